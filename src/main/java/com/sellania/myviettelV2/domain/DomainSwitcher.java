/*
 * Chooses the API base URL and builds cached Retrofit clients for it. A single eagerly created
 * instance loads debug mode and new-domain settings from the USER_DEBUG_CONFIGURATION preferences,
 * and its setters write them back, so the choice survives restarts. getApiClient resolves the
 * active domain on each call and reuses one client per base URL and interface pair. Every client's
 * OkHttp interceptor copies the request's form body, appends device fields and a checksum computed
 * over the request's token, and adds two headers.
 */
package com.sellania.myviettelV2.domain;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.quarefen.myviettel.omnichanel.Constant;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.prirabex.checksum.SecurityUtilProvider;
import com.jalrolix.ssl.CerController;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.interfaces.ViettelAPI;
import com.sellania.myviettelV2.util.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import strings.StringDecoder;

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

public class DomainSwitcher {
    /**
     * Created when the class loads, so ApplicationController.getInstance() must already return a
     * context by the first use of DomainSwitcher.
     */
    private static final DomainSwitcher INSTANCE = new DomainSwitcher();
    private final String DEBUG_MODE;
    private final String IS_NEW_DOMAIN_ENABLE;
    private final String IS_NEW_DOMAIN_FORCED;
    private final String NEW_DOMAIN;
    private final int TIME_OUT;
    private final String USER_DEBUG_CONFIGURATION;
    /**
     * Cache of created API clients keyed by getKey, so each base URL and interface pair is built
     * only once.
     */
    private HashMap<String, Object> mApiClientProvider;
    /**
     * Stored as strings; getActiveDomain treats only "1", in any letter case, as on.
     */
    private String mIsNewDomainEnabled;
    private String mIsNewDomainForced;
    private String mNewDomain;
    /**
     * Kept only in memory, unlike the other settings, so it is null after a restart until
     * setNewDomain3g4g is called.
     */
    private String mNewDomain3g4g;
    private boolean mUserDebugModeState;

    private DomainSwitcher() {
        super();
        this.USER_DEBUG_CONFIGURATION = "USER_DEBUG_CONFIGURATION";
        this.DEBUG_MODE = "DEBUG_MODE";
        this.NEW_DOMAIN = "NEW_DOMAIN";
        this.IS_NEW_DOMAIN_FORCED = "IS_NEW_DOMAIN_FORCED";
        this.IS_NEW_DOMAIN_ENABLE = "IS_NEW_DOMAIN_ENABLE";
        this.TIME_OUT = 60;
        this.mApiClientProvider = new HashMap<>();
        this.mIsNewDomainForced = "";
        this.mIsNewDomainEnabled = "";
        this.mUserDebugModeState = false;
        Context context = ApplicationController.getInstance();
        SharedPreferences preferences = context.getSharedPreferences("USER_DEBUG_CONFIGURATION", Context.MODE_PRIVATE);
        this.mUserDebugModeState = preferences.getBoolean("DEBUG_MODE", false);
        this.mNewDomain = preferences.getString("NEW_DOMAIN", "");
        this.mIsNewDomainForced = preferences.getString("IS_NEW_DOMAIN_FORCED", "");
        this.mIsNewDomainEnabled = preferences.getString("IS_NEW_DOMAIN_ENABLE", "");
    }

    public static void addParam(String name, String value, HashSet names, FormBody.Builder builder) {
        DomainSwitcher.checkExistAndAddParam(name, value, names, builder);
    }

    public static String getRequestToken(Request request) {
        return DomainSwitcher.getTokenFromBodyRequest(request);
    }

    /**
     * Joins the base URL with the interface's class name, so the same interface used against two
     * domains gets two cache entries.
     */
    private <T> String getKey(String baseUrl, Class<T> clazz) {
        return androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.startBuilder(baseUrl).append(clazz.getName()).toString();
    }

    // Adds the parameter only if the body does not already contain it
    private static void checkExistAndAddParam(String name, String value, HashSet<String> names, FormBody.Builder builder) {
        // Names are compared as given, and the interceptor fills the set with encoded names, so an
        // existing body field wins over an added field of the same name. Errors are swallowed and
        // that field is skipped.
        try {
            if(!names.contains(name)) {
                builder.addEncoded(name, value);
            }
        }
        catch(Exception e) {
        }
    }

    private String checkBaseUrl(String url) {
        return url != null && !url.isEmpty() && !url.endsWith("/") ? url.concat("/") : url;
    }

    /**
     * Adds one pin per row of Constant.CERT_INFO, taking row[0] as the host and row[1] as the pin.
     * Returns null when CERT_INFO is null.
     */
    private CertificatePinner getCertificatePinner() {
        CertificatePinner pinner = null;
        if(Constant.CERT_INFO != null) {
            String[][] certInfo = Constant.CERT_INFO;
            CertificatePinner.Builder builder = new CertificatePinner.Builder();
            String[][] entries = certInfo;
            int length = entries.length;
            int i = 0;
            while(i < length) {
                String[] entry = entries[i];
                String host = entry[0];
                builder.add(host, new String[]{entry[1]});
                ++i;
            }

            pinner = builder.build();
        }

        return pinner;
    }

    public static DomainSwitcher getInstance() {
        return DomainSwitcher.INSTANCE;
    }

    private static String getTokenFromBodyRequest(Request request) {
        // If the body is missing or is not a form, the cast or the size call fails and the catch
        // returns "".
        try {
            FormBody body = (FormBody) request.body();
            int i;
            for(i = 0; i < body.size(); ++i) {
                // Each field is checked by decoded name, then by encoded name, and the first
                // "token" found wins.
                if(body.name(i).equals("token")) {
                    return body.value(i);
                }

                if(body.encodedName(i).equals("token")) {
                    return body.encodedValue(i);
                }
            }
        }
        catch(Exception e) {
        }

        return "";
    }

    private boolean isDomainCorrect(String domain) {
        boolean correct = domain != null && !domain.isEmpty() && (domain.startsWith("http://") || domain.startsWith("https://")) ? true : false;
        return correct;
    }

    private OkHttpClient okHttpClient() {
        // Runs once per newly cached client, so each client's interceptor keeps the device name,
        // device ID and build code read at that moment.
        Context context = ApplicationController.getInstance();
        String deviceName = Build.MODEL;
        String build_code = String.valueOf(911);

        try {
            String deviceID = Utilities.getIMEI(context);
            OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                // Adds device info and a checksum to the form body and headers of every request
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    String deviceIdKey = StringDecoder.decodeString(180);
                    String clientValue = StringDecoder.decodeString(181);
                    Request request = chain.request();
                    HttpUrl url = request.url();
                    Request.Builder requestBuilder = request.newBuilder().url(url);
                    try {
                        String token = DomainSwitcher.getRequestToken(request);
                        String checksum = SecurityUtilProvider.getChecksumString(deviceName, deviceID,
                                StringDecoder.decodeString(182), "" + Build.VERSION.SDK_INT, StringDecoder.decodeString(183), build_code, token);
                        // Collects the body's encoded field names, so addParam appends only fields
                        // that are missing and existing values are kept.
                        HashSet names = new HashSet<>();
                        FormBody.Builder formBuilder = new FormBody.Builder();
                        // For a request without a form body, the cast or the size call throws. The
                        // catch then skips the body rewrite, and only the headers below are added.
                        FormBody body = (FormBody) request.body();
                        int i;
                        for(i = 0; i < body.size(); ++i) {
                            names.add(body.encodedName(i));
                            formBuilder.addEncoded(body.encodedName(i), body.encodedValue(i));
                        }

                        DomainSwitcher.addParam(StringDecoder.decodeString(184), deviceName, names, formBuilder);
                        DomainSwitcher.addParam(StringDecoder.decodeString(185), clientValue, names, formBuilder);
                        DomainSwitcher.addParam(StringDecoder.decodeString(186), build_code, names, formBuilder);
                        DomainSwitcher.addParam(StringDecoder.decodeString(187), StringDecoder.decodeString(188), names, formBuilder);
                        DomainSwitcher.addParam(StringDecoder.decodeString(189), "" + Build.VERSION.SDK_INT, names, formBuilder);
                        DomainSwitcher.addParam(deviceIdKey, deviceID, names, formBuilder);
                        DomainSwitcher.addParam(StringDecoder.decodeString(190), Utilities.getMac(context), names, formBuilder);
                        DomainSwitcher.addParam(StringDecoder.decodeString(191), checksum, names, formBuilder);
                        // The rebuilt form is always sent as a POST.
                        requestBuilder.post(formBuilder.build());
                    }
                    catch(Exception e) {
                    }

                    // These headers are added whether or not the body rewrite succeeded.
                    return chain.proceed(requestBuilder.addHeader(deviceIdKey, deviceID).addHeader(StringDecoder.decodeString(192), clientValue).build());
                }
            }).retryOnConnectionFailure(false);
            TimeUnit unit = TimeUnit.SECONDS;
            OkHttpClient.Builder timeoutBuilder = builder.readTimeout(60L, unit).writeTimeout(60L, unit).connectTimeout(60L, unit);
            // Pinning is applied through CerController, not through getCertificatePinner.
            CerController.applyCertificatePinning(timeoutBuilder);
            return timeoutBuilder.build();
        }
        catch(Exception e) {
            // Any failure while building, such as reading the device ID, reaches the getApiClient
            // caller as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public ViettelAPI get3g4gClient() {
        // Falls back to the fixed gateway when no valid 3G/4G domain has been set, including the
        // null state after a restart.
        String domain = this.mNewDomain3g4g;
        if(this.isDomainCorrect(domain)) {
        }
        else {
            domain = "http://gateway.example/mobile-api/app.php/";
        }

        return DomainSwitcher.getInstance().getApiClient(domain, ViettelAPI.class);
    }

    public String getActiveDomain() {
        String newDomain = this.mNewDomain;
        if(!this.isDomainCorrect(newDomain)) {
            return "https://gateway-v3.example/mobile-api/app.php/";
        }

        if("1".equalsIgnoreCase(this.mIsNewDomainForced)) {
            return newDomain;
        }

        if("1".equalsIgnoreCase(this.mIsNewDomainEnabled) && this.mUserDebugModeState) {
            return newDomain;
        }

        return "https://gateway-v3.example/mobile-api/app.php/";
    }

    public <T> T getApiClient(Class<T> clazz) {
        // The domain is resolved on every call, so toggling debug mode or the flags moves later
        // calls to a different cached client.
        return this.getApiClient(this.getActiveDomain(), clazz);
    }

    public <T> T getApiClient(String baseUrl, Class<T> clazz) {
        String key = this.getKey(baseUrl, clazz);
        Object client = this.mApiClientProvider.get(key);
        if(client == null) {
            // Gson is set to lenient parsing and uses custom adapters from Utils for boxed Long,
            // Integer and Double values.
            Gson gson = new GsonBuilder().setLenient().registerTypeAdapter(Long.class, new Utils.LongTypeAdapter()).registerTypeAdapter(Integer.class, new Utils.IntegerTypeAdapter()).registerTypeAdapter(Double.class, new Utils.DoubleTypeAdapter()).create();
            client = new Retrofit.Builder().baseUrl(this.checkBaseUrl(baseUrl)).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(this.okHttpClient()).build().create(clazz);
            this.mApiClientProvider.put(key, client);
        }

        return (T) client;
    }

    public boolean isUserDebugModeState() {
        return this.mUserDebugModeState;
    }

    public void setIsNewDomainForced(String mIsNewDomainForced) {
        // Every setter except setNewDomain3g4g updates the field and commits synchronously to the
        // same preferences file, keeping memory and storage in step. The client cache is not
        // cleared, because a changed domain produces a new key.
        this.mIsNewDomainForced = mIsNewDomainForced;
        SharedPreferences preferences = ApplicationController.getInstance().getSharedPreferences("USER_DEBUG_CONFIGURATION", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("IS_NEW_DOMAIN_FORCED", mIsNewDomainForced);
        editor.commit();
    }

    public void setNewDomain(String mNewDomain) {
        this.mNewDomain = mNewDomain;
        SharedPreferences preferences = ApplicationController.getInstance().getSharedPreferences("USER_DEBUG_CONFIGURATION", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("NEW_DOMAIN", mNewDomain);
        editor.commit();
    }

    public void setNewDomain3g4g(String mNewDomain3g4g) {
        this.mNewDomain3g4g = mNewDomain3g4g;
    }

    public void setNewDomainFlag(String mIsNewDomainEnabled) {
        this.mIsNewDomainEnabled = mIsNewDomainEnabled;
        SharedPreferences preferences = ApplicationController.getInstance().getSharedPreferences("USER_DEBUG_CONFIGURATION", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("IS_NEW_DOMAIN_ENABLE", mIsNewDomainEnabled);
        editor.commit();
    }

    public void setUserDebugModeState(boolean mUserDebugModeState) {
        this.mUserDebugModeState = mUserDebugModeState;
        SharedPreferences preferences = ApplicationController.getInstance().getSharedPreferences("USER_DEBUG_CONFIGURATION", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("DEBUG_MODE", mUserDebugModeState);
        editor.commit();
    }
}
