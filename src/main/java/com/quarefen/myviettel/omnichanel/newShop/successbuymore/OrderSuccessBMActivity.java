/*
 * Builds a screen that shows five strings passed in by the launching intent. It reads the extras,
 * hands them to a new OrderSuccessBMPresenter through setData, and returns that presenter's
 * fragment as the activity's first fragment.
 */
package com.quarefen.myviettel.omnichanel.newShop.successbuymore;

import android.content.Intent;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

import strings.StringDecoder;

public class OrderSuccessBMActivity extends ViettelBaseActivity {

    private static final String name = "BmName";
    private static final String phone = "BmPhone";
    private static final String service = "BmService";
    private static final String address = null;
    private static final String cmnd = "BmCMND";

    static {
        StringDecoder.register(OrderSuccessBMActivity.class, 16922, 16922);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {

        // Any extra missing from the intent comes back null. setData still stores that null over
        // the presenter's default value.
        Intent intent = getIntent();
        String name = intent.getStringExtra(OrderSuccessBMActivity.name);
        String phone = intent.getStringExtra(OrderSuccessBMActivity.phone);
        String service = intent.getStringExtra(OrderSuccessBMActivity.service);
        String address = intent.getStringExtra("BmAddress");
        String cmnd = intent.getStringExtra(OrderSuccessBMActivity.cmnd);

        OrderSuccessBMPresenter presenter = new OrderSuccessBMPresenter(this)
                .setData(name, phone, service, address, cmnd);

        return (ViewFragment) presenter.getFragment();
    }
}
