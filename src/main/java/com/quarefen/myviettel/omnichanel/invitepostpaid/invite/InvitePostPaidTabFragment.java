/*
 * Screen for inviting a phone number to switch to postpaid. The user types a number, taps a
 * suggestion, or opens the phone book, and each path first checks the presenter's remaining invite
 * turns. With turns left, the number goes to the presenter's getListPostPaidPackage; the result
 * comes back through loadListPostPaidPackageSuccess, which opens the package screen, or through
 * loadListPostPaidPackageFail. A zero turn count shows a limit dialog instead of sending the
 * request. An InviteSuccess event received between onStart and onStop clears the input and
 * refreshes the turn count.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid.invite;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.invite4g.phonebook.MVPhoneBookInvite4gFragment;
import com.quarefen.myviettel.omnichanel.invitepostpaid.invitepackage.PackagePostPaidPresenter;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.Data;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.InviteSuccess;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.PackagePostPaidModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.SuggestPhoneModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvitePostPaidTabFragment extends ViewFragment<InvitePostPaidTabContact.Presenter> implements InvitePostPaidTabContact.View {
    RecyclerView rvSuggestPhone;
    View progressBar;
    UIButtonCustom btnInvite;
    TextView tvError;
    TextView tvTitleList;
    View llInviteSuggest;
    EditText edtPhone;
    TextView tvInvitationsPostpaid;
    private SuggestPhoneAdapter adapter;
    /**
     * Backing list handed to the adapter in initRcView; rows are only appended, and the adapter is
     * told through notifyDataSetChanged.
     */
    private List<SuggestPhoneModel> mListSuggest = new ArrayList<>();
    /**
     * Numbers collected from the suggestion list and passed to the phone-book screen in
     * pushViewPhoneBook.
     */
    private ArrayList<String> mListValidatedNumbers = new ArrayList<>();
    /**
     * True only while a package request started by the invite button is pending;
     * loadListPostPaidPackageFail reads it to choose inline text over a toast, and both result
     * callbacks reset it.
     */
    private boolean isClickInvite;

    public InvitePostPaidTabFragment() {
    }

    public static InvitePostPaidTabFragment getInstance() {
        return new InvitePostPaidTabFragment();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_invite_post_paid;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tracking failures are caught and printed, so a reporting error cannot stop the fragment
        // from being created.
        try {
            TrackingData dataTrack = new TrackingData();
            dataTrack.objectType = "MOI_CHUYEN_TRA_SAU";
            dataTrack.objectName = "MAN_HINH_MOI_CHUYEN_TRA_SAU";
            dataTrack.eventType = "TRACK_EVENT_WINDOW_OPEN";
            ApplicationController.getInstance().sendTrackingEvent(dataTrack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindViewsByRBKPlugin(View views) {
        super.bindViewsByRBKPlugin(views);
        rvSuggestPhone = views.findViewById(com.sellania.vietteldiscovery.R.id.rv_suggest_phone);
        edtPhone = views.findViewById(R.id.edt_phone);
        llInviteSuggest = views.findViewById(com.sellania.vietteldiscovery.R.id.llInviteSuggest);
        tvInvitationsPostpaid = views.findViewById(R.id.tv_invitations_postpaid);
        btnInvite = views.findViewById(R.id.btn_invite);
        tvError = views.findViewById(R.id.tvError);
        tvTitleList = views.findViewById(R.id.tvTitleList);
        progressBar = views.findViewById(com.obritec.sdk.R.id.progressBar);
        // Both clickable views route to onClickListener, which branches on the view id.
        btnInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener(v);
            }
        });
        views.findViewById(R.id.img_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener(v);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        initInputPhone();
        initRcView();
    }

    /**
     * Sets up the phone field: the keyboard starts hidden, Done or Enter submits the number, and
     * each edit re-checks the length. The turn label is filled from the presenter's turn data, or
     * hidden when no presenter is attached.
     */
    private void initInputPhone() {
        getViewContext().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        edtPhone.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edtPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done, Next, or a hardware Enter key-down all submit; returning true consumes the
                // action, and false leaves other actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    Utils.hideSoftKeyboard(InvitePostPaidTabFragment.this.getActivity());
                    if (mPresenter != null) {
                        int remainingTurn = mPresenter.getTurnInvite().getRemaining_turn();

                        // A remaining count of zero opens the limit dialog instead of sending a
                        // request.
                        if (remainingTurn == 0) {
                            checkTurnInvite();
                        } else {
                            // A keyboard submit is not a button click, so any failure is reported
                            // by toast rather than in tvError.
                            isClickInvite = false;
                            mPresenter.getListPostPaidPackage(edtPhone.getText().toString());
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = edtPhone.getText().toString();
                // Only the length is checked, 8 to 12 characters inclusive. For example, a
                // 9-character entry hides the error and enables the button, while 7 or 13
                // characters show the error and disable it.
                if (phone.length() >= 8 && phone.length() <= 12) {
                    tvError.setVisibility(View.GONE);
                    btnInvite.statusActive();
                } else {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText(getString(R.string.invite_error_phone));
                    btnInvite.statusDisable();
                }
            }
        });

        if (mPresenter != null) {
            Data turn = mPresenter.getTurnInvite();
            // The format string takes the remaining turns as text and then the cycle, in that
            // order; validatePhoneNumberSuccess formats the label the same way.
            tvInvitationsPostpaid.setText(
                    String.format(getString(com.sellania.vietteldiscovery.R.string.show_turn_inday),
                            "" + turn.getRemaining_turn(), turn.getCycle()));
        } else {
            tvInvitationsPostpaid.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the adapter to mListSuggest and routes row taps to onSuggestPhoneClicked with the
     * tapped position.
     */
    private void initRcView() {
        adapter = new SuggestPhoneAdapter(mListSuggest, getViewContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getViewContext());
        rvSuggestPhone.setLayoutManager(linearLayoutManager);
        rvSuggestPhone.setClipToPadding(false);
        rvSuggestPhone.setHasFixedSize(true);
        rvSuggestPhone.setLayoutManager(linearLayoutManager);
        rvSuggestPhone.setAdapter(adapter);
        adapter.setSuggestPhoneListener(position -> onSuggestPhoneClicked(position));
        rvSuggestPhone.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void showLoadingContact() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingContact() {
        progressBar.setVisibility(View.GONE);
    }



    /**
     * Appends the new page to the shared list, then loops over the whole list, not only the new
     * page, adding each number to mListValidatedNumbers.
     */
    @Override
    public void loadSuccessListSuggest(List<SuggestPhoneModel> list, boolean isLoadMore) {
        mListSuggest.addAll(list);
        for (SuggestPhoneModel model : mListSuggest) {
            mListValidatedNumbers.add(model.getPhoneNumber());
        }

        llInviteSuggest.setVisibility(View.VISIBLE);
        // The title shows only when the adapter reports rows; INVISIBLE keeps its space in the
        // layout.
        if (adapter.getItemCount() > 0) {
            tvTitleList.setVisibility(View.VISIBLE);
        } else {
            tvTitleList.setVisibility(View.INVISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadFailListSuggest(boolean isLoadMore) {
        // On failure, rows already shown stay visible; with none, the whole suggestion block is
        // removed with GONE.
        if (adapter.getItemCount() > 0) {
            tvTitleList.setVisibility(View.VISIBLE);
            llInviteSuggest.setVisibility(View.VISIBLE);
        } else {
            tvTitleList.setVisibility(View.INVISIBLE);
            llInviteSuggest.setVisibility(View.GONE);
        }
    }

    /**
     * Public because both listeners set in bindViewsByRBKPlugin call it. The contact icon opens
     * the phone book, and the invite button submits the typed number unless no turns remain.
     */
    public void onClickListener(View view) {
        int id = view.getId();
        if (id == R.id.img_contact) {
            pushViewPhoneBook();
        } else if (id == R.id.btn_invite) {
            if (mPresenter != null && mPresenter.getTurnInvite().getRemaining_turn() == 0) {
                checkTurnInvite();
                return;
            }
            // Marks the request as started by the button, so a failure appears in tvError under
            // the field.
            isClickInvite = true;
            mPresenter.getListPostPaidPackage(edtPhone.getText().toString());
        }
    }

    /**
     * Clears the flag and any error, then opens the package list for the number passed back with
     * the result.
     */
    @Override
    public void loadListPostPaidPackageSuccess(List<PackagePostPaidModel> list, String phoneNumber) {
        isClickInvite = false;
        tvError.setVisibility(View.GONE);

        pushView(list, phoneNumber);
    }

    @Override
    public void loadListPostPaidPackageFail(String mess) {
        // A button-started request shows the message under the field; keyboard and suggestion
        // requests show a toast instead.
        if (isClickInvite) {
            isClickInvite = false;
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(mess);
        } else {
            Toast.showToast(getViewContext(), mess);
        }
    }

    /**
     * Builds a package presenter on the current presenter's container view, passing the packages
     * and the number, and pushes its screen.
     */
    private void pushView(List<PackagePostPaidModel> list, String phoneNumber) {
        PackagePostPaidPresenter packagePostPaidPresenter =
                new PackagePostPaidPresenter(getPresenter().getContainerView(), list, phoneNumber);
        packagePostPaidPresenter.pushView();
    }

    /**
     * Opens the phone book with the numbers gathered from suggestions and the current turn data;
     * only the failure and filtering callbacks act, and the other two are empty.
     */
    private void pushViewPhoneBook() {
        mPresenter.pushViewPhoneBook(
                mListValidatedNumbers,
                new MVPhoneBookInvite4gFragment.PhoneBookListener() {
                    @Override
                    public void onValidated(ArrayList<String> listPhoneNumber, String listPhoneNt) {

                    }

                    @Override
                    public void onInviteSuccess(String phonenumber, String price) {
                    }

                    @Override
                    public void onInviteFail(int errCode, String phone, String errDesc) {
                        if (errDesc != null && !errDesc.isEmpty()) {
                            tvError.setVisibility(View.VISIBLE);
                            tvError.setText(errDesc);
                            Toast.showToast(getActivity(), errDesc);
                        }

                    }

                    @Override
                    public void onInvitedWhenFiltering(String phoneNumber) {
                        // Puts the chosen number in the field and moves the cursor to its end;
                        // setting the text also runs the length check in afterTextChanged.
                        edtPhone.setText(phoneNumber);
                        edtPhone.setSelection(phoneNumber.length());
                    }
                },
                mPresenter.getTurnInvite()
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InviteSuccess event) {
        if (event.isInviteSuccess()) {
            edtPhone.setText("");
            edtPhone.clearFocus();
            // Clearing the text triggers afterTextChanged, and length 0 is below 8, so the error
            // becomes visible; hiding tvError 200 ms later removes that message.
            new Handler().postDelayed(() -> hideTvError(), 200);
            if (mPresenter != null) {
                mPresenter.getValidatePhoneNumber();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so every start registers once and every stop undoes
        // it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void validatePhoneNumberSuccess(Data data) {
        // Refreshes the turn label from the returned data with the same format as initInputPhone.
        tvInvitationsPostpaid.setText(String.format(getString(com.sellania.vietteldiscovery.R.string.show_turn_inday), "" + data.getRemaining_turn(), data.getCycle()));
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the no-turns dialog. The message uses the resource named for the daily limit when the
     * cycle text equals the fixed value compared here, and the monthly one otherwise.
     */
    private void checkTurnInvite() {
        String content = "";
        String turn = mPresenter.getTurnInvite().getCycle();
        // getCycle() must be non-null, since equals is called on it.
        if (turn.equals("ngày")) {
            content = getString(R.string.content_dialog_moi_chuyen_ts_turn_day);
        } else {
            content = getString(com.sellania.vietteldiscovery.R.string.content_dialog_moi_chuyen_ts_turn_month);
        }
        // Built as non-cancellable; the submit and close buttons both dismiss and go back, while
        // the dismiss button switches the host pager to its second page.
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setTitle(getString(R.string.notification))
                .setBackgroundNew(true)
                .setMessage(content)
                .setContentButtonSubmit(getString(R.string.v4_button_close_tech))
                .isCancellable(false)
                .setTextSizeMessage(14.0f)
                .setUnderLineTextSpan(true)
                .setContentButtonDismis(requireActivity().getString(R.string.lich_su_gioi_thieu_tra_sau))
                .setButtonSubmisListerner(dlg -> closeTurnDialog(dlg))
                .setButtonDismisListener(dlg -> openPostPaidTab(dlg))
                .setButtonCloseListerner(dlg -> closeTurnDialogAndBack(dlg))
                .build();
    }

    void closeTurnDialog(Dialog dlg) {
        dlg.dismiss();
        mPresenter.back();
    }

    void openPostPaidTab(Dialog dlg) {
        dlg.dismiss();
        // Looks the pager up in the host activity; if the activity has no such view, the dialog
        // only closes.
        ViewPager viewPager = requireActivity().findViewById(R.id.vp_view_pager);
        if (viewPager != null) viewPager.setCurrentItem(1);
    }

    void closeTurnDialogAndBack(Dialog dlg) {
        dlg.dismiss();
        mPresenter.back();
    }

    /**
     * Runs the same turn check as the keyboard path but sends the tapped suggestion's number;
     * isClickInvite is cleared, so failures appear as a toast.
     */
    private void onSuggestPhoneClicked(int position) {
        if (mPresenter != null) {
            int remainingTurn = mPresenter.getTurnInvite().getRemaining_turn();
            if (remainingTurn == 0) {
                checkTurnInvite();
            } else {
                isClickInvite = false;
                mPresenter.getListPostPaidPackage(mListSuggest.get(position).getPhoneNumber());
            }
        }
    }

    public void hideTvError() {
        tvError.setVisibility(View.GONE);
    }

    /**
     * Static entry point that lets code holding a fragment reference trigger the private
     * suggestion handler.
     */
    public static void handleSuggestInviteClick(InvitePostPaidTabFragment target, int position) {
        target.onSuggestPhoneClicked(position);
    }
}
