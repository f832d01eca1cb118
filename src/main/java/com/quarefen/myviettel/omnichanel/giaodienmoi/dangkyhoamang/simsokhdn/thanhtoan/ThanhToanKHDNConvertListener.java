/*
 * Adapts the presenter's ConvertListener callback so that one class can serve three order steps.
 * The int fixed at construction picks which presenter call receives the converted order, together
 * with the input string captured alongside it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OmiOrderKHDN;

// Forwards a converted order to the presenter step selected by action.
final public class ThanhToanKHDNConvertListener implements ThanhToanKHDNPresenter.ConvertListener {
    public final int action;
    public final ThanhToanKHDNPresenter presenter;
    public final String input;

    public ThanhToanKHDNConvertListener(ThanhToanKHDNPresenter presenter, String input, int action) {
        this.action = action;
        this.presenter = presenter;
        this.input = input;
    }

    @Override
    public final void onConvert(OmiOrderKHDN omiOrderKHDN) {
        switch (this.action) {
            case 0:
                this.presenter.callValidateBuySimKHDN(this.input, omiOrderKHDN);
                break;
            case 1:
                this.presenter.callOmiPreOrderKHDN(this.input, omiOrderKHDN);
                break;
            // Any action other than 0 or 1, negative values included, falls through to the final
            // order call.
            default:
                this.presenter.callOmiOrderKHDN(this.input, omiOrderKHDN);
        }
    }
}
