/*
 * Connects the history fragment to the interactor. For each request it checks connectivity, may
 * show a progress dialog, and asks the interactor for one page of complaints. It then turns the
 * response into one of the view's three callbacks. onCreateView supplies the fragment, and
 * onCreateInteractor supplies the interactor bound to this presenter.
 */
package com.quarefen.myviettel.errorReport.errHistory;

import com.quarefen.myviettel.model.GetComplaintsResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class HistoryReportPresenter extends Presenter<HistoryReportContract.View,HistoryReportContract.Interactor> implements HistoryReportContract.Presenter {
    public HistoryReportPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public HistoryReportContract.View onCreateView() {
        return HistoryReportFragment.getInstance();
    }

    @Override
    public HistoryReportContract.Interactor onCreateInteractor() {
        return new HistoryReportInteractor(this);
    }

    @Override
    public void callFindProblem(String token, String subId, String userType, int page, boolean loadMore) {
        // Without a connection only a toast is shown and no view callback runs, so the fragment
        // keeps its current list and flags.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        // loadMore affects only the progress dialog: the fragment passes true for the first load
        // and for next pages, and false for pull-to-refresh.
        if (loadMore) {
            DialogUtils.showProgressDialog(getViewContext());
        }
        mInteractor.findProblem(token,subId,userType,page, new CommonCallback<GetComplaintsResult>(getViewContext()){
            @Override
            public void onError(Call<GetComplaintsResult> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<GetComplaintsResult> call, Response<GetComplaintsResult> response) {
            super.onSuccess(call, response);
                // A null response or body ends here, and the view is not notified.
                if (response == null || response.body() == null) {
                    return;
                }
                if (response.body().getErrorCode() == 0) {
                    // An empty list on a later page is dropped, so the loaded items and the paging
                    // state stay unchanged. An empty page 1 still reaches the view so it can show
                    // the no-data state.
                    if (page != 1) {
                        if (response.body().getData().isEmpty()) {
                            return;
                        }
                    }
                    mView.onCallFindProblemSuccess(response.body().getData());
                } else {
                    // A server error on page 1 replaces the list with the empty view; on later
                    // pages it only stops further loading.
                    if (page == 1) {
                        mView.onCallFindProblemError(response.body().getMessage());
                    } else {
                        mView.onCallFindProblemErrorDisableLoadMore(response.body().getMessage());
                    }

                }
            }
        });
    }
}
