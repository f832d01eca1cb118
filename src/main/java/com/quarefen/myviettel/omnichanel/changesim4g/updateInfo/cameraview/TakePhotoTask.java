/*
 * Writes a captured bitmap as a JPEG to the app's pictures directory on a background thread. It
 * reports the outcome over the event bus, which is how the preview activities learn the saved Uri
 * and path.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.cameraview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.quarefen.core.manager.EventBusManager;
import com.taltenix.beeocr.utils.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TakePhotoTask extends AsyncTask<Bitmap, Void, Uri> {

    @Override
    public Uri doInBackground(Bitmap... bitmaps) {
        try {
            //Save Image
            File dir = FileUtils.getPicturesDir(FileUtils.appContext);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // File names carry the time down to the second, so two saves within the same second
            // target the same file and the later one overwrites it.
            String date = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            File file = new File(dir.getAbsolutePath(), date + ".jpg");
            OutputStream fOut = new BufferedOutputStream(new FileOutputStream(file));
            // Only the first bitmap passed to execute is saved, at the highest JPEG quality of
            // 100.
            bitmaps[0].compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.close();
            Uri uri = Uri.fromFile(file);
            EventBusManager.getInstance().post(new EventCapture(uri, file.getAbsolutePath()));
            return uri;

        } catch (Exception e) {
            // Any failure posts an EventCapture with no Uri, which the preview activities treat as
            // a save error.
            EventBusManager.getInstance().post(new EventCapture());

        }
        return null;
    }
}
