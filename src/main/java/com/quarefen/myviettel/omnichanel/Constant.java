package com.quarefen.myviettel.omnichanel;

/**
 * Shared codes of the omnichannel screens: order types, delivery types, payment result actions,
 * list load modes and package tabs. Each value carries the number that is stored on the order
 * models and sent to the server.
 */
public class Constant {

    /**
     * Certificate pins as {host pattern, pin} rows. None are known here, so it stays null and the
     * callers build no pinner.
     */
    public static String[][] CERT_INFO;

    /** Preference key: the subscriber-information registration is still being finished. */
    public static final String FINISHING_DKTT_TT = "FINISHING_DKTT_TT";

    /**
     * Order types. Codes 1 to 7 are the server's order type codes (OrderDetailModel maps them one
     * to one), 11 is number porting, and 242 is the multi-SIM order of the order history.
     */
    public enum OrderType {
        UNDEFINED(-1),
        DEFAULT(0),
        PRE(1),
        POS(2),
        PRE_TO_POS(3),
        POS_TO_PRE(4),
        STATIONARY(5),
        REGISTER(6),
        CHANGE_SIM_OMNI(7),
        CH_MANG_GIU_SO(11),
        PRE_TO_POS_NEW(12),
        REGISTER_INFORMATION(13),
        CHANGE_ESIM(14),
        BUY_SIM_PRE_KHDN(15),
        BUY_SIM_POS_KHDN(16),
        CHANGE_GIAY_TO(17),
        CHANGE_GIAY_TO_OFFLINE(18),
        CHANGE_DOCUMENT_KHDN(19),
        CHUAN_HOA_THONG_TIN(20),
        CHUAN_HOA_THONG_TIN_ONLINE(21),
        UPDATE_INFO(22),
        HOA_MANG_CO_DINH(23),
        DANG_KY_LAP_DAT_CO_DINH_DIEN_TU(24),
        CLOUD_CA(25),
        WHITE_SIM(26),
        MULTI_SIM(242);

        private final int value;

        OrderType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** How the SIM reaches the customer. 1 is home delivery, the only type that pays a ship fee. */
    public enum ShipType {
        HOME(1),
        SHOP(2),
        BUY_STAFF(3),
        ONLINE(4);

        private final int value;

        ShipType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Whether a list request replaces the list or appends a page to it. */
    public enum TypeLoad {
        REFRESH,
        LOAD_MORE
    }

    /**
     * What the success screen reports for an order. 0 is left for a new order, which the success
     * screen shows as KHONG_THANH_TOAN.
     */
    public enum ActionType {
        THANH_TOAN(1),
        KHONG_THANH_TOAN(2),
        CAP_NHAT(3),
        PAID_VTPAY(4);

        private final int value;

        ActionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Package tabs, numbered 1 to values().length in tab order. */
    public enum PackType {
        HOT(1),
        EVENT(2),
        PERSONAL(3),
        DATA(4),
        GOI_TANG(5),
        COMBO(6),
        DIY(7);

        private final int value;

        PackType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
