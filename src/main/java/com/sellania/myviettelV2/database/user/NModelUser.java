/*
 * Declares no fields or methods; callers can use only its type name.
 */
package com.sellania.myviettelV2.database.user;

public class NModelUser {
}
