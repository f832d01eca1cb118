/*
 * Runs a full-screen document camera. onCreate sizes a framing box, adds a hidden bottom sheet of
 * MVControlView rows, and sets the title and guide text from the launching intent's extras. A
 * capture click records the start time and picture size. onPictureTaken then passes the JPEG to
 * MVPicturePreviewActivity through its static cachedImage, plus intent extras describing the
 * camera and frame geometry, using request code 997. onActivityResult for that code builds this
 * activity's own result, falling back to values from MVEventCapture bus events received between
 * onStart and onStop.
 */
package com.taltenix.beeocr.camerareview;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Flash;
import com.otaliastudios.cameraview.Size;
import com.taltenix.beeocr.R;
import com.taltenix.beeocr.camerareview.manager.MVEventBusManager;
import com.taltenix.beeocr.camerareview.manager.MVLogManager;
import com.taltenix.beeocr.camerareview.utils.MVStringUtility;

import java.lang.ref.WeakReference;

import app.strings.ngun;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity that shows a {@link CameraView} for taking a document photo and a bottom sheet
 * containing controls for that camera session.
 */
public class MVCameraActivity extends AppCompatActivity implements View.OnClickListener, MVControlView.Callback {

    /**
     * Bottom sheet container whose first child holds one MVControlView per MVControl value, added
     * in onCreate.
     */
    public ViewGroup controlsView;

    public CameraView cameraView;

    /**
     * True from a capture click until onPictureTaken runs; while set, further capture and
     * camera-toggle clicks are ignored.
     */
    public boolean capturing;
    /**
     * Picture size read at click time; onPictureTaken reads it again if null and clears it after
     * launching the preview.
     */
    public Size pictureSize;
    /**
     * Click time in milliseconds, or 0 when no capture is pending; used to compute the delay extra
     * sent to the preview.
     */
    public long captureStartTime;
    /**
     * Strong reference to the last JPEG, which keeps the array reachable while the preview holds
     * only a weak reference; cleared when request 997 returns.
     */
    private byte[] capturedImage;

    /**
     * Fallback uri and path, filled only by MVEventCapture events that carry both values.
     */
    public Uri resultUri = null;
    public String resultPath = null;

    public TextView titleView;
    public TextView guideView;
    public TextView frameView;
    public TextView topView;
    public TextView bottomView;
    public TextView rightView;
    public TextView leftView;

    /**
     * Receives {@link MVEventCapture} events posted on the EventBus.
     *
     * @param event The captured image's uri and file path.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(MVEventCapture event) {
        // ThreadMode.POSTING runs this handler on whichever thread posted the event, so these
        // fields may be written off the main thread.
        MVLogManager.logDebug("vao");
        if (event != null && event.uri != null && event.filePath != null) {
            this.resultUri = event.uri;
            this.resultPath = event.filePath;
            MVLogManager.logInfo(event.filePath, event.uri);
        } else {
            MVLogManager.logError("what null???");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The JPEG is released for any result of the preview request, not only RESULT_OK.
        if (requestCode == 997) capturedImage = null;
        if (requestCode == 997 && resultCode == RESULT_OK) {

            // The uri is taken from the "result" extra first, then from the bus event's uri, then
            // from the intent's data uri.
            Uri resultUri = data.getParcelableExtra("result");
            if (resultUri == null) {
                resultUri = this.resultUri;
            }
            if (resultUri == null) {
                resultUri = data.getData();
            }

            String resultPath = data.getStringExtra("filePath");
            if (MVStringUtility.isBlank(this.resultPath)) {
                resultPath = this.resultPath;
            }

            MVLogManager.logInfo(resultPath, resultUri);

            // The result intent uses the same "result" and "filePath" keys that are read from the
            // preview's reply.
            Intent intent = new Intent();
            intent.putExtra("result", resultUri);
            intent.putExtra("filePath", resultPath);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // The first back press only hides the control sheet; once it is hidden, back leaves the
        // activity.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(controlsView);
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and setContentView, or the
        // platform rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.activity_mv_camera);
        CameraLogger.level = 0;

        titleView = findViewById(R.id.title);
        guideView = findViewById(R.id.guide);
        frameView = findViewById(R.id.textView);
        topView = findViewById(R.id.top);
        bottomView = findViewById(R.id.bottom);
        rightView = findViewById(R.id.right);
        leftView = findViewById(R.id.left);
        cameraView = findViewById(R.id.camera);
        // Ties the camera to this activity's lifecycle; onResume and onPause also start and stop
        // it explicitly.
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(new CameraListener() {

            @Override
            public void onCameraOpened(CameraOptions options) {
                ViewGroup group = (ViewGroup) controlsView.getChildAt(0);
                for (int i = 0; i < group.getChildCount(); i++) {
                    MVControlView view = (MVControlView) group.getChildAt(i);
                }
            }

            @Override
            public void onPictureTaken(byte[] jpeg) {
                capturing = false;
                long callbackTime = System.currentTimeMillis();
                // With no click time recorded, a 300 ms delay is assumed. For example, a callback
                // at 10000 gives a start of 9700 and a delay extra of 300.
                if (captureStartTime == 0) captureStartTime = callbackTime - 300;
                if (pictureSize == null) pictureSize = cameraView.getPictureSize();
                capturedImage = jpeg;
                // The preview reads the image from this static field rather than from the intent;
                // a null JPEG leaves the field null.
                MVPicturePreviewActivity.cachedImage = (jpeg != null ? new WeakReference<>(jpeg) : null);
                Intent intent = new Intent(MVCameraActivity.this, MVPicturePreviewActivity.class);
                // Extra keys come from ngun.fwxn lookups. The values are, in order: a false flag,
                // the capture delay, the picture width and height, the camera view size, and the
                // frame view's position relative to its parent and its size.
                intent.putExtra(ngun.fwxn(6481), false);
                intent.putExtra(ngun.fwxn(6482), callbackTime - captureStartTime);
                intent.putExtra(ngun.fwxn(6483), pictureSize.width);
                intent.putExtra(ngun.fwxn(6484), pictureSize.height);
                intent.putExtra(ngun.fwxn(6485), cameraView.getWidth());
                intent.putExtra(ngun.fwxn(6486), cameraView.getHeight());
                intent.putExtra(ngun.fwxn(6487), (int) frameView.getX());
                intent.putExtra(ngun.fwxn(6488), (int) frameView.getY());
                intent.putExtra(ngun.fwxn(6489), frameView.getWidth());
                intent.putExtra(ngun.fwxn(6490), frameView.getHeight());
                // Request code 997 is the code onActivityResult checks for.
                startActivityForResult(intent, 997);
                // Resetting both values makes the next capture measure its own delay and size.
                captureStartTime = 0;
                pictureSize = null;
            }
        });

        findViewById(R.id.capturePhoto).setOnClickListener(this);
        findViewById(R.id.toggleCamera).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.flash).setOnClickListener(this);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) frameView.getLayoutParams();
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The frame is four fifths of the screen height, with width 1.5 times that. For example,
        // 1080 pixels gives 4320 / 5 = 864 high and 1296 wide, using integer division for the
        // height.
        params.height = metrics.heightPixels * 4 / 5;
        params.width = (int) (params.height * 1.5);
        frameView.setLayoutParams(params);
        controlsView = findViewById(R.id.controls);
        ViewGroup group = (ViewGroup) controlsView.getChildAt(0);
        MVControl[] controls = MVControl.values();
        for (MVControl control : controls) {
            MVControlView view = new MVControlView(this, control, this);
            group.addView(view, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        }
        // This listener is never removed, so it forces the sheet back to hidden on every global
        // layout pass.
        controlsView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(controlsView);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });

        {
            Intent intent = this.getIntent();
            if (intent != null) {
                // The first key found wins, checked in this order: CARD, PASSPOST, DOC_FRONT,
                // DOC_PASS. With none present, the layout's own title and guide text stay.
                if (intent.hasExtra("CARD")) {
                    guideView.setText(this.getString(R.string.di_chuyen_pass_new));
                    // For CARD, true selects the back-side title; a missing value defaults to
                    // false, which selects the front.
                    boolean isBack = intent.getBooleanExtra("CARD", false);
                    if (isBack) {
                        titleView.setText(this.getString(R.string.chup_mat_sau_giay_to));
                    } else {
                        titleView.setText(this.getString(R.string.chup_mat_truoc_giay_to));
                    }
                } else if (intent.hasExtra("PASSPOST")) {
                    titleView.setText(this.getString(R.string.camera_passpost));
                    guideView.setText(R.string.move_camera_and_take_photo_passport);
                } else if (intent.hasExtra("DOC_FRONT")) {
                    // For DOC_FRONT the default is true, so a missing value selects the front-side
                    // title.
                    boolean isFront = intent.getBooleanExtra("DOC_FRONT", true);
                    if (isFront) {
                        titleView.setText(this.getString(R.string.chup_mat_truoc_giay_to));
                    } else {
                        titleView.setText(this.getString(R.string.chup_mat_sau_giay_to));
                    }
                    guideView.setText(this.getString(R.string.di_chuyen_pass));
                } else if (intent.hasExtra("DOC_PASS")) {
                    titleView.setText(this.getString(R.string.chup_anh_giay_to));
                    guideView.setText(this.getString(R.string.di_chuyen_pass));
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stopping the camera here releases it while the activity is not in the foreground;
        // onResume starts it again.
        cameraView.stop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        cameraView.start();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.capturePhoto) {
            if (capturing) return;
            // The flag is set before capturePicture so a second tap arriving before the callback
            // is dropped.
            capturing = true;
            captureStartTime = System.currentTimeMillis();
            pictureSize = cameraView.getPictureSize();
            cameraView.capturePicture();
        } else if (i == R.id.toggleCamera) {
            if (capturing) return;
            cameraView.toggleFacing().ordinal();
        } else if (i == R.id.close) {
            finish();
        } else if (i == R.id.flash) {
            MVLogManager.logError("vao day");
            // Only OFF switches to TORCH; any other flash mode switches to OFF.
            if (Flash.OFF == cameraView.getFlash()) {
                MVLogManager.logError("bat");
                cameraView.set(Flash.TORCH);
            } else {
                MVLogManager.logError("tat");
                cameraView.set(Flash.OFF);
            }
        }
    }

    /**
     * This registers the bus with the current activity lifecycle.
     */
    @Override
    public final void onStart() {
        super.onStart();
        MVLogManager.logInfo("dang ky");
        // While registered, the on(MVEventCapture) handler can receive events; registration ends
        // in onStop.
        MVEventBusManager.getInstance().register(this);
    }

    /**
     * This unregisters the bus from the current activity lifecycle.
     */
    @Override
    public final void onStop() {
        MVLogManager.logDebug("nghi choi");
        MVEventBusManager.getInstance().unregister(this);
        super.onStop();
    }
}
