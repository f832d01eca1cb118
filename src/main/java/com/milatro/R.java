package com.milatro;

public final class R {

    private R() {
        // Not instantiable
    }
}
