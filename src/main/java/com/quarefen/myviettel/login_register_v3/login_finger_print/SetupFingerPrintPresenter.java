/*
 * Wires the fingerprint-setup screen. The base class gets the container view, and this presenter
 * supplies its interactor and fragment view through the two factory methods.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class SetupFingerPrintPresenter extends Presenter<SetupFingerPrintContract.View, SetupFingerPrintContract.Interactor>
    implements SetupFingerPrintContract.Presenter {
    public SetupFingerPrintPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public SetupFingerPrintContract.Interactor onCreateInteractor() {
        return new SetupFingerPrintInteractor(this);
    }

    @Override
    public SetupFingerPrintContract.View onCreateView() {
        return SetupFingerPrintFragment.getInstance();
    }

    /**
     * Left empty because the fragment loads and saves the switch state itself in initLayout.
     */
    @Override
    public void start() {

    }
}
