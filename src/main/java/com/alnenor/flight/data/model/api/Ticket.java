/*
 * Wraps one flight result: a Gson-mapped id and outbound properties, plus a local recommended
 * flag. Helpers read the outbound TicketProperties to expose the first and last transit legs,
 * holding time, bonus points, a day-difference label and combined prices, and turn a holding
 * duration into text built from StringTable entries. A static binding adapter fills a layout with
 * one view per connection between legs. Instances move between components through the Parcelable
 * methods.
 */
package com.alnenor.flight.data.model.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alnenor.flight.R;
import com.alnenor.flight.databinding.TrpFlightViewTicketDetailTransitBinding;
import com.alnenor.flight.utils.DateUtils;

import java.util.List;

import strings.StringTable;

public class Ticket implements Parcelable {

    @Expose
    @SerializedName("tid")
    private Long tid;

    @Expose
    @SerializedName("outbound")
    private TicketProperties outbound;

    /**
     * Local flag not mapped from JSON; it is parceled, and setRecommend returns this for chaining.
     */
    private boolean isRecommend = false;

    /**
     * Returns -1 when the outbound leg, its ticket detail or the holding time is missing, so
     * callers can tell an absent value from a real one.
     */
    public long getHoldingTime() {
        if (getOutbound() == null
                || getOutbound().getTicketdetail() == null
                || getOutbound().getTicketdetail().getHoldingTime() == null)
            return -1;
        return getOutbound().getTicketdetail().getHoldingTime();
    }

    /**
     * Splits milliseconds into whole days, hours and minutes, drops leftover seconds and appends
     * only non-zero parts from StringTable formats. Example: 90,061,000 ms gives 90,061 s, 1,501
     * min, 25 h and 1 day; hours become 25 % 24 = 1 and minutes 1,501 % 60 = 1, so all three parts
     * appear. Under one minute the result is "".
     */
    @SuppressLint("DefaultLocale")
    public static String getTimeHolding(long milliseconds) {
        long seconds = milliseconds / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;

        String timeHoldingStr = "";

        String daysStr = "";
        if (days > 0) {
            daysStr = String.format(StringTable.get(7925), days);
        }
        timeHoldingStr += daysStr;

        String hoursStr = "";
        // With a day part shown, hours are reduced modulo 24 and use a different table entry than
        // the hours-only case.
        if (days > 0) {
            hours = hours % 24;
            if (hours > 0) {
                hoursStr = String.format(StringTable.get(7926), hours);
            }
        } else {
            if (hours > 0) {
                hoursStr = String.format(StringTable.get(7927), hours);
            }
        }
        timeHoldingStr += hoursStr;

        String minuteStr = "";
        minutes = minutes % 60;
        if (minutes > 0) {
            minuteStr = String.format(StringTable.get(7928), minutes);
        }
        timeHoldingStr += minuteStr;

        return timeHoldingStr;
    }

    public Ticket setRecommend(boolean recommend) {
        isRecommend = recommend;
        return this;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    /**
     * True only when the outbound leg carries a non-null, non-zero matching group id.
     */
    public boolean isSmartCombo() {
        return outbound != null
                && outbound.getMatchingGroupId() != null
                && outbound.getMatchingGroupId() != 0;
    }

    public Long getTid() {
        return tid;
    }

    public TicketProperties getOutbound() {
        return outbound;
    }

    /**
     * Returns the first transit leg when any exist, otherwise the outbound itself, which may be
     * null.
     */
    public TicketProperties getDepartTicket() {
        if (outbound != null
                && outbound.getTransitTickets() != null
                && outbound.getTransitTickets().size() > 0
        ) {
            return outbound.getTransitTickets().get(0);
        } else {
            return outbound;
        }
    }

    /**
     * Returns the last transit leg; with a single leg this and getDepartTicket return the same
     * object.
     */
    public TicketProperties getReturnTicket() {
        if (outbound != null
                && outbound.getTransitTickets() != null
                && outbound.getTransitTickets().size() > 0
        ) {
            return outbound.getTransitTickets().get(outbound.getTransitTickets().size() - 1);
        } else {
            return outbound;
        }
    }

    /**
     * Falls back to 0 when the ticket detail is missing; outbound itself must be non-null.
     */
    public int getBonusPoint() {
        return outbound.getTicketdetail() != null ?
                outbound.getTicketdetail().getBonusPoint() :
                0;
    }

    public void setTid(Long tid) {
        this.tid = tid;
    }

    public void setOutbound(TicketProperties outbound) {
        this.outbound = outbound;
    }

    public String getFlightAirportCode() {
        return outbound.getDepartureAirport() + StringTable.get(7929) + outbound.getArrivalAirport();
    }

    /**
     * Fills the resource with this departure day, the other ticket's arrival day after a table
     * prefix or "" when otherTicket is null, and the passenger total from req.
     */
    @SuppressLint("DefaultLocale")
    public String getFlightInfoWithTicket(Context context, Ticket otherTicket, SearchTicketRequest req) {
        String otherFlightDate = otherTicket == null ? ""
                : StringTable.get(7930) + otherTicket.getOutbound().getArrivalDayStr();
        String msg = context.getString(R.string.trp_flight_ticket_infomation);
        msg = String.format(msg, outbound.getDepartureDayStr(), otherFlightDate, req.numPassenger());
        return msg;
    }

    /**
     * Gives a label only when the calendar-day gap is at least one and the time gap at least 6
     * hours; both truncate by integer division, so 5 h 59 min counts as 5. Day strings are parsed
     * with a table pattern, times are treated as milliseconds.
     */
    public String getNumday() {
        String dateFormat = StringTable.get(7931);
        long diff = DateUtils.getLongFromString(outbound.getArrivalDayStr(), dateFormat) - DateUtils.getLongFromString(outbound.getDepartureDayStr(), dateFormat);
        int numDay = (int) (diff / (1000 * 60 * 60 * 24));
        long diffTime = outbound.getArrivalTime() - outbound.getDepartureTime();
        int numHour = (int) (diffTime / (1000 * 60 * 60));
        if (numDay > 0 && numHour >= 6) {
            return StringTable.get(7932) + numDay + StringTable.get(7933);
        }
        return "";
    }

    /**
     * Sums this grand total and, when given, the return ticket's; both detail objects must exist.
     */
    public double getTotalPrice(Ticket returnTicket) {
        double totalPriceTicket = 0;
        totalPriceTicket += outbound.getTicketdetail().getGrandTotal();

        if (returnTicket != null) {
            totalPriceTicket += returnTicket.getOutbound().getTicketdetail().getGrandTotal();
        }
        return totalPriceTicket;
    }

    /**
     * Clears the layout so rebinding never stacks old views, then inflates one view per leg after
     * the first: three legs give two views. Each leg from index 1 gets the previous leg's arrival
     * time as its transit arrival, mutating list items before binding.
     */
    @BindingAdapter("transitTicketDetail")
    public static void setupTransitTicketDetail(LinearLayout layout, List<TicketProperties> transitTicket) {
        layout.removeAllViews();
        if (transitTicket == null) {
            return;
        }
        for (int i = 1; i < transitTicket.size(); i++) {
            TrpFlightViewTicketDetailTransitBinding binding = TrpFlightViewTicketDetailTransitBinding.inflate(
                    LayoutInflater.from(layout.getContext()),
                    layout,
                    false);
            transitTicket.get(i).setTransitArrival(transitTicket.get(i - 1).getArrivalTimeStr());
            binding.setTicket(transitTicket.get(i));
            layout.addView(binding.getRoot());
        }
    }

    /**
     * Reads in write order: tid presence byte and value, the outbound parcelable, then the
     * recommend flag.
     */
    public Ticket(Parcel in) {
        if (in.readByte() == 0) {
            tid = null;
        } else {
            tid = in.readLong();
        }
        outbound = in.readParcelable(TicketProperties.class.getClassLoader());
        isRecommend = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (tid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(tid);
        }
        dest.writeParcelable(outbound, flags);
        dest.writeByte((byte) (isRecommend ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Ticket> CREATOR = new Creator<Ticket>() {
        @Override
        public Ticket createFromParcel(Parcel in) {
            return new Ticket(in);
        }

        @Override
        public Ticket[] newArray(int size) {
            return new Ticket[size];
        }
    };
}
