/*
 * Drives the history tab. It supplies the fragment as view and a
 * MVIntroduceInstallHistoryInteractor, forwards a date-range request, and turns the network result
 * into one of two view calls. Both outcomes go through mView, so the view must still be attached
 * when the callback fires.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation.history;

import com.quarefen.myviettel.omnichanel.introduce_installation.history.model.MVInstallMyvtHistory;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import retrofit2.Call;
import retrofit2.Response;

public class MVIntroduceInstallHistoryPresenter extends Presenter<MVIntroduceInstallHistoryContact.View
        , MVIntroduceInstallHistoryContact.Interactor>
        implements MVIntroduceInstallHistoryContact.Presenter {

    public MVIntroduceInstallHistoryPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * This no-argument form is what the pager adapter uses. It passes no container view to the
     * base class.
     */
    public MVIntroduceInstallHistoryPresenter() {
    }

    @Override
    public MVIntroduceInstallHistoryContact.View onCreateView() {
        return MVIntroduceInstallHistoryFragment.getInstance();
    }

    @Override
    public MVIntroduceInstallHistoryContact.Interactor onCreateInteractor() {
        return new MVIntroduceInstallHistoryInteractor(this);
    }

    @Override
    public void start() {

    }
    @Override
    public void getinvInstallMyvtHis(String fromDate, String toDate) {
        ((MVIntroduceInstallHistoryContact.Interactor) mInteractor)
                .getinvInstallMyvtHis(fromDate, toDate, new CommonCallback<MVInstallMyvtHistory>(getViewContext()) {

                    @Override
                    public void onSuccess(Call<MVInstallMyvtHistory> call, Response<MVInstallMyvtHistory> response) {
                        // The base callback handles the response first; only then is the view
                        // told.
                        super.onSuccess(call, response);
                        // Success needs errorCode 0 and a non-null, non-empty data list. For
                        // example, errorCode 0 with an empty list still goes to
                        // installMyvtHisFail(0, message), so the view sees no records the same way
                        // as an error code.
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null
                                && response.body().getData().size() > 0 ) {
                            ((MVIntroduceInstallHistoryContact.View) mView).installMyvtHisSuccess(response.body());
                        } else {
                            ((MVIntroduceInstallHistoryContact.View) mView).installMyvtHisFail(response.body().getErrorCode(), response.body().getMessage());
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<MVInstallMyvtHistory> call) {
                        // When there is no usable response, the view gets code 0 with a null
                        // message.
                        super.onViettelFailure(call);
                        ((MVIntroduceInstallHistoryContact.View) mView).installMyvtHisFail(0, null);
                    }
                });
    }
}
