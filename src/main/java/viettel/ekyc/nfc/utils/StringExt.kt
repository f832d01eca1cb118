package viettel.ekyc.nfc.utils

/** Keeps only letters, digits and spaces. */
internal fun String.alphaNumericOnly(): String = filter { it.isLetterOrDigit() || it == ' ' }

/** True for a non-empty text made only of letters. */
internal fun String?.isLetters(): Boolean = !isNullOrEmpty() && all { it.isLetter() }

/** True for a non-empty text made only of digits. */
internal fun String.isNumeric(): Boolean = isNotEmpty() && all { it.isDigit() }
