/*
 * Static helpers shared by the omnichannel screens: string and URL encoding, null and empty
 * checks, list reordering, lifecycle checks on fragments and activities, JPEG-to-Base64 conversion
 * under a byte limit, and session handling that sends the user back to login. The session flow
 * starts in checkToken, which reacts to error codes -2 and -1 with a toast and a call to the
 * three-argument goToLogin. Every image overload ends in the Bitmap variant, which lowers JPEG
 * quality until the bytes fit. trackingLogError builds a log string from a tracking model or from
 * order-step models and posts it through NetWorkController.
 */
package com.quarefen.myviettel.omnichanel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.log.Logger;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.SplashActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.fragment.KhamphaFragment;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TrackingLogModel;
import com.sellania.myviettelV2.util.TempMemUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class Utils {
    /**
     * Byte limits compared against the raw JPEG size in convertImageToBase64Server; this one is
     * 256 × 800 = 204,800 bytes.
     */
    public static int MAX_SIZE_256_KB = 256 * 800;
    /**
     * 512 × 1000 = 512,000 bytes; both limits are public static and not final, so a change affects
     * every later conversion.
     */
    public static int MAX_SIZE_512_KB = 512 * 1000;

    public Utils() {
    }

    public static String getFileNameFromURL(String url) {
        return url.substring(url.lastIndexOf('/') + 1, url.length());
    }

    /**
     * Encodes the name as UTF-8 form data, so a space becomes '+'; if encoding fails the exception
     * is logged and the name is returned unchanged.
     */
    public static String getFileNameEndcode(String fileName) {
        String encodeName = fileName;
        try {
            encodeName = URLEncoder.encode(fileName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Logger.w(e);
        }
        return encodeName;
    }

    /**
     * The stored user and the temporary memory cache are cleared before the LoginV3Activity check,
     * so session data is wiped even on the login screen, where no navigation follows. Otherwise
     * LoginV3Activity becomes the root of a fresh task (NEW_TASK with CLEAR_TASK drops the back
     * stack), the caller's pending_uri extra is forwarded so a deep link survives login, and the
     * caller is finished.
     */
    public static void goToLogin(Activity activity, String detectPhone, boolean isLockApp, SharedPref preferenceUtils) {
        UserModel.clear(preferenceUtils);
        TempMemUtil.clearAll();
        if (activity instanceof LoginV3Activity) return;
        KhamphaFragment.destroy();
        Intent intent = new Intent(activity, LoginV3Activity.class);
        intent.putExtra("KEY_DATA_OTHER_VIETTEL_DISCOVERY", true);
        intent.putExtra("KEY_DETECT_PHONE", detectPhone);
        intent.putExtra("isLockApp", isLockApp);
        intent.putExtra("pending_uri", activity.getIntent().getStringExtra("pending_uri"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Same clearing and guard as the four-argument overload, but it restarts at SplashActivity and
     * sends no isLockApp extra; checkToken uses this variant.
     */
    public static void goToLogin(Activity activity, String detectPhone, SharedPref preferenceUtils) {
        UserModel.clear(preferenceUtils);
        TempMemUtil.clearAll();
        if (activity instanceof LoginV3Activity) return;
        KhamphaFragment.destroy();
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.putExtra("KEY_DATA_OTHER_VIETTEL_DISCOVERY", true);
        intent.putExtra("KEY_DETECT_PHONE", detectPhone);
        intent.putExtra("pending_uri", activity.getIntent().getStringExtra("pending_uri"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Unlike isNullOrEmpty, a string of only spaces counts as non-empty here.
     */
    public static boolean isNullOrEmptyString(String string) {
        return string == null || string.isEmpty();
    }

    public static String getUrlEncode(String url) {
        String fileName = url.substring(url.lastIndexOf('/') + 1, url.length());
        String urlFile = url.substring(0, url.lastIndexOf('/'));
        try {
            String tmp = URLEncoder.encode(fileName, "utf-8");
            fileName = tmp;
        } catch (UnsupportedEncodingException e) {
            Logger.w(e);
        }
        return urlFile + "/" + fileName;
    }

    /**
     * Null counts as empty. Strings and EditText text are trimmed first, so "  " is empty. Lists
     * and HashMaps are empty at size zero, and any other type, arrays included, is never empty.
     */
    public static boolean isNullOrEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof String) {
            return object.toString().trim().isEmpty();
        } else if (object instanceof EditText) {
            return ((EditText) object).getText().toString().trim().isEmpty();
        } else if (object instanceof List) {
            return ((List) object).isEmpty();
        } else if (object instanceof HashMap) {
            return ((HashMap) object).isEmpty();
        } else if (object instanceof ArrayList) {
            return ((ArrayList<?>) object).isEmpty();
        }
        return false;
    }

    /**
     * True when the varargs array is null or any single argument is null or empty by
     * isNullOrEmpty. With no arguments it returns false, because isNullOrEmpty treats the array
     * itself as an unknown type.
     */
    public static boolean isNullOrEmptyArray(Object... list) {
        if (isNullOrEmpty(list)) {
            return true;
        }
        for (Object o : list) {
            if (isNullOrEmpty(o)) return true;
        }

        return false;
    }

    /**
     * Reads each index m * column + n from a snapshot and writes it back to the same index, for
     * every column n and row m. The list needs at least column × row elements and must support
     * set, or it throws.
     */
    public static <T> void sortSubList(List<T> list, int column, int row) {

        // Make a new copy of list
        List<T> copiedList = new ArrayList<>(list);

        for (int n = 0; n < column; n++) {
            for (int m = 0; m < row; m++) {
                int value = m * column + n;
                T subData = copiedList.get(value);
                list.set(value, subData);

            }
        }
    }

    /**
     * Interleaves the first half with the second half in place: [a,b,c,d] becomes [a,c,b,d]. With
     * an odd size the last element stays put, e.g. [a,b,c,d,e] becomes [a,c,b,d,e]. The snapshot
     * is needed because the writes overwrite slots that are still to be read.
     */
    private static <T> void sortSubList(List<T> list) {

        // Make a new copy of list
        List<T> copiedList = new ArrayList<>(list);

        int max = list.size();
        int half = max / 2;

        for (int i = 0; i < max / 2; i++) {
            list.set(2 * i, copiedList.get(i));
            list.set(2 * i + 1, copiedList.get(half + i));
        }
    }

    /**
     * Pads a copy with nulls to a multiple of subListSubSize, splits it into chunks of that size,
     * interleaves each chunk's halves and joins the chunks into a new list; the input is not
     * changed. Example with five items and size 4: three nulls are added, chunks [a,b,c,d] and
     * [e,null,null,null] become [a,c,b,d] and [e,null,null,null], and the result holds eight
     * entries, nulls included. A size of zero throws ArithmeticException at the modulo.
     */
    public static <T> List<T> divideAndSortList(List<T> list, int subListSubSize) {
        int countLeft = list.size() % subListSubSize;
        int addNumber = 0;
        if (countLeft != 0) {
            addNumber = subListSubSize - countLeft;
        }

        // add dummy null values
        List<T> data = new ArrayList<>(list);
        for (int i = 0; i < addNumber; i++) {
            data.add(null);
        }

        // divide data list to sub list array
        List<List<T>> finalList = new ArrayList<>();
        for (int j = 0; j < data.size(); j += subListSubSize) {
            finalList.add(new ArrayList<>(data.subList(j, j + subListSubSize)));
        }

        // sort each sub list
        for (List<T> temp : finalList) {
            sortSubList(temp);
        }

        // get data from final list to original list
        List<T> resultList = new ArrayList<>();
        for (List<T> temp : finalList) {
            resultList.addAll(temp);
        }
        return resultList;
    }

    public static void openWeb(Activity activity, String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Which overload runs depends on the argument's static type; a fragment that is being removed
     * or is detached counts as having no usable context.
     */
    public static boolean isNullContext(Fragment fragment) {
        return fragment == null || fragment.isRemoving() || fragment.isDetached();
    }

    public static boolean isNullContext(FragmentActivity fragmentActivity) {
        return fragmentActivity == null || fragmentActivity.isDestroyed() || fragmentActivity.isFinishing();
    }

    public static boolean isNullContext(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Only checks for null; a value whose static type is Context never gets the finishing or
     * destroyed checks of the Activity overloads.
     */
    public static boolean isNullContext(Context context) {
        return context == null;
    }

    /**
     * Opens the URI through the content resolver, decodes it and hands it to the Bitmap overload.
     * It returns "" when the stream is null, when the image cannot be decoded, or when an
     * IOException occurs.
     */
    public static String convertImageToBase64Server(Context context, Uri uriImage, int bitmapSize) {
        String encodedImage = "";
        try {
            Bitmap sourceBitmap = null;
            InputStream inputStream = context.getContentResolver().openInputStream(uriImage);
            if (inputStream != null) {
                sourceBitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                encodedImage = convertImageToBase64Server(sourceBitmap, bitmapSize);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return encodedImage;
    }

    public static String convertImageToBase64Server(Bitmap bitmap) {
        return convertImageToBase64Server(bitmap, MAX_SIZE_256_KB);
    }

    /**
     * Returns a data URI ("data:image/jpeg;base64," plus unwrapped Base64), or "" for a null
     * bitmap. The limit applies to the raw JPEG bytes, not to the longer Base64 text. Example with
     * limit 204,800: 500 KB at quality 100, 300 KB at 90, 190 KB at 80, so it stops at 80. If even
     * quality 10 is too large, that last, oversized result is returned.
     */
    public static String convertImageToBase64Server(Bitmap bitmap, int bitmapSize) {
        String encodedImage = "";
        if (bitmap != null) {
            ByteArrayOutputStream baos = null;
            byte[] byteArray = null;
            // Lower the JPEG quality from 100 to 10 until the result fits the size limit
            for (int i = 0; i <= 90; ) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, (100 - i), baos);
                byteArray = baos.toByteArray();
                encodedImage = "data:image/jpeg;base64," + Base64.encodeToString(byteArray, Base64.NO_WRAP);
                if (byteArray.length <= bitmapSize) {
                    break;
                }
                // The increment comes after the size check, so a result that fits breaks out
                // before quality drops further; there are at most ten attempts (i from 0 to 90).
                i += 10;
            }
        }
        return encodedImage;
    }

    /**
     * Decodes the file at path; a null path or a file that cannot be decoded gives "".
     */
    public static String convertImageToBase64Server(String path, int bitmapSize) {
        String encodedImage = "";
        if (path != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            encodedImage = convertImageToBase64Server(bitmap, bitmapSize);
        }
        return encodedImage;
    }

    /**
     * Same as the two-argument overload, with the limit fixed at MAX_SIZE_256_KB.
     */
    public static String convertImageToBase64Server(String path) {
        String encodedImage = "";
        if (path != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            encodedImage = convertImageToBase64Server(bitmap, MAX_SIZE_256_KB);
        }
        return encodedImage;
    }

    /**
     * Returns true for any code other than -2 and -1. For those two it returns false whether or
     * not it navigates, so the caller should stop handling the response. Both paths use the
     * SplashActivity overload of goToLogin.
     */
    public static boolean checkToken(Activity activity, int errorCode, SharedPref preferenceUtils) {
        if (errorCode == -2) {
            // Session rejected: clear the user and return to login
            if (activity != null && activity.getApplication() != null && !(((ApplicationController) activity.getApplication()).getmActivity() instanceof LoginV3Activity)) {
                UserModel.clear(activity);
                Toast.makeText(activity, R.string.login_response, Toast.LENGTH_SHORT).show();
                goToLogin(activity, "", preferenceUtils);
            }
            return false;
        } else if (errorCode == -1) {
            // Time out: return to login
            if (activity != null && !(activity instanceof LoginV3Activity)) {
                Toast.makeText(activity, R.string.time_out, Toast.LENGTH_SHORT).show();
                goToLogin(activity, "", preferenceUtils);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * category and action are string resource ids, resolved through the activity before they are
     * passed to the controller.
     */
    public static void trackingEvent(ApplicationController controller, int category, int action, String label, Activity context) {
        controller.trackingEvent(context.getResources().getString(category), context.getResources().getString(action), label);
    }

    /**
     * Does nothing for a null context or object, or when no log text results, e.g. for any other
     * object type or for an order with no step data.
     */
    public static void trackingLogError(Activity context, Object obj) {
        if (context == null || obj == null)
            return;
        String logContent = "";
        if (obj instanceof TrackingLogModel) {
            logContent = ((TrackingLogModel) obj).writeLog();
        } else if (obj instanceof OrderRequestModel) {
            OrderRequestModel orderRequestModel = (OrderRequestModel) obj;
            if (orderRequestModel.getStepSearchSim() != null) {
                logContent = orderRequestModel.getStepSearchSim().writeLog();
            }

            if (orderRequestModel.getStepPackage() != null) {
                // Steps are joined with the two characters backslash and n, not a newline, in the
                // order search sim, package, input info, search shop.
                logContent = (logContent.isEmpty() ? orderRequestModel.getStepPackage().writeLog() : logContent + "\\n" + orderRequestModel.getStepPackage().writeLog());
            }

            if (orderRequestModel.getStepInputInfor() != null) {
                logContent = (logContent.isEmpty() ? orderRequestModel.getStepInputInfor().writeLog() : logContent + "\\n" + orderRequestModel.getStepInputInfor().writeLog());
            }

            if (orderRequestModel.getStepSearchShop() != null) {
                logContent = (logContent.isEmpty() ? orderRequestModel.getStepSearchShop().writeLog() : logContent + "\\n" + orderRequestModel.getStepSearchShop().writeLog());
            }
        }

        if (!logContent.isEmpty()) {
            // Both overrides only call CommonCallback, so the upload's result is not inspected
            // here.
            CommonCallback commonCallback = new CommonCallback<SimpleResult>(context) {
                @Override
                public void onError(Call<SimpleResult> call) {
                    super.onError(call);
                }

                @Override
                public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    super.onSuccess(call, response);
                }
            };
            NetWorkController.getTrackingLogError(logContent, commonCallback);
        }
    }
}
