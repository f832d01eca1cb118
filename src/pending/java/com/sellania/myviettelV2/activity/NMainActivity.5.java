package com.sellania.myviettelV2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.sellania.myviettel.helper.Constants;
import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.broadcast.CheckLoginBroadcastReceiver;
import com.sellania.myviettelV2.broadcast.LoggingEcommereBroadcastReceiver;
import com.sellania.myviettelV2.broadcast.NotificationBroadcast;
import com.sellania.myviettelV2.delegate.OnConfirmNewAccount;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.interfaces.UpdateScore;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.InternetTVPackageModel;
import com.sellania.myviettelV2.model.LinkViettelPayModel;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class NMainActivity extends NBaseActivity implements OnConfirmNewAccount, OnDialogConfirmOnlyString, EcomerceCallBackListener {
    private LinkViettelPayModel modelLink;
    public FragmentHomeNew fragmentHome;
    public FragmentPackage mFragmentPackage;
    private int numberShowDialog;
    int pos_ht = 0;
    private static int typeService;
    private String urlIamge;
    private MethodChannel.Result resultCallBack;
    private CheckLoginBroadcastReceiver mCheckLoginBroadcastReceiver;
    private LoggingEcommereBroadcastReceiver mLoggingEcommerceReceiver;
    private UpdateScore score;

    private final List<FooterModel> mListFooterModel = new ArrayList<>();
    private final List<String> mListFooterCode = new ArrayList<>();

    /**
     * Default tab indices. pushLogInsider compares a tapped position against these fields,
     * checking home first, so if two fields hold the same value the earlier branch wins.
     */
    private int mPosTabHome = 0;
    private int mPosTabTelecom = 1;
    private int mPosTabViettelPlus = 2;
    private int mPosTabShop = 3;
    private int mPosTabCommunity = 4;
    private int mPosTabTV360 = 5;

    private void setupFooterDefault(boolean isLogin360) {
        this.mListFooterModel.clear();
        this.mListFooterCode.clear();
        // The telecom tab is shown only when there is no token or the user's IsViettelInternal
        // value is not 0. When it is left out, every later tab moves one index down.
        if (UserModel.loadData(this).getToken().isEmpty() || UserModel.loadData(this).getIsViettelInternal() != 0) {
            this.mListFooterModel.add(Constants.getItemBottomTabTelecomDefault());
            // The model list and the code list are filled together, so index i in one always
            // matches index i in the other.
            this.mListFooterCode.add("telecom");
        }
        this.mListFooterModel.add(Constants.getItemBottomTabVtPlusDefault());
        this.mListFooterCode.add("viettel_plus");
        this.mListFooterModel.add(Constants.getItemBottomBarHomeDefault());
        this.mListFooterCode.add("home");
        this.mListFooterModel.add(Constants.getItemBottomTabMallDefault());
        this.mListFooterCode.add("vtshop");
        // The TV360 tab needs both the 360 login and a non-zero IsViettelInternal value.
        if (isLogin360 && UserModel.loadData(this).getIsViettelInternal() != 0) {
            this.mListFooterModel.add(Constants.getItemBottomTabTV360Default());
            this.mListFooterCode.add("tv360");
        }
        // Called only after both lists are complete. pos_ht is then reset to the home tab's
        // position.
        initPositionTab();
        this.pos_ht = this.mPosTabHome;
        updateBottomNavigation(isLogin360);
        setSpacePosHome(this.mPosTabHome);
    }

    private void setupFooterConfigByServer(boolean isLogin360) {
        initPositionTab();
        updateBottomNavigation(isLogin360);
    }

    private void setupShopChannel() {
        // The main engine uses router mode 2 and the other three engines use mode 3. The shop
        // channel name is registered on two engines and the bandwidth channel name on the other
        // two.
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/shop")
                .setMethodCallHandler(new MainActivityChannelRouter(this, 2));
        new MethodChannel(flutterEngineGTGT.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/shop")
                .setMethodCallHandler(new MainActivityChannelRouter(this, 3));
        new MethodChannel(flutterEngineTelecomIncentives.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/bandwidth")
                .setMethodCallHandler(new MainActivityChannelRouter(this, 3));
        new MethodChannel(flutterEngineIncentivesDevice.getDartExecutor().getBinaryMessenger(), "com.jalrolix.myviettel/bandwidth")
                .setMethodCallHandler(new MainActivityChannelRouter(this, 3));
    }

    private void onTapBannerFlashSale(BlockHotData data) {
        this.fragmentHome.onEventHotWeek(data, "");
    }

    private void pushLogInsider(int pos) {
        if (pos == this.mPosTabHome) {
            if (this.mToken != null && !TextUtils.isEmpty(this.mToken.getToken())) {
                UtilsTTC.trackingFirebaseEvent("noibat_screen_login");
            }
            InsiderUtils.pushEventWithKeyAndValue("visit_trangchu", "type", "didong");
        } else if (pos == this.mPosTabTelecom) {
            if (this.mToken != null && !TextUtils.isEmpty(this.mToken.getToken())) {
                UtilsTTC.trackingFirebaseEvent("trangchu_screen_login");
            }
            InsiderUtils.pushEventNoParameter("visit_goicuoc");
        } else if (pos == this.mPosTabViettelPlus) {
            if (!UserModel.loadData(this).getToken().isEmpty()) {
                try {
                    // If reading the rank throws, nothing is sent for this tab visit.
                    InsiderUtils.pushEventWithKeyAndValue("visit_viettelcong", "rank",
                            UserModel.loadData(this).getUserInfoViettelId().getRank_name());
                } catch (Exception e) {
                }
            } else {
                InsiderUtils.pushEventNoParameter("visit_viettelcong");
            }
        } else if (pos == this.mPosTabShop) {
            UtilsTTC.trackingFirebaseEvent("viettelshop_screen");
            InsiderUtils.pushEventNoParameter("visit_cuahang");
        } else if (pos == this.mPosTabCommunity) {
            InsiderUtils.pushEventNoParameter("visit_giaitri");
        } else if (pos == this.mPosTabTV360) {
            InsiderUtils.pushEventNoParameter("visit_giaitri_tv360");
        }
    }

    @SuppressLint("Range")
    private ArrayList<ContactSync2> readContacts() {
        Cursor cursor;
        HashSet<ContactSync> mSet = new HashSet<ContactSync>();
        HashSet<ContactSync2> mSet2 = new HashSet<ContactSync2>();
        ArrayList<ContactSync2> syncList = new ArrayList<ContactSync2>();
        try {
            String[] pro = {ContactsContract.Contacts._ID};

            Cursor cu = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, pro,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER + " > 0", null, null);

            getBaseContext().getCacheDir();

            if (cu.moveToFirst()) {
                do {
                    // The first query returns only the IDs of contacts that have at least one
                    // phone number; each ID then gets its own query for that contact's phone rows.
                    long id = cu.getLong(cu.getColumnIndex("_ID"));
                    String[] projection = new String[]{
                            ContactsContract.Contacts.DISPLAY_NAME,
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE, //data2
                            ContactsContract.CommonDataKinds.Phone.NUMBER,//data1
                            ContactsContract.Data._ID
                    };
                    String where = ContactsContract.Data.CONTACT_ID + " = " + id + " AND " +
                            ContactsContract.Data.MIMETYPE + " = '" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'";
                    // One row per phone number of this contact, limited to the phone MIME type, so
                    // every row carries a NUMBER and a Phone.TYPE.
                    cursor = getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection, where, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            // The display name is read once from the first row and used for all of
                            // this contact's numbers.
                            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                            //handle phonenumber
                            String home = "";
                            String work = "";
                            String main = "";
                            String other = "";
                            String workMobile = "";
                            String mobile = "";
                            int idHome = 0;
                            int idWork = 0;
                            int idMain = 0;
                            int idOther = 0;
                            int idWorkMobile = 0;
                            int idMobile = 0;
                            // Numbers found in earlier rows of the same contact are kept and added again
                            do {
                                switch (cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))) {
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:// 1
                                        home = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        idHome = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Data._ID));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE://2
                                        mobile = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        idMobile = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Data._ID));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK: //3
                                        work = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        idWork = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Data._ID));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_MAIN: //12
                                        main = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        idMain = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Data._ID));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE: //17
                                        workMobile = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        idWorkMobile = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Data._ID));
                                        break;
                                    // Types without their own case share one slot, so when a
                                    // contact has two such numbers only the later row's number and
                                    // ID are kept.
                                    default: // any other type is stored as "other"
                                        other = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        idOther = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Data._ID));
                                        break;
                                }
                                if (!StringUtils.isNullOrEmpty(mobile)) {
                                    ContactSync s = new ContactSync(name, mobile, "main", idMobile);
                                    s.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
                                    mSet.add(s);
                                    // Mobile and main numbers both get the label "main"; only the
                                    // typePhone set on the ContactSync tells them apart.
                                    ContactSync2 s2 = new ContactSync2(name, mobile, "main", "");
                                    s2.updateData(s);
                                    mSet2.add(s2);
                                }
                                if (!StringUtils.isNullOrEmpty(home)) {
                                    ContactSync s = new ContactSync(name, home, "home", idHome);
                                    s.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_HOME);
                                    mSet.add(s);
                                    ContactSync2 s2 = new ContactSync2(name, home, "home", "");
                                    s2.updateData(s);
                                    mSet2.add(s2);
                                }
                                if (!StringUtils.isNullOrEmpty(work)) {
                                    ContactSync s = new ContactSync(name, work, "work", idWork);
                                    s.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
                                    mSet.add(s);
                                    ContactSync2 s2 = new ContactSync2(name, work, "work", "");
                                    s2.updateData(s);
                                    mSet2.add(s2);
                                }
                                if (!StringUtils.isNullOrEmpty(main)) {
                                    ContactSync s = new ContactSync(name, main, "main", idMain);
                                    s.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_MAIN);
                                    mSet.add(s);
                                    ContactSync2 s2 = new ContactSync2(name, main, "main", "");
                                    s2.updateData(s);
                                    mSet2.add(s2);
                                }
                                if (!StringUtils.isNullOrEmpty(other)) {
                                    ContactSync s = new ContactSync(name, other, "other", idOther);
                                    s.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_OTHER);
                                    mSet.add(s);
                                    ContactSync2 s2 = new ContactSync2(name, other, "other", "");
                                    s2.updateData(s);
                                    mSet2.add(s2);
                                }
                                if (!StringUtils.isNullOrEmpty(workMobile)) {
                                    ContactSync s = new ContactSync(name, workMobile, "workmobile", idWorkMobile);
                                    s.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE);
                                    mSet.add(s);
                                    ContactSync2 s2 = new ContactSync2(name, workMobile, "workmobile", "");
                                    s2.updateData(s);
                                    mSet2.add(s2);
                                }

                            } while (cursor.moveToNext());
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } while (cu.moveToNext());
            }

            cu.close();
        } catch (Exception e) {
            MyLogger.log(e);
        }
        // Only the ContactSync2 set is returned. Its order is whatever the HashSet gives. If an
        // exception is thrown, the contacts gathered before it are still returned.
        syncList.addAll(mSet2);
        return syncList;
    }

    private void registerCheckLoginBroadcastEcommerce() {
        mCheckLoginBroadcastReceiver = new CheckLoginBroadcastReceiver();
        IntentFilter filter = new IntentFilter("LOGIN_ECOMMERCE_ACTION");
        // API 33 added the exported/not-exported flags for runtime receivers, so from that level
        // registration goes through ReceiverRegistrar; older levels use the plain two-argument
        // call.
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverRegistrar.registerMainReceiver(this, mCheckLoginBroadcastReceiver, filter);
        } else {
            registerReceiver(mCheckLoginBroadcastReceiver, filter);
        }
    }

    private void registerLoggingBroadcastEcommerce() {
        mLoggingEcommerceReceiver = new LoggingEcommereBroadcastReceiver();
        IntentFilter filter = new IntentFilter("com.jalrolix.vtecommerce.LOG_ACTION");
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverRegistrar.registerMainReceiver(this, mLoggingEcommerceReceiver, filter);
        } else {
            registerReceiver(mLoggingEcommerceReceiver, filter);
        }
    }

    private void registerPackage(String onBoardedPartnerType, boolean isNormal) {
        GetPromotionDataUssdResult.PromotionUssdModel packageHomeModel = (GetPromotionDataUssdResult.PromotionUssdModel) com.facebook.stetho.dumpapp.plugins.a_2.d(GetPromotionDataUssdResult.PromotionUssdModel.class, onBoardedPartnerType);
        if (fragmentHome != null && packageHomeModel != null) {
            if (!packageHomeModel.getPackTypeReg().isEmpty()) {
                packageHomeModel.setParentType(packageHomeModel.getPackTypeReg());
            }
            packageHomeModel.setPackageViewed(isNormal);
            // Users with no token, fixed-line accounts and users whose IsViettelInternal value is
            // 0 are sent to the choose-phone flow instead of registering directly. A missing pack
            // code is filled from the code first.
            if (UserModel.loadData(this).getToken().isEmpty() || UserModel.loadData(this).isCoDinhAccountReal() || UserModel.loadData(this).getIsViettelInternal() == 0) {
                if (StringUtils.isNullOrEmpty(packageHomeModel.getPackCode())) {
                    packageHomeModel.setPackCode(packageHomeModel.getCode());
                }
                fragmentHome.registerPackageNoLoginChoosePhone(packageHomeModel);
                return;
            }
            FragmentPackage fragmentPackage = this.mFragmentPackage;
            // If the package fragment does not exist yet, a new unattached instance is used only
            // to start the dialogs below.
            if (fragmentPackage == null) {
                fragmentPackage = new FragmentPackage();
            }
            // Gift packages (isGiftPackage == 1) go to OTP confirmation. Packages already
            // registered open the detail view using the raw string. In neither case is the tab
            // fragment passed to DialogUtils.
            if (1 == packageHomeModel.getIsGiftPackage()) {
                fragmentPackage.showDialogOtp(packageHomeModel.convertToDataGift(), packageHomeModel.getMsisdnGift(), this);
            } else if (packageHomeModel.isRegister()) {
                showPackageDetail(onBoardedPartnerType);
            } else {
                packageHomeModel.setTypePack();
                // A roaming package with bookingTime 1 opens the confirm-register screen in the
                // detail flow and returns early, so setTabFragmentPackage is not called.
                if (packageHomeModel.isRoaming() && packageHomeModel.getBookingTime() == 1) {
                    packageHomeModel.setIsRoamingPackage(1);
                    ActionOpenDetailPackage openDetailPackageFlutter = new ActionOpenDetailPackage(this);
                    openDetailPackageFlutter.setPackageDetail(packageHomeModel);
                    openDetailPackageFlutter.setValueLogClick(com.gemvietnam.utils.StringUtils.isEmpty(packageHomeModel.getCode()) ? packageHomeModel.getPackCode() : packageHomeModel.getCode(), packageHomeModel.getId());
                    openDetailPackageFlutter.setEntryPointDirectional("confirmRegisterScreen");
                    openDetailPackageFlutter.startActivity();
                    return;
                } else if (packageHomeModel.getPackTypeReg().equals("vtfree")) {
                    // For "vtfree" packages, postpaid subscribers use registerCDTTS. Everyone else
                    // uses the promotion dialog, which reads mToken, so mToken must be non-null
                    // here.
                    if (UserModel.loadData(this).getServiceType().equals("POST_PAID")) {
                        fragmentPackage.registerCDTTS(packageHomeModel.convertToPromotionModel(), true, "", false);
                    } else {
                        DialogUtils.onRegisterPromotionClick(this, this.mToken.getToken(), packageHomeModel.convertToPromotionModel(), true, "", false, packageHomeModel);
                    }
                } else {
                    // The confirmation text is built from the package code and the price formatted
                    // by NumberUtils.
                    packageHomeModel.setConfirmReg(android.support.v4.media.a_2.n("Quý khách có chắc chắn muốn đăng ký gói cước ", packageHomeModel.getCode(), " với giá ", NumberUtils.formatPriceNumberLong(String.valueOf(packageHomeModel.getPrice())), " đồng không?"));
                    DialogUtils.onRegisterUssdClick(this, UserModel.loadData(this).getToken(), packageHomeModel, null, "", false, null);
                }
                DialogUtils.setTabFragmentPackage(fragmentPackage);
            }
        }
    }

    private void registerPackgeFix(String type, String fixPackageCallModel) {
        InternetTVPackageModel model = (InternetTVPackageModel) com.facebook.stetho.dumpapp.plugins.a_2.d(InternetTVPackageModel.class, fixPackageCallModel);
        // Only the "internet" type opens the Internet/TV screen; any other type does nothing.
        if (model.getType().equals("internet")) {
            Intent intent = new Intent(this, InternetTVActivityNew.class);
            intent.putExtra("TYPE_REGISTER", type);
            intent.putExtra("tab_index", model.getTabIndex());
            intent.putExtra("ITEM_PACKAGE_INTERNEET_TV", model.getItem());

            startActivity(intent);
        }
    }

    /**
     * Returns list1 (changed in place) holding only the entries with no match in list2. Each
     * matched list2 entry gets the phone contact ID of its list1 partner.
     */
    private List<ContactSync2> removeDuplicationInTwoList(List<ContactSync2> list1, List<ContactSync2> list2) {
        HashMap<String, ContactSync2> data1HashMap = new HashMap<>();
        for (ContactSync2 data1 : list1) {
            // The key keeps only the digits of "number-name". For example, number "0901 234 567"
            // and name "An" give "0901234567". Digits in a name become part of the key. Entries of
            // list1 with equal keys overwrite each other, and the last one wins.
            data1HashMap.put(
                    (data1.getNumber() + "-" + data1.getName()).replaceAll("[^0-9]", ""),
                    data1);

        }
        for (ContactSync2 data2 : list2) {
            String key2 = (data2.getNumber() + "-" + data2.getName()).replaceAll("[^0-9]", "");
            if (data1HashMap.containsKey(key2)) {
                // The key holds no letters, so two different names with the same number would
                // match it; the name check stops those from being paired.
                if (data1HashMap.get(key2).getName().equals(data2.getName())) {
                    data2.setContactIdInPHone(data1HashMap.get(key2).getContactID());
                    data1HashMap.remove(key2);
                }
            }
        }
        list1.clear();
        // The result follows HashMap order, not the original order of list1.
        list1.addAll(data1HashMap.values());

        return list1;
    }

    public static UpdateScore getScore(NMainActivity activity) {
        return activity.score;
    }

    private void sendCallback(Object result) {
        // Does nothing if no Flutter result is pending.
        if (null != resultCallBack) {
            resultCallBack.success(result);
        }
    }

    /**
     * Static and volatile, so the value written by setMainActivity is visible to every thread that
     * reads it.
     */
    private static volatile NMainActivity mainActivity;

    private static void setMainActivity(NMainActivity mainActivity) {
        NMainActivity.mainActivity = mainActivity;
    }

    private void setMargins(View v, int l, int t, int r, int b) {
        // If the layout params are not MarginLayoutParams, the view is left unchanged.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }


    /**
     * Static, so the value is shared by every instance of this activity.
     */
    public static void setTypeService(int typeService) {
        NMainActivity.typeService = typeService;
    }

    /**
     * Sets or clears the given bits in the window flags and leaves the other bits as they are. For
     * example, bits 0x4 with on = false clears only bit 2.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private void setUpBirthdayNotification() {
        String birthDayPref = mPref.getString("BIRTHDAY_NOTIFICATION", "");
        // Runs before the token check, so the first-time popup check also happens when no birthday
        // is known.
        checkFirstTimeShowBirthdayPopup(birthDayPref);
        if (mToken == null || TextUtils.isEmpty(mToken.getBirthDay())) {
            return;
        }
        // A previous alarm is cancelled only when a birthday was stored before. The stored value
        // is then replaced with the current one.
        if (!TextUtils.isEmpty(birthDayPref)) {
            cancelBirthdayNotification();
        }
        String birthDay = mToken.getBirthDay();
        mPref.putString("BIRTHDAY_NOTIFICATION", mToken.getBirthDay());
        Calendar mBirthday = Utils.convertString2Calendar(birthDay, "dd/MM/yyyy");
        if (mBirthday == null) {
            return;
        }
        // schedule for 09:00 on this year's birthday, or next year's if it has already passed
        Calendar now = Calendar.getInstance();
        mBirthday.set(Calendar.YEAR, now.get(Calendar.YEAR));
        mBirthday.set(Calendar.HOUR_OF_DAY, 9);
        mBirthday.set(Calendar.MINUTE, 0);
        mBirthday.set(Calendar.SECOND, 0);
        if (now.getTimeInMillis() > mBirthday.getTimeInMillis()) {
            mBirthday.add(Calendar.YEAR, 1);
        }
        Intent intent = new Intent(getApplicationContext(), NotificationBroadcast.class);
        intent.putExtra("url_image", urlIamge);
        // The fixed request code 1234 together with FLAG_UPDATE_CURRENT makes a later call replace
        // this PendingIntent's extras instead of creating a second one.
        intent.putExtra("CODE_NOTIFICATION_KEY", 1234);
        intent.putExtra("NOTIFICATION_CONTENT_KEY", "My Viettel chúc mừng sinh nhật Quý khách. Chúc Quý khách luôn mạnh khỏe, hạnh phúc");
        // FLAG_IMMUTABLE is required on API 31 and above, where every PendingIntent must state
        // whether it is mutable.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 1234, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // AlarmManager.set is inexact from API 19, so the notification may arrive somewhat after
        // 09:00.
        alarmManager.set(AlarmManager.RTC_WAKEUP, mBirthday.getTimeInMillis(), pendingIntent);
    }
}
