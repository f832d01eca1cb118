/*
 * Holds one SessionStore and a private SharedPreferences file, both created on the first
 * getInstance call. saveSession stores a JSON object holding a token and a status under the given
 * key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionStore
{
    public static volatile SessionStore instance = null;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    public static SessionStore getInstance(Context context)
    {
        // The unsynchronized check skips locking once instance is set. The second check inside the
        // lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {

            // The lock is SessionStore.class. context is used only on the first call.
            synchronized (SessionStore.class) {

                if (instance == null) {

                    instance = new SessionStore();
                    preferences = context.getSharedPreferences("com.milatro.android.sdk", Context.MODE_PRIVATE);
                    editor = preferences.edit();
                }
            }
        }

        return instance;
    }

    /**
     * saveSession is static and uses editor directly, so getInstance must have run first;
     * otherwise editor is null and putString throws NullPointerException.
     */
    public static void saveSession(String key, String token, String status)
    {
        JSONObject obj = new JSONObject();
        String json = null;

        try {

            obj.put("token", token);
            obj.put("status", status);
            json = obj.toString();

        } catch (JSONException ex) {
            Logger.getLogger(SessionStore.class.getName()).log(Level.SEVERE, null, ex);
        }

        editor.putString(key, json);
        // commit writes synchronously, so the caller blocks until the write completes; its boolean
        // result is discarded.
        editor.commit();
    }
}
