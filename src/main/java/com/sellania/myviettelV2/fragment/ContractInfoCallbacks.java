/*
 * Lets one object serve as both the feature-information item listener and the web-view opener for
 * a ContractInformationAccountFragment, forwarding each callback unchanged to that fragment.
 */
package com.sellania.myviettelV2.fragment;

import com.quarefen.myviettel.model.FeatureProfileResponse;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettelV2.adapter.FeatureInformationAdapter;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

public final class ContractInfoCallbacks
        implements FeatureInformationAdapter.ItemClickListener, TienIchApdater.CallApiOpenWebView {
    /**
     * This is a strong reference, so any adapter holding this listener also keeps the fragment
     * reachable.
     */
    public final ContractInformationAccountFragment fragment;

    public ContractInfoCallbacks(ContractInformationAccountFragment fragment) { this.fragment = fragment; }

    @Override
    public void callApiMerchant(MVInfoTienIchModel item) {
        fragment.openFeatureWebView(item);
    }

    @Override
    public void onItemClickListener(FeatureProfileResponse.DataHome item) {
        fragment.showFeatureHome(item);
    }
}
