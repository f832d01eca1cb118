/*
 * Holds the details of one bank-transfer payment option: account strings, display fields and an
 * active flag, mapped by Gson from the JSON keys in @SerializedName. clone builds a separate copy
 * through the getters and setters. The Parcelable methods write and read the fields in one shared
 * order so the object can travel between Android components. Nullable Integer and Boolean fields
 * need explicit null markers in the Parcel; strings do not.
 */
package com.alnenor.flight.data.model.api.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankTransferData implements Parcelable
{
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("pdf")
    @Expose
    private String pdf;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("accountVnd")
    @Expose
    private String accountVnd;
    @SerializedName("accountUsd")
    @Expose
    private String accountUsd;
    @SerializedName("accountName")
    @Expose
    private String accountName;
    @SerializedName("activeBankTransfer")
    @Expose
    private Boolean activeBankTransfer;
    /**
     * Android uses this to rebuild instances through the Parcel constructor; newArray only
     * allocates the array.
     */
    public final static Parcelable.Creator<BankTransferData> CREATOR = new Creator<BankTransferData>()
    {
        @SuppressWarnings({
        "unchecked"
        })
        public BankTransferData createFromParcel(Parcel in)
        {
            return new BankTransferData(in);
        }
        public BankTransferData[] newArray(int size)
        {
            return (new BankTransferData[size]);
        }
    };

    public BankTransferData()
    {
    }

    /**
     * Returns null for null input; otherwise copies each of the nine fields into a new instance.
     * All fields are strings or boxed primitives, which are immutable, so sharing their references
     * still gives an independent copy. Any field added to the class must also be copied here.
     */
    public static BankTransferData clone(BankTransferData oldBankTransfer)
    {
        BankTransferData bankTransfer = null;
        if(oldBankTransfer != null)
        {
            bankTransfer = new BankTransferData();
            bankTransfer.setId(oldBankTransfer.getId());
            bankTransfer.setName(oldBankTransfer.getName());
            bankTransfer.setLogo(oldBankTransfer.getLogo());
            bankTransfer.setPdf(oldBankTransfer.getPdf());
            bankTransfer.setDescription(oldBankTransfer.getDescription());
            bankTransfer.setAccountVnd(oldBankTransfer.getAccountVnd());
            bankTransfer.setAccountUsd(oldBankTransfer.getAccountUsd());
            bankTransfer.setAccountName(oldBankTransfer.getAccountName());
            bankTransfer.setActiveBankTransfer(oldBankTransfer.getActiveBankTransfer());
        }
        return bankTransfer;
    }

    /**
     * Static accessor that returns the same CREATOR instance.
     */
    public static Parcelable.Creator<BankTransferData> getCREATOR()
    {
        return CREATOR;
    }

    public String getAccountName()
    {
        return accountName;
    }

    public String getAccountUsd()
    {
        return accountUsd;
    }

    public String getAccountVnd()
    {
        return accountVnd;
    }

    public Boolean getActiveBankTransfer()
    {
        return activeBankTransfer;
    }

    public String getDescription()
    {
        return description;
    }

    public Integer getId()
    {
        return id;
    }

    public String getLogo()
    {
        return logo;
    }

    public String getName()
    {
        return name;
    }

    public String getPdf()
    {
        return pdf;
    }

    public void setAccountName(String accountName)
    {
        this.accountName = accountName;
    }

    public void setAccountUsd(String accountUsd)
    {
        this.accountUsd = accountUsd;
    }

    public void setAccountVnd(String accountVnd)
    {
        this.accountVnd = accountVnd;
    }

    public void setActiveBankTransfer(Boolean activeBankTransfer)
    {
        this.activeBankTransfer = activeBankTransfer;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public void setLogo(String logo)
    {
        this.logo = logo;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setPdf(String pdf)
    {
        this.pdf = pdf;
    }

    /**
     * Writes id behind a presence byte, then the seven strings, then the three-state flag; the
     * Parcel constructor reads them back in exactly this order.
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
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeString(pdf);
        dest.writeString(description);
        dest.writeString(accountVnd);
        dest.writeString(accountUsd);
        dest.writeString(accountName);
        // Packs the nullable Boolean into one byte: null becomes 0, true becomes 1 and false
        // becomes 2, so false stays distinct from null.
        dest.writeByte(((byte)(activeBankTransfer == null ? 0 : !activeBankTransfer.booleanValue() ? 2 : 1)));
    }

    public BankTransferData(Parcel in)
    {
        // Reads the presence byte first; 0 means id was null and no int follows.
        if(in.readByte() == 0)
        {
            id = null;
        }
        else
        {
            id = Integer.valueOf(in.readInt());
        }
        name = in.readString();
        logo = in.readString();
        pdf = in.readString();
        description = in.readString();
        accountVnd = in.readString();
        accountUsd = in.readString();
        accountName = in.readString();
        // Decodes the byte from writeToParcel: 0 gives null, 1 gives true, and any other value (2
        // for false) gives false.
        byte tmpActiveBankTransfer = in.readByte();
        activeBankTransfer = tmpActiveBankTransfer == 0 ? null : Boolean.valueOf(tmpActiveBankTransfer == 1);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents()
    {
        return 0;
    }
}
