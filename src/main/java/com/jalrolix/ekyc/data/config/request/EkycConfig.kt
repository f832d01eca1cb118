package com.jalrolix.ekyc.data.config.request

import android.os.Parcelable
import com.jalrolix.ekyc.libs.scanner.config.ImageResultType
import kotlinx.parcelize.Parcelize

/**
 * The settings EkycConfigBuilder.build hands to the SDK; MainActivity receives it in its intent and
 * the component gives it to every screen.
 */
@Parcelize
data class EkycConfig(
    val clientCode: String,
    val token: String,
    val userId: String?,
    val userIdType: UserIdType?,
    val requestId: String?,
    val xRequestId: String?,
    val proxyUrl: String?,
    val flowType: FlowType,
    val sdkType: SdkType,
    val uiFlowType: UiFlowType,
    val faceChecks: List<FaceCheck>,
    val imageResultType: ImageResultType,
    val advancedLiveness: Boolean,
    val advancedMatching: Boolean,
    val advancedLivenessConfig: AdvancedLivenessConfig,
    val frontIdCardId: String?,
    val showCardHelp: Boolean,
    val showIconFaceHelp: Boolean,
    val enableVoiceHelp: Boolean,
    val isDebug: Boolean,
    val volumePercentage: Float,
    val timeHoldQR: Long,
    val idCardBoxPercentage: Float,
) : Parcelable {
    /** The kind of user id sent with a request; its lower-case name goes to the server. */
    enum class UserIdType {
        PHONE, ISDN, EMAIL
    }

    /** What the normal flow does on the server; its lower-case name is sent as the request type. */
    enum class FlowType {
        KYC_FULL, ID_CARD_FULL, FACE_FULL, FACE_SEARCH
    }

    /** A UI-only SDK runs the screens without the SDK's own server calls. */
    enum class SdkType(val isUIOnly: Boolean) {
        NORMAL(false), UI_ONLY(true)
    }

    /** The screen a UI-only run captures. */
    enum class UiFlowType {
        ID_CARD_FRONT, ID_CARD_BACK, FACE, FACE_ADVANCED, QR_CODE
    }

    /** The face checks the face-full request asks the server for. */
    enum class FaceCheck {
        QUALITY, LIVENESS, SAVE, UPDATE, SEARCH
    }

    fun isFaceQuality() = FaceCheck.QUALITY in faceChecks
    fun isFaceLiveness() = FaceCheck.LIVENESS in faceChecks
    fun isFaceSave() = FaceCheck.SAVE in faceChecks
    fun isFaceUpdate() = FaceCheck.UPDATE in faceChecks
    fun isFaceSearch() = FaceCheck.SEARCH in faceChecks
    fun isImageId() = imageResultType == ImageResultType.IMAGE_ID
    fun isAdvancedLiveness() = advancedLiveness
    fun isAdvancedMatching() = advancedMatching
}
