/*
 * Holds the profile record list, a shipping type and an e-signature flag, and uses the last two to
 * decide whether the step is complete.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model;

import com.quarefen.myviettel.omnichanel.Constant;

import java.util.List;

public class InfoProfileModel {
    private List<GetRecordsPre2PosResult.Data> listThongTinHoSo;
    private int typeShip = Constant.ShipType.ONLINE.getValue();
    private boolean isSignSuccess = false;

    public List<GetRecordsPre2PosResult.Data> getListThongTinHoSo() {
        return listThongTinHoSo;
    }

    public int getTypeShip() {
        return typeShip;
    }

    public boolean isSignSuccess() {
        return isSignSuccess;
    }

    /**
     * Fails only for ONLINE shipping without a successful signature; a fresh instance (ONLINE,
     * false) fails until setSignSuccess(true) is called or another ship type is set.
     */
    public boolean isValidate() {
        return !(typeShip == Constant.ShipType.ONLINE.getValue() && !isSignSuccess);
    }

    public void setListThongTinHoSo(List<GetRecordsPre2PosResult.Data> listThongTinHoSo) {
        this.listThongTinHoSo = listThongTinHoSo;
    }

    public void setSignSuccess(boolean signSuccess) {
        isSignSuccess = signSuccess;
    }

    public void setTypeShip(int typeShip) {
        this.typeShip = typeShip;
    }
}
