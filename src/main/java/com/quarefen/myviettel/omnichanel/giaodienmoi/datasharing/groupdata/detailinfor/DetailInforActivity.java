/*
 * Opens the joined-group detail screen: reads a ViewGroupJoinedModel and a package type from the
 * launching intent, using keys returned by ngun.fwxn, and builds DetailInforPresenter from them.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.detailinfor;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupJoinedModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.util.StringUtils;

import app.strings.ngun;

public class DetailInforActivity extends ViettelBaseActivity {

    public static final String KEY_JOINED_MODEL = "key_joined_model";

    public static final String KEY_PACKAGE_TYPE = "key_package_type";

    private ViewGroupJoinedModel viewGroupJoinedModel;

    private String packageType = "";

    @Override
    public ViewFragment onCreateFirstFragment() {
        if (getIntent() != null) {
            viewGroupJoinedModel = getIntent().getParcelableExtra(ngun.fwxn(3435));
            packageType = getIntent().getStringExtra(ngun.fwxn(3436));
        }
        // A non-empty type selects the three-argument presenter; otherwise the presenter is built
        // from the model alone, which is null if the extra was missing.
        if (!StringUtils.isNullOrEmpty(packageType)) {
            return new DetailInforPresenter(this, viewGroupJoinedModel, packageType).getFragment();
        } else {
            return new DetailInforPresenter(this, viewGroupJoinedModel).getFragment();
        }
    }

}
