package com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.loginfixline;

import android.view.View;

/**
 * One listener class serves several click targets on f$0, chosen by $r8$classId. 0 calls f, 1
 * calls b, 2 calls e and 3 calls c. Any other value, including out-of-range ones, falls through to
 * d.
 */
public final /* synthetic */ class FixLineFirstClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BlockFixLineFirst f$0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                BlockFixLineFirst.f(this.f$0, view);
                return;
            case 1:
                BlockFixLineFirst.b(this.f$0, view);
                return;
            case 2:
                BlockFixLineFirst.e(this.f$0, view);
                return;
            case 3:
                BlockFixLineFirst.c(this.f$0, view);
                return;
            default:
                BlockFixLineFirst.d(this.f$0, view);
                return;
        }
    }

    public /* synthetic */ FixLineFirstClickListener(BlockFixLineFirst blockFixLineFirst, int i) {
        this.$r8$classId = i;
        this.f$0 = blockFixLineFirst;
    }
}
