/*
 * Common abstract base for the deeplink, settings and review card actions.
 */
package com.pelteno.insider;

public abstract class InsiderAppCardAction extends AppCardBase {
}
