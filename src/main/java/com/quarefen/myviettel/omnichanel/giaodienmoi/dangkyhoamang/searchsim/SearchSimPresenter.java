/*
 * Presents a paged phone-number search and passes each chosen number's next step to a
 * StepDoneInterface listener. Every search goes through getListNumber, which records the key and
 * OrderType and then calls either callLoadMore or callRefresh. callLoadMore requests 20-row pages
 * and advances a shared page offset, while callRefresh re-requests from offset 0. Results, captcha
 * prompts and failures go back to the view, and load-more failures build TrackingLogModel records.
 * For non-PRE orders, a chosen number first triggers a payment-option request, with a built-in
 * fallback; the options are stored on the hosting DkHoaMangActivity and persisted through the
 * listener. The builder setters must run before start, which shows the options and loads the first
 * page.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.searchsim;

import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.Constant.OrderType;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySimResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TrackingLogModel;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.util.ArrayList;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class SearchSimPresenter extends Presenter<SearchSimContract.View, SearchSimContract.Interactor> implements SearchSimContract.Presenter {

    private static String isdnType_pos = "22";
    /**
     * Page size for load-more requests, also the unit for the refresh row count in callRefresh.
     */
    private static final int limit = 20;
    private static String isdnType_pre;

    private String keySearch;
    /**
     * Page index for load-more requests. It starts at 1 and rises only after a page comes back
     * non-empty; only resetOffset puts it back to 1.
     */
    private int offset = 1;
    private int mPosition;
    /**
     * Null until the first getListNumber call gets past the network check. While it is null,
     * getType does not equal PRE, so the selection handlers take the payment-fetch branch.
     */
    private OrderType payType;
    /**
     * Read only in start, so isDisableSimOption must be called before start to have any effect.
     */
    private boolean isDisableSimOption;
    private StepDoneInterface mListener;
    /**
     * Loaded once at construction; the request methods reload UserModel on each call instead of
     * reading this field.
     */
    private UserModel mToken;
    private long mStartTime, mEndTime;

    static {
        ngun.uaya(SearchSimPresenter.class, 26491, 26491);
    }

    /**
     * UserModel.loadData needs the view context that the superclass constructor sets up, so it
     * runs after super.
     */
    public SearchSimPresenter(ContainerView containerView) {
        super(containerView);
        mToken = UserModel.loadData(getViewContext());
    }

    /**
     * Requests the page at the current offset. With code 0 it hands the data to the view, with
     * code 99 it opens the captcha dialog, and with any other code it toasts the server message.
     * Code 99, other codes and transport errors all build an error TrackingLogModel tagged E_009.
     */
    private void callLoadMore(String key, OrderType type) {
        // Taken before the request is sent, so the logged end time and duration cover the span
        // from the fragment's start time to the request, not to the response.
        final long end = System.currentTimeMillis();
        final long timeSpent = end - SearchSimFragment.getStartTimeLog();
        this.mInteractor.getListNumber(key, limit, offset, type.getValue(), UserModel.loadData(getViewContext()).getToken(),
                new CommonCallback<ListNumberResult>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<ListNumberResult> call, Response<ListNumberResult> response) {
                        super.onSuccess(call, response);
                        if (response.body().getErrorCode() == 0) {
                            SearchSimPresenter.this.mView.onLoadMore(response.body().getData());
                            // An empty or null page leaves offset unchanged, so the next loadMore
                            // asks for the same page again.
                            if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                                offset++;
                            }
                        } else if (response.body().getErrorCode() == 99) {
                            SearchSimPresenter.this.mView.openCaptchaDialog(key, type.getValue(), true);
                            if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                                offset++;
                            }
                            // The phone number is Base64-encoded with NO_WRAP, so the log field
                            // has no line breaks. Only this branch copies the server message into
                            // the log; the other branches pass null.
                            TrackingLogModel stepSearchSim = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                                    SearchSimPresenter.this.getViewContext().getString(R.string.log_app_my_viettel),
                                    response.body().getTranIdTracking(),
                                    DateTimeUtils.convertStringTrackingLog(SearchSimFragment.getStartTimeLog()),
                                    DateTimeUtils.convertStringTrackingLog(end),
                                    timeSpent,
                                    "E_009",
                                    getActivity().getString(R.string.log_more_sim),
                                    2,
                                    1,
                                    SearchSimPresenter.this.getViewContext().getString(R.string.log_my_viettel),
                                    Base64.encodeToString(UserModel.loadData(SearchSimPresenter.this.getViewContext()).getPhoneNumber().getBytes(), Base64.NO_WRAP),
                                    DkHoaMangActivity.getTransactionID(),
                                    null,
                                    null,
                                    getActivity().getString(R.string.log_step_buy_sim_khcn),
                                    1,
                                    getActivity().getString(R.string.log_step_search_sim),
                                    getActivity().getString(R.string.log_step_search_sim),
                                    response.body().getMessage(),
                                    "DSSO",
                                    null);
                            Utils.trackingLogError(SearchSimPresenter.this.getViewContext(), stepSearchSim);
                        } else {
                            // Shows the server's message for any error code other than 0 and 99,
                            // then logs the failure like the captcha branch does.
                            Toast.makeText(SearchSimPresenter.this.getViewContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                            TrackingLogModel stepSearchSim = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                                    SearchSimPresenter.this.getViewContext().getString(R.string.log_app_my_viettel),
                                    response.body().getTranIdTracking(),
                                    DateTimeUtils.convertStringTrackingLog(SearchSimFragment.getStartTimeLog()),
                                    DateTimeUtils.convertStringTrackingLog(end),
                                    timeSpent,
                                    "E_009",
                                    getActivity().getString(R.string.log_more_sim),
                                    2,
                                    1,
                                    SearchSimPresenter.this.getViewContext().getString(R.string.log_my_viettel),
                                    Base64.encodeToString(UserModel.loadData(SearchSimPresenter.this.getViewContext()).getPhoneNumber().getBytes(), Base64.NO_WRAP),
                                    DkHoaMangActivity.getTransactionID(),
                                    null,
                                    null,
                                    getActivity().getString(R.string.log_step_buy_sim_khcn),
                                    1,
                                    getActivity().getString(R.string.log_step_search_sim),
                                    getActivity().getString(R.string.log_step_search_sim),
                                    null,
                                    "DSSO",
                                    null);
                            Utils.trackingLogError(SearchSimPresenter.this.getViewContext(), stepSearchSim);
                        }
                    }

                    @Override
                    public void onError(Call<ListNumberResult> call) {
                        super.onError(call);
                        // A transport failure has no response, so the tracking id is null here.
                        TrackingLogModel stepSearchSim = new TrackingLogModel(getActivity().getString(R.string.tracking_log_error),
                                SearchSimPresenter.this.getViewContext().getString(R.string.log_app_my_viettel),
                                null,
                                DateTimeUtils.convertStringTrackingLog(SearchSimFragment.getStartTimeLog()),
                                DateTimeUtils.convertStringTrackingLog(end),
                                timeSpent,
                                "E_009",
                                getActivity().getString(R.string.log_more_sim),
                                2,
                                1,
                                SearchSimPresenter.this.getViewContext().getString(R.string.log_my_viettel),
                                Base64.encodeToString(UserModel.loadData(SearchSimPresenter.this.getViewContext()).getPhoneNumber().getBytes(), Base64.NO_WRAP),
                                DkHoaMangActivity.getTransactionID(),
                                null,
                                null,
                                getActivity().getString(R.string.log_step_buy_sim_khcn),
                                1,
                                getActivity().getString(R.string.log_step_search_sim),
                                getActivity().getString(R.string.log_step_search_sim),
                                null,
                                "DSSO",
                                null);
                        // Unlike the success branches, this log is stored on the order request
                        // model as its search step instead of being sent through
                        // Utils.trackingLogError.
                        DkHoaMangActivity.getOrderRequestModel().setStepSearchSim(stepSearchSim);
                    }
                });
    }

    /**
     * Reloads the list from row 0 without changing offset. No toast or log is made here except the
     * server message for codes other than 0 and 99.
     */
    private void callRefresh(String key, OrderType type) {
        int maxRow = 50;
        // Row count is (offset + 1) × 20, capped at 50. With offset 1 that gives 40 rows; with
        // offset 2 it gives 60, which is not below 50, so 50 rows are requested.
        if ((this.offset + 1) * limit < maxRow) {
            maxRow = (this.offset + 1) * limit;
        }
        mInteractor.getListNumber(key, maxRow, 0, type.getValue(), UserModel.loadData(getViewContext()).getToken(), new CommonCallback<ListNumberResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ListNumberResult> call, Response<ListNumberResult> response) {
                super.onSuccess(call, response);
                // Stops if the hosting activity is gone by the time the response arrives.
                if (getActivity() == null) return;
                if (response.body().getErrorCode() == 99) {
                    SearchSimPresenter.this.mView.openCaptchaDialog(key, type.getValue(), false);
                } else if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        SearchSimPresenter.this.mView.onRefresh(response.body().getData());
                    }
                } else {
                    Toast.makeText(SearchSimPresenter.this.getViewContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * screen is passed through to onStepChonSimOnlineDone, with 1 for online purchase and 3 for
     * staff purchase. The listener is notified before the payment options are stored, on both the
     * failure and the success path.
     */
    private void getPaymentBuySim(int screen) {
        mView.showProgress();
        this.mInteractor.getPaymentBuySim(new CommonCallback<MVPaymentBuySimResponse>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<MVPaymentBuySimResponse> call) {
                super.onViettelFailure(call);
                mListener.onStepChonSimOnlineDone(new ArrayList<>(), true, screen);
                hardCodeApiPaymentBuySim();
            }

            @Override
            public void onViettelSuccess(Call<MVPaymentBuySimResponse> call, Response<MVPaymentBuySimResponse> response) {
                super.onViettelSuccess(call, response);
                mListener.onStepChonSimOnlineDone(new ArrayList<>(), true, screen);
                // If the response has code 0 but null data, nothing is stored and the fallback is
                // not used either.
                if (response.body().getErrorCode() == 0) {
                    MVPaymentBuySim data = response.body().getData();
                    if (data != null) {
                        saveDataPaymentBuySimInLocal(data);
                    }
                } else {
                    hardCodeApiPaymentBuySim();
                }
            }
        });

    }

    /**
     * Nếu không gọi api được thì hard code để mặc định để user có thể nhập thông tin hộ và đăng ký mua sim
     */
    private void hardCodeApiPaymentBuySim() {
        // The fallback has three pay-bill methods and three notify-bill types, each a code and
        // display name in a ProvinceModel. arrayListIsdnType becomes the pay-bill method list and
        // arrayListMethod the notify-bill type list.
        MVPaymentBuySim data = new MVPaymentBuySim();
        ArrayList<ProvinceModel> arrayListIsdnType = new ArrayList<ProvinceModel>();
        ArrayList<ProvinceModel> arrayListMethod = new ArrayList<ProvinceModel>();
        arrayListIsdnType.add(new ProvinceModel("06", "Thanh toán qua TMĐT (Viettelpay, ATM, Visa)"));
        arrayListIsdnType.add(new ProvinceModel("05", "Thanh toán qua thẻ cào"));
        arrayListIsdnType.add(new ProvinceModel("01", "Tại cửa hàng/điểm giao dịch của Viettel"));

        arrayListMethod.add(new ProvinceModel("2", "SMS"));
        arrayListMethod.add(new ProvinceModel("6", "Cửa hàng trực tiếp Viettel"));
        arrayListMethod.add(new ProvinceModel("7", "Cổng thông tin điện tử Viettel"));
        data.setNotifyBillType(arrayListMethod);
        data.setPayBillMethod(arrayListIsdnType);
        saveDataPaymentBuySimInLocal(data);
    }

    /**
     * Casts the view context to DkHoaMangActivity, so it works only when that activity hosts this
     * screen. The first entry of each non-empty list becomes the default only when the order's
     * current code is null or empty. For example, with the fallback data and no prior choice,
     * pay-bill method 06 is set; a choice the user already made is kept. It is reached only
     * through paths that checked mListener for null.
     */
    private void saveDataPaymentBuySimInLocal(MVPaymentBuySim data) {
        ((DkHoaMangActivity) getViewContext()).setPaymentBuySim(data);
        //Set hinh thuc thanh toan
        if (data.getPayBillMethod().size() > 0) {
            // Nếu giá trị hiện tại là rỗng lưu default giá trị của list
            if (StringUtils.isNullOrEmpty(((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getShippingModel().getPayBillMethod().getCode())) {
                ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getShippingModel().setPayBillMethod(new MVBill(data.getPayBillMethod().get(0).getCode(), data.getPayBillMethod().get(0).getName(), 0));
            }
        }
        // An empty notify-bill list skips the default, leaving the shipping model as it was.
        if (data.getNotifyBillType().size() > 0) {
            if (StringUtils.isNullOrEmpty(((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getShippingModel().getNotifyBillTypeShip().getCode())) {
                ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getShippingModel().setNotifyBillTypeShip(new MVBill(data.getNotifyBillType().get(0).getCode(), data.getNotifyBillType().get(0).getName(), 0));
            }
        }
        // lưu realm mỗi lần thay đổi dữ liệu
        mListener.saveDataRealm();
    }


    @Override
    public SearchSimContract.View onCreateView() {
        return SearchSimFragment.getInstance();
    }

    @Override
    public SearchSimContract.Interactor onCreateInteractor() {
        return new SearchSimInteractor(this);
    }

    @Override
    public void backToContainer() {
        // Without a listener, going back to the container does nothing.
        if (mListener != null) {
            mListener.onStepSimSoDone();
        }
    }

    @Override
    public void getData() {
        // Any type number other than the POS value loads prepaid numbers. The first page is
        // fetched as a load more with an empty key.
        DkHoaMangActivity mContainerView = ((DkHoaMangActivity) this.mContainerView);
        if (mContainerView.getOrderRequestModel().getTypeNumber() == OrderType.POS.getValue()) {
            this.getListNumber("", OrderType.POS, Constant.TypeLoad.LOAD_MORE);
        } else {
            this.getListNumber("", OrderType.PRE, Constant.TypeLoad.LOAD_MORE);
        }
    }

    @Override
    public void getListNumber(String key, OrderType type, Constant.TypeLoad typeLoad) {
        // Without a network the call returns before keySearch and payType are updated, so later
        // loadMore and refresh calls reuse the previous search.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // Drops a single leading zero: "0981" becomes "981". An empty key is sent unchanged.
        if (!TextUtils.isEmpty(key) && key.startsWith("0")) {
            key = key.substring(1);
        }
        // Stored so that loadMore and refresh can repeat this search without their own arguments.
        this.keySearch = key;
        this.payType = type;
        DialogUtils.showProgressDialog(getViewContext());
        // Load more is switched off and a progress dialog shown before the request; neither
        // callback in this class dismisses the dialog or re-enables load more. A typeLoad other
        // than LOAD_MORE or REFRESH sends no request.
        mView.enableLoadmore(false);
        if (typeLoad == Constant.TypeLoad.LOAD_MORE) {
            callLoadMore(key, type);
        } else if (typeLoad == Constant.TypeLoad.REFRESH) {
            callRefresh(key, type);
        }
    }

    @Override
    public StepDoneInterface getListener() {
        return this.mListener;
    }

    @Override
    public int getPosition() {
        return this.mPosition;
    }

    @Override
    public OrderType getType() {
        return this.payType;
    }

    @Override
    public void hideKeyboard() {
        this.mView.hideKeyboard();
    }

    @Override
    public SearchSimPresenter isDisableSimOption(boolean isDisableSimOption) {
        this.isDisableSimOption = isDisableSimOption;
        return this;
    }

    @Override
    public void loadMore() {
        // Continues the last search at the current offset; with no earlier search the key and type
        // are null.
        this.getListNumber(this.keySearch, this.payType, Constant.TypeLoad.LOAD_MORE);
    }

    @Override
    public void onChangeOrderCount() {
        if (mListener != null) {
            mListener.onChangeOrderCount();
        }
    }

    @Override
    public SearchSimPresenter setNumberListener(StepDoneInterface mListener) {
        this.mListener = mListener;
        return this;
    }

    public SearchSimPresenter setPosition(int pos) {
        this.mPosition = pos;
        return this;
    }

    @Override
    public void start() {
        // The option flag must be shown before getData starts the first request.
        this.mView.showOption(this.isDisableSimOption);
        this.getData();
    }

    @Override
    public void onSimSelectedBuyOnline(ArrayList<CustomerImage> images, ScanApiResult.Data data) {
        if (mListener != null) {
            // Prepaid orders go straight to the next step with the images. Any other type,
            // including a null type, fetches payment options first and then passes an empty image
            // list.
            if (getType() == OrderType.PRE) {
                mListener.onStepChonSimOnlineDone(images, true, 1);
            } else {
                getPaymentBuySim(1);
            }
        }
    }

    @Override
    public void onPackageSelectedWhenVerifiedStepNhapThongTin() {
        if (mListener != null) {
            mListener.onStepSimSoDoneWhenVerifiedStepNhapThongTin();
        }
    }

    @Override
    public void onSimSelectedBuyStaff() {
        if (mListener != null) {
            if (getType() == OrderType.PRE) {
                mListener.onStepChonSimOnlineDone(new ArrayList<CustomerImage>(), true, 3);
            } else {
                getPaymentBuySim(3);
            }
        }
    }

    @Override
    public void refresh() {
        // Repeats the last search through callRefresh, leaving offset where load more left it.
        this.getListNumber(this.keySearch, this.payType, Constant.TypeLoad.REFRESH);
    }

    @Override
    public void saveBlockSimInfo(String simShopString) {
        this.mInteractor.saveBlockSimInfo(simShopString, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                // The progress dialog is closed on transport failure and on any response. A
                // success with a null body tells the view nothing else.
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    int errorCode = response.body().getErrorCode();
                    String mess = response.body().getMessage();
                    if (errorCode == 0) {
                        SearchSimPresenter.this.mView.saveBlockSimInfoSuccess();
                    } else {
                        SearchSimPresenter.this.mView.saveBlockSimInfoFailed(mess);
                    }
                }
            }
        });
    }

    @Override
    public void scanCMT(String seller, String cmndNew, String image, String imageSgin) {
        this.mView.showProgress();
        // The second argument is always passed to the interactor as an empty string.
        this.mInteractor.scanCMT(seller, "", cmndNew, image, imageSgin, new CommonCallback<ScanApiResult>(getViewContext()) {
            @Override
            public void onError(Call<ScanApiResult> call) {
                super.onError(call);
                SearchSimPresenter.this.mView.onScanClientInfoFailed();
            }

            @Override
            public void onSuccess(Call<ScanApiResult> call, Response<ScanApiResult> response) {
                super.onSuccess(call, response);
                // Non-2xx responses, transport errors and nonzero error codes all report failure;
                // a 2xx response with a null body reports nothing to the view.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ScanApiResult result = response.body();
                        if (response.body().getErrorCode() == 0) {
                            SearchSimPresenter.this.mView.onScanClientInfoSuccess(result.getData());
                        } else {
                            SearchSimPresenter.this.mView.onScanClientInfoFailed();
                        }
                    }

                } else {
                    SearchSimPresenter.this.mView.onScanClientInfoFailed();
                }
            }
        });
    }

    @Override
    public void resetOffset() {
        // getListNumber never resets the page itself, so this must run before a new key is loaded
        // with LOAD_MORE, or that search starts at the old page.
        this.offset = 1;
    }

}
