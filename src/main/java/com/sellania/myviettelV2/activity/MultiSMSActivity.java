/*
 * Shows the device's contacts in a list the user can search and multi-select, then returns the
 * chosen entries as a JSON string in the activity result. onCreate binds the views, starts
 * LoadContacts and wires the listeners. LoadContacts either reuses a contact list cached in
 * SharedPref or rebuilds it through readContacts, then sorts it and hands it to a ContactAdapter.
 * Item clicks and the select-all toggle keep listSelected in step with the adapter, and done
 * serializes listSelected. Search text is debounced by a 700 ms CountDownTimer before the adapter
 * filter runs.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.sellania.myviettel.R;
import com.sellania.myviettel.adapter.ContactAdapter;
import com.sellania.myviettel.listeners.OnItemRecycleviewClickLisntener;
import com.sellania.myviettel.model.ContactObject;
import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class MultiSMSActivity extends NBaseActivity implements View.OnClickListener, OnItemRecycleviewClickLisntener,
        TextWatcher {

    TextView tvTotalSelected;
    ImageView btBack;
    View layoutHeader;
    View tvCancel;
    ListView listView;
    View mProgressBar;
    private UserModel userModel;
    private ContactObject contactObject;
    LinearLayout layoutSelectAll;
    ImageView imvSelectAll;
    View layoutBottom;
    ImageView btSearch;
    ImageView btTime;
    TextView tvTitle;
    View layoutSearch;
    EditText edtSearch;

    private ContactAdapter smsAdapter;
    /**
     * Entries shown in the list; null until LoadContacts has run, and sorted in place before the
     * adapter gets it.
     */
    private List<ContactSync2> smsArrayList;
    /**
     * Contacts the user has ticked; done() returns it and onResume empties it.
     */
    private List<ContactSync> listSelected;
    /**
     * Every loaded entry, filled by readContacts or from the cache; gotoHeader uses its size as
     * the total in the counter.
     */
    private List<ContactSync> listSync;
    private boolean isSelectAll = false;
    private SharedPref smsSharedPref;
    /**
     * Debounce timer for search input, created on the first text change and restarted on each
     * later one.
     */
    CountDownTimer smsCountTimer;

    @Override
    public void initTheme() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViewsByRBKPlugin looks up views, and the views must be
        // bound before initData, whose LoadContacts.onPreExecute runs at once on this thread and
        // touches mProgressBar.
        setContentView(R.layout.n_activity_sms);
        mActivity = this;
        mToken = UserModel.loadData(this);
        smsSharedPref = new SharedPref(mActivity);

        // `this` is an Activity, so this goes through the Activity overload to the window's decor
        // view.
        bindViewsByRBKPlugin(this);
        initData();
        implementListener();
    }

    private void implementListener() {
        layoutSelectAll.setOnClickListener(this);
        btBack.setOnClickListener(this);
        layoutBottom.setOnClickListener(this);
        btSearch.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        edtSearch.addTextChangedListener(this);
    }

    /**
     * Ends the screen with result code 1000 and the selection as a JSON string under the "data"
     * extra.
     */
    private void done() {
        Intent resultIntent = new Intent();
        Bundle b = new Bundle();
        // The anonymous TypeToken subclass keeps the generic List<ContactSync> type, which Gson
        // needs to serialize the list elements correctly.
        Type typeList = new TypeToken<List<ContactSync>>() {
        }.getType();
        b.putString("data", GsonUtils.getToJson(listSelected, typeList));
        resultIntent.putExtras(b);
        setResult(1000, resultIntent);
        finish();
    }

    /**
     * The lists are created before LoadContacts starts because its background work adds to
     * listSync.
     */
    private void initData() {
        listSelected = new ArrayList<>();
        listSync = new ArrayList<>();
        userModel = UserModel.loadData(this);
        // Filled from the stored UserModel with the OS name, the user's phone number and the last
        // contact sync time.
        contactObject = new ContactObject();
        contactObject.setOs("Android");
        contactObject.setUsername(userModel.getPhoneNumber());
        contactObject.setLast_update(userModel.getLastSynContact());
        new LoadContacts().execute();
    }

    /*
     * Load contact
     * */

    public class LoadContacts extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public Void doInBackground(Void... voids) {
            String contacts = smsSharedPref.getString("contacts", "");
            if (!StringUtils.isNullOrEmpty(contacts)) {
                String conExt = smsSharedPref.getString("contacts_ext", "");
                if (!StringUtils.isNullOrEmpty(conExt)) {
                    Date date = DateTimeUtils.getCurrentDate("dd/MM/yyyy HH:mm:ss");
                    Date date2 = DateTimeUtils.convertStringToDate(conExt, "dd/MM/yyyy HH:mm:ss");
                    // Age in whole minutes, truncated by integer division. Cached at 10:00:00 and
                    // now 10:12:30 gives 750000 / 60000 = 12, which is over 10, so the provider is
                    // read again. At 10:10:59 the age is 10 and the cache is used.
                    long so_phut = (date.getTime() - date2.getTime()) / 60000L;
                    if (so_phut > 10) {
                        // This branch reads fresh data but leaves the stored JSON and timestamp as
                        // they were.
                        smsArrayList = readContacts();
                    } else {
                        Type typeString = new TypeToken<List<ContactSync2>>() {
                        }.getType();
                        smsArrayList = GsonUtils.getFromJson(contacts, typeString);
                        // A cache hit skips readContacts, so listSync has to be filled here.
                        listSync.addAll(smsArrayList);
                    }
                } else {
                    smsArrayList = readContacts();
                    Type typeString = new TypeToken<List<ContactSync2>>() {
                    }.getType();
                    // The cache and its timestamp are written together, so the age check above has
                    // a reference time on the next load.
                    smsSharedPref.putString("contacts", GsonUtils.getToJson(smsArrayList, typeString));
                    Date date = DateTimeUtils.getCurrentDate("dd/MM/yyyy HH:mm:ss");
                    smsSharedPref.putString("contacts_ext", DateTimeUtils.convertDateToString(date, "dd/MM/yyyy HH:mm:ss"));
                }
            } else {
                smsArrayList = readContacts();
                Type typeString = new TypeToken<List<ContactSync2>>() {
                }.getType();
                smsSharedPref.putString("contacts", GsonUtils.getToJson(smsArrayList, typeString));
                Date date = DateTimeUtils.getCurrentDate("dd/MM/yyyy HH:mm:ss");
                smsSharedPref.putString("contacts_ext", DateTimeUtils.convertDateToString(date, "dd/MM/yyyy HH:mm:ss"));
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (smsArrayList != null && smsArrayList.size() > 0) {
                Collections.sort(smsArrayList, new Comparator<ContactSync2>() {
                    @Override
                    public int compare(ContactSync2 lhs, ContactSync2 rhs) {
                        String rhsStr = Utils.convertStringUTF8(lhs.getName());
                        return ESimWithoutLoginCallbacks.compareWithContactName(rhs, rhsStr);
                    }
                });
                layoutSelectAll.setVisibility(View.VISIBLE);
                smsAdapter = new ContactAdapter(MultiSMSActivity.this, smsArrayList);
                smsAdapter.setOnItemRecycleviewClickLisntener(MultiSMSActivity.this);
                listView.setAdapter(smsAdapter);
            } else {
                layoutSelectAll.setVisibility(View.GONE);
                Toast.makeText(MultiSMSActivity.this, getString(R.string.msg_empty_data), Toast.LENGTH_LONG).show();
            }

            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one entry per stored phone number. It queries every contact sorted by display name,
     * then loads all Data rows for each contact ID. Each entry is also appended to listSync. Any
     * exception is logged and the entries collected so far are returned.
     */
    private ArrayList<ContactSync2> readContacts() {
        ArrayList<ContactSync2> smsArrayList = new ArrayList<>();
        ContentResolver cr = getContentResolver();
        try {
            String[] projection = new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.HAS_PHONE_NUMBER};
            Uri uri = ContactsContract.Contacts.CONTENT_URI;
            String sortOrder = ContactsContract.Contacts.DISPLAY_NAME + " ASC ";
            Cursor cur = cr.query(uri, projection, null, null, sortOrder);
            File Folder = getBaseContext().getCacheDir();
            if (cur.moveToFirst()) {
                do {
                    long _id = cur.getLong(cur.getColumnIndex("_ID"));
                    Uri contentUri = ContactsContract.Data.CONTENT_URI;
                    // The contact ID goes into the selection string directly. It is a long taken
                    // from the cursor, so the clause is always a plain number comparison.
                    Cursor cursor = cr.query(contentUri, null, ContactsContract.Data.CONTACT_ID + " = " + _id, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        String mobilePhone = "";
                        String homePhone = "";
                        String workPhone = "";
                        String main_phone = "";
                        String other_phone = "";
                        String workMobile_phone = "";

                        // The display name is read from the first Data row only and shared by
                        // every number of this contact.
                        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        // drawable resource id used as the default photo
                        String photo = "2131234082";

                        do {
                            // Each Data row holds one kind of detail. Only phone rows and photo
                            // rows are used, and every other MIME type is skipped.
                            String mimetype = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.Data.MIMETYPE));

                            if (mimetype.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)) {
                                int pnumberType = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                                // Only one number is kept per phone type. If a contact has two
                                // mobile rows, the later row overwrites the earlier one. Types not
                                // listed here are ignored.
                                switch (pnumberType) {
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                                        homePhone = cursor.getString(cursor.getColumnIndex("data1"));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                                        mobilePhone = cursor.getString(cursor.getColumnIndex("data1"));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                                        workPhone = cursor.getString(cursor.getColumnIndex("data1"));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_MAIN:
                                        main_phone = cursor.getString(cursor.getColumnIndex("data1"));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_OTHER:
                                        other_phone = cursor.getString(cursor.getColumnIndex("data1"));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE:
                                        workMobile_phone = cursor.getString(cursor.getColumnIndex("data1"));
                                        break;
                                }

                            }
                            if (mimetype.equals(ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)) {
                                // The photo is cached as a PNG named after the contact ID in the
                                // app cache dir, so the blob is decoded and written only when that
                                // file does not exist yet.
                                File photoFile = new File(Folder.getPath() + "/_myviettel" + _id + ".png");
                                if (photoFile.exists()) {
                                    photo = photoFile.getPath();
                                } else {
                                    // DATA15 is the column that holds the photo bytes on a photo
                                    // row; the Phone constant names the same column.
                                    byte[] blob = cursor.getBlob(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA15));
                                    if (blob != null) {
                                        Bitmap bitmap = BitmapFactory.decodeByteArray(blob, 0, blob.length);
                                        try {
                                            FileOutputStream out = new FileOutputStream(photoFile);
                                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                            out.flush();
                                            out.close();
                                        } catch (Exception e) {
                                            MyLogger.log(e);
                                        }
                                        // The path is stored even if writing failed, as long as
                                        // the blob was not null.
                                        photo = photoFile.getPath();
                                    }
                                }
                            }

                        } while (cursor.moveToNext());

                        // The types are added in a fixed order: mobile, home, work, main, other,
                        // work mobile. Mobile and main numbers both get the label "main".
                        if (!StringUtils.isNullOrEmpty(mobilePhone)) {
                            ContactSync contactSync = new ContactSync(name, mobilePhone, "main");
                            listSync.add(contactSync);
                            smsArrayList.add(new ContactSync2(name, mobilePhone, "main", photo));
                        }
                        if (!StringUtils.isNullOrEmpty(homePhone)) {
                            ContactSync contactSync = new ContactSync(name, homePhone, "home");
                            listSync.add(contactSync);
                            smsArrayList.add(new ContactSync2(name, homePhone, "home", photo));
                        }
                        if (!StringUtils.isNullOrEmpty(workPhone)) {
                            ContactSync contactSync = new ContactSync(name, workPhone, "work");
                            listSync.add(contactSync);
                            smsArrayList.add(new ContactSync2(name, workPhone, "work", photo));
                        }
                        if (!StringUtils.isNullOrEmpty(main_phone)) {
                            ContactSync contactSync = new ContactSync(name, main_phone, "main");
                            listSync.add(contactSync);
                            smsArrayList.add(new ContactSync2(name, main_phone, "main", photo));
                        }
                        if (!StringUtils.isNullOrEmpty(other_phone)) {
                            ContactSync contactSync = new ContactSync(name, other_phone, "other");
                            listSync.add(contactSync);
                            smsArrayList.add(new ContactSync2(name, other_phone, "other", photo));
                        }
                        if (!StringUtils.isNullOrEmpty(workMobile_phone)) {
                            ContactSync contactSync = new ContactSync(name, workMobile_phone, "workmobile");
                            listSync.add(contactSync);
                            smsArrayList.add(new ContactSync2(name, workMobile_phone, "workmobile", photo));
                        }
                    }
                    // The per-contact cursor is closed whether or not it had rows, before moving
                    // to the next contact.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                while (cur.moveToNext());
            }

        } catch (Exception ex) {
            MyLogger.log(ex);
        }
        return smsArrayList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btBack:
            // The back button and the bottom bar both finish with the current selection through
            // done().
            case com.sellania.vietteldiscovery.R.id.layoutBottom: {
                done();
            }
            break;
            case R.id.layoutSelectAll: {
                // Toggles selection of the rows currently matched by the filter. Turning it off
                // clears every selected entry, even those outside the filter. The adapter is told
                // the new state in both cases.
                if (isSelectAll) {
                    listSelected.clear();
                    tvTotalSelected.setText("Số lựa chọn: 0" + "/" + smsAdapter.getFilteredData().size());
                    isSelectAll = false;
                    imvSelectAll.setImageResource(R.drawable.ic_tick);
                    layoutBottom.setVisibility(View.GONE);
                } else {
                    // Removing before adding keeps equal entries from being added twice. With 5
                    // filtered rows, 2 of them already selected, the list ends with those 5 once
                    // each and the label shows 5/5.
                    listSelected.removeAll(smsAdapter.getFilteredData());
                    listSelected.addAll(smsAdapter.getFilteredData());
                    tvTotalSelected.setText("Số lựa chọn: " + smsAdapter.getFilteredData().size() + "/" + smsAdapter.getFilteredData().size());
                    isSelectAll = true;
                    imvSelectAll.setImageResource(R.drawable.ic_tick_focus);
                    layoutBottom.setVisibility(View.VISIBLE);
                }
                smsAdapter.setSelectAll(isSelectAll);
            }
            break;
            case R.id.btSearch: {
                gotoSearch();
            }
            break;
            case R.id.tv_cancel: {
                gotoHeader();
            }
            break;
        }
    }

    /**
     * Looks up every view field from the given root; each field stays null if its id is missing
     * from the layout.
     */
    public void bindViewsByRBKPlugin(View parent) {
        tvTitle = parent.findViewById(R.id.tvTitle);
        tvTotalSelected = parent.findViewById(R.id.tvTotalSelected);
        btBack = parent.findViewById(R.id.btBack);
        imvSelectAll = parent.findViewById(R.id.imvSelectAll);
        layoutSelectAll = parent.findViewById(R.id.layoutSelectAll);
        listView = parent.findViewById(R.id.listView);
        mProgressBar = parent.findViewById(R.id.loading);
        layoutBottom = parent.findViewById(com.sellania.vietteldiscovery.R.id.layoutBottom);
        layoutHeader = parent.findViewById(R.id.layout_header);
        layoutSearch = parent.findViewById(R.id.layout_search);
        edtSearch = parent.findViewById(R.id.edt_search);
        tvCancel = parent.findViewById(R.id.tv_cancel);
        btSearch = parent.findViewById(R.id.btSearch);
        btTime = parent.findViewById(R.id.btTime);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    @Override
    public void onItemClick(Object object, int position, boolean isChecked) {
        if (object != null && object instanceof ContactSync2) {
            ContactSync contactSync = (ContactSync) object;
            // Unchecking removes the entry by equals. Checking adds it only if no selected entry
            // has the same number, so the same number under two names is kept once.
            if (!isChecked) {
                listSelected.remove(contactSync);
            } else {
                boolean isExist = false;
                for (ContactSync contactObject : listSelected) {
                    if (contactSync.getNumber().equals(contactObject.getNumber()))
                        isExist = true;
                }
                if (!isExist) {
                    listSelected.add(contactSync);
                }
            }
            tvTotalSelected.setText("Số lựa chọn: " + listSelected.size() + "/" + smsAdapter.getFilteredData().size());
            if (listSelected.size() > 0) {
                layoutBottom.setVisibility(View.VISIBLE);
            } else {
                layoutBottom.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isSelectAll = false;
        imvSelectAll.setImageResource(R.drawable.ic_tick);
        if (smsAdapter != null) {
            smsAdapter.setSelectAll(isSelectAll);
        }
        layoutBottom.setVisibility(View.GONE);
        if (listSelected != null) {
            listSelected.clear();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (smsCountTimer == null) {
            smsCountTimer = new CountDownTimer(700, 700) {
                @Override
                public void onFinish() {
                    if (edtSearch != null) {
                        String query = edtSearch.getText().toString();
                        // The adapter exists only after a non-empty load, so this check also keeps
                        // the filter from running while smsArrayList is still null.
                        if (smsAdapter != null && smsArrayList.size() > 0) {
                            smsAdapter.getFilter().filter(query);
                        }
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {

                }
            }.start();
        } else {

            smsCountTimer.cancel();
            smsCountTimer.start();
        }
    }

    /**
     * Slides the header out and the search bar in. Hiding the header, focusing the field and
     * showing the keyboard wait for the exit animation to end.
     */
    public void gotoSearch() {
        Animation an = AnimationUtils.loadAnimation(mActivity, R.anim.push_right_out);
        an.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutHeader.setVisibility(View.GONE);
                edtSearch.requestFocus();
                Utils.showKeyboard(mActivity, edtSearch);
            }
        });

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the default IME action handling run after the keyboard is
                // hidden.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    Utils.hideSoftKeyboard(MultiSMSActivity.this, edtSearch);
                }
                return false;
            }
        });

        layoutHeader.startAnimation(an);
        Animation rightInAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.push_left_in);
        layoutSearch.startAnimation(rightInAnimation);
        layoutSearch.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves search mode. It slides the search bar out, hiding it when the animation ends, and
     * slides the header back in.
     */
    private void gotoHeader() {
        Animation an = AnimationUtils.loadAnimation(mActivity, R.anim.push_left_out);
        an.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutSearch.setVisibility(View.GONE);
            }
        });
        layoutSearch.startAnimation(an);
        // Clearing the text fires afterTextChanged, so after 700 ms the adapter filter runs with
        // an empty query.
        edtSearch.setText("");
        layoutHeader.setVisibility(View.VISIBLE);
        Animation rightInAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.push_right_in);
        layoutHeader.startAnimation(rightInAnimation);
        Utils.hideSoftKeyboard(mActivity, edtSearch);
        // Only the flag and the icon are reset here. The adapter's select-all state and
        // listSelected stay as they were, and the counter shows the selection size over the total
        // in listSync.
        isSelectAll = false;
        tvTotalSelected.setText("Số lựa chọn: " + listSelected.size() + "/" + listSync.size());
        imvSelectAll.setImageResource(R.drawable.ic_tick);
    }
}
