package com.quarefen.myviettel.lixi;

import android.Manifest;
import android.annotation.SuppressLint;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.fragment.OnButtonPressListener;
import com.quarefen.myviettel.lixi.adapter.CardLixiAdapter;
import com.quarefen.myviettel.lixi.adapter.MenhGiaAdapter;
import com.quarefen.myviettel.lixi.adapter.PointGiftAdapter2;
import com.quarefen.myviettel.lixi.adapter.QuaTangLuuLuongAdapter;
import com.quarefen.myviettel.lixi.dialog.ConfirmLiXiDialog;
import com.quarefen.myviettel.lixi.dialog.MVProcessTangThiepDialog;
import com.quarefen.myviettel.lixi.fragment.ChooseGiftView;
import com.quarefen.myviettel.model.CardLixiModel;
import com.quarefen.myviettel.model.PointLixiModel;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.HorizontalItemDecorationNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.listener.MVOTPNhanUuDaiDialogListener;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTechV6;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextV6;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.gemvietnam.utils.DeviceUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.utils.Converter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.GlobleUtil;
import com.sellania.vietteldiscovery.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LiXiFragment extends ViewFragment<LiXiContract.Presenter> implements
        LiXiContract.View, OnPickContact, ConfirmLiXiDialog.OnChuyenTienSuccessListener, InterfaceContract.OTP, InterfaceContract.UnderLine, View.OnClickListener, OnButtonPressListener, MVProcessTangThiepDialog.OnSendGiftListener, MVOTPNhanUuDaiDialogListener
  {

  public SharedPref mPref;
  FormItemEditTextTechV6 edtPhoneChuyenTienLixi;
  TextView tvEnterPhone;
  RelativeLayout rlSearchContact;
  FormItemEditTextV6 edtMoneyLixi;
  EditText edtPasswordMoney;
  RelativeLayout suggestContactView;
  UIButtonCustom btnGuiYeuCauLixi;
  View viewDisableLixi;

  LinearLayout circlePageIndicator;

  ChooseGiftView layout_choose_gift;

  RelativeLayout layoutPointGift;
  RecyclerView recyclerCardLixi;

  RelativeLayout relativeWrapLixi;
  LinearLayout circlePageGiftIndicator;
  EditText edtMaCaptcha;
  ImageView ivCaptcha;
  ImageView ivReloadCaptcha;

  View llDataGift;
  AppCompatTextView tvErrorDataGift;
  RecyclerView recyclerViewLuuLuong;

  private UserModel mToken;
  private long newMoneyLixi = 0;
  private int type_sent, countDismissDialog;
  private ImageView[] dots, dotsGift;
  private PointGiftAdapter2 pointGiftAdapter;
  private List<PointLixiModel> mPointGifts = new ArrayList<>();

  private QuaTangLuuLuongAdapter mDataLuuLuongAdapter;
  private MenhGiaAdapter mMenhGiaAdapterLixi;

  private List<DataModel> mDataLuuLuong;

  /**
   * -1 means no data package is chosen.
   */
  private int positionChoseData = -1;
  private String package_code = "noData";
  private String pointId, package_id;
  private FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
  private String pointSelect = "";
  private List<CardLixiModel> mCardLixiModels;
  private CardLixiAdapter mCardLixiAdapter;
  private String color;
  private String sid;
  private String timeSendGift;

  private List<ContactSync2> listContactChoosed;

  private SpeechRecognizer speech = null;

  public static LiXiFragment getInstance() {
    return new LiXiFragment();
  }
  private List<ContactSync2> listAllContract;
  private int numberContact = 0;

  private int dotsCount = 0;
  private int dotsCountGift = 0;
  private void checkDisableBlockLixi(){
    // Post-paid subscribers never see the money block.
    if("POST_PAID".equals(UserModel.loadData(getContext()).getServiceType())){
      relativeWrapLixi.setVisibility(View.GONE);
    }
    viewDisableLixi.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The overlay only explains itself when more than one recipient is chosen.
        if(numberContact>1){
          Toast.showToast(getViewContext(),getString(com.sellania.myviettel.R.string.quy_khach_chi_co_the_chuyen_tien_cho_mot_thue_bao));
        }
      }
    });

  }
  private void checkDisableViewLixi(){
    // Money gifts allow a single recipient, so with more than one the overlay blocks input and the
    // entered money data is reset.
    if(numberContact>1){
      viewDisableLixi.setVisibility(View.VISIBLE);
      resetDataLixi();

    }else {
      viewDisableLixi.setVisibility(View.GONE);
    }
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  private void drawPageSelectionIndicators(int mPosition, boolean isDisable) {
    try {

      if (circlePageIndicator != null) {
        // Old dots are removed first so that redrawing does not append a second row.
        circlePageIndicator.removeAllViews();
      }
      dots = new ImageView[dotsCount];
      for (int i = 0; i < dotsCount; i++) {
        dots[i] = new ImageView(getContext());
        // A position outside 0..dotsCount-1, or isDisable, leaves every dot unselected.
        if (i == mPosition && !isDisable) {
          dots[i].setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_ellipse_choose_lixi));
        } else {
          dots[i].setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_ellipse_unchoose_lixi));
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 3dp on each side gives 6dp between neighbouring dots.
        params.setMargins(GlobleUtil.convertDpToPixel(3, getViewContext()), 0, GlobleUtil.convertDpToPixel(3, getViewContext()), 0);
        circlePageIndicator.addView(dots[i], params);
      }
    }catch (Exception e){

    }
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  private void drawPageSelectionGiftIndicators(int mPosition, boolean isDisable) {
    try {

      if (circlePageGiftIndicator != null) {
        circlePageGiftIndicator.removeAllViews();
      }
      dotsGift = new ImageView[dotsCountGift];
      for (int i = 0; i < dotsCountGift; i++) {
        dotsGift[i] = new ImageView(getContext());

        if (i == mPosition && !isDisable) {
          dotsGift[i].setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_ellipse_choose_lixi));
        } else {
          dotsGift[i].setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_ellipse_unchoose_lixi));
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(GlobleUtil.convertDpToPixel(3, getViewContext()), 0, GlobleUtil.convertDpToPixel(3, getViewContext()), 0);
        circlePageGiftIndicator.addView(dotsGift[i], params);
      }
    }catch (Exception e){
      
    }
  }




  // counts chosen numbers that are not in the phone's contact list
  private int countItemAddListChoose(){
    int count = 0;
    for(int i = 0;i<listContactChoosed.size();i++){
      // Each chosen number starts as counted and is uncounted on its first match, compared after
      // trimming and removing spaces. With 3 chosen and 2 of them in contacts, this returns 1.
      // Both lists must be set before this is called.
      count++;
      for(int j =0;j<listAllContract.size();j++){
        if(listContactChoosed.get(i).getNumber().trim().replaceAll(" ", "")
                .equals(listAllContract.get(j).getNumber().trim().replaceAll(" ", ""))){
          count--;
          break;
        }
      }
    }
    return count;
  }
  
  private void disableViewPointIdAndData(boolean isDisablePoint) {
    // Does nothing until both adapters exist.
    if(pointGiftAdapter == null || mDataLuuLuongAdapter == null){
      return;
    }
    // Clears the data package and point selections and makes the data list unclickable.
    if (isDisablePoint) {
      positionChoseData = -1;
      pointId = "";
      pointSelect = "";
      if (mDataLuuLuong != null) {
        for (int i = 0; i < mDataLuuLuong.size(); i++) {
          mDataLuuLuong.get(i).setSelect(false);
        }
      }
      for (PointLixiModel item:mPointGifts) {
        item.setSelected(false);
      }
      mDataLuuLuongAdapter.setClickable(false);
    } else{
      // Restores package_id and package_code from the remembered position when data choice is
      // enabled again.
      if(mDataLuuLuong != null && !mDataLuuLuong.isEmpty() &&  positionChoseData >=0){
        package_id = mDataLuuLuong.get(positionChoseData).getId();
        package_code  = mDataLuuLuong.get(positionChoseData).getPackCode();
      }
      mDataLuuLuongAdapter.setClickable(true);
    }
    try {
      pointGiftAdapter.notifyDataSetChanged();
      mDataLuuLuongAdapter.notifyDataSetChanged();
    }catch (Exception e){
      e.printStackTrace();
    }

    dotsCountGift = mDataLuuLuongAdapter.getItemCount();

    if(!haveChoiceDataGift() && dotsCountGift > 0){
      // Passing dotsCountGift as the position is one past the last index, and isDisable is true,
      // so no dot is highlighted.
      drawPageSelectionGiftIndicators(dotsCountGift, true);
    }
    // Picking a data package clears any point selection, so data and point gifts stay mutually
    // exclusive. Tapping the chosen position again deselects it and clears package_id.
    mDataLuuLuongAdapter.setOnChooseLixiListener((position, obj) -> {
      package_id = mDataLuuLuong.get(position).getId();
      package_code = mDataLuuLuong.get(position).getPackCode();

      if (position == positionChoseData) {
        positionChoseData = -1;
        package_id = "";
      } else {
        positionChoseData = position;
      }
      checkStateBtnSendGift();
      
      pointId = "";
      pointSelect = "";
      for (PointLixiModel item:mPointGifts) {
        item.setSelected(false);
      }

      try {
        mDataLuuLuongAdapter.notifyDataSetChanged();
        pointGiftAdapter.notifyDataSetChanged();
      }catch (Exception e){
        e.printStackTrace();
      }
    });
  }

  private void checkVisibleBlockPoint() {
    boolean isOnPointVt = "1".equals(mPref.getString("TANG_QUA_POINT_VT", "0"));

    if (isOnPointVt) {
      layoutPointGift.setVisibility(View.VISIBLE);
    } else {
      layoutPointGift.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The check order decides priority if more than one tab is selected. With no tab selected, type
   * 7 is used.
   */
  private void checkTypeSent() {
    if (layout_choose_gift.btn_goi_cuoc.isSelected()) {
      type_sent = 5;
    } else if (layout_choose_gift.btn_lixi.isSelected()) {
      type_sent = 4;
    } else if (layout_choose_gift.btn_diem_viettel.isSelected()) {
      type_sent = 8;
    } else {
      type_sent = 7;
    }
  }

  private void initEvent() {
    ivReloadCaptcha.setOnClickListener(this);
  }

  private int getErrorMessage(int code) {
    // Re-enables the password field so the user can retry after an error.
    edtPasswordMoney.setEnabled(true);
    int message = R.string.bot_t_c_n_r;
    // Codes 1-5, 8 and 9 share one message and 6 has its own. Any other code, including 0 or a
    // negative code, falls back to the default.
    switch (code) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 8:
      case 9:
        message = com.sellania.myviettel.R.string.bot_b_v_l_q_l;
        break;
      case 6:
        message = com.sellania.myviettel.R.string.bot_t_k_n_d_t_h;
        break;
    }
    return message;
  }

  private void getFee(boolean isShowProgress) {
    // With an empty amount no request is sent and no progress is shown.
    if (!TextUtils.isEmpty(edtMoneyLixi.getText())) {
      if (isShowProgress) {
        showProgress();
      }
      // Dots are stripped before sending, so "20.000" is sent as "20000".
      mPresenter.getFeeMoneyLucky(mToken.getToken(), edtMoneyLixi.getText().replace(".", ""));
    }
  }


  /**
   * The button starts disabled and is enabled only when one of the rules below passes. Every early
   * return leaves it disabled.
   */
  private void checkStateBtnSendGift() {
    btnGuiYeuCauLixi.statusDisableNew();
    btnGuiYeuCauLixi.setEnabled(false);
    if (!validateSDT()) {
      tvEnterPhone.setVisibility(View.VISIBLE);
      tvEnterPhone.setText("Số thuê bao không đúng định dạng/không đúng");
      rlSearchContact.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_red_solid_white_2);
      return;
    }
    if (listContactChoosed == null || listContactChoosed.isEmpty()) {
      return;
    }
    boolean isSelected = false;
    if(mCardLixiModels != null){
      for (CardLixiModel item:mCardLixiModels) {
        if(item.isSelected()){
          isSelected = true;
          break;
        }
      }
    }
    // Card-only send: no gift tab is chosen but at least one card is selected.
    if (!layout_choose_gift.btn_goi_cuoc.isSelected() && !layout_choose_gift.btn_diem_viettel.isSelected() && !layout_choose_gift.btn_lixi.isSelected()
        && isSelected) {
      btnGuiYeuCauLixi.statusActive();
      btnGuiYeuCauLixi.setEnabled(true);
      return;
    }

      if (layout_choose_gift.btn_goi_cuoc.isSelected()) {
        if(positionChoseData >= 0){
          btnGuiYeuCauLixi.statusActive();
          btnGuiYeuCauLixi.setEnabled(true);
        }
      } else if (layout_choose_gift.btn_diem_viettel.isSelected()) {
        if(!TextUtils.isEmpty(pointSelect)){
          btnGuiYeuCauLixi.statusActive();
          btnGuiYeuCauLixi.setEnabled(true);
        }

      } else if (layout_choose_gift.btn_lixi.isSelected()) {
        // Money gifts above 50000 keep the button disabled. The amount, password and captcha must
        // all be filled in before it is enabled.
        if (newMoneyLixi > 50000) {
          return;
        }
        if (TextUtils.isEmpty(edtMoneyLixi.getText())) {
          return;
        }
        if (TextUtils.isEmpty(edtPasswordMoney.getText())) {
          return;
        }
        if (DialogWindowHelper.isTextEmpty(edtMaCaptcha)) {
          return;
        }
          btnGuiYeuCauLixi.statusActive();
          btnGuiYeuCauLixi.setEnabled(true);
        }else {
          btnGuiYeuCauLixi.statusDisableNew();
          btnGuiYeuCauLixi.setEnabled(false);
        }

  }


  private void getListContact() {
    RxPermissions rxPermissions = new RxPermissions(this);
    rxPermissions.request(Manifest.permission.READ_CONTACTS).subscribe(granted -> {
      listAllContract = ContactUtils2.getAllContacts(getActivity());
      if (listAllContract != null && listAllContract.size() > 0) {
        // The query "0" matches every number containing a zero.
        getListSuggest("0");
      }
    }, throwable -> {
      Toast.showToast(getActivity(), getString(R.string.vui_long_cap_quyen));
    });
  }

  private void getListDataPackage() {
    // Clears the old packages before reloading, so stale packages are not shown for a new
    // recipient.
    mDataLuuLuong.clear();
    mDataLuuLuongAdapter.notifyDataSetChanged();
    llDataGift.setVisibility(View.VISIBLE);

    tvErrorDataGift.setText("");
    checkStateBtnSendGift();

    layoutPointGift.setVisibility(View.GONE);
    relativeWrapLixi.setVisibility(View.GONE);

    // Packages are requested only when there is at least one recipient. Otherwise the phone field
    // shows an error.
    if (!listContactChoosed.isEmpty()) {
      callApiGetPackageCode();
    } else {
      tvEnterPhone.setVisibility(View.VISIBLE);
      tvEnterPhone.setText("Vui lòng nhập số điện thoại");
      rlSearchContact.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_red_solid_white_2);
    }

  }

  private void getListSuggest(String query) {
    List<ContactSync2> mArrSuggest = new ArrayList<>();
    if (listAllContract != null && listAllContract.size() > 0) {
      for (ContactSync2 contact : listAllContract) {
        // Substring match on the raw number.
        if (contact.getNumber().contains(query)) {
          mArrSuggest.add(contact);
        }
      }
    }
    // An empty result is still passed on, so the suggestion view receives an empty list.
    showViewSuggest(mArrSuggest);
  }



  private void getTimeLocal() {
    // Uses the device's default locale.
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
    timeSendGift = com.alibaba.module.android.mini.app.windvane.util.b.h(sdf);
  }



  private void chooseContactFailed() {
    suggestContactView.setVisibility(View.GONE);
    edtPhoneChuyenTienLixi.setText("");
    Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.quy_khach_chi_duoc_chon_toi_da_10_thue_bao));
  }



  private boolean haveChoiceDataCard() {
    boolean result = false;
    // mCardLixiModels is read without a null check, so it must already be set by initListCardLixi.
    for (CardLixiModel item : mCardLixiModels) {
      if (item.isSelected()) {
        return true;
      }
    }
    return result;
  }

  private boolean checkItemContain(List<CardLixiModel> list, CardLixiModel cardLixiModel) {
    for (int i = 0; i < list.size(); i++) {
      // Cards are matched by card id, not by object identity.
      if (list.get(i).getCard_id().equals(cardLixiModel.getCard_id())) {
        return true;
      }
    }
    return false;
  }

  private boolean haveChoiceDataGift() {
    boolean result = false;
    if (mDataLuuLuong != null) {
      for (DataModel item : mDataLuuLuong) {
        if (item.isSelect()) {
          return true;
        }
      }
    }
    return result;
  }


  private void dismissDialogOTP(){
    if (followVerifyOtpWithFeature != null){
      followVerifyOtpWithFeature.dismissDialogOtp();
    }
  }

  private void initLog() {
    InsiderUtils.pushEventNoParameter("tienich_tangthiep");
    try {
      TrackingData trackingData = new TrackingData();
      trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
      trackingData.objectName = "MAN_HINH_TANG_THIEP";
      trackingData.objectType = "TANG_THIEP";
      trackingData.eventData = new EventData();
      ApplicationController.getInstance().sendTrackingEvent(trackingData);
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  private void initListCardLixi() {
    mCardLixiModels = new ArrayList<>();
    // The two sizes are fractions of the screen width, truncated to whole pixels. On a 1080px wide
    // screen they are 440 and 639.
    mCardLixiAdapter = new CardLixiAdapter(getActivity(),color,mCardLixiModels,true,
            (int) (0.408*DeviceUtils.getDeviceSize(getViewContext()).x),
            (int) (0.592*DeviceUtils.getDeviceSize(getViewContext()).x))  ;

    mCardLixiAdapter.setOnChooseLixiListener(new CardLixiAdapter.OnChooseLixiListener() {
      @Override
      public void onClick(int position, CardLixiModel cardLixiModel) {
        // Choosing a card clears the data and point selections first. The button state then sees
        // only the card.
        disableViewPointIdAndData(true);
        checkStateBtnSendGift();
        mCardLixiAdapter.notifyDataSetChanged();
      }
    });

    recyclerCardLixi.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(recyclerCardLixi.getContext(),12),
            Converter.dpToPx(recyclerCardLixi.getContext(),16),Converter.dpToPx(recyclerCardLixi.getContext(),16),true));
    recyclerCardLixi.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
    recyclerCardLixi.setAdapter(mCardLixiAdapter);
    countDismissDialog++;
    // The requests are skipped when there is no presenter yet.
    if(mPresenter != null){
      mPresenter.getLuckyMoneyGetCards(mToken.getToken(),5,0,"");
      mPresenter.getAllCard(mToken.getToken());
    }

  }

  private void initListDataLuuLuong() {
    mDataLuuLuong = new ArrayList<>();
    positionChoseData = -1;
    // The cast holds because the list was created as an ArrayList just above.
    mDataLuuLuongAdapter = new QuaTangLuuLuongAdapter((ArrayList<DataModel>) mDataLuuLuong, getActivity(), color, (position, obj) -> {

      checkStateBtnSendGift();
      // Tapping the chosen position again deselects it (-1). Updates are ignored while detached
      // from the activity.
      if (position == positionChoseData && getActivity() != null) {
        positionChoseData = -1;
      } else {
        if (getActivity() != null) {
          positionChoseData = position;
        }
      }
    });
    recyclerViewLuuLuong.setAdapter(mDataLuuLuongAdapter);
  }

   private void initCaptcha(CaptchaModel obj) {
     // Glide.with needs the activity, so loading is skipped while detached. A null captcha leaves
     // the previous image in place.
     if (getActivity() != null) {
       if (obj != null) {
         Glide.with(getActivity()).load(obj.getUrl()).into(ivCaptcha);
       }
     }
   }
}
