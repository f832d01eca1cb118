package com.quarefen.myviettel.tienich.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.RulesVietlottActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.family2019.FamilyActivity;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.model.WifiInfo;
import com.quarefen.myviettel.modern.ModernActivity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusGoiCuoc;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialInformationActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.MVCategoryMainShopActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.ActivityNotificationV3;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.activity.BuyCardActivity;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.condition.DataListConfig;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.ui.HistoryChangeUseLimitActivity;
import com.sellania.myviettelV2.fragment.vtpay.ICloseBottomSheet;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.CiscoVideoCallModel;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.PincodePriceResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallVTS;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.LogClickUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * RecyclerView adapter over GetKeywordHotResult.Feature items. It implements
 * InterfaceContract.Button so the popups it builds can send their button presses back to it.
 */
public class TienIchApdater extends RecyclerView.Adapter<TienIchApdater.ViewHolder> implements InterfaceContract.Button {
    Context context;
    private List<GetKeywordHotResult.Feature> arrayList_util = new ArrayList<>();
    private int recyclerViewWidth = -1;
    private OnClickExtensionsListener clickExtensionsListener;
    private Dialog dialog;
    private ICloseBottomSheet iCloseBottomSheet;
    private OnPositionOfItemOnViewListener onPositionOfItemOnViewListener;
    private int positionLastGroup = -1;
    private String idBlock;
    private String deepLink = "";
    private EcommerceHomeActivity.callBackToLogInsider callBackToLogInsider;
    private LogClickUtil.ILogClick iLogClick;
    private Dialog dialogUpdateApp;

    private SharedPref mPref;

    BaseActivity mActivityBase;

    /**
     * Reads the V3 settings before the request, so the callback uses the settings as they were
     * when the call started.
     */
    private void connectVtVideoCall(ConfigVideoCallVTS configVideoCallVTS) {
        GetSettingV3Result result = mPref.getSettingV3();
        mActivityBase.showProgressDialog(mActivityBase);
        com.sellania.myviettelV2.network.NetWorkController.vtVideoCall(new ViettelCallback<Cisco4GTokenResult>() {
            @Override
            public void onViettelFailure(Call<Cisco4GTokenResult> call) {
                // The response may arrive after the activity has gone. Every callback checks the
                // context before touching the progress dialog or showing a toast.
                if (Utils.isNullContext(mActivityBase)) return;
                mActivityBase.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<Cisco4GTokenResult> call, Response<Cisco4GTokenResult> response) {
                if (Utils.isNullContext(mActivityBase)) return;
                mActivityBase.dismissProgressDialog();
                if (response != null && response.body() != null && response.body().getData() != null) {
                    CiscoVideoCallModel token4G = response.body().getData();
                    // Starts a video call only with a non-empty session key and a stored
                    // video-call config. A present key without that config ends silently, with no
                    // toast.
                    if (token4G.getCiscoSessionKey() != null && !token4G.getCiscoSessionKey().isEmpty()) {
                        if (result != null && result.getVideoCallConfig() != null) {
                            TienIchApdater.runCallVideo(TienIchApdater.this, configVideoCallVTS, TienIchApdater.getUserName(TienIchApdater.this));
                        }
                    } else {
                        // An empty or null session key shows the server's own message instead of
                        // the generic error.
                        com.sellania.myviettel.util.Toast.showToast(mActivityBase, response.body().getMessage());
                    }
                } else {
                    com.sellania.myviettel.util.Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            }
        }, UserModel.loadData(mActivityBase).getToken());
    }

    private void getConfigVideoCallVTS(String token) {
        mActivityBase.showProgressDialog(mActivityBase);
        NetWorkController.getConfigVideoCallVTS(token, new CommonCallback<ConfigVideoCallResponse>(mActivityBase) {

            @Override
            public void onError(Call<ConfigVideoCallResponse> call) {
                // A failed config request only closes the progress dialog; the user sees no
                // message.
                if (Utils.isNullContext(mActivityBase)) return;
                mActivityBase.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<ConfigVideoCallResponse> call, Response<ConfigVideoCallResponse> response) {
                if (Utils.isNullContext(mActivityBase)) return;
                mActivityBase.dismissProgressDialog();
                // Goes on only when errorCode is 0 and data is present. Anything else just closes
                // the dialog.
                if (response != null && response.body() != null && response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        TienIchApdater.connectVideoCall(TienIchApdater.this, response.body().getData());
                    }
                }
            }
        });
    }

    // The stored value is a 10-character date followed by a counter.
    private Pair<String, Integer> extractLogData(String data) {
        // The shortest valid value is the 10-character date plus at least one counter digit.
        // Anything shorter is treated as no log.
        if (data.length() < 11) return null;
        String date = data.substring(0, 10);
        int count;
        try {
            // Everything after index 10 is the counter, e.g. a 10-character date followed by "12"
            // gives 12. Non-numeric text returns null and is not thrown.
            count = Integer.parseInt(data.substring(10));
        } catch (NumberFormatException e) {
            return null;
        }
        return new Pair<>(date, count);
    }

    private String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DATE);
        // Calendar.MONTH is zero-based, so 1 is added to get a calendar month number.
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        // Zero-padded day and month keep the string at 10 characters for a four-digit year.
        // extractLogData depends on that when it splits at index 10.
        return String.format("%02d/%02d/%d", day, month, year);
    }

    private void getFmcGroup() {
        DialogUtils.showProgressDialog(mActivityBase);
        NetWorkController.getFmcGroupV2(UserModel.loadData(mActivityBase).getToken(), new CommonCallback<GetFmcGroupResult>(mActivityBase) {
            @Override
            public void onError(Call<GetFmcGroupResult> call) {
                super.onError(call);
                Toast.makeText(getActivity(), R.string.no_data_system_busy, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<GetFmcGroupResult> call, Response<GetFmcGroupResult> response) {
                super.onSuccess(call, response);
                if (response.isSuccessful() && response.body() != null && response.body().getErrorCode() == 0) {
                    // The whole response travels as a JSON extra. isNewAcc is also passed as its
                    // own extra.
                    Intent intent = new Intent(getActivity(), FamilyActivity.class);
                    intent.putExtra(GEMConstants.GET_FMC_GROUP_RESPONSE, new Gson().toJson(response.body()));
                    intent.putExtra("isNewAcc", response.body().getData().getIsNewAcc());
                    mActivityBase.startActivity(intent);
                } else Toast.makeText(getActivity(), R.string.no_data_system_busy, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void goToCategoryMainShopScreen() {
        Intent intent = new Intent(mActivityBase, MVCategoryMainShopActivity.class);
        Bundle params = new Bundle();
        params.putBoolean("OPEN_READ_MORE_PRODUCTS", false);
        intent.putExtras(params);
        mActivityBase.startActivity(intent);
    }

    private void goToTabMyClip(int page) {
        // Prefers MainActivity over NMainActivity. When neither instance exists, a "deep link does
        // not exist" toast is shown instead.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().openMyClip(page);
        } else if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().openMyClip(page);
        } else {
            ResponseValidator.showToast(mActivityBase, R.string.deep_link_does_not_exist, mActivityBase, 1);
        }
    }

    private void gotoTabShoppingCateoryMainShop() {
        // Switches the mail-position tab in whichever main activity is alive; NMainActivity is
        // checked first. If neither exists, nothing happens.
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabMail());
            if (NMainActivity.getInstance().mMainShopFragment != null) {
                NMainActivity.getInstance().mMainShopFragment.requestScrollToTabShoppingCateory();
            }
            // When launched from the notification screen, that screen is closed so the user lands
            // on the switched tab.
            if (mActivityBase instanceof ActivityNotificationV3) {
                mActivityBase.finish();
            }
        } else if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabMail());
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mMainShopFragment != null) {
                NMainActivity.getInstance().mMainShopFragment.requestScrollToTabShoppingCateory();
            }
            if (mActivityBase instanceof ActivityNotificationV3) {
                mActivityBase.finish();
            }
        }
    }

    public interface OnClickExtensionsListener {
        void onClickExtensions(GetKeywordHotResult.Feature feature);
    }

    public interface OnPositionOfItemOnViewListener {
        void onPositionOnItem(int groupPosition, int positionOnItem);
    }

    private static void dismissDialogAction(Dialog dialog) {
        dialog.dismiss();
    }

    private void openShopAfterDismiss(Dialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent(mActivityBase, ActivityShopV3.class);
        mActivityBase.startActivity(intent);
    }

    private void openHistoryAfterDismiss(Dialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent(context, HistoryChangeUseLimitActivity.class);
        mActivityBase.startActivity(intent);
    }

    private void goToFeatureAction(String featureName, MVInfoTienIchModel item) {
        goToFeatureInternal(featureName, item);
    }

    private void openRulesAction(MVInfoTienIchModel item, Dialog dialog) {
        Intent in;
        in = new Intent(mActivityBase, RulesVietlottActivity.class);

        in.putExtra("policy_content", item.rules);
        in.putExtra("name", item.name);
        mActivityBase.startActivity(in);

        // The dialog is dismissed only after the rules screen has been started.
        dialog.dismiss();
    }

    private void trackAndNextAction(MVInfoTienIchModel item, String featureName, Dialog dialog) {
        // The click is tracked before the dialog closes and the next feature opens.
        checkTrackingLogClickCfTerm(item.getId(), item);
        dialog.dismiss();
        nextFeature(featureName, item);
    }

    /**
     * The argument is ignored. The bottom sheet closes whenever a listener is set.
     */
    private void closeBottomSheetAction(Boolean aBoolean) {
        if (iCloseBottomSheet != null) iCloseBottomSheet.close();
    }

    private static void postGoiCuocEventAction() {
        EventBus.getDefault().post(new EventBusGoiCuoc());
    }

    private void notifyPositionAction(int position) {
        if (onPositionOfItemOnViewListener != null) {
            // The group index is positionLastGroup, which stays -1 until something assigns it.
            onPositionOfItemOnViewListener.onPositionOnItem(positionLastGroup, position);
        }
    }

    private void familyAction(Boolean aBoolean) throws Exception {
        // Loads the family group only when the result is true. A false result does nothing and
        // shows no message.
        if (aBoolean) getFmcGroup();
    }

    private void familyErrorAction(Throwable throwable) throws Exception {
        Toast.makeText(mActivityBase, context.getString(com.sellania.vietteldiscovery.R.string.need_permission_read_contact), Toast.LENGTH_SHORT).show();
    }

    private void loadDataHome() {
        com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(mActivityBase) {
            @Override
            public void onError(Call<VtIdHomeResult> call) {
                com.sellania.myviettel.util.Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                // Needs errorCode 0 and at least one category; otherwise the generic error toast
                // is shown.
                if (response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().getCategories() != null && response.body().getData().getCategories().size() > 0) {
                    TienIchApdater.loadDataHomeSuccess(TienIchApdater.this, response.body().getData().getCategories());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            }
        }, "");
    }

    private void loadPincodePrice() {
        DialogUtils.showProgressDialog(mActivityBase);
        NetWorkController.getListPricePincode(UserModel.loadData(context).getToken(), new Callback<PincodePriceResult>() {
            @Override
            public void onResponse(Call<PincodePriceResult> call, Response<PincodePriceResult> response) {
                DialogUtils.dismissProgressDialog();
                // A null body only closes the progress dialog. An empty price list with errorCode
                // 0 also opens nothing.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getListPincodePrice().size() > 0) {
                            Intent intent = new Intent(mActivityBase, BuyCardActivity.class);
                            intent.putExtra("KEY_LIST_PRICE_PINCODE", (Serializable) response.body().getListPincodePrice());
                            intent.putExtra("KEY_PINCODE_DISCOUNT", response.body().getDiscount());
                            mActivityBase.startActivity(intent);
                        }
                    } else {
                        Toast.makeText(mActivityBase, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<PincodePriceResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                // Only IOException failures show a toast; other failures just close the dialog.
                if (t instanceof IOException) {
                    Toast.makeText(context, context.getString(com.sellania.vietteldiscovery.R.string.have_error_occur), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void naviWifiModem(WifiInfo info) {
        Intent intent = new Intent(mActivityBase, ModernActivity.class);
        mActivityBase.startActivity(intent);
    }

    private void onLoadDataHomeSuccess(List<VtIdHomeResult.Category> categories) {
        Intent intent = new Intent(mActivityBase, PreferentialInformationActivity.class);
        // The categories go to preferences as JSON, not as an intent extra. They are written
        // before startActivity so the new screen can read them.
        mPref.putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, new Gson().toJson(categories));
        mActivityBase.startActivity(intent);
    }

    // Splits the list width evenly across the given number of columns, minus the item margins.
    private ViewGroup.LayoutParams reCalcLayoutParams(View view, int columns) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        try {
            // This cast throws when the item's params are not RecyclerView.LayoutParams. The catch
            // then falls back to a width without margins.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) layoutParams;
            // Integer division, e.g. a 1080 px list with 4 columns and 8 px side margins gives 270
            // - 8 - 8 = 254 px.
            layoutParams.width = recyclerViewWidth / columns - params.leftMargin - params.rightMargin;
        } catch (Exception e) {
            layoutParams.width = recyclerViewWidth / columns;
        }
        return layoutParams;
    }

    private void saveCheckIntegrateState(boolean integrated) {
        // Uses its own "myviettel_preference" file rather than mPref.
        SharedPreferences.Editor editor = context.getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_vtpay_integrated", integrated);
        // commit writes synchronously, so the flag is stored before this method returns.
        editor.commit();
    }

    private void saveLog(String key, int count) {
        // The key is prefixed with the phone number, so each subscriber keeps a separate counter.
        // The value is the current date followed directly by the count, the format extractLogData
        // parses.
        mPref.put(UserModel.loadData(context).getPhoneNumber() + key, getCurrentDate() + count);
    }

    private void showErrorChangeLimit(DataListConfig data) {
        if (data == null) {
            com.sellania.myviettel.util.Toast.showToast(mActivityBase, mActivityBase.getResources().getString(R.string.invite_system_is_busy));
            return;
        }
        String message = data.getMessage();
        // Both the submit and close buttons get the same ActivityCallbackHub(7) handler.
        new UIDialogImageCustomEdit.Builder(mActivityBase).setTitle(mActivityBase.getResources().getString(R.string.thong_bao)).setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(mActivityBase)).setTextSizeTitle(18).setMessage(message).setTextColorMessage(Color.parseColor("#44494D")).setTextSizeMessage(14f).setContentButtonSubmit(mActivityBase.getResources().getString(R.string.dong)).setButtonSubmisListerner(new ActivityCallbackHub(7)).setButtonCloseListerner(new ActivityCallbackHub(7)).build();
    }

    private void showPopupError(String content) {
        // Any earlier popup is dismissed first, so at most one error popup is held in the dialog
        // field.
        if (dialog != null) dialog.dismiss();

        // The button id 1 is what this adapter receives when the accept button is pressed.
        dialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(mActivityBase), 40, R.drawable.ic_error_add_member_v5, 21).appendText(content, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoMedium(context)).appendMargin(28).appendButton(context.getString(R.string.text_accept), ViewFactory.ButtonStatus.Active, this, 1).appendMargin(24).build();

        // Touching outside does not close the popup; only the button does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void trackLog(String eventType, String objectType, String objectName) {
        // Tracking errors are printed and swallowed, so a failed tracking event never interrupts
        // the caller.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.a = eventType;
            trackingData.b = objectType;
            trackingData.c = objectName;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
