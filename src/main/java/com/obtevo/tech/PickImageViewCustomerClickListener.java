/*
 * Dispatches a click to one of five static forwarding methods on PickImageViewCustomer, passing
 * the stored customer view and the clicked view, with the target fixed by the index chosen at
 * construction.
 */
package com.obtevo.tech;

import android.view.View;

public final class PickImageViewCustomerClickListener implements View.OnClickListener {
    public final int index;
    public final PickImageViewCustomer customer;

    public PickImageViewCustomerClickListener(PickImageViewCustomer customer, int index) {
        this.index = index;
        this.customer = customer;
    }

    @Override
    public final void onClick(final View view) {
        // Index 4 has no case of its own and reaches forwardRequestClickOne through the default,
        // as does any other unlisted value.
        switch (this.index) {
            case 0:
                PickImageViewCustomer.forwardRequestClickZero(this.customer, view);
                break;
            case 1:
                PickImageViewCustomer.forwardClearImageClick(this.customer, view);
                break;
            case 2:
                PickImageViewCustomer.forwardInitClickTwo(this.customer, view);
                break;
            case 3:
                PickImageViewCustomer.forwardInitClickThree(this.customer, view);
                break;
            default:
                PickImageViewCustomer.forwardRequestClickOne(this.customer, view);
                break;
        }

    }
}
