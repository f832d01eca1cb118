/*
 * Hosts the suggestion RecyclerView. It binds the list from its layout, gives it a vertical
 * LinearLayoutManager and the default item animator, and shows whatever adapter the presenter
 * passes to setAdapter. It listens on the default EventBus from onCreate to onDestroy and finishes
 * its activity when an EventBusWhenClickRegisterWithoutLogin event arrives.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchSuggestion;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettelV2.eventbus.EventBusWhenClickRegisterWithoutLogin;
import com.sellania.vietteldiscovery.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchSuggestionFragment extends ViewFragment<SearchSuggestionContract.Presenter> implements SearchSuggestionContract.View {


    public static SearchSuggestionFragment getInstance() {
        return new SearchSuggestionFragment();
    }

    RecyclerView mListHotSuggestions;

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mListHotSuggestions = (RecyclerView) view.findViewById(R.id.listHotSuggestions);
    }

    /**
     * Delivered on the main thread; if getActivity() returns null because the fragment is
     * detached, the exception is caught and nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismiss(EventBusWhenClickRegisterWithoutLogin evt) {
        try {
            getActivity().finish();
        } catch (Exception ignored) {}
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_suggestion;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // A RecyclerView lays out no rows without a layout manager, so this must be set before the
        // adapter passed to setAdapter can show anything.
        mListHotSuggestions.setLayoutManager(new LinearLayoutManager(getViewContext()));
        ScreenHelpers.setDefaultItemAnimator(mListHotSuggestions);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Runs before super.onDestroy(), so this fragment is passed to
        // EventBus.getDefault().unregister while it is still intact.
        super.onDestroy();
    }

    @Override
    public void setAdapter(ListSuggestionsAdapter adapter) {
        mListHotSuggestions.setAdapter(adapter);
    }
}
