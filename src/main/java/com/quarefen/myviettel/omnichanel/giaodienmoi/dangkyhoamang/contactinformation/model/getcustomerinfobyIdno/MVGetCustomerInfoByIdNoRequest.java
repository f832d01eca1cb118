/*
 * Holds the values for a customer-info-by-id-number request: a token, the customer, shipping
 * details, sex and service code. The constructor turns the prepaid/postpaid flag into the string
 * codes defined in PAY_TYPE. All fields are set once in the constructor and only read through
 * getters.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.getcustomerinfobyIdno;

import com.quarefen.myviettel.model.notification.CustomerInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MVGetCustomerInfoByIdNoRequest {

    /**
     * The interface fields are used as plain string constants. With SOURCE retention the
     * annotation itself is not kept in compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PAY_TYPE {
        String PRE = "1";
        String POS = "2";
    }

    private String token;
    private CustomerInfo customerInfo;
    private String type;
    private String shipAdd;
    private String shipStation;
    private String sex;
    private String serviceCode;

    public MVGetCustomerInfoByIdNoRequest(String token, CustomerInfo customerInfo, boolean isBuySimPre, String shipAdd, String shipStation, String sex, String serviceCode) {
        this.token = token;
        this.customerInfo = customerInfo;
        // Example: isBuySimPre true stores "1", and false stores "2". No other value can reach
        // type.
        this.type = isBuySimPre ? PAY_TYPE.PRE : PAY_TYPE.POS;
        this.shipAdd = shipAdd;
        this.shipStation = shipStation;
        this.sex = sex;
        this.serviceCode = serviceCode;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getSex() {
        return sex;
    }

    public String getShipAdd() {
        return shipAdd;
    }

    public String getShipStation() {
        return shipStation;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }


}
