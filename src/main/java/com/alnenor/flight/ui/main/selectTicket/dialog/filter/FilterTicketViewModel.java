/*
 * Holds the state of the ticket filter dialog: a working SearchTicketFilter in LiveData, the
 * selected departure-time toggle, the chosen price and whether the airline section shows.
 * setFilter must be called first, since getAirLineAdapter, getTicketClassAdapter and
 * getMaxDuration all read that filter. User input arrives through seek-bar progress, the
 * time-of-day toggles and selection callbacks from the two SelectableAdapters, and each of these
 * edits the working filter in place. On Apply, onClick runs validValue, which turns empty
 * selections and unset limits into null and passes the filter to the OnFilterEventListener.
 */
package com.alnenor.flight.ui.main.selectTicket.dialog.filter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.SeekBar;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.SearchTicketFilter;
import com.alnenor.flight.data.model.api.TicketClass;
import com.alnenor.flight.data.model.api.TimeRangeObject;
import com.alnenor.flight.data.model.operation.SelectableObject;
import com.alnenor.flight.ui.base.BaseViewModel;
import com.alnenor.flight.ui.main.selectTicket.dialog.filter.adapter.SelectableAdapter;
import com.alnenor.flight.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import strings.decoder;

public class FilterTicketViewModel extends BaseViewModel<FilterTicketListener>
        implements SeekBar.OnSeekBarChangeListener {
    /**
     * Last price chosen, set by setFilter and the price bar. validValue reads it: a value of zero
     * or less clears the max price instead of setting the current price.
     */
    private Double                  maxPrice;
    public MutableLiveData<Long>    rangePrice = new MutableLiveData<>();
    public MutableLiveData<SearchTicketFilter> filter = new MutableLiveData<>();
    /**
     * View id of the selected departure-time toggle, or -1 when none is selected.
     */
    public MutableLiveData<Integer> mCurrentFlightTimeSelected = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowAirLineFilter = new MutableLiveData<>();
    private OnFilterEventListener   onFilterEvent;

    public FilterTicketViewModel(DataManager dataManager) {
        super(dataManager);
        mCurrentFlightTimeSelected.setValue(-1);
        isShowAirLineFilter.setValue(true);
    }

    /**
     * Keeps the codes found in both lists, in classList order; e.g. classes [A, B, C] with values
     * [C, X, A] gives [A, C]. Null values gives an empty list.
     */
    private List<String> getTicketClassValid(List<TicketClass> classList, List<String> values) {
        if (values == null) return new ArrayList<>();
        List<String> r = new ArrayList<>();
        for (TicketClass t: classList) {
            if (values.indexOf(t.getCode()) < 0) continue;
            r.add(t.getCode());
        }
        return r;
    }

    /**
     * Selection changes edit the working filter directly and do not re-emit it to observers.
     */
    public void handleAirLine(SelectableObject object) {
        if (filter.getValue() == null)
            return;
        if (object.isSelected()) {
            filter.getValue().addAirLineCode(object.getID());
        } else {
            filter.getValue().removeAirLineCode(object.getID());
        }
    }

    public void handleTicket(SelectableObject object) {
        if (filter.getValue() == null)
            return;
        if (object.isSelected()) {
            filter.getValue().addTicketCode(object.getID());
        } else {
            filter.getValue().removeTicketCode(object.getID());
        }
    }

    private void updateRangePrice() {
        rangePrice.setValue(NumberUtils.round(maxPrice));
    }

    /**
     * Despite the local name, clone is the working filter itself, so the normalization below
     * changes it in place before it is sent.
     */
    private void validValue() {
        if (filter.getValue() == null) return;
        SearchTicketFilter clone = filter.getValue();
        // Empty selections are sent as null; e.g. airlines [] becomes null.
        clone.setAirlines((clone.getAirlines() == null || clone.getAirlines().size() == 0) ? null : clone.getAirlines());
        clone.setTicketClassCodes((clone.getTicketClassCodes() == null || clone.getTicketClassCodes().size() == 0) ? null : clone.getTicketClassCodes());
        // e.g. a price bar at 500 sets the current price to 500.0, while a bar at 0 leaves the
        // current price alone and sets the max price to null.
        if (maxPrice > 0) {
            clone.setCurrentPrice(maxPrice);
        } else{
            clone.setMaxPrice(null);
        }
        if (clone.getDuration() <= 0) {
            clone.setDuration(null);
        }
        // Requires setOnFilterEvent to have been called first.
        onFilterEvent.onApplyFilter(clone);
    }

    /**
     * A null or empty list of selected airline ids means all airlines, so each one is marked
     * selected. Otherwise only the listed ids are marked, e.g. airlines 1, 2, 3 with [2] selected
     * marks only 2. A non-null list is the filter's own list, edited in place.
     */
    public RecyclerView.Adapter getAirLineAdapter() {
        List<Airline> airlines = filter.getValue().getAirlineList();
        List<Integer> values = filter.getValue().getAirlines();
        values = (values == null) ? new ArrayList<>() : values;
        boolean selectAll = values.size() == 0;
        for (Airline airline: airlines) {
            airline.setSelected(selectAll || values.indexOf(airline.getId()) >= 0);
            if (airline.isSelected()) {
                values.remove(airline.getId());
                values.add(airline.getId());
            } else {
                values.remove(airline.getId());
            }
        }
        filter.getValue().setAirlines(values);
        // The adapter shows the same Airline objects marked above, and each toggle calls
        // handleAirLine.
        return new SelectableAdapter(new ArrayList<SelectableObject>() {{ addAll(airlines); }})
                .setOnSelectRemoveObjectListener(object -> handleAirLine(object));
    }

    public float getMaxDuration() {
        SearchTicketFilter searchTicketFilter = filter.getValue();
        // Throws if setFilter has not been called.
        Objects.requireNonNull(searchTicketFilter);
        return (float) searchTicketFilter.getMaxDuration();
    }

    /**
     * Uses the same scheme as airlines, but values is a new list from getTicketClassValid, so
     * codes missing from the class list are dropped when it is stored back. E.g. stored [C, X]
     * with classes [A, B, C] marks only C and stores [C].
     */
    public RecyclerView.Adapter getTicketClassAdapter() {
        if (filter.getValue() == null) return null;
        List<TicketClass> ticketClasses = filter.getValue().getTicketClassList();
        List<String> values = getTicketClassValid(ticketClasses, filter.getValue().getTicketClassCodes());
        boolean selectAll = values.size() == 0;
        for (TicketClass ticketClass: ticketClasses) {
            ticketClass.setSelected(selectAll || values.indexOf(ticketClass.getCode()) >= 0);
            if (ticketClass.isSelected()) {
                values.remove(ticketClass.getCode());
                values.add(ticketClass.getCode());
            } else {
                values.remove(ticketClass.getCode());
            }
        }
        filter.getValue().setTicketClassCodes(values);
        return new SelectableAdapter(new ArrayList<SelectableObject>() {{
            Objects.requireNonNull(filter.getValue());
            addAll(filter.getValue().getTicketClassList()); }})
                .setOnSelectRemoveObjectListener(object -> handleTicket(object));
    }

    /**
     * A checked toggle, or any toggle when no selection is stored, becomes the selected one and
     * its label is parsed into an hour range. Unchecking the selected toggle clears the departure
     * time, and unchecking another toggle does nothing.
     */
    public void onCheckedChanged(CheckedTextView it, boolean isChecked) {
        if (filter.getValue() == null) return;
        if ((isChecked && filter.getValue() != null) || (mCurrentFlightTimeSelected.getValue() == null)) {
            mCurrentFlightTimeSelected.setValue(it.getId());
            // If the label splits into fewer than two parts, the toggle id is still recorded but
            // the departure time is left as it was. Each hour is the text before the second
            // separator, converted with NumberUtils.
            String[] ts = it.getText().toString().split(decoder.decode(6680));
            if (ts.length < 2) return;
            filter.getValue().setDepartureTime(new TimeRangeObject(
                    NumberUtils.convertStringToInteger(ts[0].split(decoder.decode(6681))[0]),
                    NumberUtils.convertStringToInteger(ts[1].split(decoder.decode(6681))[0])));
            notifyDataChange(filter);
        }
        else {
            if (it.getId() == mCurrentFlightTimeSelected.getValue()) {
                mCurrentFlightTimeSelected.setValue(-1);
                filter.getValue().setDepartureTime(null);
                notifyDataChange(filter);
            }
        }
    }

    /**
     * Ignored until setOnFilterEvent is called; btnClose dismisses without applying anything.
     */
    public void onClick(View v) {
        if (onFilterEvent == null) return;
        if (v.getId() == R.id.btnClose) {
            this.onFilterEvent.onDismiss();
        } else if (v.getId() == R.id.btnApply) {
            validValue();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getId() == R.id.sbPriceRange) {
            maxPrice = (double) progress;
            this.filter.getValue().setMaxPrice((double) progress);
            updateRangePrice();
        } else if (seekBar.getId() == R.id.sbTimeDurationRange) {
            // setDuration returns the filter, and that returned filter becomes the new LiveData
            // value.
            filter.setValue(filter.getValue().setDuration(Double.valueOf(progress)));
        } else if (seekBar.getId() == R.id.sbTimeTakeOffRange) {
            this.filter.getValue().setDepartureTime(new TimeRangeObject(0, progress));
            filter.setValue(filter.getValue());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void setAirlineFilter(boolean isAirlineFilter) {
        isShowAirLineFilter.setValue(isAirlineFilter);
    }

    @SuppressLint("DefaultLocale")
    public void setFilter(SearchTicketFilter filter) {
        // The LiveData gets a copy from SearchTicketFilter.copy, while maxPrice and the toggle are
        // read from the argument. The ranges 0–6, 6–12, 12–18 and 18–24 map to tgFilterTime0 to
        // tgFilterTime3, e.g. 12 to 18 selects tgFilterTime2. A null or any other range gives -1.
        this.filter.setValue(SearchTicketFilter.copy(filter));
        this.maxPrice = filter.getMaxPrice();
        if (filter.getDepartureTime() == null) {
            mCurrentFlightTimeSelected.setValue(-1);
        }
        else if (filter.getDepartureTime().getFromHour().equals(0) && filter.getDepartureTime().getToHour().equals(6))
            mCurrentFlightTimeSelected.setValue(R.id.tgFilterTime0);
        else if (filter.getDepartureTime().getFromHour().equals(6) && filter.getDepartureTime().getToHour().equals(12))
            mCurrentFlightTimeSelected.setValue(R.id.tgFilterTime1);
        else if (filter.getDepartureTime().getFromHour().equals(12) && filter.getDepartureTime().getToHour().equals(18))
            mCurrentFlightTimeSelected.setValue(R.id.tgFilterTime2);
        else if (filter.getDepartureTime().getFromHour().equals(18) && filter.getDepartureTime().getToHour().equals(24))
            mCurrentFlightTimeSelected.setValue(R.id.tgFilterTime3);
        else
            mCurrentFlightTimeSelected.setValue(-1);
        // Publishes the price rounded by NumberUtils.round through rangePrice.
        updateRangePrice();
    }

    public void setOnFilterEvent(OnFilterEventListener onFilterEvent) {
        this.onFilterEvent = onFilterEvent;
    }

    /**
     * FilterTicketDialogFragment implements this and receives Apply through onApplyFilter and
     * Close through onDismiss.
     */
    public interface OnFilterEventListener {
        void onApplyFilter(SearchTicketFilter filter);

        void onDismiss();
    }
}
