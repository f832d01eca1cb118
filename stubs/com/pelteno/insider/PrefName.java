// Stands in for the Insider marketing SDK (com.pelteno.insider): the SDK's preference files
package com.pelteno.insider;

enum PrefName {
    DEFAULT("insider_default");

    private final String value;

    PrefName(String value) {
        this.value = value;
    }

    String getValue() {
        return value;
    }
}
