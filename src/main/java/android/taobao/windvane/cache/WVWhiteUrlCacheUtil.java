/*
 * Fills a caller's list with compiled regex patterns built from the whitelisted URLs of one page
 * code. When the preset map has entries, the page code's array is taken from it. Otherwise the
 * array is parsed as JSON from the whiteUrl column of the whiteInterceptUrl table row whose
 * miniAppCode matches, and is stored back into a non-null map. Entries that are not strings or not
 * valid regexes are skipped.
 */
package android.taobao.windvane.cache;

import android.content.Context;
import android.database.Cursor;
import android.taobao.windvane.util.TaoLog;
import android.text.TextUtils;

import com.elvalio.module.authorize.AuthorizationManagement;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;

public class WVWhiteUrlCacheUtil {
    public static void loadWhiteUrls(Map<String, JSONArray> presetUrlMap, String saPageCode, ArrayList<Pattern> whiteListPatterns, Context context) {
        // Only a null or empty map sends the lookup to the database; any non-empty map is used as
        // it stands.
        if (presetUrlMap == null || presetUrlMap.size() == 0) {
            JSONArray loadedUrls = null;
            AuthorizationManagement authorizationManagement = AuthorizationManagement.getInstance(context);
            authorizationManagement.getClass();
            if (!TextUtils.isEmpty(saPageCode)) {
                Cursor cursor = authorizationManagement.dbHelper.getReadableDatabase().query("whiteInterceptUrl", new String[]{"whiteUrl"}, "miniAppCode = ?", new String[]{saPageCode}, null, null, null);
                // Only the first matching row is read; JSON that fails to parse leaves loadedUrls
                // null, so nothing is compiled or cached.
                if (cursor != null && cursor.moveToFirst()) {
                    String whiteUrlListJson = cursor.getString(cursor.getColumnIndex("whiteUrl"));
                    try {
                        loadedUrls = new JSONArray(whiteUrlListJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    cursor.close();
                }
            }
            if (loadedUrls != null) {
                compilePatterns(loadedUrls, whiteListPatterns);
                // Storing the array makes the map non-empty, so later calls with the same map take
                // the preset branch.
                if (presetUrlMap != null) {
                    presetUrlMap.put(saPageCode, loadedUrls);
                }
                return;
            }
            return;
        }
        compilePatterns(presetUrlMap.get(saPageCode), whiteListPatterns);
    }

    public static void compilePatterns(JSONArray presetUrls, ArrayList<Pattern> whiteListPatterns) {
        // Each entry is compiled on its own, so one bad element does not stop the rest; failures
        // are logged only in debug mode.
        for (int i = 0; i < presetUrls.length(); i++) {
            try {
                whiteListPatterns.add(Pattern.compile(presetUrls.getString(i)));
            } catch (JSONException e) {
                if (TaoLog.isDebugEnabled()) {
                    TaoLog.debug(e.getMessage());
                }
            } catch (PatternSyntaxException e2) {
                if (TaoLog.isDebugEnabled()) {
                    TaoLog.debug(e2.getMessage());
                }
            }
        }
    }
}
