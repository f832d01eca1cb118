/*
 * Reads the SearchBillModel from the intent extra "search_bill_model" and builds the presenter
 * around it, using the presenter's fragment as the first screen. data stays null when the intent
 * or the extra is missing.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.detail;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.model.SearchBillModel;
import com.gemvietnam.base.viper.ViewFragment;

public class SearchBillResultActivity extends ViettelBaseActivity {

    private SearchBillModel data;

    @Override
    public ViewFragment onCreateFirstFragment() {
        if (getIntent() != null) {
            data = getIntent().getParcelableExtra("search_bill_model");
        }
        return (ViewFragment) new SearchBillDetailPresenter(this, data).getFragment();
    }
}
