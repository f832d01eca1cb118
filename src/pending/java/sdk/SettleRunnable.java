/*
 * Finishes a settle started by the drag callback. Each run checks the behavior's helper m, and
 * while m is set and h() returns true, it reposts itself on the view for the next animation frame.
 * Once m is null or h() returns false, it passes targetState to b once and stops.
 */
package sdk;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.jalrolix.sdktv360.base.customView.bottomSheet.BottomSheetBehavior;

public final class SettleRunnable implements Runnable {
    public final BottomSheetBehavior behavior;
    public final View view;
    public final int targetState;

    public SettleRunnable(BottomSheetBehavior behavior, View view, int targetState) {
        this.behavior = behavior;
        this.view = view;
        this.targetState = targetState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        ViewDragHelper viewDragHelper = bottomSheetBehavior.m;
        if (viewDragHelper == null || !viewDragHelper.h()) {
            bottomSheetBehavior.b(this.targetState);
        } else {
            ViewCompat.postOnAnimation(this.view, this);
        }
    }
}
