/*
 * Static client for the mini-program backend. Builders turn arguments into query strings or JSON
 * bodies; the request methods sign them, send them over HTTPS through an HttpURLConnection wrapped
 * by Firebase Performance, and parse the reply envelope (success plus model) into MiniAppInfo,
 * MiniAppCategory or UpdateData for listener callbacks. Each signed request uses one millisecond
 * timestamp and one random UUID nonce, sent as headers and also fed to HmacSigner with the app
 * name. The static config supplies domain, keys and signing name, and failures reach listeners as
 * integer codes. The async and fetch methods start a new thread, so callbacks arrive on that
 * thread.
 */
package com.alibaba.emas.android.mini.app.common.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.emas.android.mini.app.common.util.HmacSigner;
import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.IUserInfoService;
import com.alibaba.module.android.mini.app.api.MiniAppCategory;
import com.alibaba.module.android.mini.app.api.MiniAppInfo;
import com.alibaba.module.android.mini.app.api.MiniAppInitConfig;
import com.alibaba.module.android.mini.app.api.MiniAppType;
import com.alibaba.module.android.mini.app.api.OnGetMiniAppsListener;
import com.alibaba.module.android.mini.app.api.OnQueryMiniAppByCategoryListener;
import com.alibaba.module.android.mini.app.api.OnQueryMiniAppCategoryListener;
import com.alibaba.module.android.mini.app.api.OnQueryMiniAppsListener;
import com.alibaba.module.android.mini.app.api.RemoteChannelModel;
import com.alibaba.module.android.mini.app.api.RemoteSwitchModel;
import com.alibaba.module.android.mini.app.api.UpdateData;
import com.alibaba.module.android.mini.app.api.UserInfo;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.ta.core.ssl.e_2;
import com.ta.a.c.c;
import com.ta.utdid2.device.d;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestManager {
    /**
     * Parses the channel config reply and keeps only superappDomain, which becomes an empty string
     * when the key is absent.
     */
    public static final IResponseHandle channelHandler;
    /**
     * Shared init config read by every request for domain, appKey, appId and the signing name. The
     * query and fetch methods report code 12 while it is null; requestUpdate and the query
     * builders read it without a check, so it must be set before they run.
     */
    public static MiniAppInitConfig config;
    /**
     * Parses the remote switch reply. Each flag falls back to true when its key is missing or
     * cannot be read as a boolean, so an empty model turns every switch on.
     */
    public static final IResponseHandle switchHandler;

    static {
        // Both handlers are built in the static initializer, so the final fields are set as soon
        // as the class loads and before any task can use them.
        IResponseHandle iResponseHandle = new IResponseHandle() {
            @Override
            public Object parseModel(JSONObject jSONObject) {
                RemoteChannelModel remoteChannelModel = new RemoteChannelModel();
                remoteChannelModel.superappDomain = jSONObject.optString("superappDomain");
                return remoteChannelModel;
            }
        };
        channelHandler = iResponseHandle;
        switchHandler = new IResponseHandle() {
            @Override
            public Object parseModel(JSONObject jSONObject) {
                RemoteSwitchModel remoteSwitchModel = new RemoteSwitchModel();
                remoteSwitchModel.switchCustomDomain = jSONObject.optBoolean("switchCustomDomain", true);
                remoteSwitchModel.switchUiAuthorize = jSONObject.optBoolean("switchUiAuthorize", true);
                remoteSwitchModel.switchUiSplash = jSONObject.optBoolean("switchUiSplash", true);
                remoteSwitchModel.switchUiMore = jSONObject.optBoolean("switchUiMore", true);
                remoteSwitchModel.switchUiComponent = jSONObject.optBoolean("switchUiComponent", true);
                remoteSwitchModel.switchUiAutoRequestDeviceAuthDialog = jSONObject.optBoolean("switchUiAutoRequestDeviceAuthDialog", true);
                return remoteSwitchModel;
            }
        };
    }

    /**
     * Maps the default locale's language to one of two server tags: "en" gives en_US, "zh" gives
     * zh_CN, and any other language (for example "fr") or any exception gives en_US.
     */
    public static String getLocale() {
        try {
            return "en".equalsIgnoreCase(Locale.getDefault().getLanguage()) ? "en_US" : "zh".equalsIgnoreCase(Locale.getDefault().getLanguage()) ? "zh_CN" : "en_US";
        } catch (Exception unused) {
            return "en_US";
        }
    }

    /**
     * Builds the search body from limit i, channel code str, keyword str2 and cursor str3. For
     * example, (20, "ch", "map", null) gives keyword "map", after "0", channelCode "ch" and limit
     * 20. A null keyword or channel code leaves that key out, because JSONObject.put with a null
     * value removes the mapping.
     */
    public static String buildSearchBody(int i, String str, String str2, String str3) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("keyword", str2);
            // An empty or null cursor is sent as "0", so callers can pass nothing on the first
            // call.
            if (TextUtils.isEmpty(str3)) {
                str3 = "0";
            }
            jSONObject.put("after", str3);
            jSONObject.put("channelCode", str);
            jSONObject.put("limit", i);
        } catch (JSONException unused) {
        }
        return jSONObject.toString();
    }

    /**
     * Query for the update endpoint, in this order: appId and channel always, version only when
     * str2 is non-empty, os and the host app's versionName, publishId only when str3 is non-empty,
     * then the common parameters. For example, appId "a1" with no version or publishId gives
     * ?appId=a1&channel=<key>&os=Android&appVersion=<name>&utdid=...
     */
    public static String buildMiniAppQuery(Context context, String str, String str2, String str3) {
        String str4;
        StringBuilder sb = new StringBuilder();
        try {
            str4 = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            str4 = "1.0.0";
        }
        sb.append("?appId=");
        sb.append(urlEncode(str));
        sb.append("&channel=");
        sb.append(urlEncode(config.appKey));
        if (!TextUtils.isEmpty(str2)) {
            sb.append("&version=");
            sb.append(urlEncode(str2));
        }
        sb.append("&os=Android&appVersion=");
        sb.append(urlEncode(str4));
        if (!TextUtils.isEmpty(str3)) {
            sb.append("&publishId=");
            sb.append(urlEncode(str3));
        }
        appendCommonParams(context, sb);
        return sb.toString();
    }

    /**
     * Joins the ids with commas and URL-encodes the whole list, so each comma goes out as %2C;
     * ("a", "b") gives ?appIds=a%2Cb&utdid=...&channel=<key>. With no ids the query becomes "?"
     * followed directly by "&utdid=", because appendCommonParams always starts with '&'.
     */
    public static String buildAppIdsQuery(Context context, String... strArr) {
        String sb;
        StringBuilder sb2 = new StringBuilder();
        if (strArr.length > 0) {
            StringBuilder sb3 = new StringBuilder();
            for (String str : strArr) {
                sb3.append(str);
                sb3.append(",");
            }
            // The loop puts a comma after every id, including the last, so this trims that final
            // comma whenever at least one id was given.
            if (sb3.charAt(sb3.length() - 1) == ',') {
                sb3.deleteCharAt(sb3.length() - 1);
            }
            sb = sb3.toString();
        } else {
            sb = "";
        }
        sb2.append("?");
        if (!TextUtils.isEmpty(sb)) {
            sb2.append("appIds=");
            sb2.append(urlEncode(sb));
        }
        // Here the common parameters come before channel. fetchMiniApps both signs and sends this
        // exact string, so the signed text and the URL carry the same order.
        appendCommonParams(context, sb2);
        sb2.append("&channel=");
        sb2.append(urlEncode(config.appKey));
        return sb2.toString();
    }

    /**
     * Body for the category query: a single categoryId key. A null id leaves the object empty, so
     * "{}" is sent.
     */
    public static String buildCategoryBody(String str) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("categoryId", str);
        } catch (JSONException unused) {
        }
        return jSONObject.toString();
    }

    /**
     * Thin forwarder to onUpdateResult. Within this class the boolean is true only when an update
     * is flagged but its url or version is missing.
     */
    public static void notifyUpdate(OnUpdateListener onUpdateListener, String str, boolean z, int i, UpdateData updateData) {
        onUpdateListener.onUpdateResult(str, z, i, updateData);
    }

    public static void notifyCategoryQueryFailed(OnQueryMiniAppByCategoryListener onQueryMiniAppByCategoryListener, int i, String str) {
        onQueryMiniAppByCategoryListener.onFailed(i, str);
    }

    public static void notifyQueryFailed(OnQueryMiniAppsListener onQueryMiniAppsListener, int i) {
        onQueryMiniAppsListener.onFailed(i);
    }

    /**
     * Accepts null and swallows IOException, so the finally blocks can close every stream without
     * a close failure hiding the callback the request already made.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException unused) {
        }
    }

    /**
     * Appends the device and user parameters, each starting with '&': utdid, brand, model,
     * osVersion, apiLevel, locale, pVersion and uid. The uid comes from the IUserInfoService found
     * on the service bus; a missing service or a null user gives an empty uid.
     */
    public static void appendCommonParams(Context context, StringBuilder sb) {
        String str;
        // The service is looked up by its class name on every call. Nothing is cached here, so a
        // user who logs in later is picked up on the next request.
        IUserInfoService iUserInfoService = (IUserInfoService) ServiceManager.ServiceManagerHolder.instance.getService(IUserInfoService.class.getName());
        String str2 = "";
        if (iUserInfoService != null) {
            UserInfo userInfo = iUserInfoService.getUserInfo();
            str = userInfo != null ? userInfo.userId : "";
        } else {
            str = "";
        }
        sb.append("&utdid=");
        // Without a context no device id can be resolved, so the fixed placeholder is sent as the
        // utdid.
        if (context == null) {
            str2 = "ffffffffffffffffffffffff";
        } else {
            // Resolve the device utdid, falling back to a placeholder when none can be obtained
            com.ta.a.a_2 utContext = com.ta.a.a_2.c;
            utContext.a(context);
            com.ta.utdid2.device.a_2 utdidHolder = com.ta.utdid2.device.a_2.b;
            // Holding the holder's lock means only one thread at a time resolves a value. Once
            // holder.a is non-empty, later calls reuse it and skip the resolution below.
            synchronized (utdidHolder) {
                if (!TextUtils.isEmpty(utdidHolder.a)) {
                    str2 = utdidHolder.a;
                } else {
                    try {
                        // c.a() is always matched by c.b() in the finally block, whether
                        // resolution succeeds or throws.
                        c.a();
                        String candidate;
                        // When utContext.a is null, the stored lookup is skipped and the value
                        // comes straight from the device object below.
                        if (utContext.a == null) {
                            candidate = "";
                        } else {
                            candidate = null;
                            String stored;
                            try {
                                // Any exception while reading the stored value is treated like no
                                // value, and d.c then decides whether a non-null result is kept.
                                stored = com.ta.a.c.a_2.b(e_2.b());
                            } catch (Exception e) {
                                stored = null;
                            }
                            if (d.c(stored)) {
                                candidate = stored;
                            }
                        }
                        // The device object is asked only when the stored path gave nothing. Its
                        // own lock guards the read of device.a and the call to device.d() when
                        // that field is null.
                        if (TextUtils.isEmpty(candidate)) {
                            d device = d.a(context);
                            synchronized (device) {
                                candidate = device.a;
                                if (candidate == null) {
                                    candidate = device.d();
                                }
                            }
                        }
                        // A non-empty result is written into the holder and holder.a() is called
                        // before the value is read back, so later calls return it from the cached
                        // branch.
                        if (!TextUtils.isEmpty(candidate)) {
                            utdidHolder.a = candidate;
                            utdidHolder.a();
                            str2 = utdidHolder.a;
                        } else {
                            str2 = "ffffffffffffffffffffffff";
                        }
                    } catch (Throwable th) {
                        str2 = "ffffffffffffffffffffffff";
                    } finally {
                        c.b();
                    }
                }
            }
        }
        sb.append(urlEncode(str2));
        sb.append("&brand=");
        // Build fields and the locale tag are URL-encoded. urlEncode turns a null or empty value
        // into an empty parameter rather than the text "null".
        sb.append(urlEncode(Build.BRAND));
        sb.append("&model=");
        sb.append(urlEncode(Build.MODEL));
        sb.append("&osVersion=");
        sb.append(urlEncode(Build.VERSION.RELEASE));
        sb.append("&apiLevel=");
        sb.append(urlEncode(String.valueOf(Build.VERSION.SDK_INT)));
        sb.append("&locale=");
        sb.append(urlEncode(getLocale()));
        sb.append("&pVersion=");
        // pVersion is the literal 1, appended without encoding.
        sb.append(1);
        sb.append("&uid=");
        sb.append(urlEncode(str));
    }

    /**
     * Every URL is built as this prefix plus config.domain plus a path, so the domain must be a
     * bare host with no scheme.
     */
    public static String getHttpsPrefix() {
        return "https://";
    }

    /**
     * Blocking update check for app id str, run on the calling thread. The outcome goes to
     * onUpdateAvailable only for a usable update. Otherwise onUpdateResult gets one of these
     * codes: 2 for a non-200 status or an I/O, URL or protocol error; 3 for a JSON error; 4 for an
     * empty body; 5 when success is false; 11 when the app is OFFLINE; 6 when there is no update;
     * 7 when an update lacks url or version.
     */
    public static void requestUpdate(Context context, String str, String str2, String str3, OnUpdateListener onUpdateListener) {
        // One timestamp and one nonce serve both the signature and the headers, so they are made
        // once before anything is sent.
        String valueOf = String.valueOf(System.currentTimeMillis());
        String uuid = UUID.randomUUID().toString();
        ByteArrayOutputStream byteArrayOutputStream = null;
        InputStream inputStream = null;
        HttpURLConnection httpURLConnection = null;
        try {
            // requestUpdate's third argument becomes the version parameter and its second becomes
            // publishId, because buildMiniAppQuery takes version before publishId.
            String miniAppQuery = buildMiniAppQuery(context, str, str3, str2);
            URL url = new URL(getHttpsPrefix() + config.domain + "/api/miniprogram/update" + miniAppQuery);
            url.toString();
            httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setDoInput(true);
            // The signed text is the path plus the full query plus timestamp plus nonce, for
            // example "/api/miniprogram/update?appId=a1&...<millis><uuid>". The domain is not part
            // of it.
            String sign = HmacSigner.sign("/api/miniprogram/update" + miniAppQuery + valueOf + uuid, config.getAppName());
            httpURLConnection.addRequestProperty("X-Request-Timestamp", valueOf);
            httpURLConnection.addRequestProperty("X-Request-Nonce", uuid);
            // The Appkey header carries config.appId, while the channel query parameter carries
            // config.appKey.
            httpURLConnection.addRequestProperty("X-Request-Appkey", config.appId);
            httpURLConnection.addRequestProperty("X-Request-Sign", sign);
            httpURLConnection.connect();
            // A non-200 status returns early with code 2; the finally block still disconnects.
            if (httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                String.valueOf(httpURLConnection.getResponseCode());
                notifyUpdate(onUpdateListener, str, false, 2, null);
                return;
            }
            inputStream = new BufferedInputStream(httpURLConnection.getInputStream());
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bArr = new byte[2048];
            // Reads in 2048-byte chunks until read returns -1 or 0, buffering the whole body in
            // memory before it is parsed as UTF-8.
            while (true) {
                int read = inputStream.read(bArr);
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
            String str4 = new String(byteArrayOutputStream.toString("utf-8"));
            if (TextUtils.isEmpty(str4)) {
                notifyUpdate(onUpdateListener, str, false, 4, null);
            } else {
                JSONObject jSONObject = new JSONObject(str4);
                // A missing or false success flag counts as a server refusal, code 5. A missing
                // model object throws JSONException and becomes code 3.
                if (jSONObject.optBoolean("success")) {
                    JSONObject jSONObject2 = jSONObject.getJSONObject("model");
                    UpdateData updateData = new UpdateData();
                    String optString = jSONObject2.optString("status");
                    updateData.status = optString;
                    updateData.appId = str;
                    updateData.jsapiPermissions = jSONObject2.optJSONObject("jsapiPermissions");
                    updateData.urlWhiteList = jSONObject2.optJSONArray("urlWhiteList");
                    // OFFLINE is checked before hasUpdate, so an offline app reports code 11 even
                    // when an update is flagged. status, appId, permissions and whitelist are
                    // filled in before this check, so codes 11, 6 and 7 also carry them.
                    if (TextUtils.equals(optString, "OFFLINE")) {
                        notifyUpdate(onUpdateListener, str, false, 11, updateData);
                    } else if (jSONObject2.optBoolean("hasUpdate")) {
                        String optString2 = jSONObject2.optString("url");
                        updateData.downloadUrl = optString2;
                        updateData.version = jSONObject2.optString("version");
                        // An update with an empty url or version is reported through
                        // onUpdateResult with code 7 and the flag set to true, not through
                        // onUpdateAvailable.
                        if (TextUtils.isEmpty(optString2) || TextUtils.isEmpty(updateData.version)) {
                            notifyUpdate(onUpdateListener, str, true, 7, updateData);
                        } else {
                            MiniAppInfo miniAppInfo = new MiniAppInfo();
                            // metaInfo and its framework are read with get*, so either one missing
                            // throws JSONException and yields code 3. A framework other than
                            // UniApp or WindVane leaves the framework unset.
                            JSONObject jSONObject3 = jSONObject2.getJSONObject("metaInfo");
                            miniAppInfo.icon = jSONObject3.optString("iconPublicUrl");
                            miniAppInfo.name = jSONObject3.optString("name");
                            miniAppInfo.description = jSONObject3.optString("description");
                            String string = jSONObject3.getString("framework");
                            if (TextUtils.equals(string, "UniApp")) {
                                miniAppInfo.setFramework(MiniAppType.UniApp);
                            } else if (TextUtils.equals(string, "WindVane")) {
                                miniAppInfo.setFramework(MiniAppType.WindVane);
                            }
                            miniAppInfo.slogan = jSONObject3.optString("slogan");
                            jSONObject3.optString("uniAppId");
                            // The app is marked available only when party equals PRIVILEGE,
                            // ignoring case. Any other party, or none, marks it unavailable.
                            miniAppInfo.setAvailable("PRIVILEGE".equalsIgnoreCase(jSONObject3.optString("party")));
                            updateData.appInfo = miniAppInfo;
                            onUpdateListener.onUpdateAvailable(updateData);
                        }
                    } else {
                        notifyUpdate(onUpdateListener, str, false, 6, updateData);
                    }
                } else {
                    notifyUpdate(onUpdateListener, str, false, 5, null);
                }
            }
        } catch (MalformedURLException e) {
            e.getMessage();
            notifyUpdate(onUpdateListener, str, false, 2, null);
        } catch (ProtocolException e) {
            e.getMessage();
            notifyUpdate(onUpdateListener, str, false, 2, null);
        } catch (IOException e) {
            e.getMessage();
            notifyUpdate(onUpdateListener, str, false, 2, null);
        } catch (JSONException e) {
            e.getMessage();
            notifyUpdate(onUpdateListener, str, false, 3, null);
        } finally {
            // The finally block also runs on the early non-200 return, so both streams are closed
            // quietly and the connection is disconnected on every path.
            closeQuietly(inputStream);
            closeQuietly(byteArrayOutputStream);
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    /**
     * Blocking POST that lists the mini apps in one category. Failures go to onFailed with a code
     * and a message: 12 when config is null, 2 with the HTTP status as text or the exception
     * message, 3 for JSON errors, 4 for an empty body and 5 when success is false.
     */
    public static void queryMiniAppsByCategory(String str, OnQueryMiniAppByCategoryListener onQueryMiniAppByCategoryListener) {
        if (config == null) {
            notifyCategoryQueryFailed(onQueryMiniAppByCategoryListener, 12, "");
            return;
        }
        String valueOf = String.valueOf(System.currentTimeMillis());
        String uuid = UUID.randomUUID().toString();
        ByteArrayOutputStream byteArrayOutputStream = null;
        InputStream inputStream = null;
        HttpURLConnection httpURLConnection = null;
        try {
            // This request has no query string; the category id travels only in the JSON body.
            URL url = new URL(getHttpsPrefix() + config.domain + "/api/miniprogram/channel/category/miniapp/list");
            url.toString();
            httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            // Unlike the update and list requests, this one also sends the access key and the
            // locale header.
            httpURLConnection.addRequestProperty("X-Access-Key", config.appId);
            httpURLConnection.addRequestProperty("X-Request-Appkey", config.appId);
            httpURLConnection.addRequestProperty("x-locale", getLocale());
            // The body is built before signing because the signature covers its Base64 text. The
            // same string is written to the stream below, so the server can match the two.
            String buildCategoryBody = buildCategoryBody(str);
            // The signature covers the Base64 of the body plus timestamp and nonce.
            // java.util.Base64 exists only from API 26. Below that, android.util.Base64 with
            // NO_WRAP gives the same single-line text, and trim drops any stray whitespace.
            String sign = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? HmacSigner.sign(Base64.getEncoder().encodeToString(buildCategoryBody.getBytes()) + valueOf + uuid, config.getAppName()) : HmacSigner.sign(android.util.Base64.encodeToString(buildCategoryBody.getBytes(), android.util.Base64.NO_WRAP).trim() + valueOf + uuid, config.getAppName());
            httpURLConnection.addRequestProperty("X-Request-Timestamp", valueOf);
            httpURLConnection.addRequestProperty("X-Request-Nonce", uuid);
            httpURLConnection.addRequestProperty("X-Request-Sign", sign);
            // Headers must all be added before connect; after the connection is made the request
            // properties can no longer be changed.
            httpURLConnection.connect();
            OutputStream outputStream = httpURLConnection.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream));
            bufferedWriter.write(buildCategoryBody);
            // Closing the writer flushes the body. The response code is read only after the whole
            // body has been sent.
            bufferedWriter.close();
            if (httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                String.valueOf(httpURLConnection.getResponseCode());
                // The failure message is the status code as text, for example "404".
                notifyCategoryQueryFailed(onQueryMiniAppByCategoryListener, 2, "" + httpURLConnection.getResponseCode());
                return;
            }
            inputStream = new BufferedInputStream(httpURLConnection.getInputStream());
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bArr = new byte[2048];
            while (true) {
                int read = inputStream.read(bArr);
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
            String str2 = new String(byteArrayOutputStream.toString("utf-8"));
            if (TextUtils.isEmpty(str2)) {
                notifyCategoryQueryFailed(onQueryMiniAppByCategoryListener, 4, "");
            } else {
                JSONObject jSONObject = new JSONObject(str2);
                if (jSONObject.optBoolean("success")) {
                    // model must be an array here; an object or a missing key throws JSONException
                    // and gives code 3.
                    JSONArray jSONArray = jSONObject.getJSONArray("model");
                    ArrayList<MiniAppInfo> arrayList = new ArrayList<>();
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        MiniAppInfo miniAppInfo = new MiniAppInfo();
                        // In this reply the app id comes from miniappCode and the icon from
                        // iconPublicUrl. Other endpoints use different keys for the same
                        // MiniAppInfo fields.
                        miniAppInfo.appId = jSONObject2.optString("miniappCode");
                        miniAppInfo.name = jSONObject2.optString("name");
                        miniAppInfo.description = jSONObject2.optString("description");
                        miniAppInfo.icon = jSONObject2.optString("iconPublicUrl");
                        miniAppInfo.slogan = jSONObject2.optString("slogan");
                        jSONObject2.optString("customerEmail");
                        jSONObject2.optString("customerPhone");
                        String optString = jSONObject2.optString("framework");
                        if (TextUtils.equals(optString, "UniApp")) {
                            miniAppInfo.setFramework(MiniAppType.UniApp);
                        } else if (TextUtils.equals(optString, "WindVane")) {
                            miniAppInfo.setFramework(MiniAppType.WindVane);
                        }
                        // A missing categoryId becomes 0 through optInt rather than failing the
                        // item.
                        miniAppInfo.setCategory(jSONObject2.optInt("categoryId"));
                        miniAppInfo.tag = jSONObject2.optString("channelTagName");
                        arrayList.add(miniAppInfo);
                    }
                    // An empty model array still counts as success and delivers an empty list.
                    onQueryMiniAppByCategoryListener.onSuccess(arrayList);
                } else {
                    notifyCategoryQueryFailed(onQueryMiniAppByCategoryListener, 5, "");
                }
            }
        } catch (ProtocolException e) {
            e.getMessage();
            // The message is e.getMessage(), which may be null for an exception created without
            // one.
            notifyCategoryQueryFailed(onQueryMiniAppByCategoryListener, 2, e.getMessage());
        } catch (MalformedURLException e) {
            e.getMessage();
            notifyCategoryQueryFailed(onQueryMiniAppByCategoryListener, 2, e.getMessage());
        } catch (IOException e) {
            e.getMessage();
            notifyCategoryQueryFailed(onQueryMiniAppByCategoryListener, 2, e.getMessage());
        } catch (JSONException e) {
            e.getMessage();
            notifyCategoryQueryFailed(onQueryMiniAppByCategoryListener, 3, e.getMessage());
        } finally {
            closeQuietly(inputStream);
            closeQuietly(byteArrayOutputStream);
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    /**
     * Blocking POST search with keyword str, cursor str2 and page size i. onSuccess gets the apps
     * plus the next cursor, which is "-1" unless the page was full. Failures give only a code: 12
     * when config is null, 2 for a non-200 status or an I/O error, 3 for a JSON error, 4 for an
     * empty body and 5 when success is false.
     */
    public static void searchMiniApps(String str, String str2, int i, OnQueryMiniAppsListener onQueryMiniAppsListener) {
        String after = "-1";
        if (config == null) {
            notifyQueryFailed(onQueryMiniAppsListener, 12);
            return;
        }
        String valueOf = String.valueOf(System.currentTimeMillis());
        String uuid = UUID.randomUUID().toString();
        ByteArrayOutputStream byteArrayOutputStream = null;
        InputStream inputStream = null;
        HttpURLConnection httpURLConnection = null;
        try {
            URL url = new URL(getHttpsPrefix() + config.domain + "/api/miniprogram/search");
            url.toString();
            httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            // The channel code comes from config, so callers cannot search another channel.
            String searchBody = buildSearchBody(i, config.getChannelCode(), str, str2);
            // As with the category query, the signature covers the Base64 of the exact body
            // written below, plus timestamp and nonce.
            String sign = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? HmacSigner.sign(Base64.getEncoder().encodeToString(searchBody.getBytes()) + valueOf + uuid, config.getAppName()) : HmacSigner.sign(android.util.Base64.encodeToString(searchBody.getBytes(), android.util.Base64.NO_WRAP).trim() + valueOf + uuid, config.getAppName());
            httpURLConnection.addRequestProperty("X-Request-Timestamp", valueOf);
            httpURLConnection.addRequestProperty("X-Request-Nonce", uuid);
            httpURLConnection.addRequestProperty("X-Request-Appkey", config.appId);
            httpURLConnection.addRequestProperty("X-Request-Sign", sign);
            httpURLConnection.connect();
            OutputStream outputStream = httpURLConnection.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream));
            bufferedWriter.write(searchBody);
            bufferedWriter.close();
            if (httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                String.valueOf(httpURLConnection.getResponseCode());
                notifyQueryFailed(onQueryMiniAppsListener, 2);
                return;
            }
            inputStream = new BufferedInputStream(httpURLConnection.getInputStream());
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bArr = new byte[2048];
            while (true) {
                int read = inputStream.read(bArr);
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
            String str3 = new String(byteArrayOutputStream.toString("utf-8"));
            if (TextUtils.isEmpty(str3)) {
                notifyQueryFailed(onQueryMiniAppsListener, 4);
            } else {
                JSONObject jSONObject = new JSONObject(str3);
                if (jSONObject.optBoolean("success")) {
                    JSONObject jSONObject2 = jSONObject.getJSONObject("model");
                    // A reply without after is read as "-1", the same value used when there are no
                    // more results.
                    String optString = jSONObject2.optString("after", "-1");
                    JSONArray jSONArray = jSONObject2.getJSONArray("data");
                    // Only a full page means there may be more results after this cursor
                    if (jSONObject2.optInt("size") >= i) {
                        after = optString;
                    }
                    ArrayList<MiniAppInfo> arrayList = new ArrayList<>();
                    if (jSONArray.length() > 0) {
                        for (int j = 0; j != jSONArray.length(); j++) {
                            JSONObject jSONObject3 = jSONArray.getJSONObject(j);
                            MiniAppInfo miniAppInfo = new MiniAppInfo();
                            // version, appId, name and framework are required through get*. One
                            // item missing any of them throws JSONException and fails the whole
                            // search with code 3, so no partial list is returned.
                            miniAppInfo.setVersion(jSONObject3.getString("version"));
                            miniAppInfo.appId = jSONObject3.getString("appId");
                            miniAppInfo.name = jSONObject3.getString("name");
                            miniAppInfo.description = jSONObject3.optString("description");
                            // Search results carry the icon under publicIcon, not iconPublicUrl.
                            miniAppInfo.icon = jSONObject3.optString("publicIcon");
                            miniAppInfo.slogan = jSONObject3.optString("slogan");
                            jSONObject3.optString("customerEmail");
                            jSONObject3.optString("customerPhone");
                            String string = jSONObject3.getString("framework");
                            if (TextUtils.equals(string, "UniApp")) {
                                miniAppInfo.setFramework(MiniAppType.UniApp);
                            } else if (TextUtils.equals(string, "WindVane")) {
                                miniAppInfo.setFramework(MiniAppType.WindVane);
                            }
                            jSONObject3.optString("category");
                            miniAppInfo.tag = jSONObject3.optString("tag");
                            arrayList.add(miniAppInfo);
                        }
                    }
                    // A success reply with an empty data array still calls onSuccess, with an
                    // empty list and the computed cursor.
                    onQueryMiniAppsListener.onSuccess(arrayList, after);
                } else {
                    notifyQueryFailed(onQueryMiniAppsListener, 5);
                }
            }
        } catch (ProtocolException e) {
            e.getMessage();
            notifyQueryFailed(onQueryMiniAppsListener, 2);
        } catch (MalformedURLException e) {
            e.getMessage();
            notifyQueryFailed(onQueryMiniAppsListener, 2);
        } catch (IOException e) {
            e.getMessage();
            notifyQueryFailed(onQueryMiniAppsListener, 2);
        } catch (JSONException e) {
            e.getMessage();
            notifyQueryFailed(onQueryMiniAppsListener, 3);
        } finally {
            closeQuietly(inputStream);
            closeQuietly(byteArrayOutputStream);
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    /**
     * Merges version str2 into the JSON stored under app id str in the emas_mini_app_info
     * preferences, keeping any other keys there, such as the uniAppId read by getCachedUniAppId.
     * An empty id or version writes nothing.
     */
    public static void saveAppVersion(Context context, String str, String str2) {
        JSONObject jSONObject;
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("emas_mini_app_info", Context.MODE_PRIVATE);
        String string = sharedPreferences.getString(str, null);
        // A missing or unparsable entry is replaced by a fresh object, so one corrupt value does
        // not block saving.
        if (TextUtils.isEmpty(string)) {
            jSONObject = null;
        } else {
            try {
                jSONObject = new JSONObject(string);
            } catch (JSONException unused) {
                jSONObject = null;
            }
        }
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        try {
            jSONObject.put("version", str2);
            // commit writes synchronously and blocks the caller until the preferences file is
            // updated; its result is ignored.
            edit.putString(str, jSONObject.toString()).commit();
        } catch (JSONException unused2) {
        }
    }

    /**
     * Reads uniAppId from the same per-app entry that saveAppVersion writes. It returns null when
     * the entry is missing or not valid JSON, and an empty string when the entry exists but has no
     * uniAppId.
     */
    public static String getCachedUniAppId(Context context, String str) {
        String string = context.getSharedPreferences("emas_mini_app_info", Context.MODE_PRIVATE).getString(str, null);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            return new JSONObject(string).optString("uniAppId");
        } catch (JSONException unused) {
            return null;
        }
    }

    /**
     * Starts a new thread that GETs the app list for the given ids and reports on that thread.
     * Errors reach onFailed as codes: 12 when config is null, 2 for a non-200 status or an I/O
     * error, 3 for a JSON error, 4 for an empty body and 5 when success is false.
     */
    public static void fetchMiniApps(final Context context, final OnGetMiniAppsListener onGetMiniAppsListener, final String... strArr) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // config is checked when the thread runs, not when fetchMiniApps is called, so a
                // config set in between is still seen.
                if (RequestManager.config == null) {
                    onGetMiniAppsListener.onFailed(12);
                    return;
                }
                String valueOf = String.valueOf(System.currentTimeMillis());
                String uuid = UUID.randomUUID().toString();
                ByteArrayOutputStream byteArrayOutputStream = null;
                InputStream inputStream = null;
                HttpURLConnection httpURLConnection = null;
                try {
                    // With no ids, the query has no appIds parameter and only the common
                    // parameters and channel.
                    String buildAppIdsQuery = RequestManager.buildAppIdsQuery(context, strArr);
                    URL url = new URL(RequestManager.getHttpsPrefix() + RequestManager.config.domain + "/api/miniprogram/list" + buildAppIdsQuery);
                    url.toString();
                    httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    httpURLConnection.setRequestMethod("GET");
                    httpURLConnection.setDoInput(true);
                    // Like requestUpdate, this GET signs the path plus the query plus timestamp
                    // plus nonce, here with the appName field read directly.
                    String sign = HmacSigner.sign("/api/miniprogram/list" + buildAppIdsQuery + valueOf + uuid, RequestManager.config.appName);
                    httpURLConnection.addRequestProperty("X-Request-Timestamp", valueOf);
                    httpURLConnection.addRequestProperty("X-Request-Nonce", uuid);
                    httpURLConnection.addRequestProperty("X-Request-Appkey", RequestManager.config.appId);
                    httpURLConnection.addRequestProperty("X-Request-Sign", sign);
                    httpURLConnection.connect();
                    if (httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        String.valueOf(httpURLConnection.getResponseCode());
                        onGetMiniAppsListener.onFailed(2);
                        return;
                    }
                    inputStream = new BufferedInputStream(httpURLConnection.getInputStream());
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] bArr = new byte[2048];
                    while (true) {
                        int read = inputStream.read(bArr);
                        if (read <= 0) {
                            break;
                        }
                        byteArrayOutputStream.write(bArr, 0, read);
                    }
                    String str = new String(byteArrayOutputStream.toString("utf-8"));
                    if (TextUtils.isEmpty(str)) {
                        onGetMiniAppsListener.onFailed(4);
                    } else {
                        JSONObject jSONObject = new JSONObject(str);
                        if (jSONObject.optBoolean("success")) {
                            JSONArray jSONArray = jSONObject.getJSONArray("model");
                            ArrayList<MiniAppInfo> arrayList = new ArrayList<>();
                            if (jSONArray.length() > 0) {
                                int i = 0;
                                while (i != jSONArray.length()) {
                                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                                    MiniAppInfo miniAppInfo = new MiniAppInfo();
                                    // appId, name and framework are required through get*, so one
                                    // incomplete item fails the whole list with code 3.
                                    miniAppInfo.appId = jSONObject2.getString("appId");
                                    miniAppInfo.name = jSONObject2.getString("name");
                                    miniAppInfo.description = jSONObject2.optString("description");
                                    miniAppInfo.icon = jSONObject2.optString("iconPublicUrl");
                                    miniAppInfo.slogan = jSONObject2.optString("slogan");
                                    jSONObject2.optString("customerEmail");
                                    jSONObject2.optString("customerPhone");
                                    String string = jSONObject2.getString("framework");
                                    if (TextUtils.equals(string, "UniApp")) {
                                        miniAppInfo.framework = MiniAppType.UniApp;
                                    } else if (TextUtils.equals(string, "WindVane")) {
                                        miniAppInfo.framework = MiniAppType.WindVane;
                                    }
                                    arrayList.add(miniAppInfo);
                                    i++;
                                }
                            }
                            onGetMiniAppsListener.onSuccess(arrayList);
                        } else {
                            onGetMiniAppsListener.onFailed(5);
                        }
                    }
                } catch (ProtocolException e) {
                    e.getMessage();
                    onGetMiniAppsListener.onFailed(2);
                } catch (MalformedURLException e) {
                    e.getMessage();
                    onGetMiniAppsListener.onFailed(2);
                } catch (IOException e) {
                    e.getMessage();
                    onGetMiniAppsListener.onFailed(2);
                } catch (JSONException e) {
                    e.getMessage();
                    onGetMiniAppsListener.onFailed(3);
                } finally {
                    RequestManager.closeQuietly(inputStream);
                    RequestManager.closeQuietly(byteArrayOutputStream);
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Starts a new thread that POSTs an empty JSON object to the category list endpoint and
     * returns categories through the listener on that thread. A non-200 status is reported as code
     * 19 with the status text, not code 2 as in the other requests.
     */
    public static void fetchMiniAppCategories(final Context context, final OnQueryMiniAppCategoryListener onQueryMiniAppCategoryListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (RequestManager.config == null) {
                    onQueryMiniAppCategoryListener.onFailed(12, "");
                    return;
                }
                String valueOf = String.valueOf(System.currentTimeMillis());
                String uuid = UUID.randomUUID().toString();
                ByteArrayOutputStream byteArrayOutputStream = null;
                InputStream inputStream = null;
                HttpURLConnection httpURLConnection = null;
                try {
                    URL url = new URL(RequestManager.getHttpsPrefix() + RequestManager.config.domain + "/api/miniprogram/channel/category/list");
                    url.toString();
                    httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setDoInput(true);
                    httpURLConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                    httpURLConnection.addRequestProperty("X-Access-Key", RequestManager.config.appId);
                    httpURLConnection.addRequestProperty("X-Request-Appkey", RequestManager.config.appId);
                    httpURLConnection.addRequestProperty("x-locale", RequestManager.getLocale());
                    // The body is always "{}"; the signature covers its Base64 plus timestamp and
                    // nonce.
                    String jSONObject = new JSONObject().toString();
                    String sign = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? HmacSigner.sign(Base64.getEncoder().encodeToString(jSONObject.getBytes()) + valueOf + uuid, RequestManager.config.appName) : HmacSigner.sign(android.util.Base64.encodeToString(jSONObject.getBytes(), android.util.Base64.NO_WRAP).trim() + valueOf + uuid, RequestManager.config.appName);
                    httpURLConnection.addRequestProperty("X-Request-Timestamp", valueOf);
                    httpURLConnection.addRequestProperty("X-Request-Nonce", uuid);
                    httpURLConnection.addRequestProperty("X-Request-Sign", sign);
                    httpURLConnection.connect();
                    OutputStream outputStream = httpURLConnection.getOutputStream();
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream));
                    bufferedWriter.write(jSONObject);
                    bufferedWriter.close();
                    if (httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        String.valueOf(httpURLConnection.getResponseCode());
                        onQueryMiniAppCategoryListener.onFailed(19, "" + httpURLConnection.getResponseCode());
                        return;
                    }
                    inputStream = new BufferedInputStream(httpURLConnection.getInputStream());
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] bArr = new byte[2048];
                    while (true) {
                        int read = inputStream.read(bArr);
                        if (read <= 0) {
                            break;
                        }
                        byteArrayOutputStream.write(bArr, 0, read);
                    }
                    String str = new String(byteArrayOutputStream.toString("utf-8"));
                    if (TextUtils.isEmpty(str)) {
                        onQueryMiniAppCategoryListener.onFailed(4, "");
                    } else {
                        JSONObject jSONObject2 = new JSONObject(str);
                        if (jSONObject2.optBoolean("success")) {
                            JSONArray jSONArray = jSONObject2.getJSONArray("model");
                            ArrayList<MiniAppCategory> arrayList = new ArrayList<>();
                            for (int i = 0; i < jSONArray.length(); i++) {
                                JSONObject jSONObject3 = jSONArray.getJSONObject(i);
                                MiniAppCategory miniAppCategory = new MiniAppCategory();
                                miniAppCategory.name = jSONObject3.getString("name");
                                StringBuilder sb = new StringBuilder();
                                // The integer categoryId is turned into a string id, for example 7
                                // becomes "7". A missing categoryId, name or sort throws
                                // JSONException and fails the whole call with code 3.
                                sb.append(jSONObject3.getInt("categoryId"));
                                miniAppCategory.id = sb.toString();
                                miniAppCategory.sort = jSONObject3.getInt("sort");
                                arrayList.add(miniAppCategory);
                            }
                            onQueryMiniAppCategoryListener.onSuccess(arrayList);
                        } else {
                            onQueryMiniAppCategoryListener.onFailed(5, "");
                        }
                    }
                } catch (ProtocolException e) {
                    e.getMessage();
                    onQueryMiniAppCategoryListener.onFailed(2, e.getMessage());
                } catch (IOException e) {
                    e.getMessage();
                    onQueryMiniAppCategoryListener.onFailed(2, e.getMessage());
                } catch (JSONException e) {
                    e.getMessage();
                    onQueryMiniAppCategoryListener.onFailed(3, e.getMessage());
                } finally {
                    RequestManager.closeQuietly(inputStream);
                    RequestManager.closeQuietly(byteArrayOutputStream);
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Runs searchMiniApps on a new thread; every listener callback comes from that thread.
     */
    public static void searchMiniAppsAsync(Context context, final String str, final String str2, final int i, final OnQueryMiniAppsListener onQueryMiniAppsListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RequestManager.searchMiniApps(str, str2, i, onQueryMiniAppsListener);
            }
        }).start();
    }

    /**
     * Runs queryMiniAppsByCategory on a new thread; every listener callback comes from that
     * thread.
     */
    public static void queryMiniAppsByCategoryAsync(Context context, final String str, final OnQueryMiniAppByCategoryListener onQueryMiniAppByCategoryListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RequestManager.queryMiniAppsByCategory(str, onQueryMiniAppByCategoryListener);
            }
        }).start();
    }

    /**
     * An empty app id is rejected at once on the caller's thread with code 1 and no thread is
     * started. Otherwise requestUpdate runs on a new thread, with the second argument as publishId
     * and the third as version.
     */
    public static void requestUpdateAsync(final Context context, final String str, final String str2, final String str3, final OnUpdateListener onUpdateListener) {
        if (TextUtils.isEmpty(str)) {
            onUpdateListener.onUpdateResult(str, false, 1, null);
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    RequestManager.requestUpdate(context, str, str2, str3, onUpdateListener);
                }
            }).start();
        }
    }

    /**
     * Form-encodes as UTF-8, so a space becomes '+' and a comma becomes %2C; for example "my app"
     * gives "my+app". A null or empty input gives an empty string, so a missing value still yields
     * "name=" in the query.
     */
    public static String urlEncode(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            return URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException unused) {
            return "";
        }
    }
}
