package com.jalrolix.ekyc.libs.mrz

import org.jmrtd.lds.icao.MRZInfo

/**
 * Turns recognised text into a TD1 machine-readable zone (three lines of 30 characters) and parses
 * it with JMRTD.
 */
object MRZCleaner {
    private const val TD1_LINE_LENGTH = 30

    /**
     * Upper case, spaces dropped, the last three non-empty lines, each cut or filled with '<' to 30
     * characters, joined by newlines.
     */
    fun clean(mrz: String): String {
        val lines = mrz.uppercase().lines()
            .map { line -> line.filterNot { it.isWhitespace() } }
            .filter { it.isNotEmpty() }
            .takeLast(3)
        if (lines.size < 3) {
            throw IllegalArgumentException("MRZ needs three lines, found ${lines.size}")
        }
        return lines.joinToString("\n") { it.take(TD1_LINE_LENGTH).padEnd(TD1_LINE_LENGTH, '<') }
    }

    /**
     * The TD1 zone parsed; with isCheckValidateComposite the document number, birth date and expiry
     * date check digits and the composite check digit must match.
     */
    fun parseAndCleanMrtdTd1(mrz: String, isCheckValidateComposite: Boolean): MRZInfo {
        val lines = mrz.split('\n')
        val info = MRZInfo(lines.joinToString(""))
        if (isCheckValidateComposite) {
            val line1 = lines[0]
            val line2 = lines[1]
            val valid = MRZInfo.checkDigit(line1.substring(5, 14)) == line1[14]
                && MRZInfo.checkDigit(line2.substring(0, 6)) == line2[6]
                && MRZInfo.checkDigit(line2.substring(8, 14)) == line2[14]
                && MRZInfo.checkDigit(line1.substring(5, 30) + line2.substring(0, 7) + line2.substring(8, 15) + line2.substring(18, 29)) == line2[29]
            if (!valid) {
                throw IllegalArgumentException("MRZ check digits do not match")
            }
        }
        return info
    }
}
