/*
 * Drives the password-creation step of registration: the user types a password and a confirmation,
 * and live checks against server-provided rules decide whether the submit button turns active.
 * Rules come through getPasswordRulesSuccess, are cached as JSON in SharedPreferences, and are
 * reloaded from that cache when missing. The TextWatchers set two flags, isValidPass and
 * isValidConfPass, which controlView reads through isValidate to enable or disable btnSubmit. On
 * submit, the phone, OTP and account list stored by setData are sent with the trimmed password to
 * the presenter. setData must run before submitting, or the request carries empty OTP, phone and
 * account values.
 */
package com.quarefen.myviettel.login_register_v3.register.create_password;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.obtevo.UITextViewUnderlineCustom;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.login_register_v3.login.dialog.MVTermsDialog;
import com.quarefen.myviettel.login_register_v3.register.model.ListAccByPhoneResult;
import com.quarefen.myviettel.omnichanel.customview.TextWatcherGlobalCustom;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetPasswordRulesModel;
import com.sellania.myviettelV2.util.AsteriskPasswordTransformationMethod;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class CreatePasswordFragment extends ViewFragment<CreatePasswordContract.Presenter>
        implements CreatePasswordContract.View {

    TextView tvNote;
    TextView tvStatusPassword;
    TextView txtTipPassword;
    TextView tvStatusConfirmPassword;
    UITextViewUnderlineCustom tvLogin;
    UIEditTextCustomNew edtPassword;
    UIEditTextCustomNew edtPassAgain;
    AppCompatImageView imgBack, imgShowPass, imgShowRePass;
    UIButtonCustom btnSubmit;
    GetPasswordRulesModel passwordRulesModel;
    private MVTermsDialog dialogTerm;
    AppCompatImageView ivClearPwd;
    AppCompatImageView ivClearRePwd;
    TextView tvTermsPolicies;

    /**
     * Accounts handed over by setData; on submit they are joined into the account string sent with
     * the registration. setData replaces the contents, not the list object.
     */
    List<ListAccByPhoneResult.AccByPhoneModel> lstRegister = new ArrayList<>();
    /**
     * Empty until setData stores the values passed from the previous step; submit sends whatever
     * is here.
     */
    private String otp = "";
    private String phone = "";
    private String password = "";
    private String confirmPassword = "";
    /**
     * Set by the TextWatchers to true when the trimmed confirmation equals the trimmed password;
     * isValidate needs it true to enable submit.
     */
    private boolean isValidConfPass = false;
    /**
     * Set by dataAvailable from the rule checks, or forced true when no usable rules can be
     * loaded, so that only the match check then gates submit.
     */
    private boolean isValidPass = false;
    /**
     * Track whether each field shows plain text; the eye icons toggle them, and the focus actions
     * use them to decide whether focusing selects all text.
     */
    private boolean isShowPass = false;
    private boolean isShowRePass = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_password;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // The super call runs first so the base fragment can bind its own views before these
        // lookups. Each listener then forwards to onViewClicked, which dispatches on the view id.
        super.bindViewsByRBKPlugin(view);
        imgBack = (AppCompatImageView) view.findViewById(R.id.img_view_back);
        edtPassword = (UIEditTextCustomNew) view.findViewById(R.id.edt_password);
        tvStatusPassword = (TextView) view.findViewById(R.id.tv_status_password);
        txtTipPassword = (TextView) view.findViewById(R.id.txtTipPassword);
        edtPassAgain = (UIEditTextCustomNew) view.findViewById(R.id.edt_pass_again);
        tvStatusConfirmPassword = (TextView) view.findViewById(R.id.tv_status_confirm_password);
        btnSubmit = (UIButtonCustom) view.findViewById(R.id.btn_submit);
        imgShowPass = (AppCompatImageView) view.findViewById(R.id.show_password);
        imgShowRePass = (AppCompatImageView) view.findViewById(R.id.show_re_password);
        ivClearPwd = view.findViewById(R.id.iv_clear_pwd);
        ivClearRePwd = view.findViewById(R.id.iv_clear_re_pwd);
        tvNote = view.findViewById(R.id.tvNote);
        tvLogin = view.findViewById(R.id.tv_login);
        tvTermsPolicies = view.findViewById(R.id.tv_terms_policies);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        imgShowPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        imgShowRePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        ivClearPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        ivClearRePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }


    /**
     * Grades the trimmed password against the cached rules and updates tvStatusPassword, tvNote
     * and isValidPass. Both patterns use String.matches, so the whole text must match, not just
     * part of it. The blacklist is checked before the patterns, so a listed password is rejected
     * even if it would match the strong pattern. Strong is tested before weak, so text matching
     * both counts as strong. The caller must ensure the patterns and blacklist are non-null,
     * because a null pattern or blacklist throws here.
     */
    public void dataAvailable(final CharSequence sequence) {
        if (passwordRulesModel != null) {
            final boolean strong = sequence.toString().matches(passwordRulesModel.getStrong_password_pattern());
            final boolean weak = sequence.toString().matches(passwordRulesModel.getWeak_password_pattern());
            // Empty input is invalid and shows the weak-password description as a prompt in the
            // status colour, not as an error.
            if (sequence.length() == 0) {
                isValidPass = false;
                tvStatusPassword.setVisibility(View.VISIBLE);
                tvStatusPassword.setText(passwordRulesModel.getWeak_password_description());
                tvStatusPassword.setTextColor(getResources().getColor(R.color.color_status_password));
            } else if (passwordRulesModel.getPassword_black_list().contains(sequence.toString().trim())) {
                isValidPass = false;
                tvStatusPassword.setVisibility(View.GONE);
                tvNote.setVisibility(View.VISIBLE);
                tvNote.setText(passwordRulesModel.getPassword_black_list_message());
                tvNote.setTextColor(getResources().getColor(R.color.torchRed));
            } else if (strong) {
                isValidPass = true;
                tvStatusPassword.setVisibility(View.VISIBLE);
                tvStatusPassword.setText("Mật khẩu mạnh");
                tvStatusPassword.setTextColor(getResources().getColor(R.color.default_color_app));
                tvNote.setVisibility(View.VISIBLE);
                tvNote.setText(passwordRulesModel.getWeak_password_description());
                tvNote.setTextColor(getResources().getColor(R.color.waikawaGray));
            } else if (sequence.length() == 0) {
                isValidPass = false;
                tvStatusPassword.setVisibility(View.GONE);
                tvNote.setVisibility(View.VISIBLE);
                tvNote.setText(passwordRulesModel.getWeak_password_description());
                tvNote.setTextColor(getResources().getColor(R.color.waikawaGray));
            } else if (weak) {
                tvStatusPassword.setVisibility(View.VISIBLE);
                isValidPass = true;
                tvStatusPassword.setText("Mật khẩu yếu");
                tvStatusPassword.setTextColor(getResources().getColor(R.color.torchRed));
                tvNote.setVisibility(View.VISIBLE);
                tvNote.setText(passwordRulesModel.getWeak_password_description());
                tvNote.setTextColor(getResources().getColor(R.color.waikawaGray));
            } else {
                isValidPass = false;
                tvStatusPassword.setVisibility(View.GONE);
                tvNote.setVisibility(View.VISIBLE);
                tvNote.setText(passwordRulesModel.getWeak_password_description());
                tvNote.setTextColor(getResources().getColor(R.color.torchRed));
            }
            // Replaced on every keystroke, so the listener always holds the strong and weak
            // results for the latest text. A tap shows the strong-password description only after
            // one pattern matched.
            tvStatusPassword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (strong || weak) {
                        Toast.makeText(getActivity(), passwordRulesModel.getStrong_password_description(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @Override
    public void dialogTerms(String title, String content) {
        dialogTerm = new MVTermsDialog();
        dialogTerm.setData(title, true, content);
        dialogTerm.show(getChildFragmentManager(), dialogTerm.getTag());
    }

    @Override
    public void getPasswordRulesSuccess(GetPasswordRulesModel passwordRulesModel) {
        if (passwordRulesModel != null) {
            // Every "/" is removed from the patterns, not only delimiters at the ends: "/^\d{6}$/"
            // becomes "^\d{6}$", but a slash inside the pattern is lost too.
            if (passwordRulesModel.getWeak_password_pattern() != null &&
                    passwordRulesModel.getWeak_password_pattern().contains("/")
            ) {
                passwordRulesModel.setWeak_password_pattern(passwordRulesModel.getWeak_password_pattern().replaceAll("/", ""));
            }
            if (passwordRulesModel.getStrong_password_pattern() != null &&
                    passwordRulesModel.getStrong_password_pattern().contains("/")
            ) {
                passwordRulesModel.setStrong_password_pattern(passwordRulesModel.getStrong_password_pattern().replaceAll("/", ""));
            }
            // commit writes synchronously, so the cache is on disk before the field is set; the
            // password watcher reads this same file and key as its fallback.
            SharedPreferences.Editor editor = getActivity()
                    .getSharedPreferences("passwordRulesModel", Activity.MODE_PRIVATE).edit();
            editor.putString("model", new Gson().toJson(passwordRulesModel));
            editor.commit();
            this.passwordRulesModel = passwordRulesModel;
        }
        // Reached when the argument was null and nothing was loaded before; the cached JSON is
        // parsed instead. If nothing was cached, the empty string is parsed, and the branch below
        // hides the note when the result is null or has no description.
        if (this.passwordRulesModel == null) {
            SharedPreferences preferences =
                    getActivity().getSharedPreferences("passwordRulesModel", Activity.MODE_PRIVATE);
            String userInfoStr = preferences.getString("model", "");
            this.passwordRulesModel = (GetPasswordRulesModel) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(GetPasswordRulesModel.class, userInfoStr);
            if (this.passwordRulesModel != null && !Utils.isNullOrEmptyString(this.passwordRulesModel.getWeak_password_description())) {
                tvNote.setText(this.passwordRulesModel.getWeak_password_description());
                tvNote.setVisibility(View.VISIBLE);
                tvNote.setTextColor(getResources().getColor(R.color.waikawaGray));
            } else {
                tvNote.setVisibility(View.GONE);
            }
        } else {
            tvNote.setVisibility(View.VISIBLE);
            tvNote.setText(this.passwordRulesModel.getWeak_password_description());
            tvNote.setTextColor(getResources().getColor(R.color.waikawaGray));
        }

    }

    /**
     * Called from the TextWatchers added in setListener and once at the end of initLayout, where
     * both fields are empty, so the button starts disabled.
     */
    private void controlView() {
        if (isValidate()) {
            btnSubmit.statusActive();
        } else {
            btnSubmit.statusDisable();
        }
    }
    /**
     * Also stores the trimmed texts in password and confirmPassword. Its result uses the flags
     * kept by the watchers from initLayout, so it is only as current as those watchers have made
     * them.
     */
    private boolean isValidate() {
        password = (edtPassword == null) ? "" : com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtPassword);
        confirmPassword = (edtPassAgain == null) ? "" : com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtPassAgain);
        // Only ever shows the mismatch status, never hides it; the watchers in initLayout handle
        // hiding.
        if (!password.equals(confirmPassword) && confirmPassword.length() > 0) {
            tvStatusConfirmPassword.setVisibility(View.VISIBLE);
        }
        return !TextUtils.isEmpty(password) && isValidConfPass && isValidPass && password.equals(confirmPassword);
    }
    /**
     * Adds another pair of watchers on top of the ones from initLayout; these only refresh the
     * button state. They are added from setData, so each call to setData adds one more pair.
     */
    private void setListener() {
        edtPassword.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                controlView();
            }
        });

        edtPassAgain.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                controlView();
            }
        });
    }

    private void setUpEventForView() {
        // Done on the keyboard of the confirmation field submits only while the button is enabled;
        // returning false otherwise lets the IME handle the action as usual.
        edtPassAgain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE && btnSubmit.isEnabled()) {
                    btnSubmit.performClick();
                    handled = true;
                }
                return handled;
            }
        });
    }

    /**
     * Makes the tail of the terms string a tappable red link. The fixed offsets assume the
     * resource string has at least 68 characters; a shorter translation makes setSpan throw.
     */
    private void initSpanTermsAndPolicies() {
        String contentTermsPolic = getString(R.string.terms_and_policies_register);
        Spannable spanRegiter = new SpannableStringBuilder(contentTermsPolic);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A tap logs an analytics event and asks the presenter for the policy details; the
                // policy then arrives through dialogTerms.
                InsiderUtils.pushEventNoParameter(ngun.fwxn(875));
                mPresenter.getDetailPolicy(ngun.fwxn(876));
            }
        };
        spanRegiter.setSpan(clickableSpan, 68, contentTermsPolic.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanRegiter.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.red)), 68, contentTermsPolic.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanRegiter.setSpan(new StyleSpan(Typeface.NORMAL), 68, contentTermsPolic.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The regular typeface covers the text before the link. Because spans use exclusive ends,
        // index 67 itself gets neither span.
        spanRegiter.setSpan(new TypefaceSpan("sf_uitext_regular.ttf"), 0, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight stops the link from flashing a colour when tapped.
        // LinkMovementMethod is needed, or the ClickableSpan never receives the tap.
        tvTermsPolicies.setHighlightColor(0x00000000);
        tvTermsPolicies.setText(spanRegiter);
        tvTermsPolicies.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static CreatePasswordFragment getInstance() {
        return new CreatePasswordFragment();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        InsiderUtils.pushEventNoParameter("reg_step4_pw");
        // Every view under the root, other than the two password fields, hides the keyboard and
        // clears focus when touched.
        setupUI(mRootView.findViewById(R.id.rl_login));
        setUpEventForView();
        tvLogin.setTypefacePFBeauSansProRegular();
        edtPassword.setAlreadyHasClear(true);
        edtPassAgain.setAlreadyHasClear(true);
        // Both fields start masked; this matches isShowPass and isShowRePass starting false and
        // the eye icons starting in the show state.
        edtPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        edtPassAgain.setTransformationMethod(new AsteriskPasswordTransformationMethod());

        com.sellania.myviettelV2.util.Utils.showKeyboard(getBaseActivity(), edtPassword);


        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Before each change the note goes back to the neutral rule description;
                // dataAvailable may then recolour it within the same edit.
                if (passwordRulesModel != null &&
                        !Utils.isNullOrEmptyString(passwordRulesModel.getWeak_password_description())) {
                    tvNote.setText(passwordRulesModel.getWeak_password_description());
                }
                tvNote.setTextColor(getResources().getColor(R.color.waikawaGray));
                tvNote.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // First pass on the confirmation status: if the texts differ and the confirmation
                // is empty, the status stays hidden; if the confirmation has text, it is shown.
                // The status text itself is set only by the confirmation watcher.
                int length = edtPassAgain.getText().toString().trim().length();
                String confirmPass = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtPassAgain);
                if (!charSequence.toString().trim().equals(confirmPass)) {
                    if (charSequence.toString().trim().length() > 0 && length == 0) {
                        tvStatusConfirmPassword.setVisibility(View.GONE);
                    } else if (length > 0) {
                        tvStatusConfirmPassword.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvStatusConfirmPassword.setVisibility(View.GONE);
                }

                // Only a fully usable rule set with a non-empty blacklist is used directly;
                // anything less triggers a reload from the cache written by
                // getPasswordRulesSuccess.
                if (passwordRulesModel != null &&
                        !Utils.isNullOrEmptyString(passwordRulesModel.getStrong_password_pattern()) &&
                        !Utils.isNullOrEmptyString(passwordRulesModel.getWeak_password_pattern()) &&
                        passwordRulesModel.getPassword_black_list() != null &&
                        !passwordRulesModel.getPassword_black_list().isEmpty()) {
                    dataAvailable(charSequence.toString().trim());
                } else {
                    // Fall back to the rules cached from the last successful load
                    SharedPreferences preferences =
                            getActivity().getSharedPreferences("passwordRulesModel", Activity.MODE_PRIVATE);
                    String userInfoStr = preferences.getString("model", "");
                    passwordRulesModel = (GetPasswordRulesModel) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(GetPasswordRulesModel.class, userInfoStr);
                    // The cached copy is accepted with an empty blacklist. If no usable cache
                    // exists, the password is treated as valid, so only the match check gates
                    // submit.
                    if (passwordRulesModel != null &&
                            !Utils.isNullOrEmptyString(passwordRulesModel.getStrong_password_pattern()) &&
                            !Utils.isNullOrEmptyString(passwordRulesModel.getWeak_password_pattern()) &&
                            passwordRulesModel.getPassword_black_list() != null) {
                        dataAvailable(charSequence.toString().trim());
                    } else {
                        tvStatusPassword.setVisibility(View.GONE);
                        isValidPass = true;
                    }
                }

                // Editing the password can break or restore a match, so isValidConfPass is
                // recomputed here and not only in the confirmation watcher. Example: confirmation
                // "abc12", password changed from "abc1" to "abc12" sets the flag true and hides
                // the status.
                String passAgain = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtPassAgain);
                if (charSequence.toString().trim().equals(passAgain)) {
                    isValidConfPass = true;
                    tvStatusConfirmPassword.setVisibility(View.GONE);
                } else {
                    isValidConfPass = false;
                    if (!"".equals(passAgain)) {
                        tvStatusConfirmPassword.setVisibility(View.VISIBLE);
                    } else {
                        tvStatusConfirmPassword.setVisibility(View.GONE);
                    }
                }

                // The clear icon tracks the raw length, spaces included. Emptying the field also
                // hides the strength label and resets the note to grey.
                if (charSequence.length() > 0) {
                    ivClearPwd.setVisibility(View.VISIBLE);
                } else {
                    ivClearPwd.setVisibility(View.GONE);
                    tvStatusPassword.setVisibility(View.GONE);
                    if (passwordRulesModel != null) {
                        tvNote.setText(passwordRulesModel.getWeak_password_description());
                    }
                    tvNote.setTextColor(getResources().getColor(R.color.waikawaGray));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        //buộc không cho nhập space
        edtPassword.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        for (int i = start; i < end; i++) {
                            if (" ".equals("" + source.subSequence(i, i + 1))) {
                                if (start < i) {
                                    return source.subSequence(start, i);
                                } else {
                                    return "";
                                }
                            }
                        }
                        return null;
                    }
                }
        });

        edtPassAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Compares trimmed texts, so the confirmation is checked against the current
                // password on each edit. A match shows the valid-password message; a mismatch
                // shows the not-match message.
                String passNew = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtPassword);

                if (charSequence.toString().trim().equals(passNew)) {
                    isValidConfPass = true;
                    tvStatusConfirmPassword.setVisibility(View.VISIBLE);
                    tvStatusConfirmPassword.setText(Html.fromHtml(getString(R.string.valid_password)));
                } else {
                    isValidConfPass = false;
                    tvStatusConfirmPassword.setText(getString(R.string.v4_pwd_not_match));
                    tvStatusConfirmPassword.setVisibility(View.VISIBLE);
                }
                // An empty confirmation hides the status whatever the comparison above chose; an
                // empty confirmation against an empty password still leaves isValidConfPass true.
                if (charSequence.toString().trim().length() == 0) {
                    tvStatusConfirmPassword.setVisibility(View.GONE);
                }
                if (charSequence.length() > 0) {
                    ivClearRePwd.setVisibility(View.VISIBLE);
                } else {
                    ivClearRePwd.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //buộc không cho nhập space
        edtPassAgain.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        for (int i = start; i < end; i++) {
                            if (" ".equals("" + source.subSequence(i, i + 1))) {
                                if (start < i) {
                                    return source.subSequence(start, i);
                                } else {
                                    return "";
                                }
                            }
                        }
                        return null;
                    }
                }
        });

        controlView();
        initSpanTermsAndPolicies();

        // Callbacks from the custom edit fields apply select-all-on-focus rules; the listener type
        // comes from the fields' own widget classes.
        edtPassword.setOnListener(new com.sellania.myviettelV2.customview.CustomEditText.Listener() {
            @Override
            public void onListener() {
                runPasswordFocusAction();
            }
        });

        edtPassAgain.setOnListener(new com.sellania.myviettelV2.customview.CustomEditText.Listener() {
            @Override
            public void onListener() {
                runRePasswordFocusAction();
            }
        });

    }

    /**
     * While the password is masked, focusing selects the whole text, so typing replaces it; when
     * shown in plain text, focus keeps the cursor for editing. The transparent highlight hides the
     * selection colour.
     */
    void runPasswordFocusAction() {
        edtPassword.setHighlightColor(Color.TRANSPARENT);
        if (!isShowPass) {
            edtPassword.setSelectAllOnFocus(true);
        } else {
            edtPassword.setSelectAllOnFocus(false);
        }
    }

    void runRePasswordFocusAction() {
        edtPassAgain.setHighlightColor(Color.TRANSPARENT);
        if (!isShowRePass) {
            edtPassAgain.setSelectAllOnFocus(true);
        } else {
            edtPassAgain.setSelectAllOnFocus(false);
        }
    }

    /**
     * Single dispatcher for all click listeners bound in bindViewsByRBKPlugin; any other id is
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // Login opens only when the main activity instance and this fragment's activity
                // both exist; the result comes back under request code 101.
                if (NMainActivity.getInstance() != null && getActivity() != null) {
                    InsiderUtils.pushEventNoParameter("reg_step4_pw_login");
                    Intent intentLogin = new Intent(NMainActivity.getInstance(), LoginV3Activity.class);
                    intentLogin.putExtra("checkDK", 1);
                    intentLogin.putExtra("registerCalllogin", 1);
                    startActivityForResult(intentLogin, 101);
                }
                break;
            case R.id.btn_submit:
                // Builds "account:type" pairs joined by commas; two accounts give "a1:t1,a2:t2",
                // and an empty list sends an empty string.
                String listAcc = "";
                for (int i = 0; i < lstRegister.size(); i++) {
                    listAcc += i == 0 ? lstRegister.get(i).getAccount() + ":" + lstRegister.get(i).getType() :
                            "," + lstRegister.get(i).getAccount() + ":" + lstRegister.get(i).getType();
                }

                // The password is read again from the field here, trimmed, not from the password
                // field cached by isValidate; this branch itself does not check validity.
                mPresenter.registerAccByPhoneV2(Utilities.getIMEI(getViewContext()), otp,
                        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtPassword), phone,
                        listAcc, "otp_register_contract", "1");
                break;
            case R.id.img_view_back:
                mPresenter.back();
                break;
            case R.id.show_password:
                // Removing the transformation shows plain text; restoring the asterisk method
                // masks it again. The icon changes with it, so icon and state stay in step.
                isShowPass = !isShowPass;
                if (isShowPass) {
                    imgShowPass.setImageResource(R.drawable.ic_eye_hide_new);
                    edtPassword.setTransformationMethod(null);
                } else {
                    imgShowPass.setImageResource(R.drawable.ic_eye_show_new);
                    edtPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                }
                break;
            case R.id.show_re_password:
                isShowRePass = !isShowRePass;
                if (isShowRePass) {
                    imgShowRePass.setImageResource(R.drawable.ic_eye_hide_new);
                    edtPassAgain.setTransformationMethod(null);
                } else {
                    imgShowRePass.setImageResource(R.drawable.ic_eye_show_new);
                    edtPassAgain.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                }
                break;
            case R.id.iv_clear_pwd:
                // Setting empty text fires the watchers, which hide the clear icon and recompute
                // the status and button state.
                edtPassword.setText("");
                break;
            case R.id.iv_clear_re_pwd:
                edtPassAgain.setText("");
                break;
        }
    }

    @Override
    public void setData(String phone, String otp, List<ListAccByPhoneResult.AccByPhoneModel> lstRegister, String contractType) {
        this.lstRegister.clear();
        this.lstRegister.addAll(lstRegister);

        this.otp = otp;
        this.phone = phone;

        mPresenter.getPasswordRules();

        setListener();
    }

    /**
     * Walks the view tree recursively from the given view. Returning false from onTouch lets the
     * touch go on to the view's normal handling, so buttons still click after the keyboard is
     * hidden.
     */
    public void setupUI(View view) {
        if (!(view.getId() == R.id.edt_password || view.getId() == R.id.edt_pass_again)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
                    edtPassword.clearFocus();
                    edtPassAgain.clearFocus();
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
