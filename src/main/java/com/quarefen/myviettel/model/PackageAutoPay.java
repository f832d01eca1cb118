/*
 * Models a reply listing packages for automatic payment: SimpleResult plus a "data" object whose
 * "listData" holds PackageInfo entries. Each PackageInfo carries pack code, name, price, cycle,
 * attribute tags and a registration state code. The tags choose a header background drawable. The
 * two enums turn integer codes into RegisterState and PayMethod values and fall back to UNKNOWN.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PackageAutoPay extends SimpleResult {
    /**
     * Returns null when the reply had no "data" object.
     */
    public PackageAutoPayInfo getData() {
        return data;
    }

    @SerializedName("data")
    private PackageAutoPayInfo data;

    public static class PackageAutoPayInfo {
        @SerializedName("listData")
        private List<PackageInfo> listData;

        public List<PackageInfo> getListData() {
            // A missing list yields a fresh empty list on every call that is never stored, so
            // anything added to it is lost.
            return listData == null ? new ArrayList<>() : listData;
        }
    }

    public static class PackageInfo implements Serializable {
        @SerializedName("attr")
        private List<String> attrs;
        @SerializedName("cycle")
        private String cycle;
        @SerializedName("desc_register")
        private String descRegister;
        @SerializedName("fieldValue")
        private List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> fieldValue;
        @SerializedName("listIcon")
        private List<String> listIcon;
        @SerializedName("pack_code")
        private String packCode;
        @SerializedName("pack_name")
        private String packName;
        /**
         * A long, so an absent "price" key leaves 0.
         */
        @SerializedName("price")
        private long price;
        @SerializedName("register_info")
        private String registerInfo;
        @SerializedName("state_register")
        private int stateRegister;

        public List<String> getAttrs() {
            return attrs == null ? new ArrayList<>() : attrs;
        }

        /**
         * Checks tags in fixed priority: mxh, then roaming, then money. Tags ["money","mxh"] give
         * bg_header_pack_mxh because mxh is tested first. Empty or unmatched tags give
         * img_header_package_name.
         */
        public int getBgHeaderPackage() {
            if (getAttrs().isEmpty()) {
                return R.drawable.img_header_package_name;
            }
            if (getAttrs().contains("mxh")) {
                return R.drawable.bg_header_pack_mxh;
            } else if (getAttrs().contains("roaming")) {
                return R.drawable.bg_header_roaming;
            } else if (getAttrs().contains("money")) {
                return R.drawable.bg_header_pack_money;
            } else {
                return R.drawable.img_header_package_name;
            }
        }

        public String getCycle() {
            return cycle;
        }

        public String getDescRegister() {
            return descRegister;
        }

        public List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> getFieldValue() {
            return fieldValue;
        }

        public List<String> getListIcon() {
            return listIcon;
        }

        public String getPackCode() {
            return packCode;
        }

        public String getPackName() {
            return packName;
        }

        public long getPrice() {
            return price;
        }

        public String getRegisterInfo() {
            return registerInfo;
        }

        /**
         * Boxes the int field, so the result is never null. Passing it to RegisterState.fromCode
         * maps unmatched values to UNKNOWN.
         */
        public Integer getStateRegisterCode() {
            return stateRegister;
        }

        /**
         * Accepts one string or a list. "roaming" becomes a single-element list that cannot be
         * modified, and a List is stored as given. Any other value, null included, leaves attrs
         * unchanged.
         */
        public void setAttrs(Object attrs) {
            if (attrs instanceof String) {
                this.attrs = Collections.singletonList((String) attrs);
            } else if (attrs instanceof List) {
                this.attrs = (List<String>) attrs;
            }
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public void setDescRegister(String descRegister) {
            this.descRegister = descRegister;
        }

        public void setFieldValue(List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> fieldValue) {
            this.fieldValue = fieldValue;
        }

        public void setListIcon(List<String> listIcon) {
            this.listIcon = listIcon;
        }

        public void setPackCode(String packCode) {
            this.packCode = packCode;
        }

        public void setPackName(String packName) {
            this.packName = packName;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public void setRegisterInfo(String registerInfo) {
            this.registerInfo = registerInfo;
        }

        public void setStateRegisterCode(Integer stateRegister) {
            this.stateRegister = stateRegister;
        }
    }

    /**
     * Names the state_register codes 0, 1 and 2.
     */
    public enum RegisterState {
        NOT_REGISTERED(0),
        REGISTERED_MYVT(1),
        REGISTERED_PARTNER(2),
        /**
         * UNKNOWN carries null, so the scan in fromCode never matches it; it is reached only
         * through the two fallback returns.
         */
        UNKNOWN(null);

        private final Integer code;

        RegisterState(Integer code) {
            this.code = code;
        }

        public Integer getCode() {
            return this.code;
        }

        /**
         * Linear scan over values(). fromCode(2) returns REGISTERED_PARTNER, while fromCode(7) or
         * fromCode(null) returns UNKNOWN.
         */
        public static RegisterState fromCode(Integer code) {
            if (code == null) {
                return UNKNOWN;
            } else {
                for (RegisterState statusValue : RegisterState.values()) {
                    if (code.equals(statusValue.code)) {
                        return statusValue;
                    }
                }
                return UNKNOWN;
            }
        }
    }

    /**
     * Codes are 1, 3 and 5, not consecutive, so lookups compare the stored code rather than the
     * ordinal.
     */
    public enum PayMethod {
        VTPAY(1),
        MOMO(3),
        ZALO(5),
        UNKNOWN(null);

        private final Integer code;

        PayMethod(Integer code) {
            this.code = code;
        }

        public Integer getCode() {
            return this.code;
        }

        /**
         * Same lookup as RegisterState. fromCode(2) gives UNKNOWN because no constant carries 2.
         */
        public static PayMethod fromCode(Integer code) {
            if (code == null) {
                return UNKNOWN;
            } else {
                for (PayMethod statusValue : PayMethod.values()) {
                    if (code.equals(statusValue.code)) {
                        return statusValue;
                    }
                }
                return UNKNOWN;
            }
        }
    }
}
