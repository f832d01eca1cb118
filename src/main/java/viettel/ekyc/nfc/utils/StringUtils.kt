/*
 * Text helpers: convertString keeps the trimmed text before the first separator, removes one
 * string from it, then strips diacritics through NFD decomposition and a regex removal.
 */
package viettel.ekyc.nfc.utils

import java.text.Normalizer

import app.strings.ngun

internal object StringUtils {

    fun convertString(input: String): String {
        val splits =  input.split(ngun.fwxn(360)).map { it.trim() }.firstOrNull()
        val x = splits?.let { removeDiacritics(it.replace(ngun.fwxn(362), "")) }
        return x ?: ""
    }

    fun removeDiacritics(input: String): String {
        val plain = Normalizer.normalize(input, Normalizer.Form.NFD)
        return plain.replace(ngun.fwxn(363).toRegex(), "")
    }
}
