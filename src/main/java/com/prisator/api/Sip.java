/*
 * SIP credentials pair; the username starts empty and the password is set from Decoder.decode.
 */
package com.prisator.api;

import app.strings.Decoder;

public class Sip {
    public String username = "";
    public String password = Decoder.decode(9862);
}
