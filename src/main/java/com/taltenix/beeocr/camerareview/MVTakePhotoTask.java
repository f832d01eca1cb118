/*
 * Saves a bitmap as a JPEG file in the app's pictures folder on a background thread and reports
 * the outcome over the shared EventBus. On success it posts an event holding the file's Uri and
 * absolute path. On any caught exception it posts an empty event instead, which the preview
 * activity's subscriber treats as an error.
 */
package com.taltenix.beeocr.camerareview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.taltenix.beeocr.camerareview.manager.MVEventBusManager;
import com.taltenix.beeocr.camerareview.manager.MVLogManager;
import com.taltenix.beeocr.utils.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class MVTakePhotoTask extends AsyncTask<Bitmap, Integer, Uri> {
    @Override
    public final Uri doInBackground(Bitmap... bitmaps) {
        try {
            File folder = FileUtils.getPicturesDir(FileUtils.appContext);
            if (!folder.exists()) folder.mkdirs();
            MVLogManager.logInfo("folder", folder.getAbsolutePath());
            // File names have one-second resolution, so two saves in the same second use the same
            // file; FileOutputStream truncates it, and the later write replaces the earlier
            // content.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
            String format = simpleDateFormat.format(new Date());
            File fImage = new File(folder.getAbsolutePath(), format + ".jpg");
            if (!fImage.exists()) {
                if (fImage.createNewFile()) {
                    MVLogManager.logWarn("File has been created.");
                } else {
                    MVLogManager.logWarn("File already exists.");
                }
            }
            MVLogManager.logInfo("cao", fImage.getAbsolutePath());
            OutputStream fileOutputStream = new BufferedOutputStream(new FileOutputStream(fImage));
            // Only the first bitmap passed to execute is written, at JPEG quality 100.
            bitmaps[0].compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
            Uri fromFile = Uri.fromFile(fImage);
            MVLogManager.logInfo("day", fImage.getAbsolutePath(), fromFile);
            MVEventBusManager manager = MVEventBusManager.getInstance();
            MVEventCapture capture = new MVEventCapture(fromFile, fImage.getAbsolutePath());
            EventBus eventBus = manager.eventBus;
            if (eventBus != null) {
                // The preview activity subscribes with ThreadMode.POSTING, so its handler runs
                // here on this background thread before the method returns.
                eventBus.post(capture);
                return fromFile;
            }
            MVLogManager.logError("post null");
            return fromFile;
        } catch (IOException e) {
            MVLogManager.logError(e);
        } catch (Exception e) {
            MVLogManager.logError(e);
        }
        // Reached only after a caught exception; the no-argument event carries no uri or path, and
        // null is returned.
        MVEventBusManager manager = MVEventBusManager.getInstance();
        MVEventCapture capture = new MVEventCapture();
        EventBus eventBus = manager.eventBus;
        if (eventBus != null) {
            eventBus.post(capture);
        } else {
            MVLogManager.logError("post null");
        }
        return null;
    }

}
