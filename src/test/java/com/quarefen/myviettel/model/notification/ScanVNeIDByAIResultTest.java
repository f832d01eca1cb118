package com.quarefen.myviettel.model.notification;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

/** The eSIM change form shows the VNeID-read citizen id with its last four characters hidden. */
public class ScanVNeIDByAIResultTest {

    private static String masked(String citizenId) {
        String json = citizenId == null ? "{data:{customerInfo:{}}}" : "{data:{customerInfo:{citizenId:'" + citizenId + "'}}}";
        return new Gson().fromJson(json, ScanVNeIDByAIResult.class).getData().getCustomerInfoVNeID().getMaskedIdNo();
    }

    @Test
    public void citizenIdKeepsAllButItsLastFour() {
        assertEquals("01234567****", masked("012345678901"));
        assertEquals("***", masked("123"));
        assertEquals("", masked(null));
    }
}
