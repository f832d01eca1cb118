/*
 * Base for coded responses whose fields are marked transient; isSuccess and isFailed both test
 * code against 1.
 */
package viettel.ekyc.nfc.response

abstract class BaseResponse constructor(
    @Transient open val code: Int,
    @Transient open val message: String,
    @Transient open val notice: String? = ""
) {
    companion object {
        const val SUCCESS_CODE: Int = 0
    }

    val isFailed: Boolean
        get() = code != 1

    val isSuccess: Boolean
        get() = code == 1
}
