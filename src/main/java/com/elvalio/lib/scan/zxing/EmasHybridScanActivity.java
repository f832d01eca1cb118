/*
 * Shows a BarcodeScanView under a toolbar and returns what it reads. onResume registers the
 * activity as the result handler and posts a camera-open task to the view's camera thread. onPause
 * stops the preview, releases the camera and quits that thread, so each resume starts over. A
 * decoded Result comes back through handleResult, which returns the text and format as extras and
 * finishes.
 */
package com.elvalio.lib.scan.zxing;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.zxing.Result;
import com.elvalio.lib.scan.zxing.camera.CameraHolder;
import com.elvalio.lib.scan.zxing.camera.CameraThread;

/**
 * Scan activity for emas Hybrid container
 */
public class EmasHybridScanActivity extends AppCompatActivity implements BarcodeScanView.ResultHandler {

    public BarcodeScanView scanView;
    public boolean flashOn;


    @Override
    public final void handleResult(Result rawResult) {
        // A null result sets RESULT_CANCELED and returns before finish(), so the screen stays
        // open.
        if (rawResult == null) {
            setResult(Activity.RESULT_CANCELED);
            return;
        } else {
            Intent data = new Intent();
            // The caller reads the scanned text under "content" and the format name, such as
            // QR_CODE, under "format".
            data.putExtra("content", rawResult.getText());
            data.putExtra("format", rawResult.getBarcodeFormat().toString());
            setResult(Activity.RESULT_OK, data);
        }
        finish();
    }

    @RequiresApi
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_activity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // Defaults to false when the extra is absent, and is passed to every CameraOpenTask posted
        // in onResume.
        flashOn = intent.getBooleanExtra("openFlight", false);
        // An empty or missing title falls back to R.string.scan_title.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
            toolbar.setTitle(title);
        } else {
            toolbar.setTitle(R.string.scan_title);
        }
        ViewGroup contentFrame = (ViewGroup) findViewById(R.id.content_frame);
        scanView = new BarcodeScanView(this);
        contentFrame.addView(scanView);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up arrow enabled above closes the screen with whatever result was last set.
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // release the camera and stop the camera thread
        if (scanView.cameraWrapper != null) {
            // The preview stops before the holder's references are cleared and the camera is
            // released.
            scanView.cameraHolder.stopPreview();
            CameraHolder cameraHolder = scanView.cameraHolder;
            cameraHolder.cameraWrapper = null;
            cameraHolder.previewCallback = null;
            scanView.cameraWrapper.camera.release();
            scanView.cameraWrapper = null;
        }
        HandlerThread cameraThread = scanView.cameraThread;
        if (cameraThread != null) {
            cameraThread.quit();
            // Nulling the field makes onResume build a fresh CameraThread.
            scanView.cameraThread = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-registered on every resume because a delivered result clears the view's handler.
        scanView.setResultHandler(this);
        // use the first back-facing camera, else the last camera found
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Stays -1 when the device reports no cameras. For example, [front, back, back] stops at
        // 1, while [front] leaves 0.
        int cameraId = -1;
        for (int i = 0; i < numberOfCameras; i++) {
            cameraId = i;
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                break;
            }
        }
        if (scanView.cameraThread == null) {
            scanView.cameraThread = new CameraThread(scanView);
        }
        CameraThread cameraThread = scanView.cameraThread;
        // The camera opens on the camera thread's looper, not on the main thread.
        new Handler(cameraThread.getLooper()).post(new CameraThread.CameraOpenTask(cameraThread, cameraId, this.flashOn));
    }

}
