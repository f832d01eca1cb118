/*
 * Single callback carrying a message and the DIY data together.
 */
package com.sellania.myviettelV2.fragment.mainpackage.callback;

import com.quarefen.myviettel.model.diy.DIYData;

public interface ICallbackPackageDIY {
    void showDialogDestroyDIY(String msg, DIYData diyData);
}
