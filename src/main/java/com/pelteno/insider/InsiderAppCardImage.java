/*
 * Image model with no fields; InsiderAppCard adds one for each image that has a url.
 */
package com.pelteno.insider;

public final class InsiderAppCardImage extends AppCardBase {
}
