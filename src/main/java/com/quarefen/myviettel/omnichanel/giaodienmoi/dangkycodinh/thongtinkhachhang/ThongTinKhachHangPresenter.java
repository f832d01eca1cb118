/*
 * Connects the customer-details fragment with its interactor. A station search typed in the view
 * is sent to the interactor, and its result list is passed back to the view's setupStation. The
 * presenter also holds the step-done listener that the flow sets through setListener and the
 * fragment reads through getListener; it stays null until setListener is called.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.thongtinkhachhang;

import com.quarefen.myviettel.omnichanel.geminterface.StepCoDinhDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.callbackcommon.GetStattionCallback;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.List;

public class ThongTinKhachHangPresenter extends Presenter<ThongTinKhachHangContract.View, ThongTinKhachHangContract.Interactor> implements ThongTinKhachHangContract.Presenter {
    private StepCoDinhDoneInterface mStepCoDinhDoneInterface;

    public ThongTinKhachHangPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ThongTinKhachHangContract.Interactor onCreateInteractor() {
        return new ThongTinKhachHangInteractor(this);
    }

    @Override
    public ThongTinKhachHangContract.View onCreateView() {
        return ThongTinKhachHangFragment.getInstance();
    }

    @Override
    public void start() {
        mView.hideKeyboard();
    }

    @Override
    public StepCoDinhDoneInterface getListener() {
        return mStepCoDinhDoneInterface;
    }

    @Override
    public void getStationList(String token, String key) {
        // GetStattionCallback gets the view context, and its onDone hands the decoded station list
        // to the view.
        mInteractor.getStationList(token, key, new GetStattionCallback(getViewContext()) {
            @Override
            public void onDone(List<StationInfo> listStation) {
                mView.setupStation(listStation);
            }
        });
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public ThongTinKhachHangPresenter setListener(StepCoDinhDoneInterface baseInterface) {
        this.mStepCoDinhDoneInterface = baseInterface;
        return this;
    }

}
