/*
 * Drives the 4G invitation tab: it checks connectivity, loads the stored user token, asks the
 * interactor for data and turns each reply into view updates or a result dialog. The remaining
 * invitation count is kept in totalInvite, which getRemainUse4GInvitation or setTotalInvite fill
 * and each successful invite lowers by one, so the count should be loaded before inviting. The two
 * invite paths differ: inviteUsing4G updates the view at once, while inviteUsing4GPopup waits for
 * the finish button. One Dialog field, reached through the static getDialog and setDialog, holds
 * the current result dialog and is dismissed before being replaced.
 */
package com.quarefen.myviettel.omnichanel.invite4g.invite;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.invite4g.phonebook.MVPhoneBookInvite4gFragment;
import com.quarefen.myviettel.omnichanel.invite4g.phonebook.MVPhoneBookInvite4gPresenter;
import com.quarefen.myviettel.omnichanel.model.invite4g.MVChangeSim4GbyListResponse;
import com.quarefen.myviettel.omnichanel.model.invite4g.RemainUse4GInvitationModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class Invite4gTabPresenter extends com.gemvietnam.base.viper.Presenter<Invite4gTabContact.View, Invite4gTabContact.Interactor>
        implements Invite4gTabContact.Presenter {
    /**
     * Latest result dialog, or null before the first invite reply; each new dialog replaces it
     * only after the old one is dismissed, so two never stack.
     */
    private Dialog mDialog;

    public Invite4gTabPresenter() {
        super();
    }

    public Invite4gTabPresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    @Override
    public Invite4gTabContact.View onCreateView() {
        // Returns the shared fragment from Invite4gTabFragment.getInstance() rather than building
        // a new view.
        return Invite4gTabFragment.getInstance();
    }

    @Override
    public Invite4gTabContact.Interactor onCreateInteractor() {
        // Gives the interactor a reference back to this presenter.
        return new Invite4gTabInteractor(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getRemainUse4GInvitation(Activity activity) {
        // Without a connection it shows a toast and returns before any progress indicator appears,
        // so nothing needs hiding.
        if (!NetworkUtils.isConnect(activity)) {
            Toast.showToast(activity, R.string.msg_network_not_available);
            return;
        }

        mView.showProgress();
        // The token is read from stored user data on each call, and the callback is bound to the
        // passed activity rather than the view context.
        mInteractor.getRemainUse4GInvitation(UserModel.loadData(activity).getToken(), new CommonCallback<RemainUse4GInvitationModel>(activity) {
            @Override
            public void onError(Call<RemainUse4GInvitationModel> call) {
                super.onError(call);
                // Stops if the activity is no longer usable when the reply arrives, leaving the
                // view and the stored count untouched.
                if (Utils.isNullContext(activity)) return;
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<RemainUse4GInvitationModel> call, Response<RemainUse4GInvitationModel> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(activity)) return;
                mView.hideProgress();
                // A non-zero error code means the server refused; its message is toasted and
                // totalInvite keeps its previous value.
                if (response.body().getErrorCode() != 0) {
                    Toast.showToast(activity, response.body().getMessage());
                } else {
                    mView.updateRemainUse4GInvitation(response.body().getData().getRemainInvitations(), response.body().getData().getDescription());
                    // Caches the count for later decrements; for example, a reply of 5 remaining
                    // makes the next successful invite report 4.
                    totalInvite = response.body().getData().getRemainInvitations();
                }

            }
        });
    }

    /**
     * Remaining invitations as last loaded, set or decremented; it is 0 until one of those
     * happens.
     */
    int totalInvite;

    @Override
    public int getTotalInvite() {
        return totalInvite;
    }

    @Override
    public void inviteUsing4G(String phone) {
        // Uses the view context for the connectivity check, token and toast, unlike
        // getRemainUse4GInvitation, which takes an activity.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        // Progress is hidden in both callbacks once the context check passes.
        mView.showProgress();
        mInteractor.inviteUsing4G(UserModel.loadData(getViewContext()).getToken(), phone, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getViewContext())) return;
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getViewContext())) return;
                mView.hideProgress();
                // Any non-zero code shows the failure dialog with the server message; only codes
                // equal to TEMPERATURE or FOREVER also tell the view which phone failed.
                if (response.body().getErrorCode() != 0) {
                    // Dismisses a dialog still showing from an earlier reply before the field is
                    // overwritten; otherwise it would stay on screen with no reference left to
                    // close it.
                    if (Invite4gTabPresenter.getDialog(Invite4gTabPresenter.this) != null) {
                        Invite4gTabPresenter.getDialog(Invite4gTabPresenter.this).dismiss();
                    }
                    // Builds the failure dialog from an image, a title, the server message, a
                    // close-labelled button and a close icon, each of which only dismisses it.
                    Invite4gTabPresenter.setDialog(Invite4gTabPresenter.this, ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getViewContext()), 33, com.sellania.myviettel.R.drawable.ic_invite_sim_4g_fail_new, Gravity.CENTER)
                            .appendTittle(com.sellania.myviettel.R.dimen.dimen_16sp, com.jalrolix.vtbirthday.R.color.color_44494D, getActivity().getString(com.sellania.myviettel.R.string.moi_doi_sim_khong_thanh_cong))
                            .appendMargin(16)
                            .appendText(response.body().getMessage(), TypefaceNew.getTypefaceSFProTextRegular(getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                            .appendMargin(24)
                            .appendButton(getActivity().getString(com.sellania.myviettel.R.string.close_btn_error_invite_sim_4g), 3, new InterfaceContract.Button() {
                                        @Override
                                        public void onClick(int buttonId) {
                                            Invite4gTabPresenter.getDialog(Invite4gTabPresenter.this).dismiss();
                                        }
                                    }
                            ).appendMargin(32)
                            .setOnClickListenerCloseButton(new OnOneOffClickListener() {
                                @Override
                                public void onSingleClick(View view) {
                                    Invite4gTabPresenter.getDialog(Invite4gTabPresenter.this).dismiss();
                                }
                            }).build());

                    // Touching outside does not close the dialog, so it closes only through its
                    // button or close icon.
                    Invite4gTabPresenter.getDialog(Invite4gTabPresenter.this).setCanceledOnTouchOutside(false);

                    Invite4gTabPresenter.getDialog(Invite4gTabPresenter.this).show();
                    // The dialog is shown first; the view then receives the matching category
                    // constant, the phone and the message.
                    if (TypeInvite4gErrorCode.TEMPERATURE == response.body().getErrorCode()) {
                        mView.updateViewInviteFailedWithPhoneNumber(TypeInvite4gErrorCode.TEMPERATURE, phone, response.body().getMessage());
                    } else if (TypeInvite4gErrorCode.FOREVER == response.body().getErrorCode()) {
                        mView.updateViewInviteFailedWithPhoneNumber(TypeInvite4gErrorCode.FOREVER, phone, response.body().getMessage());
                    }
                } else {
                    // Success branch: any open dialog is replaced the same way as in the failure
                    // branch.
                    if (Invite4gTabPresenter.getDialog(Invite4gTabPresenter.this) != null) {
                        Invite4gTabPresenter.getDialog(Invite4gTabPresenter.this).dismiss();
                    }
                    // Builds the success dialog; its finish button and close icon only dismiss it,
                    // because the count and the view are updated right after showing it.
                    Invite4gTabPresenter.setDialog(Invite4gTabPresenter.this, ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getViewContext()), 33, com.sellania.myviettel.R.drawable.ic_invite_sim_4g_success_new, Gravity.CENTER)
                            .appendTittle(com.sellania.myviettel.R.dimen.dimen_16sp, com.jalrolix.vtbirthday.R.color.color_44494D, getActivity().getString(com.sellania.myviettel.R.string.moi_doi_sim_thanh_cong))
                            .appendMargin(16)
                            .appendText(response.body().getMessage(), R.dimen.size_14sp, TypefaceNew.getTypefaceSFUITextRegular(getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                            .appendMargin(24)
                            .appendButton(getActivity().getString(com.sellania.myviettel.R.string.hoan_tat), 2, new InterfaceContract.Button() {
                                        @Override
                                        public void onClick(int buttonId) {
                                            Invite4gTabPresenter.getDialog(Invite4gTabPresenter.this).dismiss();
                                        }
                                    }
                            ).appendMargin(32)
                            .setOnClickListenerCloseButton(new OnOneOffClickListener() {
                                @Override
                                public void onSingleClick(View view) {
                                    Invite4gTabPresenter.getDialog(Invite4gTabPresenter.this).dismiss();
                                }
                            }).build());

                    Invite4gTabPresenter.getDialog(Invite4gTabPresenter.this).setCanceledOnTouchOutside(false);
                    Invite4gTabPresenter.getDialog(Invite4gTabPresenter.this).show();
                    // Passes the literal category 7 and the invited phone to the view's cache
                    // update.
                    mView.updateCacheWhenInviteSuccess(7, phone);
                    // Lowers the stored count and reports it, so 3 remaining becomes 2; the invite
                    // button is then disabled and the view reloads.
                    totalInvite = totalInvite - 1;
                    mView.updateRemainUse4GInvitationWhenInviteSuccess(totalInvite);
                    mView.disableButtonInvite();
                    mView.reload();
                }
            }
        });
    }

    /**
     * Sends the same request as inviteUsing4G but with a caller-supplied token; refusals with a
     * known code go to updateViewInviteFailed without a phone and show no dialog.
     */
    @Override
    public void inviteUsing4GPopup(String token, String phone) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.inviteUsing4G(token, phone, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                // A transport failure shows the default error toast as well as hiding the progress
                // indicator.
                Toast.showToast(getViewContext(), getActivity().getString(R.string.error_fail_default));
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                // The message is read before the context check so it is at hand for the toast
                // branch below.
                String message = response.body().getMessage();
                if (Utils.isNullContext(getViewContext())) return;
                mView.hideProgress();

                // Codes equal to TEMPERATURE or FOREVER go to the view; any other non-zero code
                // only toasts the server message.
                if (response.body().getErrorCode() != 0) {
                    if (TypeInvite4gErrorCode.TEMPERATURE == response.body().getErrorCode()) {
                        mView.updateViewInviteFailed(TypeInvite4gErrorCode.TEMPERATURE, response.body().getMessage());
                    } else if (TypeInvite4gErrorCode.FOREVER == response.body().getErrorCode()) {
                        mView.updateViewInviteFailed(TypeInvite4gErrorCode.FOREVER, response.body().getMessage());
                    } else {
                        Toast.showToast(getViewContext(), message);
                    }
                } else {
                    if (Invite4gTabPresenter.getDialog(Invite4gTabPresenter.this) != null) {
                        Invite4gTabPresenter.getDialog(Invite4gTabPresenter.this).dismiss();
                    }
                    Invite4gTabPresenter.setDialog(Invite4gTabPresenter.this, ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getViewContext()), 33, com.sellania.myviettel.R.drawable.ic_invite_sim_4g_success_new, Gravity.CENTER)
                            .appendTittle(com.sellania.myviettel.R.dimen.dimen_16sp, com.jalrolix.vtbirthday.R.color.color_44494D, getActivity().getString(com.sellania.myviettel.R.string.moi_doi_sim_thanh_cong))
                            .appendMargin(16)
                            .appendText(response.body().getMessage(), R.dimen.size_14sp, TypefaceNew.getTypefacePFBeauSansProBold(getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                            .appendMargin(24)
                            .appendButton(getActivity().getString(com.sellania.myviettel.R.string.hoan_tat), 2, new InterfaceContract.Button() {
                                        @Override
                                        public void onClick(int buttonId) {
                                            // Only this finish button records the invite: it
                                            // dismisses the dialog, lowers totalInvite, updates
                                            // the cache with category 7, reports the new count and
                                            // reloads. The close icon only dismisses, so closing
                                            // that way leaves the count unchanged; for example, 3
                                            // stays 3.
                                            Invite4gTabPresenter.getDialog(Invite4gTabPresenter.this).dismiss();
                                            totalInvite = totalInvite - 1;
                                            mView.updateCacheWhenInviteSuccessPopup(7);
                                            mView.updateRemainUse4GInvitationWhenInviteSuccess(totalInvite);
                                            mView.reload();

                                        }
                                    }
                            ).appendMargin(32)
                            .setOnClickListenerCloseButton(new OnOneOffClickListener() {
                                @Override
                                public void onSingleClick(View view) {
                                    Invite4gTabPresenter.getDialog(Invite4gTabPresenter.this).dismiss();
                                }
                            }).build());
                    Invite4gTabPresenter.getDialog(Invite4gTabPresenter.this).show();
                }
            }
        });
    }

    @Override
    public void pushViewPhoneBook(ArrayList<String> qualifiedPhoneNumberList, MVPhoneBookInvite4gFragment.PhoneBookListener listener) {
        // Wraps the qualified numbers in a Bundle under a fixed key. It then creates a phone book
        // presenter on this presenter's container, with the listener and the invite_4g string as
        // title, and pushes it as a new screen.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("bundle_list_qualified_phone_number", qualifiedPhoneNumberList);
        new MVPhoneBookInvite4gPresenter(this.mContainerView, listener, getViewContext().getString(com.sellania.myviettel.R.string.invite_4g)).pushView(bundle);
    }

    @Override
    public void setTotalInvite(int totalInvite) {
        this.totalInvite = totalInvite;
    }

    @Override
    public void validateSubChangeSim4GbyList(String phoneNumList) {
        // Runs without a connectivity check or progress indicator, and errors are only handed to
        // the base callback.
        mInteractor.validateSubChangeSim4GbyList(UserModel.loadData(getViewContext()).getToken(), phoneNumList, new CommonCallback<MVChangeSim4GbyListResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVChangeSim4GbyListResponse> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<MVChangeSim4GbyListResponse> call, Response<MVChangeSim4GbyListResponse> response) {
                super.onSuccess(call, response);
                // Only a reply with both a body and data reaches the view. The valid list is
                // passed as is, or as an empty string when it is null or empty, so the view always
                // gets a non-null value.
                if (response.body() != null && response.body().getData() != null) {
                    String listPhoneNumValid = response.body().getData().getListPhoneNumValid();
                    if (!Utils.isNullOrEmpty(listPhoneNumValid)) {
                        mView.getListPhoneNum(listPhoneNumValid);
                    } else {
                        mView.getListPhoneNum("");
                    }
                }
            }
        });
    }

    /**
     * Static accessors to the private dialog field, used by the anonymous callbacks and dialog
     * listeners through Invite4gTabPresenter.this.
     */
    public static Dialog getDialog(Invite4gTabPresenter invite4gTabPresenter) {
        return invite4gTabPresenter.mDialog;
    }

    public static void setDialog(Invite4gTabPresenter invite4gTabPresenter, DialogContainerView dialogContainer) {
        invite4gTabPresenter.mDialog = dialogContainer;
    }

    /**
     * The annotation is discarded at compile time, but its int constants are compared directly
     * against a reply's errorCode.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeInvite4gErrorCode {
        int TEMPERATURE = 7;
        int FOREVER = 9;

    }
}
