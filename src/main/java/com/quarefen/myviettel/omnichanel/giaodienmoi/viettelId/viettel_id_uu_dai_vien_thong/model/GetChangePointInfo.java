/*
 * Gson model for the point-exchange info payload: a header block, a list of exchange blocks, a
 * list of gift packages, an exchange rate and min/max limits, each bound to its JSON key by
 * @SerializedName. String getters on Info, Rate and Packages turn null or empty values into ""
 * through StringUtils.isNullOrEmpty, while listBlock returns its strings raw. Top-level lists and
 * objects are returned as stored, so any of them is null when the JSON leaves the key out. Fields
 * have package access, so code in this package can read them directly and skip the getters'
 * defaults.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class GetChangePointInfo {
    @SerializedName("info")
    Info info;

    /**
     * Every listBlock field is a String, unlike the int fields of ChangePointBlock, so any numeric
     * use needs a parse by the caller.
     */
    @SerializedName("listBlock")
    List<listBlock> listBlocks;

    @SerializedName("packages")
    List<Packages> packages;

    /**
     * Rate has the same point, unit, value and type fields as ChangePointBlock, with ints for
     * point and value.
     */
    @SerializedName("rate")
    Rate rate;

    /**
     * Holds the min and max exchange amounts as boxed Longs, which stay null when absent.
     */
    @SerializedName("transactionTypeConstraintsDTO")
    TransactionTypeConstraintsDTO transactionTypeConstraintsDTO;

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public Rate getRate() {
        return rate;
    }

    public void setRate(Rate rate) {
        this.rate = rate;
    }

    public List<Packages> getPackages() {
        return packages;
    }

    public void setPackages(List<Packages> packages) {
        this.packages = packages;
    }

    public List<listBlock> getListBlocks() {
        return listBlocks;
    }

    public void setListBlocks(List<listBlock> listBlocks) {
        this.listBlocks = listBlocks;
    }

    public TransactionTypeConstraintsDTO getTransactionTypeConstraintsDTO() {
        return transactionTypeConstraintsDTO;
    }

    public void setTransactionTypeConstraintsDTO(TransactionTypeConstraintsDTO transactionTypeConstraintsDTO) {
        this.transactionTypeConstraintsDTO = transactionTypeConstraintsDTO;
    }

    /**
     * Header data for the screen; block is an int here although listBlock carries block as a
     * String.
     */
    public class Info {
        @SerializedName("block")
        int block;

        @SerializedName("title")
        String title;

        @SerializedName("description")
        String description;

        @SerializedName("image")
        String image;

        @SerializedName("image_new")
        String imageNew;

        public int getBlock() {
            return block;
        }

        public void setBlock(int block) {
            this.block = block;
        }

        /**
         * Returns the stored title unless StringUtils.isNullOrEmpty flags it, in which case "";
         * the same pattern holds for the other string getters of Info, Rate and Packages.
         */
        public String getTitle() {
            return StringUtils.isNullOrEmpty(title) ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return StringUtils.isNullOrEmpty(description) ? "" : description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImage() {
            return StringUtils.isNullOrEmpty(image) ? "" : image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * imageNew has no setter; it is filled from the image_new key.
         */
        public String getImageNew() {
            return StringUtils.isNullOrEmpty(imageNew) ? "" : imageNew;
        }
    }

    /**
     * Ints point and value read as 0 when their keys are missing, so a caller cannot tell a
     * missing rate value from a zero one.
     */
    public class Rate {
        @SerializedName("point")
        int point;

        @SerializedName("unit")
        String unit;

        @SerializedName("value")
        int value;

        @SerializedName("type")
        String type;

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public String getUnit() {
            return StringUtils.isNullOrEmpty(unit) ? "" : unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getType() {
            return StringUtils.isNullOrEmpty(type) ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Getters here return fields as stored, with no default for null, unlike the sibling nested
     * types.
     */
    public class listBlock {
        @SerializedName("block")
        String block;

        @SerializedName("point")
        String point;

        @SerializedName("unit")
        String unit;

        @SerializedName("value")
        String value;

        public String getBlock() {
            return block;
        }

        public void setBlock(String block) {
            this.block = block;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One gift package; point, cycleValue and status are ints that read 0 when missing, and
     * canRegister reads false.
     */
    public class Packages {
        @SerializedName("giftId")
        String giftId;

        @SerializedName("giftName")
        String giftName;

        @SerializedName("giftCode")
        String giftCode;

        @SerializedName("point")
        int point;

        @SerializedName("cycleName")
        String cycleName;

        @SerializedName("cycleValue")
        int cycleValue;

        @SerializedName("status")
        int status;

        @SerializedName("shortDescription")
        String shortDescription;

        @SerializedName("description")
        String description;

        @SerializedName("canRegister")
        boolean canRegister;

        /**
         * Returns the flag as parsed, false when the JSON omits canRegister.
         */
        public boolean canRegister() {
            return canRegister;
        }

        public void setCanRegister(boolean canRegister) {
            this.canRegister = canRegister;
        }

        /**
         * An absent or empty giftId reads back as "" rather than null, so a check for a missing id
         * has to test for empty.
         */
        public String getGiftId() {
            return StringUtils.isNullOrEmpty(giftId) ? "" : giftId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public String getGiftName() {
            return StringUtils.isNullOrEmpty(giftName) ? "" : giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getGiftCode() {
            return StringUtils.isNullOrEmpty(giftCode) ? "" : giftCode;
        }

        public void setGiftCode(String giftCode) {
            this.giftCode = giftCode;
        }

        /**
         * Point cost as an int, not the formatted string that ChangePointBlock.getPoint gives.
         */
        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public String getCycleName() {
            return StringUtils.isNullOrEmpty(cycleName) ? "" : cycleName;
        }

        public void setCycleName(String cycleName) {
            this.cycleName = cycleName;
        }

        public int getCycleValue() {
            return cycleValue;
        }

        public void setCycleValue(int cycleValue) {
            this.cycleValue = cycleValue;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getShortDescription() {
            return StringUtils.isNullOrEmpty(shortDescription) ? "" : shortDescription;
        }

        public void setShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
        }

        public String getDescription() {
            return StringUtils.isNullOrEmpty(description) ? "" : description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
