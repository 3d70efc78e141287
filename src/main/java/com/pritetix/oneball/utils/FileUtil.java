/*
 * Inserts a new JPEG entry into the shared images collection under Pictures, writes a bitmap into
 * it, and returns whether that worked.
 */
package com.pritetix.oneball.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

public class FileUtil {
    /**
     * 保存图片到系统相册（Pictures 目录）
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The name carries the current time in milliseconds, so repeated saves get different
        // names.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "share_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        // A null stream makes compress throw, and that exception, like any write failure, turns
        // into false; quality 100 is the highest JPEG quality.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            return false;
        }
    }
}
