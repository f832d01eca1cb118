/*
 * Holds one pay config entry: a display name, an icon address and an id, filled by the setters or
 * by the id-only constructor.
 */
package com.sellania.myviettelV2.fragment.vtpay.models;

public class MVVTPayConfigResult {
    private String name;
    private String icon;
    private String idViettelPay;

    public MVVTPayConfigResult() {
    }

    public MVVTPayConfigResult(String idViettelPay) {
        this.idViettelPay = idViettelPay;
    }

    /**
     * The name and icon getters turn null into an empty string so views never get null, while the
     * id getter returns null unchanged.
     */
    public String getIcon() {
        if (this.icon == null) {
            return "";
        }
        return this.icon;
    }

    public String getIdViettelPay() {
        return idViettelPay;
    }

    public String getName() {
        if (this.name == null) {
            return "";
        }
        return this.name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIdViettelPay(String idViettelPay) {
        this.idViettelPay = idViettelPay;
    }

    public void setName(String name) {
        this.name = name;
    }
}
