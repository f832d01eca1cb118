/*
 * Groups the constants that the mini-app bridge code shares: action names, plugin and service
 * names, numeric status codes, user-facing error and success messages, and keys for result JSON.
 * Each nested class only holds values. Several fields are declared as null or 0, and their values
 * are assigned by that class's static block through Decoder.initFields. Because of this, the
 * literal shown at a declaration is not always the value seen at runtime.
 */
package com.quarefen.myviettel.miniapp.provider.utils;

import app.strings.Decoder;

public class MiniAppConstants {

    /**
     * Action names that a mini-app can request through the bridge. Reading any field of this class
     * first triggers class initialization, so the static block below has already run before
     * UPLOAD_FRONT_IMAGE is read.
     */
    public static class Action {
        public static final String UPLOAD_FRONT_IMAGE = null;

        public static final String UPLOAD_BACK_IMAGE = "uploadBackImage";

        public static final String UPLOAD_PORTRAIT_IMAGE = "uploadPortraitImage";

        public static final String CHECK_NFC_SUPPORT = "checkNfcSupport";

        public static final String SHARE_IMAGE = "shareImage";

        public static final String SCAN_NFC_DATA = "scanNfcData";

        public static final String SHARE_QR = "shareQR";

        public static final String GET_VERSION_APP = "getVersionApp";

        public static final String OPEN_DEEPLINK = "openDeepLink";

        // Fills in the constants left empty above
        static {
            Decoder.initFields(Action.class, 38246, 38246);
        }
    }

    /**
     * Plugin names registered with the bridge. Only the first one has a literal value; the other
     * two are assigned when this class is initialized.
     */
    public static class PluginNames {
        public static final String MY_VIETTEL_SERVICE_JS_API = "AppVTServiceJsAPI";

        public static final String MY_VIETTEL_SERVICE_NAVIGATION_JS_API = null;

        public static final String MY_VIETTEL_SERVICE_MULTIMEDIA_JS_API = null;

        // Fills in the constants left empty above
        static {
            Decoder.initFields(PluginNames.class, 39115, 39116);
        }
    }

    /**
     * Service names, all given as literals, so this class needs no initializer.
     */
    public static class ServiceNames {
        public static final String MY_VIETTEL_SERVICE = "AppVTService";

        public static final String MY_VIETTEL_NAVIGATION_SERVICE = "VTNavigationService";

        public static final String MY_VIETTEL_MULTIMEDIA_SERVICE = "VTMultimediaService";
    }


    /**
     * Numeric codes placed in result JSON. The private constructor blocks instantiation.
     * MiniAppSupportManager writes the literals 200 and 500 directly rather than reading these
     * fields.
     */
    public static class HttpCodes {
        public static final int SUCCESS = 200;

        public static final int BAD_REQUEST = 400;

        public static final int UNAUTHORIZED = 401;

        public static final int NOT_FOUND = 404;

        public static final int INTERNAL_SERVER_ERROR = 0;

        public static final int FORBIDDEN = 0;

        // Fills in the constants left empty above
        static {
            Decoder.initFields(HttpCodes.class, 24303, 24304);
        }

        private HttpCodes() {
        }
    }

    /**
     * Messages returned to the mini-app, mostly in Vietnamese. Entries containing %s are format
     * templates that take one argument: String.format(UNKNOWN_ACTION, "foo") gives "Unknown
     * action: foo". Entries without %s are used as they are.
     */
    public static final class ErrorMessages {
        public static final String ACTIVITY_NOT_AVAILABLE = "Activity not available";

        public static final String UNKNOWN_ACTION = "Unknown action: %s";

        public static final String METHOD_NOT_FOUND = "Method not found: %s";

        public static final String INTERNAL_ERROR = "Đã có lỗi xảy ra: %s";

        public static final String CAMERA_PERMISSION_DENIED = "Quyền bị từ chối";

        public static final String CAMERA_PERMISSION_NOT_GRANTED = "Camera hoặc Storage permission chưa được cấp";

        public static final String CAMERA_CANCELLED = null;

        public static final String CAMERA_FAILED = "Chụp ảnh thất bại: %s";

        public static final String CAMERA_PROCESS_FAILED = "Xử lý kết quả thất bại: %s";

        public static final String FAILED_TO_CHECK_NFC = "Không thể kiểm tra NFC: %s";

        public static final String UNSUPPORTED_IMAGE_TYPE = "Định dạng ảnh không hỗ trợ";

        public static final String FAILED_TO_SHARE_IMAGE = "Chia sẻ ảnh thất bại";

        public static final String FAILED_TO_SCAN_NFC = "Quét NFC thất bại";

        // Fills in the constants left empty above
        static {
            Decoder.initFields(ErrorMessages.class, 28150, 28150);
        }

        private ErrorMessages() {
        }
    }

    /**
     * Messages returned on success. Only CAMERA_SUCCESS depends on the static block below; the
     * remaining entries are literals. Note that SAVE_IMAGE_SUCCES is spelled that way, and any
     * reference must use that spelling.
     */
    public static final class SuccessMessages {
        public static final String BASE_SUCCESS_MESSAGE = "Thành công";

        public static final String CAMERA_SUCCESS = null;

        public static final String NFC_CHECK_SUCCESS = "Kiểm tra hỗ trợ NFC thành công";

        public static final String SHARE_IMAGE_SUCCESS = "Chia sẻ ảnh thành công";
        public static final String NFC_SCAN_SUCCESS = "Quét thành công";

        public static final String SAVE_IMAGE_SUCCES = "Lưu ảnh thành công";

        public static final String SHARE_QR_SUCCESS = "Chia sẻ QR thành công";

        public static final String OPEN_DEEPLINK_SUCCESS = "Điều hướng thành công";

        // Fills in the constants left empty above
        static {
            Decoder.initFields(SuccessMessages.class, 42684, 42684);
        }

        private SuccessMessages() {
        }
    }

    /**
     * Keys for result and card payloads. DATA, DATE_OF_BIRTH and CARD_INFO hold their values only
     * after the static block below has run.
     */
    public static class JsonKeys {
        public static final String SUCCESS = "success";

        public static final String CODE = "code";

        public static final String MESSAGE = "message";

        public static final String ERROR = "error";

        public static final String DATA = null;

        public static final String DATE_OF_BIRTH = null;

        public static final String EXPIRY_DATE = "expiryDate";

        public static final String ID_NUMBER = "idNumber";

        public static final String CARD_INFO = null;

        // Fills in the constants left empty above
        static {
            Decoder.initFields(JsonKeys.class, 44269, 44271);
        }
    }
}
