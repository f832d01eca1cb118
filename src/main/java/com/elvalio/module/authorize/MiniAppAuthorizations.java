/*
 * Tells whether a permission name is one of a fixed list of eleven strings produced by Decoder.
 * The list is rebuilt on each call and searched with equals, so only exact, case-sensitive matches
 * count.
 */
package com.elvalio.module.authorize;

import java.util.Arrays;

import strings.Decoder;

public class MiniAppAuthorizations {

    public static boolean isWhitelisted(String authorization) {
        final String[] permissions = {
                Decoder.decode(1974),
                Decoder.decode(1975),
                Decoder.decode(1976),
                Decoder.decode(1977),
                Decoder.decode(1978),
                Decoder.decode(1979),
                Decoder.decode(1980),
                Decoder.decode(1981),
                Decoder.decode(1982),
                Decoder.decode(1972),
                Decoder.decode(1973)
        };
        return Arrays.asList(permissions).contains(authorization);
    }
}
