/*
 * Adapts handlers of MultiSimRegistrationActivity to a LiveData Observer, with the construction id
 * choosing which handler receives each emitted value.
 */
package com.quarefen.myviettel.multiSim.activity;

import androidx.lifecycle.Observer;

import com.sellania.myviettelV2.model.ConfigMultiSimResult;

public final class MultiSimRegistrationObserver implements Observer {
    public final int id;
    public final MultiSimRegistrationActivity originalObject;

    public MultiSimRegistrationObserver(MultiSimRegistrationActivity multiSimRegistrationActivity, int i) {
        this.id = i;
        this.originalObject = multiSimRegistrationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Id 0 expects a ConfigMultiSimResponse and any other id expects an Integer step; a value
        // of the wrong type makes the cast throw ClassCastException.
        switch (this.id) {
            case 0:
                this.originalObject.handleConfigMultiSimResponse((ConfigMultiSimResult.ConfigMultiSimResponse) obj);
                return;
            default:
                this.originalObject.handleCurrentStepChanged((Integer) obj);
                return;
        }
    }
}
