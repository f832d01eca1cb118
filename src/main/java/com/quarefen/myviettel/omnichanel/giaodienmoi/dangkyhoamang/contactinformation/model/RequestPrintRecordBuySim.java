/*
 * Gathers the data for a request to print a SIM purchase record: record code, number, service,
 * billing choices and terms. It also holds a Customer and a BillAddress, each of which copies its
 * fields out of an OrderRequestModel when built. There are no setters, so every value must be
 * known when the object is created. The no-argument constructor leaves all fields null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;

public class RequestPrintRecordBuySim {

    private String recordCode;
    private String isdn;
    private String serviceCode;
    private String payBillMethod;
    private String notifyBillType;
    private Customer customer;
    private BillAddress bill_address;
    private String terms;


    /**
     * Arguments are stored as given, without checks. Customer and bill_address may be null, and
     * their getters then return null.
     */
    public RequestPrintRecordBuySim(String recordCode, String isdn, String serviceCode, String payBillMethod, String notifyBillType, Customer customer, BillAddress bill_address, String terms) {
        this.recordCode = recordCode;
        this.isdn = isdn;
        this.serviceCode = serviceCode;
        this.payBillMethod = payBillMethod;
        this.notifyBillType = notifyBillType;
        this.customer = customer;
        this.bill_address = bill_address;
        this.terms = terms;
    }

    public BillAddress getBill_address() {
        return bill_address;
    }

    public Customer getCustomer() {
        return customer;
    }

    public String getIsdn() {
        return isdn;
    }

    public String getNotifyBillType() {
        return notifyBillType;
    }

    public String getPayBillMethod() {
        return payBillMethod;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getTerms() {
        return terms;
    }

    /**
     * Snapshot of the customer part of an order: address parts given as ids plus the holder's
     * identity document details.
     */
    public static class Customer {
        private String province;
        private String district;
        private String precinct;
        private String streetBlock;
        private String streetName;
        private String home;
        private String address;
        private String name;
        private String birthDate;
        private String sex;
        private String idType;
        private String idNo;
        private String idIssuePlace;
        private String idIssueDate;
        private String isdn;

        /**
         * Reads every field from orderRequestModel.getCustomerInforModel(), so both the order and
         * its customer model must be non-null or this throws. The values are fixed at this point,
         * and later edits to the order are not seen. Here isdn comes from the contact phone and is
         * separate from the outer request's own isdn.
         */
        public Customer(OrderRequestModel orderRequestModel) {
            this.province = orderRequestModel.getCustomerInforModel().getProvinceId();
            this.district = orderRequestModel.getCustomerInforModel().getDistrictId();
            this.precinct = orderRequestModel.getCustomerInforModel().getCommunesId();
            this.streetBlock = orderRequestModel.getCustomerInforModel().getStreetBlock();
            this.streetName = orderRequestModel.getCustomerInforModel().getStreetName();
            this.home = orderRequestModel.getCustomerInforModel().getHome();
            this.address = orderRequestModel.getCustomerInforModel().getDetailAddress();
            this.name = orderRequestModel.getCustomerInforModel().getName();
            this.birthDate = orderRequestModel.getCustomerInforModel().getBirthDay();
            this.sex = orderRequestModel.getCustomerInforModel().getSex();
            this.idType = orderRequestModel.getCustomerInforModel().getIdType();
            this.idNo = orderRequestModel.getCustomerInforModel().getIdNo();
            this.idIssuePlace = orderRequestModel.getCustomerInforModel().getIdIssuePlace();
            this.idIssueDate = orderRequestModel.getCustomerInforModel().getIdIssueDate();
            this.isdn = orderRequestModel.getCustomerInforModel().getContactPhone();

        }

        public String getAddress() {
            return address;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getDistrict() {
            return district;
        }

        public String getHome() {
            return home;
        }

        public String getIdIssueDate() {
            return idIssueDate;
        }

        public String getIdIssuePlace() {
            return idIssuePlace;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getIdType() {
            return idType;
        }

        public String getIsdn() {
            return isdn;
        }

        public String getName() {
            return name;
        }

        public String getPrecinct() {
            return precinct;
        }

        public String getProvince() {
            return province;
        }

        public String getSex() {
            return sex;
        }

        public String getStreetBlock() {
            return streetBlock;
        }

        public String getStreetName() {
            return streetName;
        }
    }

    /**
     * Address for billing notices, copied from the order's shipping model used for those notices.
     */
    public static class BillAddress {
        private String province;
        private String district;
        private String precinct;
        private String streetBlock;
        private String streetName;
        private String address;

        /**
         * For any order type other than POS, every field stays null, so a non-POS request carries
         * an empty address. For POS, getmShippingModelThongBaoCuoc() must be non-null. In that
         * case streetBlock takes the hamlet id and streetName is set to an empty string rather
         * than left null.
         */
        public BillAddress(OrderRequestModel orderRequestModel) {
            // The bill address is only filled in for POS orders
            if (orderRequestModel.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                this.province = orderRequestModel.getmShippingModelThongBaoCuoc().getProvinceShipId();
                this.district = orderRequestModel.getmShippingModelThongBaoCuoc().getDistrictShipId();
                this.precinct = orderRequestModel.getmShippingModelThongBaoCuoc().getCommunesShipId();
                this.streetBlock = orderRequestModel.getmShippingModelThongBaoCuoc().getHamletsShipId();
                this.streetName = "";
                this.address = orderRequestModel.getmShippingModelThongBaoCuoc().getDetailAddShip();
            }
        }

        public String getAddress() {
            return address;
        }

        public String getDistrict() {
            return district;
        }

        public String getPrecinct() {
            return precinct;
        }

        public String getProvince() {
            return province;
        }

        public String getStreetBlock() {
            return streetBlock;
        }

        public String getStreetName() {
            return streetName;
        }
    }

    /**
     * Leaves every field null, including customer and bill_address, and since there are no setters
     * they stay null.
     */
    public RequestPrintRecordBuySim() {

    }
}
