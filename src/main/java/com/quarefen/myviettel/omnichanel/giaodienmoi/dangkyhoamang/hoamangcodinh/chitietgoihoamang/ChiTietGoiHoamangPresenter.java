/*
 * Holds the state of the package-detail screen: the two package lists, the start position, the
 * edit flag and the current order. Callers configure it through chaining setters that return this,
 * then call start. start hands the lists and position to the view's showListPackage. The fragment
 * reads the order and edit flag back through the getters. The two factory methods create this
 * screen's interactor and its fragment.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.chitietgoihoamang;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.List;

public class ChiTietGoiHoamangPresenter extends Presenter<ChiTietGoiHoamangContract.View, ChiTietGoiHoamangContract.Interactor>
        implements ChiTietGoiHoamangContract.Presenter {
    private OrderRequestHoaMangModel orderRequestHoaMangModel;
    private List<InterNetModel> interNetModels;
    private List<TelevisionModel> televisionModels;
    private int position;
    private boolean canEdit;


    public ChiTietGoiHoamangPresenter(ContainerView containerView) {
        super(containerView);

    }

    public ChiTietGoiHoamangPresenter setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
        return this;
    }

    /**
     * Takes the television list first, while start passes the internet list first to the view.
     * Only the references are stored, so the caller's later changes to these lists are seen here.
     */
    public ChiTietGoiHoamangPresenter setDataList(List<TelevisionModel> televisionModels, List<InterNetModel> interNetModels, int position) {
        this.televisionModels = televisionModels;
        this.interNetModels = interNetModels;
        this.position = position;
        return this;
    }

    @Override
    public void start() {
        // The fragment calls this again after a result from the register flow, which rebuilds the
        // pager from the same lists and position.
        mView.showListPackage(interNetModels, televisionModels, position);
    }

    @Override
    public OrderRequestHoaMangModel getOrderRequestHoaMangModel() {
        // Stays null until setOrderRequestHoaMangModel is called. The fragment's updateViewOrder
        // catches the exception a null order causes.
        return orderRequestHoaMangModel;
    }

    @Override
    public ChiTietGoiHoamangPresenter setOrderRequestHoaMangModel(OrderRequestHoaMangModel orderRequestHoaMangModel) {
        this.orderRequestHoaMangModel = orderRequestHoaMangModel;
        return this;
    }

    @Override
    public List<InterNetModel> getInterNetModels() {
        return interNetModels;
    }

    @Override
    public List<TelevisionModel> getTelevisionModels() {
        return televisionModels;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public boolean isCanEdit() {
        return canEdit;
    }

    @Override
    public ChiTietGoiHoamangContract.Interactor onCreateInteractor() {
        return new ChiTietGoiHoamangInteractor(this);
    }

    @Override
    public ChiTietGoiHoamangContract.View onCreateView() {
        return ChiTietGoiHoamangFragment.getInstance();
    }
}
