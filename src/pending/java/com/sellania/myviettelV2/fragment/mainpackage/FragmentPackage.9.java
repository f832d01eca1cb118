package com.sellania.myviettelV2.fragment.mainpackage;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.pelnoren.objects.MVChatBotTT;
import com.obtevo.UIEditTextCustom;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVSelectedAddressModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.VtIdPersonalActivity;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.search_home.SearchHomeActivity;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.ActivityNotificationV3;
import com.sellania.myviettelV2.activity.ActivityThongTinTK;
import com.sellania.myviettelV2.activity.DongCuocTruocActivityV2;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.BlockRecommendResponse;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssd;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.ConfigTooltipChatbot;
import com.sellania.myviettelV2.model.GetDebitInfoDataResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.TabMenuPack;
import com.sellania.myviettelV2.model.TooltipTelecom;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FragmentPackage extends TabFragmentPackage implements View.OnClickListener, FilterOptionV3.OnOptionClickedListener, PackageDataWithoutLoginAdapter.OnClickAll, DialogOtpFmcV3.callbackAddAccount, ListHomeServicesAdapterall.HomeServiceListener, MVPackageNewCoDinhAdapter.OnClickPackageCoDinh, BlockTelecomAdapter.OnClickAllPackageForYouListener, RecommendForYouAdapter.CallbackBlock, BlockPackageForUVh.BlockPackageForUVHListener, TienIchApdater.CallApiOpenWebView {

    private BlockTelecomAdapter blockTelecomAdapter;
    private ArrayList<TabMenuPack> listMenuCombo = new ArrayList<>();
    private TabFragmentDataUssd tabUssd;
    private GetPromotionDataUssdResult mDataUssdResult;
    private Intent intentInternetTv;
    private boolean mIsRegisterNewSelected;
    private DialogContainerView successPaymentDialog;
    private UIEditTextCustom edtOtp;
    EditText edtOtpCD;
    AlertDialog otpDialog;
    Handler handlerShowKeyboard;
    private String accFixPhone = "";
    View ln_slide;
    SwipeRefreshLayout mSwipeRefreshTeleCom;
    ArrayList<GetKeywordHotResult.Feature> dataAllPayBillFeatures = new ArrayList<>();
    private ArrayList<GetKeywordHotResult.Feature> dataAllTelecomFeatures = new ArrayList<>();
    /**
     * -1 means no tooltip is selected yet.
     */
    private int indexTooltip = -1;
    private List<TooltipTelecom> tooltipTelecoms = new ArrayList<>();

    // Static accessor to the private group data screen navigation
    public static void openGroupDataScreen(FragmentPackage fp, String s, String s1) {
        fp.gotoGroupDataScreen(s, s1);
    }

    /**
     * Applies a data/USSD promotion result to the tab and the telecom block. When z is true the
     * progress dialog is always dismissed first, even if the result turns out null. A null result
     * then returns before any state changes.
     */
    private void handleDataUssdResponse(boolean z, GetPromotionDataUssdResult getPromotionDataUssdResult) {
        if (z) {
            DialogUtils.dismissProgressDialog();
        }
        if (getPromotionDataUssdResult == null) {
            return;
        }
        TabFragmentDataUssd tabFragmentDataUssd = this.tabUssd;
        if (tabFragmentDataUssd != null) {
            // The tab receives the raw result and redraws before mDataUssdResult is set, so it
            // never depends on the field's new value.
            tabFragmentDataUssd.setDataUssdResultOrigin(getPromotionDataUssdResult);
            this.tabUssd.initViewDataUssd();
        }
        // A null, token-less or empty-token session counts as logged out and keeps the result
        // as-is.
        if (this.mToken == null || this.mToken.getToken() == null || this.mToken.getToken().isEmpty()) {
            this.mDataUssdResult = getPromotionDataUssdResult;
        } else {
            GetPromotionDataUssdResult getPromotionDataUssdResult2 = new GetPromotionDataUssdResult();
            // A null tab menu becomes an empty list, so listMenuCombo is never null after a
            // logged-in response and the loop below runs zero times.
            ArrayList<TabMenuPack> tabMenu = getPromotionDataUssdResult.getTabMenu() != null ? getPromotionDataUssdResult.getTabMenu() : new ArrayList<>();
            this.listMenuCombo = tabMenu;
            for (TabMenuPack tabMenuPack : tabMenu) {
                Iterator<GetPromotionDataUssdResult.ListPromotionUssdModel> it = getPromotionDataUssdResult.getData().iterator();
                while (it.hasNext()) {
                    GetPromotionDataUssdResult.ListPromotionUssdModel next = it.next();
                    if (tabMenuPack.getStatus() != 0 && tabMenuPack.getType().equals(next.getType()) && !next.getList().isEmpty()) {
                        getPromotionDataUssdResult2.getData().add(next);
                        break;
                    }
                }
            }
            // Both branches store the complete, unfiltered response.
            this.mDataUssdResult = getPromotionDataUssdResult;
        }
        BlockTelecomAdapter blockTelecomAdapter = this.blockTelecomAdapter;
        if (blockTelecomAdapter != null) {
            // Resets the block to tab index 0 before updateDataUssd, so the redraw does not keep a
            // tab position from the previous data.
            blockTelecomAdapter.setCurrentTabTypePackage(0);
        }
        updateDataUssd();
    }

    private void dismissOtpDialog(View view) {
        otpDialog.dismiss();
    }

    private void submitOtpCode(PackCD cd, View view) {
        onEnterCompleted(edtOtpCD.getText().toString(), cd);
    }

    private void resendOtpCode(PackCD cd, View view) {
        getOtp(mToken.getToken(), cd, true);
        requestFocus();
    }

    private void onOtpDialogDismissed(DialogInterface dialogInterface) {
        Handler handler = this.handlerShowKeyboard;
        if (handler != null) {
            handler.removeCallbacks(new Runnable() {
                @Override
                public void run() {
                    Utilities.showKeyboard(getEdtOtp(FragmentPackage.this), FragmentPackage.this.getContext());
                }
            });
        }
    }

    private void onDismissDialog(int requestCode) {
        successPaymentDialog.dismiss();
    }

    private void onTouchOutDialog(View view) {
        successPaymentDialog.dismiss();
    }

    private void onFailDismissDialog(int requestCode) {
        successPaymentDialog.dismiss();
    }

    private void onFailTouchOutDialog(View view) {
        successPaymentDialog.dismiss();
    }

    private void onSuccessDismissDialog(int requestCode) {
        successPaymentDialog.dismiss();
    }

    private void onSuccessTouchOutDialog(View view) {
        successPaymentDialog.dismiss();
    }

    private void okClicked(PackCD packCD, PackCD oldPackCD) {
        // Takes the token from the stored UserModel instead of mToken and asks for the OTP with
        // false. resendOtpCode passes true.
        getOtp(UserModel.loadData(getContext()).getToken(), packCD, false);
    }

    private void cancelClicked(GetDebitInfoDataResult.DebitInfoItem item, Dialog dialog) {
        dialog.dismiss();
        debtPaymentData(item);
    }

    private void cancelClicked(PackCD packCD, Dialog dialog) {
        // With no mToken nothing happens and the dialog stays open. Otherwise the tracking event
        // is sent before dismissing and calling changeVasCDV2 with 2.
        if (mToken != null) {
            // Tracking is wrapped so a failure there cannot stop the cancel from going through.
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "PU_XAC_NHAN_DK_DV_VAS_CD";
                trackingData.objectType = "DV_VAS_CD";
                EventData eventData = new EventData();
                eventData.eventCommand = "DONG_Y_HUY";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.dismiss();
            changeVasCDV2(mToken.getToken(), 2, packCD, "");
        }
    }

    private static void cancelGtgtClicked(Dialog dialog) {
        dialog.dismiss();
    }

    private static void cancelGtgtClicked2(Dialog dialog) {
        dialog.dismiss();
    }

    private void enterAddressDataClicked(Dialog dialog) {
        dialog.dismiss();
        showPaymentAddressDialog();
    }

    private void enterDataClicked(Dialog dialog) {
        dialog.dismiss();
        showPopupAccFixPhone();
    }

    private static void cancelConfirmClicked(Dialog dialog) {
        dialog.dismiss();
    }

    private void openDongCuocTruoc() {
        if (getActivity() != null) {
            DongCuocTruocActivityV2.start(getActivity(), dataAllPayBillFeatures);
        }
    }

    private void openTelecomUtilities(boolean z) {
        showUtilitiesFragmentPackageConfig(z, "tien_ich_vien_thong", dataAllTelecomFeatures);
    }

    private void refreshTeleComTab() {
        // The TAB_TELECOM cache group is cleared first so initUITeleCom reloads instead of reusing
        // cached data. The pull-to-refresh spinner is then stopped.
        CacheController.instance.clearKeyGroup("TAB_TELECOM");
        initUITeleCom(null, null);
        if (mSwipeRefreshTeleCom != null) {
            mSwipeRefreshTeleCom.setRefreshing(false);
        }
    }

    /**
     * Builds a single-line, endlessly scrolling marquee label. TextView only animates a marquee
     * while it is selected and focusable, so the focus and setSelected calls are required. -1 as
     * colour is 0xFFFFFFFF, opaque white. Gravity 16 is Gravity.CENTER_VERTICAL. A repeat limit of
     * -1 means repeat forever.
     */
    private static View createMarqueeTextView(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(-1);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(-1);
        textView.setHorizontallyScrolling(true);
        textView.setTypeface(TypefaceNew.getTypefaceRobotoRegular(context));
        textView.setGravity(16);
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
        textView.setSelected(true);
        return textView;
    }

    private void deepLinkFromResult(Intent intent) {
        // Deep links from a result are forwarded only when the host is NMainActivity. Other hosts
        // ignore them.
        if (getActivity() instanceof NMainActivity) {
            ((NMainActivity) getActivity()).deepLinkToScreen(intent.getStringExtra("key_deep_link"), intent.getStringExtra("key_deep_link_code"));
        }
    }

    private void onGetPromotionSuccess(PromotionModel promotionModel) {
        callAPIGetListPackageDataUssd(false);
    }

    /**
     * Ignores the model and switches to the telecom tab only when an NMainActivity instance
     * exists.
     */
    private static void refreshClick(PromotionModel promotionModel) {
        if (NMainActivity.getInstance() != null) {
            ThongTinKHDNDialogListener.switchToTelecomTab(NMainActivity.getInstance());
        }
    }

    private void registerVasCdCallback(PackCD packCD, ArrayList arrayList, String str) {
        registerDichvuGtgt(str, packCD, arrayList);
    }

    private void openNavigation(View view) {
        FragmentActivity activity = getActivity();
        if (activity instanceof NMainActivity) {
            ((NMainActivity) activity).openNavigationView();
        } else if (activity instanceof MainActivity) {
            ((MainActivity) activity).openNavigationView();
        }
    }

    private void openSearch(View view) {
        // Tracking failures are swallowed so the search screen still opens.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_SEARCH_DI_DONG";
            trackingData.objectType = "SEARCH_DI_DONG";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        InsiderUtils.pushEventNoParameter("search_start");
        // Request code 723 lets the search result be told apart from other activity results of
        // this fragment.
        startActivityForResult(new Intent(getActivity(), SearchHomeActivity.class), 723);
    }

    private void openNotifications(View view) {
        startActivity(new Intent(mActivityBase, ActivityNotificationV3.class));
    }

    private void hideSlide(View view) {
        ln_slide.setVisibility(View.INVISIBLE);
    }

    private void openAccountOrViettelPlus(View view) {
        UserModel mUserModel = UserModel.loadData(getContext());
        // Only a fixed-line account hosted in MainActivity goes to the personal account screen.
        // Its codes and account info are read from the static MainActivity instance.
        if (mUserModel.isCoDinhAccountReal() && mActivityBase instanceof MainActivity) {
            List<VtIdHomeResult.Code> codes = MainActivity.getInstance().codes;
            VtIdAccountInfoResult.Data accountInfo = MainActivity.getInstance().accountInfo;
            Intent intent = new Intent(MainActivity.getInstance(), VtIdPersonalActivity.class);
            // putExtra needs the list typed as Serializable, so the list behind codes must
            // actually be serializable.
            intent.putExtra("TYPE_FLAG_CODE", (Serializable) codes);
            intent.putExtra("TYPE_FLAG_ACCOUNT_INFO", accountInfo);
            MainActivity.getInstance().startActivityForResult(intent, 100);
        } else {
            gotoViettelPlus();
        }
    }

    private void openThongTinTK(View view) {
        Intent intent = new Intent(getActivity(), ActivityThongTinTK.class);
        intent.putExtra("value", 2);
        getActivity().startActivity(intent);
    }

    private void cancelDialog(DIYData data, Dialog dialog) {
        dialog.dismiss();
        // The dialog closes in every case, but cancelDIY runs only when a current package exists.
        if (data == null || data.getCurrentPackage() == null) {
            return;
        }
        cancelDIY(mToken.getToken());
    }

    private void sendGift(DataModel item, String phone, String token) {
        callApiSendGiftV2(token, item, phone);
    }

    private void openChatbot(View view) {
        if (getActivity() instanceof NBaseActivity) {
            ((NBaseActivity) getActivity()).imgChatBotClicked(true);
        }
    }

    private void onAddressSelected(MVSelectedAddressModel selectedAddressModel) {
        intentInternetTv = new Intent(getContext(), InternetTVActivityNew.class);
        String s = new Gson().toJson(selectedAddressModel);
        intentInternetTv.putExtra("extra_setting_address", s);
        // NMainActivity's saved deep link is checked before MainActivity's. Only the first match
        // supplies the invite code and shows the close button.
        if (NMainActivity.getInstance() != null && "shop_register_ftth_ths".equals(NMainActivity.getInstance().deepLinkSaved)) {
            intentInternetTv.putExtra("invite_code", NMainActivity.getInstance().codeDeepLinkSaved);
            intentInternetTv.putExtra("display_button_close_edittext", true);
        } else if (MainActivity.getInstance() != null && "shop_register_ftth_ths".equals(MainActivity.getInstance().deepLinkSaved)) {
            intentInternetTv.putExtra("invite_code", MainActivity.getInstance().codeDeepLinkSaved);
            intentInternetTv.putExtra("display_button_close_edittext", true);
        }

        // With online FTTH registration enabled the prepared intent is started. Otherwise the flag
        // is set and packages are fetched for the address.
        if (UtilsTTC.isEnableFtthRegisterOnline(getContext())) {
            startActivity(intentInternetTv);
        } else {
            mIsRegisterNewSelected = true;
            ShippingModel shippingModel = selectedAddressModel.getShippingModel();
            String streetBlockCode = "";
            if (shippingModel != null) {
                // Prefers the street block code and falls back to the precinct code. Without a
                // shipping model the code stays an empty string.
                if (!StringUtils.isNullOrEmpty(shippingModel.getStreetBlockCode())) {
                    streetBlockCode = shippingModel.getStreetBlockCode();
                } else {
                    streetBlockCode = shippingModel.getPrecinceCode();
                }
            }
            callGetListFixServicePackage(streetBlockCode);
        }
    }

    private void onAccFixPhoneConfirmed(int requestCode) {
        Utilities.hideKeyboard(getActivity());
        getOtpFixService(accFixPhone, Boolean.FALSE);
    }

    private void closeOtpPopup(Dialog dialog, View view) {
        dialog.dismiss();
        Utilities.hideKeyboard(getActivity());
    }

    private void clearOtpText(View view) {
        edtOtp.setText("");
    }

    /**
     * Clears the field, restores the default border and refocuses it before requesting a new OTP
     * with TRUE. onAccFixPhoneConfirmed passes FALSE for the first request.
     */
    private void confirmOtpAndClear(Dialog dialog, String str, View view) {
        edtOtp.setText("");
        edtOtp.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
        edtOtp.requestFocus();
        // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, which keeps the keyboard up for re-entering the
        // code after the field is cleared.
        dialog.getWindow().setSoftInputMode(5);
        getOtpFixService(str, Boolean.TRUE);
    }

    private void confirmOtpAndReset(Dialog dialog, String radioGroup, View view) {
        edtOtp.setText("");
        edtOtp.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
        edtOtp.requestFocus();
        dialog.getWindow().setSoftInputMode(5);
        getOtpFixService(radioGroup, Boolean.TRUE);
    }

    private void submitFixServiceOtp(String phone, Dialog dialog_bill, View vi) {
        Utilities.hideKeyboard(getActivity());
        // The OTP is read from the field at click time. The field and dialog are passed on for the
        // service call to use.
        omniFixServiceUsedByOtp(phone, edtOtp.getText().toString(), edtOtp, dialog_bill);
    }

    /**
     * Same marquee setup as createMarqueeTextView, built for a single-line tooltip.
     */
    private static View createTooltipTextViewSingle(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(-1);
        textView.setTypeface(TypefaceNew.getTypefaceRobotoRegular(context));
        textView.setGravity(16);
        textView.setSingleLine();
        textView.setHorizontallyScrolling(true);
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(-1);
        textView.setSelected(true);
        return textView;
    }

    /**
     * Non-scrolling variant: one line, cut with a trailing ellipsis, white text and vertical
     * centring as above.
     */
    private static View createTooltipTextViewEnd(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(-1);
        textView.setTypeface(TypefaceNew.getTypefaceRobotoRegular(context));
        textView.setGravity(16);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    /**
     * Opens whichever tooltip indexTooltip points at. Until an index is set it stays -1, get(-1)
     * throws, and the catch turns the click into a no-op.
     */
    private void onTooltipClicked(View view) {
        try {
            TooltipTelecom tooltipModel = tooltipTelecoms.get(indexTooltip);
            // A tooltip acts only when its type string and the runtime class of its data both
            // match one branch. Any other pairing falls through silently.
            if (tooltipModel == null || tooltipModel.getData() == null) return;
            if ("recommend".equals(tooltipModel.getType()) && tooltipModel.getData() instanceof BlockRecommendResponse.BlockRecommendData) {
                clickItemRecommend((BlockRecommendResponse.BlockRecommendData) tooltipModel.getData());
            } else if ("chatbot".equals(tooltipModel.getType()) && tooltipModel.getData() instanceof MVChatBotTT) {
                ((NBaseActivity) getActivity()).clickNotifyChatbot((MVChatBotTT) tooltipModel.getData());
            } else if ("default".equals(tooltipModel.getType()) && tooltipModel.getData() instanceof ConfigTooltipChatbot.ConfigAppList) {
                clickItemTooltipDefault((ConfigTooltipChatbot.ConfigAppList) tooltipModel.getData());
            } else if ("debt".equals(tooltipModel.getType()) && tooltipModel.getData() instanceof GetDebitInfoDataResult.DebitInfoItem)
                clickItemTooltipDebt((GetDebitInfoDataResult.DebitInfoItem) tooltipModel.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Orders tooltips of the given type first
    private static int compareTooltipByType(String typeCompare, TooltipTelecom t1, TooltipTelecom t2) {
        boolean isType1Compare = t1.getType().equalsIgnoreCase(typeCompare);
        boolean isType2Compare = t2.getType().equalsIgnoreCase(typeCompare);

        if (isType1Compare && !isType2Compare) {
            return -1;
        } else if (!isType1Compare && isType2Compare) {
            return 1;
        } else {
            return 0;
        }
    }
}
