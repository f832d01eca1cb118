/*
 * Builds and submits an order from the summary step, either directly or after a payment step
 * first. `sendRequest` and `omiOrder` choose the path from the order type, payment type and
 * status, shipping type, and an AI-identification flag. Direct submissions run through
 * `Base64Operation`: it turns the `OrderRequestModel` into an `OmiOrder`, encoding ID images, and
 * then `omiOrderParseData` picks the interactor endpoint. All submissions share the result
 * handling built by `getCallback`. The pre-order payment paths first register the order with the
 * interactor, then open a payment SDK or a payment web view. On success or failure, the SDK path
 * calls `omiOrder` again. `setListener` must be called before `changeValidateStatus` or the
 * record-list path, because both use the stored listener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.obritec.sdk.BpPaymentResult;
import com.obritec.sdk.BpProduct;
import com.obritec.sdk.BplusSdk;
import com.obritec.sdk.ResultListener;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.doi_esim.billchangeesim.change_esim_result.MVChangeEsimResultPresenter;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.model.TermResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.CheckoutPaymentActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.datlichhen.DatLichHenPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoan.ThanhToanPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.FeeOrderEsimResult;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import io.realm.RealmList;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

public class SummaryPresenter extends Presenter<SummaryContract.View, SummaryContract.Interactor>
        implements SummaryContract.Presenter {
    public static final String CD = "CD";
    public static final String CMTMT = "CMTMT";
    public static final String CMTMS = "CMTMS";
    /**
     * Customer images captured earlier, supplied through `setListImage`. Each entry's key decides
     * which request field its path, URI or response URL goes into in `omiOrder`. It may be null or
     * empty; both are checked before iterating.
     */
    private RealmList<CustomerImage> mListImage;
    /**
     * Opaque status value that starts at 0 and is only stored and returned for callers through
     * `setStatus` and `getStatus`. Nothing in this class branches on it.
     */
    private int status = 0;
    /**
     * Step listener stored by `setListener`. `changeValidateStatus` and the record-list success
     * path dereference it without a null check, so it must be set first.
     */
    private StepDoneInterface mListener;
    public SummaryPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Builds a fresh handler each time it is called for the order submit and update endpoints. An
     * error shows the view's error state. A body with error code 0 goes to `onSuccessOrder` with
     * both flags false. Any other code shows the server message as a toast.
     */
    private CommonCallback<OrderRequestResult> getCallback() {
        return new CommonCallback<OrderRequestResult>((Activity) mContainerView) {

            @Override
            public void onError(Call<OrderRequestResult> call) {
                super.onError(call);
                // The view may already be detached when the response arrives. Returning early
                // avoids touching `mView` or a dead context.
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }

                mView.showError();
            }

            @Override
            public void onSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }

                 // A null body or view makes the chained calls throw. The exception is only
                 // logged, so the user sees no message in that case.
                 try {
                     if (response.body().getErrorCode() == 0) {
                         mView.onSuccessOrder(response.body(), false, false);
                     } else {
                         Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                     }
                 } catch (Exception e) {
                     Logger.w(e);
                 }
            }
        };
    }

    @Override
    public void changeValidateStatus(boolean isValid) {
        mListener.onChangeValidateStepSummaryStep(isValid);
    }

    /**
     * Maps every field the order endpoints need from the nested request models (customer info,
     * shipping, number, payment) onto a new `OmiOrder`, without calling the network. `isUpdate`
     * only changes how the ID images are filled in. It runs inside
     * `Base64Operation.doInBackground` and in the pre-order methods. It may read image URIs and
     * encode them, so it can be slow.
     */
    public OmiOrder convertOrderRequestModelToOmiOrder(OrderRequestModel orderRequest, boolean isUpdate) {
        OmiOrder orderRequestModel = new OmiOrder();
        orderRequestModel.setIsdn(orderRequest.getIsdn());
        // The order code is copied only when non-empty. `omiOrderParseData` later treats an empty
        // order code as a new order and a present one as an update.
        if(!StringUtils.isEmpty(orderRequest.getOrderCode())) {
            orderRequestModel.setOrderCode(orderRequest.getOrderCode());
        }

        orderRequestModel.setIdType(orderRequest.getCustomerInforModel().getIdType());

        if (!StringUtils.isNullOrEmpty(orderRequest.getCodeOtpBuySim())) {
            orderRequestModel.setCodeOtpBuySim(orderRequest.getCodeOtpBuySim());
        }

        if (orderRequest.getPackageChange() != null && !StringUtils.isEmpty(orderRequest.getPackageChange().getServiceCode())) {
            orderRequestModel.setPackageCode(orderRequest.getPackageChange().getServiceCode());
        }

        // The numeric order type becomes a decimal string, for example 3 becomes "3".
        // `omiOrderParseData` parses it back with `Integer.valueOf` to pick the endpoint.
        orderRequestModel.setType(orderRequest.getTypeNumber() + "");

        // Order type 5 sends an empty service id; every other type sends the same fixed decoded
        // id.
        if (orderRequest.getTypeNumber() == 5) {
            orderRequestModel.setServiceId("");
        } else {
            orderRequestModel.setServiceId(decoder.decode(1129));
        }

        // Joins the service codes of the chosen add-on packages, appending a separator after each
        // one. With two packages the loop builds code1, separator, code2, separator. The last
        // character is then removed so the joined string does not end with the separator. No
        // packages leaves `vasCode` unset.
        String vas = "";
        if(orderRequest.getServicePackages() != null) {
            for(ServicePackage sp :  orderRequest.getServicePackages()) {
                vas +=  sp.getServiceCode() + decoder.decode(1130);
            }
        }
        if (!vas.isEmpty()) {
            vas = vas.substring(0, vas.length() - 1);
            orderRequestModel.setVasCode(vas);
        }

        String miCode = "";
        orderRequestModel.setMiCodes(miCode);

        String immediatePay = "";
        orderRequestModel.setImmediatePay(immediatePay);

        // Cards are serialised here even when the list is null or empty. A non-empty list is
        // serialised again further down.
        orderRequestModel.setCards(new Gson().toJson(orderRequest.getmPaymentModel().getmListCard()));

        orderRequestModel.setName(orderRequest.getCustomerInforModel().getName());
        // The birthday is converted between two decoded date patterns only when present. An empty
        // birthday leaves the field unset rather than sending an empty string.
        if (!TextUtils.isEmpty(orderRequest.getCustomerInforModel().getBirthDay())) {
            orderRequestModel.setBirthday(DateTimeUtils.formatDate(
                    orderRequest.getCustomerInforModel().getBirthDay(),
                    decoder.decode(1131),
                    decoder.decode(1132)));
        }
        orderRequestModel.setIdNo(orderRequest.getCustomerInforModel().getCmt());
        orderRequestModel.setPlaceOfIdNo(orderRequest.getCustomerInforModel().getPlaceOfIdNo());

        if (!TextUtils.isEmpty(orderRequest.getCustomerInforModel().getDateCmt())) {
            orderRequestModel.setDateOfIdNo(DateTimeUtils.formatDate(
                    orderRequest.getCustomerInforModel().getDateCmt(),
                    decoder.decode(1131),
                    decoder.decode(1132)
            ));
        }

        // New prepaid or postpaid orders that already hold the front-image object string send it
        // unchanged. Updates, other order types, or a missing object string fall back to
        // Base64-encoding the image at the stored URI. They send an empty string when there is no
        // URI. For updates, `omiOrder` has just put the captured URI into `frontImgIdNo`, so the
        // update sends freshly encoded pixels.
        if (!StringUtils.isNullOrEmpty(orderRequest.getCustomerInforModel().getFrontImgIdNoObject()) &&
                (orderRequest.getTypeNumber() == Constant.OrderType.PRE.getValue()
                || orderRequest.getTypeNumber() == Constant.OrderType.POS.getValue()) && !isUpdate) {
            orderRequestModel.setFrontImgIdNo(orderRequest.getCustomerInforModel().getFrontImgIdNoObject());
        } else {
            if (!TextUtils.isEmpty(orderRequest.getCustomerInforModel().getFrontImgIdNo())) {
                orderRequestModel.setFrontImgIdNo(DeviceUtils.uriToBase64(getViewContext(), orderRequest.getCustomerInforModel().getFrontImgIdNo()));
            } else {
                orderRequestModel.setFrontImgIdNo("");
            }
        }
        // The back ID image follows the same rule as the front: a stored object for new prepaid or
        // postpaid orders, otherwise an encoded URI, otherwise an empty string.
        if (!StringUtils.isNullOrEmpty(orderRequest.getCustomerInforModel().getBackImgIdNoObject()) &&
                (orderRequest.getTypeNumber() == Constant.OrderType.PRE.getValue() ||
                        orderRequest.getTypeNumber() == Constant.OrderType.POS.getValue()) && !isUpdate) {
            orderRequestModel.setBackImgIdNo(orderRequest.getCustomerInforModel().getBackImgIdNoObject());
        } else {
            if (!TextUtils.isEmpty(orderRequest.getCustomerInforModel().getBackImgIdNo())) {
                orderRequestModel.setBackImgIdNo(DeviceUtils.uriToBase64(getViewContext(), orderRequest.getCustomerInforModel().getBackImgIdNo()));
            } else {
                orderRequestModel.setBackImgIdNo("");
            }
        }
        // The ID address id prefers the commune id and falls back to the district id. With neither
        // present the field stays unset.
        if (!TextUtils.isEmpty(orderRequest.getCustomerInforModel().getCommunesId())) {
            orderRequestModel.setAddIdIdNo(orderRequest.getCustomerInforModel().getCommunesId());
        } else if (!TextUtils.isEmpty(orderRequest.getCustomerInforModel().getDistrictId())) {
            orderRequestModel.setAddIdIdNo(orderRequest.getCustomerInforModel().getDistrictId());
        }
        orderRequestModel.setContactPhone(orderRequest.getCustomerInforModel().getContactPhone());

        // For prepaid and postpaid orders, the "buy via staff" ship type is sent as a fixed
        // decoded code instead of its number. All other ship types, and all other order types,
        // send the numeric value as a string.
        if (orderRequest.getTypeNumber() == Constant.OrderType.PRE.getValue() || orderRequest.getTypeNumber() == Constant.OrderType.POS.getValue()) {
            if (orderRequest.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
                orderRequestModel.setShipType(decoder.decode(1133));
            } else {
                orderRequestModel.setShipType(String.valueOf(orderRequest.getShippingModel().getShipType()));
            }
        } else {
            orderRequestModel.setShipType(String.valueOf(orderRequest.getShippingModel().getShipType()));
        }

        // The recipient name and phone are taken from the customer, not from the shipping model,
        // so deliveries always go to the registering customer.
        orderRequestModel.setShipName(orderRequest.getCustomerInforModel().getName());
        orderRequestModel.setShipPhone(orderRequest.getCustomerInforModel().getContactPhone());

        //set vung mien nhan hang
        orderRequestModel.setPrecintId(orderRequest.getCustomerInforModel().getCommunesId());
        // The customer's own region fields come from the customer model, while the `ship*` fields
        // below come from the shipping model. The two can differ.
        orderRequestModel.setPrecintName(orderRequest.getCustomerInforModel().getCommunesName());
        orderRequestModel.setDistrictId(orderRequest.getCustomerInforModel().getDistrictId());
        orderRequestModel.setDistrictName(orderRequest.getCustomerInforModel().getDistrictName());
        orderRequestModel.setProvinceName(orderRequest.getCustomerInforModel().getProvinceName());
        orderRequestModel.setProvinceId(orderRequest.getCustomerInforModel().getProvinceId());

        orderRequestModel.setShipPrecinctId(orderRequest.getShippingModel().getCommunesShipId());
        orderRequestModel.setShipPrecinctName(orderRequest.getShippingModel().getCommunesShipName());
        orderRequestModel.setShipDistrictId(orderRequest.getShippingModel().getDistrictShipId());
        orderRequestModel.setShipDistrictName(orderRequest.getShippingModel().getDistrictShipName());
        orderRequestModel.setShipProvinceId(orderRequest.getShippingModel().getProvinceShipId());
        orderRequestModel.setShipProvinceName(orderRequest.getShippingModel().getProvinceShipName());

        //set dia chi nhan hang
        orderRequestModel.setAddress(orderRequest.getShippingModel().getDetailAddShip());
        // The street block fields carry the hamlet id and name chosen for shipping.
        orderRequestModel.setStreetBlock(orderRequest.getShippingModel().getHamletsShipId());
        orderRequestModel.setStreetBlockName(orderRequest.getShippingModel().getHamletsShipName());

        orderRequestModel.setOwnerId(orderRequest.getNumberModel().getOwnerId());
        orderRequestModel.setProdOfferId(orderRequest.getNumberModel().getProdOfferId());
        // The ship station uses the most specific area available: hamlet, then commune, then
        // district. If all three are empty it stays unset.
        if (!TextUtils.isEmpty(orderRequest.getShippingModel().getHamletsShipId())) {
            orderRequestModel.setShipStation(orderRequest.getShippingModel().getHamletsShipId());
        } else if (!TextUtils.isEmpty(orderRequest.getShippingModel().getCommunesShipId())) {
            orderRequestModel.setShipStation(orderRequest.getShippingModel().getCommunesShipId());
        } else if (!TextUtils.isEmpty(orderRequest.getShippingModel().getDistrictShipId())) {
            orderRequestModel.setShipStation(orderRequest.getShippingModel().getDistrictShipId());
        }
        orderRequestModel.setShipAdd(orderRequest.getShippingModel().getDetailAddShip());
        orderRequestModel.setShipFee(orderRequest.getShippingModel().getShipFee());

        // Postpaid orders send an empty card-pay value; every other type sends the number as a
        // string.
        if (orderRequest.getTypeNumber() == Constant.OrderType.POS.getValue()) {
            orderRequestModel.setCardPay("");
        } else {
            orderRequestModel.setCardPay(String.valueOf(orderRequest.getCardPay()));
        }
        orderRequestModel.setTotalFee(orderRequest.getTotalPayment() + "");

        // Home and buy-via-staff deliveries need no appointment. For other ship types, the shop
        // calendar's date is reformatted in place on the request's own calendar object. That same
        // object is then attached below for shop deliveries.
        if (orderRequest.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue() || orderRequest.getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
            orderRequestModel.setCalendar(null);
        } else {
            String dateOriginal = orderRequest.getShippingModel().getCalendarShop().getDate();
            orderRequest.getShippingModel().getCalendarShop().setDate(DateTimeUtils.convertDateStringToDateStringV2(dateOriginal, decoder.decode(1131), decoder.decode(1132), decoder.decode(1132)));
        }

        // An empty shop id clears the calendar even for shop delivery. A shop delivery with a shop
        // id sends the reformatted calendar. Any other ship type leaves the calendar as it was.
        if(DialogWindowHelper.isShopIdEmpty(orderRequest)) {
            orderRequestModel.setCalendar(null);
        } else if (orderRequest.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
            orderRequestModel.setCalendar(orderRequest.getShippingModel().getCalendarShop());
        }

        orderRequestModel.setPaymentType(String.valueOf(orderRequest.getmPaymentModel().getmPaymentType()));

        if (!StringUtils.isEmpty(orderRequest.getmPaymentModel().getmBankPlusNumber())) {
            orderRequestModel.setAccountNumber(orderRequest.getmPaymentModel().getmBankPlusNumber());
        }

        // The bank code is only set when a bank was chosen, so a missing bank model does not throw
        // here.
        if (orderRequest.getmPaymentModel().getmBankModel() != null) {
            orderRequestModel.setBankCode(orderRequest.getmPaymentModel().getmBankModel().getmBankCode());
        }

        if (orderRequest.getmPaymentModel().getmListCard() != null && !orderRequest.getmPaymentModel().getmListCard().isEmpty()) {
            orderRequestModel.setCards(new Gson().toJson(orderRequest.getmPaymentModel().getmListCard()));
        }

        if (orderRequest.getTransaction_id() != null && !orderRequest.getTransaction_id().isEmpty()) {
            orderRequestModel.setTransaction_id(orderRequest.getTransaction_id());
        }

        // Only number-porting types 1 and 2 map to a service type. Any other value leaves it
        // unset.
        if (orderRequest.getNumberModel().getMnpType() == 1) {
            orderRequestModel.setServiceType(decoder.decode(1134));
        } else if (orderRequest.getNumberModel().getMnpType() == 2) {
            orderRequestModel.setServiceType(decoder.decode(1135));
        }

        // The optional fields below are copied only when present, so absent values are left out of
        // the request instead of being sent as nulls.
        if(orderRequest.getSid() != null) {
            orderRequestModel.setSid(orderRequest.getSid());
        }

        if (orderRequest.getCaptra() != null) {
            orderRequestModel.setCaptra(orderRequest.getCaptra());
        }

        if (orderRequest.getBase64FrontCMT() != null) {
            orderRequestModel.setBase64FrontCMT(orderRequest.getBase64FrontCMT());
        }

        if (orderRequest.getBase64BackCMT() != null) {
            orderRequestModel.setBase64BackCMT(orderRequest.getBase64BackCMT());
        }

        if (orderRequest.getBase64ChanDung() != null) {
            orderRequestModel.setBase64ChanDung(orderRequest.getBase64ChanDung());
        }

        if (orderRequest.getUrlCardFront() != null) {
            orderRequestModel.setUrlCardFront(orderRequest.getUrlCardFront());
        }

        if (orderRequest.getUrlCardBack() != null) {
            orderRequestModel.setUrlCardBack(orderRequest.getUrlCardBack());
        }

        if (orderRequest.getUrlFace() != null) {
            orderRequestModel.setUrlFace(orderRequest.getUrlFace());
        }

        if (orderRequest.getStaffId() != null) {
            orderRequestModel.setStaffId(orderRequest.getStaffId());
        }

        // This reduces to: shop delivery, or home delivery without the AI-identification flag,
        // sends the first decoded marker. Every other combination, including home delivery with
        // the flag on, sends the second one.
        if ((Constant.ShipType.SHOP.getValue() == orderRequest.getShippingModel().getShipType() ||
                !(UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), orderRequest) ||
                Constant.ShipType.HOME.getValue() != orderRequest.getShippingModel().getShipType()))) {
            orderRequestModel.setNotUserAI(decoder.decode(1133));
        } else {
            orderRequestModel.setNotUserAI(decoder.decode(1136));
        }

        orderRequestModel.setSimType(orderRequest.getSimType());

        // When the sim type matches the decoded value (compared case-insensitively and null-safe,
        // since the decoded string is the receiver) and no number was chosen, the logged-in user's
        // saved phone number is used.
        if (decoder.decode(1137).equalsIgnoreCase(orderRequest.getSimType())) {
            if (StringUtils.isNullOrEmpty(orderRequestModel.getIsdn())) {
                orderRequestModel.setIsdn(UserModel.loadData(getViewContext()).getPhoneNumber());
            }
        }

        return orderRequestModel;
    }

    @Override
    public void getFeeOrderEsim(String token, String isdn) {
        mInteractor.getFeeOrderEsim(token, isdn, new CommonCallback<FeeOrderEsimResult>(getViewContext()) {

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
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                    mView.getFeeOrderEsimFail();
                }
            }
        });
    }

    @Override
    public void getListPayMethod(String accessToken, String serviceCode, String totalPayment, long feeShip) {
        mView.showProgress();
        mInteractor.getListPayMethod(accessToken, serviceCode, totalPayment, new CommonCallback<ListPayMethodResult>(getViewContext()) {

            @Override
            public void onError(Call<ListPayMethodResult> call) {
                super.onError(call);
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.he_thong_ban_new);
            }

            @Override
            public void onSuccess(Call<ListPayMethodResult> call, Response<ListPayMethodResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // A response with null data only hides the progress indicator. It shows neither
                // the method list nor the server message.
                if (response.body().getData() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.intentCheckoutPaymentActivity(response.body().getData(), totalPayment, feeShip);
                    } else {
                        com.sellania.myviettel.util.Toast.showToastShort(getViewContext(), response.body().getMessage());
                    }
                }
            }

        });
    }

    /**
     * Asks for the records the customer must supply for the given order type, reason id and ID
     * number. This is the AI-identification branch of `omiOrder`, used instead of submitting. On
     * success with data, the listener's `onSummaryStepDone` continues the flow, so `mListener`
     * must be set.
     */
    public void getListRecordBuySim(int orderType, String reasonId, String cmnd) {
        mView.showProgress();
        mInteractor.getListRecordBuySim(orderType, reasonId, cmnd, new CommonCallback<GetRecordsPre2PosResult>((Activity) mContainerView) {
            @Override
            public void onViettelFailure(Call<GetRecordsPre2PosResult> call) {
                super.onViettelFailure(call);
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }

                mView.showError();
            }

            @Override
            public void onViettelSuccess(Call<GetRecordsPre2PosResult> call, Response<GetRecordsPre2PosResult> response) {
                super.onViettelSuccess(call, response);
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }

                try {
                    // Error code 0 with null data and a non-zero error code both end the same way:
                    // the server message is shown as a toast.
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null) {
                            getListener().onSummaryStepDone(response.body().getData());
                        } else {
                            Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Logger.w(e);
                }
            }
        });
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void getTerm(String type) {
        mInteractor.getTerm(type, new CommonCallback<TermResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<TermResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }

                mView.showError();
            }

            @Override
            public void onSuccess(Call<TermResult> call, Response<TermResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getViewContext())) {
                    return;
                }

                if (response.body().getData() != null) {
                    mView.showTerm(response.body().getData().getContent());
                } else {
                    mView.showError();
                }
            }
        });
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public void mnpOrder(OrderRequestModel orderRequest) {

    }

    @Override
    public void mnpUpdate(OrderRequestModel orderRequest) {

    }

    @Override
    public void omiOrder(String token, OrderRequestModel orderRequest) {
        new Base64Operation(token, false).execute(orderRequest);
    }

    /**
     * Main entry for submitting from the summary. With no order code, it either submits a
     * change-SIM order, merges the captured images and then submits, first loads required records,
     * or first opens the V3 payment web view. With an order code, it sends an update. The progress
     * indicator is shown up front and is hidden by the shared callback or by the branch that takes
     * over.
     */
    public void omiOrder(OrderRequestModel orderRequest, UserModel userModel, boolean isPackage, boolean isChangeSimRequest) {
        String front = decoder.decode(1138);
        String back = decoder.decode(1139);
        mView.showProgress();
        if (StringUtils.isEmpty(orderRequest.getOrderCode())) {
            if (orderRequest.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                omiOrderChangeSim(userModel.getToken(), orderRequest);
            } else {
                // Copies each captured image into the request by key. The ID front and back and
                // the portrait are Base64-encoded from their file paths, and the card-front,
                // card-back and face entries are stored as JSON of their upload responses. Keys
                // that match none of these are ignored.
                if (!Utils.isNullOrEmpty(mListImage)) {
                    for (CustomerImage image : mListImage) {
                        String key = image.getKey();
                        if (key.equals(decoder.decode(1141))) {
                            orderRequest.setBase64BackCMT(Utils.convertImageToBase64Server(image.getPath()));
                        } else if (key.equals(decoder.decode(1140))) {
                            orderRequest.setBase64FrontCMT(Utils.convertImageToBase64Server(image.getPath()));
                        } else if (key.equals(decoder.decode(1143))) {
                            orderRequest.setBase64ChanDung(Utils.convertImageToBase64Server(image.getPath()));
                        } else if (key.equals(front)) {
                            orderRequest.setUrlCardFront(NetWorkController.getGson().toJson(image.getResponseUrl()));
                        } else if (key.equals(back)) {
                            orderRequest.setUrlCardBack(NetWorkController.getGson().toJson(image.getResponseUrl()));
                        } else if (key.equals(decoder.decode(1142))) {
                            orderRequest.setUrlFace(NetWorkController.getGson().toJson(image.getResponseUrl()));
                        }
                    }
                }

                if (StringUtils.isEmpty(orderRequest.getOrderCode()) && (orderRequest.getTypeNumber() == Constant.OrderType.PRE.getValue() ||
                        orderRequest.getTypeNumber() == Constant.OrderType.POS.getValue())) {

                    // Online purchase with AI identification: load the required record list first
                    if (orderRequest.getShippingModel().getShipType() != Constant.ShipType.SHOP.getValue() &&
                            UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), orderRequest)) {

                        // The reason id defaults to the package's base reason. For postpaid orders
                        // it comes instead from the second part of `reasonConnect`, split by a
                        // decoded separator. Splitting "x" plus separator plus "y" yields y. A
                        // single part or an empty `reasonConnect` gives an empty reason.
                        String mReasonType = "";
                        mReasonType = orderRequest.getPackageChange().getReasonIdBase();
                        if (orderRequest.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                            if (!StringUtils.isNullOrEmpty(orderRequest.getPackageChange().getReasonConnect())) {
                                String[] listReason = orderRequest.getPackageChange().getReasonConnect().split(decoder.decode(1144));
                                if (listReason.length > 1) {
                                    mReasonType = listReason[1];
                                } else {
                                    mReasonType = "";
                                }
                            } else {
                                mReasonType = "";
                            }
                        }
                        getListRecordBuySim(orderRequest.getTypeNumber(), mReasonType, orderRequest.getCustomerInforModel().getCmt());

                        // Returning here means the order is not submitted yet; the flow resumes
                        // through the listener once the records arrive.
                        return;
                    } else {
                        // Payment type 4 with a status other than 1, for shop delivery or home
                        // delivery without the AI flag, goes through the V3 payment web view. The
                        // order is not submitted directly.
                        if (orderRequest.getmPaymentModel().getmPaymentType() == 4 &&
                                orderRequest.getmPaymentModel().getmPaymentStatus() != 1 &&
                                (Constant.ShipType.SHOP.getValue() == orderRequest.getShippingModel().getShipType() ||
                                        (Constant.ShipType.HOME.getValue() == orderRequest.getShippingModel().getShipType() &&
                                                !UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), orderRequest)))) {
                            onViettelPayPreOrderV3(userModel, orderRequest, isPackage, isChangeSimRequest);
                            return;
                        }
                    }
                }

                omiOrder(userModel.getToken(), orderRequest);
            }
        } else {
            // On an update of a prepaid or postpaid order, the captured front and back URIs
            // replace the customer's image URIs. With `isUpdate` true, the conversion then
            // re-encodes them from those URIs.
            if (orderRequest.getTypeNumber() == Constant.OrderType.PRE.getValue() ||
                    orderRequest.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                if (mListImage != null) {
                    for (CustomerImage item : mListImage) {
                        String key = item.getKey();
                        if (key.equals(front)) {
                            orderRequest.getCustomerInforModel().setFrontImgIdNo(item.getUri());
                        } else if (key.equals(back)) {
                            orderRequest.getCustomerInforModel().setBackImgIdNo(item.getUri());
                        }
                    }
                }
            }

            omniUpdateOrder(userModel.getToken(), orderRequest);
        }
    }

    @Override
    public void omiOrderChangeSim(String token, OrderRequestModel orderRequest) {
        new Base64Operation(token, false).execute(orderRequest);
    }

    /**
     * Chooses the endpoint for an already converted order and sends it with a callback from
     * `getCallback`. No order code plus change-SIM type creates a change-SIM order. No order code
     * plus any other non-porting type creates a normal order. No order code plus the porting type
     * creates a porting order. An order code with the porting type updates the porting order.
     * Anything else is a normal update. It is called from `Base64Operation` on its worker thread.
     */
    public void omiOrderParseData(String token, OmiOrder orderRequestModel) {
        if (Utils.isNullContext(getViewContext())) {
            return;
        }

        // The setting is applied to a handler from `getCallback`. Each `getCallback` call builds a
        // new handler, and each branch below passes its own fresh one.
        getCallback().setDismissProgress(false);

        // `getType` holds the decimal string written by the conversion, so `Integer.valueOf`
        // parses it back. A non-numeric type would throw `NumberFormatException` here.
        if (StringUtils.isEmpty(orderRequestModel.getOrderCode())
                && Integer.valueOf(orderRequestModel.getType()) == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            mInteractor.omiOrderChangeSim(getViewContext(), token, orderRequestModel, getCallback());
        } else if (StringUtils.isEmpty(orderRequestModel.getOrderCode()) && Integer.valueOf(orderRequestModel.getType())
                != Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            mInteractor.omiOrder(getViewContext(), token, orderRequestModel, getCallback());
        } else if (StringUtils.isEmpty(orderRequestModel.getOrderCode()) && Integer.valueOf(orderRequestModel.getType())
                == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            mInteractor.omiMnpOrder(getViewContext(), orderRequestModel, getCallback());
        } else if (Integer.valueOf(orderRequestModel.getType()) == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
                    mInteractor.omiMnpUpdate(getViewContext(), orderRequestModel, getCallback());
        } else {
            mInteractor.omiUpdateOrder(getViewContext(), token, orderRequestModel, getCallback());
        }
    }

    @Override
    public void omniUpdateOrder(String token, OrderRequestModel orderRequest) {
        new Base64Operation(token, true).execute(orderRequest);

    }

    @Override
    public void onCardPayment(ThanhToanTheCaoPresenter.onCardPayListener listener, int orderType) {
        new ThanhToanTheCaoPresenter(mContainerView).setListener(listener)
        .setOrderType(orderType).pushView();
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        mView.initLayout();
    }

    @Override
    public void onOpenCheckoutPaymentActivity(ListPayMethodModel listPayMethodModel, String totalPayment, long feeShip) {
        Intent intent = new Intent(getViewContext(), CheckoutPaymentActivity.class);
        intent.putExtra(decoder.decode(1145), listPayMethodModel);
        intent.putExtra(decoder.decode(1146), totalPayment);
        intent.putExtra(decoder.decode(1147), feeShip);
        intent.putExtra(decoder.decode(1148), decoder.decode(1149));
        intent.putExtra(decoder.decode(1150), true);
        getFragment().startActivityForResult(intent, 103);
    }

    @Override
    public void onPayment(int orderType, String distributorCode, String message1, String message2) {
        new ThanhToanPresenter(mContainerView).setPaymentType(orderType)
                .setOrderCode(distributorCode)
                .setMessageNote(message1, message2)
                .pushView();
    }

    /**
     * Pre-order flow for payment type 3 on non-prepaid, non-postpaid orders. It registers the
     * converted order, then starts an in-app merchant payment through the payment SDK for the
     * returned transaction. Offline, it only shows a network message and does nothing else.
     */
    private void onViettelPayPreOrder(UserModel mUserModel, OrderRequestModel orderRequestModel, boolean isPackage, boolean isChangeSimRequest) {

        OmiOrder orderRequestMod = convertOrderRequestModelToOmiOrder(orderRequestModel, false);
        if (NetworkUtils.isConnect(getViewContext())) {

            mView.showProgress();
            mInteractor.omiPreOrder(getViewContext(), mUserModel.getToken(), orderRequestMod, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
                @Override
                public void onError(Call<ViettelPayPreOrderResult> call) {
                    super.onError(call);
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }

                    // A failed pre-order only hides progress; no message is shown and the order is
                    // not submitted.
                    mView.hideProgress();
                }

                @Override
                public void onSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                    super.onSuccess(call, response);
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }

                    try {
                        mView.hideProgress();
                        if (response.body().getErrorCode() == 0) {
                            BplusSdk.init(
                                    "YOUR_BPLUS_APP_ID",
                                    "YOUR_BPLUS_SECRET_KEY",
                                    "YOUR_BPLUS_PUBLIC_KEY",
                                    false);
                            BplusSdk.setUserPhoneNumber(mUserModel.getPhoneNumber());
                            BplusSdk.setCanceledOnTouchOutside(false);

                            // The SDK amount is the order total rounded to a whole number. The
                            // total was stored as a decimal string, so "150000.0" parses to
                            // 150000.0 and rounds to 150000.
                            final BpProduct product = new BpProduct(
                                    response.body().data.getServiceName(),
                                    response.body().data.getDesc(),
                                    Math.round(Double.parseDouble(orderRequestMod.getTotalFee())),
                                    response.body().data.getTransaction_id());
                            // Both outcomes re-enter `omiOrder`, not `sendRequest`. For these
                            // order types `omiOrder` submits directly, so the payment branch is
                            // not chosen again. Only success records the transaction id on the
                            // request, so a failed payment still submits the order, without a
                            // transaction id.
                            BplusSdk.payMerchant(getViewContext(), product, new ResultListener<BpPaymentResult>() {
                                @Override
                                public void failed(int code, String message) {
                                    omiOrder(orderRequestModel, mUserModel, isPackage, isChangeSimRequest);
                                }

                                @Override
                                public void success(BpPaymentResult phone) {
                                    orderRequestModel.setTransaction_id(response.body().data.getTransaction_id());
                                    omiOrder(orderRequestModel, mUserModel, isPackage, isChangeSimRequest);
                                }
                            });


                            // This toast is shown right after the payment UI is launched; it does
                            // not wait for the payment result.
                            Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }
            });

        } else {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
        }
    }

    /**
     * Pre-order flow for payment type 4 on non-prepaid, non-postpaid orders. It registers the
     * order and opens the payment web view at the returned process URL. A completed payment
     * finishes the activity; a failed or cancelled one does nothing, and the order is not
     * submitted from here.
     */
    public void onViettelPayPreOrderV2(UserModel mUserModel, OrderRequestModel orderRequestModel, boolean isPackage, boolean isChangeSimRequest) {

        OmiOrder orderRequestMod = convertOrderRequestModelToOmiOrder(orderRequestModel, false);
        if (NetworkUtils.isConnect(getViewContext())) {

            mView.showProgress();
            mInteractor.omiPreOrder(getViewContext(), mUserModel.getToken(), orderRequestMod, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
                @Override
                public void onError(Call<ViettelPayPreOrderResult> call) {
                    super.onError(call);
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }

                    mView.hideProgress();
                }

                @Override
                public void onSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                    super.onSuccess(call, response);
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }

                    try {
                        mView.hideProgress();
                        if (response.body().getErrorCode() == 0) {

                            // The `false` argument is the extra flag this overload of the web-view
                            // helper takes; the V3 methods use the overload without it.
                            UtilsTTC.showWebviewViettelpay(getViewContext().getFragmentManager(), response.body().getData().getUrlProcess(),
                                    response.body().getData().getUrlResult(), false,
                                    new WebViewViettelpay.CallbackRegisterSuccess() {
                                        @Override
                                        public void registerSuccess() {
                                            mView.finishActivity();
                                        }

                                        @Override
                                        public void registerFail() {

                                        }
                                    });

                        } else {
                            Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }
            });

        } else {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
        }
    }

    /**
     * Variant reached from `omiOrder` for prepaid or postpaid orders with payment type 4. It uses
     * the V3 pre-order endpoint and the web view. Success takes no action here. Failure reports to
     * the view through `onPaymentViettelPayFail`. The two boolean parameters are accepted but not
     * used.
     */
    public void onViettelPayPreOrderV3(UserModel mUserModel, OrderRequestModel orderRequestModel, boolean isPackage, boolean isChangeSimRequest) {

        OmiOrder orderRequestMod = convertOrderRequestModelToOmiOrder(orderRequestModel, false);
        if (NetworkUtils.isConnect(getViewContext())) {

            mView.showProgress();
            mInteractor.omiPreOrderV3(mUserModel.getToken(), orderRequestMod, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
                @Override
                public void onError(Call<ViettelPayPreOrderResult> call) {
                    super.onError(call);
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }

                    // As in the other pre-order methods, a transport error only hides progress
                    // without a message.
                    mView.hideProgress();
                }

                @Override
                public void onSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                    super.onSuccess(call, response);
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }

                    try {
                        mView.hideProgress();
                        if (response.body().getErrorCode() == 0) {

                            UtilsTTC.showWebviewViettelpay(getViewContext().getFragmentManager(), response.body().getData().getUrlProcess(),
                                    response.body().getData().getUrlResult(),
                                    new WebViewViettelpay.CallbackRegisterSuccess() {
                                        @Override
                                        public void registerSuccess() {

                                        }

                                        @Override
                                        public void registerFail() {
                                            mView.onPaymentViettelPayFail();
                                        }
                                    });
                        } else {
                            Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }
            });

        } else {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
        }
    }

    @Override
    public void onViettelPayPreOrderV3(UserModel mUserModel, OrderRequestModel orderRequestModel) {

        OmiOrder orderRequestMod = convertOrderRequestModelToOmiOrder(orderRequestModel, false);
        if (NetworkUtils.isConnect(getViewContext())) {

            mView.showProgress();
            mInteractor.omiPreOrderV3(mUserModel.getToken(), orderRequestMod, new CommonCallback<ViettelPayPreOrderResult>(getViewContext()) {
                @Override
                public void onError(Call<ViettelPayPreOrderResult> call) {
                    super.onError(call);
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }

                    mView.hideProgress();
                    Toast.makeText(getViewContext(), getViewContext().getString(R.string.error_fail), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onSuccess(Call<ViettelPayPreOrderResult> call, Response<ViettelPayPreOrderResult> response) {
                    super.onSuccess(call, response);
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }
                    // Progress is hidden before the try block, so a malformed body still clears
                    // the indicator.
                    mView.hideProgress();

                    try {
                        if (response.body().getErrorCode() == 0) {

                            UtilsTTC.showWebviewViettelpay(getViewContext().getFragmentManager(), response.body().getData().getUrlProcess(),
                                    response.body().getData().getUrlResult(),
                                    new WebViewViettelpay.CallbackRegisterSuccess() {
                                        @Override
                                        public void registerSuccess() {
                                            mView.finishActivity();
                                        }

                                        @Override
                                        public void registerFail() {
                                            com.sellania.myviettel.util.Toast.showToast(getViewContext(), getViewContext().getString(com.sellania.myviettel.R.string.text_cancel));
                                        }
                                    });
                        } else {
                            Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }
            });

        } else {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.msg_network_not_available);
        }
    }

    @Override
    public void onbankplusPayment(ThanhToanBankPlusPresenter.OnBankplusPayListener listener, int orderType) {
        new ThanhToanBankPlusPresenter(mContainerView).setListener(listener)
                .setOrderType(orderType).pushView();
    }

    @Override
    public void sendRequest(OrderRequestModel orderRequest, UserModel mUserModel, boolean isPackage, boolean isChangeSimRequest) {
        if (orderRequest.getTypeNumber() == Constant.OrderType.PRE.getValue() || orderRequest.getTypeNumber() == Constant.OrderType.POS.getValue()) {
            omiOrder(orderRequest, mUserModel, isPackage, isChangeSimRequest);
        } else {
            if (orderRequest.getmPaymentModel().getmPaymentType() == 3 && orderRequest.getmPaymentModel().getmPaymentStatus() != 1) {
                onViettelPayPreOrder(mUserModel, orderRequest, isPackage, isChangeSimRequest);
            } else if (orderRequest.getmPaymentModel().getmPaymentType() == 4 && orderRequest.getmPaymentModel().getmPaymentStatus() != 1) {
                onViettelPayPreOrderV2(mUserModel, orderRequest, isPackage, isChangeSimRequest);
            } else {
                omiOrder(orderRequest, mUserModel, isPackage, isChangeSimRequest);
            }
        }
    }

    @Override
    public void setListImage(RealmList<CustomerImage> listImage) {
        mListImage = listImage;
    }

    @Override
    public SummaryPresenter setListener(StepDoneInterface listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void showSchedule(boolean isEdit, OnShipModelListener listener) {
        new DatLichHenPresenter(mContainerView).setIsEdit(isEdit)
                .setOnShipModelListener(listener)
                .pushView();
    }

    @Override
    public void showViewSuccess(OrderRequestResult orderRequestResult) {
        new MVChangeEsimResultPresenter(mContainerView)
                .setData(orderRequestResult,
                new MVChangeEsimResultPresenter.BackClickChangeEsimResult() {
                            @Override
                            public void onClick() {
                                mView.onBackChangeSimResult();
                            }
                        })
                .setmSurveyType(decoder.decode(1151)).pushView();
    }

    @Override
    public SummaryContract.Interactor onCreateInteractor() {
        return new SummaryInteractor(this);
    }

    @Override
    public SummaryContract.View onCreateView() {
        // The presenter framework calls these two factories to create `mView` and `mInteractor`.
        // The interactor receives this presenter.
        return SummaryFragment.getInstance();
    }

    @Override
    public void start() {
        mView.initLayout();
    }

    @Override
    public void updateVisibleCTT(boolean isVisible) {
        mView.updateVisibleCTT(isVisible);
    }

    /**
     * Runs the model-to-order conversion on a background thread, because the conversion may read
     * images and Base64-encode them. The same thread then calls `omiOrderParseData`. `mIsUpdate`
     * selects the update image rule in the conversion. `mToken` is passed to the endpoints that
     * take one. Nothing runs in `onPostExecute`; results arrive through the interactor's callback.
     */
    public class Base64Operation extends AsyncTask<OrderRequestModel, Void, Void> {
        private final String mToken;
        private final boolean mIsUpdate;

        public Base64Operation(String token, boolean isUpdate) {
            mToken = token;
            mIsUpdate = isUpdate;
        }

        @Override
        public Void doInBackground(OrderRequestModel... args) {
            // Only the first argument is used; every caller passes exactly one request.
            OrderRequestModel orderRequestModel = args[0];
            OmiOrder omiOrder = convertOrderRequestModelToOmiOrder(orderRequestModel, mIsUpdate);
            omiOrderParseData(mToken, omiOrder);
            return null;
        }
    }

}
