/*
 * Handles complaint-history page requests and navigation to the search screen. callFindProblem
 * checks connectivity, optionally shows a progress dialog, asks the interactor for one page, and
 * routes the response to the view by error code and page number.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.historycomplaint;

import com.quarefen.myviettel.model.GetComplaintsResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.search.MVSearchOrderPresenter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MVHistoryComplaintPresenter extends Presenter<MVHistoryComplaintContract.View,
        MVHistoryComplaintContract.Interactor> implements MVHistoryComplaintContract.Presenter {


    public MVHistoryComplaintPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public MVHistoryComplaintContract.Interactor onCreateInteractor() {
        return new MVHistoryComplaintInteractor(this);
    }

    @Override
    public MVHistoryComplaintContract.View onCreateView() {
        // Each presenter creates a new fragment instance as its view.
        return MVHistoryComplaintFragment.getInstance();
    }

    @Override
    public void callFindProblem(String subId, String takenKen, String userType, final int page, boolean isRefresh) {
        // With no connection only a toast is shown. The view gets no callback, so the list and
        // paging state stay as they were.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        if (isRefresh) {
            DialogUtils.showProgressDialog(getViewContext());
        }
        mInteractor.findProblem(subId, takenKen, userType, page, new CommonCallback<GetComplaintsResult>(getViewContext()) {
            @Override
            public void onError(Call<GetComplaintsResult> call) {
                // Only the base callback handles transport errors; the view is not told, so its
                // mIsNoMoreData flag stays unchanged.
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<GetComplaintsResult> call, Response<GetComplaintsResult> response) {
                super.onSuccess(call, response);
                // A missing response or body produces no view callback at all.
                if (response!=null&&response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // An empty later page stops paging and the list already shown stays. An empty
                        // first page goes to the view, which shows no data. getData() must be
                        // non-null whenever errorCode is 0.
                        if (page != 1 && response.body().getData().isEmpty()) {
                            mView.onCallFindProblemErrorDisableLoadMore(response.body().getMessage());
                            return;
                        }
                        mView.onCallFindProblemSuccess(response.body().getData());
                    } else {
                        // A non-zero error code on page 1 shows the no-data view. On later pages
                        // it only stops paging and keeps the loaded rows.
                        if (page == 1) {
                            mView.onCallFindProblemError(response.body().getMessage());
                        } else {
                            mView.onCallFindProblemErrorDisableLoadMore(response.body().getMessage());
                        }
                    }
                }
            }
        });
    }


    @Override
    public void pushViewSearchOrder() {
        // Opens the search screen in the same container this screen lives in.
        new MVSearchOrderPresenter(mContainerView).pushView();
    }
}
