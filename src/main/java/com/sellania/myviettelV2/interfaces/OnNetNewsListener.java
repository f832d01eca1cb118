/*
 * Single callback carrying the boolean flag named canRead to its implementer.
 */
package com.sellania.myviettelV2.interfaces;

public interface OnNetNewsListener {
    void readAllNetNews(boolean canRead);
}
