/*
 * Wraps Android SharedPreferences for the app's saved settings and caches, and converts models and
 * lists to and from JSON with Gson. Instance methods read through one preferences handle, pref.
 * Most instance writes go through a single lazily created editor, so edits queued by one put stay
 * pending until that editor is committed or applied. autoCommit decides whether the typed put
 * methods commit at once. The static tab and footer helpers use the instance from getInstance and
 * pick among three keys by the current user's login state, while the other static helpers open
 * preferences files straight from a Context and key several cached lists by the user's phone
 * number.
 */
package com.sellania.myviettel.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.quarefen.core.utility.general.StringUtility;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.login.model.RememberLoginModel;
import com.quarefen.myviettel.model.ExpiredPass;
import com.quarefen.myviettel.myclip.myclip_home.model.AuthTV360Result;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ListIsdnCacheModel;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.FilledData;
import com.gemvietnam.base.log.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.ProvinceModel;
import com.sellania.myviettelV2.model.WeatherCurrentModel;
import com.sellania.myviettelV2.util.GsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import strings.decoder;

public class SharedPref {
    public static final String CONUT_FRAGMENT_HOME_NEW = null;
    public static final String CURRENT_NEED_OTP = "current_need_otp";
    public static final String FILE_NAME = "butler";


    private static final String AUTH_TV360 = "Auth_tv360";
    private static final String KEY_LIST_CURRENT_WEATHER = "key_list_current_weather";
    private static final String KEY_WEATHER_DEFAULT = "key_weather_default";
    private static final String KEY_LIST_PROVINCE = "key_list_province";
    /**
     * Created by getInstance when none exists yet; the Context given to that first call decides
     * which file the shared instance reads.
     */
    private static volatile SharedPref instance;
    /**
     * Handle for every instance read and write; it stays null when the one-argument constructor
     * gets a null Context, and getters that catch exceptions then return their defaults.
     */
    private SharedPreferences pref;
    /**
     * One editor shared by most instance writes, created on first use by getEditor; edits queued
     * by earlier calls are written together with the next commit or apply on it.
     */
    private SharedPreferences.Editor editor;
    /**
     * When true the typed put methods commit at once; when false their edits wait in the shared
     * editor until commit() or another commit or apply on that editor runs.
     */
    private boolean autoCommit = true;
    private static final String NUMBER_OPEN_APP = "number_open_app";
    private static final String HAS_DATA_TET = "has_data_tet";
    private static final String ENABLE_MULTI_ACC = "enable_multi_acc";

    // Registers this class with the encoded string table.
    static {
        decoder.register(SharedPref.class, 37532, 37532);
    }

    /**
     * Opens the file named by decoder.decode(10434) in private mode; a null Context leaves pref
     * unset instead of throwing.
     */
    public SharedPref(Context context) {
        if (context == null) {
            return;
        }
        if (pref == null) {
            pref = context.getSharedPreferences(decoder.decode(10434), Context.MODE_PRIVATE);
        }
    }

    /**
     * Opens a caller-chosen file, so the same helpers can work on a store other than the default
     * one.
     */
    public SharedPref(Context context, String fileName) {
        pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Lets a caller batch typed puts: with autoCommit false, nothing from putInt, putString and
     * the like reaches the file until commit() is called.
     */
    public SharedPref(Context context, boolean autoCommit) {
        this.autoCommit = autoCommit;
        pref = context.getSharedPreferences(decoder.decode(10435), Context.MODE_PRIVATE);
    }

    /**
     * The decoded value serves as both file name and key; a missing value and any failure while
     * opening or reading both give an empty string.
     */
    public static String getCodeWeatherDefault(Context context) {
        String key = decoder.decode(10436);
        try {
            return context.getSharedPreferences(key, Context.MODE_PRIVATE).getString(key, "");
        } catch (Exception e) {
            Logger.w(e);
            return "";
        }
    }

    /**
     * Writes with apply, so the new value is visible in memory at once but reaches disk after the
     * call returns.
     */
    public static void setCodeWeatherDefault(Context context, String codeWeather) {
        String key = decoder.decode(10455);
        context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().putString(key, codeWeather).apply();
    }

    /**
     * The key is a decoded prefix joined to the current user's phone number, e.g. the prefix plus
     * "0912" for that number, so each number keeps its own entry. A missing, empty or unparseable
     * value gives a new empty result object instead of null.
     */
    public static AuthTV360Result getDataAuthTV360(Context context) {
        Gson gson = new Gson();
        String json = getStringValue(context, decoder.decode(10437) + UserModel.loadData(context).getPhoneNumber());
        if (json != null && !json.isEmpty()) {
            try {
                AuthTV360Result mAuthTV360 = gson.fromJson(json, AuthTV360Result.class);
                return mAuthTV360;
            } catch (Exception e) {
                Logger.w(e);
                return new AuthTV360Result();
            }
        } else
            return new AuthTV360Result();
    }

    /**
     * Serializes with Gson and stores the JSON under a decoded prefix plus the current phone
     * number through setStringValue, which applies asynchronously.
     */
    public static void setDataAuthTV360(Context context, AuthTV360Result dataAuth) {
        Gson gson = new Gson();
        String json = gson.toJson(dataAuth);
        setStringValue(context, decoder.decode(10456) + UserModel.loadData(context).getPhoneNumber(), json);
    }


    /**
     * The anonymous TypeToken subclass keeps the generic element type, so Gson builds Weather
     * objects instead of plain maps; a missing, empty or broken value gives an empty list.
     */
    public static ArrayList<WeatherCurrentModel.Weather> getDataWeatherList(Context context) {
        Gson gson = new Gson();
        String json = getStringValue(context, decoder.decode(10439) + UserModel.loadData(context).getPhoneNumber());
        if (json != null && !json.isEmpty()) {
            try {
                Type typeWeather = new TypeToken<ArrayList<WeatherCurrentModel.Weather>>() {
                }.getType();
                ArrayList<WeatherCurrentModel.Weather> weatherList = gson.fromJson(json, typeWeather);
                return weatherList;
            } catch (Exception e) {
                Logger.w(e);
                return new ArrayList<WeatherCurrentModel.Weather>();
            }
        } else
            return new ArrayList<WeatherCurrentModel.Weather>();
    }

    /**
     * Stores the whole list as one JSON string under a per-phone-number key; a null list is
     * written as the JSON text null.
     */
    public static void setDataWeatherList(Context context, ArrayList<WeatherCurrentModel.Weather> dataWeatherCurrent) {
        Gson gson = new Gson();
        String json = gson.toJson(dataWeatherCurrent);
        setStringValue(context, decoder.decode(10458) + UserModel.loadData(context).getPhoneNumber(), json);
    }

    /**
     * Same scheme as getDataWeatherList for provinces: key built from a decoded prefix and the
     * phone number, and an empty list on a missing, empty or unparseable value.
     */
    public static ArrayList<ProvinceModel.Province> getDataListProvince(Context context) {
        Gson gson = new Gson();
        String json = getStringValue(context, decoder.decode(10438) + UserModel.loadData(context).getPhoneNumber());
        if (json != null && !json.isEmpty()) {
            try {
                Type typeProvince = new TypeToken<ArrayList<ProvinceModel.Province>>() {
                }.getType();
                ArrayList<ProvinceModel.Province> provinceList = gson.fromJson(json, typeProvince);
                return provinceList;
            } catch (Exception e) {
                Logger.w(e);
                return new ArrayList<ProvinceModel.Province>();
            }
        } else
            return new ArrayList<ProvinceModel.Province>();
    }

    public static void setDataListProvince(Context context, ArrayList<ProvinceModel.Province> dataProvince) {
        Gson gson = new Gson();
        String json = gson.toJson(dataProvince);
        setStringValue(context, decoder.decode(10457) + UserModel.loadData(context).getPhoneNumber(), json);
    }

    /**
     * Reads from the file named by decoder.decode(10440), not from pref, so these values do not
     * depend on any SharedPref instance; any failure gives an empty string.
     */
    private static String getStringValue(Context context, String key) {
        try {
            return context.getSharedPreferences(decoder.decode(10440), Context.MODE_PRIVATE).getString(key, "");
        } catch (Exception e) {
            Logger.w(e);
            return "";
        }

    }

    /**
     * Opens the file named by decoder.decode(10459) and writes with apply, so the call returns
     * before the disk write finishes.
     */
    private static void setStringValue(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(decoder.decode(10459), Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Later calls return the first instance and ignore their Context argument.
     */
    public static SharedPref getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPref(context);
        }
        return instance;
    }

    /**
     * Every method that writes through here adds to the same batch of pending edits; a later
     * commit or apply on this editor writes the whole batch.
     */
    private SharedPreferences.Editor getEditor() {
        if (editor == null)
            editor = pref.edit();
        return editor;
    }

    /**
     * Ignores autoCommit and applies at once, which also flushes anything else still pending in
     * the shared editor.
     */
    public void putAndSaveStringAsync(String key, String value) {
        getEditor().putString(key, value).apply();
    }

    /**
     * The runtime class of value picks the typed setter, so put("n", 5) stores an int while
     * put("n", list) stores the list's Gson JSON as a String; null matches no branch and becomes
     * the text null. The batch is applied asynchronously whatever autoCommit is, and any exception
     * is dropped without logging.
     */
    public <T> void put(String key, T value) {
        try {
            if (value instanceof String) {
                getEditor().putString(key, (String) value);
            } else if (value instanceof Boolean) {
                getEditor().putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                getEditor().putFloat(key, (Float) value);
            } else if (value instanceof Integer) {
                getEditor().putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                getEditor().putLong(key, (Long) value);
            } else {
                getEditor().putString(key, (new Gson().toJson(value)));
            }
            getEditor().apply();
        } catch (Exception ignored) {
        }
    }

    /**
     * For String and the four boxed primitives clazz picks the typed getter; any other class
     * parses the stored string with Gson, and a missing key gives an empty string, which Gson
     * turns into null instead of defaultValue. Reading a key stored with another type throws
     * ClassCastException inside the getter, and a null default for Boolean, Float, Integer or Long
     * fails on unboxing; both end in defaultValue.
     */
    public <T> T get(String key, Class<T> clazz, T defaultValue) {
        try {
            if (clazz == String.class) {
                return (T) pref.getString(key, (String) defaultValue);
            } else if (clazz == Boolean.class) {
                return (T) Boolean.valueOf(pref.getBoolean(key, (Boolean) defaultValue));
            } else if (clazz == Float.class) {
                return (T) Float.valueOf(pref.getFloat(key, (Float) defaultValue));
            } else if (clazz == Integer.class) {
                return (T) Integer.valueOf(pref.getInt(key, (Integer) defaultValue));
            } else if (clazz == Long.class) {
                return (T) Long.valueOf(pref.getLong(key, (Long) defaultValue));
            } else {
                return new Gson().fromJson(pref.getString(key, ""), clazz);
            }
        } catch (Exception e) {
            Logger.w(e);
            return defaultValue;
        }
    }

    /**
     * Queues the value in the shared editor and commits synchronously when autoCommit is set;
     * otherwise it waits with the other pending edits.
     */
    public void putFloat(String key, float val) {
        getEditor().putFloat(key, val);
        if (autoCommit)
            commit();
    }

    /**
     * Returns defaultValue when the key is missing, holds a value of another type, or pref is
     * null; the other typed getters below follow the same rule.
     */
    public float getFloat(String key, float defaultValue) {
        try {
            return pref.getFloat(key, defaultValue);
        } catch (Exception e) {
            Logger.w(e);
            return defaultValue;
        }
    }

    /**
     * Like putFloat, the write depends on autoCommit and shares the pending batch.
     */
    public void putString(String key, String val) {
        getEditor().putString(key, val);
        if (autoCommit)
            commit();
    }

    public String getString(String key, String defaultValue) {
        try {
            return pref.getString(key, defaultValue);
        } catch (Exception e) {
            Logger.w(e);
            return defaultValue;
        }
    }

    public void putBoolean(String key, boolean val) {
        getEditor().putBoolean(key, val);
        if (autoCommit)
            commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            return pref.getBoolean(key, defaultValue);
        } catch (Exception e) {
            Logger.w(e);
            return defaultValue;
        }
    }

    public void putLong(String key, long val) {
        getEditor().putLong(key, val);
        if (autoCommit)
            commit();
    }

    public long getLong(String key, long defaultValue) {
        try {
            return pref.getLong(key, defaultValue);
        } catch (Exception e) {
            Logger.w(e);
            return defaultValue;
        }
    }

    public void putInt(String key, int val) {
        getEditor().putInt(key, val);
        if (autoCommit)
            commit();
    }

    public int getInt(String key, int defaultValue) {
        try {
            return pref.getInt(key, defaultValue);
        } catch (Exception e) {
            Logger.w(e);
            return defaultValue;
        }
    }

    /**
     * Commits synchronously, so edits still pending in the shared editor are written in the same
     * step.
     */
    public void clearCheckCharge() {
        try {
            getEditor().remove(decoder.decode(10473)).commit();
        } catch (Exception e) {
            Logger.w(e);
        }
    }

    /**
     * Removes a fixed set of fifteen keys, thirteen from decoder and two from GEMConstants, in one
     * synchronous commit; any other key stays in place.
     */
    public void clear() {
        try {
            getEditor().remove(decoder.decode(10460)).remove(decoder.decode(10461)).remove(decoder.decode(10462)).remove(decoder.decode(10463)).remove(decoder.decode(10464)).remove(decoder.decode(10465)).remove(decoder.decode(10466)).remove(decoder.decode(10467)).remove(decoder.decode(10468)).remove(GEMConstants.GET_CODE_MYCHARGE_VTID).remove(decoder.decode(10469)).remove(decoder.decode(10470)).remove(decoder.decode(10471)).remove(GEMConstants.CONFIG_LIST_VOUCHER).remove(decoder.decode(10472)).commit();
        } catch (Exception e) {
            Logger.w(e);
        }
    }

    /**
     * Writes every queued edit synchronously; callers that turned autoCommit off rely on this call
     * to get their puts to disk.
     */
    public void commit() {
        getEditor().commit();
    }

    /**
     * The default is true, so an unset key or a read failure counts as true.
     */
    public boolean getAuthen2(String key) {
        try {
            return pref.getBoolean(key, true);
        } catch (Exception e) {
            Logger.w(e);
            return true;
        }
    }

    /**
     * Commits synchronously through the shared editor whatever autoCommit is.
     */
    public void setAuthen2(final String key, final boolean value) {
        getEditor().putBoolean(key, value).commit();
    }

    public void setAuthen2CheckCharge(final boolean value) {
        getEditor().putBoolean(decoder.decode(10484), value).commit();
    }

    /**
     * Returns 0 when the value is unset or cannot be read.
     */
    public int getCurrentNeedOtp() {
        try {
            return pref.getInt(decoder.decode(10474), 0);
        } catch (Exception e) {
            Logger.w(e);
            return 0;
        }
    }

    /**
     * Commits synchronously, flushing any other pending edits in the shared editor too.
     */
    public void saveCurrentNeedOtp(int isNeed) {
        getEditor().putInt(decoder.decode(10481), isNeed).commit();
    }

    public boolean isAutoCommit() {
        return autoCommit;
    }

    public void setAutoCommit(boolean autoCommit) {
        this.autoCommit = autoCommit;
    }

    /**
     * When the key is absent, itemList serialized to JSON is what GsonUtils.getFromJson receives,
     * so the default takes the same path as stored data; any exception, such as malformed stored
     * JSON, returns the itemList object itself.
     */
    public ArrayList<RememberLoginModel> getList(String key, ArrayList<RememberLoginModel> itemList) {
        try {
            Type type = new TypeToken<ArrayList<RememberLoginModel>>() {
            }.getType();
            Gson gson = new Gson();
            return (ArrayList<RememberLoginModel>) GsonUtils.getFromJson(pref.getString(key, gson.toJson(itemList)), type);
        } catch (Exception e) {
            Logger.w(e);
            return itemList;
        }
    }

    /**
     * Same default-as-JSON scheme as getList, typed for footer entries; loadFooterConfigCache
     * reads through it.
     */
    public ArrayList<FooterModel> getListFooterModel(String key, ArrayList<FooterModel> itemList) {
        try {
            Type type = new TypeToken<ArrayList<FooterModel>>() {
            }.getType();
            Gson gson = new Gson();
            return (ArrayList<FooterModel>) GsonUtils.getFromJson(pref.getString(key, gson.toJson(itemList)), type);
        } catch (Exception e) {
            Logger.w(e);
            return itemList;
        }
    }

    /**
     * Uses a fresh editor from pref.edit(), so edits pending in the shared editor are not part of
     * this commit; a null filledData is stored as an empty string.
     */
    public void setFilledAutopay(FilledData filledData) {
        SharedPreferences.Editor prefsEditor = pref.edit();
        String objectString = "";
        if (filledData != null) {
            objectString = new Gson().toJson(filledData);
        }
        prefsEditor.putString(decoder.decode(10485), objectString);
        prefsEditor.commit();
    }

    /**
     * An empty or missing value makes Gson return null, so a null saved by setFilledAutopay reads
     * back as null; a parse failure also returns null.
     */
    public FilledData getFilledAutopay() {
        try {
            String holder = pref.getString(decoder.decode(10476), "");
            Gson gson = new Gson();
            return gson.fromJson(holder, FilledData.class);
        } catch (Exception exception) {
            Logger.w(exception);
            return null;
        }
    }

    /**
     * Entries use the phone number itself as the key in this instance's file. A stored entry is
     * parsed first to decide the popup value; with nothing stored, checkShowPopup is used as
     * given. The password is replaced on each call and the write is a synchronous commit.
     */
    public void setPassExpired(String phoneNumber, String password, String checkShowPopup) {
        Gson gson = new Gson();
        ExpiredPass expiredPass;
        String json = getPassExpired(phoneNumber);
        if (!json.equals("")) {
            ExpiredPass expiredPass1 = gson.fromJson(json, ExpiredPass.class);
            // Keep the stored popup flag when it already has this value for the same number
            if (expiredPass1.getPhoneNumber().equals(phoneNumber) && expiredPass1.getCheckShowPopup().equals(decoder.decode(10486))) {
                expiredPass = new ExpiredPass(phoneNumber, password, decoder.decode(10486));
            } else {
                expiredPass = new ExpiredPass(phoneNumber, password, checkShowPopup);
            }
        } else {
            expiredPass = new ExpiredPass(phoneNumber, password, checkShowPopup);
        }
        json = gson.toJson(expiredPass);
        getEditor().putString(phoneNumber, json).commit();
    }

    /**
     * Returns the raw JSON for the number, or an empty string when absent; setPassExpired treats
     * that empty string as nothing stored.
     */
    public String getPassExpired(String phoneNumber) {
        try {
            return pref.getString(phoneNumber, "");
        } catch (Exception ex) {
            Logger.w(ex);
            return "";
        }
    }

    /**
     * Stores the list as one string joined with a decoded separator and applies it asynchronously
     * through the shared editor; a null key or null list writes nothing.
     */
    public void putListHistorySearch(String key, ArrayList<String> searchHistory) {
        if (key != null && searchHistory != null) {
            String[] myStringArray = searchHistory.toArray(new String[0]);
            getEditor().putString(key, TextUtils.join(decoder.decode(10480), myStringArray)).apply();
        }
    }

    /**
     * TextUtils.split returns an empty array for an empty string, so a missing key gives an empty
     * list; wrapping the fixed-size Arrays.asList result in a new ArrayList lets callers add and
     * remove entries.
     */
    public ArrayList<String> getListHistorySearch(String key) {
        try {
            String listString = pref.getString(key, "");
            return new ArrayList<String>(Arrays.asList(TextUtils.split(listString, decoder.decode(10477))));
        } catch (Exception e) {
            Logger.w(e);
            return new ArrayList<String>();
        }
    }

    /**
     * Same default-as-JSON scheme as getList for cached number entries; any exception returns
     * itemList unchanged.
     */
    public ArrayList<ListIsdnCacheModel> lstIsdnPref(String key, ArrayList<ListIsdnCacheModel> itemList) {
        try {
            Type type = new TypeToken<ArrayList<ListIsdnCacheModel>>() {
            }.getType();
            Gson gson = new Gson();
            return (ArrayList<ListIsdnCacheModel>) GsonUtils.getFromJson(pref.getString(key, gson.toJson(itemList)), type);
        } catch (Exception e) {
            Logger.w(e);
            return itemList;
        }
    }

    /**
     * When the key is absent, defaultArray's JSON is parsed back, giving a new list with the same
     * strings, or null when defaultArray is null because Gson writes and then reads the text null;
     * malformed JSON returns defaultArray itself.
     */
    public ArrayList<String> getListString(String key, ArrayList<String> defaultArray) {
        try {
            Gson gson = new Gson();
            String json = pref.getString(key, gson.toJson(defaultArray));

            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            Logger.w(e);
            return defaultArray;
        }
    }

    /**
     * Commits synchronously through the shared editor whatever autoCommit is.
     */
    public void saveNumberOpenApp(int number) {
        getEditor().putInt(decoder.decode(10483), number).commit();
    }

    /**
     * Defaults to 1, not 0, when the value is unset or cannot be read.
     */
    public int getNumberOpenApp() {
        try {
            return pref.getInt(decoder.decode(10478), 1);
        } catch (Exception e) {
            Logger.w(e);
            return 1;
        }
    }

    /**
     * Returns 0 when the value is unset or cannot be read.
     */
    public int getEnableMultiAcc() {
        try {
            return pref.getInt(decoder.decode(10475), 0);
        } catch (Exception e) {
            Logger.w(e);
            return 0;
        }
    }

    public void saveEnableMultiAcc(int value) {
        getEditor().putInt(decoder.decode(10482), value).commit();
    }

    /**
     * Chooses the key in a fixed order: a blank token first, then isCoDinhAccountReal, then every
     * other user, so each state keeps its own cached tabs; loadTabConfigCache tests the same
     * conditions in the same order. The list goes to JSON with the List<TabConfigModel> type and
     * is saved through put, which stores a String and applies asynchronously.
     */
    public static void saveTabConfig(List<TabConfigModel> dataTabConfig, Context mContext) {
        if (StringUtility.isBlankString(UserModel.loadData(mContext).getToken())) {
            SharedPref instance = SharedPref.getInstance(mContext);
            String json = GsonUtils.getToJson(dataTabConfig, new TypeToken<List<TabConfigModel>>() {
            }.getType());
            instance.put(decoder.decode(10451), json);
        } else if (UserModel.loadData(mContext).isCoDinhAccountReal()) {
            SharedPref instance = SharedPref.getInstance(mContext);
            String json = GsonUtils.getToJson(dataTabConfig, new TypeToken<List<TabConfigModel>>() {
            }.getType());
            instance.put(decoder.decode(10452), json);
        } else {
            SharedPref instance = SharedPref.getInstance(mContext);
            String json = GsonUtils.getToJson(dataTabConfig, new TypeToken<List<TabConfigModel>>() {
            }.getType());
            instance.put(decoder.decode(10453), json);
        }
    }

    /**
     * Uses one decoded key whatever the login state.
     */
    public static void saveTabConfigLogin(List<TabConfigModel> dataTabConfig, Context mContext) {
        SharedPref instance = SharedPref.getInstance(mContext);
        String json = GsonUtils.getToJson(dataTabConfig, new TypeToken<List<TabConfigModel>>() {
        }.getType());
        instance.put(decoder.decode(10454), json);
    }

    /**
     * Footer counterpart of saveTabConfig, with the same three branches in the same order.
     */
    public static void saveMasterConfig(List<FooterModel> dataFooterConfig, Context mContext) {
        if (StringUtility.isBlankString(UserModel.loadData(mContext).getToken())) {
            SharedPref instance = SharedPref.getInstance(mContext);
            String json = GsonUtils.getToJson(dataFooterConfig, new TypeToken<List<FooterModel>>() {
            }.getType());
            instance.put(decoder.decode(10448), json);
        } else if (UserModel.loadData(mContext).isCoDinhAccountReal()) {
            SharedPref instance = SharedPref.getInstance(mContext);
            String json = GsonUtils.getToJson(dataFooterConfig, new TypeToken<List<FooterModel>>() {
            }.getType());
            instance.put(decoder.decode(10449), json);
        } else {
            SharedPref instance = SharedPref.getInstance(mContext);
            String json = GsonUtils.getToJson(dataFooterConfig, new TypeToken<List<FooterModel>>() {
            }.getType());
            instance.put(decoder.decode(10450), json);
        }
    }

    /**
     * Picks a key by the same checks as saveTabConfig and reads it with getListTabConfigModel. The
     * empty ArrayList default makes the fallback JSON an empty array, and UserModel.loadData runs
     * once or twice per call depending on the branch.
     */
    public static List<TabConfigModel> loadTabConfigCache(Context mContext) {
        if (StringUtility.isBlankString(UserModel.loadData(mContext).getToken())) {
            SharedPref instance = SharedPref.getInstance(mContext);
            List<TabConfigModel> dataTabConfig = new ArrayList<>();
            dataTabConfig = instance.getListTabConfigModel(decoder.decode(10444), (ArrayList<TabConfigModel>) dataTabConfig);
            return dataTabConfig;
        } else if (UserModel.loadData(mContext).isCoDinhAccountReal()) {
            SharedPref instance = SharedPref.getInstance(mContext);
            List<TabConfigModel> dataTabConfig = new ArrayList<>();
            dataTabConfig = instance.getListTabConfigModel(decoder.decode(10445), (ArrayList<TabConfigModel>) dataTabConfig);
            return dataTabConfig;
        } else {
            SharedPref instance = SharedPref.getInstance(mContext);
            List<TabConfigModel> dataTabConfig = new ArrayList<>();
            dataTabConfig = instance.getListTabConfigModel(decoder.decode(10446), (ArrayList<TabConfigModel>) dataTabConfig);
            return dataTabConfig;
        }
    }

    /**
     * Reads the single decoded key that saveTabConfigLogin is paired with by name, with an empty
     * ArrayList as default.
     */
    public static List<TabConfigModel> loadTabConfigLoginCache(Context mContext) {
        SharedPref instance = SharedPref.getInstance(mContext);
        List<TabConfigModel> dataTabConfig = new ArrayList<>();
        dataTabConfig = instance.getListTabConfigModel(decoder.decode(10447), (ArrayList<TabConfigModel>) dataTabConfig);
        return dataTabConfig;
    }

    /**
     * Same three-way key choice as saveMasterConfig, read through getListFooterModel with an empty
     * ArrayList as default.
     */
    public static List<FooterModel> loadFooterConfigCache(Context mContext) {
        if (StringUtility.isBlankString(UserModel.loadData(mContext).getToken())) {
            SharedPref instance = SharedPref.getInstance(mContext);
            List<FooterModel> dataFooterConfig = new ArrayList<>();
            dataFooterConfig = instance.getListFooterModel(decoder.decode(10441), (ArrayList<FooterModel>) dataFooterConfig);
            return dataFooterConfig;
        } else if (UserModel.loadData(mContext).isCoDinhAccountReal()) {
            SharedPref instance = SharedPref.getInstance(mContext);
            List<FooterModel> dataFooterConfig = new ArrayList<>();
            dataFooterConfig = instance.getListFooterModel(decoder.decode(10442), (ArrayList<FooterModel>) dataFooterConfig);
            return dataFooterConfig;
        } else {
            SharedPref instance = SharedPref.getInstance(mContext);
            List<FooterModel> dataFooterConfig = new ArrayList<>();
            dataFooterConfig = instance.getListFooterModel(decoder.decode(10443), (ArrayList<FooterModel>) dataFooterConfig);
            return dataFooterConfig;
        }
    }

    /**
     * Shared by both tab loaders; on any exception the given itemList comes back unchanged.
     */
    public ArrayList<TabConfigModel> getListTabConfigModel(String key, ArrayList<TabConfigModel> itemList) {
        try {
            Type type = new TypeToken<ArrayList<TabConfigModel>>() {
            }.getType();
            Gson gson = new Gson();
            return (ArrayList<TabConfigModel>) GsonUtils.getFromJson(pref.getString(key, gson.toJson(itemList)), type);
        } catch (Exception e) {
            Logger.w(e);
            return itemList;
        }
    }

    /**
     * Returns null both when the key is unset and when parsing fails, so callers have to handle
     * null.
     */
    public GetSettingV3Result getSettingV3() {
        String json;
        try {
            json = pref.getString(decoder.decode(10479), null);
            if (json == null) {
                return null;
            }
            return new Gson().fromJson(json, GetSettingV3Result.class);
        } catch (Exception e) {
            Logger.w(e);
            return null;
        }
    }

    /**
     * Removes one caller-named key with a synchronous commit, which also writes other edits
     * pending in the shared editor.
     */
    public void clear(String key) {
        try {
            getEditor().remove(key).commit();
        } catch (Exception e) {
            Logger.w(e);
        }
    }

    /**
     * Same default-as-JSON scheme as getList for theme entries; any exception returns itemList
     * unchanged.
     */
    public ArrayList<GetCommonSettingResult.ThemeMyViettelResult> getListThemeMyViettelPref(String key, ArrayList<GetCommonSettingResult.ThemeMyViettelResult> itemList) {
        try {
            Type type = new TypeToken<ArrayList<GetCommonSettingResult.ThemeMyViettelResult>>() {
            }.getType();
            Gson gson = new Gson();
            return (ArrayList<GetCommonSettingResult.ThemeMyViettelResult>) GsonUtils.getFromJson(pref.getString(key, gson.toJson(itemList)), type);
        } catch (final Exception e) {
            Logger.w(e);
            return itemList;
        }
    }
}
