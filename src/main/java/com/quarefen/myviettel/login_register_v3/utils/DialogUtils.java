/*
 * Shows error popups through the UIDialogImageCustom builder and routes their button and dismiss
 * events. Each popup method sets the message and title typefaces, a title from string resources, a
 * button label and two listeners, and calls build last. A null activity means no setter and no
 * build call runs. Only the OTP image popup reports back to a caller, through an
 * EventDismissDialogListener wrapped in DialogClickListener.
 */
package com.quarefen.myviettel.login_register_v3.utils;

import android.app.Activity;
import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;

public class DialogUtils {
    public static boolean checkShowDialogSystemError(String response) {
        // Matches a fixed Vietnamese phrase anywhere in the response text, and a null response
        // throws NullPointerException.
        return response.contains("Hệ thống bận");
    }

    /**
     * This single callback is where both dialog paths end, so a caller can't tell the OK button
     * from a dismiss through it.
     */
    public interface EventDismissDialogListener {
        void onDismiss();
    }

    public static void dismissDialogAndNotifyOk(EventDismissDialogListener listener, Dialog dialog) {
        dismissAndNotifyOk(listener, dialog);
    }

    public static void dismissDialogAndNotifyDismiss(EventDismissDialogListener listener, Dialog dialog) {
        dismissAndNotifyDismiss(listener, dialog);
    }

    /**
     * The dialog is dismissed before the callback, so the listener always runs after the dismiss
     * call has returned.
     */
    private static void dismissAndNotifyOk(EventDismissDialogListener listener, Dialog dialog) {
        dialog.dismiss();
        listener.onDismiss();
    }

    private static void dismissAndNotifyDismiss(EventDismissDialogListener listener, Dialog dialog) {
        dialog.dismiss();
        listener.onDismiss();
    }

    /**
     * show dialog error logic
     */
    public static void showPopupError(Activity activity, String message) {
        // The builder is created before the null check, and when activity is null the method
        // returns without building anything.
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(activity);
        if (activity != null) {
            builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(activity));
            builder.setMessage(message);
            builder.setTitle(activity.getResources().getString(R.string.lb_thong_bao));
            builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(activity));
            builder.setContentButtonSubmit(activity.getResources().getString(R.string.btn_close));
            // The same two listener objects, with the same constructor arguments, are used by
            // showPopupError, showPopupErrorVerifyOtp and showPopupOrderSimOnlineError.
            builder.setButtonSubmisListerner(new DialogWindowHelper(29));
            builder.setDismisDialogListener(new ESimWithoutLoginCallbacks(17));
            builder.build();
        }
    }
    public static void showPopupErrorImage7And9VerifyOtp(Activity activity, String message, boolean lock, final EventDismissDialogListener listener) {
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(activity);
        if (activity != null) {
            builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(activity));
            builder.setMessage(message);
            builder.setImgDialog(R.drawable.ic_error_v7);
            // lock picks the title: true gives the failure title and false gives the general
            // notice title.
            builder.setTitle(lock ? activity.getResources().getString(R.string.khong_thanh_cong) :
                    activity.getResources().getString(R.string.lb_thong_bao));
            builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(activity));
            builder.setContentButtonSubmit(activity.getResources().getString(R.string.btn_close));
            // The submit button uses action 0 and the dismiss event uses action 1, so the caller's
            // onDismiss runs in either case.
            builder.setButtonSubmisListerner(new DialogClickListener(listener, 0));
            builder.setDismisDialogListener(new DialogClickListener(listener, 1));
            // This is the only popup here that turns on cancelling by a touch outside.
            builder.setCanceledOnTouchOutside(true);
            builder.build();
        }
    }



    public static void showPopupErrorVerifyOtp(final Activity activity, String message) {
        // Configured exactly like showPopupError, with no image and the close label.
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(activity);
        if (activity != null) {
            builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(activity));
            builder.setMessage(message);
            builder.setTitle(activity.getResources().getString(R.string.lb_thong_bao));
            builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(activity));
            builder.setContentButtonSubmit(activity.getResources().getString(R.string.btn_close));
            builder.setButtonSubmisListerner(new DialogWindowHelper(29));
            builder.setDismisDialogListener(new ESimWithoutLoginCallbacks(17));
            builder.build();
        }
    }

    public static void showPopupOrderSimOnlineError(Activity activity, String message) {
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(activity);
        if (activity != null) {
            builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(activity));
            builder.setMessage(message);
            // Unlike the other plain popups, this one adds a warning image and uses a fixed
            // confirm label instead of the close string resource.
            builder.setImgDialog(R.drawable.ic_warning_multi_acc);
            builder.setTitle(activity.getResources().getString(R.string.lb_thong_bao));
            builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(activity));
            builder.setContentButtonSubmit("Đồng ý");
            builder.setButtonSubmisListerner(new DialogWindowHelper(29));
            builder.setDismisDialogListener(new ESimWithoutLoginCallbacks(17));
            builder.build();
        }
    }


}
