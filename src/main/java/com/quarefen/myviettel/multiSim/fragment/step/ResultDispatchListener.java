package com.quarefen.myviettel.multiSim.fragment.step;

import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

import java.util.List;

/**
 * One callback type shared by several call sites. kind chooses the handler and how target and
 * result are cast.
 */
public final class ResultDispatchListener implements CallBackListener {
    public final Object target;
    public final int kind;

    public ResultDispatchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResultListener(Object result) {
        // Kind 0 expects a String and kind 1 a List, both for MSimContractInfoFragment. Any other
        // kind expects MSimOrderInfoFragment with an OTPCommonResult. A mismatch throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ((MSimContractInfoFragment) target).displayContractHtml((String) result);
                break;
            case 1:
                ((MSimContractInfoFragment) target).addContracts((List) result);
                break;
            default:
                ((MSimOrderInfoFragment) target).handleResendOtpResult((OTPCommonResult) result);
                break;
        }
    }
}
