/*
 * Touch listener that hands every event to TouchDispatcher.onTouch, whose result decides whether
 * the event is consumed.
 */
package com.jaldenia.lib.engine;

import android.view.MotionEvent;
import android.view.View;

public final class ForwardingTouchListener implements View.OnTouchListener
{
    public ForwardingTouchListener() {
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        return TouchDispatcher.onTouch(view, motionEvent);
    }
}
