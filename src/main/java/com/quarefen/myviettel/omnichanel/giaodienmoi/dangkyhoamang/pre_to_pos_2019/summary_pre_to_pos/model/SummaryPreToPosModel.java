/*
 * Holds one optional price string, read back through a getter that never returns null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos.model;

public class SummaryPreToPosModel {
    private String priceCuocDongTruoc;

    public String getPriceCuocDongTruoc() {
        // An unset or null field reads back as an empty string.
        return priceCuocDongTruoc != null ? priceCuocDongTruoc : "";
    }

    public void setPriceCuocDongTruoc(String priceCuocDongTruoc) {
        this.priceCuocDongTruoc = priceCuocDongTruoc;
    }
}
