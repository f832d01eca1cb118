/*
 * Hosts the group-data screen and keeps the sharing fees passed in its intent for the fragment to
 * fetch. onCreateFirstFragment reads the fees only when a non-empty PACKAGE_TYPE extra is present,
 * and then builds GroupDataPresenter with that type. Otherwise both fees stay "" and the presenter
 * is built without a type. getSharingFee returns one of the two stored values.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.groupdata.GroupDataPresenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.util.StringUtils;

import app.strings.ngun;

public class GroupDataActivity extends ViettelBaseActivity {

    public static final String EXTRA_SHARING_FEE_DATA = "extra_sharing_fee_data";
    public static final String EXTRA_SHARING_FEE_CTKM = null;
    public static final String PACKAGE_TYPE = "package_type";

    private String sharingFeeData = "";
    private String sharingFeeCtkm = "";

    static {
        ngun.uaya(GroupDataActivity.class, 17680, 17680);
    }

    /**
     * true returns the data fee and false the CTKM fee; getStringExtra gives null for a missing
     * extra, so null is mapped to "" here.
     */
    public String getSharingFee(boolean isDataFee) {
        if(isDataFee) {
            return sharingFeeData != null ? sharingFeeData : "";
        }
        else {
            return sharingFeeCtkm != null ? sharingFeeCtkm : "";
        }
    }

    /**
     * @return a FirstFragment instance of View in MVP design pattern
     */
    @Override
    public ViewFragment onCreateFirstFragment() {
        if(getIntent() != null && !StringUtils.isNullOrEmpty(getIntent().getStringExtra(PACKAGE_TYPE))) {
            sharingFeeData = getIntent().getStringExtra(EXTRA_SHARING_FEE_DATA);
            sharingFeeCtkm = getIntent().getStringExtra("extra_sharing_fee_ctkm");
            return new GroupDataPresenter(this, getIntent().getStringExtra(PACKAGE_TYPE)).getFragment();
        }
        else {
            return new GroupDataPresenter(this).getFragment();
        }
    }

}
