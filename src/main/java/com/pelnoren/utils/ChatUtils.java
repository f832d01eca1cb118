/*
 * Routes chat-bot actions to app screens, web links, the phone dialer or the clipboard, and
 * supplies screen-size and time helpers for chat UI. checkAndGoToAction and openLinkFunction
 * decide the path: URLs go to openLinkUrl, deeplinks go to whichever main activity instance
 * exists, and function codes are sent as a "CHAT_BOT_OPEN_FUNCTION_ACTION" broadcast. The
 * head-position helpers build on getScreenSize and convertDipToPixels. No state is kept between
 * calls; every method works only from its arguments and the Context.
 */
package com.pelnoren.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import androidx.media3.exoplayer.hls.playlist.BundleFactory;

import com.quarefen.myviettel.activity.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChatUtils {

    /**
     * Log tag shared by every error log in this class.
     */
    private static final String TAG = "ChatUtils";

    /**
     * A null action does nothing. The "http" prefix also matches "https", so both open in a
     * viewer. Any other value is treated as a deeplink: MainActivity is tried first and
     * NMainActivity only if it has no instance. If neither has one, the action is dropped
     * silently.
     */
    public static void checkAndGoToAction(Context context, String deeplinkAction) {
        if (deeplinkAction == null) return;
        if (deeplinkAction.startsWith("http")) {
            openLinkUrl(context, deeplinkAction);
        } else {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().deepLinkToScreen(deeplinkAction, "");
            } else if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().deepLinkToScreen(deeplinkAction, "");
            }
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel for positive inputs. For example, 5
     * dp at density 2.75 gives 13.75 + 0.5 = 14.25, which becomes 14.
     */
    public static int convertDipToPixels(Context context, float dips) {
        return (int) (dips * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Uses the 24-hour "HH:mm" pattern in the default time zone, so 2:05 PM becomes "14:05". Any
     * exception yields an empty string instead of propagating.
     */
    public static String getFormatTime() {
        try {
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Offsets the screen size by 100 dp horizontally and 250 dp vertically. On a 1080x2340 screen
     * at density 2.75, that is 1080 - 275 = 805 and 2340 - 688 = 1652.
     */
    public static int[] getHiddenHeadPosition(Context context) {
        int[] screenSize = getScreenSize(context);
        screenSize[0] -= convertDipToPixels(context, 100);
        screenSize[1] -= convertDipToPixels(context, 250);
        return screenSize;
    }

    /**
     * Keeps the same x offset as the hidden position, but pins y to 5 dp from the top (14 px at
     * density 2.75), whatever the screen height.
     */
    public static int[] getOpenHeadPosition(Context context) {
        int[] screenSize = getScreenSize(context);
        screenSize[0] -= convertDipToPixels(context, 100);
        screenSize[1] = convertDipToPixels(context, 5);
        return screenSize;
    }

    /**
     * Returns a new array on each call, so callers such as the head-position helpers can change it
     * in place. Display.getSize reports the app-usable area, which may leave out system bars.
     */
    public static int[] getScreenSize(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int size[] = new int[2];
        Point size2 = new Point();
        display.getSize(size2);
        size[0] = size2.x;
        size[1] = size2.y;
        return size;
    }

    /**
     * ACTION_DIAL only fills in the dialer and does not place the call. Failures such as having no
     * dialer app are logged and not rethrown.
     */
    public static void openDialNumberScreen(Context context, String number) {
        if (context != null) {
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + number));
                context.startActivity(intent);
            } catch (Exception e) {
                Log.e(TAG, "Error open number screen:", e);
                e.printStackTrace();
            }
        }
    }

    public static boolean openLinkFunction(Context context, String functionName) {
        if (context != null && functionName.startsWith("myviettel://")) {
            Bundle bundle = BundleFactory.createBundle("CHAT_BOT_ACTION_CODE_KEY", functionName);
            Intent intent = new Intent();
            intent.setAction("CHAT_BOT_OPEN_FUNCTION_ACTION");
            intent.putExtras(bundle);
            context.sendBroadcast(intent);
            return true;
        }
        try {
            // The cast fails for JSON that is not an object. The outer catch then logs it and the
            // method returns false.
            JsonObject gatewayResponse = (JsonObject) new JsonParser().parse(functionName);
            String actionCode = "";
            String dataFunction = "";

            // Each field is read in its own try block, so a missing or non-string actionCode still
            // lets "data" be read.
            try {
                actionCode = gatewayResponse.get("actionCode").getAsString();
            } catch (Exception e) {
                Log.e(TAG, "Error get actionCode:", e);
                e.printStackTrace();
            }

            try {
                // toString() keeps "data" as JSON text: an object stays "{...}" and a string value
                // stays quoted.
                if (gatewayResponse.has("data"))
                    dataFunction = gatewayResponse.get("data").toString();
            } catch (Exception e) {
                Log.e(TAG, "Error get data:", e);
                e.printStackTrace();
            }

            Bundle bundle = new Bundle();
            Intent intent = new Intent();
            // Every listed code shares the same broadcast carrying the code and its data. A new
            // function code must be added as a case label here, or it falls to the default branch.
            switch (actionCode) {
                case "nap_tien":
                case "tra_cuoc":
                case "thanh_toan_cuoc":
                case "cdt_co_dinh":
                case "modem_wifi":
                case "doi_so_lien_he_co_dinh":
                case "ho_tro_dich_vu":
                case "wifi_info":
                case "uu_dai_co_dinh_cuoc":
                case "don_hang":
                case "hoa_don_dien_tu":
                case "viettel_dang_ky_co_dinh":
                case "tab_shop":
                case "uu_dai_cua_toi":
                case "uu_dai_cuoc":
                case "thong_tin_khach_hang_viettel++":
                case "gioi_thieu_viettel_plus":
                case "thong_tin_uu_dai":
                case "bao_loi_dich_vu":
                case "tab_dich_vu":
                case "dich_vu_gtgt":
                case "history_reg_unreg_service":
                case "tra_cuu_lich_su_nap_cuoc":
                case "tra_cuu_trang_thai_the_cao":
                case "ung_tien":
                case "xoa_loi_nap_the":
                case "gop_y_san_pham":
                case "tab_shop_vas":
                case "doi_sim_request":
                case "doi_sim_4g_free":
                case "chuyen_tien":
                case "chuyen_tra_sau":
                case "cua_hang_viettel":
                case "gift_package":
                case "game_doi_diem_viettel_id":
                case "thay_doi_tttb":
                case "tat_ca_sim_so":
                case "hoan_thien_don_hang":
                case "chuyen_mang_giu_so_online":
                case "xac_nhan_ma_gioi_thieu":
                case "dat_lich_hen_xac_minh":
                case "change_esim":
                case "tra_cuu_don_hang_co_dinh":
                case "thay_doi_giay_to":
                case "chuan_hoa_thong_tin":
                case "diy_35":
                case "moi_doi_goi":
                case "chuyen_mang_giu_so":
                case "mua_the_cao":
                case "nap_the_cao":
                case "dong_bo_danh_ba":
                case "vietlott":
                case "ELSA":
                case "dang_ky_internet_truyenhinh":
                case "naptien_thanhtoan":
                case "DOI_CTKM_CODINH":
                    bundle.putString("CHAT_BOT_ACTION_CODE_KEY",	actionCode);
                    bundle.putString("CHAT_BOT_DATA",	dataFunction);
                    intent.setAction("CHAT_BOT_OPEN_FUNCTION_ACTION");
                    intent.putExtras(bundle);
                    context.sendBroadcast(intent);
                    break;
                default:
                    // An unrecognised code is shown to the user as a toast, and false tells the
                    // caller nothing was opened.
                    Toast.showToast(context, actionCode);
                    return false;
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Error open link function: ", e);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Failures such as no app handling the URI are only logged; the caller gets no signal.
     */
    public static void openLinkUrl(Context context, String url) {
        if (context != null) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
                Log.e(TAG, "Error open url:", e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the current primary clip with a plain-text clip labelled "Copied Text", then
     * confirms with a long toast.
     */
    public static void saveClipboard(Context context, String value) {
        if (context == null) return;
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", value);
        clipboard.setPrimaryClip(clip);
        android.widget.Toast.makeText(context, R.string.copied_to_clipboard, android.widget.Toast.LENGTH_LONG).show();
    }
}
