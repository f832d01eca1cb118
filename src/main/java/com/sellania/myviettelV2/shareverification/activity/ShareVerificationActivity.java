/*
 * Shows the share-verification screen: an intro card, the user's referral code and share link, and
 * a searchable list of device contacts with an invite action for each contact. onCreate binds the
 * views, attaches listeners and adapters, then loads the saved user and requests a config whose
 * success fills the intro text, steps, share message and link. Contacts are read on a background
 * thread only after contact permission is granted, and the result is posted back to the UI thread.
 * After the contacts are set, an invite-history request marks numbers that were already invited.
 * Sharing by social, QR or SMS opens dialogs, and an SMS invite is sent to the server with a
 * progress dialog and a result popup.
 */
package com.sellania.myviettelV2.shareverification.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.customview.ClearEditText;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.shareverification.adapter.ContactPhoneAdapter;
import com.sellania.myviettelV2.shareverification.adapter.IntroStepAdapter;
import com.sellania.myviettelV2.shareverification.dialog.ShareVerificationByQR;
import com.sellania.myviettelV2.shareverification.dialog.ShareVerificationBySMS;
import com.sellania.myviettelV2.shareverification.dialog.ShareVerificationBySocial;
import com.sellania.myviettelV2.shareverification.model.ContactPhoneItem;
import com.sellania.myviettelV2.shareverification.model.InviteHistoryResponse;
import com.sellania.myviettelV2.shareverification.model.ShareVerificationConfig;
import com.sellania.myviettelV2.shareverification.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Server populate được tiêu đề, mô tả, nội dung SMS, và dãy bước (từng string bước).
 */
public class ShareVerificationActivity extends NBaseActivity {

    private static final String APP_CODE = "APP";
    private static final String KEY_FEATURE_CONFIG = "conf_sim_verify";

    private AppCompatImageView btnBack;
    private View layoutIntroCard;
    private AppCompatTextView tvIntroTitle;
    private AppCompatTextView tvIntroDescription;
    private RecyclerView rcvIntroStep;
    private AppCompatTextView tvReferralCode;
    private AppCompatTextView tvLinkTitle;
    private LinearLayout layoutLinkCard;
    private AppCompatImageView ivCopyLink;
    private AppCompatTextView tvShareLink;
    private AppCompatTextView btnQr;
    private AppCompatTextView btnShare;

    private LinearLayout layoutNoPermission;
    private AppCompatTextView btnAllowPermission;
    private LinearLayout layoutHasPermission;
    private ClearEditText edtSearch;
    private RecyclerView rcvContactPhone;
    private AppCompatTextView tvNoDataSearchContact;
    private LinearLayout layoutInviteHistory;
    private IntroStepAdapter introStepAdapter;
    private ContactPhoneAdapter contactPhoneAdapter;

    private UserModel userModel;
    /**
     * Share message template from the config, with its placeholder already replaced by the user's
     * phone number; it stays empty until a config response succeeds, which makes the social share
     * show a no-content toast instead of a dialog.
     */
    private String messageContext = "";

    /**
     * Request code that onRequestPermissionsResult matches to pick out the result of this
     * activity's contact permission prompt from any other permission results.
     */
    private static final int REQUEST_READ_CONTACT_PERMISSION = 2206;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        setContentView(com.sellania.vietteldiscovery.R.layout.activity_share_verification);
        // Views are bound first because initView attaches listeners and adapters to them; initData
        // runs last, so the config response always finds the adapters in place.
        bindViews();
        initView();
        initData();
    }

    @Override
    public void initTheme() {

    }

    public void bindViews() {
        btnBack = findViewById(R.id.btn_back);
        layoutIntroCard = findViewById(R.id.layout_intro_card);
        tvIntroTitle = findViewById(R.id.tv_intro_title);
        tvIntroDescription = findViewById(R.id.tv_intro_description);
        rcvIntroStep = findViewById(R.id.rcv_intro_step);
        tvReferralCode = findViewById(R.id.tv_referral_code);
        tvLinkTitle = findViewById(R.id.tv_link_title);
        layoutLinkCard = findViewById(R.id.layout_link_card);
        ivCopyLink = findViewById(R.id.iv_copy_link);
        tvShareLink = findViewById(R.id.tv_share_link);
        btnQr = findViewById(R.id.btn_qr);
        btnShare = findViewById(R.id.btn_share);
        layoutNoPermission = findViewById(R.id.l_no_permission);
        btnAllowPermission = findViewById(R.id.btn_allow_permission);
        layoutHasPermission = findViewById(R.id.l_has_permisson);
        edtSearch = findViewById(R.id.edt_search);
        rcvContactPhone = findViewById(R.id.rcv_contact_phone);
        tvNoDataSearchContact = findViewById(R.id.tv_no_data_search_contact);
        layoutInviteHistory = findViewById(R.id.l_invite_history);
    }

    @Override
    public void initView() {
        initListener();
        setupIntroStepList();
        setupContactPhoneList();
        // May start the background contact read before initData loads userModel; the posted UI
        // step cannot run until onCreate returns on the main thread, and by then userModel is set
        // for fetchInviteHistory.
        updateContactPermissionState();
    }

    private void initData() {
        // Loaded before bindStaticData and the config request, because both read the phone number
        // through getPhoneNumber.
        userModel = UserModel.loadData(this);
        bindStaticData();
        getShareVerificationConfig();
    }

    private void initListener() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivCopyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyShareLink();
            }
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openShareVerificationBySocial();
            }
        });
        btnQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openShareVerificationByQR();
            }
        });
        btnAllowPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestContactPermission();
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter filters its own contacts on each edit and reports the match count
                // back through onSearchContactResult; a null Editable is sent as an empty query.
                if (contactPhoneAdapter != null) {
                    contactPhoneAdapter.setFilterQuery(s == null ? "" : s.toString());
                }
            }
        });
        edtSearch.setOnEditorActionListener(this::onSearchEditorAction);
        edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Swaps the background drawable to show whether the search box has focus.
                if (hasFocus) {
                    edtSearch.setBackgroundResource(R.drawable.bg_border_search_edittext_2_active);
                } else {
                    edtSearch.setBackgroundResource(R.drawable.bg_border_search_edittext_2);
                }
            }
        });
        layoutInviteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShareVerificationActivity.this, InviteHistoryActivity.class));
            }
        });
    }

    /**
     * On DONE it drops focus, hides the keyboard and applies the current text as the filter again,
     * then returns true so the action is consumed; any other action returns false and keeps the
     * default handling.
     */
    public boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            edtSearch.clearFocus();
            Utilities.hideKeyboard(v, ShareVerificationActivity.this);
            if (contactPhoneAdapter != null) {
                contactPhoneAdapter.setFilterQuery(
                        edtSearch.getText() == null ? "" : edtSearch.getText().toString());
            }
            return true;
        }
        return false;
    }

    private void getShareVerificationConfig() {
        CommonCallback<ShareVerificationConfig> callback =
                new CommonCallback<ShareVerificationConfig>(this) {
                    @Override
                    public void onSuccess(Call<ShareVerificationConfig> call,
                            Response<ShareVerificationConfig> response) {
                        super.onSuccess(call, response);
                        // Only an errorCode of 0 applies the config; any other result leaves the
                        // referral code from bindStaticData and an empty share message.
                        if (response != null
                                && response.body() != null
                                && response.body().getErrorCode() == 0) {
                            applyConfigToView(response.body());
                        }
                    }
                };
        NetWorkController.getShareVerificationConfig(ngun.fwxn(6100), callback);
    }

    private void applyConfigToView(ShareVerificationConfig body) {
        // A missing data block leaves every view as it was.
        if (body == null || body.getData() == null) {
            return;
        }
        ShareVerificationConfig.Data data = body.getData();
        ShareVerificationConfig.ConfigPolicy configPolicy = data.getConfigPolicy();
        messageContext = data.getMessageContext();
        // The placeholder found in the template is replaced by the phone number, so a template
        // holding it once and a phone of 0123 gives the same text with 0123 in that spot.
        if (StringUtils.isNullOrEmpty(messageContext) == false) {
            messageContext = messageContext.replace(ngun.fwxn(6095), getPhoneNumber());
        }
        // Only the card's visibility depends on the show flag; its title, description and steps
        // are filled either way.
        layoutIntroCard.setVisibility(configPolicy.isShow() ? View.VISIBLE : View.GONE);
        setRichTextFromConfig(tvIntroTitle, configPolicy.getTitle());
        setRichTextFromConfig(tvIntroDescription, configPolicy.getDescription());
        // Replaces the empty step adapter created in initView with one that holds the server's
        // step strings.
        setupIntroStepList(configPolicy.getStep());
        // Set again so the referral code matches the phone number used inside the link and the
        // message.
        tvReferralCode.setText(getPhoneNumber());
        if (!StringUtils.isNullOrEmpty(data.getLinkShare())) {
            tvLinkTitle.setVisibility(View.VISIBLE);
            layoutLinkCard.setVisibility(View.VISIBLE);
            // The server prefix gets the phone number appended, so a prefix of abc and a phone of
            // 0123 give abc0123; copyShareLink and openShareVerificationByQR later read this text
            // back from the view.
            String link = data.getLinkShare() + getPhoneNumber();
            tvShareLink.setText(link);
            // Adds the underline flag to the existing paint flags instead of replacing them.
            tvShareLink.setPaintFlags(tvShareLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            // Without a link, both the link title and the link card are hidden and the link text
            // is left unchanged.
            tvLinkTitle.setVisibility(View.GONE);
            layoutLinkCard.setVisibility(View.GONE);
        }
        // The invite-history entry point is shown only when the config's history flag is true.
        layoutInviteHistory.setVisibility(data.isShowHistory() ? View.VISIBLE : View.GONE);
    }

    /**
     * Bind mã số phone giới thiệu.
     */
    private void bindStaticData() {
        String phone = getPhoneNumber();
        tvReferralCode.setText(phone);
    }

    private String getPhoneNumber() {
        // Gives an empty string when no user is loaded, so callers can still build text from it.
        return userModel == null ? "" : userModel.getPhoneNumber();
    }

    /**
     * Copy link kích hoạt
     */
    void copyShareLink() {
        // The link is read back from tvShareLink, which only applyConfigToView fills; the text is
        // trimmed before the empty check.
        String link = tvShareLink.getText() == null ? "" : tvShareLink.getText().toString().trim();
        if (StringUtils.isNullOrEmpty(link)) {
            Toast.showToastShort(this, ngun.fwxn(6096));
            return;
        }
        ClipboardManager clipboardManager =
                (ClipboardManager) getSystemService(ngun.fwxn(6097));
        // If the clipboard service is unavailable, nothing is copied and no message is shown.
        if (clipboardManager == null) {
            return;
        }
        ClipData clipData = ClipData.newPlainText(ngun.fwxn(6098), link);
        clipboardManager.setPrimaryClip(clipData);
        // From Android 13 (TIRAMISU) the system shows its own confirmation when the clipboard
        // changes, so the toast only appears on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Toast.showToastShort(this, ngun.fwxn(6099));
        }
    }

    private void setRichTextFromConfig(AppCompatTextView textView, String rawText) {
        // A null view is ignored, and empty text clears the view.
        if (textView == null) {
            return;
        }
        if (StringUtils.isNullOrEmpty(rawText)) {
            textView.setText("");
            return;
        }
        CharSequence parsed = HtmlCompat.fromHtml(rawText, HtmlCompat.FROM_HTML_MODE_LEGACY);
        // If the raw text contains either of two marker strings, the plain text from the first
        // pass is parsed as HTML again, so markup that the first pass left as literal tags is
        // rendered instead of shown as text.
        if (rawText.contains(ngun.fwxn(6115)) || rawText.contains(ngun.fwxn(6116))) {
            parsed = HtmlCompat.fromHtml(parsed.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY);
        }
        textView.setText(parsed);
    }

    /**
     * Called once from initView: sets the layout manager and an empty step adapter so the list is
     * ready before the config arrives, and leaves scrolling to the enclosing view.
     */
    private void setupIntroStepList() {
        introStepAdapter = new IntroStepAdapter(new ArrayList<String>());
        rcvIntroStep.setLayoutManager(new LinearLayoutManager(this));
        rcvIntroStep.setAdapter(introStepAdapter);
        rcvIntroStep.setNestedScrollingEnabled(false);
    }

    /**
     * Swaps in a new adapter with the server steps and reuses the layout manager set by the
     * no-argument version, which must have run first.
     */
    private void setupIntroStepList(List<String> stepList) {
        introStepAdapter = new IntroStepAdapter(stepList);
        rcvIntroStep.setAdapter(introStepAdapter);
    }

    /**
     * Gắn adapter, RecyclerView và lắng nghe sự kiện gọi mời từ adapter.
     */
    private void setupContactPhoneList() {
        contactPhoneAdapter = new ContactPhoneAdapter();
        contactPhoneAdapter.setListener(new ContactPhoneAdapter.Listener() {
            @Override
            public void onInviteContact(ContactPhoneItem item) {
                // The invite uses the normalized phone, which is the same key used to dedupe
                // contacts and to match invite history.
                openShareVerificationBySMS(item.getDisplayName(), item.getNormalizedPhone());
            }

            @Override
            public void onSearchContactResult(String query, int resultCount) {
                // Switches between the list and the no-result text based on the count the adapter
                // reports after filtering; zero matches shows the text.
                if (resultCount > 0) {
                    rcvContactPhone.setVisibility(View.VISIBLE);
                    tvNoDataSearchContact.setVisibility(View.GONE);
                } else {
                    rcvContactPhone.setVisibility(View.GONE);
                    tvNoDataSearchContact.setVisibility(View.VISIBLE);
                }
            }
        });
        rcvContactPhone.setLayoutManager(new LinearLayoutManager(this));
        rcvContactPhone.setAdapter(contactPhoneAdapter);
        rcvContactPhone.setNestedScrollingEnabled(true);
    }

    /**
     * Shows either the no-permission layout or the contact layout and loads contacts only when
     * permission is granted; it is called from initView and again after a grant.
     */
    private void updateContactPermissionState() {
        boolean granted = isContactPermissionGranted();
        layoutNoPermission.setVisibility(granted ? View.GONE : View.VISIBLE);
        layoutHasPermission.setVisibility(granted ? View.VISIBLE : View.GONE);
        if (granted) {
            loadContactsAndInviteHistory();
        }
    }

    /** The contacts-loaded step of loadContactsAndInviteHistory, for DispatchRunnable (type 5). */
    public static void onContactsLoaded(ShareVerificationActivity activity, List<ContactPhoneItem> contacts) {
        // Precondition: the activity and its contact adapter must be set. Runs the same two steps
        // in the same order as the posted runnable: contacts first, then the history request.
        activity.contactPhoneAdapter.setContacts(contacts);
        activity.fetchInviteHistory();
    }

    private void loadContactsAndInviteHistory() {
        // Needs the adapter from setupContactPhoneList, which initView creates before calling
        // updateContactPermissionState.
        if (contactPhoneAdapter == null) {
            return;
        }
        // The content provider query runs on a new thread so it does not block the UI thread; each
        // call starts its own read.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<ContactPhoneItem> contacts = readContactsFromDevice();
                // Adapter updates must happen on the UI thread, so the result is posted back; the
                // history request starts only after setContacts, so the invited keys arrive for a
                // list that is already filled.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        contactPhoneAdapter.setContacts(contacts);
                        fetchInviteHistory();
                    }
                });
            }
        }).start();
    }

    /**
     * Đọc danh bạ, lọc các số hợp lệ, dedupe.
     */
    private List<ContactPhoneItem> readContactsFromDevice() {
        // Keyed by normalized phone in insertion order, so the first row for each number wins and
        // the cursor's sort order is kept: two rows named A and B whose numbers normalize to the
        // same key yield only A.
        LinkedHashMap<String, ContactPhoneItem> contactMap = new LinkedHashMap<>();
        String projectionName = ngun.fwxn(6108);
        String projectionPhone = ngun.fwxn(6109);
        Cursor cursor = null;
        try {
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            String selection = ngun.fwxn(6110);
            String[] projection = new String[]{projectionPhone, projectionName};
            String sortOrder = ngun.fwxn(6111);
            // The projection, selection and sort order are passed as given, and no selection
            // arguments are used.
            cursor = getContentResolver().query(uri, projection, selection, null, sortOrder);
            // A null cursor or a cursor with no rows gives an empty list.
            if (cursor == null || !cursor.moveToFirst()) {
                return new ArrayList<>();
            }
            int phoneIndex = cursor.getColumnIndex(projectionPhone);
            int nameIndex = cursor.getColumnIndex(projectionName);
            // If either column is missing, an empty list is returned instead of reading from a
            // negative index.
            if (phoneIndex < 0 || nameIndex < 0) {
                return new ArrayList<>();
            }
            do {
                String rawPhone = cursor.getString(phoneIndex);
                String displayName = cursor.getString(nameIndex);
                // Rows without a number, or whose number normalizes to empty, are skipped.
                if (StringUtils.isNullOrEmpty(rawPhone)) {
                    continue;
                }
                String normalizedPhone = Utils.normalizePhone(rawPhone);
                if (StringUtils.isNullOrEmpty(normalizedPhone)) {
                    continue;
                }
                if (contactMap.containsKey(normalizedPhone)) {
                    continue;
                }
                contactMap.put(normalizedPhone, new ContactPhoneItem(displayName, normalizedPhone));
            } while (cursor.moveToNext());
        } catch (Exception e) {
            // Lỗi giữa chừng: trả về các liên hệ đã đọc được.
        } finally {
            // The cursor is closed on every path, including the early returns and the exception
            // path.
            if (cursor != null) {
                cursor.close();
            }
        }
        // Returns a new list copied from the map values, in the order the numbers were first seen.
        return new ArrayList<>(contactMap.values());
    }

    /**
     * Đồng bộ lịch sử gửi mời để đánh dấu các số đã mời.
     */
    private void fetchInviteHistory() {
        // Without a token or an adapter, no request is made and no contact is marked.
        if (userModel == null || StringUtils.isEmpty(userModel.getToken())) {
            return;
        }
        if (contactPhoneAdapter == null) {
            return;
        }
        CommonCallback<InviteHistoryResponse> callback =
                new CommonCallback<InviteHistoryResponse>(this) {
                    @Override
                    public void onSuccess(Call<InviteHistoryResponse> call,
                            Response<InviteHistoryResponse> response) {
                        super.onSuccess(call, response);
                        if (response == null || response.body() == null) {
                            return;
                        }
                        Integer errorCode = response.body().getErrorCode();
                        // The error code is boxed here, so a null code is rejected before the
                        // comparison with 0.
                        if (errorCode == null || errorCode != 0) {
                            return;
                        }
                        HashSet<String> invitedKeys = new HashSet<>();
                        // Each receiver goes through the same Utils.normalizePhone as the device
                        // contacts, so its key compares equal to the adapter's contact keys;
                        // duplicates collapse in the set.
                        for (InviteHistoryResponse.Data item : response.body().getData()) {
                            String key = Utils.normalizePhone(item.getReceiver());
                            invitedKeys.add(key);
                        }
                        // The marks apply to whatever contacts the adapter holds when the response
                        // arrives.
                        contactPhoneAdapter.applyInvitedKeys(invitedKeys);
                    }
                };
        NetWorkController.getInviteHistory(userModel.getToken(), callback);
    }

    private boolean isContactPermissionGranted() {
        // Checks the permission named by the ngun.fwxn(6101) string against this context.
        int permission = ContextCompat.checkSelfPermission(this, ngun.fwxn(6101));
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    void requestContactPermission() {
        // If permission is already held, the layouts are refreshed and contacts are loaded instead
        // of prompting again.
        if (isContactPermissionGranted()) {
            updateContactPermissionState();
            return;
        }
        // The answer comes back in onRequestPermissionsResult under
        // REQUEST_READ_CONTACT_PERMISSION.
        ActivityCompat
                .requestPermissions(this,
                        new String[]{ngun.fwxn(6112)},
                        REQUEST_READ_CONTACT_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_CONTACT_PERMISSION) {
            // An empty grantResults array, which the platform returns when the request is
            // interrupted, is treated as a denial; only the first result is checked because one
            // permission is requested.
            boolean granted = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                updateContactPermissionState();
            } else {
                // A denial opens the popup that leads to the app's settings.
                openSettingPermission();
            }
        }

    }

    /**
     * Hiện popup hướng dẫn khi người dùng từ chối quyền danh bạ.
     */
    private void openSettingPermission() {
        String message = getString(com.sellania.vietteldiscovery.R.string.need_permission_read_contact);
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(this);
        builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(this));
        builder.setSizeTitle(18);
        builder.setTitle(getString(R.string.notification));
        builder.setTypefaceMessage(TypefaceNew.getTypefaceRobotoRegular(this));
        builder.setSizeMessage(16);
        builder.setMessage(message);
        builder.setContentButtonDismis(ngun.fwxn(6104));
        builder.setButtonDismisListener(dialog -> dialog.dismiss());
        builder.setContentButtonSubmit(ngun.fwxn(6105));
        // The submit button goes to onOpenSettingsClicked; the dismiss button only closes the
        // popup.
        builder.setButtonSubmisListerner(this::onOpenSettingsClicked);
        builder.setCanceledOnTouchOutside(true);
        builder.isCancellable(true);
        builder.build();
    }

    void onOpenSettingsClicked(android.app.Dialog d) {
        try {
            // The dialog is dismissed before the settings screen is opened.
            d.dismiss();
            Intent intent = new Intent(ngun.fwxn(6102));
            // The intent's action and the URI scheme come from ngun.fwxn strings, and the URI
            // carries this app's package name.
            Uri uri = Uri.fromParts(ngun.fwxn(6103), getPackageName(), null);
            intent.setData(uri);
            // Any exception, such as no activity handling the intent, is swallowed and the user
            // stays on this screen.
            startActivity(intent);
        } catch (Exception e) {

        }

    }

    /**
     * Mở popup chia sẻ qua mạng xã hội.
     */
    void openShareVerificationBySocial() {
        // messageContext is only filled by a successful config response, so before that this shows
        // a toast instead of the dialog.
        if (StringUtils.isNullOrEmpty(messageContext)) {
            Toast.showToastShort(this, com.sellania.vietteldiscovery.R.string.share_verification_no_content);
            return;
        }
        ShareVerificationBySocial dialog = ShareVerificationBySocial.newInstance(messageContext);
        dialog.show(getSupportFragmentManager(), ngun.fwxn(6107));
    }

    /**
     * Mở popup hiển thị mã QR của link chia sẻ.
     */
    void openShareVerificationByQR() {
        // Uses the same trimmed-link check as copyShareLink; the QR dialog receives the link text
        // exactly as it is displayed.
        String link = tvShareLink.getText() == null ? "" : tvShareLink.getText().toString().trim();
        if (StringUtils.isNullOrEmpty(link)) {
            Toast.showToastShort(this, com.sellania.vietteldiscovery.R.string.share_verification_no_link_qr);
            return;
        }
        ShareVerificationByQR dialog = ShareVerificationByQR.newInstance(link);
        dialog.show(getSupportFragmentManager(), ngun.fwxn(6106));
    }

    /**
     * Mở popup gửi mời qua SMS.
     */
    public void openShareVerificationBySMS(String contactName, String contactPhone) {
        // A missing phone shows a toast and opens no dialog.
        if (StringUtils.isNullOrEmpty(contactPhone)) {
            Toast.showToastShort(this, R.string.share_verification_sms_need_phone);
            return;
        }
        // messageContext is passed even when empty; the dialog's send button calls
        // sendInviteFromActivity with the name and phone it holds.
        ShareVerificationBySMS dialog = ShareVerificationBySMS.newInstance(contactName, contactPhone, messageContext);
        dialog.setOnSendInviteClickListener((name, phone) -> sendInviteFromActivity(name, phone));
        dialog.show(getSupportFragmentManager(), ngun.fwxn(6117));
    }

    /**
     * Gửi lời mời tới số điện thoại và hiện popup thành công/thất bại.
     */
    void sendInviteFromActivity(String contactName, String contactPhone) {
        if (StringUtils.isNullOrEmpty(contactPhone)) {
            Toast.showToastShort(this, R.string.share_verification_sms_need_phone);
            return;
        }
        // Characters matching the ngun.fwxn(6113) pattern are removed from the phone; if nothing
        // remains, the toast is shown and no request is made.
        String normalizedReceiver = contactPhone.replaceAll(ngun.fwxn(6113), "");
        if (StringUtils.isNullOrEmpty(normalizedReceiver)) {
            Toast.showToastShort(this, R.string.share_verification_sms_need_phone);
            return;
        }
        String token = userModel == null ? "" : userModel.getToken();
        // Without a token, the failure popup appears at once and no request is sent.
        if (StringUtils.isNullOrEmpty(token)) {
            showInviteResultPopup(false, getString(R.string.share_verification_sent_otp_failed));
            return;
        }
        // hiện loading
        DialogUtils.showProgressDialog(this);
        CommonCallback<SimpleResult> callback = new CommonCallback<SimpleResult>(this) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                showInviteResultPopup(false, getString(R.string.share_verification_sent_otp_failed));
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response == null || response.body() == null) {
                    showInviteResultPopup(false, getString(R.string.share_verification_sent_otp_failed));
                    return;
                }
                SimpleResult body = response.body();
                // Only errorCode 0 counts as success.
                boolean isSuccess = body.getErrorCode() == 0;
                // A non-empty server message is shown as it is; otherwise the default text follows
                // the outcome, so code 0 with no message shows the share-success string.
                String message = StringUtils.isNullOrEmpty(body.getMessage())
                        ? (isSuccess ? getString(R.string.share_verification_share_success) : getString(R.string.share_verification_sent_otp_failed))
                        : body.getMessage();
                if (isSuccess) {
                    // Marks use normalizedReceiver, the stripped phone that was sent to the
                    // server.
                    contactPhoneAdapter.markInvitedByPhone(normalizedReceiver);
                } else if (body.getErrorCode() == 10) {
                    // Mã lỗi 10 cũng được đánh dấu là đã mời.
                    contactPhoneAdapter.markInvitedByPhone(normalizedReceiver);
                }
                // For error code 10 the contact is marked invited, while the popup still shows the
                // failure image and title.
                showInviteResultPopup(isSuccess, message);
            }
        };
        NetWorkController.sendInvite(token, normalizedReceiver, ngun.fwxn(6114), callback);
    }

    /**
     * Popup kết quả cho nút gửi mã mời.
     */
    private void showInviteResultPopup(boolean isSuccess, String message) {
        // On success the popup has two buttons, close and continue sharing, and both only dismiss
        // it; on failure it has a single close button. The image and title follow isSuccess, and
        // the message is shown as passed.
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(this);
        builder.setImgDialog(isSuccess ? R.drawable.ic_success_wifi_new : com.jalrolix.vtbirthday.R.drawable.ic_fail);
        builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(this));
        builder.setSizeTitle(18);
        builder.setTitle(getString(isSuccess ? R.string.thanh_cong : R.string.khong_thanh_cong));
        builder.setTypefaceMessage(TypefaceNew.getTypefaceRobotoRegular(this));
        builder.setSizeMessage(16);
        builder.setMessage(message);
        if (isSuccess) {
            builder.setContentButtonDismis(getString(R.string.dong));
            builder.setButtonDismisListener(dialog -> dialog.dismiss());
            builder.setContentButtonSubmit(getString(R.string.continue_share));
            builder.setButtonSubmisListerner(dialog -> dialog.dismiss());
        } else {
            builder.setContentButtonSubmit(getString(R.string.dong));
            builder.setButtonSubmisListerner(dialog -> dialog.dismiss());
        }
        builder.setCanceledOnTouchOutside(true);
        builder.isCancellable(true);
        builder.build();
    }

    // Handlers of the shared dialog listener: each of the four buttons only closes its dialog.
    public static void onFirstDialogClicked(android.app.Dialog dialog) {
        // Static, so it holds no reference to an activity and acts only on the dialog passed in,
        // which must not be null.
        dialog.dismiss();
    }

    public static void onSecondDialogClicked(android.app.Dialog dialog) {
        dialog.dismiss();
    }

    public static void onThirdDialogClicked(android.app.Dialog dialog) {
        dialog.dismiss();
    }

    public static void onFourthDialogClicked(android.app.Dialog dialog) {
        dialog.dismiss();
    }
}
