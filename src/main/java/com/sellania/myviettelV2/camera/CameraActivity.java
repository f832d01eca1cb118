/*
 * Camera screen that captures a photo, crops a strip matching an on-screen box, shows the crop and
 * returns a result. onResume looks up the views and registers this activity as surface callback.
 * surfaceCreated builds or restarts the CameraEngine, surfaceChanged configures it, and onPause
 * stops it. A tap on the capture button takes a shot with this activity as callbacks, and a tap on
 * the preview requests focus.
 */
package com.sellania.myviettelV2.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.MyLogger;

public class CameraActivity extends AppCompatActivity implements SurfaceHolder.Callback, View.OnClickListener, Camera.PictureCallback, Camera.ShutterCallback {
    SurfaceView cameraFrame;
    /**
     * Null until surfaceCreated builds it; onClick and onPause check for null before use.
     */
    CameraEngine cameraEngine;
    Button captureButton;
    ImageView imgPreview;
    View layoutPreview;
    View viewBox;

    @Override
    public void onClick(View view) {
        // Comparing the view with the stored fields decides which click source fired; both checks
        // run, but a view matches at most one.
        if (view == captureButton) {
            if (cameraEngine != null && cameraEngine.isOn()) {
                cameraEngine.takeShot(this, this, this);
            }
        }

        if (view == cameraFrame) {
            if (cameraEngine != null && cameraEngine.isOn()) {
                cameraEngine.requestFocus();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setContentView(R.layout.activity_camera_picture);

    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraEngine != null && cameraEngine.isOn()) {
            cameraEngine.stop();
        }
        // Removing the callback balances the addCallback in onResume, which runs on every resume
        // and would otherwise register this activity again.
        cameraFrame.getHolder().removeCallback(this);
    }

    @Override
    public void onPictureTaken(byte[] bytes, Camera camera) {
        try {


            Bitmap b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

            // Frames wider than tall are turned 90 degrees so the crop works on a portrait bitmap;
            // 1920x1080 becomes 1080x1920.
            if (b.getWidth() > b.getHeight()) {
                Matrix matrix = new Matrix();
                matrix.postRotate(90);
                b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
            }

            Display display = getWindowManager().getDefaultDisplay();

            Bitmap[] bitmaps = new Bitmap[1];

            Point size = new Point();
            display.getSize(size);
            // Scales the box width to bitmap pixels by bitmap width over display width; a
            // 540-pixel box on a 1080-wide display over a 1080-wide bitmap gives 540.
            int widthb = (int) ((float)viewBox.getWidth()*b.getWidth()/size.x);
            // The strip is one sixth as high as it is wide, so 540 wide gives 90 high.
            int heightb = widthb/6;
            // The strip is centred: each offset is half the leftover size, e.g. (1080 - 540) / 2 =
            // 270 across.
            bitmaps[0] = Bitmap.createBitmap(b, (b.getWidth() - widthb)/2, (b.getHeight() - heightb)/2, (int) widthb, heightb);

            layoutPreview.setVisibility(View.VISIBLE);
            imgPreview.setImageBitmap(bitmaps[0]);
            // The string from the background step goes into the "data" extra, and onPostExecute
            // closes the screen with RESULT_OK on the main thread.
            new AsyncTask<Bitmap, Void, String>() {
                @Override
                public String doInBackground(Bitmap... bitmaps) {
                    return "";
                }

                @Override
                public void onPostExecute(String s) {
                    super.onPostExecute(s);
                    Intent intent = new Intent();
                    intent.putExtra("data", s);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }.execute(bitmaps);

        } catch (Exception e) {
            // If decoding or cropping fails, the error is logged and the screen stays open.
            MyLogger.log(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraFrame = findViewById(com.sellania.vietteldiscovery.R.id.camera_frame);

        captureButton = findViewById(R.id.button_capture);
        captureButton.setOnClickListener(this);

        imgPreview = findViewById(R.id.img_preview);
        layoutPreview = findViewById(com.sellania.vietteldiscovery.R.id.layout_preview);

        viewBox = findViewById(R.id.view_box);

        SurfaceHolder surfaceHolder = cameraFrame.getHolder();
        surfaceHolder.addCallback(this);
        // This surface type is set automatically on newer Android versions, where the call has no
        // effect.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        cameraFrame.setOnClickListener(this);
        try {
            // After a pause this restarts the existing engine; on the first resume the engine is
            // built later, in surfaceCreated.
            cameraEngine.start();
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // Runs after surfaceCreated has set the engine; parameters are applied before focus is
        // requested.
        cameraEngine.setParameters();
        cameraEngine.requestFocus();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // An existing stopped engine is restarted first; if it is still off, or none exists, a new
        // one is built on this holder, started and focused.
        if (cameraEngine != null && !cameraEngine.isOn()) {
            cameraEngine.start();
        }
        if (cameraEngine == null || !cameraEngine.isOn()) {
            cameraEngine = CameraEngine.New(surfaceHolder);
            cameraEngine.start();
            cameraEngine.requestFocus();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void onShutter() {

    }
}
