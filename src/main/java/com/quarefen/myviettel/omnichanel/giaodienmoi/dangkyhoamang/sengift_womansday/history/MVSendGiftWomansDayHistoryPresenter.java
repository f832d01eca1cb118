/*
 * Loads one page of gift-package history for a phone number and passes it to the view.
 * giveWomansDayPackageHistory shows a progress dialog and hands the number, page and page size to
 * the interactor. The callback then decides the outcome: a body with error code 0 sends its data
 * to the success method, while a nonzero code or a transport error goes to the failure method. A
 * null body reaches neither method. The interactor and view come from the two factory overrides.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.history;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history.model.MVHistoryResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import retrofit2.Call;
import retrofit2.Response;

public class MVSendGiftWomansDayHistoryPresenter extends Presenter<MVSendGiftWomansDayHistoryContact.View, MVSendGiftWomansDayHistoryContact.Interactor>
        implements MVSendGiftWomansDayHistoryContact.Presenter {

    public MVSendGiftWomansDayHistoryPresenter(ContainerView containerView) {
        super(containerView);
    }


    /**
     * Nothing happens on start; history loads only when giveWomansDayPackageHistory is called.
     */
    @Override
    public void start() {

    }

    @Override
    public void giveWomansDayPackageHistory(String numberPhone, int page, int pageSize) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.giveWomansDayPackageHistory(numberPhone, page, pageSize, new CommonCallback<MVHistoryResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVHistoryResponse> call) {
                // CommonCallback's own error handling runs first, then this screen's view is told
                // of the failure.
                super.onError(call);
                mView.retrieveGivePackageHistoryFailed();
            }

            @Override
            public void onSuccess(Call<MVHistoryResponse> call, Response<MVHistoryResponse> response) {
                super.onSuccess(call, response);
                // With a null body neither view method is called, so the view gets no result.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // The progress dialog is dismissed here, on the error-code-0 path.
                        DialogUtils.dismissProgressDialog();
                        mView.retrieveGivePackageHistorySuccess(response.body().getData());
                    } else {
                        mView.retrieveGivePackageHistoryFailed();
                    }
                }
            }
        });
    }

    @Override
    public MVSendGiftWomansDayHistoryContact.Interactor onCreateInteractor() {
        return new MVSendGiftWomansDayHistoryInteractor(this);
    }


    @Override
    public MVSendGiftWomansDayHistoryContact.View onCreateView() {
        // A new fragment from getInstance serves as the view.
        return MVSendGiftWomansDayHistoryFragment.getInstance();
    }
}
