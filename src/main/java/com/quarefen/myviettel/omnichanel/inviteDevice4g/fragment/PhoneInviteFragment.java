/*
 * Screen where the user types or picks a phone number to invite, backed by a ViewModel it shares
 * with the hosting activity. initView binds the views, installs the adapter and listeners, and
 * then shows an optional banner. observeViewModel reacts to contact permission, to the suggested
 * contact list and to a note about remaining invitations. Typing checks the number's length and
 * switches the submit button on or off. Submit, the keyboard Done action and the contact picker
 * all hand off to the activity, which must be an InviteDevice4gActivity for the casts to succeed.
 */
package com.quarefen.myviettel.omnichanel.inviteDevice4g.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.InviteDevice4gActivity;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.adapter.Invite4gDeviceAdapter;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.utils.PhoneConverter;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.viewmodel.InviteDevice4gViewModel;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.util.KeyboardUtil;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.FlagInviteDevice4g;

import java.util.ArrayList;

import app.strings.ngun;

public class PhoneInviteFragment extends BaseFragment<InviteDevice4gViewModel> {
    /**
     * These view fields are filled by bindViewsByRBKPlugin, and every handler below reads them, so
     * binding must happen before any listener can fire.
     */
    UIEditTextCustomNew edtPhone;
    TextView tvTitle2;
    LinearLayout lnEmpty;
    RecyclerView rcvContact;
    UIButtonCustom btnSubmit;
    TextView tvPhoneError;
    TextView tvRemainInvitations;
    ImageView ivBanner;
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in initView before initListener runs, because initListener registers this adapter's
     * item click.
     */
    private Invite4gDeviceAdapter invite4gDeviceAdapter;

    public static PhoneInviteFragment getInstance() {
        return new PhoneInviteFragment();
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding comes first because every later line here and every listener reads the view
        // fields.
        bindViewsByRBKPlugin(view);
        Utils.setupUI(view, requireActivity());
        edtPhone.setImgCloseButton(getResources().getDrawable(R.drawable.clear));
        // Starts empty and is filled only by the lstContactSuggest observer.
        invite4gDeviceAdapter = new Invite4gDeviceAdapter(requireActivity(), new ArrayList<>());
        rcvContact.setAdapter(invite4gDeviceAdapter);
        initListener();

        // Reads flagInviteDevice4g once at this point, so a later change to that field does not
        // update the banner.
        checkShowBanner();
    }

    /**
     * Looks up each view by id under the given root and sends the contact icon and the submit
     * button to onClick, which picks the action by view id.
     */
    public void bindViewsByRBKPlugin(View view) {
        edtPhone = (UIEditTextCustomNew) view.findViewById(R.id.edt_phone);
        tvTitle2 = (TextView) view.findViewById(R.id.tv_title_2);
        lnEmpty = (LinearLayout) view.findViewById(R.id.ln_empty);
        rcvContact = (RecyclerView) view.findViewById(R.id.rcv_contact);
        btnSubmit = (UIButtonCustom) view.findViewById(R.id.btn_submit);
        tvPhoneError = (TextView) view.findViewById(R.id.tv_phone_error);
        tvRemainInvitations = (TextView) view.findViewById(R.id.tv_remain_invitations);
        ivBanner = (ImageView) view.findViewById(R.id.iv_banner);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        view.findViewById(R.id.iv_contact).setOnClickListener(v -> onClick(v));
        btnSubmit.setOnClickListener(v -> onClick(v));
    }

    /**
     * Binds against the root decor view of an activity window by delegating to the View overload;
     * the Dialog overload below does the same for a dialog window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * The banner is shown only when the flag exists and its status is 1; otherwise the image is
     * hidden. After that, visibility follows the Glide load: a failed load hides the image and a
     * ready drawable shows it.
     */
    private void checkShowBanner() {
        FlagInviteDevice4g flagInviteDevice4g = getViewModel().flagInviteDevice4g;
        if (flagInviteDevice4g != null && flagInviteDevice4g.getStatus() == 1) {
            Glide.with(requireActivity()).load(flagInviteDevice4g.getBanner())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            ivBanner.setVisibility(View.GONE);
                            // Returning false lets Glide carry on with its default failure
                            // handling on the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            ivBanner.setVisibility(View.VISIBLE);
                            // Returning false lets Glide place the drawable into ivBanner as
                            // usual.
                            return false;
                        }
                    })
                    .into(ivBanner);
            // On tap, a deep link takes precedence over the web link, and when neither is set the
            // tap does nothing.
            ivBanner.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(flagInviteDevice4g.getDeeplink())) {
                    Uri uri = Uri.parse(flagInviteDevice4g.getDeeplink());
                    String host = uri.getHost();
                    String queryParameter = uri.getQueryParameter(ngun.fwxn(155));
                    // One specific host opens the terms and policy through the activity. Any
                    // exception thrown there, including a failed cast, is caught and ignored, so
                    // the tap simply has no visible effect.
                    if (host != null && host.equals(ngun.fwxn(156))) {
                        try {
                            ((InviteDevice4gActivity)requireActivity()).getTermPolicy();
                        } catch (Exception e) {
                        }
                    } else {
                        // Other hosts go to the new main activity if it has a live instance,
                        // otherwise to the older one, passing the host and the query parameter. If
                        // neither instance exists, nothing happens.
                        if (NMainActivity.getInstance() != null)
                            NMainActivity.getInstance().deepLinkToScreen(host, queryParameter);
                        else if (MainActivity.getInstance() != null)
                            MainActivity.getInstance().deepLinkToScreen(host, queryParameter);
                    }
                } else if (!TextUtils.isEmpty(flagInviteDevice4g.getLinkWebView())) {
                    Uri uri = Uri.parse(flagInviteDevice4g.getLinkWebView());
                    // Opens the web link through an implicit intent built from an action string
                    // and the parsed URI.
                    Intent browserIntent = new Intent(ngun.fwxn(157), uri);
                    requireActivity().startActivity(browserIntent);
                }
            });
        } else {
            ivBanner.setVisibility(View.GONE);
        }

    }

    private void initListener() {
        // Pull-to-refresh reloads contacts, and reloading also empties the phone field.
        swipeRefreshLayout.setOnRefreshListener(() -> loadDataContact());
        // Each edit first puts submit in its disabled style and re-activates it only when the
        // trimmed text is 9 to 12 characters long. For example, 0987654321 (10 characters)
        // activates submit, while 12345678 (8 characters) gets the red border and the error text.
        // Empty text hides the error and picks the border according to focus.
        edtPhone.setOnTextChangedListener(() -> {
            String phoneNumber = ScreenHelpers.trimmedText(edtPhone);
            btnSubmit.statusDisableBackground4e4e4e();
            if (TextUtils.isEmpty(phoneNumber)) {
                tvPhoneError.setVisibility(View.GONE);
                if (edtPhone.hasFocus()) {
                    edtPhone.setBackgroundResource(R.drawable.bg_boder_defaut);
                } else {
                    edtPhone.setBackgroundResource(R.drawable.border_default_app);
                }
            } else if (validatePhone(phoneNumber)) {
                edtPhone.setBackgroundResource(R.drawable.bg_boder_defaut);
                btnSubmit.statusActive();
            } else {
                edtPhone.setBackgroundResource(R.drawable.bg_corner_8_red_solid_white_2);
            }
        });
        edtPhone.setOnFocusChangeListener(this::onPhoneFocusChanged);
        edtPhone.setOnEditorActionListener(this::onEditorAction);
        // Tapping a suggested contact hides the keyboard and fills the field with the contact's
        // number after PhoneConverter has converted it. If the field had focus, clearFocus then
        // runs onPhoneFocusChanged, which sets the unfocused border.
        invite4gDeviceAdapter.setItemOnClick(data -> {
            KeyboardUtil.hideKeyboard(requireActivity());
            String phoneNumber = PhoneConverter.convertPhoneStart84(((ContactSync2) data).getNumber());
            edtPhone.setText(phoneNumber);
            edtPhone.clearFocus();
        });
    }

    @Override
    public void observeViewModel() {
        // If permission is granted, the empty view is hidden and contacts load; if it is denied,
        // the empty view is shown instead of the list.
        getViewModel().hasContactPermission.observe(this, aBoolean -> {
            if (aBoolean) {
                lnEmpty.setVisibility(View.GONE);
                rcvContact.setVisibility(View.VISIBLE);
                loadDataContact();
            } else {
                lnEmpty.setVisibility(View.VISIBLE);
                rcvContact.setVisibility(View.GONE);
            }
        });

        // A null list keeps the previous items and leaves the refresh spinner running. In either
        // case the empty view is shown exactly when the adapter ends up with no items.
        getViewModel().lstContactSuggest.observe(this, lstContactSuggest -> {
            if (lstContactSuggest != null) {
                swipeRefreshLayout.setRefreshing(false);
                invite4gDeviceAdapter.clear();
                invite4gDeviceAdapter.addAll(lstContactSuggest);
            }
            if (invite4gDeviceAdapter.getItemCount() == 0) {
                lnEmpty.setVisibility(View.VISIBLE);
                rcvContact.setVisibility(View.GONE);
            } else {
                lnEmpty.setVisibility(View.GONE);
                rcvContact.setVisibility(View.VISIBLE);
            }
        });

        // The note is HTML rendered with Html.fromHtml; a null or empty note keeps the previous
        // text.
        getViewModel().messageNote.observe(this, notifyInvite -> {
            if (!TextUtils.isEmpty(notifyInvite)) {
                tvRemainInvitations.setText(Html.fromHtml(notifyInvite));
            }
        });
    }

    /**
     * Rapid repeat taps are dropped by the activity's duplicateClick check, and the field loses
     * focus before any action. Submit sends the trimmed text with a null second argument, the same
     * call the Done key makes.
     */
    public void onClick(View view) {
        if (((InviteDevice4gActivity) requireActivity()).duplicateClick()) return;
        edtPhone.clearFocus();
        int id = view.getId();
        // The contact icon first asks the activity for contact permission, and a refusal ends the
        // flow here.
        if (id == R.id.iv_contact) {
            ((InviteDevice4gActivity) requireActivity()).requestContactPermission(aBoolean -> {
                if (!aBoolean) return;
                // If the ViewModel already holds contacts, the contact fragment opens at once;
                // otherwise it opens only after loadContractLocal calls back.
                if (!getViewModel().listAllContacts.isEmpty()) {
                    ((InviteDevice4gActivity) requireActivity()).showHideContactFragment(true);
                } else {
                    getViewModel().loadContractLocal(o -> {
                        ((InviteDevice4gActivity) requireActivity()).showHideContactFragment(true);
                    });
                }
            });
        } else if (id == R.id.btn_submit) {
            ((InviteDevice4gActivity) requireActivity()).requestConfirmInvite(edtPhone.getText().toString().trim(), null);
        }
    }

    /**
     * Checks length only, accepting 9 to 12 characters: 0987654321 has 10 and passes, 84987 has 5
     * and fails. It also shows or hides the error text itself, so callers do not touch
     * tvPhoneError.
     */
    private boolean validatePhone(String phoneNumber) {
        boolean isSuccess = phoneNumber.length() >= 9 && phoneNumber.length() <= 12;
        if (isSuccess) {
            tvPhoneError.setVisibility(View.GONE);
        } else {
            tvPhoneError.setText(ngun.fwxn(158));
            tvPhoneError.setVisibility(View.VISIBLE);
        }
        return isSuccess;
    }

    /**
     * Empties the field and focuses it so a new number can be typed.
     */
    public void resetEditTextPhone() {
        edtPhone.setText("");
        edtPhone.requestFocus();
    }

    /**
     * Empties and unfocuses the field, shows the spinner, and then starts the ViewModel load. The
     * spinner stops in the lstContactSuggest observer once a non-null list arrives.
     */
    public void loadDataContact() {
        edtPhone.setText("");
        edtPhone.clearFocus();
        swipeRefreshLayout.setRefreshing(true);
        getViewModel().loadDataContact(requireActivity());
    }

    @Override
    public InviteDevice4gViewModel getViewModel() {
        // Scoped to the activity, so the fragment and the activity share one ViewModel; creating a
        // new provider on each call still returns that same instance.
        return new ViewModelProvider(requireActivity()).get(InviteDevice4gViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invite_device_4g_select_phone;
    }

    /**
     * Only the Done action is handled, and it returns true to consume the event; other actions
     * return false so default handling continues. Done resets the border for empty text and sends
     * the number only when validatePhone accepts it.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtil.hideKeyboard(requireActivity());
            String phoneNumber = ScreenHelpers.trimmedText(edtPhone);
            if (TextUtils.isEmpty(phoneNumber)) {
                edtPhone.setBackgroundResource(R.drawable.border_default_app);
            } else if (validatePhone(phoneNumber)) {
                ((InviteDevice4gActivity) requireActivity()).requestConfirmInvite(phoneNumber, null);
            }
            edtPhone.clearFocus();
            return true;
        }
        return false;
    }

    /**
     * When the field gains focus it is rechecked and styled as in the text listener, including
     * activating submit when the number is valid.
     */
    public void onPhoneFocusChanged(View v, boolean hasFocus) {
        String phoneNumber = ScreenHelpers.trimmedText(edtPhone);
        if (hasFocus) {
            if (TextUtils.isEmpty(phoneNumber)) {
                tvPhoneError.setVisibility(View.GONE);
                edtPhone.setBackgroundResource(R.drawable.bg_boder_defaut);
            } else if (validatePhone(phoneNumber)) {
                edtPhone.setBackgroundResource(R.drawable.bg_boder_defaut);
                btnSubmit.statusActive();
            } else {
                edtPhone.setBackgroundResource(R.drawable.bg_corner_8_red_solid_white_2);
            }
        } else {
            // Losing focus always restores the default border, even for invalid text, and leaves
            // the error text as it was.
            edtPhone.setBackgroundResource(R.drawable.border_default_app);
        }
    }
}
