/*
 * Holds one compile-time boolean constant, FLAG_ACTIVE, fixed to true.
 */
package com.r0adkll.slidr;

public class Constain {

    public static final boolean FLAG_ACTIVE = true;
}
