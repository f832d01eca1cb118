/*
 * Hosts the top-up container screen. It maps a tab tag to one of six child presenters, creates
 * each child the first time it is needed, keeps it in a field, and hands that child's fragment to
 * the view under the tag. Checkout results, checkout totals and history re-selections go to the
 * same cached children, so data set on a child reaches the fragment that is shown later. Network
 * calls check a payment session, choose extra tabs from the user's service type, fetch the VTPay
 * link balance and load the postpaid top-up config. The three requests that show progress hide it
 * again in each of their result handlers.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.container;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.ConfigTopupPostPaidResult;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.model.ResponseMultipleTab;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.ICheckVTPayLinked;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IStepTopupListener;
import com.quarefen.myviettel.viettelpay.topupmobilenew.hybrid.TopupHybridPresenter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.mobilemoney.TopupMobileMoneyPresenter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topup1800.Topup1800Presenter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.TopupAutoPayPresenter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix.TopupFixPresenter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile.TopupMobilePresenter;
import com.gemvietnam.base.viper.Presenter;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.MVViewVasHyBridForSub;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.mobilemoney.MVCheckPromotionIsdnResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Besides the contract presenter it implements IStepTopupListener and ICheckVTPayLinked, and the
 * mobile, fix and 1800 children receive this instance in their constructors.
 */
public class TopupV3Presenter extends Presenter<TopupV3Contract.View, TopupV3Contract.Interactor>
        implements TopupV3Contract.Presenter, IStepTopupListener, ICheckVTPayLinked {

    private static final String TAG = "TopupV3Presenter";

    /**
     * One flag shared by three methods: isLoadDataTabTopupFix reads it, and setLoadDataTabTopup
     * and setLoadDataFix both write it, so either setter changes what the getter returns.
     */
    private boolean isLoadDataTopupFix;

    /**
     * Child presenters, one per tab tag. Each stays null until the first call that needs it, then
     * the same instance is reused, so returning to a tab gives back the existing child rather than
     * a new one.
     */
    private TopupMobilePresenter topupMobilePresenter;
    private TopupFixPresenter topupFixPresenter;
    private Topup1800Presenter topup1800Presenter;
    private TopupMobileMoneyPresenter topupMobileMoneyPresenter;
    private TopupHybridPresenter topupHybridPresenter;
    private TopupAutoPayPresenter topupAutoPayPresenter;
    private VtPayCheckIntegrationData vtPayCheckIntegration;
    private int amountVTPay = 0;
    /**
     * Null until checkLinkVtPay gets an answer; after a failed call it holds an empty result
     * instead.
     */
    private CheckBalanceVTPResult balanceVTPResult;

    @Override
    public void callGetListTab() {
    }

    @Override
    public TopupV3Contract.Interactor onCreateInteractor() {
        return new TopupV3Interactor(this);
    }

    @Override
    public TopupV3Contract.View onCreateView() {
        return TopupV3Fragment.getInstance();
    }

    @Override
    public void start() {
        callGetListTab();
    }

    @Override
    public void switchFragment(String tag, boolean reload, GetHisTopUpResult.TopUp topUp) {
        // Highlights the tab first: the view turns the tag into a code and the code into an index.
        // An unmatched tag still runs this lookup, but it matches no case below, so no fragment is
        // shown.
        getView().showSelectedTab(getView().getIndexByCode(getView().getCodeByTab(tag)));
        switch (tag) {
            case "TOP_UP_MOBILE":
                initMobileFragment(tag, topUp);
                break;
            case "TOP_UP_FIX":
                initFixFragment(tag, topUp, reload);
                break;
            case "TOP_UP_1800":
                init1800Fragment(tag, topUp);
                break;
            case "TOP_UP_MOBILE_MONEY":
                initMobileMoney(tag, topUp);
                break;
            case "TOP_UP_HYBRID":
                initHybrid(tag, topUp);
                break;
            case "TOP_UP_AUTO_PAY":
                // An empty isdn makes initAutoPayFragment choose the constructor without a number.
                initAutoPayFragment(tag, "", topUp);
                break;
        }
    }

    @Override
    public void switchFragment(String tag, String isdn, boolean reload, GetHisTopUpResult.TopUp topUp) {
        getView().showSelectedTab(getView().getIndexByCode(getView().getCodeByTab(tag)));
        // Whatever tag holds, this overload always builds the auto-pay fragment; tag only selects
        // the highlighted tab and is passed on as the fragment tag.
        initAutoPayFragment(tag, isdn, topUp);
    }

    /**
     * Same pattern in every init method: create the child once, push the history entry into it
     * when one is given, then hand its fragment to the view under tag. A null topUp skips only the
     * re-selection step.
     */
    private void initMobileFragment(String tag, GetHisTopUpResult.TopUp topUp) {
        if (topupMobilePresenter == null) {
            topupMobilePresenter = new TopupMobilePresenter(mContainerView, this);
        }
        if (topUp != null) {
            topupMobilePresenter.setDataReSelected(topUp);
        }
        mView.switchFragment(topupMobilePresenter.getFragment(), tag);
    }

    private void initFixFragment(String tag, GetHisTopUpResult.TopUp topUp, boolean reload) {
        if (topupFixPresenter == null) {
            topupFixPresenter = new TopupFixPresenter(mContainerView, this);
        }
        if (topUp != null) {
            topupFixPresenter.setDataReSelected(topUp);
        }
        // Only the Fix tab has a reload step, and it runs before the fragment is handed to the
        // view.
        if (reload) {
            topupFixPresenter.reloadFragment();
        }
        // The listener is set on every visit to this tab, not only when the child is created.
        mView.switchFragment(topupFixPresenter.setListener(this).getFragment(), tag);
    }

    private void init1800Fragment(String tag, GetHisTopUpResult.TopUp topUp) {
        if (topup1800Presenter == null) {
            topup1800Presenter = new Topup1800Presenter(mContainerView, this);
        }
        if (topUp != null) {
            topup1800Presenter.setDataReSelected(topUp);
        }
        mView.switchFragment(topup1800Presenter.getFragment(), tag);
    }

    private void initMobileMoney(String tag, GetHisTopUpResult.TopUp topUp) {
        if (topupMobileMoneyPresenter == null) {
            // Unlike the mobile, fix and 1800 children, the mobile money and hybrid children are
            // built without this presenter as an argument.
            topupMobileMoneyPresenter = new TopupMobileMoneyPresenter(mContainerView);
        }
        if (topUp != null) {
            topupMobileMoneyPresenter.setDataReSelected(topUp);
        }
        mView.switchFragment(topupMobileMoneyPresenter.getFragment(), tag);
    }

    private void initHybrid(String tag, GetHisTopUpResult.TopUp topUp) {
        if (topupHybridPresenter == null) {
            topupHybridPresenter = new TopupHybridPresenter(mContainerView);
        }
        if (topUp != null) {
            topupHybridPresenter.setDataReSelected(topUp);
        }
        mView.switchFragment(topupHybridPresenter.getFragment(), tag);
    }

    private void initAutoPayFragment(String tag, String isdn, GetHisTopUpResult.TopUp topUp) {
        if (topupAutoPayPresenter == null) {
            // isdn is read only while the child is first created; a later call with a different
            // isdn reuses the existing child, and the new number is not passed on. isEmpty needs a
            // non-null isdn, and the single-tag overload passes an empty string to reach the
            // no-number constructor.
            if (!isdn.isEmpty()) {
                topupAutoPayPresenter = new TopupAutoPayPresenter(mContainerView, isdn);
            } else {
                topupAutoPayPresenter = new TopupAutoPayPresenter(mContainerView);
            }
        }
        if (topUp != null) {
            topupAutoPayPresenter.setDataReSelected(topUp);
        }
        mView.switchFragment(topupAutoPayPresenter.getFragment(), tag);
    }

    @Override
    public void setVtPayCheckIntegration(VtPayCheckIntegrationData vtPayCheckIntegration) {
        this.vtPayCheckIntegration = vtPayCheckIntegration;
    }

    @Override
    public void sendResult(String code, PayMethod payMethod, boolean isHidePrice, String msisdn) {

        // Sends a checkout result to the child of the matching code and creates it if needed, so a
        // later switchFragment for that tag reuses the same instance. Codes outside these five,
        // TOP_UP_AUTO_PAY included, are ignored.
        switch (code) {
            case "TOP_UP_MOBILE":
                if (topupMobilePresenter == null) {
                    topupMobilePresenter = new TopupMobilePresenter(mContainerView, this);
                }
                topupMobilePresenter.getDataFromResult(payMethod, isHidePrice, msisdn);
                break;
            case "TOP_UP_FIX":
                if (topupFixPresenter == null) {
                    topupFixPresenter = new TopupFixPresenter(mContainerView, this);
                }
                topupFixPresenter.getDataFromResult(payMethod, isHidePrice, msisdn);
                break;
            case "TOP_UP_1800":
                if (topup1800Presenter == null) {
                    topup1800Presenter = new Topup1800Presenter(mContainerView, this);
                }
                topup1800Presenter.getDataFromResult(payMethod, isHidePrice, msisdn);
                break;
            case "TOP_UP_MOBILE_MONEY":
                if (topupMobileMoneyPresenter == null) {
                    topupMobileMoneyPresenter = new TopupMobileMoneyPresenter(mContainerView);
                }
                topupMobileMoneyPresenter.getDataFromResult(payMethod, isHidePrice, msisdn);
                break;
            case "TOP_UP_HYBRID":
                if (topupHybridPresenter == null) {
                    topupHybridPresenter = new TopupHybridPresenter(mContainerView);
                }
                topupHybridPresenter.getDataFromResult(payMethod, isHidePrice, msisdn);
                break;
        }
    }

    private void checkAmountVtPay(String mbn) {
        NetWorkController.checkVTPayBalance(mbn, new CommonCallback<VtPayCheckIntegrationResult>(getViewContext()) {
            @Override
            public void onError(Call<VtPayCheckIntegrationResult> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<VtPayCheckIntegrationResult> call, Response<VtPayCheckIntegrationResult> response) {
                super.onSuccess(call, response);

                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null) {
                            if (response.body().getData().getAmount() != null) {
                                amountVTPay = Integer.parseInt(response.body().getData().getAmount());
                            }
                        }
                    } else {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void callCheckResultPayment(String sessionCode) {
        // Progress is hidden in both handlers below, whatever the outcome.
        mView.showProgress();
        mInteractor.checkResultPayment(sessionCode, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelFailure(call, response);
                mView.hideProgress();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // A message is shown only while the view context is still non-null and a body
                // arrived; with a null body only the progress indicator changes.
                if (getViewContext() != null) {
                    if (response.body() != null) {
                        // An errorCode of 0 goes to checkResultSuccess and any other value to
                        // checkResultFail, both with the server message.
                        if (response.body().getErrorCode() == 0) {
                            mView.checkResultSuccess(response.body().getMessage());
                        } else {
                            mView.checkResultFail(response.body().getMessage());
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean isLoadDataTabTopupFix() {
        return isLoadDataTopupFix;
    }

    @Override
    public void setLoadDataTabTopup(boolean loadData) {
        isLoadDataTopupFix = loadData;
    }

    @Override
    public void setLoadDataFix(boolean loadData) {
        isLoadDataTopupFix = loadData;
    }

    @Override
    public void callCheckMultipleTab(String mbn) {
        mView.showProgress();
        // The service type picks the extra-tab check: POST_PAID asks the hybrid service, PRE_PAID
        // the mobile money service, and any other type makes no request and reports at once.
        UserModel user = UserModel.loadData(mView.getViewContext());
        if (user.getServiceType().equals("POST_PAID")) {
            com.sellania.myviettelV2.network.NetWorkController.checkHybrid(mbn, new CommonCallback<MVViewVasHyBridForSub>(getViewContext()) {
                @Override
                public void onFailure(Call<MVViewVasHyBridForSub> call, Throwable t) {
                    super.onFailure(call, t);
                    mView.hideProgress();
                    // A failure still calls handleResponseCheckMultipleTab, with a newly built
                    // empty result in each slot, so the view gets an answer and the progress
                    // indicator is cleared.
                    ResponseMultipleTab responseMultipleTab = new ResponseMultipleTab(new MVCheckPromotionIsdnResult(),
                            new MVViewVasHyBridForSub());
                    mView.handleResponseCheckMultipleTab(responseMultipleTab);
                }

                @Override
                public void onSuccess(Call<MVViewVasHyBridForSub> call, Response<MVViewVasHyBridForSub> response) {
                    super.onSuccess(call, response);
                    mView.hideProgress();
                    // Only the hybrid slot carries server data here, and the mobile money slot is
                    // empty; response.body() is passed as it is, so it may be null.
                    ResponseMultipleTab responseMultipleTab = new ResponseMultipleTab(new MVCheckPromotionIsdnResult(),
                            response.body());
                    mView.handleResponseCheckMultipleTab(responseMultipleTab);
                }
            });
        } else if (user.getServiceType().equals("PRE_PAID")) {
            com.sellania.myviettelV2.network.NetWorkController.checkMobileMoney(mbn, new CommonCallback<MVCheckPromotionIsdnResult>(getViewContext()) {
                @Override
                public void onFailure(Call<MVCheckPromotionIsdnResult> call, Throwable t) {
                    super.onFailure(call, t);
                    mView.hideProgress();
                    ResponseMultipleTab responseMultipleTab = new ResponseMultipleTab(new MVCheckPromotionIsdnResult(),
                            new MVViewVasHyBridForSub());
                    mView.handleResponseCheckMultipleTab(responseMultipleTab);
                }

                @Override
                public void onSuccess(Call<MVCheckPromotionIsdnResult> call, Response<MVCheckPromotionIsdnResult> response) {
                    super.onSuccess(call, response);
                    mView.hideProgress();
                    // Mirrors the postpaid case: the mobile money slot holds the server body and
                    // the hybrid slot is empty.
                    ResponseMultipleTab responseMultipleTab = new ResponseMultipleTab(response.body(),
                            new MVViewVasHyBridForSub());
                    mView.handleResponseCheckMultipleTab(responseMultipleTab);
                }
            });
        } else {
            // Other service types get the same empty pair as a failed call, with no request made.
            mView.hideProgress();
            ResponseMultipleTab responseMultipleTab = new ResponseMultipleTab(new MVCheckPromotionIsdnResult(),
                    new MVViewVasHyBridForSub());
            mView.handleResponseCheckMultipleTab(responseMultipleTab);
        }
    }

    @Override
    public int getAmountVtPay() {
        return amountVTPay;
    }

    @Override
    public void sendTotalPaymentFromCheckout(String code, CalculatorTotalPriceModel.Data data) {
        // Only TOP_UP_MOBILE takes a checkout total, and other codes are ignored. The mobile child
        // is created if needed, so the total lands on the instance the tab will later show.
        if (code.equals("TOP_UP_MOBILE")) {
            if (topupMobilePresenter == null) {
                topupMobilePresenter = new TopupMobilePresenter(mContainerView, this);
            }
            topupMobilePresenter.setTotalPaymentFromCheckout(data);
        }
    }

    // Opens the tab that handles the transaction type of the selected history entry
    @Override
    public void setDataReSelected(GetHisTopUpResult.TopUp topUp) {
        if (topUp != null) {
            // Type codes are checked in this order. For example, a type of "70" matches the third
            // branch and selects TOP_UP_MOBILE. A null topUp, or a type that no branch lists,
            // changes nothing.
            if ("53".equals(topUp.getType())) {
                mView.selectFragment("TOP_UP_1800", topUp);
            } else if ("35".equals(topUp.getType())) {
                mView.selectFragment("TOP_UP_FIX", topUp);
            } else if ("24".equals(topUp.getType())
                    || "37".equals(topUp.getType())
                    || "70".equals(topUp.getType())
                    || "100".equals(topUp.getType())) {
                mView.selectFragment("TOP_UP_MOBILE", topUp);
            } else if ("101".equals(topUp.getType())) {
                mView.selectFragment("TOP_UP_AUTO_PAY", topUp);
            }
        }
    }

    public void checkLinkVtPay(String isdn) {
        // The result is stored, not passed to the view; callers read it later through
        // getBalanceVTPResult, which returns null until an answer has arrived.
        com.sellania.myviettelV2.network.NetWorkController.checkBalanceVTP(isdn, "0", new CommonCallback<CheckBalanceVTPResult>(getViewContext()) {
            @Override
            public void onFailure(Call<CheckBalanceVTPResult> call, Throwable t) {
                super.onFailure(call, t);
                // After a failure the field holds an empty result instead of staying null.
                balanceVTPResult = new CheckBalanceVTPResult();
            }

            @Override
            public void onSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onSuccess(call, response);
                // The body may be null, and in that case null is stored.
                balanceVTPResult = response.body();
            }
        });
    }

    @Override
    public CheckBalanceVTPResult getBalanceVTPResult() {
        return balanceVTPResult;
    }

    @Override
    public void getConfigTopupPostPaid(String in) {
        mView.showProgress();
        mInteractor.getConfigTopupPostPaid(in, new CommonCallback<ConfigTopupPostPaidResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<ConfigTopupPostPaidResult> call) {
                // Failure still hands the view an empty config, then hides progress and shows the
                // default error toast. An exception in any of these steps, such as from a null
                // view context, is printed and swallowed, and the steps after it do not run.
                try {
                    mView.getConfigTopupPostPaid(new ConfigTopupPostPaidResult());
                    mView.hideProgress();
                    Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default_new));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onViettelSuccess(Call<ConfigTopupPostPaidResult> call, Response<ConfigTopupPostPaidResult> response) {
                mView.hideProgress();
                // On success the view always gets a non-null config, because an empty one replaces
                // a missing body.
                if (response.body() != null) {
                    mView.getConfigTopupPostPaid(response.body());
                } else {
                    mView.getConfigTopupPostPaid(new ConfigTopupPostPaidResult());
                }
            }
        });
    }
}
