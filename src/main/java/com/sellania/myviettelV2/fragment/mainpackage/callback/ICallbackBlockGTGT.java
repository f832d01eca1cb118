/*
 * Two argument-free callbacks: one for an item, one for all services.
 */
package com.sellania.myviettelV2.fragment.mainpackage.callback;

public interface ICallbackBlockGTGT {
    void clickItemService();
    void clickAllService();
}
