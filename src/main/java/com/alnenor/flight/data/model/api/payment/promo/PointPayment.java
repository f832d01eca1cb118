/*
 * Carries the points-payment options returned for an order: limits on how many points can be used,
 * how many are used, the credit they convert to, the available balance, a point factor, the
 * payment method's code, name and description, and two module tags. Gson populates it from JSON,
 * and it is passed between Android components as a Parcelable. The parcel holds the six numeric
 * fields first, each behind a null flag byte, then the five strings, and the Parcel constructor
 * reads them back in that exact sequence. Every field is boxed and may be null, so callers must
 * check before unboxing any numeric getter.
 */
package com.alnenor.flight.data.model.api.payment.promo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointPayment implements Parcelable {


    @SerializedName("maxPointOnModuleTag")
    @Expose
    private String maxPointOnModuleTag;
    @SerializedName("usedPointOnModuleTag")
    @Expose
    private String usedPointOnModuleTag;
    @SerializedName("max")
    @Expose
    private Long max;
    @SerializedName("min")
    @Expose
    private Long min;
    @SerializedName("pointUsed")
    @Expose
    private Long pointUsed;
    /**
     * credit is the only Double among the numeric fields; it is parcelled with writeDouble and
     * readDouble, while the others use the long variants.
     */
    @SerializedName("credit")
    @Expose
    private Double credit;
    @SerializedName("availablePoint")
    @Expose
    private Long availablePoint;
    @SerializedName("paymentMethodCode")
    @Expose
    private String paymentMethodCode;
    @SerializedName("paymentMethodDescription")
    @Expose
    private String paymentMethodDescription;
    @SerializedName("paymentMethodName")
    @Expose
    private String paymentMethodName;
    @SerializedName("pointFactor")
    @Expose
    private Long pointFactor;

    /**
     * 可用积分数
     *
     * @return
     */
    public Long getAvailablePoint() {
        return availablePoint;
    }

    /**
     * 可用积分可折现多少金币
     *
     * @return
     */
    public Double getCredit() {
        return credit;
    }

    /**
     * 最大可用积分
     *
     * @return
     */
    public Long getMax() {
        return max;
    }

    /**
     * 可用积分最大可用的模块
     *
     * @return
     */
    public String getMaxPointOnModuleTag() {
        return maxPointOnModuleTag;
    }

    /**
     * 最小可用积分
     *
     * @return
     */
    public Long getMin() {
        return min;
    }

    /**
     * 积分方代码
     *
     * @return
     */
    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    /**
     * 积分方描写叙述
     *
     * @return
     */
    public String getPaymentMethodDescription() {
        return paymentMethodDescription;
    }

    /**
     * 积分方名称
     *
     * @return
     */
    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public Long getPointFactor() {
        return pointFactor;
    }

    /**
     * 已使用积分数
     *
     * @return
     */
    public Long getPointUsed() {
        return pointUsed;
    }

    /**
     * 已使用的积分最大可用的模块
     *
     * @return
     */
    public String getUsedPointOnModuleTag() {
        return usedPointOnModuleTag;
    }

    public void setAvailablePoint(Long availablePoint) {
        this.availablePoint = availablePoint;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
    }

    public void setMax(Long max) {
        this.max = max;
    }

    public void setMaxPointOnModuleTag(String maxPointOnModuleTag) {
        this.maxPointOnModuleTag = maxPointOnModuleTag;
    }

    public void setMin(Long min) {
        this.min = min;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    public void setPaymentMethodDescription(String paymentMethodDescription) {
        this.paymentMethodDescription = paymentMethodDescription;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public void setPointFactor(Long pointFactor) {
        this.pointFactor = pointFactor;
    }

    public void setPointUsed(Long pointUsed) {
        this.pointUsed = pointUsed;
    }

    public void setUsedPointOnModuleTag(String usedPointOnModuleTag) {
        this.usedPointOnModuleTag = usedPointOnModuleTag;
    }

    /**
     * Returns 0 because the object holds no file descriptors, which is what this flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Numeric fields go first, in the order max, min, pointUsed, credit, availablePoint,
        // pointFactor. Each writes a flag byte: 0 when the field is null, with no payload, or 1
        // followed by the value. For example, max null and min 100 write 0, then 1 and the long
        // 100.
        if (this.max == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.max);
        }
        if (this.min == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.min);
        }
        if (this.pointUsed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.pointUsed);
        }
        if (this.credit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.credit);
        }
        if (this.availablePoint == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.availablePoint);
        }
        if (this.pointFactor == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.pointFactor);
        }
        // Strings need no flag byte, because writeString records a null itself and readString
        // returns it as null.
        dest.writeString(this.paymentMethodCode);
        dest.writeString(this.paymentMethodName);
        dest.writeString(this.paymentMethodDescription);
        dest.writeString(this.maxPointOnModuleTag);
        dest.writeString(this.usedPointOnModuleTag);
    }

    public PointPayment() {
    }

    /**
     * Mirrors writeToParcel field by field; adding a field means inserting its write and its read
     * at the same position in both, otherwise every value after it is misread.
     */
    public PointPayment(Parcel in) {
        if (in.readByte() == 0) {
            this.max = null;
        } else {
            this.max = in.readLong();
        }
        if (in.readByte() == 0) {
            this.min = null;
        } else {
            this.min = in.readLong();
        }
        if (in.readByte() == 0) {
            this.pointUsed = null;
        } else {
            this.pointUsed = in.readLong();
        }
        if (in.readByte() == 0) {
            this.credit = null;
        } else {
            this.credit = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.availablePoint = null;
        } else {
            this.availablePoint = in.readLong();
        }
        if (in.readByte() == 0) {
            this.pointFactor = null;
        } else {
            this.pointFactor = in.readLong();
        }
        // The strings are read in the written order: code, name, description, maxPointOnModuleTag,
        // usedPointOnModuleTag. Swapping two of these lines would silently swap the values rather
        // than fail.
        this.paymentMethodCode = in.readString();
        this.paymentMethodName = in.readString();
        this.paymentMethodDescription = in.readString();
        this.maxPointOnModuleTag = in.readString();
        this.usedPointOnModuleTag = in.readString();
    }

    /**
     * Parcel uses CREATOR to rebuild instances; newArray only allocates an array of the requested
     * size, with null entries.
     */
    public static final Parcelable.Creator<PointPayment> CREATOR = new Parcelable.Creator<PointPayment>() {
        @Override
        public PointPayment createFromParcel(Parcel source) {
            return new PointPayment(source);
        }

        @Override
        public PointPayment[] newArray(int size) {
            return new PointPayment[size];
        }
    };
}
