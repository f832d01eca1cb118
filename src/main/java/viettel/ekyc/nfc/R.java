package viettel.ekyc.nfc;

import app.strings.decoder;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int kyc_color_black = 0;

        static {
            decoder.initFields(color.class, 42362, 42362);
        }

        private color() {
        }
    }

    public static final class dimen {
        public static final int kyc_advanced_guide_image_focus = 0;
        public static final int kyc_advanced_guide_image_unfocus = 0;
        public static final int kyc_border_Large = 0;
        public static final int kyc_border_medium = 0;
        public static final int kyc_border_small = 0;
        public static final int kyc_border_xLarge = 0;
        public static final int kyc_button_height = 0;
        public static final int kyc_button_height_large = 0;
        public static final int kyc_card_header_size = 0;
        public static final int kyc_card_overlay_preview_circle_radius = 0;
        public static final int kyc_common_padding_bottom = 0;
        public static final int kyc_common_zero = 0;
        public static final int kyc_face_bottom_size = 0;
        public static final int kyc_footer_height = 0;
        public static final int kyc_icon_size_default = 0;
        public static final int kyc_icon_size_large = 0;
        public static final int kyc_icon_size_medium = 0;
        public static final int kyc_margin_camera = 0;
        public static final int kyc_margin_padding_default = 0;
        public static final int kyc_margin_padding_default_larger = 0;
        public static final int kyc_margin_padding_default_smaller = 0;
        public static final int kyc_margin_padding_default_smaller_tiny = 0;
        public static final int kyc_margin_padding_extreme_tiny = 0;
        public static final int kyc_margin_padding_huge = 0;
        public static final int kyc_margin_padding_large = 0;
        public static final int kyc_margin_padding_larger = 0;
        public static final int kyc_margin_padding_medium = 0;
        public static final int kyc_margin_padding_medium_larger = 0;
        public static final int kyc_margin_padding_small = 0;
        public static final int kyc_margin_padding_small_larger = 0;
        public static final int kyc_margin_padding_tiny = 0;
        public static final int kyc_margin_padding_tiny_larger = 0;
        public static final int kyc_margin_padding_ultra = 0;
        public static final int kyc_margin_padding_ultra_large = 0;
        public static final int kyc_margin_padding_ultra_tiny = 0;
        public static final int kyc_overlay_item_frame_size = 0;
        public static final int kyc_overlay_item_frame_thickness = 0;
        public static final int kyc_overlay_preview_circle_radius = 0;
        public static final int kyc_overlay_preview_frame_thickness = 0;
        public static final int kyc_radius_default = 0;
        public static final int kyc_radius_default_smaller = 0;
        public static final int kyc_radius_extra = 0;
        public static final int kyc_radius_extra_large = 0;
        public static final int kyc_radius_large = 0;
        public static final int kyc_radius_larger = 0;
        public static final int kyc_radius_medium = 0;
        public static final int kyc_radius_small = 0;
        public static final int kyc_radius_tiny = 0;
        public static final int kyc_scan_overlay_view_hole_margin_bottom = 0;
        public static final int kyc_text_size_default_smaller = 0;
        public static final int kyc_text_size_extreme_tiny = 0;
        public static final int kyc_text_size_gigantic = 0;
        public static final int kyc_text_size_large = 0;
        public static final int kyc_text_size_larger = 0;
        public static final int kyc_text_size_medium = 0;
        public static final int kyc_text_size_normal = 0;
        public static final int kyc_text_size_tiny = 0;
        public static final int kyc_text_size_tiny_larger = 0;
        public static final int kyc_text_size_tiny_medium = 0;
        public static final int kyc_text_size_title = 0;
        public static final int kyc_text_size_title_larger = 0;
        public static final int kyc_text_size_ultra_tiny = 0;

        static {
            decoder.initFields(dimen.class, 32465, 32526);
        }

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int kyc_bg_error_bottom_dialog = 0;
        public static final int kyc_bg_nfc_content = 0;
        public static final int kyc_indicator_selected = 0;
        public static final int kyc_indicator_unselected = 0;
        public static final int kyc_nfc_progress_bar = 0;
        public static final int kyc_nfc_ready_to_scan = 0;
        public static final int kyc_nfc_scan_success = 0;
        public static final int kyc_nfc_scanning = 0;
        public static final int kyc_nfc_success = 0;

        static {
            decoder.initFields(drawable.class, 23254, 23262);
        }

        private drawable() {
        }
    }

    public static final class font {
        public static final int sf_pro_display_bold = 0;
        public static final int sf_pro_display_medium = 0;
        public static final int sf_pro_display_regular = 0;

        static {
            decoder.initFields(font.class, 35763, 35765);
        }

        private font() {
        }
    }

    public static final class id {
        public static final int animationView;
        public static final int btnBottom;
        public static final int nfcProgressBar;
        public static final int parentView = 0;
        public static final int rlBottom;
        public static final int tvDescription;
        public static final int tvTitle;

        static {
            animationView = 0;
            btnBottom = 0;
            nfcProgressBar = 0;
            rlBottom = 0;
            tvDescription = 0;
            tvTitle = 0;
            decoder.initFields(id.class, 38070, 38076);
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int nfc_bottom_sheet;

        static {
            nfc_bottom_sheet = 0;
            decoder.initFields(layout.class, 46342, 46342);
        }

        private layout() {
        }
    }

    public static final class raw {
        public static final int anim_scan_bottom;
        public static final int anim_scan_middle;
        public static final int anim_scan_top;
        public static final int anim_scan_unknow_position = 0;
        public static final int anim_successful;
        public static final int nfc_enable = 0;
        public static final int txt;

        static {
            anim_scan_bottom = 0;
            anim_scan_middle = 0;
            anim_scan_top = 0;
            anim_successful = 0;
            txt = 0;
            decoder.initFields(raw.class, 17790, 17796);
        }

        private raw() {
        }
    }

    public static final class string {
        public static final int kyc_cancel = 0;
        public static final int kyc_ignore = 0;
        public static final int kyc_nfc_btn_bottom;
        public static final int kyc_nfc_fail_connecting;
        public static final int kyc_nfc_fail_encoding;
        public static final int kyc_nfc_fail_mrz;
        public static final int kyc_nfc_fail_reading;
        public static final int kyc_nfc_ready_scan_description;
        public static final int kyc_nfc_ready_scan_title;
        public static final int kyc_nfc_scan_success_description;
        public static final int kyc_nfc_scan_success_tittle;
        public static final int kyc_nfc_scaning_description;
        public static final int kyc_nfc_scaning_title;
        public static final int kyc_try_again = 0;

        static {
            kyc_nfc_btn_bottom = 0;
            kyc_nfc_fail_connecting = 0;
            kyc_nfc_fail_encoding = 0;
            kyc_nfc_fail_mrz = 0;
            kyc_nfc_fail_reading = 0;
            kyc_nfc_ready_scan_description = 0;
            kyc_nfc_ready_scan_title = 0;
            kyc_nfc_scan_success_description = 0;
            kyc_nfc_scan_success_tittle = 0;
            kyc_nfc_scaning_description = 0;
            kyc_nfc_scaning_title = 0;
            decoder.initFields(string.class, 44431, 44444);
        }

        private string() {
        }
    }

    public static final class style {
        public static final int KycBaseBottomSheetDialog;
        public static final int KycBottomSheet = 0;
        public static final int KycErrorBottomSheet = 0;
        public static final int KycErrorBottomSheetDialog = 0;
        public static final int KycNfcProgressBar = 0;

        static {
            KycBaseBottomSheetDialog = 0;
            decoder.initFields(style.class, 37395, 37399);
        }

        private style() {
        }
    }
}
