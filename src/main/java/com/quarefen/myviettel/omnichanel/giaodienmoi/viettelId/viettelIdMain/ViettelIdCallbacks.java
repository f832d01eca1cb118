/*
 * Gathers the click callbacks of four adapter interfaces into one object tied to a single
 * ViettelIdFragment. No callback does any work itself. Each passes its arguments unchanged to a
 * static invoke method on ViettelIdFragment, with the stored fragment as the first argument. Any
 * adapter given this object therefore reaches the fragment's handlers only through those static
 * methods.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.ItemExclusiveOffersAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.SupplierInformationAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.banner.BannerHomePagerAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.blocktelecom.BlockTelecomAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetPartner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

public final class ViettelIdCallbacks
        implements ItemExclusiveOffersAdapter.IClickDetailVoucher, BlockTelecomAdapter.onClickBannerTelecom,
        SupplierInformationAdapter.OnItemClickListener, BannerHomePagerAdapter.ClickBanner {

    /**
     * The fragment every callback forwards to; it is set once in the constructor and, being final,
     * never reassigned.
     */
    public final ViettelIdFragment fragment;

    public ViettelIdCallbacks(ViettelIdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void detailVoucher(VtIdHomeResult.Voucher voucher) {
        ViettelIdFragment.invokeExclusiveVoucherTask(fragment, voucher);
    }

    /**
     * The two onClick overloads stay distinct because Java picks one by argument type: this one
     * takes partner data plus a position, the one below takes only a BlockHotData.
     */
    @Override
    public void onClick(VtIdGetPartner.Data data, int position) {
        ViettelIdFragment.invokePartnerItemClickTask(fragment, data, position);
    }

    @Override
    public void onClickBanner(BlockHotData data) {
        ViettelIdFragment.invokeBannersHomeClickTask(fragment, data);
    }

    @Override
    public void onClick(BlockHotData data) {
        ViettelIdFragment.invokeBannerViettelEventTask(fragment, data);
    }
}
