/*
 * Runs a multi-step capture flow over an ordered list of step codes, built from the launch extra
 * and extendable by a local broadcast. Each step sets the title, the user takes a picture, and
 * savePhoto crops it to the on-screen frame, scales it, rotates it, saves it and shows it for
 * review. Confirming reports the step's file through the static BeeOcr.callback and advances
 * stepIndex. When the face step has a working face detector, it is handed to FaceTrackerActivity,
 * whose result returns through onActivityResult. BeeOcr.sessionId names the saved files, and every
 * destroy reports a DONE picture.
 */
package com.taltenix.beeocr;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.vision.face.FaceDetector;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Facing;
import com.otaliastudios.cameraview.Gesture;
import com.otaliastudios.cameraview.GestureAction;
import com.taltenix.beeocr.model.CapturedPicture;
import com.taltenix.beeocr.model.PictureType;
import com.taltenix.beeocr.utils.BitmapUtil;
import com.taltenix.beeocr.utils.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;

import strings.decoder;

public class CardScanningActivity extends AppCompatActivity {
    public CameraView cameraView;
    public View rectFrame;
    public TextView captureHint;
    public ImageView takePictureButton;
    public View loadingView;
    public View capturedHolder;
    public Button confirmButton;
    public Button retakeButton;
    public ImageView capturedImage;
    public ImageView backButton;
    public ImageView faceMask;
    public TextView titleText;
    /**
     * Ordered step codes. stepIndex points into this list and is only incremented, by the confirm
     * button.
     */
    public final ArrayList<String> steps            = new ArrayList<>();
    public int                     stepIndex        = 0;
    public       ConstraintLayout headerBack;
    public int                     screenWidth;
    /**
     * True from the capture tap until onPictureTaken runs, so repeated taps don't start extra
     * captures.
     */
    public boolean                 capturing;

    public static final int INITIAL_STEP = 0;

    /**
     * Requires bound views and a stepIndex within range. A code outside the four cases leaves the
     * title visible with its previous text.
     */
    public final void showCurrentStep() {
        titleText.setVisibility(View.VISIBLE);
        switch (steps.get(stepIndex)) {
            case "CMTMT":
                titleText.setText(R.string.ocr_confirm_photo_mess_front);
                break;
            case "CMTMS":
                titleText.setText(R.string.ocr_confirm_photo_mess_back);
                break;
            case "CD":
                // The detector is built only to probe whether face detection works on this device;
                // any exception counts as not working.
                boolean isFaceDetectorOperational = false;
                try {
                    FaceDetector detector = new FaceDetector.Builder(this)
                            .setClassificationType(FaceDetector.ALL_CLASSIFICATIONS)
                            .setProminentFaceOnly(true)
                            .build();
                    isFaceDetectorOperational = detector.isOperational();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Fallback: the face is shot here with the front camera and the face mask in place
                // of the card frame. savePhoto then stores it under the face file name.
                if (!isFaceDetectorOperational) {
                    rectFrame.setVisibility(View.INVISIBLE);
                    faceMask.setVisibility(View.VISIBLE);
                    cameraView.setFacing(Facing.FRONT);
                    titleText.setText(R.string.ocr_confirm_face_mess);
                    break;
                }
                // Otherwise FaceTrackerActivity handles the face, and its result comes back to
                // onActivityResult under request code 100.
                Intent intent = new Intent(CardScanningActivity.this, FaceTrackerActivity.class);
                startActivityForResult(intent, 100);
                titleText.setVisibility(View.INVISIBLE);
                break;
            case "GPKD":
                titleText.setText(R.string.ocr_confirm_photo_mess_gpkd);
                break;
        }
    }

    /**
     * Lets other components append steps while the activity runs. It is registered in onCreate and
     * unregistered in onDestroy.
     */
    public final BroadcastReceiver stepReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("ACTION_UPDATE_SCANNING_STEP".equals(intent.getAction())) {
                String steps = intent.getStringExtra("CMTMT");
                if (steps != null && !steps.isEmpty()) {
                    addSteps(steps);
                }
            }
        }
    };

    /**
     * Codes are matched by substring and appended in the fixed order GPKD, CMTMT, CMTMS, CD,
     * whatever order the input uses; codes already present are skipped. For example "CD,CMTMT"
     * gives [CMTMT, CD]. A later broadcast of "GPKD" on that list gives [CMTMT, CD, GPKD].
     */
    public final void addSteps(String steps) {
        if (steps.contains("GPKD") && !this.steps.contains("GPKD")) {
            this.steps.add("GPKD");
        }
        if (steps.contains("CMTMT") && !this.steps.contains("CMTMT")) {
            this.steps.add("CMTMT");
        }
        if (steps.contains("CMTMS") && !this.steps.contains("CMTMS")) {
            this.steps.add("CMTMS");
        }
        if (steps.contains("CD") && !this.steps.contains("CD")) {
            this.steps.add("CD");
        }
    }

    /**
     * Crops the picture to the card frame, scales it, rotates it by its EXIF orientation
     * and saves it for the current step.
     * <p>
     * sourceBytes: JPEG bytes from take picture event
     */
    public static void savePhoto(CardScanningActivity activity, byte[] sourceBytes) throws IOException {
        // EXIF only supplies a rotation here. Mirrored and transposed orientations fall into
        // default and count as 0 degrees.
        ExifInterface exifInterface = new ExifInterface(new ByteArrayInputStream(sourceBytes));
        int exifRotation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int rotation = 0;
        switch (exifRotation) {
            default:
            case ExifInterface.ORIENTATION_NORMAL:
            case ExifInterface.ORIENTATION_UNDEFINED:
                rotation = 0;
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotation = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotation = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotation = 270;
                break;
        }

        Bitmap original = BitmapFactory.decodeByteArray(sourceBytes, 0, sourceBytes.length);

        View rectFrame = activity.rectFrame;
        int cameraWidth = activity.screenWidth;
        RelativeLayout.LayoutParams rectLp = (RelativeLayout.LayoutParams) rectFrame.getLayoutParams();

        // Ratio
        int cw = original.getWidth();
        int ch = original.getHeight();
        // A sideways-stored picture is measured as it will look after rotation.
        boolean sideways = rotation == 90 || rotation == 270;
        if (sideways) {
            cw = original.getHeight();
            ch = original.getWidth();
        }

        // The preview is taken to span screenWidth, so the frame's share of the screen width
        // becomes the picture's share. Example: a 1080 px screen at density 2.625 gives a 1027 px
        // frame; with a 720 px height and a 4000x3000 picture rotated 90, cw=3000 and ch=4000.
        // realRatio is about 0.9509, so cropWidth=2852 and cropHeight=(int)(720/1027*2852)=1999.
        float realRatio = rectLp.width / (float) cameraWidth;
        int cropWidth = (int) (cw * realRatio);
        int cropHeight = (int) (rectLp.height / (float) rectLp.width * cropWidth) ;

        // cropTop is the offset along cw and cropLeft the offset along ch; each centres the crop.
        // In the example cropTop=(3000-2852)/2=74 and cropLeft=(int)(2001/2.0)=1000.
        int cropTop = (int) ((cw - cropWidth) / 2.0F);
        int cropLeft = (int) (((float) ch - cropHeight) / 2.0F);

        // Cropping
        cropLeft = Math.max(cropLeft, 0);
        cropTop = Math.max(cropTop, 0);

        cropWidth = Math.max(Math.min(cw - cropTop, cropWidth), 0);
        cropHeight = Math.max(Math.min(ch - cropLeft, cropHeight), 0);
        // For a sideways picture, cw runs along the stored height, so x/y and width/height swap
        // when cutting from the unrotated bitmap. The example cuts x=1000, y=74, 1999 by 2852 out
        // of 4000x3000.
        Bitmap cropped = sideways
                ? Bitmap.createBitmap(original, cropLeft, cropTop, cropHeight, cropWidth)
                : Bitmap.createBitmap(original, cropTop, cropLeft, cropWidth, cropHeight);

        // Each intermediate bitmap is recycled once a newer one replaces it, and the variable
        // original is reused to hold the current one. The identity checks matter because
        // createBitmap can return its source unchanged, and recycling that bitmap would destroy
        // the one still in use.
        Bitmap scaled = BitmapUtil.scaleToFit(cropped, Double.valueOf(1200.0), Double.valueOf(1200.0));
        if (scaled != cropped) {
            cropped.recycle();
        }

        if (original != scaled) {
            original.recycle();
            original = scaled;
        }

        final Matrix matrix = new Matrix();
        // Rotation comes last and applies to the scaled bitmap, so the saved and previewed image
        // is upright.
        matrix.postRotate(rotation);
        Bitmap finalJpeg = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
        if (original != finalJpeg) {
            original.recycle();
            original = finalJpeg;
        }

        // The file name is sessionId plus a per-step suffix. A code outside the four saves nothing
        // but still shows the preview below.
        switch (activity.steps.get(activity.stepIndex)) {
            case "CD":
                FileUtils.saveBitmapAsJpeg(original, BeeOcr.sessionId + "_face_image.jpg");
                activity.captureHint.setText(R.string.ocr_face_mess);
                break;
            case "CMTMT":
                FileUtils.saveBitmapAsJpeg(original, BeeOcr.sessionId + "_card_front_image.jpg");
                activity.captureHint.setText(R.string.ocr_confirm_photo_mess_front);
                break;
            case "CMTMS":
                FileUtils.saveBitmapAsJpeg(original, BeeOcr.sessionId + "_card_back_image.jpg");
                activity.captureHint.setText(R.string.ocr_confirm_photo_mess_back);
                break;
            case "GPKD":
                FileUtils.saveBitmapAsJpeg(original, BeeOcr.sessionId + "_business_doc_image.jpg");
                activity.captureHint.setText(R.string.ocr_confirm_photo_mess_gpkd);
                break;
        }

        // Switches to review mode; the confirm, retake and header buttons switch back.
        activity.loadingView.setVisibility(View.GONE);
        activity.capturedHolder.setVisibility(View.VISIBLE);
        activity.takePictureButton.setVisibility(View.GONE);
        activity.capturedImage.setImageBitmap(original);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 comes from the FaceTrackerActivity launch in showCurrentStep or from the
        // retry button below.
        if (requestCode == 100) {
            // A confirmed face finishes the activity at once instead of advancing stepIndex.
            // Without a callback, only a toast is shown.
            if (resultCode == RESULT_OK) {
                if (BeeOcr.callback != null) {
                    CapturedPicture model = new CapturedPicture(FileUtils.getFaceImageFile(), PictureType.FACE);
                    BeeOcr.callback.onOk(model);
                }else {
                    Toast.makeText(CardScanningActivity.this, "Lỗi trong quá trình trả về dữ liệu. Vui lòng thử lại.", Toast.LENGTH_LONG).show();
                }
                finish();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Thông báo");
                builder.setMessage("Không xác nhận được khuôn mặt. Bạn có muốn thử lại không.");
                // The dialog can't be dismissed, so the user must choose. Retrying loops back here
                // with request 100.
                builder.setCancelable(false);
                builder.setPositiveButton(
                        "Có",
                        (dialog, id) -> {
                            Intent intent = new Intent(CardScanningActivity.this, FaceTrackerActivity.class);
                            startActivityForResult(intent, 100);
                        });
                builder.setNegativeButton(
                        "Không",
                        (dialog, id) -> {
                            if (BeeOcr.callback != null) {
                                // Giving up reports an error before finishing, and onDestroy still
                                // sends DONE afterwards.
                                BeeOcr.callback.onNG(new Exception(decoder.decode(614)));
                            }

                            CardScanningActivity.this.finish();
                        });
                AlertDialog ad = builder.create();
                ad.show();
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_scanning);
        cameraView = findViewById(R.id.camera);
        rectFrame = findViewById(R.id.rect_frame);
        faceMask = findViewById(R.id.img_face_mask);
        takePictureButton = findViewById(R.id.take_picture);
        captureHint = findViewById(R.id.tv_take);
        loadingView = findViewById(R.id.loadingview);
        capturedHolder = findViewById(R.id.image_captured_holder);
        confirmButton = findViewById(R.id.btn_confirm);
        titleText = findViewById(R.id.tv_title);
        retakeButton = findViewById(R.id.btn_retake);
        capturedImage = findViewById(R.id.image_captured);
        backButton = findViewById(R.id.iv_back_to_previous_activity);
        ImageView btnChangCamera = findViewById(R.id.img_change_camera);
        btnChangCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraView.toggleFacing();
            }
        });
        headerBack =  findViewById(R.id.header_back_previous_step);
        Intent intent = getIntent();

        // A missing intent, a missing extra or an empty string all select the default sequence
        // CMTMT, CMTMS, CD.
        String steps = "";
        if (intent != null) {
            steps = intent.getStringExtra("CMTMT");
        }
        // get callback
        BeeOcrCallback<CapturedPicture> parentCallback = BeeOcr.callback;
        if (steps == null || steps.isEmpty()) {
            this.steps.add("CMTMT");
            this.steps.add("CMTMS");
            this.steps.add("CD");
        } else {
            addSteps(steps);
        }

        // Runs only after every view is bound, because the CD case touches rectFrame, faceMask and
        // cameraView.
        showCurrentStep();

        // Take picture event listeners
        cameraView.mapGesture(Gesture.TAP, GestureAction.FOCUS);
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(byte[] jpegBytes) {
                // Cleared before saving so that a failed save still allows a new capture. An
                // IOException is only logged.
                capturing = false;
                try {
                    CardScanningActivity.savePhoto(CardScanningActivity.this, jpegBytes);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        RelativeLayout.LayoutParams rectLp = (RelativeLayout.LayoutParams) rectFrame.getLayoutParams();
        // The frame is the screen width minus 20 dp wide and a third of the screen height tall.
        // savePhoto reads these same layout values, so changing them changes the crop.
        rectLp.width = (int) (this.getResources().getDisplayMetrics().widthPixels - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F, this.getResources().getDisplayMetrics()));
        rectLp.height = getResources().getDisplayMetrics().heightPixels / 3;
        rectFrame.setLayoutParams(rectLp);

        // Stored before any capture can happen, since savePhoto divides by it.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        takePictureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (capturing) {
                    return;
                }
                capturing = true;
                cameraView.capturePicture();
                loadingView.setVisibility(View.VISIBLE);
            }
        });

        // Starts in capture mode; savePhoto reveals the review holder.
        capturedHolder.setVisibility((View.GONE));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CardScanningActivity.this.finish();
            }
        });
        // Like retake: returns to capture mode for the same step without advancing. The next
        // capture saves under the same name.
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                capturedHolder.setVisibility(View.GONE);
                takePictureButton.setVisibility(View.VISIBLE);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                capturedHolder.setVisibility(View.GONE);
                takePictureButton.setVisibility(View.VISIBLE);

                // The step code is compared with three decoded constants, and a match reports the
                // face, card front or card back file. A step matching none reports nothing and
                // just advances.
                String step = CardScanningActivity.this.steps.get(stepIndex);
                if (step.equals(decoder.decode(5177))) {
                    CapturedPicture faceImagePicture = new CapturedPicture(FileUtils.getFaceImageFile(), PictureType.FACE);
                    BeeOcrCallback<CapturedPicture> callback = BeeOcr.callback;
                    if (callback != null) {
                        callback.onOk(faceImagePicture);
                    }
                } else if (step.equals(decoder.decode(5175))) {
                    CapturedPicture cardFrontPicture = new CapturedPicture(FileUtils.getCardFrontImageFile(), PictureType.CARD_FONT);
                    BeeOcrCallback<CapturedPicture> callback = BeeOcr.callback;
                    if (callback != null) {
                        callback.onOk(cardFrontPicture);
                    }
                } else if (step.equals(decoder.decode(5176))) {
                    CapturedPicture cardBackPicture = new CapturedPicture(FileUtils.getCardBackImageFile(), PictureType.CARD_BACK);
                    BeeOcrCallback<CapturedPicture> callback = BeeOcr.callback;
                    if (callback != null) {
                        callback.onOk(cardBackPicture);
                    }
                }

                // Advancing past the last step finishes the activity, and onDestroy then sends
                // DONE.
                stepIndex++;
                if (stepIndex >= CardScanningActivity.this.steps.size()) {
                    CardScanningActivity.this.finish();
                } else {
                    showCurrentStep();
                }
            }
        });

        retakeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                capturedHolder.setVisibility(View.GONE);
                takePictureButton.setVisibility(View.VISIBLE);
            }
        });

        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_UPDATE_SCANNING_STEP");
        // Uses the app-local broadcast bus; the same receiver instance must be unregistered in
        // onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(stepReceiver, filter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Camera start failures are only logged, leaving the preview blank rather than
            // crashing.
            cameraView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera restarts on any permission result once CAMERA is granted; the request code is
        // not checked.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            try {
                cameraView.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onPause() {
        try {
            cameraView.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        FaceTrackerActivity.active = false;
        try {
            // DONE is sent on every destroy, however the flow ended. With a null callback the call
            // throws inside the try and is only logged.
            CapturedPicture donePicture = new CapturedPicture(null, PictureType.DONE);
            BeeOcr.callback.onOk(donePicture);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            cameraView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stepReceiver);
        super.onDestroy();
    }
}
