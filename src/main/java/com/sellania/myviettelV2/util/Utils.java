/*
 * Static helpers shared across the app: network and API-client access through the DomainSwitcher
 * singleton, reads and batch writes on the Android contacts and SIM providers, version comparison,
 * accent stripping, number, time and distance formatting, file I/O, digest-keyed encryption and
 * HMAC hex digests, keyboard, bitmap and intent helpers. Every member is static and there is no
 * instance state. Shared state is the seven accent strings and the NUMBER_DAY table, both filled
 * at class load from ngun.fwxn. The contact insert methods call contactExists and
 * contactExistsFullContact before building their batches, and getNameContact relies on
 * getAllContactWithCheckPermission for its data.
 */
package com.sellania.myviettelV2.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.obtevo.MyVTInputText;
import com.quarefen.myviettel.model.PriceUTModel;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.model.AreaModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactModel;
import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NPrivilegeAcitivty;
import com.sellania.myviettelV2.activity.StanderActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.interfaces.PrivilegeAPI;
import com.sellania.myviettelV2.interfaces.ViettelAPI;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.SimpleResult;

import io.github.g00fy2.versioncompare.Version;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import app.strings.ngun;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.net.util.Base64;

import retrofit2.Call;
import retrofit2.Response;

import viettel.ekyc.nfc.NfcSDK;
import viettel.ekyc.nfc.NfcSupport;

/**
 * Every member is static, so callers use the class directly. The accent strings are
 * non-static-final but are not reassigned anywhere in this class, so they act as read-only tables
 * after class load.
 */
public class Utils {

    // String decoder setup for this class; runs before any ngun.fwxn lookup below
    static {
        // Java runs static initializers in textual order, so this block must stay above the accent
        // fields and NUMBER_DAY, whose initializers also call ngun.fwxn.
        ngun.uaya(Utils.class, 42715, 42717);
    }

    /**
     * Reports connectivity only when the active network exists, is available and is connected. A
     * null context gives false at once, and any exception, including a null manager, is caught and
     * also gives false.
     */
    public static boolean checkInternetConnection(Context context) {
        if (context == null) {
            return false;
        }
        try {
            // The service name comes from ngun.fwxn(13342). The cast assumes that name yields a
            // ConnectivityManager; a wrong type would throw ClassCastException, which the catch
            // turns into false.
            ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(ngun.fwxn(13342));
            // getActiveNetworkInfo is called three times, so each check reads the network state
            // afresh rather than one shared snapshot.
            return (conMgr.getActiveNetworkInfo() != null && conMgr.getActiveNetworkInfo().isAvailable()
                    && conMgr.getActiveNetworkInfo().isConnected());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Check valid email
     */
    public static boolean checkEmailValid(String email) {
        // matches runs first, so a null email throws NullPointerException before the length test.
        // The length test only rejects an empty string if the pattern from ngun.fwxn(13341) would
        // accept one.
        return email.matches(ngun.fwxn(13341)) && email.length() > 0;
    }

    /**
     * Builds one update operation on ContactsContract.Data and applies it as a batch. Failures are
     * logged and not rethrown, so the caller cannot tell whether any row changed.
     */
    public static void updateContact(Context context, int id, String contactNumber, int viettelIsdn) {
        ArrayList<ContentProviderOperation> ops;
        ops = new ArrayList<ContentProviderOperation>();
        // The array order must follow the placeholder order in the selection from
        // ngun.fwxn(13473): the contact id first, then the second fixed value.
        String[] params = new String[]{String.valueOf(id), ngun.fwxn(13472)};

        ops.add(ContentProviderOperation
                .newUpdate(ContactsContract.Data.CONTENT_URI)
                // where condition. Also you can use .withSelectionBackReference.
                .withSelection(ngun.fwxn(13473), params)
                .withValue(ngun.fwxn(13474), contactNumber)
                .build());

        try {
            // The batch is sent to the provider authority named by ngun.fwxn(13475); every
            // exception, checked or runtime, is caught and logged here.
            context.getContentResolver().applyBatch(ngun.fwxn(13475), ops);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Returns true only when both strings contain the substring from ngun.fwxn(13344) and the
     * Version built from currentVersion is lower than desVersion. Null inputs throw inside the
     * try, get printed and give false, as does a string Version cannot parse.
     */
    public static boolean checkLowerVersion(String currentVersion, String desVersion) {
        try {
            if (currentVersion.contains(ngun.fwxn(13344)) && desVersion.contains(ngun.fwxn(13344))) {
                Version currentVersionObj = new Version(currentVersion);
                return currentVersionObj.isLowerThan(desVersion) ? true : false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Despite the name, the result is true when desVersion is lower than or equal to
     * currentVersion, that is when the current version is at or above the target. Both strings
     * must contain the substring from ngun.fwxn(13343), otherwise the result is false.
     */
    public static boolean checkLowerOrEqualVersion(String currentVersion, String desVersion) {
        try {
            if (currentVersion.contains(ngun.fwxn(13343)) && desVersion.contains(ngun.fwxn(13343))) {
                Version desVersionObj = new Version(desVersion);
                return (desVersionObj.isLowerThan(currentVersion))
                        || desVersionObj.isEqual(currentVersion);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Null and empty checks come first, so only non-empty strings reach Version. The object built
     * here wraps currentVersion, so true means currentVersion is higher than or equal to
     * desVersion. A parse error is printed and gives false.
     */
    public static boolean checkHigherOrEqualVersion(String currentVersion, String desVersion) {
        try {
            if (currentVersion != null && desVersion != null && !currentVersion.isEmpty() && !desVersion.isEmpty()) {
                Version desVersionObj = new Version(currentVersion);
                return (desVersionObj.isHigherThan(desVersion)) || desVersionObj.isEqual(desVersion);
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns true if the Data query finds at least one row whose selection from ngun.fwxn(13346)
     * matches the single argument. The insert methods below pass candidate contact names here, not
     * numbers. The query runs outside the try, so a provider or permission error propagates to the
     * caller.
     */
    public static boolean contactExists(Context context, String phone) {
        String[] mPhoneNumberProjection = {ngun.fwxn(13345)};
        String selection = ngun.fwxn(13346);
        String[] selectionArgs = {phone};
        Cursor cur = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, mPhoneNumberProjection, selection, selectionArgs, null);
        try {
            if (cur != null) {
                if (cur.moveToNext()) {
                    return true;
                }
            }
        } finally {
            // The finally block closes the cursor on every path, including the early true return.
            if (cur != null)
                cur.close();
        }
        return false;
    }

    /**
     * @param context
     * @param name  :String
     * @param phone : String
     * @return boolean
     */
    public static boolean contactExistsFullContact(Context context, String name, String phone) {
        // Like contactExists, but the selection from ngun.fwxn(13348) takes two arguments in the
        // order name, then phone. Any exception is swallowed and reported as false, so a failed
        // query reads as no match.
        Cursor cur = null;
        try {
            String mPhoneNumberProjection = ngun.fwxn(13347);
            String selection = ngun.fwxn(13348);
            String[] selectionArgs = {name, phone};
            cur = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{mPhoneNumberProjection}, selection, selectionArgs, null);
            if (cur != null) {
                if (cur.moveToNext()) {
                    return true;
                }
            }
        } catch (Exception e) {
        } finally {
            if (cur != null)
                cur.close();
        }
        return false;
    }

    /**
     * Inserts one contact as a three-step batch: a raw contact, a name Data row and a single phone
     * Data row. Returns false on RemoteException or OperationApplicationException; other runtime
     * exceptions propagate. contactType picks the phone type: one value from ngun.fwxn gives
     * TYPE_HOME, another gives TYPE_WORK, and anything else, null included, stays TYPE_MOBILE.
     */
    public static boolean insertContact(Context context, String contactName, String contactNumber, String contactType) {
        ArrayList < ContentProviderOperation > operationList = new ArrayList < ContentProviderOperation > ();

        // The list is still empty here, so contactIndex is 0. Both Data rows back-reference the
        // result of operation 0, so the raw-contact insert must stay first in the list.
        int contactIndex = operationList.size();
        int type = ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
        if (ngun.fwxn(13427).equals(contactType)) {
            type = ContactsContract.CommonDataKinds.Phone.TYPE_HOME;
        } else if (ngun.fwxn(13428).equals(contactType)) {
            type = ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
        }
        //Create our RawContact
        operationList.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ngun.fwxn(13429), null)
                .withValue(ngun.fwxn(13430), null)
                .build());

        //Data record for the contact name, linked back to the new RawContact
        operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ngun.fwxn(13431), contactIndex)
                .withValue(ngun.fwxn(13433), ngun.fwxn(13432))
                .withValue(ngun.fwxn(13434), contactName)
                .build());

        //Data record for the phone number
        operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ngun.fwxn(13431), contactIndex)
                .withValue(ngun.fwxn(13433), ngun.fwxn(13435))
                .withValue(ngun.fwxn(13434), contactNumber)
                .withValue(ngun.fwxn(13436), type)
                .build());

        // The provider applies all three operations as one batch. If it rejects the batch, the
        // method returns false after logging.
        try {
            context.getContentResolver().applyBatch(ngun.fwxn(13437), operationList);
        } catch (RemoteException e) {
            MyLogger.log(e);
            return false;
        } catch (OperationApplicationException e) {
            MyLogger.log(e);
            return false;
        }
        return true;
    }

    /**
     * Nothing is cached here. Each getter asks the DomainSwitcher singleton on every call, so
     * callers always get the client for the switcher's current state.
     */
    public static GEMViettelAPI getGEMViettelAPI() {
        return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class);
    }
    public static PrivilegeAPI getPrivilegeAPI() {
        return DomainSwitcher.getInstance().getApiClient(PrivilegeAPI.class);
    }

    public static ViettelAPI getViettelAPI() {
        return DomainSwitcher.getInstance().getApiClient(ViettelAPI.class);
    }


    /**
     * The client for this call comes from a separate DomainSwitcher method, get3g4gClient, rather
     * than getApiClient.
     */
    public static ViettelAPI getAutoLogin3G() {
        return DomainSwitcher.getInstance().get3g4gClient();
    }

    /**
     * Passes the string from ngun.fwxn(13395) to getApiClient together with the interface type, so
     * this client is built from that string instead of the default.
     */
    public static ViettelAPI getMockTas() {
        return DomainSwitcher.getInstance().getApiClient(ngun.fwxn(13395), ViettelAPI.class);
    }

    /**
     * Returns a plain OkHttpClient with read and connect timeouts of 60 seconds each. The builder
     * is given no interceptor and no TLS settings. Any exception during building is rethrown
     * wrapped in RuntimeException.
     */
    public static OkHttpClient getUnsafeOkHttpClientTimeout(int timeout) {
        try {
            new HttpLoggingInterceptor();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(60L, TimeUnit.SECONDS)
                    .connectTimeout(60L, TimeUnit.SECONDS);
            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns 1 or 0 rather than a boolean. It gives 0 only when the NFC SDK reports
     * NFC_NOT_EXIST. Every other status, and any exception from the SDK, leaves the default of 1.
     */
    public static int isSupportNFCDevice(Context context){
        int support = 1;
        try {
            NfcSDK.Companion nfcSDK = NfcSDK.Companion;
            NfcSupport ckeck = nfcSDK.checkNfc(context);
            if (ckeck == NfcSupport.NFC_NOT_EXIST) {
                support = 0;
            }
        }catch (Exception e){
        }
        return support;
    }

    /**
     * requestPermissions only shows the system prompt and returns at once, so the read below runs
     * whether or not the user has granted yet. Any exception from the check or the read yields the
     * empty list. The prompt's result is delivered to the activity's permission callback with
     * request code 123.
     */
    public static ArrayList<ContactModel> getAllContactWithCheckPermission(Activity activity) {
        ArrayList<ContactModel> contactModelList = new ArrayList<>();
        String[] permissions = new String[]{
                ngun.fwxn(13390)
        };
        int requestCode = 123;

        try {
            // The permission name comes from ngun.fwxn(13390). checkSelfPermission and
            // requestPermissions are Activity methods available from API 23.
            if (activity.checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(permissions, requestCode);
            }

            return Utilities.getAllContact(activity);

        } catch (Exception e) {
            String stack = Log.getStackTraceString(e);
        }
        return contactModelList;
    }

    /**
     * Resolves a number to a contact name, using mapContact as a cache that is updated in place.
     * On a hit it returns the cached name. On a miss it compares numbers normalised by
     * Utilities.fomarPhoneNumber2, caches the first matching contact's name and returns it. When
     * nothing matches it returns the number unchanged and caches nothing. The full contact list is
     * read before the cache is checked.
     */
    public static String getNameContact(String number, LinkedHashMap<String, String> mapContact, Activity activity){
        ArrayList<ContactModel> mAllContacts = getAllContactWithCheckPermission(activity);
        // A null mapContact throws here. The size check adds nothing beyond containsKey.
        if(mapContact.size() > 0 && mapContact.containsKey(number)){
            number = mapContact.get(number);
        }else{
            String phoneRequest = Utilities.fomarPhoneNumber2(number);
            for (int i = 0; i < mAllContacts.size(); i++) {
                // Stored numbers have every match of the pattern from ngun.fwxn(13396) removed
                // before normalising, so both sides are compared in the same form.
                String phoneInDB = Utilities.fomarPhoneNumber2(mAllContacts.get(i).getPhoneNumber().replaceAll(ngun.fwxn(13396),""));
                if (phoneInDB.equals(phoneRequest)) {
                    // Concatenating with "" turns a null name into the text "null" instead of a
                    // null value.
                    mapContact.put(number,mAllContacts.get(i).getName() + "");
                    number = mAllContacts.get(i).getName() + "";
                    break;
                }
            }
        }

        return number;
    }

    /**
     * Maps one character to an uppercase base letter. The accent tables are tested in the order A,
     * E, I, O, U, Y, D and the first table containing the character wins. Any other character goes
     * through Character.toUpperCase, so 'b' becomes 'B' and a digit is returned unchanged.
     */
    public static char convertCharUTF8(char value) {
        String utf8_char = value + "";
        String utf8 = accentsA;
        String utf8_2 = accentsE;
        String utf8_3 = accentsI;
        String utf8_4 = accentsO;
        String utf8_5 = accentsU;
        String utf8_6 = accentsY;
        String utf8_7 = accentsD;
        if (utf8.contains(utf8_char))
            return 'A';
        else if (utf8_2.contains(utf8_char))
            return 'E';
        else if (utf8_3.contains(utf8_char))
            return 'I';
        else if (utf8_4.contains(utf8_char))
            return 'O';
        else if (utf8_5.contains(utf8_char))
            return 'U';
        else if (utf8_6.contains(utf8_char))
            return 'Y';
        else if (utf8_7.contains(utf8_char))
            return 'D';
        else return Character.toUpperCase(value);
    }

    /**
     * Uses the same seven tables as convertCharUTF8 but only reports membership. A character
     * outside every table gives false, even if it is not ASCII.
     */
    public static boolean hasUTF8(char value) {
        String utf8_char = value + "";
        String utf8 = accentsA;
        String utf8_2 = accentsE;
        String utf8_3 = accentsI;
        String utf8_4 = accentsO;
        String utf8_5 = accentsU;
        String utf8_6 = accentsY;
        String utf8_7 = accentsD;
        if (utf8.contains(utf8_char))
            return true;
        else if (utf8_2.contains(utf8_char))
            return true;
        else if (utf8_3.contains(utf8_char))
            return true;
        else if (utf8_4.contains(utf8_char))
            return true;
        else if (utf8_5.contains(utf8_char))
            return true;
        else if (utf8_6.contains(utf8_char))
            return true;
        else if (utf8_7.contains(utf8_char))
            return true;
        else return false;
    }

    /**
     * Applies convertCharUTF8 to each character in turn, so "ab" becomes "AB". A null input throws
     * NullPointerException. Each += builds a new String, so the work grows with the square of the
     * length.
     */
    public static String convertStringUTF8(String strValue) {
        String strResult = "";
        for (int i = 0; i < strValue.length(); i++) {
            char value = strValue.charAt(i);
            strResult += convertCharUTF8(value);
        }
        return strResult;
    }

    //Chuyen doi tu String sang Calendar
    public static Calendar convertString2Calendar(String dateStr, String format) {
        // The parser uses the default locale. Only ParseException is caught: it is logged and null
        // is returned, so callers must check for null. A null dateStr or a bad format pattern
        // throws instead.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar cal = null;
        try {
            Date date = sdf.parse(dateStr);
            cal = Calendar.getInstance();
            cal.setTime(date);
        } catch (ParseException e) {
            MyLogger.log(e);
        }
        return cal;
    }

    /**
     * Parses the text as a double and formats it with the pattern from ngun.fwxn(13352), using ','
     * as the decimal mark and '.' as the grouping mark. If parsing or formatting fails, the
     * original text is returned unchanged.
     */
    public static String convertNumberToString(String number) {
        try {
            double value = Double.parseDouble(number);
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
            symbols.setDecimalSeparator(',');
            symbols.setGroupingSeparator('.');
            number = new DecimalFormat(ngun.fwxn(13352), symbols).format(value);
        } catch (Exception e) {
        }
        return number;
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds, each followed by a suffix from
     * ngun.fwxn. For 3725: hours 1, remainder 125; minutes 2, remainder 5; seconds 5. A zero part
     * is left out, so "0" and any negative value give an empty string. Text that is not an integer
     * is logged and returned as given.
     */
    public static String convertSecondToString(String seconds) {
        try {
            int totalSeconds = Integer.parseInt(seconds);
            String result = "";
            if (totalSeconds >= 3600) {
                result = totalSeconds / 3600 + ngun.fwxn(13353);
                totalSeconds %= 3600;
            }
            if (totalSeconds >= 60) {
                result = result + totalSeconds / 60 + ngun.fwxn(13354);
                totalSeconds %= 60;
            }
            return totalSeconds > 0 ? result + totalSeconds + ngun.fwxn(13355) : result;
        } catch (Exception e) {
            MyLogger.log(e);
            return seconds;
        }
    }

    /**
     * Returns -1 when the text is not an int. Integer.parseInt(null) also throws
     * NumberFormatException, so null gives -1 too. A real input of "-1" cannot be told apart from
     * a failure.
     */
    public static int convertStringToNumber(String number) {
        int result;
        try {
            result = Integer.parseInt(number);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * Values below 1000, negatives included, print as a truncated integer with the suffix from
     * ngun.fwxn(13349). Larger values are cut to whole hundreds and shown with one decimal digit:
     * 2350 gives hundreds 23, printed as 2, separator, 3, then the suffix from ngun.fwxn(13350).
     * 3000 gives 30 and prints 3 with no decimal part. 2399 also gives 23, because the division
     * truncates rather than rounds. Text that does not parse gives "".
     */
    public static String convertDistance(String distance) {
        try {
            double value = Double.parseDouble(distance);
            if (value < 1000) {
                return (int) value + ngun.fwxn(13349);
            }
            // distance in hundreds, one decimal digit is kept
            int hundreds = (int) (value / 100);
            if (hundreds % 10 == 0) {
                return hundreds / 10 + ngun.fwxn(13350);
            }
            return hundreds / 10 + ngun.fwxn(13351) + hundreds % 10 + ngun.fwxn(13350);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Compares year, month and day of month, each read in its own calendar's time zone. If either
     * calendar is null the result is false.
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            return false;
        }
        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Starts from the default locale's symbols and overrides only the decimal and grouping marks,
     * so other symbols, such as the minus sign, still follow the device locale.
     */
    private static String formatDecimal(BigDecimal value, String pattern, char decimalSeparator, char groupingSeparator) {

        DecimalFormatSymbols mdecimalFormatSymbols = new DecimalFormatSymbols(Locale
                .getDefault());
        mdecimalFormatSymbols.setDecimalSeparator(decimalSeparator);
        mdecimalFormatSymbols.setGroupingSeparator(groupingSeparator);
        DecimalFormat m_decimalFormat = new DecimalFormat(pattern,
                mdecimalFormatSymbols);

        return m_decimalFormat.format(value);
    }

    /**
     * BigDecimal.valueOf takes a double, so the float is widened first; 0.1f becomes
     * 0.10000000149011612 before formatting. Whole values such as 3.0f keep only the text before
     * the first match of the regex from ngun.fwxn(13388). A value such as 2.5f keeps its fraction
     * as the pattern prints it.
     */
    public static String formatFloatNumber(float value) {
        BigDecimal convertValue = BigDecimal.valueOf(value);
        String result = formatDecimal(convertValue, ngun.fwxn(13385), ',', '.');
        result = result.replace(ngun.fwxn(13386), ngun.fwxn(13387));
        // The (int) cast saturates at the int range, so a float beyond about 2.1 billion never
        // counts as whole here.
        if (value - (int) value == 0) {
            result = result.split(ngun.fwxn(13388))[0];
        }
        return result;
    }

    /**
     * getIdentifier returns 0 when no resource has that name. -1 comes back only when an exception
     * is thrown, so callers should treat both 0 and -1 as not found.
     */
    public static int getResourceDrawableId(Context context, String resName) {
        try {
            return context.getResources().getIdentifier(resName, ngun.fwxn(13398), context.getPackageName());
        } catch (Exception e) {
            MyLogger.log(e);
        }
        return -1;
    }

    /**
     * nextInt(8) gives 0 to 7, which is appended to the name prefix from ngun.fwxn(13397). A
     * missing resource for that index gives 0.
     */
    public static int getRandomServiceBanner(Context context) {
        // random
        int randomInt = new SecureRandom().nextInt(8);
        return getResourceDrawableId(context, ngun.fwxn(13397) + randomInt);
    }

    public static boolean isSDCardMounted() {
        String status = Environment.getExternalStorageState();

        // Only the state equal to ngun.fwxn(13452) gives true. The longer test below returns the
        // same false as the final line, so any other state, including an unknown one, ends as
        // false.
        if (ngun.fwxn(13452).equals(status)) {
            return true;
        }
        // Any other state counts as not mounted
        if (ngun.fwxn(13453).equals(status) ||
                ngun.fwxn(13454).equals(status) ||
                ngun.fwxn(13455).equals(status) ||
                ngun.fwxn(13456).equals(status) ||
                ngun.fwxn(13457).equals(status) ||
                ngun.fwxn(13458).equals(status) ||
                ngun.fwxn(13459).equals(status)) {
            return false;
        }
        return false;
    }

    /**
     * Has a side effect: a missing path is created with all its parents, and the result is
     * whatever mkdirs reports. An existing path gives true even when it is a regular file rather
     * than a directory.
     */
    public static boolean isDirectoryExists(String directoryPath) {
        File file = new File(directoryPath);
        if (file.exists()) {
            return true;
        } else {
            return file.mkdirs();
        }
    }

    /**
     * Returns true whenever the path existed beforehand. The result of delete() is ignored, so
     * true does not prove the file is gone.
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Overwrites the file, since append is false. A missing file is created first. If
     * createNewFile returns false, for example because another writer created the file in between,
     * nothing is written. getBytes uses the platform default charset. IOExceptions from creating
     * or closing the file reach the outer catch and are only logged.
     */
    public static void saveStringAsFile(String fileName, String content) {
        File file = new File(fileName);
        try {
            if (!file.exists()) {
                if (file.createNewFile()) {
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(fileName, false);
                        fos.write(content.getBytes());
                        fos.close();
                    } catch (Exception e) {
                        MyLogger.log(e);
                    } finally {
                        if (fos != null) {
                            fos.close();
                        }
                    }
                }
            } else {
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(fileName, false);
                    fos.write(content.getBytes());
                    fos.close();
                } catch (Exception e) {
                    MyLogger.log(e);
                } finally {
                    if (fos != null) {
                        fos.close();
                    }
                }
            }
        } catch (IOException e) {
            MyLogger.log(e);
        }
    }

    /**
     * Reads the file line by line and appends the separator from ngun.fwxn(13399) after every
     * line, the last one included. The stream is opened before the exists test, so a missing file
     * throws FileNotFoundException, which is logged, and the method returns "". Both streams are
     * closed in the finally block.
     */
    public static String getStringFromFile(String fileName) {
        StringBuilder builder = new StringBuilder();
        File file = new File(fileName);
        FileInputStream fis = null;
        BufferedReader reader = null;
        try {
            fis = new FileInputStream(fileName);
            if (file.exists()) {
                String line;
                reader = new BufferedReader(new InputStreamReader(fis));
                while ((line = reader.readLine()) != null) {
                    builder.append(line).append(ngun.fwxn(13399));
                }
            }
        } catch (Exception e) {
            MyLogger.log(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e3) {
                    MyLogger.log(e3);
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e2) {
                    MyLogger.log(e2);
                }
            }
        }
        return builder.toString();
    }

    /**
     * Derives the key by hashing KEY with the digest from ngun.fwxn(13379). It encrypts Data with
     * the transformation from ngun.fwxn(13380), then Base64-encodes the result without chunking or
     * the URL-safe alphabet. Any failure returns the fixed string from ngun.fwxn(13384) instead of
     * throwing. Both KEY and Data are turned into bytes with the default charset.
     */
    public static String encrypt(String Data, String KEY) {
        byte[] iv = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        try {
            MessageDigest md = MessageDigest.getInstance(ngun.fwxn(13379));
            md.update(KEY.getBytes());
            byte[] key = md.digest();

            Cipher c = Cipher.getInstance(ngun.fwxn(13380));
            SecretKeySpec k = new SecretKeySpec(key, ngun.fwxn(13381));
            // The IV is taken from the fixed 16-byte array, cut to the cipher's block size.
            // decrypt uses the same array, so the same Data and KEY always give the same output,
            // and the two methods only work as a pair while their IVs match.
            c.init(Cipher.ENCRYPT_MODE, k, new IvParameterSpec(iv, 0, c.getBlockSize()));
            byte[] encryptedData = c.doFinal(Data.getBytes());

            // An empty cipher output is left unencoded, so the method then returns an empty
            // string.
            if (encryptedData != null && encryptedData.length != 0) {
                encryptedData = Base64.encodeBase64(encryptedData, false, false, Integer.MAX_VALUE);
            }
            String returnValue = new String(encryptedData);
            return returnValue;
        } catch (Exception e) {
            return ngun.fwxn(13384);
        }
    }

    /**
     * Reverses encrypt: it Base64-decodes Data, decrypts with a key hashed from KEY, and builds
     * the text with the default charset. It only undoes encrypt while the digest, transformation
     * and key-algorithm names from ngun.fwxn(13375) to 13377 match those that encrypt uses. Any
     * failure, including a wrong key or bad padding, returns the string from ngun.fwxn(13378).
     */
    public static String decrypt(String Data, String KEY) {
        byte[] iv = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        String returnValue = null;
        try {
            MessageDigest md = MessageDigest.getInstance(ngun.fwxn(13375));
            md.update(KEY.getBytes());
            byte[] key = md.digest();

            Cipher c = Cipher.getInstance(ngun.fwxn(13376));
            SecretKeySpec k = new SecretKeySpec(key, ngun.fwxn(13377));
            c.init(Cipher.DECRYPT_MODE, k, new IvParameterSpec(iv, 0, c.getBlockSize()));
            byte[] encrypData = Base64.decodeBase64(Data);
            byte[] decryptedData = c.doFinal(encrypData);

            returnValue = new String(decryptedData);
        } catch (Exception e) {
            return ngun.fwxn(13378);
        }
        return returnValue;
    }

    /**
     * Swaps an old area code for a new one after one of four fixed prefixes. Pattern.quote and
     * Matcher.quoteReplacement make both the pattern and the replacement literal, so codes holding
     * regex characters are safe to pass. Each prefix that matches applies in turn, and only the
     * first occurrence in the formatted number is replaced. If the formatted number does not
     * contain prefix plus old code, it comes back unchanged.
     */
    public static String convertToNewMaVung(String phoneNumber, String oldMaVung, String newMaVung) {
        String result = Utilities.fomarPhoneNumber(phoneNumber);
        String pattern = Pattern.quote(ngun.fwxn(13356) + oldMaVung);
        String pattern2 = Pattern.quote(ngun.fwxn(13357) + oldMaVung);
        String pattern3 = Pattern.quote(ngun.fwxn(13358) + oldMaVung);
        String pattern4 = Pattern.quote(ngun.fwxn(13359) + oldMaVung);

        // prefixes are checked on the number as given, the replacement is done on the formatted one
        if (phoneNumber.startsWith(ngun.fwxn(13356) + oldMaVung)) {
            result = result.replaceFirst(pattern, Matcher.quoteReplacement(ngun.fwxn(13356) + newMaVung));
        }
        if (phoneNumber.startsWith(ngun.fwxn(13357) + oldMaVung)) {
            result = result.replaceFirst(pattern2, Matcher.quoteReplacement(ngun.fwxn(13357) + newMaVung));
        }
        if (phoneNumber.startsWith(ngun.fwxn(13358) + oldMaVung)) {
            result = result.replaceFirst(pattern3, Matcher.quoteReplacement(ngun.fwxn(13358) + newMaVung));
        }
        if (phoneNumber.startsWith(ngun.fwxn(13359) + oldMaVung)) {
            result = result.replaceFirst(pattern4, Matcher.quoteReplacement(ngun.fwxn(13359) + newMaVung));
        }

        return result;
    }

    /**
     * Rewrites a number whose area code appears in the province list. It strips a recognised
     * leading prefix and remembers it, skips any number whose remainder starts with an excluded
     * string, then replaces the old code of the first province that matches. A null input gives
     * "", inputs under three characters or an empty list come back as given, and a null
     * listProvince throws.
     */
    public static String convertToNewNumber(String oldNumberC, ChangeProvinceCodeCampaignResult.ListProvinceModel listProvince) {
        if (oldNumberC == null) return "";
        if (oldNumberC.length() < 3) return oldNumberC;
        if (listProvince.getListProvince() == null || listProvince.getListProvince().size() <= 0)
            return oldNumberC;

        String oldNumber = Utilities.fomarPhoneNumber(oldNumberC);
        String subPrefix = ngun.fwxn(13360);

        // Each branch cuts a fixed number of characters (3, 2, 4 or 1), so changing one of the
        // prefixes tested here means changing its cut length too. In the last branch subPrefix
        // becomes the ngun.fwxn(13361) value even when no leading character was removed.
        if (oldNumber.startsWith(ngun.fwxn(13360)))
            oldNumber = oldNumber.substring(3);
        else if (oldNumber.startsWith(ngun.fwxn(13362))) {
            subPrefix = ngun.fwxn(13362);
            oldNumber = oldNumber.substring(2);
        } else if (oldNumber.startsWith(ngun.fwxn(13363))) {
            subPrefix = ngun.fwxn(13363);
            oldNumber = oldNumber.substring(4);
        } else {
            if (oldNumber.startsWith(ngun.fwxn(13361))) {
                oldNumber = oldNumber.substring(1);
            }
            subPrefix = ngun.fwxn(13361);
        }

        String[] emRegexLst = {
                ngun.fwxn(13366),
                ngun.fwxn(13367),
                ngun.fwxn(13368),
                ngun.fwxn(13369),
                ngun.fwxn(13370),
                ngun.fwxn(13371),
                ngun.fwxn(13372),
                ngun.fwxn(13373),
                ngun.fwxn(13374),
                ngun.fwxn(13364),
                ngun.fwxn(13365)
        };

        // A remainder that starts with any entry in this list is treated as out of scope, and the
        // original input is returned untouched.
        for (String regex : emRegexLst) {
            if (oldNumber.startsWith(regex))
                return oldNumberC;
        }

        String newNumber = oldNumber.substring(0);
        for (ChangeProvinceCodeCampaignResult.ProvinceModel provinceModel : listProvince.getListProvince()) {

            // A leading ngun.fwxn(13361) is removed from both codes so they line up with the
            // stripped remainder. A null code throws NullPointerException.
            String oldMaVung = provinceModel.getOldProvinceCode().startsWith(ngun.fwxn(13361)) ? provinceModel.getOldProvinceCode().substring(1) : provinceModel.getOldProvinceCode();
            String newMaVung = provinceModel.getNewProvinceCode().startsWith(ngun.fwxn(13361)) ? provinceModel.getNewProvinceCode().substring(1) : provinceModel.getNewProvinceCode();

            // The first province whose old code prefixes the number wins, so list order decides
            // when one code is a prefix of another. For example, with old code 55 and new code 66
            // after stripping, the remainder 551234 becomes 661234, and the result is subPrefix
            // followed by 661234.
            if (newNumber.startsWith(oldMaVung)) {
                newNumber = newMaVung + newNumber.substring(oldMaVung.length());
                break;
            }
        }

        // When no province matched, the raw input is returned, not the formatted form, so callers
        // only see a rewritten string when a code actually changed.
        if (newNumber.equals(oldNumber)) {
            return oldNumberC;
        }
        return subPrefix + newNumber;
    }

    /**
     * Inserts a contact with several phone rows and returns the name actually used. When the name
     * and number pair already exists, it returns null, unless isAutoRename is set. contactNumber
     * is only used for that existence check; the inserted numbers all come from listPhone. Batch
     * failures are logged but the name is still returned, so a non-null result does not prove the
     * insert succeeded.
     */
    public static String insertContactFullContact(Context context, String contactName, String contactNumber, List<ContactSync> listPhone, boolean isAutoRename) {
        ArrayList<ContentProviderOperation> operationList = new ArrayList<ContentProviderOperation>();

        int contactIndex = operationList.size();

        if (contactExistsFullContact(context, contactName, contactNumber)) {
            if (isAutoRename) {
                // split takes a regex; everything from its first match onward is dropped, so an
                // already numbered name such as a base plus a counter restarts from the bare base.
                String newContactNameTmp = contactName.trim().split(ngun.fwxn(13438))[0];

                int index = 1;
                // Candidates are built as base, the open text from ngun.fwxn(13439), the counter,
                // then the close text from ngun.fwxn(13440). They are tested through the
                // one-argument contactExists. If the candidates with 1 and 2 exist, the loop stops
                // at 3, and that name is used.
                while (contactExists(context, newContactNameTmp.trim() + ngun.fwxn(13439) + index + ngun.fwxn(13440))) {
                    index = index + 1;
                }

                newContactNameTmp = newContactNameTmp.trim() + ngun.fwxn(13439) + index + ngun.fwxn(13440);
                contactName = newContactNameTmp;
            } else {
                return null;
            }
        }

        //Create our RawContact
        operationList.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ngun.fwxn(13441), null)
                .withValue(ngun.fwxn(13442), null)
                .build());

        //Data record for the contact name, linked back to the new RawContact
        operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ngun.fwxn(13443), contactIndex)
                .withValue(ngun.fwxn(13445), ngun.fwxn(13444))
                .withValue(ngun.fwxn(13446), contactName)
                .build());

        //One Data record per phone number
        for (ContactSync data : listPhone) {
            // One phone row is added per ContactSync entry, each linked to operation 0. The type
            // rule matches insertContact: two ngun.fwxn values map to HOME and WORK, and anything
            // else stays MOBILE.
            int type = ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
            String nameText = data.getType();
            if (ngun.fwxn(13447).equals(nameText)) {
                type = ContactsContract.CommonDataKinds.Phone.TYPE_HOME;
            } else if (ngun.fwxn(13448).equals(data.getType())) {
                type = ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
            }
            operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ngun.fwxn(13443), contactIndex)
                    .withValue(ngun.fwxn(13445), ngun.fwxn(13449))
                    .withValue(ngun.fwxn(13450), data.getNumber())
                    .withValue(ngun.fwxn(13446), type)
                    .build());
        }

        try {
            // RemoteException and OperationApplicationException are only logged here. Other
            // runtime exceptions from the provider propagate.
            context.getContentResolver().applyBatch(ngun.fwxn(13451), operationList);
        } catch (RemoteException e) {
            MyLogger.log(e);
        } catch (OperationApplicationException e) {
            MyLogger.log(e);
        }
        return contactName;
    }

    /**
     * Same flow as insertContactFullContact, except that the existence check uses only the name,
     * through the one-argument contactExists. Returns null when the name is taken and isAutoRename
     * is false. Otherwise it returns the original or renamed name, even when the batch failed and
     * was only logged.
     */
    public static String insertContact(Context context, String contactName, List<ContactSync> listPhone, boolean isAutoRename) {
        ArrayList<ContentProviderOperation> operationList = new ArrayList<ContentProviderOperation>();

        int contactIndex = operationList.size();
        if (contactExists(context, contactName)) {
            if (isAutoRename) {
                String newContactNameTmp = contactName.trim().split(ngun.fwxn(13413))[0];
                int index = 1;
                while (contactExists(context, newContactNameTmp.trim() + ngun.fwxn(13414) + index + ngun.fwxn(13415))) {
                    index = index + 1;
                }

                newContactNameTmp = newContactNameTmp.trim() + ngun.fwxn(13414) + index + ngun.fwxn(13415);
                contactName = newContactNameTmp;
            } else {
                return null;
            }
        }

        //Create our RawContact
        operationList.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ngun.fwxn(13416), null)
                .withValue(ngun.fwxn(13417), null)
                .build());

        //Data record for the contact name, linked back to the new RawContact
        operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ngun.fwxn(13418), contactIndex)
                .withValue(ngun.fwxn(13420), ngun.fwxn(13419))
                .withValue(ngun.fwxn(13421), contactName)
                .build());

        //One Data record per phone number
        for (ContactSync data : listPhone) {
            int type = ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
            String nameText = data.getType();
            if (ngun.fwxn(13422).equals(nameText)) {
                type = ContactsContract.CommonDataKinds.Phone.TYPE_HOME;
            } else if (ngun.fwxn(13423).equals(data.getType())) {
                type = ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
            }
            operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ngun.fwxn(13418), contactIndex)
                    .withValue(ngun.fwxn(13420), ngun.fwxn(13424))
                    .withValue(ngun.fwxn(13425), data.getNumber())
                    .withValue(ngun.fwxn(13421), type)
                    .build());
        }

        try {
            context.getContentResolver().applyBatch(ngun.fwxn(13426), operationList);
        } catch (RemoteException e) {
            MyLogger.log(e);
        } catch (OperationApplicationException e) {
            MyLogger.log(e);
        }
        return contactName;
    }

    /**
     * Records the track event from ngun.fwxn(13467) only for a user with a token, and does so
     * before opening anything. It then tries the URI from ngun.fwxn(13466) plus the package name.
     * On ActivityNotFoundException it falls back to the URI from ngun.fwxn(13468). The fallback
     * call is not guarded, so it can still throw.
     */
    public static void rateApp(Context context) {
        String action = ngun.fwxn(13465);
        UserModel data = UserModel.loadData(context);
        if (data.getToken() != null) {
            TrackLogGami.getInstance(context).addTrackData(ngun.fwxn(13467), 1L);
        }
        try {
            context.startActivity(new Intent(action, Uri.parse(ngun.fwxn(13466) + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            MyLogger.log(e);
            context.startActivity(new Intent(action, Uri.parse(ngun.fwxn(13468) + context.getPackageName())));
        }
    }

    /**
     * Opens NPrivilegeAcitivty without flags. A Context that is not an Activity would need
     * FLAG_ACTIVITY_NEW_TASK, which is not set here.
     */
    public static void gotoPrivilege(Context context) {
        context.startActivity(new Intent(context, NPrivilegeAcitivty.class));
    }

    /**
     * Sends the banner action asynchronously with the saved token, which may be null. Both
     * overrides only call super, so success and failure handling are left entirely to
     * CommonCallback.
     */
    public static void trackingLogBanner(Activity activity, String bannerId, String action) {
        String token = UserModel.loadData(activity).getToken();
        getViettelAPI().trackingLogBanner(token, action, bannerId).enqueue(new CommonCallback<SimpleResult>(activity) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                super.onViettelFailure(call);
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
            }
        });
    }

    /**
     * A non-empty errorDesc is returned as given. Otherwise the code equal to ngun.fwxn(13392)
     * gets its own message, and every other code, null included, gets the generic message from
     * ngun.fwxn(13394).
     */
    public static String getMessageFromErrorCode(String errorDesc, String errorCode) {
        if (TextUtils.isEmpty(errorDesc)) {
            if (ngun.fwxn(13392).equals(errorCode)) {
                errorDesc = ngun.fwxn(13393);
            } else {
                errorDesc = ngun.fwxn(13394);
            }
        }
        return errorDesc;
    }

    /**
     * Starts StanderActivity with the int 123 stored under the extra key from ngun.fwxn(13404), so
     * the value passed is always the same.
     */
    public static void goto3G4G(Context contextP) {
        Intent intent = new Intent(contextP, StanderActivity.class);
        int check = 123;
        intent.putExtra(ngun.fwxn(13404), check);
        contextP.startActivity(intent);
    }

    /**
     * Copies the list element by element through AreaModel.copy, so changes to the new list do not
     * alter orig's list. A null list returns null, and a null element throws NullPointerException.
     */
    public static List<AreaModel> copy(List<AreaModel> orig) {
        ArrayList<AreaModel> ret = null;
        if (orig != null) {
            ret = new ArrayList<AreaModel>();
            for (AreaModel item : orig) {
                ret.add(item.copy());
            }
        }
        return ret;
    }

    /**
     * Gson adapter that reads both JSON numbers and quoted numbers, because nextString returns the
     * text form of a number token. "12.5" and 12.5 both read as 12.5. Text that does not parse,
     * such as "" or "abc", becomes null instead of failing the whole document. A boolean or object
     * token still makes nextString throw.
     */
    public static class DoubleTypeAdapter extends TypeAdapter<Double> {
        @Override
        public Double read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            String stringValue = reader.nextString();
            try {
                Double value = Double.valueOf(stringValue);
                return value;
            } catch (NumberFormatException e) {
                return null;
            }
        }

        /**
         * Writes null as JSON null and any other value as a bare number, so a quoted input is
         * written back unquoted.
         */
        @Override
        public void write(JsonWriter writer, Double value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }

    /**
     * Same scheme as DoubleTypeAdapter but uses Integer.valueOf, which rejects fractions and
     * out-of-range values. A JSON 12.0 reads as the text "12.0" and becomes null. 12 and "12" both
     * give 12.
     */
    public static class IntegerTypeAdapter extends TypeAdapter<Integer> {
        @Override
        public Integer read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            String stringValue = reader.nextString();
            try {
                Integer value = Integer.valueOf(stringValue);
                return value;
            } catch (NumberFormatException e) {
                return null;
            }
        }

        @Override
        public void write(JsonWriter writer, Integer value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }

    /**
     * Same scheme for Long. Values beyond the long range, or with a fraction part, read as null
     * rather than throwing.
     */
    public static class LongTypeAdapter extends TypeAdapter<Long> {
        @Override
        public Long read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            String stringValue = reader.nextString();
            try {
                Long value = Long.valueOf(stringValue);
                return value;
            } catch (NumberFormatException e) {
                return null;
            }
        }

        @Override
        public void write(JsonWriter writer, Long value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }

    /**
     * Character tables for convertCharUTF8 and hasUTF8. Each is matched with String.contains on a
     * one-character string, so every entry counts on its own and their order does not matter.
     */
    private static String accentsA = ngun.fwxn(13332);
    private static String accentsE = ngun.fwxn(13333);
    private static String accentsI = ngun.fwxn(13334);
    private static String accentsO = ngun.fwxn(13335);
    private static String accentsU = ngun.fwxn(13336);
    private static String accentsY = ngun.fwxn(13337);
    private static String accentsD = ngun.fwxn(13338);

    /**
     * Indexes 0 to 3 each pick their own cover drawable. Any other value, negatives included,
     * falls to the default cover.
     */
    public static int findIdImage(int esimNumber) {
        int newResult = 0;
        switch (esimNumber) {
            case 0:
                newResult = R.drawable.n_cover_kim;
                break;
            case 1:
                newResult = R.drawable.n_cover_moc;
                break;
            case 2:
                newResult = R.drawable.n_cover_thuy;
                break;
            case 3:
                newResult = R.drawable.n_cover_hoa;
                break;
            default:
                newResult = R.drawable.n_cover_tho;
                break;
        }
        return newResult;
    }

    /**
     * Renders viewChild into a bitmap the size of viewP, then crops the child's area. viewP must
     * already be laid out: a zero width or height makes createBitmap throw.
     */
    public static Bitmap loadBitmapFromView(View viewP, View viewChild) {
        Bitmap returnedBitmap = Bitmap.createBitmap(viewP.getWidth(), viewP.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        int left = viewP.getLeft();
        int top = viewP.getTop();
        int right = viewP.getRight();
        int bottom = viewP.getBottom();
        // Calling layout with the view's own current bounds keeps its position and size; it does
        // not measure it again.
        viewP.layout(left, top, right, bottom);

        viewChild.draw(canvas);
        // The crop rectangle uses the child's offsets inside its parent. It must fit inside the
        // parent-sized bitmap, or createBitmap throws IllegalArgumentException.
        Bitmap newBitmap = Bitmap.createBitmap(returnedBitmap, viewChild.getLeft(), viewChild.getTop(), viewChild.getWidth(), viewChild.getHeight());
        return newBitmap;
    }

    /**
     * Hides the keyboard for whichever view holds focus. With no focused view nothing happens, and
     * any exception is swallowed.
     */
    public static void hideSoftKeyboard(Activity activityP) {
        if (activityP == null)
            return;
        try {
            InputMethodManager imm = (InputMethodManager) activityP.getSystemService(ngun.fwxn(13408));
            View focusedView = activityP.getCurrentFocus();
            if (focusedView != null) {
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uses the given field's window token instead of the focused view. A null editTextP throws
     * inside the try and is silently ignored.
     */
    public static void hideSoftKeyboard(Activity activityP, EditText editTextP) {
        if (activityP == null)
            return;
        try {
            InputMethodManager imm = (InputMethodManager) activityP.getSystemService(ngun.fwxn(13409));
            imm.hideSoftInputFromWindow(editTextP.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * SHOW_IMPLICIT marks the request as not made directly by the user, so the system may decline
     * to show the keyboard. The view usually needs focus first. Errors are swallowed.
     */
    public static void showKeyboard(Activity activityP, MyVTInputText editTextP) {
        try {
            InputMethodManager imm = (InputMethodManager) activityP.getSystemService(ngun.fwxn(13470));
            imm.showSoftInput(editTextP, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
        }
    }

    /**
     * Same request as the MyVTInputText overload, for a plain EditText. The Context overload below
     * accepts any Context that can return the input method service.
     */
    public static void showKeyboard(Activity activityP, EditText editTextP) {
        try {
            InputMethodManager imm = (InputMethodManager) activityP.getSystemService(ngun.fwxn(13469));
            imm.showSoftInput(editTextP, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
        }
    }

    public static void showKeyboard(Context activityP, EditText editTextP) {
        try {
            InputMethodManager imm = (InputMethodManager) activityP.getSystemService(ngun.fwxn(13471));
            imm.showSoftInput(editTextP, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
        }
    }

    /**
     * setFilters replaces the whole filter array, so any filters already on the field are dropped
     * and only the length limit remains.
     */
    public static void setEditTextMaxLength(EditText editText, int length) {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(length);
        editText.setFilters(FilterArray);
    }

    /**
     * If the package named by ngun.fwxn(13461) is installed and enabled, the web URL is appended
     * to the prefix from ngun.fwxn(13460) and that app URI is used. Otherwise the plain URL is
     * kept. A missing package is logged and also falls back to the plain URL.
     */
    public static Intent newFacebookIntent(PackageManager pm, String url) {
        String uri = ngun.fwxn(13460);
        Uri webUri = Uri.parse(url);
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(ngun.fwxn(13461), 0);
            if (applicationInfo.enabled) {
                uri = uri + url;
                webUri = Uri.parse(uri);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            MyLogger.log(ignored);
        }
        return new Intent(ngun.fwxn(13462), webUri);
    }

    /**
     * Either path returns an intent with the action from ngun.fwxn(13463) and the given URL as its
     * data. No package is set, so the system chooses the handler. A missing package is only
     * logged.
     */
    public static Intent newYoutubeIntent(PackageManager pm, String url) {
        String action = ngun.fwxn(13463);
        Uri webUri = Uri.parse(url);
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(ngun.fwxn(13464), 0);
            if (applicationInfo.enabled) {
                Intent intent = new Intent(action);
                intent.setData(webUri);
                return intent;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            MyLogger.log(ignored);
        }
        return new Intent(action, webUri);
    }

    /**
     * Returns a new bitmap with rounded corners and leaves srcBitmap unchanged. An opaque white
     * rounded shape is drawn as a mask, then the source is drawn with SRC_IN, which keeps source
     * pixels only where the mask is. The corners outside the shape stay transparent.
     */
    public static Bitmap createRoundedRectBitmap(@NonNull Bitmap srcBitmap, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {

        Bitmap bitmap = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        Rect srcRect = new Rect(0, 0, srcBitmap.getWidth(), srcBitmap.getHeight());
        RectF rectF = new RectF(srcRect);
        Path path = new Path();

        float topLeftX = topLeftRadius;
        float topLeftY = topLeftRadius;
        float topRightX = topRightRadius;
        float topRightY = topRightRadius;
        float bottomRightX = bottomRightRadius;
        float bottomRightY = bottomRightRadius;
        float bottomLeftX = bottomLeftRadius;
        float bottomLeftY = bottomLeftRadius;
        // Path.addRoundRect expects x and y radius pairs in the order top-left, top-right,
        // bottom-right, bottom-left, so each corner gets a circular radius equal to its argument.
        float[] radii = new float[]{topLeftX, topLeftY, topRightX, topRightY, bottomRightX, bottomRightY, bottomLeftX, bottomLeftY};

        paint.setAntiAlias(true);
        // Clear graphics in this region
        canvas.drawARGB(0, 0, 0, 0);
        // Use this color
        paint.setColor(0xffffffff);
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Use Mode.SRC_IN
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        paint.setXfermode(xfermode);
        canvas.drawBitmap(srcBitmap, srcRect, srcRect, paint);
        return bitmap;
    }

    /**
     * Computes an HMAC of txt with the algorithm, charset and key taken from ngun.fwxn(13410) to
     * 13412, then returns the uppercase hex form, two digits per byte. The three caught exceptions
     * are logged and give null. A null txt throws NullPointerException, which is not caught.
     */
    public static String hmacDigest(String txt) {
        String algo = ngun.fwxn(13410);
        String type = ngun.fwxn(13411);
        String hmac = null;
        try {
            SecretKeySpec key = new SecretKeySpec(ngun.fwxn(13412).getBytes(type), algo);
            Mac mac = Mac.getInstance(algo);
            mac.init(key);

            byte[] bytes = mac.doFinal(txt.getBytes(type));
            StringBuffer hash = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF drops sign extension, so byte -1 gives "ff" rather than
                // "ffffffff". A one-digit result such as "a" is padded to "0a" and finally printed
                // as "0A".
                String hex = Integer.toHexString(0xFF & bytes[i]);
                if (hex.length() == 1) {
                    hash.append('0');
                }
                hash.append(hex);
            }
            hmac = hash.toString();
        } catch (UnsupportedEncodingException e) {
            MyLogger.log(e);
        } catch (InvalidKeyException ike) {
            MyLogger.log(ike);
        } catch (NoSuchAlgorithmException nsae) {
            MyLogger.log(nsae);
        }
        if (hmac != null) {
            return hmac.toUpperCase();
        } else {
            return hmac;
        }
    }

    /**
     * True when the list is null, empty, or every entry has an empty fee or an empty price. It
     * returns false as soon as one entry has both filled in. A null fee or price throws
     * NullPointerException.
     */
    public static boolean isListCreditNull(List<PriceUTModel.Data.CreditList> listCredit) {
        if (listCredit == null) {
            return true;
        }
        for (PriceUTModel.Data.CreditList credit: listCredit) {
            if(!credit.getFee().equals("")&& !credit.getPrice().equals("")){
                return false;
            }
        }
        return true;
    }

    /**
     * Both calls go to the activity's own window, not the window parameter.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect. colorID
     * is a color resource id, resolved through getColor.
     */
    public static void setColorStatusBar(Activity activity, Window window, int colorID) {
        // let the window draw the status bar background
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorID));
    }

    /**
     * Inserts the separator from ngun.fwxn(13340) every numberAutoSpace characters, counted from
     * the right. Empty text, and text not matching the pattern from ngun.fwxn(13339), are returned
     * unchanged. With a one-character separator S and a group size of 3, "123456" is built
     * reversed as "654S321S", reversed to "S123S456", and the leading S is removed. "12345678"
     * becomes "12S345S678", whose first S is already at index 2 and stays.
     */
    public static String autoSpaceNumber(String number, int numberAutoSpace) {
        if (TextUtils.isEmpty(number))
            return number;
        if (!number.matches(ngun.fwxn(13339)))
            return number;
        StringBuilder stringBuilder = new StringBuilder();
        int index = 0;
        for (int i = number.length() - 1; i >= 0; i--) {
            stringBuilder.append(number.charAt(i));
            index++;
            if (index == numberAutoSpace) {
                stringBuilder.append(ngun.fwxn(13340));
                index = 0;
            }
        }
        // reverse also flips the separator's own characters, so a separator longer than one
        // character would come out backwards.
        stringBuilder.reverse();
        if (stringBuilder.indexOf(ngun.fwxn(13340)) != numberAutoSpace - 1) {
            // replaceFirst treats the separator as a regex. A group size of 0 or less never
            // matches the counter, so no separator is added and the text comes back unchanged.
            stringBuilder = new StringBuilder(stringBuilder.toString().replaceFirst(ngun.fwxn(13340), ""));
        }
        return stringBuilder.toString();
    }

    /**
     * Ten-character numbers are grouped 3-3-4 and eleven-character numbers 3-3-5, joined by the
     * separator from ngun.fwxn(13389). Any other length is returned as given, and null gives "".
     */
    public static String formatStringAsPhoneNumber(String number) {
        if (number == null)
            return "";
        String result;
        switch (number.length()) {
            case 10:
                result = number.substring(0, 3) + ngun.fwxn(13389) + number.substring(3, 6) + ngun.fwxn(13389) + number.substring(6, 10);
                break;
            case 11:
                result = number.substring(0, 3) + ngun.fwxn(13389) + number.substring(3, 6) + ngun.fwxn(13389) + number.substring(6, 11);
                break;
            default:
                result = number;
        }
        return result;
    }

    /**
     * Scans every SIM contact row from simContactsUri and finds the one whose _id equals id. It
     * then updates that row through a where clause built from the row's current tag and number,
     * and returns whether any row changed. If no row matches or the cursor is empty, it falls
     * through and returns true. Any exception, including a null cursor, gives false.
     */
    @SuppressLint("Range")
    public static boolean updateContactInSim(Context context, String id, String name, String oldNumber, String newNumber) {
        String tag = Utils.nameColumn;
        String number = Utils.numberColumn;
        try {
            Uri uri = Uri.parse(Utils.simContactsUri);
            ContentValues newValues = new ContentValues();
            newValues.put(Utils.tagColumn, name);
            newValues.put(Utils.numberColumn, oldNumber);
            newValues.put(Utils.extraColumn, name);
            newValues.put(Utils.newNumberColumn, newNumber);

            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = resolver.query(uri, null, null, null, null);

            if (cursor.moveToFirst()) {
                do {
                    String nameSim;
                    String numberSim;
                    // getColumnIndexOrThrow throws if the provider has no _id column; the catch
                    // below then returns false.
                    String columnIndex = cursor.getString(cursor.getColumnIndexOrThrow(Utils.idColumn));
                    if (columnIndex.equals(id)) {
                        nameSim = cursor.getString(cursor.getColumnIndex(tag));
                        numberSim = cursor.getString(cursor.getColumnIndex(number));
                        // The where clause joins tagWherePrefix, the row's tag,
                        // numberWhereSeparator, the row's number and whereSuffix as plain text. A
                        // quote character inside a name or number changes the clause.
                        int rows = resolver.update(uri, newValues,
                                Utils.tagWherePrefix + cursor.getString(cursor.getColumnIndex(tag))
                                        + Utils.numberWhereSeparator + cursor.getString(cursor.getColumnIndex(number)) + Utils.whereSuffix,
                                null);
                        return rows != 0;
                    }
                } while (cursor.moveToNext());
            }
        }catch (Exception e){
            return false;
        }
        return true;
    }

    public static final String numberColumn = null;
    /**
     * tagWherePrefix, numberWhereSeparator and whereSuffix are joined around the row's tag and
     * number to build the where clause in updateContactInSim.
     */
    public static final String tagWherePrefix = "tag='";
    public static final String idColumn = "_id";
    public static final String newNumberColumn = "newNumber";
    public static final String nameColumn = "name";
    public static final String tagColumn = "tag";
    public static final String extraColumn = null;
    /**
     * The content URI that updateContactInSim both queries and updates.
     */
    public static final String simContactsUri = "content://icc/adn";
    public static final String numberWhereSeparator = "' AND number='";
    public static final String whereSuffix = null;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1. Calendar.SUNDAY is 1, so index 0 is Sunday and
     * index 6 is Saturday. The entries must stay in this order for getTimeDate to show the right
     * day.
     */
    protected static final String[] NUMBER_DAY = new String[]{
            ngun.fwxn(13327),
            ngun.fwxn(13328),
            ngun.fwxn(13329),
            ngun.fwxn(13330),
            ngun.fwxn(13331),
            ngun.fwxn(13325),
            ngun.fwxn(13326)
    };

    /**
     * Builds the current day name, then day, month and year, joined by the separators from
     * ngun.fwxn(13400) and 13401, in the default time zone. Calendar.MONTH is zero-based, so March
     * (2) prints as 3. No zero padding is added, so the fifth day prints as 5.
     */
    public static String getTimeDate() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);

        return NUMBER_DAY[dayOfWeek - 1] + ngun.fwxn(13400) + day + ngun.fwxn(13401) + month + ngun.fwxn(13400) + year;
    }

    /**
     * Formats the current time with the pattern from ngun.fwxn(13402) through TimeUtils.
     */
    public static String getTimeHour() {
        Date date = new Date();
        return TimeUtils.convertDateToString(date, ngun.fwxn(13402));
    }

    /**
     * Does nothing when the context is null or appId is null or empty. An installed app is
     * launched directly. Otherwise the URI from ngun.fwxn(13406) plus appId is tried, and on any
     * failure the URI from ngun.fwxn(13407) plus appId. That last call is not guarded and can
     * throw.
     */
    public static void gotoAppId(Context accountKitHelperP, String appId) {
        String action = ngun.fwxn(13405);
        String uriPrefix = ngun.fwxn(13406);
        if (accountKitHelperP != null && appId != null && !appId.isEmpty()) {
            Intent myIntent = accountKitHelperP.getPackageManager().getLaunchIntentForPackage(appId);
            if (myIntent != null) {
                accountKitHelperP.startActivity(myIntent);
            } else {
                try {
                    accountKitHelperP.startActivity(new Intent(action, Uri.parse(uriPrefix + appId)));
                } catch (Exception e) {
                    accountKitHelperP.startActivity(new Intent(action, Uri.parse(ngun.fwxn(13407) + appId)));
                }
            }

        }
    }

    /**
     * Reads the theme list saved under the key from ngun.fwxn(13391), with an empty list as the
     * default, and returns the link of the first item whose screen equals screenName. No match, a
     * missing list or any exception, such as a null screen, gives "".
     */
    public static String getLinkFromThemeMyViettel(Context contextP, String screenName) {
        String linkBGR = "";
        try {
            List<GetCommonSettingResult.ThemeMyViettelResult> list = SharedPref.getInstance(contextP).getListThemeMyViettelPref(ngun.fwxn(13391), new ArrayList<>());
            if (list != null) {
                for (GetCommonSettingResult.ThemeMyViettelResult item : list) {
                    if (item.getScreen().equals(screenName)) {
                        linkBGR = item.getLink();
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }

        return linkBGR;
    }
}
