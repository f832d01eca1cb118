package com.elvalio.lib.scan;

public final class R {
}
