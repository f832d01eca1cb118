/*
 * Builds and caches Retrofit clients and service proxies for several API endpoints, each with its
 * own timeouts and request headers. The public getters are synchronized on the class and create
 * their Retrofit and service proxy on first call, then return the cached proxy. Each client's
 * interceptor adds device and session headers, plus an access token when the SDK instance has one.
 * Some clients add an extra "s" header for URLs that contain given substrings. The log client's
 * base URL comes from the KPI log config in the app settings, so that client cannot be built until
 * those settings exist. The interceptors and checkZoneExtContents call getContext on the SDK
 * instance without a null check, so that instance must exist before any request runs.
 */
package com.jalrolix.sdktv360.network;

import android.os.Build;

import com.google.gson.Gson;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.sdktv360.network.dto.AppSettings;
import com.jalrolix.sdktv360.network.dto.kpiLog.KPILogConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import strings.decoder;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import sdk.AppSettingsLoader;
import sdk.DeviceInfo2;
import sdk.DisplayUtils;

public class ServiceBuilder {
    /**
     * Base URL shared by getRetrofit, getRetrofitNoToken and getRetrofitNormalTimeout; the V2 URL
     * below is used only by getRetrofitV2.
     */
    private static final String BASE_URL = "https://api.streaming.example/";
    private static final String BASE_URL_V2 = "https://api-v2.streaming.example/";
    /**
     * Each cached Retrofit is assigned only inside its own builder method (the log one also in
     * getServiceLog) and is never reset within this class.
     */
    private static Retrofit sInstanceLog;
    private static Retrofit sInstanceNoToken;
    private static Retrofit sInstance;
    private static Retrofit sInstance3;
    private static Retrofit sInstanceV2;
    /**
     * Service proxies created from the matching Retrofit by the public getters and returned on
     * every later call.
     */
    private static OttVideoService sService;
    private static LogService sServiceLog;
    private static OttVideoService sService3;
    private static OttVideoService sService2;
    private static OttVideoService sServiceNoToken;
    private static OttVideoService sServiceV2;

    private static final int shortTimeout = 0;
    /**
     * Five-second connect, read and write timeout used by getRetrofitNormalTimeout.
     */
    private static final int shortTimeout2 = 5;
    private static final int nomalTimeout = 0;

    static {
        decoder.register(ServiceBuilder.class, 28531, 28532);
    }

    /**
     * Returns true when the URL points at a film listed in the zone ext content setting. The film
     * value is treated as a wildcard if it contains "*", as a comma separated id list if it
     * contains ",", or else as a single id. Each id is matched as the substring
     * "id=<id>&type=film". Example: film "12,34" and a URL ending "?id=34&type=film" give true.
     * Returns false if the settings, the zone content, the URL or the film value is null.
     */
    public static boolean checkZoneExtContents(String url) {
        // Settings are loaded on every call, and getContext is called directly on the SDK
        // instance.
        AppSettings appSettings = AppSettingsLoader.loadAppSettings(Tv360Sdk.getmInstance().getContext());
        if (appSettings == null) return false;
        if (appSettings.getZoneExtContent() == null) return false;
        if (url == null) return false;

        AppSettings.ZoneExtContent listContentZone = appSettings.getZoneExtContent();

        if (listContentZone.getFilm() != null) {
            // Any film value containing "*" anywhere matches every URL, so "12*" also counts as a
            // wildcard.
            if (listContentZone.getFilm().contains("*")) return true;

            else if (listContentZone.getFilm().contains(",")) {
                // Ids are not trimmed, so "12, 34" looks for "id= 34&type=film", and a URL written
                // as "type=film&id=34" does not match.
                for (String f : listContentZone.getFilm().split(",")) {
                    String extFilm = "id=" + f + "&type=film";
                    if (url.contains(extFilm)) return true;
                }

            } else {
                // Single-id case. Because the match is a substring test, id "3" also matches a URL
                // containing "id=3&type=film" inside a longer parameter.
                String streamLink = "id=" + listContentZone.getFilm() + "&type=film";
                if (url.contains(streamLink)) return true;
            }
        }

        return false;
    }

    /**
     * The interceptor passes the request on without changing it, so adding it to a client does not
     * alter the headers or body that are sent.
     */
    private static Interceptor getCurlInterceptor() {
        // Reads the request's method, URL, headers and body; the values are not used
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                String method = request.method();


                String url = String.valueOf(request.url());


                Headers headers = request.headers();
                for (int i = 0; i < headers.size(); i++) {

                    String headerName = headers.name(i);

                    String headerValue = headers.value(i);

                }

                if (request.body() != null) {
                    // The body is copied into a separate Buffer, and any exception while reading
                    // it is caught so that the request still proceeds.
                    try {

                        Buffer buffer = new Buffer();
                        request.body().writeTo(buffer);
                        String data = buffer.readUtf8();
                        if (!data.isEmpty()) {
                            // Applies shell-style quote escaping: each ' becomes '\'', so "it's"
                            // becomes "it'\''s".
                            data = data.replace("'", "'\\''");
                        }
                    } catch (Exception e) {
                    }
                }

                return chain.proceed(request);
            }
        };
    }

    // Returns the part of the url starting at the first known API path prefix
    private static String getLastString(String url) {
        if (url == null || url.length() == 0) return null;

        String path = null;
        if (url.contains("/public/v1")) {
            path = "/public/v1";
        } else if (url.contains("/api/v1")) {
            path = "/api/v1";
        } else if (url.contains("/account/")) {
            path = "/account/";
        } else if (url.contains("/default/")) {
            path = "/default/";
        } else if (url.contains("/auth/")) {
            path = "/auth/";
        } else {
            return null;
        }

        // indexOf finds the first occurrence of the chosen prefix, and the substring runs from
        // there to the end of the URL, query string included.
        int idx = url.indexOf(path);
        return url.substring(idx);
    }

    /**
     * Main client with 20-second timeouts and retry on connection failure. OkHttp runs application
     * interceptors in the order they are added, so the pass-through interceptor sees the headers
     * added by the first one. Once sInstance is set, later calls return it, so client settings
     * changed here only affect the first build.
     */
    private static synchronized Retrofit getRetrofit() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);


        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true).addInterceptor(new Interceptor() {
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();
                        // OkHttp rejects null header values, so the User-Agent header needs the
                        // http.agent system property to be set.
                        String userAgent = System.getProperty("http.agent");
                        // Request customization: add request headers
                        Request.Builder requestBuilder = original.newBuilder();
                        requestBuilder.addHeader("Content-Type", "application/json");
                        requestBuilder.addHeader("User-Agent", userAgent);
                        // Authorization is added only when both the SDK instance and its token are
                        // non-null. The token string is sent exactly as returned, with no scheme
                        // prefix added here.
                        if (Tv360Sdk.getmInstance() != null && Tv360Sdk.getmInstance().getAccessToken() != null) {
                            requestBuilder.addHeader("Authorization", Tv360Sdk.getmInstance().getAccessToken());
                        }

                        requestBuilder.addHeader("devicetype", "WEB_ANDROID");
                        // deviceid and devicedrmid get the same device id. Unlike the token check
                        // above, these getContext calls assume the SDK instance is non-null.
                        requestBuilder.addHeader("deviceid", DeviceInfo2.getDeviceId(Tv360Sdk.getmInstance().getContext()));
                        requestBuilder.addHeader("devicedrmid", DeviceInfo2.getDeviceId(Tv360Sdk.getmInstance().getContext()));
                        requestBuilder.addHeader("lang", "vi");
                        requestBuilder.addHeader("content-filter", "100");
                        if (DeviceInfo2.getDeviceModel() != null) {
                            requestBuilder.addHeader("deviceName", DeviceInfo2.getDeviceModel());
                        }
                        // requestid and sessionid each come from their own createUniqueId call,
                        // made again for every request.
                        requestBuilder.addHeader("requestid", DisplayUtils.createUniqueId());
                        requestBuilder.addHeader("sessionid", DisplayUtils.createUniqueId());
                        requestBuilder.addHeader("osappversion", "2.0");
                        requestBuilder.addHeader("osapptype", "MVT_ANDROID");
                        requestBuilder.addHeader("freedata", "1");

                        // The request is built here, keeping the original method and body, so that
                        // its URL can be inspected below.
                        Request request = requestBuilder.method(original.method(), original.body()).build();
                        String url = request.url().toString();
                        // For URLs containing "event-adv", an "s" header with the SDK's
                        // getsGetlink value is added when that value is non-empty. The request is
                        // then rebuilt from the same builder, so it carries the common headers
                        // plus "s". Example: value "abc" sends the header s: abc, while an empty
                        // value adds nothing.
                        if (url.contains("event-adv")) {
                            String p = Tv360Sdk.getmInstance() == null ? null : Tv360Sdk.getmInstance().getsGetlink();
                            if (p != null && p.length() > 0) {
                                requestBuilder.addHeader("s", p);
                            }
                            request = requestBuilder.method(original.method(), original.body()).build();
                        }

                        return chain.proceed(request);
                    }
                })
                .addInterceptor(getCurlInterceptor())
                .build();

        // The Retrofit is created once with BASE_URL, Gson conversion and RxJava2 call adapters,
        // and reused afterwards.
        if (sInstance == null) {
            sInstance = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return sInstance;
    }

    /**
     * Takes the same class lock as the synchronized static methods. The client has 20-second
     * timeouts, only four fixed headers and no Authorization header. Returns null until the app
     * settings hold a KPI log config, and in that case nothing is cached, so a later call builds
     * again.
     */
    private static Retrofit getRetrofitLog() {
        synchronized (ServiceBuilder.class) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);


            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        public Response intercept(Chain chain) throws IOException {
                            Request original = chain.request();
                            String userAgent = System.getProperty("http.agent");
                            Request.Builder requestBuilder = original.newBuilder();

                            // This client sends osapptype "ANDROID", not the "MVT_ANDROID" used by
                            // the other clients.
                            requestBuilder.addHeader("osapptype", "ANDROID");
                            requestBuilder.addHeader("Content-Type", "application/json");
                            requestBuilder.addHeader("User-Agent", userAgent);

                            // The Android API level is sent as a decimal string, for example "33".
                            requestBuilder.addHeader("osversion", "" + Build.VERSION.SDK_INT);

                            Request request = requestBuilder.method(original.method(), original.body()).build();

                            return chain.proceed(request);
                        }
                    })
                    .addInterceptor(getCurlInterceptor())
                    .build();
            // Settings are checked only after the client is built. A missing settings object,
            // setting or KPI log config returns null before sInstanceLog is touched.
            AppSettings appSettings = AppSettingsLoader.loadAppSettings(Tv360Sdk.getmInstance().getContext());
            if (appSettings == null || appSettings.getSetting() == null || appSettings.getSetting().getKpiLogConfig() == null) {
                return null;
            }

            Gson gson = new Gson();
            // The KPI log config is parsed with Gson to get the base URL. Retrofit's baseUrl
            // throws if that URL is null or does not end with "/".
            KPILogConfig kpiLogConfig = gson.fromJson(appSettings.getSetting().getKpiLogConfig(), KPILogConfig.class);

            // The base URL is read only when the instance is first created, so a later change to
            // the config has no effect on an existing instance.
            if (sInstanceLog == null) {
                sInstanceLog = new Retrofit.Builder()
                        .baseUrl(kpiLogConfig.getBaseUrl())
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
            }
            return sInstanceLog;
        }
    }

    /**
     * Client with 3-second timeouts and no retry flag set. Its interceptor adds headers whose
     * names and values are looked up by number through decoder.decode. It also sends the device id
     * twice, the device model when non-null and two separate createUniqueId values. No access
     * token is read here.
     */
    private static synchronized Retrofit getRetrofitNoToken() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);


        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.SECONDS)
                .readTimeout(3, TimeUnit.SECONDS)
                .writeTimeout(3, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();
                        // Reads a system property whose name is looked up through decoder.decode,
                        // then adds it as a header value. A null value would be rejected by
                        // OkHttp.
                        String property = System.getProperty(decoder.decode(12247));

                        Request.Builder requestBuilder = original.newBuilder();
                        requestBuilder.addHeader(decoder.decode(12248), decoder.decode(12249));
                        requestBuilder.addHeader(decoder.decode(12250), property);

                        requestBuilder.addHeader(decoder.decode(12251), decoder.decode(12252));
                        String deviceId = DeviceInfo2.getDeviceId(Tv360Sdk.getmInstance().getContext());
                        requestBuilder.addHeader(decoder.decode(12253), deviceId);
                        String drmDeviceId = DeviceInfo2.getDeviceId(Tv360Sdk.getmInstance().getContext());
                        requestBuilder.addHeader(decoder.decode(12254), drmDeviceId);
                        requestBuilder.addHeader(decoder.decode(12255), decoder.decode(12256));
                        requestBuilder.addHeader(decoder.decode(12257), decoder.decode(12258));
                        // The device model header is added only when the model is non-null.
                        if (DeviceInfo2.getDeviceModel() != null) {
                            String deviceModel = DeviceInfo2.getDeviceModel();
                            requestBuilder.addHeader(decoder.decode(12259), deviceModel);
                        }
                        String st = DisplayUtils.createUniqueId();
                        requestBuilder.addHeader(decoder.decode(12260), st);
                        String st2 = DisplayUtils.createUniqueId();
                        requestBuilder.addHeader(decoder.decode(12261), st2);
                        requestBuilder.addHeader(decoder.decode(12262), decoder.decode(12263));
                        requestBuilder.addHeader(decoder.decode(12264), decoder.decode(12265));
                        requestBuilder.addHeader(decoder.decode(12266), decoder.decode(12267));

                        // The request is rebuilt with the original method and body.
                        Request request = requestBuilder.method(original.method(), original.body()).build();

                        getLastString(request.url().toString());
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(getCurlInterceptor())
                .build();

        // The Retrofit is created once with BASE_URL and reused afterwards.
        if (sInstanceNoToken == null) {
            sInstanceNoToken = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return sInstanceNoToken;
    }

    /**
     * Uses the same headers as getRetrofit plus osversion. It has 5-second timeouts and retries on
     * connection failure, and it has no "s" header branch.
     */
    private static synchronized Retrofit getRetrofitNormalTimeout() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);


        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(shortTimeout2, TimeUnit.SECONDS)
                .readTimeout(shortTimeout2, TimeUnit.SECONDS)
                .writeTimeout(shortTimeout2, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true).addInterceptor(new Interceptor() {
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();
                        String userAgent = System.getProperty("http.agent");
                        // Request customization: add request headers
                        Request.Builder requestBuilder = original.newBuilder();
                        requestBuilder.addHeader("Content-Type", "application/json");
                        requestBuilder.addHeader("User-Agent", userAgent);
                        if (Tv360Sdk.getmInstance() != null && Tv360Sdk.getmInstance().getAccessToken() != null) {
                            requestBuilder.addHeader("Authorization", Tv360Sdk.getmInstance().getAccessToken());
                        }
                        requestBuilder.addHeader("devicetype", "WEB_ANDROID");
                        requestBuilder.addHeader("deviceid", DeviceInfo2.getDeviceId(Tv360Sdk.getmInstance().getContext()));
                        requestBuilder.addHeader("devicedrmid", DeviceInfo2.getDeviceId(Tv360Sdk.getmInstance().getContext()));
                        requestBuilder.addHeader("lang", "vi");
                        requestBuilder.addHeader("content-filter", "100");
                        if (DeviceInfo2.getDeviceModel() != null) {
                            requestBuilder.addHeader("deviceName", DeviceInfo2.getDeviceModel());
                        }
                        requestBuilder.addHeader("requestid", DisplayUtils.createUniqueId());
                        requestBuilder.addHeader("sessionid", DisplayUtils.createUniqueId());
                        requestBuilder.addHeader("osappversion", "2.0");
                        requestBuilder.addHeader("osapptype", "MVT_ANDROID");
                        requestBuilder.addHeader("freedata", "1");
                        // Sends the Android API level as a decimal string.
                        requestBuilder.addHeader("osversion", "" + Build.VERSION.SDK_INT);

                        Request.Builder builder = requestBuilder.method(original.method(), original.body());

                        Request request = builder.build();
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(getCurlInterceptor())
                .build();

        // The Retrofit is created once with BASE_URL and reused afterwards.
        if (sInstance3 == null) {
            sInstance3 = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return sInstance3;
    }

    /**
     * V2 client with BASE_URL_V2, 20-second timeouts and no retry flag. It adds the same common
     * headers as getRetrofit, and adds the "s" header for URLs containing "get-link" or "watchlog"
     * instead of "event-adv".
     */
    private static synchronized Retrofit getRetrofitV2() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);


        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();
                        String userAgent = System.getProperty("http.agent");
                        // Request customization: add request headers
                        Request.Builder requestBuilder = original.newBuilder();
                        requestBuilder.addHeader("Content-Type", "application/json");
                        requestBuilder.addHeader("User-Agent", userAgent);

                        if (Tv360Sdk.getmInstance() != null && Tv360Sdk.getmInstance().getAccessToken() != null) {
                            requestBuilder.addHeader("Authorization", Tv360Sdk.getmInstance().getAccessToken());
                        }

                        requestBuilder.addHeader("devicetype", "WEB_ANDROID");
                        requestBuilder.addHeader("deviceid", DeviceInfo2.getDeviceId(Tv360Sdk.getmInstance().getContext()));
                        requestBuilder.addHeader("devicedrmid", DeviceInfo2.getDeviceId(Tv360Sdk.getmInstance().getContext()));
                        requestBuilder.addHeader("lang", "vi");
                        requestBuilder.addHeader("content-filter", "100");
                        if (DeviceInfo2.getDeviceModel() != null) {
                            requestBuilder.addHeader("deviceName", DeviceInfo2.getDeviceModel());
                        }
                        requestBuilder.addHeader("requestid", DisplayUtils.createUniqueId());
                        requestBuilder.addHeader("sessionid", DisplayUtils.createUniqueId());
                        requestBuilder.addHeader("osappversion", "2.0");
                        requestBuilder.addHeader("osapptype", "MVT_ANDROID");
                        requestBuilder.addHeader("freedata", "1");

                        Request request = requestBuilder.method(original.method(), original.body()).build();
                        // "get-link" is tested first, so a URL containing both substrings takes
                        // this branch. Both branches add the non-empty getsGetlink value as "s"
                        // and rebuild the request from the same builder.
                        if (request.url().toString().contains("get-link")) {
                            String p = Tv360Sdk.getmInstance() == null ? null : Tv360Sdk.getmInstance().getsGetlink();
                            if (p != null && p.length() > 0) {
                                requestBuilder.addHeader("s", p);
                            }
                            request = requestBuilder.method(original.method(), original.body()).build();
                        } else if (request.url().toString().contains("watchlog")) {
                            String p = Tv360Sdk.getmInstance() == null ? null : Tv360Sdk.getmInstance().getsGetlink();
                            if (p != null && p.length() > 0) {
                                requestBuilder.addHeader("s", p);
                            }
                            request = requestBuilder.method(original.method(), original.body()).build();
                        }

                        String url = request.url().toString();

                        return chain.proceed(request);
                    }
                })
                .addInterceptor(getCurlInterceptor())
                .build();

        // The Retrofit is created once with BASE_URL_V2 and reused afterwards.
        if (sInstanceV2 == null) {
            sInstanceV2 = new Retrofit.Builder()
                    .baseUrl(BASE_URL_V2)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return sInstanceV2;
    }

    /**
     * The proxy is created on first call from the main Retrofit. getRetrofit is also synchronized
     * on the class, and the lock is reentrant, so this nested call does not block.
     */
    public static synchronized OttVideoService getService() {
        if (sService == null) {
            sService = getRetrofit().create(OttVideoService.class);
        }
        return sService;
    }

    /**
     * Returns null while the KPI log config is not available. Both sInstanceLog and sServiceLog
     * then stay null, so a later call tries again, and callers must handle a null result. If
     * sInstanceLog already exists, the proxy is created from it without rebuilding.
     */
    public static synchronized LogService getServiceLog() {
        if (sServiceLog == null) {
            if (sInstanceLog == null) {
                sInstanceLog = getRetrofitLog();
                if (sInstanceLog != null) {
                    sServiceLog = sInstanceLog.create(LogService.class);
                }
                return sServiceLog;
            }

            sServiceLog = sInstanceLog.create(LogService.class);
        }
        return sServiceLog;
    }

    /**
     * The proxy is created on first call from the 5-second-timeout Retrofit.
     */
    public static synchronized OttVideoService getServiceNormalTimeout() {
        if (sService3 == null) {
            sService3 = getRetrofitNormalTimeout().create(OttVideoService.class);
        }
        return sService3;
    }

    /**
     * The proxy is created on first call from the V2 Retrofit.
     */
    public static synchronized OttVideoService getServiceV2() {
        if (sServiceV2 == null) {
            sServiceV2 = getRetrofitV2().create(OttVideoService.class);
        }
        return sServiceV2;
    }

    /**
     * The proxy is created on first call from the 3-second-timeout Retrofit, whose headers come
     * from decoder.decode lookups.
     */
    public static synchronized OttVideoService getsServiceNoToken() {
        if (sServiceNoToken == null) {
            sServiceNoToken = getRetrofitNoToken().create(OttVideoService.class);
        }
        return sServiceNoToken;
    }
}
