/*
 * Shows a discovery screen of app entries, using views, data and refresh handling inherited from
 * BaseAppKhamPhaFragment. getInstance hands out one shared instance until destroy clears it. The
 * inflated view is kept in contentView, so later onCreateView calls return the same view without
 * loading again.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.sellania.myviettel.R;
import com.sellania.myviettel.fragment.BaseAppKhamPhaFragment;
import com.sellania.myviettel.model.UserModel;

public class KhamphaFragment extends BaseAppKhamPhaFragment {

    private Activity fragmentActivity;
    View contentView;

    private static volatile KhamphaFragment khamphaFragment;

    /**
     * Creates the instance only on the first call; later calls return the same object until
     * destroy sets it to null.
     */
    public static KhamphaFragment getInstance() {
        if (khamphaFragment == null) {
            khamphaFragment = new KhamphaFragment();
        }
        return KhamphaFragment.khamphaFragment;
    }

    public static void destroy() {
        khamphaFragment = null;
    }


    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        vpApp = view.findViewById(R.id.vpApp);
        recyclerView = view.findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager lm = new LinearLayoutManager(fragmentActivity);
        lm.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        refreshLayout.setOnRefreshListener(this);
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, caching of activity, user and resources, and initView with its loadData call
        // happen once per instance.
        if (contentView == null) {
            fragmentActivity = getActivity();
            mToken = UserModel.loadData(fragmentActivity);
            mRes = fragmentActivity.getResources();
            contentView = inflater.inflate(R.layout.n_fragment_khampha, container, false);
            initView(contentView);
        }
        return contentView;
    }

    /**
     * Leaves search mode and shows the full listAppModel in a new adapter; if the list view has
     * not been built yet, the adapter is only stored.
     */
    public void gotoAll() {
        isSearching = false;
        appAdapter = new ListAppAdapter(listAppModel);
        if (recyclerView != null) {
            recyclerView.setAdapter(appAdapter);
        }
    }
}
