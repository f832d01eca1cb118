/*
 * Callback that receives a list of MVTienIchV3 objects once the result is ready.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.callback;

import com.quarefen.myviettel.tienich.models.MVTienIchV3;

import java.util.List;

public interface IResultGetFeatureGroupV3 {
    void onGetResult(List<MVTienIchV3> lstTienIcTV3);
}
