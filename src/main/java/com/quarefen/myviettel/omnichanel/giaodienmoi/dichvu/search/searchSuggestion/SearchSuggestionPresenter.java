/*
 * Builds the suggestion list for the screen. The constructor stores the keyword list and the typed
 * key, and start wraps them in a ListSuggestionsAdapter and hands it to the view. Tapping a row
 * posts an OnSendKeywordEvent carrying that row's keyword to the default EventBus.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchSuggestion;

import android.view.View;

import com.quarefen.myviettel.omnichanel.eventbus.ItemSearchClickEvent;
import com.quarefen.myviettel.omnichanel.model.newService.KeywordsHotData;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SearchSuggestionPresenter extends Presenter<SearchSuggestionContract.View, SearchSuggestionContract.Interactor> implements SearchSuggestionContract.Presenter {

    private ArrayList<KeywordsHotData>  resultTag;
    private ListSuggestionsAdapter listSuggestionAdapter;
    private String key;

    public SearchSuggestionPresenter(ContainerView containerView, ArrayList<KeywordsHotData> resultTag, String key) {
        super(containerView);
        this.resultTag = resultTag;
        this.key = key;

    }

    @Override
    public void start() {
        // The adapter gets the same list reference as resultTag, so the keyword looked up on click
        // comes from the list the row was drawn from.
        listSuggestionAdapter = new ListSuggestionsAdapter(getViewContext(),key, resultTag, new ListSuggestionsAdapter.SuggestionClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (resultTag.size() >= position) {
                    EventBus.getDefault().post(new ItemSearchClickEvent.OnSendKeywordEvent(resultTag.get(position).getKeywords(), null, false));
                }
            }
        });
        mView.setAdapter(listSuggestionAdapter);
    }

    @Override
    public SearchSuggestionContract.Interactor onCreateInteractor() {
        return new SearchSuggestionInteractor(this);
    }

    @Override
    public SearchSuggestionContract.View onCreateView() {
        // Each call creates a new fragment instance.
        return SearchSuggestionFragment.getInstance();
    }
}
