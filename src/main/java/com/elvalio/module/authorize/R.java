package com.elvalio.module.authorize;

public final class R {
}
