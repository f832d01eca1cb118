/*
 * Each of the four callbacks passes its arguments unchanged to one method of the owner fragment.
 * The listener keeps no state besides that owner reference, so every call acts on whichever
 * fragment was given at construction.
 */
package com.sellania.myviettelV2.fragment;

import android.view.View;

import com.quarefen.myviettel.model.FeatureProfileResponse;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettel.listeners.OnClickVasItemListener;
import com.sellania.myviettel.model.ServiceUtilityPromotionModel;
import com.sellania.myviettelV2.adapter.FeatureInformationAdapter;
import com.sellania.myviettelV2.fragment.adapter.TypePackageAdapter;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

public final class AccountPagerListener implements
        FeatureInformationAdapter.ItemClickListener,
        TypePackageAdapter.ITypeClick,
        TienIchApdater.CallApiOpenWebView,
        OnClickVasItemListener {
    public final NFragmentPagerAccountDemoV3 owner;

    public AccountPagerListener(NFragmentPagerAccountDemoV3 owner) {
        this.owner = owner;
    }

    @Override
    public void click(int position) {
        // position is the tapped row's binding adapter position as reported by
        // TypePackageAdapter.Holder; it is forwarded without any range check.
        this.owner.onTypePackageSelected(position);
    }

    @Override
    public void callApiMerchant(MVInfoTienIchModel mVInfoTienIchModel) {
        this.owner.handleMerchantClick(mVInfoTienIchModel);
    }

    @Override
    public void onServiceItemClick(View view, ServiceUtilityPromotionModel serviceUtilityPromotionModel) {
        this.owner.showServiceGtgtDialog(view, serviceUtilityPromotionModel);
    }

    @Override
    public void onItemClickListener(FeatureProfileResponse.DataHome dataHome) {
        this.owner.onFeatureHomeClick(dataHome);
    }
}
