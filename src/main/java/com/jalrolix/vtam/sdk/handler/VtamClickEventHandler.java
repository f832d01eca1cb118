/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalrolix.vtam.sdk.handler;

public class VtamClickEventHandler {
}
