/*
 * List view for one history tab: a SuperRecyclerView whose adapter shares the Consult list held
 * here. Pull to refresh runs performRefresh, which asks the presenter to reload. Results come back
 * through onRefresh, which replaces the list, or through onLoadMore, which appends to it. Both
 * compare the result size with the presenter's limit to decide whether load-more stays on.
 */
package com.quarefen.myviettel.xhhbh.screen.tabsocial;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.xhhbh.adapter.SocialSellAdapter;
import com.quarefen.myviettel.xhhbh.model.Consult;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class TabSocialFragment extends ViewFragment<TabSocialContract.Presenter> implements TabSocialContract.View {
    SuperRecyclerView mSuperRecyclerView;
    View mNoDataLayout;
    private SocialSellAdapter mSocialAdapter;
    /**
     * The adapter holds this same list instance. It is changed in place and then notified, so it
     * must not be reassigned.
     */
    private List<Consult> mConsults = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_tab_social;
    }

    public static TabSocialFragment getInstance() {
        return new TabSocialFragment();
    }

    @Override
    public void enableLoadmore(boolean enable) {
        if (enable) {
            mSuperRecyclerView.hideMoreProgress();
            // Registers the trigger with a threshold of 1; each time it fires it asks the
            // presenter for the next page.
            mSuperRecyclerView.setupMoreListener(new OnMoreListener() {
                @Override
                public void onMoreAsked(int i, int i1, int i2) {
                    mPresenter.loadMore();
                }
            }, 1);
        } else {
            mSuperRecyclerView.hideMoreProgress();
            // A null listener stops any further load-more calls until load-more is enabled again.
            mSuperRecyclerView.setupMoreListener(null, 0);

        }
        // Clears the loading flag in both branches so a later trigger can fire.
        mSuperRecyclerView.setLoadingMore(false);
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);
        mSuperRecyclerView = (SuperRecyclerView) view.findViewById(R.id.tab_social_supperRecyclerView);
        mNoDataLayout = view.findViewById(com.sellania.myviettel.R.id.tab_social_noData);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The no-data layout starts hidden, and nothing in this class shows it again.
        mNoDataLayout.setVisibility(android.view.View.GONE);
        mSocialAdapter = new SocialSellAdapter(mConsults);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mSuperRecyclerView.getRecyclerView());
        mSuperRecyclerView.setAdapter(mSocialAdapter);
        mSuperRecyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList(TabSocialFragment.this);
            }
        });
    }

    private void performRefresh() {
            // The spinner stops at once; the data arrives later through onRefresh.
            mSuperRecyclerView.setRefreshing(false);
            mSuperRecyclerView.hideProgress();
            // Load-more is enabled first, and the presenter then turns it off while the reload
            // runs.
            enableLoadmore(true);
            mPresenter.refresh();
    }

    @Override
    public void onLoadMore(List<Consult> consults) {
        // A null or empty page turns load-more off and leaves the list as it is.
        if (consults == null || consults.isEmpty()) {
            enableLoadmore(false);
            return;
        }
        // A short page, e.g. 12 items against a limit of 20, means no further pages; a full 20
        // keeps load-more on.
        if (consults.size()< mPresenter.getLimit()) {
            enableLoadmore(false);
        } else {
            enableLoadmore(true);
        }
        mConsults.addAll(consults);
        mSocialAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(List<Consult> consults) {
        // On an empty refresh the old items stay on screen and load-more is turned off.
        if (consults == null || consults.isEmpty()) {
            enableLoadmore(false);
            return;
        }
        // A refresh can return up to 40 items; for example, 40 is not below 20, so load-more stays
        // on.
        if (consults.size()< mPresenter.getLimit()) {
            enableLoadmore(false);
        } else {
            enableLoadmore(true);
        }
        mConsults.clear();
        mConsults.addAll(consults);
        mSocialAdapter.notifyDataSetChanged();
    }

    /**
     * Static entry point used by the refresh listener to reach the private performRefresh.
     */
    public static void refreshList(TabSocialFragment fragment) {
        fragment.performRefresh();
    }
}
