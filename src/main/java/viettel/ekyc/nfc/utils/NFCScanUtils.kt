/*
 * Turns DG13 bytes into DG13Data in one of two ways. The first way reads ASN.1: it takes the
 * tagged object, opens its sequence, picks the largest set in it, and maps each inner sequence by
 * its leading integer tag. If that returns null, the second way splits raw bytes from offset 30
 * into text runs and picks fields by their position. addElementToMainSet stands apart from
 * parsing: it copies a set and replaces the entry for tag 2.
 */
package viettel.ekyc.nfc.utils

import java.math.BigInteger
import java.text.Normalizer
import java.util.ArrayList
import java.util.Enumeration

import app.strings.ngun

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1InputStream
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.DERPrintableString
import org.bouncycastle.asn1.DLSequence
import org.bouncycastle.asn1.DLSet
import org.bouncycastle.asn1.DLTaggedObject

internal object NFCScanUtils {
    // Both filled in by ngun.uaya when the class is initialised
    @JvmField
    val errorMessage: String? = null
    @JvmField
    val fieldDelimiter: String? = null

    init {
        ngun.uaya(NFCScanUtils::class.java, 19493, 19494)
    }

    /**
     * Returns null when the stream is empty, when the top object is not a DLTaggedObject, when its
     * base is not a sequence, or when the sequence holds no DLSet. Otherwise it returns DG13Data,
     * with null for each tag that is missing. Exceptions thrown by readObject on malformed bytes
     * are not caught here, so they propagate out of parse.
     */
    private fun parseWithAsn1(bytes: ByteArray): DG13Data? {
        val asn1Stream = ASN1InputStream(bytes.inputStream())
        val primitive = asn1Stream.readObject() ?: return null

        val tagged = primitive as? DLTaggedObject ?: return null
        val base = tagged.baseObject as? ASN1Sequence ?: return null
        val dlsets = base.objects.toList().filterIsInstance<DLSet>()
        // Ties go to the first set of that size, so sets of 2 and 15 elements pick the 15-element
        // one.
        val mainSet = dlsets.maxByOrNull { it.size() } ?: return null
        var maTheThe: String? = null
        var tag2Value: String? = null
        var serial: String? = null
        var tag4Value: String? = null
        var name2: String? = null
        var birthday: String? = null
        var sex: String? = null
        var nationality: String? = null
        var ethnic: String? = null
        var religion: String? = null
        var tag11Value: String? = null
        var tag12Value: String? = null
        var address: String? = null
        var tag13Value: String? = null
        var hometown: String? = null
        var tag14Value: String? = null

        // Each entry is expected to be [tag, value, ...], and entries that are not sequences are
        // skipped. If a tag repeats, the later entry overwrites the earlier value.
        for (element in mainSet.objects.toList()) {
            if (element !is DLSequence) continue

            val innerElements = element.objects.toList()
            if (innerElements.isEmpty()) continue

            // Null in gives null out; otherwise the value is stringified, NFC-normalized and
            // trimmed.
            fun Any?.getString(): String? = this?.toString()
                ?.let { Normalizer.normalize(it, Normalizer.Form.NFC).trim() }
            // Sequences and sets are unwrapped one level, to their first element. Any other
            // encodable loses its first and last character only when both match the two given
            // strings; that text is trimmed before the stripping, not after it. Non-ASN.1 values
            // give null.
            fun Any?.getNestedString(): String? = when (this) {
                is DLSequence -> this.objects.toList().firstOrNull().getString()
                is DLSet -> this.objects.toList().firstOrNull().getString()
                is ASN1Encodable -> {
                    val s = this.toString().trim()
                    if (s.length >= 2 && s.startsWith(ngun.fwxn(1944)) && s.endsWith(ngun.fwxn(1945))) {
                        Normalizer.normalize(s.substring(1, s.length - 1), Normalizer.Form.NFC)
                    } else {
                        Normalizer.normalize(s, Normalizer.Form.NFC)
                    }
                }
                else -> null
            }

            // The first element holds the tag number, the value follows it
            when (innerElements.first().toString().toIntOrNull()) {
                1 -> maTheThe = innerElements.getOrNull(1).getString()
                2 -> tag2Value = innerElements.getOrNull(1)?.toString()
                    ?.let { Normalizer.normalize(it, Normalizer.Form.NFC).trim() }
                // Tags 3, 11, 12 and 15 keep the raw toString() result, with no NFC normalization
                // or trimming.
                3 -> serial = innerElements.getOrNull(1)?.toString()
                4 -> tag4Value = innerElements.getOrNull(1).getString()
                5 -> name2 = innerElements.getOrNull(1).getString()
                6 -> birthday = innerElements.getOrNull(1).getString()
                7 -> sex = innerElements.getOrNull(1).getString()
                8 -> nationality = innerElements.getOrNull(1).getString()
                9 -> ethnic = innerElements.getOrNull(1).getString()
                10 -> religion = innerElements.getOrNull(1).getString()
                11 -> tag11Value = innerElements.getOrNull(1)?.toString()
                12 -> tag12Value = innerElements.getOrNull(1)?.toString()
                // With two elements, only tag13Value is set. With three, element 1 goes to address
                // and element 2 to tag13Value. With any other count, both stay as they were.
                13 -> {
                    if (innerElements.size == 2) {
                        val normalized = innerElements[1].getNestedString()
                        tag13Value = normalized
                    } else if (innerElements.size == 3) {
                        val normalizedAddress = innerElements[1].getNestedString()
                        val normalizedNew = innerElements[2].getNestedString()
                        address = normalizedAddress
                        tag13Value = normalizedNew
                    }
                }
                14 -> {
                    // A missing or blank value yields "", which sends the code to the nested
                    // fallback. With a single-element entry, alt is null, so tag14Value becomes
                    // null.
                    val raw = innerElements.getOrNull(1)?.toString()?.trim() ?: ""
                    if (raw.isEmpty()) {
                        val alt = if(innerElements.size >= 2) innerElements[1].getNestedString() else null
                        tag14Value = alt
                    } else {
                        tag14Value = Normalizer.normalize(raw, Normalizer.Form.NFC)
                    }                    }
                15 -> hometown = innerElements.getOrNull(1)?.toString()
            }
        }
        // The arguments are positional: address comes before tag13Value, and tag14Value comes
        // last, after hometown.
        return DG13Data(
            maTheThe,
            tag2Value,
            serial,
            tag4Value,
            name2,
            birthday,
            sex,
            nationality,
            ethnic,
            religion,
            tag11Value,
            tag12Value,
            address,
            tag13Value,
            hometown,
            tag14Value
        )
    }

    fun parse(data: ByteArray): DG13Data? {
        // The byte fallback runs only when the ASN.1 path returns null, not when it throws.
        return parseWithAsn1(data) ?: parseWithByteArray(data)
    }

    /**
     * The length must be strictly greater than end, so "ab" with 2 stays "ab" while "abc" becomes
     * "a". Null passes through.
     */
    private fun safeTrimEnd(string: String?, end: Int): String? {
        return if (string != null && string.length > end) {
            string.dropLast(end)
        } else {
            string
        }    }

    private fun safeTrimBoth(string: String?, start: Int,end: Int): String? {
        // This trims only when length exceeds start + end: "abcd" with (1, 2) gives "b", and "abc"
        // is returned unchanged.
        return if (string != null && string.length > end + start) {
            string.dropLast(end).drop(start)
        } else {
            string
        }    }

    /**
     * This drains the enumeration, so the enumeration cannot be read a second time.
     */
    private fun <T> Enumeration<T>.toList(): List<T> {
        val list = ArrayList<T>()
        while (hasMoreElements()) {
            list.add(nextElement())
        }
        return list
    }

    /**
     * Any two-element sequence whose first item is ASN1Integer 2 is replaced by the same new
     * two-string sequence; every other element is copied unchanged. A null set gives an empty set.
     * An element that is not ASN1Encodable makes the cast throw.
     */
    fun addElementToMainSet(mainSetElement: DLSet?): DLSet {
        val v = ASN1EncodableVector().apply {
            add(ASN1Integer(2))
        }

        val pt = ASN1EncodableVector().apply {
            add(DERPrintableString(ngun.fwxn(1947)))
            add(DERPrintableString(ngun.fwxn(1948)))
        }
        val theSau = DLSequence(pt)

        val result = ASN1EncodableVector()
        mainSetElement?.objects?.toList()?.forEach { element ->
            val next = element as ASN1Encodable
            if (next is ASN1Sequence &&
                next.size() == 2 &&
                next.getObjectAt(0) is ASN1Integer &&
                (next.getObjectAt(0) as ASN1Integer).value == BigInteger.valueOf(2)
            ) {
                result.add(theSau)
            } else {
                result.add(next)
            }
        }
        val finalSet = DLSet(result)

        return finalSet
    }

    private fun parseWithByteArray(bytes: ByteArray): DG13Data? {
        try {
            // Input shorter than 31 bytes fails at index 30, and the catch then returns null.
            val unsignedBytes = bytes.map { it.toUByte() }
            val values = ArrayList<String>()
            val myDate = ArrayList<UByte>()
            // flag is true while inside a run. A byte below 30 closes the run, which is decoded
            // with the default charset and kept if non-empty. Further low bytes are skipped until
            // a byte of 30 or more starts the next run. A run still open at the last byte is never
            // added. Example: 0x41 0x42 0x05 0x06 0x43 0x01 gives ["AB", "C"].
            var flag = true
            var index = 30
            // From offset 30 on, runs of bytes >= 30 are the values, smaller bytes separate them
            do {
                val current = unsignedBytes[index]
                if (flag) {
                    if (current < 30u) {
                        val normalized = Normalizer.normalize(
                            String(myDate.toUByteArray().toByteArray()),
                            Normalizer.Form.NFC
                        )
                        if (normalized.isNotEmpty()) {
                            values.add(normalized)
                        }
                        myDate.clear()
                        flag = false
                    } else {
                        myDate.add(current)
                    }
                } else if (current >= 30u) {
                    myDate.add(current)
                    flag = true
                }
                index++
            } while (index < unsignedBytes.size)

            // Indexes 0 to 5 each lose their last character after the alphaNumericOnly call and
            // trimming; index 2 skips alphaNumericOnly.
            val maTheThe = safeTrimEnd(
                values.getOrNull(0)
                    ?.alphaNumericOnly()
                    ?.trim(), 1
            )
            val entry = safeTrimEnd(
                values.getOrNull(1)
                    ?.alphaNumericOnly()
                    ?.trim(), 1
            )
            val entryDate = safeTrimEnd(values.getOrNull(2)?.trim(), 1)
            val entryName = safeTrimEnd(
                values.getOrNull(3)
                    ?.alphaNumericOnly()
                    ?.trim(), 1
            )
            val entryAddress1 = safeTrimEnd(
                values.getOrNull(4)
                    ?.alphaNumericOnly()
                    ?.trim(), 1
            )
            val entryAddress2 = safeTrimEnd(
                values.getOrNull(5)
                    ?.alphaNumericOnly()
                    ?.trim(), 1
            )
            var entryAddress3 = values.getOrNull(6)

            // Keeps the text before the first fieldDelimiter. If fieldDelimiter is null, !!
            // throws, and the whole parse returns null.
            var serial = entryAddress3?.alphaNumericOnly()?.trim()?.split(fieldDelimiter!!)?.getOrNull(0)

            var name = values.getOrNull(7)?.trim()

            // An empty name makes substring throw, which leads to null. A first character that
            // passes isLetters loses only the last two characters; any other loses the first
            // character as well.
            if ((name?.substring(0, 1)).isLetters()) {
                var name2 = name
                name2 = safeTrimEnd(name2, 2)
                name = name2
            } else {
                var name2 = name
                name2 = safeTrimBoth(name2, 1, 2)
                name = name2
            }

            // dateZone drops 1 leading and 2 trailing characters, and nextZone drops 1 of each.
            var dateZone = safeTrimBoth(values.getOrNull(8)?.trim(), 1, 2)

            var nextZone = safeTrimBoth(values.getOrNull(9)?.trim(), 1, 1)

            val sex = safeTrimEnd(values.getOrNull(10)?.trim(), 1)

            val nationality = safeTrimEnd(values.getOrNull(11)?.trim(), 2)

            // Indexes 12 and 15 are never read.
            var _yPath = values.getOrNull(13)?.split(fieldDelimiter!!)?.getOrNull(0)
            var _zPath = values.getOrNull(14)?.split(fieldDelimiter!!)?.getOrNull(0)

            var hometown = safeTrimEnd(
                values.getOrNull(16)
                    ?.alphaNumericOnly()
                    ?.trim(), 1
            )

            var ethnic: String? = null

            // A hometown value that passes isNumeric with 7 to 15 characters, such as "012345678"
            // (9 characters), is moved to ethnic, and hometown is cleared. Otherwise ethnic is
            // read from index 17.
            if (hometown != null) {
                if (hometown.isNumeric() && hometown.length in 7..15) {
                    ethnic = hometown
                    hometown = null
                } else {
                    ethnic = safeTrimEnd(
                        values.getOrNull(17)
                            ?.alphaNumericOnly()
                            ?.trim(), 1
                    )
                }
            }

            if (ethnic != null) {
                // An ethnic value that fails the digit and length check is read again from index
                // 17 only when there are exactly 18 values, and that second read is not checked;
                // in every other case it becomes null.
                if (!ethnic.isNumeric() || ethnic.length <= 6 || ethnic.length >= 16) {
                    if(values.size == 18) {
                        ethnic = safeTrimEnd(
                            values.getOrNull(17)
                                ?.alphaNumericOnly()
                                ?.trim(), 1
                        )
                    } else {
                        ethnic = null
                    }
                }
            }

            return DG13Data(
                maTheThe,
                entry, entryDate, entryName, entryAddress1, entryAddress2, serial, name, dateZone, nextZone,
                sex, nationality, _yPath, _zPath, ethnic, hometown
            );
        } catch (e: Exception) {

            // Any exception, including an index or !! failure, makes parse return null.
            return null
        }
    }
}
