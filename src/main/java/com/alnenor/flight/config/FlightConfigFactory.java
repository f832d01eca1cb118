package com.alnenor.flight.config;

/**
 * The configuration a Flight starts from, before the host sets its ids: Vietnamese.
 */
public class FlightConfigFactory {

    public static FlightConfig createDefault() {
        FlightConfig config = new FlightConfig();
        config.setLanguage(FlightConfig.Language.VI);
        return config;
    }
}
