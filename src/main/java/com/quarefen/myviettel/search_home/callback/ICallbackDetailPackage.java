/*
 * Callback that hands an integer package type back to its caller.
 */
package com.quarefen.myviettel.search_home.callback;

public interface ICallbackDetailPackage {
    void fromPackage(int type);
}
