package com.alnenor.flight.ui.main.ticketDetails;

import static org.junit.Assert.assertEquals;

import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.data.model.api.Baggages;
import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.data.model.api.FlightInsuranceInfo;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The booking summary's extras: each passenger's luggage each way and insurance, added to the fare total. */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailsViewModelTest {

    private static FlightGuestInfo guest(double outbound, double inbound, Double insurance) {
        FlightGuestInfo guest = new FlightGuestInfo();
        guest.setOutboundBaggage(new Baggages(1, "20kg", "", outbound, 20d, 0));
        guest.setInboundBaggage(new Baggages(2, "15kg", "", inbound, 15d, 0));
        if (insurance != null) {
            FlightInsuranceInfo info = new FlightInsuranceInfo();
            info.setPrice(insurance);
            guest.setFlightInsuranceInfo(info);
        }
        return guest;
    }

    @Test
    public void extrasAreSummedOverPassengersAndAddedToTheFare() {
        DataManager dataManager = (DataManager) Proxy.newProxyInstance(DataManager.class.getClassLoader(), new Class<?>[] {DataManager.class},
                (proxy, method, args) -> method.getName().equals("getAirlines") ? new HashMap<>() : null);
        TicketDetailsViewModel viewModel = new TicketDetailsViewModel(dataManager);
        BookingTicketRequest booking = new BookingTicketRequest();
        booking.setGuests(Arrays.asList(guest(200000, 150000, 50000d), guest(100000, 0, null)));
        viewModel.mBookingRequest.setValue(booking);
        viewModel.grandTotalCost.setValue(2000000d);

        viewModel.calculatePrices();
        assertEquals(300000, viewModel.mLuggageDepartPrice.getValue(), 0);
        assertEquals(150000, viewModel.mLuggageReturnPrice.getValue(), 0);
        assertEquals(50000, viewModel.mInsurrancePrice.getValue(), 0);
        assertEquals(2500000, viewModel.grandTotalCost.getValue(), 0);

        booking.setGuests(null);
        viewModel.calculatePrices();
        assertEquals(0, viewModel.mLuggageDepartPrice.getValue(), 0);
        assertEquals(0, viewModel.mInsurrancePrice.getValue(), 0);
        assertEquals(2500000, viewModel.grandTotalCost.getValue(), 0);
    }
}
