/*
 * Content model with no fields; InsiderAppCard creates one when a card has content.
 */
package com.pelteno.insider;

public final class InsiderAppCardContent extends AppCardBase {
}
