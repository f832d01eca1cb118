/*
 * Wraps an encoding failure as its cause, keeping the nullable dataCollection string.
 */
package viettel.ekyc.nfc

class EncodingException(cause: Exception, val dataCollection: String?) : Exception(cause)
