/*
 * Names of tracking events, grouped by onboarding step: selfie capture and its guide popups, ID
 * card capture, MRZ reading and card preview. Most are const val strings, which the compiler
 * copies into each use, so reading them never loads the object. The two nullable @JvmField fields
 * are real static fields read at runtime, and their values come from the init block, which runs
 * when EventName is first initialized.
 */
package com.jalrolix.ekyc.tracking

import strings.StringLoader

object EventName {
    const val FACE_CAPTURE_RECORD_RESULT =
        "Onboarding_eKYCselfie_view_selfie_system_log_info"

    const val FACE_CAPTURE_RECORD_RESULT_WARNING =
        "Onboarding_eKYCselfie_view_selfie_advanced_warning"

    const val FACE_CAPTURE_SHOW = "Onboarding_eKYCselfie_view_selfie_app_view_selfie"

    /**
     * Declared null here rather than const, so callers read whatever value the init block stores
     * when EventName is first used.
     */
    @JvmField
    val FACE_CAPTURE_SHOW_WARNING: String? = null

    const val CARD_CAPTURE_SWITCH_AUTO_CAPTURE ="Onboarding_eKYCidcard_view_idcard_user_button_auto"

    const val CARD_CAPTURE_SHOW_WARNING = "Onboarding_eKYCidcard_view_idcard_app_view_warning"

    const val CARD_CAPTURE_SHOW =
        "Onboarding_eKYCidcard_view_idcard_app_view_takephoto"

    const val CARD_CAPTURE_MRZ_PROCESS =
        "Onboarding_eKYCidcard_mrz_result"

    const val CARD_CAPTURE_MRZ_SUCCESS =
        "Onboarding_eKYCidcard_mrz_result"

    const val CARD_CAPTURE_MRZ_TIMEOUT =
        "Onboarding_eKYCidcard_view_idcard_app_view_mrz_timeout"


    const val FACE_GUIDE_SHOW = "Onboarding_eKYCselfie_popup_intro_app_view_intro"

    const val FACE_GUIDE_CLICK_START = "Onboarding_eKYCselfie_popup_intro_user_button_start"
    const val Onboarding_eKYCselfie_view_selfie_user_button_takeagain = "Onboarding_eKYCselfie_view_selfie_user_button_takeagain"
    const val Onboarding_eKYCselfie_view_selfie_user_button_use = "Onboarding_eKYCselfie_view_selfie_user_button_use"
    const val Onboarding_eKYCselfie_view_selfie_user_button_exit = "Onboarding_eKYCselfie_view_selfie_user_button_exit"

    const val FACE_CAPTURE_GUIDE_POPUP_CLICK_CONFIRM = "Onboarding_eKYCselfie_popup_rules_user_button_confirm"

    const val FACE_CAPTURE_GUIDE_POPUP_SHOW = "Onboarding_eKYCselfie_popup_rules_app_popup_list"

    const val CARD_CAPTURE_GUIDE_HC_POPUP_SHOW = "Onboarding_eKYCidcard_popup_rules_app_popup_rules"

    const val CARD_CAPTURE_GUIDE_HC_POPUP_CLICK_UNDERSTAND = "Onboarding_eKYCidcard_popup_rules_user_button_confirm"

    /**
     * Same pattern as FACE_CAPTURE_SHOW_WARNING: null at declaration, set during object
     * initialization, read from the field at runtime.
     */
    @JvmField
    val CARD_PREVIEW_SHOW: String? = null

    const val CARD_PREVIEW_CLICK_BUTTON_TAKE_AGAIN =
        "Onboarding_eKYCidcard_popup_photoofidcard_user_button_takeagain"

    const val CARD_PREVIEW_CLICK_BUTTON_CONFIRM =
        "Onboarding_eKYCidcard_popup_photoofidcard_user_button_confirm"

    const val CARD_PREVIEW_CLICK_BUTTON_BACK =
        "Onboarding_eKYCidcard_popup_photoofidcard_user_button_back"

    // Fills the fields left null above at class initialization.
    init {
        // Runs once, when EventName is first initialized, which a read of either @JvmField field
        // triggers.
        StringLoader.load(EventName::class.java, 46657, 46658)
    }
}
