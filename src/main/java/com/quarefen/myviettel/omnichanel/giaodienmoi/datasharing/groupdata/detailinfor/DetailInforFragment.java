/*
 * Shows the details of a data-sharing group the user has joined and lets them leave it. setData
 * fills the limit, remaining data, name, join date and avatar from the model. Tapping the
 * stop-receiving row opens a confirmation whose OK button asks the presenter to exit. The
 * presenter answers through exitGroupDsSuccess or exitGroupDsError, which close the screen or show
 * a result popup. Every popup is kept in the single dialog field, and each new one dismisses the
 * previous one, so at most one is open.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.detailinfor;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadDataSharingEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.ConfirmDialog;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupJoinedModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

public class DetailInforFragment extends ViewFragment<DetailInforContract.Presenter> implements
        DetailInforContract.View, InterfaceContract.Button {

    /**
     * Button ids passed to EasyDialogBuilder come back in onClick. Only 2 (confirm exit) and 3 (go
     * home) trigger an action, so ids 0 and 1 just close the dialog.
     */
    private static final int ID_ACCEPT_EXIT = 0;
    private static final int ID_CANCEL = 1;
    private static final int ID_FINISH = 0;
    private static final int ID_FINISH_SUCCESS = 0;

    /**
     * Dismissed on the plain success path if it has been set.
     */
    private ConfirmDialog confirmDialogDetailInfor;

    ImageView mAvatarIv;
    TextView mNameTv;
    TextView mDateTv;
    TextView mLimitDataTv;
    TextView mAvaiableDataUserTv;
    View mStopReceiveDataLayout;
    ImageView mBackIv;

    /**
     * Holds whichever popup is open: the exit confirmation, the success popup or the error popup.
     */
    Dialog dialog;
    private String packageTpe;

    static {
        ngun.uaya(DetailInforFragment.class, 33010, 33011);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_infor;
    }

    public static DetailInforFragment getInstance() {
        return new DetailInforFragment();
    }

    /**
     * The fields are set here; initLayout and setData dereference them, so this lookup must run
     * first.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mAvatarIv = view.findViewById(com.sellania.vietteldiscovery.R.id.avatar_iv);
        mNameTv = view.findViewById(R.id.name_tv);
        mDateTv = view.findViewById(R.id.date_tv);
        mLimitDataTv = view.findViewById(R.id.limit_data_tv);
        mAvaiableDataUserTv = view.findViewById(R.id.avaiable_data_user_tv);
        mStopReceiveDataLayout = view.findViewById(R.id.stop_receive_data_layout);
        mBackIv = view.findViewById(R.id.back_iv);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mStopReceiveDataLayout.setOnClickListener(v -> {
            showExitDialog();

        });
        mBackIv.setOnClickListener(v -> mPresenter.back());
    }

    /**
     * Replaces any open popup with a success message whose done button (id 3) and close icon both
     * go to the home screen; touching outside does not dismiss it. It then posts OnReload(0) on
     * EventBus so subscribers reload the sharing data.
     */
    private void showPopupSuccess(String msgSuccess) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext()), 40, R.drawable.ic_success_add_member_v5, 21)
                .appendText(msgSuccess, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoMedium(getContext()))
                .appendMargin(28)
                .appendButton(getString(com.sellania.vietteldiscovery.R.string.done_), ViewFactory.ButtonStatus.Active, this, 3)
                .appendMargin(24)
                .setOnClickListenerCloseButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        redirectFragmentToHome(DetailInforFragment.this);
                    }
                })
                .build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        EventBus.getDefault().post(new ReloadDataSharingEvent.OnReload(0));
    }

    /**
     * CLEAR_TOP with SINGLE_TOP: if NMainActivity is already in the task, activities above it are
     * finished and the existing instance gets the intent in onNewIntent instead of being
     * recreated.
     */
    private void redirectToHome() {
        Intent intent = new Intent(getContext(), NMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Static entry that lets the anonymous close listener reach the private redirectToHome of the
     * given fragment.
     */
    public static void redirectFragmentToHome(DetailInforFragment fragment) {
        fragment.redirectToHome();
    }

    /**
     * Error popup: its OK button uses ID_FINISH (0), which onClick does not match, so tapping it
     * only dismisses the popup and the user stays on this screen.
     */
    private void showPopupError(String msgError) {
        if (dialog != null) {
            dialog.dismiss();
        }

        dialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext()), 40, R.drawable.ic_error_add_member_v5, 21)
                .appendText(msgError, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoMedium(getContext()))
                .appendMargin(28)
                .appendButton(getString(com.jalrolix.cardscanner.R.string.dialog_choose_result_ok), ViewFactory.ButtonStatus.Active, this, ID_FINISH)
                .appendMargin(24)
                .build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    @Override
    public void exitGroupDsSuccess(String msgSuccess) {
        showPopupSuccess(msgSuccess);
    }

    @Override
    public void exitGroupDsSuccess() {
        // Plain success path: dismisses the confirm dialog, leaves through the presenter's back
        // and posts the same reload event as the popup path.
        if (confirmDialogDetailInfor != null) {
            confirmDialogDetailInfor.dismiss();
        }
        mPresenter.back();
        EventBus.getDefault().post(new ReloadDataSharingEvent.OnReload(0));
    }

    @Override
    public void exitGroupDsError(String msgError) {
        showPopupError(msgError);
    }


    @Override
    public void setData(ViewGroupJoinedModel viewGroupJoinedModel) {
        // A null model leaves every view unchanged.
        if (viewGroupJoinedModel != null) {
            // An empty limit shows "∞", and an empty remain sets empty text so a value from an
            // earlier call is not left showing.
            if (!StringUtils.isNullOrEmpty(viewGroupJoinedModel.getLimit())) {
                mLimitDataTv.setText(viewGroupJoinedModel.getLimit());
            } else {
                mLimitDataTv.setText("∞");
            }
            if (!StringUtils.isNullOrEmpty(viewGroupJoinedModel.getRemain())) {
                mAvaiableDataUserTv.setText(viewGroupJoinedModel.getRemain());
            } else {
                mAvaiableDataUserTv.setText("");
            }
            if (!TextUtils.isEmpty(viewGroupJoinedModel.getOwnerPhone())) {
                // The name shown is the signed-in user's full name from UserModel, not a value
                // from the model; the owner phone only decides whether it is set.
                mNameTv.setText(UserModel.loadData(getViewContext()).getFullName());
            }
            if (!TextUtils.isEmpty(viewGroupJoinedModel.getEffectDate())) {
                // The join_from text and the date are joined with no separator added here.
                mDateTv.setText(getString(com.sellania.vietteldiscovery.R.string.join_from) + viewGroupJoinedModel.getEffectDate());
            }
            // Glide is used only with an attached activity and a non-empty avatar URL; otherwise
            // the default avatar is set directly.
            if (!TextUtils.isEmpty(UserModel.loadData(getViewContext()).getAvatar()) && getActivity() != null) {
                Glide.with(getActivity())
                        .load(UserModel.loadData(getViewContext()).getAvatar())
                        .placeholder(R.drawable.default_avatar_theme1)
                        .into(mAvatarIv);
            } else {
                mAvatarIv.setImageResource(R.drawable.default_avatar_theme1);
            }
        }
    }

    private void showExitDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Confirmation dialog: OK (id 2) starts the exit through the presenter, and the unregister
        // button (ID_CANCEL) only closes the dialog.
        dialog = new EasyDialogBuilder(getViewContext())
                .appendMargin(26)
                .appendText(getString(R.string.stop_receiving_data))
                .appendMargin(28)
                .appendButton(getString(com.jalrolix.cardscanner.R.string.dialog_choose_result_ok), ViewFactory.ButtonStatus.Active, this, 2)
                .appendMargin(12)
                .appendButton(getString(R.string.unregister), ViewFactory.ButtonStatus.BorderBlue, this, ID_CANCEL)
                .appendMargin(24)
                .build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Called by EasyDialogBuilder buttons with their id. Any open dialog is dismissed first; then
     * ids 2 and 3 act and any other id does nothing.
     */
    @Override
    public void onClick(int id) {
        if (dialog != null) {
            dialog.dismiss();
        }
        switch (id) {
            case 2:
                mPresenter.exitGroupDs();
                break;
            case 3:
                redirectToHome();
                break;
        }
    }
}
