package viettel.ekyc.nfc.request

/**
 * The settings EkycConfigBuilder.build hands to the SDK.
 */
data class EkycConfig(
    val clientCode: String,
    val userId: String?,
    val userIdType: UserIdType?,
    val requestId: String?,
    val xRequestId: String?,
    val token: String,
    val proxyUrl: String?,
    val idCardTypes: List<IdCardType>,
    val flowType: FlowType,
    val sdkType: SdkType,
    val uiFlowType: UiFlowType,
    val showHelp: Boolean,
    val isDebug: Boolean,
    val isNfc: Boolean,
    val nfcUiConfig: NfcUiConfig?,
    val nfcVerifyOption: NfcVerifyOption,
) {
    /** The kind of user id sent with a request; its lower-case name goes to the server. */
    enum class UserIdType

    enum class IdCardType {
        CCCD
    }

    enum class FlowType {
        ID_CARD_FULL
    }

    /** A UI-only SDK runs the screens without the SDK's own server calls. */
    enum class SdkType(val isUIOnly: Boolean) {
        NORMAL(false)
    }

    enum class UiFlowType(val isNfc: Boolean) {
        UI_NFC(true)
    }

    /**
     * What the server checks the chip against; type is the value sent as verify_option. Without
     * a front card image only the chip data can be verified.
     */
    enum class NfcVerifyOption {
        CHIP_DATA_VERIFY;

        val type: String
            get() = name.lowercase()
    }
}
