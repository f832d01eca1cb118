/*
 * Lets one object stand in as a dialog click listener, an Rx Function3 combiner and a pre-to-pos
 * click listener, with each path forwarding to static methods of NormalNotificationDialogFragment.
 * Only the dialog click reads mode; the other two paths behave the same for every mode. Two static
 * helpers show a toast and check the stored login token.
 */
package com.quarefen.myviettel.notification.dialog;

import android.app.Dialog;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import io.reactivex.functions.Function3;

/**
 * Forwards dialog clicks, package merging and the pre-to-pos click to their handlers;
 * dialog clicks are chosen by mode.
 */
public final class NotificationActionCallback implements
        UIDialogImageCustomEdit.UIDialogCustomListener,
        Function3,
        OnClickPreToPosListener{

    /**
     * Picks the dialog action in onClick(Dialog); 0, 2 and 3 have their own cases and every other
     * value falls to the default.
     */
    public final int mode;

    public NotificationActionCallback(int mode) {
        this.mode = mode;
    }

    /**
     * The string comes from fragmentActivity's resources, but fragmentActivity2 is the Toast
     * context; i2 is passed straight through as the Toast duration.
     */
    public static void showToast(FragmentActivity fragmentActivity, int i, FragmentActivity fragmentActivity2, int i2) {
        Toast.makeText(fragmentActivity2, fragmentActivity.getString(i), i2).show();
    }

    /**
     * True when the token in the UserModel loaded for this activity is empty.
     */
    public static boolean hasNoToken(FragmentActivity fragmentActivity) {
        return UserModel.loadData(fragmentActivity).getToken().isEmpty();
    }

    @Override
    public void onClick(Dialog dialog) {
        switch (mode){
            case 0:
                // Mode 0 closes the dialog directly without calling into the fragment.
                dialog.dismiss();
                break;
            case 2:
                NormalNotificationDialogFragment.callOnChangeTbcDialogFirstAction(dialog);
                break;
            case 3:
                NormalNotificationDialogFragment.callOnChangeTbcDialogSecondAction(dialog);
                break;
            default:
                NormalNotificationDialogFragment.callDismissTraCuuHopDongDialog(dialog);
                break;
        }
    }

    @Override
    public Object apply(Object item, Object item2, Object item3) throws Exception {
        // All three inputs must be GetPromotionDataUssdResult, or the cast throws
        // ClassCastException inside the Rx chain.
        return NormalNotificationDialogFragment.callCombineAllPackageResults((GetPromotionDataUssdResult) item,
                (GetPromotionDataUssdResult) item2, (GetPromotionDataUssdResult) item3);
    }

    @Override
    public void onClickPreToPos() {
        NormalNotificationDialogFragment.dispatchShowPreToPosFromHome();
    }
}
