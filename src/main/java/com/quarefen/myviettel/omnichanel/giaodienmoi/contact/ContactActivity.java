/*
 * Lets the user pick a phone number from the device contacts, limited to numbers whose raw text
 * starts with one of the listed prefixes. onCreate binds views, reads the preselected number and
 * display flag from the launching intent, and loads contacts once into mListAllContacts. It then
 * copies them into mListFilterContacts, which the adapter shares by reference. The text watcher
 * rebuilds that filtered list in place and notifies the adapter. A tap on a row reaches
 * invokePhoneChoice, which returns the number as the activity result, forwards it to NMainActivity
 * when an instance exists, and finishes.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.contact;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIEditTextCustomNew;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import app.strings.ngun;

public class ContactActivity extends BaseActivity {

    public static final String KEY_CONTACT_RESULT = null;
    public static final int CONTACT_REQUEST_CODE = 111;
    /**
     * Intent extra read in onCreate; when true the adapter shows its select label on each row
     * instead of the radio indicator.
     */
    public static final String KEY_SHOW_TXT_SELECT = "KEY_SHOW_TXT_SELECT";
    ImageView ivBack;
    UIEditTextCustomNew edtSelectedPhone;
    RecyclerView rcvContacts;
    RelativeLayout mRltChangePhone;
    ImageView ivClearPhone;
    TextView emptyPhoneBookTextView;
    LinearLayout mLnSelectedContact;

    private ArrayList<ContactSync2> mListAllContacts;
    private ArrayList<ContactSync2> mListFilterContacts;
    private String mPhoneNumberReceivedCode = "";
    private ContactNewAdapter mContactAdapter;
    private boolean showTxtSelect = false;

    /**
     * Matched with startsWith against the unnormalized number, covering the local "0xx" form and
     * the "84xx" form without a plus. For example "0961234567" matches "096", but "+84961234567"
     * matches nothing because of its leading "+".
     */
    private final String[] mListFirstViettelPhoneNumber = {"086", "096", "097", "098", "032", "033", "034", "035",
            "036", "037", "038", "039", "8486", "8496", "8497", "8498", "8432", "8433", "8434", "8435", "8436", "8437",
            "8438", "8439"};

    // Native initialization for this class.
    static {
        ngun.uaya(ContactActivity.class, 28474, 28474);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_contact);
        bindViewsByRBKPlugin(this);
        // Null when the extra is absent; the adapter checks for null before comparing.
        mPhoneNumberReceivedCode = getIntent().getStringExtra("KEY_CONTACT_RESULT");
        showTxtSelect = getIntent().getBooleanExtra(KEY_SHOW_TXT_SELECT, false);
        initListener();

        // The contacts query runs synchronously on the main thread. Without contacts permission
        // the query throws, the catch swallows it, and the list is empty.
        mListAllContacts = getAllContacts();
        mListFilterContacts = new ArrayList<>();
        // Filtering works on this copy, so the master list stays complete for later searches.
        mListFilterContacts.addAll(mListAllContacts);
        initAdapters();
        initRecyclerView();
        edtSelectedPhone.requestFocus();
        setupUI(mLnSelectedContact);
    }

    /**
     * Walks the view tree recursively. The touch listener returns false, so each touch still
     * reaches the view's own handling after the keyboard is hidden. LinearLayouts, including the
     * root passed from onCreate, get no listener. Edit-text children are never visited, so tapping
     * the input keeps the keyboard open.
     */
    public void setupUI(View view) {

        // Hide the keyboard when a view that is not a LinearLayout is touched.
        if (!(view instanceof LinearLayout)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideSoftKeyboard(ContactActivity.this);
                    return false;
                }
            });
        }
        // If a layout container, recurse into its children except the edit text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                if (!(innerView instanceof UIEditTextCustomNew)) {
                    setupUI(innerView);
                }
            }
        }
    }

    /**
     * Reads phone rows ordered by uppercase display name and keeps only numbers passing the prefix
     * check. Numbers are deduplicated by their digits-only form, and the first name seen wins. For
     * example "096-123-4567" and "0961234567" both become "0961234567", so only the first row is
     * kept. The stored number is the digits-only form.
     */
    private ArrayList<ContactSync2> getAllContacts() {

        ArrayList<ContactSync2> contactSyncModels = new ArrayList<>();
        Cursor cursor = null;
        HashMap<String, String> normalizedNumbersAlreadyFound = new HashMap<>();
        try {
            Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

            cursor = getContentResolver().query(phoneUri, new String[]{ContactsContract.Data.DATA1,
                            ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone._ID,
                            ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.Contacts.PHOTO_THUMBNAIL_URI, ContactsContract.Data.DATA2},

                    ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER,
                    null, "UPPER(display_name) ASC");
            if (cursor != null) {

                cursor.moveToFirst();
                while (cursor.isAfterLast() == false) {

                    String phoneNo = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.Data.DATA1));
                    String name = cursor
                            .getString(cursor
                                    .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String image_uri = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI));


                    // A contact without a display name gets "", so later calls to getName() return
                    // a non-null value for these entries.
                    if (name == null)
                        name = "";

                    if (!StringUtils.isNullOrEmpty(phoneNo) && isViettelPhoneNumber(phoneNo)) {
                        String normalizedNumber = phoneNo.replaceAll("[^0-9]", "");
                        if (!normalizedNumbersAlreadyFound
                                .containsKey(normalizedNumber)) {
                            normalizedNumbersAlreadyFound.put(
                                    normalizedNumber, name);
                            contactSyncModels.add(new ContactSync2(name, normalizedNumber, image_uri));

                        }
                    }
                    cursor.moveToNext();
                }
            }

        } catch (Exception ex) {
            // keep the contacts read so far
        } finally {
            if (cursor != null)
                cursor.close();
        }
        // Reorders the list with the comparator below, replacing the SQL order.
        sortNameList(contactSyncModels);
        return contactSyncModels;
    }

    /**
     * When names differ, the pair is ordered by compareWithContactName; equal names fall back to
     * compareWithContactNumber. The first contact's field passes through Utils.convertStringUTF8,
     * while the second contact is passed whole.
     */
    private void sortNameList(ArrayList<ContactSync2> contactSyncModels) {
        Collections.sort(contactSyncModels, new Comparator<ContactSync2>() {
            @Override
            public int compare(ContactSync2 o1, final ContactSync2 contact) {
                if (!o1.getName().equals(contact.getName()))
                    return ESimWithoutLoginCallbacks.compareWithContactName(contact, Utils.convertStringUTF8(o1.getName()));
                return ESimWithoutLoginCallbacks.compareWithContactNumber(contact, Utils.convertStringUTF8(o1.getNumber()));
            }
        });

    }

    /**
     * The adapter receives mListFilterContacts itself, so in-place clear and add calls in the
     * watcher appear after notifyDataSetChanged. The method reference fulfils IContactListener.
     */
    private void initAdapters() {
        mContactAdapter = new ContactNewAdapter(this, mListFilterContacts, mPhoneNumberReceivedCode, showTxtSelect,
                this::invokePhoneChoice);
    }

    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcvContacts.setLayoutManager(mLayoutManager);
        rcvContacts.setAdapter(mContactAdapter);
    }

    private void initListener() {
        ivBack.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        // Evaluated once during setup; the text watcher does not update this visibility later.
        if (!edtSelectedPhone.getText().toString().isEmpty()) {
            ivClearPhone.setVisibility(View.VISIBLE);
        } else {
            ivClearPhone.setVisibility(View.GONE);
        }

        ivClearPhone.setOnClickListener(this::clearPhoneInput);


        edtSelectedPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Case-insensitive substring match on name or number. For example, typing "097"
                // keeps "0971234567" and also "0860970000". Empty text restores the full list.
                if (!TextUtils.isEmpty(s.toString())) {
                    mListFilterContacts.clear();
                    for (ContactSync2 contact : mListAllContacts) {
                        if (contact.getName().toLowerCase().contains(s.toString().toLowerCase()) || contact.getNumber().toLowerCase().contains(s.toString().toLowerCase())) {
                            mListFilterContacts.add(contact);
                        }
                    }
                    mContactAdapter.notifyDataSetChanged();

                } else {
                    mListFilterContacts.clear();
                    mListFilterContacts.addAll(mListAllContacts);
                    mContactAdapter.notifyDataSetChanged();

                }

            }
        });
    }

    private boolean isViettelPhoneNumber(String phoneNumber) {
        for (String str : mListFirstViettelPhoneNumber) {
            if (phoneNumber.startsWith(str)) return true;
        }
        return false;
    }

    /**
     * Puts the number under the literal "KEY_CONTACT_RESULT" key with RESULT_OK, also notifies
     * NMainActivity when its instance is non-null, and only then finishes.
     */
    public void invokePhoneChoice(String phoneNumber) {
        Utils.hideSoftKeyboard(this);
        Intent intent = new Intent();
        intent.putExtra("KEY_CONTACT_RESULT", phoneNumber);
        setResult(Activity.RESULT_OK, intent);
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().choosePhoneCallback(phoneNumber);
        }
        finish();
    }

    public void clearPhoneInput(View view)
    {
        // Setting empty text fires afterTextChanged, which restores the full contact list.
        edtSelectedPhone.setText("");
    }

    /**
     * Looks views up from the decor view passed in by onCreate; the recycler id comes from a
     * different R class than the others.
     */
    public void bindViewsByRBKPlugin(View view) {
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        edtSelectedPhone = (UIEditTextCustomNew) view.findViewById(R.id.edt_phone_number);
        rcvContacts = (RecyclerView) view.findViewById(com.sellania.vietteldiscovery.R.id.rcv_contacts);
        mRltChangePhone = (RelativeLayout) view.findViewById(R.id.rlt_changePhone);
        ivClearPhone = (ImageView) view.findViewById(R.id.iv_clear_phone);
        emptyPhoneBookTextView = (TextView) view.findViewById(R.id.tv_empty_phonebook);
        mLnSelectedContact = (LinearLayout) view.findViewById(R.id.ln_selected_contact);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
