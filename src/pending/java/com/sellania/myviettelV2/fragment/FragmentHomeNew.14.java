package com.sellania.myviettelV2.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;
import androidx.annotation.OptIn;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.obtevo.tech.UIDialogInputPhoneNumber;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.dialog.DialogPreToPosCommon;
import com.quarefen.myviettel.fragment.otp.OtpUtils;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.GiaHanCDTActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.dialog.GetListCDTDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.GetListCDTByAccResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.ungtien.dialog.DialogCashAdvance;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.delegate.OnPickContact;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.gson.Gson;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.eventbus.EventBusHomeService;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Home screen fragment hosted by either NMainActivity or MainActivity, which is why host-specific
 * calls below check for both. It implements the click and callback interfaces of the home blocks,
 * dialogs and adapters so each of them can report back here.
 */
public class FragmentHomeNew extends BaseFragment
        implements ViettelIdContract.View, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        OnItemClickListener, OnClickDraffTraTruocListener,
        OnDialogLogin3GConfirm,
        BuyMoreDataAdapter.OnclickMuathemData,
        NDialogITalkConfirm.ChooseContact,
        CallbackTienIch.callbackListTienIch, TienIchApdater.CallApiOpenWebView,
        CallbackTienIch.CallbackApiTransaction,
        VoucherForYouAdapter.OnItemClickListener,
        MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin,

        MVBlockHotHolder.OnClickBlockHot,
        MVBlockHotHolder.onClickAllHot, DynamicBlockAdapter.OnClickTienIchTatCa, ClickAllBanner,
        OnClickPreToPosListener,
        RecommendForYouAdapter.CallbackBlock {

    private Dialog dialog1;
    private DialogPreToPosCommon dialogPreToPosOtp;
    private UIDialogInputPhoneNumber uiDialogInputPhoneNumber;
    private String blockHotSelected;
    public DialogCashAdvance dialog;
    /**
     * Set to true only by the request-code-123 login result, just before getAllService() runs.
     */
    private boolean isCallApiMcaAfterLogin = false;
    Bundle bundle;

    /**
     * Read after a login result (request code 101). The 723 branch in onActivityResult declares a
     * local of the same name, so it never updates this field.
     */
    private String featureId;
    private BlockHotData itemHotClick;
    /**
     * Requires a connection, otherwise it only shows a toast. The progress dialog opened here is
     * dismissed in both callbacks. A non-empty list opens GiaHanCDTActivity. A null or empty list
     * shows GetListCDTDialog with no message. A non-zero error code shows the dialog with the
     * server message.
     */
    public void naviPayAdvanceFee() {
        if (NetworkUtils.isConnect(getActivity())) {
            DialogUtils.showProgressDialog(getActivity());
            NetWorkController.getListCDTByAccv2(UserModel.loadData(getActivity()).getToken(), new CommonCallback<GetListCDTByAccResult>(this.getActivity()) {
                @Override
                public void onError(Call<GetListCDTByAccResult> call) {
                    super.onError(call);
                    DialogUtils.dismissProgressDialog();
                    com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                }

                @Override
                public void onSuccess(Call<GetListCDTByAccResult> call, Response<GetListCDTByAccResult> response) {
                    super.onSuccess(call, response);
                    DialogUtils.dismissProgressDialog();
                    if (response.body().getErrorCode().intValue() == 0) {
                        if (response.body().getData().getCdtGiaHanModels() != null) {
                            if (response.body().getData().getCdtGiaHanModels().size() > 0) {
                                Intent intent = new Intent(FragmentHomeNew.this.getActivity(), GiaHanCDTActivity.class);
                                Bundle bundle = new Bundle();
                                // The whole data object is passed under "LIST_CDT_MODEL", not just
                                // the list.
                                bundle.putSerializable("LIST_CDT_MODEL", response.body().getData());
                                intent.putExtras(bundle);
                                FragmentHomeNew.this.startActivity(intent);
                            } else {
                                Dialog dialog = new GetListCDTDialog(FragmentHomeNew.this.getActivity());
                                dialog.setCanceledOnTouchOutside(true);
                                dialog.show();
                            }
                        } else {
                            Dialog dialog = new GetListCDTDialog(FragmentHomeNew.this.getActivity());
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.show();
                        }
                    } else {
                        Dialog dialog = new GetListCDTDialog(FragmentHomeNew.this.getActivity(), response.body().getMessage());
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                    }
                }
            });
        } else {
            Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
        }
    }
    String mCashAdvanceTerm;
    /**
     * Does nothing without mActivityBase. If the host is neither known activity, the deep-link
     * values stay empty strings.
     */
    public void navigationLogin() {
        if (mActivityBase == null)
            return;
        String deepLink = "";
        String codeDeepLink = "";
        String codeDeepLinkSaved = "";
        if (getActivity() instanceof NMainActivity) {
            NMainActivity activity = (NMainActivity) getActivity();
            deepLink = activity.deepLink;
            codeDeepLink = activity.codeDeepLink;
            codeDeepLinkSaved = activity.codeDeepLinkSaved;
        } else if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            deepLink = activity.deepLink;
            codeDeepLink = activity.codeDeepLink;
            codeDeepLinkSaved = activity.codeDeepLinkSaved;
        }
        Intent intent;
        boolean isLoginActivityExisted = ApplicationController.get().isTopActivityRunning(
                LoginV3Activity.class
        );
        // If LoginV3Activity is already on top, the deep-link values go through its static
        // setters, and CLEAR_TOP returns to that instance instead of stacking a second one. Only a
        // fresh launch carries checkDK and the pending notification and URI.
        if (isLoginActivityExisted) {
            LoginV3Activity.setDeepLink(deepLink);
            LoginV3Activity.setCodeDeepLink(codeDeepLink);
            LoginV3Activity.setCodeDeepLinkSaved(codeDeepLinkSaved);
            intent = new Intent(mActivityBase, LoginV3Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent = new Intent(mActivityBase, LoginV3Activity.class);
            intent.putExtra("checkDK", 1);
            // Prefers the value held by the base activity and falls back to the extra on the
            // host's launch intent.
            if (mActivityBase.getSerializable1() != null) {
                intent.putExtra("pending_notification", mActivityBase.getSerializable1());
            } else {
                intent.putExtra("pending_notification", mActivityBase.getIntent().getSerializableExtra("pending_notification"));
            }
            intent.putExtra("pending_uri",
                    mActivityBase.getIntent().getStringExtra("pending_uri"));
        }
        // Added in both branches, so the login screen always receives the deep-link extras.
        intent.putExtra("key_deep_link", deepLink);
        intent.putExtra("key_deep_link_code", codeDeepLink);
        getActivity().startActivity(intent);
    }
    private static int PICK_CONTACT_DATA_TET = 10;
    protected OnPickContact pickContactDelegate;
    protected SharedPref mPref;
    /**
     * Request codes 100 through 123 form one else-if chain, so at most one of them runs. The
     * contact-pick and 10001 checks after the chain are separate ifs and run in addition.
     */
    @SuppressLint("Range")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100
                && resultCode == Activity.RESULT_OK) {
            loadDataFee();
        } else if (requestCode == 1111 && resultCode == Activity.RESULT_OK && data != null) {
            String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
            OtpUtils util = new OtpUtils();
            String otp = util.getOtpFromMessage(message);
            if (!TextUtils.isEmpty(otp) && dialogPreToPosOtp != null) {
                dialogPreToPosOtp.setOTP(otp);
            }
        }
        // login
        else if (requestCode == 101
                && resultCode == Activity.RESULT_OK) {
            mToken = UserModel.loadData(getActivity());
            initUIOnActivityResult();
            // Both tasks run on the main looper 1000 ms after the login result. Any exception from
            // the event post is swallowed.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        EventBus.b().f(new EventBusHomeService());
                    } catch (Exception e) {
                    }
                }
            }, 1000);
            new Handler(Looper.getMainLooper()).postDelayed(new DeferredCallRunnable(1, this, data), 1000);

            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null)
                NMainActivity.getInstance().mFragmentPackage.initView();
            // Defaults to false, so the feature routing below runs only when the login screen set
            // this flag. The feature ids are distinct, so at most one branch matches.
            boolean isFromSlots = data.getBooleanExtra("isInadequacieslogin",false);
            if(isFromSlots && !"".equals(featureId)){
                if("thong-tin-tai-khoan".equals(featureId)){
                    prepareToMoveAccountInfomation();
                }
                if("quay-so".equals(featureId)){
                    prepareToMoveLuckydraw();
                }
                if("lich-su-giao-dich".equals(featureId)){
                    moveToTransactionHistory();
                }
                if("uu-dai-da-nhan".equals(featureId)){
                    moveToPreferentialTaken();
                }
            }

        } else if (requestCode == 102
                && resultCode == Activity.RESULT_OK) {
            mToken = UserModel.loadData(getActivity());
            // This Handler binds to the calling thread's looper. onActivityResult runs on the main
            // thread, so the refresh and the popup run there after 1000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                    mActivityBase.showPopUpNapthe(FragmentHomeNew.this, mCashAdvanceTerm);
                    EventBus.b().f(new EventBusHomeService());

                }

            }, 1000);
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null)
                NMainActivity.getInstance().mFragmentPackage.initView();
        } else if (requestCode == 723 && resultCode == Activity.RESULT_OK) {
            // A successfully parsed FEATURE_ITEM takes priority. Gson returns null for a null JSON
            // string, so a missing item falls back to the plain feature id.
            String featureId = data.getStringExtra("FEATURE_ID");
            GetKeywordHotResult.Feature featureItem = new Gson().fromJson(data.getStringExtra("FEATURE_ITEM"), GetKeywordHotResult.Feature.class);
            if (featureItem != null) {
                openFromSearch(data);
            } else {
                goToFeature(featureId);
            }
        } else if (requestCode == 123
                && resultCode == Activity.RESULT_OK) {
            // Set before getAllService() so the flag is already true when the service load runs.
            isCallApiMcaAfterLogin = true;
            mToken = UserModel.loadData(getActivity());
            DialogUtils.showProgressDialog(mActivityBase);
            getAllService();
        }
        if (resultCode == Activity.RESULT_OK
                && requestCode == PICK_CONTACT_DATA_TET
                && data != null) {
            Uri uri = data.getData();
            UtilsTTC.getPhoneNumber(getActivity(), uri, pickContactDelegate);
        }

        // If the phone-input dialog is open, the picked contact fills it. Otherwise the contact
        // URI goes to pickContactDelegate.
        if (resultCode == Activity.RESULT_OK
                && requestCode == PICK_CONTACT_DATA_TET
                && data != null) {
            Uri contactUri = data.getData();
            if (uiDialogInputPhoneNumber != null) {

                ContentResolver cr = getActivity().getContentResolver();
                // Phone rows are looked up by contact id, taken from the last path segment of the
                // picked contact URI.
                Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                        new String[]{contactUri.getLastPathSegment()},
                        null);
                if (pCur != null) {
                    int numberIndex = pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int typeIdex = pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);

                    // More than one number lets the user choose, exactly one fills the dialog
                    // directly, and zero rows do nothing.
                    if (pCur.getCount() > 1) {

                        CharSequence[] numberList = new CharSequence[pCur.getCount()];
                        int i = 0;
                        if (pCur.moveToFirst()) {
                            while (!pCur.isAfterLast()) {
                                // Builds entries as "label: number". An empty custom label is
                                // passed, so the label text comes from the system type labels.
                                String type = (String) ContactsContract.CommonDataKinds.Phone.getTypeLabel(getResources(), pCur.getInt(typeIdex), "");
                                numberList[i] = type + ": " + pCur.getString(numberIndex);
                                pCur.moveToNext();
                                i++;
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setTitle(getString(com.sellania.vietteldiscovery.R.string.select_phone));
                            builder.setItems(numberList, (dialog, which) -> onPhoneNumberPicked(numberList, dialog, which));
                            Dialog mAlertNumber = builder.create();
                            mAlertNumber.setOwnerActivity(getActivity());
                            mAlertNumber.show();
                        }
                    } else if (pCur.getCount() == 1) {
                        if (pCur.moveToFirst()) {
                            String contactId = pCur.getString(pCur.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                            String hasPhone = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER));

                            // Only a HAS_PHONE_NUMBER value of "1" fills the dialog.
                            if (!TextUtils.isEmpty(hasPhone) && "1".equalsIgnoreCase(hasPhone)) {
                                Cursor phones = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                                if (phones != null) {
                                    phones.moveToFirst();
                                }

                                String numberValue = pCur.getString(pCur.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));

                                // Normalises the number, e.g. "+84 912-345-678" becomes
                                // "+84912345678" and then "84912345678". Pattern.quote is needed
                                // because a bare "+84" is not a valid regex and would throw
                                // PatternSyntaxException.
                                numberValue = numberValue.replaceAll("-", "");
                                numberValue = numberValue.replaceAll(" ", "");
                                numberValue = numberValue.replaceAll(Pattern.quote("+84"), "84");
                                uiDialogInputPhoneNumber.updatePhoneNumber(numberValue);
                            }
                        }
                    }
                }
            } else {
                UtilsTTC.getPhoneNumber(getActivity(), contactUri, pickContactDelegate);
            }
        }
        // Runs whatever the result code is, so a cancelled return also reloads the account info
        // block.
        if (requestCode == 10001) {
            callApiGetBlockAccountInfo();
        }
    }

    /**
     * Always returns false. When a Tv360Sdk instance exists, the player is shrunk to the mini
     * player and the host's bottom navigation is shown again first.
     */
    @OptIn
    public boolean onBackPress() {
        if (Tv360Sdk.getmInstance() != null) {
            Tv360Sdk.getmInstance().miniPlayer();
            if (getActivity() instanceof NMainActivity)
                NMainActivity.getInstance().hideBottomNavigationView(false);
            else if (getActivity() instanceof MainActivity)
                MainActivity.getInstance().hideBottomNavigationView(false);
            return false;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.sellania.vietteldiscovery.R.id.action_chat) {
            mActivityBase.trackingEvent("Event Tap", "Chăm sóc khách hàng", "Tap chat online với CSKH");

            // The chat URL comes from the "url_mocha" preference and is replaced when the stored
            // user has a phone number. Any exception, such as no app to handle the view intent, is
            // logged and falls back to opening the store page for the package id.
            try {
                String appURL = mPref.getString("url_mocha", "");
                mToken = UserModel.loadData(mActivityBase);
                if (mToken != null && !StringUtils.isNullOrEmpty(mToken.getPhoneNumber())) {
                    appURL = "http://mocha.com.vn/app?ref=" + mToken.getPhoneNumber();
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appURL));
                mActivityBase.startActivity(intent);
            } catch (Exception e) {
                MyLogger.log(e);
                Utils.gotoAppId(mActivityBase, "com.jalrolix.mocha.app");
            }
        } else if (id == R.id.tv_dang_nhap) {
            onClickBtnDangNhap((BaseActivity) getActivity());
        }

    }

    /**
     * The block code and item are stored before the login check so the choice is still available
     * after login. An empty token means a logged-out user. Assumes mToken and its token are
     * non-null.
     */
    @Override
    public void onClickFilmHot(BlockHotData itemHotClick) {
        blockHotSelected = "blk_film_hot";
        this.itemHotClick = itemHotClick;
        if (mToken.getToken().isEmpty()) {
            moveTologinActivity(true, itemHotClick, "blk_film_hot");
        } else {
            openFilmHot(itemHotClick);
            clearCacheBlockSelected();
        }
    }

    @Override
    public void onClickGame(BlockHotData itemHotClick) {
        blockHotSelected = "blk_game_hot";
        this.itemHotClick = itemHotClick;
        if (mToken.getToken().isEmpty()) {
            moveTologinActivity(true, itemHotClick, "blk_game_hot");
        } else {
            openGame(itemHotClick);
            clearCacheBlockSelected();
        }
    }

    /**
     * Only "blk_tv360" goes to the TV360 list; every other code goes to the generic all-hot list.
     */
    @Override
    public void onClickHot(String codeBlock) {
        if (codeBlock.equals("blk_tv360")) {
            onClickAllTV360();
        } else {
            onClickAllHot(codeBlock);
        }
    }

    /**
     * Opens the voucher detail only when the error code is 0 and data is present. A non-zero code
     * shows the server message, and a null data object does nothing.
     */
    @Override
    public void onClickItemVoucher(VtIdHomeResult.Voucher code, int position) {
        NetWorkController.getVoucherInfo(mToken.getToken(), String.valueOf(code.getId()), new CommonCallback<GetVoucherInfoResult>(this.getActivity()) {
            @Override
            public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                super.onViettelFailure(call);
                com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body().getErrorCode().intValue() == 0) {
                    if (response.body().getData() != null) {
                        // Tracking failures are only logged, so they never stop the detail screen
                        // from opening.
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.a = "TRACK_EVENT_BUTTON_CLICK";
                            trackingData.b = "MAN_HINH_" + "TAB_HOME";
                            trackingData.c = "TAB_HOME";
                            EventData eventData = new EventData();
                            trackingData.e = eventData;
                            eventData.c = "UU_DAI_VIETTEL++";
                            eventData.a = "ViettelID.callWSMediaOne.api/voucher/get-voucher-info";
                            if (response.body().getData().getVoucherInfo() != null) {
                                eventData.b = response.body().getData().getVoucherInfo().getId();
                            }
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception e) {
                            MyLogger.log(e);
                        }
                        Intent intent = new Intent(FragmentHomeNew.this.getActivity(), ChiTietUuDaiActivity.class);
                        String jsonData = new Gson().toJson(response.body());
                        // The response JSON is cached per voucher before the detail activity
                        // starts. For voucher id 42 the key is "TYPE_FLAG_FAVOUR_DETAIL_42".
                        SharedPref.getInstance(FragmentHomeNew.this.getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + code.getId(), jsonData);
                        // The token is re-read from storage here rather than taken from mToken.
                        // Status 1 means logged out, 2 means logged in.
                        if (TextUtils.isEmpty(UserModel.loadData(FragmentHomeNew.this.getContext()).getToken())) {
                            intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 1);
                        } else {
                            intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                        }
                        // Any exception from building the extras or starting the activity is
                        // swallowed without feedback.
                        try {
                            intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                            intent.putExtra("VOUCHER", String.valueOf(code.getId()));
                            intent.putExtra("CATEGORY", String.valueOf(code.getCategory()));
                            FragmentHomeNew.this.startActivity(intent);
                        } catch (Exception e2) {
                        }
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getActivity(),response.body().getMessage());
                }
            }
        });

    }

}
