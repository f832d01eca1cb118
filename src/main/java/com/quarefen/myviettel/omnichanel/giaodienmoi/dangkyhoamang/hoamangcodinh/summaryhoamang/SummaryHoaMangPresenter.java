/*
 * Runs the final summary step of an order flow. sendRequest shows progress, then passes the order
 * model and the user's token to omiOrder, which starts Base64Operation. That task converts the
 * screen-level OrderRequestHoaMangModel into the OmiOrderHoaMangCoDinh request body, reading mode
 * flags and the existing service from the hosting HoaMangCoDinhActivity. It then calls
 * omiOrderParseData, which creates or updates depending on the checkEdit and orderCode stored by
 * setOrderCodeEdit. The shared callback leads to showError, a toast with the server message, or
 * onSuccessOrder.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.summaryhoamang;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.HoaMangCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InternetTelevisionOrder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.LineOldModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmiOrderHoaMangCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.util.DateTimeUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The container must be an Activity and getViewContext must return a HoaMangCoDinhActivity, since
 * both are cast directly in the methods below.
 */
public class SummaryHoaMangPresenter extends Presenter<SummaryHoaMangContract.View, SummaryHoaMangContract.Interactor>
        implements SummaryHoaMangContract.Presenter {

    private int mPosition;
    private StepDoneInterface mListener;
    /**
     * Code of the order being edited; it is read only when checkEdit is 3.
     */
    private String orderCode;
    /**
     * Edit mode from setOrderCodeEdit. It defaults to 0, so unless setOrderCodeEdit is called with
     * 3 the create path is used.
     */
    private int checkEdit;

    public SummaryHoaMangPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Returns a new callback on every call, bound to the container cast to Activity. Both handlers
     * run the base behaviour first. They then return early if the view context is gone, so no view
     * method is called after the screen is torn down.
     */
    private CommonCallback<OrderRequestResult> getCallback() {
        return new CommonCallback<OrderRequestResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<OrderRequestResult> call) {
                super.onError(call);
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
                try {
                    // errorCode 0 means success and the whole body goes to the view. Any other
                    // code shows the server's message as a short toast. A null body is thrown
                    // inside the try and only logged, so the view receives nothing.
                    if (response.body().getErrorCode() == 0) {
                        mView.onSuccessOrder(response.body());
                    } else {
                        Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Logger.w(e);
                }
            }
        };
    }

    /**
     * Maps the screen model into the request body. Television and internet sections are filled
     * only when their models are non-null, and the customer section only when customer info
     * exists. Shipping, fees, calendar, payment type and invite code are read unconditionally, so
     * the shipping and customer models must be present. Wherever the activity's getCheckBuyMore()
     * returns 1, prices, promotion codes, area code and total fee switch to values derived from
     * the service-used model.
     */
    public OmiOrderHoaMangCoDinh convertOrderRequestModel(OrderRequestHoaMangModel orderRequestModel) {
        OmiOrderHoaMangCoDinh omiOrderHoaMangCoDinh = new OmiOrderHoaMangCoDinh();
        // The type is the fixed string "5" for every order built here.
        omiOrderHoaMangCoDinh.setType("5");

        if (orderRequestModel.getTelevisionModel() != null) {
            omiOrderHoaMangCoDinh.setTelevision(new InternetTelevisionOrder());

            omiOrderHoaMangCoDinh.getTelevision().setPackage_name(orderRequestModel.getTelevisionModel().getPackageName());
            omiOrderHoaMangCoDinh.getTelevision().setPackage_code(orderRequestModel.getTelevisionModel().getPackageCode());
            omiOrderHoaMangCoDinh.getTelevision().setConnection_fee(orderRequestModel.getTelevisionModel().getConnectionFee());
            omiOrderHoaMangCoDinh.getTelevision().setConnection_fee_combo(orderRequestModel.getTelevisionModel().getConnectionFeeCombo());

            // The price starts as the combo promotion price for a combo order and the single
            // promotion price otherwise. For example, promotionPrice 200000 and
            // promotionPriceCombo 180000 give "180000" for a combo. The selected getter is
            // dereferenced with toString, so it must be non-null.
            if (orderRequestModel.isCombo()) {
                omiOrderHoaMangCoDinh.getTelevision().setPrice(orderRequestModel.getTelevisionModel().getPromotionPriceCombo().toString());
            } else {
                omiOrderHoaMangCoDinh.getTelevision().setPrice(orderRequestModel.getTelevisionModel().getPromotionPrice().toString());
            }

            // In buy-more mode this overwrites the price chosen above with getFeePerMonth2,
            // computed against the activity's service-used model; that result must also be
            // non-null.
            if (((HoaMangCoDinhActivity) getViewContext()).getCheckBuyMore() == 1) {
                omiOrderHoaMangCoDinh.getTelevision().setPrice(orderRequestModel.getFeePerMonth2(((HoaMangCoDinhActivity) getViewContext()).getServiceUsedModel()).toString());
            }

            omiOrderHoaMangCoDinh.getTelevision().setDesc(orderRequestModel.getTelevisionModel().getDesc());
            omiOrderHoaMangCoDinh.getTelevision().setShortDesc(orderRequestModel.getTelevisionModel().getShort_desc());
            omiOrderHoaMangCoDinh.getTelevision().setService_type(orderRequestModel.getTelevisionModel().getServiceType());
            // id_map records "combo" or "single" from isCombo; the buy-more branch below may
            // change it to "combo".
            omiOrderHoaMangCoDinh.getTelevision().setId_map(orderRequestModel.isCombo() ? "combo" : "single");
            omiOrderHoaMangCoDinh.getTelevision().setCdt(orderRequestModel.getTelevisionModel().getCurrentCdt());
            omiOrderHoaMangCoDinh.getTelevision().setLisCdt(orderRequestModel.getTelevisionModel().getCdt());
            omiOrderHoaMangCoDinh.getTelevision().setPromotion_code(orderRequestModel.getTelevisionModel().getPromotionCode());

            // In buy-more mode, the combo promotion code replaces the single one and id_map
            // becomes "combo" only when both the new package and the existing service are
            // comboable. Outside that mode the single code stays and the combo code goes in its
            // own field.
            if (((HoaMangCoDinhActivity) getViewContext()).getCheckBuyMore() == 1) {
                if (orderRequestModel.getTelevisionModel().getComboable() && ((HoaMangCoDinhActivity) getViewContext()).getServiceUsedModel().isComboable()) {
                    omiOrderHoaMangCoDinh.getTelevision().setPromotion_code(orderRequestModel.getTelevisionModel().getPromotionCodeCombo());
                    omiOrderHoaMangCoDinh.getTelevision().setId_map("combo");
                }
            } else {
                omiOrderHoaMangCoDinh.getTelevision().setPromotionCodeCombo(orderRequestModel.getTelevisionModel().getPromotionCodeCombo());
            }

            // Concatenating with "" turns a null price into the text "null" instead of throwing,
            // unlike the toString calls above.
            omiOrderHoaMangCoDinh.getTelevision().setPromotion_price("" + orderRequestModel.getTelevisionModel().getPromotionPrice());
            omiOrderHoaMangCoDinh.getTelevision().setPromotion_price_combo("" + orderRequestModel.getTelevisionModel().getPromotionPriceCombo());

            omiOrderHoaMangCoDinh.getTelevision().setComboable(orderRequestModel.getTelevisionModel().getComboable());
            omiOrderHoaMangCoDinh.getTelevision().setBasePrice(orderRequestModel.getTelevisionModel().getBasePrice());
        }

        // The internet section follows the television one field for field. The one difference is
        // that connection_fee is copied only when non-null and otherwise stays at the request
        // object's default.
        if (orderRequestModel.getInterNetModel() != null) {
            omiOrderHoaMangCoDinh.setInternet(new InternetTelevisionOrder());

            omiOrderHoaMangCoDinh.getInternet().setPackage_name(orderRequestModel.getInterNetModel().getPackageName());
            omiOrderHoaMangCoDinh.getInternet().setPackage_code(orderRequestModel.getInterNetModel().getPackageCode());

            if (orderRequestModel.getInterNetModel().getConnectionFee() != null) {
                omiOrderHoaMangCoDinh.getInternet().setConnection_fee(orderRequestModel.getInterNetModel().getConnectionFee());
            }
            omiOrderHoaMangCoDinh.getInternet().setConnection_fee_combo(orderRequestModel.getInterNetModel().getConnectionFeeCombo());

            if (orderRequestModel.isCombo())
                omiOrderHoaMangCoDinh.getInternet().setPrice(orderRequestModel.getInterNetModel().getPromotionPriceCombo().toString());
            else
                omiOrderHoaMangCoDinh.getInternet().setPrice(orderRequestModel.getInterNetModel().getPromotionPrice().toString());

            if (((HoaMangCoDinhActivity) getViewContext()).getCheckBuyMore() == 1) {
                omiOrderHoaMangCoDinh.getInternet().setPrice(orderRequestModel.getFeePerMonth2(((HoaMangCoDinhActivity) getViewContext()).getServiceUsedModel()).toString());
            }

            omiOrderHoaMangCoDinh.getInternet().setDesc(orderRequestModel.getInterNetModel().getDesc());
            omiOrderHoaMangCoDinh.getInternet().setShortDesc(orderRequestModel.getInterNetModel().getShort_desc());
            omiOrderHoaMangCoDinh.getInternet().setService_type(orderRequestModel.getInterNetModel().getServiceType());
            omiOrderHoaMangCoDinh.getInternet().setId_map(orderRequestModel.isCombo() ? "combo" : "single");
            omiOrderHoaMangCoDinh.getInternet().setCdt(orderRequestModel.getInterNetModel().getCurrentCdt());
            omiOrderHoaMangCoDinh.getInternet().setLisCdt(orderRequestModel.getInterNetModel().getCdt());
            omiOrderHoaMangCoDinh.getInternet().setPromotion_code(orderRequestModel.getInterNetModel().getPromotionCode());

            // Same combo-code rule as television: both the internet package and the existing
            // service must report comboable.
            if (((HoaMangCoDinhActivity) getViewContext()).getCheckBuyMore() == 1) {
                if (orderRequestModel.getInterNetModel().getComboable() && ((HoaMangCoDinhActivity) getViewContext()).getServiceUsedModel().isComboable()) {
                    omiOrderHoaMangCoDinh.getInternet().setPromotion_code(orderRequestModel.getInterNetModel().getPromotionCodeCombo());
                    omiOrderHoaMangCoDinh.getInternet().setId_map("combo");
                }
            } else {
                omiOrderHoaMangCoDinh.getInternet().setPromotionCodeCombo(orderRequestModel.getInterNetModel().getPromotionCodeCombo());
            }

            omiOrderHoaMangCoDinh.getInternet().setPromotion_price("" + orderRequestModel.getInterNetModel().getPromotionPrice());
            omiOrderHoaMangCoDinh.getInternet().setPromotion_price_combo("" + orderRequestModel.getInterNetModel().getPromotionPriceCombo());

            omiOrderHoaMangCoDinh.getInternet().setComboable(orderRequestModel.getInterNetModel().getComboable());
            omiOrderHoaMangCoDinh.getInternet().setBasePrice(orderRequestModel.getInterNetModel().getBasePrice());
        }

        if (orderRequestModel.getmCustomerInforModel() != null) {
            omiOrderHoaMangCoDinh.setCustomer(new OmiOrderHoaMangCoDinh.CustomerOrder());

            omiOrderHoaMangCoDinh.getCustomer().setName(orderRequestModel.getmCustomerInforModel().getName());

            omiOrderHoaMangCoDinh.getCustomer().setId_no(orderRequestModel.getmCustomerInforModel().getCmt());

            // The birthday is entered as dd/MM/yyyy and sent as yyyy-MM-dd, so the day-first text
            // is reordered year-first. A null or empty value leaves birth_day unset.
            if (!TextUtils.isEmpty(orderRequestModel.getmCustomerInforModel().getBirthDay())) {
                String birthDay = orderRequestModel.getmCustomerInforModel().getBirthDay();
                omiOrderHoaMangCoDinh.getCustomer().setBirth_day(DateTimeUtils.formatDate(birthDay, "dd/MM/yyyy", "yyyy-MM-dd"));
            }

            omiOrderHoaMangCoDinh.getCustomer().setAdd(orderRequestModel.getmCustomerInforModel().getDetailAddress());

            // In buy-more mode the area code comes from the order model's own service-used entry;
            // otherwise it is the commune id chosen in customer info.
            if (((HoaMangCoDinhActivity) getViewContext()).getCheckBuyMore() == 1) {
                omiOrderHoaMangCoDinh.getCustomer().setArea_code(orderRequestModel.getServiceUsedModel().getArea_code());
            } else {
                omiOrderHoaMangCoDinh.getCustomer().setArea_code(orderRequestModel.getmCustomerInforModel().getCommunesId());
            }

            omiOrderHoaMangCoDinh.getCustomer().setIsdn(orderRequestModel.getmCustomerInforModel().getContactPhone());

            LineOldModel lineOldModel = new LineOldModel();

            // The old line's details are attached in buy-more mode or when the activity's edit
            // mode is 3, and only if the order carries a service-used model. In every other case
            // the customer has no line-old entry.
            if (((HoaMangCoDinhActivity) getViewContext()).getCheckBuyMore() == 1
                    || ((HoaMangCoDinhActivity) getViewContext()).getCheckEdit() == 3) {
                if (orderRequestModel.getServiceUsedModel() != null) {
                    lineOldModel.setLine_old(orderRequestModel.getServiceUsedModel().getLine_old());
                    lineOldModel.setArea_code(orderRequestModel.getServiceUsedModel().getArea_code());
                    lineOldModel.setPackage_code(orderRequestModel.getServiceUsedModel().getPackage_code());
                    lineOldModel.setService_name(orderRequestModel.getServiceUsedModel().getService_name());
                    lineOldModel.setService_type(orderRequestModel.getServiceUsedModel().getService_type());
                    lineOldModel.setPackage_name(orderRequestModel.getServiceUsedModel().getPackage_name());
                    omiOrderHoaMangCoDinh.getCustomer().setLineOldModel(lineOldModel);
                }
            }
        }


        omiOrderHoaMangCoDinh.setShip_type(String.valueOf(orderRequestModel.getmShippingModel().getShipType()));

        // The recipient name and phone reuse the customer's name and contact phone, not separate
        // shipping fields.
        omiOrderHoaMangCoDinh.setShip_name(orderRequestModel.getmCustomerInforModel().getName());

        omiOrderHoaMangCoDinh.setShip_phone(orderRequestModel.getmCustomerInforModel().getContactPhone());

        omiOrderHoaMangCoDinh.setShip_add(orderRequestModel.getmShippingModel().getDetailAddShip());

        omiOrderHoaMangCoDinh.setCommunesShipIdDetail(orderRequestModel.getmShippingModel().getCommunesShipId());
        omiOrderHoaMangCoDinh.setCommunesShipNameDetail(orderRequestModel.getmShippingModel().getCommunesShipName());

        // ship_station takes the most specific non-empty location: hamlet, else commune, else
        // district. For example, an empty hamlet id and a commune id "123" give "123". If all
        // three are empty it stays unset.
        if (!TextUtils.isEmpty(orderRequestModel.getmShippingModel().getHamletsShipId())) {
            omiOrderHoaMangCoDinh.setShip_station(orderRequestModel.getmShippingModel().getHamletsShipId());

        } else if (!TextUtils.isEmpty(orderRequestModel.getmShippingModel().getCommunesShipId())) {
            omiOrderHoaMangCoDinh.setShip_station(orderRequestModel.getmShippingModel().getCommunesShipId());

        } else if (!TextUtils.isEmpty(orderRequestModel.getmShippingModel().getDistrictShipId())) {
            omiOrderHoaMangCoDinh.setShip_station(orderRequestModel.getmShippingModel().getDistrictShipId());

        }

        omiOrderHoaMangCoDinh.setTotal_fee("" + orderRequestModel.getTotalFeeConnection());
        // The total fee is recomputed with getTotalFeeConnection2 against the activity's
        // service-used model in buy-more mode; otherwise it is getTotalFeeConnection.
        if (((HoaMangCoDinhActivity) getViewContext()).getCheckBuyMore() == 1) {
            omiOrderHoaMangCoDinh.setTotal_fee("" + orderRequestModel.getTotalFeeConnection2(((HoaMangCoDinhActivity) getViewContext()).getServiceUsedModel()));
        } else {
            omiOrderHoaMangCoDinh.setTotal_fee("" + orderRequestModel.getTotalFeeConnection());
        }

        // For home delivery the calendar is cleared. For any other ship type the shop calendar's
        // date is converted to yyyy-MM-dd in place. That changes the caller's model, so converting
        // the same model again would start from the already converted text.
        if (orderRequestModel.getmShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
            omiOrderHoaMangCoDinh.setCalendar(null);
        } else {
            String date = orderRequestModel.getmShippingModel().getCalendarShop().getDate();
            orderRequestModel.getmShippingModel().getCalendarShop().setDate(DateTimeUtils.formatDate(date, "dd/MM/yyyy", "yyyy-MM-dd"));
        }

        // getCalendarShop must be non-null even for home delivery, because its shop id is read
        // here. An empty shop id clears the calendar whatever the ship type. Otherwise the
        // calendar is attached only for SHOP.
        if (TextUtils.isEmpty(orderRequestModel.getmShippingModel().getCalendarShop().getShopId())) {
            omiOrderHoaMangCoDinh.setCalendar(null);
        }
        // Nếu lấy bán tại cửa hàng thì lưu thông tin cửa hàng
        else if (orderRequestModel.getmShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
            omiOrderHoaMangCoDinh.setCalendar(orderRequestModel.getmShippingModel().getCalendarShop());
        }

        // The payment type is the fixed string "0". The invite code is then read from customer
        // info unconditionally.
        omiOrderHoaMangCoDinh.setPayment_type("0");

        omiOrderHoaMangCoDinh.setInviteCode(orderRequestModel.getmCustomerInforModel().getInviteCode());

        return omiOrderHoaMangCoDinh;
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    public void omiOrder(String auth, OrderRequestHoaMangModel data) {
        // The conversion and the network call that follows run inside an AsyncTask. The token is
        // held by the task and the model is passed as its single execute argument.
        new Base64Operation(auth).execute(data);
    }

    /**
     * Sends an already converted order and is called from Base64Operation's background method. If
     * the view context is null, no request is made.
     */
    public void omiOrderParseData(String auth, OmiOrderHoaMangCoDinh omiOrderHoaMangCoDinh) {

        if (Utils.isNullContext(getViewContext())) {
            return;
        }
        getCallback().setDismissProgress(false);

        // checkEdit 3 updates the existing order instead of creating a new one
        if (checkEdit != 3) {
            // Create path: orderCode is not sent, even if one was stored with an edit mode other
            // than 3.
            mInteractor.omiOrderHoamangCoDinh(getViewContext(), auth, omiOrderHoaMangCoDinh, getCallback());
        } else {
            mInteractor.omiUpdateOrderHoamangCoDinh(getViewContext(), auth, orderCode, omiOrderHoaMangCoDinh, getCallback());
        }
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        // initLayout runs both here and in start(), so it must cope with being called more than
        // once per screen.
        mView.initLayout();
    }

    @Override
    public void sendRequest(OrderRequestHoaMangModel data, UserModel userModel) {
        // Delegates to the two-argument overload below, which shows progress and then extracts the
        // user's token.
        omiOrder(data, userModel);
    }

    public SummaryHoaMangPresenter setListener(StepDoneInterface mListener) {
        this.mListener = mListener;
        return this;
    }

    @Override
    public void setOrderCodeEdit(String orderCode, int checkEdit) {
        this.orderCode = orderCode;
        this.checkEdit = checkEdit;
    }

    public SummaryHoaMangPresenter setPosition(int mPosition) {
        this.mPosition = mPosition;
        return this;
    }

    @Override
    public void start() {
        mView.initLayout();
    }

    /**
     * Progress is shown on the calling thread before the background task starts. userModel must be
     * non-null because its token is read directly.
     */
    public void omiOrder(OrderRequestHoaMangModel data, UserModel userModel) {
        mView.showProgress();
        omiOrder(userModel.getToken(), data);
    }

    @Override
    public SummaryHoaMangContract.Interactor onCreateInteractor() {
        return new SummaryHoaMangInteractor(this);
    }

    @Override
    public SummaryHoaMangContract.View onCreateView() {
        return SummaryHoaMangFragment.getInstance();
    }

    /**
     * Converts the model and issues the order request from doInBackground. It returns nothing; the
     * outcome reaches the view only through the callback built in getCallback.
     */
    public class Base64Operation extends AsyncTask<OrderRequestHoaMangModel, Void, Void> {
        private final String mToken;

        public Base64Operation(String auth) {
            mToken = auth;
        }

        @Override
        public Void doInBackground(OrderRequestHoaMangModel... params) {

            // Only the first argument is used, and omiOrder always passes exactly one model to
            // execute.
            OrderRequestHoaMangModel context = params[0];
            OmiOrderHoaMangCoDinh viewerRequestConnectionOmiModel = convertOrderRequestModel(context);

            omiOrderParseData(mToken, viewerRequestConnectionOmiModel);
            return null;
        }
    }
}
