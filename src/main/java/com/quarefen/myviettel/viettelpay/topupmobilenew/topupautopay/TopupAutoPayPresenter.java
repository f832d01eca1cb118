/*
 * Presenter for the auto-pay screen: it turns view requests into interactor network calls and
 * reports the outcomes back through the view or a listener passed in by the caller. start() must
 * run first, because it loads the token and creates the SharedPref that getSetting, the link
 * checks and several callbacks read. Settings come from SharedPref or are fetched once and cached,
 * then parsed to choose which services and which tab the view shows. Wallet link and unlink
 * requests save a server order id in SharedPref, and a later start() checks that id and clears it;
 * a confirmed result reloads the linked payments. Successful register, cancel and unlink calls
 * reload the registered list through getListRegisteredAutoPay.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.model.AdsBanner;
import com.quarefen.myviettel.model.OTPExtendDataResult;
import com.quarefen.myviettel.model.PackageAutoPay;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.VtPayCheckIntegrationResultV2;
import com.quarefen.myviettel.omnichanel.model.AutopayIntegrationResult;
import com.quarefen.myviettel.omnichanel.model.IntegrationMomoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutoPayRegisteredPostPaidResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutoPayRegisteredPostPaidResponseObject;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutopayMessage;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutopayService;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckAccountAutoPayResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckLinkedPayment;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckRegisterBatchPrepaidAutoPayResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.FilledData;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.LinkVNPay;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.ListPaymentMethodResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.PaymentMethod;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPayV3;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.GsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class TopupAutoPayPresenter extends Presenter<TopupAutoPayContract.View, TopupAutoPayContract.Interactor> implements TopupAutoPayContract.Presenter {
    public static String KEY_ORDER_ID_MOMO;
    /**
     * SharedPref keys for saved wallet order ids. An empty value means no order is pending, which
     * is what start() and the checkLink methods test with isNullOrEmpty.
     */
    public static String KEY_ORDER_ID_ZALO_PAY = "KEY_ORDER_ID_ZALO_PAY";

    public static String KEY_ORDER_ID_FINTWIN = "KEY_ORDER_ID_FINTWIN";

    public static String KEY_ORDER_ID_UNLINK_FINTWIN = "KEY_ORDER_ID_UNLINK_FINTWIN";

    public static String KEY_ORDER_ID_UNLINK_ZALO_PAY = "KEY_ORDER_ID_UNLINK_ZALO_PAY";

    public static String KEY_ORDER_ID_UNLINK_MOMO = "KEY_ORDER_ID_UNLINK_MOMO";
    /**
     * Session token loaded in start(). It stays "" if loading the user fails, and handleMomoOrder
     * and the other handle methods send this stored value rather than taking one as a parameter.
     */
    private String token = "";
    /**
     * Created in start() and never reassigned. getSetting, checkLinkFintwin, checkUnLinkFintwin
     * and the callbacks that save order ids all read it, so none of them may run before start().
     */
    private SharedPref sharedPref;
    /**
     * Parsed from the autopay message setting by getSettingAutopayMessage. It is null until
     * settings have been converted, and getAutopayMessage returns it as is.
     */
    private AutopayMessage autopayMessage;

    /**
     * Entry handed in by setDataReSelected and held until handleDataReSelected passes it to the
     * view and resets it to null, so it is delivered at most once.
     */
    private GetHisTopUpResult.TopUp topUp;
    private String TAG = "TopupAutoPayPresenter";

    /**
     * Tab selector from the second constructor. In checkAccount, the value "data" sends non-fixed
     * accounts to the data extension view ahead of any other choice.
     */
    private String typeTab;

    static {
        ngun.uaya(TopupAutoPayPresenter.class, 46890, 46890);
    }

    public TopupAutoPayPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Same as the single-argument constructor, but it also records which tab the screen should
     * open on; with the other constructor typeTab stays null.
     */
    public TopupAutoPayPresenter(ContainerView containerView, String type) {
        super(containerView);
        this.typeTab = type;
    }

    @Override
    public TopupAutoPayContract.View onCreateView() {
        return TopupAutoPayFragment.getInstance();
    }

    @Override
    public TopupAutoPayContract.Interactor onCreateInteractor() {
        return new TopupAutoPayInteractor(this);
    }

    @Override
    public void start() {
        // Loading the user and creating SharedPref share one try block. If the load throws, token
        // becomes "" and sharedPref is never assigned.
        try {
            token = UserModel.loadData(getViewContext()).getToken();
            sharedPref = new SharedPref(getViewContext());
        } catch (Exception e) {
            token = "";
        }
        // Both requests start at once and finish independently; getSetting either uses cached
        // settings at once or fetches them.
        getSetting(token);
        getListRegisteredAutoPay(token);

        // A saved order id means integrationMomo created an order on an earlier visit. The runner
        // is posted 3000 ms later on the Handler of the calling thread's Looper, together with the
        // saved id.
        String orderMomoId = sharedPref.getString(KEY_ORDER_ID_MOMO, "");
        if (!StringUtils.isNullOrEmpty(orderMomoId)) {
            new Handler().postDelayed(new PresenterActionRunner(this, orderMomoId, 2), 3000);
        }

        // The saved Fintwin link and unlink orders are each queued after the same 3000 ms delay,
        // and only if their keys hold a value.
        checkLinkFintwin(3000);
        checkUnLinkFintwin(3000);
        String orderZaloPayId = sharedPref.getString(KEY_ORDER_ID_ZALO_PAY, "");
        if (!StringUtils.isNullOrEmpty(orderZaloPayId)) {
            new Handler().postDelayed(new PresenterActionRunner(this, orderZaloPayId, 3), 3000);
        }

        // The unlink order is checked at once with no delay. The key is cleared straight after the
        // request is sent, so the next start() does not check the same order again, whatever the
        // response.
        String orderMomoUnLinkId = sharedPref.getString(KEY_ORDER_ID_UNLINK_MOMO, "");
        if (!StringUtils.isNullOrEmpty(orderMomoUnLinkId)) {
            checkUnIntegrationMomoResult(token, orderMomoUnLinkId);
            sharedPref.putString(KEY_ORDER_ID_UNLINK_MOMO, "");
        }

        // Same immediate check-then-clear as the unlink order above, but this one reads the
        // Fintwin unlink key.
        String orderFintwinUnLinkId = sharedPref.getString(KEY_ORDER_ID_UNLINK_FINTWIN, "");
        if (!StringUtils.isNullOrEmpty(orderFintwinUnLinkId)) {
            checkUnIntegrationFintwinResult(token, orderFintwinUnLinkId);
            sharedPref.putString(KEY_ORDER_ID_UNLINK_FINTWIN, "");
        }
    }

    @Override
    public void getListPaymentMethod(String token, String msisdn, String serviceType, String contractNo, TopupAutoPayContract.IListenerResultObject resultObject) {
        // Asks for the payment methods of one account and hands the visible ones to resultObject.
        // On failure only the progress is hidden and the listener is not called.
        getView().showProgress();
        getInteractor().getListPayMethod(token, msisdn, serviceType, contractNo, new CommonCallback<ListPaymentMethodResponse>(getViewContext()) {
            @Override
            public void onSuccess(Call<ListPaymentMethodResponse> call, Response<ListPaymentMethodResponse> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                if (response.body() != null) {
                    if (response.body().getErrorCode()==0 && response.body().getData() != null) {

                        List<PaymentMethod> payMethodsListTemp =
                                response.body().getData().getPayMethod();
                        ArrayList<PaymentMethod> payMethodsList = new ArrayList<>();
                        // Keeps only entries whose isShow is 1. For example, methods with isShow
                        // values 1, 0, 1 give a two-element list, in server order.
                        for (PaymentMethod itemPayMemthod : payMethodsListTemp) {
                            if (itemPayMemthod.getIsShow() == 1) {
                                try {
                                    payMethodsList.add(itemPayMemthod);
                                } catch (Exception e) {
                                }
                            }
                        }

                        // The listener always receives true here; a server error is shown as a
                        // toast instead of reaching it.
                        resultObject.onResult(true, payMethodsList);
                    } else {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ListPaymentMethodResponse> call, Throwable t) {
                super.onFailure(call, t);
                getView().hideProgress();
            }
        });
    }


    @Override
    public void getSetting(String token) {
        // Reads the four cached setting strings. A missing key reads as "", which the check below
        // treats as not cached.
        String KEY_AUTOPAY = sharedPref.getString(GEMConstants.KEY_AUTOPAY, "");
        String KEY_AUTOPAY_MESSAGE = sharedPref.getString(GEMConstants.KEY_AUTOPAY_MESSAGE, "");
        String KEY_AUTOPAY_PAYMENT_METHODS = sharedPref.getString(GEMConstants.KEY_AUTOPAY_PAYMENT_METHODS, "");
        String KEY_AUTOPAY_SERVICES = sharedPref.getString(GEMConstants.KEY_AUTOPAY_SERVICES, "");

            // The cache is used only when the message, services and autopay strings are all
            // non-empty. The payment methods string is not tested, so an empty one still counts as
            // cached.
            if (!KEY_AUTOPAY_MESSAGE.isEmpty() && !KEY_AUTOPAY_SERVICES.isEmpty() && !KEY_AUTOPAY.isEmpty()) {
                convertDataToObject(KEY_AUTOPAY, KEY_AUTOPAY_MESSAGE, KEY_AUTOPAY_PAYMENT_METHODS, KEY_AUTOPAY_SERVICES);
            } else {
                getView().showProgress();
                // Fetches the common settings when the cache is incomplete, and shows progress
                // until the callback hides it.
                getInteractor().getCommonSetting(token, new CommonCallback<GetCommonSettingResult>(getViewContext()) {
                    @Override
                    public void onViettelSuccess(Call<GetCommonSettingResult> call, Response<GetCommonSettingResult> response) {
                        super.onViettelSuccess(call, response);
                        getView().hideProgress();
                        GetCommonSettingResult.GetCommonSettingModel result = response.body().getData();
                        if (result != null) {
                            // All four strings are written to SharedPref before converting, so the
                            // next getSetting can take the cached path.
                            sharedPref.putString(GEMConstants.KEY_AUTOPAY, result.getAutopay());
                            // autopay message
                            sharedPref.putString(GEMConstants.KEY_AUTOPAY_MESSAGE, result.getAutopay_message());
                            sharedPref.putString(GEMConstants.KEY_AUTOPAY_PAYMENT_METHODS, result.getAutopay_payment_methods());
                            // danh sach dich vu
                            sharedPref.putString(GEMConstants.KEY_AUTOPAY_SERVICES, result.getAutopay_services());
                            // Converts the fetched values directly rather than reading back what
                            // was just stored.
                            convertDataToObject(result.getAutopay(), result.getAutopay_message(), result.getAutopay_payment_methods(), result.getAutopay_services());
                        }
                    }

                    @Override
                    public void onError(Call<GetCommonSettingResult> call) {
                        getView().hideProgress();
                        super.onError(call);
                    }
                });
            }


    }

    @Override
    public AutopayMessage getAutopayMessage() {
        return autopayMessage;
    }

    @Override
    public void integrationMomo(String token, TopupAutoPayContract.IListenerResultObject resultObject) {
        getView().showProgress();
        getInteractor().integrationMomo(token, new CommonCallback<IntegrationMomoResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<IntegrationMomoResult> call, Response<IntegrationMomoResult> response) {
                super.onSuccess(call, response);
                getView().hideProgress();

                if (response.body() != null) {
                    if (response.body().getErrorCode()==0 && response.body().getData() != null) {
                        if (!StringUtils.isNullOrEmpty(response.body().getData().getOrder_id())) {
                            // The order id is saved only when present. An empty id leaves any
                            // earlier saved value in place.
                            sharedPref.putString(KEY_ORDER_ID_MOMO, response.body().getData().getOrder_id());
                        }
                        resultObject.onResult(true, response.body().getData());
                    } else {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onError(Call<IntegrationMomoResult> call) {
                super.onError(call);
                getView().hideProgress();
                ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
            }
        });
    }

    @Override
    public void integrationMomoResult(String token, String orderId) {
        getView().showProgress();

        getInteractor().integrationMomoResult(token, orderId, new CommonCallback<AutopayIntegrationResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<AutopayIntegrationResult> call, Response<AutopayIntegrationResult> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                if (response.body() != null) {
                    if (response.body().getData() == 1) {
                        Toast.showToast(getViewContext(), "Liên kết thành công");
                        // After a confirmed link, reloads the linked payments, passing the token
                        // as checkLinkedPayment's single argument.
                        checkLinkedPayment(token);

                    } else {
                        Toast.showToast(getViewContext(), "Liên kết không thành công");
                    }
                }
            }

            @Override
            public void onError(Call<AutopayIntegrationResult> call) {
                super.onError(call);
                getView().hideProgress();
                ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
            }
        });
    }

    @Override
    public void unLinkMomo(String token, TopupAutoPayContract.IListenerResult result) {
        getView().showProgress();
        getInteractor().unLinkMomo(token, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                if (response.body() != null) {
                    if (response.body().getErrorCode()==0) {
                        result.onResult(true, "");
                    }
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                getView().hideProgress();
                ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
            }
        });
    }

    @Override
    public void linkVNPay(String token, TopupAutoPayContract.IListenerResultObject result) {
        getView().showProgress();
        getInteractor().linkVNPay(token, new CommonCallback<LinkVNPay>(getViewContext()) {
            @Override
            public void onSuccess(Call<LinkVNPay> call, Response<LinkVNPay> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                if (response.body() != null) {
                    if (response.body().getErrorCode()==0 && response.body().getData() != null) {
                        result.onResult(true, response.body().getData());
                    } else {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onError(Call<LinkVNPay> call) {
                super.onError(call);
                getView().hideProgress();
                ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
            }
        });
    }

    @Override
    public void unLinkVNPay(String token, TopupAutoPayContract.IListenerResult result) {
        getView().showProgress();
        getInteractor().unLinkVNPay(token, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                if (response.body() != null) {
                    if (response.body().getErrorCode()==0) {
                        result.onResult(true, "");
                        getListRegisteredAutoPay(token);
                    } else {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    }

                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                getView().hideProgress();
                ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
            }
        });
    }

    @Override
    public void unRegisterAutoPayPrepaid(String token, String msisdn, TopupAutoPayContract.IListenerResult result) {
        getView().showProgress();
        getInteractor().unRegisterAutopayPrepaid(token, msisdn,
                new CommonCallback<SimpleResult>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onSuccess(call, response);
                        getView().hideProgress();
                        if (response.body() != null && response.body().getErrorCode()==0) {
                            result.onResult(true, getViewContext().getString(R.string.message_un_register_autopay_prepaid_success));
                            getListRegisteredAutoPay(token);

                        } else {
                            Toast.showToast(getViewContext(), response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Call<SimpleResult> call) {
                        super.onError(call);
                        getView().hideProgress();
                        ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
                    }
                });
    }

    @Override
    public void checkAccountAutopay(String token, String msisdn, String serviceType, String contrac_pre_post) {
        getView().showProgress();
        getInteractor().checkAccountAutopay(token, msisdn, serviceType, contrac_pre_post,

                new CommonCallback<CheckAccountAutoPayResponse>(getViewContext()) {

                    @Override
                    public void onError(Call<CheckAccountAutoPayResponse> call) {
                        super.onError(call);
                        getView().hideProgress();
                        Toast.showToast(getViewContext(), R.string.system_is_busy);
                    }

                    @Override
                    public void onSuccess(Call<CheckAccountAutoPayResponse> call, Response<CheckAccountAutoPayResponse> response) {
                        super.onSuccess(call, response);
                        getView().hideProgress();
                        if (response.body() != null) {
                            if (response.body().getErrorCode()==0) {

                                // errorCode 0 alone is not enough; an empty data list is reported
                                // as "contract not found".
                                if (!response.body().getData().isEmpty()) {
                                    getView().contractListByContactPhoneSuccess(response.body().getData());
                                } else {
                                    getView().contractListByContactPhoneFail(getViewContext().getString(R.string.khong_tim_thay_thong_tin_hop_dong));
                                }
                            } else {
                                getView().contractListByContactPhoneFail(response.body().getMessage());
                            }
                        } else {
                            getView().contractListByContactPhoneFail(getViewContext().getString(R.string.khong_tim_thay_thong_tin_hop_dong));
                        }
                    }
                });
    }

    @Override
    public void checkRegisterBatchPrepaidAutoPay(String token, TopupAutoPayContract.DataValid dataValid, int period_count, String email, TopupAutoPayContract.IListenerResultObject result) {
        getView().showProgress();
        getInteractor().checkRegisterBatchPrepaidAutoPay(token,
                Utils.getFormatLstIsdnForRequest(dataValid.lst_isdn),
                dataValid.payment_type,
                dataValid.getPeriodic_promotion(),
                dataValid.getPeriodic_day(),
                dataValid.getPeriodic_less_5k(),
                period_count,
                email,
                new CommonCallback<CheckRegisterBatchPrepaidAutoPayResponse>(getViewContext()) {
                    @Override
                    public void onError(Call<CheckRegisterBatchPrepaidAutoPayResponse> call) {
                        super.onError(call);
                        getView().hideProgress();
                        ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
                    }

                    @Override
                    public void onSuccess(Call<CheckRegisterBatchPrepaidAutoPayResponse> call, Response<CheckRegisterBatchPrepaidAutoPayResponse> response) {
                        super.onSuccess(call, response);
                        getView().hideProgress();
                        CheckRegisterBatchPrepaidAutoPayResponse body = response.body();
                        if (body != null) {
                            if (body.getErrorCode()==0 && body.getData() != null) {
                                // A successful response with no valid accounts is reported as a
                                // failure, with the no-valid-account notice.
                                if (!body.getData().getLstValid().isEmpty()) {
                                        result.onResult(true, body.getData());

                                } else {
                                    result.onResult(false, getViewContext().getString(R.string.notice_error_autopay_no_valid_account));
                                }
                            } else {
                                result.onResult(false, body.getMessage());
                            }
                        } else {
                            // A null body is reported through the listener as busy rather than as
                            // a toast.
                            result.onResult(false, getViewContext().getString(R.string.system_is_busy));
                        }
                    }
                });
    }

    @Override
    public void registerAutoPay(String token, TopupAutoPayContract.DataValid dataValid) {
        getView().showProgress();
        getInteractor().registerAutopay(token,
                dataValid.service_type,
                dataValid.msisdn,
                dataValid.get_contract_type,
                dataValid.contract_no,
                dataValid.payment_type,
                new CommonCallback<SimpleResult>(getViewContext()) {
                    @Override
                    public void onError(Call<SimpleResult> call) {
                        super.onError(call);
                        getView().hideProgress();
                        getView().registerAutoPayResult(false, getViewContext().getString(R.string.system_is_busy));
                        // A network error counts as a failed registration both for the view and
                        // for the analytics event.
                        InsiderUtils.pushEventNoParameter("autopay_register_fail");
                    }

                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onSuccess(call, response);
                        getView().hideProgress();
                        if (response.body() != null && response.body().getErrorCode() == 0) {
                            getView().registerAutoPayResult(true, response.body().getMessage());
                            // After success the list is reloaded, and checkServiceInvite then
                            // reports the result for accounts that have an invite code.
                            getListRegisteredAutoPay(token);
                            InsiderUtils.pushEventNoParameter("autopay_register_success");
                            checkServiceInvite(getViewContext(),true,"");
                        } else {
                            getView().registerAutoPayResult(false, response.body().getMessage());
                            InsiderUtils.pushEventNoParameter("autopay_register_fail");
                            // On failure the server message is passed to checkServiceInvite so the
                            // invite event carries the error text.
                            checkServiceInvite(getViewContext(),false,response.body().getMessage());
                        }
                    }
                });
    }

    @Override
    public void registerAutoPayPrepaid(String token, TopupAutoPayContract.DataValid dataValid, int period_count, String email) {
        getView().showProgress();
        getInteractor().registerAutopayPrepaid(token,
                dataValid.msisdn,
                1,
                dataValid.payment_type,
                dataValid.getPeriodic_promotion(),
                dataValid.getPeriodic_day(),
                dataValid.getPeriodic_less_5k(),
                period_count,
                email,
                new CommonCallback<SimpleResult>(getViewContext()) {
                    @Override
                    public void onError(Call<SimpleResult> call) {
                        super.onError(call);
                        getView().hideProgress();
                        getView().registerAutoPayResult(false, getViewContext().getString(R.string.system_is_busy));
                    }

                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onSuccess(call, response);
                        getView().hideProgress();
                        // A null body ends the callback with no result to the view, after the
                        // progress has been hidden.
                        if (response.body() == null) return;
                        if (response.body().getErrorCode()==0) {
                            getView().registerAutoPayResult(true, response.body().getMessage());
                            getListRegisteredAutoPay(token);
                            checkServiceInvite(getViewContext(),true,"");
                        } else {
                            checkServiceInvite(getViewContext(),false,response.body().getMessage());
                            // Passing the number and error code lets the view handle each failure
                            // code separately, unlike the batch path.
                            getView().registerAutoPayPrepaidFail(dataValid.msisdn, response.body().getErrorCode(), response.body().getMessage());
                        }
                    }
                });
    }

    @Override
    public void registerBatchPrepaidAutoPay(String token, List<String> lst_isdn, TopupAutoPayContract.DataValid dataValid, int period_count, String email) {
        getView().showProgress();
        getInteractor().registerBatchPrepaidAutoPay(token,
                Utils.getFormatLstIsdnForRequest(lst_isdn),
                dataValid.payment_type,
                dataValid.getPeriodic_promotion(),
                dataValid.getPeriodic_day(),
                dataValid.getPeriodic_less_5k(),
                period_count,
                email,
                new CommonCallback<SimpleResult>(getViewContext()) {
                    @Override
                    public void onError(Call<SimpleResult> call) {
                        super.onError(call);
                        getView().hideProgress();
                        getView().registerAutoPayResult(false, getViewContext().getString(R.string.system_is_busy));
                    }

                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onSuccess(call, response);
                        getView().hideProgress();
                        if (response.body() == null) return;
                        if (response.body().getErrorCode() == 0) {
                            getView().registerAutoPayResult(true, response.body().getMessage());
                            getListRegisteredAutoPay(token);
                            checkServiceInvite(getViewContext(),true,"");
                        } else {
                            checkServiceInvite(getViewContext(),false,response.body().getMessage());
                            // Batch failures use the generic registerAutoPayResult, so the view
                            // gets only the message and no error code.
                            getView().registerAutoPayResult(false, response.body().getMessage());
                        }
                    }
                });
    }

    @Override
    public void cancelBatchAutoPay(String token, String msisdn, String contract_no, TopupAutoPayContract.IListenerResult result) {
        getView().showProgress();
        getInteractor().cancelBatchAutoPay(token, msisdn, contract_no, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                getView().hideProgress();
                ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    result.onResult(true, getViewContext().getString(R.string.message_un_register_autopay_prepaid_success));
                    getListRegisteredAutoPay(token);
                } else {
                    Toast.customToastFullContent(getViewContext(), response.body().getMessage(), Toast.LENGTH_LONG);
                }
            }
        });
    }

    @Override
    public void cancelRegDataAutoPay(String token, String msisdn, String pack_code, String contract_no, TopupAutoPayContract.IListenerResult result) {
        getView().showProgress();

        getInteractor().cancelRegDataAutoPay(token, msisdn, pack_code, contract_no, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                getView().hideProgress();
                getView().showPopupResult(getViewContext().getString(R.string.system_is_busy));
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        result.onResult(true, response.body().getMessage());
                        getListRegisteredAutoPay(token);
                    } else {
                        getView().showPopupResult(response.body().getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void callGetPaymentMethod(String token, String typeService, String serviceType,
                            String contract) {

        mView.showProgress();
        mInteractor.getPaymentMethod(token, typeService, serviceType, contract, new CommonCallback<ListPayMethodResult>(getViewContext()){
            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body() != null && response.body().getData() != null) {

                    List<PayMethod> payMethodsListTemp = response.body().getData().getPayMethod();
                    ArrayList<PayMethod> payMethodsList = new ArrayList<>();
                    // Copies every returned method unchanged; no isShow filter is applied here,
                    // unlike getListPaymentMethod.
                    for (PayMethod item: payMethodsListTemp) {
                        try {
                            payMethodsList.add(item);
                        } catch (Exception e) {
                            payMethodsList.add(item);
                        }
                    }

                    // The promotion from the same response is passed with the list, so the view
                    // gets both in one call.
                    getView().paymentMethodsSuccess(payMethodsList, response.body().getData().getPromotion());
                } else {
                    Toast.showToastShort(getViewContext(), response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<ListPayMethodResult> call) {
                super.onViettelFailure(call);
                try {
                    mView.hideProgress();
                    Toast.showToast(getViewContext(), R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
                } catch (Exception ex){

                }
            }
        });
    }

    @Override
    public void getListRegisteredAutoPay(String token) {
        getView().showProgress();
        getInteractor().getListAccAutoPaidV3(token, new CommonCallback<RegisteredAutoPayV3>(getViewContext()) {
            @Override
            public void onSuccess(Call<RegisteredAutoPayV3> call, Response<RegisteredAutoPayV3> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                if (response.body() != null) {
                    if (response.body().getData() != null && response.body().getErrorCode() == 0) {
                        getView().listRegisterAutoPayGetSuccess(response.body().getData());
                    } else {
                        // All failure paths pass an empty message, so the view cannot tell an
                        // error code, a null body and a network failure apart.
                        getView().listRegisterAutoPayGetFail("");
                    }
                } else {
                    getView().listRegisterAutoPayGetFail("");
                }
            }

            @Override
            public void onFailure(Call<RegisteredAutoPayV3> call, Throwable t) {
                super.onFailure(call, t);
                getView().hideProgress();
                getView().listRegisterAutoPayGetFail("");
            }
        });
    }

    @Override
    public void getCheckOtpExtendData(String token, String msisdn, String money, String otp) {
        getView().showProgress();
        getInteractor().checkOTPExtendData(token, msisdn, money, otp, new CommonCallback<OTPExtendDataResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<OTPExtendDataResult> call, Response<OTPExtendDataResult> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                if (response.body() != null && response.body().getErrorCode()==  0) {
                    mView.getCheckOTPSuccess(response.body().getData().getCheckSum(), response.body().getMessage());

                } else if (response.body() != null && response.body().getErrorCode() == 2) {
                    mView.getCheckOTPFail(response.body().getMessage());
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Call<OTPExtendDataResult> call) {
                super.onError(call);
                getView().hideProgress();
                ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
            }
        });
    }

    @Override
    public void getLinkVtPay(String token, TopupAutoPayContract.IListenerResultObject result) {
        mView.showProgress();
        mInteractor.checkIntegrationVtPayV2(token, new CommonCallback<VtPayCheckIntegrationResultV2>(getViewContext()) {
            @Override
            public void onSuccess(Call<VtPayCheckIntegrationResultV2> call, Response<VtPayCheckIntegrationResultV2> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body() != null && response.body().getData() != null) {
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        result.onResult(true, response.body().getData().getUrl());
                    } else {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onError(Call<VtPayCheckIntegrationResultV2> call) {
                super.onError(call);
                mView.hideProgress();
            }
        });
    }

    @Override
    public void checkAccountIsRegisteredAutopay(String token, String account, TopupAutoPayContract.IListenerResult result) {
        getView().showProgress();
        getInteractor().checkAccountIsRegisteredAutopayObject(token, "1", "1", account,
                new CommonCallback<AutoPayRegisteredPostPaidResponseObject>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<AutoPayRegisteredPostPaidResponseObject> call,
                                          Response<AutoPayRegisteredPostPaidResponseObject> response) {
                        super.onSuccess(call, response);
                        getView().hideProgress();
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                if (response.body().getData() != null) {
                                    if (response.body().getData().getIs_reg_autopay() == 1) {
                                        Toast.showToast(getViewContext(), R.string.notice_phone_registered_autopay_from_another_account);
                                    } else {
                                        result.onResult(true, "");
                                    }
                                } else {
                                    // Successful response without data means the number is
                                    // reported as not post-paid.
                                    result.onResult(false, getViewContext().getString(R.string.message_phone_not_post_paid));
                                }
                            } else {
                                result.onResult(false, response.body().getMessage());
                            }
                        } else {
                            result.onResult(false, response.body().getMessage());
                        }

                    }

                    @Override
                    public void onError(Call<AutoPayRegisteredPostPaidResponseObject> call) {
                        super.onError(call);
                        getView().hideProgress();
                        ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
                    }
                });
    }

    @Override
    public void checkAccountPostPaid(String token, String account, TopupAutoPayContract.IListenerResult result) {
        getView().showProgress();
        getInteractor().checkAccountIsRegisteredAutopay(token, "1", "1", account,
                new CommonCallback<AutoPayRegisteredPostPaidResponse>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<AutoPayRegisteredPostPaidResponse> call,
                                          Response<AutoPayRegisteredPostPaidResponse> response) {
                        super.onSuccess(call, response);
                        getView().hideProgress();
                        if (response.body() != null) {
                            if (response.body().getErrorCode()== 0) {
                                if (response.body().getData() != null) {
                                    result.onResult(true, "");
                                } else {
                                    result.onResult(false, getViewContext().getString(R.string.message_phone_not_post_paid));
                                }
                            } else {
                                result.onResult(false, response.body().getMessage());
                            }
                        } else {
                            // A null body is shown from the HTTP status message, and the listener
                            // is not called.
                            Toast.showToast(getViewContext(), response.message());
                        }

                    }

                    @Override
                    public void onError(Call<AutoPayRegisteredPostPaidResponse> call) {
                        super.onError(call);
                        getView().hideProgress();
                        ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
                    }
                });
    }

    @Override
    public void checkAccountPrepaidIsRegisteredAutopay(String token, String account, TopupAutoPayContract.IListenerResult result) {
        getView().showProgress();
        getInteractor().checkAccountIsRegisteredAutopayObject(token, "3", "1", account,
                new CommonCallback<AutoPayRegisteredPostPaidResponseObject>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<AutoPayRegisteredPostPaidResponseObject> call,
                                          Response<AutoPayRegisteredPostPaidResponseObject> response) {
                        super.onSuccess(call, response);
                        getView().hideProgress();
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                if (response.body().getData() != null) {
                                    if (response.body().getData().getIs_reg_autopay() == 1) {
                                        Toast.showToast(getViewContext(), R.string.notice_phone_registered_autopay_from_another_account);
                                    } else {
                                        result.onResult(true, "");
                                    }
                                } else {
                                    result.onResult(false, getViewContext().getString(R.string.message_phone_not_pre_paid));
                                }
                            } else {
                                result.onResult(false, response.body().getMessage());
                            }
                        } else {
                            result.onResult(false, response.body().getMessage());
                        }

                    }

                    @Override
                    public void onError(Call<AutoPayRegisteredPostPaidResponseObject> call) {
                        super.onError(call);
                        getView().hideProgress();
                        ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
                    }
                });
    }

    @Override
    public void checkMyRegisteredAutoPay(final String token, final String phone_contract, final String typeService, TopupAutoPayContract.IListenerResult result) {
        getView().showProgress();
        //type : 1: sdt, 2 : hd, 3: di dong truoc regred
        getInteractor().getListAccAutoPaidV3(token, new CommonCallback<RegisteredAutoPayV3>(getViewContext()) {
            @Override
            public void onSuccess(Call<RegisteredAutoPayV3> call, Response<RegisteredAutoPayV3> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null
                        && response.body().getData().getListAutopayPayment() != null) {
                        List<RegisteredAutoPayV3.DataEntity> listData = response.body().getData().getListAutopayPayment();
                        for (RegisteredAutoPayV3.DataEntity item : listData) {
                            // Types "1" and "3" compare numbers after checkEqual strips a leading
                            // "0" or "84". Type "2" matches any entry whose name contains the
                            // contract string. Any other type never matches.
                            if (typeService.equals("1")) {
                                if (checkEqual(item.getName(), phone_contract)) {
                                    getView().showPopupNotice(getViewContext().getString(R.string.notification),
                                            String.format(getViewContext().getString(R.string.notice_phone_registered_autopay), phone_contract), phone_contract);
                                    return;
                                }
                            } else if (typeService.equals("2")) {
                                if (checkContain(item.getName(), phone_contract)) {
                                    getView().showPopupNotice(getViewContext().getString(R.string.notification),
                                            String.format(getViewContext().getString(R.string.notice_contract_registered_autopay), phone_contract), phone_contract);
                                    return;
                                }
                            } else if (typeService.equals("3")) {
                                if (checkEqual(item.getName(), phone_contract)) {
                                    getView().showPopupNotice(getViewContext().getString(R.string.notification),
                                            "MESSAGE_SERVICE_TYPE_DI_DONG_PREPAIDRED", phone_contract);
                                    return;
                                }
                            }
                        }
                        result.onResult(true, "");
                } else {
                    // A body without a list also reports true, with the server message in place of
                    // the empty string.
                    result.onResult(true, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<RegisteredAutoPayV3> call, Throwable t) {
                super.onFailure(call, t);
                getView().hideProgress();
                ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
            }
        });
    }

    @Override
    public void getListPackExtendData(String token, String msisdn, String serviceType) {
        getView().showProgress();
        getInteractor().getListPackExtendData(token, msisdn, serviceType, new CommonCallback<PackageAutoPay>(getViewContext()) {
            @Override
            public void onSuccess(Call<PackageAutoPay> call, Response<PackageAutoPay> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                if (response.body() != null) {
                    if (response.body().getErrorCode()==0 && response.body().getData() != null) {
                        if (!response.body().getData().getListData().isEmpty()) {
                            mView.getListPackExtendDataSuccess(response.body().getData());
                        } else {
                            mView.getListPackExtendDataFail(getViewContext().getString(R.string.message_no_data_package_to_extend));
                        }
                    } else {
                        mView.getListPackExtendDataFail(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onError(Call<PackageAutoPay> call) {
                super.onError(call);
                getView().hideProgress();
                ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
            }
        });
    }

    @Override
    public void registerAutoPayExtendData(String token, String phone_contract, TopupAutoPayContract.DataValid dataValid, int period_count, String email) {
        getView().showProgress();
        getInteractor().registerAutopayExtendData(token,
                dataValid.msisdn,
                dataValid.list_pack_code,
                dataValid.payment_type,
                phone_contract,
                period_count,
                email,
                new CommonCallback<SimpleResult>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onSuccess(call, response);
                        getView().hideProgress();
                        if (response.body() != null && response.body().getErrorCode()==0) {
                            getView().registerAutoPayExtendDataSuccess(response.body().getMessage());
                            getListRegisteredAutoPay(token);
                        } else {
                            getView().showPopupResult(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onError(Call<SimpleResult> call) {
                        super.onError(call);
                        getView().hideProgress();
                        getView().showPopupResult(getViewContext().getString(R.string.system_is_busy));
                    }
                });
    }

    @Override
    public void checkShowBannerAds(String link, String imageId) {
        mView.showProgress();
        mInteractor.checkShowBannerAds(link, imageId, new CommonCallback<AdsBanner>(getViewContext()) {

            @Override
            public void onSuccess(Call<AdsBanner> call, Response<AdsBanner> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body() != null) {
                    if (response.body().getErrorCode()== 0) {
                        mView.checkShowAdsSuccess(imageId, response.body());
                    } else {
                        mView.checkShowAdsFail(imageId);
                    }
                } else {
                    mView.checkShowAdsFail(imageId);
                }
            }

            @Override
            public void onError(Call<AdsBanner> call) {
                super.onError(call);
                mView.hideProgress();
                mView.checkShowAdsFail(imageId);
            }
        });
    }

    @Override
    public void integrationFintwin(String token, TopupAutoPayContract.IListenerResultObject resultObject) {
        getView().showProgress();
        getInteractor().integrationFintwin(token, new CommonCallback<IntegrationMomoResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<IntegrationMomoResult> call, Response<IntegrationMomoResult> response) {
                super.onSuccess(call, response);
                getView().hideProgress();

                if (response.body() != null) {
                    if (response.body().getErrorCode()==0 && response.body().getData() != null) {
                        if (!StringUtils.isNullOrEmpty(response.body().getData().getOrder_id())) {
                            sharedPref.putString(KEY_ORDER_ID_FINTWIN, response.body().getData().getOrder_id());
                        }
                        resultObject.onResult(true, response.body().getData());
                    } else {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onError(Call<IntegrationMomoResult> call) {
                super.onError(call);
                getView().hideProgress();
                ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
            }
        });
    }

    @Override
    public void integrationFintwinResult(String token, String orderId) {
        getView().showProgress();
        getInteractor().integrationFintwinResult(token, orderId, new CommonCallback<AutopayIntegrationResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<AutopayIntegrationResult> call, Response<AutopayIntegrationResult> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                if (response.body() != null) {
                    if (response.body().getData() == 1) {
                        Toast.showToast(getViewContext(), "Liên kết thành công");
                        checkLinkedPayment(token);
                    } else {
                        Toast.showToast(getViewContext(), "Liên kết không thành công");
                    }
                }
            }

            @Override
            public void onError(Call<AutopayIntegrationResult> call) {
                super.onError(call);
                getView().hideProgress();
                ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
            }
        });
    }

    @Override
    public void checkLinkedPayment(String isdn) {
        DialogUtils.showProgressDialog(getViewContext());
        getInteractor().checkLinkedPayment(isdn, new CommonCallback<CheckLinkedPayment>(getViewContext()) {
            @Override
            public void onSuccess(Call<CheckLinkedPayment> call, Response<CheckLinkedPayment> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getData() != null) {
                    if (response.body().getErrorCode()==0) {
                        getView().showLinkedPayment(response.body().getData());
                    } else {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onError(Call<CheckLinkedPayment> call) {
                super.onError(call);
                getView().hideProgress();
            }
        });
    }

    @Override
    public void checkLinkedPayment(String isdn, TopupAutoPayContract.IListenerResultObject resultObject) {
        DialogUtils.showProgressDialog(getViewContext());
        getInteractor().checkLinkedPayment(isdn, new CommonCallback<CheckLinkedPayment>(getViewContext()) {
            @Override
            public void onSuccess(Call<CheckLinkedPayment> call, Response<CheckLinkedPayment> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getData() != null) {
                    if (response.body().getErrorCode()==0) {
                        resultObject.onResult(true, response.body().getData());
                    } else {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onError(Call<CheckLinkedPayment> call) {
                super.onError(call);
                getView().hideProgress();
            }
        });
    }

    @Override
    public void integrationZalopay(String token, TopupAutoPayContract.IListenerResultObject resultObject) {
        getView().showProgress();
        getInteractor().integrationZalopay(token, new CommonCallback<IntegrationMomoResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<IntegrationMomoResult> call, Response<IntegrationMomoResult> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                if (response.body() != null) {
                    if (response.body().getErrorCode()==0 && response.body().getData() != null) {
                        if (!StringUtils.isNullOrEmpty(response.body().getData().getOrder_id())) {
                            sharedPref.putString(KEY_ORDER_ID_ZALO_PAY, response.body().getData().getOrder_id());
                        }
                        resultObject.onResult(true, response.body().getData());
                    } else {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onError(Call<IntegrationMomoResult> call) {
                super.onError(call);
                getView().hideProgress();
                ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
            }
        });
    }

    @Override
    public void integrationZaloPayResult(String token, String orderId) {
        getView().showProgress();
        getInteractor().integrationZaloPayResult(token, orderId, new CommonCallback<AutopayIntegrationResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<AutopayIntegrationResult> call, Response<AutopayIntegrationResult> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                if (response.body() != null) {
                    if (response.body().getData() == 1) {
                        Toast.showToast(getViewContext(), "Liên kết thành công");
                        checkLinkedPayment(token);
                    } else {
                        Toast.showToast(getViewContext(), "Liên kết không thành công");
                    }
                } else {
                    Toast.showToast(getViewContext(), response.message());
                }
            }

            @Override
            public void onError(Call<AutopayIntegrationResult> call) {
                super.onError(call);
                getView().hideProgress();
                ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
            }
        });
    }

    @Override
    public void checkLinkFintwin(int delay) {
        String KEY_ORDER_ID_FINTWIN = sharedPref.getString(TopupAutoPayPresenter.KEY_ORDER_ID_FINTWIN, "");

        if (!StringUtils.isNullOrEmpty(KEY_ORDER_ID_FINTWIN)) {
            new Handler().postDelayed(new PresenterActionRunner(this, KEY_ORDER_ID_FINTWIN, 0), delay);
        }
    }

    @Override
    public void checkUnLinkFintwin(int delay) {
        String KEY_ORDER_ID_FINTWIN = sharedPref.getString(TopupAutoPayPresenter.KEY_ORDER_ID_UNLINK_FINTWIN, "");

        if (!StringUtils.isNullOrEmpty(KEY_ORDER_ID_FINTWIN)) {
            new Handler().postDelayed(new PresenterActionRunner(this, KEY_ORDER_ID_FINTWIN, 1), delay);
        }
    }

    @Override
    public void unLinkFintwin(String token, TopupAutoPayContract.IListenerResultObject result) {
        getView().showProgress();
        getInteractor().unLinkFintwin(token, new CommonCallback<IntegrationMomoResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<IntegrationMomoResult> call, Response<IntegrationMomoResult> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                if (response.body() != null) {
                    if (response.body().getErrorCode()==0) {
                        if (!StringUtils.isNullOrEmpty(response.body().getData().getOrder_id())) {
                            sharedPref.putString(KEY_ORDER_ID_UNLINK_FINTWIN, response.body().getData().getOrder_id());
                        }
                        result.onResult(true, response.body().getData());
                    } else {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onError(Call<IntegrationMomoResult> call) {
                super.onError(call);
                getView().hideProgress();
                ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
            }
        });
    }

    @Override
    public void unLinkZaloPay(String token, TopupAutoPayContract.IListenerResult result) {
        getView().showProgress();
        getInteractor().unLinkZaloPay(token, new CommonCallback<IntegrationMomoResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<IntegrationMomoResult> call, Response<IntegrationMomoResult> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                if (response.body() != null) {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                    if (response.body().getErrorCode()==0) {
                        result.onResult(true, "");
                        getListRegisteredAutoPay(token);
                    }
                } else {
                    Toast.showToast(getViewContext(), response.message());
                }
            }

            @Override
            public void onError(Call<IntegrationMomoResult> call) {
                super.onError(call);
                getView().hideProgress();
                ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
            }
        });
    }

    /**
     * Confirms a Fintwin unlink through the link-result request. Here a data value of 2 means
     * unlinked and reloads the linked payments; any other value shows the unlink-failed toast.
     */
    public void checkUnIntegrationFintwinResult(String token, String orderId) {
        getView().showProgress();
        getInteractor().integrationFintwinResult(token, orderId, new CommonCallback<AutopayIntegrationResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<AutopayIntegrationResult> call, Response<AutopayIntegrationResult> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                if (response.body() != null) {
                    if (response.body().getData() != 2) {
                        ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.huy_lien_ket_khong_thanh_cong, getViewContext());
                    } else {
                        ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.huy_lien_ket_thanh_cong, getViewContext());
                        checkLinkedPayment(token);
                    }
                }
            }

            @Override
            public void onError(Call<AutopayIntegrationResult> call) {
                super.onError(call);
                getView().hideProgress();
                ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
            }
        });
    }

    /**
     * Momo counterpart of checkUnIntegrationFintwinResult, using the same rule that 2 means
     * unlinked. start() calls it directly for a saved unlink order.
     */
    public void checkUnIntegrationMomoResult(String token, String orderId) {
        getView().showProgress();

        getInteractor().integrationMomoResult(token, orderId, new CommonCallback<AutopayIntegrationResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<AutopayIntegrationResult> call, Response<AutopayIntegrationResult> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                if (response.body() != null) {
                    if (response.body().getData() !=  2) {
                        ToastDialogListener.showToast(TopupAutoPayPresenter.this,R.string.huy_lien_ket_khong_thanh_cong, getViewContext());
                    } else {
                        ToastDialogListener.showToast(TopupAutoPayPresenter.this,R.string.huy_lien_ket_thanh_cong, getViewContext());
                        checkLinkedPayment(token);
                    }
                }
            }

            @Override
            public void onError(Call<AutopayIntegrationResult> call) {
                super.onError(call);
                getView().hideProgress();
                ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
            }
        });
    }

    /**
     * ZaloPay counterpart with the same rule that 2 means unlinked.
     */
    public void checkUnIntegrationZaloPayResult(String token, String orderId) {
        getView().showProgress();
        getInteractor().integrationZaloPayResult(token, orderId, new CommonCallback<AutopayIntegrationResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<AutopayIntegrationResult> call, Response<AutopayIntegrationResult> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                if (response.body() != null) {
                    if (response.body().getData() != 2) {
                        ToastDialogListener.showToast(TopupAutoPayPresenter.this,R.string.huy_lien_ket_khong_thanh_cong, getViewContext());
                    } else {
                        ToastDialogListener.showToast(TopupAutoPayPresenter.this,R.string.huy_lien_ket_thanh_cong, getViewContext());
                        checkLinkedPayment(token);
                    }
                }
            }

            @Override
            public void onError(Call<AutopayIntegrationResult> call) {
                super.onError(call);
                getView().hideProgress();
                ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
            }
        });
    }

    /**
     * Stores a history entry to fill the form and posts a PresenterTaskRunner on the main Looper
     * 200 ms later. It returns this so the call can be chained after construction.
     */
    public TopupAutoPayPresenter setDataReSelected(GetHisTopUpResult.TopUp data) {
        this.topUp = data;
        new Handler(Looper.getMainLooper()).postDelayed(new PresenterTaskRunner(this, 1), 200);
        return this;
    }

    @Override
    public void unRegisterAutoPay(String token, String phone_contract, String pack_code, String contract_type, TopupAutoPayContract.IListenerResult result) {
        getView().showProgress();
        getInteractor().unRegisterAutopay(token, phone_contract, pack_code, contract_type, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                if (response.body()!=null && response.body().getErrorCode() == 0) {
                    result.onResult(true, getViewContext().getString(R.string.message_un_register_autopay_success));
                    getListRegisteredAutoPay(token);
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                getView().hideProgress();
                ToastDialogListener.showToast(TopupAutoPayPresenter.this, R.string.system_is_busy, getViewContext());
            }
        });
    }

    /**
     * Sends the result check, then clears the saved id at once. Clearing does not wait for the
     * response, so a failed check is not retried on the next start().
     */
    void handleMomoOrder(String orderId) {
        integrationMomoResult(token, orderId);
        sharedPref.putString(KEY_ORDER_ID_MOMO, "");
    }

    /**
     * Same check-then-clear order as handleMomoOrder, but for the Fintwin link key.
     */
    void handleLinkFintwin(String orderId) {
        integrationFintwinResult(token, orderId);
        sharedPref.putString(KEY_ORDER_ID_FINTWIN, "");
    }

    /**
     * Same order for the Fintwin unlink key, checked through checkUnIntegrationFintwinResult.
     */
    void handleUnLinkFintwin(String orderId) {
        checkUnIntegrationFintwinResult(token, orderId);
        sharedPref.putString(KEY_ORDER_ID_UNLINK_FINTWIN, "");
    }


    /**
     * Same order for the ZaloPay link key.
     */
    void handleZaloPayOrder(String orderId) {
        integrationZaloPayResult(token, orderId);
        sharedPref.putString(KEY_ORDER_ID_ZALO_PAY, "");
    }

    /**
     * Copies the field to a local, passes it to the view and nulls the field, so a second call
     * with nothing new does nothing.
     */
    void handleDataReSelected() {
        GetHisTopUpResult.TopUp topUp = this.topUp;
        if (topUp != null) {
            mView.setDataReSelected(topUp);
            this.topUp = null;
        }
    }

    @Override
    public void callContractListByContactPhone(String contract, String phoneNumber){

    }

    /**
     * Parses the message and service settings, then either restores a saved form or picks a tab.
     * The whole body is inside try, so a parse failure leaves the view without services or a tab.
     */
    private void convertDataToObject(String autopay, String autopayMessage, String autopayMethods, String autopayServices) {

        try {
            getSettingAutopayMessage(autopayMessage);
            List<AutopayService> autopayServiceList = getSettingAutopayServices(autopayServices);

            FilledData data = FilledData.getFilledData(getViewContext());
            if (data != null) {
                getView().fillDataFilled(data);
                // The saved form is cleared after use, so it fills the view only once; later
                // conversions fall through to checkAccount.
                FilledData.setFilledData(getViewContext(), null);
            } else {
                checkAccount(autopayServiceList);
            }
        } catch (Exception ex){

        }
    }

    @Override
    public void getSettingAutopayMessage(String object) {
        autopayMessage = GsonUtils.getFromJson(object, AutopayMessage.class);
    }


    @Override
    public List<AutopayService> getSettingAutopayServices(String autopayServices) {
        Type cardTypeList = new TypeToken<ArrayList<AutopayService>>() {
        }.getType();
        ArrayList<AutopayService> autopayServiceNew = new ArrayList<>();

        List<AutopayService> autopayServiceList = GsonUtils.getFromJson(autopayServices, cardTypeList);

        // Drops the first autopay_extend entry when the user's service type is not PRE_PAID. The
        // break right after remove is needed: continuing a for-each after changing the list would
        // throw ConcurrentModificationException.
        for (AutopayService serviceOld : autopayServiceList) {
            if ("autopay_extend".equals(serviceOld.getType())) {
                if (!"PRE_PAID".equals(UserModel.loadData(getViewContext()).getServiceType())) {
                    autopayServiceList.remove(serviceOld);
                    break;
                }
            }
        }

        // An entry reaches the view only if its version is non-null, checkLowerVersion("7.34",
        // version) is false and isShow is true.
        for (AutopayService serviceOld : autopayServiceList) {
            if (serviceOld.getVersion() != null) {
                boolean lower = com.sellania.myviettelV2.util.Utils.checkLowerVersion("7.34", serviceOld.getVersion());
                if (!lower) {
                    if (serviceOld.getIsShow()) {
                        autopayServiceNew.add(serviceOld);
                    }
                }
            }

        }

        getView().showAutopayService(autopayServiceNew);
        // The returned list has had only the extend filter applied, so checkAccount also sees
        // services that were hidden by the version or isShow test.
        return autopayServiceList;
    }

    /**
     * Chooses which section opens from the user's account kind, typeTab and the service types in
     * the list.
     */
    private void checkAccount(List<AutopayService> autopayServiceList) {

        boolean postpaid = false;
        boolean prepaid = false;
        boolean tvinternet = false;

        // Sets a flag for each service type present. The continues skip the remaining type tests
        // once an entry has matched.
        for (AutopayService service : autopayServiceList) {
            if ("autopay_postpaid".equals(service.getType())) {
                postpaid = true;
                continue;
            }
            if ("autopay_prepay".equals(service.getType())) {
                prepaid = true;
                continue;
            }
            if ("autopay_internet_tv".equals(service.getType())) {
                tvinternet = true;
            }
        }

        // Non-fixed accounts try the data tab first, then post-paid, then prepaid. For example, a
        // POST_PAID user whose list has autopay_prepay but no autopay_postpaid gets
        // showThueBaoTraTruoc. Fixed accounts open only when autopay_internet_tv is present.
        if (!UserModel.loadData(getViewContext()).isCoDinhAccountReal()) {
            if (!StringUtils.isNullOrEmpty(typeTab) && typeTab.equals("data")) {
                mView.showGiaHanData();
            } else if (UserModel.loadData(getViewContext()).getServiceType().equals("POST_PAID") && postpaid) {
                mView.showThueBaoTraSau();
            } else if (prepaid) {
                mView.showThueBaoTraTruoc();
            }

        } else {
            if (tvinternet) {
                mView.showThueBaoCoDinh();
            }
        }
    }

    /**
     * Strips one leading "0", or else one leading "84", from each number before comparing. For
     * example, "0123" and "84123" both become "123" and match.
     */
    private boolean checkEqual(String p1, String p2) {
        String p2Real = p1;
        String p1Real = p2;
        if (p1Real.startsWith("0")) {
            p1Real = p1Real.substring(1);
        } else if (p1Real.startsWith("84")) {
            p1Real = p1Real.substring(2);
        }

        if (p2Real.startsWith("0")) {
            p2Real = p2Real.substring(1);
        } else if (p2Real.startsWith("84")) {
            p2Real = p2Real.substring(2);
        }

        return p2Real.equals(p1Real);
    }

    /**
     * Plain substring test: the name "HD-556-X" contains "556" and so counts as a match.
     */
    private boolean checkContain(String name, String contract) {
        return name.contains(contract);
    }

    /**
     * Looks up the user's invite code and sends the "mgt_autopay" event only when the code is
     * present: with no parameters on success, or with the message on failure.
     */
    public void checkServiceInvite(Activity mActivity, boolean isSuccess, String message){
        NetWorkController.checkServiceInvite(UserModel.loadData(mActivity).getToken(), UserModel.loadData(mActivity).getPhoneNumber(),
                new CommonCallback<CheckCodeServiceResult>(mActivity) {
                    @Override
                    public void onSuccess(Call<CheckCodeServiceResult> call, Response<CheckCodeServiceResult> response) {
                        if (response.body().getErrorCode()==  0 && response.body().getData() != null) {
                            // A missing invite code ends the callback without sending any event.
                            if (!DialogWindowHelper.isInviteCodeEmpty(response.body())) {
                                if (isSuccess){
                                    InsiderUtils.pushEventNoParameter("mgt_autopay");
                                } else {
                                    InsiderUtils.pushEventWithError("mgt_autopay", message);
                                }
                            }
                        }
                    }

                    // Errors are ignored here, so a failed lookup does not affect the registration
                    // result already shown.
                    @Override
                    public void onError(Call<CheckCodeServiceResult> call) {
                    }

                });
    }
}
