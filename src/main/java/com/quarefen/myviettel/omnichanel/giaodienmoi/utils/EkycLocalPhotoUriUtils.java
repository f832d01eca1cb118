/*
 * Writes a bitmap as a full-quality JPEG into the app's pictures directory off the main thread,
 * then hands the file's Uri back on the main thread. saveBitmapToLocalUri is the entry point: it
 * returns null at once for a null or recycled bitmap. Otherwise it runs compressBitmapToLocalUri
 * on the IO scheduler and keeps the subscription in the shared CompositeDisposable. clear()
 * disposes every pending save so its callbacks no longer fire, and the instance stays usable
 * afterwards.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.media.CommonHelpers;

import androidx.annotation.Nullable;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.taltenix.beeocr.utils.FileUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;

public final class EkycLocalPhotoUriUtils {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public EkycLocalPhotoUriUtils() {

    }

    @Nullable
    private Uri compressBitmapToLocalUri(Bitmap bitmap) throws IOException {
        File picturesDir = FileUtils.getPicturesDir(FileUtils.appContext);
        // A null return from here reaches the caller's onError, because RxJava 2 rejects a null
        // from fromCallable.
        if (!picturesDir.exists() && !picturesDir.mkdirs()) {
            return null;
        }

        // Names have one-second resolution, so two saves in the same second share one file and the
        // later one overwrites it.
        String currentTimeStamp = ViewHelpers.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss"));
        File photoFile = new File(picturesDir.getAbsolutePath(), CommonHelpers.withSuffix(currentTimeStamp, ".jpg"));
        if (!photoFile.exists() && !photoFile.createNewFile()) {
            return null;
        }

        // Try-with-resources closes the stream even when compress throws, and the IOException then
        // goes to onError.
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(photoFile))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG , 100, out);
        }

        return Uri.fromFile(photoFile);
    }

    public void clear() {
        compositeDisposable.clear();
    }

    public void saveBitmapToLocalUri(@Nullable Bitmap bitmap, Consumer<Uri> onSuccess, Consumer<Throwable> onError) {
        // This case calls onSuccess with null on the caller's thread and swallows any exception
        // the callback throws.
        if (bitmap == null || bitmap.isRecycled()) {
            try {
                onSuccess.accept(null);
            } catch (Exception e) {
            }
            return;
        }

        // The subscription is kept so that clear() can dispose it.
        compositeDisposable.add(
                Single.fromCallable(() -> compressBitmapToLocalUri(bitmap))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onSuccess, onError)
        );
    }
}
