/*
 * Builds the name as a string-table prefix followed by description; a null description appends
 * "null".
 */
package com.quarefen.myviettel.model;

import strings.StringTable;

public class SubInfo extends Info {

    @Override
    public String getName() {
        return new StringBuilder(StringTable.decode(3401)).append(description).toString();
    }

}
