/*
 * Downloads an image on a fresh thread for each call, then sets the decoded bitmap on the view
 * from the main looper.
 */
package com.quanotro.watermarkremoval.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;

public class UiUtils {

    /**
     * Loads the image at url off the main thread and shows it in the view.
     */
    public static void setImageToView(Context context, final String url, final ImageView iv) {
        // A null or blank address returns at once and starts no thread.
        if (StringUtils.isTrimEmpty(url)) {
            return;
        }
        new Thread() {
            @Override
            public void run() {
                try (InputStream is = new java.net.URL(url).openStream()) {
                    // decodeStream gives null for data that is not an image, and the view is then
                    // cleared with that null.
                    final Bitmap bitmap = BitmapFactory.decodeStream(is);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            iv.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    // Network and decode errors are only printed, and the view keeps whatever it
                    // showed before.
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
