/*
 * Reads the search mode and an optional province from the launch intent, opens the soft keyboard,
 * and shows the fragment built by SearchAllPresenter.
 */
package com.quarefen.myviettel.omnichanel.newShop;

import android.view.WindowManager;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.newShop.searchAll.SearchAllPresenter;
import com.gemvietnam.base.viper.ViewFragment;

public class SearchActivity extends ViettelBaseActivity {
    public static final String KEY_PROVINCE = "key_province";
    private String province = null;
    private boolean isSearchAll;
    @Override public ViewFragment onCreateFirstFragment() {
        if (getIntent()!=null){
            // Defaults to true when the extra is absent, and province stays null without
            // KEY_PROVINCE.
            isSearchAll = getIntent().getBooleanExtra("is_search_all",true);
            province = getIntent().getStringExtra(KEY_PROVINCE);
        }

        // Asks for the keyboard to be shown as soon as the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return (ViewFragment) new SearchAllPresenter
            (this,isSearchAll,province).getFragment();
    }


}
