/*
 * Hosts the check-service screen. onCreateFirstFragment reads an AccDataModel extra from the
 * launching intent, builds CheckServiceAllPresenter with it and returns that presenter's fragment
 * as the first screen. Activity results go to the presenter, which hands them to its view.
 * Pressing back posts ReloadListTicketReportEventBus on the default EventBus before the activity
 * closes.
 */
package com.quarefen.mvp.screen;

import android.content.Intent;

import com.quarefen.mvp.screen.checkerrorservice.CheckServiceAllPresenter;
import com.quarefen.myviettel.eventbus.ReloadListTicketReportEventBus;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.gemvietnam.base.viper.ViewFragment;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity giữ khung giao diện
 */
public class CheckErrorServiceActivity extends ViettelBaseActivity {

    public CheckServiceAllPresenter presenter;

    @Override
    public final ViewFragment onCreateFirstFragment() {
        // With no intent or no extra, the presenter receives null.
        AccDataModel accDataModel = getIntent() != null ? (AccDataModel) getIntent().getParcelableExtra(ngun.fwxn(12540)) : null;
        presenter = new CheckServiceAllPresenter(this, accDataModel);
        return (ViewFragment) presenter.getFragment();

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relies on onCreateFirstFragment having set presenter before any result arrives.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new ReloadListTicketReportEventBus());
        super.onBackPressed();
    }

}
