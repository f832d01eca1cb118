/*
 * Builds one shared Retrofit client for the ad endpoints and the OkHttp stack under it. An OkHttp
 * interceptor copies each form body and adds any device and app fields the caller left out. It
 * also adds a checksum computed from those values and the request's token, and sets device and
 * version headers. Build values are read from BuildConfig by reflection, with hard-coded
 * fallbacks. Gson gets number adapters that read values as text, so quoted numbers parse and
 * unparseable ones become null instead of failing the response.
 */
package com.jalrolix.vtads.network;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.prirabex.checksum.SecurityUtilProvider;
import com.jalrolix.vtads.common.Constant;
import com.jalrolix.vtads.common.SharedPref;
import com.jalrolix.ssl.CerController;
import com.sellania.myviettel.BuildConfig;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class UtilsNet {

    /**
     * Cached API instance, created on the first getAdsAPI call; later calls return it unchanged,
     * whatever context or base URL they see.
     */
    private static volatile AdsAPI mAdsAPI;

    /**
     * Used by the interceptor; setParam holds the encoded names already in the body, so a field
     * the caller sent always wins over the default.
     */
    public static void addParam(String name, String value, HashSet<String> setParam, FormBody.Builder formBody) {
        checkExistAndAddParam(name, value, setParam, formBody);
    }

    /**
     * Returns the form field named token, or an empty string when the request has no form body or
     * no such field.
     */
    public static String getToken(Request request) {
        return getTokenFromBodyRequest(request);
    }

    /**
     * The name is checked but not added to setParam, so the set only reflects the original body's
     * fields. Any exception while adding is swallowed, and that parameter is simply left out.
     */
    private static void checkExistAndAddParam(String name, String value, HashSet<String> setParam, FormBody.Builder formBody) {
        try {
            if (!setParam.contains(name)) {
                formBody.addEncoded(name, value);
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    public static AdsAPI getAdsAPI(Context context) {
        // Fallback base URL, replaced when BuildConfig has a BASE_SERVER_URL String field and kept
        // when the field is missing or not a String.
        String baseUrl = "https://api.example/mobile-api/app.php/";
        try {
            Field testURL = BuildConfig.class.getField("BASE_SERVER_URL");
            baseUrl = (String) testURL.get(BuildConfig.class);
        } catch (Exception e) {
            // do nothing
        }
        // The URL and context only take effect on the first call, when the client is built.
        if (mAdsAPI == null) {
            // Lenient parsing tolerates loose JSON such as unquoted strings. The adapters let
            // Long, Integer and Double fields accept both 5 and "5", and map text like "abc" to
            // null.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .registerTypeAdapter(Long.class, new LongTypeAdapter())
                    .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                    .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                    .create();
            // The RxJava2 adapter lets interface methods return RxJava types; the Call methods in
            // AdsAPI go through Retrofit's built-in adapter.
            Retrofit mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient(context))
                    .build();
            mAdsAPI = mRetrofit.create(AdsAPI.class);
        }
        return mAdsAPI;
    }

    /**
     * Reads a BuildConfig constant by name. VERSION_CODE is an int field, so it arrives boxed as
     * an Integer and is turned into text, e.g. 120 becomes "120"; other names are read as String
     * fields. A missing field or a wrong type falls back to getDefaultBuildConfig.
     */
    private static String getBuildConfig(String fieldName) {
        String VERSION_NAME = "";
        try {
            Field e = BuildConfig.class.getField(fieldName);
            if ("VERSION_CODE".equals(fieldName)) {
                Integer versionCode = (Integer) e.get(BuildConfig.class);
                VERSION_NAME = String.valueOf(versionCode.intValue());
            } else {
                VERSION_NAME = (String) e.get(BuildConfig.class);
            }
        } catch (Exception e) {
            VERSION_NAME = getDefaultBuildConfig(fieldName);
        }
        return VERSION_NAME;
    }

    /**
     * Reads each CERT_INFO row as a host pattern at index 0 and a pin at index 1; a row with fewer
     * than two entries throws. Returns null when CERT_INFO itself is null, so the caller must
     * check before installing the pinner.
     */
    public static CertificatePinner getCertificatePinner() {
        if (Constant.CERT_INFO != null) {
            CertificatePinner.Builder builder = new CertificatePinner.Builder();
            for (String[] pinner : Constant.CERT_INFO) {
                builder.add(pinner[0], pinner[1]);
            }
            return builder.build();
        }
        return null;
    }

    /**
     * Fallback values for when reflection fails; any other name yields an empty string.
     */
    private static String getDefaultBuildConfig(String fieldName) {
        switch (fieldName) {
            case "VERSION_CODE":
                return "700";
            case "VERSION_NAME":
                return "7.0";
            case "BASE_SERVER_URL":
                return "https://api.example/mobile-api/app.php/";
            default:
                return "";
        }
    }

    /**
     * Returns the value cached in SharedPref when it is non-empty; otherwise reads the Secure
     * android_id setting and caches it. An empty cached value means the setting is read again next
     * time, and any exception returns an empty string.
     */
    public static String getIMEI(Context mContext) {
        String imeiCode = "";
        try {
            imeiCode = SharedPref.getImei(mContext);
            if (!"".equals(imeiCode)) {
                return imeiCode;
            }
            imeiCode = Settings.Secure.getString(mContext.getContentResolver(), "android_id");
            SharedPref.setImei(mContext, imeiCode);
        } catch (Exception e) {
            return "";
        }
        return imeiCode;
    }

    /**
     * Scans the form fields for the first one named token, matching the decoded name before the
     * encoded one; e.g. a field sent as token=a%2Bb returns a+b. A body that is null or not a
     * FormBody throws inside the try and yields an empty string.
     */
    private static String getTokenFromBodyRequest(Request oldRequest) {
        try {
            FormBody formBody = (FormBody) oldRequest.body();
            for (int i = 0; i < formBody.size(); i++) {
                if (formBody.name(i).equals("token")) {
                    return formBody.value(i);
                } else if (formBody.encodedName(i).equals("token")) {
                    return formBody.encodedValue(i);
                }
            }
        } catch (Exception e) {
            // do nothing
        }
        return "";
    }

    /**
     * Model, version name and build code are captured once, when the client is built, and every
     * request reuses them. Any failure while building is rethrown as an unchecked exception.
     */
    public static OkHttpClient okHttpClient(final Context mContext) {
        final String deviceName = Build.MODEL;
        final String versionApp = UtilsNet.getBuildConfig("VERSION_NAME");
        final String build_code = UtilsNet.getBuildConfig("VERSION_CODE");
        try {
            // Read once here and reused for both the body field and the header of every request.
            final String deviceID = UtilsNet.getIMEI(mContext);
            OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient().newBuilder()
                    .addInterceptor(new Interceptor() {
                        // Appends device info and a checksum to form bodies that lack them
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request oldRequest = chain.request();
                            HttpUrl url = oldRequest.url();
                            Request.Builder builder = oldRequest.newBuilder().url(url);
                            try {
                                // The token and checksum are computed first. If they or the body
                                // copy throw, nothing is posted and the original body goes out
                                // unchanged, still with the headers added below.
                                String token = UtilsNet.getToken(oldRequest);
                                // The checksum uses this client's own device and app values even
                                // when the request already carries a field of the same name; that
                                // field is then kept as sent.
                                String checksumString = SecurityUtilProvider
                                        .getChecksumString(deviceName, deviceID, "android",
                                                Build.VERSION.SDK_INT + "", versionApp, build_code,
                                                token);
                                final HashSet<String> setParam = new HashSet<>();
                                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                                // A null body or a body that is not a FormBody throws here or in
                                // the loop, so the request is sent with its original body.
                                FormBody formBody = (FormBody) oldRequest.body();
                                // Copies the original fields in encoded form and records their
                                // names, so the defaults below are added only where missing.
                                for (int i = 0; i < formBody.size(); i++) {
                                    setParam.add(formBody.encodedName(i));
                                    formBodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                                }
                                UtilsNet.addParam("device_name", deviceName,
                                        setParam, formBodyBuilder);
                                UtilsNet.addParam("version_app", versionApp,
                                        setParam, formBodyBuilder);
                                UtilsNet.addParam("build_code", build_code,
                                        setParam, formBodyBuilder);
                                UtilsNet.addParam("os_type", "android", setParam,
                                        formBodyBuilder);
                                UtilsNet.addParam("os_version", Build.VERSION.SDK_INT + "", setParam,
                                        formBodyBuilder);
                                UtilsNet.addParam("device_id", deviceID, setParam,
                                        formBodyBuilder);
                                // The checksum is added last and, like the device fields, is
                                // skipped if the caller already sent one.
                                UtilsNet.addParam("myvt_checksum", checksumString, setParam,
                                        formBodyBuilder);
                                // post replaces the body with the merged copy and sets the method
                                // to POST, which matches the AdsAPI calls.
                                builder.post(formBodyBuilder.build());
                            } catch (Exception e) {
                                // do nothing
                            }
                            // Headers are appended on every request, whether or not the body
                            // rewrite succeeded.
                            Response response = chain.proceed(builder
                                    .addHeader("device_id", deviceID)
                                    .addHeader("app_version", versionApp)
                                    .build());
                            return response;
                        }
                    })
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS);
            // The app's pins, which the downloaded pinning config can replace or turn off.
            CerController.applyCertificatePinning(clientBuilder);
            return clientBuilder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes Long values normally, but reads a string or number token as text and parses it, so 42
     * and "42" both give 42L, while "4.2" or "abc" give null instead of an error.
     */
    public static class LongTypeAdapter extends TypeAdapter<Long> {
        @Override
        public void write(JsonWriter out, Long value) throws IOException {
            // A null field is written as JSON null; other values go out as plain JSON numbers.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.value(value);
        }

        @Override
        public Long read(JsonReader in) throws IOException {
            // A JSON null must be consumed with nextNull before returning, or the reader would be
            // left on that token.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // nextString accepts both string and number tokens; other token types, such as
            // objects, throw.
            String stringValue = in.nextString();
            try {
                Long value = Long.valueOf(stringValue);
                return value;
            } catch (NumberFormatException e) {
                // Unparseable text maps to null, so one bad value empties that field instead of
                // failing the whole response.
                return null;
            }
        }
    }

    /**
     * Same scheme as LongTypeAdapter, for Integer; a value outside the int range, e.g.
     * "3000000000", fails to parse and becomes null.
     */
    public static class IntegerTypeAdapter extends TypeAdapter<Integer> {
        @Override
        public void write(JsonWriter out, Integer value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.value(value);
        }

        @Override
        public Integer read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String stringValue = in.nextString();
            try {
                Integer value = Integer.valueOf(stringValue);
                return value;
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    /**
     * Same scheme, for Double; "1e3" parses to 1000.0 and "12,5" becomes null.
     */
    public static class DoubleTypeAdapter extends TypeAdapter<Double> {
        @Override
        public void write(JsonWriter out, Double value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.value(value);
        }

        @Override
        public Double read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String stringValue = in.nextString();
            try {
                Double value = Double.valueOf(stringValue);
                return value;
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }
}
