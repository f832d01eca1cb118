package com.taltenix.beeocr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.google.android.gms.vision.face.LargestFaceFocusingProcessor;
import com.taltenix.beeocr.ui.camera.GraphicOverlay;
import com.taltenix.beeocr.ui.camera.SurfaceCustom;
import com.taltenix.beeocr.utils.FileUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Face capture with the front camera. Without liveness (BeeOcr.fifthFlag) the picture is taken as
 * soon as a large enough face is seen. With liveness the user performs the actions listed in
 * BeeOcr.items ("blink", "turn_left", "turn_right", "smile", those whose check is on), in order:
 * BeeOcr.secondValue of them, or all when requireAllActions is set. The face is then saved as
 * FileUtils.getFaceImageFile() and the activity returns RESULT_OK.
 */
public class FaceTrackerActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    /** True while a tracker screen is open; CardScanningActivity clears it when it ends. */
    public static boolean active;
    /** Set by callers before BeeOcr.start: every listed action must be performed. */
    public static boolean requireAllActions;

    /** 0: plain capture, waiting for a face. 5: liveness actions. 6: capturing. */
    public int state;

    public CameraSource cameraSource;
    public SurfaceCustom preview;
    public GraphicOverlay overlay;
    public FaceGraphic faceGraphic;
    public TextView hintText;
    public boolean surfaceReady;

    /** The poses still to perform, as FaceGraphic reports them: 1 blink, 2 left, 3 right, 4 smile. */
    public final List<Integer> pendingPoses = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        active = true;
        FileUtils.appContext = getApplicationContext();

        FrameLayout root = new FrameLayout(this);
        preview = new SurfaceCustom(this);
        overlay = new GraphicOverlay(this, null);
        hintText = new TextView(this);
        hintText.setTextColor(Color.WHITE);
        hintText.setTextSize(18);
        hintText.setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        hintText.setPadding(padding, padding, padding, padding);
        root.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(hintText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        faceGraphic = new FaceGraphic(overlay);
        faceGraphic.trackerActivity = this;
        faceGraphic.paint = new Paint();
        faceGraphic.paint.setColor(FaceGraphic.boxColors[FaceGraphic.sequence++ % FaceGraphic.boxColors.length]);
        faceGraphic.paint.setStyle(Paint.Style.STROKE);
        faceGraphic.paint.setStrokeWidth(5.0f);

        if (BeeOcr.fifthFlag) {
            List<Integer> poses = new ArrayList<>();
            for (Object action : BeeOcr.items) {
                int pose = poseOf(String.valueOf(action));
                if (pose != 0 && !poses.contains(pose)) poses.add(pose);
            }
            int count = requireAllActions || BeeOcr.secondValue <= 0 ? poses.size() : Math.min(BeeOcr.secondValue, poses.size());
            pendingPoses.addAll(poses.subList(0, count));
        }
        state = pendingPoses.isEmpty() ? 0 : 5;
        showCurrentPrompt();

        FaceDetector detector = new FaceDetector.Builder(this)
                .setClassificationType(FaceDetector.ALL_CLASSIFICATIONS)
                .setProminentFaceOnly(true)
                .setTrackingEnabled(true)
                .build();
        detector.setProcessor(new LargestFaceFocusingProcessor(detector, new FaceTracker()));
        cameraSource = new CameraSource.Builder(this, detector)
                .setFacing(CameraSource.CAMERA_FACING_FRONT)
                .setRequestedPreviewSize(640, 480)
                .setRequestedFps(30.0f)
                .setAutoFocusEnabled(true)
                .build();
        preview.getHolder().addCallback(this);
    }

    /** The pose FaceGraphic reports for an action name; 0 for an unknown or switched-off one. */
    private static int poseOf(String action) {
        if (action.contains("blink")) return BeeOcr.blinkCheck ? 1 : 0;
        if (action.contains("turn_left")) return BeeOcr.turnLeftCheck ? 2 : 0;
        if (action.contains("turn_right")) return BeeOcr.turnRightCheck ? 3 : 0;
        if (action.contains("smile")) return BeeOcr.smileCheck ? 4 : 0;
        return 0;
    }

    private void showCurrentPrompt() {
        if (pendingPoses.isEmpty()) {
            hintText.setText(R.string.ocr_face_mess);
            return;
        }
        switch (pendingPoses.get(0)) {
            case 1:
                hintText.setText(R.string.ocr_face_blink);
                break;
            case 2:
                hintText.setText(R.string.ocr_face_turn_left);
                break;
            case 3:
                hintText.setText(R.string.ocr_face_turn_right);
                break;
            default:
                hintText.setText(R.string.ocr_face_smile);
                break;
        }
    }

    /**
     * Called by FaceGraphic while a large enough face is in view. In plain capture (state 0) the
     * picture is taken; in liveness mode 0 means no action is left to do, so it is taken too.
     */
    public void showHint(int hint) {
        if ((state == 0 && hint == 4) || (state == 5 && hint == 0)) {
            capture();
        }
    }

    /** Called by FaceGraphic when the face performs a pose; the expected one moves the check on. */
    public void showPose(int pose) {
        if (state != 5 || pendingPoses.isEmpty() || pendingPoses.get(0) != pose) {
            return;
        }
        pendingPoses.remove(0);
        if (pendingPoses.isEmpty()) {
            capture();
        } else {
            runOnUiThread(this::showCurrentPrompt);
        }
    }

    private void capture() {
        if (state == 6 || cameraSource == null) return;
        state = 6;
        cameraSource.takePicture(null, new CameraSource.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap == null) {
                    setResult(RESULT_CANCELED);
                    finish();
                    return;
                }
                // The front camera's picture is mirrored and lies on its side in portrait.
                Matrix matrix = new Matrix();
                matrix.postRotate(-90);
                matrix.postScale(-1, 1);
                Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                FileUtils.saveBitmapAsJpeg(upright, FileUtils.getFaceImageFile().getName());
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void startCamera() {
        if (!surfaceReady || cameraSource == null) return;
        try {
            cameraSource.start(preview.getHolder());
            Size size = cameraSource.getPreviewSize();
            if (size != null) {
                synchronized (overlay.lock) {
                    // Portrait: the preview's width and height are swapped on screen.
                    overlay.previewWidth = Math.min(size.getWidth(), size.getHeight());
                    overlay.previewHeight = Math.max(size.getWidth(), size.getHeight());
                    overlay.drawFlags = 1;
                }
                overlay.postInvalidate();
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cameraSource != null) cameraSource.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    /** Puts the tracked face on the overlay, where FaceGraphic checks it on every draw. */
    private final class FaceTracker extends Tracker<Face> {
        @Override
        public void onNewItem(int id, Face face) {
            synchronized (overlay.lock) {
                overlay.graphics.add(faceGraphic);
            }
        }

        @Override
        public void onUpdate(Detector.Detections<Face> detections, Face face) {
            faceGraphic.face = face;
            overlay.postInvalidate();
        }

        @Override
        public void onMissing(Detector.Detections<Face> detections) {
            faceGraphic.face = null;
            overlay.postInvalidate();
        }

        @Override
        public void onDone() {
            faceGraphic.face = null;
            synchronized (overlay.lock) {
                overlay.graphics.remove(faceGraphic);
            }
            overlay.postInvalidate();
        }
    }
}
