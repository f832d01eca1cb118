/*
 * Shows the all-packages screen. In onCreate it reads the package lists and selection state that a
 * caller left in AllPackageDataHolder, clears the holder, and replaces any null list with an empty
 * one. It then adds one fragment into frame_info_detail: a TabFragmentData for a gift group, or a
 * TabFragmentDataUssdUpgrade filled by setDataTabUssdUpgrade. The DIY menu entry is decided here
 * too, from passed DIY JSON, a preference flag, the user model and, for eligible users, a network
 * call whose callbacks update the tab. While the activity is started, a main-looper handler logs
 * one view-package event after 60 seconds, and onStop and onDestroy cancel it.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quarefen.myviettel.model.diyv2.DIYDataV2;
import com.quarefen.myviettel.model.diyv2.DIYResultV2;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.featureupdate.FeatureUpdateNavigationInterceptor;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentData;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssdUpgrade;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.PromotionCtkm;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import loader.ClassInitializer;

import retrofit2.Call;
import retrofit2.Response;

public class AllPackageActivity extends NBaseActivity {
    public static final String DATA_HOT = null;
    public static final String DATA_NEW = "data_new";
    public static final String DATA_ADDON = "data_addon";
    public static final String DATA_INTERNATIONAL = "data_international";
    public static final String ALL_PACK_HOT = null;
    public static final String ALL_PACK_EVENT = "all_pack_event";
    public static final String ALL_PACK_PERSONAL = "all_pack_personal";
    public static final String ALL_PACK_USSD = "all_pack_ussd";
    public static final String ALL_PACK = "all_pack";
    /**
     * Replaced with a fresh instance that carries the gift phone number when the gift branch of
     * onCreate runs.
     */
    public TabFragmentData tabData;
    private TabFragmentDataUssdUpgrade tabUssdUpgrade;
    /**
     * Compared with ALL_PACK in setDataTabUssdUpgrade; a null value is allowed and skips that
     * branch.
     */
    private String typePack = "";
    private String phoneGift = "";
    private String nameContact = "";
    /**
     * "1" forces the upgrade tab even when currentIndex points at a gift group.
     */
    private String isShowAll = "";
    /**
     * Parsed from jsonDiyData in onCreate; when it is non-null the DIY network fetch and the local
     * DIY menu insertion are both skipped.
     */
    private DIYDataV2 itemPackage;
    private String jsonDiyData;

    /**
     * Any nonzero value makes applyDiyData set callDIYSuccess to true.
     */
    private int callDIY = 0;

    ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> mListPackageHot = new ArrayList<>();
    ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> mListPackageEvent = new ArrayList<>();
    ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackage4U = new ArrayList<>();
    /**
     * Starts as the list from the holder, and setDataTabUssdUpgrade appends the flattened
     * data_addon and data_hot groups to it.
     */
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageHotAll = new ArrayList<>();
    /**
     * Flattened contents of every event group, filled only by setDataTabUssdUpgrade.
     */
    private final ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageEventAll = new ArrayList<>();
    private ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> mListPackageData = new ArrayList<>();
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListMMSQT = new ArrayList<>();
    ArrayList<ItemMenu> lstPackType = new ArrayList<>();
    private ArrayList<PromotionCtkm> promotionCtkmList = new ArrayList<>();
    /**
     * Used as an index into both lstPackType and mListPackageHot, and bounds-checked separately
     * against each.
     */
    private int currentIndex = 0;
    private String currentPack = "";

    /**
     * Holds the 60-second tracking post, so onStart, onStop and onDestroy can remove it.
     */
    private Handler logGamiHandler;

    static {
        ClassInitializer.initialize(AllPackageActivity.class, 43000, 43001);
    }

    @Override
    public void initTheme() {

    }

    @Override
    public void initView() {

    }

    /**
     * Adds the fragment on top of the frame and puts it on the back stack. commitAllowingStateLoss
     * lets the commit go through after state is saved. Any exception is swallowed, which leaves
     * the frame without that fragment.
     */
    private void addFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        try {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.frame_info_detail, fragment, null);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }


    /**
     * Joins every group's tag-cycle list in group order and skips null or empty ones; duplicates
     * are kept. Example: groups with [A,B], [] and [C] give [A,B,C].
     */
    private List<String> getListTagCycle(List<GetPromotionDataUssdResult.ListPromotionUssdModel> list) {
        List<String> lst = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GetPromotionDataUssdResult.ListPromotionUssdModel pack = list.get(i);
            if (pack.getTagCycleList() != null && !pack.getTagCycleList().isEmpty()) {
                lst.addAll(pack.getTagCycleList());
            }
        }

        return lst;
    }

    /**
     * Passed as a method reference to FeatureUpdateNavigationInterceptor.check in onCreate.
     */
    void finishActivity() {
        finish();
    }

    /**
     * Runs 500 ms after the upgrade tab is added. It does nothing when no DIY data was parsed from
     * the holder's JSON.
     */
    private void applyDiyData() {
        if (itemPackage != null && tabUssdUpgrade != null) {
            tabUssdUpgrade.setDataDiyDataSuccess(itemPackage, currentIndex);
            tabUssdUpgrade.callDIYSuccess = this.callDIY != 0;
        }

    }

    void setDataTabUssdUpgrade() {
        GetPromotionDataUssdResult dataUssdResult = new GetPromotionDataUssdResult();
        // With no data groups, the hot groups are used instead. They go into a new list, so the
        // list received from the holder is not changed.
        if (mListPackageData == null || mListPackageData.isEmpty()) {
            this.mListPackageData = new ArrayList<>();
            this.mListPackageData.addAll(this.mListPackageHot);
        }
        dataUssdResult.setData(this.mListPackageData);
        dataUssdResult.setPromotionCtkmList(this.promotionCtkmList);
        tabUssdUpgrade.setDataUssdResult(dataUssdResult);
        tabUssdUpgrade.setPackType(this.lstPackType);
        // The menu tab is empty when currentIndex is outside lstPackType. Otherwise it is
        // currentPack, replaced by the name of the first data group whose type equals it. Example:
        // currentPack "data_new" and a group of that type named "New" gives "New".
        if (currentIndex < 0 || currentIndex >= lstPackType.size()) {
            tabUssdUpgrade.setMenuTab("");
        } else {
            tabUssdUpgrade.setMenuTab(currentPack);
            for (GetPromotionDataUssdResult.ListPromotionUssdModel result : mListPackageData) {
                if (result.getType().equals(currentPack)) {
                    tabUssdUpgrade.setMenuTab(result.getName());
                    break;
                }
            }
        }
        // Only the first group of type "myvt_ntdt" supplies its package list and introduction.
        if (!mListPackageData.isEmpty()) {
            for (int i = 0; i < mListPackageData.size(); i++) {
                GetPromotionDataUssdResult.ListPromotionUssdModel result = mListPackageData.get(i);
                if (result.getType().equals("myvt_ntdt")) {
                    tabUssdUpgrade.setPackageMyvtNtdt(result.getList(), result.getIntroduce());
                    break;
                }
            }
        }

        // Appends rather than replaces, so anything already in mListPackageHotAll from the holder
        // stays ahead of these packages.
        for (GetPromotionDataUssdResult.ListPromotionUssdModel listDATAHot : mListPackageHot) {
            if (listDATAHot.getType().equals(DATA_ADDON) || listDATAHot.getType().equals("data_hot")) {
                mListPackageHotAll.addAll(listDATAHot.getList());
            }
        }
        // For ALL_PACK this overrides the menu tab chosen above with the name of the hot group at
        // currentIndex.
        if (typePack != null && typePack.equals(ALL_PACK)) {
            tabUssdUpgrade.setMenuTab(mListPackageHot.get(currentIndex).getName());
        }
        // The gift group at currentIndex is converted package by package into DataModel items, and
        // the gift phone number and contact name go with it.
        if (currentIndex >= 0 && currentIndex < mListPackageHot.size() &&
                mListPackageHot.get(currentIndex).getType().equals("data_gift")) {

            ArrayList<DataModel> lstDataGift = new ArrayList<>();
            for (GetPromotionDataUssdResult.PromotionUssdModel ussdModel :
                    mListPackageHot.get(currentIndex).getList()) {
                lstDataGift.add(ussdModel.convertToDataGift());
            }
            tabUssdUpgrade.setPackageDonate(lstDataGift);
            tabUssdUpgrade.setPhoneNumberDonate(phoneGift);
            tabUssdUpgrade.setNameContactDonate(nameContact);
        }


        tabUssdUpgrade.setListPackageHot(mListPackageHotAll, getListTagCycle(mListPackageHot));

        // Event groups with a null list are skipped. The event list is handed over only when at
        // least one group exists.
        if (mListPackageEvent != null && !mListPackageEvent.isEmpty()) {
            for (GetPromotionDataUssdResult.ListPromotionUssdModel listEvent : mListPackageEvent) {
                if (listEvent.getList() != null) {
                    mListPackageEventAll.addAll(listEvent.getList());
                }
            }
            tabUssdUpgrade.setListPackageEvent(mListPackageEventAll, getListTagCycle(mListPackageEvent));
        }

        if (mListPackage4U != null && !mListPackage4U.isEmpty()) {
            tabUssdUpgrade.setListPackagePersonal(this.mListPackage4U);
        }
        if (mListMMSQT != null && !mListMMSQT.isEmpty()) {
            tabUssdUpgrade.setListPackageMMSQT(this.mListMMSQT);
        }

        // Every setter above runs before the fragment is added.
        this.addFragment(tabUssdUpgrade);


        // new Handler() binds to the calling thread's looper. This post is not held in
        // logGamiHandler, so onStop and onDestroy do not remove it.
        new Handler().postDelayed(this::applyDiyData, 500);
    }

    /**
     * Lays content out behind the status bar and clears the translucent flag so the transparent
     * colour applies. onCreate calls it before super.onCreate.
     */
    private void setTransparentStatusbar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(getResources().getColor(com.prisator.R.color.transparent));
    }


    /**
     * Sets or clears the given bits in the window's flags and writes the attributes back. Example:
     * flags 0x5 with bits 0x4 gives 0x5 when on is true and 0x1 when it is false.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        window.setAttributes(winParams);
    }

    /**
     * Fetches DIY data with the saved token behind a progress dialog. On error code 0 it marks the
     * tab successful, puts a "DIY" menu item first if none exists, and passes the data on. On any
     * other code, or on failure, it removes the DIY item and resets the menu. A null body only
     * dismisses the dialog.
     */
    public void getDIYv2() {
        DialogUtils.showProgressDialog(this);
        Utils.getViettelAPI().getDIYV2(UserModel.loadData(this).getToken()).enqueue(new ViettelCallback<DIYResultV2>() {
            @Override
            public void onViettelSuccess(Call<DIYResultV2> call, Response<DIYResultV2> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        tabUssdUpgrade.callDIYSuccess = true;
                        ItemMenu itemdIY = new ItemMenu(0, "DIY");
                        boolean isCoDinh = false;
                        // Matches by tab name, so repeated successful calls never add a second DIY
                        // entry.
                        for (ItemMenu lst : lstPackType) {
                            if (lst.getNameTab().equals("DIY")) {
                                isCoDinh = true;
                                break;
                            }
                        }

                        if (!isCoDinh) {
                            lstPackType.add(0, itemdIY);
                            tabUssdUpgrade.setPackType(lstPackType);
                        }
                        tabUssdUpgrade.setDataDiyDataSuccess(response.body().getData(), currentIndex);
                    } else {
                        tabUssdUpgrade.callDIYSuccess = false;
                        // Removes only the first "DIY" entry and then stops.
                        for (int i = 0; i < lstPackType.size(); i++) {
                            ItemMenu itemPackage = lstPackType.get(i);
                            if (itemPackage.getNameTab().equals("DIY")) {
                                lstPackType.remove(i);
                                break;
                            }
                        }
                        tabUssdUpgrade.setPackType(lstPackType);
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<DIYResultV2> call) {
                DialogUtils.dismissProgressDialog();
                tabUssdUpgrade.callDIYSuccess = false;
                for (int i = 0; i < lstPackType.size(); i++) {
                    ItemMenu itemPackage = lstPackType.get(i);
                    if (itemPackage.getNameTab().equals("DIY")) {
                        lstPackType.remove(i);
                        break;
                    }
                }
                tabUssdUpgrade.setPackType(lstPackType);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Done before super.onCreate so the window flags are in place before the base activity
        // sets up.
        setTransparentStatusbar();
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.myviettel.R.layout.activity_all_package);
        initView();

        // Created first because the DIY branches below call setPackType on it before it is added.
        tabUssdUpgrade = new TabFragmentDataUssdUpgrade();
        tabData = new TabFragmentData();
        AllPackageDataHolder dataHolder = AllPackageDataHolder.getInstance();

        mListPackageHot = dataHolder.getListPackageHot();
        mListPackageEvent = dataHolder.getListPackageEvent();
        mListPackage4U = dataHolder.getListPackage4U();
        mListPackageHotAll = dataHolder.getListPackageHotAll();
        mListPackageData = dataHolder.getListPackageData();
        mListMMSQT = dataHolder.getListMMSQT();
        lstPackType = dataHolder.getLstPackType();
        promotionCtkmList = dataHolder.getPromotionCtkmList();
        typePack = dataHolder.getTypePack();
        currentIndex = dataHolder.getCurrentIndex();
        currentPack = dataHolder.getCurrentPack();
        phoneGift = dataHolder.getPhoneGift();
        nameContact = dataHolder.getNameContact();
        isShowAll = dataHolder.getIsShowAll();
        jsonDiyData = dataHolder.getJsonDiyData();
        callDIY = dataHolder.getCallDIY();

        // Cleared right after reading, so the handoff is one-shot. The fields here keep references
        // to the same list objects the caller stored.
        dataHolder.clear();

        // Normalising to empty lists lets the code below call size, get and iterate without null
        // checks.
        if (mListPackageHot == null) {
            mListPackageHot = new ArrayList<>();
        }
        if (mListPackageEvent == null) {
            mListPackageEvent = new ArrayList<>();
        }
        if (mListPackage4U == null) {
            mListPackage4U = new ArrayList<>();
        }
        if (mListPackageHotAll == null) {
            mListPackageHotAll = new ArrayList<>();
        }
        if (mListPackageData == null) {
            mListPackageData = new ArrayList<>();
        }
        if (mListMMSQT == null) {
            mListMMSQT = new ArrayList<>();
        }
        if (lstPackType == null) {
            lstPackType = new ArrayList<>();
        }
        if (promotionCtkmList == null) {
            promotionCtkmList = new ArrayList<>();
        }
        if (isShowAll == null) {
            isShowAll = "";
        }
        itemPackage = GsonUtils.getFromJson(jsonDiyData, DIYDataV2.class);
        if (itemPackage == null) {
            // Runs only when the stored flag is 1. A logged-in user who is not a fixed-line
            // account and whose internal flag is 1 triggers the network fetch. With no token, a
            // DIY menu entry is added locally. Any other logged-in user gets no DIY handling.
            if (mPref.getInt(Constants.KEY_ENABLE_DIY_35, 0) == 1) {
                if (!StringUtils.isNullOrEmpty(UserModel.loadData(this).getToken()) && !UserModel.loadData(this).isCoDinhAccount() && UserModel.loadData(this).getIsViettelInternal() == 1) {
                    getDIYv2();
                } else {
                    if (StringUtils.isNullOrEmpty(UserModel.loadData(this).getToken())) {
                        ItemMenu itemdIY = new ItemMenu(0, "DIY");
                        boolean isCoDinh = false;
                        for (ItemMenu lst : lstPackType) {
                            if (lst.getNameTab().equals("DIY")) {
                                isCoDinh = true;
                                break;
                            }
                        }
                        if (!isCoDinh) {
                            lstPackType.add(0, itemdIY);
                            tabUssdUpgrade.setPackType(lstPackType);
                        }
                    }

                }
            }
        }

        // Picks the fragment. An index outside the hot groups, or isShowAll "1", gives the upgrade
        // tab. A "data_gift" group at the index gives TabFragmentData with the phone number as
        // KEY_PHONE_NUMBER. Anything else gives the upgrade tab.
        if (currentIndex < 0 || currentIndex >= mListPackageHot.size() || isShowAll.equals("1")) {
            setDataTabUssdUpgrade();
        } else if (mListPackageHot.get(currentIndex).getType().equals("data_gift")) {
            Bundle arg = new Bundle();
            arg.putString("KEY_PHONE_NUMBER", phoneGift);
            this.tabData = new TabFragmentData();
            this.tabData.setArguments(arg);
            this.addFragment(this.tabData);
        } else {
            setDataTabUssdUpgrade();
        }

        // Passes this screen's key and finishActivity as the callback.
        FeatureUpdateNavigationInterceptor.check(this, "mh_tat_ca_goi_cuoc", null, null, this::finishActivity);
    }

    /**
     * Skipped once the activity is finishing or destroyed. Otherwise it adds a count of 1 under
     * "discover_view_package", and any exception from the tracker is ignored.
     */
    void trackViewPackage() {
        if (isFinishing() || isDestroyed()) return;
        try {
            TrackLogGami tracking = TrackLogGami.getInstance(getApplicationContext());
            tracking.addTrackData("discover_view_package", 1L);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        if (logGamiHandler != null)
            logGamiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Back finishes the whole activity at once instead of popping the fragments that addFragment
     * put on the back stack, and it returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Every start cancels any pending post and begins a new 60-second wait. The event is logged
     * only after 60 seconds between one start and the next stop. Example: a stop at 45 s cancels
     * it, and the next start counts from zero again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (logGamiHandler != null) logGamiHandler.removeCallbacksAndMessages(null);
        logGamiHandler = new Handler(Looper.getMainLooper());
        logGamiHandler.postDelayed(this::trackViewPackage, 60000); //1ph
    }

    @Override
    public void onStop() {
        if (logGamiHandler != null)
            logGamiHandler.removeCallbacksAndMessages(null);
        super.onStop();
    }
}
