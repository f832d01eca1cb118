package com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.loginfixline;

import android.view.View;

/**
 * One listener class serves two click targets on f$0. A $r8$classId of 0 calls
 * BlockAccountInfoFixLine.onMobileTabClick, and any other value calls BlockAccountInfoFixLine.onFixTabClick.
 */
public final /* synthetic */ class AccountInfoClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BlockAccountInfoFixLine f$0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                BlockAccountInfoFixLine.onMobileTabClick(this.f$0, view);
                return;
            default:
                BlockAccountInfoFixLine.onFixTabClick(this.f$0, view);
                return;
        }
    }

    public /* synthetic */ AccountInfoClickListener(BlockAccountInfoFixLine blockAccountInfoFixLine, int i) {
        this.$r8$classId = i;
        this.f$0 = blockAccountInfoFixLine;
    }
}
