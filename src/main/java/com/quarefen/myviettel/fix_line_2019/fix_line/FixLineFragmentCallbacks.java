/*
 * Turns the list-adapter and dialog-button callbacks into calls on one fragment's static entry
 * points: an order item action opens that order's detail, an entry choice re-checks the
 * change-address button, and a dialog button closes the popup.
 */
package com.quarefen.myviettel.fix_line_2019.fix_line;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.fix_line_2019.fix_line.adapter.CusAddFixLineAdapter;
import com.quarefen.myviettel.fix_line_2019.list_order.adapter.ListOrderFixLineAdapter;

public final class FixLineFragmentCallbacks implements CusAddFixLineAdapter.RadioButtonCallBack, InterfaceContract.Button, ListOrderFixLineAdapter.CancelOrder {
    public final FixLineFragment fragment;

    public FixLineFragmentCallbacks(FixLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void cancelOrder(int position) {
        // Forwards the adapter's cancelOrder event as a request to open the detail at that
        // position.
        FixLineFragment.openOrderDetail(this.fragment, position);
    }

    @Override
    public void chooseAcc() {
        FixLineFragment.validateSelection(this.fragment);
    }

    @Override
    public void onClick(int buttonId) {
        FixLineFragment.dismissPopupDialog(this.fragment, buttonId);
    }
}
