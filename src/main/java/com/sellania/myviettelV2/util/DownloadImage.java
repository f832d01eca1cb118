/*
 * Downloads a list of images on a background thread and returns them as drawables to a callback on
 * the main thread. doInBackground reads the URL list passed to the constructor, not its own
 * argument. It opens each URL through Firebase Performance instrumentation, decodes the stream and
 * scales the bitmap to fit 80 by 80. onPostExecute then hands the list to the callback, one
 * drawable per URL in input order.
 */
package com.sellania.myviettelV2.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.taltenix.beeocr.utils.BitmapUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class DownloadImage extends AsyncTask<List<String>, Void, List<Drawable>> {

    private final List<String> listUrlImage;
    private final IImageListDrawableCallback iImageListDrawableCallback;

    public DownloadImage(List<String> listUrlImage, IImageListDrawableCallback iImageListDrawableCallback) {
        this.listUrlImage = listUrlImage;
        this.iImageListDrawableCallback = iImageListDrawableCallback;
    }

    @Override
    public List<Drawable> doInBackground(List<String>... listUrl) {
        List<Drawable> listDrawable = new ArrayList<>();
        // An IOException on one URL leaves bm null, and that drawable is still added, so list
        // positions stay aligned with the URLs.
        for (int i = 0; i < listUrlImage.size(); i++) {
            Bitmap bm = null;
            try {
                URL aURL = new URL(listUrlImage.get(i));
                URLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(aURL.openConnection());
                conn.connect();
                bm = BitmapUtil.scaleToFit(BitmapFactory.decodeStream(conn.getInputStream()), 80.0, 80.0);
            } catch (IOException e) {
                e.printStackTrace();
            }

            Drawable drawable = new BitmapDrawable(bm);
            listDrawable.add(drawable);
        }

        return listDrawable;
    }

    @Override
    public void onPostExecute(List<Drawable> listDrawable) {
        super.onPostExecute(listDrawable);
        // Runs on the main thread after the background work, so the callback can update views
        // directly.
        iImageListDrawableCallback.emitListDrawable(listDrawable);
    }

    public interface IImageListDrawableCallback {
        void emitListDrawable(List<Drawable> listDrawable);
    }
}
