/*
 * Shows a freshly captured photo full screen and lets the user accept it or take it again. The
 * caller hands over the JPEG bytes through setImage before starting the activity. onCreate decodes
 * them, crops them to the frame passed in the intent unless FACE is set, displays the result and
 * gives it to TakePhotoTask to write to disk. The task answers over the event bus with an
 * EventCapture, which on() turns into uri and filePath or an error flag. The OK button reads that
 * state, so the activity has to be registered, between onStart and onStop, when the task posts.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.cameraview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.quarefen.core.manager.EventBusManager;
import com.otaliastudios.cameraview.AspectRatio;
import com.otaliastudios.cameraview.CameraUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomMediumTextView;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.security.NativeLib;

public class PicturePreviewActivity extends Activity {
    /**
     * Both fields are shared by every instance and held only weakly. The bytes or bitmap last only
     * while the caller keeps a strong reference; once they are collected, get() returns null.
     * Nothing here clears them after use.
     */
    private static WeakReference<Bitmap> bitmap;
    private static WeakReference<byte[]> image;
    private Uri uri = null;
    private String filePath = null;
    private boolean face = false;
    private boolean isErrorSaveFile = false;

    // Native setup for the native methods declared below.
    static {
        NativeLib.registerNatives(3);
    }

    /**
     * Runs on whatever thread posts the event, which for TakePhotoTask is its background thread. A
     * capture that lacks either the Uri or the path, such as the empty one posted after a failed
     * save, sets the error flag instead. A later valid event does not clear that flag.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(EventCapture eventCapture) {
        if (eventCapture != null && eventCapture.uri != null && eventCapture.filePath != null) {
            this.uri = eventCapture.uri;
            this.filePath = eventCapture.filePath;
        } else {
            this.isErrorSaveFile = true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_picture_preview);
        CustomMediumTextView retry = findViewById(R.id.retry);
        CustomMediumTextView ok = findViewById(R.id.ok);
        final ImageView imageView = findViewById(R.id.image);
        final long delay = getIntent().getLongExtra("delay", 0);
        final int nativeWidth = getIntent().getIntExtra("nativeWidth", 0);
        final int nativeHeight = getIntent().getIntExtra("nativeHeight", 0);
        // There are no bytes if setImage was never called with data, was last called with null, or
        // the array was collected. In each case the activity closes at once without setting a
        // result.
        byte[] data = image == null ? null : image.get();
        if (data == null) {
            finish();
            return;
        }
        // A stored bitmap takes priority. It is shown as it is, and onCreate returns before the
        // frame extras are read and before either button gets a listener, so nothing is decoded or
        // saved on this path. If the WeakReference is already empty, the view is given null.
        if (bitmap != null) {
            Bitmap bm = bitmap.get();
            imageView.setImageBitmap(bm);
            return;
        }
        Rect rectgle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectgle);
        int contentViewTop = window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
        // The frame arrives in camera-view units, and camWidth and camHeight are the divisors
        // below. If either extra is absent it reads as 0, and onBitmapReady throws
        // ArithmeticException.
        final int camWidth = getIntent().getIntExtra("camWidth", 0);
        final int camHeight = getIntent().getIntExtra("camHeight", 0);
        final int x = getIntent().getIntExtra("x", 0);
        final int y = getIntent().getIntExtra("y", 0);
        final int width = getIntent().getIntExtra("width", 0);
        final int height = getIntent().getIntExtra("height", 0);
        if (getIntent().hasExtra("FACE")) {
            face = getIntent().getBooleanExtra("FACE", false);
        }
        // Decodes the JPEG bytes scaled to fit within 840 by 840 pixels. The bitmap is then passed
        // to the callback, where cropping, display and saving happen.
        CameraUtils.decodeBitmap(data, 840, 840, new CameraUtils.BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap) {
                Bitmap bitmapChosen;
                int w = bitmap.getWidth(), h = bitmap.getHeight();
                // Maps the frame from camera-view units to bitmap pixels with integer arithmetic.
                // For example, w=840, x=108 and camWidth=1080 give xx=84. The y offset and the
                // height both divide by camHeight.
                int xx = Math.round((w * x) / camWidth);
                int yy = Math.round((h * y) / camHeight);
                int ww = Math.round((w * width) / camWidth);
                // Likewise, h=840, height=960 and camHeight=1920 give hh=420. Each product is
                // divided as an int before Math.round sees it, so any fraction has already been
                // cut off.
                int hh = Math.round((h * height) / camHeight);
                // With FACE the whole decoded bitmap is kept. Otherwise the crop has to lie inside
                // the bitmap or createBitmap throws IllegalArgumentException, for example when x
                // plus width exceeds camWidth.
                if (face) {
                    bitmapChosen = bitmap;
                } else {
                    bitmapChosen = Bitmap.createBitmap(bitmap, xx, yy, ww, hh);
                }
                imageView.setImageBitmap(bitmapChosen);
                // The save runs off the main thread, and its outcome arrives later through on(),
                // not through this call.
                TakePhotoTask takePhotoTask = new TakePhotoTask();
                takePhotoTask.execute(bitmapChosen);
                AspectRatio aspectRatio = AspectRatio.of(nativeWidth, nativeHeight);
            }
        });
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A failed save shows the error toast and cancels. Otherwise the result is
                // returned only once the save has delivered a Uri. A tap before that finishes
                // nothing, and the user has to tap again.
                if (isErrorSaveFile) {
                    Toast.makeText(PicturePreviewActivity.this, "Có lỗi xảy ra. Quý khách vui lòng chụp lại ảnh!", Toast.LENGTH_LONG).show();
                    setResult(RESULT_CANCELED);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("result", uri);
                    intent.putExtra("filePath", filePath);
                    if(uri!=null) {
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        EventBusManager.getInstance().unregister(this);
        super.onStop();
    }

    private static float getApproximateFileMegabytes(Bitmap bitmap) {
        return (bitmap.getRowBytes() * bitmap.getHeight()) / 1024 / 1024;
    }

    /**
     * Keeps a weak reference to the captured bytes for the next onCreate. Passing null clears it,
     * so the next launch finishes at once.
     */
    public static void setImage(@Nullable final byte[] bytes) {
        image = bytes != null ? new WeakReference<>(bytes) : null;
    }

    /**
     * A non-null bitmap makes later launches skip decoding and saving and just show it, until it
     * is cleared with null or collected.
     */
    public static void setImage(@Nullable final Bitmap bit) {
        bitmap = bit != null ? new WeakReference<>(bit) : null;
    }

    /**
     * Touch, trackball and generic motion dispatch are implemented natively rather than by the
     * Activity defaults.
     */
    @Override
    public native boolean dispatchGenericMotionEvent(MotionEvent event);

    @Override
    public native boolean dispatchTouchEvent(MotionEvent event);

    @Override
    public native boolean dispatchTrackballEvent(MotionEvent event);

}
