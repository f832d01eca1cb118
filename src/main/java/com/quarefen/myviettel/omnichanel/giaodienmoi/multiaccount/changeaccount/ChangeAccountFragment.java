/*
 * Shows the linked accounts in a vertical list with three header actions: back, an edit icon, and
 * a bottom button. Outside edit mode the bottom button opens a main screen to add an account; in
 * edit mode it calls the presenter's changeAcc. Every tap goes to onClickView, which passes back
 * and mode changes to the presenter. Deleting runs through three popups built with
 * EasyDialogBuilder: a confirm popup that asks the presenter to unlink, then fail or success
 * popups shown through the view methods. Closing the success popup reloads the list and posts an
 * event so other subscribers refresh their account data.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.changeaccount;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.omnichanel.eventbus.MultiAccGetDataEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.eventbus.EventBusUpdateBanner;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.util.LogKpiAppUtils;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

public class ChangeAccountFragment extends ViewFragment<ChangeAccountContract.Presenter> implements ChangeAccountContract.View {
    /**
     * Id given to the single button of each popup; the click handlers ignore it.
     */
    private final int ID_AGREE = 2;
    RecyclerView mListAccounts;
    UIButtonCustom btnAddAcount;
    AppCompatImageView imvEdit;
    private DialogContainerView mConfirmDialog, mSuccessDialog, mFailDialog;
    /**
     * Edit-mode flag mirrored from changeTxtChangeAcc; it decides what the bottom button does in
     * onClickView.
     */
    private boolean isClickButtonAdd;

    public static ChangeAccountFragment getInstance() {
        ChangeAccountFragment fragment = new ChangeAccountFragment();
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_account;
    }

    @Override
    public void bindViewsByRBKPlugin(final View view) {
        super.bindViewsByRBKPlugin(view);
        mListAccounts = view.findViewById(R.id.listAccounts);
        imvEdit = view.findViewById(R.id.imv_edit);
        btnAddAcount = view.findViewById(R.id.btnAddAccount);
        // Back, edit and add taps are all routed through onClickView, so the switch there is the
        // one place that decides each action.
        view.findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeAccountFragment.this.onClickView(v);
            }
        });

        imvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeAccountFragment.this.onClickView(v);
            }
        });

        btnAddAcount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeAccountFragment.this.onClickView(v);
            }
        });
    }

    @Override
    public void changeTxtChangeAcc(final boolean b) {
        isClickButtonAdd = b;
        // true means edit mode: the edit icon is hidden and the bottom button shows the
        // accomplished text, since that button now takes over the edit icon's role.
        if (b) {
            imvEdit.setVisibility(View.GONE);
            btnAddAcount.setText(getString(R.string.accomplished));
        } else {
            imvEdit.setVisibility(View.VISIBLE);
            btnAddAcount.setText(getString(R.string.add_account));
        }
    }


    @Override
    public void initLayout() {
        super.initLayout();
        LogKpiAppUtils.getInstance().logKpiAppCreateID();
        // Vertical list for the adapter that is set later through setAdapter.
        mListAccounts.setLayoutManager(new LinearLayoutManager(getViewContext()));
        ScreenHelpers.setDefaultItemAnimator(mListAccounts);
    }

    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                mPresenter.back();
                break;
            case R.id.btnAddAccount:
                // In edit mode the bottom button acts like the edit icon and opens no screen.
                if (isClickButtonAdd) {
                    mPresenter.changeAcc();
                    break;
                }
                Intent intent;
                // Outside edit mode, adding an account opens NMainActivity when UserModel reports
                // isDiDongAccount, and MainActivity otherwise.
                if (UserModel.loadData(getContext()).isDiDongAccount()) {
                    intent = new Intent(getContext(), NMainActivity.class);
                } else {
                    intent = new Intent(getContext(), MainActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.imv_edit:
                mPresenter.changeAcc();
        }
    }

    @Override
    public void setAdapter(ChangeAccountAdapter adapter) {
        mListAccounts.setAdapter(adapter);

    }

    @Override
    public void viewPopupDelete(String message, String acc, String acc_type) {
        EasyDialogBuilder builder;
        builder = new EasyDialogBuilder(getContext());
        mConfirmDialog = builder
                .appendMargin(26)
                .appendText(ngun.fwxn(3143), R.dimen.text_size_16sp, TypefaceNew.getTypefaceRobotoBold(getContext()))
                .appendMargin(20)
                .appendText(message, R.dimen.text_size_14sp, Typeface.DEFAULT, R.color.dustyGray)
                .appendMargin(22)
                .appendButton(ngun.fwxn(3144), ViewFactory.ButtonStatus.Active, new InterfaceContract.Button() {
                    @Override
                    public void onClick(final int buttonId) {
                        // The unlink request is sent first. The popup then closes and the banner
                        // event for acc is posted at once, without waiting for the unlink result;
                        // success or failure is reported later through the other popups.
                        mPresenter.unLinkAcc(acc, acc_type);
                        if (mConfirmDialog != null && mConfirmDialog.isShowing()) {
                            mConfirmDialog.dismiss();
                        }
                        EventBus.getDefault().post(new EventBusUpdateBanner(acc, false));
                        // Tracking sits in a try block, so a failure there only prints a stack
                        // trace and does not affect the unlink already requested.
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = ngun.fwxn(7667);
                            trackingData.objectName = ngun.fwxn(7668);
                            trackingData.objectType = ngun.fwxn(7669);
                            EventData eventData = new EventData();
                            eventData.eventCommand = ngun.fwxn(7670);
                            trackingData.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                }, ID_AGREE).appendMargin(24)
                .build();
        mConfirmDialog.show();
    }

    @Override
    public void viewPopupFailDelete(String text) {
        EasyDialogBuilder builder;
        builder = new EasyDialogBuilder(getContext());
        // The fail popup only informs: its button just closes it and nothing is reloaded.
        mFailDialog = ActivityCallbackHub.applyMarginAndImage(builder, 26, R.drawable.ic_fail_invite_buy_package, 10)
                .appendText(text, R.dimen.text_size_14sp, Typeface.DEFAULT, R.color.dustyGray)
                .appendMargin(22)
                .appendButton(getString(R.string.text_accept), ViewFactory.ButtonStatus.Active, new InterfaceContract.Button() {
                    @Override
                    public void onClick(final int buttonId) {
                        if (mFailDialog != null && mFailDialog.isShowing()) {
                            mFailDialog.dismiss();
                        }
                    }
                }, ID_AGREE).appendMargin(24)
                .build();
        mFailDialog.show();
    }

    @Override
    public void viewPopupSuccessDelete(String text) {
        EasyDialogBuilder builder;
        builder = new EasyDialogBuilder(getContext());
        // After a successful unlink, both the action button and the close button dismiss the
        // popup, reload linked accounts through the presenter, and post OnGetData so other
        // subscribers refresh too. The two handlers must stay in step, or closing through the
        // close button would leave the list stale.
        mSuccessDialog = ActivityCallbackHub.applyMarginAndImage(builder, 26, R.drawable.ic_success_change_use_limit, 10)
                .appendText(text, R.dimen.text_size_14sp, Typeface.DEFAULT, R.color.dustyGray)
                .appendMargin(22)
                .appendButton(ngun.fwxn(3145), ViewFactory.ButtonStatus.Active, new InterfaceContract.Button() {
                    @Override
                    public void onClick(final int buttonId) {
                        if (mSuccessDialog != null && mSuccessDialog.isShowing()) {
                            mSuccessDialog.dismiss();
                        }
                        mPresenter.getLinkedAcc();
                        EventBus.getDefault().post(new MultiAccGetDataEvent.OnGetData());
                    }
                }, ID_AGREE).appendMargin(24).setOnClickListenerCloseButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSuccessDialog != null && mSuccessDialog.isShowing()) {
                    mSuccessDialog.dismiss();
                }
                mPresenter.getLinkedAcc();
                EventBus.getDefault().post(new MultiAccGetDataEvent.OnGetData());
            }
        })
                .build();
        mSuccessDialog.show();
    }

}
