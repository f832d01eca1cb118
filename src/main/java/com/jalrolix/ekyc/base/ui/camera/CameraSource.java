package com.jalrolix.ekyc.base.ui.camera;

import android.hardware.Camera;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class CameraSource {

    public static final int DEFAULT_REQUESTED_CAMERA_PREVIEW_WIDTH = 0;

    public static final int DEFAULT_REQUESTED_CAMERA_PREVIEW_HEIGHT = 1080;

    // Registers this class with the native runtime.
    static {
        ngun.uaya(CameraSource.class, 31408, 31408);
    }

    /**
     * Generates a list of acceptable preview sizes for a camera. Sizes are acceptable if there is
     * a picture size with the same aspect ratio.
     */
    public static List<SizePair> generateValidPreviewSizeList(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> supportedPreviewSizes =
                parameters.getSupportedPreviewSizes();
        List<Camera.Size> supportedPictureSizes =
                parameters.getSupportedPictureSizes();
        List<SizePair> validPreviewSizes = new ArrayList<>();
        for (Camera.Size previewSize : supportedPreviewSizes) {
            float previewAspectRatio = (float) previewSize.width / (float) previewSize.height;

            // The first picture size with a matching aspect ratio is paired with the preview size.
            for (Camera.Size pictureSize : supportedPictureSizes) {
                float pictureAspectRatio = (float) pictureSize.width / (float) pictureSize.height;
                // Ratios within 0.01 count as equal. For example, 1280x720 and 1920x1080 both give
                // about 1.778, while 4:3 gives 1.333 and does not match.
                if (Math.abs(previewAspectRatio - pictureAspectRatio) < 0.01f) {
                    validPreviewSizes.add(new SizePair(previewSize, pictureSize));
                    break;
                }
            }
        }

        // If no preview size has a matching picture size.
        if (validPreviewSizes.size() == 0) {
            for (Camera.Size previewSize : supportedPreviewSizes) {
                // A null picture size marks that there is no matching picture size.
                validPreviewSizes.add(new SizePair(previewSize, null));
            }
        }

        return validPreviewSizes;
    }

    /**
     * Selects the preview and picture size pair whose preview size is closest to 1080 x 1080.
     *
     * @param camera The camera to select a preview size from
     * @return the selected preview and picture size pair
     */
    public static SizePair selectSizePair(Camera camera) {
        List<SizePair> validPreviewSizes = CameraSource.generateValidPreviewSizeList(camera);
        SizePair selectedPair = null;
        int minDiff = Integer.MAX_VALUE;
        for (SizePair sizePair : validPreviewSizes) {
            CustomSize size = sizePair.preview;
            // Distance is the sum of absolute gaps from 1080 on both axes. 1280x720 scores
            // 200+360=560 and beats 1920x1080, which scores 840+0=840.
            int diff = Math.abs(size.getWidth() - DEFAULT_REQUESTED_CAMERA_PREVIEW_HEIGHT) + Math.abs(size.getHeight() - DEFAULT_REQUESTED_CAMERA_PREVIEW_HEIGHT);
            // Strict less-than keeps the earliest pair when two sizes tie.
            if (diff < minDiff) {
                selectedPair = sizePair;
                minDiff = diff;
            }
        }
        // Null when the camera reports no preview sizes.
        return selectedPair;
    }

    /**
     * Stores a preview size and a corresponding same-aspect-ratio picture size. If the picture size
     * is null, then there is no picture size with the same aspect ratio as the preview size.
     */
    public static class SizePair {
        public final CustomSize preview;
        @Nullable
        public final CustomSize picture;

        public SizePair(Camera.Size previewSize, @Nullable Camera.Size pictureSize) {
            // Copies width and height into CustomSize, so the pair keeps no Camera.Size reference.
            preview = new CustomSize(previewSize.width, previewSize.height);
            picture = pictureSize != null ? new CustomSize(pictureSize.width, pictureSize.height) : null;
        }

        public SizePair(CustomSize previewSize, @Nullable CustomSize pictureSize) {
            preview = previewSize;
            picture = pictureSize;
        }
    }
}
