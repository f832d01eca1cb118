/*
 * Hosts the package-detail screen. onCreateFirstFragment reads the order model, JSON lists of
 * internet and TV packages, and several flags from the launching intent. Any value that is missing
 * or fails to parse is replaced by an empty default. It then builds ChiTietGoiHoamangPresenter
 * from these values and returns its fragment. finish sends the order model back to the caller
 * under the same "parcel" key it was read from, with result RESULT_OK.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.chitietgoihoamang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.cache.GsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ChiTietGoiHoamangActivity extends ViettelBaseActivity {
  public static final String KEY_LIST_TELEVISION = "KEY_LIST_TELEVISION";
  public static final String KEY_LIST_INTERNET = "KEY_LIST_INTERNET";
  public static final String KEY_CURRENT_POSITION = "KEY_CURRENT_POSITION";
  public static final String KEY_CAN_EDIT = "KEY_CAN_EDIT";
  /**
   * Set to the newest instance in onCreate, so other screens can reach this activity.
   */
  public static  Activity fa;
  /**
   * When true, finish adds KEY_FINISH_INTERNET_TV_ACTIVITY=true to the result so the caller can
   * close its own screen too.
   */
  boolean needFinishInternetTvActivity = false;

  private List<TelevisionModel> televisionModels;
  private List<InterNetModel> interNetModels;
  OrderRequestHoaMangModel orderRequestModel;
  private int checkBuyMore;
  private ServiceUsedModel serviceUsedModel;
  private int checkEdit;
  private String orderCode;

  /**
   * Every call to finish reports RESULT_OK, carrying the order model as edited on this screen.
   */
  @Override public void finish() {
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putSerializable("parcel", orderRequestModel);
    intent.putExtras(bundle);
    if (needFinishInternetTvActivity) {
      intent.putExtra("KEY_FINISH_INTERNET_TV_ACTIVITY", true);
    }
    setResult(RESULT_OK, intent);
    super.finish();
  }

  public int getCheckBuyMore() {
    return checkBuyMore;
  }

  public int getCheckEdit() {
    return checkEdit;
  }

  public String getOrderCode() {
    return orderCode;
  }

  public OrderRequestHoaMangModel getOrderRequestModel() {
    return orderRequestModel;
  }

  public ServiceUsedModel getServiceUsedModel() {
    return serviceUsedModel;
  }

  public boolean isNeedFinishInternetTvActivity() {
    return needFinishInternetTvActivity;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    fa = this;
  }

  @Override public ViewFragment onCreateFirstFragment() {
    try {
      // A failed read is ignored and a null model is replaced by a new empty one, so the presenter
      // never receives null.
      orderRequestModel = (OrderRequestHoaMangModel) getIntent().getSerializableExtra("parcel");
    } catch (Exception ignored) {

    }
    if (orderRequestModel == null) {
      orderRequestModel = new OrderRequestHoaMangModel();
    }
    try {
      String interTnetString = getIntent().getStringExtra("interModel");
      Type listType = new TypeToken<ArrayList<InterNetModel>>() {
      }.getType();
      // If the extra is missing, Gson returns null. If the JSON is malformed, the exception is
      // caught. Either way the list ends up empty just below.
      interNetModels = GsonUtil.gson.fromJson(interTnetString, listType);
    } catch (Exception ignored) {
    }

    if (interNetModels == null) {
      interNetModels = new ArrayList<>();
    }
    try {
      String tvModel = getIntent().getStringExtra("tvModel");
      Type listType = new TypeToken<ArrayList<TelevisionModel>>() {
      }.getType();
      televisionModels = GsonUtil.gson.fromJson(tvModel, listType);
    } catch (Exception ignored) {

    }
    if (televisionModels == null) {
      televisionModels = new ArrayList<>();
    }
    // Missing extras default to 0 for checkBuyMore and checkEdit, true for canEdit and 0 for the
    // start position.
    checkBuyMore = getIntent().getIntExtra("checkBuyMore", 0);
    serviceUsedModel = getIntent().getParcelableExtra("usedservice");
    checkEdit = getIntent().getIntExtra("KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT", 0);
    orderCode = getIntent().getStringExtra("order_code");
    boolean canEdit = getIntent().getBooleanExtra(KEY_CAN_EDIT, true);
    int currentPosition = getIntent().getIntExtra(KEY_CURRENT_POSITION, 0);
    // The presenter setters return the presenter itself, so setup is a single chain that ends in
    // getFragment.
    return (ViewFragment) new ChiTietGoiHoamangPresenter(this).setDataList(televisionModels,
        interNetModels, currentPosition)
        .setOrderRequestHoaMangModel(orderRequestModel)
        .setCanEdit(canEdit)
        .getFragment();
  }

  public void setCheckEdit(int checkEdit) {
    this.checkEdit = checkEdit;
  }

  public void setNeedFinishInternetTvActivity(boolean needFinishInternetTvActivity) {
    this.needFinishInternetTvActivity = needFinishInternetTvActivity;
  }

  public void setOrderCode(String orderCode) {
    this.orderCode = orderCode;
  }
}
