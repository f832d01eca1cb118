/*
 * Static helpers for calls and messaging: reading a WebRTC video frame back into a Bitmap through
 * an offscreen GL framebuffer, merging user profile fields, keeping a persistent device id,
 * writing media thumbnails beside the source file, decoding a JWT payload and posting call
 * statistics. They keep no shared state; sendCallStats builds its payload and passes it to
 * sendCallTraceLog, and createThumbnail relies on isEmptyValue and getImageAspectRatio.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.opengl.GLES20;
import android.os.Build;
import android.util.Base64;
import android.util.Size;

import androidx.annotation.Nullable;

import com.android.volley.toolbox.JsonObjectRequest;
import com.milatro.messaging.Message;
import com.milatro.messaging.User;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.GlRectDrawer;
import org.webrtc.GlTextureFrameBuffer;
import org.webrtc.GlUtil;
import org.webrtc.VideoFrame;

public final class MilatroUtils {
    /**
     * Draws the frame into a newly sized offscreen texture framebuffer, reads the pixels into a
     * direct buffer and copies them into an ARGB_8888 bitmap. Its GLES20 calls need a current GL
     * context on the calling thread. The buffer holds four bytes per pixel, as the bitmap does: a
     * 640x480 frame needs 1,228,800 bytes.
     */
    public static Bitmap createBitmapFromFrame(VideoFrame frame){
        Matrix matrix = new Matrix();
        matrix.reset();
        // These three steps flip the image vertically about its centre, turning the bottom-up rows
        // that glReadPixels returns into the bitmap's top-down order.
        matrix.preTranslate(0.5f, 0.5f);
        matrix.preScale(1.0f, -1.0f);
        matrix.preTranslate(-0.5f, -0.5f);
        int width = frame.getRotatedWidth();
        int height = frame.getRotatedHeight();
        GlTextureFrameBuffer glTextureFrameBuffer = new GlTextureFrameBuffer(6408);
        glTextureFrameBuffer.setSize(width, height);
        GLES20.glBindFramebuffer(36160, glTextureFrameBuffer.getFrameBufferId());
        GLES20.glFramebufferTexture2D(36160, 36064, 3553, glTextureFrameBuffer.getTextureId(), 0);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(16384);
        new org.webrtc.VideoFrameDrawer().drawFrame(frame, new GlRectDrawer(), matrix, 0, 0, width, height);
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(width * height * 4);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glReadPixels(0, 0, width, height, 6408, 5121, allocateDirect);
        GLES20.glBindFramebuffer(36160, 0);
        GlUtil.checkNoGLES2Error("Milatro.generateBitmap");
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        createBitmap.copyPixelsFromBuffer(allocateDirect);
        return createBitmap;
    }

    /**
     * Copies each of eleven profile fields from oldUser onto newUser when the old value is not
     * blank, so stored values override new ones where present, while blank or null old values
     * leave the new ones. newUser is changed in place and returned.
     */
    public static User mergeUserInfo( User newUser,  User oldUser) {
        if (!isEmptyValue(oldUser.getName())) {
            newUser.setName(oldUser.getName());
        }
        if (!isEmptyValue(oldUser.getEmail())) {
            newUser.setEmail(oldUser.getEmail());
        }
        if (!isEmptyValue(oldUser.getPhone())) {
            newUser.setPhone(oldUser.getPhone());
        }
        if (!isEmptyValue(oldUser.getAvatarUrl())) {
            newUser.setAvatarUrl(oldUser.getAvatarUrl());
        }
        if (!isEmptyValue(oldUser.getLocation())) {
            newUser.setLocation(oldUser.getLocation());
        }
        if (!isEmptyValue(oldUser.getBrowser())) {
            newUser.setBrowser(oldUser.getBrowser());
        }
        if (!isEmptyValue(oldUser.getPlatform())) {
            newUser.setPlatform(oldUser.getPlatform());
        }
        if (!isEmptyValue(oldUser.getDevice())) {
            newUser.setDevice(oldUser.getDevice());
        }
        if (!isEmptyValue(oldUser.getIpAddress())) {
            newUser.setIpAddress(oldUser.getIpAddress());
        }
        if (!isEmptyValue(oldUser.getHostName())) {
            newUser.setHostName(oldUser.getHostName());
        }
        if (!isEmptyValue(oldUser.getUserAgent())) {
            newUser.setUserAgent(oldUser.getUserAgent());
        }
        return newUser;
    }

    /**
     * Returns the id saved under device_id in the SDK's private preferences, first storing
     * "android-" plus a random UUID when none exists, so later calls get the same value. apply()
     * writes to disk asynchronously, but the in-memory preferences hold the value at once.
     */
    public static String getOrCreateDeviceId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.milatro.android.sdk", Context.MODE_PRIVATE);
        String string = sharedPreferences.getString("device_id", null);
        if (string == null) {
            String string2 = "android-" + UUID.randomUUID().toString();
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("device_id", string2);
            edit.apply();
            return string2;
        }
        return string;
    }

    /**
     * Writes a thumbnail for a video or photo at uri into a .Thumbnail folder beside it and
     * returns that file's absolute path; an empty or blank uri returns an empty string. The path
     * is returned even when nothing was written, as for other message types or when decoding or
     * writing fails, which is only logged.
     */
    public static String createThumbnail( String uri,  Message.Type type) {
        Bitmap bitmap;
        if (isEmptyValue(uri)) {
            return "";
        }
        String str = android.support.v4.media.CommonHelpers.enclose("thumbnail_",
                com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault())), ".jpeg");
        // without a '/' the folder prefix is empty
        int lastIndexOf = Math.max(uri.lastIndexOf('/'), 0);
        // For /sdcard/Movies/a.mp4 this gives /sdcard/Movies/.Thumbnail; mkdir creates only that
        // last folder, not any missing parents.
        String str2 = uri.substring(0, lastIndexOf) + "/.Thumbnail";
        File file = new File(str2);
        if (!file.exists()) {
            file.mkdir();
        }
        File file2 = new File(str2, str);
        if (type == Message.Type.VIDEO) {
            FileOutputStream fileOutputStream = null;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    bitmap = com.milatro.widget.common.notification.PlatformApiHelper.createVideoThumbnail(new File(uri), new Size(512, 384));
                } else {
                    bitmap = ThumbnailUtils.createVideoThumbnail(uri, 1);
                }
                fileOutputStream = new FileOutputStream(file2);
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                }
            } catch (Exception e) {
                Logger.getLogger(MilatroUtils.class.getName()).log(Level.SEVERE, null, e);
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e2) {
                        Logger.getLogger(MilatroUtils.class.getName()).log(Level.SEVERE, null, e2);
                    }
                }
            }
        } else if (type == Message.Type.PHOTO) {
            // Fits the photo's aspect ratio inside a 96x96 box: a wide 2.0 ratio gives 96x48, a
            // tall 0.5 ratio gives 48x96.
            int i = 96;
            int i2 = 96;
            float imageAspectRatio = getImageAspectRatio(uri);
            if (imageAspectRatio > 1.0f) {
                i2 = (int) (((float) 96) / imageAspectRatio);
            } else {
                i = (int) (imageAspectRatio * ((float) 96));
            }
            FileOutputStream fileOutputStream3 = null;
            try {
                // extractThumbnail scales and centre-crops to that size; an undecodable file leads
                // to an exception that is only logged.
                Bitmap extractThumbnail = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(uri), i, i2);
                fileOutputStream3 = new FileOutputStream(file2);
                extractThumbnail.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream3);
            } catch (Exception e4) {
                Logger.getLogger(MilatroUtils.class.getName()).log(Level.SEVERE, null, e4);
            } finally {
                if (fileOutputStream3 != null) {
                    try {
                        fileOutputStream3.close();
                    } catch (IOException e5) {
                        Logger.getLogger(MilatroUtils.class.getName()).log(Level.SEVERE, null, e5);
                    }
                }
            }
        }
        return file2.getAbsolutePath();
    }

    /**
     * Returns the JSON in the token's second dot-separated segment, or null when there are fewer
     * than two segments or when decoding or parsing fails, a null token included.
     */
    public static JSONObject decodeJwtPayload( String token) {
        try {
            String[] parts = token.split("\\.");
            if (parts.length < 2) {
                return null;
            }
            String str = parts[1];
            StringBuilder sb = new StringBuilder(str);
            // Pads with '=' until the length is a multiple of four before URL-safe Base64
            // decoding: a 10-character segment gets two, an 11-character one gets one.
            while (true) {
                if (sb.length() % 4 == 0) {
                    return new JSONObject(new String(Base64.decode(sb.toString(), Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8));
                }
                sb.append("=");
            }
        } catch (Exception e) {
            Logger.getLogger(MilatroUtils.class.getName()).log(Level.SEVERE, null, e);
            return null;
        }
    }

    /**
     * Wraps the stats with the call id and a platform code and sends them as a trace log, taking
     * the create and end times from the first key of the first and the last entries, parsed as
     * longs. An empty array throws a JSONException that is logged, so nothing is sent; a
     * non-numeric key throws NumberFormatException, which is not caught here.
     */
    public static void sendCallStats( Context context,  String appId,  String callId,  String deviceId,  JSONArray stats) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("stats", stats);
            jSONObject.put("callId", callId);
            jSONObject.put("platform", 2);
            sendCallTraceLog(context, appId, callId, deviceId, jSONObject, Long.parseLong(stats.getJSONObject(0).keys().next()), Long.parseLong(stats.getJSONObject(stats.length() - 1).keys().next()));
        } catch (JSONException e) {
            Logger.getLogger(MilatroUtils.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    /**
     * Puts content, call_id and device_id into a body and queues a JsonObjectRequest to the
     * configured API URL plus /v1/calltracelog, returning before any reply. A failed put is only
     * logged, and the request is still sent.
     */
    public static void sendCallTraceLog( Context context,  String appId,  String callId,  String deviceId,  JSONObject log,  long create, long end) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("content", log);
            jSONObject.put("call_id", callId);
            jSONObject.put("device_id", deviceId);
        } catch (JSONException e) {
            Logger.getLogger(MilatroUtils.class.getName()).log(Level.SEVERE, null, e);
        }
        String str2 = android.support.v4.media.CommonHelpers.appendAndBuild(new StringBuilder(), ServerConfig.getInstance().apiUrl, "/v1/calltracelog");
        app.events.VolleyResponseListener volleyResponseListener = new app.events.VolleyResponseListener();
        app.events.VolleyErrorListener volleyErrorListener = new app.events.VolleyErrorListener();
        JsonObjectRequest request = new JsonObjectRequest(1, str2, jSONObject, volleyResponseListener, volleyErrorListener) {
        };
        NetworkQueue.getInstance(context).requestQueue.add(request);
    }

    /**
     * True for null, a blank or whitespace-only CharSequence, an empty List or an empty JSONArray;
     * any other object, including empty maps or arrays, gives false.
     */
    public static boolean isEmptyValue(@Nullable Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return obj.toString().trim().isEmpty();
        }
        if (obj instanceof List) {
            return ((List) obj).isEmpty();
        }
        if ((obj instanceof JSONArray) && ((JSONArray) obj).length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Reads only the image bounds, without decoding pixels, and returns width divided by height,
     * so a 1920x1080 image gives about 1.78.
     */
    public static float getImageAspectRatio( String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return ((float) options.outWidth) / ((float) options.outHeight);
    }
}
