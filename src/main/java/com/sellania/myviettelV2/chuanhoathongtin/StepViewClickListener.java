package com.sellania.myviettelV2.chuanhoathongtin;

import android.view.View;

// Forwards a click on the first or last step circle to the item view (0 = first, otherwise last).
public final class StepViewClickListener implements View.OnClickListener {
    public final int position;
    public final StepCHTTAdapter.StepSimSoViewHolder holder;

    public StepViewClickListener(StepCHTTAdapter.StepSimSoViewHolder holder, int position) {
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                StepCHTTAdapter.performClickFirst(this.holder, view);
                break;
            default:
                StepCHTTAdapter.performClickLast(this.holder, view);
        }

    }
}
