/*
 * Nested SIP credentials sent inside the account device request.
 */
package com.minedor.api;

public class Sip {
    public String username = "";
    public String password = "123456";
}
