/*
 * Shows the tag list that the presenter hands over, in a vertical RecyclerView.
 * bindViewsByRBKPlugin looks up the list view, and initLayout gives it an item animator and a
 * LinearLayoutManager. The list gets its adapter only when the presenter calls setListTags, so it
 * stays empty until the presenter starts.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.nonSuggestion;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.newShop.searchAll.adapter.ListSuggestionAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.vietteldiscovery.R;

public class NonSuggestionFragment extends ViewFragment<NonSuggestionContract.Presenter> implements NonSuggestionContract.View {
    RecyclerView mListHotSuggestions;


    public static NonSuggestionFragment getInstance() {
        return new NonSuggestionFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);
        mListHotSuggestions = (RecyclerView) view.findViewById(R.id.listHotSuggestions);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Needs mListHotSuggestions to be set already by bindViewsByRBKPlugin; if this ran before
        // that, it would throw a NullPointerException.
        ScreenHelpers.setDefaultItemAnimator(mListHotSuggestions);
        mListHotSuggestions.setLayoutManager(new LinearLayoutManager(getViewContext()));
    }

    @Override
    public void setIsSearchAll(boolean isSearchAll) {

    }

    @Override
    public void setListTags(ListSuggestionAdapter listSuggestionAdapter) {
        mListHotSuggestions.setAdapter(listSuggestionAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_non_suggestion;
    }
}
