/*
 * Reports a click on a block or banner by sending a multipart form through
 * NetWorkController.saveLogClick, then writes the outcome to the log. ConfigSaveLog builds an
 * ordered list of name/value pairs from device details and the caller's values. saveLog turns that
 * list into form parts and sends it. The request callback hands the same list to showLogResult
 * with a success flag. One instance is shared, created lazily by the nested holder class, and the
 * device fields are computed once when the class initializes.
 */
package com.sellania.myviettelV2.util;

import android.app.Activity;
import android.os.Build;
import android.util.Pair;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;

public class LogClickUtil {
    private static final String BUILD_CODE = String.valueOf(911);
    private static final String OS_TYPE = "Android";
    /**
     * Read once at class initialization from the application instance, so every report carries the
     * same value.
     */
    private static final String DEVICE_ID = Utilities.getIMEI(ApplicationController.getInstance());
    private static final String DEVICE_NAME = Build.MODEL;
    private static final String OS_VERSION = String.valueOf(Build.VERSION.SDK_INT);
    private static final String VERSION_APP = CommonUtils.getBuildConfig("VERSION_NAME");
    private static final String TAG = "LOG_CLICK";

    public static LogClickUtil getInstance() {
        return LogClickUtil.LogClickHelper.getInstance2();
    }
    private LogClickUtil() {
    }
    /**
     * Each pair becomes one form-data part in list order; the callback also keeps the list, which
     * may grow with a server message.
     */
    private void saveLog(Activity context, List<Pair<String, String>> fields) {
        MultipartBody.Builder mbd = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Pair<String, String> item : fields) {
            mbd.addFormDataPart(item.first, item.second);
        }
        NetWorkController.saveLogClick(mbd.build(),
                new CommonCallback<SimpleResult>(context) {
                    @Override
                    public void onError(Call<SimpleResult> call) {
                        super.onError(call);
                        LogClickUtil.this.showLogResult(fields, false);
                    }

                    @Override
                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onViettelSuccess(call, response);
                        // Only a parsed body with error code 0 counts as success; a null body or
                        // any other code is logged as a failure.
                        if (response.body() != null
                                && response.body().getErrorCode() == 0) {
                            LogClickUtil.this.showLogResult(fields, true);
                        } else {
                            if (response.body() != null && response.body().getMessage() != null) {
                                // The server's message is appended to the same list so it shows up
                                // in the failure log line.
                                fields.add(new Pair<>("message", response.body().getMessage()));
                            }
                            LogClickUtil.this.showLogResult(fields, false);
                        }
                    }
                });
    }

    private void showLogResult(List<Pair<String, String>> fields, boolean isSuccess) {
        StringBuilder info = new StringBuilder();
        for (Pair<String, String> p : fields) {
            // the token is a credential, keep it out of the log
            String value = "token".equals(p.first) ? "***" : p.second;
            info.append(p.first).append(":").append(value).append(", ");
        }
        Log.e(TAG, "********************* LOG RESULT: " + isSuccess + " *********************\n" + info);
    }

    /**
     * The temple argument is sent under the form name token, and its value is masked when the
     * result is logged.
     */
    public void ConfigSaveLog(Activity ac,String temple, String id_Block, String id_Baner) {
        List<Pair<String, String>> fields = new ArrayList<>();
        fields.add(new Pair<>("build_code", BUILD_CODE));
        fields.add(new Pair<>("device_id", DEVICE_ID));
        fields.add(new Pair<>("device_name", DEVICE_NAME));
        fields.add(new Pair<>("os_type", OS_TYPE));
        fields.add(new Pair<>("os_version", OS_VERSION));
        fields.add(new Pair<>("token", temple));
        fields.add(new Pair<>("version_app", VERSION_APP));
        fields.add(new Pair<>("idBlock", id_Block));
        fields.add(new Pair<>("idBanner", id_Baner));
        saveLog(ac, fields);
    }

    public static class Param {
        String idBlock;
        String idBanner;

        public Param(String idBlock, String idBanner) {
            this.idBlock = idBlock;
            this.idBanner = idBanner;
        }

        public String getIdBanner() {
            // A null id is replaced by an empty string and stored, so later calls return the same
            // empty value.
            if (idBanner == null) {
                idBanner = "";
            }
            return idBanner;
        }

        public String getIdBlock() {
            if (idBlock == null) {
                idBlock = "";
            }
            return idBlock;
        }
    }

    public static class LogClickHelper {
        /**
         * Built the first time getInstance2 runs, because the JVM initializes this nested class
         * only on first use; class initialization runs at most once, so every caller receives this
         * single object.
         */
        private static final LogClickUtil INSTANCE = new LogClickUtil();

        private LogClickHelper() {
        }

        public static LogClickUtil getInstance2() {
            return INSTANCE;
        }
    }
    public interface ILogClick{
        void saveLog(LogClickUtil.Param param);
    }
}
