/*
 * Drives the report-service screen by sending requests through the interactor or
 * NetWorkController, then turning each reply into a call on the view or a toast. The
 * affected-customer lookup starts a fallback chain. A reply without a usable error list starts the
 * analytics-error request. When that request fails or returns a non-zero code, the screen falls
 * back to loading the complaint list. In the subject, account and complaint-list handlers, a null
 * body gives a generic error toast and a non-zero error code shows the server's message.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.reportservicemain;

import android.app.Activity;

import com.quarefen.myviettel.model.CreateAnalyticsErrorResult;
import com.quarefen.myviettel.model.GetTopicsResult;
import com.quarefen.myviettel.model.Subject;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.historycomplaint.MVHistoryComplaintPresenter;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.MVInfoCustomerAffected;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MVReportServiceMainPresenter extends Presenter<MVReportServiceMainContract.View, MVReportServiceMainContract.Interactor>
        implements MVReportServiceMainContract.Presenter {

    public MVReportServiceMainPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public MVReportServiceMainContract.Interactor onCreateInteractor() {
        return new MVReportServiceMainInteractor(this);
    }

    @Override
    public MVReportServiceMainContract.View onCreateView() {
        return MVReportServiceMainFragment.getInstance();
    }

    @Override
    public ContainerView getContainer() {
        return mContainerView;
    }

    /**
     * Does nothing; requests run only when the contract methods below are called.
     */
    @Override
    public void start() {
    }

    /**
     * Looks up the errors affecting the given account, and passes type back unchanged to the view
     * on success. With no connection it only shows a toast and sends nothing. The account must be
     * non-null, since getAccount() is read to build the request.
     */
    @Override
    public void getInfoCustomerAffected(String token,
                                        AccDataModel account,
                                        int type) {

        if (NetworkUtils.isConnect(getViewContext())) {
            DialogUtils.showProgressDialog(getViewContext());
            mInteractor.getInfoCustomerAffected(token, account.getAccount(), new CommonCallback<MVInfoCustomerAffected>(getViewContext()) {
                @Override
                public void onError(retrofit2.Call<MVInfoCustomerAffected> call) {
                    super.onError(call);
                    // On a transport error it skips the analytics-error step and asks the view to
                    // load the complaint list for the account's type directly.
                    mView.callGetListComplain(account.getAccType());
                }

                @Override
                public void onSuccess(retrofit2.Call<MVInfoCustomerAffected> call, Response<MVInfoCustomerAffected> response) {
                    super.onSuccess(call, response);
                    MVInfoCustomerAffected mvInfoCustomerAffected = response.body();

                    if (mvInfoCustomerAffected != null) {
                        // A non-zero error code also starts the analytics-error request
                        if (mvInfoCustomerAffected.getErrorCode() == 0) {
                            // Both data and its error-detail list must be present, otherwise the
                            // analytics-error request runs instead; an empty but non-null list
                            // still goes to the view.
                            if (mvInfoCustomerAffected.getData() != null && mvInfoCustomerAffected.getData().getLstErrorDetail() != null) {
                                mView.callInfoCustomerAffectedSuccess(mvInfoCustomerAffected.getData().getLstErrorDetail(), account, type);
                            } else {
                                retryCreateAnalyticsError(MVReportServiceMainPresenter.this, token, account);
                            }
                        } else {
                            retryCreateAnalyticsError(MVReportServiceMainPresenter.this, token, account);
                        }
                    } else {
                        // Retrofit gives a null body for non-2xx responses, so HTTP errors also
                        // reach this fallback.
                        retryCreateAnalyticsError(MVReportServiceMainPresenter.this, token, account);
                    }

                }
            });
        } else {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
        }
    }

    @Override
    public void getListSubjectComplain(String token) {
        mView.showProgress();

        mInteractor.getListSubjectComplain(token, new CommonCallback<GetTopicsResult>(getViewContext()) {
            @Override
            public void onError(retrofit2.Call<GetTopicsResult> call) {
                super.onError(call);
                mView.hideProgress();
                Toast.showToast(MVReportServiceMainPresenter.this.getViewContext(), R.string.have_been_occur_error);
            }

            @Override
            public void onSuccess(retrofit2.Call<GetTopicsResult> call, Response<GetTopicsResult> response) {
                super.onSuccess(call, response);
                GetTopicsResult getTopicsResult = response.body();
                if (getTopicsResult != null) {
                    if (getTopicsResult.getErrorCode() == 0) {
                        mView.hideProgress();
                        List<Subject> lstSubject = getTopicsResult.getData();
                        mView.showDialogListSubject(lstSubject);
                    } else {
                        Toast.showToast(MVReportServiceMainPresenter.this.getViewContext(), getTopicsResult.getMessage());
                    }
                } else {
                    Toast.showToast(MVReportServiceMainPresenter.this.getViewContext(), R.string.have_been_occur_error);
                }
            }
        });
    }

    @Override
    public void listReportAccount(String token, boolean isServiceComplaints) {
        DialogUtils.showProgressDialog(getViewContext());

        mInteractor.listReportAccount(token, new CommonCallback<AccResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<AccResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(MVReportServiceMainPresenter.this.getViewContext(), R.string.have_been_occur_error);
            }

            @Override
            public void onSuccess(Call<AccResult> call, Response<AccResult> response) {
                super.onSuccess(call, response);
                // Dismissed before the reply is inspected, so every delivered response closes the
                // dialog whatever its content.
                DialogUtils.dismissProgressDialog();
                // A non-2xx status or an empty body falls through with no message once the dialog
                // is closed.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.listReportAccountSuccess(response.body().getData(), isServiceComplaints);
                    } else {
                        Toast.showToast(MVReportServiceMainPresenter.this.getViewContext(), response.body().getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void pushViewHistoryComplaint() {
        // Builds a fresh history presenter on the same container and pushes its screen; no state
        // from this presenter is passed along.
        new MVHistoryComplaintPresenter(mContainerView).pushView();
    }

    /**
     * Static forwarders that run the private analytics-error and complaint-list requests on the
     * given presenter; each only delegates.
     */
    public static void retryCreateAnalyticsError(MVReportServiceMainPresenter mvReportServiceMainPresenter, String token, AccDataModel account) {
        mvReportServiceMainPresenter.taoRequestPhanTichLoiCDV2(token, account);
    }

    public static void retryGetListComplain(MVReportServiceMainPresenter mvReportServiceMainPresenter, AccDataModel account) {
        mvReportServiceMainPresenter.callApiGetListComplain(account);
    }

    /**
     * Creates an analytics-error request for the account through NetWorkController rather than the
     * interactor. Code 0 passes the server data to the view, and a non-zero code or a transport
     * error falls back to the complaint list. A null body still reports success but with null
     * data, so the view must accept null. Needs the container to be an Activity for the callback
     * cast.
     */
    private void taoRequestPhanTichLoiCDV2(String token, AccDataModel account) {
        DialogUtils.showProgressDialog(getViewContext());

        NetWorkController.taoRequestPhanTichLoiCDV2(new CommonCallback<CreateAnalyticsErrorResult>((Activity) mContainerView) {
            @Override
            public void onSuccess(Call<CreateAnalyticsErrorResult> call, Response<CreateAnalyticsErrorResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                CreateAnalyticsErrorResult createAnalyticsErrorResult = response.body();
                if (createAnalyticsErrorResult != null && createAnalyticsErrorResult.getErrorCode() == 0) {
                    mView.createAnalyticsErrorSuccess(token, account, createAnalyticsErrorResult.getData());

                } else if (createAnalyticsErrorResult != null && createAnalyticsErrorResult.getErrorCode() != 0) {
                    MVReportServiceMainPresenter.retryGetListComplain(MVReportServiceMainPresenter.this, account);

                } else {
                    mView.createAnalyticsErrorSuccess(token, account, null);
                }
            }

            @Override
            public void onError(Call<CreateAnalyticsErrorResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                MVReportServiceMainPresenter.retryGetListComplain(MVReportServiceMainPresenter.this, account);
            }
        }, token, account.getAccount());
    }

    /**
     * Loads complaints for the account's type with a plain Retrofit Callback rather than
     * CommonCallback, so no progress dialog is shown or dismissed here and problems surface only
     * as toasts.
     */
    private void callApiGetListComplain(AccDataModel account) {
        NetWorkController.getListComplain(account.getAccType(), new Callback<GetTopicsResult>() {
            @Override
            public void onResponse(Call<GetTopicsResult> call, final Response<GetTopicsResult> response) {
                com.quarefen.myviettel.model.GetTopicsResult getTopicsResult = response.body();
                if (getTopicsResult != null) {
                    if (getTopicsResult.getErrorCode() == 0) {
                        List<Subject> lstSubject = getTopicsResult.getData();
                        mView.showDialogListComplain(lstSubject);
                    } else {
                        Toast.showToast(getViewContext(), getTopicsResult.getMessage());
                    }
                } else {
                    Toast.showToast(getViewContext(), R.string.have_been_occur_error);
                }
            }

            @Override
            public void onFailure(Call<GetTopicsResult> call, Throwable t) {
                // Any network or conversion failure ends in the generic error toast, with no
                // retry.
                Toast.showToast(getViewContext(), R.string.have_been_occur_error);
            }

        });
    }
}
