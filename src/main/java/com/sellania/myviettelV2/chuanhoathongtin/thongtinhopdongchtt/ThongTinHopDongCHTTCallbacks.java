/*
 * Adapts several listener interfaces (dialogs, an adapter, a reCAPTCHA task and a PIN entry) onto
 * one fragment, so each callback becomes a plain method call on ThongTinHopDongCHTTFragment. The
 * object holds no state beyond the fragment and a mode number, both fixed at construction, and
 * only the int onClick reads the mode. Several instances with different modes can wrap the same
 * fragment, one per dialog that needs its own button handler.
 */
package com.sellania.myviettelV2.chuanhoathongtin.thongtinhopdongchtt;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.dialog.MVTermDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcontractinformation.InformationContactAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.InforContract;

import java.util.List;

/*Forwards listener callbacks to ThongTinHopDongCHTTFragment*/
public final class ThongTinHopDongCHTTCallbacks implements
        MVTermDialog.OnResultCheckTermsDialog,
        OnSuccessListener,
        CallBackListener,
        InformationContactAdapter.ShowContract,
        UIDialogImageCustomEdit.UIDialogCustomListener, InterfaceContract.Button,
        DialogEntryPinSmartOTP.EnterPinListener {

    // Selects which fragment handler onClick(int) calls
    public final int mode;
    /**
     * Target of every forwarded callback; never reassigned.
     */
    public final ThongTinHopDongCHTTFragment fragment;

    @Override 
    public void onResult(List termCheckResults) {
        this.fragment.onTermsLoaded(termCheckResults);
    }

    @Override 
    public void onSuccess(Object obj) {
        // The success result is cast unchecked to RecaptchaTasksClient, so this instance only fits
        // a task whose result is that client; any other type throws ClassCastException.
        this.fragment.onRecaptchaClientReady((RecaptchaTasksClient) obj);
    }

    @Override 
    public void onResultListener(Object obj) {
        // Same unchecked cast: the listener's value must be the captcha token as a String.
        this.fragment.setTokenCaptcha((String) obj);
    }

    @Override 
    public void onClickShowContract(InforContract inforContract) {
        this.fragment.onContractItemClick(inforContract);
    }

    @Override 
    public void onClick(int i) {
        // Example: an instance built with mode 5 routes onClick(1) to onGenOtpLimitResult(1), mode
        // 6 routes it to onStandardFailDismiss(1), and any other mode, such as 0, routes it to
        // onButtonClick(1).
        switch (this.mode) {
            case 5:
                this.fragment.onGenOtpLimitResult(i);
                return;
            case 6:
                this.fragment.onStandardFailDismiss(i);
                return;
            default:
                this.fragment.onButtonClick(i);
                return;
        }
    }

    @Override
    public void onClick(Dialog dialog) {
        this.fragment.openCheckRegInfoShop(dialog);
    }


    @Override
    public void validPinCode(String pin) {
        this.fragment.setPinCodeAndShowSmartOtp(pin);
    }

    /**
     * Both values are final, so one instance keeps one routing for its whole life.
     */
    public ThongTinHopDongCHTTCallbacks(ThongTinHopDongCHTTFragment thongTinHopDongCHTTFragment, int i) {
        this.mode = i;
        this.fragment = thongTinHopDongCHTTFragment;
    }
}
