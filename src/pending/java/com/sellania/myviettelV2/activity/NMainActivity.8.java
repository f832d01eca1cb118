package com.sellania.myviettelV2.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.core.parse.ParseModel;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.myclip.myclip_home.MyClipHomeFragment;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackNotNoiBat;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusBackPressedWhenOpenFullScreen;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusCloseNavigation;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventCloseNavigation;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.BackModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.base.model.DataTrackingECommerce;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.ui.home.EcommerceHomeFragment;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Banner;
import com.jalrolix.vtecommerce.ui.home.data.model.home.BaseHomeModel;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.customview.UIBottomBarCustom;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.eventbus.EventBusCheckVersion;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.view.MyViewPager;
import com.sellania.vietteldiscovery.R;
import io.flutter.plugin.common.MethodChannel;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import strings.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Main screen: it hosts the bottom-bar tabs and the pager, sends the user to login, and routes
 * activity results and event-bus events to the tab fragments.
 */
public class NMainActivity extends NBaseActivity implements OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {
    UIBottomBarCustom uiBottomBarCustom;
    public MyViewPager viewPager;
    public FragmentHomeNew fragmentHome;
    public FragmentPackage mFragmentPackage;
    DrawerLayout drawerLayout;
    FloatingActionButton fapAdd;
    public EcommerceHomeFragment mEcommerceHomeFragment;
    public MyClipHomeFragment mFragmentMyClip;
    RecyclerView rcvFapAddHome;
    private MethodChannel.Result resultCallBack;
    public String deepLink = "";
    public String codeDeepLink = "";
    public String filledPhoneNumberLogin = "";
    public boolean isShowListAccount = false;
    public String deepLinkSaved = "";
    public String codeDeepLinkSaved = "";
    private int mPosTabHome = 0;
    private int mPosTabTelecom = 1;
    private int mPosTabViettelPlus = 2;


    /**
     * If the login screen is already on top, it is reused through CLEAR_TOP and also receives the
     * deep-link values through its static setters. Otherwise the pending notification and URI are
     * forwarded. Both paths add the remaining extras.
     */
    @Override
    public void navigationLogin(boolean isFixAcc) {
        // The field values are copied once, so the setters and the extras carry the same values.
        String key_deep_link = deepLink;
        String key_deep_link_code = codeDeepLink;
        String key_deep_link_code_saved = codeDeepLinkSaved;
        String key_filled_phone_number = filledPhoneNumberLogin;
        Intent intent = new Intent(this, LoginV3Activity.class);
        if (ApplicationController.get().isTopActivityRunning(LoginV3Activity.class)) {
            LoginV3Activity.setDeepLink(key_deep_link);
            LoginV3Activity.setCodeDeepLink(key_deep_link_code);
            LoginV3Activity.setCodeDeepLinkSaved(key_deep_link_code_saved);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            // checkDK is 1 when isFixAcc is true, otherwise 0. It is only set when a new login
            // screen is started.
            intent.putExtra("checkDK", isFixAcc?1:0);
            // getSerializable1 takes precedence over this intent's pending_notification.
            // pending_uri is always copied from this activity's intent.
            if(getSerializable1() != null) {
                intent.putExtra("pending_notification", getSerializable1());
                intent.putExtra("pending_uri",getIntent().getStringExtra("pending_uri") );
            } else {
                intent.putExtra("pending_notification", getIntent().getSerializableExtra("pending_notification"));
                intent.putExtra("pending_uri",getIntent().getStringExtra("pending_uri") );
            }
        }
        intent.putExtra("isFixAcc", isFixAcc);
        intent.putExtra("key_deep_link", key_deep_link);
        intent.putExtra("key_deep_link_code", key_deep_link_code);
        intent.putExtra("key_filled_phone_number", key_filled_phone_number);
        startActivity(intent);
    }

    private int mPosTabCommunity = 4;
    private boolean rotate = false;
    String phoneGift = "";



    /**
     * The terms check runs only when a non-empty token exists.
     */
    public void kiemtraDieukhoan() {
        if (mToken!=null && mToken.getToken()!=null && mToken.getToken().isEmpty()==false){
            WebviewDieuKhoanViettel.startChecking(this, mToken, mPref);
        }
    }

    /**
     * Chained lookup where type 1 is province, 2 is district, and any other value is commune. Each
     * call requests the children of the previous level's code and adds that level's code and name
     * extras to the same intent. Only the commune step starts the activity. Without a network, a
     * toast is shown and the chain stops.
     */
    public void loadAreaCode(Intent intent, String codeProvinceIntent, int type, String codeProvince, String codeDistrict, String codeCommune){
        if (!NetworkUtils.isConnect(getApplicationContext())) {
            Toast.showToast(getApplicationContext(), R.string.msg_network_not_available);
            return;
        }
        com.quarefen.myviettel.network.NetWorkController.getProvinceDistrictcommune(UserModel.loadData(getApplicationContext()).getToken(), codeProvinceIntent, new CommonCallback<ProvinceResult>(mActivity) {
            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                Toast.showToast(getApplicationContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                // A null body or null data ends the chain with no toast and no activity started.
                if (response.body() != null && response.body().getData() != null) {
                    if (1 == type) {
                        ArrayList<ProvinceModel> dataRead = new ArrayList<>(response.body().getData());
                        for (ProvinceModel province: dataRead
                        ) {
                            // codeProvince, codeDistrict and codeCommune must be non-null, because
                            // equals is called on them.
                            if (codeProvince.equals(province.getCode())){
                                intent.putExtra("provinceCode", province.getCode());
                                intent.putExtra("provinceName", province.getName());
                                break;
                            }
                        }
                        // The next level is requested even when no province matched. In that case
                        // the intent has no provinceCode or provinceName.
                        loadAreaCode(intent, codeProvince, 2, codeProvince, codeDistrict, codeCommune);
                    } else if (2 == type) {
                        ArrayList<ProvinceModel> dataRead = new ArrayList<>(response.body().getData());
                        for (ProvinceModel district: dataRead
                        ) {
                            if (codeDistrict.equals(district.getCode())){
                                intent.putExtra("districtCode", district.getCode());
                                intent.putExtra("districtName", district.getName());
                                break;
                            }
                        }
                        loadAreaCode(intent, codeDistrict, 3, codeProvince, codeDistrict, codeCommune);
                    } else {
                        ArrayList<ProvinceModel> dataRead = new ArrayList<>(response.body().getData());
                        for (ProvinceModel commune : dataRead
                        ) {
                            if (codeCommune.equals(commune.getCode())) {
                                intent.putExtra("communeCode", commune.getCode());
                                intent.putExtra("communeName", commune.getName());
                                // only opened once the commune has been found
                                startActivity(intent);
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusCloseNavigation eventBusCloseNavigation) {
        closeNavigationView();
        isShowListAccount = eventBusCloseNavigation.isShowListAccount;
    }

    /**
     * Each request code identifies one caller. Only RESULT_OK results are acted on, and they are
     * expected to carry a non-null data intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200
                && resultCode == RESULT_OK) {
            uiBottomBarCustom.setCurrentItemTab(mPosTabHome);
            if (fragmentHome != null) {
                String token = mToken.getToken();
                fragmentHome.getDIY(token);

            }
        } else if (requestCode == 300
                && resultCode == RESULT_OK) {
            if (uiBottomBarCustom != null) {
                uiBottomBarCustom.setCurrentItemTab(mPosTabViettelPlus);
            }
         } else if (requestCode == 756
                && resultCode == RESULT_OK) {
            // CONTENT holds a JSON Content. If parsing yields null, the result is ignored.
            String contentJson = data.getStringExtra("CONTENT");
            Content result = (Content) ParseModel.fromJson(Content.class, contentJson);
            if (result != null) {
                if (mFragmentMyClip != null) {
                    mFragmentMyClip.selectTab(result);
                }
            }
        } else if (requestCode == 723 && resultCode == RESULT_OK) {
            if (fragmentHome != null) {
                fragmentHome.openFromSearch(data);
            }
        } else if (requestCode == 111
                && resultCode == RESULT_OK) {
            // resultCallBack must already be set by whoever started this request. It receives the
            // contact as ContactSync2 JSON before choosePhoneCallback runs.
            phoneGift = data.getStringExtra("KEY_CONTACT_RESULT");
            String nameContact = "";
            nameContact = getContactNameByPhone(phoneGift);
            // A contact name that is not found is sent as "".
            if (nameContact == null) nameContact = "";
            ContactSync contactSync = new ContactSync2();
            contactSync.setPhoneNumber(phoneGift);
            contactSync.setName(nameContact);
            String contactJson = GsonUtils.getToJson(contactSync, ContactSync2.class);
            resultCallBack.success(contactJson);
            choosePhoneCallback(phoneGift);
        } else if (requestCode == 10001 && resultCode == RESULT_OK) {
            if (mFragmentPackage != null) {
                mFragmentPackage.callApiGetBlockAccountInfo();
            }
        } else if (requestCode == 999 && resultCode == RESULT_OK) {
            // isFinish defaults to false when the extra is absent.
            boolean isFinish = data.getBooleanExtra("isFinish", false);
            if (isFinish && fragmentHome != null) {
                fragmentHome.dismissUtilitiesFragment();
            }
        }
    }

    /**
     * The subscription is sticky, so a BackModel posted before this activity registered is still
     * delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackDialogDangKiCoDinh(BackModel dataModel) {
        if (dataModel.isBack()) {
            uiBottomBarCustom.setCurrentItemTab(getPosTabHome());
        }
    }

    private boolean isOpenFullScreen = false;

    /**
     * Back presses are handled in a fixed order: drawer, video overlay, chat head, full-screen
     * player, non-home tab, then home tab. Each branch that handles the press returns, so later
     * branches never see it.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.o()){
            drawerLayout.e(false);
            EventBusManager.getInstance().post(new EventCloseNavigation());
            return;
        }
        if (isVideoShow) {
            showHideVideoOverlayIntro(false);
            return;
        }
        if (isChatOpen) {
            hideHeadChat();
            return;
        }
        if (isOpenFullScreen) {
            EventBus.b().f(new EventBusBackPressedWhenOpenFullScreen());
            return;
        }
        // On a non-home tab, the telecom tab's fragment gets the first chance to handle back.
        // Otherwise the pager returns to the home tab. If viewPager is null, the press does
        // nothing.
        if (pos_ht != mPosTabHome) {
            if (pos_ht == mPosTabTelecom) {

                if (mFragmentPackage != null){
                    boolean isBackHwPress = mFragmentPackage.onBackPressFragmentPackage();
                    if (isBackHwPress) {
                        return;
                    }
            }
            }
            // back khi dung pager, ve home cua pager
            if (viewPager != null){
                // The community tab has three cases. A non-featured clip tab posts an event and
                // stays. isBackMain falls through to the home tab. Otherwise it returns to the
                // featured tab.
                if (pos_ht == mPosTabCommunity){
                    if (MyClipHomeFragment.notNoiBat){
                        EventBus.b().f(new EventBusBackNotNoiBat());
                        return;
                    } else if (MyClipHomeFragment.isBackMain) {
                        pos_ht = mPosTabHome;
                        uiBottomBarCustom.setCurrentItemTab(mPosTabHome);
                        viewPager.setCurrentItem(mPosTabHome, true);
                    } else {
                        mFragmentMyClip.backTabNoiBat();
                        return;
                    }
                } else {
                    pos_ht = mPosTabHome;
                    uiBottomBarCustom.setCurrentItemTab(mPosTabHome);
                    viewPager.setCurrentItem(mPosTabHome, true);
                }
                return;
            }

        } else {
            if (fragmentHome != null && fragmentHome.onBackPress()) {
                return;
            }
            // On the second back, cached events are flushed, the session length and stored gami
            // logs are sent, and System.exit is posted 1000 ms later instead of being called
            // directly.
            if (isDoubleBack) {
                ApplicationController.getInstance().sendRemainCachedEvents();
                Calendar calendar = ApplicationController.getInstance().getCalendarSession();
                Calendar calendarEnd = Calendar.getInstance();
                // Session length in milliseconds, measured from the application's session start.
                // For example, 10:00:00.000 to 10:05:30.000 gives 330000, which is sent as the
                // string "330000".
                long different = calendarEnd.getTimeInMillis() - calendar.getTimeInMillis();
                ApplicationController.getInstance().getFirebaseAnalytics().a.zzO(null, "average_session_time", "" + different, false);
                Bundle param = new Bundle();
                param.putString("session_end", "session_end");
                trackingFirebase("session_end", param);
                // Stored gami logs are keyed by the user's phone number and default to "". A parse
                // failure is only logged, and then nothing is sent.
                String data = mPref.getString(UserModel.loadData(this).getPhoneNumber(), "");
                List<TrackLogGamiModel> list = null;
                try {
                    Type type = new TypeToken<List<TrackLogGamiModel>>() {
                    }.getType();
                    list = GsonUtils.getFromJson(data, type);
                } catch (Exception ex) {
                    MyLogger.log(ex);
                }
                if (list != null) {
                    TrackLogGami.getInstance(this).sendTrackLog(list);
                }
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        System.exit(0);
                    }
                }, 1000);
            } else {
                // rotate is true while the add menu is open. That menu is closed and its icon
                // reset before controlBack runs.
                if (rotate) {
                    rotate = false;
                    rcvFapAddHome.setVisibility(View.GONE);
                    backDrop.setVisibility(View.GONE);
                    fapAdd.setImageResource(com.sellania.myviettel.R.drawable.add_menu_home);
                }
                controlBack();
            }
        }
    }

    View backDrop;

    private GetSettingV3Result getSettingV3Result;


    private VtIdAccountInfoResult mVtIdAccountInfoResult;


    /**
     * Clears the cached settings and account info, then after 1500 ms reloads the token and
     * refreshes e-commerce. The refresh happens only when the fragment exists and the user is
     * logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckVersion(EventBusCheckVersion event) {
        getSettingV3Result = null;
        mVtIdAccountInfoResult = null;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                NMainActivity.setShowPopupNoel(NMainActivity.this, event.isShowPopupNoel());
                NMainActivity.invokeCheckVersion(NMainActivity.this);
                NMainActivity.setTypeService(mPref.getInt(StringDecoder.decode(7403), 0));
                mToken = UserModel.loadData(NMainActivity.this);
                boolean isLogin = UserModel.isLogin(NMainActivity.this);
                if (mEcommerceHomeFragment != null && isLogin) {
                    // A null or empty phone number is passed as "". Inside this branch isLogin is
                    // true, so the flag passed is always 1.
                    if(mToken.getPhoneNumber()!=null && mToken.getPhoneNumber().length()>0)
                    {
                        mEcommerceHomeFragment.setDataUserModel(mToken.getToken(), mToken.getPhoneNumber(), isLogin ? 1 : 0, NMainActivity.invokeGetUserModelEcom(NMainActivity.this), deepLinkSaved);
                        mEcommerceHomeFragment.requestAPI(mToken.getToken(), mToken.getPhoneNumber(), isLogin ? 1 : 0);
                    }else {
                        mEcommerceHomeFragment.setDataUserModel(mToken.getToken(), "", isLogin ? 1 : 0, NMainActivity.invokeGetUserModelEcom(NMainActivity.this), deepLinkSaved);
                        mEcommerceHomeFragment.requestAPI(mToken.getToken(), "", isLogin ? 1 : 0);
                    }
                }
            }
        }, 1500);
    }

    int pos_ht = 0;

    @Override
    public void onClickItemHome(BaseHomeModel model, int position) {
        // A banner opens a type-31 notification, with the URI host as feature id and its "code"
        // query parameter as deep-link code. Other models are ignored.
        if (model instanceof Banner) {
            AppNotificationV3 notification = new AppNotificationV3();
            Uri uri = Uri.parse(((Banner) model).getUri());
            String host = uri.getHost();
            notification.setCodeDeepLink(uri.getQueryParameter("code"));
            notification.setType(31);
            notification.setFeatureId(host);
            notification.setNewBrowser(0);
            new NormalNotificationDialogFragment(this).goToDetail(notification);
        }
    }

    @Override
    public void onClickMenu() {
        drawerLayout.t();
    }

    @Override
    public void onClickNotification() {
        startActivity(new Intent(this, ActivityNotificationV3.class));
    }

    @Override
    public void onClickSearchBar(String stringAutoNoSquare) {
        // Logged-out users are sent to login instead of search.
        if(UserModel.isLogin(this)) {
            if(mEcommerceHomeFragment != null)
            {
                // Errors while building or sending tracking are only logged, so they never stop
                // the search from opening.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectType = GEMConstants.SHOW;
                    DataTrackingECommerce dataTrackingECommerce = new DataTrackingECommerce();
                    dataTrackingECommerce.setElementName(stringAutoNoSquare);
                    dataTrackingECommerce.setLogType(GEMConstants.LOAD_WINDOW);
                    dataTrackingECommerce.setElementIndex("");
                    dataTrackingECommerce.setCollectionId("");
                    dataTrackingECommerce.setSessionId(CommonUtils.makeSessionId());
                    dataTrackingECommerce.setTransactionId(CommonUtils.makeTransactionId());
                    dataTrackingECommerce.setElementType(GEMConstants.WINDOW);
                    EventData eventData = new EventData();
                    eventData.serviceCode = dataTrackingECommerce.getElementName();
                    eventData.packCode = dataTrackingECommerce.getLogType();
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
                // A null or empty phone number is passed as "".
                mEcommerceHomeFragment.gotoProductSearch(stringAutoNoSquare,(mToken.getPhoneNumber()!=null && mToken.getPhoneNumber().length()>0)? mToken.getPhoneNumber() :"");
            }
        }else {
            Intent i = new Intent(mActivity, LoginV3Activity.class);
            mActivity.startActivity(i);
        }
    }

}
