/*
 * Hosts the voucher search screen: when asked for its first fragment it reads a group string from
 * the launching intent, stores it in the field that getGroup and setGroup use, and passes it to a
 * VtIdSearchPresenter whose fragment it returns.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_search;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_search.vtid_search_all.VtIdSearchPresenter;
import com.gemvietnam.base.viper.ViewFragment;

import strings.Decoder;

public class VtIdSearchActivity extends ViettelBaseActivity {

    String group = "";

    public String getGroup() {
        return group;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // The extra's key comes from Decoder; a missing extra gives an empty group, not null.
        group = getIntent().getExtras().getString(Decoder.decode(3689), "");
        VtIdSearchPresenter vIdPresenter = new VtIdSearchPresenter(this, group);
        return (ViewFragment) vIdPresenter.getFragment();
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
