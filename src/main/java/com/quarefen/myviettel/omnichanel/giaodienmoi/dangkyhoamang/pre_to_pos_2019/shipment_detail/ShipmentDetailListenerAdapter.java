/*
 * Forwards callbacks from several listener interfaces to ShipmentDetailFragment, using the type
 * set at construction to choose the target wherever one interface serves two fields. The button
 * callback ignores type, while the check and text callbacks branch on it, so each instance must be
 * created with the type that matches the view or adapter it is attached to.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail;

import com.obtevo.CustomEditText;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.adapter.PayBillTypeAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.adapter.NotifyBillTypeAdapter;

public final class ShipmentDetailListenerAdapter implements PayBillTypeAdapter.OnClickCheck,
    InterfaceContract.Button,
    NotifyBillTypeAdapter.OnClickCheck,
    CustomEditText.OnTextChangeListener {
    public final int type;
    public final ShipmentDetailFragment fragment;

    public ShipmentDetailListenerAdapter(ShipmentDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(int i) {
        fragment.dismissBlockDialog(i);
    }

    @Override
    public void onClickCheck(String s) {
        // Type 0 goes to the pay-bill handler; any other type, including 3, goes to the
        // notify-bill handler.
        switch (this.type) {
            case 0:
                fragment.onPayBillTypeSelected(s);
                return;
            default:
                fragment.onNotifyBillTypeSelected(s);
                return;
        }
    }

    @Override
    public void onTextChange(String s) {
        // Only type 3 reaches onPhoneChanged; 0 or any other value goes to onPhoneAtHomeChanged.
        switch (this.type) {
            case 3:
                fragment.onPhoneChanged(s);
                break;
            default:
                fragment.onPhoneAtHomeChanged(s);
                break;
        }
    }
}
