/*
 * Shows categories and hot keywords in one RecyclerView through a ListThemesAdapter. initLayout
 * creates the two backing lists and builds the adapter over them. getData later refills those same
 * lists and notifies the adapter, so initLayout must run before getData. Like the suggestion
 * screen, the fragment is registered on the default EventBus between onCreate and onDestroy and
 * finishes its activity on EventBusWhenClickRegisterWithoutLogin.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchTheme;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchTheme.adapter.ListThemesAdapter;
import com.quarefen.myviettel.omnichanel.model.newService.CatTypeModel;
import com.quarefen.myviettel.omnichanel.model.newService.KeywordsHotData;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettelV2.eventbus.EventBusWhenClickRegisterWithoutLogin;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchThemeFragment extends ViewFragment<SearchThemeContract.Presenter> implements SearchThemeContract.View {


    public static SearchThemeFragment getInstance() {
        return new SearchThemeFragment();
    }

    RecyclerView mListHotSuggestions;

    private ListThemesAdapter listThemesAdapter;
    /**
     * These are the lists the adapter holds; they are refilled in place rather than reassigned so
     * that the adapter keeps seeing them.
     */
    private ArrayList<CatTypeModel> catTypeModels;
    private ArrayList<KeywordsHotData> keywordsHotDatas;

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mListHotSuggestions = (RecyclerView) view.findViewById(R.id.listHotSuggestions);
    }

    /**
     * Runs on the main thread; an exception from a null activity is caught and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismiss(EventBusWhenClickRegisterWithoutLogin evt) {
        try {
            getActivity().finish();
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_non_suggestion;
    }

    @Override
    public void getData(ArrayList<CatTypeModel> catTypeModels, ArrayList<KeywordsHotData> keywordsHotDatas) {
        // Clearing before addAll replaces the content instead of appending to it. Calling getData
        // twice with lists of 3 and 5 items still leaves 3 and 5 items, not 6 and 10.
        this.catTypeModels.clear();
        this.keywordsHotDatas.clear();

        this.catTypeModels.addAll(catTypeModels);
        this.keywordsHotDatas.addAll(keywordsHotDatas);
        listThemesAdapter.notifyDataSetChanged();
    }

    @Override
    public void initLayout() {
        super.initLayout();

        catTypeModels = new ArrayList<>();
        keywordsHotDatas = new ArrayList<>();
        mListHotSuggestions.setSelected(true);
        ScreenHelpers.setDefaultItemAnimator(mListHotSuggestions);
        mListHotSuggestions.setLayoutManager(new LinearLayoutManager(getViewContext()));
        // The adapter is built over the still-empty lists; rows appear only after getData fills
        // them and calls notifyDataSetChanged.
        listThemesAdapter = new ListThemesAdapter(getViewContext(),catTypeModels,keywordsHotDatas);
        mListHotSuggestions.setAdapter(listThemesAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
