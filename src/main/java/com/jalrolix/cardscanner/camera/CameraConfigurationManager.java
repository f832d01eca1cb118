/*
 * Keeps the camera sizes chosen for scanning and the comparator used to choose them. CameraManager
 * sorts the supported preview and picture sizes with SizeComparator and stores the first of each
 * in previewSize and pictureSize. PreviewCallback then reads previewSize to report each frame's
 * dimensions.
 */
package com.jalrolix.cardscanner.camera;

import android.hardware.Camera;

import com.jalrolix.cardscanner.ScanCodeActivity;

import java.util.Comparator;
import java.util.regex.Pattern;

/**
 * Quản lý cấu hình camera
 */
final class CameraConfigurationManager {
    /**
     * CameraManager uses this to split the comma-separated "mot-zoom-values" camera parameter.
     */
    public static final Pattern commaPattern = Pattern.compile(",");
    public ScanCodeActivity activity;
    /**
     * Set once in CameraManager.openDriver and stays null until then.
     */
    public Camera.Size previewSize;
    public Camera.Size pictureSize;

    public CameraConfigurationManager() {}

    /**
     * Orders camera sizes best-first, so the first element after sorting is the chosen size.
     */
    public static class SizeComparator implements Comparator {

        public final float aspectRatio;
        public final int min;
        public final int max;

        /**
         * Orientation is normalized so that min is never larger than max. This makes aspectRatio
         * fall in (0, 1] whether the screen is given as portrait or landscape.
         */
        public SizeComparator(int width, int height) {
            if (width < height) {
                this.max = height;
                this.min = width;
            } else {
                this.max = width;
                this.min = height;
            }
            aspectRatio = (float) min / (float) max;
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            Camera.Size c1 = (Camera.Size) obj;
            Camera.Size c2 = (Camera.Size) obj2;
            int width1 = c1.width;
            int height1 = c1.height;
            int width2 = c2.width;
            int height2 = c2.height;
            // Height over width is compared with min over max, which assumes camera sizes are
            // landscape.
            float ratio1 = (float) height1 / (float) width1;
            float ratio2 = (float) height2 / (float) width2;

            // For a 1080x1920 target, aspectRatio is 0.5625. A 1920x1080 size and a 1280x720 size
            // both differ from it by 0 and tie. The tie-break distance is then 0 for 1920x1080 and
            // 640+360=1000 for 1280x720, so 1920x1080 sorts first.
            int result = Float.compare(Math.abs(ratio1 - aspectRatio), Math.abs(ratio2 - aspectRatio));
            if (result == 0) {
                result = Math.abs(max - width1) + Math.abs(min - height1);
                result -= Math.abs(max - width2) + Math.abs(min - height2);
            }
            return result;
        }
    }
}
