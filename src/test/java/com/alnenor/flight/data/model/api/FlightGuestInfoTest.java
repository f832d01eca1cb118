package com.alnenor.flight.data.model.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Whether a passenger's details let the booking go on: names, birth date by age, passport on international trips. */
@RunWith(RobolectricTestRunner.class)
public class FlightGuestInfoTest {

    private static final Calendar FLIGHT = new Calendar.Builder().setDate(2027, Calendar.JUNE, 1).setTimeOfDay(10, 0, 0).build();

    private static FlightGuestInfo guest(String category, String lastName, String firstName) {
        FlightGuestInfo guest = new FlightGuestInfo("M", "", category, 0, false);
        guest.setLastName(lastName);
        guest.setFirstName(firstName);
        return guest;
    }

    @Test
    public void domesticTripsNeedNamesAndABirthDateBelowAdultAge() {
        assertTrue(guest("adult", "Nguyen", "Van An").isValidPassenger(false, FLIGHT));
        assertFalse(guest("adult", "Nguyen", " ").isValidPassenger(false, FLIGHT));
        FlightGuestInfo noGender = guest("adult", "Nguyen", "An");
        noGender.setGender(null);
        assertFalse(noGender.isValidPassenger(false, FLIGHT));

        FlightGuestInfo child = guest("Children", "Tran", "Binh");
        assertFalse(child.isValidPassenger(false, FLIGHT));
        child.setDob("01-01-2020");
        assertTrue(child.isValidPassenger(false, FLIGHT));

        assertFalse(guest("adult", "Nguyễn", "An").isValidPassenger(false, FLIGHT));
        assertFalse(guest("adult", "Nguyen", "An2").isValidPassenger(false, FLIGHT));
    }

    @Test
    public void internationalTripsNeedAPassportValidOnTheFlightDay() {
        FlightGuestInfo adult = guest("adult", "Le", "Chi");
        adult.setDob("02-03-1990");
        adult.setNationalName("Viet Nam");
        adult.setPassport("C1234567");
        adult.setPassportExpiredDate("02-06-2027");
        assertFalse(adult.isValidPassenger(true, FLIGHT));
        adult.setCountryName("Viet Nam");
        assertTrue(adult.isValidPassenger(true, FLIGHT));
        adult.setPassportExpiredDate("31-05-2027");
        assertFalse(adult.isValidPassenger(true, FLIGHT));
    }
}
