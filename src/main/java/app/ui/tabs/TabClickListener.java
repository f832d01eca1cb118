/*
 * Lets one click listener type serve four tabs of a product list view: each tab gets its own
 * instance with a fixed case id, and clicks are forwarded along with the clicked view.
 */
package app.ui.tabs;

import android.view.View;

import com.jalrolix.vtecommerce.ui.listproduct.views.TabCustomView;

public final class TabClickListener implements View.OnClickListener {
    public final int caseId;
    public final TabCustomView tabView;

    public TabClickListener(TabCustomView tabCustomView, int i) {
        this.caseId = i;
        this.tabView = tabCustomView;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 2 map to involve, newest and selling; any other id, including negative ones,
        // goes to the price tab.
        switch (this.caseId) {
            case 0:
                this.tabView.handleInvolveTab(view);
                return;
            case 1:
                this.tabView.handleNewestTab(view);
                return;
            case 2:
                this.tabView.handleSellingTab(view);
                return;
            default:
                this.tabView.handlePriceTab(view);
                return;
        }
    }
}
