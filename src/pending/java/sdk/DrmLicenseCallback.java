/*
 * Supplies DRM license and provisioning responses to a Media3 player. executeKeyRequest sends the
 * key request to the request's license URL or a default one. It adds a fixed header, an
 * authorization header built from encoded player data, and any extra headers held in
 * requestHeaders, then reads a Base64 license from a JSON field in the reply.
 * executeProvisionRequest appends the provisioning data to the default provisioning URL and
 * returns the raw reply. Both use executeRequest, which reads a whole response through a data
 * source from the supplied factory.
 */
package sdk;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSourceInputStream;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.MediaDrmCallback;

import com.jalrolix.sdktv360.network.dto.DataPlayer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import strings.decoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class DrmLicenseCallback implements MediaDrmCallback {

    public final String defaultLicenseUrl;
    public final HttpDataSource.Factory httpFactory;
    /**
     * Extra headers merged into every key request. executeKeyRequest copies them while holding the
     * map's lock, so other threads that change the map should lock the same map.
     */
    public final HashMap<String, String> requestHeaders;
    public final String playerData;
    public final String clientTag;

    public DrmLicenseCallback(String defaultLicenseUrl, HttpDataSource.Factory httpFactory, String playerData) {
        this.httpFactory = httpFactory;
        this.defaultLicenseUrl = defaultLicenseUrl;
        this.requestHeaders = new HashMap<>();
        this.playerData = playerData;
        this.clientTag = decoder.decode(9036);
    }

    public static byte[] executeRequest(HttpDataSource.Factory dataSourceFactory, String url, @Nullable byte[] httpBody, HashMap<String, String> requestProperties)
            throws IOException {
        HttpDataSource dataSource = dataSourceFactory.createDataSource();
        if (requestProperties != null) {
            for (Map.Entry<String, String> entry : requestProperties.entrySet()) {
                dataSource.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
        DataSpec dataSpec =
                new DataSpec.Builder()
                        .setUri(url)
                        .setHttpBody(httpBody)
                        .setFlags(DataSpec.FLAG_ALLOW_GZIP)
                        .build();
        // The stream is read to the end and closed in the finally block, even when reading throws.
        DataSourceInputStream inputStream = new DataSourceInputStream(dataSource, dataSpec);
        try {
            return Util.toByteArray(inputStream);
        } finally {
            Util.closeQuietly(inputStream);
        }
    }

    public static String buildAuthHeader(String payloadJson, String clientTag)
            throws JSONException {
        DataPlayer info = (DataPlayer)
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(DataPlayer.class, PayloadCodec.decode(payloadJson));
        // The decoded userId is replaced by clientTag before the JSON is built.
        info.setUserId(clientTag);

        JSONObject authJson = new JSONObject();
        authJson.put(decoder.decode(9037), "" + info.getUserId());
        authJson.put(decoder.decode(9038), info.getSessionId());
        authJson.put(decoder.decode(9039), info.getMerchantId());
        authJson.put(decoder.decode(9040), info.getAppId());
        // NO_WRAP keeps the Base64 text on one line, as a header value requires.
        return Base64.encodeToString(authJson.toString().getBytes(), Base64.NO_WRAP);
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) {
        String url = request.getLicenseServerUrl();
        if (TextUtils.isEmpty(url)) {
            url = defaultLicenseUrl;
        }
        HashMap<String, String> requestProperties = new HashMap<>();
        requestProperties.put(decoder.decode(9041), decoder.decode(9042));

        try {
            String authToken = buildAuthHeader(playerData, clientTag);
            requestProperties.put(decoder.decode(9043), authToken);
        } catch (Exception e) {
            // The request is sent without the auth header
        }
        // These headers are added last, so an extra header with the same name replaces the fixed
        // or auth value.
        synchronized (requestHeaders) {
            requestProperties.putAll(requestHeaders);
        }
        byte[] license = new byte[0];

        System.currentTimeMillis();
        try {
            // An IOException leaves license empty. Parsing an empty string then throws, so the
            // failure surfaces as the RuntimeException below.
            license = executeRequest(httpFactory, url, request.getData(), requestProperties);
        } catch (IOException e) {
        }

        String responseLicense;
        try {
            JSONObject json = new JSONObject(new String(license));
            responseLicense = json.getString(decoder.decode(9044));
            // For example, a field value of AAEC decodes to the three bytes 0, 1 and 2.
            byte[] licenseBytes = Base64.decode(responseLicense, Base64.DEFAULT);
            return licenseBytes;
        } catch (Exception e) {
            throw new RuntimeException(decoder.decode(9045), e);
        }
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) {
        String url = request.getDefaultUrl() + decoder.decode(9046) + Util.fromUtf8Bytes(request.getData());
        try {
            return executeRequest(httpFactory, url, Util.EMPTY_BYTE_ARRAY, null);
        } catch (IOException e) {
            // A failed provisioning request returns an empty array instead of throwing.
            return new byte[0];
        }
    }

}
