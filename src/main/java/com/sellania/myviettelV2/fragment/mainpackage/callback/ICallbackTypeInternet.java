/*
 * Type-selection callback passing an int and a name, plus show-all.
 */
package com.sellania.myviettelV2.fragment.mainpackage.callback;

public interface ICallbackTypeInternet {
    void typeClick(int type, String name);

    void showAll();
}
