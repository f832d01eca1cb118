package com.quarefen.myviettel.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.contact.ContactActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.VtIdQuaySoTrungThuongActivity;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtecommerce.base.model.UserModelEcom;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.dialog.NCheckUpdateDialog;
import com.sellania.myviettelV2.dialog.NCheckUpdateTammiDialog;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.model.CheckPopupTammiModel;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import strings.StringTable;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends NBaseActivity implements OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {

    private String urlImage;

    /**
     * getInstance() returns whatever this holds, which may be null.
     */
    private static volatile MainActivity mainActivity;

    public FragmentPackage fragmentTelecom;

    public VtIdAccountInfoResult.Data accountInfo;

    private boolean mIsNeedShowPolicyPopup = false;

    private GetSettingV3Result getSettingV3Result;
    private int mPosTabTelecom = 1;

    private int mPosTabViettelPlus = 2;
    private int mPosTabTV360 = 5;

    public static void setGetSettingV3Result(MainActivity instance, GetSettingV3Result getSettingV3Result) {
        instance.getSettingV3Result = getSettingV3Result;
    }


    public static int getPosTabViettelPlus2(MainActivity mainActivity) {
        return mainActivity.mPosTabViettelPlus;
    }

    public static int getPosTabTelecom(MainActivity mainActivity) {
        return mainActivity.mPosTabTelecom;
    }

    public static int getPosTabTV3602(MainActivity mainActivity) {
        return mainActivity.mPosTabTV360;
    }

    public static void setUrlImage(MainActivity mainActivity, String urlImage) {
        mainActivity.urlImage = urlImage;
    }

    public static MainActivity getInstance() {
        return mainActivity;
    }

    private String comeFromChatBot() {
        String comeFromChatBotToMainShop = null;
        // Any extra value other than "tab_shop_vas" maps to "tab_shop". The method returns null
        // when the extra is absent.
        if (getIntent() != null && getIntent().getStringExtra("comeFromChatBotToMainShop") != null) {
            if (getIntent().getStringExtra("comeFromChatBotToMainShop").equals("tab_shop_vas")) {
                comeFromChatBotToMainShop = "tab_shop_vas";
            } else {
                comeFromChatBotToMainShop = "tab_shop";
            }
        }
        return comeFromChatBotToMainShop;
    }

    private void chooseContact(String result) {
        Intent openActivity = new Intent(this, ContactActivity.class);
        openActivity.putExtra("KEY_CONTACT_RESULT", result);
        // The contact result comes back under request code 111.
        startActivityForResult(openActivity, 111);
    }

    /**
     * Unknown tab names fall back to the same icon as "entertain".
     */
    private int getFooterIconResID(String _tabName) {
        if ("home".equals(_tabName)) {
            return com.sellania.myviettel.R.drawable.home_tab_new_v5_selector;
        } else if ("telecom".equals(_tabName)) {
            return R.drawable.package_tab_new_v6_selector;
        } else if ("viettel_plus".equals(_tabName)) {
            return com.sellania.myviettel.R.drawable.viettel_tab_new_v5_selector;
        } else if ("vtshop".equals(_tabName)) {
            return com.sellania.myviettel.R.drawable.store_tab_new_v5_selector;
        } else if ("entertain".equals(_tabName)) {
            return com.sellania.myviettel.R.drawable.community_tab_new_v5_selector;
        }
        return com.sellania.myviettel.R.drawable.community_tab_new_v5_selector;
    }

    public static void clearPolicyPopupNeeded(MainActivity mainActivity) {
        mainActivity.mIsNeedShowPolicyPopup = false;
    }


    private void fbTrackLogLoginSuccess() {
        // An empty token skips the homepage log.
        if (!UserModel.loadData(this).getToken().isEmpty()) {
            FBLoggerUtil.getFBLoggerUtil().logViewedHomepage(mContext, "home_page");
        }
    }

    public List<VtIdHomeResult.Code> codes = new ArrayList<>();

    /**
     * Keeps only the tab blocks that are supported and allowed for the current user.
     */
    private List<TabConfigModel> getListBlockValid(List<TabConfigModel> list) {
        ArrayList<TabConfigModel> validList = new ArrayList<>();
        for (TabConfigModel model : list) {
            // A block is dropped if its type is not in mValidListTabBlockType. It is also dropped
            // if it is one of the listed types and is_migrate is "0", since && binds tighter than
            // ||. Finally, blk_account_info is dropped when there is no token.
            if (!mValidListTabBlockType.contains(model.getBlockType())
                    || (model.getBlockType().equals("blk_account_info")
                    || model.getBlockType().equals("BANNER")
                    || model.getBlockType().equals("blk_video_hot")
                    || model.getBlockType().equals("blk_phim_hot")
                    || model.getBlockType().equals("blk_tv360")
                    || model.getBlockType().equals("blk_game_hot")
                    || model.getBlockType().equals("blk_news")
                    || model.getBlockType().equals("blk_imuzik")
                    || model.getBlockType().equals("blk_promotion_for_you")) && model.getIs_migrate().equals("0")
                    || model.getBlockType().equals("blk_account_info") && StringUtils.isNullOrEmpty(mToken.getToken())
                    || !mValidListTabBlockType.contains(model.getBlockType())) {
                continue;
            }
            validList.add(model);
        }
        return validList;
    }

    private UserModelEcom getUserModelEcom() {
        UserModelEcom userModelEcom = new UserModelEcom();
        userModelEcom.setToken(mToken.getToken());
        // The version sent here matches the "v7.34" string that checkForceUpdate compares against.
        userModelEcom.setVersionApp("7.34");
        userModelEcom.setUserType(new UserModelEcom.UserType(mToken.getUserType().getType(),
                mToken.getUserType().getTypeName(), mToken.getUserType().getUserType(),
                mToken.getUserType().getUserTypeName()));
        userModelEcom.setServiceType(mToken.getServiceType());
        return userModelEcom;
    }

    private void getAccOfContract() {
        // Nothing is requested when there is no logged-in token.
        if (mToken == null
                || mToken.getToken() == null
                || mToken.getToken().isEmpty()) return;

        // The result is cached for the session under a key that carries the phone number. Failures
        // are ignored.
        new CachedResponseCallback<AccResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder sb = new StringBuilder("ACC_OF_CONTRACT_");
                return CacheKeyUtils.appendPhoneNumber(mToken, sb);
            }

            @Override
            public Call<AccResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class)
                        .getAccOffContract(mToken.getToken(), "all");
            }

            @Override
            public void onGetResult(AccResult entity) {
                // Merges the contract's accounts into the stored suggestion list. The merge
                // happens only on errorCode 0 with data present.
                if (entity.getErrorCode() == 0 && entity.getData() != null) {
                    ArrayList<String> listAcc = new ArrayList<>();
                    // The stored JSON list is read only when the key exists; otherwise the merge
                    // starts from an empty list.
                    if (mPref.getString(GEMConstants.LIST_ACCOUNT_SUGGEST, null) != null) {
                        Gson gson = new Gson();
                        String json = mPref.getString(GEMConstants.LIST_ACCOUNT_SUGGEST, "");
                        Type type = new TypeToken<ArrayList<String>>() {
                        }.getType();
                        listAcc = gson.fromJson(json, type);
                    }

                    // An account is appended only if it is not already listed, so the existing
                    // order is kept and no duplicates are added.
                    for (AccDataModel itemModel : entity.getData()) {
                        boolean check = true;
                        for (String number : listAcc) {
                            if (number.equals(itemModel.getAccount())) {
                                check = false;
                                break;
                            }
                        }
                        if (check) {
                            listAcc.add(itemModel.getAccount());
                        }
                    }
                    Gson gson = new Gson();
                    // The list is written back even when nothing new was added.
                    mPref.putString(GEMConstants.LIST_ACCOUNT_SUGGEST, gson.toJson(listAcc));
                }
            }

            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }

    private void getConfigSmartOtp() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // SMART_KEY is an empty string when it was never stored.
        String key = sharedPreferences.getString("SMART_KEY", "");

        NetWorkController.getConfigSmartOtp(UserModel.loadData(this).getToken(),
                Utilities.getIMEI(ApplicationController.getInstance()), key, new CommonCallback<ConfigSmartOtpResponse>(this) {
                    @Override
                    public void onSuccess(Call<ConfigSmartOtpResponse> call, Response<ConfigSmartOtpResponse> response) {
                        // Any unsuccessful response resets SMART_CONFIG to an empty string instead
                        // of keeping the previous config. commit() writes synchronously.
                        if (response != null &&
                                response.body() != null &&
                                response.body().getErrorCode() == 0 &&
                                response.body().getData() != null) {
                            String cf = GsonUtils.getToJson(response.body().getData(), ConfigSmartOtpResponse.Data.class);
                            PreferenceManager.getDefaultSharedPreferences(MainActivity.this)
                                    .edit().putString("SMART_CONFIG", cf).commit();
                        } else {
                            PreferenceManager.getDefaultSharedPreferences(MainActivity.this)
                                    .edit().putString("SMART_CONFIG", "").commit();
                        }
                    }
                });
    }

    private void checkVersion() {
        if (StringUtils.isNullOrEmpty(mToken.getToken())) return;
        // Settings are requested before account info. Both require a non-empty token.
        callGetSettingV3();
        new CachedResponseCallback<VtIdAccountInfoResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder sb = new StringBuilder("GET_VT_PLUS_ACC_INFO_");
                return CacheKeyUtils.appendPhoneNumber(mToken, sb);
            }

            @Override
            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getInfoViettelId(mToken.getToken());
            }

            @Override
            public void onGetResult(VtIdAccountInfoResult info) {
                if (info.getErrorCode() == 0) {
                    accountInfo = info.getData();
                    if (accountInfo != null) {
                        mToken.setUserInfoViettelId(accountInfo);
                        // point_can_used must be a decimal integer string, because
                        // Integer.parseInt throws on anything else, including null.
                        mToken.setPointVtId(Integer.parseInt(accountInfo.getPoint_can_used()));
                        mToken.saveData(MainActivity.this);
                        // This goes through the static instance rather than this object. It is
                        // skipped when no instance or no fragmentTelecom is set.
                        if (MainActivity.getInstance() != null
                                && MainActivity.getInstance().fragmentTelecom != null) {
                            MainActivity.getInstance().fragmentTelecom.setIconRankViettelPlus(accountInfo);
                        }
                    }
                    // This runs for every errorCode 0 response, even when the data is null.
                    callInitIconViettelPlus(MainActivity.this, info);
                }
            }

            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();

    }

    private void callLoadInfo(boolean isGetPoint) {
        if (StringUtils.isNullOrEmpty(mToken.getToken())) return;
        new CachedResponseCallback<VtIdAccountInfoResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder stringBuilder = new StringBuilder(StringTable.get(6520));
                return CacheKeyUtils.appendPhoneNumber(mToken, stringBuilder);
            }

            @Override
            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getInfoViettelId(mToken.getToken());
            }

            @Override
            public void onGetResult(VtIdAccountInfoResult info) {
                if (info.getErrorCode() == 0) {
                    accountInfo = info.getData();
                    if (accountInfo != null) {
                        mToken.setUserInfoViettelId(accountInfo);
                        mToken.setPointVtId(Integer.parseInt(accountInfo.getPoint_can_used()));
                        mToken.saveData(MainActivity.this);
                    }
                    // When isGetPoint is true, the draw screen opens even if accountInfo is null.
                    // Otherwise the account screen opens only when both accountInfo and codes are
                    // non-null.
                    if (isGetPoint) {
                        Intent openActivity = new Intent(MainActivity.this, VtIdQuaySoTrungThuongActivity.class);
                        startActivity(openActivity);
                    } else {
                        if (accountInfo != null && codes != null) {
                            callMoveToAccountInformation(MainActivity.this, (Serializable) codes, accountInfo);
                        }
                    }
                } else {
                    // Any exception thrown while showing the toast is ignored.
                    try {
                        Toast.showToast(MainActivity.this, info.getMessage());

                    } catch (Exception e) {
                    }

                }
            }

            @Override
            public void onGetError() {
                // Any exception thrown while showing the fallback error toast is ignored.
                try {
                    Toast.showToast(MainActivity.this, getString(R.string.error_fail_default));

                } catch (Exception e) {
                }
            }
        }.loadCacheOrCallApi();

    }

    private void checkUpdate(GetSettingV3Result.SettingModel setting) {
        // The dialog appears only when there is an update description and checkForceUpdate also
        // agrees.
        if (!TextUtils.isEmpty(setting.getDescriptionUpdateAndroid()) && checkForceUpdate(setting)) {
            new NCheckUpdateDialog(this, setting).show();
        }
    }

    private void checkUpdateTammi(GetSettingV3Result.SettingModel setting) {
        if (mToken == null
                || mToken.getToken() == null
                || mToken.getToken().isEmpty()) {
            return;
        }
        // A value of "1" turns the Tammi popup off. A null setting still goes on to the check.
        if (setting != null && "1".equals(setting.getOffPopupUpdateTammi())) {
            return;
        }
        NetWorkController.checkPopupTammi(mToken.getToken(), new ViettelCallback<CheckPopupTammiModel>() {
            @Override
            public void onViettelSuccess(Call<CheckPopupTammiModel> call, Response<CheckPopupTammiModel> response) {
                if (response != null
                        && response.body() != null
                        && response.body().getErrorCode() == 0
                        && response.body().getData() != null
                        && response.body().getData().getConfigSegment() != null) {
                    new NCheckUpdateTammiDialog(MainActivity.this, response.body()
                            .getData().getConfigSegment()).show();
                }
            }

            @Override
            public void onViettelFailure(Call<CheckPopupTammiModel> call) {

            }
        });

    }

    /**
     * Versions come as "v&lt;name&gt;b&lt;build&gt;"; type 1 checks a version range, type 2 a newer build.
     */
    private boolean checkForceUpdate(GetSettingV3Result.SettingModel setting) {
        // Only force types 1 and 2 can return true; any other type returns false.
        int typeForceUpdate = setting.getTypeForceUpdate();
        String rangeVersionUpdateANDROID = setting.getRangeVersionUpdateAndroid();

        // Update types 3 and 4 force nothing unless isViettleUser() is true. Every other update
        // type is always checked.
        if ((setting.getUpdateTypeAndroid() != 3 && setting.getUpdateTypeAndroid() != 4) || mToken.isViettleUser()) {
            if (typeForceUpdate == 1 && !TextUtils.isEmpty(rangeVersionUpdateANDROID)) {
                // Only the first two comma-separated entries are read, and a single entry never
                // forces an update.
                String[] listVersion = rangeVersionUpdateANDROID.split(",");
                if (listVersion.length > 1) {
                    String[] firstVersion = listVersion[0].split("b");
                    String[] lastVersion = listVersion[1].split("b");
                    // Only the name parts before "b" are compared with "v7.34", using
                    // String.compareTo, so the order is character by character. For a range
                    // "v7.30b100,v7.40b200", "v7.30" <= "v7.34" <= "v7.40" holds and the update is
                    // forced. Both ends must also carry a part after "b".
                    if (firstVersion[0].compareTo("v7.34") <= 0 && lastVersion[0].compareTo("v7.34") >= 0 && firstVersion.length > 1 && lastVersion.length > 1) {
                        return true;
                    }
                }
            }
            if (typeForceUpdate == 2 && !TextUtils.isEmpty(setting.getVersionAndroid())) {
                String[] version = setting.getVersionAndroid().split("b");
                try {
                    // The build is the part after the first "b". For example, "v7.40b950" gives
                    // 950, which is above 911, so the update is forced. A missing "b" part or a
                    // non-numeric build lands in the catch and the method returns false.
                    if (Integer.parseInt(version[1]) > 911) {
                        return true;
                    }

                } catch (Exception e) {
                }
            }
            return false;
        }
        return false;
    }
}
