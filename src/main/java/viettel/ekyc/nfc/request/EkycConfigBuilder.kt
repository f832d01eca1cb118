/*
 * Collects eKYC options through chained setters and turns them into an EkycConfig in build(). Each
 * setter stores one value in a private field and returns the same builder. Calls can therefore
 * come in any order, and a later call overwrites an earlier one. build() first runs
 * validationInput(), which can throw before anything is created. It then fills an empty card-type
 * list with CCCD and passes the chosen fields to the EkycConfig constructor.
 */
package viettel.ekyc.nfc.request

import android.graphics.Color
import strings.StringTable
import viettel.ekyc.nfc.exception.InvalidConfigException

/**
 * Client code and token are required and fixed at construction. The constructor is internal, so a
 * builder can only be created by code inside this module.
 */
class EkycConfigBuilder internal constructor(
    private val clientCode: String,
    private val token: String,
) {
    // optional
    private var requestId: String? = null
    private var xRequestId: String? = null
    private var userId: String? = null
    private var userIdType: EkycConfig.UserIdType? = null
    /**
     * Starts empty; build() replaces an empty list with one holding only CCCD.
     */
    private var idCardTypes: List<EkycConfig.IdCardType> = emptyList()
    /**
     * Unless a setter changes them, the defaults are the full ID-card flow, the NORMAL SDK type
     * and the NFC UI flow.
     */
    private var flowType: EkycConfig.FlowType = EkycConfig.FlowType.ID_CARD_FULL
    private var sdkType: EkycConfig.SdkType = EkycConfig.SdkType.NORMAL
    private var uiFlowType: EkycConfig.UiFlowType = EkycConfig.UiFlowType.UI_NFC
    private var isCardQualityCheck: Boolean = true
    private var isCardSpoofCheck: Boolean = true
    private var idCardAbbr: Boolean = true
    private var isCacheImage: Boolean = false
    private var isImageId: Boolean = false
    private var skipConfirmScreen: Boolean = false
    private var isDebug: Boolean = false
    private var isNfc: Boolean = false
    private var nfcUiConfig: NfcUiConfig? = null
    /**
     * Chip data verification is the default NFC check.
     */
    private var nfcVerifyOption: EkycConfig.NfcVerifyOption = EkycConfig.NfcVerifyOption.CHIP_DATA_VERIFY
    private var showHelp: Boolean = true
    private var frontIdCardId: String? = null

    // Add auto-capture property
    private var autoCaptureMode: Boolean = true
    private var showAutoCaptureButton: Boolean = true

    private var proxyUrl: String? = null

    /**
     * Default colours are parsed from string-table entries when the builder is constructed.
     * Color.parseColor throws IllegalArgumentException for a string it cannot read as a colour, so
     * construction itself can fail.
     */
    private var backgroundColor = Color.parseColor(StringTable.lookup(5927))
    private var textColor = Color.WHITE
    private var popupBackgroundColor = Color.parseColor(StringTable.lookup(5928))
    private var buttonColor = Color.parseColor(StringTable.lookup(5929))
    private var flash = true
    private var zoom = 1
    private var enableVoiceHelp = true

    /**
     * Like every setter here, this stores the value and returns this builder so calls can be
     * chained.
     */
    fun setRequestId(requestId: String): EkycConfigBuilder {
        this.requestId = requestId
        return this
    }

    fun setXRequestId(xRequestId: String): EkycConfigBuilder {
        this.xRequestId = xRequestId
        return this
    }

    fun setProxyUrl(proxyUrl: String): EkycConfigBuilder {
        this.proxyUrl = proxyUrl
        return this
    }

    fun setUserId(userId: String): EkycConfigBuilder {
        this.userId = userId
        return this
    }

    fun setUserIdType(userIdType: EkycConfig.UserIdType): EkycConfigBuilder {
        this.userIdType = userIdType
        return this
    }

    /**
     * Keeps the caller's list reference. build() never mutates that list, because += on this
     * read-only List variable assigns a new list.
     */
    fun setIdCardTypes(idType: List<EkycConfig.IdCardType>): EkycConfigBuilder {
        this.idCardTypes = idType
        return this
    }

    fun setFlowType(flowType: EkycConfig.FlowType): EkycConfigBuilder {
        this.flowType = flowType
        return this
    }

    fun setSdkType(sdkType: EkycConfig.SdkType): EkycConfigBuilder {
        this.sdkType = sdkType
        return this
    }

    fun setUiFlowType(uiFlowType: EkycConfig.UiFlowType): EkycConfigBuilder {
        this.uiFlowType = uiFlowType
        return this
    }

    fun isIdCardQuality(isCardQualityCheck: Boolean): EkycConfigBuilder {
        this.isCardQualityCheck = isCardQualityCheck
        return this
    }

    fun isIdCardSpoof(isCardSpoofCheck: Boolean): EkycConfigBuilder {
        this.isCardSpoofCheck = isCardSpoofCheck
        return this
    }

    fun setIdCardAbbr(idCardAbbr: Boolean): EkycConfigBuilder {
        this.idCardAbbr = idCardAbbr
        return this
    }

    fun isCacheImage(isCacheImage: Boolean): EkycConfigBuilder {
        this.isCacheImage = isCacheImage
        return this
    }

    fun isImageId(isImageId: Boolean): EkycConfigBuilder {
        this.isImageId = isImageId
        return this
    }

    fun setSkipConfirmScreen(showConfirmScreen: Boolean): EkycConfigBuilder {
        this.skipConfirmScreen = showConfirmScreen
        return this
    }

    fun setBackgroundColor(color: Int): EkycConfigBuilder {
        this.backgroundColor = color
        return this
    }

    fun setTextColor(color: Int): EkycConfigBuilder {
        this.textColor = color
        return this
    }

    fun setPopupBackgroundColor(color: Int): EkycConfigBuilder {
        this.popupBackgroundColor = color
        return this
    }

    fun setButtonColor(color: Int): EkycConfigBuilder {
        this.buttonColor = color
        return this
    }

    fun setShowFlashButton(flash: Boolean): EkycConfigBuilder {
        this.flash = flash
        return this
    }

    /**
     * Stored as given, with no range check here.
     */
    fun setZoom(zoom: Int): EkycConfigBuilder {
        this.zoom = zoom
        return this
    }

    fun setEnableVoiceHelp(enableVoiceHelp: Boolean): EkycConfigBuilder {
        this.enableVoiceHelp = enableVoiceHelp
        return this
    }

    fun setDebug(isDebug: Boolean): EkycConfigBuilder {
        this.isDebug = isDebug
        return this
    }

    fun setNfc(isNfc: Boolean): EkycConfigBuilder {
        this.isNfc = isNfc
        return this
    }

    fun setNfcUiConfig(nfcUiConfig: NfcUiConfig): EkycConfigBuilder {
        this.nfcUiConfig = nfcUiConfig
        return this
    }

    fun setNfcVerifyOption(nfcVerifyOption: EkycConfig.NfcVerifyOption): EkycConfigBuilder {
        this.nfcVerifyOption = nfcVerifyOption
        return this
    }

    fun setShowHelp(showHelp: Boolean): EkycConfigBuilder {
        this.showHelp = showHelp
        return this
    }

    fun setShowAutoCaptureButton(showAutoCaptureButton: Boolean): EkycConfigBuilder {
        this.showAutoCaptureButton = showAutoCaptureButton
        return this
    }

    /**
     * Bat tat mat chup tu dong (Default = true)
     * false: manual
     * true: auto
     */
    fun setAutoCaptureMode(isOn: Boolean): EkycConfigBuilder {
        this.autoCaptureMode = isOn
        return this
    }

    fun setFrontIdCardId(frontIdCardId: String): EkycConfigBuilder {
        this.frontIdCardId = frontIdCardId
        return this
    }

    @Throws(InvalidConfigException.InvalidNfcUiConfig::class, InvalidConfigException.MissingNfcUiConfig::class)
    private fun validationInput() {
        // These checks apply only when the SDK type is UI-only and the UI flow is NFC. Every other
        // combination passes without looking at nfcUiConfig.
        if (sdkType.isUIOnly && uiFlowType.isNfc) {
            // sdk type nfc
            nfcUiConfig ?: throw InvalidConfigException.MissingNfcUiConfig
            // After the null check above, run works on a non-null config. An idNumber of three
            // characters or fewer, for example "123", throws InvalidNfcUiConfig, while "1234"
            // passes.
            nfcUiConfig?.run {
                if (this.idNumber.length <= 3) throw InvalidConfigException.InvalidNfcUiConfig
            }
        }
    }

    /**
     * Triển khai build config
     */
    @Throws(InvalidConfigException.InvalidNfcUiConfig::class, InvalidConfigException.MissingNfcUiConfig::class)
    fun build(): EkycConfig {
        // Validation runs first, so an invalid combination throws before any default is filled in
        // or the config is created.
        validationInput()
        if (idCardTypes.isEmpty()) {
            // Reassigns the field to a new list holding CCCD, so this default stays in the builder
            // for later build() calls.
            idCardTypes += setOf(EkycConfig.IdCardType.CCCD)
        }
        // EkycConfig receives these sixteen values. Optional ids, user id type and proxyUrl are
        // passed as null when their setters were never called.
        return EkycConfig(
            clientCode = clientCode,
            userId = userId,
            userIdType = userIdType,
            requestId = requestId,
            xRequestId = xRequestId,
            token = token,
            proxyUrl = proxyUrl,
            idCardTypes = idCardTypes,
            flowType = flowType,
            sdkType = sdkType,
            uiFlowType = uiFlowType,
            showHelp = showHelp,
            isDebug = isDebug,
            isNfc = isNfc,
            nfcUiConfig = nfcUiConfig,
            nfcVerifyOption = nfcVerifyOption,
        )
    }
}
