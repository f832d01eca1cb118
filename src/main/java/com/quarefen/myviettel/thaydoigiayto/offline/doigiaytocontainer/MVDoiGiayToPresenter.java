/*
 * Switches the screens of the document-change flow inside MVDoiGiayToOfflineActivity. Step 0 shows
 * HinhThucThayDoiPresenter's screen and step 1 shows ThongTinGiayToPresenter's. Each child
 * presenter is built once, given this presenter as its step listener, and reused on later
 * switches. The order request's maxIndex records how far the flow has gone: onStepGiaoHangDone and
 * switchFragment write it, and replaceFragment reads it to pick the screen to show again. Several
 * methods cast the container or context to MVDoiGiayToOfflineActivity, so this presenter only
 * works when that activity hosts it.
 */
package com.quarefen.myviettel.thaydoigiayto.offline.doigiaytocontainer;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.thaydoigiayto.offline.guiyeucau.GuiYeuCauPresenter;
import com.quarefen.myviettel.thaydoigiayto.offline.hinhthuc.HinhThucThayDoiPresenter;
import com.quarefen.myviettel.thaydoigiayto.offline.thongtin.ThongTinGiayToPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.dialog.NDialogConfirm;

public class MVDoiGiayToPresenter extends Presenter<MVDoiGiayToContract.View, MVDoiGiayToContract.Interactor> implements MVDoiGiayToContract.Presenter, StepDoneInterface {

    private HinhThucThayDoiPresenter mHinhThucPresenter;
    private ThongTinGiayToPresenter thongTinGiayToPresenter;
    private GuiYeuCauPresenter guiYeuCauPresenter;

    public MVDoiGiayToPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }


    @Override
    public void initSwitchStep(int step) {
        // Any step other than 0 or 1 switches nothing.
        if (step == 0)
            initSwitchStepHinhThuc(step);
        else if (step == 1)
            initSwitchStepThongTinDonHang(step);
    }

    public void initSwitchStepHinhThuc(int step) {
        // Built only on the first visit, so returning to step 0 reuses the same presenter and
        // listener instead of creating a new one.
        if (mHinhThucPresenter == null)
            mHinhThucPresenter = new HinhThucThayDoiPresenter(mContainerView).setListener(this);
        mView.switchFragment(mHinhThucPresenter.getFragment(), step);
    }

    public void initSwitchStepThongTinDonHang(int step) {
        if (thongTinGiayToPresenter == null)
            thongTinGiayToPresenter = new ThongTinGiayToPresenter(mContainerView).setListener(this);
        mView.switchFragment(thongTinGiayToPresenter.getFragment(), step);
    }

    @Override
    public MVDoiGiayToContract.View onCreateView() {
        return MVDoiGiayToFragment.getInstance();
    }

    @Override
    public MVDoiGiayToContract.Interactor onCreateInteractor() {
        return new MVDoiGiayToInteractor(this);
    }

    @Override
    public void onChangeOrderCount() {
        mView.changeOrderCount();
    }

    @Override
    public void onPositionValidate(int position, boolean validate) {
        mView.onPositionValidate(position, validate);
    }

    /**
     * Sets maxIndex to 1 before switching, so a later replaceFragment restores step 1, and only
     * then marks position 0 as valid.
     */
    @Override
    public void onStepGiaoHangDone() {
        ((MVDoiGiayToOfflineActivity) getViewContext()).getOrderRequestModel().setMaxIndex(1);
        // This repeats the lazy creation of initSwitchStepThongTinDonHang, so both paths share one
        // ThongTinGiayToPresenter.
        if (thongTinGiayToPresenter == null)
            thongTinGiayToPresenter = new ThongTinGiayToPresenter(mContainerView).setListener(this);
        mView.switchFragment(thongTinGiayToPresenter.getFragment(), 1);
        onPositionValidate(0, true);
    }

    @Override
    public void onStepNhapThongDone() {
        mView.onPositionValidate(1, true);
    }

    @Override
    public void replaceFragment() {
        // A maxIndex of 1 restores step 1. Any other value, such as 0 or 2, falls back to step 0.
        if (((MVDoiGiayToOfflineActivity) mContainerView).getOrderRequestModel().getMaxIndex() == 1)
            initSwitchStepThongTinDonHang(1);
        else
            initSwitchStepHinhThuc(0);
    }


    @Override
    public void showSendOrderScreen() {
        // The dialog body is the activity's messageUpdateSuccess, so it must be set before this is
        // called.
        NDialogConfirm nDialogConfirm = new NDialogConfirm(((MVDoiGiayToOfflineActivity) getViewContext()).getString(R.string.thong_bao),
                getViewContext(), ((MVDoiGiayToOfflineActivity) getViewContext()).getMessageUpdateSuccess(), new NDialogConfirm.OnDialogNotifyCampaign() {
            @Override
            public void onButtonCloseClick() {
                ((MVDoiGiayToOfflineActivity) getViewContext()).finish();
            }

            @Override
            public void onButtonYesClick() {
                ((MVDoiGiayToOfflineActivity) getViewContext()).finish();
                // finish only schedules the activity's end, so the survey check still runs after
                // it.
                SurveyUtils.checkProcessSurveyV1("thay-doi-giay-to");
            }
        });
        nDialogConfirm.setTitle(R.string.dong_y);
        nDialogConfirm.show();
    }

    @Override
    public void switchFragment(int step) {
        switch (step) {
            case 0:
                initSwitchStepHinhThuc(step);
                break;
            case 1:
                initSwitchStepThongTinDonHang(step);
                break;
            default:
                break;
        }

        ((MVDoiGiayToOfflineActivity) getViewContext()).getOrderRequestModel().setMaxIndex(step);
    }


}
