package com.melmeno.hybrid.monitor;

/**
 * Which page loads the hybrid container's monitor reports; the container reports all of them.
 */
public enum Sampling {
    All
}
