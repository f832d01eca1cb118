package com.jalrolix.cardscanner.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrolix.cardscanner.ScanCodeActivity;
import com.jalrolix.cardscanner.decode.CaptureActivityHandler;
import com.jalrolix.cardscanner.utils.ScreenUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Lớp CameraManager hỗ trợ mở và đóng camera, kiểm soát một số tác vụ liên quan đến camera.
 */
public final class CameraManager{
    /**
     * CaptureActivityHandler reads this field in its constructor, so it must be assigned before
     * that handler is created.
     */
    public static CameraManager instance;
    public Camera camera;
    public final PreviewCallback previewCallback;
    public final AutoFocusCallback autoFocusCallback;
    public boolean initialized;
    public boolean previewing;
    public final CameraConfigurationManager configManager;

    public CameraManager(ScanCodeActivity activity) {
        this.configManager = new CameraConfigurationManager();
        this.configManager.activity = activity;
        this.previewCallback = new PreviewCallback(this.configManager);
        this.autoFocusCallback = new AutoFocusCallback();
    }

    /**
     * Mở camera.
     * @param holder Người gọi ở đây chỉ phải đảm bảo lớp phủ của máy ảnh đã được hình thành.
     */

    public final void openDriver(SurfaceHolder holder) throws IOException {
        // When a camera is already open, this call does nothing, and the new holder is not
        // attached.
        if (this.camera == null) {
            this.camera = Camera.open();
            if (this.camera == null) {
                // Camera.open() returns null when the device has no back-facing camera.
                throw new IOException();
            }
            this.camera.setPreviewDisplay(holder);
            // Sizes are chosen only on the first open and stay cached in configManager for later
            // opens.
            if (!this.initialized) {
                this.initialized = true;
                // Chọn kích thước xem trước và kích thước ảnh gần nhất với tỷ lệ màn hình
                Camera.Parameters parameters = this.camera.getParameters();
                AppCompatActivity activity = this.configManager.activity;
                int screenWidth = ScreenUtils.getScreenWidth(activity);
                int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
                List previewSizes = parameters.getSupportedPreviewSizes();
                // The supported list is sorted in place, and element 0 is the best match. An empty
                // list would make get(0) throw.
                Collections.sort(previewSizes,
                        new CameraConfigurationManager.SizeComparator(screenWidth, screenHeight));
                this.configManager.previewSize = (Camera.Size) previewSizes.get(0);
                int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
                int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
                List pictureSizes = parameters.getSupportedPictureSizes();
                Collections.sort(pictureSizes,
                        new CameraConfigurationManager.SizeComparator(widthPixels, heightPixels));
                this.configManager.pictureSize = (Camera.Size) pictureSizes.get(0);
            }
            // Parameters are read again here so that both the first open and later opens apply the
            // cached sizes.
            Camera.Parameters parameters = this.camera.getParameters();
            Camera.Size previewSize = this.configManager.previewSize;
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            Camera.Size pictureSize = this.configManager.pictureSize;
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
            String zoomSupported = parameters.get("zoom-supported");
            // A missing "zoom-supported" key is treated as supported.
            if (zoomSupported == null || Boolean.parseBoolean(zoomSupported)) {
                // Mức zoom mong muốn tính theo phần mười
                String maxZoom = parameters.get("max-zoom");
                int tenDesiredZoom;
                if (maxZoom != null) {
                    try {
                        tenDesiredZoom = (int) (Double.parseDouble(maxZoom) * 10.0);
                        // Zoom is kept in tenths and capped at 10, which is 1.0x. Example:
                        // max-zoom "4.0" gives 40, capped to 10, while "0.5" gives 5.
                        if (10 <= tenDesiredZoom) {
                            tenDesiredZoom = 10;
                        }
                    } catch (NumberFormatException e) {
                        tenDesiredZoom = 10;
                    }
                } else {
                    tenDesiredZoom = 10;
                }
                String takingPictureZoomMax = parameters.get("taking-picture-zoom-max");
                if (takingPictureZoomMax != null) {
                    try {
                        // If this value is not a number, tenDesiredZoom stays as it was.
                        int tenMaxZoom = Integer.parseInt(takingPictureZoomMax);
                        if (tenDesiredZoom > tenMaxZoom) {
                            tenDesiredZoom = tenMaxZoom;
                        }
                    } catch (NumberFormatException e) {
                    }
                }
                String motZoomValues = parameters.get("mot-zoom-values");
                // A single non-numeric entry abandons the whole list and leaves tenDesiredZoom
                // unchanged.
                motZoom:
                if (motZoomValues != null) {
                    int tenBestValue = 0;
                    for (String value : CameraConfigurationManager.commaPattern.split(motZoomValues)) {
                        double zoomValue;
                        try {
                            zoomValue = Double.parseDouble(value.trim());
                        } catch (NumberFormatException e) {
                            break motZoom;
                        }
                        int tenValue = (int) (zoomValue * 10.0);
                        if (Math.abs(tenDesiredZoom - zoomValue) < Math.abs(tenDesiredZoom - tenBestValue)) {
                            tenBestValue = tenValue;
                        }
                    }
                    tenDesiredZoom = tenBestValue;
                }
                String motZoomStep = parameters.get("mot-zoom-step");
                if (motZoomStep != null) {
                    try {
                        int tenZoomStep = (int) (Double.parseDouble(motZoomStep.trim()) * 10.0);
                        if (tenZoomStep > 1) {
                            int remainder = tenDesiredZoom % tenZoomStep;
                        }
                    } catch (NumberFormatException e) {
                    }
                }
                // Mức zoom thực tế đặt bằng một phần mười mức zoom tối đa của thiết bị
                if (parameters.isZoomSupported()) {
                    // This uses integer division. Example: a max zoom of 99 gives 9, and any max
                    // below 10 gives 0.
                    parameters.setZoom(parameters.getMaxZoom() / 10);
                }
            }
            // This rotates only what is shown on screen. Preview callback bytes stay in sensor
            // orientation, which is why DecodeHandler rotates the frame itself.
            this.camera.setDisplayOrientation(90);
            this.camera.setParameters(parameters);
        }
    }

    /**
     * Yêu cầu một khung hình xem trước từ camera, camera phải đang ở chế độ xem trước.
     * @param handler Trình xử lý được gọi lại trong cuộc gọi lại ảnh
     * @param message Trả về mã số khung hình
     */
    public final void requestPreviewFrame(int message, Handler handler) {
        // Ignored unless the camera is open and previewing. The callback is one-shot, so each
        // frame must be requested again.
        Camera theCamera = this.camera;
        if (theCamera != null && this.previewing) {
            this.previewCallback.previewHandler = handler;
            this.previewCallback.previewMessage = message;
            theCamera.setOneShotPreviewCallback(this.previewCallback);
        }
    }

    /**
     * Tự động lấy nét đoạn mã được trả về với thông báo handler
     *
     * @param message Trả về mã khi hoàn tất tự động lấy nét
     */
    public final void requestAutoFocus(CaptureActivityHandler handler, int message) {
        // Ignored unless previewing. A newer request replaces the handler and code of any pending
        // one.
        if (this.camera != null && this.previewing) {
            this.autoFocusCallback.handler = handler;
            this.autoFocusCallback.what = message;
            this.camera.autoFocus(this.autoFocusCallback);
        }
    }

    /**
     * Dừng hiển thị và xóa cuộc gọi lại xem trước và cuộc gọi lại lấy nét.
     */
    public final void stopPreview() {
        // Clearing both callbacks means a frame or focus result that arrives after stopping posts
        // no message.
        if (this.camera != null && this.previewing) {
            this.camera.stopPreview();
            this.previewCallback.previewHandler = null;
            this.previewCallback.previewMessage = 0;
            this.autoFocusCallback.handler = null;
            this.autoFocusCallback.what = 0;
            this.previewing = false;
        }
    }

    /**
     * Bật hoặc tắt đèn pin
     *
     * @param on true để bật, false để tắt
     */
    public final void setTorch(boolean on) {
        if (this.camera == null) {
            return;
        }
        Camera.Parameters parameters = this.camera.getParameters();
        if (parameters == null) {
            return;
        }
        List<String> flashModes = parameters.getSupportedFlashModes();

        // Hãy chắc chắn rằng thiết bị hỗ trợ đèn pin
        if (flashModes == null || flashModes.size() == 0) {
            return;
        }
        String flashMode = parameters.getFlashMode();
        if (on) {
            // Returning early when the mode is already set avoids a redundant setParameters call.
            if (Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode)) {
                return;
            }
            // If torch mode is not listed, nothing changes and no error is reported.
            if (flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                this.camera.setParameters(parameters);
            }
        } else {
            if (Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)) {
                return;
            }
            if (flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                this.camera.setParameters(parameters);
            }
        }

    }
}
