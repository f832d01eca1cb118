/*
 * Static helpers for the modem screens. The progress helpers pass straight through to the
 * omnichannel DialogUtils. The three message helpers build a UIDialogImageCustom: a plain titled
 * one, one with an error image and one with a success image. They differ in typeface, text sizes
 * and image. For the plain dialog the dismiss control only closes, while for the error and success
 * dialogs it also calls the listener. Each helper builds nothing when the activity is null.
 */
package com.quarefen.myviettel.modem.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;

public class DialogUtils {
    public static void hideViewProgress() {
        com.quarefen.myviettel.omnichanel.utils.DialogUtils.dismissProgressDialog();
    }
    public static void showViewProgress(Activity activity) {
        com.quarefen.myviettel.omnichanel.utils.DialogUtils.showProgressDialog(activity);
    }

    /**
     * The builder is created before the null check. With a null activity no option is set and
     * build is not called, so no dialog appears. Submit calls onDismissListener and then closes,
     * while the dismiss control only closes without calling it. The listener must be non-null for
     * submit.
     */
    public static void showDialogNormal(Activity activity, String titleDialog, String textButton, String message, OnDismissListener onDismissListener) {
        UIDialogImageCustom.Builder mBuilder = new UIDialogImageCustom.Builder(activity);

        if (activity != null) {
            mBuilder.setTitle(titleDialog);
            mBuilder.setMessage(message);
            mBuilder.setContentButtonSubmit(textButton);
            mBuilder.setSizeMessage(14);
            mBuilder.setSizeTitle(18);
            mBuilder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(activity));
            mBuilder.setButtonSubmisListerner(new UIDialogImageCustom.UIDialogCustomListener() {
                @Override
                public void onClick(Dialog dialog) {
                    onDismissListener.onDismissListener();
                    dialog.dismiss();
                }
            });
            mBuilder.setDismisDialogListener(new UIDialogImageCustom.UIDialogCustomListenerDismis() {
                @Override
                public void onClick(Dialog dialog) {
                    dialog.dismiss();
                }
            });
            mBuilder.setCanceledOnTouchOutside(true);
            mBuilder.build();
        }
    }

    /**
     * The error image is set even before the activity check. Both submit and the dismiss control
     * call onDismissListener before closing, so the caller sees the same callback either way.
     */
    public static void showDialogError(Activity activity, String textButton, String message, OnDismissListener onDismissListener) {
        UIDialogImageCustom.Builder mBuilder = new UIDialogImageCustom.Builder(activity);
        mBuilder.setImgDialog(R.drawable.ic_error_dialog_v5);
        if (activity != null) {
            mBuilder.setTypefaceMessage(TypefaceNew.getTypefacePFBeausanProSemibold(activity));
            mBuilder.setMessage(message);
            mBuilder.setContentButtonSubmit(textButton);
            mBuilder.setButtonSubmisListerner(new UIDialogImageCustom.UIDialogCustomListener() {
                @Override
                public void onClick(Dialog dialog) {
                    onDismissListener.onDismissListener();
                    dialog.dismiss();
                }
            });
            mBuilder.setDismisDialogListener(new UIDialogImageCustom.UIDialogCustomListenerDismis() {
                @Override
                public void onClick(Dialog dialog) {
                    onDismissListener.onDismissListener();
                    dialog.dismiss();
                }
            });
            mBuilder.setCanceledOnTouchOutside(true);
            mBuilder.build();
        }
    }

    /**
     * Uses the success image and a message size of 18 with the semibold typeface. Like the error
     * dialog, both submit and the dismiss control call onDismissListener before closing.
     */
    public static void showDialogSuccess(Activity activity, String textButton, String message, OnDismissListener onDismissListener) {
        UIDialogImageCustom.Builder mBuilder = new UIDialogImageCustom.Builder(activity);
        mBuilder.setImgDialog(R.drawable.ic_success_wifi_new);
        if (activity != null) {
            mBuilder.setTypefaceMessage(TypefaceNew.getTypefacePFBeausanProSemibold(activity));
            mBuilder.setSizeMessage(18);
            mBuilder.setMessage(message);
            mBuilder.setContentButtonSubmit(textButton);
            mBuilder.setButtonSubmisListerner(new UIDialogImageCustom.UIDialogCustomListener() {
                @Override
                public void onClick(Dialog dialog) {
                    onDismissListener.onDismissListener();
                    dialog.dismiss();
                }
            });
            mBuilder.setDismisDialogListener(new UIDialogImageCustom.UIDialogCustomListenerDismis() {
                @Override
                public void onClick(Dialog dialog) {
                    onDismissListener.onDismissListener();
                    dialog.dismiss();
                }
            });
            mBuilder.setCanceledOnTouchOutside(true);
            mBuilder.build();
        }
    }

    /**
     * Called when the user closes a message dialog. For the plain dialog this happens only from
     * the submit button.
     */
    public interface OnDismissListener {
        void onDismissListener();
    }
}
