/*
 * Opens the account authentication screen: it reads the account data and customer kind from the
 * launching intent, hands them to a new presenter and shows that presenter's fragment as the first
 * screen.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.accountauthentication;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.gemvietnam.base.viper.ViewFragment;

public class AccountAuthenticationActivity extends ViettelBaseActivity {
    AccDataModel accDataModel;
    private int kindAccuracy;

    @Override
    public ViewFragment onCreateFirstFragment() {
        setTransparentStatusBar();
        accDataModel = (AccDataModel) getIntent().getSerializableExtra("PASS_ACCOUNT_DATA_MODEL");
        // Defaults to 0 when the launching intent does not carry this extra.
        kindAccuracy = this.getIntent().getIntExtra("KEY_KIND_INFOR_CUSTOMER", 0);
        return (ViewFragment)
                new AccountAuthenticationPresenter(this,kindAccuracy,null, "", accDataModel, () -> {}).getFragment();
    }

    public static void triggerNoOp() {
    }
}
