/*
 * Describes an order request with customer, identity document, shipping and payment details, plus
 * an int price and an int typeCharge. Callers fill the nested Builder with chained setters and
 * call build(), whose constructor copies every builder value into a new object. After that the two
 * share no state, so later builder calls leave the built object unchanged. The built object stays
 * mutable through its own setters, its getters return stored values as they are, null included,
 * and toString prints a subset of the fields.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models;

public class OrderRequestCTSHomeStore {
    /**
     * Collects values before building; every setter stores one value and returns this, so calls
     * chain, and any value never set stays null, or 0 for the two int fields.
     */
    public static class Builder {
        private String birthday;
        private String cdt;
        private String contactPhone;
        private String dateOfIdNo;
        /**
         * Kept as int, so an unset price is 0 rather than null.
         */
        private int finalPrice;
        private String idNo;
        private String isdn;
        private String name;
        private String packageCode;
        private String paymentType;
        private String placeOfIdNo;
        private String shipAdd;
        private String shipFee;
        private String shipName;
        private String shipPhone;
        private String shipStation;
        private String shipType;
        private String type;
        /**
         * Written only by the int overload of setShipFee; the builder has no setTypeCharge.
         */
        private int typeCharge;

        /**
         * These static accessors let the outer constructor read each builder field; each returns
         * the raw value, which is null if it was never set.
         */
        public static String getBirthday2(Builder builder) {
            return builder.birthday;
        }

        public static String getCdt2(Builder builder) {
            return builder.cdt;
        }

        public static String getContactPhone2(Builder builder) {
            return builder.contactPhone;
        }

        public static String getDateOfIdNo2(Builder builder) {
            return builder.dateOfIdNo;
        }

        public static int getFinalPrice2(Builder builder) {
            return builder.finalPrice;
        }

        public static String getIdNo2(Builder builder) {
            return builder.idNo;
        }

        public static String getIsdn2(Builder builder) {
            return builder.isdn;
        }

        public static String getName2(Builder builder) {
            return builder.name;
        }

        public static String getPackageCode2(Builder builder) {
            return builder.packageCode;
        }

        public static String getPaymentType2(Builder builder) {
            return builder.paymentType;
        }

        public static String getPlaceOfIdNo2(Builder builder) {
            return builder.placeOfIdNo;
        }

        public static String getShipAdd2(Builder builder) {
            return builder.shipAdd;
        }

        public static String getShipFee2(Builder builder) {
            return builder.shipFee;
        }

        public static String getShipName2(Builder builder) {
            return builder.shipName;
        }

        public static String getShipPhone2(Builder builder) {
            return builder.shipPhone;
        }

        public static String getShipStation2(Builder builder) {
            return builder.shipStation;
        }

        public static String getShipType2(Builder builder) {
            return builder.shipType;
        }

        public static String getType3(Builder builder) {
            return builder.type;
        }

        public Builder setBirthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder setCdt(String cdt) {
            this.cdt = cdt;
            return this;
        }

        public Builder setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
            return this;
        }

        public Builder setDateOfIdNo(String dateOfIdNo) {
            this.dateOfIdNo = dateOfIdNo;
            return this;
        }

        /**
         * Takes an int, so the price has no fraction and no null state.
         */
        public Builder setFinalPrice(int finalPrice) {
            this.finalPrice = finalPrice;
            return this;
        }

        public Builder setIdNo(String idNo) {
            this.idNo = idNo;
            return this;
        }

        public Builder setIsdn(String isdn) {
            this.isdn = isdn;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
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

        public Builder setPlaceOfIdNo(String placeOfIdNo) {
            this.placeOfIdNo = placeOfIdNo;
            return this;
        }

        public Builder setShipAdd(String shipAdd) {
            this.shipAdd = shipAdd;
            return this;
        }

        /**
         * The String shipFee is set only here; the int overload below with the same name writes a
         * different field.
         */
        public Builder setShipFee(String shipFee) {
            this.shipFee = shipFee;
            return this;
        }

        public Builder setShipName(String shipName) {
            this.shipName = shipName;
            return this;
        }

        public Builder setShipPhone(String shipPhone) {
            this.shipPhone = shipPhone;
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
         * Sets type, which the outer constructor reads back through getType3.
         */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * This int overload stores into typeCharge, not shipFee: setShipFee(5) makes typeCharge 5,
         * while setShipFee("5") makes shipFee "5".
         */
        public Builder setShipFee(int typeCharge) {
            this.typeCharge = typeCharge;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values, so one builder can build
         * several requests, each a snapshot of the builder at that moment.
         */
        public OrderRequestCTSHomeStore build() {
            return new OrderRequestCTSHomeStore(this);
        }
    }

    /**
     * The fields mirror the builder's one for one; the constructor fills them once, and afterwards
     * only the setters below change them.
     */
    private String birthday;
    private String cdt;
    private String contactPhone;
    private String dateOfIdNo;
    private int finalPrice;
    private String idNo;
    private String isdn;
    private String name;
    private String packageCode;
    private String paymentType;
    private String placeOfIdNo;
    private String shipAdd;
    private String shipFee;
    private String shipName;
    private String shipPhone;
    private String shipStation;
    private String shipType;
    private String type;
    private int typeCharge;

    /**
     * Copies every field, typeCharge included. A builder that never set typeCharge yields 0.
     */
    public OrderRequestCTSHomeStore(Builder builder) {
        // Each line copies one builder value into the field of the same name; strings are shared
        // as references, which is harmless since Java strings cannot change.
        this.isdn = Builder.getIsdn2(builder);
        this.packageCode = Builder.getPackageCode2(builder);
        this.type = Builder.getType3(builder);
        this.name = Builder.getName2(builder);
        this.birthday = Builder.getBirthday2(builder);
        this.idNo = Builder.getIdNo2(builder);
        this.placeOfIdNo = Builder.getPlaceOfIdNo2(builder);
        this.dateOfIdNo = Builder.getDateOfIdNo2(builder);
        this.contactPhone = Builder.getContactPhone2(builder);
        this.shipType = Builder.getShipType2(builder);
        this.shipName = Builder.getShipName2(builder);
        this.shipPhone = Builder.getShipPhone2(builder);
        this.shipStation = Builder.getShipStation2(builder);
        this.shipAdd = Builder.getShipAdd2(builder);
        this.cdt = Builder.getCdt2(builder);
        this.paymentType = Builder.getPaymentType2(builder);
        this.shipFee = Builder.getShipFee2(builder);
        this.finalPrice = Builder.getFinalPrice2(builder);
        // typeCharge is read from the field because the builder offers no static accessor for it;
        // the outer class may read the nested class's private fields.
        this.typeCharge = builder.typeCharge;
    }

    /**
     * Getters return what is stored without defaults, so an unset string comes back as null,
     * unlike OrderRequestCTSTeleSale, whose getters turn null into "".
     */
    public String getBirthday() {
        return this.birthday;
    }

    public String getCdt() {
        return this.cdt;
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    public String getDateOfIdNo() {
        return this.dateOfIdNo;
    }

    /**
     * Returns 0 when neither the builder nor setFinalPrice() provided a value.
     */
    public int getFinalPrice() {
        return this.finalPrice;
    }

    public String getIdNo() {
        return this.idNo;
    }

    public String getIsdn() {
        return this.isdn;
    }

    public String getName() {
        return this.name;
    }

    public String getPackageCode() {
        return this.packageCode;
    }

    public String getPaymentType() {
        return this.paymentType;
    }

    public String getPlaceOfIdNo() {
        return this.placeOfIdNo;
    }

    public String getShipAdd() {
        return this.shipAdd;
    }

    public String getShipFee() {
        return this.shipFee;
    }

    public String getShipName() {
        return this.shipName;
    }

    public String getShipPhone() {
        return this.shipPhone;
    }

    public String getShipStation() {
        return this.shipStation;
    }

    public String getShipType() {
        return this.shipType;
    }

    /**
     * Null unless type was set on the builder or through setType().
     */
    public String getType() {
        return this.type;
    }

    /**
     * Stays 0 unless set through the builder or by setTypeCharge().
     */
    public int getTypeCharge() {
        return this.typeCharge;
    }

    /**
     * Setters change only this object; the builder it came from is not affected.
     */
    public void setBirthday(String str) {
        this.birthday = str;
    }

    public void setCdt(String str) {
        this.cdt = str;
    }

    public void setContactPhone(String str) {
        this.contactPhone = str;
    }

    public void setDateOfIdNo(String str) {
        this.dateOfIdNo = str;
    }

    public void setFinalPrice(int i) {
        this.finalPrice = i;
    }

    public void setIdNo(String str) {
        this.idNo = str;
    }

    public void setIsdn(String str) {
        this.isdn = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setPackageCode(String str) {
        this.packageCode = str;
    }

    public void setPaymentType(String str) {
        this.paymentType = str;
    }

    public void setPlaceOfIdNo(String str) {
        this.placeOfIdNo = str;
    }

    public void setShipAdd(String str) {
        this.shipAdd = str;
    }

    /**
     * Sets the String shipFee; unlike the builder, this class keeps setShipFee and setTypeCharge
     * as separate methods.
     */
    public void setShipFee(String str) {
        this.shipFee = str;
    }

    public void setShipName(String str) {
        this.shipName = str;
    }

    public void setShipPhone(String str) {
        this.shipPhone = str;
    }

    public void setShipStation(String str) {
        this.shipStation = str;
    }

    public void setShipType(String str) {
        this.shipType = str;
    }

    public void setType(String str) {
        this.type = str;
    }

    public void setTypeCharge(int i) {
        this.typeCharge = i;
    }

    /**
     * Joins isdn through cdt, in the order the constructor assigns them, as name='value' pairs
     * wrapped in the class name and braces; paymentType, shipFee, finalPrice and typeCharge are
     * not printed.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OrderRequestCTSHomeStore{isdn='");
        // StringBuilder appends a null string as the text null, so an unset isdn prints
        // isdn='null'.
        sb.append(this.isdn);
        sb.append('\'');
        sb.append(", packageCode='");
        sb.append(this.packageCode);
        sb.append('\'');
        sb.append(", type='");
        sb.append(this.type);
        sb.append('\'');
        sb.append(", name='");
        sb.append(this.name);
        sb.append('\'');
        sb.append(", birthday='");
        sb.append(this.birthday);
        sb.append('\'');
        sb.append(", idNo='");
        sb.append(this.idNo);
        sb.append('\'');
        sb.append(", placeOfIdNo='");
        sb.append(this.placeOfIdNo);
        sb.append('\'');
        sb.append(", dateOfIdNo='");
        sb.append(this.dateOfIdNo);
        sb.append('\'');
        sb.append(", contactPhone='");
        sb.append(this.contactPhone);
        sb.append('\'');
        sb.append(", shipType='");
        sb.append(this.shipType);
        sb.append('\'');
        sb.append(", shipName='");
        sb.append(this.shipName);
        sb.append('\'');
        sb.append(", shipPhone='");
        sb.append(this.shipPhone);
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
        // Closes the text, for example OrderRequestCTSHomeStore{isdn='A1', packageCode='P', ...,
        // cdt='null'} when cdt was never set.
        sb.append('}');
        return sb.toString();
    }
}
