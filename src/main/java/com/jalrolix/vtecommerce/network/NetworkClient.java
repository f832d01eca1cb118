/*
 * Builds ready-to-use ECommerceAPI instances with Retrofit, each bound to its own base URL but set
 * up the same way. Each gets RxJava2 call adapters, a lenient Gson converter whose Long, Integer
 * and Double adapters turn unparsable numbers into null, and an OkHttp client whose interceptor
 * stamps device and app details onto every request. The main and mock instances are created on
 * first use and kept in static fields, and later calls return them unchanged; the other two
 * factories build a fresh instance on every call. Device id and MAC are cached in SharedPref, and
 * build metadata is read from BuildConfig by reflection with hard-coded fallbacks.
 */
package com.jalrolix.vtecommerce.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jalrolix.vtecommerce.common.Constants;
import com.jalrolix.vtecommerce.common.SharedPref;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.BuildConfig;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkClient {
    /**
     * Holds the cached main instance. volatile makes a published instance visible to other
     * threads. Once set it is not replaced, so the device id captured from the first caller's
     * context stays in its HTTP client.
     */
    private static volatile ECommerceAPI mECommerceAPI;
    /**
     * Holds the cached instance for getMockECommerceAPI, kept the same way.
     */
    private static volatile ECommerceAPI mECommerceAPIMock;

    /**
     * Each CERT_INFO entry is read as a pair, with element 0 as the host pattern and element 1 as
     * the pin given to CertificatePinner.Builder.add. An entry with fewer than two elements throws
     * ArrayIndexOutOfBoundsException.
     */
    public static CertificatePinner getCertificatePinner() {
        CertificatePinner.Builder builder = new CertificatePinner.Builder();
        for (String[] certInfo: Constants.CERT_INFO) {
            builder.add(certInfo[0], certInfo[1]);
        }
        return builder.build();
    }

    /**
     * Reads a public static BuildConfig field by name. VERSION_CODE is cast to int and DEBUG to
     * boolean before becoming text; any other name is cast to String. Any failure, such as a
     * missing field or a bad cast, falls back to getDefaultBuildConfig. For example, a missing
     * VERSION_NAME yields "1.1.1", and a missing DEBUG yields "", which Boolean.parseBoolean reads
     * as false.
     */
    private static String getBuildConfig(String name) {
        try {
            Field field = BuildConfig.class.getField(name);
            return "VERSION_CODE".equals(name) ? String.valueOf((int) field.get(BuildConfig.class)) : "DEBUG".equals(name) ? Boolean.toString((boolean) field.get(BuildConfig.class)) : (String) field.get(BuildConfig.class);
        } catch (Exception e) {
            return getDefaultBuildConfig(name);
        }
    }

    /**
     * Fallbacks match the requested name exactly; any name not listed, DEBUG included, gets the
     * empty string.
     */
    private static String getDefaultBuildConfig(String field) {
        switch (field) {
            case "https://shop-api.example/":
                return "https://utility-api.example/api/app.php/";
            case "VERSION_CODE":
                return "111";
            case "VERSION_NAME":
                return "1.1.1";
            default:
                return "";
        }
    }


    /**
     * Gson is built on every call but only reaches Retrofit while the cached instance is still
     * null. After the first call, the same ECommerceAPI comes back whatever context is passed.
     */
    public static ECommerceAPI getECommerceAPI(Context context) {

        Gson gson = new GsonBuilder()
                .setLenient()
                .registerTypeAdapter(Long.class, new LongTypeAdapter())
                .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                .create();

        if (mECommerceAPI == null) {
            mECommerceAPI = new Retrofit.Builder()
                    .baseUrl("https://shop-api.example/")
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient(context))
                    .build()
                    .create(ECommerceAPI.class);
        }

        return mECommerceAPI;
    }

    /**
     * Not cached: each call makes a new Retrofit and a new OkHttpClient and re-reads the device id
     * and build values, so holding on to the result avoids rebuilding it.
     */
    public static ECommerceAPI getECommerceAPITienIch(Context context) {

        Gson gson = new GsonBuilder()
                .setLenient()
                .registerTypeAdapter(Long.class, new LongTypeAdapter())
                .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                .create();

            return new Retrofit.Builder()
                    .baseUrl("https://utility-api.example/api/app.php/")
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient(context))
                    .build()
                    .create(ECommerceAPI.class);
    }

    /**
     * Works like getECommerceAPITienIch but binds to the compose/v1 base path, which then prefixes
     * every relative path in ECommerceAPI.
     */
    public static ECommerceAPI getECommerceShop(Context context) {

        Gson gson = new GsonBuilder()
                .setLenient()
                .registerTypeAdapter(Long.class, new LongTypeAdapter())
                .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                .create();


            return new Retrofit.Builder()
                    .baseUrl("https://shop-api.example/compose/v1/")
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient(context))
                    .build()
                    .create(ECommerceAPI.class);

    }


    /**
     * Prefers the id stored in SharedPref. Only when it is null or empty is ANDROID_ID read and
     * stored, so later calls return the stored value without querying Settings. Any exception
     * yields "".
     */
    public static String getIMEI(Context context) {
        try {
            String imei = SharedPref.getImei(context);

            if (imei == null || imei.isEmpty()) {
                imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

            } else {
                return imei;
            }

            SharedPref.setImei(context, imei);

            return imei;
        } catch (Exception e) {
            return "";
        }


    }

    @SuppressLint("HardwareIds")
    public static String getMac(Context context) {
        try {
            String mac = SharedPref.getMac(context);
            // Only an exactly empty stored value starts the lookup; any other stored value, null
            // included, is returned as it is.
            if ("".equals(mac)) {
                try {
                    WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    if (wm.isWifiEnabled()) {
                        mac = wm.getConnectionInfo().getMacAddress();
                    } else {
                        // Wi-Fi is switched on briefly to read the address, then off again
                        wm.setWifiEnabled(true);
                        mac = wm.getConnectionInfo().getMacAddress();
                        wm.setWifiEnabled(false);

                    }
                } catch (Exception e) {
                    // A failed Wi-Fi lookup, such as a null WifiManager or connection info, is
                    // treated like an empty address.
                    mac = "";
                }

                // The fallback text is stored like a real address, so later calls return it
                // without another lookup.
                if (TextUtils.isEmpty(mac)) {
                    mac = "com.example.discovery";
                }

                SharedPref.setMac(context, mac);

            }
            return mac;
        } catch (Exception e) {
            return "";
        }


    }

    /**
     * Device id, model, version name, build code and debug flag are read once here and captured by
     * the interceptor, so every request from this client carries the same values. The MAC and
     * identifyId, in contrast, are computed again for each request. Read and connect timeouts are
     * 30 seconds each.
     */
    public static OkHttpClient okHttpClient(Context context) {
        final String deviceId = getIMEI(context);
        final String deviceName = Build.MODEL;
        final String versionApp = getBuildConfig("VERSION_NAME");
        final String buildCode = getBuildConfig("VERSION_CODE");
        final boolean debug = Boolean.parseBoolean(getBuildConfig("DEBUG"));
        try {

            OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        @NonNull
                        public Response intercept(@NonNull Chain chain) throws IOException {

                            Request original = chain.request();

                            HttpUrl originalHttpUrl = original.url();

                            // addQueryParameter appends rather than replaces, so a request that
                            // already has one of these names ends up with both values. After its
                            // own parameters, a search gets device_name, version_app, build_code,
                            // os_type=android, os_version as the SDK integer, device_id and
                            // address_mac, in that order.
                            final HttpUrl url = originalHttpUrl.newBuilder()
                                    .addQueryParameter("device_name", deviceName)
                                    .addQueryParameter("version_app", versionApp)
                                    .addQueryParameter("build_code", buildCode)
                                    .addQueryParameter("os_type", "android")
                                    .addQueryParameter("os_version", "" + Build.VERSION.SDK_INT)
                                    .addQueryParameter("device_id", deviceId)
                                    .addQueryParameter("address_mac", getMac(context))
                                    .build();

                            // The same identity also goes into headers, where addHeader appends as
                            // well. identifyId comes fresh from CommonUtils.makeSessionId on every
                            // request. The rewritten URL replaces the original, which is how the
                            // added query parameters get sent.
                            Request.Builder requestBuilder = original.newBuilder()
                                    .addHeader("deviceId", deviceId)
                                    .addHeader("identifyId", CommonUtils.makeSessionId())
                                    .addHeader("version_app", versionApp)
                                    .addHeader("build_code", buildCode)
                                    .addHeader("os_type", "android")
                                    .addHeader("os_version", "" + Build.VERSION.SDK_INT)
                                    .url(url);

                            Request request = requestBuilder.build();
                            return chain.proceed(request);
                        }
                    })
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS);
            if (debug) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            }
            return httpClient.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Cached like getECommerceAPI but pointed at a fixed plain-HTTP address; after the first call,
     * the same instance is returned.
     */
    public static ECommerceAPI getMockECommerceAPI(Context context) {

        Gson gson = new GsonBuilder()
                .setLenient()
                .registerTypeAdapter(Long.class, new LongTypeAdapter())
                .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                .create();

        if (mECommerceAPIMock == null) {
            mECommerceAPIMock = new Retrofit.Builder()
                    .baseUrl("http://203.0.113.10:3000/api/mock/")
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient(context))
                    .build()
                    .create(ECommerceAPI.class);
        }

        return mECommerceAPIMock;
    }


    /**
     * Reads the value with nextString, which Gson's JsonReader allows for both number and string
     * tokens, so 42 and "42" both give 42. Text that Long.valueOf rejects, such as "" or "4.2",
     * becomes null instead of failing the whole response. Writing emits JSON null or the number.
     */
    public static class LongTypeAdapter extends TypeAdapter<Long> {
        @Override
        public void write(JsonWriter out, Long value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.value(value);
        }

        @Override
        public Long read(JsonReader in) throws IOException {
            // A JSON null has to be consumed with nextNull before returning; otherwise the reader
            // stays on that token and the next read fails.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            String stringValue = in.nextString();
            try {
                Long value = Long.valueOf(stringValue);
                return value;
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    /**
     * Works the same way for Integer: "12" gives 12, while "12.0" or a value beyond the int range
     * makes Integer.valueOf throw, and the field becomes null.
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
     * Works the same way for Double. Double.valueOf accepts "1.5" and "1e3", and only text it
     * cannot parse turns into null.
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
