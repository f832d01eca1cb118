/*
 * Holds one benefit package setting: an id, a per-ticket money cap, three percentage values as
 * Floats and a domestic flag, all filled by Gson from the JSON keys in @SerializedName. Nothing
 * here computes with the percentages. The class only carries them and moves them through an
 * Android Parcel, where writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.alnenor.flight.data.model.api.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BenefitPackageSetting implements Parcelable
{
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("maxMoneyPerTicket")
    @Expose
    private Double maxMoneyPerTicket;
    @SerializedName("excessPercent")
    @Expose
    private Float excessPercent;
    @SerializedName("allowedPercent")
    @Expose
    private Float allowedPercent;
    @SerializedName("vatPercent")
    @Expose
    private Float vatPercent;
    @SerializedName("domestic")
    @Expose
    private Boolean domestic;
    /**
     * Android rebuilds instances through this Creator, which calls the Parcel constructor.
     */
    public final static Parcelable.Creator<BenefitPackageSetting> CREATOR = new Creator<BenefitPackageSetting>()
    {
        @SuppressWarnings({
        "unchecked"
        })
        public BenefitPackageSetting createFromParcel(Parcel in)
        {
            return new BenefitPackageSetting(in);
        }
        public BenefitPackageSetting[] newArray(int size)
        {
            return (new BenefitPackageSetting[size]);
        }
    };

    public BenefitPackageSetting()
    {
    }

    public Float getAllowedPercent()
    {
        return allowedPercent;
    }

    public Boolean getDomestic()
    {
        return domestic;
    }

    public Float getExcessPercent()
    {
        return excessPercent;
    }

    public Integer getId()
    {
        return id;
    }

    public Double getMaxMoneyPerTicket()
    {
        return maxMoneyPerTicket;
    }

    public Float getVatPercent()
    {
        return vatPercent;
    }

    public void setAllowedPercent(Float allowedPercent)
    {
        this.allowedPercent = allowedPercent;
    }

    public void setDomestic(Boolean domestic)
    {
        this.domestic = domestic;
    }

    public void setExcessPercent(Float excessPercent)
    {
        this.excessPercent = excessPercent;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public void setMaxMoneyPerTicket(Double maxMoneyPerTicket)
    {
        this.maxMoneyPerTicket = maxMoneyPerTicket;
    }

    public void setVatPercent(Float vatPercent)
    {
        this.vatPercent = vatPercent;
    }

    /**
     * Each nullable number is written as a presence byte (0 = null, 1 = value follows) plus its
     * value, in the order id, maxMoneyPerTicket, excessPercent, allowedPercent, vatPercent. For
     * example, excessPercent = 12.5f writes 1 and then the float 12.5, while null writes just 0.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        if(id == null)
        {
            dest.writeByte((byte)0);
        }
        else
        {
            dest.writeByte((byte)1);
            dest.writeInt(id.intValue());
        }
        if(maxMoneyPerTicket == null)
        {
            dest.writeByte((byte)0);
        }
        else
        {
            dest.writeByte((byte)1);
            dest.writeDouble(maxMoneyPerTicket.doubleValue());
        }
        if(excessPercent == null)
        {
            dest.writeByte((byte)0);
        }
        else
        {
            dest.writeByte((byte)1);
            // Percentages go through writeFloat, which keeps float precision; changing a field to
            // Double would require readDouble on the reading side as well.
            dest.writeFloat(excessPercent.floatValue());
        }
        if(allowedPercent == null)
        {
            dest.writeByte((byte)0);
        }
        else
        {
            dest.writeByte((byte)1);
            dest.writeFloat(allowedPercent.floatValue());
        }
        if(vatPercent == null)
        {
            dest.writeByte((byte)0);
        }
        else
        {
            dest.writeByte((byte)1);
            dest.writeFloat(vatPercent.floatValue());
        }
        // domestic is stored as 0 for null, 1 for true and 2 for false, so an unset flag comes
        // back as null rather than false.
        dest.writeByte(((byte)(domestic == null ? 0 : !domestic.booleanValue() ? 2 : 1)));
    }

    /**
     * Reads back in the same order writeToParcel wrote; skipping a presence byte would shift every
     * later value.
     */
    public BenefitPackageSetting(Parcel in)
    {
        if(in.readByte() == 0)
        {
            id = null;
        }
        else
        {
            id = Integer.valueOf(in.readInt());
        }
        if(in.readByte() == 0)
        {
            maxMoneyPerTicket = null;
        }
        else
        {
            maxMoneyPerTicket = Double.valueOf(in.readDouble());
        }
        if(in.readByte() == 0)
        {
            excessPercent = null;
        }
        else
        {
            excessPercent = Float.valueOf(in.readFloat());
        }
        if(in.readByte() == 0)
        {
            allowedPercent = null;
        }
        else
        {
            allowedPercent = Float.valueOf(in.readFloat());
        }
        if(in.readByte() == 0)
        {
            vatPercent = null;
        }
        else
        {
            vatPercent = Float.valueOf(in.readFloat());
        }
        // Any non-zero byte other than 1 decodes to false, so the 2 written for false becomes
        // Boolean.FALSE.
        byte tmpDomestic = in.readByte();
        domestic = tmpDomestic == 0 ? null : Boolean.valueOf(tmpDomestic == 1);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents()
    {
        return 0;
    }
}
