/*
 * Hosts the prepaid promotion screen by starting it with the fragment built by a new presenter.
 */
package com.quarefen.myviettel.omnichanel.screen.prepaidpromotion;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class PrepaidPromotionActivity extends ViettelBaseActivity {
    /**
     * Intent extra key under which a parcelable promotion list may be passed; the presenter loads
     * from the network when it is absent.
     */
    public static final String PRE_PAID_PROMOTION = "prepaidPromotion";

    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new PrepaidPromotionPresenter(this).getFragment();
    }
}
