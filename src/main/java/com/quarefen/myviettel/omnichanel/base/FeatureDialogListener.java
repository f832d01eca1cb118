/*
 * Routes dialog clicks and dismissals to one FollowVerifyOtpWithFeature, choosing the method from
 * a type code fixed at construction. On a click, type 1 dismisses the alert dialog, type 4 opens
 * the OTP reset screen and any other type dismisses the lock dialog. On a dismiss, type 0 reports
 * the alert dialog and any other type reports the lock dialog. An OTP dialog dismiss is always
 * reported the same way, whatever the type.
 */
package com.quarefen.myviettel.omnichanel.base;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;

public final class FeatureDialogListener implements UIDialogImageCustomEdit.IOnDismissListener,
        UIDialogImageCustomEdit.UIDialogCustomListener,
        DialogEntrySmsOTP.OnDismissOtpDialogListener {

    /**
     * Clicks and dismisses read this code through different switches, so one value can take
     * different paths: type 1 reaches dismissAlertDialog on click but notifyDismissFromLockDialog
     * on dismiss.
     */
    public final int type;
    public final FollowVerifyOtpWithFeature feature;

    public FeatureDialogListener(FollowVerifyOtpWithFeature feature, int type) {
        this.type = type;
        this.feature = feature;
    }

    @Override
    public void onClick(Dialog dialog) {
        switch (type) {
            case 1:
                feature.dismissAlertDialog(dialog);
                break;
            case 4:
                feature.openResetOtpScreen(dialog);
                break;
            default:
                feature.dismissLockDialog(dialog);
                break;
        }
    }

    @Override
    public void onDismiss() {
        switch (type) {
            case 0:
                feature.notifyDismissFromAlertDialog();
                break;
            default:
                feature.notifyDismissFromLockDialog();
                break;
        }
    }

    @Override
    public void onDismissOtpDialog() {
        feature.notifyDismissFromOtpDialog();
    }
}
