/*
 * Success callbacks for registering or changing a package, each given a title.
 */
package com.sellania.myviettelV2.fragment.mainpackage.callback;

public interface ICallbackRegPackSuccess {
    void registerSuccess(String titlePack);
    void changePackageSuccess(String titlePack);
}
