package com.sellania.myviettelV2.addresspicker.utils;

public enum FeatureAddress {
    // 1 : ftth
    FTTH_ADDRESS(1),
    // 2 : bán sim
    BUY_SIM_ADDRESS(2),
    // 3 : CMGS
    CMGS_ADDRESS(3),
    // 4 : DKTT
    DKTT_ADDRESS(4),
    // 5 : STORE
    STORE_VIETTEL_ADDRESS(5),
    // 6: LINK ACCOUNT
    LINK_ACCOUNT_ADDRESS(6),
    // 7: Chuyển trả trước sang trả sau
    PRE_TO_POST_ADDRESS(7),
    // 8: Thay SIM
    CHANGE_SIM_ADDRESS(8),
    // 9: Bổ sung, đổi giấy tờ
    CHANGE_DOCUMENT_ADDRESS(9),
    // 10: chuẩn hóa thông tin cho thuê bao trả sau
    STANDARDIZE_INFORMATION_ADDRESS(10),
    // 11: Thay đổi vị trí lắp đặt fixline
    CHANGE_LOCATION_FIXLINE_ADDRESS(11),
    // 12: CMGS đăng ký mới online
    CMGS_ONLINE_ADDRESS(12);

    private final int value;

    FeatureAddress(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * True only when a constant carries exactly this value, currently 1 to 12. Zero, negatives and
     * anything above 12 return false, and adding a constant widens the accepted set.
     */
    public static boolean checkExistsValue(int value) {
        FeatureAddress[] addresses = FeatureAddress.values();
        for (FeatureAddress address : addresses) {
            if (address.getValue() == value) {
                return true;
            }
        }
        return false;
    }
}
