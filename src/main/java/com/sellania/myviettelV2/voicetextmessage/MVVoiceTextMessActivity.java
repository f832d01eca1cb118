/*
 * Hosts the voice text message screen; its first fragment is the view built by a new
 * MVVoiceTextMessPresenter, with this activity as the container.
 */
package com.sellania.myviettelV2.voicetextmessage;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class MVVoiceTextMessActivity extends ViettelBaseActivity {
    @Override
    public ViewFragment onCreateFirstFragment() {
        MVVoiceTextMessPresenter presenter = new MVVoiceTextMessPresenter(this);
        return (ViewFragment) presenter.getFragment();
    }
}
