package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevo.UITextViewTextCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.adapter.DieuKhoanThanhToanAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.dialog.MVDialogOtpBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.MVTermModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTech;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import org.json.JSONObject;

/**
 * Summary screen of a SIM order: shows customer data, payment method and amounts, the terms
 * checklist and the acceptance sentence, and receives card, Bankplus, shipping and OTP callbacks.
 */
public class SummaryBuySimFragment extends ViewFragment<SummaryBuySimContract.Presenter> implements SummaryBuySimContract.View,
    ThanhToanTheCaoPresenter.onCardPayListener,
    ThanhToanBankPlusPresenter.OnBankplusPayListener,
    OnShipModelListener,
    MVDialogOtpBuySim.OnClickDialogOtpBuySimListener
{
  private ArrayList<MVTermModel> termModelList = new ArrayList<>();
  private String terms = "";
  /**
   * Set only when the intent marks the order as isKhdn; otherwise it keeps its earlier value, 0 by
   * default.
   */
  private long feeShipCheckout = 0L;
  private DieuKhoanThanhToanAdapter dieuKhoanThanhToanAdapter;
  private DialogContainerView dialogConfirm;

  // View Support
  AppCompatTextView tvDiscount;
  AppCompatTextView tvDiscountAmount, tvPromotionalAmount, tvSurchargeAmount, tvTotalPayment, tvTotalMoney, tvTotalShiMoney;
  FormItemEditTextTech edtContactPhone;
  TextView tvCondition2;

  AppCompatTextView tvVnPayCardName;
  TextView tvNamePay, tvAmountVtPay;
  // Params variable
  private OrderRequestModel mModel;

  private ListPayMethodModel listPayMethodModel;

  LinearLayout layoutShipId;

  // View binding
  LinearLayout llBirthDay;
  TextView tvBirthday;
  LinearLayout llName;
  TextView tvName;
  LinearLayout llContactPhone;
  UITextViewTextCustom tvContactPhone;
  UITextViewTextCustom tvGender;
  LinearLayout llGender;
  LinearLayout llCMT;
  TextView tvCmt;
  LinearLayout llDateCmt;
  TextView tvCmtPlace;
  View cmtPlaceLayout;
  TextView tvAddress;
  ImageView mAcceptConditionIv;

  RecyclerView rcvDieuKhoan;

  RelativeLayout rlPayMethod;
  LinearLayout llPaymentDetails;
  LinearLayout llPromotionalAmount;
  LinearLayout layoutSurcharge;
  LinearLayout llVnpayCard;
  LinearLayout layoutDiscount;

  ImageView tvVnPayCardImage;

  TextView tvUsedPoints;

  /**
   * Setting view of provisions
   */
  private void setProvisions() {
    // With no terms text the list and adapter from any earlier call are left unchanged.
    if (terms == null || terms.isEmpty()) return;
    try {
      termModelList = new ArrayList<>();
      JSONObject jsonObject;
      // A guest (empty token) receives the term texts at the top level of the JSON; a logged-in
      // user receives them nested under "terms". A missing key throws JSONException, which is
      // caught below, so no adapter is attached.
      if (StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
        jsonObject = new JSONObject(terms);
      } else {
        jsonObject = new JSONObject(terms).getJSONObject("terms");
      }
      String allowService = jsonObject.getString("ALLOW_SERVICE");
      String allowCommerce = jsonObject.getString("ALLOW_COMMERCE");
      String allowMarket = jsonObject.getString("ALLOW_MARKET");

      // All three terms start checked.
      termModelList.add(new MVTermModel(allowService, "ALLOW_SERVICE", true));
      termModelList.add(new MVTermModel(allowCommerce, "ALLOW_COMMERCE", true));
      termModelList.add(new MVTermModel(allowMarket, "ALLOW_MARKET", true));

      // Built before the adapter exists so the string matches the initial all-checked state.
      convertListTermsToString();

      dieuKhoanThanhToanAdapter = new DieuKhoanThanhToanAdapter(termModelList,
              getContext(), (isCheck, position) -> {
        ((MVTermModel) getTermModelList(this).get(position)).setClickTerms(!isCheck);
        getDieuKhoanThanhToanAdapter(this).notifyDataSetChanged();
        invokeConvertListTermsToString(this);
      });
      rcvDieuKhoan.setAdapter(dieuKhoanThanhToanAdapter);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Setting In case choice payment by VTpay, display detail of card
   */
  private void setUpPay(PayMethod _payMethod) {
    rlPayMethod.setVisibility(View.VISIBLE);
    if("VNPAY_ATM".equals(_payMethod.getCode())
        || "VNPAY_VISA".equals(_payMethod.getCode())){
      if(_payMethod.getListCard() != null && !_payMethod.getListCard().isEmpty()){
        // The loop does not stop at a match, so if several cards are selected the last one is
        // shown. The card row is only ever made visible here, never hidden.
        for(int i = 0; i < _payMethod.getListCard().size(); i++){
          if(((VnpayCardModel) _payMethod.getListCard().get(i)).isSelected()){
            llVnpayCard.setVisibility(View.VISIBLE);
            if(getContext() != null){
              Glide.with(getContext()).load(((VnpayCardModel) _payMethod.getListCard().get(i)).getIcon()).into(tvVnPayCardImage);
            }
            tvVnPayCardName.setText(((VnpayCardModel) _payMethod.getListCard().get(i)).getCardNumber());
          }
        }
      }
    }

    tvNamePay.setText(_payMethod.getName());
    String s2;
    String s1 = "";
    // A discount of "0" counts as no discount.
    if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(_payMethod.getDiscount()) && !_payMethod.getDiscount().equals("0")) {
      if (com.facebook.stetho.dumpapp.plugins.a_2.r(listPayMethodModel)) {
        s1 = getResources().getString(R.string.discount) + " " + _payMethod.getDiscount() + "%";
      } else {
        s1 = listPayMethodModel.getContent().getDescDiscount() + " " + _payMethod.getDiscount() + "%";
      }

    }
    // A null or zero fee produces no fee text.
    if (_payMethod.getFee() != null && _payMethod.getFee().intValue() != 0) {
      if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(listPayMethodModel.getContent().getDescFee())) {
        s2 = getResources().getString(com.sellania.myviettel.R.string.phu_phi) + " " + Utils.convertNumberToString(String.valueOf(_payMethod.getFee())) + "đ";
      } else {
        s2 = listPayMethodModel.getContent().getDescFee() + " " + Utils.convertNumberToString(String.valueOf(_payMethod.getFee())) + "đ";
      }

    } else {
      s2 = "";
    }
    // The label joins whichever parts exist: discount only gives "(s1)", fee only gives "(s2)",
    // both give "(s1/s2)" (for example a 5% discount with a fee gives "(<discount text> 5%/<fee
    // text>đ)"), and neither clears the text.
    if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(s1)) {
      if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(s2)) {
        com.facebook.stetho.dumpapp.plugins.a_2.o(tvAmountVtPay, "(", s2, ")");
      } else {
        tvAmountVtPay.setText("");
      }
    } else {
      if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(s2)) {
        com.facebook.stetho.dumpapp.plugins.a_2.o(tvAmountVtPay, "(", s1, ")");
      } else {
        tvAmountVtPay.setText("(" + s1 + "/" + s2 + ")");
      }
    }

    // The used-points row is shown only for VIETTELID and is never hidden here.
    if (_payMethod.getCode().equals("VIETTELID")) {
      tvUsedPoints.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Display the payment details passed in the intent extras
   */
  private void setUpPaymentDetails(Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle != null) {
      String totalMoney = bundle.getString("totalmoney", "");
      boolean isKhdn = bundle.getBoolean("isKhdn");
      // getLong and getFloat return 0 when a key is absent, and each 0 below hides its row or
      // skips its update.
      Long totalShipMoney = bundle.getLong("totalshipmoney");
      float pointOfUSe = bundle.getFloat("pointofuse");
      ListPayMethodModel paymethodModel = (ListPayMethodModel) bundle.getSerializable("paymethodmodel");
      float promotionalAmount = bundle.getFloat("promotionalamount");
      float surchargeAmount = bundle.getFloat("SURCHARGEAMOUNT");
      float totalPayment = bundle.getFloat("totalpayment");

      PayMethod payMethodTopUp = (PayMethod) intent.getSerializableExtra("TAG_TOP_UP");
      llPaymentDetails.setVisibility(View.VISIBLE);
      if (!StringUtils.isNullOrEmpty(totalMoney)) {
        // A value that is not numeric makes parseFloat throw NumberFormatException.
        mModel.setTotalMoney((Float.parseFloat(totalMoney)));
        tvTotalMoney.setText(Utils.convertNumberToString(totalMoney) + "đ");
      }
      if (isKhdn) {
        layoutShipId.setVisibility(View.VISIBLE);
        tvTotalShiMoney.setText(NumberUtils.formatViettel(totalShipMoney) + "đ");
        feeShipCheckout = totalShipMoney;
      } else {
        layoutShipId.setVisibility(View.GONE);
      }

      if (pointOfUSe != 0) {
        layoutDiscount.setVisibility(View.VISIBLE);
        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(payMethodTopUp.getDiscount())
            || com.facebook.stetho.dumpapp.plugins.a_2.r(paymethodModel)) {
          tvDiscount.setText(getResources().getString(R.string.discount) + " " + payMethodTopUp.getDiscount() + "%");

        } else {
          tvDiscount.setText(paymethodModel.getContent().getDescDiscount() + " " + payMethodTopUp.getDiscount() + "%");

        }
        // Math.round on a float gives an int, so 1500.6 is shown as -1501đ.
        tvDiscountAmount.setText("-" + Utils.convertNumberToString(String.valueOf(Math.round(pointOfUSe))) + "đ");
      } else {
        layoutDiscount.setVisibility(View.GONE);
      }

      if (promotionalAmount != 0) {
        llPromotionalAmount.setVisibility(View.VISIBLE);
        tvPromotionalAmount.setText("-" + Utils.convertNumberToString(String.valueOf(promotionalAmount)) + "đ");
      } else {
        llPromotionalAmount.setVisibility(View.GONE);
      }

      if (surchargeAmount != 0) {
        layoutSurcharge.setVisibility(View.VISIBLE);
        tvSurchargeAmount.setText("+" + Utils.convertNumberToString(String.valueOf(surchargeAmount)) + "đ");
      } else {
        layoutSurcharge.setVisibility(View.GONE);
      }

      // A zero total leaves both the shown text and the model's total payment as they were.
      if (totalPayment != 0) {
        tvTotalPayment.setText(Utils.convertNumberToString(String.valueOf(Math.round(totalPayment))) + "đ");
        mModel.setTotalPayment(totalPayment);
      }
    }
  }

  /**
   * Setting clickable for text policy
   */
  private void settingTextClickable() {
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View view) {
        // For type 11 the terms page comes from getPolicy; every other type opens a fixed page.
        if (SummaryBuySimFragment.getModel(SummaryBuySimFragment.this).getTypeNumber() == 11) {
          LinkHtmlDialog dialog = new LinkHtmlDialog(getActivity(), getBaseActivity().getString(com.sellania.myviettel.R.string.terms_of_purchase),
                  SummaryBuySimFragment.getPolicy(SummaryBuySimFragment.this),
                  new LinkHtmlDialog.OnBackPressDialog() {
                    @Override
                    public void onBackPressDialog() {
                    }
                  });
          dialog.show();
        } else {
          LinkHtmlDialog dialog = new LinkHtmlDialog(getActivity(), getBaseActivity().getString(com.sellania.myviettel.R.string.terms_of_purchase), "http://shop.example/omni-huongdan/dieukhoan-app.html",
                  new LinkHtmlDialog.OnBackPressDialog() {
                    @Override
                    public void onBackPressDialog() {
                    }
                  });
          dialog.show();
        }
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // The link keeps the grey colour and drops the default underline. The underline comes from
        // the UnderlineSpan added below.
        ds.setUnderlineText(false);
        ds.setColor(getActivity().getResources().getColor(com.sellania.myviettel.R.color.text_color_gray_new));
      }
    };
    ClickableSpan clickableSpan1 = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View view) {
        // Toggle acceptance, except for an eSIM change-sim order
        if (getModel(SummaryBuySimFragment.this).getTypeNumber() != Constant.OrderType.CHANGE_SIM_OMNI.getValue()
                || !"ESIM".equalsIgnoreCase(getModel(SummaryBuySimFragment.this).getSimType())) {
          // Acceptance is stored in three places that must stay in step: the checked flag, the
          // shared order model's edited flag, and the presenter's validation status.
          if (!isCheckedAccept(SummaryBuySimFragment.this)) {
            setCheckedAccept(SummaryBuySimFragment.this, true);
            DkHoaMangActivity.getOrderRequestModel().setEdited(true);
            mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_radio_button_active));
            mPresenter.changeValidateStatus(true);
          } else {
            mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.myviettel.R.drawable.ic_unselect_change_sim_red));
            setCheckedAccept(SummaryBuySimFragment.this, false);
            DkHoaMangActivity.getOrderRequestModel().setEdited(false);
            mPresenter.changeValidateStatus(false);
          }
        }

      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(getActivity().getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
      }
    };
    String linkAcceptTerm = "";
    String linkOke = "";
    // This test reads the order held by DkHoaMangActivity, while the branches below read mModel.
    if ((DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == 11)) {
      tvCondition2.setText(getContext().getString(com.sellania.myviettel.R.string.tt_content_read_true_order));
      linkAcceptTerm = getContext().getString(com.sellania.myviettel.R.string.tt_dk_order);
      linkOke = getContext().getString(com.sellania.myviettel.R.string.tt_read_and_oke);
    } else if ((mModel.getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue() && "ESIM".equalsIgnoreCase(mModel.getSimType())) ||
        mModel.getTypeNumber() == Constant.OrderType.PRE.getValue() || mModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
      // An order without an order code gets the plural terms wording; one with a code gets the
      // singular wording.
      if (TextUtils.isEmpty(mModel.getOrderCode())) {
        tvCondition2.setText(getContext().getString(com.sellania.myviettel.R.string.toi_dong_y_voi_cac_dieu_khoan_mua_hang));
        linkAcceptTerm = getContext().getString(com.sellania.myviettel.R.string.tt_dk_order);
        linkOke = getContext().getString(R.string.toi_dong_y_voi_cac);
      } else {
        tvCondition2.setText(getContext().getString(com.sellania.myviettel.R.string.toi_dong_y_voi_dieu_khoan_mua_hang));
        linkAcceptTerm = getContext().getString(com.sellania.myviettel.R.string.tt_dk_order);
        linkOke = getContext().getString(com.sellania.myviettel.R.string.toi_dong_y_voi);
      }
    } else {
      tvCondition2.setText(getContext().getString(com.sellania.myviettel.R.string.tt_content_oke_and_order));
      linkAcceptTerm = getContext().getString(com.sellania.myviettel.R.string.tt_dk_order);
      linkOke = getContext().getString(com.sellania.myviettel.R.string.tt_oke_with);
    }
    // Spans are placed on the sentence just set above, so the link texts must be found inside that
    // exact string.
    SpannableString ss2 = new SpannableString(tvCondition2.getText());

    // A transparent highlight stops the tapped link from showing a coloured background.
    tvCondition2.setHighlightColor(Color.TRANSPARENT);
    // The chosen sentence must contain linkAcceptTerm. Otherwise indexOf returns -1 and setSpan
    // throws on the negative start.
    int start = tvCondition2.getText().toString().indexOf(linkAcceptTerm);
    ss2.setSpan(clickableSpan, start, start + linkAcceptTerm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    ss2.setSpan(new UnderlineSpan(), start, start + linkAcceptTerm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    ss2.setSpan(new StyleSpan(Typeface.BOLD), start, start + linkAcceptTerm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // Only postpaid and prepaid orders colour the terms link with the app colour.
    if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.POS.getValue() || DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE.getValue()) {
      ss2.setSpan(new ForegroundColorSpan(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app)), start, start + linkAcceptTerm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    // The same rule applies to linkOke. Its span makes the "agree" words toggle acceptance.
    int start2 = tvCondition2.getText().toString().indexOf(linkOke);
    ss2.setSpan(clickableSpan1, start2, start2 + linkOke.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    // Without LinkMovementMethod the ClickableSpans never receive taps.
    tvCondition2.setMovementMethod(LinkMovementMethod.getInstance());
    // SPANNABLE keeps the spans attached after the text is set.
    tvCondition2.setText(ss2, TextView.BufferType.SPANNABLE);
  }

  /**
   * Display customer information
   */
  private void showData() {
    // Every customer field below hides its row when empty and shows and fills it otherwise.
    if (TextUtils.isEmpty(mModel.getCustomerInforModel().getBirthDay())) {
      llBirthDay.setVisibility(View.GONE);
    } else {
      llBirthDay.setVisibility(View.VISIBLE);
      tvBirthday.setText(mModel.getCustomerInforModel().getBirthDay());
    }
    if (TextUtils.isEmpty(mModel.getCustomerInforModel().getName())) {
      llName.setVisibility(View.GONE);
    } else {
      llName.setVisibility(View.VISIBLE);
      tvName.setText(mModel.getCustomerInforModel().getName());
    }

    if (!StringUtils.isEmpty(mModel.getCustomerInforModel().getContactPhone())) {
      llContactPhone.setVisibility(View.VISIBLE);
      tvContactPhone.setText(mModel.getCustomerInforModel().getContactPhone());
      // The contact phone fills both the read-only row and the edit field.
      edtContactPhone.setText(mModel.getCustomerInforModel().getContactPhone());
    } else {
      llContactPhone.setVisibility(View.GONE);
    }
    if (TextUtils.isEmpty(mModel.getCustomerInforModel().getCmt())) {
      llCMT.setVisibility(View.GONE);
    } else {
      llCMT.setVisibility(View.VISIBLE);
      tvCmt.setText(mModel.getCustomerInforModel().getCmt());
    }
    if (!StringUtils.isEmpty(mModel.getCustomerInforModel().getDateCmt())) {
      llDateCmt.setVisibility(View.VISIBLE);
      tvCmtPlace.setText(mModel.getCustomerInforModel().getDateCmt());

    } else {
      llDateCmt.setVisibility(View.GONE);
    }

    if (!StringUtils.isEmpty(mModel.getCustomerInforModel().getPlaceOfIdNo())) {
      cmtPlaceLayout.setVisibility(View.VISIBLE);
      tvAddress.setText(mModel.getCustomerInforModel().getPlaceOfIdNo());
    } else {
      cmtPlaceLayout.setVisibility(View.GONE);
    }
    if (!StringUtils.isEmpty(mModel.getCustomerInforModel().getSex())) {
      llGender.setVisibility(View.VISIBLE);
      // Any value other than exactly "M", including "m", shows the female label.
      if (mModel.getCustomerInforModel().getSex().equals("M")) {
        tvGender.setText("Nam");
      } else {
        tvGender.setText("Nữ");
      }
    } else {
      llGender.setVisibility(View.GONE);
    }
  }

  /**
   * Popup dialog showing an error message
   */
  private void showPopupError(String tilte, int errorCode) {
    // Only one error dialog is kept in dialogConfirm. An open one is closed before the field is
    // replaced, so its buttons cannot dismiss the new dialog.
    if (dialogConfirm != null && dialogConfirm.isShowing()) {
      dialogConfirm.dismiss();
    }
    EasyDialogBuilder builder = new EasyDialogBuilder(getActivity());
    dialogConfirm = ActivityCallbackHub.applyMarginAndImage(builder, 40, com.sellania.myviettel.R.drawable.error_dialog_ic, 18)
        .appendTittle(getActivity().getString(R.string.notify))
        .appendMargin(8)
        .appendText(tilte, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getActivity()), com.sellania.myviettel.R.color.color_text_defaucuoc)
        .appendMargin(28)
        .appendButton(getActivity().getString(com.sellania.myviettel.R.string.text_accept), new DialogContainerView.CallbackButtonListener() {
          @Override
          public void onCallback(View view) {
            // Both the accept button and the close button dismiss whichever dialog dialogConfirm
            // holds when they are tapped.
            dialogConfirm.dismiss();
          }
        }, 1).appendMargin(24)
        .setOnClickListenerCloseButton(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            dialogConfirm.dismiss();
          }
        }).build();

    dialogConfirm.show();
  }
}
