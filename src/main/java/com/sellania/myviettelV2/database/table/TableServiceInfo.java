package com.sellania.myviettelV2.database.table;

import strings.decoder;

/**
 * USER_STATE is declared null; the static block below runs on first class load.
 */
public class TableServiceInfo {
    public static final String USER_STATE = null;

    // Runtime initialisation of this class's constants.
    static {
        decoder.init(TableServiceInfo.class, 40121, 40121);
    }
}
