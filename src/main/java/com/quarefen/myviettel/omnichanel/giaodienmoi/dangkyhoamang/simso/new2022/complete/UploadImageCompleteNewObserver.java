/*
 * LiveData observer for BsUploadImageCompleteNewFragment. Its kind, fixed at construction, decides
 * how each emitted value is cast and which handler receives it. An instance should therefore
 * observe only a source that emits the matching type.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import androidx.lifecycle.Observer;

import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;

public final class UploadImageCompleteNewObserver implements Observer {

    public final int kind;
    public final BsUploadImageCompleteNewFragment fragment;

    public UploadImageCompleteNewObserver(BsUploadImageCompleteNewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects scan data, kind 1 a Boolean, and any other value, 2 or beyond, an
        // order-check result; a mismatch throws ClassCastException on emission.
        switch (this.kind) {
            case 0:
                this.fragment.onUploadedData((ScanApiV6Result.Data) obj);
                return;
            case 1:
                this.fragment.onUserIdentityData((Boolean) obj);
                return;
            default:
                this.fragment.onCheckOrderResult((BSimCheckOrderResult.Data) obj);
                return;
        }
    }
}
