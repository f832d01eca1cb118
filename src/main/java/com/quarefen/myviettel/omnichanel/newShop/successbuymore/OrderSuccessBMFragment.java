/*
 * Displays five strings in TextViews inside the fragment_buy_more_success layout. The presenter
 * creates this fragment and later passes it the strings through initUI.
 */
package com.quarefen.myviettel.omnichanel.newShop.successbuymore;

import android.view.View;
import android.widget.TextView;

import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;

public class OrderSuccessBMFragment extends ViewFragment<OrderSuccessBMContact.Presenter> implements OrderSuccessBMContact.View {


    /**
     * Plain factory with no arguments, called from OrderSuccessBMPresenter.onCreateView; the
     * strings arrive only later, through initUI.
     */
    public static OrderSuccessBMFragment getInstance() {
        OrderSuccessBMFragment fragment = new OrderSuccessBMFragment();
        return fragment;
    }

    TextView tvName;
    TextView tvPhone;
    TextView tvService;
    TextView tvAddress;
    TextView tvCMTND;

    /**
     * Looks up each TextView once. initUI depends on these fields, so it must run after this
     * binding or setText will hit null fields.
     */
    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);

        tvName = rootView.findViewById(R.id.tv_name);
        tvPhone = rootView.findViewById(R.id.tv_phone);
        tvService = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_service);
        tvAddress = rootView.findViewById(R.id.tv_address);
        tvCMTND = rootView.findViewById(R.id.tv_cmnt);
    }

    @Override
    public void initUI(String name, String phone, String service, String address, String cmnd) {
        tvName.setText(name);
        tvPhone.setText(phone);
        tvService.setText(service);
        tvAddress.setText(address);
        tvCMTND.setText(cmnd);
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_buy_more_success;
    }
}
