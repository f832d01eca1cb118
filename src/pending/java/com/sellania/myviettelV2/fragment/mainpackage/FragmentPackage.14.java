package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.ButtonBox;
import com.obtevo.ttc.viewbox.EditBox;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.dialogs.MVDialogSelectPaymentAddress;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.SharedPreferencesUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.dialog.SendRequireDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.activity.GTGTServiceActivity;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.ConfMultiSigin;
import com.sellania.myviettelV2.model.DataBlockCustomerTelecom;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.ViewAccountInfo3Result;
import com.sellania.myviettelV2.presenter.HomeMobileDcomPresenter;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class FragmentPackage extends TabFragmentPackage implements View.OnClickListener, FilterOptionV3.OnOptionClickedListener,
        PackageDataWithoutLoginAdapter.OnClickAll, DialogOtpFmcV3.callbackAddAccount, ListHomeServicesAdapterall.HomeServiceListener, MVPackageNewCoDinhAdapter.OnClickPackageCoDinh, BlockTelecomAdapter.OnClickAllPackageForYouListener,
        RecommendForYouAdapter.CallbackBlock, BlockPackageForUVh.BlockPackageForUVHListener, TienIchApdater.CallApiOpenWebView {
    private DataBlockCustomerTelecom dataBlockCustomerTelecom;
    private UIEditTextCustom edtOtp;
    private TextView txtTimeOutOtp;
    private ButtonBox btnSubmit;
    public ArrayList<ItemMenu> lstPackType = new ArrayList<>();
    private List<TabConfigModel> mListTabModel = new ArrayList<>();
    private BlockTelecomAdapter blockTelecomAdapter;
    ImageView iv_chatbot;
    int position;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageHot;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageEvent;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackagePersonal;
    private HomeMobileDcomPresenter mPresenterHome;
    private ArrayList<ServiceModel> mListServiceGTGT;
    private DialogContainerView easyDialogReg;
    ConfMultiSigin confMultiSigin;
    ImageView iv_notification;

    /**
     * Builds the linked-accounts data for the customer block. Entries with status 1 become linked
     * accounts. Status-0 entries from both lists add to accCanLink unless they match the signed-in
     * number. For example, two status-0 multi accounts (one being the signed-in number) plus one
     * status-0 sensitive account gives accCanLink = 2.
     */
    private void showAvtLinkAcc(ArrayList<AccDataModel> lstMultiData, ArrayList<AccDataModel> lstSensitive) {
        ArrayList<AccDataModel> lstAccky = new ArrayList<>();
        int accCanLink = 0;
        for (int i = 0; i < lstMultiData.size(); i++) {
            if (lstMultiData.get(i).getStatusLinker() == 1) {
                lstAccky.add(lstMultiData.get(i));
            }
            if (lstMultiData.get(i).getStatusLinker() == 0) {
                // Each account goes through convertVietNamPhoneNumber before it is compared with
                // the token's number. An account is skipped only when its converted form matches.
                if (!mToken.getPhoneNumber().equals(NumberUtils.convertVietNamPhoneNumber(lstMultiData.get(i).getAccount()))) {
                    accCanLink = accCanLink + 1;
                }
            }
        }
        for (int i = 0; i < lstSensitive.size(); i++) {
            if (lstSensitive.get(i).getStatusLinker() == 0) {
                if (!mToken.getPhoneNumber().equals(NumberUtils.convertVietNamPhoneNumber(lstSensitive.get(i).getAccount()))) {
                    accCanLink = accCanLink + 1;
                }
            }
        }
        // Removes the signed-in number from the linked list, so the block lists only other
        // accounts.
        for (int i = 0; i < lstAccky.size(); i++) {
            if (mToken.getPhoneNumber().equals(NumberUtils.convertVietNamPhoneNumber(lstAccky.get(i).getAccount()))) {
                lstAccky.remove(i);
            }
        }
        // The block is updated and redrawn only when the multi-sign-in config is present and its
        // linker flag for account info is 1. Otherwise the counts computed above are dropped.
        if (confMultiSigin != null && confMultiSigin.getIsShowIconInvt() != null) {
            if (confMultiSigin.getIsShowIconLinker().getAccountInfo() == 1) {
                dataBlockCustomerTelecom.setAccDataModelsLicked(lstAccky);
                dataBlockCustomerTelecom.setAccCanLink(accCanLink);
                notifyCustomerInfo(dataBlockCustomerTelecom);
            }
        }
    }

    private void showBlockBannerHotHome() {
        getDataBlockHot(getBlockIDForType("BANNER"), "BANNER", 20, 0, "");
    }

    private void showBlockPromotion4u() {
        String limitEvent = blockTelecomAdapter.getLimitDataConfig("blk_promotion_for_you");
        String typeEvent = blockTelecomAdapter.getTypeDataConfig("blk_promotion_for_you");
        // With no token an empty string is sent, so the promotion block is still requested for
        // signed-out users. Its type and limit come from the adapter config for
        // blk_promotion_for_you.
        this.mPresenterHome.getBlockPromotion4You(mToken != null ? mToken.getToken() : "", typeEvent, limitEvent, true);
    }

    private void showBlockRecommendForYou() {
        getBlockRecommend(blockTelecomAdapter.getBlockIDForType("blk_recommend_for_you"), "BLOCK_RECOMMEND_FOR_YOU_PACKAGE", this);
    }

    /**
     * A non-empty server tab config takes priority over the default block list. When offline, the
     * Google ad block is removed before the server list is applied. checkForShowDynamicBlock runs
     * in both branches.
     */
    private void showDataBlockTelecom() {
        if (mListTabModel != null && !mListTabModel.isEmpty()) {
            if (!Utils.checkInternetConnection(getContext())) {
                if (blockTelecomAdapter != null) {
                    blockTelecomAdapter.removeBlock("blk_advertise_google");
                }
            }
            blockTelecomAdapter.setBlockModelListFromServer(mListTabModel);
        } else {
            blockTelecomAdapter.setDefaultBlockModelList();
        }
        checkForShowDynamicBlock();
    }

    /**
     * Opens the value-added service detail screen. The route is /shop/vas/detail and the service
     * is passed as JSON under data_detail.
     */
    private void showDetail(int position) {
        InsiderUtils.pushEventDetailPackage(mListServiceGTGT.get(position).getShortName(), "GTGT");
        try {
            // Any exception while building or starting the intent is swallowed, and the user stays
            // on this screen.
            com.sellania.myviettel.model.ServiceModel ca_model = new com.sellania.myviettel.model.ServiceModel(mListServiceGTGT.get(this.position));
            String datastrings = GsonUtils.getToJson(ca_model, com.sellania.myviettel.model.ServiceModel.class);
            Intent packageNet = new Intent(getActivity(), GTGTServiceActivity.class);
            packageNet.putExtra("gtgt_route", "/shop/vas/detail");
            packageNet.putExtra("data_detail", datastrings);
            getActivity().startActivity(packageNet);
        } catch (Exception e) {

        }
    }

    private void showDialogAccountInfo() {
        // No request is made without a token, so signed-out users never see this dialog.
        if (mToken.getToken() == null || mToken.getToken().isEmpty()) return;
        new CachedResponseCallback<ViewAccountInfo3Result>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime("VIEW_ACC_INFO3_");
            }

            @Override
            public String key() {
                // The cache key includes the phone number, so a cached result for one number is
                // never returned for another. The cache lifetime comes from the same
                // "VIEW_ACC_INFO3_" prefix.
                return "VIEW_ACC_INFO3_" + mToken.getPhoneNumber();
            }

            @Override
            public Call<ViewAccountInfo3Result> onCreateCallIfNeed() {
                return Utils.getViettelAPI().viewAccountInfo3(mToken.getToken());
            }

            @Override
            public void onGetResult(ViewAccountInfo3Result result) {
                // Keeps the entry whose name, lowercased, is "tài khoản gốc" whatever its value,
                // plus any other entry whose value is not exactly "0". For example, {tài khoản
                // gốc: 0, KM1: 0, KM2: 5000} keeps tài khoản gốc and KM2.
                ArrayList<ViewAccountInfo3Result.ValueModel> valueModelArrayList = new ArrayList<>();
                if (result != null && result.getData() != null && !result.getData().isEmpty()) {
                    for (ViewAccountInfo3Result.ValueModel respon : result.getData()) {
                        boolean bq1 = false;
                        boolean tk_goc = !TextUtils.isEmpty(respon.getName()) && respon.getName().toLowerCase(Locale.ROOT).equals("tài khoản gốc");
                        if (tk_goc) {
                            bq1 = true;
                        } else {
                            boolean tb = !respon.getValue().equals("0");
                            if (tb) {
                                bq1 = true;
                            }
                        }
                        if (bq1) {
                            valueModelArrayList.add(respon);
                        }
                    }
                }
                // The dialog and the Insider push both run even when the result is null or nothing
                // passed the filter, so an empty list reaches both.
                showDialogThongtinTaikhoan(valueModelArrayList);
                callPushInsiderAccountInfo(FragmentPackage.this, valueModelArrayList);
            }

            // On error nothing is shown and nothing is pushed.
            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }

    private void showDialogCheckResultSuccess(String string, Activity activity) {
        SendRequireDialog.getInstance(SharedPreferencesUtils.getValueOmiOderRequestCoDinh(activity), string).show(getParentFragmentManager(), "show dialog");
    }

    private void showDialogDestroyDIY(String content, DIYData data) {
        // The flag is set on the activity's window, not on the dialog's, and nothing here clears
        // it.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setTitle(getContext().getString(R.string.content_destroy_diy_dialog))
                .setTypeFaceTitle(TypefaceNew.getTypefaceSFProTextBold(getContext()))
                .setTextColorTitle(ContextCompat.getColor(getActivity(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setTextSizeTitle(16)
                .setMessageTitle(content)
                .setTypeFaceTitleMessage(TypefaceNew.getTypefaceSFProTextRegular(getContext()))
                .setTextSizeTitleMessage(14)
                .setMessage(getContext().getString(com.sellania.vietteldiscovery.R.string.content_destroy_diy_mess_2))
                .setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegularItalic(getContext()))
                .setTextColorMessage(ContextCompat.getColor(getActivity(), R.color.color_8044494D))
                .setTextSizeMessage(12)
                .setBackgroudDrawableButtonDismis("#44494D")
                .setContentButtonSubmit(getContext().getString(R.string.txt_agree))
                .setMargin(true).setMarginButton(true)
                .setHeightWindow(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setButtonSubmisListerner(new DialogCallbackDispatcher(2, this, data))
                .isCancellable(true).setButtonCloseListerner(new ActivityCallbackHub(7)).setOnClickOutSideListener(new MainPackageCallback(9))
                .setCancelDialog(true)
                .setOrientationButton(LinearLayout.VERTICAL)
                .build();
    }

    private void showIconChatbot(GetSettingV3Result result) {
        // Signed out, both the notification and chatbot icons are hidden. Signed in, the chatbot
        // appears only when the settings result enables it. The click listener is attached either
        // way.
        if (mToken == null || mToken.getToken() == null || mToken.getToken().isEmpty()) {
            iv_notification.setVisibility(View.GONE);
            iv_chatbot.setVisibility(View.GONE);
        } else {
            iv_notification.setVisibility(View.VISIBLE);
            if (result != null && result.isEnableChatBot()) {
                iv_chatbot.setVisibility(View.VISIBLE);
            } else {
                iv_chatbot.setVisibility(View.GONE);
            }
        }
        iv_chatbot.setOnClickListener(new FragmentPackageClickListener(this, 7));
    }

    /**
     * Fills the package-for-you block by tab name. Names must match the case labels exactly,
     * including the dash in "Gói cước cá nhân – Pack4Y". A name with no matching label changes
     * nothing. Signed-out users only get the chosen position stored.
     */
    private void showPackageChoose(int position) {
        if (lstPackType == null || lstPackType.isEmpty()) return;
        // The position must be valid for lstPackType. The name is read before the adapter checks
        // below.
        String name = lstPackType.get(position).getNameTab();
        if (blockTelecomAdapter == null) return;
        if (!blockTelecomAdapter.hasBlockForType("blk_package_for_you")) return;
        blockTelecomAdapter.setCallbackBlockPackage(this, this);
        if (StringUtils.isNullOrEmpty(mToken.getToken())) {
            blockTelecomAdapter.setPosChoosePackageNotLogin(position);
        } else {
            switch (name) {
                case "Data":
                    blockTelecomAdapter.setDataPackageForU(getPackageData(position), "goi_cuoc_data", new FragmentPackageCallback(this, 3));
                    break;
                case "Gói cước cá nhân – Pack4Y":
                    blockTelecomAdapter.setDataPackageForU(mListPackagePersonal, "goi_cuoc_ca_nhan", new FragmentPackageCallback(this, 4));
                    break;
                case "Gói cước sự kiện":
                    blockTelecomAdapter.setDataPackageForU(mListPackageEvent, "goi_cuoc_event", new FragmentPackageCallback(this, 1));
                    break;
                case "Gói tặng":
                    setDataList();
                    notifyPackageDonate();
                    break;
                case "Gói cước Hot":
                    blockTelecomAdapter.setDataPackageForU(mListPackageHot, "goi_cuoc_hot", new FragmentPackageCallback(this, 2));
                    break;
                case "DIY":
                    notifyPackageDIY();
                    break;
            }
        }
    }

    private void showPaymentAddressDialog() {
        MVDialogSelectPaymentAddress paymentAddressDialog = new MVDialogSelectPaymentAddress(getContext(), getActivity(), getFragmentManager(), null, new FragmentPackageCallback(this, 8));
        // Turns on address validation before the dialog is shown.
        paymentAddressDialog.setValidateAddress(true);
        paymentAddressDialog.show();
    }

    private void showPopupAccFixPhone() {
        easyDialogReg = new EasyDialogBuilder(getActivity())
                .appendMargin(16)
                .appendTittle(getString(R.string.thong_bao))
                .appendMargin(16)
                .appendText(getString(R.string.enter_input_acc_fix), com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceSFUITextRegular(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(16)
                .appendEditText(getString(R.string.hint_acc_fix_phone), InputType.TYPE_CLASS_TEXT, com.taltenix.beeocr.R.dimen.text_size_14sp, 998, new InterfaceContract.EditText() {
                    @Override
                    public void getContentEditText(String text) {
                        // Empty text disables Continue. Non-empty text is stored and enables it,
                        // so the stored value is always the last non-empty input.
                        if (text.isEmpty()) {
                            FragmentPackage.getButtonSubmit(FragmentPackage.this).setEnabledButton(false);
                        } else {
                            setAccFixPhone(FragmentPackage.this, text);
                            FragmentPackage.getButtonSubmit(FragmentPackage.this).setEnabledButton(true);
                        }
                    }
                })
                .appendMargin(16)
                .appendButton(getString(com.sellania.vietteldiscovery.R.string.v4_button_continue), new FragmentPackageCallback(this, 15), 100, 999, true, TypefaceNew.getTypefaceFSPFBeauSansPro(getContext()))
                .appendMargin(24)
                .setColorButtonClose()
                .setOpenKeyboard()
                .build();
        // The ids 998 and 999 used here must match those passed to appendEditText and appendButton
        // above, or these lookups will not return the edit and button boxes.
        btnSubmit = (ButtonBox) easyDialogReg.findViewBoxById(999);
        EditBox edtInputPhoneRe = (EditBox) easyDialogReg.findViewBoxById(998);
        edtInputPhoneRe.isFocusableInTouchMode();
        edtInputPhoneRe.requestFocus();
        easyDialogReg.show();
    }

    private void showPopupOtp(String hotline, String title) {
        Dialog dialogOtp = new Dialog(getActivity());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_show_otp_acc_fix, null);
        dialogOtp.setContentView(view);
        // Forces the soft keyboard to show along with the OTP dialog.
        dialogOtp.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        edtOtp = view.findViewById(R.id.edt_otp);
        TextView tv_title = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_desc);
        TextView tvSendOtpAgain = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_resend_otp);
        txtTimeOutOtp = view.findViewById(R.id.tv_time_out_otp);
        UIButtonCustom btn_send_otp = view.findViewById(R.id.btn_send_otp);
        AppCompatButton btn_re_input = view.findViewById(R.id.btn_re_input);
        ImageView img_resend_otp = view.findViewById(R.id.img_resend_otp);
        ImageView img_close = view.findViewById(R.id.img_close);
        edtOtp.isFocusableInTouchMode();
        edtOtp.requestFocus();
        tv_title.setText(title);
        // The send button starts disabled. The text watcher enables send and re-input only while
        // the OTP field has text.
        btn_send_otp.statusDisableV5();
        img_close.setOnClickListener(new PackCDClickListener(this, dialogOtp, 2));
        btn_re_input.setOnClickListener(new FragmentPackageClickListener(this, 9));
        edtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0 || s.equals("")) {
                    btn_send_otp.statusDisableV5();
                    btn_re_input.setEnabled(false);
                } else {
                    btn_send_otp.statusActive();
                    btn_re_input.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        img_resend_otp.setOnClickListener(new DialogClickListener(this, dialogOtp, hotline, 0));
        tvSendOtpAgain.setOnClickListener(new DialogClickListener(this, dialogOtp, hotline, 1));
        btn_send_otp.setOnClickListener(new DialogClickListener(this, hotline, dialogOtp));
        // Tapping outside does not dismiss the dialog. It closes only through the close icon's
        // listener.
        dialogOtp.setCanceledOnTouchOutside(false);
        if (!dialogOtp.isShowing())
            dialogOtp.show();
        // The full-width size is applied after show(), to the window that is already displayed.
        dialogOtp.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        android.support.v4.media.a_2.z(dialogOtp.getWindow(), 0);
    }
}
