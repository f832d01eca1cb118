/*
 * Shows a full-screen portrait screen that reads a QR code, either live from the camera or from a
 * picked gallery image, and returns the decoded text to its caller through setResult. onResume
 * checks the camera feature and permission, resets the torch and prepares the beep. It opens the
 * camera through OpenCameraAsync once permission is granted and the preview surface exists;
 * surfaceCreated covers the case where the surface arrives later. Once the camera is open, a
 * CaptureActivityHandler drives decoding and passes results to handleResult. onPause stops that
 * handler and releases the camera held by the shared CameraManager, so each resume starts from a
 * closed camera.
 */
package com.jalrolix.cardscanner;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.jalrolix.cardscanner.camera.CameraManager;
import com.jalrolix.cardscanner.decode.CaptureActivityHandler;
import com.jalrolix.cardscanner.decode.DecodeManager;
import com.jalrolix.cardscanner.view.QrCodeFinderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.strings.ngun;

public class ScanCodeActivity extends AppCompatActivity implements SurfaceHolder.Callback, View.OnClickListener {
    /**
     * Set in onResume from the feature and permission checks, and later by
     * onRequestPermissionsResult; surfaceCreated opens the camera only when this is true.
     */
    public boolean cameraPermitted = false;
    public QrCodeFinderView finderView;
    public SurfaceView previewView;
    public final DecodeManager decodeManager = new DecodeManager(this);
    /**
     * True between surfaceCreated and surfaceDestroyed; decides whether onResume opens the camera
     * at once or waits for the surface callback.
     */
    public boolean surfaceReady;
    /**
     * The meaning is inverted: true means the torch is off and the next tap turns it on.
     */
    public boolean flashOn = true;
    public View flashLightLayout;
    public ImageView flashLightIcon;
    public TextView flashLightLabel;
    public String titleText = ngun.fwxn(10184);
    /**
     * Cleared after the user denies the permission, so later resumes stop asking.
     */
    public boolean askPermission = true;
    public AppCompatTextView useImageText;
    public ProgressDialog progressDialog;
    public boolean playBeep;
    public MediaPlayer beepPlayer;
    public boolean shouldVibrate;
    /**
     * Static, so it is shared by every instance and overwritten by each onCreate.
     */
    public static String inputValue = "";
    /**
     * Exists only while the camera is open and the activity is resumed; onPause quits it and sets
     * it to null.
     */
    public CaptureActivityHandler captureHandler;

    /** Called when the activity is first created. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this call comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);

        flashLightIcon = findViewById(R.id.qr_code_iv_flash_light);
        flashLightLabel = findViewById(R.id.qr_code_tv_flash_light);
        finderView = findViewById(R.id.qr_code_view_finder);
        previewView = findViewById(R.id.qr_code_preview_view);
        flashLightLayout = findViewById(R.id.qr_code_ll_flash_light);
        useImageText = findViewById(R.id.tv_use_image);

        surfaceReady = false;

        flashLightIcon.setOnClickListener(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(ngun.fwxn(10191));
        progressDialog.setCancelable(false);

        // CameraManager.instance is created once and kept; releaseCamera resets its fields rather
        // than discarding it.
        if (CameraManager.instance == null) {
            CameraManager.instance = new CameraManager(this);
        }

        titleText = getIntent().getStringExtra(ngun.fwxn(10192));
        inputValue = getIntent().getStringExtra(ngun.fwxn(10193));

        useImageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // Request code 1001 brings the picked image back through onActivityResult.
                startActivityForResult(intent, 1001);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The label and icon show the action the next tap will take, so the close label appears
        // while the torch is on.
        if (v.getId() == R.id.qr_code_iv_flash_light) {
            if (flashOn) {
                flashOn = false;
                flashLightLabel.setText(getString(R.string.qr_code_close_flash_light));
                flashLightIcon.setBackgroundResource(R.drawable.flashlight_turn_off);
                CameraManager.instance.setTorch(true);
            } else {
                flashOn = true;
                flashLightLabel.setText(getString(R.string.qr_code_open_flash_light));
                flashLightIcon.setBackgroundResource(R.drawable.flashlight_turn_on);
                CameraManager.instance.setTorch(false);
            }
        }
    }

    /**
     * Opens the camera off the main thread and returns 0 for an IOException, 1 for a
     * RuntimeException and 2 when openDriver returns; onPostExecute then shows a toast, shows the
     * error dialog or shows the preview on the main thread.
     */
    public class OpenCameraAsync extends AsyncTask<SurfaceHolder, Void, Integer> {
        @Override
        public final Integer doInBackground(SurfaceHolder... params) {
            try {
                CameraManager.instance.openDriver(params[0]);
            } catch (Exception e) {
                if (e instanceof IOException) {
                    finish();
                    return 0;
                } else if (e instanceof RuntimeException) {
                    e.printStackTrace();
                    return 1;
                }
            }
            return 2;
        }


        @Override
        public final void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            if (integer == 0) {
                Toast.makeText(ScanCodeActivity.this, getString(R.string.qr_code_camera_not_found), Toast.LENGTH_SHORT).show();
            } else if (integer == 1) {
                decodeManager.showCameraError();
            } else if (integer == 2) {
                if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    // Paused while opening: onPause found no camera, so it is released here and
                    // the next resume opens it again.
                    releaseCamera();
                    progressDialog.dismiss();
                    return;
                }
                // Shows the preview and hides the background view that onResume shows while
                // permission is missing.
                finderView.setVisibility(View.VISIBLE);
                previewView.setVisibility(View.VISIBLE);
                flashLightLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.qr_code_view_background).setVisibility(View.GONE);
                // A handler is created only when none exists, and onPause sets it to null, so one
                // handler runs per resume.
                if (captureHandler == null) captureHandler = new CaptureActivityHandler(ScanCodeActivity.this);
            }
            progressDialog.dismiss();
        }
    }

    /**
     * Deprecation is suppressed for the SurfaceHolder.setType call below.
     */
    @SuppressWarnings("deprecation")
    @Override
    public final void onResume() {
        super.onResume();
        // A device without the feature finishes at once; a missing permission shows the background
        // view in place of the finder.
        if (getPackageManager().hasSystemFeature(ngun.fwxn(10194))) {
            if (getPackageManager().checkPermission(ngun.fwxn(10195), getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                cameraPermitted = false;
                findViewById(R.id.qr_code_view_background).setVisibility(View.VISIBLE);
                finderView.setVisibility(View.GONE);
            } else {
                cameraPermitted = true;
            }
        } else {
            cameraPermitted = false;
            finish();
        }
        // The permission request is sent only while askPermission holds; the progress dialog is
        // shown only when permission is granted and is dismissed by OpenCameraAsync.onPostExecute.
        if (!cameraPermitted) {
            if (askPermission) {
                ActivityCompat.requestPermissions(this, new String[]{ngun.fwxn(10195)}, 1);
            }
        } else {
            progressDialog.show();
        }

        SurfaceHolder surfaceHolder = previewView.getHolder();

        // Every resume starts with the torch off, and with the flag, label and icon all matching
        // that state.
        flashOn = true;
        flashLightLabel.setText(getString(R.string.qr_code_open_flash_light));
        flashLightIcon.setBackgroundResource(R.drawable.flashlight_turn_on);
        CameraManager.instance.setTorch(false);

        // The surface is still ready only if it was not destroyed during the pause; otherwise the
        // callback is installed and surfaceCreated opens the camera.
        if (surfaceReady)
            new OpenCameraAsync().execute(surfaceHolder);
        else // Install the callback and wait for surfaceCreated() to init the camera.
        {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(ngun.fwxn(10196));
        // The beep plays only in normal ringer mode; any other ringer mode turns it off for this
        // resume.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // The player is built once and reused by later resumes; if loading the raw resource fails
        // it stays null, and handleResult then skips the beep.
        if (playBeep && beepPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = new MediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(completionListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                beepPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                beepPlayer.setVolume(0.1f, 0.1f);
                beepPlayer.prepare();
            } catch (IOException e) {
                beepPlayer = null;
            }
        }

        shouldVibrate = true;
    }

    public final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // When the beep has finished playing, rewind to queue up another one.
            mediaPlayer.seekTo(0);
        }
    };

    @Override
    public final void onPause() {
        super.onPause();

        // The handler is quit first so that decoding stops before the camera it uses is released.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        // Release the camera
        releaseCamera();
    }

    /**
     * Releases the open camera, if there is one, and resets the manager's initialized and
     * previewing flags so the next openDriver starts over; with no camera it does nothing.
     */
    private void releaseCamera() {
        CameraManager cameraManager = CameraManager.instance;
        Camera camera = cameraManager.camera;
        if (camera != null) {
            camera.release();
            cameraManager.initialized = false;
            cameraManager.previewing = false;
            cameraManager.camera = null;
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int arg1, int w, int h) {
        // no-op
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // The flag prevents opening the camera twice, and the camera is opened only with
        // permission.
        if (!surfaceReady) {
            surfaceReady = true;
            if (cameraPermitted)
                new OpenCameraAsync().execute(holder);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permission, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only records the grant; the camera itself is opened by onResume or
                // surfaceCreated.
                cameraPermitted = true;
            } else {
                // After a denial, askPermission is cleared so onResume will not prompt again, and
                // the camera error is shown.
                askPermission = false;
                cameraPermitted = false;
                decodeManager.showCameraError();
            }
        }
    }

    /**
     * Copies the bitmap's ARGB pixels into one array (a 640 by 480 image gives 307200 ints),
     * restricts the reader to QR codes, binarizes with HybridBinarizer and returns the decoded
     * text, or an empty string when decoding throws.
     */
    public static String decodeQrCode(Bitmap bitmap) {
        String code = "";
        int[] intArray = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Map<DecodeHintType, Object> hints = new HashMap<>();

        List<BarcodeFormat> decodeFormats = new ArrayList<>();
        decodeFormats.add(BarcodeFormat.QR_CODE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

        LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), intArray);
        BinaryBitmap imageBitmap = new BinaryBitmap(new HybridBinarizer(source));
        MultiFormatReader qrCodeReader = new MultiFormatReader();
        com.google.zxing.Result decodeResult;
        try {
            decodeResult = qrCodeReader.decode(imageBitmap, hints);
            decodeResult.getBarcodeFormat();
            code = decodeResult.getText();
        } catch (Exception e) {
        }
        return code;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            finish();
        }

        // Decodes the image picked under request code 1001; only an IOException from loading the
        // bitmap is caught.
        try {
            Uri photoUri = data.getData();
            Bitmap imgBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), photoUri);

            String resultString = decodeQrCode(imgBitmap);
            // The decoded text must match one of two patterns looked up through ngun.fwxn;
            // otherwise a toast is shown and the activity stays open.
            if (!resultString.matches(ngun.fwxn(10187)) && !resultString.matches(ngun.fwxn(10188))) {
                Toast.makeText(getApplicationContext(), ngun.fwxn(10189), Toast.LENGTH_LONG).show();
                return;
            }

            Intent intent = new Intent();
            intent.putExtra(ngun.fwxn(10190), resultString);
            setResult(RESULT_OK, intent);
            finish();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Beeps and vibrates for 200 ms on every call, including failures. Null or empty text shows
     * the decode-failed dialog, whose refresh restarts preview and decoding only while the handler
     * exists; any other text is returned to the caller and the activity finishes.
     */
    public final void handleResult(String result) {
        if (playBeep && beepPlayer != null) {
            beepPlayer.start();
        }
        if (shouldVibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(ngun.fwxn(10185));
            vibrator.vibrate(200);
        }

        if (result == null) {
            decodeManager.showDecodeFailed(this, new DecodeManager.OnRefreshCameraListener() {
                @Override
                public void refresh() {
                    if (captureHandler != null) {
                        captureHandler.restartPreviewAndDecode();
                    }
                }
            });
        } else if (TextUtils.isEmpty(result)) {
            decodeManager.showDecodeFailed(this, new DecodeManager.OnRefreshCameraListener() {
                @Override
                public void refresh() {
                    if (captureHandler != null) {
                        captureHandler.restartPreviewAndDecode();
                    }
                }
            });
        } else {
            Intent resultIntent = new Intent();
            resultIntent.putExtra(ngun.fwxn(10186), result);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

}
