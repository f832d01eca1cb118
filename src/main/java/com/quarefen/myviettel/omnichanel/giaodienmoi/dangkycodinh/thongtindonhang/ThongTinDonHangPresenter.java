/*
 * Builds the order payload for the fixed-line registration step and sends it through the
 * interactor, either as a new order (omiOrder) or as an update (omniUpdateOrder). Both paths
 * convert the screen's OrderRequestModel into an OmiOrder with getOrderModel, then pass it with a
 * fresh callback from getCallBack, which reports the result to the view. The presenter can also
 * push the card or BankPlus payment screen into the same container, with a caller-supplied
 * listener and order type. A step-completion listener can be stored through setListener and read
 * back through getListener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.thongtindonhang;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.model.PstnInfo;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.StepCoDinhDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class ThongTinDonHangPresenter extends Presenter<ThongTinDonHangContract.View, ThongTinDonHangContract.Interactor>
        implements ThongTinDonHangContract.Presenter {

    /**
     * Holds whatever setListener last stored and stays null until setListener is called.
     */
    private StepCoDinhDoneInterface mStepCoDinhDoneInterface;

    public ThongTinDonHangPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ThongTinDonHangContract.Interactor onCreateInteractor() {
        return new ThongTinDonHangInteractor(this);
    }

    @Override
    public ThongTinDonHangContract.View onCreateView() {
        return ThongTinDonHangFragment.getInstance();
    }

    @Override
    public StepCoDinhDoneInterface getListener() {
        return mStepCoDinhDoneInterface;
    }

    @Override
    public void hideKeyboard() {

    }

    /**
     * Creates a new payment presenter on the same container, hands it the caller's listener and
     * order type, and pushes its view; this presenter keeps no reference to it.
     */
    @Override
    public void onCardPayment(ThanhToanTheCaoPresenter.onCardPayListener listener, int orderType) {
        new ThanhToanTheCaoPresenter(mContainerView)
                .setListener(listener)
                .setOrderType(orderType)
                .pushView();
    }

    @Override
    public void onbankplusPayment(ThanhToanBankPlusPresenter.OnBankplusPayListener listener, int orderType) {
        new ThanhToanBankPlusPresenter(mContainerView)
                .setListener(listener)
                .setOrderType(orderType)
                .pushView();
    }

    /**
     * Returns this so the call can be chained with other presenter setup calls.
     */
    @Override
    public ThongTinDonHangPresenter setListener(StepCoDinhDoneInterface listener) {
        mStepCoDinhDoneInterface = listener;
        return this;
    }

    @Override
    public void start() {
        // The layout is built first, then the soft keyboard is hidden for the current view
        // context.
        mView.initLayout();
        Utils.hideSoftKeyboard(getViewContext());
    }

    @Override
    public void omiOrder(String authenticator, OrderRequestModel orderRequestModel) {
        // The request is converted on each call, so later edits to orderRequestModel are included
        // in the next submission.
        OmiOrder orderModel = getOrderModel(orderRequestModel);
        mInteractor.omiOrder(authenticator, orderModel, getCallBack());
    }

    @Override
    public void omniUpdateOrder(String authenticator, OrderRequestModel orderRequestModel) {
        OmiOrder orderModel = getOrderModel(orderRequestModel);
        mInteractor.omiUpdateOrder(authenticator, orderModel, getCallBack());
    }

    /**
     * The container is cast to Activity, so this presenter must run inside an Activity-based
     * container or a ClassCastException is thrown here. Each call returns a new callback, and both
     * create and update results go through the same handling.
     */
    private CommonCallback<OrderRequestResult> getCallBack() {
        return new CommonCallback<OrderRequestResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<OrderRequestResult> call) {
                super.onError(call);
                mView.showErrorCD();
            }

            @Override
            public void onSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
                super.onSuccess(call, response);
                // Only error code 0 counts as success and reaches the view. Any other code shows
                // the server message as a short toast, and the view is not notified.
                if (response.body().getErrorCode() == 0) {
                    mView.onSuccessOrderCD(response.body());
                } else {
                    Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    /**
     * Fields with no input on this screen are sent as empty strings. The customer info, payment
     * model, prepaid charge, calendar setup and setup station on the request are dereferenced
     * without checks, so they must be non-null.
     */
    private OmiOrder getOrderModel(OrderRequestModel orderRequestModel) {
        OmiOrder omiOrder = new OmiOrder();

        omiOrder.setIsdn("");

        // The package code is set only when a combo model exists and its code is non-empty.
        if (orderRequestModel.getmFtthComboMuntiScreenModel() != null && !StringUtils.isEmpty(orderRequestModel.getmFtthComboMuntiScreenModel().getCode()))
            omiOrder.setPackageCode(orderRequestModel.getmFtthComboMuntiScreenModel().getCode());
        omiOrder.setType(orderRequestModel.getTypeNumber() + "");
        // Order type 5 sends an empty service id. Every other type sends the fixed id "448".
        if (orderRequestModel.getTypeNumber() == 5) {
            omiOrder.setServiceId("");
        } else {
            omiOrder.setServiceId("448");
        }
        // The VAS codes are joined with commas, and the trailing comma is then cut off. For
        // example, codes A and B give "A,B," and then "A,B". If the list is null or empty, vasCode
        // is left unset.
        String vasCodeList = "";
        if (orderRequestModel.getServicePackages() != null) {
            for (ServicePackage item : orderRequestModel.getServicePackages()) {
                vasCodeList += item.getServiceCode() + ",";
            }
        }
        if (!vasCodeList.isEmpty()) {
            // drop the trailing comma
            String vasCodeString = vasCodeList.substring(0, vasCodeList.length() - 1);
            omiOrder.setVasCode(vasCodeString);
        }

        omiOrder.setMiCodes("");

        omiOrder.setImmediatePay("");

        omiOrder.setCards(new Gson().toJson(orderRequestModel.getmPaymentModel().getmListCard()));

        omiOrder.setName(orderRequestModel.getCustomerInforModel().getName());
        // The birthday is converted using the pattern pair dd/MM/yyyy and yyyy-MM-dd, and only
        // when it is non-empty. An empty value leaves the birthday unset.
        if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getBirthDay())) {
            omiOrder.setBirthday(DateTimeUtils.formatDate(orderRequestModel.getCustomerInforModel().getBirthDay(), "dd/MM/yyyy", "yyyy-MM-dd"));
        }
        omiOrder.setIdNo(orderRequestModel.getCustomerInforModel().getCmt());
        omiOrder.setPlaceOfIdNo("");
        omiOrder.setDateOfIdNo("");
        omiOrder.setFrontImgIdNo("");
        omiOrder.setBackImgIdNo("");
        omiOrder.setAddIdIdNo("");
        omiOrder.setContactPhone(orderRequestModel.getCustomerInforModel().getContactPhone());
        omiOrder.setShipType("");
        omiOrder.setShipName("");
        omiOrder.setShipPhone(orderRequestModel.getCustomerInforModel().getShipPhone());
        omiOrder.setShipStation(orderRequestModel.getCustomerInforModel().getSetupStationInfo().getPrecinct());
        omiOrder.setShipAdd(orderRequestModel.getCustomerInforModel().getSetupDetail());
        // The shipping fee is filled from the prepaid charge's setup fee, turned into a string.
        omiOrder.setShipFee(String.valueOf(orderRequestModel.getChagePrepaid().getSetupFee()));

        // POS orders send an empty cardPay. Every other order type sends getCardPay as a string.
        if (orderRequestModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
            omiOrder.setCardPay("");
        } else {
            omiOrder.setCardPay(String.valueOf(orderRequestModel.getCardPay()));
        }
        omiOrder.setTotalFee(orderRequestModel.getTotalFeeDnCd());

        // The calendar field is sent as null. The installation schedule goes inside the pstn JSON
        // built below.
        omiOrder.setCalendar(null);
        omiOrder.setPaymentType(String.valueOf(orderRequestModel.getmPaymentModel().getmPaymentType()));
        if (!StringUtils.isEmpty(orderRequestModel.getmPaymentModel().getmBankPlusNumber())) {
            omiOrder.setAccountNumber(orderRequestModel.getmPaymentModel().getmBankPlusNumber());
        }
        if (orderRequestModel.getmPaymentModel().getmBankModel() != null) {
            omiOrder.setBankCode(orderRequestModel.getmPaymentModel().getmBankModel().getmBankCode());
        }
        if (orderRequestModel.getmPaymentModel().getmListCard() != null && !orderRequestModel.getmPaymentModel().getmListCard().isEmpty()) {
            omiOrder.setCards(new Gson().toJson(orderRequestModel.getmPaymentModel().getmListCard()));
        }

        // The installation date and time window are collected with the prepaid-charge details into
        // a PstnInfo object, which Gson then serializes into the order's pstn string. The date
        // uses the same pattern pair as the birthday and is set only when non-empty. The from time
        // is also set only when non-empty, while the to time is copied as is.
        PstnInfo pstnInfo = new PstnInfo();
        if (!TextUtils.isEmpty(orderRequestModel.getCalendarSetup().getDate())) {
            pstnInfo.setDateCd(DateTimeUtils.formatDate(orderRequestModel.getCalendarSetup().getDate(), "dd/MM/yyyy", "yyyy-MM-dd"));
        }
        if (!TextUtils.isEmpty(orderRequestModel.getCalendarSetup().getFrom())) {
            pstnInfo.setFromCd(orderRequestModel.getCalendarSetup().getFrom());
        }
        pstnInfo.setToCd(orderRequestModel.getCalendarSetup().getTo());
        pstnInfo.setAmout(orderRequestModel.getChagePrepaid().getAmount());
        pstnInfo.setEndMonth(orderRequestModel.getChagePrepaid().getEndMonth());
        pstnInfo.setEndMonth(orderRequestModel.getChagePrepaid().getEndMonth());
        pstnInfo.setPrePaidCode(orderRequestModel.getChagePrepaid().getPrepaidCode());
        pstnInfo.setPrePaidId(orderRequestModel.getChagePrepaid().getPromId());
        pstnInfo.setPromotion(orderRequestModel.getChagePrepaid().getPromotionCode());
        pstnInfo.setTotalAmount(orderRequestModel.getChagePrepaid().getAmountTotal());
        omiOrder.setPstn(new Gson().toJson(pstnInfo));

        return omiOrder;
    }

    @Override
    public void onPayment(int paymentType, String bankPlusAccount, String bankplusName, String cardNumber) {

    }
}
