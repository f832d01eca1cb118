package com.jalrolix.vtam.sdk;

public final class BuildConfig {
}
