/*
 * Holds the JSON reply for one enterprise order's detail, which Gson reads into plain fields
 * through the @SerializedName keys. The outer class adds a single data object to what SimpleResult
 * carries. The presenter checks getErrorCode on the outer object and hands getData to the view
 * only when that code is 0. DataDTO holds the order itself and nests an enterprise DTO and a
 * shipping DTO, plus package and value-added service objects from shared model classes. Nothing
 * here validates or derives values: every getter returns what was parsed or last set.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlistkhdn;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust.Representative;
import com.quarefen.myviettel.omnichanel.model.CalendarShop;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * getErrorCode and getMessage, which the presenter calls on this type, are not declared here, so
 * they come through SimpleResult; one instance therefore carries both the call status and the
 * order.
 */
public class OrderDetailKHDNModel extends SimpleResult {

    /**
     * Stays null when the reply has no "data" key, so read it only after the error code check.
     */
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Order detail payload; declared static so Gson can build it without an outer instance.
     */
    public static class DataDTO {

        @SerializedName("calendar")
        private CalendarShop calendar;
        /**
         * Boxed so that a missing key leaves null rather than 0. Unboxing any Integer field here
         * into an int without a null check throws NullPointerException.
         */
        @SerializedName("type")
        private Integer type;
        @SerializedName("payment_type")
        private Integer paymentType;
        @SerializedName("ship_type")
        private String shipType;
        @SerializedName("status")
        private Integer status;
        /**
         * Kept as the raw string sent; no date parsing happens in this class.
         */
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("isdn")
        private String isdn;
        @SerializedName("simFee")
        private Integer simFee;
        @SerializedName("orderCode")
        private String orderCode;
        @SerializedName("ship_fee")
        private Integer shipFee;
        @SerializedName("typeName")
        private String typeName;
        /**
         * Taken as sent; this class does not sum it from simFee and shipFee.
         */
        @SerializedName("totalFee")
        private Integer totalFee;
        @SerializedName("enterprise_info")
        private EnterpriseInfoDTO enterpriseInfo;
        /**
         * package is a Java keyword, so the "package" key maps to a field named packageX.
         */
        @SerializedName("package")
        private PackageChange packageX;
        /**
         * Null, not empty, when the key is absent; an empty JSON array gives an empty list.
         */
        @SerializedName("vas")
        private List<ServicePackage> vas;
        @SerializedName("ship_info")
        private ShipInfoDTO shipInfo;
        @SerializedName("bpState")
        private String bpState;
        @SerializedName("bpStateName")
        private String bpStateName;
        /**
         * Defaults to true because Gson builds DataDTO through its implicit no-argument
         * constructor, so the initializer runs. Only an explicit allowCancel value of false in the
         * JSON turns it off.
         */
        @SerializedName("allowCancel")
        private boolean allowCancel = true;

        public String getBpState() {
            return bpState;
        }

        public String getBpStateName() {
            return bpStateName;
        }


        public CalendarShop getCalendar() {
            return calendar;
        }

        public String getCreateDate() {
            return createDate;
        }

        public EnterpriseInfoDTO getEnterpriseInfo() {
            return enterpriseInfo;
        }

        public String getIsdn() {
            return isdn;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public PackageChange getPackageX() {
            return packageX;
        }

        public Integer getPaymentType() {
            return paymentType;
        }

        public Integer getShipFee() {
            return shipFee;
        }

        public ShipInfoDTO getShipInfo() {
            return shipInfo;
        }

        public String getShipType() {
            return shipType;
        }

        public Integer getSimFee() {
            return simFee;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getTotalFee() {
            return totalFee;
        }

        public Integer getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public List<ServicePackage> getVas() {
            return vas;
        }

        public boolean isAllowCancel() {
            return allowCancel;
        }

        public void setAllowCancel(boolean allowCancel) {
            this.allowCancel = allowCancel;
        }

        public void setBpState(String bpState) {
            this.bpState = bpState;
        }

        public void setBpStateName(String bpStateName) {
            this.bpStateName = bpStateName;
        }

        public void setCalendar(CalendarShop calendar) {
            this.calendar = calendar;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setEnterpriseInfo(EnterpriseInfoDTO enterpriseInfo) {
            this.enterpriseInfo = enterpriseInfo;
        }

        public void setIsdn(String isdn) {
            this.isdn = isdn;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setPackageX(PackageChange packageX) {
            this.packageX = packageX;
        }

        public void setPaymentType(Integer paymentType) {
            this.paymentType = paymentType;
        }

        public void setShipFee(Integer shipFee) {
            this.shipFee = shipFee;
        }

        public void setShipInfo(ShipInfoDTO shipInfo) {
            this.shipInfo = shipInfo;
        }

        public void setShipType(String shipType) {
            this.shipType = shipType;
        }

        public void setSimFee(Integer simFee) {
            this.simFee = simFee;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTotalFee(Integer totalFee) {
            this.totalFee = totalFee;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setVas(List<ServicePackage> vas) {
            this.vas = vas;
        }

        /**
         * Enterprise block under "enterprise_info"; id and birth_day are kept as strings exactly
         * as received.
         */
        public static class EnterpriseInfoDTO {
            @SerializedName("birth_day")
            private String birthDay;
            @SerializedName("gpkd_img")
            private String gpkdImg;
            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;
            @SerializedName("address")
            private String address;
            /**
             * Reuses the Representative type from another package, so changes to that class alter
             * how this key is parsed.
             */
            @SerializedName("representative")
            private Representative representative;

            public String getAddress() {
                return address;
            }

            public String getBirthDay() {
                return birthDay;
            }

            public String getGpkdImg() {
                return gpkdImg;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public Representative getRepresentative() {
                return representative;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setBirthDay(String birthDay) {
                this.birthDay = birthDay;
            }

            public void setGpkdImg(String gpkdImg) {
                this.gpkdImg = gpkdImg;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRepresentative(Representative representative) {
                this.representative = representative;
            }
        }

        /**
         * Delivery contact under "ship_info"; the address arrives as one full string and is not
         * split into parts here.
         */
        public static class ShipInfoDTO {
            @SerializedName("ship_name")
            private String shipName;
            @SerializedName("ship_full_address")
            private String shipFullAddress;
            @SerializedName("ship_phone")
            private String shipPhone;

            public String getShipFullAddress() {
                return shipFullAddress;
            }

            public String getShipName() {
                return shipName;
            }

            public String getShipPhone() {
                return shipPhone;
            }

            public void setShipFullAddress(String shipFullAddress) {
                this.shipFullAddress = shipFullAddress;
            }

            public void setShipName(String shipName) {
                this.shipName = shipName;
            }

            public void setShipPhone(String shipPhone) {
                this.shipPhone = shipPhone;
            }
        }
    }
}
