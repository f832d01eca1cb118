/*
 * Adapts four callback interfaces, for banners, voucher items, partner voucher items and scroll
 * changes, into one object. Each event goes to a static handler on PreferentialItemFragment,
 * together with the fragment this object holds. Every handler acts on that one fragment, so one
 * listener serves one fragment.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation;

import androidx.core.widget.NestedScrollView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.BannerHomePagerAdapterV4;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.adapter.ChildPreferentialV5Adapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.adapter.ChildPreferentialVoucherPartnerAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVoucherPartner;

public final class PreferentialItemClickListener implements BannerHomePagerAdapterV4.ClickBanner, ChildPreferentialV5Adapter.OnItemClickListener, ChildPreferentialVoucherPartnerAdapter.OnItemClickListener, NestedScrollView.OnScrollChangeListener {

    public final PreferentialItemFragment fragment;

    public PreferentialItemClickListener(PreferentialItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(VtIdHomeResult.Voucher voucher, int position) {
        // The two onClick methods are told apart by their parameter types: a voucher from the home
        // result comes here, and partner voucher data goes to the one below.
        PreferentialItemFragment.openVoucherDetail(fragment, voucher, position);
    }

    @Override
    public final void onClickBanner(VtIdHomeResult.Banner banner) {
        PreferentialItemFragment.openBanner(fragment, banner);
    }

    @Override
    public final void onClick(GetListVoucherPartner.Data data, int position) {
        PreferentialItemFragment.openPartnerVoucher(fragment, data, position);
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // All scroll coordinates pass through unchanged.
        PreferentialItemFragment.onScroll(fragment, view, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
