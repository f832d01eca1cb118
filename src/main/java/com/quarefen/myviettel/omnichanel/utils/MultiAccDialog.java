/*
 * Shows a popup listing linked accounts and performs the server-side switch to one of them. After
 * a successful switch it stores the returned user and sends the app home. getInfoDialog builds the
 * popup around a caller-supplied adapter and an add-account row, then sizes it once the first
 * layout is done. switchAcc and switchAccDeepLink share one flow: check the network, show
 * progress, read the stored checksum for the target number, call NetWorkController.switchAcc, then
 * persist keys, checksum, user and type settings before calling goToHomeMultiAccDeepLink. Every
 * Activity passed in is cast to BaseActivity.
 */
package com.quarefen.myviettel.omnichanel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.KeyRefreshUtils;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickMultiAccDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.LinkedAccDialogAdapter;
import com.quarefen.myviettel.omnichanel.model.multiAccount.SwitchAccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.DeviceUtils;
import com.michael.easydialog.EasyDialog;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.NotifyTrustDeviceDialog;
import com.sellania.myviettelV2.util.LogKpiAppUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.SecurityUtil;

import retrofit2.Call;
import retrofit2.Response;

public class MultiAccDialog {
    public static final int ITEM_HEIGHT = 100;

    /**
     * Shared static value, set to the current wall-clock milliseconds each time getTemplate builds
     * a popup view, so each new popup overwrites the previous value.
     */
    public static long mStartTimeLog;

    public static String resolveDeepLink(BaseActivity v) {
        return getDeepLink(v);
    }

    /**
     * Chooses which main activity supplies the pending deep-link tab, using the current token's
     * isCoDinhAccountReal flag. On the other branch it returns an empty string when NMainActivity
     * has no live instance.
     */
    private static String getDeepLink(BaseActivity v) {
        if (v.mToken.isCoDinhAccountReal())
            return MainActivity.getInstance().getDeepLinkTab();
        else {
            if (NMainActivity.getInstance() != null)
                return NMainActivity.getInstance().getDeepLinkTab();
            else
                return "";
        }
    }

    /**
     * Builds the popup anchored to v and shows it before returning, so callers get a dialog that
     * is already visible. adapterDeny supplies the account rows, and fillTemListener receives the
     * add-account tap.
     */
    public static EasyDialog getInfoDialog(Activity context, View v, LinkedAccDialogAdapter adapterDeny, OnClickMultiAccDialogListener fillTemListener) {
        EasyDialog dialog = new EasyDialog(context);
        dialog.setLocationByAttachedView(v);
        dialog.setGravity(1);
        // -1 as an ARGB int is 0xFFFFFFFF, which is opaque white.
        dialog.setBackgroundColor(-1);
        dialog.setTouchOutsideDismiss();
        dialog.setMatchParent(false);
        // Sets no left margin and a 5dp right margin.
        dialog.setMarginLeftAndRight(0, DeviceUtils.dpToPx(context, 5));

        int colorBg = ContextCompat.getColor(context, R.color.out_side_dialog_tem_color);
        dialog.outsideBackground.setBackgroundColor(colorBg);
        // The dialog is passed in so that the add-account row can dismiss it before notifying the
        // listener.
        View tempFromCategory = getTemplate(context, fillTemListener, adapterDeny, dialog);
        tempFromCategory.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.brg_white_radius);

        // Cap the dialog height so it leaves 300dp of the screen free
        tempFromCategory.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first because setLayoutParams below triggers another
                // layout pass, which would otherwise call this method again.
                tempFromCategory.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                Display display = context.getWindowManager().getDefaultDisplay();
                int screenHeight = display.getHeight();
                int h = 0;
                // Example at density 3 on a 2000px screen: 300dp is 900px, so the limit is 1100px.
                // Content 800px tall keeps 800px, and content 1500px tall is cut to 1100px. The
                // width is fixed at 320dp, which is 960px at that density.
                if (tempFromCategory.getHeight() < screenHeight - DeviceUtils.dpToPx(context, 300)) {
                    h = tempFromCategory.getHeight();
                } else {
                    h = screenHeight - DeviceUtils.dpToPx(context, 300);
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DeviceUtils.dpToPx(context, 320), h);
                tempFromCategory.setLayoutParams(layoutParams);
            }
        });

        // The content must be assigned before show() so that the dialog displays this view.
        dialog.contentView = tempFromCategory;
        dialog.show();
        return dialog;
    }

    /**
     * Inflates multiacc_easy_dialog and binds the listAccs RecyclerView to the caller's adapter
     * with a vertical LinearLayoutManager. It also wires the add_acc_layout row.
     */
    private static View getTemplate(Activity context, OnClickMultiAccDialogListener fillTemListener, LinkedAccDialogAdapter adapterDeny, EasyDialog finalDialog) {
        View v = LayoutInflater.from(context).inflate(R.layout.multiacc_easy_dialog, null);
        RecyclerView listDenyHotSearch = (RecyclerView) v.findViewById(R.id.listAccs);
        View deny = (LinearLayout) v.findViewById(R.id.add_acc_layout);
        mStartTimeLog = System.currentTimeMillis();
        listDenyHotSearch.setLayoutManager(new LinearLayoutManager(context));
        listDenyHotSearch.setItemAnimator(new DefaultItemAnimator());
        listDenyHotSearch.setAdapter(adapterDeny);
        deny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalDialog.dismiss();
                // The dialog is dismissed before the callback runs, and the callback receives the
                // inflated root view v, not the row that was tapped.
                fillTemListener.onAddAccClickListener(v);
            }
        });
        return v;
    }

    /**
     * Same switch with no listener, so neither onSuccess nor onLogin is reported.
     */
    public static void switchAcc(Activity activity, String msisdn, String member, boolean isMenuLeft) {
        switchAcc(activity, msisdn, member, isMenuLeft, null);
    }

    /**
     * Passes a null listener, and hands url on as the deepLinkCode argument.
     */
    public static void switchAccDeepLink(Activity activity, String msisdn, String member, boolean isMenuLeft, String deepLink, String url) {
        switchAccDeepLink(activity, msisdn, member, isMenuLeft, null, deepLink, url);
    }

    /**
     * When offline, only a toast is shown and no request or progress dialog starts. The request is
     * authorised with the current user's token and targets msisdn with the given member value.
     */
    public static void switchAcc(Activity context, String msisdn, String member, boolean isMenuLeft, SwitchAccountListener listener) {
        if (!NetworkUtils.isConnect(context)) {
            Toast.showToast(context, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }

        ((BaseActivity) context).showProgressDialog(context);
        // Captured so that the callback can wipe the shared preferences when the switch lands on a
        // different phone number.
        final SharedPref mPref = SharedPref.getInstance(context);
        // The checksum for each number is stored in the MyVT_KeyCheckSum preferences under a key
        // derived from msisdn. A missing entry reads as an empty string before decryption.
        SharedPreferences pre = context.getSharedPreferences("MyVT_KeyCheckSum", Context.MODE_PRIVATE);
        LogKpiAppUtils.getInstance().logKpiAppCreateID();
        try {
            // Exceptions from decryption or from setting up the request fall to the outer catch
            // and are only printed.
            String checksum = SecurityUtil.dencryptKeyRefreshFingerPrint(pre.getString(StringUtils.getKeySaveCheckSum(msisdn), ""));
            NetWorkController.switchAcc(UserModel.loadData(context).getToken(), msisdn, member, checksum,
                    new CommonCallback<SwitchAccResult>(context) {
                        @Override
                        public void onError(Call<SwitchAccResult> call) {
                            super.onError(call);
                            // Stops here when the activity is gone, so no UI calls reach a
                            // destroyed activity.
                            if (Utils.isNullContext(getActivity()))
                                return;
                            ((BaseActivity) context).dismissProgressDialog();
                            Toast.showToast(context, com.sellania.vietteldiscovery.R.string.error_fail_default);
                            // Logs the failure with an empty transaction id, since no response
                            // body exists on this path.
                            LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(), "", "E_008", "Chuyen tai khoan khong thanh cong", "2",
                                    "1", "chuyen_tai_khoan_lien_ket", "", "CHUYEN_TAI_KHOAN");
                        }

                        @Override
                        public void onSuccess(Call<SwitchAccResult> call, Response<SwitchAccResult> response) {
                            super.onSuccess(call, response);
                            if (Utils.isNullContext(getActivity()))
                                return;
                            ((BaseActivity) context).dismissProgressDialog();

                            try {
                                // There are three outcomes. A body with data runs the success
                                // path. A body without data shows the server error, using a
                                // trust-device dialog for code 1003. No body at all shows the
                                // generic error toast.
                                if (response.body() != null && response.body().getData() != null) {
                                    UserModel mUser = response.body().getData();
                                    // Switching to a different phone number clears every
                                    // SharedPref entry. This must run before the saves below, or
                                    // it would erase them. Switching back to the same number keeps
                                    // them.
                                    if (!UserModel.loadData(context).getPhoneNumber().equals(mUser.getPhoneNumber())) {
                                        mPref.clear();
                                    }

                                    // The refresh key is stored both through UserModel and through
                                    // KeyRefreshUtils. The CD variant is chosen when
                                    // isCoDinhAccountReal is true, and the phone number is passed
                                    // for both identifier arguments.
                                    if (mUser.getKeyRefreshFingerPrint() != null) {
                                        UserModel.saveKeyRefreshFingerPrint(context, mUser.getKeyRefreshFingerPrint(), mUser.getPhoneNumber());
                                        if (mUser.isCoDinhAccountReal()) {
                                            KeyRefreshUtils.saveKeyCDNew(SharedPref.getInstance(getActivity()), mUser.getPhoneNumber(),
                                                    mUser.getPhoneNumber(), mUser.getKeyRefreshFingerPrint());
                                        } else {
                                            KeyRefreshUtils.saveKeyNew(SharedPref.getInstance(getActivity()), mUser.getPhoneNumber(),
                                                    mUser.getPhoneNumber(), mUser.getKeyRefreshFingerPrint());
                                        }
                                    }
                                    // Skips saving only when the checksum is exactly the empty
                                    // string.
                                    if (!"".equals(mUser.getChecksum())) {
                                        UserModel.saveKeyCheckSum(context, mUser.getChecksum(), mUser.getPhoneNumber());
                                    }

                                    mUser.setDebugMode(response.body().getData().getDebugMode());
                                    // Member is forced to "1" before saveData, so the persisted
                                    // user carries that value and not the requested member.
                                    mUser.setMember("1");
                                    mUser.saveData(context);
                                    // Analytics has its own try block so that a tracking failure
                                    // cannot stop the rest of the switch.
                                    try {
                                        TrackingData event = new TrackingData();
                                        event.eventType = "TRACK_EVENT_BUTTON_CLICK";
                                        // isMenuLeft only selects which object name and type pair
                                        // labels the tracking event.
                                        if (!isMenuLeft) {
                                            event.objectName = "MAN_HINH_TRANG_CHU";
                                            event.objectType = "TRANG_CHU";
                                        } else {
                                            event.objectName = "MAN_HINH_MENU_TRAI";
                                            event.objectType = "MENU_TRAI";
                                        }

                                        EventData eventData = new EventData();
                                        eventData.eventCommand = "CHUYEN_TAI_KHOAN_SUCCESS";
                                        event.eventData = eventData;
                                        ApplicationController.getInstance().sendTrackingEvent(event);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                    // Both the analytics event name and the Adjust token follow
                                    // isCoDinhAccountReal. The token strings are used exactly as
                                    // given.
                                    if (mUser.isCoDinhAccountReal()) {
                                        UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_cd");
                                        ADJustUtil.pushTrackingEventWithParams("ibbonu", mUser.getUuidInsider());
                                    } else {
                                        UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_dd");
                                        ADJustUtil.pushTrackingEventWithParams("v15cxl", mUser.getUuidInsider());
                                    }
                                    // The service type and the saved user-type position come from
                                    // the requested member argument, not from the response.
                                    new SharedPref(getActivity()).putInt("key_type_service", UserModel.getTypeService(member));
                                    UserModel.saveCurrentPositionUserType(getActivity(), member);

                                    if (mUser.getPhoneNumber() != null) {
                                        // The number is saved twice: once on its own and once
                                        // together with the isDiDongAccount flag.
                                        UserModel.saveMobileNumber(context, mUser.getPhoneNumber());
                                        UserModel.saveMobileNumber(context, mUser.getPhoneNumber(), mUser.isDiDongAccount());
                                    }
                                    if (mUser.getUserType() != null) {
                                        UserModel.saveUserTypeAccount(context, mUser.getUserType().getTypeAccount());
                                    }

                                    // check xac thuc
                                    boolean isAuthen = "3".equals(mUser.getUserType().getUserType()) || "1".equals(mUser.getUserType().getUserType())
                                            || "2".equals(mUser.getUserType().getUserType());
                                    // isAuthen above is true only for user types "1", "2" or "3",
                                    // and it is passed on to goToHomeMultiAccDeepLink. The flag
                                    // here is set to true in every case.
                                    SharedPref.getInstance(context).setAuthen2CheckCharge(true);

                                    Bundle bundle = new Bundle();
                                    bundle.putString("login_manual_success", "login_manual_success");
                                    ((BaseActivity) context).trackingFirebase("login_manual_success", bundle);
                                    ((BaseActivity) context).dismissProgressDialog();
                                    ((BaseActivity) context).goToHomeMultiAccDeepLink(isAuthen, resolveDeepLink((BaseActivity) context), "");

                                    // Called after home navigation has been requested, and only on
                                    // the path where data was present.
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                } else if (response.body() != null) {
                                    // Error code 1003 opens NotifyTrustDeviceDialog with the
                                    // server message. Any other code shows the server message, or
                                    // the default error text when the message is null.
                                    if (response.body().getErrorCode() == 1003) {
                                        new NotifyTrustDeviceDialog(context, response.body().getMessage()).show();
                                    } else {
                                        ((BaseActivity) context).showToast(response
                                                .body().getMessage() == null ? context.getString(com.sellania.vietteldiscovery.R.string.error_fail_default)
                                                : response.body().getMessage());
                                    }
                                } else {
                                    Toast.showToast(context, com.sellania.vietteldiscovery.R.string.error_fail_default);
                                }
                            } catch (Exception e) {
                                // Failures while parsing or persisting are logged only. The
                                // progress dialog was already dismissed above.
                                MyLogger.log(e);
                            }
                            // Runs after every branch: any body with a non-zero error code is
                            // logged as a failed switch with its transaction id and message, and
                            // the listener's onLogin is called. This also happens when data was
                            // present.
                            if (response.body() != null && response.body().getErrorCode() != 0) {
                                LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(), response.body().getTranIdTracking(), "E_008", "Chuyen tai khoan khong thanh cong", "2",
                                        "1", "chuyen_tai_khoan_lien_ket", response.body().getMessage(), "CHUYEN_TAI_KHOAN");
                                if (listener != null) {
                                    listener.onLogin();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow and persistence as switchAcc. The only difference is the navigation target: it
     * uses the caller's deepLink and deepLinkCode instead of resolveDeepLink.
     */
    public static void switchAccDeepLink(Activity context, String msisdn, String member, boolean isMenuLeft, SwitchAccountListener listener, String deepLink, String deepLinkCode) {
        if (!NetworkUtils.isConnect(context)) {
            Toast.showToast(context, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }

        ((BaseActivity) context).showProgressDialog(context);
        final SharedPref mPref = SharedPref.getInstance(context);
        SharedPreferences pre = context.getSharedPreferences("MyVT_KeyCheckSum", Context.MODE_PRIVATE);
        LogKpiAppUtils.getInstance().logKpiAppCreateID();
        try {
            // As in switchAcc, the stored checksum for msisdn is decrypted and sent with the
            // current token. Any setup exception only reaches the outer catch.
            String checksum = SecurityUtil.dencryptKeyRefreshFingerPrint(pre.getString(StringUtils.getKeySaveCheckSum(msisdn), ""));
            NetWorkController.switchAcc(UserModel.loadData(context).getToken(), msisdn, member, checksum,
                    new CommonCallback<SwitchAccResult>(context) {
                        @Override
                        public void onError(Call<SwitchAccResult> call) {
                            super.onError(call);
                            if (Utils.isNullContext(getActivity()))
                                return;
                            ((BaseActivity) context).dismissProgressDialog();
                            Toast.showToast(context, com.sellania.vietteldiscovery.R.string.error_fail_default);
                            LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(), "", "E_008", "Chuyen tai khoan khong thanh cong", "2",
                                    "1", "chuyen_tai_khoan_lien_ket", "", "CHUYEN_TAI_KHOAN");
                        }

                        @Override
                        public void onSuccess(Call<SwitchAccResult> call, Response<SwitchAccResult> response) {
                            super.onSuccess(call, response);
                            if (Utils.isNullContext(getActivity()))
                                return;
                            ((BaseActivity) context).dismissProgressDialog();

                            try {
                                if (response.body() != null && response.body().getData() != null) {
                                    UserModel mUser = response.body().getData();
                                    // A different phone number clears all SharedPref entries
                                    // before the new keys and user are written.
                                    if (!UserModel.loadData(context).getPhoneNumber().equals(mUser.getPhoneNumber())) {
                                        mPref.clear();
                                    }

                                    if (mUser.getKeyRefreshFingerPrint() != null) {
                                        UserModel.saveKeyRefreshFingerPrint(context, mUser.getKeyRefreshFingerPrint(), mUser.getPhoneNumber());
                                        if (mUser.isCoDinhAccountReal()) {
                                            KeyRefreshUtils.saveKeyCDNew(SharedPref.getInstance(getActivity()), mUser.getPhoneNumber(),
                                                    mUser.getPhoneNumber(), mUser.getKeyRefreshFingerPrint());
                                        } else {
                                            KeyRefreshUtils.saveKeyNew(SharedPref.getInstance(getActivity()), mUser.getPhoneNumber(),
                                                    mUser.getPhoneNumber(), mUser.getKeyRefreshFingerPrint());
                                        }
                                    }
                                    if (!"".equals(mUser.getChecksum())) {
                                        UserModel.saveKeyCheckSum(context, mUser.getChecksum(), mUser.getPhoneNumber());
                                    }

                                    mUser.setDebugMode(response.body().getData().getDebugMode());
                                    mUser.setMember("1");
                                    // The user is persisted with member "1" and the debug mode
                                    // taken from the response.
                                    mUser.saveData(context);
                                    try {
                                        TrackingData event = new TrackingData();
                                        event.eventType = "TRACK_EVENT_BUTTON_CLICK";
                                        if (!isMenuLeft) {
                                            event.objectName = "MAN_HINH_TRANG_CHU";
                                            event.objectType = "TRANG_CHU";
                                        } else {
                                            event.objectName = "MAN_HINH_MENU_TRAI";
                                            event.objectType = "MENU_TRAI";
                                        }

                                        EventData eventData = new EventData();
                                        eventData.eventCommand = "CHUYEN_TAI_KHOAN_SUCCESS";
                                        event.eventData = eventData;
                                        ApplicationController.getInstance().sendTrackingEvent(event);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                    if (mUser.isCoDinhAccountReal()) {
                                        UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_cd");
                                        ADJustUtil.pushTrackingEventWithParams("ibbonu", mUser.getUuidInsider());
                                    } else {
                                        UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_dd");
                                        ADJustUtil.pushTrackingEventWithParams("v15cxl", mUser.getUuidInsider());
                                    }
                                    new SharedPref(getActivity()).putInt("key_type_service", UserModel.getTypeService(member));
                                    UserModel.saveCurrentPositionUserType(getActivity(), member);

                                    if (mUser.getPhoneNumber() != null) {
                                        UserModel.saveMobileNumber(context, mUser.getPhoneNumber());
                                        UserModel.saveMobileNumber(context, mUser.getPhoneNumber(), mUser.isDiDongAccount());
                                    }
                                    if (mUser.getUserType() != null) {
                                        UserModel.saveUserTypeAccount(context, mUser.getUserType().getTypeAccount());
                                    }

                                    // check xac thuc
                                    boolean isAuthen = "3".equals(mUser.getUserType().getUserType()) || "1".equals(mUser.getUserType().getUserType())
                                            || "2".equals(mUser.getUserType().getUserType());
                                    // isAuthen above is derived only from user types "1", "2" and
                                    // "3".
                                    SharedPref.getInstance(context).setAuthen2CheckCharge(true);

                                    Bundle bundle = new Bundle();
                                    bundle.putString("login_manual_success", "login_manual_success");
                                    ((BaseActivity) context).trackingFirebase("login_manual_success", bundle);
                                    ((BaseActivity) context).dismissProgressDialog();
                                    ((BaseActivity) context).goToHomeMultiAccDeepLink(isAuthen, deepLink, deepLinkCode);

                                    // Reached only after navigation to the caller-supplied deep
                                    // link has been requested.
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                } else if (response.body() != null) {
                                    if (response.body().getErrorCode() == 1003) {
                                        new NotifyTrustDeviceDialog(context, response.body().getMessage()).show();
                                    } else {
                                        ((BaseActivity) context).showToast(response
                                                .body().getMessage() == null ? context.getString(com.sellania.vietteldiscovery.R.string.error_fail_default)
                                                : response.body().getMessage());
                                    }
                                } else {
                                    Toast.showToast(context, com.sellania.vietteldiscovery.R.string.error_fail_default);
                                }
                            } catch (Exception e) {
                                MyLogger.log(e);
                            }
                            // Independent of the branch taken: a non-zero error code logs the
                            // failure and triggers onLogin.
                            if (response.body() != null && response.body().getErrorCode() != 0) {
                                LogKpiAppUtils.getInstance().logKpiAppScreen(getActivity(), response.body().getTranIdTracking(), "E_008", "Chuyen tai khoan khong thanh cong", "2",
                                        "1", "chuyen_tai_khoan_lien_ket", response.body().getMessage(), "CHUYEN_TAI_KHOAN");
                                if (listener != null) {
                                    listener.onLogin();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onSuccess follows a completed switch and navigation. onLogin fires whenever the response
     * body has a non-zero error code.
     */
    public interface SwitchAccountListener {
        void onSuccess();

        void onLogin();
    }
}
