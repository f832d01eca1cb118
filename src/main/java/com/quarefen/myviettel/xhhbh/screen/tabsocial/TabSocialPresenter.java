/*
 * Drives paging for one history tab: offset counts the pages loaded, limit is the page size of 20,
 * and mType is the list type sent with each request. start and loadMore fetch the page at offset,
 * and the view appends it. refresh reloads from item 0 the pages loaded so far, capped at 40
 * items, and the view replaces its list. Refresh, and load-more at offset 0, pass balance and
 * reported count to mListener, so setListener must come before start.
 */
package com.quarefen.myviettel.xhhbh.screen.tabsocial;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.xhhbh.result.ListSocialSellResult;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class TabSocialPresenter extends Presenter<TabSocialContract.View, TabSocialContract.Interactor> implements TabSocialContract.Presenter {

    /**
     * Pages loaded so far, sent as the offset of the next load-more request.
     */
    private int offset = 0;
    private int mType;
    private OnGetListSocialListener mListener;
    /**
     * Page size. callRefresh reuses it but caps its own reload at 40 items.
     */
    private static final int limit = 20;

    public TabSocialPresenter(ContainerView containerView) {
        super(containerView);
    }

    private void getListSocialSell(final String typeApi) {
        // With no network, the method only shows a toast; load-more and the list are left as they
        // were.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        // Load-more is off during the request, so a second request cannot start until onLoadMore
        // or onRefresh turns it back on.
        mView.enableLoadmore(false);
        // == compares references. It matches because loadMore and start pass the same string
        // literal; any other value, "refresh" included, runs a refresh.
        if (typeApi == "load more") {
            callLoadMore();
        } else {
            callRefresh();
        }
    }

    private void callRefresh(){
        // Reload every page loaded so far from the start, at most 40 items: whole pages, so
        // load-more goes on from the next page
        int limit = 40;
        // Example: offset 0 gives (0+1)*20 = 20, below 40, so 20 items; offset 1 or more hits the
        // 40 cap.
        if ((offset+1)*TabSocialPresenter.limit < 40) {
            limit = (offset+1)*TabSocialPresenter.limit;
        }
        // Always starts at offset 0, so the list that replaces the old one begins with the first
        // item.
        mInteractor.getListSocialSell(limit, 0, mType, UserModel.loadData(getViewContext()).getToken(), new CommonCallback<ListSocialSellResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ListSocialSellResult> call, Response<ListSocialSellResult> response) {
                super.onSuccess(call, response);
                // Ignores the response when Utils reports no context for the fragment.
                if (Utils.isNullContext(getFragment())){
                    return;
                }
                if (response.body().getErrorCode() == 0) {
                    mListener.setTotalPoint(response.body().getBalance(), response.body().getReported());
                    mView.onRefresh(response.body().getData());
                    // Resetting first means a null data list leaves offset at 0.
                    resetOffset();
                    if (response.body().getData() != null) {
                        // Offset becomes the reloaded pages rounded up: 40 items give (40+19)/20 =
                        // 2, 25 give 2 and 0 give 0, so the next load-more asks for the page after
                        // them.
                        offset = (response.body().getData().size() + TabSocialPresenter.limit - 1) / TabSocialPresenter.limit;
                    }
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    private void callLoadMore(){
        // Asks for one page of 20 items at the current page offset.
        mInteractor.getListSocialSell(limit, offset, mType, UserModel.loadData(getViewContext()).getToken(), new CommonCallback<ListSocialSellResult>(getViewContext()){
            @Override
            public void onSuccess(Call<ListSocialSellResult> call, Response<ListSocialSellResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())){
                    return;
                }
                if (response.body().getErrorCode() == 0) {
                    // Only the first page updates the header values, so later pages do not send
                    // them again.
                    if (offset == 0){
                        mListener.setTotalPoint(response.body().getBalance(), response.body().getReported());
                    }
                    mView.onLoadMore(response.body().getData());
                    // An empty page leaves offset unchanged, so a later load-more asks for the
                    // same page again.
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        offset++;
                    }
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void loadMore() {
        getListSocialSell("load more");
    }

    @Override
    public void refresh() {
        getListSocialSell("refresh");
    }

    private void resetOffset() {
        offset = 0;
    }

    @Override
    public TabSocialPresenter setListener(OnGetListSocialListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public int getLimit() {
        return limit;
    }

    @Override
    public TabSocialPresenter setType(int status) {
        mType = status;
        return this;

    }

    @Override
    public void start() {
        getListSocialSell("load more");
    }

    @Override
    public TabSocialContract.Interactor onCreateInteractor() {
        return new TabSocialInteractor(this);
    }

    @Override
    public TabSocialContract.View onCreateView() {
        return TabSocialFragment.getInstance();
    }

    /**
     * The history screen implements this to show the balance and the reported count.
     */
    public interface OnGetListSocialListener{
        void setTotalPoint(String point, int reported);
    }
}
