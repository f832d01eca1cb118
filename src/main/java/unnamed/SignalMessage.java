/*
 * Signalling message made of a short type code, an optional JSON body and the raw body bytes with
 * their length. A receiver fills rawBody and contentLength and then calls parseBody to build json;
 * a sender adds fields with put, which creates json on first use. Getters fall back to defaults
 * when there is no JSON, and toString labels the body with the RequestType name when the code is
 * known.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

import strings.StringPool;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SignalMessage {
    public static final byte[] defaultBytes = StringPool.get(894).getBytes();
    public JSONObject json = null;
    public byte[] rawBody = new byte[0];
    public int contentLength = 0;
    public short type = 0;

    public SignalMessage() {
    }

    public SignalMessage(RequestType type) {
        this.type = type.code;
    }

    public SignalMessage(short type) {
        this.type = type;
    }

    public final void put( Object value, String key) {
        if (this.json == null) {
            this.json = new JSONObject();
        }
        try {
            this.json.put(key, value);
        } catch (JSONException e) {
            Logger.getLogger(SignalMessage.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    /**
     * Throwing getters: with no JSON they return false or null, but a missing or mistyped key
     * throws JSONException.
     */
    public final boolean getBoolean( String key) throws JSONException {
        if (this.json != null) {
            return this.json.getBoolean(key);
        }
        return false;
    }

    /**
     * A missing key is logged and gives null rather than throwing.
     */
    public final Object get( String key) {
        try {
            return this.json.get(key);
        } catch (JSONException e) {
            Logger.getLogger(SignalMessage.class.getName()).log(Level.SEVERE, null, e);
            return null;
        }
    }

    public final Integer getInt( String key) throws JSONException {
        if (this.json != null) {
            return this.json.getInt(key);
        }
        return null;
    }

    public final String getString( String key) throws JSONException {
        if (this.json != null) {
            return this.json.getString(key);
        }
        return null;
    }

    /**
     * optInt gives 0 for a missing or non-numeric key, just as when there is no JSON.
     */
    public final Integer getIntOrZero( String key) {
        if (this.json != null) {
            return this.json.optInt(key);
        }
        return 0;
    }

    /**
     * With JSON present a missing key yields null, but with no JSON the result is an empty array;
     * the object getter below behaves the same way.
     */
    public final JSONArray getJsonArray( String key) {
        if (this.json != null) {
            return this.json.optJSONArray(key);
        }
        return new JSONArray();
    }

    public final JSONObject getJsonObject( String key) {
        if (this.json != null) {
            return this.json.optJSONObject(key);
        }
        return new JSONObject();
    }

    public final String getStringOrEmpty( String key) {
        if (this.json != null) {
            return this.json.optString(key);
        }
        return "";
    }

    /**
     * Does nothing when contentLength is zero or less, even if rawBody holds bytes. A UTF-8 parse
     * failure is retried with the platform default charset; the first error is logged either way,
     * and if the retry also fails json keeps its prior value.
     */
    public final void parseBody() {
        if (this.contentLength > 0) {
            try {
                this.json = new JSONObject(new String(this.rawBody, StandardCharsets.UTF_8));
            } catch (JSONException e) {
                try {
                    this.json = new JSONObject(new String(this.rawBody));
                } catch (JSONException e2) {
                    Logger.getLogger(SignalMessage.class.getName()).log(Level.SEVERE, null, e2);
                }
                Logger.getLogger(SignalMessage.class.getName()).log(Level.SEVERE, null, e);
            }
        }
    }

    @Override
    @NonNull
    public final String toString() {
        String body;
        if (this.json != null) {
            body = this.json.toString();
        } else {
            body = new String(this.rawBody);
        }
        // Known codes print their RequestType and unknown ones the raw number; the body is the
        // JSON text if present, else rawBody decoded with the default charset.
        if (RequestType.codeMap.get((int) this.type) != null) {
            StringBuilder sb = new StringBuilder(StringPool.get(895));
            sb.append((RequestType) RequestType.codeMap.get(Integer.valueOf(this.type)));
            sb.append(StringPool.get(896));
            sb.append(body);
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder(StringPool.get(895));
        sb2.append(this.type);
        sb2.append(StringPool.get(897));
        sb2.append(body);
        return sb2.toString();
    }
}
