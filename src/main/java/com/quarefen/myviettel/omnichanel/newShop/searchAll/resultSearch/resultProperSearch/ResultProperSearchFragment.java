/*
 * Android fragment that shows search results in a RecyclerView, with a no-result layout the
 * presenter can show or hide through the contract's view methods. Both views are looked up in
 * bindViewsByRBKPlugin. initLayout, showNoResult, hideNoResult and setListSearch all use those
 * fields, so the binding must have run before any of them is called.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.resultSearch.resultProperSearch;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;

public class ResultProperSearchFragment extends ViewFragment<ResultProperSearchContract.Presenter>
        implements ResultProperSearchContract.View {
    RecyclerView listSearchProperResults;

    RelativeLayout mLayoutNoResult;

    public static ResultProperSearchFragment getInstance() {
        return new ResultProperSearchFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_result_proper_search;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        listSearchProperResults = view.findViewById(R.id.listSearchProperResults);
        mLayoutNoResult = view.findViewById(R.id.layout_no_result);
    }

    @Override
    public void hideNoResult() {
        mLayoutNoResult.setVisibility(View.GONE);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Sets a vertical linear layout manager; a RecyclerView with no layout manager lays out no
        // items.
        listSearchProperResults.setLayoutManager(new LinearLayoutManager(getViewContext()));
        ScreenHelpers.setDefaultItemAnimator(listSearchProperResults);
    }

    @Override
    public void setListSearch(RecyclerView.Adapter adapter) {
        listSearchProperResults.setAdapter(adapter);
    }

    @Override
    public void showNoResult() {
        mLayoutNoResult.setVisibility(View.VISIBLE);
    }
}
