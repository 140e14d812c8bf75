/*
 * Writes a bitmap as a JPEG at quality 90 to name.jpg in the app's cache directory and hands back
 * its absolute path.
 */
package com.prilatec.owp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    private static final String TAG = "BitmapUtils";

    /**
     * 把图片以 JPEG 保存到缓存目录
     *
     * @return 文件路径，保存失败时为空字符串
     */
    public static String saveBitmapCache(String name, Bitmap bitmap, Context context) {
        if (bitmap == null) {
            return "";
        }
        // A later save under the same name overwrites the earlier file.
        File file = new File(context.getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return file.getAbsolutePath();
            }
        } catch (IOException e) {
            Log.e(TAG, "saveBitmapCache: ", e);
        }
        // Also reached when compress returns false; the file that opening the stream created stays
        // on disk.
        return "";
    }
}
