package com.melmeno.hybrid;

public final class BuildConfig {}
