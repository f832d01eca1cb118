/*
 * Carries a configuration block decoded from JSON. It holds a title, turn counts, text, a bottom
 * icon and four nested sections (ViettelPlus, Naptien, MuaTheCao, Doiqua), each mapped from its
 * own key. Data holds one instance under "appConfig". Naptien, MuaTheCao and Doiqua also implement
 * Serializable, so those sections can travel with it. Getters and setters only store and return
 * fields.
 */
package com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppConfig implements Serializable {

    @SerializedName("title")
    private String title;
    /**
     * Object sections are null when their key is absent, so check them before calling their
     * getters.
     */
    @SerializedName("viettel_plus")
    private ViettelPlus viettelPlus;
    /**
     * Primitive int, so a missing "rollup_turn" key reads as 0, not null; the same holds for
     * invtTurn.
     */
    @SerializedName("rollup_turn")
    private int rollupTurn;
    @SerializedName("rollup_desc")
    private String rollupDesc;
    @SerializedName("invt_turn")
    private int invtTurn;
    @SerializedName("turn_title")
    private String turnTitle;
    @SerializedName("naptien")
    private Naptien naptien;
    @SerializedName("muathecao")
    private MuaTheCao muaTheCao;
    @SerializedName("doiqua")
    private Doiqua doiqua;
    /**
     * Mapped from the key "icon_bottom1", not "icon_bottom".
     */
    @SerializedName("icon_bottom1")
    private String iconBottom;

    public Doiqua getDoiqua() {
        return doiqua;
    }

    public String getIconBottom() {
        return iconBottom;
    }

    public int getInvtTurn() {
        return invtTurn;
    }

    public MuaTheCao getMuaTheCao() {
        return muaTheCao;
    }

    public Naptien getNaptien() {
        return naptien;
    }

    public String getRollupDesc() {
        return rollupDesc;
    }

    public int getRollupTurn() {
        return rollupTurn;
    }

    public String getTitle() {
        return title;
    }

    public String getTurnTitle() {
        return turnTitle;
    }

    public ViettelPlus getViettelPlus() {
        return viettelPlus;
    }

    public void setDoiqua(Doiqua doiqua) {
        this.doiqua = doiqua;
    }

    public void setIconBottom(String iconBottom) {
        this.iconBottom = iconBottom;
    }

    public void setInvtTurn(int invtTurn) {
        this.invtTurn = invtTurn;
    }

    public void setMuaTheCao(MuaTheCao muaTheCao) {
        this.muaTheCao = muaTheCao;
    }

    public void setNaptien(Naptien naptien) {
        this.naptien = naptien;
    }

    public void setRollupDesc(String rollupDesc) {
        this.rollupDesc = rollupDesc;
    }

    public void setRollupTurn(int rollupTurn) {
        this.rollupTurn = rollupTurn;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTurnTitle(String turnTitle) {
        this.turnTitle = turnTitle;
    }

    public void setViettelPlus(ViettelPlus viettelPlus) {
        this.viettelPlus = viettelPlus;
    }

}
