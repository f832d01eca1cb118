/*
 * Forwards LiveData changes to one of three fragment methods, chosen by the kind given at
 * construction. The untyped value is cast to the model that the chosen method expects, so the
 * observed LiveData must carry that type.
 */
package com.quarefen.myviettel.multiSim.fragment.step;

import androidx.lifecycle.Observer;

import com.quarefen.myviettel.omnichanel.model.OmiSearchOrderResult;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettelV2.model.ConfigMultiSimResult;
import com.sellania.myviettelV2.model.TotalFeeResult;

public final class FragmentObserverAdapter implements Observer {
    // Selects which fragment callback this instance forwards to.
    public final int kind;
    /**
     * Stored as BaseFragment and cast per branch; kinds 0 and 1 need an MSimVideoCallFragment.
     */
    public final BaseFragment fragment;

    public FragmentObserverAdapter(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((MSimVideoCallFragment) this.fragment).handleSearchOrderResult((OmiSearchOrderResult.Data) obj);
                return;
            case 1:
                ((MSimVideoCallFragment) this.fragment).handleConfigMultiSim((ConfigMultiSimResult.ConfigMultiSimResponse) obj);
                return;
            // Each kind other than 0 or 1 treats the value as a total fee and the fragment as
            // MSimOrderInfoFragment.
            default:
                ((MSimOrderInfoFragment) this.fragment).showTotalFee((TotalFeeResult.Data) obj);
                return;
        }
    }
}
