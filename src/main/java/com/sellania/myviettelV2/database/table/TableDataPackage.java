package com.sellania.myviettelV2.database.table;

import strings.decoder;

/**
 * ONCREATE is declared null; the static block below runs on first class load.
 */
public class TableDataPackage {
    public static final String ONCREATE = null;

    // Runtime initialisation of this class's constants.
    static {
        decoder.init(TableDataPackage.class, 42676, 42676);
    }
}
