/*
 * Forwards button clicks and results to MultiSimManagementActivity, choosing the handler by the
 * type given at construction, so each instance serves one purpose. Click indices pass through
 * unchanged, and results are cast to the model that the chosen handler expects.
 */
package com.quarefen.myviettel.multiSim.activity;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.CheckResultPaymentModel;
import com.sellania.myviettelV2.model.SimpleResult;

public final class MultiSimManagementListener implements InterfaceContract.Button, CallBackListener {

    public final int type;
    public final MultiSimManagementActivity activity;

    public MultiSimManagementListener(MultiSimManagementActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(int n) {
        // Types 0, 2, 4 and 5 have their own handlers; any other value, such as 1 or 3, goes to
        // the cancel-fail handler.
        switch (type) {
            case 0:
                activity.onCancelSuccessButtonClicked(n);
                break;
            case 2:
                activity.onSuccessButtonClicked(n);
                break;
            case 4:
                activity.onCancelSubSimConfirmed(n);
                break;
            case 5:
                activity.onFailButtonClicked(n);
                break;
            default:
                activity.onCancelFailButtonClicked(n);
                break;
        }
    }

    @Override
    public void onResultListener(Object result) {
        // Only type 1 receives a payment model; every other type casts to SimpleResult, so a
        // result of another class throws ClassCastException.
        switch (type) {
            case 1:
                activity.onPaymentResultLoaded((CheckResultPaymentModel) result);
                break;
            default:
                activity.onCancelSubSimResult((SimpleResult) result);
                break;
        }
    }
}
