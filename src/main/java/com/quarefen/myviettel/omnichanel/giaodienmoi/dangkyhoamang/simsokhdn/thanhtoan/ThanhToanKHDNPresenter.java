/*
 * Runs the payment step of an enterprise SIM purchase: it relays view actions to the interactor
 * and turns server replies into view calls, toasts or child screens. The three order submissions
 * (omiOrderKHDN, omiPreOrderKHDN, validateBuySimKHDN) share one path. Each opens a progress
 * dialog, converts the OrderRequestModel into an OmiOrderKHDN on a background AsyncTask, and then,
 * back on the main thread, calls the matching call* method, which checks connectivity, sends the
 * request and closes the dialog. Other methods load terms, records, payment methods, wallet
 * balance and bill-payment options, and push card or Bankplus payment screens onto the same
 * container. Step completion is reported through the StepDoneInterface set by setListener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.quarefen.myviettel.doi_esim.billchangeesim.change_esim_result.MVChangeEsimResultPresenter;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.model.TermResult;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySimResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OmiOrderKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ShipAddress;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan.shop.ThanhToanShopKHDNPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class ThanhToanKHDNPresenter extends Presenter<ThanhToanKHDNContract.View, ThanhToanKHDNContract.Interactor> implements
        ThanhToanKHDNContract.Presenter {
    /**
     * Receives the fetched records when getListRecordBuySim succeeds, so setListener must be
     * called before that request can succeed.
     */
    private StepDoneInterface mListener;
    /**
     * Opaque to this class: only setStatus and getStatus touch it, and the view decides what the
     * value means.
     */
    private int status;
    private boolean isLinkVTPaySuccess;
    public static final String CD = "CD";
    public static final String CMTMS = "CMTMS";
    public static final String CMTMT = null;
    private RealmList<CustomerImage> mListImage;

    static {
        ngun.uaya(ThanhToanKHDNPresenter.class, 43151, 43151);
    }

    public ThanhToanKHDNPresenter(ContainerView viewContainer) {
        super(viewContainer);
    }

    @Override
    public ThanhToanKHDNContract.Interactor onCreateInteractor() {
        return new ThanhToanKHDNInteractor(this);
    }

    @Override
    public ThanhToanKHDNContract.View onCreateView() {
        return ThanhToanKHDNFragment.getInstance();
    }

    @Override
    public void start() {
        // Each start asks the view to reload its data; the presenter keeps no data of its own to
        // hand over.
        this.mView.reloadData();

    }

    @Override
    public void getTerm(String code) {
        // The callback is built with the container cast to Activity, so this presenter needs a
        // container that is an Activity.
        this.mInteractor.getTerm(code, new CommonCallback<TermResult>((Activity) this.mContainerView) {
            @Override
            public void onError(Call<TermResult> call) {
                super.onError(call);
                // The reply can arrive after the screen is gone, so the view is touched only while
                // its context is still present.
                if (Utils.isNullContext(ThanhToanKHDNPresenter.this.getViewContext())) {
                    return;
                }

                ThanhToanKHDNPresenter.this.mView.showError();
            }

            @Override
            public void onSuccess(Call<TermResult> call, Response<TermResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(ThanhToanKHDNPresenter.this.getViewContext())) {
                    return;
                }

                // Only the content string from the term data reaches the view; the rest of the
                // TermResult is dropped.
                ThanhToanKHDNPresenter.this.mView.showTerm(response.body().getData().getContent());
            }
        });
    }


    @Override
    public ThanhToanKHDNPresenter setListener(StepDoneInterface listener) {
        mListener = listener;
        return this;
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        // The layout is rebuilt every time the fragment is shown, after the base class has done
        // its own display handling.
        mView.initLayout();
    }

    @Override
    public void onCardPayment(ThanhToanTheCaoPresenter.onCardPayListener listener, int orderType) {
        // A new card-payment screen is pushed onto the same container; the listener given by the
        // caller receives its outcome, and the order type tells that screen which order it pays
        // for.
        ThanhToanTheCaoPresenter presenter = new ThanhToanTheCaoPresenter(mContainerView).setListener(listener);
        presenter.setOrderType(orderType);
        presenter.pushView();
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void showViewSuccess(OrderRequestResult result) {

        // The order result is shown on the eSIM-change result screen; pressing back there is
        // routed to this view's onBackChangeSimResult.
        MVChangeEsimResultPresenter presenter = new MVChangeEsimResultPresenter(mContainerView);
        presenter.setData(result, new MVChangeEsimResultPresenter.BackClickChangeEsimResult() {
            @Override
            public void onClick() {
                mView.onBackChangeSimResult();
            }
        });
        presenter.pushView();
    }

    @Override
    public void updateVisibleCTT(boolean visible) {
        mView.updateVisibleCTT(visible);
    }

    /**
     * Loads purchase records for the given type, key and OTP. With error code 0 and data present,
     * the data goes to mListener.onSummaryStepDone, which moves the flow to its next step.
     * Otherwise the server message is toasted.
     */
    public void getListRecordBuySim(int type, String key, String otp) {
        this.mView.showProgress();
        this.mInteractor.getListRecordBuySim(type, key, otp, new CommonCallback<GetRecordsPre2PosResult>((Activity) mContainerView) {
            @Override
            public void onViettelFailure(Call<GetRecordsPre2PosResult> call) {
                super.onViettelFailure(call);
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                // A Viettel-level failure only shows the view's generic error; no retry is made.
                mView.showError();
            }

            @Override
            public void onViettelSuccess(Call<GetRecordsPre2PosResult> call, Response<GetRecordsPre2PosResult> response) {
                super.onViettelSuccess(call, response);
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                // Any exception raised while reading the body, such as a null body, is logged
                // rather than allowed to escape the network callback.
                try {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null) {
                            mListener.onSummaryStepDone(response.body().getData());
                        } else {
                            // Error code 0 with no data is still treated as a failure, and the
                            // server's message is shown instead.
                            android.widget.Toast.makeText(getViewContext(),
                                    response.body().getMessage(),
                                    android.widget.Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Logger.w(e);
                }

            }
        });
    }

    @Override
    public void omiPreOrderKHDN(String otp, OrderRequestModel orderRequestModel) {
        // The dialog opened here is closed by callOmiPreOrderKHDN on each of its exits: no
        // network, failure or success.
        DialogUtils.showProgressDialog(getViewContext());
        // The network call cannot start before the conversion ends, because onConvert runs from
        // the task's onPostExecute.
        new ConvertOrderKHDN(otp, orderRequestModel, new ConvertListener() {
            @Override
            public void onConvert(OmiOrderKHDN response) {
                callOmiPreOrderKHDN(otp, response);
            }
        }).execute();

    }

    @Override
    public void validateBuySimKHDN(String otp, OrderRequestModel orderRequestModel) {
        // Same conversion path as the order calls, but the converted order is only validated and
        // no order is created.
        DialogUtils.showProgressDialog(getViewContext());
        new ConvertOrderKHDN(otp, orderRequestModel, new ConvertListener() {
            @Override
            public void onConvert(OmiOrderKHDN response) {
                callValidateBuySimKHDN(otp, response);
            }
        }).execute();

    }

    /**
     * Expects the progress dialog to be open already, since every branch dismisses it. Failures go
     * to validateBuySimKHDNFailed with null for a transport or Viettel-level failure, or with the
     * body for a server error code, so the view can tell the two apart.
     */
    void callValidateBuySimKHDN(String otp, OmiOrderKHDN orderKHDN) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            DialogUtils.dismissProgressDialog();
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        this.mInteractor.validateBuySimKHDN(otp, orderKHDN, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                mView.validateBuySimKHDNFailed(null);
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();

                // Error code 0 is the only success; any other code passes the whole body to the
                // failure handler.
                if (response.body().getErrorCode() == 0) {
                    mView.validateBuySimKHDNSuccess(response.body());
                } else {
                    mView.validateBuySimKHDNFailed(response.body());
                }

            }
        });
    }

    /**
     * Same shape as callValidateBuySimKHDN. A successful order goes to onSuccessOrder with false
     * as its second argument, and failures reuse the validation-failure view method.
     */
    void callOmiOrderKHDN(String otp, OmiOrderKHDN orderKHDN) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            DialogUtils.dismissProgressDialog();
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        this.mInteractor.omiOrderKHDN(otp, orderKHDN, new CommonCallback<OrderRequestResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<OrderRequestResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                mView.validateBuySimKHDNFailed(null);
            }

            @Override
            public void onViettelSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    mView.onSuccessOrder(response.body(), false);
                } else {
                    mView.validateBuySimKHDNFailed(response.body());
                }
            }
        });
    }

    /**
     * Sends the pre-order for online payment. On success it opens the ViettelPay web view with the
     * process and result URLs from the response. The view gets onSuccessOrderOnline only after the
     * web view reports registerSuccess.
     */
    void callOmiPreOrderKHDN(String otp, OmiOrderKHDN orderKHDN) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            DialogUtils.dismissProgressDialog();
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        this.mInteractor.omiPreOrderKHDN(otp, orderKHDN, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<ViettelPayPreOrderResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                mView.validateBuySimKHDNFailed(null);
            }

            @Override
            public void onViettelSuccess(final Call<ViettelPayPreOrderResult> call, final Response<ViettelPayPreOrderResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Unlike the sibling callbacks, this one checks the activity after dismissing the
                // dialog and returns early if it is gone.
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                try {
                    // The view's own progress indicator is hidden too, in addition to the dialog
                    // dismissed above.
                    mView.hideProgress();
                    if (response.body().getErrorCode() == 0) {

                    // Uses the fragment manager of the view's context; a missing URL field or a
                    // null body lands in the catch below.
                    UtilsTTC.showWebviewViettelpay(getViewContext().getFragmentManager(), response.body().getData().getUrlProcess()
                            , response.body().getData().getUrlResult(), false, new WebViewViettelpay.CallbackRegisterSuccess() {
                        @Override
                        public void registerSuccess() {
                            mView.onSuccessOrderOnline(response.body(), false);
                        }

                        @Override
                        public void registerFail() {
                        }
                    });

                    } else {
                        android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Exceptions are logged so that a malformed response cannot crash the callback
                    // thread.
                    MyLogger.log(e);
                }

            }
        });
    }

    @Override
    public void checkBalanceVTP(String isdn, String transIsdn) {
        // Checks the wallet balance linked to isdn for the transaction number transIsdn. Error
        // code 0 only hides the progress; nothing else is shown.
        mView.showProgress();
        this.mInteractor.callCheckBalanceVTP(isdn, transIsdn, new CommonCallback<CheckBalanceVTPResult>(getViewContext()) {
            // A transport failure shows the generic error string from resources rather than a
            // server message.
            @Override
            public void onFailure(Call<CheckBalanceVTPResult> call, Throwable t) {
                super.onFailure(call, t);
                mView.hideProgress();
                android.widget.Toast.makeText(getViewContext(),
                        getViewContext().getResources().getString(R.string.error_fail_default),
                        android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                if (response.body().getErrorCode() != 0) {
                    // Codes 2 and 4 carry a follow-up URL, so they go to checkBalanceVTPFail with
                    // message, code and URL. For example, code 4 gives checkBalanceVTPFail(msg, 4,
                    // url). Any other non-zero code is only toasted.
                    if (response.body().getErrorCode() == 2 ||
                            4 == response.body().getErrorCode()) {
                        mView.checkBalanceVTPFail(response.body().getMessage(), response.body().getErrorCode(), response.body().getDataUrl().getUrl());
                    } else {
                        android.widget.Toast.makeText(getViewContext(),
                                response.body().getMessage(),
                                android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void omiOrderKHDN(String otp, OrderRequestModel orderRequestModel) {
        // Places the order through the shared path: dialog, background conversion, then
        // callOmiOrderKHDN.
        DialogUtils.showProgressDialog(getViewContext());
        new ConvertOrderKHDN(otp, orderRequestModel, new ConvertListener() {
            @Override
            public void onConvert(OmiOrderKHDN response) {
                callOmiOrderKHDN(otp, response);
            }
        }).execute();
    }

    @Override
    public void getListPayMethod(String ownerIsdn, String transactionCode, final String amountNeedToPay, final long feeShip) {
        mView.showProgress();
        this.mInteractor.getListPayMethod(ownerIsdn, transactionCode, amountNeedToPay, new CommonCallback<ListPayMethodResult>(getViewContext()) {
            @Override
            public void onError(Call<ListPayMethodResult> call) {
                super.onError(call);
                mView.hideProgress();
                // A failed request shows the fixed system-busy string, not a server message.
                Toast.showToast(getViewContext(), R.string.he_thong_ban_new);
            }

            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // When data is null, nothing is shown beyond hiding the progress, whatever the
                // error code is.
                if (response.body().getData() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.intentCheckoutPaymentActivity(response.body().getData(), amountNeedToPay, feeShip);
                    } else {
                        Toast.showToastShort(getViewContext(), response.body().getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void onOpenCheckoutPaymentActivity(ListPayMethodModel model, String amountNeedToPay, long servicePrice) {
        // The extras carry the method list, the amount, the service price, a value chosen by the
        // saved token, and a boolean true.
        Intent intent = new Intent(getViewContext(), CheckoutPaymentActivity.class);
        intent.putExtra(ngun.fwxn(13634), model);
        intent.putExtra(ngun.fwxn(13635), amountNeedToPay);
        intent.putExtra(ngun.fwxn(13636), servicePrice);
        String userToken = UserModel.loadData(getViewContext()).getToken();
        // Whether the saved user token is empty selects which of two fixed values the checkout
        // screen receives under the same key.
        if (userToken.isEmpty()) {
            intent.putExtra(ngun.fwxn(13637), ngun.fwxn(13638));
        } else {
            intent.putExtra(ngun.fwxn(13637), ngun.fwxn(13639));
        }
        intent.putExtra(ngun.fwxn(13640), true);
        // It is started from the fragment with request code 103, so the result comes back to that
        // fragment's onActivityResult.
        getFragment().startActivityForResult(intent, 103);
    }

    @Override
    public ThanhToanShopKHDNPresenter setListenerShop(StepDoneInterface listener) {
        return null;
    }

    @Override
    public void omiOrderV3ShopKHDN(String otp, OrderRequestModel orderRequestModel) {
    }

    @Override
    public void omiPreOrderV3ShopKHDN(String otp, OrderRequestModel orderRequestModel) {
    }

    @Override
    public void getOtpBuySim(String ownerIsdn, String codeOTP, boolean isCall, boolean isFirst) {
    }

    /**
     * Carries the converted order from ConvertOrderKHDN back to the presenter. It is invoked from
     * onPostExecute, so it runs on the main thread.
     */
    public interface ConvertListener {
        void onConvert(OmiOrderKHDN omiOrderKHDN);
    }

    /**
     * Inner, non-static AsyncTask, so it can call the enclosing presenter's converter. The Gson
     * parsing of the image maps runs off the main thread, and the result comes back on it.
     */
    public class ConvertOrderKHDN extends AsyncTask<Void, OmiOrderKHDN, OmiOrderKHDN> {
        private OrderRequestModel orderRequestModel;
        private final String mToken;
        private ConvertListener listener;

        public ConvertOrderKHDN(String token, OrderRequestModel orderRequestModel, ConvertListener listener) {
            mToken = token;
            this.orderRequestModel = orderRequestModel;
            this.listener = listener;
        }

        @Override
        public OmiOrderKHDN doInBackground(Void... voids) {
            // Any exception thrown by the conversion, for example a missing image entry, is raised
            // here on the background thread and never reaches the listener.
            OmiOrderKHDN omiOrderKHDN = convertOrderRequestModelToOmiOrderKHDN(orderRequestModel);
            return omiOrderKHDN;
        }

        @Override
        public void onPostExecute(OmiOrderKHDN omiOrderKHDN) {
            super.onPostExecute(omiOrderKHDN);
            // Runs on the UI thread, so the listener may touch views and dialogs directly.
            this.listener.onConvert(omiOrderKHDN);
        }
    }

    // convert => API gọi lên server
    public OmiOrderKHDN convertOrderRequestModelToOmiOrderKHDN(OrderRequestModel requestModel) {
        // Builds the request body field by field from the form model. Nested objects are sent as
        // Gson-encoded JSON strings. Each image entry is decoded from the stored JSON map, has its
        // base64 data and URI blanked, and is then re-encoded, so only the remaining image
        // metadata is sent. The blanking acts on freshly parsed copies, so the strings kept in
        // requestModel stay unchanged.
        OmiOrderKHDN omiOrderKHDN = new OmiOrderKHDN();
        omiOrderKHDN.setIsdn(requestModel.getIsdn());
        omiOrderKHDN.setOwnerId(requestModel.getNumberModel().getOwnerId());
        omiOrderKHDN.setProdOfferId(requestModel.getNumberModel().getProdOfferId());
        omiOrderKHDN.setPackageCode(requestModel.getPackageChange().getServiceCode());

        String typeNumber;
        // The type code depends on whether the number is postpaid (POS) or not. A non-zero
        // getTypeNumber then overrides it: for example, a typeNumber of 3 sends "3" whatever the
        // mnpType is.
        if (requestModel.getNumberModel().getMnpType() == Constant.OrderType.POS.getValue()) {
            typeNumber = ngun.fwxn(13622);
        } else {
            typeNumber = ngun.fwxn(13623);
        }
        if (requestModel.getTypeNumber() != 0) {
            typeNumber = requestModel.getTypeNumber() + "";
        }
        omiOrderKHDN.setType(typeNumber);

        // TypeToken keeps the generic parameters, so Gson builds a HashMap of MVImageUpload values
        // rather than plain maps.
        Type typeMap = new TypeToken<HashMap<String, MVImageUpload>>() {
        }.getType();
        Gson gson = new Gson();
        // Scan type 1 reads the representative's map and sets four images. Any other value reads
        // the authorization map, which adds a fifth image, the authorization letter. Each key
        // looked up must be present, because a null entry makes the following setter throw.
        if (requestModel.getTypeScanKHDN() == 1) {

            HashMap<String, MVImageUpload> hashMap = gson.fromJson(requestModel.getHashMapScanDaiDien(), typeMap);
            MVImageUpload mvImageUploadGPKD = hashMap.get(ngun.fwxn(13627));
            // Clearing these two fields keeps the raw image bytes and the local URI out of the
            // JSON sent to the server.
            mvImageUploadGPKD.setImgBase64("");
            mvImageUploadGPKD.setUri("");
            omiOrderKHDN.setGpkdImg(new Gson().toJson(mvImageUploadGPKD));

            MVImageUpload mvImageUploadFrontIDN = hashMap.get(ngun.fwxn(13626));
            mvImageUploadFrontIDN.setImgBase64("");
            mvImageUploadFrontIDN.setUri("");
            omiOrderKHDN.setFrontImgIdNo(new Gson().toJson(mvImageUploadFrontIDN));

            MVImageUpload mvImageUploadBackIDN = hashMap.get(ngun.fwxn(13625));
            mvImageUploadBackIDN.setImgBase64("");
            mvImageUploadBackIDN.setUri("");
            omiOrderKHDN.setBackImgIdNo(new Gson().toJson(mvImageUploadBackIDN));

            MVImageUpload mvImageUploadChanDung = hashMap.get(ngun.fwxn(13624));
            mvImageUploadChanDung.setImgBase64("");
            mvImageUploadChanDung.setUri("");
            omiOrderKHDN.setCusImg(new Gson().toJson(mvImageUploadChanDung));

        } else {

            // Same four images as the representative branch, but read from the authorization scan
            // map.
            HashMap<String, MVImageUpload> hashMap = gson.fromJson(requestModel.getHashMapScanUyQuyen(), typeMap);
            MVImageUpload mvImageUploadGPKD = hashMap.get(ngun.fwxn(13627));
            mvImageUploadGPKD.setImgBase64("");
            mvImageUploadGPKD.setUri("");
            omiOrderKHDN.setGpkdImg(new Gson().toJson(mvImageUploadGPKD));

            MVImageUpload mvImageUploadFrontIDN = hashMap.get(ngun.fwxn(13626));
            mvImageUploadFrontIDN.setImgBase64("");
            mvImageUploadFrontIDN.setUri("");
            omiOrderKHDN.setFrontImgIdNo(new Gson().toJson(mvImageUploadFrontIDN));

            MVImageUpload mvImageUploadBackIDN = hashMap.get(ngun.fwxn(13625));
            mvImageUploadBackIDN.setImgBase64("");
            mvImageUploadBackIDN.setUri("");
            omiOrderKHDN.setBackImgIdNo(new Gson().toJson(mvImageUploadBackIDN));

            MVImageUpload mvImageUploadChanDung = hashMap.get(ngun.fwxn(13624));
            mvImageUploadChanDung.setImgBase64("");
            mvImageUploadChanDung.setUri("");
            omiOrderKHDN.setCusImg(new Gson().toJson(mvImageUploadChanDung));

            // Only this branch sets setGiayUyQuyen; with scan type 1 that field stays at its
            // default.
            MVImageUpload mvImageUploadUQ = hashMap.get(ngun.fwxn(13628));
            mvImageUploadUQ.setImgBase64("");
            mvImageUploadUQ.setUri("");
            omiOrderKHDN.setGiayUyQuyen(new Gson().toJson(mvImageUploadUQ));
        }

        // Separate end-user ID images are sent only when the user is not marked as a duplicate.
        // For a duplicate, the duplicate flag is set further down instead.
        if (!requestModel.isCheckDuplicateUser()) {
            HashMap<String, MVImageUpload> hashMapUser = gson.fromJson(requestModel.getHashMapScanUser(), typeMap);
            MVImageUpload mvImageUploadFrontIDNUser = hashMapUser.get(ngun.fwxn(13629));
            mvImageUploadFrontIDNUser.setImgBase64("");
            mvImageUploadFrontIDNUser.setUri("");
            omiOrderKHDN.setNsdFrontImgIdNo(new Gson().toJson(mvImageUploadFrontIDNUser));

            MVImageUpload mvImageUploadBackIDNUser = hashMapUser.get(ngun.fwxn(13630));
            mvImageUploadBackIDNUser.setImgBase64("");
            mvImageUploadBackIDNUser.setUri("");
            omiOrderKHDN.setNsdBackImgIdNo(new Gson().toJson(mvImageUploadBackIDNUser));
        }

        // The numeric payment and ship types are sent as their decimal strings; for example, ship
        // type 2 becomes "2".
        omiOrderKHDN.setPaymentType(String.valueOf(requestModel.getmPaymentModel().getmPaymentType()));
        omiOrderKHDN.setShipType(String.valueOf(requestModel.getShippingModel().getShipType()));

        ShipAddress shipAddress = new ShipAddress(requestModel.getShippingModel().getCommunesShipId(),
                requestModel.getShippingModel().getDetailAddShip());
        omiOrderKHDN.setShipAddress(new Gson().toJson(shipAddress));
        omiOrderKHDN.setEnterpriseInfo(new Gson().toJson(requestModel.getEnterpriseInfoKHDN()));
        // The representative is sent twice: inside the enterprise info JSON and again on its own.
        omiOrderKHDN.setRepresentative(new Gson().toJson(requestModel.getEnterpriseInfoKHDN().getRepresentative()));
        omiOrderKHDN.setNsdInfo(new Gson().toJson(requestModel.getNsdInfoKHDN()));
        omiOrderKHDN.setStaffCode(requestModel.getStaffCode());
        omiOrderKHDN.setStaffId(requestModel.getStaffId());

        // Postpaid orders also get a separate address for charge notices, built from the second
        // shipping model.
        if (requestModel.getNumberModel().getMnpType() == Constant.OrderType.POS.getValue()) {
            ShipAddress noticeChargeAddress = new ShipAddress(requestModel.getmShippingModelThongBaoCuoc().getCommunesShipId(),
                    requestModel.getmShippingModelThongBaoCuoc().getDetailAddShip());
            omiOrderKHDN.setNoticeChargeAddress(new Gson().toJson(noticeChargeAddress));
        }
        omiOrderKHDN.setTerms(requestModel.getTerms());
        // Joins the service codes with a fixed separator. For packages A, B and C the result is A,
        // separator, B, separator, C. A null or empty list leaves vasCode unset.
        StringBuilder vasCodeStringBuilderr = new StringBuilder();
        if (requestModel.getServicePackages() != null && !requestModel.getServicePackages().isEmpty()) {
            for (ServicePackage servicePackage : requestModel.getServicePackages()) {
                if (vasCodeStringBuilderr.length() == 0) {
                    vasCodeStringBuilderr.append(servicePackage.getServiceCode());
                } else {
                    vasCodeStringBuilderr.append(ngun.fwxn(13631));
                    vasCodeStringBuilderr.append(servicePackage.getServiceCode());
                }
            }
        }
        if (vasCodeStringBuilderr.toString().length() != 0) {
            omiOrderKHDN.setVasCode(vasCodeStringBuilderr.toString());
        }
        // Only postpaid orders carry a bill-payment method and a notice-charge type, both taken
        // from the main shipping model.
        if (requestModel.getNumberModel().getMnpType() == Constant.OrderType.POS.getValue()) {
            omiOrderKHDN.setPaymentMethod(requestModel.getShippingModel().getPayBillMethod().getCode());
            omiOrderKHDN.setNoticeCharge(requestModel.getShippingModel().getNotifyBillTypeShip().getCode());
        }
        if (requestModel.isCheckDuplicateUser()) {
            omiOrderKHDN.setDuplicate(ngun.fwxn(13632));
        }
        // The service code is the same fixed value for every order built here.
        omiOrderKHDN.setServiceCode(ngun.fwxn(13633));

        return omiOrderKHDN;
    }

    @Override
    public void getPaymentBuySim() {
        // Unlike the order calls, there is no progress dialog here, so the offline branch only
        // needs the toast.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mInteractor.paymentBuySim(new CommonCallback<MVPaymentBuySimResponse>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<MVPaymentBuySimResponse> call) {
                super.onViettelFailure(call);
                // A failed request falls back to the locally built option lists, so the view
                // always gets choices unless the server returns code 0 with null data.
                hardCodeApiPaymentBuySim();
            }

            @Override
            public void onViettelSuccess(Call<MVPaymentBuySimResponse> call, Response<MVPaymentBuySimResponse> response) {
                super.onViettelSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        mView.setPaymentBuySim(response.body().getData());
                    }
                } else {
                    hardCodeApiPaymentBuySim();
                }
            }
        });
    }

    /**
     * Builds the fallback: three bill-payment methods and three notice types, each as a code and
     * label pair in a ProvinceModel. It is the same MVPaymentBuySim type the server returns, so
     * the view cannot tell the two sources apart.
     */
    private void hardCodeApiPaymentBuySim() {
        MVPaymentBuySim mvPaymentBuySim = new MVPaymentBuySim();

        ArrayList<ProvinceModel> payMethod = new ArrayList<>();
        ArrayList<ProvinceModel> notifyTypeShip = new ArrayList<>();

        payMethod.add(new ProvinceModel(ngun.fwxn(13610), ngun.fwxn(13611)));
        payMethod.add(new ProvinceModel(ngun.fwxn(13612), ngun.fwxn(13613)));
        payMethod.add(new ProvinceModel(ngun.fwxn(13614), ngun.fwxn(13615)));
        mvPaymentBuySim.setPayBillMethod(payMethod);

        notifyTypeShip.add(new ProvinceModel(ngun.fwxn(13616), ngun.fwxn(13617)));
        notifyTypeShip.add(new ProvinceModel(ngun.fwxn(13618), ngun.fwxn(13619)));
        notifyTypeShip.add(new ProvinceModel(ngun.fwxn(13620), ngun.fwxn(13621)));
        mvPaymentBuySim.setNotifyBillType(notifyTypeShip);

        mView.setPaymentBuySim(mvPaymentBuySim);
    }

    @Override
    public void onbankplusPayment(ThanhToanBankPlusPresenter.OnBankplusPayListener listener, int orderType) {
        // Same pattern as onCardPayment: a Bankplus screen is pushed on the same container with
        // the caller's listener and the order type.
        ThanhToanBankPlusPresenter bankplusPresenter = new ThanhToanBankPlusPresenter(mContainerView).setListener(listener);
        bankplusPresenter.setOrderType(orderType);
        bankplusPresenter.pushView();
    }

    @Override
    public void setListImage(RealmList<CustomerImage> listImage) {
        this.mListImage = listImage;
    }
}
