package com.pelteno.insider;

/**
 * Response model for App Cards campaigns callback
 */
public final class InsiderAppCardCampaignsResponse extends AppCardBase {
}
