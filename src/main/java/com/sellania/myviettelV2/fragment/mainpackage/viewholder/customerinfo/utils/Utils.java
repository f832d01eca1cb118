/*
 * Maps a subscriber type code to its display label, with several codes sharing one label.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.utils;

public class Utils {
    /**
     * A null type throws NullPointerException from the string switch, and any unlisted code falls
     * through to the empty string.
     */
    public static String getUserTypeDisplay(String type) {
        switch (type) {
            case "A":
            case "F":
                return "Thuê bao Internet";
            case "P":
                return "Cố định PSTN";
            case "N":
                return "Thoại IPPhone";
            case "2":
            case "I":
            case "T":
            case "U":
                return "Thuê bao Truyền hình";
            case "TV6":
                return "Thuê bao TV360";
        }
        return "";
    }
}
