package com.pelteno.insider;

/**
 * Callback for App Cards delete requests
 */
public interface AppCardsDeleteCallback {
}
