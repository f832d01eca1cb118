/*
 * Hosts an NCustomCareFragment inside R.id.frameLayout of the customer-care layout, using one
 * fragment transaction.
 */
package com.sellania.myviettelV2.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.NCustomCareFragment;

public class NCustomerCareActivity extends NBaseActivity{

    @Override
    public void initTheme() {

    }

    @Override
    public void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        NCustomCareFragment nCustomCareFragment = new NCustomCareFragment();
        transaction.replace(R.id.frameLayout, nCustomCareFragment, NCustomCareFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // The layout must be set before initView, because the transaction targets R.id.frameLayout
        // inside it.
        setContentView(com.sellania.vietteldiscovery.R.layout.activity_custome_care);
        initView();
    }
}
