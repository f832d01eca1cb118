/*
 * Carries a set of billing amounts as Strings mapped from JSON keys. It implements Serializable so
 * the object can travel as a byte stream. Every field starts as "", but only getExtraFee turns a
 * null back into "". The other getters return whatever was last stored, including a null passed to
 * a setter.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountModel2 implements Serializable {

    @SerializedName("cuoc_phat_sinh")
    private String extraFee = "";

    @SerializedName("da_thanh_toan")
    private String daThanhToan = "";

    @SerializedName("no_cuoc_cuoi_ky")
    private String noCuoiKy = "";

    @SerializedName("no_con_lai")
    private String noConLai = "";

    @SerializedName("so_hop_dong")
    private String soHopDong = "";

    @SerializedName("so_tien_thua")
    private String soTienThua = "";

    @SerializedName("cuoc_dieu_chinh")
    private String cuocDieuChinh = "";

    /**
     * Fixed at 1L. Changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    public AccountModel2() {
    }

    public String getCuocDieuChinh() {
        return cuocDieuChinh;
    }

    public String getDaThanhToan() {
        return daThanhToan;
    }

    public String getExtraFee() {
        // A null can still be stored through setExtraFee, and this guard keeps callers of this
        // getter from seeing it.
        if (extraFee == null) {
            return "";
        }
        return extraFee;
    }

    public String getNoConLai() {
        return noConLai;
    }

    public String getNoCuoiKy() {
        return noCuoiKy;
    }

    public String getSoHopDong() {
        return soHopDong;
    }

    public String getSoTienThua() {
        return soTienThua;
    }

    public void setCuocDieuChinh(String cuocDieuChinh) {
        this.cuocDieuChinh = cuocDieuChinh;
    }

    public void setDaThanhToan(String daThanhToan) {
        this.daThanhToan = daThanhToan;
    }

    public void setExtraFee(String extraFee) {
        this.extraFee = extraFee;
    }

    public void setNoConLai(String noConLai) {
        this.noConLai = noConLai;
    }

    public void setNoCuoiKy(String noCuoiKy) {
        this.noCuoiKy = noCuoiKy;
    }

    public void setSoHopDong(String soHopDong) {
        this.soHopDong = soHopDong;
    }

    public void setSoTienThua(String soTienThua) {
        this.soTienThua = soTienThua;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
