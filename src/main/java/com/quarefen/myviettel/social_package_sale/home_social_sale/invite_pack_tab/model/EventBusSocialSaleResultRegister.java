/*
 * Event wrapping an XHHResultRegisterModel; RewardSocialSaleFragment posts one after a successful
 * result-register reply so that other subscribers get the result.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model;

import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;

public class EventBusSocialSaleResultRegister {
    private XHHResultRegisterModel model;

    public EventBusSocialSaleResultRegister(XHHResultRegisterModel model) {
        this.model = model;
    }

    public XHHResultRegisterModel getModel() {
        return model;
    }

    public void setModel(XHHResultRegisterModel model) {
        this.model = model;
    }
}
