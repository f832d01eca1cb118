/*
 * Interactor of the voice text message screen; it passes the presenter to the base class and adds
 * no operations.
 */
package com.sellania.myviettelV2.voicetextmessage;

import com.gemvietnam.base.viper.Interactor;

public class MVVoiceTextMessInteractor extends Interactor<MVVoiceTextMessContract.Presenter> implements MVVoiceTextMessContract.Interactor {

    public MVVoiceTextMessInteractor(MVVoiceTextMessContract.Presenter presenter) {
        super(presenter);
    }
}
