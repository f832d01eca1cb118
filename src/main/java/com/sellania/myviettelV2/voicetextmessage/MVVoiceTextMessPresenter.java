/*
 * Supplies the base Presenter with a new interactor and a new fragment through its two factory
 * methods. start is empty, so the screen loads no data, and the fragment handles all input itself.
 */
package com.sellania.myviettelV2.voicetextmessage;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class MVVoiceTextMessPresenter extends Presenter<MVVoiceTextMessContract.View, MVVoiceTextMessContract.Interactor>
        implements MVVoiceTextMessContract.Presenter {
    public MVVoiceTextMessPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public MVVoiceTextMessContract.Interactor onCreateInteractor() {
        return new MVVoiceTextMessInteractor(this);
    }

    @Override
    public MVVoiceTextMessContract.View onCreateView() {
        return MVVoiceTextMessFragment.getInstance();
    }
}
