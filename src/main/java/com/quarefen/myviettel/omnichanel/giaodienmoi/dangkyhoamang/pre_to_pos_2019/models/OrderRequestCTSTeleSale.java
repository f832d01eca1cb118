/*
 * Describes a smaller order request with package, shipping and payment details and a calendar
 * string. It is built the same way: chained Builder setters, then build(), whose constructor
 * copies the builder's eight values into a new object. After building, the object changes only
 * through its own setters. Getters never return null and give an empty string instead, while
 * toString reads the fields directly and so shows null as the text null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models;

public class OrderRequestCTSTeleSale {
    /**
     * Unset values stay null until the built object's getters replace them with "".
     */
    public static class Builder {
        private String calendar;
        private String cdt;
        private String isdn;
        private String packageCode;
        private String paymentType;
        private String shipAdd;
        private String shipStation;
        private String shipType;

        /**
         * These static accessors let the outer constructor read the builder fields; calendar has
         * none.
         */
        public static String getCdt3(Builder builder) {
            return builder.cdt;
        }

        public static String getIsdn3(Builder builder) {
            return builder.isdn;
        }

        public static String getPackageCode3(Builder builder) {
            return builder.packageCode;
        }

        public static String getPaymentType3(Builder builder) {
            return builder.paymentType;
        }

        public static String getShipAdd3(Builder builder) {
            return builder.shipAdd;
        }

        public static String getShipStation3(Builder builder) {
            return builder.shipStation;
        }

        public static String getShipType3(Builder builder) {
            return builder.shipType;
        }

        /**
         * Copied into the built object by the constructor, like the other values.
         */
        public Builder setCalendar(String calendar) {
            this.calendar = calendar;
            return this;
        }

        public Builder setCdt(String cdt) {
            this.cdt = cdt;
            return this;
        }

        /**
         * Stores the number as given; no format or length check is made here.
         */
        public Builder setIsdn(String isdn) {
            this.isdn = isdn;
            return this;
        }

        public Builder setPackageCode(String packageCode) {
            this.packageCode = packageCode;
            return this;
        }

        public Builder setPaymentType(String paymentType) {
            this.paymentType = paymentType;
            return this;
        }

        public Builder setShipAdd(String shipAdd) {
            this.shipAdd = shipAdd;
            return this;
        }

        public Builder setShipStation(String shipStation) {
            this.shipStation = shipStation;
            return this;
        }

        public Builder setShipType(String shipType) {
            this.shipType = shipType;
            return this;
        }

        /**
         * Each call yields a separate object holding the builder's current values; later builder
         * changes do not reach it.
         */
        public OrderRequestCTSTeleSale build() {
            return new OrderRequestCTSTeleSale(this);
        }
    }

    private String calendar;
    private String cdt;
    private String isdn;
    private String packageCode;
    private String paymentType;
    private String shipAdd;
    private String shipStation;
    private String shipType;

    /**
     * Copies all eight values; an empty builder gives an object whose getters all return "".
     */
    public OrderRequestCTSTeleSale(Builder builder) {
        this.isdn = Builder.getIsdn3(builder);
        this.packageCode = Builder.getPackageCode3(builder);
        this.shipType = Builder.getShipType3(builder);
        this.shipStation = Builder.getShipStation3(builder);
        this.shipAdd = Builder.getShipAdd3(builder);
        this.cdt = Builder.getCdt3(builder);
        this.paymentType = Builder.getPaymentType3(builder);
        // Read directly because no static accessor exists for calendar; the outer class can see a
        // nested class's private fields.
        this.calendar = builder.calendar;
    }

    /**
     * Returns "" when calendar is null, so callers can compare or concatenate without a null
     * check; the same rule holds for every getter below.
     */
    public String getCalendar() {
        String str = this.calendar;
        return str == null ? "" : str;
    }

    public String getCdt() {
        String str = this.cdt;
        return str == null ? "" : str;
    }

    public String getIsdn() {
        String str = this.isdn;
        return str == null ? "" : str;
    }

    public String getPackageCode() {
        String str = this.packageCode;
        return str == null ? "" : str;
    }

    public String getPaymentType() {
        String str = this.paymentType;
        return str == null ? "" : str;
    }

    public String getShipAdd() {
        String str = this.shipAdd;
        return str == null ? "" : str;
    }

    public String getShipStation() {
        String str = this.shipStation;
        return str == null ? "" : str;
    }

    public String getShipType() {
        String str = this.shipType;
        return str == null ? "" : str;
    }

    /**
     * Setters store the value as given, null included; the getters then report null as "".
     */
    public void setCalendar(String str) {
        this.calendar = str;
    }

    public void setCdt(String str) {
        this.cdt = str;
    }

    public void setIsdn(String str) {
        this.isdn = str;
    }

    public void setPackageCode(String str) {
        this.packageCode = str;
    }

    public void setPaymentType(String str) {
        this.paymentType = str;
    }

    public void setShipAdd(String str) {
        this.shipAdd = str;
    }

    public void setShipStation(String str) {
        this.shipStation = str;
    }

    public void setShipType(String str) {
        this.shipType = str;
    }

    /**
     * Lists all eight fields, isdn first and calendar last, each as name='value'; it reads the raw
     * fields, so setCalendar(null) prints calendar='null' although getCalendar() returns "".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OrderRequestCTSTeleSale{isdn='");
        sb.append(this.isdn);
        sb.append('\'');
        sb.append(", packageCode='");
        sb.append(this.packageCode);
        sb.append('\'');
        sb.append(", shipType='");
        sb.append(this.shipType);
        sb.append('\'');
        sb.append(", shipStation='");
        sb.append(this.shipStation);
        sb.append('\'');
        sb.append(", shipAdd='");
        sb.append(this.shipAdd);
        sb.append('\'');
        sb.append(", cdt='");
        sb.append(this.cdt);
        sb.append('\'');
        sb.append(", paymentType='");
        sb.append(this.paymentType);
        sb.append('\'');
        sb.append(", calendar='");
        sb.append(this.calendar);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
