package com.alnenor.flight.data.local;

import com.alnenor.flight.data.model.GroupAirport;

import java.util.List;

/**
 * Data bundled with the app as asset files.
 */
public interface FileHelper {

    List<GroupAirport> getDefaultAirportFromFile();
}
