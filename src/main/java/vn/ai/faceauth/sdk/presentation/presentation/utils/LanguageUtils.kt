package vn.ai.faceauth.sdk.presentation.presentation.utils

import android.content.Context
import org.json.JSONObject

/**
 * The text under key in the loaded language JSON; without it, the app's string resource of that
 * name, else the key itself.
 */
fun getTextByKey(context: Context, key: String, jsonLanguage: String?): String {
    if (!jsonLanguage.isNullOrEmpty()) {
        val text = runCatching { JSONObject(jsonLanguage).optString(key) }.getOrNull()
        if (!text.isNullOrEmpty()) {
            return text
        }
    }
    val id = context.resources.getIdentifier(key, "string", context.packageName)
    return if (id != 0) context.getString(id) else key
}
