/*
 * Drives the shipment-detail step of the registration flow: it creates the interactor and the
 * fragment view, sends requests through the interactor, and turns the callbacks into view updates
 * or toasts. Each request shows the progress indicator first and hides it when a response arrives.
 * The largest piece maps an OrderRequestModel, plus a mode string and a price read from the
 * hosting DkHoaMangActivity, into the flat OmiOrder that the order call sends. Store lists, store
 * search, scheduling and store reselection open by building other presenters on the same container
 * view. done() reports completion to the StepDoneInterface set earlier through setListener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.model.AddressInfo;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.danhsachcuahangganday.DanhSachCuaHangLocationPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.choncuahang_v4.ChonCuaHangPresenterV4;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.datlichhen_v4.DatLichHenPresenterV4;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.liststore_v4.StoreListPresenterV4;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class ShipmentDetailPresenter extends Presenter<ShipmentDetailContract.View, ShipmentDetailContract.Interactor>
    implements ShipmentDetailContract.Presenter {

  /**
   * Step-completion callback; it stays null until setListener is called, and while null done()
   * does nothing.
   */
  private StepDoneInterface mListener;

  public ShipmentDetailPresenter(ContainerView containerView) {
    super(containerView);
  }

  @Override
  public ShipmentDetailContract.Interactor onCreateInteractor() {
    return new ShipmentDetailInteractor(this);
  }

  @Override
  public ShipmentDetailContract.View onCreateView() {
    return ShipmentDetailFragment.getInstance();
  }

  /**
   * Returns this so it can be chained right after construction, before the presenter is shown.
   */
  public ShipmentDetailPresenter setListener(StepDoneInterface listener) {
    this.mListener = listener;
    return this;
  }

  @Override
  public void start() {
    //build data
    mView.showData();
    Utils.hideSoftKeyboard(getViewContext());
  }

  @Override
  public StepDoneInterface getListener() {
    return mListener;
  }

  /**
   * Looks up an address for the coordinate string. On errorCode 0 the response data is parsed as
   * AddressInfo and passed to updateAddressByCccd; a parse exception is swallowed, so the view is
   * then left unchanged. Any other errorCode shows the server message, or an empty toast when the
   * body is null.
   */
  @Override
  public void getCurrentAddress(String latLong) {
    mView.showProgress();
    mInteractor.getCurrentAddress(latLong, new CommonCallback<BaseResponse>(getViewContext()) {
      @Override
      public void onError(Call<BaseResponse> call) {
        super.onError(call);
        mView.hideProgress();
      }

      @Override
      public void onViettelSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
        super.onViettelSuccess(call, response);
        mView.hideProgress();
        if (response.body() != null
            && response.body().getErrorCode() == 0) {
          try {
            AddressInfo addressInfo = new Gson().fromJson(response.body().getData(), AddressInfo.class);
            mView.updateAddressByCccd(addressInfo);
          } catch (Exception e) {
          }
        } else {
          Toast.showToast(getViewContext(), response.body() != null ? response.body().getMessage() : "");
        }
      }
    });
  }

  @Override
  public void done() {
    if (mListener != null) mListener.onStepGiaoHangDone();
  }

  /**
   * Builds the OmiOrder from the model, then overwrites paymentType with "0", type with "3" and
   * shipType with key, replacing what the converter derived from the model. It then sends the
   * order with the token and mode.
   */
  @Override
  public void omiOrder(String token, OrderRequestModel orderRequestModel, String mode, String key) {
    mView.showProgress();
    OmiOrder omiOrder = convertOrderRequestModelToOmiOrder(orderRequestModel, mode);
    omiOrder.setPaymentType("0");
    omiOrder.setType("3");
    omiOrder.setShipType(key);

    mInteractor.omiOrder(token, omiOrder, mode, new CommonCallback<OrderRequestResult>(getViewContext()) {
      @Override
      public void onError(Call<OrderRequestResult> call) {
        super.onError(call);
        mView.hideProgress();
        Toast.showToast(getViewContext(), R.string.error_fail_default);
      }

      @Override
      public void onViettelSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
        super.onViettelSuccess(call, response);
        mView.hideProgress();
        // On errorCode 0 the whole result goes to the view's onSuccess; other codes only show the
        // server message, and no view callback fires.
        if (response.body().getErrorCode() == 0) {
          mView.onSuccess(response.body());
        } else {
          Toast.showToast(getViewContext(), response.body().getMessage());
        }
      }
    });
  }

  /**
   * Copies fields from the nested customer, shipping, number and payment models into a new
   * OmiOrder. getCustomerInforModel, getShippingModel, getNumberModel and getmPaymentModel are
   * dereferenced without null checks, so all four must be present. For any ship type other than
   * HOME, getCalendarShop must be present too. mode only decides whether the prepaid charge from
   * the host activity counts toward the total fee.
   */
  public OmiOrder convertOrderRequestModelToOmiOrder(OrderRequestModel orderRequestModel, String mode) {
    OmiOrder omiOrder = new OmiOrder();

    omiOrder.setIsdn(orderRequestModel.getIsdn());
    // Order code and package code are set only when non-empty, so a blank value leaves the
    // OmiOrder field at its default instead of overwriting it.
    if (!StringUtils.isEmpty(orderRequestModel.getOrderCode())) {
      omiOrder.setOrderCode(orderRequestModel.getOrderCode());
    }
    omiOrder.setIdType(orderRequestModel.getCustomerInforModel().getIdType());
    if (orderRequestModel.getPackageChange() != null && !StringUtils.isEmpty(orderRequestModel.getPackageChange().getServiceCode())) {
      omiOrder.setPackageCode(orderRequestModel.getPackageChange().getServiceCode());
    }
    omiOrder.setType(String.valueOf(orderRequestModel.getTypeNumber()));
    // typeNumber 5 sends an empty serviceId; every other type sends "448".
    if (orderRequestModel.getTypeNumber() == 5) {
      omiOrder.setServiceId("");
    } else {
      omiOrder.setServiceId("448");
    }

    omiOrder.setMiCodes("");
    omiOrder.setImmediatePay("");
    omiOrder.setCards(new Gson().toJson(orderRequestModel.getmPaymentModel().getmListCard()));

    omiOrder.setName(orderRequestModel.getCustomerInforModel().getName());

    // Dates are reformatted from dd/MM/yyyy to yyyy-MM-dd only when present, so an empty birthday
    // or ID date leaves the field unset and never reaches the formatter.
    if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getBirthDay())) {
      omiOrder.setBirthday(DateTimeUtils.formatDate(orderRequestModel.getCustomerInforModel().getBirthDay(), "dd/MM/yyyy", "yyyy-MM-dd"));
    }
    omiOrder.setIdNo(orderRequestModel.getCustomerInforModel().getCmt());
    omiOrder.setPlaceOfIdNo(orderRequestModel.getCustomerInforModel().getPlaceOfIdNo());

    if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getDateCmt())) {
      omiOrder.setDateOfIdNo(DateTimeUtils.formatDate(orderRequestModel.getCustomerInforModel().getDateCmt(), "dd/MM/yyyy", "yyyy-MM-dd"));
    }

    // Image fields hold URI strings that are read and encoded to Base64 through the view context;
    // a missing URI sends an empty string instead.
    if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getFrontImgIdNo())) {
      omiOrder.setFrontImgIdNo(DeviceUtils.uriToBase64(getViewContext(), orderRequestModel.getCustomerInforModel().getFrontImgIdNo()));
    } else {
      omiOrder.setFrontImgIdNo("");
    }

    if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getBackImgIdNo())) {
      omiOrder.setBackImgIdNo(DeviceUtils.uriToBase64(getViewContext(), orderRequestModel.getCustomerInforModel().getBackImgIdNo()));
    } else {
      omiOrder.setBackImgIdNo("");
    }

    // Picks the most specific customer area id: the commune if present, else the district, else
    // the field stays unset. For example, an empty commune with district "12" yields "12".
    if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getCommunesId())) {
      omiOrder.setAddIdIdNo(orderRequestModel.getCustomerInforModel().getCommunesId());
    } else if (!TextUtils.isEmpty(orderRequestModel.getCustomerInforModel().getDistrictId())) {
      omiOrder.setAddIdIdNo(orderRequestModel.getCustomerInforModel().getDistrictId());
    }
    omiOrder.setContactPhone(orderRequestModel.getCustomerInforModel().getContactPhone());
    omiOrder.setShipType(String.valueOf(orderRequestModel.getShippingModel().getShipType()));
    // Ship name and ship phone reuse the customer's name and contact phone.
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
    // Ship station takes the first non-empty id among hamlet, commune and district. With an empty
    // hamlet, commune "7" and district "3" it becomes "7"; when all three are empty it is not set.
    if (!TextUtils.isEmpty(orderRequestModel.getShippingModel().getHamletsShipId())) {
      omiOrder.setShipStation(orderRequestModel.getShippingModel().getHamletsShipId());
    } else if (!TextUtils.isEmpty(orderRequestModel.getShippingModel().getCommunesShipId())) {
      omiOrder.setShipStation(orderRequestModel.getShippingModel().getCommunesShipId());
    } else if (!TextUtils.isEmpty(orderRequestModel.getShippingModel().getDistrictShipId())) {
      omiOrder.setShipStation(orderRequestModel.getShippingModel().getDistrictShipId());
    }
    omiOrder.setShipAdd(orderRequestModel.getShippingModel().getDetailAddShip());
    // Ship fee is copied only for home delivery.
    if (orderRequestModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
      omiOrder.setShipFee(orderRequestModel.getShippingModel().getShipFee());
    }


    // Tổng phí = cước đóng trước (nếu có) + phí giao hàng tại nhà
    int totalFee = 0;
    // Each summand is parsed in its own try block, so a failure in one still leaves the other
    // counted. The prepaid part is read only when mode is non-empty. A non-numeric price, or a
    // host that is not DkHoaMangActivity (ClassCastException), leaves totalFee at 0. Example: mode
    // "x", prepaid "50000", HOME with ship fee "20000" gives "70000"; the same order as SHOP gives
    // "50000".
    try {
      if (mode != null && !mode.equals(""))
        totalFee = Integer.valueOf(((DkHoaMangActivity) getViewContext()).getSummaryPreToPosModel().getPriceCuocDongTruoc());
    } catch (Exception e) {
    }
    // Cộng phí ship
    try {
      if (orderRequestModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
        totalFee += Integer.valueOf(orderRequestModel.getShippingModel().getShipFee());
      }
    } catch (Exception e) {
    }
    omiOrder.setTotalFee(totalFee + "");

    // For home delivery the calendar is cleared. For other types the shop calendar's date is
    // rewritten from dd/MM/yyyy to yyyy-MM-dd on the calendar object held by the shipping model,
    // not on omiOrder. That same object is attached below for shop pickup, and converting the same
    // model again starts from the rewritten value.
    if (orderRequestModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
      omiOrder.setCalendar(null);
    } else {
      String schedule = orderRequestModel.getShippingModel().getCalendarShop().getDate();
      orderRequestModel.getShippingModel().getCalendarShop().setDate(DateTimeUtils.convertDateStringToDateStringV2(schedule, "dd/MM/yyyy", "yyyy-MM-dd", "yyyy-MM-dd"));
    }

    // An empty shop id clears the calendar whatever the ship type. Otherwise only SHOP attaches
    // the shop calendar, and ONLINE leaves it unset.
    if (DialogWindowHelper.isShopIdEmpty(orderRequestModel)) {
      omiOrder.setCalendar(null);
    } else if (orderRequestModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
      // trường hợp lấy tại cửa hàng => set calenda
      omiOrder.setCalendar(orderRequestModel.getShippingModel().getCalendarShop());
    }
    omiOrder.setPaymentType(String.valueOf(orderRequestModel.getmPaymentModel().getmPaymentType()));

    // Account number, bank code and transaction id are written only when present, so absent
    // payment details keep the OmiOrder defaults.
    if (!StringUtils.isEmpty(orderRequestModel.getmPaymentModel().getmBankPlusNumber())) {
      omiOrder.setAccountNumber(orderRequestModel.getmPaymentModel().getmBankPlusNumber());
    }

    if (orderRequestModel.getmPaymentModel().getmBankModel() != null) {
      omiOrder.setBankCode(orderRequestModel.getmPaymentModel().getmBankModel().getmBankCode());
    }

    if (orderRequestModel.getmPaymentModel().getmListCard() != null && !orderRequestModel.getmPaymentModel().getmListCard().isEmpty()) {
      omiOrder.setCards(new Gson().toJson(orderRequestModel.getmPaymentModel().getmListCard()));
    }
    if (orderRequestModel.getTransaction_id() != null && !orderRequestModel.getTransaction_id().isEmpty()) {
      omiOrder.setTransaction_id(orderRequestModel.getTransaction_id());
    }

    // mnpType 1 maps to "01" and 2 maps to "02"; any other value leaves serviceType unset.
    if (orderRequestModel.getNumberModel().getMnpType() == 1) {
      omiOrder.setServiceType("01");
    } else if (orderRequestModel.getNumberModel().getMnpType() == 2) {
      omiOrder.setServiceType("02");
    }

    if (orderRequestModel.getSid() != null) {
      omiOrder.setSid(orderRequestModel.getSid());
    }

    if (orderRequestModel.getCaptra() != null) {
      omiOrder.setCaptra(orderRequestModel.getCaptra());
    }

    // A null terms value is sent as an empty string, while a null sid or captra is simply not set.
    if (orderRequestModel.getTerms() == null) {
      omiOrder.setTerms("");
    } else {
      omiOrder.setTerms(orderRequestModel.getTerms());
    }
    return omiOrder;
  }

  /**
   * Fetches the fee list with the saved user's token. serviceId is 3 by default and becomes 26
   * only when a shipping model exists with ONLINE ship type; a null shipping model keeps 3. On
   * errorCode 0 the data goes to setupShipFee; otherwise the message is shown as a toast.
   */
  @Override
  public void getShippingFee(OrderRequestModel orderRequestModel) {
    mView.showProgress();
    int serviceId = 3;
    if (orderRequestModel.getShippingModel() != null
        && orderRequestModel.getShippingModel().getShipType() == Constant.ShipType.ONLINE.getValue()) {
      serviceId = 26;
    }
    mInteractor.getShippingFee(UserModel.loadData(getViewContext()).getToken(), serviceId, new CommonCallback<ShippingFeeResult>(getViewContext()) {
      @Override
      public void onSuccess(Call<ShippingFeeResult> call, Response<ShippingFeeResult> response) {
        mView.hideProgress();
        if (response.body().getErrorCode() == 0) {
          mView.setupShipFee(response.body().getData());
        } else {
          Toast.showToast(getViewContext(), response.body().getMessage());
        }
      }
    });
  }

  /**
   * Builds and configures a store-list presenter on the same container, then returns its fragment
   * for the caller to embed without pushing it.
   */
  @Override
  public Fragment getFragmentStoreList(OnStoreSelectedListener l, int size, boolean showProgress, OnStoreEmptyListener listener) {
    return new StoreListPresenterV4(mContainerView)
        .setStoreSelectedListener(l)
        .setListSize(size)
        .isShowProgress(showProgress)
        .setOnStoreEmptyListener(listener)
        .getFragment();
  }

  /**
   * Pushes the store search screen with back count 2, passing l so the chosen store comes back to
   * the caller.
   */
  @Override
  public void showStoreSearch(OnStoreSelectedListener l) {
    new ChonCuaHangPresenterV4(mContainerView)
        .setListener(l)
        .setNumberback(2)
        .pushView();
  }

  /**
   * Pushes the appointment screen, forwarding isEdit, the listener and backNumber unchanged.
   */
  @Override
  public void showSchedule(boolean isEdit, OnShipModelListener l, int backNumber) {
    new DatLichHenPresenterV4(mContainerView)
        .setIsEdit(isEdit)
        .setOnShipModelListener(l)
        .setNumberBack(backNumber)
        .pushView();
  }

  /**
   * Pushes the location-based store list, with l receiving the selection.
   */
  @Override
  public void showStoreAgain(OnStoreSelectedListener l) {
    new DanhSachCuaHangLocationPresenter(mContainerView).setListener(l).pushView();
  }
}
