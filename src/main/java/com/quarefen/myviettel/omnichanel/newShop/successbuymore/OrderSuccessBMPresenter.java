/*
 * Holds the five strings for the screen and pushes them to the view when the base Presenter starts
 * it. The activity creates it, fills it through setData, and then takes its fragment. The base
 * Presenter creates the view and interactor through onCreateView and onCreateInteractor.
 */
package com.quarefen.myviettel.omnichanel.newShop.successbuymore;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import strings.StringDecoder;

public class OrderSuccessBMPresenter extends Presenter<OrderSuccessBMContact.View, OrderSuccessBMContact.Interactor> implements OrderSuccessBMContact.Presenter {

    /**
     * Defaults come from StringDecoder. setData replaces all five, so these values only show if
     * start runs without setData.
     */
    private String name = StringDecoder.decode(13260);
    private String phone = StringDecoder.decode(13261);
    private String service = StringDecoder.decode(13262);
    private String address = StringDecoder.decode(13263);
    private String cmnd = StringDecoder.decode(13264);

    public OrderSuccessBMPresenter(ContainerView rootView) {
        super(rootView);
    }


    /**
     * Overwrites all five fields, including with null. It returns this so the activity can chain
     * it onto the constructor.
     */
    public OrderSuccessBMPresenter setData(String name, String phone, String service, String address, String cmnd) {
        this.name = name;
        this.phone = phone;
        this.service = service;
        this.address = address;
        this.cmnd = cmnd;
        return this;
    }

    @Override
    public void start() {
        mView.initUI(name, phone, service, address, cmnd);
    }

    @Override
    public OrderSuccessBMContact.Interactor onCreateInteractor() {
        return new OrderSuccessBMInteractor(this);
    }

    @Override
    public OrderSuccessBMContact.View onCreateView() {
        return OrderSuccessBMFragment.getInstance();
    }
}
