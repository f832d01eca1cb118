/*
 * Runs the payment step of the eSIM change flow. It turns the collected OrderRequestModel into an
 * OmiOrder, picks a payment route from the chosen PayMethod code, and sends the matching pre-order
 * or init request through the interactor or NetWorkController. Results come back through anonymous
 * callbacks that toggle progress, push analytics events, show toasts or dialogs, and pass data to
 * the view or open a payment web view or wallet SDK. The wallet-balance route is a chain:
 * checkBalanceVTP, then onCheckOtpEsim, then vtPayInitEsim, whose OTP dialog receives this
 * presenter; onVerifyVtPayEsim stores the confirm callback before sendRequest reaches onVtPayEsim,
 * which calls it. The methods share the listener, the last built dialog, that callback, the
 * customer image list and a handler.
 */
package com.quarefen.myviettel.doi_esim.billchangeesim;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.doi_esim.billchangeesim.change_esim_result.MVChangeEsimResultPresenter;
import com.quarefen.myviettel.doi_esim.billchangeesim.model.MVOtpChangeSim;
import com.quarefen.myviettel.doi_esim.billchangeesim.model.MVSerialSimModel;
import com.quarefen.myviettel.doi_esim.changeesimcontainer.MVChangeEsimActivity;
import com.quarefen.myviettel.doi_esim.events.MVStepDoneInterface;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.datlichhen.DatLichHenPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model.MVStaffResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.MVEventBusPreToPosBackToHome;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayInitEsimResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.quarefen.myviettel.xhhbh.activity.WebviewActivity;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.model.CheckSurveyResult;
import com.sellania.myviettelV2.model.CreateToken;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.FeeOrderEsimResult;
import com.sellania.myviettelV2.model.GetTokenByIsdnResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import io.realm.RealmList;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.weldalia.sdk.ZaloPayError;
import vn.weldalia.sdk.ZaloPaySDK;
import vn.weldalia.sdk.listeners.PayOrderListener;

/**
 * VIPER presenter bound to MVPaymentChangeEsimContract. The base Presenter supplies mView,
 * mInteractor, mContainerView and the context helpers used throughout, and onCreateView and
 * onCreateInteractor at the end create its two partners.
 */
public class MVPaymentChangeEsimPresenter extends Presenter<MVPaymentChangeEsimContract.View, MVPaymentChangeEsimContract.Interactor> implements MVPaymentChangeEsimContract.Presenter {
    /**
     * Service id sent for every order whose type number is not 5. Type 5 sends an empty service id
     * instead (see convertOrderRequestModelToOmiOrder).
     */
    public static final String SERVICE_ID_448 = "448";
    /**
     * Service type codes that setData picks from the number's mnpType.
     */
    public static final String SERVICE_TYPE_02 = "02";
    public static final String SERVICE_TYPE_01 = "01";
    /**
     * Sim type that sendRequest and vtPayInitEsim write onto the request model before conversion,
     * so every order they build is marked with it.
     */
    public static final String TYPE_ESIM = "ESIM";

    /**
     * Step listener supplied through setListener. changeValidateStatus dereferences it, so it must
     * be set before a validation change is reported.
     */
    private MVStepDoneInterface mListener;
    /**
     * Holds the most recently built result dialog. The dismiss helpers close whichever dialog was
     * assigned here last, so only one result dialog at a time is tracked.
     */
    DialogContainerView successDialog;
    /**
     * Confirm callback captured by onVerifyVtPayEsim and invoked by onVtPayEsim when the init
     * request returns the error code string "0". It stays null until onVerifyVtPayEsim has run.
     */
    VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback mConfirmVtPayOtpCallback;
    /**
     * Uploaded customer images set through setListImage. getListImage and vtPayInitEsim read each
     * item's key to fill image fields on the request model.
     */
    private RealmList<CustomerImage> mListImage;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the presenter. It is used only to delay opening the survey page.
     */
    private Handler handler = new Handler();

    public MVPaymentChangeEsimPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Copies contact, area and shipping fields from the model's customer, shipping and number
     * parts into the order. All three parts must be non-null. convertOrderRequestModelToOmiOrder
     * calls it just before setData, so setData's writes win where both set a field.
     */
    private void bindData(OmiOrder omiOrder, OrderRequestModel orderRequestModel) {
        omiOrder.setContactPhone(orderRequestModel.getCustomerInforModel().getContactPhone());
        omiOrder.setShipType(String.valueOf(orderRequestModel.getShippingModel().getShipType()));
        omiOrder.setShipName(orderRequestModel.getCustomerInforModel().getName());
        omiOrder.setShipPhone(orderRequestModel.getCustomerInforModel().getContactPhone());

        omiOrder.setPrecintId(orderRequestModel.getCustomerInforModel().getCommunesId());
        omiOrder.setPrecintName(orderRequestModel.getCustomerInforModel().getCommunesName());
        omiOrder.setDistrictId(orderRequestModel.getCustomerInforModel().getDistrictId());
        omiOrder.setDistrictName(orderRequestModel.getCustomerInforModel().getDistrictName());
        omiOrder.setProvinceName(orderRequestModel.getCustomerInforModel().getProvinceName());
        omiOrder.setProvinceId(orderRequestModel.getCustomerInforModel().getProvinceId());

        omiOrder.setShipPrecinctId(orderRequestModel.getShippingModel().getCommunesShipId());
        omiOrder.setShipPrecinctName(orderRequestModel.getShippingModel().getCommunesShipName());
        omiOrder.setShipDistrictId(orderRequestModel.getShippingModel().getDistrictShipId());
        omiOrder.setShipDistrictName(orderRequestModel.getShippingModel().getDistrictShipName());
        omiOrder.setShipProvinceId(orderRequestModel.getShippingModel().getProvinceShipId());
        omiOrder.setShipProvinceName(orderRequestModel.getShippingModel().getProvinceShipName());

        omiOrder.setAddress(orderRequestModel.getShippingModel().getDetailAddShip());
        omiOrder.setStreetBlock(orderRequestModel.getShippingModel().getHamletsShipId());
        omiOrder.setStreetBlockName(orderRequestModel.getShippingModel().getHamletsShipName());
        omiOrder.setOwnerId(orderRequestModel.getNumberModel().getOwnerId());
        omiOrder.setProdOfferId(orderRequestModel.getNumberModel().getProdOfferId());

        // Ship station takes the most specific non-empty area id: hamlet, then commune, then
        // district. If all three are empty it is left unset. For example, an empty hamlet id and a
        // commune id "C1" give ship station "C1".
        if (!TextUtils.isEmpty(orderRequestModel.getShippingModel().getHamletsShipId())) {
            omiOrder.setShipStation(orderRequestModel.getShippingModel().getHamletsShipId());
        } else if (!TextUtils.isEmpty(orderRequestModel.getShippingModel().getCommunesShipId())) {
            omiOrder.setShipStation(orderRequestModel.getShippingModel().getCommunesShipId());
        } else if (!TextUtils.isEmpty(orderRequestModel.getShippingModel().getDistrictShipId())) {
            omiOrder.setShipStation(orderRequestModel.getShippingModel().getDistrictShipId());
        }
        omiOrder.setCustomerInfo(orderRequestModel.getCustomerInfo());
        omiOrder.setOwnerId(orderRequestModel.getNumberModel().getOwnerId());
        omiOrder.setProdOfferId(orderRequestModel.getNumberModel().getProdOfferId());
    }

    /**
     * Asks the interactor for the outcome of a wallet transaction by its id. Both outcomes dismiss
     * the global progress dialog. Error code 0 records the success analytics events and shows the
     * success variant of the wallet result dialog. Any other code records the failure event with
     * the server message and shows the error variant with that message.
     */
    void callCheckResultPayment(String transactionId) {
        mInteractor.checkResultWalletPayment(transactionId, new CommonCallback<SimpleResult>(mView.getViewContext()) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(mView.getViewContext(), mView.getViewContext().getString(R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    UtilsTTC.trackingFirebaseEvent("doiesim_success_vi");
                    UtilsTTC.trackingFirebasePurchaseWithPromotion("doiesim_success_vi");
                    InsiderUtils.pushEventNoParameter("doiesim_thanhtoan_success");
                    showDialogChangeEsimByMomoZaloToken(response.body().getMessage(), true);
                } else {
                    InsiderUtils.pushEventError("doiesim_thanhtoan_fail", response.body().getMessage());
                    showDialogChangeEsimByMomoZaloToken(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Returns a new order-request callback on every call; nothing is cached. The constructor cast
     * requires the container view to be an Activity. Both outcomes stop early when the view
     * context is gone. A failure toasts the generic error and switches the view to its error
     * state.
     */
    private CommonCallback<OrderRequestResult> getCallback() {
        return new CommonCallback<OrderRequestResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<OrderRequestResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                android.widget.Toast.makeText(getViewContext(), getViewContext().getString(R.string.error_fail), android.widget.Toast.LENGTH_SHORT).show();
                mView.showError();
            }

            @Override
            public void onSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                try {
                    // Error code 0 opens the change-eSIM result screen with the body, and other
                    // codes toast the server message. Because the body is read inside try, any
                    // exception here, including from a null body, is only logged.
                    if (response.body().getErrorCode() == 0) {
                        showViewSuccess(response.body());
                    } else {
                        android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Logger.w(e);
                }
            }
        };
    }

    /**
     * Button handler for the dialog from showDialogChangeEsimSuccess. It closes the dialog,
     * finishes the activity, and then runs the survey check for the change-eSIM-online flow.
     */
    private void dismissSuccessAndFinish(int id) {
        successDialog.dismiss();
        getViewContext().finish();
        SurveyUtils.checkProcessSurveyV1("doi-eSim-online");
    }

    /**
     * Close-icon variant of dismissSuccessAndFinish. It closes the dialog and finishes the
     * activity but skips the survey check.
     */
    private void dismissSuccessAndFinishOnClick(View v) {
        successDialog.dismiss();
        getViewContext().finish();
    }

    /**
     * Button handler for the wallet result dialog. It closes the dialog and sends the view home;
     * the dialog's own dismiss listener also calls goToHome.
     */
    private void dismissSuccessAndGoHome(int id) {
        successDialog.dismiss();
        mView.goToHome();
    }

    /**
     * Close-icon counterpart of dismissSuccessAndGoHome, with the same two steps.
     */
    private void dismissSuccessAndGoHomeOnClick(View v) {
        successDialog.dismiss();
        mView.goToHome();
    }

    /**
     * Copies shipping, fee, payment, identity, image and OTP data into the order. It runs after
     * bindData during conversion and before vnPay and vtPay, so it overrides the type and image
     * fields set earlier in conversion.
     */
    private void setData(OmiOrder omiOrder, OrderRequestModel orderRequestModel) {
        omiOrder.setShipAdd(orderRequestModel.getShippingModel().getDetailAddShip());
        omiOrder.setShipFee(orderRequestModel.getShippingModel().getShipFee());
        // POS-type orders send an empty card pay value. Every other type sends the card pay number
        // as text, so a value of 0 becomes "0".
        if (orderRequestModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
            omiOrder.setCardPay("");
        } else {
            omiOrder.setCardPay("" + orderRequestModel.getCardPay());
        }
        omiOrder.setTotalFee("" + orderRequestModel.getFeeEsim());
        // Home delivery clears the calendar. Any other ship type rewrites the shop calendar date
        // on the model itself from dd/MM/yyyy to yyyy-MM-dd, and the SHOP branch below attaches
        // that same converted object.
        if (orderRequestModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
            omiOrder.setCalendar(null);
        } else {
            String valueDate = orderRequestModel.getShippingModel().getCalendarShop().getDate();
            orderRequestModel.getShippingModel().getCalendarShop().setDate(DateTimeUtils.convertDateStringToDateStringV2(valueDate, "dd/MM/yyyy", "yyyy-MM-dd", "yyyy-MM-dd"));
        }
        // An empty shop id forces a null calendar even for shop pickup. Otherwise only ship type
        // SHOP attaches the calendar, and any other type leaves the order's calendar untouched.
        if (DialogWindowHelper.isShopIdEmpty(orderRequestModel)) {
            omiOrder.setCalendar(null);
        } else {
            if (orderRequestModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
                omiOrder.setCalendar(orderRequestModel.getShippingModel().getCalendarShop());
            }
        }

        // The payment type is sent as its number in text. The account number, bank code and card
        // list are copied only when present, so without them the order keeps whatever it already
        // had.
        omiOrder.setPaymentType(String.valueOf(orderRequestModel.getmPaymentModel().getmPaymentType()));
        if (!StringUtils.isEmpty(orderRequestModel.getmPaymentModel().getmBankPlusNumber())) {
            omiOrder.setAccountNumber(orderRequestModel.getmPaymentModel().getmBankPlusNumber());
        }
        if (orderRequestModel.getmPaymentModel().getmBankModel() != null) {
            omiOrder.setBankCode(orderRequestModel.getmPaymentModel().getmBankModel().getmBankCode());
        }

        // A non-empty card list is serialized to JSON and replaces the JSON set earlier in
        // conversion. A null or empty list keeps that earlier value.
        if ((orderRequestModel.getmPaymentModel().getmListCard() != null) && (!orderRequestModel.getmPaymentModel().getmListCard().isEmpty())) {
            omiOrder.setCards(new Gson().toJson(orderRequestModel.getmPaymentModel().getmListCard()));
        }

        if (orderRequestModel.getTransaction_id() != null && !orderRequestModel.getTransaction_id().isEmpty()) {
            omiOrder.setTransaction_id(orderRequestModel.getTransaction_id());

        }
        // An mnpType of 1 gives "01" and 2 gives "02". Any other value leaves the service type
        // unset.
        if (orderRequestModel.getNumberModel().getMnpType() == 1) {
            omiOrder.setServiceType(SERVICE_TYPE_01);
        } else if (orderRequestModel.getNumberModel().getMnpType() == 2) {
            omiOrder.setServiceType(SERVICE_TYPE_02);
        }
        // Sid, captra and the three base64 images are copied only when non-null, so an absent
        // value never overwrites the order.
        if (orderRequestModel.getSid() != null) {
            omiOrder.setSid(orderRequestModel.getSid());
        }
        if (orderRequestModel.getCaptra() != null) {
            omiOrder.setCaptra(orderRequestModel.getCaptra());
        }

        if (orderRequestModel.getBase64FrontCMT() != null) {
            omiOrder.setBase64FrontCMT(orderRequestModel.getBase64FrontCMT());
        }
        if (orderRequestModel.getBase64BackCMT() != null) {
            omiOrder.setBase64BackCMT(orderRequestModel.getBase64BackCMT());
        }
        if (orderRequestModel.getBase64ChanDung() != null) {
            omiOrder.setBase64ChanDung(orderRequestModel.getBase64ChanDung());
        }
        // From here on every value is copied as it is, nulls included. The front, back, customer
        // and signature images come from the model level, where getListImage stores JSON-encoded
        // upload URLs, and they replace the base64 id images set earlier in conversion.
        omiOrder.setNotUseAI(orderRequestModel.getNotUseAI());
        omiOrder.setOtp(orderRequestModel.getOtp());
        omiOrder.setRecipientEmail(orderRequestModel.getCustomerInforModel().getEmail());
        omiOrder.setSerial(orderRequestModel.getSerial());
        omiOrder.setProOfferId(orderRequestModel.getProOfferId());
        omiOrder.setSimType(orderRequestModel.getSimType());
        omiOrder.setType("" + orderRequestModel.getTypeNumber());
        omiOrder.setCusImg(orderRequestModel.getCus_img());
        omiOrder.setFrontImgIdNo(orderRequestModel.getFrontImgIdNo());
        omiOrder.setBackImgIdNo(orderRequestModel.getBackImgIdNo());
        omiOrder.setCusSignImg(orderRequestModel.getCusSignImg());
        omiOrder.setFromStaffCode(orderRequestModel.getFromStaffCode());
    }

    /**
     * Builds and shows the result dialog for wallet payments. isSuccess chooses the icon and the
     * title literal, and the message is shown as given. The dialog is stored in successDialog so
     * the dismiss helpers can close it. Its dismiss listener sends the view home, so closing it by
     * button, close icon, back press or outside touch ends on the home screen.
     */
    private void showDialogChangeEsimByMomoZaloToken(String message, boolean isSuccess) {
        int resImg = isSuccess ? com.sellania.myviettel.R.drawable.ic_success_bao_ban : R.drawable.icon_change_password_error_new;
        String title = isSuccess ? "Thành công" : "Thông báo";
        successDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getViewContext())
                                .appendMargin(0)
                                .appendText("", com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(getViewContext()), com.sellania.myviettel.R.color.color_B5B4B4),
                        16,
                        resImg,
                        14)
                .appendText(title, R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(8)
                .appendText(message, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getViewContext()), com.sellania.myviettel.R.color.color_575E63)
                .appendMargin(20)
                .appendText(getViewContext().getString(R.string.contract_18008098), com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(getViewContext()), com.sellania.myviettel.R.color.color_727272)
                .appendMargin(18)
                .appendButton("Hoàn tất", id -> {
                    dismissSuccessAndGoHome(id);
                }, 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewContext()))
                .setOnClickListenerCloseButton(
                        v -> {
                            dismissSuccessAndGoHomeOnClick(v);
                        }
                )
                .appendMargin(20)
                .build();
        successDialog.setOnDismissListener(dialog -> mView.goToHome());

        if (!successDialog.isShowing()) {
            successDialog.setCancelable(true);
            successDialog.setCanceledOnTouchOutside(true);
            successDialog.show();
        }
    }

    /**
     * Records the success analytics events, then builds and shows a notice dialog whose body falls
     * back to a string resource when message is empty. message must not be null, because isEmpty
     * is called on it. The button runs dismissSuccessAndFinish and the close icon runs
     * dismissSuccessAndFinishOnClick, so this dialog leaves by finishing the activity rather than
     * going home.
     */
    private void showDialogChangeEsimSuccess(String message) {
        UtilsTTC.trackingFirebaseEvent("doiesim_success_vi");
        UtilsTTC.trackingFirebasePurchaseWithPromotion("doiesim_success_vi");
        InsiderUtils.pushEventNoParameter("doiesim_thanhtoan_success");

        successDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getViewContext())
                                .appendMargin(0)
                                .appendText("", com.sellania.myviettel.R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(getViewContext()), com.sellania.myviettel.R.color.color_B5B4B4),
                        16,
                        com.sellania.myviettel.R.drawable.ic_success_bao_ban,
                        8)
                .appendTittle(getViewContext().getString(com.sellania.myviettel.R.string.thong_bao))
                .appendMargin(8)
                .appendText(message.isEmpty() ? getViewContext().getString(com.sellania.myviettel.R.string.change_esim_success_v6) : message, R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextMedidum(getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(16)
                .appendButton(getViewContext().getResources().getString(com.sellania.myviettel.R.string.dong), id -> {
                    dismissSuccessAndFinish(id);
                }, 1, TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewContext())).setOnClickListenerCloseButton(
                        v -> {
                            dismissSuccessAndFinishOnClick(v);
                        }
                ).appendMargin(20)
                .build();
        successDialog.show();
    }

    /**
     * Pushes the change-eSIM result screen with the order result. Its back action goes to the
     * view's onBackChangeSimResult.
     */
    private void showViewSuccess(OrderRequestResult data) {
        new MVChangeEsimResultPresenter(mContainerView)
                .setData(data, () -> mView.onBackChangeSimResult())
                .pushView();
    }

    /**
     * Copies the VNPAY method code only when it is non-empty. sendRequest clears it to an empty
     * string before routing and sets it again only on the VNPAY branch, so only that route sends a
     * code.
     */
    private void vnPay(OmiOrder omiOrder, OrderRequestModel mModel) {
        if (mModel.getmPaymentModel().getmPaymentVNPAY() != null && !mModel.getmPaymentModel().getmPaymentVNPAY().isEmpty()) {
            omiOrder.setPaymentVNPAY(mModel.getmPaymentModel().getmPaymentVNPAY());
        }
    }

    /**
     * Copies the transaction id and checksum that vtPayInitEsim stores on the model after its init
     * response. Null or empty values are skipped, leaving the order's fields unset.
     */
    private void vtPay(OmiOrder omiOrder, OrderRequestModel orderRequestModel) {
        if (!StringUtils.isNullOrEmpty(orderRequestModel.getTransId())) {
            omiOrder.setTransId(orderRequestModel.getTransId());
        }
        if (!StringUtils.isNullOrEmpty(orderRequestModel.getChecksum())) {
            omiOrder.setChecksum(orderRequestModel.getChecksum());
        }

    }

    /**
     * Fetches the saved card tokens for the logged-in number and the card type implied by
     * paymentCode, and returns silently when nobody is logged in. VNPAY_ATM_V2 selects the inland
     * type, VNPAY_VISA_V2 the international type, and any other code sends an empty type. On error
     * code 0 it toasts success and passes the token list with position to the view. Other codes go
     * to checkServiceInvite with status false and the server message. A null body only dismisses
     * the progress dialog.
     */
    public void callAPIGetTokenByIsdn(String paymentCode, int position) {
        if (!UserModel.isLogin(getViewContext())) {
            return;
        }
        // strip the country code or the leading zero
        String phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        // The prefix checks read the first two characters, so the stored number must be at least
        // two characters long. A number starting with 84 loses those two digits, one starting with
        // 0 loses one digit, and any other number is sent unchanged.
        if ("84".equals(phoneNumber.substring(0, 2))) {
            phoneNumber = phoneNumber.substring(2);
        } else if ("0".equals(phoneNumber.substring(0, 1))) {
            phoneNumber = phoneNumber.substring(1);
        }
        String typeCard = "";
        if ("VNPAY_ATM_V2".equals(paymentCode)) {
            typeCard = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND;
        } else if ("VNPAY_VISA_V2".equals(paymentCode)) {
            typeCard = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL;
        }
        NetWorkController.getTokenByIsdn(phoneNumber, typeCard, UserModel.loadData(getViewContext()).getToken(), new Callback<GetTokenByIsdnResult>() {
            @Override
            public void onResponse(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Response<GetTokenByIsdnResult> response) {
                DialogUtils.dismissProgressDialog();
                GetTokenByIsdnResult result = response.body();
                if (result == null) {
                    return;
                }
                if (result.getErrorCode() == 0) {
                    android.widget.Toast.makeText(getViewContext(), getViewContext().getResources().getString(com.sellania.myviettel.R.string.them_the_thanh_cong), android.widget.Toast.LENGTH_LONG).show();
                    mView.getTokenByIsdnSuccess(position, result.getmListCardToken());
                } else {
                    checkServiceInvite(getViewContext(), false, result.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetTokenByIsdnResult> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.");
            }
        });
    }

    /**
     * Asks whether a survey is pending for the change-eSIM-online flow on the APP channel. When
     * offline it toasts and returns before showing progress. When the error code is 0 and a survey
     * model exists, it opens WebviewActivity with the survey link under the LINK_SERVEY extra
     * after a 1000 ms delay. Otherwise nothing is opened, and exceptions while reading the body
     * are only logged.
     */
    @Override
    public void callApiCheckSurvey() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        String token = UserModel.loadData(getViewContext()).getToken();
        mView.showProgress();
        mInteractor.callCheckSurvey(token, "doi-eSim-online", "APP", new CommonCallback<CheckSurveyResult>(getViewContext()) {
            @Override
            public void onError(Call<CheckSurveyResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                android.widget.Toast.makeText(getViewContext(), getViewContext().getString(R.string.error_fail), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<CheckSurveyResult> call, Response<CheckSurveyResult> response) {
                super.onSuccess(call, response);

                try {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getSurveyModel() != null) {
                            // The lambda reads response.body() again when it runs one second
                            // later, and starts the activity from the view context current at that
                            // time.
                            handler.postDelayed(() -> {
                                Intent open = new Intent(getViewContext(), WebviewActivity.class);
                                open.putExtra("LINK_SERVEY", response.body().getSurveyModel().getLink());
                                getViewContext().startActivity(open);
                            }, 1000);
                        }

                    }
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        });
    }

    /**
     * Requests an OTP for the given number, tagged with the order code read from the static
     * OrderRequestModel held by MVChangeEsimActivity. On error code 0, isCallApiAgain is passed
     * back unchanged to the view's success method. Other codes toast the server message, and
     * failures toast the generic error.
     */
    @Override
    public void callGetOtpChangeSim(String isdn, boolean isCallApiAgain) {
        mView.showProgress();
        // The cast requires the view context to be an MVChangeEsimActivity. Any other activity
        // throws ClassCastException here, before the request is sent.
        MVChangeEsimActivity mvChangeEsimActivity = (MVChangeEsimActivity) getViewContext();
        String orderCode = MVChangeEsimActivity.getOrderRequestModel().getOrderCode();
        mInteractor.callGetOtpChangeSim(isdn, UserModel.loadData(getViewContext()).getToken(), orderCode, new CommonCallback<MVOtpChangeSim>(getViewContext()) {
            @Override
            public void onError(Call<MVOtpChangeSim> call) {
                super.onError(call);
                android.widget.Toast.makeText(getViewContext(), getViewContext().getString(R.string.error_fail), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<MVOtpChangeSim> call, Response<MVOtpChangeSim> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    mView.callApiGetOtpChangeSimSuccess(isCallApiAgain);
                } else {
                    android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Loads the SIM serial with the stored token. On error code 0 the view gets the message and
     * the data; other codes toast the message. When offline it toasts and returns without showing
     * progress.
     */
    @Override
    public void callGetSerialSim() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        String token = UserModel.loadData(getViewContext()).getToken();
        mView.showProgress();
        mInteractor.callGetSerialSim(token, new CommonCallback<MVSerialSimModel>(getViewContext()) {
            @Override
            public void onError(Call<MVSerialSimModel> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail));
            }

            @Override
            public void onSuccess(Call<MVSerialSimModel> call, Response<MVSerialSimModel> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    mView.callApiGetSerialSimSucces(response.body().getMessage(), response.body().getData());
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Forwards the validity flag to the step listener. setListener must have been called first, or
     * this throws NullPointerException.
     */
    @Override
    public void changeValidateStatus(boolean isValid) {
        mListener.onChangeValidateStepSummaryStep(isValid);
    }

    /**
     * First link of the wallet-balance route. Error code 0 continues to onCheckOtpEsim with the
     * same user, OTP, model and method. Codes 2 and 4 pass the message, the code and the URL from
     * getDataUrl to checkBalanceVTPFail, so the body must carry a data URL for those codes. Any
     * other code toasts the message, and a transport failure toasts the default error.
     */
    @Override
    public void checkBalanceVTP(UserModel mUserModel, String phoneNumber,
                                String otp, OrderRequestModel mModel,
                                PayMethod payMethod) {
        mView.showProgress();
        mInteractor.callCheckBalanceVTP(mUserModel.getToken(), phoneNumber,
                new CommonCallback<CheckBalanceVTPResult>(getViewContext()) {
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
                        if (response.body().getErrorCode() == 0) {
                            onCheckOtpEsim(mUserModel, otp, mModel, payMethod);
                        } else if (response.body().getErrorCode() == 2 || 4 == response.body().getErrorCode()) {
                            mView.checkBalanceVTPFail(response.body().getMessage(), response.body().getErrorCode(), response.body().getDataUrl().getUrl());
                        } else {
                            android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Looks up the invite code for the logged-in user. It pushes the mgt_lk_tknh analytics event
     * only when the lookup returns code 0 with data and a non-empty invite code. status true sends
     * the event without parameters, and false sends it as an error event carrying content. Request
     * errors are ignored and nothing is shown to the user.
     */
    public void checkServiceInvite(Activity activity, boolean status, String content) {

        NetWorkController.checkServiceInvite(UserModel.loadData(activity).getToken(),
                UserModel.loadData(activity).getPhoneNumber(), new CommonCallback<CheckCodeServiceResult>(activity) {
                    @Override
                    public void onError(Call<CheckCodeServiceResult> call) {
                    }

                    @Override
                    public void onSuccess(Call<CheckCodeServiceResult> call, Response<CheckCodeServiceResult> response) {
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            if (!DialogWindowHelper.isInviteCodeEmpty(response.body())) {
                                if (status) {
                                    InsiderUtils.pushEventNoParameter("mgt_lk_tknh");
                                } else {
                                    InsiderUtils.pushEventWithError("mgt_lk_tknh", content);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Builds a new OmiOrder from the request model without touching the network. Direct fields
     * come first, then bindData, setData, vnPay and vtPay run in that order, and each later step
     * can overwrite earlier ones. For example, the base64 front and back id images set here are
     * replaced by the model-level values in setData. The customer info, shipping, number and
     * payment parts must all be non-null.
     */
    public OmiOrder convertOrderRequestModelToOmiOrder(OrderRequestModel model) {
        OmiOrder omiOrder = new OmiOrder();
        omiOrder.setIsdn(model.getIsdn());
        // The order code and package code are copied only when non-empty, so a blank value leaves
        // them unset on the order.
        if (!StringUtils.isEmpty(model.getOrderCode())) {
            omiOrder.setOrderCode(model.getOrderCode());
        }
        omiOrder.setIdType(model.getCustomerInforModel().getIdType());
        if (model.getPackageChange() != null) {
            if (!StringUtils.isEmpty(model.getPackageChange().getServiceCode())) {
                omiOrder.setPackageCode(model.getPackageChange().getServiceCode());
            }
        }
        omiOrder.setType("" + model.getTypeNumber());
        // Type number 5 sends an empty service id, and every other type sends SERVICE_ID_448.
        if (model.getTypeNumber() == 5) {
            omiOrder.setServiceId("");
        } else {
            omiOrder.setServiceId(SERVICE_ID_448);
        }
        // Joins the VAS service codes with commas and trims the trailing comma. Codes A and B
        // build "A,B,", which becomes "A,B". With no packages the string stays empty and no VAS
        // code is set.
        String listVas = "";
        if (model.getServicePackages() != null) {
            for (ServicePackage servicePackage : model.getServicePackages()) {
                listVas += servicePackage.getServiceCode() + ",";
            }
        }
        if (!listVas.isEmpty()) {
            omiOrder.setVasCode(listVas.substring(0, listVas.length() - 1));
        }

        omiOrder.setMiCodes("");
        omiOrder.setImmediatePay("");
        // The card list is serialized even when it is empty or null; Gson writes a null list as
        // the text null. setData replaces this value only for a non-empty list.
        omiOrder.setCards(new Gson().toJson(model.getmPaymentModel().getmListCard()));
        omiOrder.setName(model.getCustomerInforModel().getName());

        // The birthday and the id issue date are each reformatted from dd/MM/yyyy to yyyy-MM-dd,
        // and only when non-empty.
        if (!TextUtils.isEmpty(model.getCustomerInforModel().getBirthDay())) {
            String datetime = DateTimeUtils.formatDate(model.getCustomerInforModel().getBirthDay(), "dd/MM/yyyy", "yyyy-MM-dd");
            omiOrder.setBirthday(datetime);
        }
        omiOrder.setIdNo(model.getCustomerInforModel().getCmt());
        omiOrder.setPlaceOfIdNo(model.getCustomerInforModel().getPlaceOfIdNo());
        if (!TextUtils.isEmpty(model.getCustomerInforModel().getDateCmt())) {
            String datetime = DateTimeUtils.formatDate(model.getCustomerInforModel().getDateCmt(),
                    "dd/MM/yyyy",
                    "yyyy-MM-dd");
            omiOrder.setDateOfIdNo(datetime);
        }
        // The front and back id images are read from their stored URIs and encoded to base64, or
        // set to empty strings when no URI is stored. setData later overwrites both with the
        // model's own front and back image values.
        if (!TextUtils.isEmpty(model.getCustomerInforModel().getFrontImgIdNo())) {
            omiOrder.setFrontImgIdNo(DeviceUtils.uriToBase64(getViewContext(), model.getCustomerInforModel().getFrontImgIdNo()));
        } else {
            omiOrder.setFrontImgIdNo("");
        }
        if (!TextUtils.isEmpty(model.getCustomerInforModel().getBackImgIdNo())) {
            omiOrder.setBackImgIdNo(DeviceUtils.uriToBase64(getViewContext(), model.getCustomerInforModel().getBackImgIdNo()));
        } else {
            omiOrder.setBackImgIdNo("");
        }
        // The id address code prefers the commune id and falls back to the district id. If both
        // are empty it stays unset.
        if (!TextUtils.isEmpty(model.getCustomerInforModel().getCommunesId())) {
            omiOrder.setAddIdIdNo(model.getCustomerInforModel().getCommunesId());
        } else if (!TextUtils.isEmpty(model.getCustomerInforModel().getDistrictId())) {
            omiOrder.setAddIdIdNo(model.getCustomerInforModel().getDistrictId());
        }

        bindData(omiOrder, model);
        setData(omiOrder, model);

        vnPay(omiOrder, model);

        vtPay(omiOrder, model);

        return omiOrder;
    }

    /**
     * Fetches the fee for the order. Error code 0 passes the whole result to the view. Any other
     * code toasts the message and reports failure, and a failed call reports failure without a
     * toast.
     */
    @Override
    public void getFeeOrderEsim(String isdn, String typeEsim, String orderCode) {
        mInteractor.getFeeOrderEsim(isdn, typeEsim, orderCode, new CommonCallback<FeeOrderEsimResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<FeeOrderEsimResult> call) {
                super.onViettelFailure(call);
                mView.getFeeOrderEsimFail();
            }

            @Override
            public void onViettelSuccess(Call<FeeOrderEsimResult> call, Response<FeeOrderEsimResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    mView.getFeeOrderEsimSuccess(response.body());
                } else {
                    Toast.showToast(getActivity(), response.body().getMessage());
                    mView.getFeeOrderEsimFail();
                }
            }
        });
    }

    /**
     * Fills the model's image fields from the uploaded image list, each as the JSON form of the
     * item's response URL. Keys HC and CMNDMT both fill the front id image, HAKH the customer
     * photo, CHUKY the signature and CMNDMS the back id image. Other keys are ignored, and if a
     * key repeats, the last item wins. With a null or empty list it returns right after showing
     * progress.
     */
    public void getListImage(OrderRequestModel mModel, UserModel mUserModel) {
        mView.showProgress();
        if (Utils.isNullOrEmpty(mListImage)) {
            return;
        }
        for (CustomerImage item : mListImage) {
            switch (item.getKey()) {
                case "HC":
                case "CMNDMT":
                    mModel.setFrontImgIdNo(new Gson().toJson(item.getResponseUrl()));
                    break;

                case "HAKH":
                    mModel.setCus_img(new Gson().toJson(item.getResponseUrl()));
                    break;

                case "CHUKY":
                    mModel.setCusSignImg(new Gson().toJson(item.getResponseUrl()));
                    break;

                case "CMNDMS":
                    mModel.setBackImgIdNo(new Gson().toJson(item.getResponseUrl()));
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Loads the payment methods for a package and amount. On error code 0 with data, a non-null
     * listener receives the list. With no listener, the view opens checkout with the list, the
     * amount and feeShip, and feeShip is used only on that path. Null data ends after hiding
     * progress, and a non-zero code with data toasts the message.
     */
    @Override
    public void getListPayMethodPackage(String isdn, String packageCode, String amount, long feeShip, CallBackListener<ListPayMethodModel> mResultListener) {
        mView.showProgress();
        mInteractor.getListPayMethodPackage(isdn, packageCode, amount, new CommonCallback<ListPayMethodResult>(getViewContext()) {
            @Override
            public void onError(Call<ListPayMethodResult> call) {
                super.onError(call);
                mView.hideProgress();
                Toast.showToast(getViewContext(), R.string.he_thong_ban_new);
            }

            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body().getData() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (mResultListener != null) {
                            mResultListener.onResultListener(response.body().getData());
                        } else {
                            mView.intentCheckoutPaymentActivity(response.body().getData(), amount, feeShip);
                        }
                    } else {
                        Toast.showToastShort(getViewContext(), response.body().getMessage());
                    }
                }
            }
        });
    }

    @Override
    public MVStepDoneInterface getListener() {
        return mListener;
    }

    /**
     * Follows the same flow and branches as getListPayMethodPackage, but sends the interactor's
     * getPaymentMethod request.
     */
    @Override
    public void getPaymentMethod(String isdn, String packageCode, String amount, long feeShip, CallBackListener<ListPayMethodModel> paymentMethodCallBack) {
        mView.showProgress();
        mInteractor.getPaymentMethod(isdn, packageCode, amount, new CommonCallback<ListPayMethodResult>(getViewContext()) {
            @Override
            public void onError(Call<ListPayMethodResult> call) {
                super.onError(call);
                mView.hideProgress();
                Toast.showToast(getViewContext(), R.string.he_thong_ban_new);
            }

            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body().getData() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (paymentMethodCallBack != null) {
                            paymentMethodCallBack.onResultListener(response.body().getData());
                        } else {
                            mView.intentCheckoutPaymentActivity(response.body().getData(), amount, feeShip);
                        }
                    } else {
                        Toast.showToastShort(getViewContext(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Fetches the stored e-wallet tokens for the logged-in number. The view's success method is
     * called on every outcome: with the body on error code 0, and with null on failure or any
     * other code, so it must handle null. When offline or logged out it returns before any
     * request.
     */
    @Override
    public void getTokenZaloMomoByIsdn() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToastShort(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        if (!UserModel.isLogin(getViewContext())) {
            return;
        }
        String phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();

        String token = UserModel.loadData(getViewContext()).getToken();
        DialogUtils.showProgressDialog(getViewContext());
        NetWorkController.getTokenByIsdn(phoneNumber, token, new CommonCallback<TokenByIsdnResultV2>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<TokenByIsdnResultV2> call, Response<TokenByIsdnResultV2> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                mView.getTokenZaloMomoByIsdnSuccess(null);
            }

            @Override
            public void onViettelSuccess(Call<TokenByIsdnResultV2> call, Response<TokenByIsdnResultV2> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    mView.getTokenZaloMomoByIsdnSuccess(response.body());
                } else {
                    mView.getTokenZaloMomoByIsdnSuccess(null);
                }
            }
        });
    }

    /**
     * Requests token creation for the given number and request id under the esim tag. On error
     * code 0 with data, it stamps the data with the method code string from ngun.fwxn and passes
     * it to onCreateTokenEWallet. Other codes toast the message, an exception while reading the
     * body toasts the default error, and a null body only dismisses progress.
     */
    @Override
    public void momoV2CreateToken(String phoneNumber, String requestId) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToastShort(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        NetWorkController.momoCreateToken(phoneNumber, requestId, "esim", new Callback<CreateTokenResult>() {
            @Override
            public void onFailure(@NonNull Call<CreateTokenResult> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default));
            }

            @Override
            public void onResponse(@NonNull Call<CreateTokenResult> call, @NonNull Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            CreateToken data = response.body().getData();
                            data.setCodeMethod(ngun.fwxn(4777));
                            mView.onCreateTokenEWallet(data);
                        } else {
                            Toast.showToast(getViewContext(), response.body().getMessage());
                        }
                    } catch (Exception ex) {
                        Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default));
                    }
                }
            }
        });
    }

    /**
     * Checks a staff id, passing fromRegisterSim through to the interactor. The view always gets
     * checkEmployeeResult. On failure it gets code 1 with empty text and a null id, and also a
     * toast. On code 0 with data it gets the staff name and id. Otherwise it gets the server code
     * and message with a null id.
     */
    @Override
    public void omiCheckStaffId(String staffId, int fromRegisterSim) {
        mView.showProgress();
        mInteractor.omiCheckStaffId(staffId, fromRegisterSim, new CommonCallback<MVStaffResponse>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<MVStaffResponse> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
                mView.checkEmployeeResult(1, "", null);
                Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default));
            }

            @Override
            public void onViettelSuccess(Call<MVStaffResponse> call, Response<MVStaffResponse> response) {
                mView.hideProgress();
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    mView.checkEmployeeResult(response.body().getErrorCode(), response.body().getData().getName(), response.body().getData().getStaffId());
                } else {
                    mView.checkEmployeeResult(response.body().getErrorCode(), response.body().getMessage(), null);
                }
            }
        });
    }

    /**
     * Pre-orders with a stored wallet token. The order is built first, then the model's
     * create-token id and serial are attached. The phone sent is the activity's
     * phone-without-login, or the logged-in number when that is empty. On error code 0, payment
     * type 5 passes the deeplink to the view, 6 starts payZalo with it, 8 passes the process URL,
     * and other types take no further step. Exceptions while reading the result are discarded.
     */
    @Override
    public void omiPreOderV3ZaloMomoToken(UserModel mModel, OrderRequestModel model) {
        OmiOrder omiOrder = convertOrderRequestModelToOmiOrder(model);
        omiOrder.setCreateTokenId(model.getCreateTokenId());
        omiOrder.setSerial(model.getSerial());
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        String phoneWithoutLogin = ((MVChangeEsimActivity) getViewContext()).getPhoneWithoutLogin();
        phoneWithoutLogin = phoneWithoutLogin.isEmpty() ? UserModel.loadData(getViewContext()).getPhoneNumber() : phoneWithoutLogin;

        mInteractor.omiPreOrderV3ZaloMomo(mModel.getToken(), omiOrder, phoneWithoutLogin, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
            @Override
            public void onError(Call<ViettelPayPreOrderResult> call) {
                super.onError(call);
                mView.hideProgress();
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                android.widget.Toast.makeText(getViewContext(), getViewContext().getString(R.string.error_fail), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                mView.hideProgress();
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                try {
                    if (response.body().getErrorCode() == 0) {
                        if (model.getmPaymentModel().getmPaymentType() == 5) {
                            mView.callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink());
                        } else if (model.getmPaymentModel().getmPaymentType() == 6) {
                            payZalo(response.body().getData().getDeeplink(), "");
                        } else if (model.getmPaymentModel().getmPaymentType() == 8) {
                            mView.callOmiPreOrderShopeePaySuccess(response.body().getData().getUrlProcess());
                        }
                    } else {
                        android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception ex) {
                }
            }
        });
    }

    /**
     * Second link of the wallet-balance route; it verifies the OTP with the user's token. Error
     * code 0 records the success event and calls vtPayInitEsim with isResendOTP false and the same
     * method. Other codes record the failure event and toast the message, and a null body only
     * hides progress. A failed call records the failure event with a fixed busy message and toasts
     * the generic error.
     */
    @Override
    public void onCheckOtpEsim(UserModel userModel, String otp, OrderRequestModel orderRequestModel, PayMethod payMethod) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();

        mInteractor.onCheckOtpEsim(userModel.getToken(), otp, new ViettelCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                mView.hideProgress();
                InsiderUtils.pushEventError("doiesim_xacthucotp_fail", "Hệ thống bận, xin quý khách vui lòng thử lại sau");
                android.widget.Toast.makeText(getViewContext(), getViewContext().getString(R.string.error_fail), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                // The context check comes before hideProgress, so if the context is gone the
                // progress state is left as it was.
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                mView.hideProgress();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        InsiderUtils.pushEventNoParameter("doiesim_xacthucotp_success");
                        vtPayInitEsim(orderRequestModel, false, payMethod);
                    } else {
                        InsiderUtils.pushEventError("doiesim_xacthucotp_fail", response.body().getMessage());
                        Toast.showToastShort(getViewContext(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Runs the base display handling first, then has the view build its layout.
     */
    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        mView.initLayout();
    }

    /**
     * Route for the MOMO, SHOPEE and ZALO codes in sendRequest, which set payment type 5, 8 or 6
     * before calling here. Unlike the token variant, it sends the activity's phone-without-login
     * as it is, with no fallback, and it pushes analytics events whose names come from ngun.fwxn.
     * On error code 0, type 5 passes the deeplink to the view, 6 hands it to payZalo as the
     * transaction token with an empty app id, and 8 passes the process URL.
     */
    @Override
    public void onMoMoZaloPayPreOrderV2(UserModel mModel, OrderRequestModel model) {
        OmiOrder omiOrder = convertOrderRequestModelToOmiOrder(model);
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        String phoneWithoutLogin = ((MVChangeEsimActivity) getViewContext()).getPhoneWithoutLogin();

        mInteractor.omiPreOrderV3ZaloMomo(mModel.getToken(), omiOrder, phoneWithoutLogin, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
            @Override
            public void onError(Call<ViettelPayPreOrderResult> call) {
                super.onError(call);
                mView.hideProgress();
                InsiderUtils.pushEventError(ngun.fwxn(2665), ngun.fwxn(2666));
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                android.widget.Toast.makeText(getViewContext(), getViewContext().getString(R.string.error_fail), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                mView.hideProgress();
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                try {
                    if (response.body().getErrorCode() == 0) {
                        InsiderUtils.pushEventNoParameter(ngun.fwxn(2667));
                        if (model.getmPaymentModel().getmPaymentType() == 5) {
                            mView.callOmiPreOrderMoMoSuccess(response.body().getData().getDeeplink());
                        } else if (model.getmPaymentModel().getmPaymentType() == 6) {
                            payZalo(response.body().getData().getDeeplink(), "");
                        } else if (model.getmPaymentModel().getmPaymentType() == 8) {
                            mView.callOmiPreOrderShopeePaySuccess(response.body().getData().getUrlProcess());
                        }
                    } else {
                        InsiderUtils.pushEventError(ngun.fwxn(2668), response.body().getMessage());
                        android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception ex) {
                }
            }
        });
    }

    /**
     * Takes the OTP and the confirm callback, stores the callback, puts the OTP on the model and
     * runs sendRequest again with the freshly loaded user. The callback must be stored before
     * sendRequest, because onVtPayEsim invokes it when its response arrives.
     */
    public void onVerifyVtPayEsim(String otp, OrderRequestModel orderRequestModel, PayMethod payMethod, VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback mConfirmVtPayOtpCallback) {
        this.mConfirmVtPayOtpCallback = mConfirmVtPayOtpCallback;
        orderRequestModel.setOtp(otp);
        sendRequest(orderRequestModel, UserModel.loadData(getViewContext()), payMethod);
    }

    /**
     * Route for COD, CTT and any null or unrecognised method in sendRequest. It sends the
     * pre-order without showing progress, and on error code 0 opens the payment web view with the
     * process and result URLs. In the web view's callbacks, success records analytics, finishes
     * the activity and checks the survey; failure toasts; and the survey callback runs
     * callApiCheckSurvey.
     */
    @Override
    public void onViettelPayPreOrderV2(UserModel mModel, OrderRequestModel model) {
        OmiOrder omiOrder = convertOrderRequestModelToOmiOrder(model);
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        String phoneWithoutLogin = ((MVChangeEsimActivity) getViewContext()).getPhoneWithoutLogin();
        mInteractor.omiPreOrderV3(mModel.getToken(), omiOrder, phoneWithoutLogin, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
            @Override
            public void onError(Call<ViettelPayPreOrderResult> call) {
                super.onError(call);
                InsiderUtils.pushEventError(ngun.fwxn(2669), ngun.fwxn(2670));
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                android.widget.Toast.makeText(getViewContext(), getViewContext().getString(R.string.error_fail), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                try {
                    if (response.body().getErrorCode() == 0) {
                        InsiderUtils.pushEventNoParameter(ngun.fwxn(2671));
                        UtilsTTC.showWebviewViettelpayChangeEsim(getViewContext().getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                            @Override
                            public void registerSuccess() {
                                UtilsTTC.trackingFirebaseEvent("doiesim_success_vi");
                                UtilsTTC.trackingFirebasePurchaseWithPromotion("doiesim_success_vi");
                                InsiderUtils.pushEventNoParameter("doiesim_thanhtoan_success");
                                mView.finishActivity();
                                SurveyUtils.checkProcessSurveyV1("doi-eSim-online");
                            }

                            @Override
                            public void registerFail() {
                                InsiderUtils.pushEventNoParameter("doiesim_thanhtoan_fail");
                                Toast.showToast(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.giao_dich_that_bai));
                            }
                        }, new WebViewViettelpay.CallbackChangeSim() {
                            @Override
                            public void checkSurvey() {
                                callApiCheckSurvey();
                            }

                            @Override
                            public void getOrderCode(String orderCode, boolean isChangeEsim) {
                                // An unfinished order code opens the order list with it under
                                // order_code_not_finished and the KEY_CHANGE_ESIM_ONLINE flag. It
                                // then posts MVEventBusPreToPosBackToHome on the default EventBus
                                // and finishes the view.
                                Intent intent = new Intent(getViewContext(), ListOrderActivity.class);
                                intent.putExtra("order_code_not_finished", orderCode);
                                intent.putExtra("KEY_CHANGE_ESIM_ONLINE", true);
                                getViewContext().startActivity(intent);
                                EventBus.getDefault().post(new MVEventBusPreToPosBackToHome());
                                mView.finishActivity();
                            }
                        });
                    } else {
                        InsiderUtils.pushEventError(ngun.fwxn(2672), response.body().getMessage());
                        android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception ex) {
                }
            }
        });
    }

    /**
     * Route for the five VNPAY codes; sendRequest has already set payment type 4 and the method
     * code. It also sends the model's create-token id and store-token flag. On error code 0 it
     * opens the VNPay web view with the process and result URLs, the order's bank code and its
     * type. Its success, fail, survey and order-code callbacks behave as in
     * onViettelPayPreOrderV2, and registerAction does nothing. Its analytics use the OTP event
     * names.
     */
    @Override
    public void onVnpayPayPreOrderV2(UserModel mModel, OrderRequestModel orderRequestModel) {
        OmiOrder omiOrder = convertOrderRequestModelToOmiOrder(orderRequestModel);
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        String phoneWithoutLogin = ((MVChangeEsimActivity) getViewContext()).getPhoneWithoutLogin();
        mInteractor.vnpayOmiPreOrderV3(mModel.getToken(), omiOrder, phoneWithoutLogin, orderRequestModel.getCreateTokenId(),
                orderRequestModel.getFlagStoreToken(), new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
                    @Override
                    public void onError(Call<ViettelPayPreOrderResult> call) {
                        super.onError(call);
                        InsiderUtils.pushEventError("doiesim_xacthucotp_fail", "Hệ thống bận, xin quý khách vui lòng thử lại sau");
                        if (Utils.isNullContext(getActivity())) {
                            return;
                        }
                        android.widget.Toast.makeText(getViewContext(), getViewContext().getString(R.string.error_fail), android.widget.Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                        super.onSuccess(call, response);
                        if (Utils.isNullContext(getActivity())) {
                            return;
                        }
                        try {

                            if (response.body().getErrorCode() == 0) {
                                InsiderUtils.pushEventNoParameter("doiesim_xacthucotp_success");

                                UtilsTTC.showWebviewVnPay(getViewContext(), "Thanh toán VNPay", response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), omiOrder.getBankCode(), omiOrder.getType(), new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                    @Override
                                    public void registerSuccess() {
                                        UtilsTTC.trackingFirebaseEvent("doiesim_success_vi");
                                        UtilsTTC.trackingFirebasePurchaseWithPromotion("doiesim_success_vi");
                                        InsiderUtils.pushEventNoParameter("doiesim_thanhtoan_success");
                                        mView.finishActivity();
                                        SurveyUtils.checkProcessSurveyV1("doi-eSim-online");
                                    }

                                    @Override
                                    public void registerFail() {
                                        InsiderUtils.pushEventNoParameter("doiesim_thanhtoan_fail");
                                        Toast.showToast(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.giao_dich_that_bai));
                                    }

                                    @Override
                                    public void registerAction(String bankCode) {

                                    }
                                }, new WebViewViettelpay.CallbackChangeSim() {
                                    @Override
                                    public void checkSurvey() {
                                        callApiCheckSurvey();
                                    }

                                    @Override
                                    public void getOrderCode(String orderCode, boolean isChangeEsim) {
                                        Intent intent = new Intent(getViewContext(), ListOrderActivity.class);
                                        intent.putExtra("order_code_not_finished", orderCode);
                                        intent.putExtra("KEY_CHANGE_ESIM_ONLINE", true);
                                        getViewContext().startActivity(intent);
                                        EventBus.getDefault().post(new MVEventBusPreToPosBackToHome());
                                        mView.finishActivity();
                                    }
                                });
                            } else {
                                InsiderUtils.pushEventError("doiesim_xacthucotp_fail", response.body().getMessage());
                                android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception ex) {
                        }
                    }
                });
    }

    /**
     * Final link of the wallet-balance route, reached from sendRequest for the VTPAY code. It
     * sends the converted order, which carries the trans id and checksum stored by vtPayInitEsim.
     * This result's error code is a string, so success is the text "0".
     * mConfirmVtPayOtpCallback.onFinish then runs, which requires onVerifyVtPayEsim to have set
     * it. Other codes toast the message, and exceptions are discarded.
     */
    @Override
    public void onVtPayEsim(UserModel mModel, OrderRequestModel orderRequestModel) {
        mView.showProgress();
        OmiOrder omiOrder = convertOrderRequestModelToOmiOrder(orderRequestModel);
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mInteractor.onVtPayEsim(mModel.getToken(), omiOrder,
                new ViettelCallback<ViettelPayInitEsimResult>(getViewContext()) {
                    @Override
                    public void onViettelFailure(Call<ViettelPayInitEsimResult> call) {
                        mView.hideProgress();
                        android.widget.Toast.makeText(getViewContext(), getViewContext().getString(R.string.error_fail), android.widget.Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onViettelSuccess(Call<ViettelPayInitEsimResult> call, Response<ViettelPayInitEsimResult> response) {
                        mView.hideProgress();
                        if (Utils.isNullContext(getViewContext())) {
                            return;
                        }
                        try {
                            if ("0".equals(response.body().getErrorCode())) {
                                mConfirmVtPayOtpCallback.onFinish();
                            } else {
                                android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                        }
                    }
                });
    }

    /**
     * Passes the transaction token to ZaloPaySDK together with the app's return URI, starting from
     * the base activity. Success and cancel are not handled here. Only PAYMENT_APP_NOT_FOUND gets
     * a response: the user is sent to the store listing.
     */
    @Override
    public void payZalo(String zpTransToken, String appId) {
        ZaloPaySDK.getInstance().payOrder(mView.getBaseActivity(), zpTransToken, "myviettel://doi_sim", new PayOrderListener() {
            @Override
            public void onPaymentSucceeded(String s, String s1, String s2) {

            }

            @Override
            public void onPaymentCanceled(String s, String s1) {

            }

            @Override
            public void onPaymentError(ZaloPayError zaloPayError, String s, String s1) {
                if (zaloPayError == ZaloPayError.PAYMENT_APP_NOT_FOUND) {
                    ZaloPaySDK.getInstance().navigateToZaloPayOnStore(mView.getViewContext());
                }
            }
        });
    }

    /**
     * Lets callers outside the view ask it to reload its data.
     */
    public void reloadData() {
        mView.reloadData();
    }

    /**
     * Routes a prepared request to the payment call matching payMethod's code. It first fills the
     * image fields, stamps sim type ESIM and the logged-in number as isdn, and clears the VNPAY
     * code so only the VNPAY branch sends one. VTPAY goes to onVtPayEsim without changing the
     * type. MOMO, SHOPEE and ZALO set types 5, 8 and 6 for onMoMoZaloPayPreOrderV2. COD sets 0 and
     * CTT sets 4 for onViettelPayPreOrderV2. The VNPAY codes set 4 and the code for
     * onVnpayPayPreOrderV2.
     */
    @Override
    public void sendRequest(OrderRequestModel model, UserModel mUserModel, PayMethod payMethod) {
        getListImage(model, mUserModel);
        if (Utils.isNullContext(getViewContext())) {
            return;
        }
        getCallback().setDismissProgress(false);
        UserModel userModel = UserModel.loadData(getViewContext());
        model.setSimType(TYPE_ESIM);
        model.setIsdn(UserModel.loadData(getViewContext()).getPhoneNumber());
        model.getmPaymentModel().setmPaymentVNPAY("");

        // When payMethod is set, its getCode() must be non-null, because equals is called on it in
        // each branch.
        if (payMethod != null && payMethod.getCode().equals("VTPAY")) {
            onVtPayEsim(userModel, model);

        } else if (payMethod != null && payMethod.getCode().equals("MOMO")) {
            model.getmPaymentModel().setmPaymentType(5);
            onMoMoZaloPayPreOrderV2(userModel, model);


        } else if (payMethod != null && payMethod.getCode().equals("SHOPEE")) {
            model.getmPaymentModel().setmPaymentType(8);
            onMoMoZaloPayPreOrderV2(userModel, model);

        } else if (payMethod != null && payMethod.getCode().equals("ZALO")) {
            model.getmPaymentModel().setmPaymentType(6);
            onMoMoZaloPayPreOrderV2(userModel, model);

        } else if (payMethod != null && payMethod.getCode().equals("COD")) {
            model.getmPaymentModel().setmPaymentType(0);
            onViettelPayPreOrderV2(userModel, model);

        } else if (payMethod != null && (payMethod.getCode().equals("VNPAY_VISA")
                || payMethod.getCode().equals("VNPAY_QRCODE")
                || payMethod.getCode().equals("VNPAY_ATM")
                || payMethod.getCode().equals("VNPAY_ATM_V2")
                || payMethod.getCode().equals("VNPAY_VISA_V2")
                )) {
            model.getmPaymentModel().setmPaymentVNPAY(payMethod.getCode());
            model.getmPaymentModel().setmPaymentType(4);
            onVnpayPayPreOrderV2(userModel, model);


        } else if (payMethod != null && payMethod.getCode().equals("CTT")) {
            model.getmPaymentModel().setmPaymentType(4);
            onViettelPayPreOrderV2(userModel, model);

        } else if (payMethod != null && payMethod.getCode().equals("ZALO_V2")) {
            model.getmPaymentModel().setmPaymentType(9);
            // ZALO_V2 and MOMO_V2 set types 9 and 10 and take the token route, which uses the
            // caller's mUserModel for the token. The other branches use the user loaded freshly
            // above.
            omiPreOderV3ZaloMomoToken(mUserModel, model);
        } else if (payMethod != null && payMethod.getCode().equals("MOMO_V2")) {
            model.getmPaymentModel().setmPaymentType(10);
            omiPreOderV3ZaloMomoToken(mUserModel, model);
        } else {
            model.getmPaymentModel().setmPaymentType(4);
            onViettelPayPreOrderV2(userModel, model);
        }
    }

    /**
     * Stores the list by reference, so later reads in getListImage and vtPayInitEsim see whatever
     * it holds at that time.
     */
    @Override
    public void setListImage(RealmList<CustomerImage> mListImage) {
        this.mListImage = mListImage;
    }

    /**
     * Returns this so the presenter can be configured in a chain.
     */
    @Override
    public MVPaymentChangeEsimPresenter setListener(MVStepDoneInterface listener) {
        mListener = listener;
        return this;
    }

    /**
     * Pushes the appointment presenter in edit or new mode, with onShipModelListener attached.
     */
    @Override
    public void showSchedule(boolean isEdit, OnShipModelListener onShipModelListener) {
        new DatLichHenPresenter(mContainerView)
                .setIsEdit(isEdit)
                .setOnShipModelListener(onShipModelListener)
                .pushView();
    }

    /**
     * Starts saving a VNPAY card. The method code selects the inland or international card type as
     * in callAPIGetTokenByIsdn, or an empty type for other codes. On error code 0 it opens the
     * VNPay web view in token mode with the create-token and return URLs. When that reports
     * success, callAPIGetTokenByIsdn reloads the tokens for the same code and list position.
     * Non-zero codes toast the message, and null bodies, exceptions and failures toast a busy
     * message.
     */
    @Override
    public void vnpayCreateToken(String idNo, String
            idType, String name, String methodPaymentCode, int position) {
        String phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        String cardType = "";
        if ("VNPAY_ATM_V2".equals(methodPaymentCode)) {
            cardType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INLAND;

        } else if ("VNPAY_VISA_V2".equals(methodPaymentCode)) {
            cardType = CheckoutPaymentAdapter.VNPAY_TYPE_VNPAY_INTERNATIONAL;
        }

        DialogUtils.dismissProgressDialog();
        // cardType is reassigned above, so the anonymous callback needs this effectively final
        // copy in order to capture it.
        String typeCard = cardType;
        NetWorkController.createToken(phoneNumber, cardType, idType, name, new CommonCallback<CreateTokenResult>(getViewContext()) {


            @Override
            public void onViettelFailure(Call<CreateTokenResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode() == 0) {
                            UtilsTTC.showWebviewVnPay(getViewContext(), response.body().getData().getCreateTokenUrl(), response.body().getData().getReturnUrl(), methodPaymentCode, typeCard, true
                                    , new WebViewViettelpay.CallbackPaymentWithVNPAY() {
                                        @Override
                                        public void registerSuccess() {
                                            callAPIGetTokenByIsdn(methodPaymentCode, position);

                                        }

                                        @Override
                                        public void registerFail() {
                                        }

                                        @Override
                                        public void registerAction(String str) {

                                        }
                                    });
                        } else {
                            android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception ex) {
                        android.widget.Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();
                    }
                } else {
                    android.widget.Toast.makeText(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.", android.widget.Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * Third link of the wallet-balance route. It fills the image fields the same way getListImage
     * does, stamps ESIM and the logged-in number, converts the model, and requests payment init.
     * On the string code "0" it stores the returned trans id and checksum on the model, so later
     * conversions carry them, and toasts the message. When offline it returns after showing
     * progress and before sending anything.
     */
    @Override
    public void vtPayInitEsim(OrderRequestModel model, boolean isResendOTP, PayMethod payMethod) {
        mView.showProgress();
        if (!Utils.isNullOrEmpty(mListImage)) {
            for (CustomerImage item : mListImage) {
                switch (item.getKey()) {
                    case "HC":
                    case "CMNDMT":
                        model.setFrontImgIdNo(new Gson().toJson(item.getResponseUrl()));
                        break;

                    case "HAKH":
                        model.setCus_img(new Gson().toJson(item.getResponseUrl()));
                        break;

                    case "CHUKY":
                        model.setCusSignImg(new Gson().toJson(item.getResponseUrl()));
                        break;

                    case "CMNDMS":
                        model.setBackImgIdNo(new Gson().toJson(item.getResponseUrl()));
                        break;

                    default:
                        break;
                }
            }
        }

        model.setSimType(TYPE_ESIM);
        model.setIsdn(UserModel.loadData(getViewContext()).getPhoneNumber());
        OmiOrder omiOrder = convertOrderRequestModelToOmiOrder(model);
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mInteractor.vtPayInitEsim(UserModel.loadData(getViewContext()).getToken(), omiOrder, new ViettelCallback<ViettelPayInitEsimResult>(false) {

            @Override
            public void onViettelFailure(Call<ViettelPayInitEsimResult> call) {
                mView.hideProgress();
                android.widget.Toast.makeText(getViewContext(), getViewContext().getString(R.string.error_fail), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<ViettelPayInitEsimResult> call, Response<ViettelPayInitEsimResult> response) {
                mView.hideProgress();
                ViettelPayInitEsimResult mResultResult = response.body();
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }
                try {
                    if (response.body().getErrorCode().equals("0")) {
                        model.setTransId(response.body().getData().getTransId());
                        model.setChecksum(response.body().getData().getChecksum());

                        VtPayOtpConfirmDialog vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
                        vtPayOtpConfirmDialog.setPayMethod(payMethod);
                        Toast.showToastShort(getViewContext(), response.body().getMessage());
                        // On a first request the dialog is loaded with the model, this presenter,
                        // the method, both ids and the order's isdn, id number and type, then
                        // shown. On a resend the new dialog only receives the ids and is not
                        // shown, so the model update above is what carries forward.
                        if (!isResendOTP) {
                            vtPayOtpConfirmDialog.setOrderRequestModel(model);
                            vtPayOtpConfirmDialog.setPresenter(MVPaymentChangeEsimPresenter.this);
                            vtPayOtpConfirmDialog.setVtPayChangeEsim(true);
                            vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(getViewContext()).getPhoneNumber());
                            vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                            vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getData().getChecksum()));
                            vtPayOtpConfirmDialog.setIsdn(omiOrder.getIsdn());
                            vtPayOtpConfirmDialog.setIdNo(omiOrder.getIdNo());
                            vtPayOtpConfirmDialog.setType(omiOrder.getType());
                            vtPayOtpConfirmDialog.show(getFragment().getChildFragmentManager(), "vtPayOtpConfirmDialog");
                        } else {
                            vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                            vtPayOtpConfirmDialog.setChecksum(String.valueOf(response.body().getData().getChecksum()));
                        }
                    } else {
                        android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception ex) {
                    MyLogger.log(ex);
                }
            }
        });
    }

    /**
     * Same flow as momoV2CreateToken, through the other wallet's token endpoint. It stamps a
     * different method code from ngun.fwxn, and non-zero codes toast through the platform Toast.
     */
    @Override
    public void zaloV2CreateToken(String phoneNumber, String requestId) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToastShort(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        NetWorkController.zaloPayCreateToken(phoneNumber, requestId, "esim", new Callback<CreateTokenResult>() {
            @Override
            public void onFailure(Call<CreateTokenResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default));
            }

            @Override
            public void onResponse(@NonNull Call<CreateTokenResult> call, @NonNull Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            CreateToken data = response.body().getData();
                            data.setCodeMethod(ngun.fwxn(4779));
                            mView.onCreateTokenEWallet(data);
                        } else {
                            android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        Toast.showToast(getViewContext(), getViewContext().getString(R.string.error_fail_default));
                    }
                }
            }
        });
    }

    /**
     * Creates the interactor with this presenter passed to its constructor.
     */
    @Override
    public MVPaymentChangeEsimContract.Interactor onCreateInteractor() {
        return new MVPaymentChangeEsimInteracter(this);
    }

    /**
     * Uses the fragment returned by MVPaymentChangeEsimFragment.getInstance as the view.
     */
    @Override
    public MVPaymentChangeEsimContract.View onCreateView() {
        return MVPaymentChangeEsimFragment.getInstance();
    }

    /**
     * Left empty; no work runs at start.
     */
    @Override
    public void start() {

    }
}
