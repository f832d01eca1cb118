/*
 * Hosts the bill detail screen. It reads the DetailBillModel passed as the "search_bill_model"
 * parcelable extra and returns the fragment of a new DetailBillDetailPresenter that uses this
 * activity as its container.
 */
package com.sellania.myviettelV2.fragment.invoiceloookup.detail;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettelV2.fragment.invoiceloookup.models.DetailBillModel;

public class DetailBillResultActivity extends ViettelBaseActivity {
    private DetailBillModel data;
    @Override
    public ViewFragment onCreateFirstFragment() {
        if (getIntent() != null) {
            data = (DetailBillModel) getIntent().getParcelableExtra("search_bill_model");
        }
        return (ViewFragment) new DetailBillDetailPresenter(this, data).getFragment();
    }
}
