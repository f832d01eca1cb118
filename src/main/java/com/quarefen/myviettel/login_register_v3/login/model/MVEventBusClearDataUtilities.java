/*
 * Declares no fields or methods, so its instances carry no data beyond their type.
 */
package com.quarefen.myviettel.login_register_v3.login.model;

public class MVEventBusClearDataUtilities {
}
