/*
 * Reports the outcome of a capture request back to recipient as a custom JSON message of type
 * capture-result, sent through call.client with requestId echoed so the reply can be matched. An
 * error sends status 0 with no image. A success sends status 1 plus the returned Bitmap as a
 * Base64 JPEG. A JSONException while building the message is logged, and nothing is sent.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Base64;

import com.milatro.call.MilatroCall2;
import com.milatro.exception.MilatroError;
import com.milatro.messaging.listeners.CallbackListener;

import java.io.ByteArrayOutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class CaptureResultListener extends CallbackListener {

    public final String recipient;
    public final String requestId;
    public final MilatroCall2 call;

    public CaptureResultListener(MilatroCall2 call, String requestId, String recipient) {
        this.call = call;
        this.requestId = requestId;
        this.recipient = recipient;
    }

    @Override
    public void onError(MilatroError error) {
        super.onError(error);
        JSONObject json;
        try {
            json = new JSONObject();
            json.put("type", "capture-result");
            json.put("requestId", requestId);
            json.put("status", 0);
            call.client.sendCustomMessage(recipient, json, new CaptureErrorSentListener());
        } catch (JSONException ex) {
            Logger.getLogger(MilatroCall2.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        JSONObject json;
        Bitmap bitmap = (Bitmap) obj;
        try {
            json = new JSONObject();
            json.put("type", "capture-result");
            json.put("requestId", requestId);
            json.put("status", 1);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 70 on the 0 to 100 JPEG scale; the bytes collect in the in-memory stream
            // that the next line reads back.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
            // NO_WRAP keeps the Base64 text free of line breaks, so the image-base64 value is one
            // unbroken string.
            String base64Image = Base64.encodeToString(stream.toByteArray(),
                    Base64.NO_WRAP);
            json.put("image-base64", base64Image);
            call.client.sendCustomMessage(recipient, json, new CaptureSentListener());
        } catch (JSONException ex) {
            Logger.getLogger(MilatroCall2.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
