/*
 * Delivers LiveData changes to one of four home fragment callbacks, picked by a type code fixed at
 * construction, so one class can observe streams whose values have different types.
 */
package com.jalrolix.vtecommerce.ui.home;

import androidx.lifecycle.Observer;

import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Recommend;

import java.util.ArrayList;

public final class EcommerceHomeObserver implements Observer {
    // Selects which fragment callback receives the observed value
    public final int observerType;
    public final EcommerceHomeFragment fragment;

    public EcommerceHomeObserver(EcommerceHomeFragment ecommerceHomeFragment, int i) {
        this.observerType = i;
        this.fragment = ecommerceHomeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The observer is raw, so the value arrives as Object and is cast per branch; pairing a
        // code with LiveData of another type fails with ClassCastException at the cast. Code 0 and
        // any code outside 0 to 2 both expect a NetWorkState.
        switch (this.observerType) {
            case 0:
                this.fragment.onNetworkStateChanged((NetWorkState) obj);
                return;
            case 1:
                this.fragment.onHomeDataChanged((ArrayList) obj);
                return;
            case 2:
                this.fragment.onRecommendLoaded((Recommend) obj);
                return;
            default:
                this.fragment.onRecommendNetworkStateChanged((NetWorkState) obj);
                return;
        }
    }
}
