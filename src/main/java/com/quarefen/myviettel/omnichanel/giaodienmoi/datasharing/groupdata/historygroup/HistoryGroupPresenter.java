/*
 * Loads a data-sharing group's history page by page into the list. start builds the adapter over
 * this presenter's data list and requests page 1. Binding the adapter's last row leads through
 * loadMore to the next page, and a swipe calls refresh to start over. page is raised before each
 * load-more request and lowered again when that request cannot complete.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.historygroup;

import android.os.Handler;
import android.view.View;

import com.quarefen.myviettel.omnichanel.model.datasharing.GroupHistoryDataModel;
import com.quarefen.myviettel.omnichanel.model.datasharing.GroupHistoryResult;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupMemberListModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class HistoryGroupPresenter extends Presenter<HistoryGroupContract.View, HistoryGroupContract.Interactor> implements HistoryGroupContract.Presenter {
    /**
     * This is the same list instance the adapter reads, so clearing or adding here and then
     * calling notifyDataSetChanged updates the rows.
     */
    private ArrayList<GroupHistoryDataModel> data;
    private ListHistoryGroupsAdapter listHistoryGroupsAdapter;
    private int page = 1;
    /**
     * Page size, where a page with fewer rows than this is taken as the last one.
     */
    private int limit = 20;
    private boolean canLoadMore = true;
    private ArrayList<ViewGroupMemberListModel> members;

    public HistoryGroupPresenter(ContainerView containerView, ArrayList<ViewGroupMemberListModel> members) {
        super(containerView);
        data = new ArrayList<>();
        this.members = members;
    }

    @Override
    public HistoryGroupContract.Interactor onCreateInteractor() {
        return new HistoryGroupInteractor(this);
    }

    @Override
    public HistoryGroupContract.View onCreateView() {
        return HistoryGroupFragment.getInstance();
    }

    @Override
    public ArrayList<ViewGroupMemberListModel> getMember() {
        return members;
    }

    @Override
    public void loadMore() {
        // showProgress is skipped only when page is 2 before the step. The first load-more (1 to
        // 2) shows it, the second (2 to 3) does not, and later ones show it again.
        if (page != 2) mView.showProgress();
        page += 1;
        viewGroupHistory(false);
    }

    @Override
    public void refresh() {
        // Paging is re-enabled in both the presenter and the adapter before page 1 is reloaded,
        // since an earlier short page may have switched it off.
        page = 1;
        canLoadMore = true;
        listHistoryGroupsAdapter.setCanLoadMore(true);
        viewGroupHistory(true);
    }

    @Override
    public void start() {
        listHistoryGroupsAdapter = new ListHistoryGroupsAdapter(getViewContext(), data, canLoadMore, new ListHistoryGroupsAdapter.HistoryGroupListener() {
            @Override
            public void onLoadMore(View view, int position) {
                // loadMore runs 300 ms later through a Handler, not inside the adapter's
                // onBindViewHolder call.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadMore();
                    }
                }, 300);
            }
        });
        mView.setAdapter(listHistoryGroupsAdapter);
        viewGroupHistory(true);
    }

    @Override
    public void viewGroupHistory(final boolean isRefresh) {
        // With no connection the request is skipped and page is rolled back. After a failed
        // loadMore, the next call requests that same page again.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            if (!isRefresh) page -= 1;
            mView.hideProgress();
            return;
        }

        mInteractor.viewGroupHistoryDs(UserModel.loadData(getViewContext()).getToken(),
                page, limit, new CommonCallback<GroupHistoryResult>(getViewContext()) {
                    @Override
                    public void onError(Call<GroupHistoryResult> response) {
                        super.onError(response);
                        // The same rollback as in the no-connection branch applies when the
                        // request itself fails, and a refresh leaves page at 1.
                        if (!isRefresh) page -= 1;
                        mView.hideProgress();
                    }

                    @Override
                    public void onSuccess(Call<GroupHistoryResult> call, Response<GroupHistoryResult> response) {
                        super.onSuccess(call, response);
                        try {
                            // If the fragment has no context or the body has no data list, the
                            // callback stops here without touching the rows. A null body throws
                            // and is logged by the catch below.
                            if (getFragment().getContext() == null || response.body().getData() == null)
                                return;
                            mView.hideProgress();
                            if (getActivity() != null) {
                                if (isRefresh) {
                                    data.clear();
                                }
                                // With limit 20, a page of 12 rows ends paging, while a full page
                                // of 20 keeps it on. If the next page then comes back empty,
                                // paging ends at that point.
                                if (response.body().getData().size() < limit) {
                                    canLoadMore = false;
                                    listHistoryGroupsAdapter.setCanLoadMore(canLoadMore);
                                }
                                data.addAll(response.body().getData());
                                listHistoryGroupsAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            MyLogger.log(e);
                        }
                    }
                });
    }
}
