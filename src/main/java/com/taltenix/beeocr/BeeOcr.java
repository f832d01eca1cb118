/*
 * Starts the capture flow. start stores the caller's callback in a static field that
 * CardScanningActivity reads later. It then either launches that activity with the step codes or,
 * in test mode, reports fixed test files at once. sessionId prefixes the image file names the
 * activity saves.
 */
package com.taltenix.beeocr;

import android.content.Context;
import android.content.Intent;

import com.taltenix.beeocr.model.CapturedPicture;
import com.taltenix.beeocr.model.PictureType;
import com.taltenix.beeocr.utils.FileUtils;

import java.io.File;
import java.util.LinkedHashSet;

public class BeeOcr {
    public static BeeOcrCallback<CapturedPicture> callback;
    public static boolean testMode;
    public static String sessionId;
    public static boolean turnLeftCheck;
    public static boolean turnRightCheck;
    public static boolean blinkCheck;
    public static boolean smileCheck;
    public static int headTurnAngle;
    public static int secondValue;
    public static boolean fifthFlag;
    public static double ratioValue;
    public static final LinkedHashSet items = new LinkedHashSet<>();

    /**
     * The callback is stored before branching, so the activity and the test path both report to
     * the same object; a later call to start replaces it for every reader.
     */
    public static void start(Context context, String steps, BeeOcrCallback callback) {
        BeeOcr.callback = callback;
        // In test mode no activity starts and steps is ignored. The callback gets the front, back
        // and face pictures from Test_* files in the pictures directory, then a DONE picture with
        // a null file. All of this happens synchronously, before start returns.
        if (testMode) {
            CapturedPicture businessDocPicture = new CapturedPicture(new File(FileUtils.getPicturesDir(FileUtils.appContext).getAbsolutePath(),"Test_business_doc_image.jpg"), PictureType.DOC_BUSINESS);
            CapturedPicture cardFrontPicture = new CapturedPicture(new File(FileUtils.getPicturesDir(FileUtils.appContext).getAbsolutePath(),"Test_card_front_image.jpg"), PictureType.CARD_FONT);
            CapturedPicture cardBackPicture = new CapturedPicture(new File(FileUtils.getPicturesDir(FileUtils.appContext).getAbsolutePath(),"Test_card_back_image.jpg"), PictureType.CARD_BACK);
            CapturedPicture faceImagePicture = new CapturedPicture(new File(FileUtils.getPicturesDir(FileUtils.appContext).getAbsolutePath(),"Test_face_image.jpg"), PictureType.FACE);

            callback.onOk(cardFrontPicture);
            callback.onOk(cardBackPicture);
            callback.onOk(faceImagePicture);
            CapturedPicture donePicture = new CapturedPicture(null, PictureType.DONE);
            callback.onOk(donePicture);
        } else {
            Intent intent = new Intent(context, CardScanningActivity.class);
            // The step list travels under the extra key "CMTMT", and CardScanningActivity reads it
            // back with the same key. The value is a string of step codes, not a single code.
            intent.putExtra("CMTMT", steps);
            context.startActivity(intent);
        }
    }
}
