/*
 * Hosts the fixed-line registration flow and owns the OrderRequestModel that its presenters read
 * and update through getOrderRequestModel. At startup it can restore a saved order selection
 * before the first fragment is built, and pressing back asks for confirmation before closing.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;

public class DkCoDinhActivity extends ViettelBaseActivity {
    private OrderRequestModel mOrderRequestModel = new OrderRequestModel();

    public OrderRequestModel getOrderRequestModel() {
        return mOrderRequestModel;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the activity directly. Only the positive
        // button finishes it, the negative button with a null listener just closes the dialog, and
        // setCancelable(false) blocks dismissing it from outside.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(getString(R.string.ban_co_muon_huy_dk))
                .setCancelable(false)
                .setNegativeButton("Không", null)
                .setPositiveButton("Hủy", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
        alertBuilder.show();
    }

    @Override
    public ViewFragment onCreateFirstFragment() {

        Intent intent = getIntent();
        int isHaveSelect = intent.getIntExtra("is_have_select", 0);
        if (isHaveSelect == 1) {
            // The saved model is loaded before the presenter is created, so replaceFragment sees
            // its maxIndex; a null result keeps the empty model from the field.
            OrderRequestModel orderRequestModel = RealmController.with(this).getOrderRequestModelsSelected();
            if (orderRequestModel != null) {
                setOrderRequestModel(orderRequestModel);
            }
        }

        return (ViewFragment) new DangKyCoDinhHomePresenter(this).getFragment();
    }

    public void setOrderRequestModel(OrderRequestModel orderRequestModel) {
        mOrderRequestModel = orderRequestModel;
        // Any model set here is forced to the stationary order type and takes its isdn from the
        // combo model's code, so getmFtthComboMuntiScreenModel must be non-null or this throws
        // NullPointerException.
        mOrderRequestModel.setTypeNumber(Constant.OrderType.STATIONARY.getValue());
        mOrderRequestModel.setIsdn(mOrderRequestModel.getmFtthComboMuntiScreenModel().getCode());
    }
}
