package com.jaldenia.lib;

public final class R {
    private R() {
    }
}
