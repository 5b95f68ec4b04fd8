// Stand-in for the RPC library's service factory (a remote service that is not reached here):
// its proxies answer every call with null, so no call reports success.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.lang.reflect.Proxy;

public class h_2 {

    public h_2(Context context) {
    }

    public Object a(Class<?> service, ab params) {
        return Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : null);
    }
}
