// Stand-in for an obfuscated utilcode name: app, activity, resource, size, image and keyboard helpers on utilcodex.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import java.io.File;

public final class i_2 {

    private i_2() {
    }

    /** String resource. */
    public static String A(int resId) {
        return StringUtils.getString(resId);
    }

    /** Top (resumed or latest) activity, or null. */
    public static Activity C() {
        return ActivityUtils.getTopActivity();
    }

    /** Application context. */
    public static Application o() {
        return Utils.getApp();
    }

    /** Starts activity pkg/cls from context with extras bundle (may be null). */
    public static void Y(Context context, Bundle bundle, String pkg, String cls) {
        Intent intent = new Intent();
        if (bundle != null) intent.putExtras(bundle);
        intent.setClassName(pkg, cls);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Text of an asset file. */
    public static String Q(String assetName) {
        return ResourceUtils.readAssets2String(assetName);
    }

    /** Screen width in pixels. */
    public static int z() {
        return ScreenUtils.getScreenWidth();
    }

    /** dp to px. */
    public static int j(float dp) {
        return SizeUtils.dp2px(dp);
    }

    /** sp to px. */
    public static int X(float sp) {
        return SizeUtils.sp2px(sp);
    }

    public static void W(View view) {
        KeyboardUtils.showSoftInput(view);
    }

    public static byte[] T(Bitmap bitmap, Bitmap.CompressFormat format) {
        return ImageUtils.bitmap2Bytes(bitmap, format, 100);
    }

    public static boolean S(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        return ImageUtils.save(bitmap, file, format);
    }

    /** The view drawn into a bitmap. */
    public static Bitmap d0(View view) {
        return ImageUtils.view2Bitmap(view);
    }
}
