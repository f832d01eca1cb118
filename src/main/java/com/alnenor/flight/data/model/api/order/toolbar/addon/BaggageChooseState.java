/*
 * Holds the UI state of one baggage picker: whether it is enabled, the text it shows, the list of
 * selectable baggages and the one currently chosen. The constructor that takes a Baggages derives
 * the text from that choice, while setCurrentBaggage only swaps the choice and leaves the content
 * unchanged. The state is Parcelable, writing the flag, text, list and current choice in one order
 * that the Parcel constructor reads back.
 */
package com.alnenor.flight.data.model.api.order.toolbar.addon;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnenor.flight.data.model.api.Baggages;
import com.alnenor.flight.utils.NumberUtils;

public class BaggageChooseState implements Parcelable {
    private boolean isEnable;
    private String content;
    private ListBaggage baggages;

    public Baggages getCurrentBaggage() {
        return currentBaggage;
    }

    /**
     * Returns this so calls can be chained. The displayed content is not recomputed.
     */
    public BaggageChooseState setCurrentBaggage(Baggages currentBaggage) {
        this.currentBaggage = currentBaggage;
        return this;
    }

    private Baggages currentBaggage;

    /**
     * Starts disabled, with empty text, an empty list and no current baggage.
     */
    public BaggageChooseState() {
        this.isEnable = false;
        this.content = "";
        this.baggages = new ListBaggage();
    }

    public BaggageChooseState(String content, boolean enable){
        this.isEnable = enable;
        this.content = content;
        this.baggages = new ListBaggage();
    }

    public ListBaggage getBaggages() {
        return baggages;
    }

    public String getContent() {
        return content;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setBaggages(ListBaggage baggages) {
        this.baggages = baggages;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public BaggageChooseState(boolean isEnable, String content, ListBaggage baggages) {
        this.isEnable = isEnable;
        this.content = content;
        this.baggages = baggages;
    }

    /**
     * currentBaggage must be non-null, because its name and price are read at once. content
     * becomes the name, a line break, then the formatted price followed by " đ".
     */
    public BaggageChooseState(boolean isEnable, Baggages currentBaggage, ListBaggage baggages) {
        this.isEnable = isEnable;
        this.baggages = baggages;
        this.currentBaggage = currentBaggage;
        this.content = currentBaggage.getName() + "\n" + NumberUtils.formatCurrency(currentBaggage.getPrice()) + " đ";
    }

    /**
     * Reads the flag as a byte where nonzero means enabled. The list and the current baggage are
     * rebuilt with their own class loaders and come back null if null was written.
     */
    public BaggageChooseState(Parcel in) {
        isEnable = in.readByte() != 0;
        content = in.readString();
        baggages = in.readParcelable(ListBaggage.class.getClassLoader());
        currentBaggage = in.readParcelable(Baggages.class.getClassLoader());
    }

    public static final Creator<BaggageChooseState> CREATOR = new Creator<BaggageChooseState>() {
        @Override
        public BaggageChooseState createFromParcel(Parcel in) {
            return new BaggageChooseState(in);
        }

        @Override
        public BaggageChooseState[] newArray(int size) {
            return new BaggageChooseState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isEnable ? 1 : 0));
        dest.writeString(content);
        dest.writeParcelable(baggages, flags);
        dest.writeParcelable(currentBaggage, flags);
    }
}
