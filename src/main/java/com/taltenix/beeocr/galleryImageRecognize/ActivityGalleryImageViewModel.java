/*
 * Loads the device's image file paths from MediaStore on a background thread and publishes them to
 * the gallery activity through LiveData. The activity sets the activity field, creates and starts
 * loaderThread with loadRunnable, and observes images. postValue hands the finished list to the
 * main thread.
 */
package com.taltenix.beeocr.galleryImageRecognize;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public class ActivityGalleryImageViewModel extends ViewModel {
    public ActivityGalleryImage activity;
    public final MutableLiveData<ArrayList<String>> images = new MutableLiveData<>();
    public Thread loaderThread;

    public final Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            ArrayList<String> imagePaths = new ArrayList<>();
            Uri collectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

            String[] projection = {
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.ImageColumns.DATE_MODIFIED
            };
            // Sorted by modification time, newest first, so the grid opens on the most recent
            // images.
            Cursor cursor = activity.getContentResolver().query(collectionUri,
                    projection, null,
                    null,
                    MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC");
            try {
                if (cursor != null) {
                    cursor.moveToFirst();
                }
                // A null or empty cursor makes the first read throw. The catch swallows the
                // exception, and finally still posts the paths gathered so far, possibly none.
                do {
                    imagePaths.add(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
                } while (cursor.moveToNext());
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                images.postValue(imagePaths);
                loaderThread.interrupt();
            }
        }
    };
}
