/*
 * Reports list clicks, either a row by position or a nested detail with a flag.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.callback;

public interface IClickItemAdapterListOfContract {
    void clickItem(int position);
    void clickItemDetail(int position, int pos, boolean isOnClickRbtnWholeGroup);
}
