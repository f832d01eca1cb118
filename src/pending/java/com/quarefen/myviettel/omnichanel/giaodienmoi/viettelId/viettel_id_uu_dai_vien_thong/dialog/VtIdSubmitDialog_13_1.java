package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog;

import android.view.View;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusGetCode;

import org.greenrobot.eventbus.EventBus;

/**
 * Close button of the register dialog. Closing still posts the voucher code, id and expiry, so the
 * code is delivered without registering.
 */
class VtIdSubmitDialog_13_1 implements View.OnClickListener {
    final VtIdSubmitDialog_13 this$1;

    public VtIdSubmitDialog_13_1(VtIdSubmitDialog_13 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new EventBusGetCode(this$1.val$result.getData().getCode(), this$1.val$result.getData().getId(), this$1.val$result.getData().getExpiredAt()));
    }
}
