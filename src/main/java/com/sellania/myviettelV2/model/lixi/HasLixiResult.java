/*
 * Maps a response with three Integer fields and one String field, using the same snake_case names
 * for the JSON keys and the Java fields.
 */
package com.sellania.myviettelV2.model.lixi;

import com.google.gson.annotations.SerializedName;

public class HasLixiResult {
    @SerializedName("hieu_luc_chuong_trinh")
    Integer hieu_luc_chuong_trinh;
    @SerializedName("so_tien_nho_nhat")
    Integer so_tien_nho_nhat;
    @SerializedName("so_tien_lon_nhat")
    Integer so_tien_lon_nhat;
    /**
     * Starts as an empty string. The class has an implicit no-arg constructor, so Gson runs this
     * initializer, and the field stays empty rather than null when the key is absent.
     */
    @SerializedName("luat_li_xi")
    String luat_li_xi = "";

    /**
     * The getters return int and the setters take int while the fields are Integer, so each value
     * is unboxed on read and boxed on write.
     */
    public int getHieu_luc_chuong_trinh() {
        return hieu_luc_chuong_trinh;
    }

    public String getLuat_li_xi() {
        return luat_li_xi;
    }

    public int getSo_tien_lon_nhat() {
        return so_tien_lon_nhat;
    }

    public int getSo_tien_nho_nhat() {
        return so_tien_nho_nhat;
    }

    public void setHieu_luc_chuong_trinh(int hieu_luc_chuong_trinh) {
        this.hieu_luc_chuong_trinh = hieu_luc_chuong_trinh;
    }

    public void setLuat_li_xi(String luat_li_xi) {
        this.luat_li_xi = luat_li_xi;
    }

    public void setSo_tien_lon_nhat(int so_tien_lon_nhat) {
        this.so_tien_lon_nhat = so_tien_lon_nhat;
    }

    public void setSo_tien_nho_nhat(int so_tien_nho_nhat) {
        this.so_tien_nho_nhat = so_tien_nho_nhat;
    }

    /**
     * Renders all four fields in a fixed order and quotes luat_li_xi; a null Integer appears as
     * the word null.
     */
    @Override
    public String toString() {
        return "HasLixiResult{" +
                "hieu_luc_chuong_trinh=" + hieu_luc_chuong_trinh +
                ", so_tien_nho_nhat=" + so_tien_nho_nhat +
                ", so_tien_lon_nhat=" + so_tien_lon_nhat +
                ", luat_li_xi='" + luat_li_xi + '\'' +
                '}';
    }
}
