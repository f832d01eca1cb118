/*
 * Opens the search screen: the activity reads the category-type list from its intent, asks for the
 * soft keyboard to be shown, and uses a new SearchPresenter's fragment as its first screen.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search;

import android.view.WindowManager;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.model.newService.CatTypeModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

import app.strings.ngun;

public class SearchActivity extends ViettelBaseActivity {
    /**
     * Intent extra key for the parcelable CatTypeModel list; onCreateFirstFragment reads the same
     * literal value.
     */
    public static final String KEY_CAT_TYPE = "key_cat_type";

    static {
        ngun.uaya(SearchActivity.class, 43912, 43912);
    }

    @Override
    public void onBackPressed() {
        Utils.hideSoftKeyboard(this);
        super.onBackPressed();
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        ArrayList<CatTypeModel> list = new ArrayList<>();
        if (getIntent() != null) {
          list= getIntent().getParcelableArrayListExtra("key_cat_type");
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return (ViewFragment) new SearchPresenter(this, list).getFragment();
    }
}
