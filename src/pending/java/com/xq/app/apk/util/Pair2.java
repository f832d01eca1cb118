package com.xq.app.apk.util;

/**
 * Two values returned together.
 */
public class Pair2<A, B> {
}
