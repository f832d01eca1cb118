/*
 * Bundles the arguments of a deferred call so they can be forwarded later, either when an RxJava
 * observable is subscribed or when an OTP is submitted. The fields are set once in a constructor,
 * then read back and cast to the types the target method needs. subscribe hands the stored
 * response, texts, lists and the emitter to the login fragment for kind 0 and to the utilities
 * presenter otherwise. onSubmitOTP passes the stored registration data plus the entered OTP to the
 * registration dialog.
 */
package com.quarefen.myviettel.login_register_v3.login.loginnew;

import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.quarefen.myviettel.tienich.response.MVTienIchResponseV3;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettelV2.util.TaskRegisterWithPhoneDialog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Serializable;
import java.util.ArrayList;

public final class TienIchLoginSubscriber implements ObservableOnSubscribe, FollowVerifyOtpWithFeature.SubmitOTP {
    // 0: login screen, 2: OTP submit for registration, any other: utilities presenter
    public final int kind;
    /**
     * The object that receives the forwarded call; the type it is cast to depends on kind.
     */
    public final Object owner;
    public final String firstText;
    public final String secondText;
    /**
     * Declared as Object so that the OTP constructor can store the subscriber number here instead
     * of a response.
     */
    public final Object response;
    public final Serializable serviceData;
    public final Serializable subServiceData;

    public TienIchLoginSubscriber(Object owner, MVTienIchResponseV3 response, String firstText, String secondText, ArrayList serviceData, ArrayList subServiceData, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.response = response;
        this.firstText = firstText;
        this.secondText = secondText;
        this.serviceData = serviceData;
        this.subServiceData = subServiceData;
    }

    /**
     * Fixes kind 2 and reuses the generic fields: firstText holds email, secondText holds hashedPw
     * and response holds subscribeNo.
     */
    public TienIchLoginSubscriber(TaskRegisterWithPhoneDialog owner,
                                  String email, String hashedPw, String subscribeNo, ServiceModel serviceModel,
                                  ServiceModel.SubServiceModel subServiceModel) {
        this.kind = 2;
        this.owner = owner;
        this.firstText = email;
        this.secondText = hashedPw;
        this.response = subscribeNo;
        this.serviceData = serviceModel;
        this.subServiceData = subServiceModel;
    }

    @Override
    public final void onSubmitOTP(String otp) {
        // The switch has only a default branch, so every instance forwards to the registration
        // dialog whatever its kind.
        switch (this.kind) {
            default:
                ((TaskRegisterWithPhoneDialog) this.owner).registerWithOtp(this.firstText,
                        this.secondText, (String) this.response,
                        (ServiceModel) this.serviceData,
                        (ServiceModel.SubServiceModel) this.subServiceData, otp);
        }
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        switch (this.kind) {
            // The emitter is passed through unchanged to the called method.
            case 0:
                LoginNewFragment.accessEmitDataHomeNAllByCode((LoginNewFragment) this.owner, (MVTienIchResponseV3) this.response, this.firstText,
                        this.secondText, (ArrayList) this.serviceData, (ArrayList) this.subServiceData, emitter);
                break;
            default:
                ((PresenterCallgetAllTienIch) this.owner).loadHomeNAllFeatures((MVTienIchResponseV3) this.response, this.firstText, this.secondText, (ArrayList) this.serviceData, (ArrayList) this.subServiceData, emitter);
                break;
        }
    }
}
