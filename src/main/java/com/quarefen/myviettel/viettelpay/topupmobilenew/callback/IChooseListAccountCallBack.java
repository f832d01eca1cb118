/*
 * Callback that delivers a list of strings, named listContract, to the implementer.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.callback;

import java.util.List;

public interface IChooseListAccountCallBack {
    void onChooseListAccount(List<String> listContract);
}
