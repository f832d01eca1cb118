/*
 * Maps the reply of the change-point-info request, read by Gson from JSON: a top-level error code
 * and message, plus a "data" object that holds a list of blocks and one rate. Each getter for an
 * object, list or String field swaps a missing value for an empty default and stores that default
 * in the field. Callers never see null, and later reads return the same instance. Setters store
 * whatever they are given, null included, and the next get swaps null for the default again.
 */
package com.jalrolix.vtbirthday.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MVGetChangePointInfoResponse {

    @SerializedName("data")
    ChangePointInfo changePointInfo;

    @SerializedName("errorCode")
    String errorCode;

    @SerializedName("message")
    String message;

    /**
     * The new ChangePointInfo is kept, so edits made through the returned object stay on this
     * response.
     */
    public ChangePointInfo getChangePointInfo() {
        if (changePointInfo == null) {
            changePointInfo = new ChangePointInfo();
        }
        return changePointInfo;
    }

    /**
     * An absent "errorCode" reads as "" rather than null, and that empty string is written back to
     * the field.
     */
    public String getErrorCode() {
        if (errorCode == null) {
            errorCode = "";
        }
        return errorCode;
    }

    public String getMessage() {
        if (message == null) {
            message = "";
        }
        return message;
    }

    public void setChangePointInfo(ChangePointInfo changePointInfo) {
        this.changePointInfo = changePointInfo;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Holds the "data" object; as a non-static inner class, each instance is tied to an enclosing
     * response.
     */
    public class ChangePointInfo {
        @SerializedName("listBlock")
        List<ListBlock> listBlock;
        @SerializedName("rate")
        Rate rate;

        /**
         * Returns the stored list itself, and the class has no list setter, so adding to or
         * clearing the returned list is how callers change the blocks.
         */
        public List<ListBlock> getListBlock() {
            if (listBlock == null) {
                listBlock = new ArrayList<>();
            }
            return listBlock;
        }

        public Rate getRate() {
            if (rate == null) {
                rate = new Rate();
            }
            return rate;
        }

        public void setRate(Rate rate) {
            this.rate = rate;
        }

        /**
         * Keeps "point" and "value" as ints, so a missing key reads as 0, while ListBlock keeps
         * the same keys as Strings.
         */
        public class Rate {
            @SerializedName("point")
            int point;
            @SerializedName("type")
            String type;
            @SerializedName("unit")
            String unit;
            @SerializedName("value")
            int value;

            public int getPoint() {
                return point;
            }

            public String getType() {
                if (type == null) {
                    type = "";
                }
                return type;
            }

            public String getUnit() {
                if (unit == null) {
                    unit = "";
                }
                return unit;
            }

            public int getValue() {
                return value;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }

        /**
         * One entry of "listBlock"; all four fields are text, and each getter turns an absent one
         * into an empty string.
         */
        public class ListBlock {
            @SerializedName("block")
            String block;
            @SerializedName("point")
            String point;
            @SerializedName("unit")
            String unit;
            @SerializedName("value")
            String value;

            public String getBlock() {
                if (block == null) {
                    block = "";
                }
                return block;
            }

            public String getPoint() {
                if (point == null) {
                    point = "";
                }
                return point;
            }

            public String getUnit() {
                if (unit == null) {
                    unit = "";
                }
                return unit;
            }

            public String getValue() {
                if (value == null) {
                    value = "";
                }
                return value;
            }

            public void setBlock(String block) {
                this.block = block;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
