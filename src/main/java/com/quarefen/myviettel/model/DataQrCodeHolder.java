/*
 * Keeps one process-wide set of shop QR-code and deep-link fields that screens fill in with
 * setters and read back with getters. Each getInstance call creates the single instance on first
 * use. On later calls, if a start time was set more than two hours ago, it wipes every field and
 * posts a toast telling the user to rescan. Five of the seven getters return an empty string
 * instead of null, while phoneIntroduce and staffCodeIntroduce can still come back null. Expiry
 * only applies after setTimeEffect has been given a positive millisecond timestamp.
 */
package com.quarefen.myviettel.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.Toast;

public class DataQrCodeHolder {
    /**
     * This is 7,200,000 ms. The product is computed in int but stays below Integer.MAX_VALUE
     * before it widens to long.
     */
    private static final long TIME_EFFECT_DURATION_MS = 2 * 60 * 60 * 1000;
    private String deepLink;
    private String deepLinkCode;
    private String shopCode;
    private String phoneIntroduce;
    private String staffCodeIntroduce;
    private String stt;
    private String phoneNumber;
    /**
     * Epoch-millisecond start of validity; a value of 0 or below turns the expiry check off.
     */
    private long timeEffect;

    private static DataQrCodeHolder instance;

    private DataQrCodeHolder() {
    }

    // Phương thức tĩnh để hiển thị Toast từ nơi bất kỳ
    public static void notifyExpiredQrCode(ApplicationController context) {
        showExpiredQrCodeToast(context);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. Expiry is checked on
     * each call rather than on a timer, so stale data stays until the next access.
     */
    public static synchronized DataQrCodeHolder getInstance() {
        if (instance == null) {
            instance = new DataQrCodeHolder();
        } else if (instance.isExpired()) {
            instance.clear();
            instance.showExpiredLinkToast();
        }

        return instance;
    }

    private boolean isExpired() {
        if (timeEffect <= 0) return false;
        // Example: timeEffect 1,000,000 and now 8,200,001 give a gap of 7,200,001 ms, just over
        // the limit, so the holder is expired; a gap of exactly 7,200,000 is not.
        return System.currentTimeMillis() - timeEffect > TIME_EFFECT_DURATION_MS;
    }

    private static void showExpiredQrCodeToast(Context context) {
        Toast.showToast(context, "Mã QR cửa hàng đã hết hạn, vui lòng quét lại.");
    }

    private void showExpiredLinkToast() {
        ApplicationController context = ApplicationController.getInstance();
        if (context == null) return;
        // Posting to the main looper lets getInstance run on any thread while the toast still
        // shows on the UI thread. Nothing is shown when the application instance is null.
        new Handler(Looper.getMainLooper())
                .post(() -> showExpiredQrCodeToast(context));
    }

    public void clear() {
        phoneNumber = null;
        stt = null;
        shopCode = null;
        deepLink = null;
        deepLinkCode = null;
        staffCodeIntroduce = null;
        phoneIntroduce = null;
        // Resetting to 0 also turns expiry off, so a cleared holder won't toast again until a new
        // time is set.
        timeEffect = 0;
    }

    public String getDeepLink() {
        return deepLink != null ? deepLink : "";
    }

    public String getDeepLinkCode() {
        return deepLinkCode != null ? deepLinkCode : "";
    }

    public String getPhoneIntroduce() {
        return phoneIntroduce;
    }

    public String getPhoneNumber() {
        return phoneNumber != null ? phoneNumber : "";
    }

    public String getShopCode() {
        return shopCode != null ? shopCode : "";
    }

    public String getStaffCodeIntroduce() {
        return staffCodeIntroduce;
    }

    public String getStt() {
        return stt != null ? stt : "";
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setDeepLinkCode(String deepLinkCode) {
        this.deepLinkCode = deepLinkCode;
    }

    public void setPhoneIntroduce(String phoneIntroduce) {
        this.phoneIntroduce = phoneIntroduce;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setStaffCodeIntroduce(String staffCodeIntroduce) {
        this.staffCodeIntroduce = staffCodeIntroduce;
    }

    public void setStt(String stt) {
        this.stt = stt;
    }

    public void setTimeEffect(long timeEffect) {
        this.timeEffect = timeEffect;
    }
}
