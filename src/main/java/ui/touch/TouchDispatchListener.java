/*
 * Forwards a touch on a view to one of two keyboard-hiding helpers, chosen by the selector, using
 * the stored activity.
 */
package ui.touch;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final int selector;

    public final Activity activity;

    public TouchDispatchListener(Activity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (selector) {
            // The helper's result is returned as is, so it decides whether the touch counts as
            // consumed. Selector 0 uses Utils, and any other value uses CommonUtils.
            case 0: return Utils.hideKeyboardOnTouch(activity, view, motionEvent);
            default: return CommonUtils.handleTouchHideKeyBoard(activity, view, motionEvent);
        }
    }
}
