/*
 * Host callback that steps use to report a step with a forward flag, switch fragment by type, read
 * the register type, and share a CustomerModel.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.callback;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.CustomerModel;

public interface IValidateStep {
    void stepValidate(int step, boolean isNext);

    void nextFragment(int type);

    String getTypeServiceRegister();

    void pushDataUser(CustomerModel customerModel);

    CustomerModel getDataUser();
}
