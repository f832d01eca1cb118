/*
 * Click listener tied to a CheckoutPaymentAdapter.ViewHolder with a fixed method and position.
 * Mode 0 forwards the click to handleSelectClick and any other mode to handleLinkClick, passing
 * the clicked view along.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment;

import android.view.View;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;

public final class PayMethodClickListener implements View.OnClickListener {
    public final int mode;
    public final CheckoutPaymentAdapter.ViewHolder holder;
    public final PayMethod method;
    /**
     * Fixed when the listener is created, so it keeps that position even if the list changes
     * before the click.
     */
    public final int position;

    public PayMethodClickListener(CheckoutPaymentAdapter.ViewHolder holder, PayMethod method, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.method = method;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                holder.handleSelectClick(method, position, view);
                break;
            default:
                holder.handleLinkClick(method, position, view);
                break;
        }
    }
}
