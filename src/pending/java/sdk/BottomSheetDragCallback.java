/*
 * Handles ViewDragHelper callbacks for a sheet view and takes every rule and offset from the
 * shared BottomSheetBehavior, keeping no state of its own. tryCaptureView decides whether a touch
 * may grab the view, the clamp methods hold it at its left and between a() and an upper bound, and
 * onViewReleased picks a target top and state code from velocity and position. When m.s returns
 * true, b(2) runs and a SettleRunnable is posted; otherwise b gets the chosen code at once.
 */
package sdk;

import android.view.View;

import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.jalrolix.sdktv360.base.customView.bottomSheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class BottomSheetDragCallback extends ViewDragHelper.Callback {
    public final BottomSheetBehavior bottomSheet;

    public BottomSheetDragCallback(BottomSheetBehavior bottomSheetBehavior) {
        this.bottomSheet = bottomSheetBehavior;
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final boolean tryCaptureView(View view, int pointerId) {
        BottomSheetBehavior bottomSheetBehavior = bottomSheet;
        int i = bottomSheetBehavior.l;
        // An l of 1 refuses every capture, and so does a true w below.
        if (i == 1) {
            return false;
        }
        if (bottomSheetBehavior.w) {
            return false;
        }
        // When l is 3 and this is pointer u, the view held by s blocks the grab while
        // canScrollVertically(-1) is true, that is, while it can still scroll toward its top.
        if (i == 3 && bottomSheetBehavior.u == pointerId) {
            View view2 = (View) bottomSheetBehavior.s.get();
            if (view2 != null) {
                if (view2.canScrollVertically(-1)) {
                    return false;
                }
            }
        }
        Reference reference = bottomSheetBehavior.r;
        // Only the exact view held by r can be captured; a null r or any other view is refused.
        return (reference == null || reference.get() != view) ? false : true;
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void onViewDragStateChanged(int state) {
        // 1 is ViewDragHelper.STATE_DRAGGING; idle and settling changes are not forwarded.
        if (state == 1) {
            this.bottomSheet.b(1);
        }
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheet;
        View view = (View) bottomSheetBehavior.r.get();
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        // Returning the current left pins the view horizontally.
        return child.getLeft();
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int clampViewPositionVertical(View child, int top, int dy) {
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheet;
        int a = bottomSheetBehavior.a();
        // Example with a() 0, j false and i 800: a top of 1000 becomes 800 and -50 becomes 0; with
        // j set, the upper bound is q.
        return MathUtils.clamp(top, a, bottomSheetBehavior.j ? bottomSheetBehavior.q : bottomSheetBehavior.i);
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final int getViewVerticalDragRange(View child) {
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheet;
        boolean z = bottomSheetBehavior.j;
        return z ? bottomSheetBehavior.q : bottomSheetBehavior.i;
    }

    @Override // androidx.customview.widget.ViewDragHelper.Callback
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        int i;
        int i2;
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheet;
        // Negative yvel is an upward release in screen coordinates.
        if (yvel < 0.0f) {
            if (bottomSheetBehavior.a) {
                i = bottomSheetBehavior.g;
                i2 = 3;
            } else {
                int top = releasedChild.getTop();
                int i3 = bottomSheetBehavior.h;
                // Without a, a view still below h stops at h with 6; a view at or above h goes to
                // 0 with 3.
                if (top > i3) {
                    i = i3;
                    i2 = 6;
                } else {
                    i = 0;
                    i2 = 3;
                }
            }
        } else if (bottomSheetBehavior.j && bottomSheetBehavior.a(releasedChild, yvel) && (releasedChild.getTop() > bottomSheetBehavior.i || Math.abs(xvel) < Math.abs(yvel))) {
            // Reached for a non-upward release when j is set, a(child, yvel) is true, and the view
            // is either below i or moving more vertically than sideways.
            i = bottomSheetBehavior.q;
            i2 = 5;
        } else if (Float.compare(yvel, 0.0f) == 0 || Math.abs(xvel) > Math.abs(yvel)) {
            // Settle to whichever resting position is nearest to the current top
            int top2 = releasedChild.getTop();
            if (bottomSheetBehavior.a) {
                if (Math.abs(top2 - bottomSheetBehavior.g) < Math.abs(top2 - bottomSheetBehavior.i)) {
                    i = bottomSheetBehavior.g;
                    i2 = 3;
                } else {
                    i = bottomSheetBehavior.i;
                    i2 = 4;
                }
            } else {
                int i4 = bottomSheetBehavior.h;
                if (top2 < i4) {
                    // top2 is its own distance to 0: with h 400, i 800 and top2 300, 300 beats
                    // 500, giving 0 and 3.
                    if (top2 < Math.abs(top2 - bottomSheetBehavior.i)) {
                        i = 0;
                        i2 = 3;
                    } else {
                        i = bottomSheetBehavior.h;
                        i2 = 6;
                    }
                } else if (Math.abs(top2 - i4) < Math.abs(top2 - bottomSheetBehavior.i)) {
                    // Ties go to i: top2 600 with h 400 and i 800 is 200 from both, so the else
                    // branch gives i and 4.
                    i = bottomSheetBehavior.h;
                    i2 = 6;
                } else {
                    i = bottomSheetBehavior.i;
                    i2 = 4;
                }
            }
        } else {
            // Any other release, a mostly vertical downward one not taken above, ends at i with 4.
            i = bottomSheetBehavior.i;
            i2 = 4;
        }
        // Passing the current left keeps the move vertical.
        if (bottomSheetBehavior.m.s(releasedChild.getLeft(), i)) {
            bottomSheetBehavior.b(2);
            // The runnable reposts itself each frame while m.h() returns true, then passes i2 to
            // b.
            ViewCompat.postOnAnimation(releasedChild, new SettleRunnable(bottomSheetBehavior, releasedChild, i2));
        } else {
            bottomSheetBehavior.b(i2);
        }
    }
}
