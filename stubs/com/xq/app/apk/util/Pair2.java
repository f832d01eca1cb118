// Stands in for the protector runtime (com.xq.app.apk.util.Pair2): a pair type the signing classes name
package com.xq.app.apk.util;

public final class Pair2<A, B> {
}
