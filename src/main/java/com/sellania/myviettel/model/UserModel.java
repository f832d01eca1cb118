/*
 * Holds a signed-in subscriber's profile as a Gson-mapped, Serializable object, plus static
 * helpers that read and write per-user settings through SharedPref and SharedPreferences.
 * Instances are stored and restored only through SecurityUtil.saveModel and
 * SecurityUtil.loadModel. Many static helpers first call loadData to get the current phone number
 * and append it to a preference key, so draft e-signature orders and undone SIM order codes are
 * kept separately per number. Most getters turn null into "" or a fixed fallback, and several
 * parse numeric strings with a default when parsing fails. The static fields position and
 * typeService are shared by every caller in the process and keep their last value when an input
 * matches no branch.
 */
package com.sellania.myviettel.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.AddressCallback;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVDraftOrderESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.eventbus.EventBusChangeOrder;
import com.sellania.myviettelV2.model.FlutterUser;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.SecurityUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.UUID;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

public class UserModel implements Serializable {

    private static final String PREF_IS_DCOM = "pref_is_dcom";
    private static final String PREF_UNDONE_SIMSO_ORDER_CODE = null;
    /**
     * Fixed version for Java serialization. Changing it makes previously serialized instances of
     * this class fail to deserialize.
     */
    private static final long serialVersionUID = 1;

    static {
        ngun.uaya(UserModel.class, 19979, 19979);
    }

    @SerializedName("address")
    String address;
    @SerializedName("adminPrivilege")
    String adminPrivilege;
    @SerializedName("birthDay_pri")
    String birthDayPri;
    @SerializedName("checksum")
    private String checksum;
    @SerializedName("contactNo")
    String contactNo;
    @SerializedName("contractPhone")
    String contractPhone;
    @SerializedName("cusId")
    String cusId;
    @SerializedName("custType")
    String custType;
    @SerializedName("debug_mode")
    private String debugMode;
    @SerializedName("email")
    String email;
    @SerializedName("endDate_pri")
    String endDatePri;
    @SerializedName("gender")
    private String gender;
    @SerializedName("hobbies")
    private String[] hobbies;
    @SerializedName("hobby")
    private String hobby;
    @SerializedName("isViettelInternal")
    private Integer isViettelInternal;
    @SerializedName("job")
    private String job;
    @SerializedName("jobs")
    private String[] jobs;
    @SerializedName("keyDeviceAcc")
    private String keyDeviceAcc;
    @SerializedName("keyRefreshFingerPrint")
    private String keyRefreshFingerPrint;
    @SerializedName("lastSynContact")
    String lastSynContact;
    @SerializedName("passExpired")
    private String passExpired;
    @SerializedName("pointExchange_pri")
    String pointExchange;
    @SerializedName("pointRate_pri")
    String pointRate;
    private int pointVtId;
    @SerializedName("pointVtpay")
    private String pointVtpay;
    @SerializedName("startDate_pri")
    String startDatePri;
    @SerializedName("subName_pri")
    String subNamePri;
    @SerializedName("time_syn")
    private String timeSyn;
    @SerializedName("trans_id_login")
    private String trans_id_login;
    /**
     * Also has no annotation, so Gson maps it by field name. It can hold null, and
     * getUserInfoViettelId returns it as is.
     */
    private VtIdAccountInfoResult.Data userInfoViettelId;
    @SerializedName("user_type")
    UserType userType;
    @SerializedName("user_type_name")
    private String userTypeName;
    @SerializedName("uuidInsider")
    private String uuidInsider;
    /**
     * Static, so neither Gson nor Java serialization stores it. It is shared by all callers of the
     * String overload of saveCurrentPositionUserType and starts at 0 when the class loads.
     */
    static int position = 0;
    /**
     * Static and never serialized. It defaults to 0 and holds the last result of getTypeService
     * across calls.
     */
    static int typeService;

    @SerializedName("token")
    private String token;
    @SerializedName("keyRefresh")
    private String keyRefresh;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("telType")
    private String telType;
    @SerializedName("serviceType")
    private String serviceType;
    @SerializedName("telecom_service_id")
    private String telecom_service_id;
    @SerializedName("contract_id")
    private String contractId;
    @SerializedName("sub_id")
    private String subId;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("birthday")
    private String birthDay;
    @SerializedName("cmnd_number")
    private String identification;
    @SerializedName("cmnd_date")
    private String identificationDate;
    @SerializedName("cmnd_place")
    private String identificationPlace;
    @SerializedName("subscriber_classId")
    private String subscriberClassId;
    @SerializedName("subscriber_className")
    private String subscriberClassName;
    @SerializedName("subscriber_isdn")
    private String subscriberIsdn;
    @SerializedName("is_privilege")
    private String isPrivilege;
    @SerializedName("is_member")
    private String isMember;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("theme")
    private String theme;
    @SerializedName("typetheme")
    private int typeTheme;
    @SerializedName("typeStyle")
    private int typeStyle;
    @SerializedName("is_viettel_user")
    String isViettelUser;
    @SerializedName("survey")
    int survey;
    @SerializedName("is_security")
    int isSecurity;
    private int vtPayCheckIntegration;
    private String sessionId;
    @SerializedName("subscriberStartDate")
    private String subscriberStartDate;
    @SerializedName("subscriberEndDate")
    private String subscriberEndDate;
    @SerializedName("subscriberPointRate")
    private String subscriberPointRate;
    @SerializedName("subscriberPointExchange")
    private String subscriberPointExchange;
    @SerializedName("subscriberPointToCharge")
    private String subscriberPointToCharge;

    /**
     * Gson uses this no-argument constructor when it is present, so these defaults survive for any
     * key missing from parsed JSON. Fields not set here (address, email, cusId and others) stay
     * null, and only some of their getters map null to "".
     */
    public UserModel() {
        super();
        token = "";
        keyRefresh = "";
        phoneNumber = "";
        telType = "";
        serviceType = "";
        telecom_service_id = "";
        contractId = "";
        subId = "";
        fullName = "";
        birthDay = "";
        identification = "";
        identificationDate = "";
        identificationPlace = "";
        subscriberClassId = "";
        subscriberClassName = "";
        subscriberIsdn = "";
        // The chained assignment gives isMember and isPrivilege the same string, which getMember
        // and getPrivilege later parse as integers.
        isMember = isPrivilege = ngun.fwxn(2191);
        avatar = "";
        displayName = "";
        // Theme is set through the setter, and typeTheme and typeStyle both start at 2, a value
        // getTypeTheme accepts without clamping.
        setTheme(ngun.fwxn(2192));
        setTypeTheme(2);
        setTypeStyle(2);
        isViettelUser = "";
        survey = 0;
        isSecurity = 0;
        vtPayCheckIntegration = 0;
        sessionId = ngun.fwxn(2193);
        subscriberStartDate = "";
        subscriberEndDate = "";
        subscriberPointRate = "";
        subscriberPointExchange = "";
        subscriberPointToCharge = "";
    }

    /**
     * Applies the same field defaults as the no-argument constructor, with key indices 2194 to
     * 2196. It assigns token and keyRefresh last, so a model built here satisfies isLogin once
     * saved, provided both arguments are non-empty.
     */
    public UserModel(String token, String keyRefresh) {
        super();
        phoneNumber = "";
        telType = "";
        serviceType = "";
        telecom_service_id = "";
        contractId = "";
        subId = "";
        fullName = "";
        birthDay = "";
        identification = "";
        identificationDate = "";
        identificationPlace = "";
        subscriberClassId = "";
        subscriberClassName = "";
        subscriberIsdn = "";
        isMember = isPrivilege = ngun.fwxn(2194);
        avatar = "";
        displayName = "";
        setTheme(ngun.fwxn(2195));
        setTypeTheme(2);
        setTypeStyle(2);
        isViettelUser = "";
        survey = 0;
        isSecurity = 0;
        vtPayCheckIntegration = 0;
        sessionId = ngun.fwxn(2196);
        subscriberStartDate = "";
        subscriberEndDate = "";
        subscriberPointRate = "";
        subscriberPointExchange = "";
        subscriberPointToCharge = "";
        this.token = token;
        this.keyRefresh = keyRefresh;
    }

    /**
     * With a null context it returns before SecurityUtil.clearModelInMem, so the in-memory model
     * survives. Otherwise the in-memory model is cleared first, then everything SharedPref.clear
     * removes.
     */
    public static void clear(Context context) {
        if (context == null)
            return;
        SecurityUtil.clearModelInMem();
        SharedPref share = new SharedPref(context);
        share.clear();
    }

    /**
     * Writes "" instead of removing the entry, which haveUndoneSimSoOrderCode treats as "no
     * order". loadData must return a model here because its result is dereferenced directly.
     */
    public static void clearUndoneSimSoOrderCode(Context context) {
        SharedPref share = new SharedPref(context);
        // The key suffix comes from NumberUtils.formatPhoneNumber, while the draft-order keys use
        // convertPhoneNumberToCompare. Changing either normaliser orphans the values already saved
        // under the old keys.
        String phone = NumberUtils.formatPhoneNumber(loadData(context).getPhoneNumber());
        if (!Utils.isNullOrEmpty(phone)) {
            share.putString(ngun.fwxn(2197) + phone, "");
            share.commit();
        }
    }

    /**
     * Returns a new list on each call. It is empty when the normalised phone is empty or nothing
     * is saved under the prefix plus phone. Otherwise it is the Gson-decoded JSON array written by
     * saveDraftOrderESignatureList.
     */
    public static ArrayList<MVDraftOrderESignatureModel> getDraftOrderESignature(Context context) {
        SharedPref share = new SharedPref(context);
        String phoneNumber = NumberUtils.convertPhoneNumberToCompare(UserModel.loadData(context).getPhoneNumber());
        if (!StringUtils.isNullOrEmpty(phoneNumber)) {
            String savedData = share.getString(ngun.fwxn(2198) + phoneNumber, "");
            if (!StringUtils.isNullOrEmpty(savedData)) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // MVDraftOrderESignatureModel objects instead of untyped maps.
                ArrayList<MVDraftOrderESignatureModel> draftOrders = gson.fromJson(savedData, new TypeToken<ArrayList<MVDraftOrderESignatureModel>>() {
                }.getType());
                return draftOrders;
            }
        }
        return new ArrayList<>();
    }

    /**
     * The result is boxed from a primitive getBoolean with default false, so it is never null.
     */
    public static Boolean getIsDcom(Context context) {
        SharedPref share = new SharedPref(context);
        return share.getBoolean(ngun.fwxn(2199), false);
    }

    /**
     * Reads one unsuffixed key, so the value is shared by all accounts on the device. It returns
     * "" when nothing is saved.
     */
    public static String getMobileNumber(Context context) {
        SharedPref share = new SharedPref(context);
        return share.getString(ngun.fwxn(2200), "");
    }

    /**
     * isPrimary chooses between two keys; either lookup returns "" when absent.
     */
    public static String getMobileNumber(Context context, boolean isPrimary) {
        SharedPref share = new SharedPref(context);
        if (isPrimary)
            return share.getString(ngun.fwxn(2201), "");
        else
            return share.getString(ngun.fwxn(2202), "");
    }

    /**
     * Writes to one of two keys chosen by isPrimary and commits at once. A null mobileNumber is
     * passed straight to putString.
     */
    public static void saveMobileNumber(Context context, String mobileNumber, boolean isPrimary) {
        SharedPref share = new SharedPref(context);
        if (isPrimary) {
            share.putString(ngun.fwxn(2243), mobileNumber);
        } else {
            share.putString(ngun.fwxn(2244), mobileNumber);
        }
        share.commit();
    }

    public static void saveMobileNumber(Context context, String mobileNumber) {
        SharedPref share = new SharedPref(context);
        share.putString(ngun.fwxn(2242), mobileNumber);
        share.commit();
    }

    public static void saveIsDcom(Context context, Boolean isDcom) {
        SharedPref share = new SharedPref(context);
        share.putBoolean(ngun.fwxn(2236), isDcom);
        share.commit();
    }

    /**
     * Returns null when no model is loaded, and "" when a model exists but no amount has been
     * saved. The stored value is not keyed by phone number.
     */
    public static String getMoneyMainAccount(Context context) {
        if (loadData(context) != null) {
            SharedPref share = new SharedPref(context);
            return share.getString(ngun.fwxn(2203), "");
        } else
            return null;
    }

    public static void saveMoneyMainAccount(Context context, String mainAccount) {
        SharedPref share = new SharedPref(context);
        share.putString(ngun.fwxn(2245), mainAccount);
        share.commit();
    }

    /**
     * A null or empty orderCode is ignored, so clearing must go through clearUndoneSimSoOrderCode.
     * Nothing is written when the formatted phone is empty.
     */
    public static void saveUndoneSimSoOrderCode(Context context, String orderCode) {
        if (!Utils.isNullOrEmpty(orderCode)) {
            SharedPref share = new SharedPref(context);
            String phone = NumberUtils.formatPhoneNumber(loadData(context).getPhoneNumber());
            if (!Utils.isNullOrEmpty(phone)) {
                share.putString(ngun.fwxn(2246) + phone, orderCode);
                share.commit();
            }
        }
    }

    /**
     * Removes only the first entry whose order code equals orderCode. The loop breaks right after
     * remove, so shifted indices never matter. For example, codes [A, B, A] with "A" become [B,
     * A]. An empty list skips both the save and the event. orderCode must be non-null because
     * equals is called on it.
     */
    public static void removeDraftOrderESignatureByOrderCode(Context context, String orderCode) {
        ArrayList<MVDraftOrderESignatureModel> draftOrders = getDraftOrderESignature(context);
        if (!draftOrders.isEmpty()) {
            for (int i = 0; i < draftOrders.size(); i++) {
                if (draftOrders.get(i) != null) {
                    if (orderCode.equals(draftOrders.get(i).getOrderCode())) {
                        draftOrders.remove(i);
                        break;
                    }
                }
            }
            saveDraftOrderESignatureList(context, draftOrders);
        }
    }

    /**
     * Replaces or appends by order code. With saved codes [X, Y], saving a Y entry gives [X, Y'],
     * and saving Z then gives [X, Y', Z]. Only the first matching index is replaced. A null
     * draftOrder does nothing. The new entry's getOrderCode must be non-null.
     */
    public static void saveDraftOrderESignature(Context context, MVDraftOrderESignatureModel draftOrder) {
        if (draftOrder != null) {
            ArrayList<MVDraftOrderESignatureModel> draftOrders = getDraftOrderESignature(context);
            int index = -1;
            if (!draftOrders.isEmpty()) {
                for (int i = 0; i < draftOrders.size(); i++) {
                    if (draftOrders.get(i) != null) {
                        if (draftOrder.getOrderCode().equals(draftOrders.get(i).getOrderCode())) {
                            index = i;
                            break;
                        }
                    }
                }
            }
            if (index >= 0) {
                draftOrders.set(index, draftOrder);
            } else {
                draftOrders.add(draftOrder);
            }
            saveDraftOrderESignatureList(context, draftOrders);
        }
    }

    /**
     * Serialises the whole list and overwrites the entry under the prefix plus normalised phone.
     * The EventBusChangeOrder(true) event is posted even when the phone is empty and nothing was
     * written, so subscribers cannot assume a save happened.
     */
    private static void saveDraftOrderESignatureList(Context context, ArrayList<MVDraftOrderESignatureModel> draftOrders) {
        SharedPref share = new SharedPref(context);
        String phoneNumber = NumberUtils.convertPhoneNumberToCompare(UserModel.loadData(context).getPhoneNumber());
        if (!StringUtils.isNullOrEmpty(phoneNumber)) {
            Gson gson = new Gson();
            String data = gson.toJson(draftOrders);
            share.putString(ngun.fwxn(2234) + phoneNumber, data);
            share.commit();
        }
        EventBus.getDefault().post(new EventBusChangeOrder(true));
    }


    /**
     * Returns true only when a phone is available and the stored code under its key is non-empty.
     * That is why clearing with "" counts as no order.
     */
    public static boolean haveUndoneSimSoOrderCode(Context context) {
        SharedPref share = new SharedPref(context);
        String phone = NumberUtils.formatPhoneNumber(loadData(context).getPhoneNumber());
        if (!Utils.isNullOrEmpty(phone)) {
            return !Utils.isNullOrEmpty(share.getString(ngun.fwxn(2217) + phone, ""));
        }
        return false;
    }

    /**
     * A null context is ignored. The flag is global and not keyed by phone number.
     */
    public static void saveHybridAccountStatus(Context context, boolean status) {
        if (context == null)
            return;
        SharedPref share = new SharedPref(context);
        share.putBoolean(ngun.fwxn(2235), status);
        share.commit();
    }

    /**
     * Gives three results. It returns null for a null context, no stored model, a non-mobile
     * account, or a service type other than the fwxn(2218) string. Only otherwise does it return
     * the stored flag, defaulting to false.
     */
    public static Boolean isHybridAccount(Context context) {
        if (context == null)
            return null;
        UserModel userModel = loadData(context);
        if ((userModel != null) && userModel.isDiDongAccount() && (userModel.getServiceType().equals(ngun.fwxn(2218)))) {
            SharedPref share = new SharedPref(context);
            return share.getBoolean(ngun.fwxn(2219), false);
        } else
            return null;
    }

    /**
     * Returns 0 when saveUserTypeAccount has never stored a value.
     */
    public static int loadUserTypeAccount(Context context) {
        SharedPref share = new SharedPref(context);
        return share.getInt(ngun.fwxn(2224), 0);
    }

    public static void saveUserTypeAccount(Context context, int userType) {
        SharedPref share = new SharedPref(context);
        share.putInt(ngun.fwxn(2247), userType);
        share.commit();
    }

    /**
     * Returns 0 when no position has been stored.
     */
    public static int loadCurrentPositionUserType(Context context) {
        SharedPref share = new SharedPref(context);
        return share.getInt(ngun.fwxn(2223), 0);
    }

    /**
     * Maps recognised names to positions 0, 1, 3 or 2, in that branch order. Because position is
     * static, "previous" means the last value from any earlier call in this process, and 0 right
     * after class load. userTypeName must be non-null.
     */
    public static void saveCurrentPositionUserType(Context context, String userTypeName) {
        SharedPref share = new SharedPref(context);
        // unmatched user types keep the previous position
        if (userTypeName.equals(ngun.fwxn(2232)) || userTypeName.equals(ngun.fwxn(2231))) {
            position = 0;
        } else if (userTypeName.equals(ngun.fwxn(2230)) || userTypeName.equals(ngun.fwxn(2229))
                || userTypeName.equals(ngun.fwxn(2228))) {
            position = 1;
        } else if (userTypeName.equals(ngun.fwxn(2227))) {
            position = 3;
        } else if (userTypeName.equals(ngun.fwxn(2226))) {
            position = 2;
        }
        share.putInt(ngun.fwxn(2233), position);
        share.commit();
    }

    /**
     * Writes the given value straight to preferences without updating the static position. A later
     * String call with an unmatched name therefore stores the older static value, not this one.
     */
    public static void saveCurrentPositionUserType(Context context, int position) {
        SharedPref share = new SharedPref(context);
        share.putInt(ngun.fwxn(2225), position);
        share.commit();
    }
    /**
     * The account is first normalised with convertVietNamPhoneNumber and used directly as the key
     * in a dedicated preferences file. An empty keyDeviceAcc writes nothing.
     */
    public static void saveKeyDeviceAcc(Context context, String keyDeviceAcc, String account) {
        account = NumberUtils.convertVietNamPhoneNumber(account);
        if (!StringUtils.isNullOrEmpty(keyDeviceAcc)) {
            try
            {
                // mã hóa key refresh trước khi luuw, test ko xem được trong file content xml
                String keyEncryp = SecurityUtil.encryptKeyRefreshFingerPrint(keyDeviceAcc);
                SharedPreferences.Editor share = context.getSharedPreferences(ngun.fwxn(2240), Context.MODE_PRIVATE).edit();
                share.putString(account, keyEncryp);

                // commit writes synchronously. Any exception from encryption or storage is only
                // printed, so callers get no signal that the key was not saved.
                share.commit();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Stores nothing unless BiometricUtils reports both a supported SDK version and fingerprint
     * hardware. The key here uses formatPhoneNumber, unlike saveKeyDeviceAcc, so the two files may
     * key the same account differently.
     */
    public static void saveKeyRefreshFingerPrint(Context context, String keyRefresh, String account) {
       if (BiometricUtils.isSdkVersionSupported() && BiometricUtils.isHardwareSupported(context))
        {
            try {
                String keyEncryp = SecurityUtil.encryptKeyRefreshFingerPrint(keyRefresh);
                SharedPreferences.Editor share = context.getSharedPreferences(ngun.fwxn(2241), Context.MODE_PRIVATE).edit();
                share.putString(NumberUtils.formatPhoneNumber(account), keyEncryp);
                share.commit();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Skips null or empty input. The key is built by StringUtils.getKeySaveCheckSum from the
     * account. Encryption or write failures are printed and swallowed.
     */
    public static void saveKeyCheckSum(Context context, String keyRefresh, String account) {
        if (StringUtils.isNullOrEmpty(keyRefresh))
            return;
        try {
            String keyEncrypt = SecurityUtil.encryptKeyRefreshFingerPrint(keyRefresh);
            SharedPreferences.Editor share = context.getSharedPreferences(ngun.fwxn(2237), Context.MODE_PRIVATE).edit();
            share.putString(StringUtils.getKeySaveCheckSum(account), keyEncrypt);
            share.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes checkSum as given under one fixed key, with no encryption call, so each call
     * overwrites the previous value for every account.
     */
    public static void saveKeyCheckSumSocial(Context context, String checkSum) {
        SharedPreferences.Editor share = context.getSharedPreferences(ngun.fwxn(2238), Context.MODE_PRIVATE).edit();
        share.putString(ngun.fwxn(2239), checkSum);
        share.commit();
    }

    /**
     * Like most getters below, this maps a null field to "" so callers can use the result without
     * a null check.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getAdminPrivilege() {
        // A null field falls back to the fwxn(2248) string instead of "".
        return adminPrivilege == null ? ngun.fwxn(2248) : adminPrivilege;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getBirthDay() {
        return birthDay == null ? "" : birthDay;
    }

    public String getBirthDayPri() {
        // Falls back to birthDay, not "", so it returns null only when both fields are null.
        return birthDayPri == null ? birthDay : birthDayPri;
    }

    public String getChecksum() {
        return checksum == null ? "" : checksum;
    }

    /**
     * Returns the raw field, as do getCusId, getCustType, getEmail, getLastSynContact,
     * getPassExpired, getTelecom_service_id, getTransIdLogin and getUuidInsider, so these can
     * return null.
     */
    public String getContactNo() {
        return contactNo;
    }

    public String getContractId() {
        return contractId == null ? "" : contractId;
    }

    public String getContractPhone() {
        return contractPhone == null ? "" : contractPhone;
    }

    public String getCusId() {
        return cusId;
    }

    public String getCustType() {
        return custType;
    }

    public String getDebugMode() {
        // A null field falls back to the fwxn(2249) string.
        return debugMode == null ? ngun.fwxn(2249) : debugMode;
    }

    public String getDisplayName() {
        return displayName == null ? "" : displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getEndDatePri() {
        return endDatePri == null ? "" : endDatePri;
    }

    public String getFullName() {
        return fullName == null ? "" : fullName;
    }

    public String getGender() {
        return gender == null ? "" : gender;
    }

    public String[] getHobbies() {
        // Returns a new empty array when null. Otherwise it returns the field's own array, so
        // element changes by the caller show up in this model.
        return hobbies == null ? new String[0] : hobbies;
    }

    public String getHobby() {
        return hobby == null ? "" : hobby;
    }

    public String getIdentification() {
        return identification == null ? "" : identification;
    }

    /**
     * Null gives "". A value exactly 10 characters long is returned as is, without parsing. Any
     * other length is parsed with the fwxn(2250) pattern and reformatted with the fwxn(2251)
     * pattern. A parse failure is printed and gives "".
     */
    public String getIdentificationDate() {
        if (identificationDate == null) {
            return "";
        }
        if (identificationDate.length() == 10) {
            return identificationDate;
        }
        // A new SimpleDateFormat is built on each call, and parsing uses the default locale and
        // time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(ngun.fwxn(2250));
        try {
            long millis = sdf.parse(identificationDate).getTime();
            return DateTimeUtils.convertLongToString(millis, ngun.fwxn(2251));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the stored string without the reformatting that getIdentificationDate applies.
     */
    public String getIdentificationDateDefault() {
        return identificationDate == null ? "" : identificationDate;
    }

    public String getIdentificationPlace() {
        return identificationPlace == null ? "" : identificationPlace;
    }

    public int getIsSecurity() {
        return isSecurity;
    }

    public int getIsViettelInternal() {
        // The boxed Integer tells "absent" apart from 0, and absence yields 1, not 0.
        if (isViettelInternal == null)
            return 1;
        return isViettelInternal;
    }

    public String getJob() {
        return job == null ? "" : job;
    }

    public String[] getJobs() {
        return jobs == null ? new String[0] : jobs;
    }

    public String getKeyDeviceAcc() {
        return keyDeviceAcc == null ? "" : keyDeviceAcc;
    }

    public String getKeyRefresh() {
        return keyRefresh == null ? "" : keyRefresh;
    }

    public String getKeyRefreshFingerPrint() {
        return keyRefreshFingerPrint == null ? "" : keyRefreshFingerPrint;
    }

    public String getLastSynContact() {
        return lastSynContact;
    }

    /**
     * Parses the string flag. null gives 0, "1" gives 1, "abc" is logged and gives 0. isMember()
     * is true only for a parsed value of exactly 1.
     */
    public int getMember() {
        if (isMember == null) {
            return 0;
        } else {
            try {
                return Integer.valueOf(isMember);
            } catch (NumberFormatException e) {
                Log.printStackTrace(e);
                return 0;
            }
        }
    }

    public String getPassExpired() {
        return passExpired;
    }

    /**
     * Rewrites the phoneNumber field as a side effect, so later reads and saves see the normalised
     * form. If the number has more than 2 characters and its first two match the fwxn(2253)
     * string, that prefix becomes the fwxn(2252) string and the method returns. For example, a
     * 10-character match becomes the new prefix plus the remaining 8 characters.
     */
    public String getPhoneNumber() {
        if (phoneNumber == null) {
            return "";
        }
        String prefix = ngun.fwxn(2252);
        if (phoneNumber.length() > 2) {
            String numCode = phoneNumber.substring(0, 2);
            String oldCode = ngun.fwxn(2253);
            // replaceFirst takes a regular expression. Here it acts on the leading match because
            // oldCode equals the first two characters.
            if (oldCode.equals(numCode)) {
                phoneNumber = phoneNumber.replaceFirst(oldCode, prefix);
                return phoneNumber;
            }
        }
        // replace a three-character prefix with the standard prefix
        if (phoneNumber.length() > 3) {
            // The three-character check runs on the trimmed value and, on a match, stores the
            // trimmed remainder after the new prefix. A non-matching value keeps any surrounding
            // whitespace.
            String esimCode = phoneNumber.trim().substring(0, 3);
            if (ngun.fwxn(2254).equals(esimCode)) {
                phoneNumber = prefix + phoneNumber.trim().substring(3);
            }
        }

        return phoneNumber;
    }

    /**
     * Checks only the first character, even though the guard requires more than 2 characters. On a
     * match it replaces the first occurrence and stores the result in phoneNumber, so a later
     * getPhoneNumber call starts from the changed value.
     */
    public String getPhoneNumberFormat84() {
        if (phoneNumber == null) {
            return "";
        }
        if (phoneNumber.length() > 2) {
            String numCode = phoneNumber.substring(0, 1);
            String oldCode = ngun.fwxn(2255);
            if (oldCode.equals(numCode)) {
                phoneNumber = phoneNumber.replaceFirst(oldCode, ngun.fwxn(2256));
            }
        }
        return phoneNumber;
    }

    public String getPointExchange() {
        return pointExchange == null ? "" : pointExchange;
    }

    public String getPointRate() {
        return pointRate == null ? "" : pointRate;
    }

    public int getPointVtId() {
        return pointVtId;
    }

    public String getPointVtpay() {
        return pointVtpay == null ? "" : pointVtpay;
    }

    /**
     * Works like getMember: null gives 0, and non-numeric text is logged through MyLogger and
     * gives 0. isPrivilege() is true only for 1.
     */
    public int getPrivilege() {
        if (isPrivilege == null) {
            return 0;
        } else {
            try {
                return Integer.valueOf(isPrivilege);
            } catch (NumberFormatException e) {
                MyLogger.log(e);
                return 0;
            }
        }
    }

    public String getServiceType() {
        return serviceType == null ? "" : serviceType;
    }

    /**
     * Whenever token is non-empty, each call makes and stores a new random UUID, so two calls
     * return different ids. With an empty or null token it returns the last stored value,
     * initially the constructor's default.
     */
    public String getSessionId() {
        if (!StringUtils.isNullOrEmpty(token)) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }

    public String getStartDatePri() {
        return startDatePri == null ? "" : startDatePri;
    }

    public String getStringTheme() {
        // Returns the raw theme string, or the fwxn(2257) string when null. getTheme gives the
        // parsed numeric form.
        return theme == null ? ngun.fwxn(2257) : theme;
    }

    public String getSubId() {
        return subId == null ? "" : subId;
    }

    public String getSubNamePri() {
        return subNamePri == null ? "" : subNamePri;
    }

    public String getSubscriberClassId() {
        return subscriberClassId == null ? "" : subscriberClassId;
    }

    public String getSubscriberClassName() {
        return subscriberClassName == null ? "" : subscriberClassName;
    }

    public String getSubscriberEndDate() {
        return subscriberEndDate == null ? "" : subscriberEndDate;
    }

    public String getSubscriberIsdn() {
        return subscriberIsdn == null ? "" : subscriberIsdn;
    }

    public String getSubscriberPointExchange() {
        return subscriberPointExchange == null ? "" : subscriberPointExchange;
    }

    public String getSubscriberPointRate() {
        return subscriberPointRate == null ? "" : subscriberPointRate;
    }

    public String getSubscriberPointToCharge() {
        return subscriberPointToCharge == null ? "" : subscriberPointToCharge;
    }

    public String getSubscriberStartDate() {
        return subscriberStartDate == null ? "" : subscriberStartDate;
    }

    public int getSurvey() {
        return survey;
    }

    public String getTelType() {
        return telType == null ? "" : telType;
    }
    public String getTelecom_service_id() {
        return telecom_service_id;
    }
    /**
     * Parses theme as an integer. null, non-numeric, zero or negative values give 22. For example,
     * "5" gives 5, "0" gives 22 and "x" gives 22.
     */
    public int getTheme() {
        if (theme == null) {
            return 22;
        } else {
            try {
                int th = Integer.valueOf(theme);
                return th > 0 ? th : 22;
            } catch (NumberFormatException e) {
                Log.printStackTrace(e);
                return 22;
            }
        }
    }

    /**
     * Divides the parsed value by 60 with integer truncation, so "150" gives 2 and "59" gives 0.
     * null or non-numeric text gives 20, which is not divided.
     */
    public int getTimeSyn() {
        if (timeSyn == null) {
            return 20;
        } else {
            try {
                return Integer.valueOf(timeSyn) / 60;
            } catch (NumberFormatException e) {
                MyLogger.log(e);
                return 20;
            }
        }
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getTransIdLogin() {
        return trans_id_login;
    }

    public int getTypeStyle() {
        return typeStyle;
    }

    /**
     * Clamps any value outside 1..2 to 1 and stores it back. For example, 0 and 3 both become 1,
     * while 2 stays 2.
     */
    public int getTypeTheme() {
        if (typeTheme <= 0 || typeTheme > 2)
            typeTheme = 1;
        return typeTheme;
    }

    public VtIdAccountInfoResult.Data getUserInfoViettelId() {
        return userInfoViettelId;
    }

    public UserType getUserType() {
        // When userType is null, it returns a new UserType bound to this model without storing it,
        // so setters called on that object are lost.
        return userType == null ? new UserType() : userType;
    }

    public String getUserTypeName() {
        return userTypeName == null ? "" : userTypeName;
    }

    public String getUuidInsider() {
        return uuidInsider;
    }

    public int getVtPayCheckIntegration() {
        return vtPayCheckIntegration;
    }

    /**
     * Delegates to SecurityUtil.loadModel. Several helpers here check the result for null, but
     * others such as clearUndoneSimSoOrderCode and getSubcriberType dereference it directly and
     * need a stored model.
     */
    public static UserModel loadData(Context context) {
        return SecurityUtil.loadModel(context);
    }

    /**
     * Counts as logged in only when a model exists and both token and keyRefresh are non-empty.
     */
    public static boolean isLogin(Context context) {
        UserModel userModel = loadData(context);
        return userModel != null && !TextUtils.isEmpty(userModel.getToken()) && !TextUtils.isEmpty(userModel.getKeyRefresh());
    }

    /**
     * True when the nested user type string matches none of four fwxn values, so an empty type
     * also counts. Any exception leaves the result false. isCoDinhAccountReal instead requires a
     * positive match against six values.
     */
    public boolean isCoDinhAccount() {
        boolean isCoDinh = false;
        try {
            if (!ngun.fwxn(2258).equals(getUserType().getUserType()) && !ngun.fwxn(2259).equals(getUserType().getUserType()) && !ngun.fwxn(2260).equals(getUserType().getUserType()) && !ngun.fwxn(2261).equals(getUserType().getUserType()))
                isCoDinh = true;
        } catch (Exception e) {
        }
        return isCoDinh;
    }

    public boolean isCoDinhAccountReal() {
        return AddressCallback.isUserType(this, ngun.fwxn(2262)) || AddressCallback.isUserType(this, ngun.fwxn(2263)) ||
                AddressCallback.isUserType(this, ngun.fwxn(2264)) || AddressCallback.isUserType(this, ngun.fwxn(2265)) ||
                AddressCallback.isUserType(this, ngun.fwxn(2266)) || AddressCallback.isUserType(this, ngun.fwxn(2267));
    }

    /**
     * True when AddressCallback.isUserType matches any of four fwxn values. isHybridAccount
     * depends on this check.
     */
    public boolean isDiDongAccount() {
        return AddressCallback.isUserType(this, ngun.fwxn(2268)) || AddressCallback.isUserType(this, ngun.fwxn(2269)) ||
                AddressCallback.isUserType(this, ngun.fwxn(2270)) || AddressCallback.isUserType(this, ngun.fwxn(2271));
    }

    /**
     * True only when the display name is non-empty and equals the fwxn(2272) string exactly.
     */
    public boolean isDisplayName() {
        if (TextUtils.isEmpty(getDisplayName())) {
            return false;
        }
        if (getDisplayName().equals(ngun.fwxn(2272))) {
            return true;
        }
        return false;
    }

    public boolean isMember() {
        return getMember() == 1;
    }

    public boolean isPrivilege() {
        return getPrivilege() == 1;
    }

    /**
     * Calling equals on the constant first makes a null field give false instead of throwing.
     */
    public boolean isViettleUser() {
        if (ngun.fwxn(2273).equals(isViettelUser)) {
            return true;
        }
        return false;
    }

    /**
     * Applies the same two-character prefix rewrite as getPhoneNumber to this model's own field
     * before handing the model to SecurityUtil.saveModel.
     */
    public void saveData(Context context) {
        if (phoneNumber != null && phoneNumber.length() > 2) {
            String numCode = phoneNumber.substring(0, 2);
            String oldCode = ngun.fwxn(2274);
            if (oldCode.equals(numCode)) {
                phoneNumber = phoneNumber.replaceFirst(oldCode, ngun.fwxn(2275));
            }
        }
        SecurityUtil.saveModel(context, this);
    }

    /**
     * Normalises and saves the given user, not this instance, and leaves this instance's fields
     * untouched. user must be non-null.
     */
    public void saveData(Context context, UserModel user) {
        if (user.phoneNumber != null && user.phoneNumber.length() > 2) {
            String numCode = user.phoneNumber.substring(0, 2);
            String oldCode = ngun.fwxn(2276);
            if (oldCode.equals(numCode)) {
                user.phoneNumber = user.phoneNumber.replaceFirst(oldCode, ngun.fwxn(2277));
            }
        }
        SecurityUtil.saveModel(context, user);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdminPrivilege(String adminPrivilege) {
        this.adminPrivilege = adminPrivilege;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setBirthDayPri(String birthDayPri) {
        this.birthDayPri = birthDayPri;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractPhone(String contractPhone) {
        this.contractPhone = contractPhone;
    }

    public void setCusId(String cusId) {
        this.cusId = cusId;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public void setDebugMode(String debugMode) {
        this.debugMode = debugMode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEndDatePri(String endDatePri) {
        this.endDatePri = endDatePri;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHobbies(String[] hobbies) {
        this.hobbies = hobbies;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setIdentificationDate(String identificationDate) {
        this.identificationDate = identificationDate;
    }

    public void setIdentificationPlace(String identificationPlace) {
        this.identificationPlace = identificationPlace;
    }

    public void setIsSecurity(int isSecurity) {
        this.isSecurity = isSecurity;
    }

    public void setIsViettelInternal(int isViettelInternal) {
        // The int is autoboxed, so after any call getIsViettelInternal no longer uses its null
        // fallback of 1.
        this.isViettelInternal = isViettelInternal;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setJobs(String[] jobs) {
        this.jobs = jobs;
    }

    public void setKeyDeviceAcc(String keyDeviceAcc) {
        this.keyDeviceAcc = keyDeviceAcc;
    }

    public void setKeyRefresh(String keyRefresh) {
        this.keyRefresh = keyRefresh;
    }

    public void setKeyRefreshFingerPrint(String keyRefreshFingerPrint) {
        this.keyRefreshFingerPrint = keyRefreshFingerPrint;
    }

    public void setLastSynContact(String lastSynContact) {
        this.lastSynContact = lastSynContact;
    }

    public void setMember(String isMember) {
        this.isMember = isMember;
    }

    public void setPassExpired(String passExpired) {
        this.passExpired = passExpired;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPointExchange(String pointExchange) {
        this.pointExchange = pointExchange;
    }

    public void setPointRate(String pointRate) {
        this.pointRate = pointRate;
    }

    public void setPointVtId(int pointVtId) {
        this.pointVtId = pointVtId;
    }

    public void setPointVtpay(String pointVtpay) {
        this.pointVtpay = pointVtpay;
    }

    public void setPrivilege(String isPrivilege) {
        this.isPrivilege = isPrivilege;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setStartDatePri(String startDatePri) {
        this.startDatePri = startDatePri;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public void setSubNamePri(String subNamePri) {
        this.subNamePri = subNamePri;
    }

    public void setSubscriberClassId(String subscriberClassId) {
        this.subscriberClassId = subscriberClassId;
    }

    public void setSubscriberClassName(String subscriberClassName) {
        this.subscriberClassName = subscriberClassName;
    }

    public void setSubscriberEndDate(String subscriberEndDate) {
        this.subscriberEndDate = subscriberEndDate;
    }

    public void setSubscriberIsdn(String subscriberIsdn) {
        this.subscriberIsdn = subscriberIsdn;
    }

    public void setSubscriberPointExchange(String subscriberPointExchange) {
        this.subscriberPointExchange = subscriberPointExchange;
    }

    public void setSubscriberPointRate(String subscriberPointRate) {
        this.subscriberPointRate = subscriberPointRate;
    }

    public void setSubscriberPointToCharge(String subscriberPointToCharge) {
        this.subscriberPointToCharge = subscriberPointToCharge;
    }

    public void setSubscriberStartDate(String subscriberStartDate) {
        this.subscriberStartDate = subscriberStartDate;
    }

    public void setSurvey(int survey) {
        this.survey = survey;
    }

    public void setTelType(String telType) {
        this.telType = telType;
    }
    public void setTelecom_service_id(String telecom_service_id) {
        this.telecom_service_id = telecom_service_id;
    }
    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setTimeSyn(String timeSyn) {
        this.timeSyn = timeSyn;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTypeStyle(int typeStyle) {
        this.typeStyle = typeStyle;
    }

    public void setTypeTheme(int typeTheme) {
        this.typeTheme = typeTheme;
    }

    public void setUserInfoViettelId(VtIdAccountInfoResult.Data userInfoViettelId) {
        this.userInfoViettelId = userInfoViettelId;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public void setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
    }

    public void setUuidInsider(String uuidInsider) {
        this.uuidInsider = uuidInsider;
    }

    public void setVtPayCheckIntegration(int vtPayCheckIntegration) {
        this.vtPayCheckIntegration = vtPayCheckIntegration;
    }

    /**
     * Combines telType and serviceType into a code. For the fwxn(2204) tel type, the fwxn(2206)
     * and fwxn(2205) service types give 1 and 2. For the fwxn(2207) tel type they give 3 and 4.
     * Anything else gives 0. Both getters never return null, so the null checks always pass, and
     * loadData must return a model.
     */
    public static int getSubcriberType(Context context) {
        UserModel userModel = UserModel.loadData(context);
        if (userModel.getTelType() != null && userModel.getServiceType() != null) {
            boolean firstTelType = userModel.getTelType().equals(ngun.fwxn(2204));
            String secondServiceType = ngun.fwxn(2205);
            String firstServiceType = ngun.fwxn(2206);
            if (firstTelType) {
                if (userModel.getServiceType().equals(firstServiceType))
                    return 1;
                else if (userModel.getServiceType().equals(secondServiceType))
                    return 2;
            } else if (userModel.getTelType().equals(ngun.fwxn(2207))) {
                if (userModel.getServiceType().equals(firstServiceType))
                    return 3;
                else if (userModel.getServiceType().equals(secondServiceType))
                    return 4;
            }
        }
        return 0;
    }

    /**
     * Uses getPhoneNumber, which may rewrite the stored number, but passes the raw serviceType
     * field, so a null service type reaches FlutterUser as null.
     */
    public FlutterUser toFlutterUser() {
        return new FlutterUser(token, getPhoneNumber(), serviceType, isDiDongAccount());
    }

    /**
     * Also passes the raw contractId field and the normalised phone number twice, in the second
     * and last arguments.
     */
    public FlutterUser toFlutterUserNew() {
        return new FlutterUser(token, getPhoneNumber(), serviceType, isDiDongAccount(), contractId, getPhoneNumber());
    }

    /**
     * Upper-cases the service type before comparing, so the match with the fwxn(2220) string
     * ignores letter case. An empty service type or missing model gives false.
     */
    public static boolean isPostPaid(Context context) {
        final UserModel userModel = loadData(context);
        if (userModel != null && !TextUtils.isEmpty(userModel.getServiceType())) {
            String serviceType = userModel.getServiceType().toUpperCase();
            return ngun.fwxn(2220).equals(serviceType);
        }
        return false;
    }

    /**
     * typeId must be non-null. It returns true for either of two fwxn values.
     */
    public static boolean isTypeTV(String typeId) {
        return typeId.equals(ngun.fwxn(2221)) || typeId.equals(ngun.fwxn(2222));
    }


    /**
     * A non-static inner class, so each instance holds a reference to an enclosing UserModel. Java
     * serialization of a UserType also serializes that enclosing model.
     */
    public class UserType implements Serializable {

        @SerializedName("type")
        String type;
        @SerializedName("type_name")
        String typeName;
        @SerializedName("user_type")
        String accType;
        @SerializedName("user_type_name")
        String userTypeName;

        public String getType() {
            return type == null ? "" : type;
        }

        /**
         * Maps type to 0, 1, 3 or 2 in the branch order shown. Any other value, including null,
         * gives 4, because each equals is called on the constant.
         */
        public int getTypeAccount() {
            if (ngun.fwxn(13874).equals(type))
                return 0;
            else if (ngun.fwxn(13875).equals(type))
                return 1;
            else if (ngun.fwxn(13876).equals(type))
                return 3;
            else if (ngun.fwxn(13877).equals(type))
                return 2;
            else
                return 4;
        }

        public String getTypeName() {
            return typeName == null ? "" : typeName;
        }

        public String getUserType() {
            return accType == null ? "" : accType;
        }

        /**
         * Returns the raw field, unlike the other getters in this class, so it can be null.
         */
        public String getUserTypeName() {
            return userTypeName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUserType(String accType) {
            this.accType = accType;
        }

        public void setUserTypeName(String userTypeName) {
            this.userTypeName = userTypeName;
        }
    }


    /**
     * Clears the in-memory model even when share is null, unlike clear(Context), which returns
     * early without clearing memory for a null context.
     */
    public static void clear(SharedPref share) {
        SecurityUtil.clearModelInMem();
        if (share != null) {
            share.clear();
        }
    }

    /**
     * Sets the static typeService to 0, 1, 2 or 3 according to which group serviceType matches.
     * typeService defaults to 0 before any match. serviceType must be non-null.
     */
    public static int getTypeService(String serviceType) {
        // unmatched service types keep the previous value
        if (serviceType.equals(ngun.fwxn(2216)) || serviceType.equals(ngun.fwxn(2215))
                || serviceType.equals(ngun.fwxn(2214)) || serviceType.equals(ngun.fwxn(2210))) {
            typeService = 0;
        } else if (serviceType.equals(ngun.fwxn(2213)) || serviceType.equals(ngun.fwxn(2212))
                || serviceType.equals(ngun.fwxn(2211))) {
            typeService = 1;
        } else if (serviceType.equals(ngun.fwxn(2209))) {
            typeService = 2;
        } else if (serviceType.equals(ngun.fwxn(2208))) {
            typeService = 3;
        }
        return typeService;
    }


}
