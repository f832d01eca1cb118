/*
 * Routes callbacks from several UI widgets and dialogs into ConfirmContractInformationFragment by
 * implementing five listener interfaces in one object. Each callback hands its argument to a
 * static method on the held fragment. The mode given at construction matters only for the button
 * click.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcontractinformation;

import android.graphics.Bitmap;

import com.obtevo.CustomEditTextWithEndIcon;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.dialog.MVTermDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.otaliastudios.cameraview.CameraUtils;

import java.util.List;

/**
 * One instance can be registered as an edit-text icon listener, a camera bitmap callback, a
 * generic result callback, a contract button and a terms-dialog result listener. Every method just
 * delegates.
 */
public final class ConfirmContractClickListener implements CustomEditTextWithEndIcon.OnIconEndClickListener, CameraUtils.BitmapCallback, CallBackListener, InterfaceContract.Button, MVTermDialog.OnResultCheckTermsDialog {
    /**
     * Picks the onClick branch. Other callbacks ignore it.
     */
    public final int mode;
    public final ConfirmContractInformationFragment fragment;

    public ConfirmContractClickListener(ConfirmContractInformationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(int position) {
        // With mode 3, a click at position 2 calls finishAfterStandardSuccess(fragment, 2). Any
        // other mode, such as 0, calls dismissErrorDialog(fragment, 2).
        switch (mode) {
            case 3:
                ConfirmContractInformationFragment.finishAfterStandardSuccess(fragment, position);
                break;
            default:
                ConfirmContractInformationFragment.dismissErrorDialog(fragment, position);
                break;
        }
    }

    @Override
    public void onIconEndClick() {
        ConfirmContractInformationFragment.triggerInviteCodeCheck(fragment);
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        ConfirmContractInformationFragment.handleCapturedBitmap(fragment, bitmap);
    }

    /**
     * The cast assumes the callback source always sends an IsdnOtp. Any other type throws
     * ClassCastException here.
     */
    @Override
    public void onResultListener(Object object) {
        ConfirmContractInformationFragment.requestOtpVerification(fragment, (IsdnOtp) object);
    }

    /**
     * The raw List is passed through unchecked, so the fragment receives whatever element type the
     * terms dialog produced.
     */
    @Override
    public void onResult(List list) {
        ConfirmContractInformationFragment.replaceTermList(fragment, list);
    }
}
