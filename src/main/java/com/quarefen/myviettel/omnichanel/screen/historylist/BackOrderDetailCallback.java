/*
 * Relays a back action from the order detail screen to a refresh of the finished-order list. The
 * constructor fixes the presenter and the actionId, and onBackOrderDetail chooses between the
 * activity-level refresh and the presenter's own refreshView.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist;

import com.quarefen.myviettel.omnichanel.screen.historylist.deploymentMyOrder.BackOrderDetailListener;
import com.quarefen.myviettel.omnichanel.screen.historylist.finishMyOrder.MVFinishMyOrderPresenter;

public final class BackOrderDetailCallback implements BackOrderDetailListener {
    // Selects which refresh action runs on back: 0 refreshes the activity, anything else the presenter
    public final int actionId;
    public final MVFinishMyOrderPresenter presenter;

    public BackOrderDetailCallback(MVFinishMyOrderPresenter presenter, int actionId) {
        this.actionId = actionId;
        this.presenter = presenter;
    }

    @Override // com.quarefen.myviettel.omnichanel.screen.historylist.deploymentMyOrder.BackOrderDetailListener
    public final void onBackOrderDetail() {
        // Any actionId other than 0 falls to default, so a value such as 1 or -1 calls
        // presenter.refreshView directly.
        switch (this.actionId) {
            case 0:
                ListOrderActivity.refreshFinishMyOrderFragment(this.presenter);
                return;
            default:
                this.presenter.refreshView();
                return;
        }
    }
}
