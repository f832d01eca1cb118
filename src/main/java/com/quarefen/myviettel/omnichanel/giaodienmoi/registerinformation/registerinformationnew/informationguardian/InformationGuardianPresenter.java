/*
 * Presenter for the module's screen, configured by chained setters that each return this, and
 * refreshed through start() each time the fragment is displayed. It reads the shared order model
 * and its type number from MVRegisterInformationActivity's static state. It forwards keyboard
 * hiding to its view and reports completion of the step to the StepRegisterInformation listener
 * along with the stored confirm type.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.informationguardian;

import com.quarefen.myviettel.omnichanel.geminterface.StepRegisterInformation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.MVRegisterInformationActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class InformationGuardianPresenter extends Presenter<InformationGuardianContract.View, InformationGuardianContract.Interactor> implements InformationGuardianContract.Presenter {
    private OrderRequestModel orderRequestModel;
    private StepRegisterInformation stepRegisterInformation;
    private int mPosition;
    private String typeConfirm;
    private int type;

    public InformationGuardianPresenter(ContainerView view) {
        super(view);
    }

    @Override
    public String getTypeConfirm() {
        return typeConfirm;
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        // Reloading on every display keeps orderRequestModel and type in step with the activity's
        // current static order model.
        start();
    }

    /**
     * Must be called before stepThongTinKhachHangDone; otherwise that method dereferences a null
     * listener.
     */
    public InformationGuardianPresenter setListener(StepRegisterInformation stepRegisterInformation) {
        this.stepRegisterInformation = stepRegisterInformation;
        return this;
    }

    public InformationGuardianPresenter setPosition(int position) {
        this.mPosition = position;
        return this;
    }

    public InformationGuardianPresenter setTypeConfirm(String typeConfirm) {
        this.typeConfirm = typeConfirm;
        return this;
    }

    @Override
    public void start() {
        // The view context is cast to MVRegisterInformationActivity, so hosting this presenter in
        // any other activity throws ClassCastException.
        MVRegisterInformationActivity activity = (MVRegisterInformationActivity) getViewContext();
        orderRequestModel = MVRegisterInformationActivity.getOrderRequestModel();
        // getOrderRequestModel is static, so this reads the same model assigned on the line above.
        type = ((MVRegisterInformationActivity) getViewContext()).getOrderRequestModel().getTypeNumber();
    }

    @Override
    public void stepThongTinKhachHangDone() {
        // Passes whatever typeConfirm was last set, possibly null if setTypeConfirm was never
        // called.
        stepRegisterInformation.onThongTinKhachHangDone(getTypeConfirm());
    }

    @Override
    public InformationGuardianContract.Interactor onCreateInteractor() {
        return new InformationGuardianInteractor(this);
    }

    @Override
    public InformationGuardianContract.View onCreateView() {
        return InformationGuardianFragment.getInstance();
    }
}
