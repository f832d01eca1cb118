/*
 * Pairs a display label with a date that may not be null. Equality requires an exact label match
 * and the same calendar day via MVDateHelper.compareDateIgnoreTime, and toString returns only the
 * label.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.widgets;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.base.MVDateHelper;

import java.util.Date;

public class MVDateWithLabel {

    public final String label;
    public final Date date;

    public MVDateWithLabel(String label, Date date) {
        this.label = label;
        this.date = date;

        // A null label passes this check, but equals on such an object would then throw
        // NullPointerException.
        if (this.date == null) {
            String format = String.format("null value provided. label=[%s], date=[%s]", label, date);
            throw new IllegalArgumentException(format);
        }
    }

    @Override
    public boolean equals(Object thatObject) {
        if (!(thatObject instanceof MVDateWithLabel)) {
            return false;
        }
        MVDateWithLabel that = (MVDateWithLabel) thatObject;
        if (!this.label.equals(that.label)) {
            return false;
        }
        return MVDateHelper.compareDateIgnoreTime(this.date, that.date) == 0;
    }

    @Override
    public int hashCode() {
        // Storing these objects in a hash-based collection such as HashMap or HashSet throws here.
        throw new IllegalStateException("Not implemented");
    }

    @Override
    public String toString() {
        return label;
    }
}
