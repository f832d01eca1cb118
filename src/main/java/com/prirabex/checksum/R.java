package com.prirabex.checksum;

public final class R {
    private R() { } 
}
