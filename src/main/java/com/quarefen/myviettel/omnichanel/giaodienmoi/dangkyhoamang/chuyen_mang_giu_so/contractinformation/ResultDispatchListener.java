/*
 * Routes one async result to a ContractCmgsFragment handler chosen by the kind fixed at
 * construction: 0 requestOtp, 1 onPlaceOrderResult, 2 addContractsToAdapter, 3 onSignedResult, 4
 * onViewBillResult, 5 onValidateResult, any other onResendResult.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.contractinformation;

import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.CmgsPlaceOrderResult;
import com.sellania.myviettelV2.model.OtpVerifyBuySimResult;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public final class ResultDispatchListener implements CallBackListener {
    public final int kind;
    /**
     * Typed Object, but every branch casts it to ContractCmgsFragment, so any other target fails
     * with ClassCastException on the first result.
     */
    public final Object target;
    public ResultDispatchListener(Object fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    // kind selects which handler receives the result
    @Override
    public final void onResultListener(Object o) {
        // CallBackListener is used raw, so only the cast checks the payload type; kinds 3 and 4
        // both take a String, so kind alone decides between them, and kind 2 expects a List like
        // the one getListRecordBuySim delivers.
        switch (kind){
            case 0:
                ((ContractCmgsFragment) target).requestOtp((ScanApiV6Result.IsdnOtp) o);
                break;
            case 1:
                ((ContractCmgsFragment) target).onPlaceOrderResult((CmgsPlaceOrderResult) o);
                break;
            case 2:
                ((ContractCmgsFragment) target).addContractsToAdapter((List) o);
                break;
            case 3:
                ((ContractCmgsFragment) target).onSignedResult((String) o);
                break;
            case 4:
                ((ContractCmgsFragment) target).onViewBillResult((String) o);
                break;
            case 5:
                ((ContractCmgsFragment) target).onValidateResult((SimpleResult) o);
                break;
            default:
                ((ContractCmgsFragment) target).onResendResult((OtpVerifyBuySimResult.Data) o);
                break;
        }
    }
}
