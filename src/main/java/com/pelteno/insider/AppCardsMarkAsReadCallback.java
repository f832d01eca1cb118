package com.pelteno.insider;

/**
 * Callback for App Cards mark-as-read requests
 */
public interface AppCardsMarkAsReadCallback {
}
