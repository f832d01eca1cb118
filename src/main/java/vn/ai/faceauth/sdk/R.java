package vn.ai.faceauth.sdk;

import strings.ResourceRegistrar;

final public class R {
  private R() {
  }

  final public static class attr {
    public static final int gifSrc = 0;

    private attr() {
    }

    static {
      ResourceRegistrar.registerResources(attr.class, 46232, 46232);
    }
  }

  final public static class color {
    public static final int facesdk_black = 0;
    public static final int facesdk_black60 = 0;
    public static final int facesdk_button_take_picture_background = 0;
    public static final int facesdk_button_take_picture_text = 0;
    public static final int facesdk_gray = 0;
    public static final int facesdk_overlay_background = 0;
    public static final int facesdk_overlay_border = 0;
    public static final int facesdk_overlay_border_green = 0;
    public static final int facesdk_overlay_border_red = 0;
    public static final int facesdk_primary = 0;
    public static final int facesdk_step_card_view_background = 0;
    public static final int facesdk_step_card_view_text = 0;
    public static final int facesdk_teal_200 = 0;
    public static final int facesdk_teal_700 = 0;
    public static final int facesdk_text_red = 0;
    public static final int facesdk_white = 0;
    public static final int facesdk_white_70 = 0;

    private color() {
    }

    static {
      ResourceRegistrar.registerResources(color.class, 43003, 43019);
    }
  }

  final public static class dimen {
    public static final int facesdk_margin_normal = 0;
    public static final int facesdk_margin_small = 0;
    public static final int facesdk_margin_top_oval = 0;
    public static final int facesdk_overlay_border_stroke = 0;
    public static final int facesdk_overlay_sweep_angle = 0;
    public static final int facesdk_overlay_top_margin = 0;
    public static final int facesdk_text_size = 0;
    public static final int facesdk_text_size_button = 0;
    public static final int facesdk_text_size_title = 0;

    private dimen() {
    }

    static {
      ResourceRegistrar.registerResources(dimen.class, 34592, 34600);
    }
  }

  final public static class drawable {
    public static final int facesdk_arrow_active = 0;
    public static final int facesdk_arrow_inactive = 0;
    public static final int facesdk_back_button = 0;
    public static final int facesdk_bg_active = 0;
    public static final int facesdk_bg_inactive = 0;
    public static final int facesdk_ic_camera = 0;
    public static final int facesdk_ic_success = 0;
    public static final int facesdk_instruction_guide = 0;
    public static final int facesdk_rounded_button_active = 0;
    public static final int facesdk_switch_camera = 0;

    private drawable() {
    }

    static {
      ResourceRegistrar.registerResources(drawable.class, 28457, 28466);
    }
  }

  final public static class id {
    public static final int bgLinearLayout = 0;
    public static final int btnAccept = 0;
    public static final int btnBack = 0;
    public static final int btnTryAgain = 0;
    public static final int clRoot = 0;
    public static final int fragmentContainer = 0;
    public static final int graphicOverlay = 0;
    public static final int imageInstruction = 0;
    public static final int imgSuccess = 0;
    public static final int layoutStatus = 0;
    public static final int layoutSuccess = 0;
    public static final int overlayView = 0;
    public static final int switchCamera = 0;
    public static final int textInstruction = 0;
    public static final int textInstruction1 = 0;
    public static final int textInstruction2 = 0;
    public static final int textInstruction3 = 0;
    public static final int textInstruction4 = 0;
    public static final int toolbarText = 0;
    public static final int tvFailedText = 0;
    public static final int tvStatusText = 0;
    public static final int tvSuccessText = 0;
    public static final int txtRequestAccess = 0;
    public static final int txtSub = 0;
    public static final int viewFinder = 0;

    private id() {
    }

    static {
      ResourceRegistrar.registerResources(id.class, 31713, 31737);
    }
  }

  final public static class layout {
    public static final int facesdk_camerax_activity = 0;
    public static final int facesdk_fragment_camerax = 0;
    public static final int facesdk_fragment_instruction = 0;
    public static final int facesdk_fragment_permission = 0;

    private layout() {
    }

    static {
      ResourceRegistrar.registerResources(layout.class, 26353, 26356);
    }
  }

  final public static class raw {
    public static final int haarcascade_frontalface_default = 0;
    public static final int lbfmodel = 0;

    private raw() {
    }

    static {
      ResourceRegistrar.registerResources(raw.class, 39370, 39371);
    }
  }

  final public static class string {
    public static final int facesdk_accept_button = 0;
    public static final int facesdk_access_camera = 0;
    public static final int facesdk_access_camera_description = 0;
    public static final int facesdk_access_camera_request = 0;
    public static final int facesdk_camera_permission_required = 0;
    public static final int facesdk_cancel = 0;
    public static final int facesdk_checking = 0;
    public static final int facesdk_expression_no_smiling = 0;
    public static final int facesdk_expression_too_tilted = 0;
    public static final int facesdk_eye_closed = 0;
    public static final int facesdk_face_not_found = 0;
    public static final int facesdk_frame_face_away = 0;
    public static final int facesdk_frame_face_away_range = 0;
    public static final int facesdk_frame_face_closer = 0;
    public static final int facesdk_frame_face_closer_range = 0;
    public static final int facesdk_frame_face_inside = 0;
    public static final int facesdk_glare_extreme_lighting = 0;
    public static final int facesdk_holdon_processing = 0;
    public static final int facesdk_instruction = 0;
    public static final int facesdk_instruction_guide_note = 0;
    public static final int facesdk_instruction_guide_note1 = 0;
    public static final int facesdk_instruction_guide_note2 = 0;
    public static final int facesdk_instruction_guide_note3 = 0;
    public static final int facesdk_instruction_guide_note4 = 0;
    public static final int facesdk_instruction_top_title = 0;
    public static final int facesdk_message_agree = 0;
    public static final int facesdk_open_settings = 0;
    public static final int facesdk_proceed_button = 0;
    public static final int facesdk_processing = 0;
    public static final int facesdk_scan_fail = 0;
    public static final int facesdk_scan_fail_blurry = 0;
    public static final int facesdk_scan_fail_blurry_range = 0;
    public static final int facesdk_scan_fail_title = 0;
    public static final int facesdk_scan_identity = 0;
    public static final int facesdk_scan_status_default = 0;
    public static final int facesdk_scan_status_default_range = 0;
    public static final int facesdk_scan_success = 0;
    public static final int facesdk_try_again = 0;
    public static final int facesdk_uploading_encrypt = 0;

    private string() {
    }

    static {
      ResourceRegistrar.registerResources(string.class, 16161, 16199);
    }
  }

  final public static class style {
    public static final int LivenessCameraXNoActionBar = 0;
    public static final int LivenessCameraXTextMessage = 0;

    private style() {
    }

    static {
      ResourceRegistrar.registerResources(style.class, 19239, 19240);
    }
  }

  final public static class styleable {
    public static final int[] GifDrawableView = new int[]{2130969415};
    public static final int GifDrawableView_gifSrc = 0;

    private styleable() {
    }
  }
}
