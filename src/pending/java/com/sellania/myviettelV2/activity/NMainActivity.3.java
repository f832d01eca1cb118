package com.sellania.myviettelV2.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.contact.ContactActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.eventbus.EventbusCallApiVtidGetAccountInfoSuccess;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtecommerce.base.model.UserModelEcom;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.customview.UIBottomBarCustom;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.dialog.NCheckUpdateTammiDialog;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.myviettelV2.model.CheckPopupTammiModel;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class NMainActivity extends NBaseActivity
        implements OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {

    private boolean mIsPreToPosClicked = false;
    public FragmentPackage mFragmentPackage;
    private static volatile NMainActivity mainActivity;
    private boolean mIsNeedShowPolicyPopup = false;
    private boolean mCheckLog = false;
    private BlockHotData itemHot;
    private String comeFromChatBot = "";
    private ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel;
    private final List<FooterModel> mListFooterModel = new ArrayList<>();
    private final List<String> mListFooterCode = new ArrayList<>();
    private int mPosTabViettelPlus = 2;
    private GetSettingV3Result getSettingV3Result;
    View backDrop;
    FloatingActionButton fapAdd;
    RecyclerView rcvFapAddHome;
    UIBottomBarCustom uiBottomBarCustom;

    private static int typeService;

    /**
     * Needs a non-empty token. The response is cached for the session under "ACC_OF_CONTRACT_"
     * plus what appendPhoneNumber adds from the token, and errors are ignored.
     */
    private void getAccOfContract() {
        if (null == mToken || null == mToken.getToken() || mToken.getToken().isEmpty()) {
            return;
        }
        new CachedResponseCallback<AccResult>() {

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder builder = new StringBuilder("ACC_OF_CONTRACT_");
                return ActivityCallbackHub.appendPhoneNumber(mToken, builder);
            }

            @Override
            public Call<AccResult> onCreateCallIfNeed() {
                return DomainSwitcher
                        .getInstance()
                        .getApiClient(GEMViettelAPI.class)
                        .getAccOffContract(
                                mToken.getToken(), "all"
                        );
            }

            @Override
            public void onGetResult(AccResult result) {
                if (result.getErrorCode() == 0 && result.getData() != null) {
                    ArrayList<String> listSuggestAcc = new ArrayList<>();
                    // The saved list is parsed only when the preference exists. Otherwise the
                    // merge starts from an empty list.
                    if (mPref.getString(GEMConstants.LIST_ACCOUNT_SUGGEST, null) != null) {
                        listSuggestAcc = new Gson().fromJson(
                                mPref.getString(GEMConstants.LIST_ACCOUNT_SUGGEST, ""),
                                new TypeToken<ArrayList<String>>() {
                                }.getType()
                        );
                    }
                    // Merges the server accounts into the saved suggestion list without
                    // duplicates. Existing order is kept and new ones are appended: saved
                    // ["a","b"] plus result ["b","c"] gives ["a","b","c"].
                    for (AccDataModel accDataModel : result.getData()) {
                        boolean isExist = false;
                        for (String savedAcc : listSuggestAcc) {
                            if (savedAcc.equals(accDataModel.getAccount())) {
                                isExist = true;
                                break;
                            }
                        }
                        if (!isExist) {
                            listSuggestAcc.add(accDataModel.getAccount());
                        }
                    }
                    mPref.putString(GEMConstants.LIST_ACCOUNT_SUGGEST, new Gson().toJson(listSuggestAcc));
                }
            }

            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }

    /**
     * Everything here runs only with a non-empty token. Settings are requested first, then the
     * account info, which is cached for the session, and finally the contract accounts.
     */
    private void checkVersion() {
        if (mToken != null && mToken.getToken() != null && !mToken.getToken().isEmpty()) {
            callGetSettingV3();

            final CachedResponseCallback<VtIdAccountInfoResult> caller = new CachedResponseCallback<VtIdAccountInfoResult>() {
                @Override
                public CacheType cacheType() {
                    return CacheType.InSession;
                }

                @Override
                public String key() {
                    final StringBuilder b = new StringBuilder("GET_VT_PLUS_ACC_INFO_");
                    return ActivityCallbackHub.appendPhoneNumber(mToken, b);
                }

                @Override
                public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                    return DomainSwitcher
                            .getInstance()
                            .getApiClient(GEMViettelAPI.class)
                            .vtidGetAccountInfo(mToken.getToken());
                }

                @Override
                public void onGetResult(final VtIdAccountInfoResult result) {
                    if (null != result.getData()) {
                        // Every step in this try depends on the ones before it. A non-numeric
                        // point_can_used makes Integer.valueOf throw, which skips the rank icon
                        // update and the event post.
                        try {
                            NMainActivity.setVtIdAccountInfoResult(NMainActivity.this, result);
                            UserModel.loadData(NMainActivity.this).setUserInfoViettelId(
                                    result.getData()
                            );
                            UserModel.loadData(NMainActivity.this).setPointVtId(
                                    Integer.valueOf(result.getData().getPoint_can_used())
                            );
                            // The static instance is read again rather than using this activity,
                            // and both it and the fragment are null-checked, because cleanActivity
                            // may have cleared the static field before the response arrives.
                            if (getInstance() != null
                                    && getInstance().mFragmentPackage != null) {
                                getInstance().mFragmentPackage
                                        .setIconRankViettelPlus(result.getData());
                            }
                            EventBus.getDefault().f(
                                    new EventbusCallApiVtidGetAccountInfoSuccess()
                            );
                        } catch (final Exception ex) {
                            MyLogger.log(ex);
                        }
                        // This sits outside the try, so the tab icon refresh still runs when a
                        // step above has thrown.
                        NMainActivity.invokeInitIconViettelPlusByDrawable(NMainActivity.this, result);
                    }
                }

                @Override
                public void onGetError() {

                }
            };
            caller.loadCacheOrCallApi();

            getAccOfContract();
        }
    }

    private void checkShowPopupTT08(GetSettingV3Result.PopupTT08 popupTT08) {
        if (mToken != null && !mToken.getToken().isEmpty() && popupTT08 != null && popupTT08.getEnable() == 1) {
            SharedPref mPref = new SharedPref(this);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            String dateNow = com.alibaba.module.android.mini.app.windvane.util.b.h(simpleDateFormat);
            // The show counter is kept per phone number and per day. When the saved date differs
            // from today's formatted date, the count is reset to 0 before it is read.
            String saveDate = mPref.getString(GEMConstants.KEY_COUNT_TIME_SHOW_UPDATE_TT08 + mToken.getPhoneNumber(), "");
            if (!dateNow.equals(saveDate)) {
                //clear dem
                mPref.putInt(GEMConstants.KEY_COUNT_SHOW_UPDATE_TT08 + mToken.getPhoneNumber(), 0);
            }
            int countShowTT08 = mPref.getInt(GEMConstants.KEY_COUNT_SHOW_UPDATE_TT08 + mToken.getPhoneNumber(), 0);
            // With countShowDaily 2 and two shows already today, nothing is requested until the
            // date changes. A countShowDaily of 0 or less means the popup never shows.
            if (countShowTT08 >= popupTT08.getCountShowDaily()) {
                return;
            }

            DialogUtils.showProgressDialog(this);
            CommonCallback<PopupTT08Response> callback = new CommonCallback<PopupTT08Response>(this) {
                @Override
                public void onSuccess(Call<PopupTT08Response> call, Response<PopupTT08Response> response) {
                    DialogUtils.hideProgressDialog();
                    if (response != null && response.body() != null && response.body().getErrorCode() == 0) {
                        new DialogPopupUpdate(NMainActivity.this, response.body().getData()).show();
                        //update count show
                        int newValue = countShowTT08 + 1;
                        mPref.putInt(GEMConstants.KEY_COUNT_SHOW_UPDATE_TT08 + mToken.getPhoneNumber(), newValue);
                        mPref.putString(GEMConstants.KEY_COUNT_TIME_SHOW_UPDATE_TT08 + mToken.getPhoneNumber(),
                                com.alibaba.module.android.mini.app.windvane.util.b.h(simpleDateFormat));
                    }
                }
            };
            NetWorkController.validateSubscriberTT08(mToken.getToken(), callback);
        }
    }

    private void checkUpdateTammi(GetSettingV3Result.SettingModel configSegment) {
        if (mToken == null || mToken.getToken() == null || mToken.getToken().isEmpty()) {
            return;
        }

        // A configSegment with offPopupUpdateTammi equal to "1" turns the popup off. A null
        // configSegment does not.
        if (configSegment != null) {
            String isOffOptional = configSegment.getOffPopupUpdateTammi();
            if ("1".equals(isOffOptional)) {
                return;
            }
        }

        ViettelCallback<CheckPopupTammiModel> callback = new ViettelCallback<CheckPopupTammiModel>() {
            @Override
            public void onViettelSuccess(Call<CheckPopupTammiModel> call, Response<CheckPopupTammiModel> response) {
                // The dialog needs error code 0 and a config segment. All other responses and
                // failures show nothing.
                if (response != null && response.body() != null && response.body().getErrorCode() == 0
                        && response.body().getData() != null && response.body().getData().getConfigSegment() != null) {
                    new NCheckUpdateTammiDialog(NMainActivity.this, response.body().getData().getConfigSegment()).show();
                }
            }

            @Override
            public void onViettelFailure(Call<CheckPopupTammiModel> call) {
            }
        };
        NetWorkController.checkPopupTammi(mToken.getToken(), callback);
    }

    private void fbTrackLogLoginSuccess() {
        // mCheckLog makes the homepage view log at most once per activity instance.
        if (!UserModel.loadData(this).getToken().isEmpty() && !this.mCheckLog) {
            FBLoggerUtil.getFBLoggerUtil().logViewedHomepage(this.mContext, "home_page");
            this.mCheckLog = true;
        }
    }

    @SuppressLint("Range")
    private ArrayList<ContactSync2> getAllContacts() {
        // Rows go into sets, so duplicates are dropped as far as ContactSync2 equality decides.
        // The returned order follows the set, not the name sort in the query.
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        ArrayList arrayList = new ArrayList();
        Cursor query = null;
        try {
            query = getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone._ID,
                            ContactsContract.CommonDataKinds.Phone._ID,
                            ContactsContract.CommonDataKinds.Phone.TYPE
                    },
                    ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER,
                    null,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");

            query.moveToFirst();

            while (!query.isAfterLast()) {
                query.getInt(query.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                int contactIdInPhone = query.getInt(query.getColumnIndex(ContactsContract.Contacts._ID));
                int typePhone = query.getInt(query.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                String type = "other";
                // Both TYPE_MAIN and TYPE_MOBILE map to "main". Any type not listed stays "other".
                switch (typePhone) {
                    case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                        type = "home";
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_MAIN:
                        type = "main";
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                        type = "work";
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                        type = "main";
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE:
                        type = "workmobile";
                        break;
                    default:
                        break;
                }
                String phoneNumber = query.getString(query.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String displayName = query.getString(query.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

                ContactSync contactSync = new ContactSync(displayName, phoneNumber, type, contactIdInPhone);
                contactSync.setTypePhone(typePhone);
                hashSet.add(contactSync);

                ContactSync2 contactSync2 = new ContactSync2(displayName, phoneNumber, type, "");
                contactSync2.updateData(contactSync);
                hashSet2.add(contactSync2);
                query.moveToNext();
            }
        } catch (Exception e) {
            // contacts read before the failure are still returned
        } finally {
            // Closing in finally releases the cursor on both the normal path and the exception
            // path.
            if (query != null) {
                query.close();
            }
            arrayList.addAll(hashSet2);
        }
        return arrayList;
    }

    @SuppressLint("Range")
    private ArrayList<ContactSync2> getContactsFromSim() {
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        ArrayList arrayList = new ArrayList();
        try {
            String contactType = "main";
            int contactIdInPhone;

            Cursor cursor = getContentResolver().query(Uri.parse("content://icc/adn"), null, null, null, null);
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String number = cursor.getString(cursor.getColumnIndex("number"));
                contactIdInPhone = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                // A missing name or number becomes an empty string, so the contact objects never
                // hold null text.
                if (name == null) name = "";
                if (number == null) number = "";
                ContactSync contactSync = new ContactSync(name, number, contactType, contactIdInPhone);
                contactSync.setNumberSim(true);
                hashSet.add(contactSync);
                contactSync.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
                ContactSync2 contactSync2 = new ContactSync2(
                        name,
                        number,
                        contactType,
                        "2131234082"
                );
                contactSync2.updateData(contactSync);
                contactSync2.setNumberSim(true);
                // Runs after updateData so the SIM entry ends with id -1 whatever updateData
                // copied from contactSync.
                contactSync2.setContactIdInPHone(-1);
                hashSet2.add(contactSync2);
            }
            arrayList.addAll(hashSet2);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        return arrayList;
    }

    private void chooseContact(String typeContact) {
        Intent intent = new Intent(this, ContactActivity.class);
        intent.putExtra("KEY_CONTACT_RESULT", typeContact);
        // The picked contact comes back to this activity with request code 111.
        startActivityForResult(intent, 111);
    }

    /**
     * Keeps only blocks whose type is in mValidListTabBlockType, in input order.
     */
    private List<TabConfigModel> getListBlockValid(List<TabConfigModel> data) {
        List<TabConfigModel> listTabBlockValid = new ArrayList<>();
        for (TabConfigModel item : data) {
            if (mValidListTabBlockType.contains(item.getBlockType())) {
                // For these block types, a block with is_migrate "0" is dropped. A missing flag
                // throws inside the try and the block is kept.
                if (item.getBlockType().equals("blk_account_info") || item.getBlockType().equals("BANNER")
                        || item.getBlockType().equals("blk_video_hot") || item.getBlockType().equals("blk_phim_hot")
                        || item.getBlockType().equals("blk_tv360") || item.getBlockType().equals("blk_game_hot")
                        || item.getBlockType().equals("blk_news") || item.getBlockType().equals("blk_imuzik")
                        || item.getBlockType().equals("blk_banner_viettelid")
                        || item.getBlockType().equals("blk_entertainment_home")
                        || item.getBlockType().equals("blk_advertise_google")
                        || item.getBlockType().equals("blk_banner_hot_home")
                        || item.getBlockType().equals("blk_promotion_for_you")) {
                    try {
                        if (item.getIs_migrate().equals("0")) {
                            continue;
                        }
                    } catch (Exception e) {
                        // a block without migrate flag is kept
                    }
                }
                // The account info block is dropped when there is no token.
                if (item.getBlockType().equals("blk_account_info")
                        && StringUtils.isNullOrEmpty(mToken.getToken())) {
                    continue;
                }
                if (mValidListTabBlockType.contains(item.getBlockType())) {
                    listTabBlockValid.add(item);
                }
            }
        }
        return listTabBlockValid;
    }

    private boolean rotate = false;

    private void getConfigSmartOtp() {
        if (mToken != null && mToken.getToken() != null && !mToken.getToken().isEmpty()) {
            String smartID = PreferenceManager.getDefaultSharedPreferences(this).getString("SMART_KEY", "");
            CommonCallback<ConfigSmartOtpResponse> callback = new CommonCallback<ConfigSmartOtpResponse>(this) {
                @Override
                public void onSuccess(Call<ConfigSmartOtpResponse> call, Response<ConfigSmartOtpResponse> response) {
                    // On any non-success body the stored config is overwritten with an empty
                    // string, so an earlier config is not reused. commit writes synchronously
                    // before returning.
                    if (response != null && response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        String config = GsonUtils.getToJson(response.body().getData(), ConfigSmartOtpResponse.Data.class);
                        PreferenceManager.getDefaultSharedPreferences(NMainActivity.this).edit().putString("SMART_CONFIG", config).commit();
                    } else {
                        PreferenceManager.getDefaultSharedPreferences(NMainActivity.this).edit().putString("SMART_CONFIG", "").commit();
                    }
                }
            };
            NetWorkController.getConfigSmartOtp(
                    UserModel.loadData(this).getToken(),
                    Utilities.getIMEI(ApplicationController.getInstance()),
                    smartID,
                    callback);
        }
    }

    public static boolean isPreToPosClicked2(NMainActivity instance) {
        return instance.mIsPreToPosClicked;
    }

    public static boolean isNeedShowPolicyPopup(NMainActivity instance) {
        return instance.mIsNeedShowPolicyPopup;
    }

    public static ChangeProvinceCodeCampaignResult.ListProvinceModel getListProvinceModel(NMainActivity instance) {
        return instance.listProvinceModel;
    }

    public static BlockHotData getItemHot(NMainActivity instance) {
        return instance.itemHot;
    }

    public static List getListFooterCode(NMainActivity instance) {
        return instance.mListFooterCode;
    }

    public static List getListFooterModel(NMainActivity instance) {
        return instance.mListFooterModel;
    }

    /**
     * May return null once cleanActivity has run, so callers must check.
     */
    public static NMainActivity getInstance() {
        return mainActivity;
    }

    private static void cleanActivity() {
        mainActivity = null;
    }

    public static int getTypeService() {
        return typeService;
    }

    private void hideFapMode() {
        // Resets rotate so the next toggle starts from the closed state.
        rotate = false;
        rcvFapAddHome.setVisibility(View.GONE);
        backDrop.setVisibility(View.GONE);
        fapAdd.setImageResource(com.sellania.myviettel.R.drawable.add_menu_home);
    }

    /**
     * Returns "tab_shop_vas" only for that exact extra. Any other non-null extra gives "tab_shop",
     * and no extra gives null.
     */
    private String comeFromChatBot() {
        if (getIntent() != null && getIntent().getStringExtra("comeFromChatBotToMainShop") != null &&
                getIntent().getStringExtra("comeFromChatBotToMainShop").equals("tab_shop_vas")) {
            return "tab_shop_vas";
        } else if (getIntent() != null && getIntent().getStringExtra("comeFromChatBotToMainShop") != null) {
            return "tab_shop";
        }
        return null;
    }

    /**
     * Keeps only the text between the first and second "v": "v7.34" becomes "7.34". A string with
     * no "v" is returned unchanged.
     */
    private String convertVersion(String str) {
        String result = "";
        String[] parts = str.split("v");
        if (parts.length > 1)
            result = parts[1];
        else {
            result = str;
        }
        return result;
    }

    /**
     * Returns -1 when the old version is lower, 1 when it is higher and 0 when equal.
     * Dot-separated parts are compared as integers, so "1.10" against "1.9" gives 1, not the text
     * order. Every part must be numeric, or Integer.valueOf throws NumberFormatException.
     */
    private int compareVersionNames(String oldVersionName, String newVersionName) {
        int res = 0;

        String[] oldNumbers = oldVersionName.split("\\.");
        String[] newNumbers = newVersionName.split("\\.");

        // To avoids IndexOutOfBounds
        int maxIndex = Math.min(oldNumbers.length, newNumbers.length);

        for (int i = 0; i < maxIndex; i++) {
            int oldVersionPart = Integer.valueOf(oldNumbers[i]);
            int newVersionPart = Integer.valueOf(newNumbers[i]);

            if (oldVersionPart < newVersionPart) {
                res = -1;
                break;
            } else if (oldVersionPart > newVersionPart) {
                res = 1;
                break;
            }
        }

        // If versions are the same so far, but they have different length...
        if (res == 0 && oldNumbers.length != newNumbers.length) {
            res = (oldNumbers.length > newNumbers.length) ? 1 : -1;
        }

        return res;
    }

    private int getFooterIconResID(String fooderCode) {
        // An unknown footer code falls back to the community selector, the same icon as
        // "entertain".
        int fooderResID = com.sellania.myviettel.R.drawable.community_tab_new_v5_selector;
        if ("home".equals(fooderCode)) {
            fooderResID = com.sellania.myviettel.R.drawable.home_tab_new_v5_selector;
        } else if ("telecom".equals(fooderCode)) {
            fooderResID = R.drawable.package_tab_new_v6_selector;
        } else if ("viettel_plus".equals(fooderCode)) {
            fooderResID = com.sellania.myviettel.R.drawable.viettel_tab_new_v5_selector;
        } else if ("vtshop".equals(fooderCode)) {
            fooderResID = com.sellania.myviettel.R.drawable.store_tab_new_v5_selector;
        } else if ("entertain".equals(fooderCode)) {
            fooderResID = com.sellania.myviettel.R.drawable.community_tab_new_v5_selector;
        }
        return fooderResID;
    }

    /**
     * Requires mToken and its user type to be non-null, since both are dereferenced without
     * checks.
     */
    private UserModelEcom getUserModelEcom() {
        UserModelEcom userModelEcom = new UserModelEcom();
        userModelEcom.setToken(mToken.getToken());
        userModelEcom.setVersionApp("7.34");
        UserModelEcom.UserType userType = new UserModelEcom.UserType(
                mToken.getUserType().getType(),
                mToken.getUserType().getTypeName(),
                mToken.getUserType().getUserType(),
                mToken.getUserType().getUserTypeName()
        );
        userModelEcom.setUserType(userType);
        userModelEcom.setServiceType(mToken.getServiceType());
        return userModelEcom;
    }

    /**
     * Set icon Viettel Plus by drawable
     *
     * @param mVtIdAccountInfoResult VtIdAccountInfoResult
     */
    private void initIconViettelPlusByDrawable(VtIdAccountInfoResult mVtIdAccountInfoResult) {
        if (mVtIdAccountInfoResult == null ||
                mVtIdAccountInfoResult.getData() == null ||
                mVtIdAccountInfoResult.getData().getRankType() == null ||
                getSettingV3Result == null ||
                getSettingV3Result.getVtIdIconRank() == null) {
            return;
        }
        String iconTabViettelPlus = null;
        String iconClickTabViettelPlus = null;

        // Only ranks "1" to "5" pick an icon group. Any other rank leaves both icons null and
        // returns below without changing the tab.
        switch (mVtIdAccountInfoResult.getData().getRankType()) {
            case "1":
                iconTabViettelPlus = getSettingV3Result.getVtIdIconRank().getIconGroup1().getIcon();
                iconClickTabViettelPlus = getSettingV3Result.getVtIdIconRank().getIconGroup1().getIconClick();
                break;
            case "2":
                iconTabViettelPlus = getSettingV3Result.getVtIdIconRank().getIconGroup2().getIcon();
                iconClickTabViettelPlus = getSettingV3Result.getVtIdIconRank().getIconGroup2().getIconClick();
                break;
            case "3":
                iconTabViettelPlus = getSettingV3Result.getVtIdIconRank().getIconGroup3().getIcon();
                iconClickTabViettelPlus = getSettingV3Result.getVtIdIconRank().getIconGroup3().getIconClick();
                break;
            case "4":
                iconTabViettelPlus = getSettingV3Result.getVtIdIconRank().getIconGroup4().getIcon();
                iconClickTabViettelPlus = getSettingV3Result.getVtIdIconRank().getIconGroup4().getIconClick();
                break;
            case "5":
                iconTabViettelPlus = getSettingV3Result.getVtIdIconRank().getIconGroup5().getIcon();
                iconClickTabViettelPlus = getSettingV3Result.getVtIdIconRank().getIconGroup5().getIconClick();
                break;
        }
        if (iconTabViettelPlus == null && iconClickTabViettelPlus == null) {
            return;
        }

        // The Viettel Plus tab sits at index mPosTabViettelPlus, which is 2 by default. With fewer
        // footer items than that the icons are not applied.
        if (mListFooterModel.size() > mPosTabViettelPlus) {
            mListFooterModel.get(mPosTabViettelPlus).setIcon(iconTabViettelPlus);
            mListFooterModel.get(mPosTabViettelPlus).setIconClick(iconClickTabViettelPlus);
            uiBottomBarCustom.notifyDataSetChanged();
        }
    }
}
