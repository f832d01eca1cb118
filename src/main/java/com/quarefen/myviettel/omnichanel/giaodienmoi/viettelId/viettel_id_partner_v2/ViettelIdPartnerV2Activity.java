/*
 * Screen that hosts the partner voucher list. It gathers its start-up inputs from shared
 * preferences and the launching intent, then hands them to a presenter that builds the first
 * fragment.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_partner_v2;

import android.content.Intent;
import android.os.Bundle;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.util.SharedPref;

public class ViettelIdPartnerV2Activity extends ViettelBaseActivity {

    public static final int LIMIT = 50;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The transparent status bar is set only after the base activity has finished its own
        // creation.
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
    }


    @Override
    public ViewFragment onCreateFirstFragment() {
        // mPref is assigned here rather than in onCreate because this method has to read the
        // stored category list.
        mPref = new SharedPref(getApplicationContext());
        Intent i = getIntent();
        // If no category list is stored, the JSON-like text "[]" is used, so the presenter never
        // receives null for the list.
        String list = mPref.getString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, "[]");
        // Missing extras fall back as follows: dataPartner becomes null, and index and checkIcon
        // become 0.
        String dataPartner = i.getStringExtra("dataPartner");
        int index = i.getIntExtra("index", 0);
        int checkIcon = i.getIntExtra("checkIcon", 0);
        ViettelIdPartnerV2Presenter presenter = new ViettelIdPartnerV2Presenter(this);
        // Every setter must run before getFragment, because the presenter's start() later pushes
        // these stored values into the view.
        return (ViewFragment) presenter.setIcon(checkIcon).setIndex(index).setList(list).setDataPartner(dataPartner).getFragment();

    }
}
