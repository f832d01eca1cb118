/*
 * Reads a package list and a starting index from the launching intent and builds a presenter
 * around them, whose fragment becomes the screen's first view; the presenter later hands both
 * values to that fragment so it can show one page per package.
 */
package com.quarefen.myviettel.family2019.fcm_create_group.detail_package;

import android.os.Bundle;

import com.quarefen.myviettel.family2019.fcm_create_group.model.GetProductPackFmcResult;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

import java.util.ArrayList;
import java.util.List;

public class DetailPackageFMCActivity extends ViettelBaseActivity {

    private int currentPos = 0;
    private List<GetProductPackFmcResult.Data> listPackage;
    public static final String KEY_POSTION = "key_positon";
    public static final String KEY_LIST_PACKAGE = "key_list_package";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // Without extras the position stays 0 and the list stays null, which the fragment treats
        // as nothing to show.
        if (getIntent() != null) {
            currentPos = getIntent().getIntExtra(KEY_POSTION, 0);
            listPackage = (ArrayList<GetProductPackFmcResult.Data>) getIntent().getSerializableExtra(KEY_LIST_PACKAGE);
        }
        return (ViewFragment) new DetailPackageFMCPresenter(this)
                .setDataList(listPackage, currentPos).getFragment();
    }
}
