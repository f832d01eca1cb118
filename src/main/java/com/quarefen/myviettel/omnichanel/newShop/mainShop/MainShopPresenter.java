/*
 * Presenter for the shop home screen. Each public method first checks connectivity with
 * NetworkUtils, then sends one NetWorkController request whose CommonCallback turns the reply into
 * success or failure calls on the shared MainShopView. The Activity and the view are stored once
 * in the constructor and used by every callback, so results reach the view asynchronously, after
 * the calling method has returned. Success paths mostly require errorCode 0 and usable data. Order
 * lookup works in two steps: callApiGetOtpSearchOrder (or its "Again" variant) requests an OTP,
 * and callApiListOrderV2 then checks that OTP and opens the order list screen.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetListFixServicePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftListResponse;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.newShop.GetListUsingServiceModel;
import com.quarefen.myviettel.omnichanel.model.newShop.GetShopHomeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingCategoryRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetHotDiscountProductResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetProductForYouResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingAllProductByIdResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingCategoryResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetThemeProductsResponse;
import com.quarefen.myviettel.omnichanel.result.ListOrderResult;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class MainShopPresenter implements MainShopContract.Presenter {

    private final String DEFAULT_LIMIT_PRODUCT_FOR_YOU = decoder.decode(13269);
    private final String DEFAULT_PAGE_SIZE = decoder.decode(13270);
    private final String DEFAULT_PAGE_INDEX = decoder.decode(13271);

    /**
     * Used for connectivity checks, toasts, progress dialogs, building each CommonCallback and
     * starting ListOrderActivity, so it must stay a live Activity while requests are pending.
     */
    private Activity context;
    private MainShopContract.MainShopView mainShopView;

    private static final String IS_LIMIT = "1";

    /**
     * Only stores the two collaborators; no request is sent until one of the call methods runs.
     */
    public MainShopPresenter(Activity context, MainShopContract.MainShopView mainShopView) {
        this.context = context;
        this.mainShopView = mainShopView;
    }

    /**
     * Shared by both callGetListFixServicePackage overloads. Success needs a non-null response and
     * body, errorCode 0 and a non-empty data list; anything else goes to
     * onGetListFixServicePackageFail. For example, errorCode 0 with an empty list still counts as
     * a failure.
     */
    private CommonCallback<MVGetListFixServicePackageResponse> initCallbackListFixServicePackage(Activity context) {
        return new CommonCallback<MVGetListFixServicePackageResponse>(context) {
            @Override
            public void onError(Call<MVGetListFixServicePackageResponse> call) {
                // super.onError runs before the view is notified, so CommonCallback's own handling
                // always happens first; the other callbacks in this class keep the same order.
                super.onError(call);
                mainShopView.onGetListFixServicePackageFail();
            }

            @Override
            public void onSuccess(Call<MVGetListFixServicePackageResponse> call, Response<MVGetListFixServicePackageResponse> response) {
                super.onSuccess(call, response);
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().size() > 0) {
                        mainShopView.onGetListFixServicePackageSuccess(response.body().getData());
                    } else {
                        mainShopView.onGetListFixServicePackageFail();
                    }
                } else {
                    mainShopView.onGetListFixServicePackageFail();
                }
            }
        };
    }

    @Override
    public void callApiGetOtpSearchOrder(String msisdn) {
        if (!NetworkUtils.isConnect(context)) {
            Toast.makeText(context, R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            mainShopView.setCallApiFinish();
            return;
        }
        DialogUtils.showProgressDialog(context);
        NetWorkController.callApiGetOtpSearchOrder(msisdn, new CommonCallback<SimpleResult>(context) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                // The error path only sends the finish signal and reports no failure message to
                // the view.
                mainShopView.setCallApiFinish();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                // setCallApiFinish is called before the body is checked, so it fires on every
                // successful HTTP callback, even when neither the success nor the failure method
                // follows.
                mainShopView.setCallApiFinish();
                // A null body or null errorCode ends here with only the finish signal. A non-zero
                // code with a null message also produces no failure call.
                if (response.body() != null && response.body().getErrorCode() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mainShopView.callGetOtpSearchOrderSuccess();
                    } else if (response.body().getMessage() != null) {
                        mainShopView.callGetOtpSearchOrderFailed(response.body().getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void callApiGetOtpSearchOrderAgain(String msisdn) {
        if (!NetworkUtils.isConnect(context)) {
            Toast.makeText(context, R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            mainShopView.setCallApiFinish();
            return;
        }
        DialogUtils.showProgressDialog(context);
        NetWorkController.callApiGetOtpSearchOrder(msisdn, new CommonCallback<SimpleResult>(context) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);

            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                // Requires a non-null message before either branch, because both the success and
                // failure callbacks pass the server message on; a reply without a message is
                // ignored.
                if (response.body() != null && response.body().getErrorCode() != null && response.body().getMessage() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mainShopView.callGetOtpSearchOrderAgainSuccess(response.body().getMessage());
                    } else {
                        mainShopView.callGetOtpSearchOrderFailed(response.body().getMessage());
                    }
                }
            }
        });
    }


    @Override
    public void callApiListOrderV2(String msisdn, String otpKey) {
        if (!NetworkUtils.isConnect(context)) {
            com.sellania.myviettel.util.Toast.showToast(context, R.string.msg_network_not_available);
            mainShopView.hideRefresh();
            return;
        }
        // The date pattern comes from a decoder lookup. The same dateNow string is passed as both
        // date bounds in the request below.
        SimpleDateFormat f = new SimpleDateFormat(decoder.decode(13272));
        String dateNow = f.format(Calendar.getInstance().getTime());
        DialogUtils.showProgressDialog(context);
        CommonCallback<ListOrderResult> callback = new CommonCallback<ListOrderResult>(context) {
            @Override
            public void onError(Call<ListOrderResult> call) {
                super.onError(call);
                // A transport error reports the generic localized error text, not server detail.
                mainShopView.checkOtpFailed(context.getString(R.string.da_co_loi_xay_ra));
            }

            @Override
            public void onSuccess(Call<ListOrderResult> call, Response<ListOrderResult> response) {
                super.onSuccess(call, response);
                // A null body produces neither checkOtpSuccess nor checkOtpFailed.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        // The list screen is started before checkOtpSuccess, so the view is told
                        // of success after navigation has been requested.
                        openListOrderScreen(msisdn, otpKey);
                        mainShopView.checkOtpSuccess();
                    } else {
                        mainShopView.checkOtpFailed(response.body().getMessage());
                    }
                }
            }
        };
        // The first argument is an empty string and the last comes from a decoder lookup. msisdn
        // and otpKey are sent exactly as the view gave them.
        NetWorkController.getListOrderV2("", msisdn, otpKey, dateNow, dateNow, decoder.decode(13273), callback);
    }

    /**
     * Hands msisdn and otpKey to ListOrderActivity under its not-login extra keys, which lets the
     * list screen work without a logged-in user.
     */
    private void openListOrderScreen(String msisdn, String otpKey) {
        Intent intent = new Intent(context, ListOrderActivity.class);
        intent.putExtra(ListOrderActivity.EXTRA_MSISDN_NOT_LOGIN, msisdn);
        intent.putExtra(ListOrderActivity.EXTRA_OTP_NOT_LOGIN, otpKey);
        context.startActivity(intent);
    }

    @Override
    public void callGetListFixServicePackage(String parentID) {
        if (!NetworkUtils.isConnect(context)) {
            com.sellania.myviettel.util.Toast.showToast(context, R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(context);
        NetWorkController.getListFixServicePackage(parentID, initCallbackListFixServicePackage(context));
    }

    @Override
    public void callGetShoppingAllProduct(String categoryId, String typeRow) {
        if (!NetworkUtils.isConnect(context)) {
            com.sellania.myviettel.util.Toast.showToast(context, R.string.msg_network_not_available);
        } else {
            CommonCallback<MVGetShoppingAllProductByIdResponse> callback = new CommonCallback<MVGetShoppingAllProductByIdResponse>(context) {
                @Override
                public void onError(Call<MVGetShoppingAllProductByIdResponse> call) {
                    super.onError(call);
                    mainShopView.onGetShoppingAllProductFail();
                    com.sellania.myviettel.util.Toast.showToast(context, R.string.take_info_not_success);
                }

                @Override
                public void onSuccess(Call<MVGetShoppingAllProductByIdResponse> call, Response<MVGetShoppingAllProductByIdResponse> response) {
                    super.onSuccess(call, response);
                    // The body is read without a null check here, unlike most other callbacks in
                    // this class.
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                            mainShopView.onGetShoppingAllProductSuccess(response.body().getData());
                        } else {
                            mainShopView.onGetShoppingAllProductFail();
                            com.sellania.myviettel.util.Toast.showToast(context, R.string.take_info_not_success);
                        }
                    } else {
                        mainShopView.onGetShoppingAllProductFail();
                        com.sellania.myviettel.util.Toast.showToast(context, response.body().getMessage());
                    }
                }
            };
            // categoryId and typeRow are forwarded as given; the third argument comes from a
            // decoder lookup.
            NetWorkController.getShoppingAllProduct(categoryId, typeRow, decoder.decode(13274), callback);
        }
    }

    @Override
    public void callGetShoppingCategory(MVGetShoppingCategoryRequest request) {
        if (!NetworkUtils.isConnect(context)) {
            com.sellania.myviettel.util.Toast.showToast(context, R.string.msg_network_not_available);
        } else {
            NetWorkController.getShoppingCategory(request, new CommonCallback<MVGetShoppingCategoryResponse>(context) {
                @Override
                public void onError(Call<MVGetShoppingCategoryResponse> call) {
                    super.onError(call);
                    // The request captured from the outer method decides which view callback
                    // receives the error, so one callback class serves both levels.
                    if (request.getParentId().isEmpty()) {
                        mainShopView.onGetShoppingCategoryError();
                    } else {
                        mainShopView.onGetShoppingHighCategoryFail();
                        com.sellania.myviettel.util.Toast.showToast(context, R.string.take_info_not_success);
                    }
                }

                @Override
                public void onSuccess(Call<MVGetShoppingCategoryResponse> call, Response<MVGetShoppingCategoryResponse> response) {
                    super.onSuccess(call, response);
                    // Success needs a non-null response and body, errorCode 0 and a non-empty data
                    // list; otherwise the else branch picks a failure by level.
                    if (response != null && response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().size() > 0) {
                        if (request.getParentId().isEmpty()) {
                            mainShopView.onGetShoppingCategorySuccess(response.body().getData());
                        } else {
                            mainShopView.onGetShoppingHighCategorySuccess(response.body().getData());
                        }
                    } else {
                        if (request.getParentId().isEmpty()) {
                            mainShopView.onGetShoppingCategoryError();
                        } else {
                            mainShopView.onGetShoppingHighCategoryFail();
                            // Picks the toast text for a sub-category failure: errorCode 0 with
                            // null or empty data shows the generic string, any other code shows
                            // the server message. For example, errorCode 5 shows whatever message
                            // the server returned.
                            if (response.body().getErrorCode() == 0 && (response.body().getData() == null || response.body().getData().isEmpty())) {
                                com.sellania.myviettel.util.Toast.showToast(context, R.string.take_info_not_success);
                            } else {
                                com.sellania.myviettel.util.Toast.showToast(context, response.body().getMessage());
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void callGetShoppingEvoucherProduct(String msisdn, int pageIndex) {
        if (!NetworkUtils.isConnect(context)) {
            com.sellania.myviettel.util.Toast.showToast(context, R.string.msg_network_not_available);
        } else {
            NetWorkController.urboxGiftList(new MVUrboxGiftListRequest(msisdn, "", "", "", pageIndex, 0), new CommonCallback<MVUrboxGiftListResponse>(context) {
                @Override
                public void onError(Call<MVUrboxGiftListResponse> call) {
                    super.onError(call);
                    mainShopView.onGetEvoucherProductFail();
                }

                @Override
                public void onSuccess(Call<MVUrboxGiftListResponse> call, Response<MVUrboxGiftListResponse> response) {
                    super.onSuccess(call, response);
                    // A null body produces no view call, so the view gets neither success nor
                    // failure in that case.
                    if (response.body() != null) {
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            mainShopView.onGetEvoucherProductSuccess(response.body());
                        } else {
                            mainShopView.onGetEvoucherProductFail();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void callGetShoppingForyouProduct() {
        if (!NetworkUtils.isConnect(context)) {
            com.sellania.myviettel.util.Toast.showToast(context, R.string.msg_network_not_available);
        } else {
            String msisdn = UserModel.loadData(context).getToken();
            CommonCallback<MVGetProductForYouResponse> callback = new CommonCallback<MVGetProductForYouResponse>(context) {
                @Override
                public void onError(Call<MVGetProductForYouResponse> call) {
                    super.onError(call);
                    mainShopView.onGetForyouProductFail();
                }

                @Override
                public void onSuccess(Call<MVGetProductForYouResponse> call, Response<MVGetProductForYouResponse> response) {
                    super.onSuccess(call, response);
                    if (response.body() != null) {
                        // Only null is rejected: an empty list still reaches
                        // onGetForyouProductSuccess. callGetShoppingSubjectProduct, by contrast,
                        // needs at least one item.
                        if (response.body().getErrorCode() == 0 && response.body().getListProductNew() != null) {
                            mainShopView.onGetForyouProductSuccess(response.body().getListProductNew());
                        } else {
                            mainShopView.onGetForyouProductFail();
                        }
                    }
                }
            };
            NetWorkController.getProductForYou(decoder.decode(13275), msisdn, callback);
        }
    }

    @Override
    public void callGetShoppingHotDiscountProduct() {
        if (!NetworkUtils.isConnect(context)) {
            com.sellania.myviettel.util.Toast.showToast(context, R.string.msg_network_not_available);
        } else {
            NetWorkController.getListVoucherHot(null, null, new CommonCallback<MVGetHotDiscountProductResponse>(context) {
                @Override
                public void onError(Call<MVGetHotDiscountProductResponse> call) {
                    super.onError(call);
                    mainShopView.onGetHotDiscountProductFail();
                }

                @Override
                public void onSuccess(Call<MVGetHotDiscountProductResponse> call, Response<MVGetHotDiscountProductResponse> response) {
                    super.onSuccess(call, response);
                    if (response.body() != null) {
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            mainShopView.onGetHotDiscountProductSuccess(response.body().getData());
                        } else {
                            mainShopView.onGetHotDiscountProductFail();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void callGetShoppingSubjectProduct() {
        if (!NetworkUtils.isConnect(context)) {
            com.sellania.myviettel.util.Toast.showToast(context, R.string.msg_network_not_available);
        } else {
            CommonCallback<MVGetThemeProductsResponse> callback = new CommonCallback<MVGetThemeProductsResponse>(context) {
                @Override
                public void onError(Call<MVGetThemeProductsResponse> call) {
                    super.onError(call);
                    mainShopView.onGetSubjectProductFail();
                }

                @Override
                public void onSuccess(Call<MVGetThemeProductsResponse> call, Response<MVGetThemeProductsResponse> response) {
                    super.onSuccess(call, response);
                    if (response.body() != null) {
                        if (response.body().getErrorCode() == 0 && response.body().getListThemeProductModel() != null && response.body().getListThemeProductModel().size() > 0) {
                            mainShopView.onGetSubjectProductSuccess(response.body().getListThemeProductModel());
                        } else {
                            mainShopView.onGetSubjectProductFail();
                        }
                    }
                }
            };
            NetWorkController.getThemeProducts(decoder.decode(13276), callback);
        }
    }

    @Override
    public void callGetShoppingTopSellProduct() {
        if (!NetworkUtils.isConnect(context)) {
            com.sellania.myviettel.util.Toast.showToast(context, R.string.msg_network_not_available);
        } else {
            String msisdn = UserModel.loadData(context).getToken();
            CommonCallback<MVGetShoppingAllProductByIdResponse> callback = new CommonCallback<MVGetShoppingAllProductByIdResponse>(context) {
                @Override
                public void onError(Call<MVGetShoppingAllProductByIdResponse> call) {
                    super.onError(call);
                    mainShopView.onGetTopSellProductFail();
                }

                @Override
                public void onSuccess(Call<MVGetShoppingAllProductByIdResponse> call, Response<MVGetShoppingAllProductByIdResponse> response) {
                    super.onSuccess(call, response);
                    if (response.body() != null) {
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            mainShopView.onGetTopSellProductSuccess(response.body().getData());
                        } else {
                            mainShopView.onGetTopSellProductFail();
                        }
                    }
                }
            };
            // The first two arguments come from decoder lookups; the third is the stored user
            // token.
            NetWorkController.getTopSaleProductTabShop(decoder.decode(13277), decoder.decode(13278), msisdn, callback);
        }
    }

    @Override
    public void getListNumber(String msisdn, String serviceCode, Constant.OrderType orderType, Constant.TypeLoad typeLoad) {
        if (!NetworkUtils.isConnect(context)) {
            com.sellania.myviettel.util.Toast.showToast(context, R.string.msg_network_not_available);
            mainShopView.hideRefresh();
            return;
        }
        DialogUtils.showProgressDialog(context);
        CommonCallback<ListNumberResult> callback = new CommonCallback<ListNumberResult>(context) {
            @Override
            public void onError(Call<ListNumberResult> call) {
                super.onError(call);
                // The view receives the string form of the Call object as its error text.
                mainShopView.getNumberError(call + "");
            }

            @Override
            public void onSuccess(Call<ListNumberResult> call, Response<ListNumberResult> response) {
                super.onSuccess(call, response);
                // Returns before touching the body when the callback no longer has an activity, so
                // no view or toast work runs after the screen is gone.
                if (getActivity() == null)
                    return;
                if (response.body().getErrorCode() == 99) {
                    mainShopView.openCaptchaDialog(serviceCode, orderType.getValue());
                } else {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null) {
                            mainShopView.getNumberSuccess(response.body());
                        }
                    } else
                        com.sellania.myviettel.util.Toast.showToast(context, response.body().getMessage());
                }
            }
        };
        // Turns off CommonCallback's error-message flag; in this method, errors reach the user
        // through the view or the toast below.
        callback.setShowErrorMessage(false);
        // The paging and type arguments are fixed, and only the last one changes: 22 when
        // orderType is POS, 2 for any other type. For example, PRE sends 2.
        NetWorkController.getListNumberV2(msisdn, serviceCode, 1, 10, 1, 1, orderType == Constant.OrderType.POS ? 22 : 2, callback);
    }

    @Override
    public void getShopHome(String shopId) {
        if (!NetworkUtils.isConnect(context)) {
            com.sellania.myviettel.util.Toast.showToast(context, R.string.msg_network_not_available);
            mainShopView.hideRefresh();
            return;
        }
        CommonCallback<GetShopHomeResult> callback = new CommonCallback<GetShopHomeResult>(context) {
            @Override
            public void onError(Call<GetShopHomeResult> call) {
                super.onError(call);
                // Error details are passed as the Call's toString text.
                mainShopView.getShopHomeError(call.toString());
            }

            @Override
            public void onSuccess(Call<GetShopHomeResult> call, Response<GetShopHomeResult> response) {
                super.onSuccess(call, response);
                if (getActivity() == null)
                    return;
                mainShopView.getShopHomeSuccess(response.body());
            }
        };

        callback.setShowErrorMessage(false);
        callback.setDismissProgress(false);
        // Reads the order model kept statically by DkHoaMangActivity. orderType starts at a
        // default decoder value and is replaced only when the type number equals POS; PRE and any
        // other value keep the default.
        OrderRequestModel orderRequestModel = DkHoaMangActivity.getOrderRequestModel();
        String orderType = decoder.decode(13279);
        if (orderRequestModel.getTypeNumber() != Constant.OrderType.PRE.getValue()) {
            if (orderRequestModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                orderType = decoder.decode(13280);
            }
        }
        // shopId is forwarded unchanged; the second argument comes from a decoder lookup.
        NetWorkController.getShopHomeV2(shopId, decoder.decode(13281), orderType, callback);
    }

    @Override
    public void getUsedServiceLst(String msisdn) {
        if (!NetworkUtils.isConnect(context)) {
            com.sellania.myviettel.util.Toast.showToast(context, R.string.msg_network_not_available);
            mainShopView.hideRefresh();
            return;
        }
        DialogUtils.showProgressDialog(context);
        CommonCallback<GetListUsingServiceModel> callback = new CommonCallback<GetListUsingServiceModel>(context) {
            @Override
            public void onError(Call<GetListUsingServiceModel> call) {
                super.onError(call);
                // A transport error sends an empty message, so the view cannot tell it apart from
                // a server error that has no text.
                mainShopView.getServiceUsedError("");
            }

            @Override
            public void onSuccess(Call<GetListUsingServiceModel> call, Response<GetListUsingServiceModel> response) {
                super.onSuccess(call, response);
                // A missing activity, response or body ends the callback without telling the view.
                if (getActivity() == null || response == null || response.body() == null)
                    return;
                // Success needs errorCode 0 and a non-empty list. Any other code, or an empty list
                // with code 0, sends the server message to getServiceUsedError.
                if (response.body().getErrorCode() == 0 && !response.body().getData().isEmpty())
                    mainShopView.getServiceSuccess(response.body().getData());
                else {
                    mainShopView.getServiceUsedError(response.body().getMessage());
                }
            }
        };
        // The error-message flag is turned off here as well; failures are reported only through
        // getServiceUsedError.
        callback.setShowErrorMessage(false);
        NetWorkController.getUsedService(callback, msisdn);
    }

    @Override
    public void callGetListFixServicePackage(String packageType, String type, String keyword, String parentCode) {
        if (!NetworkUtils.isConnect(context)) {
            com.sellania.myviettel.util.Toast.showToast(context, R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(context);
        NetWorkController.getListFixServicePackage(packageType, type, keyword, parentCode, initCallbackListFixServicePackage(context));
    }

}
