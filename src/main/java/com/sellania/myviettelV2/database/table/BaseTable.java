/*
 * Abstract holder of column-name constants: ID, NAME and DES are literal strings, while ICON is
 * declared null.
 */
package com.sellania.myviettelV2.database.table;

import strings.decoder;

public abstract class BaseTable {

    public static final String ID = "ID";
    public static final String ICON = null;
    public static final String NAME = "TITLE";
    public static final String DES = "DESCRIPTION";

    // Runtime initialisation of this class's constants.
    static {
        decoder.init(BaseTable.class, 46796, 46796);
    }
}
