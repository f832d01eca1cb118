/*
 * Carries an input string and an action code into the presenter's convert callback. It then hands
 * the converted order and that same input to one of four presenter send methods.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan.shop;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OmiOrderKHDN;

// Forwards a converted order to the presenter step selected by action.
final public class ThanhToanShopKHDNConvertListener implements ThanhToanShopKHDNPresenter.ConvertListener {
    public final int action;
    public final ThanhToanShopKHDNPresenter presenter;
    public final String input;

    public ThanhToanShopKHDNConvertListener(ThanhToanShopKHDNPresenter presenter, String input, int action) {
        this.action = action;
        this.presenter = presenter;
        this.input = input;
    }

    @Override
    public final void onConvert(OmiOrderKHDN omiOrderKHDN) {
        switch (this.action) {
            case 0:
                this.presenter.sendValidateBuySimKHDN(this.input, omiOrderKHDN);
                break;
            case 1:
                this.presenter.sendOmiOrderV3ShopKHDN(this.input, omiOrderKHDN);
                break;
            case 2:
                this.presenter.sendOmiPreOrderV3ShopKHDN(this.input, omiOrderKHDN);
                break;
            // Codes other than 0, 1 and 2 reach the plain order call, so an unexpected code still
            // sends an order rather than doing nothing.
            default:
                this.presenter.sendOmiOrderKHDN(this.input, omiOrderKHDN);
        }
    }
}
