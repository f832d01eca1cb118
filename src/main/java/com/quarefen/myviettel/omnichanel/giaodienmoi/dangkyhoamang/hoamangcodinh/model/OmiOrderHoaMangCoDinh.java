package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model;

import android.app.Activity;
import android.text.TextUtils;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVTaskHistory;
import com.quarefen.myviettel.omnichanel.model.CalendarShop;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

/**
 * Null handling is uneven across getters. Most String getters return "" for a null field without
 * changing it. getInviteCode and getShip_station_full store the "" back into the field. The ship
 * address and name, status, type, order code, date and ship-location getters return the raw value,
 * which may be null.
 */
public class OmiOrderHoaMangCoDinh {
    private static final String TAG = OmiOrderHoaMangCoDinh.class.toString();
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("inviteCode")
    private String inviteCode;
    @Expose
    @SerializedName("ship_fee")
    private String shipFee;
    @Expose
    @SerializedName("contact_phone")
    private String contactPhone;
    @Expose
    @SerializedName("recipientEmail")
    private String recipientEmail;
    @Expose
    @SerializedName("lstTaskHistory")
    private List<MVTaskHistory> lstTaskHistory;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("birth_day")
    private String birthDay;
    @Expose
    @SerializedName("staffNameDeploy")
    private String staffNameDeploy;
    @Expose
    @SerializedName("telFaxDeploy")
    private String telFaxDeploy;
    @Expose
    @SerializedName("isNice")
    private String isNice;
    @Expose
    @SerializedName("sim_type")
    private String simType;
    @Expose
    @SerializedName("village_id")
    private String village_id;
    @Expose
    @SerializedName("village_name")
    private String village_name;
    @Expose
    @SerializedName("date_of_idNo")
    private String dateOfIdNo;
    @Expose
    @SerializedName("place_of_idNo")
    private String placeOfIdNo;
    @Expose
    @SerializedName("bpState")
    private String bpState;
    @Expose
    @SerializedName("bpStateName")
    private String bpStateName;
    @Expose
    @SerializedName("profileEsim")
    private String profileEsim;
    @SerializedName("status")
    private String status;
    @SerializedName("total_fee")
    private String total_fee;
    /**
     * Two order-code fields map to different JSON keys, orderCode and order_code; convertToHoaMang
     * reads only order_code.
     */
    @SerializedName("orderCode")
    private String orderCode;
    @SerializedName("order_code")
    private String order_code;
    @SerializedName("create_date")
    private String create_date;
    @SerializedName("pay_status")
    private String pay_status;
    /**
     * The ship_* location fields hold separate name and id pieces for province, district and
     * commune; convertToHoaMang concatenates the id pieces into composite ids.
     */
    @SerializedName("ship_precinct")
    private String communesShipNameDetail;
    @SerializedName("ship_precinct_id")
    private String communesShipIdDetail;
    @SerializedName("ship_district")
    private String districtShipNameDetail;
    @SerializedName("ship_district_id")
    private String districtShipIdDetail;
    @SerializedName("ship_province")
    private String provinceShipNameDetail;
    @SerializedName("ship_province_id")
    private String provinceShipIdDetail;
    @SerializedName("ship_name")
    private String ship_name;
    @SerializedName("ship_phone")
    private String ship_phone;
    @SerializedName("status_code")
    private String status_code;
    @SerializedName("ship_type")
    private String ship_type;
    @SerializedName("ship_station")
    private String ship_station;
    @SerializedName("ship_station_full")
    private String ship_station_full;
    @SerializedName("payment_type")
    private String payment_type;
    /**
     * Numeric code held as a string; convertToHoaMang parses it and maps the values 1 to 7 onto
     * Constant.OrderType values.
     */
    @SerializedName("type")
    private String type;
    /**
     * internet and television share one type and either may be null. A null service contributes 0
     * to the connection and prepaid totals and is skipped during conversion.
     */
    @SerializedName("customer")
    private CustomerOrder customer;
    @SerializedName("internet")
    private InternetTelevisionOrder internet;
    @SerializedName("television")
    private InternetTelevisionOrder television;
    @SerializedName("calendar")
    private CalendarShop calendar;
    @SerializedName("ship_add")
    private String ship_add;
    /**
     * These permission flags are primitive booleans, so they stay false when their keys are absent
     * from the JSON.
     */
    @SerializedName("allowCancel")
    private boolean isAllowCancel;
    @SerializedName("allowUpdateCustomer")
    private boolean isAllowUpdateCustomer;
    @SerializedName("allowUpdateHandleShop")
    private boolean isAllowUpdateHandleShop;
    @SerializedName("allowUpdateProduct")
    private boolean isAllowUpdateProduct;

    public String getBirthDay() {
        return birthDay == null ? "" : birthDay;
    }

    public String getBpState() {
        return bpState == null ? "" : bpState;
    }

    public String getBpStateName() {
        return bpStateName == null ? "" : bpStateName;
    }

    public CalendarShop getCalendar() {
        return calendar;
    }

    public boolean isAllowUpdateCustomer() {
        return isAllowUpdateCustomer;
    }

    public void setAllowUpdateCustomer(boolean allowUpdateCustomer) {
        isAllowUpdateCustomer = allowUpdateCustomer;
    }

    public boolean isAllowUpdateHandleShop() {
        return isAllowUpdateHandleShop;
    }

    public void setAllowUpdateHandleShop(boolean allowUpdateHandleShop) {
        isAllowUpdateHandleShop = allowUpdateHandleShop;
    }

    public boolean isAllowUpdateProduct() {
        return isAllowUpdateProduct;
    }

    public void setAllowUpdateProduct(boolean allowUpdateProduct) {
        isAllowUpdateProduct = allowUpdateProduct;
    }

    public boolean isAllowCancel() {
        return isAllowCancel;
    }

    public void setAllowCancel(boolean allowCancel) {
        isAllowCancel = allowCancel;
    }

    public String getCommunesShipIdDetail() {
        return communesShipIdDetail;
    }

    public String getCommunesShipNameDetail() {
        return communesShipNameDetail;
    }

    /**
     * Phí mở cước
     */
    public int getConnectionFeeInternet() {
        // A Cdt block takes precedence: its device fee is used even when the order is a combo.
        // Otherwise the combo fee applies when isCombo() holds (both services present and
        // comboable), else the plain connection fee. A missing value at the chosen level gives -1,
        // while an absent internet service gives 0, so the totals below treat the two results
        // differently.
        if (getInternet() != null) {
            if (getInternet().getCdt() != null) {
                if (getInternet().getCdt().getDeviceFee() != null) {
                    return getInternet().getCdt().getDeviceFee();
                } else {
                    return -1;
                }
            } else if (isCombo()) {
                if (getInternet().getConnection_fee_combo() != null) {
                    return getInternet().getConnection_fee_combo();
                } else {
                    return -1;
                }
            } else {
                if (getInternet().getConnection_fee() != null) {
                    return getInternet().getConnection_fee();
                } else {
                    return -1;
                }
            }
        }
        return 0;
    }

    /**
     * Same precedence as getConnectionFeeInternet, but combo pricing depends on
     * isComboInternet(isChecked): only the internet's own comboable flag and the caller's flag
     * count, and the television side is not consulted. For example, with internet comboable,
     * television null and isChecked true, this picks connection_fee_combo, whereas
     * getConnectionFeeInternet would pick connection_fee.
     */
    public int getConnectionFeeInternet2(boolean isChecked) {
        if (getInternet() != null) {
            if (getInternet().getCdt() != null) {
                if (getInternet().getCdt().getDeviceFee() != null) {
                    return getInternet().getCdt().getDeviceFee();
                } else {
                    return -1;
                }
            } else if (isComboInternet(isChecked)) {
                if (getInternet().getConnection_fee_combo() != null) {
                    return getInternet().getConnection_fee_combo();
                } else {
                    return -1;
                }
            } else {
                if (getInternet().getConnection_fee() != null) {
                    return getInternet().getConnection_fee();
                } else {
                    return -1;
                }
            }
        }
        return 0;
    }

    /**
     * Television counterpart of getConnectionFeeInternet, with the same order of choice (Cdt
     * device fee, then combo fee when both services are comboable, then plain fee) and the same -1
     * and 0 results.
     */
    public int getConnectionFeeTel() {
        if (getTelevision() != null) {
            if (getTelevision().getCdt() != null) {
                if (getTelevision().getCdt().getDeviceFee() != null) {
                    return getTelevision().getCdt().getDeviceFee();
                } else {
                    return -1;
                }
            } else if (isCombo()) {
                if (getTelevision().getConnection_fee_combo() != null) {
                    return getTelevision().getConnection_fee_combo();
                } else {
                    return -1;
                }
            } else {
                if (getTelevision().getConnection_fee() != null) {
                    return getTelevision().getConnection_fee();
                } else {
                    return -1;
                }
            }
        }
        return 0;
    }

    /**
     * Television counterpart of getConnectionFeeInternet2; isComboTele checks only the
     * television's comboable flag together with isChecked.
     */
    public int getConnectionFeeTel2(boolean isChecked) {
        if (getTelevision() != null) {
            if (getTelevision().getCdt() != null) {
                if (getTelevision().getCdt().getDeviceFee() != null) {
                    return getTelevision().getCdt().getDeviceFee();
                } else {
                    return -1;
                }
            } else if (isComboTele(isChecked)) {
                if (getTelevision().getConnection_fee_combo() != null) {
                    return getTelevision().getConnection_fee_combo();
                } else {
                    return -1;
                }
            } else {
                if (getTelevision().getConnection_fee() != null) {
                    return getTelevision().getConnection_fee();
                } else {
                    return -1;
                }
            }
        }
        return 0;
    }

    public String getContactPhone() {
        return contactPhone == null ? "" : contactPhone;
    }

    public String getCreate_date() {
        return create_date;
    }

    public CustomerOrder getCustomer() {
        return customer;
    }

    public String getDateOfIdNo() {
        return dateOfIdNo == null ? "" : dateOfIdNo;
    }

    public String getDistrictShipIdDetail() {
        return districtShipIdDetail;
    }

    public String getDistrictShipNameDetail() {
        return districtShipNameDetail;
    }

    /**
     * Monthly fee. In combo mode the two promotion_price_combo values are parsed separately, and
     * any that is null or not a number counts as 0, so "120000" and "abc" give 120000. Otherwise
     * each present service's promotion_price must be non-null and numeric: a null returns -1 at
     * once, and a parse failure falls through to the final -1. Internet "50000" plus television
     * "100000" gives 150000; with neither service present the result is 0.
     */
    public int getFeePerMonth() {
        if (isCombo()) {
            int price = 0;
            int feePerMonthInternet = 0, feePerMonthTv = 0;
            try {
                feePerMonthInternet = Integer.parseInt(getInternet().getPromotion_price_combo());
            } catch (Exception ignored) {

            }
            try {
                feePerMonthTv = Integer.parseInt(getTelevision().getPromotion_price_combo());
            } catch (Exception ignored) {
            }
            try {
                price = feePerMonthInternet + feePerMonthTv;
            } catch (Exception ignored) {
            }
            return price;
        } else {
            int feePerMonth = 0;
            try {
                if (getTelevision() != null) {
                    if (getTelevision().getPromotion_price() == null) {
                        return -1;
                    }
                    feePerMonth = Integer.parseInt(getTelevision().getPromotion_price());
                }
                if (getInternet() != null) {
                    if (getInternet().getPromotion_price() == null) {
                        return -1;
                    }
                    feePerMonth = feePerMonth + Integer.parseInt(getInternet().getPromotion_price());
                }
                return feePerMonth;
            } catch (Exception ignored) {
            }
        }
        return -1;
    }

    /**
     * getId and the other ""-defaulting getters never return null, but they leave the field itself
     * null, so setters and direct field reads still see null.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public InternetTelevisionOrder getInternet() {
        return internet;
    }

    /**
     * Unlike most getters here, this one writes "" back into the field when it is null, so the
     * object changes on its first read.
     */
    public String getInviteCode() {
        if (inviteCode == null) {
            inviteCode = "";
        }
        return inviteCode;
    }

    public String getIsNice() {
        return isNice == null ? "" : isNice;
    }

    /**
     * Returns the field's own list reference, so changes made by the caller show up in this order.
     */
    public List<MVTaskHistory> getLstTaskHistory() {
        return lstTaskHistory;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrder_code() {
        return order_code;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public String getPlaceOfIdNo() {
        return placeOfIdNo == null ? "" : placeOfIdNo;
    }

    public String getProfileEsim() {
        return profileEsim == null ? "" : profileEsim;
    }

    public String getProvinceShipIdDetail() {
        return provinceShipIdDetail;
    }

    public String getProvinceShipNameDetail() {
        return provinceShipNameDetail;
    }

    public String getRecipientEmail() {
        return recipientEmail == null ? "" : recipientEmail;
    }

    public String getShipFee() {
        return shipFee == null ? "" : shipFee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setShipFee(String shipFee) {
        this.shipFee = shipFee;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    public void setLstTaskHistory(List<MVTaskHistory> lstTaskHistory) {
        this.lstTaskHistory = lstTaskHistory;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setStaffNameDeploy(String staffNameDeploy) {
        this.staffNameDeploy = staffNameDeploy;
    }

    public void setTelFaxDeploy(String telFaxDeploy) {
        this.telFaxDeploy = telFaxDeploy;
    }

    public void setIsNice(String isNice) {
        this.isNice = isNice;
    }

    public void setSimType(String simType) {
        this.simType = simType;
    }

    public void setDateOfIdNo(String dateOfIdNo) {
        this.dateOfIdNo = dateOfIdNo;
    }

    public void setPlaceOfIdNo(String placeOfIdNo) {
        this.placeOfIdNo = placeOfIdNo;
    }

    public void setBpState(String bpState) {
        this.bpState = bpState;
    }

    public void setBpStateName(String bpStateName) {
        this.bpStateName = bpStateName;
    }

    public void setProfileEsim(String profileEsim) {
        this.profileEsim = profileEsim;
    }

    public String getShip_add() {
        return ship_add;
    }

    public String getShip_name() {
        return ship_name;
    }

    public String getShip_phone() {
        return ship_phone == null ? "" : ship_phone;
    }

    public String getShip_station() {
        return ship_station == null ? "" : ship_station;
    }

    /**
     * Also stores "" into the field when it is null, like getInviteCode.
     */
    public String getShip_station_full() {
        if (ship_station_full == null) {
            ship_station_full = "";
        }
        return ship_station_full;
    }

    public String getShip_type() {
        return ship_type == null ? "" : ship_type;
    }

    public String getSimType() {
        return simType == null ? "" : simType;
    }

    public String getStaffNameDeploy() {
        return staffNameDeploy == null ? "" : staffNameDeploy;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_code() {
        return status_code;
    }

    public String getTelFaxDeploy() {
        return telFaxDeploy == null ? "" : telFaxDeploy;
    }

    public String getType() {
        return type;
    }

    public InternetTelevisionOrder getTelevision() {
        return television;
    }

    /**
     * Phi tra truoc
     */
    public int getTotalFeInternet() {
        // Prepaid internet total: the connection fee plus priceAfter times month from the Cdt
        // block, cast to int. A connection fee of -1 gives -1, and so does a Cdt block missing
        // either priceAfter or month. Example: device fee 200000, priceAfter 150000 and month 6
        // give 200000 + 900000 = 1100000. With no Cdt block the result is just the connection fee,
        // which is 0 when there is no internet service.
        int totalFeInternet = getConnectionFeeInternet();
        if (getConnectionFeeInternet() != -1) {
            if (getInternet() != null && getInternet().getCdt() != null) {
                if (getInternet().getCdt().getPriceAfter() == null || getInternet().getCdt().getMonth() == null) {
                    return -1;
                }
                totalFeInternet = (int) (totalFeInternet + (getInternet().getCdt().getPriceAfter() * getInternet().getCdt().getMonth()));
            }
            return totalFeInternet;
        } else {
            return -1;
        }
    }

    /**
     * Same sum as getTotalFeInternet, built on getConnectionFeeInternet2(isChecked). The Cdt part
     * does not depend on the flag, because a Cdt block already forces the device fee.
     */
    public int getTotalFeInternet2(boolean isChecked) {
        int totalFeInternet = getConnectionFeeInternet2(isChecked);
        if (getConnectionFeeInternet2(isChecked) != -1) {
            if (getInternet() != null && getInternet().getCdt() != null) {
                if (getInternet().getCdt().getPriceAfter() == null || getInternet().getCdt().getMonth() == null) {
                    return -1;
                }
                totalFeInternet = (int) (totalFeInternet + getInternet().getCdt().getPriceAfter() * getInternet().getCdt().getMonth());
            }
            return totalFeInternet;
        } else {
            return -1;
        }
    }

    /**
     * Tong tien phi tra truoc khi mo cuoc
     */
    public int getTotalFeeConnection() {
        // Sums the television and internet totals when neither is -1. Otherwise both inner
        // branches return a value that is -1, so any unknown part makes the whole result -1.
        // Example: no television (0) and internet 1100000 give 1100000; a television total of -1
        // gives -1 whatever the internet total is.
        if (getTotalFeeTel() != -1 && getTotalFeInternet() != -1) {
            return getTotalFeeTel() + getTotalFeInternet();
        } else {
            if (getTotalFeeTel() == -1) {
                return getTotalFeeTel();
            } else {
                return getTotalFeInternet();
            }
        }

    }

    /**
     * Flag-aware version of getTotalFeeConnection with the same -1 rule. The one isChecked value
     * is passed to both services, and each decides combo pricing from its own comboable flag.
     */
    public int getTotalFeeConnection2(boolean isChecked) {
        if (getTotalFeeTel2(isChecked) != -1 && getTotalFeInternet2(isChecked) != -1) {
            return getTotalFeeTel2(isChecked) + getTotalFeInternet2(isChecked);
        } else {
            if (getTotalFeeTel2(isChecked) == -1) {
                return getTotalFeeTel2(isChecked);
            } else {
                return getTotalFeInternet2(isChecked);
            }
        }

    }

    /**
     * Television prepaid total, same formula as getTotalFeInternet: connection fee plus priceAfter
     * times month from the television's Cdt block. It is -1 when any needed part is missing and 0
     * when there is no television service.
     */
    public int getTotalFeeTel() {
        int totalFeeTel = getConnectionFeeTel();
        if (getConnectionFeeTel() != -1) {
            if (getTelevision() != null && getTelevision().getCdt() != null) {
                if (getTelevision().getCdt().getPriceAfter() == null || getTelevision().getCdt().getMonth() == null) {
                    return -1;
                }
                totalFeeTel = (int) (totalFeeTel + (getTelevision().getCdt().getPriceAfter() * getTelevision().getCdt().getMonth()));
            }
            return totalFeeTel;
        } else {
            return -1;
        }
    }

    /**
     * Uses getConnectionFeeTel2(isChecked); otherwise identical to getTotalFeeTel.
     */
    public int getTotalFeeTel2(boolean isChecked) {
        int totalFeeTel = getConnectionFeeTel2(isChecked);
        if (getConnectionFeeTel2(isChecked) != -1) {
            if (getTelevision() != null && getTelevision().getCdt() != null) {
                if (getTelevision().getCdt().getPriceAfter() == null || getTelevision().getCdt().getMonth() == null) {
                    return -1;
                }
                totalFeeTel = (int) (totalFeeTel + (getTelevision().getCdt().getPriceAfter() * getTelevision().getCdt().getMonth()));
            }
            return totalFeeTel;
        } else {
            return -1;
        }
    }

    /**
     * Returns the raw total_fee text; convertToHoaMang passes this same field to the shipping
     * model as its ship fee.
     */
    public String getTotal_fee() {
        return total_fee == null ? "" : total_fee;
    }

    public String getVillage_id() {
        return village_id == null ? "" : village_id;
    }

    public String getVillage_name() {
        return village_name == null ? "" : village_name;
    }

    /**
     * True only when both services exist and both report comboable; any exception raised while
     * reading the flags is swallowed and yields false.
     */
    public boolean isCombo() {
        boolean isCombo = false;
        try {
            isCombo = internet != null && television != null && internet.getComboable() && television.getComboable();
        } catch (Exception ignored) {
        }
        return isCombo;
    }

    /**
     * Checks the internet service on its own: comboable and isChecked must both be true. A missing
     * internet service, or an exception while reading the flag, gives false.
     */
    public boolean isComboInternet(boolean isChecked) {
        boolean isCombo = false;
        try {
            if (internet != null) {
                isCombo = internet.getComboable() && isChecked;
            }
        } catch (Exception ignored) {
        }
        return isCombo;
    }

    /**
     * Television counterpart of isComboInternet, looking only at the television service and the
     * flag.
     */
    public boolean isComboTele(boolean isChecked) {
        boolean isCombo = false;
        try {
            if (television != null) {
                isCombo = television.getComboable() && isChecked;
            }
        } catch (Exception ignored) {
        }
        return isCombo;
    }

    public void setInternet(InternetTelevisionOrder internet) {
        this.internet = internet;
    }

    public void setTelevision(InternetTelevisionOrder television) {
        this.television = television;
    }

    public void setCalendar(CalendarShop calendar) {
        this.calendar = calendar;
    }

    public void setCommunesShipIdDetail(String communesShipIdDetail) {
        this.communesShipIdDetail = communesShipIdDetail;
    }

    public void setCommunesShipNameDetail(String communesShipNameDetail) {
        this.communesShipNameDetail = communesShipNameDetail;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setCustomer(CustomerOrder customer) {
        this.customer = customer;
    }

    public void setDistrictShipIdDetail(String districtShipIdDetail) {
        this.districtShipIdDetail = districtShipIdDetail;
    }

    public void setDistrictShipNameDetail(String districtShipNameDetail) {
        this.districtShipNameDetail = districtShipNameDetail;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public void setProvinceShipIdDetail(String provinceShipIdDetail) {
        this.provinceShipIdDetail = provinceShipIdDetail;
    }

    public void setProvinceShipNameDetail(String provinceShipNameDetail) {
        this.provinceShipNameDetail = provinceShipNameDetail;
    }

    public void setShip_add(String ship_add) {
        this.ship_add = ship_add;
    }

    public void setShip_name(String ship_name) {
        this.ship_name = ship_name;
    }

    public void setShip_phone(String ship_phone) {
        this.ship_phone = ship_phone;
    }

    public void setShip_station(String ship_station) {
        this.ship_station = ship_station;
    }

    public void setShip_station_full(String ship_station_full) {
        this.ship_station_full = ship_station_full;
    }

    public void setShip_type(String ship_type) {
        this.ship_type = ship_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVillage_id(String village_id) {
        this.village_id = village_id;
    }

    public void setVillage_name(String village_name) {
        this.village_name = village_name;
    }

    /**
     * Builds an edit request from this order. Preconditions: type and ship_type must be numeric
     * strings, because Integer.parseInt throws on null or other text. customer must also be
     * non-null, because its name is read straight away.
     */
    public OrderRequestHoaMangModel convertToHoaMang(Activity activity) {
        OrderRequestHoaMangModel orderHoaMang = new OrderRequestHoaMangModel();

        // Each service is converted only if present, so a one-service order leaves the other
        // service model unset.
        if (television != null) {
            orderHoaMang.setTelevisionModel(television.convertToTele());
        }
        if (internet != null) {
            orderHoaMang.setInterNetModel(internet.convertInter());
        }
        // Codes 1 to 7 map to the order types below. Any other number matches no case and leaves
        // the type number at the request model's own default.
        switch (Integer.parseInt(type)) {
            case 1:
                orderHoaMang.setTypeNumber(Constant.OrderType.PRE.getValue());
                break;
            case 2:
                orderHoaMang.setTypeNumber(Constant.OrderType.POS.getValue());
                break;
            case 3:
                orderHoaMang.setTypeNumber(Constant.OrderType.PRE_TO_POS.getValue());
                break;
            case 4:
                orderHoaMang.setTypeNumber(Constant.OrderType.POS_TO_PRE.getValue());
                break;
            case 5:
                orderHoaMang.setTypeNumber(Constant.OrderType.STATIONARY.getValue());
                break;
            case 6:
                orderHoaMang.setTypeNumber(Constant.OrderType.REGISTER.getValue());
                break;
            case 7:
                orderHoaMang.setTypeNumber(Constant.OrderType.CHANGE_SIM_OMNI.getValue());
                break;
        }
        CustomerInfoModel customerInfoModel = new CustomerInfoModel();
        if (!StringUtils.isNullOrEmpty(customer.getName())) {
            customerInfoModel.setName(customer.getName());
        }
        if (!StringUtils.isNullOrEmpty(customer.getBirth_day())) {
            customerInfoModel.setBirthDay(customer.getBirth_day());
        }
        // The ID number fills both the cmt and cmtEdit fields. getId_no turns null into "", which
        // this emptiness check then skips.
        if (!StringUtils.isNullOrEmpty(customer.getId_no())) {
            customerInfoModel.setCmt(customer.getId_no());
        }
        if (!StringUtils.isNullOrEmpty(customer.getId_no())) {
            customerInfoModel.setCmtEdit(customer.getId_no());
        }
        // The single ship_phone field is used as both the ship phone and the contact phone; this
        // order's contactPhone field is not used here.
        if (!StringUtils.isNullOrEmpty(ship_phone)) {
            customerInfoModel.setShipPhone(ship_phone);
            customerInfoModel.setContactPhone(ship_phone);
        }

        // The customer's location fields are read directly rather than through getters, which is
        // possible because the nested class sits in the same file.
        if (!TextUtils.isEmpty(customer.provinceId)) {
            customerInfoModel.setProvinceId(customer.provinceId);
        }
        if (!TextUtils.isEmpty(customer.provinceName)) {
            customerInfoModel.setProvinceName(customer.provinceName);
        }
        // District and commune ids are stored as concatenated codes: districtId becomes provinceId
        // + districtId, and communesId becomes provinceId + districtId + precinctId. For example,
        // province "01", district "002" and precinct "00003" give "01002" and "0100200003". Each
        // id is set when its own part is non-empty, whatever the other parts hold.
        if (!TextUtils.isEmpty(customer.districtId)) {
            customerInfoModel.setDistrictId(customer.provinceId + customer.districtId);
        }
        if (!TextUtils.isEmpty(customer.districtName)) {
            customerInfoModel.setDistrictName(customer.districtName);
        }
        if (!TextUtils.isEmpty(customer.precinctId)) {
            customerInfoModel.setCommunesId(customer.provinceId + customer.districtId + customer.precinctId);
        }
        if (!TextUtils.isEmpty(customer.precinctName)) {
            customerInfoModel.setCommunesName(customer.precinctName);
        }
        // Unlike the fields above, the detail address is copied without an emptiness check, so an
        // empty or null add is passed through.
        if (customer != null) {
            customerInfoModel.setDetailAddress(customer.add);
        }
        orderHoaMang.setmCustomerInforModel(customerInfoModel);

        ShippingModel shippingModel = new ShippingModel();
        if (calendar != null) {
            shippingModel.setCalendarShop(calendar);
            shippingModel.getCalendarShop().setDate(shippingModel.getCalendarShop().getDate());
            // When both ends are non-empty, each is cut to its first five characters if it has at
            // least five, then the two are joined with " - ". From "08:00:00" and "17:30:00" this
            // gives "08:00 - 17:30"; shorter strings are kept whole.
            if (!TextUtils.isEmpty(shippingModel.getCalendarShop().getFrom()) &&
                    !TextUtils.isEmpty(shippingModel.getCalendarShop().getTo())) {
                String strFrom = shippingModel.getCalendarShop().getFrom();
                if (shippingModel.getCalendarShop().getFrom().length() >= 5)
                    strFrom = shippingModel.getCalendarShop().getFrom().substring(0, 5);
                String strTo = shippingModel.getCalendarShop().getTo();
                if (shippingModel.getCalendarShop().getTo().length() >= 5)
                    strTo = shippingModel.getCalendarShop().getTo().substring(0, 5);
                shippingModel.getCalendarShop().setTimeFromTo(strFrom + " - " + strTo);
            }
        }

        // ship_type is parsed without a guard, so it must hold a number.
        shippingModel.setShipType(Integer.parseInt(ship_type));
        if (!StringUtils.isNullOrEmpty(ship_add)) {
            shippingModel.setDetailAddShip(ship_add);
        }
        // The shipping model's ship fee comes from total_fee, not from the shipFee field.
        if (!StringUtils.isNullOrEmpty(total_fee)) {
            shippingModel.setShipFee(total_fee);
        }
        if (!TextUtils.isEmpty(provinceShipIdDetail)) {
            shippingModel.setProvinceShipId(provinceShipIdDetail);
        }
        if (!TextUtils.isEmpty(provinceShipNameDetail)) {
            shippingModel.setProvinceShipName(provinceShipNameDetail);
        }
        if (!TextUtils.isEmpty(districtShipIdDetail)) {
            shippingModel.setDistrictShipId(districtShipIdDetail);
        }
        if (!TextUtils.isEmpty(districtShipNameDetail)) {
            shippingModel.setDistrictShipName(districtShipNameDetail);
        }
        // Commune and hamlet ids are built by appending to the province and district ship ids, the
        // same way as the customer's ids: province + district + commune, then + village_id for the
        // hamlet.
        if (!TextUtils.isEmpty(communesShipIdDetail)) {
            shippingModel.setCommunesShipId(provinceShipIdDetail + districtShipIdDetail + communesShipIdDetail);
        }
        if (!TextUtils.isEmpty(communesShipNameDetail)) {
            shippingModel.setCommunesShipName(communesShipNameDetail);
        }
        if (!TextUtils.isEmpty(village_id)) {
            shippingModel.setHamletsShipId(provinceShipIdDetail + districtShipIdDetail + communesShipIdDetail + village_id);
        }
        if (!TextUtils.isEmpty(village_name)) {
            shippingModel.setHamletsShipName(village_name);
        }
        // A store is attached only when a calendar exists; its name, address and id are taken from
        // that calendar.
        StoreModel storeModel = new StoreModel();
        if (calendar != null) {
            storeModel.setStore_name(calendar.getShopName());
            storeModel.setStore_address(calendar.getmShipAddr());
            storeModel.setStore_id(calendar.getShopId());
            shippingModel.setStoreModel(storeModel);
        }

        orderHoaMang.setmShippingModel(shippingModel);
        // Only order_code is copied; the separate orderCode field is not.
        if (!StringUtils.isNullOrEmpty(order_code)) {
            orderHoaMang.setOrderCode(order_code);
        }
        // The three update permissions are copied as they are, isAllowCancel is not carried over,
        // and the request is always flagged for editing.
        orderHoaMang.setAllowUpdateCustomer(isAllowUpdateCustomer);
        orderHoaMang.setAllowUpdateHandleShop(isAllowUpdateHandleShop);
        orderHoaMang.setAllowUpdateProduct(isAllowUpdateProduct);
        orderHoaMang.setEdit(true);
        return orderHoaMang;
    }

    /**
     * Customer block of the order JSON. Its fields are package-private, which lets
     * convertToHoaMang read the location fields without getters. Only getId_no substitutes a value
     * for null, and it stores "" back into the field.
     */
    public static class CustomerOrder {
        @SerializedName("name")
        String name;
        @SerializedName("isdn")
        String isdn;
        @SerializedName("area_code")
        String area_code;
        @SerializedName("add")
        String add;
        @SerializedName("province_name")
        String provinceName;
        @SerializedName("province_id")
        String provinceId;
        @SerializedName("district_name")
        String districtName;
        @SerializedName("district_id")
        String districtId;
        @SerializedName("precinct_name")
        String precinctName;
        @SerializedName("precinct_id")
        String precinctId;
        @SerializedName("birth_day")
        String birth_day;
        @SerializedName("id_no")
        String id_no;
        /**
         * line_old maps to a LineOldModel, which convertToHoaMang does not read.
         */
        @SerializedName("line_old")
        LineOldModel lineOldModel;

        public String getAdd() {
            return add;
        }

        public String getArea_code() {
            return area_code;
        }

        public String getBirth_day() {
            return birth_day;
        }

        public String getDistrictId() {
            return districtId;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getId_no() {
            if (id_no == null) {
                id_no = "";
            }
            return id_no;
        }

        public String getIsdn() {
            return isdn;
        }

        public LineOldModel getLineOldModel() {
            return lineOldModel;
        }

        public String getName() {
            return name;
        }

        public String getPrecinctId() {
            return precinctId;
        }

        public String getPrecinctName() {
            return precinctName;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setAdd(String add) {
            this.add = add;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }

        public void setBirth_day(String birth_day) {
            this.birth_day = birth_day;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setId_no(String id_no) {
            this.id_no = id_no;
        }

        public void setIsdn(String isdn) {
            this.isdn = isdn;
        }

        public void setLineOldModel(LineOldModel lineOldModel) {
            this.lineOldModel = lineOldModel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrecinctId(String precinctId) {
            this.precinctId = precinctId;
        }

        public void setPrecinctName(String precinctName) {
            this.precinctName = precinctName;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }
}
