/*
 * Full-screen camera screen that shows a live preview with a sized guide frame, takes a preview
 * snapshot when the capture button is tapped, and opens MVPicturePreviewVerticalActivity with the
 * bytes. The bytes go through that activity's static previewBytes field, while pendingPreviewBytes
 * keeps a strong reference until the preview returns under request code 997. On RESULT_OK the uri
 * and path are passed back to this activity's caller. Missing values fall back to the last
 * MVEventCapture received over the event bus, which is only heard between onStart and onStop.
 * Intent extras choose the title and guide text.
 */
package com.taltenix.beeocr.camerareview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

public class MVCameraVerticalActivity extends AppCompatActivity
            implements View.OnClickListener, MVControlView.Callback {

    public CameraView cameraView;
    public ViewGroup bottomSheet;
    /**
     * Set when a capture starts and cleared in onPictureTaken, so repeated taps and camera toggles
     * are ignored while a snapshot is in flight.
     */
    public boolean capturing;

    public ImageView imageView;
    public View imageFrame;
    public TextView titleView;
    public TextView guideView;

    /**
     * Zero means no tap was recorded; onPictureTaken then substitutes a fixed 300 ms delay.
     */
    public long captureStartTime;
    public Size pictureSize;
    public Uri resultUri = null;
    public String resultPath = null;
    /**
     * Cleared only when the preview activity returns with request code 997.
     */
    private byte[] pendingPreviewBytes;

    @Override
    public final void onStart() {
        super.onStart();
        // Registration here and unregistration in onStop mean MVEventCapture events are only
        // received while the activity is started.
        MVLogManager.logInfo("dang ky");
        MVEventBusManager.getInstance().register(this);
    }

    @Override
    public final void onStop() {
        MVLogManager.logDebug("nghi choi");
        MVEventBusManager.getInstance().unregister(this);
        super.onStop();
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, so this comes first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.activity_mv_camera_vertical);
        CameraLogger.level = 0;
        titleView = findViewById(R.id.title);
        guideView = findViewById(R.id.tv_guide);
        imageView = findViewById(R.id.img_view);
        imageFrame = findViewById(R.id.view_img);
        cameraView = findViewById(R.id.camera);
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(CameraOptions options) {
                ViewGroup group = (ViewGroup) bottomSheet.getChildAt(0);
                for (int i = 0; i < group.getChildCount(); i++) {
                    MVControlView view = (MVControlView) group.getChildAt(i);
                }
            }

            @Override
            public void onPictureTaken(byte[] imageResult) {
                capturing = false;
                long currentTimeMillis = System.currentTimeMillis();
                // Example: a tap at 1000 ms and a picture at 1450 ms give a delay of 450 ms;
                // without a recorded tap the start becomes now minus 300, so the delay is exactly
                // 300.
                if (captureStartTime == 0) captureStartTime = currentTimeMillis - 300;
                if (pictureSize == null) pictureSize = cameraView.getPictureSize();
                // The bytes go through a static field instead of the Intent; a strong reference is
                // kept here until the preview returns so they are not cleared before it reads them.
                pendingPreviewBytes = imageResult;
                MVPicturePreviewVerticalActivity.previewBytes = imageResult != null ? new WeakReference<>(imageResult) : null;
                Intent intent = new Intent(MVCameraVerticalActivity.this, MVPicturePreviewVerticalActivity.class);
                intent.putExtra("FACE", false);
                // The delay is computed before captureStartTime is reset below.
                intent.putExtra("delay", currentTimeMillis - captureStartTime);
                // The preview receives the picture size, the camera view size and the guide
                // ImageView's position and size in view pixels, so it has both coordinate spaces.
                intent.putExtra("nativeWidth", pictureSize.getWidth());
                intent.putExtra("nativeHeight", pictureSize.getHeight());
                intent.putExtra("camWidth", cameraView.getWidth());
                intent.putExtra("camHeight", cameraView.getHeight());
                intent.putExtra("x", (int) imageView.getX());
                intent.putExtra("y", (int) imageView.getY());
                intent.putExtra("width", imageView.getWidth());
                intent.putExtra("height", imageView.getHeight());
                // 997 must match the request code checked in onActivityResult.
                startActivityForResult(intent, 997);
                // Reset so the next picture uses values from its own tap, or the fallbacks above.
                captureStartTime = 0;
                pictureSize = null;
            }
        });

        findViewById(R.id.capturePhoto).setOnClickListener(this);
        findViewById(R.id.toggleCamera).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.flash).setOnClickListener(this);

        ConstraintLayout.LayoutParams imageParams;
        // Example: a 1080 px wide display gives 972 px; the image height is then 972 / 1.5 = 648,
        // and the frame becomes 1020 by 680 after the 1.05 scale and int truncation.
        int windowWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);

        // Tăng kích thước của ImageView
        imageParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        imageParams.width = windowWidth; // Tăng kích thước theo tỷ lệ
        imageParams.height = (int) (imageParams.width / 1.5f); // Tăng chiều cao theo tỷ lệ
        imageView.setLayoutParams(imageParams);

        // Tăng kích thước của View
        imageFrame.getLayoutParams().height = (int) (imageParams.height * 1.05);
        imageFrame.getLayoutParams().width = (int) (imageParams.width * 1.05);    // Tăng kích thước theo tỷ lệ

        bottomSheet = findViewById(R.id.controls);
        final ViewGroup controlFrame = (ViewGroup) bottomSheet.getChildAt(0);
        // Each MVControl constant gets one MVControlView, stacked inside the sheet's first child.
        for (MVControl control : MVControl.values()) {
            controlFrame.addView(new MVControlView(this, control, this), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The listener is not removed, so it sets the sheet back to hidden after every layout
        // pass, not only the first.
        bottomSheet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Ẩn BottomSheet mặc định
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });
        // Only the first extra found in the order CARD, PASSPOST, DOC_FRONT, DOC_PASS is used;
        // with none of them the layout's own text stays. CARD true selects the back-side text,
        // while DOC_FRONT defaults to true and selects the front.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("CARD")) {
                if (intent.getBooleanExtra("CARD", false)) {
                    titleView.setText(getString(R.string.chup_mat_sau_giay_to));
                    guideView.setText("Đặt mặt sau giấy tờ vào khung hình");
                } else {
                    titleView.setText(getString(R.string.chup_mat_truoc_giay_to));
                    guideView.setText("Đặt mặt trước giấy tờ vào khung hình");
                }
            } else if (intent.hasExtra("PASSPOST")) {
                titleView.setText(getString(R.string.chup_mat_truoc_giay_to));
            } else if (intent.hasExtra("DOC_FRONT")) {
                if (intent.getBooleanExtra("DOC_FRONT", true)) {
                    titleView.setText(getString(R.string.chup_mat_truoc_giay_to));
                    guideView.setText("Đặt mặt trước giấy tờ vào khung hình");
                } else {
                    titleView.setText(getString(R.string.chup_mat_sau_giay_to));
                    guideView.setText("Đặt mặt sau giấy tờ vào khung hình");
                }
            } else if (intent.hasExtra("DOC_PASS")) {
                titleView.setText(getString(R.string.chup_anh_giay_to));
            }
        }
    }

    /**
     * POSTING delivers on the thread that posts the event; events with a null uri or path are
     * dropped, so earlier stored values stay.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(MVEventCapture event) {
        MVLogManager.logDebug("vao");
        if (event == null || event.uri == null || event.filePath == null) {
            MVLogManager.logError("what null???");
            return;
        }
        resultUri = event.uri;
        resultPath = event.filePath;
        MVLogManager.logInfo(resultPath, resultUri);

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 997) {
            pendingPreviewBytes = null;
            if (resultCode == RESULT_OK) {
                // The uri is chosen in order: the "result" extra, then the uri from the last
                // event, then the Intent's data. data must be non-null when the result is
                // RESULT_OK.
                Uri uri = data.getParcelableExtra("result");
                if (uri == null) uri = resultUri;
                if (uri == null) uri = data.getData();
                String path = data.getStringExtra("filePath");
                if (MVStringUtility.isBlank(resultPath)) path = resultPath;
                MVLogManager.logInfo(path, uri);
                Intent intent = new Intent();
                intent.putExtra("result", uri);
                intent.putExtra("filePath", path);
                setResult(RESULT_OK, intent);
                finish();
            } else if (resultCode == 999) {
                finish();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first hides a visible control sheet; only a press with the sheet hidden leaves the
        // activity.
        BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(bottomSheet);
        if (behavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.capturePhoto) {
            if (!capturing) {
                capturing = true;
                // The tap time and the picture size are recorded for the delay and size extras
                // sent to the preview.
                captureStartTime = System.currentTimeMillis();
                pictureSize = cameraView.getPictureSize();
                cameraView.captureSnapshot();
            }
        } else if (id == R.id.toggleCamera) {
            if (!capturing)
                switch (cameraView.toggleFacing()) {
                }
        } else if (id == R.id.close) {
            finish();
        } else if (id == R.id.flash) {
            MVLogManager.logError("vao day");
            // Only OFF switches to TORCH; any other flash mode is turned OFF.
            if (Flash.OFF == cameraView.getFlash()) {
                MVLogManager.logError("bat");
                cameraView.set(Flash.TORCH);
            } else {
                MVLogManager.logError("tat");
                cameraView.set(Flash.OFF);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The preview runs only between onResume and onPause.
        cameraView.start();
    }

    @Override
    public final void onPause() {
        super.onPause();
        cameraView.stop();
    }
}
