package com.alnenor.flight.data.prefs;

import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.Airport;
import com.alnenor.flight.data.model.api.GeneralInformation;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.TicketClass;

import java.util.HashMap;
import java.util.List;

/**
 * Values kept on the device between sessions: the general information (airlines and ticket
 * classes), recent airports and recent searches.
 */
public interface PreferencesHelper {

    void clearRecentSearch();

    HashMap<Integer, Airline> getAirlines();

    GeneralInformation getGeneralInformationPref();

    List<Airport> getRecentAirports();

    List<SearchTicketRequest> getRecentSearch();

    HashMap<String, TicketClass> getTicketClass();

    void saveRecentAirport(List<Airport> airports);

    void saveSearchRecent(List<SearchTicketRequest> searchTicketRequests);

    void setGeneralInformationPref(GeneralInformation information);
}
