/*
 * Holds the values captured when a voucher-code request returns and, on a button press, forwards
 * them with the pressed button type to a static handler on one of two callback classes picked by
 * mode.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog;

import android.app.Activity;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.MVGetCodeVoucherResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;

import retrofit2.Response;

/**
 * Register button listener shared by two callbacks. Mode 0 routes to
 * VoucherPointMonneySubmitDialog$12 and any other mode to VtIdSubmitDialog_13. callback must be
 * the matching class or the cast throws.
 */
public final class RegisterAuthClickListener implements InterfaceContract.Button {
    public final Activity activity;
    public final CommonCallback callback;
    public final String dataId;
    /**
     * Only 0 is tested, so every other value, negatives included, takes the default branch.
     */
    public final int mode;
    public final MVGetCodeVoucherResult result;
    /**
     * Raw Retrofit response, passed on unchanged to the handler.
     */
    public final Response response;

    /**
     * The mode comes last as index, after dataId, so the argument order differs from the field
     * order.
     */
    public RegisterAuthClickListener(CommonCallback callback, MVGetCodeVoucherResult result, Activity activity, Response response, String dataId, int index) {
        this.mode = index;
        this.callback = callback;
        this.result = result;
        this.activity = activity;
        this.response = response;
        this.dataId = dataId;
    }

    @Override // com.obtevo.ttc.viewbox.InterfaceContract.Button
    public final void onClick(int type) {
        // Both branches pass the same five captured values plus type, so they differ only in the
        // handler class.
        switch (this.mode) {
            case 0:
                VoucherPointMonneySubmitDialog$12.invokeButtonClick((VoucherPointMonneySubmitDialog$12) this.callback, this.result, this.activity, this.response, this.dataId, type);
                return;
            default:
                VtIdSubmitDialog_13.invokeRegisterClick((VtIdSubmitDialog_13) this.callback, this.result, this.activity, this.response, this.dataId, type);
                return;
        }
    }
}
