/*
 * Hosts the package-choosing screen. It reads the pack name and two fee strings from the launching
 * intent, and hands the pack name to a new presenter whose fragment becomes the first screen.
 * Later it gives the fees to that fragment through getSharingFee.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.choosesharingpackage;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

import app.strings.ngun;

public class ChooseSharingPackageActivity extends ViettelBaseActivity {
    public static final String SHARING_FEE_DATA = "sharing_fee_data";
    public static final String SHARING_FEE_CTKM = "sharing_fee_ctkm";
    public static final String PACK_NAME_DATA  = "pack_name_data";
    private String sharingFeeData = "";
    private String sharingFeeCtkm = "";
    // phần tử cần chia sẻ data
    private String packNameData = "";

    static {
        // Runs once, when the class is loaded, before any instance exists.
        ngun.uaya(ChooseSharingPackageActivity.class, 44035, 44035);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // Missing extras come back as null and replace the "" defaults; getSharingFee turns null
        // back into "".
        sharingFeeData = getIntent().getStringExtra(SHARING_FEE_DATA);
        sharingFeeCtkm = getIntent().getStringExtra(SHARING_FEE_CTKM);
        packNameData = getIntent().getStringExtra("pack_name_data");
        return (ViewFragment) new ChooseSharingPackagePresenter(this).setPackName(packNameData).getFragment();
    }

    /**
     * true selects the SHARING_FEE_CTKM value, and false selects SHARING_FEE_DATA. Either one
     * returns "" if the extra was absent.
     */
    public String getSharingFee(boolean isCtkm) {
        if (isCtkm) {
            return sharingFeeCtkm != null ? sharingFeeCtkm : "";
        }

        return sharingFeeData != null ? sharingFeeData : "";
    }
}
