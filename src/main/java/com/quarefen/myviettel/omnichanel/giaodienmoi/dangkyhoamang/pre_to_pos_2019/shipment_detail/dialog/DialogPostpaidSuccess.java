/*
 * Shows the result of an order request in a dialog: order code, phone number, package code,
 * formatted amount and message, all read from the OrderRequestResultModel passed in. shipType
 * decides whether the store-search button appears; that button hands control to the
 * ShipmentDetailListener and leaves the dialog open. The agree button and the close icon both
 * dismiss the dialog and finish the host Activity. Call setTextButton before the dialog is first
 * shown, because onCreate reads textButton only once.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.model.OrderRequestResultModel;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

public class DialogPostpaidSuccess extends Dialog implements View.OnClickListener {
  private final Activity activity;
  private final OrderRequestResultModel orderRequestResultModel;
  private final ShipmentDetailListener shipmentDetailListener;
  /**
   * Empty means the agree button keeps its text from the layout; any other value replaces that
   * text in onCreate.
   */
  private String textButton = "";
  /**
   * The value 1 hides the store-search button and gives the agree button its active style; any
   * other value shows the store-search button.
   */
  private int shipType;

  public DialogPostpaidSuccess(@NonNull Context context, OrderRequestResultModel orderRequestResultModel, Activity activity, int shipType, ShipmentDetailListener shipmentDetailListener) {
    super(context);
    this.activity = activity;
    this.shipmentDetailListener = shipmentDetailListener;
    this.orderRequestResultModel = orderRequestResultModel;
    this.shipType = shipType;
  }

  @SuppressLint("NonConstantResourceId")
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_postpaid_agree:
      case R.id.iv_close:
        // The dialog is dismissed before its Activity finishes, so its window is not left attached
        // to a finished Activity.
        dismiss();
        activity.finish();
        break;
      case com.sellania.myviettel.R.id.btn_postpaid_search_store:
        shipmentDetailListener.onClickViewStore();
        break;
      default:
        break;
    }
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Must come before setContentView, because Android rejects window features requested after
    // content is added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    setContentView(com.sellania.myviettel.R.layout.dialog_postpaid_request_success);

    // btnAgreeCustom and btnAgree are looked up by the same id, so both refer to one view: the
    // first is used for styling and the click listener, the second for setText.
    final UIButtonCustom btnAgreeCustom = findViewById(R.id.btn_postpaid_agree);
    final UIButtonCustom btnSearchStore = findViewById(com.sellania.myviettel.R.id.btn_postpaid_search_store);
    final TextView tvCodeOrders = findViewById(com.sellania.myviettel.R.id.tv_postpaid_code_orders);
    final TextView tvPhoneNumberContent = findViewById(com.sellania.myviettel.R.id.tv_postpaid_phone_number_content);
    final TextView tvDataPackContent = findViewById(com.sellania.myviettel.R.id.tv_postpaid_data_pack_content);
    final TextView tvMoneyContent = findViewById(R.id.tv_postpaid_money_content);
    final TextView tvRemind = findViewById(com.sellania.myviettel.R.id.tv_postpaid_remind);
    final Button btnAgree = findViewById(R.id.btn_postpaid_agree);
    ImageView ivClose = findViewById(R.id.iv_close);
    if (!textButton.isEmpty()) {
      btnAgree.setText(textButton);
    }
    tvCodeOrders.setText(getContext().getString(R.string.ma_don_hang2) + " " + orderRequestResultModel.getOrderCode());
    tvPhoneNumberContent.setText(orderRequestResultModel.getIsdn());
    tvDataPackContent.setText(orderRequestResultModel.getPackage_code());
    // The amount is turned into a string, formatted by Utils.convertNumberToString and given the
    // suffix "đ".
    tvMoneyContent.setText(Utils.convertNumberToString(String.valueOf(orderRequestResultModel.getAmount())) + "đ");
    tvRemind.setText(orderRequestResultModel.getMessage());
    // The payment background is applied first, so that for shipType 1 the later statusActive call
    // overrides it.
    btnAgreeCustom.statusBackgroudPayment();
    if (shipType==1){
      btnSearchStore.setVisibility(View.GONE);
      btnAgreeCustom.statusActive();
    }else {
      btnSearchStore.setVisibility(View.VISIBLE);
    }
    btnAgreeCustom.setOnClickListener(this);
    btnSearchStore.setOnClickListener(this);
    ivClose.setOnClickListener(this);
  }

  public void setTextButton(String textButton) {
    this.textButton = textButton;
  }
}
