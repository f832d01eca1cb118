/*
 * Two callbacks, each passing one string to its host.
 */
package com.sellania.myviettelV2.fragment.mainpackage.callback;

public interface ICallbackPackageDonate {
    void clickShowContact(String phoneGroup);

    void clickGetPackageDonate(String packageTitle);
}
