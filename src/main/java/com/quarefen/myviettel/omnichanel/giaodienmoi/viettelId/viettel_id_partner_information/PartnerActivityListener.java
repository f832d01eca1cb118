/*
 * Forwards three UI callback interfaces to one stored target object. Swipe-to-refresh and
 * nested-scroll events go to the activity's static dispatch methods, and adapter item clicks go to
 * PartnerCallback's. The activity registers one instance per event source with itself as the
 * target. PartnerCallback registers one on the adapter with itself as the target.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_partner_information;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.SupplierInformationAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetPartner;

public final
class PartnerActivityListener implements SwipeRefreshLayout.OnRefreshListener,
        NestedScrollView.OnScrollChangeListener,
        SupplierInformationAdapter.OnItemClickListener {
    /**
     * Must be a ViettelIdPartnerActivity for refresh and scroll events and a PartnerCallback for
     * item clicks; any other type makes the cast throw ClassCastException.
     */
    public final Object target;

    public PartnerActivityListener(Object obj) {
        this.target = obj;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        ViettelIdPartnerActivity.dispatchRefresh((ViettelIdPartnerActivity) target);
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        ViettelIdPartnerActivity.dispatchScroll((ViettelIdPartnerActivity) target, nestedScrollView, i, i2, i3, i4);
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.SupplierInformationAdapter.OnItemClickListener
    public final void onClick(VtIdGetPartner.Data data, int i) {
        PartnerCallback.dispatchItemClick((PartnerCallback) target, data, i);
    }
}
