/*
 * Runs a full-screen document camera. The frame is sized from the screen width, and the title,
 * guide and image caption are chosen from the launching intent's extras. A capture click records
 * the start time and picture size. onPictureTaken then hands the JPEG to
 * MVPicturePreviewNewFlowActivity through its static cachedImage, with named extras for the
 * caption, delay and camera and frame geometry, using request code 997. When that request returns,
 * RESULT_OK produces this activity's result, with fallbacks from MVEventCapture bus events
 * received between onStart and onStop, while result code 999 just closes it.
 */
package com.taltenix.beeocr.camerareview;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity that shows a {@link CameraView} for taking a document photo and a bottom sheet
 * containing controls for that camera session.
 */
public class MVCameraNewFlowActivity extends AppCompatActivity implements View.OnClickListener, MVControlView.Callback {

    /**
     * Bottom sheet container whose first child receives one MVControlView per MVControl value in
     * onCreate.
     */
    public ViewGroup controlsView;

    public CameraView cameraView;

    /**
     * True between a capture click and onPictureTaken; blocks repeated capture and camera toggling
     * during that time.
     */
    public boolean capturing;
    /**
     * Picture size saved at click time; read again in the callback if null and cleared after the
     * preview starts.
     */
    public Size pictureSize;
    /**
     * Click time in milliseconds, or 0 when nothing is pending; the basis of the "delay" extra.
     */
    public long captureStartTime;
    /**
     * Holds the JPEG strongly so the preview's weak reference stays valid; released when request
     * 997 returns.
     */
    private byte[] capturedImage;

    /**
     * Fallback uri and path, set only by bus events carrying both values.
     */
    public Uri resultUri = null;
    public String resultPath = null;

    public TextView titleView;
    public TextView guideView;
    /**
     * Caption passed to the preview as "titleImage"; it stays null when none of the recognised
     * intent extras is present.
     */
    public String titleImage;
    public ImageView imageView;
    public View imageFrameView;

    /**
     * Receives {@link MVEventCapture} events posted on the EventBus.
     *
     * @param event The captured image's uri and file path.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(MVEventCapture event) {
        MVLogManager.logDebug("vao");
        // With ThreadMode.POSTING the handler runs on the posting thread, so these fields can be
        // set from a background thread.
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
        // Only the preview request started in onPictureTaken uses code 997; other request codes
        // are ignored.
        if ((requestCode == 997)) {
            capturedImage = null;
            if (resultCode == RESULT_OK) {
                // The uri is resolved in order from the "result" extra, then the bus event's uri,
                // then the intent's data uri.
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

                // The reply reuses the "result" and "filePath" keys read from the preview's
                // result.
                Intent intent = new Intent();
                intent.putExtra("result", resultUri);
                intent.putExtra("filePath", resultPath);
                setResult(RESULT_OK, intent);
                finish();
            } else if (resultCode == 999) {
                finish();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // A visible sheet is hidden first; back only leaves the activity once the sheet is already
        // hidden.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(controlsView);
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before super.onCreate and setContentView; the
        // support variant is used because this is an AppCompatActivity.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.activity_mv_camera_new_flow);
        CameraLogger.level = 0;

        titleView = this.findViewById(R.id.title);
        guideView = this.findViewById(R.id.tv_guide);
        imageView = this.findViewById(R.id.img_view);
        imageFrameView = this.findViewById(R.id.view_img);
        cameraView = this.findViewById(R.id.camera);
        // Binds the camera to this activity's lifecycle; onResume and onPause also start and stop
        // it.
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
                // If the click time is missing, a 300 ms delay is assumed. For example, a callback
                // at 5000 gives a start of 4700 and a "delay" of 300.
                if (captureStartTime == 0) captureStartTime = callbackTime - 300;
                if (pictureSize == null) pictureSize = cameraView.getPictureSize();
                capturedImage = jpeg;
                // The image reaches the preview only through this static field, not as an intent
                // extra; a null JPEG leaves it null.
                MVPicturePreviewNewFlowActivity.cachedImage = (jpeg != null ? new WeakReference<>(jpeg) : null);
                Intent intent = new Intent(MVCameraNewFlowActivity.this, MVPicturePreviewNewFlowActivity.class);
                // The geometry extras give the native picture size, the camera view size, and the
                // image frame's position relative to its parent and its size, all read at callback
                // time after layout.
                intent.putExtra("FACE", false);
                intent.putExtra("titleImage", titleImage);
                intent.putExtra("delay", callbackTime - captureStartTime);
                intent.putExtra("nativeWidth", pictureSize.width);
                intent.putExtra("nativeHeight", pictureSize.height);
                intent.putExtra("camWidth", cameraView.getWidth());
                intent.putExtra("camHeight", cameraView.getHeight());
                intent.putExtra("x", (int) imageView.getX());
                intent.putExtra("y", (int) imageView.getY());
                intent.putExtra("width", imageView.getWidth());
                intent.putExtra("height", imageView.getHeight());
                // Request code 997 matches the check in onActivityResult.
                startActivityForResult(intent, 997);
                // Clearing these makes the next capture compute its own delay and size.
                captureStartTime = 0;
                pictureSize = null;
            }
        });

        findViewById(R.id.capturePhoto).setOnClickListener(this);
        findViewById(R.id.toggleCamera).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.flash).setOnClickListener(this);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The frame is 90 percent of the screen width, with height equal to that width divided by
        // 1.5. For example, 1080 pixels gives 972 wide and 648 high.
        params.width = (int) (metrics.widthPixels * 0.9);
        params.height = (int) (params.width / 1.5f);
        imageView.setLayoutParams(params);

        // The second frame view gets the same size as the image frame, with its layout params
        // changed in place before the first layout pass.
        imageFrameView.getLayoutParams().height = params.height;
        imageFrameView.getLayoutParams().width = params.width;

        controlsView = findViewById(R.id.controls);
        ViewGroup group = (ViewGroup) controlsView.getChildAt(0);
        MVControl[] controls = MVControl.values();
        for (MVControl control : controls) {
            MVControlView view = new MVControlView(this, control, this);
            group.addView(view, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        }
        // This listener is not removed, so it sets the sheet to hidden again on every global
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
                // Keys are checked in this order: CARD, PASSPOST, DOC_FRONT, DOC_PASS. The first
                // one present decides the texts; with none, the layout defaults stay and
                // titleImage stays null.
                if (intent.hasExtra("CARD")) {
                    // For CARD, true selects the back-side texts; a missing value defaults to
                    // false, which selects the front side.
                    if (intent.getBooleanExtra("CARD", false)) {
                        titleView.setText("Chụp ảnh CCCD mặt sau");
                        guideView.setText("Đặt mặt sau giấy tờ vào khung hình");
                        titleImage = "Ảnh CCCD mặt sau";
                    } else {
                        titleView.setText("Chụp ảnh CCCD mặt trước");
                        guideView.setText("Đặt mặt trước giấy tờ vào khung hình");
                        titleImage = "Ảnh CCCD mặt trước";
                    }
                } else if (intent.hasExtra("PASSPOST")) {
                    // The PASSPOST and DOC_PASS branches leave the guide text at its layout
                    // default.
                    titleView.setText(this.getString(R.string.chup_mat_truoc_giay_to));
                    titleImage = "Ảnh giấy tờ";
                } else if (intent.hasExtra("DOC_FRONT")) {
                    // For DOC_FRONT the default is true, so a missing value selects the front-side
                    // texts.
                    boolean isFront = intent.getBooleanExtra("DOC_FRONT", true);
                    if (isFront) {
                        titleView.setText("Chụp ảnh CCCD mặt trước");
                        guideView.setText("Đặt mặt trước giấy tờ vào khung hình");
                        titleImage = "Ảnh CCCD mặt trước";
                    } else {
                        titleView.setText("Chụp ảnh CCCD mặt sau");
                        guideView.setText("Đặt mặt sau giấy tờ vào khung hình");
                        titleImage = "Ảnh CCCD mặt sau";
                    }
                } else if (intent.hasExtra("DOC_PASS")) {
                    titleView.setText(this.getString(R.string.chup_anh_giay_to));
                    titleImage = "Ảnh giấy tờ";
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stopping here releases the camera while the activity is in the background; onResume
        // starts it again.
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
            // The flag is set before capturePicture so a second tap before onPictureTaken is
            // ignored.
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
            // Only OFF switches to TORCH; every other flash mode switches to OFF.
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
        // Events reach on(MVEventCapture) only while registered, which lasts until onStop.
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
