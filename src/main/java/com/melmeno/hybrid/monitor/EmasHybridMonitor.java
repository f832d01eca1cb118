package com.melmeno.hybrid.monitor;

/**
 * Emas hybrid monitor.
 */
public class EmasHybridMonitor {
}
