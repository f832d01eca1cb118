/*
 * Builds the tag list adapter and hands it to the view when start runs. The tags, key and
 * search-all flag are fixed at construction and reused in start. A tap on a row is not handled
 * here; it is broadcast on the default EventBus as a keyword event that carries the tag's name and
 * id.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.nonSuggestion;

import android.view.View;

import com.quarefen.myviettel.omnichanel.model.newShop.TagModel;
import com.quarefen.myviettel.omnichanel.newShop.eventbus.ItemSearchClickEvent;
import com.quarefen.myviettel.omnichanel.newShop.searchAll.adapter.ListSuggestionAdapter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NonSuggestionPresenter extends Presenter<NonSuggestionContract.View, NonSuggestionContract.Interactor> implements NonSuggestionContract.Presenter {
    private String key;
    private boolean isSearchAll;
    private ListSuggestionAdapter listSuggestionAdapter;
    private ArrayList<TagModel> tags;

    public NonSuggestionPresenter(ContainerView containerView, ArrayList<TagModel> tags,String key, boolean isSearchAll) {
        super(containerView);
        this.key = key;
        this.isSearchAll = isSearchAll;
        this.tags = tags ;
    }

    @Override
    public void start() {
        mView.setIsSearchAll(isSearchAll);

        listSuggestionAdapter = new ListSuggestionAdapter(getViewContext(), tags, key, new ListSuggestionAdapter.SuggestionShopClickListener() {
            @Override
            public void onClick(android.view.View callback, int position) {
                // The position comes from the adapter and indexes the same tags list that was
                // given to it, so the list must not change size behind the adapter; tapping row 2
                // posts the name and id of tags.get(2).
                EventBus.getDefault().post(new ItemSearchClickEvent.OnSendKeywordEvent(tags.get(position).getName(),
                        tags.get(position).getId(),false,0));
            }
        });
        mView.setListTags(listSuggestionAdapter);
        listSuggestionAdapter.notifyDataSetChanged();

    }

    @Override
    public NonSuggestionContract.Interactor onCreateInteractor() {
        return new NonSuggestionInteractor(this);
    }

    @Override
    public NonSuggestionContract.View onCreateView() {
        return NonSuggestionFragment.getInstance();
    }
}
