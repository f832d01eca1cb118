/*
 * Downloads each given URL as a bitmap on a background thread and saves it as a PNG in the app's
 * private file storage. Once every URL has been handled, it notifies an optional listener on the
 * main thread. setActivity has to be called before execute, because the activity is the context
 * that opens the files. A failed download or write is logged, that URL is skipped, and the
 * listener still runs.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.gemvietnam.base.log.Logger;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

public class DowloadImage extends AsyncTask<String, Void, Void> {
    private String TAG = "DownloadImage";
    private Activity mActivity;
    private onSaveImageDoneListener mListener;

    public interface onSaveImageDoneListener {
        void onSaveImageDone();
    }

    private Bitmap downloadImageBitmap(String uri_) {
        Bitmap bitmap = null;
        try {
            InputStream stream = FirebasePerfUrlConnection.openStream(new URL(uri_));
            bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
        } catch (Exception e) {
            Logger.w(e);
        }

        return bitmap;
    }

    private void saveImage(Context context_, Bitmap bitmap_, String fileName) {
        // A failed download yields null, so no file is created for that URL.
        if (bitmap_ == null) {
            return;
        }

        try {
            FileOutputStream stream = context_.openFileOutput(fileName, Context.MODE_PRIVATE);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap_.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (Exception e) {
            Logger.w(e);
        }
    }

    public void setActivity(Activity activity_) {
        mActivity = activity_;
    }

    public void setListener(onSaveImageDoneListener listener_) {
        mListener = listener_;
    }

    @Override
    protected Void doInBackground(String... uris) {
        for (String uri : uris) {
            Bitmap bitmap = downloadImageBitmap(uri);

            // Colons and path separators are stripped and ".png" is appended, so the same URL always
            // maps to the same file name and a later download overwrites it.
            String fileName = uri.replace(":", "").replace("/", "") + ".png";
            saveImage(mActivity, bitmap, fileName);
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Runs once after the whole batch, even when every URL failed.
        if (mListener != null) {
            mListener.onSaveImageDone();
        }
    }
}
