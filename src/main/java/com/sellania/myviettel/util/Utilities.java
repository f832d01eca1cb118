package com.sellania.myviettel.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.model.ContactModel;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Device, keyboard, phone-number and contact helpers of the app.
 */
public final class Utilities {

    private Utilities() {
    }

    // ---------------------------------------------------------------- phone numbers

    /**
     * The number in local form: spaces and dashes go, and +84 or 84 becomes 0.
     */
    public static String fixPhoneNumbTo0(String phone) {
        if (phone == null) {
            return "";
        }
        String number = phone.replaceAll("[\\s\\-.()]", "");
        if (number.startsWith("+84")) {
            return "0" + number.substring(3);
        }
        if (number.startsWith("84") && number.length() > 10) {
            return "0" + number.substring(2);
        }
        return number;
    }

    /**
     * The number in international form without '+': a leading 0 or +84 becomes 84.
     */
    public static String fixPhoneNumbTo84(String phone) {
        if (phone == null) {
            return "";
        }
        String number = phone.replaceAll("[\\s\\-.()]", "");
        if (number.startsWith("+84")) {
            return number.substring(1);
        }
        if (number.startsWith("0")) {
            return "84" + number.substring(1);
        }
        return number;
    }

    /**
     * The digits of the number in local form, as 0912345678 for "+84 912-345-678".
     */
    public static String fomarPhoneNumber(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replaceAll("\\D", "");
        if (digits.startsWith("84") && digits.length() > 10) {
            return "0" + digits.substring(2);
        }
        return digits;
    }

    /**
     * The number without any prefix (0, 84 or +84), so that two ways of writing it compare equal.
     */
    public static String fomarPhoneNumber2(String phone) {
        String digits = fomarPhoneNumber(phone);
        return digits.startsWith("0") ? digits.substring(1) : digits;
    }

    /**
     * The digits of the number in international form, as 84912345678.
     */
    public static String fomarPhoneNumber84(String phone) {
        String number = fomarPhoneNumber2(phone);
        return number.isEmpty() ? number : "84" + number;
    }

    /**
     * The number with its '+' and every other non-digit taken out.
     */
    public static String formatPhoneNotPlus(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    /**
     * The number without its leading 84 or 0, as the SIM number search expects it.
     */
    public static String remove0and84(String phone) {
        if (phone == null) {
            return "";
        }
        String number = phone.trim();
        if (number.startsWith("84")) {
            return number.substring(2);
        }
        return number.startsWith("0") ? number.substring(1) : number;
    }

    /**
     * Drops the international call prefix 00 and the spaces, as 84912345678 for "0084 912 345 678".
     */
    public static String formatPhoneNumberRemove00(String phone) {
        if (phone == null) {
            return "";
        }
        String number = phone.replaceAll("\\s", "");
        return number.startsWith("00") ? number.substring(2) : number;
    }

    // ---------------------------------------------------------------- keyboard

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null && activity.getWindow() != null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(view, activity);
    }

    /**
     * Hides the keyboard of the view, or of the activity's focused view when view is null.
     */
    public static void hideKeyboard(View view, Activity activity) {
        if (activity == null) {
            return;
        }
        if (view == null) {
            hideKeyboard(activity);
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void closeKeyboard(View view, Activity activity) {
        hideKeyboard(view, activity);
    }

    public static void showKeyboard(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // ---------------------------------------------------------------- device

    /**
     * The id the app sends as the device id: the Android id, since apps may no longer read the
     * IMEI. "" when there is no context.
     */
    @SuppressLint("HardwareIds")
    public static String getIMEI(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The hardware address of the Wi-Fi interface, as 02:00:00:00:00:00 when it cannot be read.
     */
    public static String getMac(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(networkInterface.getName())) {
                    continue;
                }
                byte[] mac = networkInterface.getHardwareAddress();
                if (mac == null) {
                    break;
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : mac) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    builder.append(String.format(Locale.US, "%02X", b));
                }
                return builder.toString();
            }
        } catch (Exception ignored) {
            // Falls through to the placeholder address.
        }
        return "02:00:00:00:00:00";
    }

    /**
     * The first non-loopback address of the device, IPv4 or IPv6 as asked. "" when there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    String host = address.getHostAddress();
                    if (host == null) {
                        continue;
                    }
                    boolean isIPv4 = host.indexOf(':') < 0;
                    if (useIPv4 && isIPv4) {
                        return host;
                    }
                    if (!useIPv4 && !isIPv4) {
                        int zone = host.indexOf('%');
                        return (zone < 0 ? host : host.substring(0, zone)).toUpperCase(Locale.US);
                    }
                }
            }
        } catch (Exception ignored) {
            // No address then.
        }
        return "";
    }

    /**
     * The app's version name, "" when it cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Layout params for a list item whose width is the given share of the screen width.
     */
    public static RecyclerView.LayoutParams setWidthLayout(Context context, float ratio) {
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * ratio);
        return new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A call length given in seconds, as m:ss or h:mm:ss. Text that is not a number comes back
     * unchanged.
     */
    public static String getTimeFromSecond(Context context, String seconds) {
        long total;
        try {
            total = Long.parseLong(seconds.trim());
        } catch (Exception e) {
            return seconds;
        }
        long hours = total / 3600;
        long minutes = (total % 3600) / 60;
        long secs = total % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%d:%02d", minutes, secs);
    }

    // ---------------------------------------------------------------- intents

    /**
     * Opens the app's page in the store, or in the browser when there is no store app. name is
     * the app's display name, unused here.
     */
    public static void gotoMarket(Activity activity, String packageName, String name) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Opens the installed app, or its store page when it is not installed. name is the app's
     * display name, unused here.
     */
    public static void gotoApps(Activity activity, String packageName, String name) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            activity.startActivity(launch);
        } else {
            gotoMarket(activity, packageName, name);
        }
    }

    /**
     * Opens the link in the app that handles it. Nothing happens for an empty link or when no app
     * can open it.
     */
    public static void gotoUrl(Context context, String url) {
        if (context == null || url == null || url.trim().isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No app for the link.
        }
    }

    // ---------------------------------------------------------------- data

    /**
     * Decodes Base64 image text; null when it is not an image.
     */
    public static Bitmap convertBase64ToBitmap(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Every phone number in the address book with its contact's name, sorted by name. Empty when
     * the contacts cannot be read.
     */
    public static ArrayList<ContactModel> getAllContact(Activity activity) {
        ArrayList<ContactModel> contacts = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            if (cursor == null) {
                return contacts;
            }
            while (cursor.moveToNext()) {
                ContactModel contact = new ContactModel();
                contact.setName(cursor.getString(0));
                contact.setPhoneNumber(cursor.getString(1));
                contacts.add(contact);
            }
        } catch (Exception e) {
            return contacts;
        }
        return contacts;
    }
}
