/*
 * Draws a box around the tracked face on a GraphicOverlay and turns the face's eye, smile and
 * head-angle values into hints and poses for FaceTrackerActivity. Each draw maps the face centre
 * into view coordinates, mirroring horizontally when overlay.drawFlags is 1. For a face not under
 * 60 in both height and width, it then dispatches on the activity's state. Faces that are too
 * small are counted across draws and bring up a reminder toast after more than 100 of them.
 */
package com.taltenix.beeocr;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.Toast;

import com.google.android.gms.vision.face.Face;
import com.taltenix.beeocr.ui.camera.GraphicOverlay;

/**
 * Hiển thị khuôn mặt
 */
class FaceGraphic extends GraphicOverlay.Graphic {
    public static final int[] boxColors = new int[]{Color.BLUE, Color.CYAN, Color.GREEN, Color.MAGENTA, Color.RED, Color.WHITE, Color.YELLOW};

    public static int sequence = 0;

    public Paint paint;

    /**
     * Declared volatile so an update from another thread is seen by draw, which copies it once
     * into a local so that one frame works from a single face.
     */
    public volatile Face face;
    public FaceTrackerActivity trackerActivity;
    /**
     * Counts draws with a face that is too small; any face large enough resets it to zero.
     */
    public int frameCount;

    public Toast toast;

    public FaceGraphic(GraphicOverlay overlay) {
        super(overlay);
    }

    @Override
    public void draw(Canvas canvas) {
        Face face = this.face;
        if (face != null) {
            frameCount++;
            // Worked example: position x 100 and width 80 give a centre of 140. With widthScale 2
            // that becomes 280, or 1080 - 280 = 800 when mirrored on a 1080-wide overlay. The
            // half-width of 40 scales to 80, so the box spans 720 to 880.
            float x = face.getPosition().x + face.getWidth() / 2;
            x = overlay.drawFlags == 1 ? overlay.getWidth() - x * overlay.widthScale : x * overlay.widthScale;
            float y = face.getPosition().y + face.getHeight() / 2;
            y = y * overlay.heightScale;
            float w = face.getWidth() / 2 * overlay.widthScale;
            float h = face.getHeight() / 2 * overlay.heightScale;
            canvas.drawRect(x - w, y - h, x + w, y + h, paint);
        }

        // A face counts as close enough unless both its height and its width are under 60, so a
        // 50x70 face passes.
        if (face != null && !(face.getHeight() < 60 && face.getWidth() < 60)) {
            this.frameCount = 0;

            if (this.toast != null) {
                this.toast.cancel();
            }

            // States 1 to 4 wait, in turn, for both eyes below 0.3, a roll above 10, a roll below
            // -10 and a smile of at least 0.7, and each sends its hint code once its condition is
            // met.
            switch (this.trackerActivity.state) {
                case 0:
                    trackerActivity.showHint(4);
                    break;

                case 1:
                    if (face.getIsRightEyeOpenProbability() < 0.3 && face.getIsLeftEyeOpenProbability() < 0.3) {
                        trackerActivity.showHint(2);
                    }
                    break;

                case 2:
                    if (face.getEulerZ() > 10) {
                        trackerActivity.showHint(3);
                    }
                    break;

                case 3:
                    if (face.getEulerZ() < -10) {
                        trackerActivity.showHint(20);
                    }
                    break;

                case 4:
                    if (face.getIsSmilingProbability() >= 0.7){
                        trackerActivity.showHint(20);
                    }
                    break;

                case 5:
                    // With no check enabled, the activity gets hint 0. Otherwise the first
                    // matching pose is reported, in the order blink, left, right, smile. Blink
                    // also needs the yaw within plus or minus headTurnAngle and both eyes below
                    // 0.1.
                    if (!BeeOcr.blinkCheck && !BeeOcr.turnLeftCheck && !BeeOcr.turnRightCheck && !BeeOcr.smileCheck) {
                        trackerActivity.showHint(0);
                    }

                    if (BeeOcr.blinkCheck && !(face.getEulerY() > BeeOcr.headTurnAngle) && !(face.getEulerY() < -BeeOcr.headTurnAngle) && (face.getIsRightEyeOpenProbability() < 0.1 && face.getIsLeftEyeOpenProbability() < 0.1)) {
                        trackerActivity.showPose(1);

                    } else if (BeeOcr.turnLeftCheck && (face.getEulerY() < -BeeOcr.headTurnAngle)) {
                        trackerActivity.showPose(2);

                    } else if (BeeOcr.turnRightCheck && (face.getEulerY() > BeeOcr.headTurnAngle)) {
                        trackerActivity.showPose(3);

                    } else if (BeeOcr.smileCheck && face.getIsSmilingProbability() >= 0.7) {
                        trackerActivity.showPose(4);

                    }

                    break;
            }
            return;
        }

        // Reached only with no face or a small face. After more than 100 small-face draws, the
        // single toast is cancelled and shown again, and the count restarts.
        if (frameCount > 100) {
            if (toast == null) {
                toast = Toast.makeText(trackerActivity, "Giữ điện thoại gần hơn", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                toast.cancel();
            }
            toast.show();
            frameCount = 0;
        }

    }
}
