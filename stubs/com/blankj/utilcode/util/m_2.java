// Stand-in for an obfuscated utilcode name: JSON parsing on utilcodex GsonUtils.
package com.blankj.utilcode.util;

import java.lang.reflect.Type;

public final class m_2 {

    private m_2() {
    }

    public static <T> T b(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }
}
