/*
 * Presenter for the DichVuLapDat screen: it creates its fragment and interactor, passes keyboard
 * hiding on to the view, and opens the CuocDongTruoc picker. It registers itself as the picker's
 * callback, so once an entry is chosen it reloads the view from the hosting activity's order
 * request. The step listener and position are set through chainable setters after construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.dichvulapdat;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.HoaMangCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.dichvulapdat.cuocdongtruoc.CuocDongTruocPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.CdtModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class DichVuLapDatPresenter extends Presenter<DichVuLapDatContract.View, DichVuLapDatContract.Interactor>
        implements DichVuLapDatContract.Presenter,
        CuocDongTruocPresenter.ItemCuocDongTruocPick {

    /**
     * Returned by getListener(); it stays null until setNumberListener is called.
     */
    private StepDoneInterface mListener;
    private int mPosition;

    public DichVuLapDatPresenter(ContainerView containerView) {
        super(containerView);
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * Returns this so it can be chained with setNumberListener after the constructor.
     */
    public DichVuLapDatPresenter setPosition(int mPosition) {
        this.mPosition = mPosition;
        return this;
    }

    @Override
    public void start() {

    }

    public DichVuLapDatPresenter setNumberListener(StepDoneInterface mListener) {
        this.mListener = mListener;
        return this;
    }


    @Override
    public DichVuLapDatContract.View onCreateView() {
        return DichVuLapDatFragment.getInstance();
    }

    @Override
    public DichVuLapDatContract.Interactor onCreateInteractor() {
        return new DichVuLapDatInteractor(this);
    }


    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public void pushViewCuocDongTruoc(InterNetModel interNetModel, TelevisionModel televisionModel, int checkBuyMoreOrBuyNew) {
        new CuocDongTruocPresenter(mContainerView).setModel(interNetModel, televisionModel, checkBuyMoreOrBuyNew)
                .setItemCuocDongTruocPick(this).pushView();
    }

    @Override
    public void onItemCdtPicked(CdtModel cdtModel) {
        // CuocDongTruocPresenter.onItemPicked has already stored the choice on the models, so only
        // the view is refreshed here; the cast requires the container to be a
        // HoaMangCoDinhActivity.
        OrderRequestHoaMangModel orderRequestModel = ((HoaMangCoDinhActivity) mContainerView).getOrderRequestModel();
        mView.initData(orderRequestModel);
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }
}
