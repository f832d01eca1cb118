package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models;

/**
 * An internet/TV installation order as the order calls send it. The chosen package goes into the
 * internet, television or combo slot by its service group type (INTERNET, TELEVISION, COMBO);
 * the other two stay null. type 12 is the fixed-line order type and source is the app.
 */
public class MVOmiOrderRequest {
    private String token;
    private String code;
    private String reason;
    private String type = "12";
    private String payment_type;
    private String total_fee;
    private String ship_add;
    private String ship_station;
    private String ship_phone;
    private String ship_name;
    private String ship_type;
    private MVCustomerRequest customer;
    private String source = "MYVIETTEL";
    private MVListItem internet;
    private MVListItem television;
    private MVListItem combo;
    private String inviteCode;

    public MVOmiOrderRequest(String token, String payment_type, String ship_add, String ship_station, String ship_phone,
                             String ship_name, String ship_type, MVCustomerRequest customer, MVListItem item,
                             String serviceGroupType) {
        this.token = token;
        this.payment_type = payment_type;
        this.ship_add = ship_add;
        this.ship_station = ship_station;
        this.ship_phone = ship_phone;
        this.ship_name = ship_name;
        this.ship_type = ship_type;
        this.customer = customer;
        if ("INTERNET".equals(serviceGroupType)) {
            this.internet = item;
        } else if ("COMBO".equals(serviceGroupType)) {
            this.combo = item;
        } else {
            this.television = item;
        }
        // The fee is the package's promotion price when it has one, else its base price.
        if (item != null) {
            this.total_fee = item.getPromotionPrice().isEmpty() ? item.getBasePrice() : item.getPromotionPrice();
        }
    }

    /**
     * The order without a chosen package: no package slot and no fee.
     */
    public MVOmiOrderRequest(String token, String ship_add, String ship_station, String ship_phone, String ship_name,
                             MVCustomerRequest customer) {
        this.token = token;
        this.ship_add = ship_add;
        this.ship_station = ship_station;
        this.ship_phone = ship_phone;
        this.ship_name = ship_name;
        this.customer = customer;
    }

    public String getToken() {
        return token;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getType() {
        return type;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getShip_add() {
        return ship_add;
    }

    public String getShip_station() {
        return ship_station;
    }

    public String getShip_phone() {
        return ship_phone;
    }

    public String getShip_name() {
        return ship_name;
    }

    public String getShip_type() {
        return ship_type;
    }

    public MVCustomerRequest getCustomer() {
        return customer;
    }

    public String getSource() {
        return source;
    }

    public MVListItem getInternet() {
        return internet;
    }

    public MVListItem getTelevision() {
        return television;
    }

    public MVListItem getCombo() {
        return combo;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
