/*
 * Loads an image file off the main thread and shows it in an ImageView. doInBackground first reads
 * only the bounds, picks a power-of-two sample size, then decodes, scales and rotates the image
 * according to EXIF. onPostExecute then sets the result on the target view.
 */
package com.taltenix.beeocr.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.widget.ImageView;

class BitmapLoadTask extends AsyncTask<Void, Void, Bitmap> {
    public final String path;
    public final ImageView target;

    public BitmapLoadTask(ImageView target, String path) {
        this.path = path;
        this.target = target;
    }

    @Override
    public final Bitmap doInBackground(Void... params) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // Tính hệ số lấy mẫu (luỹ thừa của 2) để giảm kích thước ảnh
        int height = options.outHeight;
        int width = options.outWidth;
        int sampleSize = 1;
        if (height > 600 || width > 500) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Doubles the sample size while both halves still reach 600x500. E.g. a 2400x2000
            // (height x width) image: halves 1200/1000 go to sample 2, then 600/500 go to 4, then
            // 300 stops, so it decodes at 600x500.
            while (halfHeight / sampleSize >= 600 && halfWidth / sampleSize >= 500) {
                sampleSize *= 2;
            }
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;

        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        if (bitmap != null) {
            // Forces exactly 500 wide by 600 high, whatever the aspect ratio. A failed decode
            // gives null and skips this step.
            bitmap = Bitmap.createScaledBitmap(bitmap, 500, 600, true);
        }

        ExifInterface ei;
        try {
            ei = new ExifInterface(path);
        } catch (Exception e) {
            e.printStackTrace();
            // If EXIF cannot be read, the scaled bitmap is returned without rotation.
            return bitmap;
        }

        // Xoay ảnh theo EXIF orientation
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        // Orientations other than the three rotations, including normal and flipped ones, leave
        // the bitmap unchanged.
        switch (orientation) {

            case ExifInterface.ORIENTATION_ROTATE_90:
                bitmap = FileUtils.rotateBitmap(bitmap, 90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                bitmap = FileUtils.rotateBitmap(bitmap, 180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                bitmap = FileUtils.rotateBitmap(bitmap, 270);
                break;
        }

        return bitmap;
    }

    @Override
    public final void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        target.setImageBitmap(result);
    }

}
