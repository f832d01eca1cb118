/*
 * Reads the device's phone-number contacts, keeps one entry per normalized number, sorts them and
 * shows them in a list that can be searched; tapping a row returns that number to the calling
 * activity. onCreate binds the views, reads the incoming number extra and installs the listeners.
 * It then loads the contacts into mListAllContacts, copies them into mListFilterContacts, and
 * builds and attaches the adapter over the filter list. The search watcher rewrites
 * mListFilterContacts in place and notifies the adapter, so the adapter must keep holding that
 * same list instance. The chosen number goes back in the result Intent under KEY_CONTACT_RESULT,
 * the same key used to read the incoming number.
 */
package com.quarefen.myviettel.viettelpay.listContact;

import android.annotation.SuppressLint;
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
import com.sellania.myviettel.util.ContactUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class ContactActivityNew1 extends BaseActivity {

    /**
     * Full list with one entry per number, in sorted order; the search only reads it and never
     * changes it after onCreate.
     */
    private ArrayList<ContactSync2> mListAllContacts;
    /**
     * The list the adapter displays; the search watcher clears and refills it in place rather than
     * replacing it.
     */
    private ArrayList<ContactSync2> mListFilterContacts;

    /**
     * Taken from the launching Intent's KEY_CONTACT_RESULT extra and handed to the adapter; it
     * becomes null when the extra is absent.
     */
    private String mPhoneNumberReceivedCode = "";

    public static final String KEY_CONTACT_RESULT = "KEY_CONTACT_RESULT";
    public static final int CONTACT_REQUEST_CODE = 111;
    private ContactNew1Adapter mContactAdapter;

    //mapping
    ImageView ivBack;
    UIEditTextCustomNew edtSelectedPhone;
    RecyclerView rcvContacts;
    RelativeLayout mRltChangePhone;
    ImageView ivClearPhone;
    TextView emptyPhoneBookTextView;
    LinearLayout mLnSelectedContact;

    @SuppressLint("Range")
    private ArrayList<ContactSync2> getAllContacts() {
        HashMap<String, String> contactsMap = new HashMap<>();
        ArrayList<ContactSync2> listContacts = new ArrayList<>();
        Cursor cursor = null;
        try {
            Uri CONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            String[] PROJECTION = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone._ID,
                    ContactsContract.CommonDataKinds.Phone._ID,
                    ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
                    ContactsContract.Contacts.Data.DATA2};
            // A bare column name as the selection keeps rows where has_phone_number is non-zero.
            String FILTER = "has_phone_number";

            // Case-insensitive name order decides which duplicate is met first and so which name
            // survives.
            String ORDER = "UPPER(display_name) ASC";

            cursor = getContentResolver().query(CONTENT_URI, PROJECTION, FILTER, null, ORDER);
            if (cursor != null) {
                // On an empty cursor isAfterLast is already true, so the loop body never runs.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String contactNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String contactImage = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI));
                    // A null name becomes "" so the filter's toLowerCase and the sort's equals
                    // never receive null.
                    if (contactName == null) {
                        contactName = "";
                    }
                    if (StringUtils.isNullOrEmpty(contactNumber)) {
                        // Advance before continue, or the loop would reread the same row forever.
                        cursor.moveToNext();
                        continue;
                    }
                    String nomarlizeNumber = ContactUtils.normalizePhoneNumber(contactNumber);
                    // The map serves only as a set of numbers already taken.
                    if (!contactsMap.containsKey(nomarlizeNumber)) {
                        contactsMap.put(nomarlizeNumber, contactName);
                        listContacts.add(new ContactSync2(contactName, nomarlizeNumber, contactImage));
                    }
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        sortNameList(listContacts);

        return listContacts;
    }

    private void initAdapters() {
        // The adapter gets the filter list by reference plus forwardContactChosen as its click
        // callback.
        mContactAdapter = new ContactNew1Adapter(ContactActivityNew1.this, mListFilterContacts, mPhoneNumberReceivedCode,
                this::forwardContactChosen);
    }


    private void initListener() {
        ivBack.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        // Visibility is set once from the starting text; the text watcher below does not change
        // it.
        if (!edtSelectedPhone.getText().toString().isEmpty()) {
            ivClearPhone.setVisibility(View.VISIBLE);
        } else {
            ivClearPhone.setVisibility(View.GONE);
        }
        ivClearPhone.setOnClickListener(this::forwardClearClick);

        edtSelectedPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mRltChangePhone.setBackgroundResource(R.drawable.bg_boder_defaut);
                    // On focus the close button is hidden while the field is empty and shown once
                    // it has text.
                    edtSelectedPhone.goneCloseButton(
                            edtSelectedPhone.getText().length() > 0 ? false : true
                    );
                } else {
                    edtSelectedPhone.goneCloseButton(true);
                    mRltChangePhone.setBackgroundResource(R.drawable.press_border_edittext);
                }
            }
        });
        edtSelectedPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty query keeps contacts whose name or number contains it, ignoring
                // case. Example: "090" matches number "0901234567", and "an" matches name "Lan".
                if (!TextUtils.isEmpty(s.toString())) {
                    mListFilterContacts.clear();
                    for (ContactSync2 contactModel : mListAllContacts) {
                        if (
                                contactModel.getName().toLowerCase().contains(s.toString().toLowerCase())
                                        ||
                                        contactModel.getNumber().toLowerCase().contains(s.toString().toLowerCase())) {
                            mListFilterContacts.add(contactModel);
                        }
                    }
                    mContactAdapter.notifyDataSetChanged();
                    // The empty-phonebook label appears only when a non-empty query matches
                    // nothing.
                    emptyPhoneBookTextView.setVisibility(mListFilterContacts.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    // An empty query restores the full list and hides the empty label.
                    mListFilterContacts.clear();
                    mListFilterContacts.addAll(mListAllContacts);
                    emptyPhoneBookTextView.setVisibility(View.GONE);
                    mContactAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcvContacts.setLayoutManager(layoutManager);
        rcvContacts.setAdapter(mContactAdapter);
    }

    /**
     * Also the adapter's IContactListener callback. It stores the number as the OK result,
     * finishes the screen, and then hides the keyboard.
     */
    public void forwardContactChosen(String selectedPhoneNumberText) {
        Intent datas = new Intent();
        datas.putExtra(KEY_CONTACT_RESULT, selectedPhoneNumberText);
        setResult(Activity.RESULT_OK, datas);
        finish();
        Utils.hideSoftKeyboard(ContactActivityNew1.this);
    }

    private void forwardClearClick(View v) {
        // Setting empty text triggers afterTextChanged, which restores the full list.
        edtSelectedPhone.setText("");
    }

    private void sortNameList(ArrayList<ContactSync2> items) {
        // Contacts with different names are ordered by
        // ESimWithoutLoginCallbacks.compareWithContactName, which is given rhs and the converted
        // lhs name. Equal names fall back to compareWithContactNumber on the converted lhs number,
        // so the final order depends on those helpers.
        Collections.sort(items, new Comparator<ContactSync2>() {
            @Override
            public int compare(ContactSync2 lhs, ContactSync2 rhs) {
                if (!lhs.getName().equals(rhs.getName()))
                    return ESimWithoutLoginCallbacks.compareWithContactName(rhs, Utils.convertStringUTF8(lhs.getName()));
                else
                    return ESimWithoutLoginCallbacks.compareWithContactNumber(rhs, Utils.convertStringUTF8(lhs.getNumber()));
            }
        });
    }

    /**
     * Fills the view fields from the given root; it must run after setContentView, or the lookups
     * find nothing.
     */
    public void bindViewsByRBKPlugin(View rblRoot) {
        ivBack = (ImageView) rblRoot.findViewById(R.id.iv_back);
        edtSelectedPhone = (UIEditTextCustomNew) rblRoot.findViewById(R.id.edt_phone_number);
        rcvContacts = (RecyclerView) rblRoot.findViewById(com.sellania.vietteldiscovery.R.id.rcv_contacts);
        mRltChangePhone = (RelativeLayout) rblRoot.findViewById(R.id.rlt_changePhone);
        ivClearPhone = (ImageView) rblRoot.findViewById(R.id.iv_clear_phone);
        emptyPhoneBookTextView = (TextView) rblRoot.findViewById(R.id.tv_empty_phonebook);
        mLnSelectedContact = (LinearLayout) rblRoot.findViewById(R.id.ln_selected_contact);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.vietteldiscovery.R.layout.activity_selected_contact_new1);
        // Views must be bound before initListener uses them.
        bindViewsByRBKPlugin(this);
        mPhoneNumberReceivedCode = getIntent().getStringExtra(KEY_CONTACT_RESULT);
        // The watcher it installs uses mListFilterContacts and mContactAdapter, which are only
        // created below, so the text must not change before they exist.
        initListener();

        mListAllContacts = getAllContacts();
        mListFilterContacts = new ArrayList<>();
        mListFilterContacts.addAll(mListAllContacts);

        // The adapter must be created after mListFilterContacts is filled, because it keeps a
        // reference to that list.
        initAdapters();
        initRecyclerView();
        edtSelectedPhone.showIconSearch();
        edtSelectedPhone.requestFocus();
        setupUI(mLnSelectedContact);
    }

    /**
     * Walks the tree from the given view and attaches a touch listener that hides the keyboard to
     * every view that is not a LinearLayout. It does not descend into UIEditTextCustomNew
     * children. The listener returns false, so the touch still reaches the view's own handling.
     * Because mLnSelectedContact is a LinearLayout, the root itself gets no listener, only its
     * descendants.
     */
    public void setupUI(View view) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof LinearLayout)) {

            view.setOnTouchListener(new View.OnTouchListener()
            {
                public boolean onTouch(View v, MotionEvent event)
                {
                    Utils.hideSoftKeyboard(ContactActivityNew1.this);

                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                View innerView = ((ViewGroup) view).getChildAt(i);
                if( ! (innerView instanceof UIEditTextCustomNew))
                    setupUI(innerView);
            }
        }
    }

    public void bindViewsByRBKPlugin(Activity rblRoot) {
        // Binds from the activity window's decor view, which contains the content set by
        // setContentView.
        this.bindViewsByRBKPlugin(rblRoot.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog rblRoot) {
        this.bindViewsByRBKPlugin(rblRoot.getWindow().getDecorView());

    }
}
