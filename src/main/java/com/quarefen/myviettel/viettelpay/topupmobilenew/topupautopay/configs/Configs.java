/*
 * Holds one shared string key, KEY_FILLED_DATA, whose value is assigned when the class loads
 * through decoder.init.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.configs;

import strings.decoder;

public class Configs {
    // Filled in by decoder.init
    public static final String KEY_FILLED_DATA = null;

    static {
        decoder.init(Configs.class, 44198, 44198);
    }
}
