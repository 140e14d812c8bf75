/*
 * Replacement of the edmodo image cropper's crop screen (not served): cuts the largest centred
 * area of the requested aspect ratio out of the given image, writes it as a JPEG to the cache and
 * answers RESULT_OK with its Uri as the result's data (RESULT_CANCELED when the image can't be
 * read or written).
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        int x = request.getIntExtra(CropImage.EXTRA_ASPECT_X, 1);
        int y = request.getIntExtra(CropImage.EXTRA_ASPECT_Y, 1);
        try (InputStream in = getContentResolver().openInputStream(request.getData())) {
            Bitmap source = BitmapFactory.decodeStream(in);
            if (source == null) {
                throw new IOException("Not an image: " + request.getData());
            }
            // The widest area of ratio x:y that fits, centred.
            int width = Math.min(source.getWidth(), (int) ((long) source.getHeight() * x / y));
            int height = Math.min(source.getHeight(), (int) ((long) width * y / x));
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                    (source.getHeight() - height) / 2, width, height);
            File file = new File(getCacheDir(), "cropped" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
