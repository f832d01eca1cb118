/*
 * Builds the body of a promo code request with a search term, paging values, a module name and a
 * nested Info. The Info carries booking data, a booking id, a code, the module again and an
 * originPoint. The Gson names set the JSON keys, so the isUser field goes out as isUsed. The
 * no-argument constructor creates an Info and sets term to an empty string; setModule depends on
 * that Info because it writes the module into info as well. Both classes parcel their fields in a
 * fixed order that their Parcel constructors repeat.
 */
package com.alnenor.flight.data.model.api.payment.promo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.data.model.api.BookingTicketRequest;

public class PromoRequest implements Parcelable {

    public static final Creator<PromoRequest> CREATOR = new Creator<PromoRequest>() {
        @Override
        public PromoRequest createFromParcel(Parcel in) {
            return new PromoRequest(in);
        }

        @Override
        public PromoRequest[] newArray(int size) {
            return new PromoRequest[size];
        }
    };

    /**
     * Serialized under the key isUsed, and false unless setUser changes it.
     */
    @SerializedName("isUsed")
    private boolean isUser = false;
    @SerializedName("module")
    private String module;
    @SerializedName("term")
    private String term;
    @SerializedName("page")
    private int page;
    @SerializedName("size")
    private int size;
    @SerializedName("info")
    private Info info ;

    /**
     * info must be non-null before setModule is called; this constructor makes sure of that, while
     * the Parcel constructor and setInfo can leave it null.
     */
    public PromoRequest() {
        info = new Info();
        term = "";
    }

    /**
     * Reads info first, matching writeToParcel, then isUser from a 0/1 byte; info comes back null
     * if it was written as null.
     */
    public PromoRequest(Parcel in) {
        info = in.readParcelable(Info.class.getClassLoader());
        isUser = in.readByte() != 0;
        module = in.readString();
        term = in.readString();
        page = in.readInt();
        size = in.readInt();
    }

    public static Creator<PromoRequest> getCREATOR() {
        return CREATOR;
    }

    public Info getInfo() {
        return info;
    }

    public String getModule() {
        return module;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public String getTerm() {
        return term;
    }

    public boolean isUser() {
        return isUser;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    /**
     * Keeps module the same in the request and in info; an Info passed later to setInfo keeps its
     * own module, so call setModule after setInfo when both must match.
     */
    public void setModule(String module) {
        this.module = module;
        info.setModule(module);
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setUser(boolean user) {
        isUser = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(info, flags);
        dest.writeByte((byte) (isUser ? 1 : 0));
        dest.writeString(module);
        dest.writeString(term);
        dest.writeInt(page);
        dest.writeInt(size);
    }

    /**
     * Nested payload sent under the info key; its parcel format is data, then a presence byte and
     * long for bookingId, then code, module and originPoint in that order.
     */
    public static class Info implements Parcelable {

        public static final Creator<Info> CREATOR = new Creator<Info>() {
            @Override
            public Info createFromParcel(Parcel in) {
                return new Info(in);
            }

            @Override
            public Info[] newArray(int size) {
                return new Info[size];
            }
        };

        @SerializedName("data")
        private BookingTicketRequest data;
        /**
         * Nullable, so it stays null when unset; in a parcel it is preceded by a presence byte.
         */
        @SerializedName("bookingId")
        private Long bookingId;
        @SerializedName("code")
        private String code;
        @SerializedName("module")
        private String module;
        @SerializedName("originPoint")
        private int originPoint;

        public Info() {
        }

        /**
         * Must read in the order writeToParcel writes: for bookingId 42 the bytes are 1 then long
         * 42, and for null only 0.
         */
        public Info(Parcel in) {
            data = in.readParcelable(BookingTicketRequest.class.getClassLoader());
            if (in.readByte() == 0) {
                bookingId = null;
            } else {
                bookingId = in.readLong();
            }
            code = in.readString();
            module = in.readString();
            originPoint = in.readInt();
        }

        public Long getBookingId() {
            return bookingId;
        }

        public String getCode() {
            return code;
        }

        public BookingTicketRequest getData() {
            return data;
        }

        public String getModule() {
            return module;
        }

        public int getOriginPoint() {
            return originPoint;
        }

        public void setBookingId(Long bookingId) {
            this.bookingId = bookingId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setData(BookingTicketRequest data) {
            this.data = data;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public void setOriginPoint(int originPoint) {
            this.originPoint = originPoint;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // data goes through BookingTicketRequest's own parcel format with its class name, and
            // a null data is read back as null.
            dest.writeParcelable(data, flags);
            if (bookingId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(bookingId);
            }
            dest.writeString(code);
            dest.writeString(module);
            dest.writeInt(originPoint);
        }
    }
}
