/*
 * Single callback reporting a successful package change with its title.
 */
package com.sellania.myviettelV2.fragment.mainpackage.callback;

public interface ICallbackChangePackage {
    void onChangePackSuccess(String titlePack);
}
