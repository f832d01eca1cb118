/*
 * Adapts three callback interfaces onto one AllSimActivity. Result callbacks are split by kind.
 * Dialog-button and captcha callbacks reach the activity the same way whatever the kind. Because
 * all of them share one activity reference, one instance can be handed to a picker, a confirm
 * dialog and the captcha dialog at once.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.dialog.InputCaptchaDialog;

/**
 * this class's composition:
 * <ul>
 *   <li>{@link InterfaceContract.Button} : dialog button listeners</li>
 *   <li>{@link CallBackListener} : result listeners</li>
 *   <li>{@link InputCaptchaDialog.OnSuccessfullyCaptcha} : captcha listeners</li>
 * </ul>
 * @see AllSimActivity
 */
public final class AllSimListener implements
        InterfaceContract.Button,
        CallBackListener,
        InputCaptchaDialog.OnSuccessfullyCaptcha {

    private final int kind;
    private final AllSimActivity activity;

    public AllSimListener(AllSimActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResultListener(Object o) {
        // Kind 0 expects a NumberModel and every other kind a String; a payload of another type
        // throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                activity.onSimNumberSelected((NumberModel) o);
                break;
            default:
                activity.handleAcceptResult((String) o);
        }
    }

    @Override
    public void onClick(int type) {
        // The button type is passed through unchanged, and kind plays no part here.
        activity.onConfirmDialogDismiss(type);
    }

    @Override
    public void onSuccessfullyCaptcha(ListNumberResult listNumberResult) {
        activity.onCaptchaListLoaded(listNumberResult);
    }
}
