/*
 * Declares no fields or methods; only its package and name exist.
 */
package com.jalrolix.vtam.sdk.common;

public class Constants {

}
