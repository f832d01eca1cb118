package com.jalrolix.ekyc.data.config.request

import com.jalrolix.ekyc.libs.scanner.config.ImageResultType

/**
 * clientCode and token are required; every other setting is optional and keeps the default shown.
 * Each setter returns this for chaining.
 */
class EkycConfigBuilder(
    private val clientCode: String,
    private val token: String,
) {
    private var userId: String? = null
    private var userIdType: EkycConfig.UserIdType? = null
    private var requestId: String? = null
    private var xRequestId: String? = null
    private var proxyUrl: String? = null
    private var flowType: EkycConfig.FlowType = EkycConfig.FlowType.KYC_FULL
    private var sdkType: EkycConfig.SdkType = EkycConfig.SdkType.NORMAL
    private var uiFlowType: EkycConfig.UiFlowType = EkycConfig.UiFlowType.ID_CARD_FRONT
    private var faceChecks: List<EkycConfig.FaceCheck> = listOf(EkycConfig.FaceCheck.QUALITY, EkycConfig.FaceCheck.LIVENESS)
    private var imageResultType: ImageResultType = ImageResultType.IMAGE_ID
    private var advancedLiveness = false
    private var advancedMatching = false
    private var advancedLivenessConfig = AdvancedLivenessConfig(30, 30, 4, 20)
    private var frontIdCardId: String? = null
    private var showCardHelp = true
    private var showIconFaceHelp = true
    private var enableVoiceHelp = true
    private var isDebug = false
    private var volumePercentage = 0.8f
    private var timeHoldQR = 700L
    private var idCardBoxPercentage = 0.9f

    fun setUserId(userId: String) = apply { this.userId = userId }
    fun setUserIdType(userIdType: EkycConfig.UserIdType) = apply { this.userIdType = userIdType }
    fun setRequestId(requestId: String) = apply { this.requestId = requestId }
    fun setXRequestId(xRequestId: String) = apply { this.xRequestId = xRequestId }
    fun setProxyUrl(proxyUrl: String) = apply { this.proxyUrl = proxyUrl }
    fun setFlowType(flowType: EkycConfig.FlowType) = apply { this.flowType = flowType }
    fun setSdkType(sdkType: EkycConfig.SdkType) = apply { this.sdkType = sdkType }
    fun setUiFlowType(uiFlowType: EkycConfig.UiFlowType) = apply { this.uiFlowType = uiFlowType }
    fun setFaceChecks(faceChecks: List<EkycConfig.FaceCheck>) = apply { this.faceChecks = faceChecks }
    fun setImageResultType(type: ImageResultType) = apply { this.imageResultType = type }
    fun setAdvancedLiveness(on: Boolean) = apply { this.advancedLiveness = on }
    fun setAdvancedMatching(on: Boolean) = apply { this.advancedMatching = on }
    fun setAdvancedLivenessConfig(config: AdvancedLivenessConfig) = apply { this.advancedLivenessConfig = config }
    fun setFrontIdCardId(frontIdCardId: String) = apply { this.frontIdCardId = frontIdCardId }
    fun setShowCardHelp(show: Boolean) = apply { this.showCardHelp = show }
    fun setShowIconFaceHelp(show: Boolean) = apply { this.showIconFaceHelp = show }
    fun setEnableVoiceHelp(on: Boolean) = apply { this.enableVoiceHelp = on }
    fun setDebug(isDebug: Boolean) = apply { this.isDebug = isDebug }
    fun setVolumePercentage(percentage: Float) = apply { this.volumePercentage = percentage }
    fun setTimeHoldQR(millis: Long) = apply { this.timeHoldQR = millis }
    fun setIdCardBoxPercentage(percentage: Float) = apply { this.idCardBoxPercentage = percentage }

    fun build(): EkycConfig = EkycConfig(
        clientCode = clientCode,
        token = token,
        userId = userId,
        userIdType = userIdType,
        requestId = requestId,
        xRequestId = xRequestId,
        proxyUrl = proxyUrl,
        flowType = flowType,
        sdkType = sdkType,
        uiFlowType = uiFlowType,
        faceChecks = faceChecks,
        imageResultType = imageResultType,
        advancedLiveness = advancedLiveness,
        advancedMatching = advancedMatching,
        advancedLivenessConfig = advancedLivenessConfig,
        frontIdCardId = frontIdCardId,
        showCardHelp = showCardHelp,
        showIconFaceHelp = showIconFaceHelp,
        enableVoiceHelp = enableVoiceHelp,
        isDebug = isDebug,
        volumePercentage = volumePercentage,
        timeHoldQR = timeHoldQR,
        idCardBoxPercentage = idCardBoxPercentage,
    )
}
