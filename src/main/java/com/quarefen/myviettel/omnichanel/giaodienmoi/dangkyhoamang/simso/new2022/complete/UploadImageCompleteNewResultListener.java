/*
 * Carries scan data captured at construction into a later string callback, so the fragment
 * receives the earlier data and the new string together in one call.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

public final class UploadImageCompleteNewResultListener implements CallBackListener {

    public final int kind;
    public final BsUploadImageCompleteNewFragment fragment;
    public final ScanApiV6Result.Data data;

    public UploadImageCompleteNewResultListener(BsUploadImageCompleteNewFragment fragment, ScanApiV6Result.Data data, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onResultListener(Object obj) {
        // Kind 0 runs the regular BCA validation and every other kind runs the travel variant.
        // This is the reverse of UploadImageCompleteStringResultListener, where kind 0 is the
        // travel path.
        switch (this.kind) {
            case 0:
                this.fragment.onValidateInfoBca(this.data, (String) obj);
                return;
            default:
                this.fragment.onValidateInfoBcaTravel(this.data, (String) obj);
                return;
        }
    }
}
