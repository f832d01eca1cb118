/*
 * A view model for linking and unlinking autopay payment accounts, with one method per provider
 * and action. Each public network method shows a progress dialog on the given Activity and sends
 * one request through a NetWorkController, using a CommonCallback bound to that Activity. A
 * success reply publishes its data to one of the LiveData fields or calls a caller-supplied
 * interface. Other replies with a body toast the server message, and most network failures toast a
 * generic busy string. The two link-result methods and the Fintwin unlink-result method call
 * checkLinkedPayment again on success, so observers of checkLinkedPaymentResult see the refreshed
 * state.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpaymentautopay.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.VtPayCheckIntegrationResultV2;
import com.quarefen.myviettel.omnichanel.model.AutopayIntegrationResult;
import com.quarefen.myviettel.omnichanel.model.IntegrationMomoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutopayMessage;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckLinkedPayment;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.LinkVNPay;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.util.GsonUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds no request state beyond the public fields, so two calls of the same method can run at
 * once, and whichever reply arrives last sets the LiveData.
 */
public class PaymentAutoPayViewModel extends BaseViewModel {
    /**
     * None of the methods here assign this field; it exists for callers to read or write.
     */
    public MutableLiveData<VtPayCheckIntegrationData> vtPayCheckIntegrationDataMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> urlVtPay = new MutableLiveData<>();
    public MutableLiveData<CheckLinkedPayment.DataEntity> checkLinkedPaymentResult = new MutableLiveData<>();
    public MutableLiveData<LinkVNPay.DataEntity> linkVNPayResult = new MutableLiveData<>();
    public MutableLiveData<IntegrationMomoResult.Integration> linkMomoResult = new MutableLiveData<>();
    public MutableLiveData<IntegrationMomoResult.Integration> linkFintwinResult = new MutableLiveData<>();
    public MutableLiveData<IntegrationMomoResult.Integration> linkZaloPayResult = new MutableLiveData<>();
    public MutableLiveData<IntegrationMomoResult.Integration> unLinkFintwinResult = new MutableLiveData<>();
    /**
     * Both this field and commonSettingModel are filled only by getCommonSetting, and stay null
     * until it succeeds.
     */
    public AutopayMessage autopayMessage;
    public GetCommonSettingResult.GetCommonSettingModel commonSettingModel;
    public String orderIdLinkMomo = "";
    /**
     * Only checkLinkedPayment assigns this field, setting it to true after a successful reply; it
     * is public, so callers must clear it themselves if they need to detect a later refresh.
     */
    public boolean isCallbackCheckLinkedPayment;

    /**
     * Sends the account to the V2 integration check and delivers the returned URL twice, as a
     * urlVtPay post and as a direct linkVtPayResult.isLink call. The caller may react to either
     * one.
     */
    public void getLinkVtPay(final Activity activity, final String account, final LinkVtPayResult linkVtPayResult) {
        DialogUtils.showProgressDialog(activity);

        // This call uses the com.quarefen NetWorkController, not the imported com.sellania one that the
        // bare name refers to elsewhere.
        com.quarefen.myviettel.network.NetWorkController.checkIntegrationVtPayV2(account, new CommonCallback<VtPayCheckIntegrationResultV2>(activity) {
            @Override
            public void onError(Call<VtPayCheckIntegrationResultV2> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<VtPayCheckIntegrationResultV2> call, Response<VtPayCheckIntegrationResultV2> response) {
                // Every onSuccess in this class calls super first, so the base callback's own
                // handling runs before the body is read.
                super.onSuccess(call, response);
                // This outer check requires non-null data, so an error reply whose data is null
                // shows no toast at all and the caller gets no signal.
                if (response.body() != null && response.body().getData() != null) {
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        urlVtPay.postValue(response.body().getData().getUrl());
                        // The URL passed here may be null if the server sent data without one; it
                        // is not checked.
                        linkVtPayResult.isLink(response.body().getData().getUrl());
                    } else {
                        // On a nonzero errorCode the listener is not called, so the caller learns
                        // of the failure only through this toast.
                        Toast.showToast(activity, response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Publishes the linked-payment data for the account. Any error reply that reaches the inner
     * check toasts its server message, while a reply with null data is ignored.
     */
    public void checkLinkedPayment(final Activity activity, String account) {
       DialogUtils.showProgressDialog(activity);
        NetWorkController.checkLinkedPayment(account, new CommonCallback<CheckLinkedPayment>(activity) {
            @Override
            public void onError(Call<CheckLinkedPayment> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<CheckLinkedPayment> call, Response<CheckLinkedPayment> response) {
                super.onSuccess(call, response);
                if (response.body() != null && response.body().getData() != null) {
                    // Data was already checked for null in the outer condition, so here only the
                    // errorCode decides between posting and toasting.
                    if (response.body().getErrorCode() == 0) {
                        checkLinkedPaymentResult.postValue(response.body().getData());
                        isCallbackCheckLinkedPayment=true;
                    } else {
                        Toast.showToast(activity, response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Requests a VNPay link for the account and posts the reply data to linkVNPayResult. A network
     * failure toasts the system_is_busy string.
     */
    public void linkVNPay(final Activity activity, String account) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.linkVNPay(account, new CommonCallback<LinkVNPay>(activity) {
            @Override
            public void onError(Call<LinkVNPay> call) {
                super.onError(call);
                Toast.showToast(activity, activity.getString(R.string.system_is_busy));
            }

            @Override
            public void onSuccess(Call<LinkVNPay> call, Response<LinkVNPay> response) {
                super.onSuccess(call, response);
                // A null body, for example from a reply that could not be parsed, falls through
                // without a toast or a post.
                if (response.body() != null) {
                    // Unlike checkLinkedPayment, a zero errorCode with null data counts as a
                    // failure here and toasts the server message.
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        linkVNPayResult.postValue(response.body().getData());
                    } else {
                        Toast.showToast(activity, response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Starts a Momo link and posts the reply's Integration object to linkMomoResult, which the
     * caller observes to continue the flow.
     */
    public void integrationMomo(final Activity activity, String account) {
        DialogUtils.showProgressDialog(activity);
        com.quarefen.myviettel.network.NetWorkController.integrationMomo(account, new CommonCallback<IntegrationMomoResult>(activity) {
            @Override
            public void onError(Call<IntegrationMomoResult> call) {
                super.onError(call);
                Toast.showToast(activity, activity.getString(R.string.system_is_busy));
            }

            @Override
            public void onSuccess(Call<IntegrationMomoResult> call, Response<IntegrationMomoResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        linkMomoResult.postValue(response.body().getData());
                    } else {
                        Toast.showToast(activity, response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Reports a Momo link outcome, given as the resultCode string, for the token. A data value of
     * 1 then triggers checkLinkedPayment, which passes the token as that method's account
     * argument.
     */
    public void integrationMomoResult(final Activity activity, final String token, String resultCode) {
        DialogUtils.showProgressDialog(activity);
        com.quarefen.myviettel.network.NetWorkController.integrationMomoResult(token, resultCode, new CommonCallback<AutopayIntegrationResult>(activity) {
            @Override
            public void onError(Call<AutopayIntegrationResult> call) {
                super.onError(call);
                Toast.showToast(activity, activity.getString(R.string.system_is_busy));
            }

            @Override
            public void onSuccess(Call<AutopayIntegrationResult> call, Response<AutopayIntegrationResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    // The body's data field is switched on directly, so the body must carry a
                    // value for it.
                    switch (response.body().getData()) {
                        case 1:
                            Toast.showToast(activity, "Liên kết thành công");
                            // The linked state is re-fetched with the same Activity, which opens a
                            // second progress dialog while this callback is still running.
                            checkLinkedPayment(activity, token);
                            break;
                        // Every data value other than 1, including 0 and 2, shows the failure text
                        // and does not refresh the linked state.
                        default:
                            Toast.showToast(activity, "Liên kết không thành công");
                            break;
                    }
                }
            }
        });
    }

    /**
     * Uses the same IntegrationMomoResult reply type as the Momo and Fintwin link calls, but posts
     * its data to linkZaloPayResult.
     */
    public void integrationZaloPay(final Activity activity, String account) {
        DialogUtils.showProgressDialog(activity);
        com.quarefen.myviettel.network.NetWorkController.integrationZalopay(account, new CommonCallback<IntegrationMomoResult>(activity) {
            @Override
            public void onError(Call<IntegrationMomoResult> call) {
                super.onError(call);
                Toast.showToast(activity, activity.getString(R.string.system_is_busy));
            }

            @Override
            public void onSuccess(Call<IntegrationMomoResult> call, Response<IntegrationMomoResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        linkZaloPayResult.postValue(response.body().getData());
                    } else {
                        Toast.showToast(activity, response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Starts a Fintwin link and posts the reply data to linkFintwinResult, with the same success
     * rule as integrationMomo: errorCode 0 and non-null data.
     */
    public void integrationFintwin(final Activity activity, String account) {
        DialogUtils.showProgressDialog(activity);
        com.quarefen.myviettel.network.NetWorkController.integrationFintwin(account, new CommonCallback<IntegrationMomoResult>(activity) {
            @Override
            public void onError(Call<IntegrationMomoResult> call) {
                super.onError(call);
                Toast.showToast(activity, activity.getString(R.string.system_is_busy));
            }

            @Override
            public void onSuccess(Call<IntegrationMomoResult> call, Response<IntegrationMomoResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        linkFintwinResult.postValue(response.body().getData());
                    } else {
                        Toast.showToast(activity, response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Confirms a Fintwin link from the TransactionId and treats a data value of 1 as success,
     * refreshing the linked state for the token.
     */
    public void integrationFintwinResult(final Activity activity, final String token, String TransactionId) {
        DialogUtils.showProgressDialog(activity);
        com.quarefen.myviettel.network.NetWorkController.integrationFintwinResult(token, TransactionId, new CommonCallback<AutopayIntegrationResult>(activity) {
            @Override
            public void onError(Call<AutopayIntegrationResult> call) {
                super.onError(call);
                Toast.showToast(activity, activity.getString(R.string.system_is_busy));
            }

            @Override
            public void onSuccess(Call<AutopayIntegrationResult> call, Response<AutopayIntegrationResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    // The same endpoint also serves unIntegrationFintwinResult, so here only a
                    // value of 1 counts; a value of 2 falls to the failure branch.
                    switch (response.body().getData()) {
                        case 1:
                            Toast.showToast(activity, "Liên kết thành công");
                            checkLinkedPayment(activity, token);
                            break;
                        default:
                            Toast.showToast(activity, "Liên kết không thành công");
                            break;
                    }
                }
            }
        });
    }

    /**
     * Sends the same request as integrationFintwinResult, with the same token and TransactionId
     * parameters, and differs only in how it reads the result.
     */
    public void unIntegrationFintwinResult(final Activity activity, final String token, String TransactionId) {
        DialogUtils.showProgressDialog(activity);
        // Because the request is identical, the server reply alone tells the two flows apart; only
        // data 2 leads to the success string and a refresh of the linked state.
        com.quarefen.myviettel.network.NetWorkController.integrationFintwinResult(token, TransactionId, new CommonCallback<AutopayIntegrationResult>(activity) {
            @Override
            public void onError(Call<AutopayIntegrationResult> call) {
                super.onError(call);
                Toast.showToast(activity, activity.getString(R.string.system_is_busy));
            }

            @Override
            public void onSuccess(Call<AutopayIntegrationResult> call, Response<AutopayIntegrationResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    // a result of 2 means the link was removed
                    switch (response.body().getData()) {
                        case 2:
                            Toast.showToast(activity, activity.getString(R.string.huy_lien_ket_thanh_cong));
                            checkLinkedPayment(activity, token);
                            break;
                        default:
                            Toast.showToast(activity, activity.getString(R.string.huy_lien_ket_khong_thanh_cong));
                            break;
                    }
                }
            }
        });
    }

    /**
     * Removes the VNPay link for the account and calls unLinkVNPayResult.onResult when errorCode
     * is 0. The reply data is not read.
     */
    public void unLinkVNPay(Activity activity, String account, UnLinkResult unLinkVNPayResult) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.unLinkVNPay(account, new CommonCallback<SimpleResult>(activity) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    // This method shows no success toast, so any confirmation on success is up to
                    // the caller's onResult.
                    if (response.body().getErrorCode() == 0) {
                        unLinkVNPayResult.onResult();
                    } else {
                        Toast.showToast(activity, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                Toast.showToast(activity, activity.getString(R.string.system_is_busy));
            }
        });
    }

    /**
     * Removes the ZaloPay link. The fully qualified NetWorkController named here is the same class
     * as the imported one that the bare name refers to.
     */
    public void unLinkZaloPay(final Activity activity, String account, UnLinkResult unLinkZaloPayResult) {
        DialogUtils.showProgressDialog(activity);
        com.sellania.myviettelV2.network.NetWorkController.unLinkZaloPay(account, new CommonCallback<IntegrationMomoResult>(activity) {
            @Override
            public void onError(Call<IntegrationMomoResult> call) {
                super.onError(call);
                Toast.showToast(activity, activity.getString(R.string.system_is_busy));
            }

            @Override
            public void onSuccess(Call<IntegrationMomoResult> call, Response<IntegrationMomoResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    // The server message is toasted for every reply with a body, before the
                    // errorCode is checked, so the user sees it on both success and failure.
                    Toast.showToast(activity, response.body().getMessage());
                    if (response.body().getErrorCode() == 0) {
                        unLinkZaloPayResult.onResult();
                    }
                }
            }
        });
    }

    /**
     * Unlike the other unlink methods, this one takes no callback; the reply data goes to
     * unLinkFintwinResult, and observers must watch that field to learn the outcome.
     */
    public void unLinkFintwin(final Activity activity, String account) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.unLinkFintwin(account, new CommonCallback<IntegrationMomoResult>(activity) {
            @Override
            public void onError(Call<IntegrationMomoResult> call) {
                super.onError(call);
                Toast.showToast(activity, activity.getString(R.string.system_is_busy));
            }

            @Override
            public void onSuccess(Call<IntegrationMomoResult> call, Response<IntegrationMomoResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    // A zero errorCode with null data is treated as a failure, and the server
                    // message is toasted instead.
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        unLinkFintwinResult.postValue(response.body().getData());
                    } else {
                        Toast.showToast(activity, response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Removes the Momo link, then calls unLinkMomoResult.onResult before toasting the success
     * string, so the callback runs before the toast is shown.
     */
    public void unLinkMomo(Activity activity, String account, UnLinkResult unLinkMomoResult) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.unLinkMomo(account, new CommonCallback<SimpleResult>(activity) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        unLinkMomoResult.onResult();
                        Toast.showToast(activity, activity.getString(R.string.huy_lien_ket_thanh_cong));
                    } else {
                        Toast.showToast(activity, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                Toast.showToast(activity, activity.getString(R.string.system_is_busy));
            }
        });
    }

    /**
     * Passes the Application to BaseViewModel; all other state starts from the field initialisers.
     */
    public PaymentAutoPayViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Loads the cached common setting and parses its autopay message JSON into autopayMessage. It
     * makes no network call, so it only returns what the cache already holds.
     */
    public void getCommonSetting() {
        try {
            // If the cached object is not a GetCommonSettingModel, the cast throws and the catch
            // below leaves both fields unchanged.
            commonSettingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
            if (commonSettingModel != null) {
                // When the cache returns null, autopayMessage keeps its earlier value, and a
                // failed parse does the same while commonSettingModel is already updated.
                autopayMessage = GsonUtils.getFromJson(commonSettingModel.getAutopay_message(), AutopayMessage.class);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Supplied to getLinkVtPay; isLink receives the URL from a successful reply and is not called
     * on error.
     */
    public interface LinkVtPayResult {
        void isLink(String url);
    }

    /**
     * A no-argument success callback shared by unLinkVNPay, unLinkZaloPay and unLinkMomo; each
     * calls it only when errorCode is 0.
     */
    public interface UnLinkResult {
        void onResult();
    }

}
