/*
 * Builds the Retrofit clients for MVBirthdayApi and the OkHttp client beneath them. An interceptor
 * rebuilds each outgoing form request: it copies the original fields, appends device details and a
 * checksum that SecurityUtilProvider derives from those details and the request's token, and adds
 * two device headers. CerController then applies certificate pinning. Responses are decoded by a
 * lenient Gson whose Long, Integer and Double adapters accept numbers or numeric strings and give
 * null for text that does not parse. The main and mock clients are each built once and cached in
 * their own static fields.
 */
package com.jalrolix.vtbirthday.network;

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
import com.jalrolix.vtbirthday.common.MVConstant;
import com.jalrolix.vtbirthday.common.MVSharedPref;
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

public class MVUtilsNet {
    private static final String TAG = MVUtilsNet.class.getSimpleName();
    /**
     * Cached proxies, set on first build; they are volatile so other threads see the assigned
     * instance.
     */
    private static volatile MVBirthdayApi mBirthdayAPI;
    private static volatile MVBirthdayApi mBirthdayAPIMock;

    /**
     * Public entry to checkExistAndAddParam, used by the interceptor to add a default field.
     */
    public static void addParamIfNotInSet(String key, String value, HashSet<String> paramSet, FormBody.Builder builder) {
        checkExistAndAddParam(key, value, paramSet, builder);
    }

    public static String getTokenFromRequest(Request request) {
        return getTokenFromBodyRequest(request);
    }

    /**
     * A key already in paramSet is left alone, so values the caller sent win over the appended
     * defaults. The value goes in through addEncoded, which means it is sent as given without
     * percent-encoding; any exception is swallowed, and the field is simply not added.
     */
    private static void checkExistAndAddParam(String key, String value, HashSet<String> paramSet, FormBody.Builder builder) {
        try {
            if (!paramSet.contains(key)) {
                builder.addEncoded(key, value);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Builds the proxy only on the first call and returns the cached one afterwards, so the
     * context and base URL matter only then, even though the URL is read on every call.
     */
    public static MVBirthdayApi getBirthdayAPI(Context context) {
        String baseUrl = getBuildConfig("BASE_SERVER_URL");
        if (mBirthdayAPI == null) {
            // setLenient plus the three adapters let numeric fields arrive as quoted strings.
            Gson gson = new GsonBuilder().setLenient().registerTypeAdapter(Long.class, new LongTypeAdapter()).registerTypeAdapter(Integer.class, new IntegerTypeAdapter()).registerTypeAdapter(Double.class, new DoubleTypeAdapter()).create();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient(context))
                    .build();
            mBirthdayAPI = retrofit.create(MVBirthdayApi.class);
        }
        return mBirthdayAPI;
    }

    /**
     * Reads a BuildConfig constant by reflection: VERSION_CODE is an int and is turned into text,
     * and every other name is cast to String. Any failure, such as a missing field or a wrong
     * type, falls back to getDefaultBuildConfig, so "VERSION_NAME" would then give "7.0".
     */
    private static String getBuildConfig(String field) {
        String result;
        try {
            Field f = BuildConfig.class.getField(field);
            if ("VERSION_CODE".equals(field)) {
                int intVersion = (int) f.get(BuildConfig.class);
                result = String.valueOf(intVersion);
            } else {
                result = (String) f.get(BuildConfig.class);
            }
        } catch (Exception e) {
            result = getDefaultBuildConfig(field);
        }

        return result;
    }

    /**
     * Adds one pin per CERT_INFO row, taking element 0 as the host pattern and element 1 as the
     * pin; a row with fewer than two elements throws.
     */
    public static CertificatePinner getCertificatePinner() {

        CertificatePinner.Builder certPinner = new CertificatePinner.Builder();
        for (String[] host_sha : MVConstant.CERT_INFO) {
            certPinner.add(host_sha[0], host_sha[1]);
        }
        return certPinner.build();
    }

    /**
     * Fallbacks for getBuildConfig; any name other than the three listed gives an empty string.
     */
    private static String getDefaultBuildConfig(String field) {
        String result = "";
        switch (field) {
            case "BASE_SERVER_URL":
                result = "https://api.example/api/app.php/";
                break;
            case "VERSION_CODE":
                result = "700";
                break;
            case "VERSION_NAME":
                result = "7.0";
                break;
        }

        return result;
    }

    /**
     * Returns the id cached in MVSharedPref when it is not empty. Otherwise it reads
     * Settings.Secure.ANDROID_ID, stores it for next time and returns it. Any exception yields an
     * empty string, which is not stored.
     */
    public static String getIMEI(Context context) {
        try {
            String deviceIdString = MVSharedPref.getImei(context);
            if (!"".equals(deviceIdString)) {
                return deviceIdString;
            }

            String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            MVSharedPref.setImei(context, deviceId);
            return deviceId;
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Same as getBirthdayAPI, but against a fixed mock URL and without the RxJava call adapter,
     * which the Call-returning methods of MVBirthdayApi do not need. The Gson is rebuilt on every
     * call but is used only when the proxy is first created.
     */
    public static MVBirthdayApi getMockApiBuilder(Context context) {
        String baseUrl = "https://mock.example/api/mock/";
        Gson gson = new GsonBuilder().setLenient().registerTypeAdapter(Long.class, new LongTypeAdapter()).registerTypeAdapter(Integer.class, new IntegerTypeAdapter()).registerTypeAdapter(Double.class, new DoubleTypeAdapter()).create();

        if (mBirthdayAPIMock == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient(context))
                    .build();
            mBirthdayAPIMock = retrofit.create(MVBirthdayApi.class);
        }
        return mBirthdayAPIMock;
    }

    /**
     * Scans the form fields in order and takes the first one whose decoded or encoded name is
     * "token", returning the matching decoded or encoded value. A body that is not a FormBody, or
     * no body at all, throws inside the try and leaves the result empty.
     */
    private static String getTokenFromBodyRequest(Request request) {
        String token = "";
        try {
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                if (body.name(i).equals("token")) {
                    token = body.value(i);
                    break;
                } else if (body.encodedName(i).equals("token")) {
                    token = body.encodedValue(i);
                    break;
                }
            }
        } catch (Exception ex) {

        }

        return token;
    }

    /**
     * Device model, version name and build code are read once here and captured by the
     * interceptor, so every request through this client carries the same values.
     */
    public static OkHttpClient okHttpClient(Context context) {
        String deviceName = Build.MODEL;
        String versionApp = getBuildConfig("VERSION_NAME");
        String build_code = getBuildConfig("VERSION_CODE");

        try {
            String deviceID = getIMEI(context);

            OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder()
                    // Appends device info and checksum to the form body and adds device headers
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            HttpUrl orgHttpUrl = request.url();
                            Request.Builder requestWithoutBody = request.newBuilder().url(orgHttpUrl);
                            try {
                                // The token is taken from the original body before it is rebuilt,
                                // and the checksum covers the same values that are appended below.
                                String token = getTokenFromRequest(request);
                                String checksum = SecurityUtilProvider.getChecksumString(deviceName, deviceID, "android", "" + Build.VERSION.SDK_INT, versionApp, build_code, token);
                                HashSet<String> paramSet = new HashSet<>();
                                FormBody.Builder newBuilder = new FormBody.Builder();
                                FormBody body = (FormBody) request.body();
                                // Original fields are copied first and their names recorded, so
                                // the appended defaults never replace a field already sent.
                                for (int i = 0; i < body.size(); i++) {
                                    paramSet.add(body.encodedName(i));
                                    newBuilder.addEncoded(body.encodedName(i), body.encodedValue(i));
                                }
                                addParamIfNotInSet("device_name", deviceName, paramSet, newBuilder);
                                addParamIfNotInSet("version_app", versionApp, paramSet, newBuilder);
                                addParamIfNotInSet("build_code", build_code, paramSet, newBuilder);
                                addParamIfNotInSet("os_type", "android", paramSet, newBuilder);
                                addParamIfNotInSet("os_version", Build.VERSION.SDK_INT + "", paramSet, newBuilder);
                                addParamIfNotInSet("device_id", deviceID, paramSet, newBuilder);
                                addParamIfNotInSet("myvt_checksum", checksum, paramSet, newBuilder);
                                // Replaces the body with the rebuilt form and makes the request a
                                // POST; if anything above throws, this step is skipped and the
                                // original body is sent unchanged.
                                requestWithoutBody.post(newBuilder.build());
                            } catch (Exception ex) {
                            }

                            // The two headers are added in every case, even when the body could
                            // not be rebuilt; addHeader appends, so an existing header with the
                            // same name is kept alongside.
                            request = requestWithoutBody.addHeader("device_id", deviceID).addHeader("app_version", versionApp).build();
                            return chain.proceed(request);
                        }
                    })
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .connectTimeout(60L, TimeUnit.SECONDS);
            // The app's pins, which the downloaded pinning config can replace or turn off.
            CerController.applyCertificatePinning(clientBuilder);
            return clientBuilder.build();
        } catch (Exception ex) {
            // Any failure while building the client reaches getBirthdayAPI or getMockApiBuilder as
            // an unchecked exception.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads through nextString, which accepts a number or a string token: 42 and "42" both give
     * 42L, while "4.2" or "abc" gives null instead of failing the whole parse. A token of another
     * kind, such as an object, still throws.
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
     * Same scheme for Integer: "2147483648" is past Integer.MAX_VALUE, so valueOf throws and the
     * field reads null.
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
     * Same scheme for Double: "1e3" parses to 1000.0, and text that is not a number gives null.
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

        @Override
        public void write(JsonWriter writer, Double value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }
}
