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

import com.otaliastudios.cameraview.CameraUtils;
import com.taltenix.beeocr.R;
import com.taltenix.beeocr.camerareview.manager.MVEventBusManager;
import com.taltenix.beeocr.camerareview.manager.MVLogManager;

import java.lang.ref.WeakReference;

import app.strings.ngun;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Preview screen for a captured photo. It crops the frame region to 3:2, shows it, saves it in the
 * background, and returns the saved file to the caller on confirm.
 */
public class MVPicturePreviewVerticalActivity extends AppCompatActivity {

    public Uri captureUri = null;
    public String capturePath = null;
    /**
     * The captured bytes arrive through this static weak reference, not the intent. If they are
     * collected before onCreate, the activity closes at once with no result set.
     */
    public static WeakReference<byte[]> previewBytes;
    public boolean isFace = false;
    public boolean hasError = false;

    /**
     * POSTING runs this on the thread that posts the event, which is the save task's background
     * thread. So captureUri, capturePath and hasError are written off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void on(MVEventCapture capture) {
        MVLogManager.logDebug("vao");
        // Any missing field marks the whole capture as failed, and confirm then cancels instead of
        // returning.
        if (capture == null || capture.uri == null || capture.filePath == null) {
            MVLogManager.logError("what null???");
            hasError = true;
        } else {
            captureUri = capture.uri;
            capturePath = capture.filePath;
            MVLogManager.logInfo(capturePath, captureUri);
        }

    }


    @SuppressLint("WrongThread")
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Must be called before setContentView, otherwise the window feature request is rejected.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_picture_preview_vertical);
        final AppCompatButton btn_retry = findViewById(R.id.btn_retry);
        final AppCompatButton btn_confirm = findViewById(R.id.btn_cf);
        final AppCompatImageView ic_back = findViewById(R.id.ic_back);
        final AppCompatImageView image = findViewById(R.id.image);
        final View viewImg = findViewById(R.id.view_img);
        int nativeWidth = getIntent().getIntExtra("nativeWidth", 0);
        int nativeHeight = getIntent().getIntExtra("nativeHeight", 0);
        byte[] capturedPicture = null;
        if (previewBytes != null) {
            capturedPicture = previewBytes.get();
        }

        if (capturedPicture == null) {
            finish();
            return;
        }

        // These bar heights are only logged. Nothing below uses them.
        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int statusBarHeight = rectangle.top;
        int contentViewTop = window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
        int titleBarHeight = contentViewTop - statusBarHeight;
        MVLogManager.logWarn("titleBarHeight preview", titleBarHeight, contentViewTop, statusBarHeight);
        float density = getBaseContext().getResources().getDisplayMetrics().density;
        // This is a 24dp estimate in pixels, e.g. density 2.75 gives ceil(66.0) = 66.
        int statusBarHeight2 = (int) Math.ceil(24 * density);
        MVLogManager.logWarn("statusBarHeight1", statusBarHeight2);
        // Every extra defaults to 0. A zero camWidth or camHeight makes the crop step fall back to
        // an empty Rect, so the full image is shown.
        int camWidth = getIntent().getIntExtra("camWidth", 0);
        int camHeight = getIntent().getIntExtra("camHeight", 0);
        int x = getIntent().getIntExtra("x", 0);
        int y = getIntent().getIntExtra("y", 0);
        int width = getIntent().getIntExtra("width", 0);
        int height = getIntent().getIntExtra("height", 0);

        // The image view takes the frame size in pixels, and the outer view is 5% larger, e.g. a
        // 600 wide frame gives 630.
        image.getLayoutParams().height = height;
        image.getLayoutParams().width = width;
        viewImg.getLayoutParams().height = (int) (height * 1.05);
        viewImg.getLayoutParams().width = (int) (width * 1.05);
        // Face photos skip cropping and keep the whole rotated bitmap.
        if (getIntent().hasExtra("FACE")) {
            isFace = getIntent().getBooleanExtra("FACE", false);
        }
        CameraUtils.decodeBitmap(capturedPicture, 840, 840, bitmap -> {
            if (bitmap == null) {
                hasError = true;
                return;
            }
            // Ảnh ngang thì xoay 90 độ cho thành ảnh dọc
            Bitmap rotateBitmap = null;
            if (bitmap.getWidth() > bitmap.getHeight()) {
                Matrix matrix = new Matrix();
                matrix.postRotate(90);
                // A 90 degree rotation is not an identity transform, so this is a separate bitmap
                // and the source can be recycled.
                Bitmap bitmapR = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap.recycle();
                rotateBitmap = bitmapR;
            } else {
                rotateBitmap = bitmap;
            }
            // Width and height are read after rotation, so the crop math below works in portrait
            // coordinates.
            int boW = rotateBitmap.getWidth();
            int boH = rotateBitmap.getHeight();
            if (!isFace) {
                Rect cropRect = null;
                // Kiểm tra tham số đầu vào
                if (boW > 0 && boH > 0 && camWidth > 0 && camHeight > 0) {
                    // 1. Tính toán tỷ lệ co/giãn và offset
                    float scale = Math.max((float) camWidth / boW, (float) camHeight / boH);
                    // Center-crop mapping from preview to bitmap. For an 840x1120 bitmap and a
                    // 1080x1920 preview, scale = max(1.286, 1.714) = 1.714, the scaled content is
                    // 1440x1920, and offsetX = 180, offsetY = 0.
                    float scaledContentWidth = boW * scale;
                    float scaledContentHeight = boH * scale;
                    float offsetX = (scaledContentWidth - camWidth) / 2f;
                    float offsetY = (scaledContentHeight - camHeight) / 2f;

                    // 2. Tính toán vùng cắt TRONG HỆ TỌA ĐỘ GỐC (boW, boH)
                    int cropLeft = Math.round((x + offsetX) / scale);
                    int cropTop = Math.round((y + offsetY) / scale);
                    // Continuing the example, a frame at x=90, y=600, size 900x600 maps to
                    // Rect(158, 350, 683, 700). That is 525x350, already exactly 3:2.
                    int cropRight = Math.round((x + width + offsetX) / scale);
                    int cropBottom = Math.round((y + height + offsetY) / scale);

                    // 3. Kẹp tọa độ trong biên ảnh, chiều rộng/cao vùng cắt ít nhất là 1
                    cropLeft = Math.max(0, Math.min(cropLeft, boW - 1));
                    cropTop = Math.max(0, Math.min(cropTop, boH - 1));
                    // Left and top are clamped first so that right and bottom can be forced at
                    // least one pixel past them. A frame lying wholly right of the image becomes
                    // the single column boW-1..boW.
                    cropRight = Math.max(cropLeft + 1, Math.min(cropRight, boW));
                    cropBottom = Math.max(cropTop + 1, Math.min(cropBottom, boH));

                    // 4. Tạo Rect vùng cắt
                    cropRect = new Rect(cropLeft, cropTop, cropRight, cropBottom);

                } else {
                    // Xử lý lỗi input
                    cropRect = new Rect(0, 0, 0, 0); // Trả về Rect rỗng
                }

                // Only the empty Rect from bad input fails this test, because the clamping above
                // always leaves at least 1x1.
                if (cropRect.width() > 0 && cropRect.height() > 0) {

                    Bitmap cropped = null;
                    cropped = Bitmap.createBitmap(rotateBitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());

                    if (cropped != null) {
                        // --- Áp dụng tỉ lệ 1.5 ---
                        int srcWidth = cropped.getWidth();
                        int srcHeight = cropped.getHeight();

                        // 1. Xác định tỉ lệ mong muốn (Width / Height)
                        final float targetRatio = 1.5f;

                        // 2. Tính tỉ lệ hiện tại (Width / Height) của vùng cắt
                        float currentRatio = (float) srcWidth / srcHeight;

                        // Chỉ xử lý nếu tỉ lệ hiện tại khác một chút so với tỉ lệ mục tiêu
                        // (Để tránh thao tác không cần thiết nếu đã gần đúng)
                        // So sánh sai số nhỏ (epsilon) thay vì bằng tuyệt đối do lỗi làm tròn float
                        if (Math.abs(currentRatio - targetRatio) < 0.01f) {
                        } else {
                            //  3. So sánh tỉ lệ hiện tại với tỉ lệ mục tiêu
                            if (currentRatio > targetRatio) {
                                // Ảnh CỤC BỘ quá "rộng", cần cắt bớt chiều RỘNG
                                // Chiều cao giữ nguyên (srcHeight), tính lại chiều rộng cần thiết
                                int requiredWidth = Math.round(srcHeight * targetRatio);
                                // Tính toán vị trí X để cắt phần thừa ở hai bên
                                int startX = (srcWidth - requiredWidth) / 2;
                                // Too wide: keep the full height and center horizontally, e.g.
                                // 600x300 (ratio 2.0) becomes 450x300 taken from x=75.
                                int startY = 0; // Giữ nguyên vị trí Y

                                // Tạo Bitmap mới từ phần giữa của Bitmap cũ
                                cropped = Bitmap.createBitmap(cropped, startX, startY, requiredWidth, srcHeight);

                            } else { // currentRatio < targetRatio
                                // Ảnh CỤC BỘ quá "cao/đứng", cần cắt bớt chiều CAO
                                // Chiều rộng giữ nguyên (srcWidth), tính lại chiều cao cần thiết
                                int requiredHeight = Math.round(srcWidth / targetRatio);
                                // Tính toán vị trí Y để cắt phần thừa ở trên và dưới
                                int startX = 0; // Giữ nguyên vị trí X
                                // Too tall: keep the full width and center vertically, e.g.
                                // 300x300 becomes 300x200 taken from y=50.
                                int startY = (srcHeight - requiredHeight) / 2;

                                // Tạo Bitmap mới từ phần giữa của Bitmap cũ
                                cropped = Bitmap.createBitmap(cropped, startX, startY, srcWidth, requiredHeight);
                            }
                        }
                        // --- Kết thúc Áp dụng tỉ lệ ---
                        rotateBitmap = cropped;
                    }
                }
            }

            MVLogManager.logInfo("ori", boW, boH);
            MVLogManager.logWarn("cam preview", camWidth, camHeight);
            MVLogManager.logInfo("xy pre", x, y);
            MVLogManager.logWarn("viewer", width, height);
            // Face photos and photos whose crop was skipped show the full rotated bitmap.
            // Otherwise the 3:2 crop is both shown and saved.
            image.setBackgroundResource(R.drawable.frame_bg2);
            image.setImageBitmap(rotateBitmap);
            // Saving runs in the background, and its result reaches this activity only through the
            // event handled by on().
            MVTakePhotoTask mvTakePhotoTask = new MVTakePhotoTask();
            mvTakePhotoTask.execute(rotateBitmap);
        });
        // The retry button ends the screen with RESULT_CANCELED, the same result used for a failed
        // capture.
        btn_retry.setOnClickListener(view -> {
            MVLogManager.logError(ngun.fwxn(9608));
            setResult(Activity.RESULT_CANCELED);
            finish();
        });

        // If confirm is tapped before the save event has arrived, captureUri is still null and
        // hasError is false. The tap then does nothing and has to be repeated.
        btn_confirm.setOnClickListener(view -> {
            if (hasError) {// có lỗi
                Toast.makeText(this, "Có lỗi xảy ra. Quý khách vui lòng chụp lại ảnh!", Toast.LENGTH_LONG).show();
                setResult(Activity.RESULT_CANCELED);
                finish();
            } else {
                MVLogManager.logError("ok - start activity result ==> OK");
                Intent intent = new Intent();
                intent.putExtra("result", captureUri);
                intent.putExtra("filePath", capturePath);
                if (captureUri != null) {
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        ic_back.setOnClickListener(view -> {
            // 999 lets the caller tell the back icon apart from retry (RESULT_CANCELED, 0) and
            // confirm (RESULT_OK, -1).
            setResult(999);
            finish();
        });

    }

    @Override
    public final void onStart() {
        super.onStart();

        MVLogManager.logDebug("dang ky");
        // Subscribed only between onStart and onStop, which is while the activity is visible.
        MVEventBusManager.getInstance().register(this);
    }

    @Override
    public final void onStop() {
        MVLogManager.logDebug("nghi choi");
        MVEventBusManager.getInstance().unregister(this);
        super.onStop();
    }
}
