/*
 * Passes each touch straight to FragmentBuyCard's static pager handler, whose return value decides
 * whether the event is consumed.
 */
package com.sellania.myviettelV2.fragment;

import android.view.MotionEvent;
import android.view.View;

public final class BuyCardTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return FragmentBuyCard.handlePagerTouch(view, motionEvent);
    }
}
