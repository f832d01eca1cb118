/*
 * Shows a captured photo for confirmation and returns its saved location. JPEG bytes come from the
 * static weak reference cachedImage. The event bus delivers the uri and file path to on() between
 * onStart and onStop, and the confirm button returns them or cancels when hasError is set.
 * Decoding turns landscape bitmaps upright, then maps the frame rectangle from the intent extras
 * onto the bitmap with center-crop scaling. It clamps that rectangle and trims it to a 1.5:1
 * width-to-height ratio before showing it and passing it to an MVTakePhotoTask. The title comes
 * from the titleImage extra, and the back icon finishes with its own result code.
 */
package com.taltenix.beeocr.camerareview;

import android.annotation.SuppressLint;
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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.otaliastudios.cameraview.CameraUtils;
import com.taltenix.beeocr.R;
import com.taltenix.beeocr.camerareview.manager.MVEventBusManager;
import com.taltenix.beeocr.camerareview.manager.MVLogManager;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity shows taken picture, handle processing image (crop, rotate...)
 */

public class MVPicturePreviewNewFlowActivity extends AppCompatActivity {
    public Uri resultUri = null;
    public String filePath = null;
    public boolean faceMode = false;
    public boolean hasError = false;

    /**
     * Static and weak: this class never assigns it, and a reclaimed array makes onCreate close the
     * activity at once.
     */
    public static WeakReference<byte[]> cachedImage;

    @Override
    public final void onStart() {
        super.onStart();
        MVLogManager.logDebug("dang ky");
        // Paired with unregister in onStop, so events reach on() only while the activity is
        // started.
        MVEventBusManager.getInstance().register(this);
    }

    @Override
    public final void onStop() {
        MVLogManager.logDebug("nghi choi");
        MVEventBusManager.getInstance().unregister(this);
        super.onStop();
    }

    /**
     * POSTING runs this on whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(MVEventCapture evt) {
        MVLogManager.logDebug("vao");
        // Any missing part marks the capture as failed and keeps the previous uri and path.
        if (evt == null || evt.uri == null || evt.filePath == null) {
            MVLogManager.logError("what null???");
            hasError =  true;
            return;
        }
        resultUri = evt.uri;
        filePath = evt.filePath;
        MVLogManager.logInfo(filePath, resultUri);
    }

    @SuppressLint("WrongThread")
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before the content is set, hence before super.onCreate
        // and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_picture_preview_new_flow);

        final AppCompatImageView imgPreview = findViewById(R.id.image);

        AppCompatButton btnRetry = findViewById(R.id.btn_retry);
        AppCompatButton btnOK = findViewById(R.id.btn_cf);
        AppCompatImageView bnBack = findViewById(R.id.ic_back);
        AppCompatTextView txtTitle = findViewById(R.id.title);

        txtTitle.setText(getIntent().getStringExtra("titleImage"));
        // load picture;

        getIntent().getIntExtra("nativeWidth", 0);
        getIntent().getIntExtra("nativeHeight", 0);

        final byte[] srcBytes;
        if (cachedImage == null) {
            srcBytes = null;
        } else {
            srcBytes = cachedImage.get();
        }
        // No bytes means nothing to preview, so the activity finishes without setting a result.
        if (srcBytes == null) {
            // small chance
            finish();
            return;
        }

        Rect rectgle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectgle);
        int contentViewTop = window.findViewById(android.R.id.content).getTop();
        MVLogManager.logWarn("titleBarHeight preview",contentViewTop - rectgle.top, contentViewTop, rectgle.top);

        int densityDpi = (int)Math.ceil(24 * getBaseContext().getResources().getDisplayMetrics().density);
        MVLogManager.logWarn("statusBarHeight1", densityDpi);

        int camW = getIntent().getIntExtra("camWidth", 0);
        int camH = getIntent().getIntExtra("camHeight", 0);
        int x = getIntent().getIntExtra("x", 0);
        int y = getIntent().getIntExtra("y", 0);
        int pw = getIntent().getIntExtra("width", 0);
        int ph = getIntent().getIntExtra("height", 0);
        // The preview view takes the width and height extras directly, with no cap against the
        // screen size.
        imgPreview.getLayoutParams().height = ph;
        imgPreview.getLayoutParams().width = pw;

        if (getIntent().hasExtra("FACE")) {
            faceMode = getIntent().getBooleanExtra("FACE", false);
        }
        // The bitmap is decoded no larger than 840x840, so the frame rectangle is scaled to it
        // below.
        CameraUtils.decodeBitmap(srcBytes, 840, 840,
                new CameraUtils.BitmapCallback() {
            @Override
            public final void onBitmapReady(Bitmap source) {
                // A null decode returns without showing anything or starting the task, and
                // hasError is left unchanged.
                if (source == null) {
                    return;
                }
                // landscape bitmap -> rotate to portrait
                if (source.getWidth() > source.getHeight()) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(90);
                    Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                    source.recycle();
                    source = rotated;
                }
                if (source == null) {
                    return;
                }

                int w = source.getWidth();
                int h = source.getHeight();

                Bitmap finalCrop = null;
                if (faceMode) {
                    finalCrop = source;
                } else {
                    Rect cropRect;

                    // 1) rect gốc theo tỉ lệ từ khung cam -> bitmap
                    if (w > 0 && h > 0 && camW > 0 && camH > 0) {
                        // center-crop scale giống CameraView
                        float scale = Math.max(
                                (float) camW / w,
                                (float) camH / h
                        );

                        // The larger ratio makes the scaled bitmap cover the whole frame, and the
                        // overflow on one axis is split equally into the offsets; e.g. bitmap
                        // 630x840 and frame 1080x2160 give scale max(1.714, 2.571) = 2.571, scaled
                        // size 1620x2160, offsetX (1620-1080)/2 = 270 and offsetY 0.
                        float scaledW = w * scale;
                        float scaledH = h * scale;

                        float offsetX = (scaledW - camW) / 2f;
                        float offsetY = (scaledH - camH) / 2f;

                        // Frame points are shifted by the offset and divided by the scale;
                        // continuing the example, x 90 with width 900 maps to 140..490, and y 600
                        // with height 600 maps to 233..467, a 350x234 rect.
                        int xx = Math.round(( (float) x + offsetX) / scale);
                        int yy = Math.round(( (float) y + offsetY) / scale);

                        int right  = Math.round(((float)(x + pw) + offsetX) / scale);
                        int bottom = Math.round(((float)(y + ph) + offsetY) / scale);

                        // kẹp vào khung bitmap
                        xx = Math.max(0, Math.min(xx, w - 1));
                        yy = Math.max(0, Math.min(yy, h - 1));
                        // Right and bottom stay at least one pixel past left and top, so a mapped
                        // rect is never empty; only the zero rect from the else branch reaches the
                        // null path.
                        right = Math.max(xx + 1, Math.min(right, w));
                        bottom = Math.max(yy + 1, Math.min(bottom, h));

                        cropRect = new Rect(xx, yy, right, bottom);
                    } else {
                        cropRect = new Rect(0, 0, 0, 0);
                    }
                    if (cropRect.width() <= 0 || cropRect.height() <= 0) {
                        // crop lỗi, dùng ảnh gốc
                        finalCrop = null;
                    } else {
                    // 3) Crop đúng vùng người dùng chọn
                    Bitmap base = Bitmap.createBitmap(
                            source,
                            cropRect.left,
                            cropRect.top,
                            cropRect.width(),
                            cropRect.height()
                    );

                    // 4) Ép tỉ lệ 1.5:1 bằng cách crop lần 2 (KHÔNG stretch)
                    final float targetRatio = 1.5f;   // width / height
                    // The second crop is centered and only removes pixels; in the example 350/234
                    // = 1.496 is within 0.01 of 1.5, so base is used unchanged.
                    float ratio = (float) base.getWidth() / base.getHeight();

                    if (Math.abs(ratio - targetRatio) < 0.01f) {
                        finalCrop = base; // gần đúng rồi -> dùng luôn
                    } else {
                        int newW, newH, startX = 0, startY = 0;

                        // A rect that is too wide keeps its height, so 400x200 (ratio 2) becomes
                        // 300x200 from x 50; one that is too tall keeps its width, so 300x300
                        // becomes 300x200 from y 50.
                        if (ratio > targetRatio) {
                            // ảnh đang quá rộng -> giữ chiều cao, giảm chiều rộng
                            newH = base.getHeight();
                            newW = Math.round(newH * targetRatio);
                            startX = (base.getWidth() - newW) / 2;
                        } else {
                            // ảnh đang quá cao -> giữ chiều rộng, giảm chiều cao
                            newW = base.getWidth();
                            newH = Math.round(newW / targetRatio);
                            startY = (base.getHeight() - newH) / 2;
                        }

                        finalCrop = Bitmap.createBitmap(
                                base,
                                startX,
                                startY,
                                newW,
                                newH
                        );
                    }
                    }
                }
                MVLogManager.logInfo("ori", w, h);
                MVLogManager.logWarn("cam preview", camW, camH);
                MVLogManager.logInfo("xy pre", x, y);
                MVLogManager.logWarn("viewer", pw, ph);

                // A failed mapping falls back to the whole upright bitmap, so the preview and the
                // task never receive null here.
                if (finalCrop == null) finalCrop = source;

                imgPreview.setImageBitmap(finalCrop);
                // The task gets the final bitmap; the uri and path that confirm needs arrive
                // separately through on().
                new MVTakePhotoTask().execute(finalCrop);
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
                    Toast.makeText(MVPicturePreviewNewFlowActivity.this, "Có lỗi xảy ra. Quý khách vui lòng chụp lại ảnh!", Toast.LENGTH_LONG).show();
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

        bnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back returns result code 999 with no data, distinct from the RESULT_CANCELED of
                // retry and the RESULT_OK of confirm.
                setResult(999);
                finish();
            }
        });
    }
}
