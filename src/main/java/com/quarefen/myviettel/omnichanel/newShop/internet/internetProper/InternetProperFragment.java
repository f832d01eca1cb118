/*
 * Shows one page of search results as a two-column grid. It binds the list view, sets up its
 * layout, and takes whatever adapter the presenter supplies.
 */
package com.quarefen.myviettel.omnichanel.newShop.internet.internetProper;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;

public class InternetProperFragment extends ViewFragment<InternetProperContract.Presenter> implements InternetProperContract.View{


    /**
     * Bound in bindViewsByRBKPlugin, so it is null until that has run. initLayout and setAdapter
     * depend on it.
     */
    RecyclerView listIitems;

    /**
     * Returns a new fragment on each call, with no shared instance.
     */
    public static com.quarefen.myviettel.omnichanel.newShop.internet.internetProper.InternetProperFragment getInstance() {
        return new com.quarefen.myviettel.omnichanel.newShop.internet.internetProper.InternetProperFragment();
    }
    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_internet_proper;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        listIitems = view.findViewById(R.id.listItems);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        ScreenHelpers.setDefaultItemAnimator(listIitems);
        // Two columns, so items fill the grid row by row, two per row.
        listIitems.setLayoutManager(new GridLayoutManager(getViewContext(),2));
    }


    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Replaces any adapter already set, so the newest result is the one shown.
        listIitems.setAdapter(adapter);
    }
}
