package com.pelteno.insider;

/**
 * Callback for App Cards campaigns requests
 */
public interface AppCardsCampaignsCallback {
}
