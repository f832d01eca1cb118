/*
 * Observer for BsUploadImageCompleteFragment that picks its cast and handler by the kind set at
 * construction. It mirrors the new-fragment observer but calls different methods for kinds 0 and
 * 1.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import androidx.lifecycle.Observer;

import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;

public final class UploadImageCompleteObserver implements Observer {

    public final int kind;
    public final BsUploadImageCompleteFragment fragment;

    public UploadImageCompleteObserver(BsUploadImageCompleteFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value whose type does not match the kind throws ClassCastException when emitted; kind
        // 2 and every unlisted value expect BSimCheckOrderResult.Data.
        switch (this.kind) {
            case 0:
                this.fragment.handleUploadedData((ScanApiV6Result.Data) obj);
                return;
            case 1:
                this.fragment.resetUploadState((Boolean) obj);
                return;
            default:
                this.fragment.onCheckOrderResult((BSimCheckOrderResult.Data) obj);
                return;
        }
    }
}
