/*
 * Static helpers for screen and text handling, plus the flows that react to a service error or an
 * incoming deep link. The layout helpers read window or display metrics directly from the Activity
 * or Context they are given. Each error dialog first sends a tracking event and then shows a
 * report-bug dialog. Its submit button captures a screenshot through takeScreenshot and opens
 * MainReportActivity, and its dismiss button sends a second tracking event. The deep-link check
 * compares the logged-in phone with the holder's phone, then either lets the caller go on, sends
 * the user to login, or shows a confirm dialog. That dialog is kept in a static field so that
 * confirmDeeplinkLogin and dismissConfirmDialog can close it later.
 */
package com.quarefen.myviettel.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import com.obtevo.UIDialogReportBugNow;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.errorReport.MainReportActivity;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.model.DataQrCodeHolder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.jraska.falcon.Falcon;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.TempMemUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;

import strings.Decoder;

public class Utils {

    /**
     * Last dialog built by showDialogReportErrorV2_1; it is static so that a later call can see
     * whether one is still on screen and skip building another on top of it.
     */
    public static UIDialogReportBugNow uiDialogReportBugNow;

    /**
     * FROM_HTML_MODE_COMPACT separates block-level elements with single line breaks; setTextHtml1
     * below uses the one-argument legacy form instead.
     */
    public static void setTextHtml(TextView view, String html) {
        view.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
    }

    public static void setTextHtml1(TextView view, String html) {
        view.setText(Html.fromHtml(html));
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public static void forceRotateScreen(Activity activity, int orientationPortrait) {
        // Maps 0 to unspecified (the system decides), 1 to portrait and 2 to landscape; any other
        // value leaves the requested orientation unchanged.
        switch (orientationPortrait) {

            case 0: {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                break;
            }

            case 1: {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            }

            case 2: {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            }

            default:
                break;

        }
    }

    public static boolean isActivityAutoRotate(Activity activity) {
        // True only when the current configuration reports ORIENTATION_UNDEFINED, not merely when
        // the activity is allowed to rotate.
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_UNDEFINED;
    }

    public static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isDeviceLockRotate(Context context) {
        // Reads an integer system setting whose key comes from Decoder, using 0 when the setting
        // is absent, so a missing value also counts as locked.
        int mode = Settings.System.getInt(context.getContentResolver(), Decoder.decode(3487), 0);
        return mode == 0;
    }

    public static int calculatePlayerHeight(Activity activity) {
        // Height for a 16:9 area that spans the shorter screen side, so the result does not depend
        // on the current rotation; e.g. 1080x2340 gives 1080 * 9 / 16 = 9720 / 16 = 607 after
        // integer division.
        Point point = getDeviceSize(activity);
        return Math.abs(Math.min(point.x, point.y) * 9 / 16);
    }

    public static int calculatePlayerHeightSecond(Activity activity) {
        // Uses the same shorter-side 16:9 formula as calculatePlayerHeight.
        Point point = getDeviceSize(activity);
        return Math.abs(Math.min(point.x, point.y) * 9 / 16);
    }

    @SuppressLint("ObsoleteSdkInt")
    public static void hideNavigationBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // With IMMERSIVE, the hidden bars come back when the user swipes in from a screen
            // edge, and they are not reset by an ordinary touch on the content.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE
                    // Set the content to appear under the system bars so that the
                    // content doesn't resize when the system bars hide and show.
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    // Hide navigation bar
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    // Hide status bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;

            activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    public static void showNavigationBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every flag that hideNavigationBar set
            // and brings both bars back.
            int uiOptions = View.SYSTEM_UI_FLAG_VISIBLE;
            activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    public static Point getDeviceSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // getSize fills the point with the size available to the app window, which can be smaller
        // than the physical panel.
        display.getSize(point);
        return point;
    }

    public static String getTypeText(Context context, String type) {
        // Returns an empty string when type matches none of the decoded codes; type must be
        // non-null because equals is called on it.
        String str = "";
        if (type.equals(Decoder.decode(3486))) {
            str = context.getString(com.sellania.vietteldiscovery.R.string.di_dong);
        } else if (type.equals(Decoder.decode(3485))) {
            str = context.getString(R.string.homephone);
        } else if (type.equals(Decoder.decode(3484))) {
            str = context.getString(R.string.dcom);
        } else if (type.equals(Decoder.decode(3483))) {
            str = context.getString(R.string.ADSL);
        } else if (type.equals(Decoder.decode(3482))) {
            str = context.getString(R.string.FTTH);
        } else if (type.equals(Decoder.decode(3481))) {
            str = context.getString(com.sellania.vietteldiscovery.R.string.NextTV);
        } else if (type.equals(Decoder.decode(3480))) {
            str = context.getString(R.string.PSTN);
        } else if (type.equals(Decoder.decode(3479))) {
            str = context.getString(R.string.Multi_Screen);
        }
        return str;
    }

    public static int getTypeImage(String type) {
        // Some branches map several codes to the same icon; an unmatched type returns 0, which is
        // not a valid resource id, so callers must check for it.
        int drawable = 0;
        if (type.equals(Decoder.decode(3478)) || type.equals(Decoder.decode(3477))) {
            drawable = R.drawable.ic_account_complaint_mobile;
        } else if (type.equals(Decoder.decode(3476)) || type.equals(Decoder.decode(3475))
                || type.equals(Decoder.decode(3474))) {
            drawable = com.sellania.vietteldiscovery.R.drawable.ic_account_complaint_adsl_ftth_nexttv;
        } else if (type.equals(Decoder.decode(3473))) {
            drawable = R.drawable.ic_account_complaint_ptsn;
        } else if (type.equals(Decoder.decode(3472))) {
            drawable = com.sellania.vietteldiscovery.R.drawable.ic_account_complaint_multiscreen;
        }
        return drawable;
    }

    public static Drawable getDrawable(Context ctx, int id) {
        return ctx.getDrawable(id);
    }

    public static void setUnderlineText(TextView tv) {
        tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public static SpannableString setClickableText(SpannableString spannableString, String fullText,
                                                   String subString, ClickableSpan clickableSpan) {
        // Only the first occurrence of subString is made clickable, and fullText must hold the
        // same text as spannableString for the offsets to line up; if subString is absent, indexOf
        // returns -1.
        int start = fullText.indexOf(subString);
        spannableString.setSpan(clickableSpan, start, start + subString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static int convertDpToPixel(float dp, Context context) {
        if (context == null) {
            // A null context yields 0 px rather than throwing.
            return 0;
        }
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi divided by the 160 dpi baseline gives the scale; e.g. 480 dpi gives 3.0, so
        // 16 dp becomes 48 px, and the cast truncates any fraction.
        float px = dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return (int) px;
    }

    public static float convertPixelsToDp(float px, Context context) {
        // Inverse of convertDpToPixel, with no null guard, so context must be non-null; e.g. 48 px
        // at 480 dpi gives 16 dp.
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return dp;
    }

    public static int getScreenWidth(Activity mActivity) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // widthPixels reflects the current orientation, so the value swaps with the height when
        // the device rotates.
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    public static String convertNumberToDecimal(String number) {
        if ((number == null) || (number.isEmpty())) {
            // Null or empty input returns a fixed decoded default instead of being parsed.
            return Decoder.decode(3471);
        }
        String decimalFormat = Decoder.decode(3468);
        DecimalFormat numberFormat = new DecimalFormat(decimalFormat);
        // Long.parseLong throws NumberFormatException for anything that is not a plain integer;
        // the formatted text then has one decoded substring replaced by another.
        return numberFormat.format(Long.parseLong(number)).replace(Decoder.decode(3469), Decoder.decode(3470));
    }

    /**
     * Compares 2 version strings part by part as numbers.
     * <p>
     * Use this instead of String.compareTo() for a non-lexicographical
     * comparison that works for version strings.
     *
     * @param v1 the version to compare against.
     * @param v2 the version that is checked.
     * @return true if v2 is numerically greater than or equal to v1; false if it is lower,
     * if either string is null or empty, or if a part is not a number.
     */
    public static boolean checkVersion(String v1, String v2) {
        String separator = Decoder.decode(3467);
        if ((v1 == null) || (v2 == null) || (v1.isEmpty()) || (v2.isEmpty())) {
            return false;
        }
        try {
            // String.split treats the separator as a regular expression.
            String[] forceArr = v1.split(separator);
            String[] storeArr = v2.split(separator);
            // Parts missing from the shorter version count as 0; e.g. parts [1,2] against [1,2,1]
            // match for two steps, then 1 > 0 at the third, so the result is true.
            int length = Math.max(forceArr.length, storeArr.length);
            for (int i = 0; i < length; i++) {
                int intForce = 0;
                int intStore = 0;
                if (i < forceArr.length) {
                    intForce = Integer.parseInt(forceArr[i]);
                }
                if (i < storeArr.length) {
                    intStore = Integer.parseInt(storeArr[i]);
                }
                if (intStore > intForce) {
                    return true;
                }
                if (intStore < intForce) {
                    return false;
                }
            }
            // All parts were equal, so an equal version also passes.
            return true;
        } catch (Exception ex) {
            // Catches NumberFormatException from a non-numeric part, so a malformed version never
            // passes.
            return false;
        }
    }

    private static void openReportActivityByCount(final Activity activity, final MVError mvError, final Dialog dialog) {
        // The number of times this error has been reported only changes the LIST_MV_ERROR extra;
        // both branches otherwise take the same screenshot and open the same screen.
        int countReport = mvError.getNumberSendReport();
        String childName = Decoder.decode(3496);
        Intent intent;
        if (countReport > 1) {
            // The screenshot is taken before the report activity starts, so it shows the screen
            // the error was raised on.
            File file = takeScreenshot(childName, activity);
            intent = new Intent(activity, MainReportActivity.class);
            intent.putExtra(MainReportActivity.LIST_MV_ERROR, Decoder.decode(3497));
            intent.putExtra(MainReportActivity.IMAGE_URI_ERROR, Uri.fromFile(file).toString());
            intent.putExtra(MainReportActivity.MV_ERROR, (Parcelable) mvError);
            activity.startActivity(intent);
            dialog.dismiss();
        } else {
            File file = takeScreenshot(childName, activity);
            intent = new Intent(activity, MainReportActivity.class);
            intent.putExtra(MainReportActivity.LIST_MV_ERROR, Decoder.decode(3498));
            intent.putExtra(MainReportActivity.IMAGE_URI_ERROR, Uri.fromFile(file).toString());
            intent.putExtra(MainReportActivity.MV_ERROR, (Parcelable) mvError);
            activity.startActivity(intent);
            dialog.dismiss();
        }
    }

    private static void openMainReportScreen(final Activity activity, final MVError mvError, final Dialog dialog) {
        // Same as openReportActivityByCount but without the LIST_MV_ERROR extra; the dialog is
        // dismissed after the activity is started.
        File file = takeScreenshot(Decoder.decode(3493), activity);
        Intent intent = new Intent(activity, MainReportActivity.class);
        intent.putExtra(MainReportActivity.IMAGE_URI_ERROR, Uri.fromFile(file).toString());
        intent.putExtra(MainReportActivity.MV_ERROR, (Parcelable) mvError);
        activity.startActivity(intent);
        dialog.dismiss();
    }

    public static File takeScreenshot(final String childName, final Activity activity) {
        if (activity == null) {
            // Fails fast on a null activity, before any capture or file work.
            throw new IllegalArgumentException(Decoder.decode(3507));
        }

        Bitmap bitmap;
        try {
            bitmap = Falcon.takeScreenshotBitmap(activity);
        } catch (Exception ex) {
            // Capture failures are rethrown unchecked with the activity class name added, so
            // callers see them as a crash rather than getting a null file.
            throw new RuntimeException(Decoder.decode(3506) + activity.getClass().getName(), ex);
        }
        // The path joins the app's external DCIM files folder, childName, the current time in
        // milliseconds and the extension; the time keeps repeated captures from colliding.
        String mPath = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM) + Decoder.decode(3503) + childName
                + Decoder.decode(3504) + System.currentTimeMillis();
        String extension = Decoder.decode(3505);
        mPath = mPath + extension;

        File dir = new File(mPath);
        if (!dir.exists()) {
            // mkdirs creates the whole path as a directory, and the image file is then written
            // inside it.
            dir.mkdirs();
        }

        File outputFile = new File(mPath, "Image_" + childName + extension);

        try {
            FileOutputStream outputStream = new FileOutputStream(outputFile);
            int quality = 85;
            // Compresses as PNG; the quality value has no effect on PNG output because it is
            // lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            // Write errors are only printed, so the returned File may point to a file that was
            // never written.
            e.printStackTrace();
        }

        return outputFile;
    }

    public static void showDialogReportErrorV2(Activity activity, MVError mvError, String objectName, String eventCode, String eventCommand, String message) {
        try {
            // Tracking errors are caught and logged so that a failed event never stops the dialog
            // from showing.
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = Decoder.decode(3499);
            trackingData.objectName = objectName;
            trackingData.objectType = Decoder.decode(3500);
            EventData eventData = new EventData();
            eventData.serviceCode = eventCode;
            eventData.eventCommand = eventCommand;
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }

        // Dismissing sends a dismiss tracking event and closes the dialog; submitting opens
        // MainReportActivity with a screenshot.
        new UIDialogReportBugNow.Builder(activity)
                .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                .setTitleMiddle(activity.getString(R.string.thong_bao))
                .setMessage(message)
                .setTypefaceMessage(Typeface.DEFAULT)
                .setContentButtonDismis(activity.getString(R.string.dong))
                .setContentButtonSubmit(activity.getString(com.sellania.vietteldiscovery.R.string.report_err_now))
                .setDismisDialogListener(mMainApplicationCallback -> trackDismissReportErrorV2(objectName, eventCode, eventCommand, mMainApplicationCallback))
                .setButtonSubmisListerner(dialog -> openMainReportScreen(activity, mvError, dialog))
                .build();
    }

    /**
     * Same dialog as showDialogReportErrorV2 but with different tracking codes, a submit path
     * through openReportActivityByCount, and the built dialog kept in uiDialogReportBugNow.
     */
    public static void showDialogReportErrorV2_1(Activity activity, MVError mvError, String objectName, String eventCode, String eventCommand, String message) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = Decoder.decode(3501);
            trackingData.objectName = objectName;
            trackingData.objectType = Decoder.decode(3502);
            EventData eventData = new EventData();
            eventData.serviceCode = eventCode;
            eventData.eventCommand = eventCommand;
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
        if (uiDialogReportBugNow != null) {
            // Returns early if the stored dialog is still showing, so repeated errors do not stack
            // dialogs; otherwise a new one replaces the stored one.
            if (uiDialogReportBugNow.isShowDialog()) return;
            uiDialogReportBugNow = new UIDialogReportBugNow.Builder(activity)
                    .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                    .setTitleMiddle(activity.getString(R.string.thong_bao))
                    .setMessage(message)
                    .setTypefaceMessage(Typeface.DEFAULT)
                    .setContentButtonDismis(activity.getString(R.string.dong))
                    .setContentButtonSubmit(activity.getString(com.sellania.vietteldiscovery.R.string.report_err_now))
                    .setDismisDialogListener(mMainApplicationCallback -> trackDismissReportErrorV2_1(objectName, eventCode, eventCommand, mMainApplicationCallback))
                    .setButtonSubmisListerner(dialog -> openReportActivityByCount(activity, mvError, dialog))
                    .build();
        } else
            uiDialogReportBugNow = new UIDialogReportBugNow.Builder(activity)
                    .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                    .setTitleMiddle(activity.getString(R.string.thong_bao))
                    .setMessage(message)
                    .setTypefaceMessage(Typeface.DEFAULT)
                    .setContentButtonDismis(activity.getString(R.string.dong))
                    .setContentButtonSubmit(activity.getString(com.sellania.vietteldiscovery.R.string.report_err_now))
                    .setDismisDialogListener(mMainApplicationCallback -> trackDismissReportErrorV2_1(objectName, eventCode, eventCommand, mMainApplicationCallback))
                    .setButtonSubmisListerner(dialog -> openReportActivityByCount(activity, mvError, dialog))
                    .build();
    }

    /**
     * Confirm dialog shown by checkPhoneForDeeplink; kept static so the button callbacks can
     * dismiss it.
     */
    private static DialogContainerView dialogConfirm;

    public static void confirmDeeplinkLogin(BaseActivity baseActivity, String finalPhoneNumber, DataQrCodeHolder instance, int isClose) {
        // The dialog is always dismissed; only isClose == 1 goes further.
        if (dialogConfirm != null) {
            dialogConfirm.dismiss();
        }
        // On 1, the stored user and temporary memory are cleared before login opens, so the new
        // login starts with no leftover session; the phone number and deep-link data travel as
        // extras.
        if (isClose == 1) {
            UserModel.clear(SharedPref.getInstance(baseActivity));
            TempMemUtil.clearAll();
            Intent intent = new Intent(baseActivity, LoginV3Activity.class);
            intent.putExtra(Decoder.decode(3488), finalPhoneNumber);
            intent.putExtra(Decoder.decode(3489), instance.getDeepLink());
            intent.putExtra(Decoder.decode(3490), instance.getDeepLinkCode());
            baseActivity.startActivity(intent);
        }
    }

    public static Boolean checkPhoneForDeeplink(BaseActivity baseActivity) {
        // Returns true when the caller may go on, and false when the user was sent to login or
        // asked to confirm.
        UserModel userModel = UserModel.loadData(baseActivity);
        String accountCurrent = userModel.getPhoneNumber();
        DataQrCodeHolder instance = DataQrCodeHolder.getInstance();
        String phoneNumber = instance.getPhoneNumber();
        String stt = instance.getStt();
        String shopCode = instance.getShopCode();

        // Normalizes the deep-link phone before it is compared with the logged-in phone by exact
        // string equality; stt and shopCode must be non-null because isEmpty is called on them,
        // and when all three are empty there is no deep link to act on.
        phoneNumber = NumberUtils.formatPhoneNumber(phoneNumber);

        // nếu không có dữ liệu deeplink (sdt, stt và mã đại lý đều rỗng)
        if (phoneNumber.isEmpty() && stt.isEmpty() && shopCode.isEmpty()) {
            return true;
        }

        //nếu chưa đăng nhập tài khoản
        if (accountCurrent.isEmpty()) {
            // With no logged-in account, session data is cleared and login opens directly with the
            // deep-link data.
            UserModel.clear(SharedPref.getInstance(baseActivity));
            TempMemUtil.clearAll();
            Intent intent = new Intent(baseActivity, LoginV3Activity.class);
            intent.putExtra(Decoder.decode(3464), phoneNumber);
            intent.putExtra(Decoder.decode(3465), instance.getDeepLink());
            intent.putExtra(Decoder.decode(3466), instance.getDeepLinkCode());
            baseActivity.startActivity(intent);
            return false;
        } else {
            // Same account as the deep link, so no switch is needed.
            if (accountCurrent.equals(phoneNumber))
                return true;

            // Effectively final copy needed for the lambda, since phoneNumber was reassigned
            // above; the two buttons pass 0 and 1 to confirmDeeplinkLogin.
            String finalPhoneNumber = phoneNumber;
            // nếu _userModel != phone thì hỏi đăng xuất rồi đăng nhập bằng phone kia!
            dialogConfirm = new EasyDialogBuilder(baseActivity)
                    .appendMargin(47)
                    .appendTextBold(baseActivity.getString(R.string.notification), com.taltenix.beeocr.R.dimen.text_size_16sp, Typeface.DEFAULT, com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(5)
                    .appendText(baseActivity.getString(R.string.text_confirm_content_login_correct_phone))
                    .appendMargin(22)
                    .appendButton(baseActivity.getString(R.string.dong), baseActivity.getString(R.string.dang_nhap_ngay_moi),
                            isClose -> confirmDeeplinkLogin(baseActivity, finalPhoneNumber, instance, isClose), 0, 1)
                    .setOnClickListenerCloseButton(view -> dismissConfirmDialog(view))
                    .appendMargin(26)
                    .build();
            // Returns false while the dialog is open; the user's choice is handled later in
            // confirmDeeplinkLogin.
            dialogConfirm.show();
        }
        return false;
    }

    private static void trackDismissReportErrorV2(String objectName, String eventCode, String eventCommand, Dialog mMainApplicationCallback) {
        // Sends the dismiss tracking event before closing the dialog.
        TrackingData trackingDataDismiss = new TrackingData();
        trackingDataDismiss.eventType = Decoder.decode(3491);
        trackingDataDismiss.objectName = objectName;
        trackingDataDismiss.objectType = Decoder.decode(3492);
        EventData eventDataDismiss = new EventData();
        eventDataDismiss.serviceCode = eventCode;
        eventDataDismiss.eventCommand = eventCommand;
        trackingDataDismiss.eventData = eventDataDismiss;
        ApplicationController.getInstance().sendTrackingEvent(trackingDataDismiss);
        mMainApplicationCallback.dismiss();
    }

    private static void trackDismissReportErrorV2_1(String objectName, String eventCode, String eventCommand, Dialog mMainApplicationCallback) {
        // Same as trackDismissReportErrorV2 but with the decoded codes used by the V2_1 flow.
        TrackingData trackingDataDismiss = new TrackingData();
        trackingDataDismiss.eventType = Decoder.decode(3494);
        trackingDataDismiss.objectName = objectName;
        trackingDataDismiss.objectType = Decoder.decode(3495);
        EventData eventDataDismiss = new EventData();
        eventDataDismiss.serviceCode = eventCode;
        eventDataDismiss.eventCommand = eventCommand;
        trackingDataDismiss.eventData = eventDataDismiss;
        ApplicationController.getInstance().sendTrackingEvent(trackingDataDismiss);
        mMainApplicationCallback.dismiss();
    }

    private static void dismissConfirmDialog(View view) {
        // Closes the stored confirm dialog if there is one; the clicked view is not used.
        if (dialogConfirm != null) {
            dialogConfirm.dismiss();
        }
    }
}
