package viettel.ekyc.nfc.network

/**
 * A value that tidies its own fields; GsonObjectNormalizer calls normalize after reading it and
 * before writing it.
 */
interface Normalizable {
    fun normalize()
}
