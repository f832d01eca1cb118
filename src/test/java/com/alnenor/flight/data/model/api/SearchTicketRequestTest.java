package com.alnenor.flight.data.model.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.alnenor.flight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** What a flight search needs before it is sent, the message for the first thing missing, and when two searches are the same one. */
@RunWith(RobolectricTestRunner.class)
public class SearchTicketRequestTest {

    private static SearchTicketRequest search(String from, String to, String depart, String back, boolean oneWay, int adults, int children) {
        return new SearchTicketRequest(from, to, depart, back, adults, children, 0, oneWay, "VND", "vi", null, null, null, null, null, null);
    }

    @Test
    public void theFirstMissingFieldIsReported() {
        assertEquals(R.string.trp_flight_error_message_from_airport_required, search(null, null, null, null, true, 1, 0).getInvalidMessage());
        assertEquals(R.string.trp_flight_error_message_to_airport_required, search("HAN", "", null, null, true, 1, 0).getInvalidMessage());
        assertEquals(R.string.trp_flight_error_message_from_to_airport_duplicate, search("HAN", "HAN", null, null, true, 1, 0).getInvalidMessage());
        assertEquals(R.string.trp_flight_error_message_depart_date_required, search("HAN", "SGN", "", null, true, 1, 0).getInvalidMessage());
        assertEquals(R.string.trp_flight_error_message_return_date_required, search("HAN", "SGN", "10-10-2099", null, false, 1, 0).getInvalidMessage());
        assertFalse(search("HAN", "SGN", "10-10-2099", null, false, 1, 0).isValid());
        assertEquals(0, search("HAN", "SGN", "10-10-2099", null, true, 1, 0).getInvalidMessage());
        assertTrue(search("HAN", "SGN", "10-10-2099", "12-10-2099", false, 1, 0).isValid());
    }

    @Test
    public void searchesAreTheSameForTheSameRouteDatesAndHeadCount() {
        SearchTicketRequest twoAdults = search("HAN", "SGN", "10-10-2099", null, true, 2, 0);
        assertEquals(twoAdults, search("HAN", "SGN", "10-10-2099", null, false, 1, 1));
        assertNotEquals(twoAdults, search("HAN", "SGN", "10-10-2099", null, true, 3, 0));
        assertNotEquals(twoAdults, search("SGN", "HAN", "10-10-2099", null, true, 2, 0));
    }

    @Test
    public void aSearchPassedToTheNextScreenKeepsItsFilterChoices() {
        SearchTicketRequest request = search("HAN", "SGN", "10-10-2099", null, true, 1, 0);
        SearchTicketFilter filter = new SearchTicketFilter();
        filter.setAirlines(new ArrayList<>(Arrays.asList(1, 2)));
        filter.setAgencies(new ArrayList<>(Arrays.asList(3)));
        filter.setNumStops(new ArrayList<>(Arrays.asList(0)));
        request.setFilters(filter);
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SearchTicketFilter passed = SearchTicketRequest.CREATOR.createFromParcel(parcel).getFilters();
        parcel.recycle();
        assertEquals(Arrays.asList(1, 2), passed.getAirlines());
        assertEquals(Arrays.asList(3), passed.getAgencies());
        assertEquals(Arrays.asList(0), passed.getNumStops());
    }
}
