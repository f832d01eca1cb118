/*
 * Holds fixed tracking labels for a click on the change-documents app button.
 */
package com.quarefen.myviettel.thaydoigiayto;

public class MVTrackingThayDoiGiayTo {
    private String name = "CHANGE_DOCUMENTS";
    private String elementType = "APP_BUTTON";
    private String description = "Chức năng thay đổi giấy tờ";
    private String logType = "CLICK";
}
