/*
 * Builds a payload from the video list and bm with PayloadBuilder, splits off its leading 32 bytes
 * from the rest, and returns both parts Base64-encoded in a two-entry map; a null payload or one
 * shorter than 32 bytes gives null instead.
 */
package vn.ai.faceauth.sdk.presentation.presentation.utils;

import android.util.Base64;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.guard.NativeBridge;
import app.guard.PayloadBuilder;

public class BShield {

    public static HashMap<String, String> shieldData(List<String> videos, String bm) {
        PayloadBuilder builder = new PayloadBuilder(videos, bm);
        byte[] payloadBytes = builder.buildPayload();
        if (payloadBytes != null && payloadBytes.length >= 32) {
            // The first 32 bytes are the key, the rest is the data.
            byte[] key = Arrays.copyOfRange(payloadBytes, 0, 32);
            byte[] weightsData = Arrays.copyOfRange(payloadBytes, 32, payloadBytes.length);
            HashMap<String, String> result = new HashMap<String, String>();
            // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks.
            String weightsBase64 = Base64.encodeToString(weightsData, 2);
            result.put(NativeBridge.decodeString(284), weightsBase64);
            String keyBase64 = Base64.encodeToString(key, 2);
            result.put(NativeBridge.decodeString(285), keyBase64);
            return result;
        }
        NativeBridge.decodeString(286);
        NativeBridge.decodeString(287);
        return null;
    }

}
