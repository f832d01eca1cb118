/*
 * Pairs scan data held from construction with the string later delivered to the callback. Both are
 * handed to one of two BCA validation methods on BsUploadImageCompleteFragment.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

public final class UploadImageCompleteStringResultListener implements CallBackListener {

    public final int kind;
    public final BsUploadImageCompleteFragment fragment;
    public final ScanApiV6Result.Data data;

    public UploadImageCompleteStringResultListener(BsUploadImageCompleteFragment fragment, ScanApiV6Result.Data data, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onResultListener(Object obj) {
        // Kind 0 selects the travel check and any other value the standard one. The new-fragment
        // listener reverses the meaning of kind 0, so check the target class before choosing a
        // kind.
        switch (this.kind) {
            case 0:
                this.fragment.validateTravelInfoWithBca(this.data, (String) obj);
                return;
            default:
                this.fragment.validateInfoWithBca(this.data, (String) obj);
                return;
        }
    }
}
