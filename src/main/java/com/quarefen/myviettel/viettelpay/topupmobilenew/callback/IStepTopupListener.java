package com.quarefen.myviettel.viettelpay.topupmobilenew.callback;

/* Listener một số bước trong mạng di động trả trước
 */
public interface IStepTopupListener {

    /**
     * isLoadDataFix tells the host whether the fixed topup tab should load its data.
     */
    void setLoadDataTabTopup(boolean isLoadDataFix);
}
