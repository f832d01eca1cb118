package com.sellania.myviettelV2.model;

/**
 * Result of spending loyalty points; only the common fields are read.
 */
public class MVResponsePointMinus extends SimpleResult {
}
