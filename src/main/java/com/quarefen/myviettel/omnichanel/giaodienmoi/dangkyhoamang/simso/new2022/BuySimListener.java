/*
 * Adapts five callback interfaces onto one BuySimActivity. SIM selection results and reCAPTCHA
 * task outcomes ignore kind. The two onClick overloads use kind to pick between a pair of
 * handlers. One class can therefore stand in for dialog buttons, a SIM picker callback and the
 * listeners of the reCAPTCHA client task, each instance created with the kind its caller needs.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimPaymentType;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.SaveBlockSimInfoResult;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.recaptcha.RecaptchaTasksClient;

/**
 * this class's composition:
 * <ul>
 *   <li>{@link InterfaceContract.Button} : dialog-button click listeners</li>
 *   <li>{@link AllSimActivity.SimSelectResult} : sim selection listeners</li>
 *   <li>{@link UIDialogImageCustomEdit.UIDialogCustomListener} : dialog click listeners</li>
 *   <li>{@link OnSuccessListener} / {@link OnFailureListener} : {@link RecaptchaTasksClient} task listeners</li>
 * </ul>
 * @see BuySimActivity
 */
public final class BuySimListener implements
        InterfaceContract.Button,
        AllSimActivity.SimSelectResult,
        OnFailureListener,
        OnSuccessListener,
        UIDialogImageCustomEdit.UIDialogCustomListener {

    private final int kind;
    private final BuySimActivity activity;

    public BuySimListener(BuySimActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSimSelectedListener(SimPaymentType simPaymentType, NumberModel number, String linkCart, SaveBlockSimInfoResult.Data bean) {
        // All four values go through unchanged, so the activity receives them exactly as the SIM
        // picker reported them.
        activity.applyScreenAllSim(simPaymentType, number, linkCart, bean);
    }

    @Override
    public void onClick(Dialog customView) {
        // The default label comes first, but order in a switch does not matter: only kind 5 resets
        // the age-check state, and every other kind retries the age check.
        switch (kind) {
            default:
                activity.retryCheckAge(customView);
                break;

            case 5:
                activity.resetCheckAgeState(customView);
        }
    }

    @Override
    public void onClick(int type) {
        // Kind 0 closes the success dialog; every other kind closes the fail dialog. The button
        // type is passed through in both cases.
        switch (kind) {
            case 0:
                activity.dismissSuccessDialog(type);
                break;

            default:
                activity.dismissResultFailDialog(type);
        }
    }

    @Override
    public void onSuccess(Object o) {
        // The success value must be a RecaptchaTasksClient, or the cast throws ClassCastException;
        // the activity keeps it for later reCAPTCHA calls.
        activity.setRecaptchaTasksClient((RecaptchaTasksClient) o);
    }

    @Override
    public void onFailure(Exception e) {
        // Any task failure goes straight to the activity, whatever the kind.
        activity.onRecaptchaError(e);
    }
}
