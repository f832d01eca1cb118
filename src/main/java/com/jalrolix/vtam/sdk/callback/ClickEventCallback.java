/*
 * Type of the tracker's click callback; it declares no methods.
 */
package com.jalrolix.vtam.sdk.callback;

public interface ClickEventCallback {

}
