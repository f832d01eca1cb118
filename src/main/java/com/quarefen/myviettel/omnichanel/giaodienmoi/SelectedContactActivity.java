/*
 * Lets the user pick a phone number from the device contacts and returns it to the caller as a
 * result. onCreate binds the views, wires the listeners, loads the contacts once into
 * mListAllContacts, copies them into mListFilterContacts and hands that list to ContactAdapter.
 * Typing in the search field refills mListFilterContacts in place from the full list and notifies
 * the adapter. Choosing a row finishes the activity with the number stored under
 * "KEY_CONTACT_RESULT". The clear icon is routed through ClickDispatcher code 0 back to
 * onClearPhoneClick.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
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
import com.quarefen.myviettel.omnichanel.giaodienmoi.selectetcontact.ContactAdapter;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class SelectedContactActivity extends BaseActivity {

    UIEditTextCustomNew edtSelectedPhone;
    RecyclerView rcvContacts;
    ImageView ivClearPhone;
    ImageView ivBack;
    RelativeLayout mRltChangePhone;
    TextView emptyPhoneBookTextView;
    LinearLayout mLnSelectedContact;

    private ContactAdapter mContactAdapter;
    /**
     * Set in onCreate from the launching intent's "KEY_CONTACT_RESULT" extra and passed to the
     * adapter. getStringExtra returns null when that extra is absent, so the "" default is then
     * replaced by null.
     */
    private String mPhoneNumberReceivedCode = "";
    private ArrayList<ContactSync2> mListAllContacts;
    /**
     * This is the same list object the adapter receives, so filtering changes its contents instead
     * of replacing it.
     */
    private ArrayList<ContactSync2> mListFilterContacts;

    /**
     * Holds twelve three-digit local prefixes plus the same twelve with 84 in front. A contact
     * number is kept only if its stored text starts with one of them.
     */
    private final String[] mListFirstViettelPhoneNumber = new String[]{
            "086", "096", "097", "098", "032", "033", "034", "035", "036", "037", "038", "039",
            // Same prefixes with country code 84
            "8486", "8496", "8497", "8498", "8432", "8433", "8434", "8435", "8436", "8437", "8438", "8439"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_contact);
        // Views must be bound before initListener runs, because it dereferences them.
        bindViewsByRBKPlugin(this);
        mPhoneNumberReceivedCode = getIntent().getStringExtra("KEY_CONTACT_RESULT");
        initListener();
        // Loading contacts after the listeners are set works because the text watcher reads
        // mListAllContacts only when the text changes later.
        mListAllContacts = getAllContacts();
        mListFilterContacts = new ArrayList<>();
        mListFilterContacts.addAll(mListAllContacts);
        // The adapter must exist before initRecyclerView attaches it.
        initAdapters();
        initRecyclerView();
        edtSelectedPhone.requestFocus();
        // Set up touch listener for non-text box views to hide keyboard.
        setupUI(mLnSelectedContact);
    }

    /**
     * Recursively gives each non-LinearLayout view a touch listener that hides the keyboard,
     * returning false so the view still handles the touch. LinearLayouts get no listener, but
     * their children are visited. UIEditTextCustomNew children are skipped entirely, so touching
     * the field keeps the keyboard open. The root passed from onCreate is a LinearLayout, so it
     * gets no listener itself.
     */
    public void setupUI(View view) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof LinearLayout)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideSoftKeyboard(SelectedContactActivity.this);
                    return false;
                }

            });
        }

        //If a layout container, iterate over children and seed recursion.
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
     * Reads phone rows sorted by upper-cased display name and keeps one entry per distinct
     * digits-only number.
     */
    private ArrayList<ContactSync2> getAllContacts() {
        HashMap<String, String> contactFilterMap = new HashMap<>();
        ArrayList<ContactSync2> phoneBookList = new ArrayList<>();
        Cursor phones = null;
        // Any exception during the query or the scan is caught and ignored. Rows gathered so far
        // are kept, and the finally block still closes the cursor.
        try {
            phones = getContentResolver().query
                    (ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                    ContactsContract.CommonDataKinds.Phone._ID,
                                    ContactsContract.CommonDataKinds.Phone._ID,
                                    ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
                                    ContactsContract.CommonDataKinds.Phone.TYPE,},

                            ContactsContract.Contacts.HAS_PHONE_NUMBER + "",

                            null,

                            "UPPER(" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + ") ASC");
            if (phones != null) {
                // On an empty cursor, moveToFirst fails and isAfterLast is already true, so the
                // loop body never runs.
                phones.moveToFirst();
                while (!phones.isAfterLast()) {
                    final int columnIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    String phoneNumber = phones.getString(columnIndex);
                    String name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String mImageUri = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI));

                    // A null display name is passed on as an empty string, so the later
                    // lowercasing and equals calls see text.
                    if (name == null) {
                        name = "";
                    }
                    // The prefix test runs on the raw stored text, and non-digits are stripped
                    // only afterwards. For example, "096-123 4567" matches "096" and is stored as
                    // "0961234567".
                    if (!StringUtils.isNullOrEmpty(phoneNumber) && isViettelPhoneNumber(phoneNumber)) {
                        phoneNumber = phoneNumber.replaceAll("[^0-9]", "");

                        // A repeated stripped number keeps the first row read, which with this
                        // sort order is the alphabetically earliest name.
                        if (!contactFilterMap.containsKey(phoneNumber)) {
                            contactFilterMap.put(phoneNumber, name);
                            phoneBookList.add(new ContactSync2(name, phoneNumber, mImageUri));
                        }
                        phones.moveToNext();
                    } else {
                        phones.moveToNext();
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            if (phones != null) {
                phones.close();
            }
        }
        // Also runs when the list is empty or was cut short by an exception.
        sortNameList(phoneBookList);
        return phoneBookList;
    }

    private void initAdapters() {
        mContactAdapter = new ContactAdapter(this, mListFilterContacts, mPhoneNumberReceivedCode, new ContactAdapter.IContactListener() {
            @Override
            public void choosePhoneNumber(String phoneNumber) {
                // Sends the chosen number back under the same key used for the incoming extra.
                // setResult comes before finish so that the caller receives it.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("KEY_CONTACT_RESULT", phoneNumber);
                setResult(RESULT_OK, returnIntent);
                finish();
                Utils.hideSoftKeyboard(SelectedContactActivity.this);
            }
        });
    }

    private void initListener() {
        ivBack.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        // The clear icon's visibility is decided only here, from the text present at setup, and
        // the text watcher does not change it afterwards.
        if (!edtSelectedPhone.getText().toString().isEmpty()) {
            ivClearPhone.setVisibility(View.VISIBLE);
        } else {
            ivClearPhone.setVisibility(View.GONE);
        }
        // Code 0 makes ClickDispatcher call onClearPhoneClick, which empties the field. That fires
        // afterTextChanged with empty text and restores the full list.
        ivClearPhone.setOnClickListener(new ClickDispatcher(this, 0));
        edtSelectedPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    mRltChangePhone.setBackgroundResource(R.drawable.bg_edt_three_conner_green_new);
                    // goneCloseButton gets true when focus is lost or the field is empty, and
                    // false only for a focused field that holds text.
                    edtSelectedPhone.goneCloseButton(edtSelectedPhone.getText().length() > 0 ? false : true);
                }
                else {
                    mRltChangePhone.setBackgroundResource(R.drawable.bg_three_corner_8dp_acacac_white);
                    edtSelectedPhone.goneCloseButton(true);
                }
            }
        });

        edtSelectedPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Matches case-insensitively on a substring of the name or the number. Stored
                // numbers are digits only, so "0961" matches "0961234567" but "096 1" matches
                // nothing. Empty text restores every contact.
                if (!TextUtils.isEmpty(editable.toString())) {
                    mListFilterContacts.clear();
                    for (ContactSync2 contact : mListAllContacts) {
                        if (contact.getName().toLowerCase().contains(editable.toString().toLowerCase())
                                || contact.getNumber().toLowerCase().contains(editable.toString().toLowerCase())) {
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

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        rcvContacts.setLayoutManager(manager);
        rcvContacts.setAdapter(mContactAdapter);
    }

    /**
     * Scans the prefixes in order and returns true on the first one that matches.
     */
    private boolean isViettelPhoneNumber(String phoneNumber) {
        for (String telCode : mListFirstViettelPhoneNumber) {
            if (phoneNumber.startsWith(telCode)) {
                return true;
            }
        }
        return false;
    }

    private void clearPhoneText(View view) {
        edtSelectedPhone.setText("");
    }

    /**
     * Different names are ordered through compareWithContactName, given rhs and the converted lhs
     * name. Equal names fall back to compareWithContactNumber.
     */
    private void sortNameList(ArrayList<ContactSync2> listName) {
        Collections.sort(listName, new Comparator<ContactSync2>() {
            @Override
            public int compare(ContactSync2 lhs, ContactSync2 rhs) {
                if (!lhs.getName().equals(rhs.getName())) {
                    return ESimWithoutLoginCallbacks.compareWithContactName(rhs, Utils.convertStringUTF8(lhs.getName()));
                } else
                    return ESimWithoutLoginCallbacks.compareWithContactNumber(rhs, Utils.convertStringUTF8(lhs.getNumber()));
            }
        });
    }

    /**
     * Each overload resolves views from the decor view. rcvContacts uses an id from
     * com.sellania.vietteldiscovery.R instead of this app's R.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {
        ivBack = view.findViewById(R.id.iv_back);
        edtSelectedPhone = view.findViewById(R.id.edt_phone_number);
        rcvContacts = view.findViewById(com.sellania.vietteldiscovery.R.id.rcv_contacts);
        mRltChangePhone = view.findViewById(R.id.rlt_changePhone);
        ivClearPhone = view.findViewById(R.id.iv_clear_phone);
        emptyPhoneBookTextView = view.findViewById(R.id.tv_empty_phonebook);
        mLnSelectedContact = view.findViewById(R.id.ln_selected_contact);
    }

    /**
     * These static accessors expose private state to code outside the class. onClearPhoneClick is
     * the entry point that ClickDispatcher code 0 uses.
     */
    public static ContactAdapter getContactAdapter(SelectedContactActivity selectedContactActivity) {
        return selectedContactActivity.mContactAdapter;
    }

    public static ArrayList getListAllContacts(SelectedContactActivity selectedContactActivity) {
        return selectedContactActivity.mListAllContacts;
    }

    public static ArrayList getListFilterContacts(SelectedContactActivity selectedContactActivity) {
        return selectedContactActivity.mListFilterContacts;
    }

    public static void onClearPhoneClick(SelectedContactActivity selectedContactActivity, View view) {
        selectedContactActivity.clearPhoneText(view);
    }
}
