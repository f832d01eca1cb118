/*
 * Routes a click to one of five BlockFixLineFirst handlers chosen by $r8$classId: 0 changes the
 * package, 1 pays, 2 toggles the balance, and 3 toggles the charge detail. Every other value,
 * negative ones included, opens the block, so one class serves all five buttons.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.loginfixline;

import android.view.View;

public final /* synthetic */ class FixLineFirstClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BlockFixLineFirst f$0;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.onChangePackageClick(view);
                return;
            case 1:
                this.f$0.onPayClick(view);
                return;
            case 2:
                this.f$0.onToggleBalanceClick(view);
                return;
            case 3:
                this.f$0.onToggleChargeDetailClick(view);
                return;
            default:
                this.f$0.onOpenBlockClick(view);
                return;
        }
    }

    public /* synthetic */ FixLineFirstClickListener(BlockFixLineFirst blockFixLineFirst, int i) {
        this.$r8$classId = i;
        this.f$0 = blockFixLineFirst;
    }
}
