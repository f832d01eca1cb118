package com.quarefen.myviettel.lixi;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.fragment.OnButtonPressListener;
import com.quarefen.myviettel.lixi.adapter.MVListContractChooseAdapter;
import com.quarefen.myviettel.lixi.adapter.PointGiftAdapter2;
import com.quarefen.myviettel.lixi.dialog.ConfirmLiXiDialog;
import com.quarefen.myviettel.lixi.dialog.MVProcessTangThiepDialog;
import com.quarefen.myviettel.lixi.fragment.ChooseGiftView;
import com.quarefen.myviettel.lixi.tabLixiHistory.LiXiTabActivity;
import com.quarefen.myviettel.model.CardLixiModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusSendGift;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.MVConfirmOTPiDialogV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.listener.MVOTPNhanUuDaiDialogListener;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTechV6;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextV6;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.vietteldiscovery.R;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for sending gifts (cards, money, data packages, points) to one or more contacts.
 * type_sent picks the OTP and send path: 5 and 8 are handled specially, anything else goes through
 * the general path.
 */
public class LiXiFragment extends ViewFragment<LiXiContract.Presenter> implements LiXiContract.View, OnPickContact, ConfirmLiXiDialog.OnChuyenTienSuccessListener
        , InterfaceContract.OTP, InterfaceContract.UnderLine, View.OnClickListener
        , OnButtonPressListener, MVProcessTangThiepDialog.OnSendGiftListener, MVOTPNhanUuDaiDialogListener {

    EditText edtMaCaptcha;
    TextView tvNoticeLixi;
    ChooseGiftView layout_choose_gift;
    RelativeLayout relativeWrapLixi;
    NestedScrollView mScrollViewLixi;
    FormItemEditTextV6 edtMoneyLixi;
    EditText edtPasswordMoney;
    FormItemEditTextTechV6 edtPhoneChuyenTienLixi;
    View llDataGift;
    private MVConfirmOTPiDialogV6 mConfirmOTPDialog;
    private MVProcessTangThiepDialog processTangThiepDialog;

    private String amount;
    private String cardId;
    private String sid;
    private String captcha;
    private String passwd;
    /**
     * Starts as "noData" and is passed unchanged into every send call until something replaces it.
     */
    private String package_code = "noData";
    private String pointId;
    private String package_id;
    private long newMoneyLixi = 0;
    private List<DataModel> mDataLuuLuong;
    private List<CardLixiModel> mCardLixiModels;
    private int type_sent;
    private int type_send;
    private int numberContact = 0;
    /**
     * Starts at -1, before any data package has been picked; it indexes mDataLuuLuong in the
     * prepaid balance check.
     */
    private int positionChoseData = -1;
    private List<ContactSync2> listContactChoosed;
    private PointGiftAdapter2 pointGiftAdapter;
    private MVListContractChooseAdapter contractAdapter;
    private Dialog dialogBuilderNew;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Gami tracking is recorded only for a logged-in user, meaning a stored token exists.
        if (UserModel.loadData(getContext()).getToken() != null) {
            TrackLogGami.getInstance(getContext()).addTrackData("discover_gcf", 1L);
        }
    }

    @Override
    public void onButtonPressed(String phone, String money) {
        // money must be a plain integer string, or Integer.valueOf throws NumberFormatException.
        edtMoneyLixi.setText(NumberUtils.formatViettel(Integer.valueOf(money)));
        edtPhoneChuyenTienLixi.setText(phone);
    }

    private List<ContactSync2> listAllContract;

    @Override
    public void onChuyenTienSuccess(String transId, String msisdn) {
        mPresenter.onChuyenTienSuccessLixi(edtPhoneChuyenTienLixi.getText().trim(), newMoneyLixi, type_sent, transId, msisdn);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.sellania.myviettel.R.id.iv_reload_captcha) {
            mPresenter.getCatpcha();
        }
    }

    @Override
    public void onClickClosePopupSendGift(int typeButtonClick) {
        showSendMutilGiftSuccess(typeButtonClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, not just the view's, and paired with
        // unregister in onDestroy. Leaving either one out leaks the fragment or misses gift
        // events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onError(String error) {
        // Any error dialog still open is dismissed first, so only one is shown and the field
        // always points at the visible one.
        if (dialogBuilderNew != null && dialogBuilderNew.isShowing()) {
            dialogBuilderNew.dismiss();
        }

        dialogBuilderNew = new EasyDialogBuilder(getViewContext())
                .appendMargin(32)
                .appendText("Thông báo", com.sellania.myviettel.R.dimen.dimen_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansPro(getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(16)
                .appendText(error, com.raldania.surveysdk.R.dimen.dimen_14sp,
                        TypefaceNew.getTypefaceSFProTextRegular(getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(24)
                .appendButtonWithTypeFace(getResources().getString(com.sellania.myviettel.R.string.dong),
                        () -> {
                            if (dialogBuilderNew != null && dialogBuilderNew.isShowing()) {
                                dialogBuilderNew.dismiss();
                            }
                        }, 1, TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                .appendMargin(32)
                .build();
        dialogBuilderNew.setCancelable(true);
        dialogBuilderNew.setCanceledOnTouchOutside(true);
        dialogBuilderNew.show();
    }

    /**
     * Delivered on the main thread because it updates the adapter and views. The point ceiling is
     * re-read from the stored user after a send, then the form is reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSendGift(EventBusSendGift eventBusSendGift) {
        UserModel user = UserModel.loadData(getActivity());
        int pointSend = user.getPointVtId();
        pointGiftAdapter.setMaxPoint(pointSend);
        pointGiftAdapter.notifyDataSetChanged();

        resetDataUi(false);
    }

    @Override
    public void onGetCatpchaFail() {
        // Asks for a new captcha straight away after every failure.
        mPresenter.getCatpcha();
    }

    @Override
    public void onGetCatpchaSuccess(CaptchaModel captchaModel) {
        if (captchaModel != null) {
            // The sid is kept so it can be sent along with the typed captcha.
            sid = captchaModel.getId();
            initCaptcha(captchaModel);
        }
    }

    @Override
    public void onPickContact(String name, String number) {
        String strNumberPhone = Utilities.fomarPhoneNumber(Utilities.formatPhoneNumberRemove00(name));
        edtPhoneChuyenTienLixi.setText(strNumberPhone);
        edtPhoneChuyenTienLixi.getEditText().requestFocus();
    }

    @Override
    public void onResendOTP() {
        // The resend must use the same OTP source as the first request: type 5 uses getOtpV2, type
        // 8 uses the lucky-money OTP with the user token. Other types resend nothing.
        if (type_sent == 5) {
            getOtpV2();
        } else if (type_sent == 8) {
            String tokenRequest = UserModel.loadData(getViewContext()).getToken();
            mPresenter.getOTPLuckyMoney(tokenRequest);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        tvNoticeLixi.setEnabled(true);
    }

    @Override
    public void onSubmitOTP(@NonNull String otp) {
        // Only a 4-character OTP is acted on. Any other length is ignored and the OTP dialog stays
        // open.
        if (otp.length() != 4) {
            //Do nothing
        } else {
            if (mConfirmOTPDialog != null && mConfirmOTPDialog.isShowing()) {
                mConfirmOTPDialog.dismiss();
            }
            // A tracking failure must not block the gift, so every exception is swallowed here.
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "MAN_HINH_TANG_THIEP";
                trackingData.objectType = "TANG_THIEP";
                EventData eventData = new EventData();
                eventData.eventCommand = "DONG_Y";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Type 8 sends no password, sid or captcha; only the OTP authorizes it. For several
            // contacts the API is called directly instead of showing the progress dialog.
            if (type_sent == 8) {
                if (numberContact == 1) {
                    String numberPhone = listContactChoosed.get(0).getNumber();
                    sendGiftData(cardId, numberPhone, package_code, package_id, pointId, otp, amount
                            , "", "", "", "");
                } else {
                    processTangThiepDialog = new MVProcessTangThiepDialog(getActivity(), listContactChoosed, 8, this);
                    processTangThiepDialog.setData(cardId, package_code, package_id, pointId, otp, amount
                            , "", "", "");
                    processTangThiepDialog.callApiSendGiftDataV3(getActivity(), new ILaunchProgressFromSendGiftResponse() {
                        @Override
                        public void onLaunchProgressFromSendGiftResponse(List<String> listNewValidBBH) {
                            ProgressActivity.startActivity(getActivity(), listNewValidBBH, false, 0, "");
                        }

                        @Override
                        public void onCallApiFail() {

                        }
                    });
                }
            } else {
                if (numberContact == 1) {
                    String numberPhone = listContactChoosed.get(0).getNumber();
                    //check số dư luu luong
                    if (type_sent == 5 && "PRE_PAID".equals(UserModel.loadData(getContext()).getServiceType())) {
                        long mMoneyDataLuuLuong = 0;
                        long mMoneyMainAccount = 0;

                        try {
                            mMoneyDataLuuLuong = mDataLuuLuong.get(positionChoseData).getPrice().intValue();
                            //lấy tiền tài khoản chính
                            mMoneyMainAccount = Long.parseLong(UserModel.getMoneyMainAccount(getContext()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        if (mMoneyDataLuuLuong > mMoneyMainAccount) {
                            showDiaLogSendGiftFailed();
                            return;
                        }
                    }
                    sendGiftData(cardId, numberPhone, package_code, package_id, pointId, otp, amount
                            , passwd, sid, captcha, "");
                } else if (numberContact > 1) {
                    if (type_sent == 5 && "PRE_PAID".equals(UserModel.loadData(getContext()).getServiceType())) {
                        long mMoneyDataLuuLuong = 0;
                        long mMoneyMainAccount = 0;

                        try {
                            // The price is multiplied by the number of recipients, because each
                            // contact receives the package.
                            mMoneyDataLuuLuong = mDataLuuLuong.get(positionChoseData).getPrice().intValue() * numberContact;
                            //lấy tiền tài khoản chính
                            mMoneyMainAccount = Long.parseLong(UserModel.getMoneyMainAccount(getContext()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        if (mMoneyDataLuuLuong > mMoneyMainAccount) {
                            showDiaLogSendGiftFailed();
                            return;
                        }
                    }
                    processTangThiepDialog = new MVProcessTangThiepDialog(getActivity(), listContactChoosed, type_send, this);
                    processTangThiepDialog.setData(cardId, package_code, package_id, pointId, otp, amount
                            , passwd, sid, captcha);
                    processTangThiepDialog.show();
                }
            }
        }

    }

    public void onViewClicked(View view) {
        // Ignores rapid repeat taps so a request is not sent twice.
        if (duplicateClick()) {
            return;
        }

        // Focus is cleared first so any editing on the money and phone fields finishes before
        // validation reads them.
        edtMoneyLixi.getEditText().clearFocus();
        edtPhoneChuyenTienLixi.getEditText().clearFocus();
        switch (view.getId()) {
            case R.id.btnGuiYeuCau:
            case com.sellania.myviettel.R.id.btnGuiYeuCau2:
                if (validateDataBeforeSendRequest()) {
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = "MAN_HINH_TANG_THIEP";
                        trackingData.objectType = "TANG_THIEP";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "GUI_QUA_TANG";
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The send type is settled before the request is sent; keep this order.
                    checkTypeSent();
                    sendRequest();
                }
                break;
            case com.sellania.myviettel.R.id.btn_history:
            case com.sellania.myviettel.R.id.btn_help:
            case R.id.ll_lich_su:
                Intent intent = new Intent(getActivity(), LiXiTabActivity.class);
                startActivity(intent);
                break;
            case com.sellania.myviettel.R.id.btn_back:
                backToHome();
                break;
            case com.sellania.myviettel.R.id.img_contact:
                // Contacts are read only after READ_CONTACTS is granted. The two consumers handle
                // the result and any error.
                new RxPermissions(this)
                        .request(Manifest.permission.READ_CONTACTS)
                        .subscribe(new LiXiResultConsumer(this, 1), new LiXiResultConsumer(this, 2));
                break;
            case com.sellania.myviettel.R.id.ic_clear_ma_bao_mat:
                edtMaCaptcha.setText("");
                break;
            case com.sellania.myviettel.R.id.ic_eye_password:
                showAndHidePassEdt();
                break;
            case R.id.ic_clear_password:
                edtPasswordMoney.setText("");
                break;
            case com.sellania.myviettel.R.id.tv_view_all:
                // Passes the first selected card, or null when none is selected.
                CardLixiModel chooseCard = null;
                for (int i = 0; i < mCardLixiModels.size(); i++) {
                    if (mCardLixiModels.get(i).isSelected()) {
                        chooseCard = mCardLixiModels.get(i);
                        break;
                    }
                }
                mPresenter.viewAllCard2(new LiXiFragmentCallbacks(this, 13), chooseCard, null);
                break;
            default:
                break;
        }
    }

    public void scrollToTop() {
        // Delayed 300 ms so the scroll happens after pending layout changes.
        mScrollViewLixi.postDelayed(() -> {
            mScrollViewLixi.scrollTo(0, 0);
        }, 300);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void reLoadListContact(List<ContactSync2> listAllContract) {
        // This pass runs on the previous list, before the field is overwritten below. Chosen
        // contacts whose numbers appear in it are dropped, with numbers compared after trimming
        // and removing spaces.
        for (ContactSync2 contactAll : this.listAllContract) {
            for (int index2 = 0; index2 < listContactChoosed.size(); index2++) {
                if (listContactChoosed.get(index2).getNumber().trim().replaceAll(" ", "").equals(contactAll.getNumber().trim().replaceAll(" ", ""))) {
                    listContactChoosed.remove(contactAll);
                    break;
                }
            }
        }

        this.listAllContract.clear();
        // The field keeps its own list instance and only takes the new entries, so later changes
        // to the passed list do not affect it.
        this.listAllContract.addAll(listAllContract);
        if (this.listAllContract.size() > 0) {
            edtPhoneChuyenTienLixi.goneImgSearch();
        } else {
            visibleImgSearch();
        }
        //add new contact to listContactChoosed
        for (ContactSync2 contact : this.listAllContract) {
            if (contact.isSelected()) {
                boolean isContain = false;
                for (ContactSync2 contactSync : listContactChoosed) {
                    if (contactSync.getNumber().trim().replaceAll(" ", "").equals(contact.getNumber().trim().replaceAll(" ", ""))) {
                        isContain = true;
                    }
                }
                if (!isContain) {
                    listContactChoosed.add(contact);
                    checkStateBtnSendGift();
                }
            }
        }
        contractAdapter.setListData(listContactChoosed);

        if (layout_choose_gift.btn_goi_cuoc.isSelected()) {
            getListDataPackage();
        }
        layout_choose_gift.updateGiftWithContact(listContactChoosed, false);
        checkStateBtnSendGift();

        // numberContact is recomputed from the final chosen list. onSubmitOTP relies on it to
        // choose between single and bulk sending.
        this.numberContact = listContactChoosed.size();
        if (numberContact > 1) {
            // With several recipients, disabled gift types are hidden, and the points tab is
            // switched to if it is visible but not already selected.
            if (!layout_choose_gift.btn_goi_cuoc.isEnabled()) {
                llDataGift.setVisibility(View.GONE);
            }
            if (!layout_choose_gift.btn_lixi.isEnabled()) {
                relativeWrapLixi.setVisibility(View.GONE);
            }
            if (!layout_choose_gift.btn_diem_viettel.isSelected() && layout_choose_gift.btn_diem_viettel.isShown()) {
                layout_choose_gift.btn_diem_viettel.performClick();
            }
        }
        checkDisableViewLixi();
        resetViewWhenListContactChooseChange();
        reloadViewEdittext();
    }

}
