package com.jalrolix.ekyc.utils.extension

import com.jalrolix.ekyc.data.config.request.EkycConfig

/** Advanced face capture: the UI-only advanced face screen, or advanced liveness in the normal flow. */
fun EkycConfig.isAdvancedMode(): Boolean =
    if (isUiSDKType()) uiFlowType == EkycConfig.UiFlowType.FACE_ADVANCED else isAdvancedLiveness()

/** The screens run without the SDK's own server calls. */
fun EkycConfig.isUiSDKType(): Boolean = sdkType.isUIOnly

/** Face check against a front card captured before, whose id the config carries. */
fun EkycConfig.FlowType.isFaceFull(): Boolean = this == EkycConfig.FlowType.FACE_FULL

/** Card and face in one run: the face is checked against the card captured in this run. */
fun EkycConfig.FlowType.isKycFull(): Boolean = this == EkycConfig.FlowType.KYC_FULL
