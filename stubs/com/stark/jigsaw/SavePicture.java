// Stand-in helper shared by the jigsaw and poster stand-ins: writes a finished picture as a JPEG and copies it to the public pictures.
package com.stark.jigsaw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.WorkPathUtil;

public final class SavePicture {

    private SavePicture() {
    }

    public static Uri save(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        String path = WorkPathUtil.generateJpgFilePath();
        try (OutputStream out = new FileOutputStream(path)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return FileP2pUtil.copyPrivateImgToPublic(context, path);
    }

    /** Decodes a picture no larger than maxSide on either side (sampled), or null. */
    public static Bitmap load(String path, int maxSide) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        decode(path, opts);
        opts.inSampleSize = 1;
        while (opts.outWidth / opts.inSampleSize > maxSide || opts.outHeight / opts.inSampleSize > maxSide) {
            opts.inSampleSize *= 2;
        }
        opts.inJustDecodeBounds = false;
        return decode(path, opts);
    }

    private static Bitmap decode(String path, BitmapFactory.Options opts) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            return BitmapFactory.decodeStream(in, null, opts);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
