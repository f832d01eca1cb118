/*
 * Wraps an exception raised while parsing DG13, keeping the raw nullable string.
 */
package viettel.ekyc.nfc

class DG13ParseException(cause: Exception, val dg13Raw: String?) : Exception(cause)
