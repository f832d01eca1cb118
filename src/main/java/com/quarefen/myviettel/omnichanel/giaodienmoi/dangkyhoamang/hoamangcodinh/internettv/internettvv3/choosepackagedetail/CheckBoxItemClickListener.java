/*
 * Routes checkbox taps from two list adapters to ChoosePackageDetailFragment by implementing both
 * adapters' OnItemClickListener interfaces in one object. Both interfaces declare
 * onClickCheckBoxItem, so the two overloads are told apart only by the item type. A PrePaid entry
 * goes to onPackagePrepaidSelected and an MVCDTModel goes to onDetailPrepaidSelected, each with
 * the tapped position.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.adapter.ListOfContractDetailFixAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.adapter.ListOfPaymentOptionsForChangingPackagesAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model.ItemChoosePackageDetail;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCDTModel;

public final class CheckBoxItemClickListener implements ListOfContractDetailFixAdapter.OnItemClickListener, ListOfPaymentOptionsForChangingPackagesAdapter.OnItemClickListener {
    /**
     * Target of every callback; it is set once in the constructor and never replaced.
     */
    public final ChoosePackageDetailFragment fragment;

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.adapter.ListOfContractDetailFixAdapter.OnItemClickListener
    public final void onClickCheckBoxItem(int i, ItemChoosePackageDetail.PrePaid prepaidPackage) {
        // No checks are done here, so the position and entry reach the fragment exactly as the
        // adapter sent them, including a null entry.
        this.fragment.onPackagePrepaidSelected(i, prepaidPackage);
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.adapter.ListOfPaymentOptionsForChangingPackagesAdapter.OnItemClickListener
    public final void onClickCheckBoxItem(int i, MVCDTModel itemPrepaidPackageDetailModel) {
        this.fragment.onDetailPrepaidSelected(i, itemPrepaidPackageDetailModel);
    }

    public CheckBoxItemClickListener(ChoosePackageDetailFragment choosePackageDetailFragment) {
        this.fragment = choosePackageDetailFragment;
    }
}
