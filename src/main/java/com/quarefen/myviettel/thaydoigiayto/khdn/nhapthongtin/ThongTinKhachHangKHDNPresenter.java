/*
 * Presenter for the KHDN customer-information step. It handles no data of its own and hands the
 * step's completion and saving to a StepDoneInterface supplied by the caller. It hides the
 * keyboard both when the step starts and each time its fragment is shown. setListener must be
 * called before sendRequest or saveDataRealm, because both methods dereference the listener
 * without checking it.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.nhapthongtin;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class ThongTinKhachHangKHDNPresenter extends Presenter<ThongTinKhachHangKHDNContract.View, ThongTinKhachHangKHDNContract.Interactor>
        implements ThongTinKhachHangKHDNContract.Presenter, MVUploadImageGetUrl.ResultUploadImage {
    /**
     * Set only through setListener. It stays null until then, so the two forwarding methods would
     * throw.
     */
    private StepDoneInterface mListener;

    public ThongTinKhachHangKHDNPresenter(ContainerView view) {
        super(view);
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public void saveDataRealm() {
        mListener.saveDataRealm();
    }

    @Override
    public void sendRequest() {
       // Completing this step means telling the listener that the KHDN info step is done. Moving
       // on to the next step is up to the listener.
       mListener.onStepThongTinKHDone();
    }

    @Override
    public ThongTinKhachHangKHDNPresenter setListener(StepDoneInterface mListener) {
        this.mListener = mListener;
        // Returns this so that construction and wiring can be written as one expression.
        return this;
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        mView.hideKeyboard();
    }

    @Override
    public void start() {
        // start only hides the keyboard and does not call super, so it loads no data of its own.
        mView.hideKeyboard();
    }

    @Override
    public ThongTinKhachHangKHDNContract.Interactor onCreateInteractor() {
        return new ThongTinKhachHangKHDNInteractor(this);
    }

    @Override
    public ThongTinKhachHangKHDNContract.View onCreateView() {
        return ThongTinKhachHangKHDNFragment.getInstance();
    }
}
