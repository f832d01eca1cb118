/*
 * Hosts the prepaid-charge screen and prepares the order and payment state that its fragment reads
 * through getOrderDetailModel and getPayentModel. onCreate may load the currently selected order
 * from Realm, then chooses the payment model. It keeps the order's own payment model when that
 * order has a prepaid-charge list, and otherwise uses a PaymentModel with a new BankModel. The
 * first fragment comes from a new ChargePrepaidPresenter built around this activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargeprepaid;

import android.os.Bundle;

import com.quarefen.myviettel.model.BankModel;
import com.quarefen.myviettel.model.PaymentModel;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.gemvietnam.base.viper.ViewFragment;

public class ChargePrepaidActivity extends ViettelBaseActivity {
    /**
     * Created eagerly so getPayentModel has an object before onCreate runs; onCreate may swap it
     * for the order's model.
     */
    private PaymentModel paymentModel = new PaymentModel();

    private OrderRequestModel mOrderDetailModel;

    public static final String ORDER_DETAIL = "ORDER_DETAIL";

    public OrderRequestModel getOrderDetailModel()
    {
        return mOrderDetailModel;
    }

    public PaymentModel getPayentModel() {
        return paymentModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When opened with a selected order, reuse its stored order and payment data
        int isHaveSelect = getIntent().getIntExtra("is_have_select", 0);
        // Only the exact extra value 1 triggers the lookup; a missing extra defaults to 0 and
        // leaves mOrderDetailModel null.
        if (isHaveSelect == 1) {
            OrderRequestModel model = RealmController.with(this).getOrderRequestModelsSelected();
            if (model != null)
            {
                mOrderDetailModel = model;
            }
        }

        if (mOrderDetailModel == null) {
            paymentModel.setmBankModel(new BankModel());
        } else {
            if (mOrderDetailModel.getListChargePrepaids() != null) {
                // Takes the order's payment model in place of the default, so its bank data is
                // kept instead of a new BankModel being installed.
                paymentModel = mOrderDetailModel.getmPaymentModel();
            } else {
                paymentModel.setmBankModel(new BankModel());
            }
        }
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new ChargePrepaidPresenter(this).getFragment();
    }
}
