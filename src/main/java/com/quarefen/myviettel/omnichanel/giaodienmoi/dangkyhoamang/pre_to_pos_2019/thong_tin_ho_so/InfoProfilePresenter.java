/*
 * Backs the profile-information step of a registration flow by turning view actions into
 * interactor requests and sending the results back to the view. The record lookup, contract-file
 * request and contract processing each show a progress dialog, call the interactor with a
 * CommonCallback, and route the server reply to a success or failure method on mView, with a toast
 * on failure. The contract-file request and the order conversion read the order data shared
 * through DkHoaMangActivity's static order request model. The signature screen is pushed from
 * here, and it reports the drawn bitmap back through onSignDone. A StepDoneInterface listener, if
 * one is set, is told when the step is done.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign.SignDrawPresenter;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.ky_hop_dong.model.BillAdressModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.BillAdressForCallAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetContractFilePre2PostResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.vietteldiscovery.R;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Is also the sign callback target, so pushViewSign can register this same instance to receive the
 * signature result.
 */
public class InfoProfilePresenter extends Presenter<InfoProfileContract.View, InfoProfileContract.Interactor>
        implements InfoProfileContract.Presenter, SignDrawPresenter.OnSignDone, SignDrawPresenter.OnSignChecked {

    /**
     * Optional step listener; it stays null until setListener is called, and done() does nothing
     * while it is null.
     */
    private StepDoneInterface mListener;

    public InfoProfilePresenter(ContainerView cv) {
        super(cv);
    }

    /**
     * Hides the keyboard first, then asks the view to fill in its fields.
     */
    @Override
    public void start() {
        mView.hideKeyboard();
        mView.setData();
    }

    @Override
    public InfoProfileContract.Interactor onCreateInteractor() {
        return new InfoProfileInteractor(this);
    }

    @Override
    public InfoProfileContract.View onCreateView() {
        return InfoProfileFragment.getInstance();
    }

    /**
     * Tells the listener the step is finished through onStepGoiDichVuDone, and only when a
     * listener has been set.
     */
    @Override
    public void done() {
        if (mListener != null)
            mListener.onStepGoiDichVuDone();
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public InfoProfilePresenter setListener(StepDoneInterface listener) {
        mListener = listener;
        return this;
    }

    /**
     * isBtnForwardToAPI is not used here; it is passed unchanged to the interactor.
     */
    @Override
    public void getRecordsPre2Pos(String isdn, String typeRecord, boolean isBtnForwardToAPI) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getRecordsPre2Pos(isdn, typeRecord, isBtnForwardToAPI, new CommonCallback<GetRecordsPre2PosResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<GetRecordsPre2PosResult> call, Response<GetRecordsPre2PosResult> response) {
                super.onSuccess(call, response);
                // Success needs both an error code of 0 and a non-null data object; a 0 code with
                // null data is treated as a failure.
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    mView.getRecordsPre2PosSuccess(response.body().getData());
                } else {
                    // When the server sends a message, only that message is shown and the view's
                    // failure method is not called; the view hears of the failure only when the
                    // message is null.
                    if (response.body().getMessage() != null)
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    else {
                        mView.getRecordsPre2PosFail();
                        Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                }

            }

            // A transport error only shows the default error toast and does not notify the view.
            @Override
            public void onError(Call<GetRecordsPre2PosResult> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    /**
     * Copies the address codes, not the display names, plus the free-text address into the request
     * model that is sent as JSON.
     */
    private BillAdressForCallAPI convertBillAdressForCallAPI(ShippingModel model) {
        BillAdressForCallAPI billAdressModel = new BillAdressForCallAPI();
        billAdressModel.setProvince(model.getProvinceCode());
        billAdressModel.setDistrict(model.getDistrictCode());
        billAdressModel.setPrecince(model.getPrecinceCode());
        billAdressModel.setStreetBlock(model.getStreetBlockCode());
        billAdressModel.setAddress(model.getAddress());
        return billAdressModel;
    }

    /**
     * Same mapping as the ShippingModel overload, taking the codes and address from a
     * BillAdressModel.
     */
    private BillAdressForCallAPI convertBillAdressForCallAPI(BillAdressModel model) {
        BillAdressForCallAPI billAdressModel = new BillAdressForCallAPI();
        billAdressModel.setProvince(model.getProvinceCode());
        billAdressModel.setDistrict(model.getDistrictCode());
        billAdressModel.setPrecince(model.getPrecinceCode());
        billAdressModel.setStreetBlock(model.getStreetBlockCode());
        billAdressModel.setAddress(model.getAddress());
        return billAdressModel;
    }

    @Override
    public void getContractFilePre2PostCts(String isdn, String action, final String signCode, String signature) {
        // The view context must be a DkHoaMangActivity, or this cast throws a ClassCastException.
        final DkHoaMangActivity activity = (DkHoaMangActivity) getViewContext();
        // The order data comes from the activity's static accessor, not from this presenter.
        OrderRequestModel orderRequestModel = DkHoaMangActivity.getOrderRequestModel();
        String billAddress = "";
        // The shipping address is sent twice: as structured codes, serialised to JSON below, and
        // as the human-readable billAddress built next.
        BillAdressForCallAPI billAdressModel = convertBillAdressForCallAPI(orderRequestModel.getShippingModel());
        String exportPayment = orderRequestModel.getShippingModel().getPayType();
        String exportDelivery = orderRequestModel.getShippingModel().getNotifyBillType();
        // Builds the readable address from the most specific part to the least specific, appending
        // the same decoded string after each non-empty part. The name getters must not return
        // null, because isEmpty is called on them directly.
        if (!orderRequestModel.getShippingModel().getAddress().isEmpty()) {
            billAddress += orderRequestModel.getShippingModel().getAddress() + decoder.decode(14777);
        }
        if (!orderRequestModel.getShippingModel().getStreetBlockName().isEmpty()) {
            billAddress += orderRequestModel.getShippingModel().getStreetBlockName() + decoder.decode(14777);
        }
        if (!orderRequestModel.getShippingModel().getPrecinceName().isEmpty()) {
            billAddress += orderRequestModel.getShippingModel().getPrecinceName() + decoder.decode(14777);
        }
        if (!orderRequestModel.getShippingModel().getDistrictName().isEmpty()) {
            billAddress += orderRequestModel.getShippingModel().getDistrictName() + decoder.decode(14777);
        }
        // The province gets no trailing string. With only an address "A", a district "D" and a
        // province "P", the result is A, the string, D, the string, P. If the province is empty,
        // the text ends with that string.
        if (!orderRequestModel.getShippingModel().getProvinceName().isEmpty()) {
            billAddress += orderRequestModel.getShippingModel().getProvinceName();
        }
        // The contact phone argument is taken from getTerms(), and it becomes an empty string when
        // that is null.
        String contactPhone = orderRequestModel.getTerms() != null ? orderRequestModel.getTerms() : "";

        String offerId = "";
        String serviceCode = "";
        // With no package change, both the offer id and the service code are sent as empty
        // strings.
        if (orderRequestModel.getPackageChange() != null) {
            serviceCode = orderRequestModel.getPackageChange().getServiceCode();
            offerId = orderRequestModel.getPackageChange().getPromotionCode();
        }
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getContractFilePre2PostCts(isdn, action, exportPayment, offerId, serviceCode, billAddress, exportDelivery, NetWorkController.getGson().toJson(billAdressModel), contactPhone, signCode, signature, new CommonCallback<GetContractFilePre2PostResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<GetContractFilePre2PostResult> call, Response<GetContractFilePre2PostResult> response) {
                super.onSuccess(call, response);
                // On success the view gets only the link from the returned data.
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    mView.getContractFilePre2PostSuccess(response.body().getData().getLink());
                } else {
                    if (response.body().getMessage() != null)
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    else
                        Toast.showToast(getViewContext(), R.string.error_fail_default);
                }

            }

            @Override
            public void onError(Call<GetContractFilePre2PostResult> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    /**
     * Forces landscape orientation before the signature screen opens. An empty UpdateInfoModel is
     * passed, and this presenter is registered for both sign callbacks.
     */
    @Override
    public void pushViewSign() {
        mContainerView.getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        UpdateInfoModel data = new UpdateInfoModel();
        new SignDrawPresenter(mContainerView)
                .setupOnSignDone(this)
                .setOnSignChecked(this)
                .setUpdateInfoModel(data)
                .pushView();
    }

    /**
     * Passes the drawn signature bitmap straight to the view.
     */
    @Override
    public void onSignDone(Bitmap bitmapSign) {
        mView.signDone(bitmapSign);
    }

    @Override
    public void onSignedChecked() {

    }

    /**
     * isConfirmOTP is not sent to the server; it is only handed back to the view so the view can
     * tell which flow the result belongs to.
     */
    @Override
    public void processContractFilePre2Post(String action, String signCode, String signId, boolean isConfirmOTP) {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.processContractFilePre2Post(action, signCode, signId, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                // Only the error code is checked here, because a SimpleResult carries no data
                // payload.
                if (response.body().getErrorCode() == 0) {
                    mView.processContractFilePre2PostSuccess(isConfirmOTP);
                } else {
                    // Unlike the record lookup, the view is told of the failure whether or not a
                    // message exists.
                    mView.processContractFilePre2PostFail(isConfirmOTP);
                    if (response.body().getMessage() != null) {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                }
            }

            // Here a transport error also notifies the view, after the toast.
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
                mView.processContractFilePre2PostFail(isConfirmOTP);
            }
        });
    }

    /**
     * Builds an OmiOrder from the order request. It reads the customer info, shipping and payment
     * models, and it changes the shop calendar date inside the shipping model as it goes.
     */
    public OmiOrder convertOrderRequestModelToOmiOrder(OrderRequestModel orderRequestModel) {
        OmiOrder omiOrder = new OmiOrder();
        omiOrder.setIsdn(orderRequestModel.getIsdn());
        // The order code is copied only when it is non-empty; otherwise the OmiOrder keeps
        // whatever default it has.
        if (!StringUtils.isEmpty(orderRequestModel.getOrderCode()))
            omiOrder.setOrderCode(orderRequestModel.getOrderCode());
        omiOrder.setIdType(orderRequestModel.getCustomerInforModel().getIdType());
        if (orderRequestModel.getPackageChange() != null && !StringUtils.isEmpty(orderRequestModel.getPackageChange().getServiceCode()))
            omiOrder.setPackageCode(orderRequestModel.getPackageChange().getServiceCode());
        // The numeric type becomes a string; for example, type 5 becomes "5".
        omiOrder.setType(orderRequestModel.getTypeNumber() + "");

        // Order type 5 sends an empty service id
        String cts = decoder.decode(14772);
        String serviceId = "";
        if (orderRequestModel.getTypeNumber() == 5) {
            omiOrder.setServiceId(serviceId);
        } else
            omiOrder.setServiceId(decoder.decode(14771));
        // Joins each service code followed by cts. For codes X and Y this builds X, cts, Y, cts,
        // and then the substring call removes only the last character of that text.
        String vasCode = "";
        if (orderRequestModel.getServicePackages() != null) {
            for (ServicePackage item : orderRequestModel.getServicePackages()) {
                vasCode += (item.getServiceCode() + cts);
            }
        }
        if (!vasCode.isEmpty()) {
            vasCode = vasCode.substring(0, vasCode.length() - 1);
            omiOrder.setVasCode(vasCode);
        }
        omiOrder.setMiCodes("");
        omiOrder.setImmediatePay("");
        // The card list from the payment model is serialised with Gson even when it is null or
        // empty; a non-empty list is serialised again further down.
        Gson gson = new Gson();
        omiOrder.setCards(gson.toJson(orderRequestModel.getmPaymentModel().getmListCard()));
        omiOrder.setName(orderRequestModel.getCustomerInforModel().getName());

        // The two decoded strings are the input and output formats passed to DateTimeUtils for the
        // birthday, the ID issue date and the shop calendar date.
        String dateInput = decoder.decode(14773);
        String dateOutpput = decoder.decode(14774);
        // The birthday and the ID issue date are converted only when present; otherwise they stay
        // unset.
        if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getBirthDay()))
            omiOrder.setBirthday(DateTimeUtils.formatDate(orderRequestModel.getCustomerInforModel().getBirthDay(), dateInput, dateOutpput));
        omiOrder.setIdNo(orderRequestModel.getCustomerInforModel().getCmt());
        omiOrder.setPlaceOfIdNo(orderRequestModel.getCustomerInforModel().getPlaceOfIdNo());

        if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getDateCmt())) {
            omiOrder.setDateOfIdNo(DateTimeUtils.formatDate(orderRequestModel.getCustomerInforModel().getDateCmt(), dateInput, dateOutpput));

        }
        // Image URIs are read and encoded to Base64 through DeviceUtils; a missing URI sends an
        // empty string instead.
        if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getFrontImgIdNo()))
            omiOrder.setFrontImgIdNo(DeviceUtils.uriToBase64(getViewContext(), orderRequestModel.getCustomerInforModel().getFrontImgIdNo()));
        else
            omiOrder.setFrontImgIdNo("");
        if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getBackImgIdNo()))
            omiOrder.setBackImgIdNo(DeviceUtils.uriToBase64(getViewContext(), orderRequestModel.getCustomerInforModel().getBackImgIdNo()));
        else
            omiOrder.setBackImgIdNo("");
        // The ID address id prefers the commune id and falls back to the district id; if both are
        // empty, it is left unset.
        if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getCommunesId()))
            omiOrder.setAddIdIdNo(orderRequestModel.getCustomerInforModel().getCommunesId());
        else if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getDistrictId()))
            omiOrder.setAddIdIdNo(orderRequestModel.getCustomerInforModel().getDistrictId());
        omiOrder.setContactPhone(orderRequestModel.getCustomerInforModel().getContactPhone());
        /** Thong tin ship */
        omiOrder.setShipType(String.valueOf(orderRequestModel.getShippingModel().getShipType()));
        // The ship name and ship phone are taken from the customer's own details, not from the
        // shipping model.
        omiOrder.setShipName(orderRequestModel.getCustomerInforModel().getName());
        omiOrder.setShipPhone(orderRequestModel.getCustomerInforModel().getContactPhone());

        // These location fields come from the customer info model; the ship location fields below
        // come from the shipping model.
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
        // The ship station uses the most specific non-empty id: the hamlet, then the commune, then
        // the district. If all three are empty it is left unset.
        if (!TextUtils.isEmpty(orderRequestModel.getShippingModel().getHamletsShipId()))
            omiOrder.setShipStation(orderRequestModel.getShippingModel().getHamletsShipId());
        else if (!TextUtils.isEmpty(orderRequestModel.getShippingModel().getCommunesShipId()))
            omiOrder.setShipStation(orderRequestModel.getShippingModel().getCommunesShipId());
        else if (!TextUtils.isEmpty(orderRequestModel.getShippingModel().getDistrictShipId()))
            omiOrder.setShipStation(orderRequestModel.getShippingModel().getDistrictShipId());
        omiOrder.setShipAdd(orderRequestModel.getShippingModel().getDetailAddShip());
        omiOrder.setShipFee(orderRequestModel.getShippingModel().getShipFee());

        // A POS order sends an empty card pay; every other type sends the card pay value as a
        // string.
        if (orderRequestModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
            omiOrder.setCardPay("");
        } else {
            omiOrder.setCardPay(String.valueOf(orderRequestModel.getCardPay()));
        }
        omiOrder.setTotalFee(orderRequestModel.getTotalFee(getViewContext()) + "");

        /** Gio nhan hang */
        if (orderRequestModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
            //nhan tai nha
            omiOrder.setCalendar(null);
        } else {
            // For non-home delivery, the shop calendar date is reformatted in place on the shared
            // shipping model, so the model itself is changed.
            String date = orderRequestModel.getShippingModel().getCalendarShop().getDate();
            orderRequestModel.getShippingModel().getCalendarShop().setDate(DateTimeUtils.convertDateStringToDateStringV2(date, dateInput, dateOutpput, dateOutpput));
        }
        // An empty shop id clears the calendar whatever the ship type is. Otherwise only the SHOP
        // ship type sends the reformatted shop calendar.
        if (DialogWindowHelper.isShopIdEmpty(orderRequestModel)) {
            omiOrder.setCalendar(null);
        } else if (orderRequestModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
            //nhan tai cua hang
            omiOrder.setCalendar(orderRequestModel.getShippingModel().getCalendarShop());
        }

        // The payment type is sent as the string form of its value.
        omiOrder.setPaymentType(String.valueOf(orderRequestModel.getmPaymentModel().getmPaymentType()));

        if (!StringUtils.isEmpty(orderRequestModel.getmPaymentModel().getmBankPlusNumber()))
            omiOrder.setAccountNumber(orderRequestModel.getmPaymentModel().getmBankPlusNumber());
        if (orderRequestModel.getmPaymentModel().getmBankModel() != null) {
            omiOrder.setBankCode(orderRequestModel.getmPaymentModel().getmBankModel().getmBankCode());
        }
        // Overwrites the earlier cards value, but only when the card list has at least one entry.
        if (orderRequestModel.getmPaymentModel().getmListCard() != null && !orderRequestModel.getmPaymentModel().getmListCard().isEmpty()) {
            Gson gson2 = new Gson();
            omiOrder.setCards(gson2.toJson(orderRequestModel.getmPaymentModel().getmListCard()));
        }
        if (orderRequestModel.getTransaction_id() != null && !orderRequestModel.getTransaction_id().isEmpty()) {
            omiOrder.setTransaction_id(orderRequestModel.getTransaction_id());
        }
        // Only MNP types 1 and 2 set a service type, each to its own decoded string; any other
        // value leaves it unset.
        if (orderRequestModel.getNumberModel().getMnpType() == 1) {
            omiOrder.setServiceType(decoder.decode(14775));
        } else if (orderRequestModel.getNumberModel().getMnpType() == 2) {
            omiOrder.setServiceType(decoder.decode(14776));
        }
        // The sid and captra are copied only when they are non-null.
        if (orderRequestModel.getSid() != null) {
            omiOrder.setSid(orderRequestModel.getSid());
        }
        if (orderRequestModel.getCaptra() != null) {
            omiOrder.setCaptra(orderRequestModel.getCaptra());
        }
        return omiOrder;
    }
}
