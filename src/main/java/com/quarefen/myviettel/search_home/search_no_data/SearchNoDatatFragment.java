/*
 * Supplies the view for the no-data search screen: a fragment that inflates the no-data search
 * layout and hides the soft keyboard of its host activity when the presenter asks.
 */
package com.quarefen.myviettel.search_home.search_no_data;

import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

public class SearchNoDatatFragment extends ViewFragment<SearchNoDatatContract.Presenter> implements SearchNoDatatContract.View {

    public static SearchNoDatatFragment getInstance() {
        SearchNoDatatFragment f = new SearchNoDatatFragment();
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_no_data;
    }


    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }
}
