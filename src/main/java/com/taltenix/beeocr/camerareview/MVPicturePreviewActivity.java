/*
 * Shows a captured photo and returns its saved location to the caller. onCreate reads the JPEG
 * bytes from the static weak reference cachedImage and decodes them through CameraUtils. It crops
 * the region given by the intent extras, scaled from camera-frame coordinates to bitmap
 * coordinates, then shows the result and hands it to an MVTakePhotoTask. Between onStart and
 * onStop the activity is registered on the event bus, and on() stores the uri and file path from
 * an MVEventCapture or sets hasError. The confirm button reads that shared state: it cancels on
 * error, returns the uri and path once a uri has arrived, and otherwise does nothing.
 */
package com.taltenix.beeocr.camerareview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.otaliastudios.cameraview.CameraUtils;
import com.taltenix.beeocr.R;
import com.taltenix.beeocr.camerareview.manager.MVEventBusManager;
import com.taltenix.beeocr.camerareview.manager.MVLogManager;

import java.lang.ref.WeakReference;

import app.strings.ngun;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity shows taken picture, handle processing image (crop, rotate...)
 */

public class MVPicturePreviewActivity extends AppCompatActivity {
    /**
     * Filled by on(); the confirm button returns RESULT_OK only once this is non-null.
     */
    public Uri resultUri = null;
    public String filePath = null;
    public boolean faceMode = false;
    /**
     * Set when the event carries missing data or decoding yields no bitmap; it makes confirm
     * cancel instead of returning a result.
     */
    public boolean hasError = false;

    /**
     * Static and weak: this class never assigns it, and the array can be reclaimed at any time, in
     * which case onCreate closes the activity at once.
     */
    public static WeakReference<byte[]> cachedImage;

    @Override
    public final void onStart() {
        super.onStart();
        MVLogManager.logDebug(ngun.fwxn(9554));
        // Paired with unregister in onStop, so events reach on() only while the activity is
        // started.
        MVEventBusManager.getInstance().register(this);
    }

    @Override
    public final void onStop() {
        MVLogManager.logDebug(ngun.fwxn(9555));
        MVEventBusManager.getInstance().unregister(this);
        super.onStop();
    }

    /**
     * POSTING runs this on whichever thread posts the event, so the fields are written from that
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(MVEventCapture evt) {
        MVLogManager.logDebug(ngun.fwxn(9541));
        // Any missing part marks the capture as failed and keeps the previous uri and path.
        if (evt == null || evt.uri == null || evt.filePath == null) {
            MVLogManager.logError(ngun.fwxn(9542));
            hasError =  true;
            return;
        }
        resultUri = evt.uri;
        filePath = evt.filePath;
        MVLogManager.logInfo(filePath, resultUri);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView, because window features cannot be
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_picture_preview_old);

        final ImageView imgPreview = findViewById(R.id.image);
        AppCompatButton btnRetry = findViewById(R.id.retry);
        AppCompatButton btnOK = findViewById(R.id.ok);

        // load picture;

        getIntent().getIntExtra(ngun.fwxn(9543), 0);
        getIntent().getIntExtra(ngun.fwxn(9544), 0);

        final byte[] srcBytes;
        if (cachedImage == null) {
            srcBytes = null;
        } else {
            srcBytes = cachedImage.get();
        }
        // With no bytes, because the reference was never set or was already collected, there is
        // nothing to preview, so the activity finishes without setting a result.
        if (srcBytes == null) {
            // small chance
            finish();
            return;
        }

        Rect rectgle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectgle);
        int contentViewTop = window.findViewById(android.R.id.content).getTop();
        MVLogManager.logWarn(ngun.fwxn(9545), contentViewTop - rectgle.top, contentViewTop, rectgle.top);

        // 24 dp converted to pixels and rounded up; the value is only logged.
        int densityDpi = (int)Math.ceil(24 * getBaseContext().getResources().getDisplayMetrics().density);
        MVLogManager.logWarn(ngun.fwxn(9546), densityDpi);

        int camW = getIntent().getIntExtra(ngun.fwxn(9547), 0);
        int camH = getIntent().getIntExtra(ngun.fwxn(9548), 0);
        int x = getIntent().getIntExtra(ngun.fwxn(9549), 0);
        int y = getIntent().getIntExtra(ngun.fwxn(9550), 0);
        int pw = getIntent().getIntExtra(ngun.fwxn(9551), 0);
        int ph = getIntent().getIntExtra(ngun.fwxn(9552), 0);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imgPreview.getLayoutParams();
        // Caps the preview height at two thirds of the screen and scales the width to keep the
        // pw:ph ratio; e.g. ph 1200 on a 1600 px screen gives height 1066, and with pw 900 the
        // width is 1066*900/1200 = 799.
        params.height = Math.min(ph, getResources().getDisplayMetrics().heightPixels * 2 / 3);
        params.width = params.height * pw / ph;
        imgPreview.setLayoutParams(params);

        if (getIntent().hasExtra(ngun.fwxn(9553))) {
            faceMode = getIntent().getBooleanExtra(ngun.fwxn(9553), false);
        }
        // Decodes to a bitmap no larger than 840x840, so the callback must scale the frame
        // rectangle from camW x camH to the decoded size.
        CameraUtils.decodeBitmap(srcBytes, 840, 840,
                new CameraUtils.BitmapCallback() {
            @Override
            public final void onBitmapReady(Bitmap source) {
                if (source == null) {
                    hasError = true;
                    return;
                }
                int W = source.getWidth(), H = source.getHeight();
                // Integer division happens before rounding, e.g. W 630, x 90, camW 1080 gives
                // 630*90/1080 = 52.
                int xx = Math.round(W * x / camW);
                int yy = Math.round(H * y / camH);
                int rw = Math.round(W * pw / camW);
                int rh = Math.round(H * ph / camH);
                Bitmap croppedBitmap = null;
                if (faceMode) {
                    croppedBitmap = source;
                } else
                    if (W < H) {
                        Matrix matrix = new Matrix();
                        matrix.setRotate(-90);
                        try {
                            croppedBitmap = Bitmap.createBitmap(source, xx, yy, rw, rh, matrix, true);
                            source.recycle();
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Landscape bitmap is cropped only when both offsets are non-negative;
                        // otherwise croppedBitmap stays null and null is shown and handed to the
                        // task.
                        if (xx >= 0 && yy >= 0) {
                            croppedBitmap = Bitmap.createBitmap(source, xx, yy, rw, rh);
                        }
                    }
                MVLogManager.logInfo("ori", W, H);
                MVLogManager.logWarn("cam preview", camW, camH);
                MVLogManager.logInfo("xy pre", x, y);
                MVLogManager.logWarn("viewer", pw, ph);
                MVLogManager.logInfo("xy convert", xx, yy);
                MVLogManager.logWarn("wh conver", rw, rh);
                imgPreview.setImageBitmap(croppedBitmap);
                // The task gets the cropped bitmap; the uri and path that confirm needs arrive
                // separately through on().
                new MVTakePhotoTask().execute(croppedBitmap);
            }
        });

        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MVLogManager.logError("chup lai - start activity result ==> cancel");
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasError) {
                    Toast.makeText(MVPicturePreviewActivity.this, "Có lỗi xảy ra. Quý khách vui lòng chụp lại ảnh!", Toast.LENGTH_LONG).show();
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                } else {
                    MVLogManager.logError("ok - start activity result ==> OK");
                    Intent result = new Intent();
                    result.putExtra("result", resultUri);
                    result.putExtra("filePath", filePath);

                    // Without a uri yet, the tap is ignored and the activity stays open.
                    if (resultUri != null) {
                        setResult(Activity.RESULT_OK, result);
                        finish();
                    }
                }
            }
        });
    }
}
