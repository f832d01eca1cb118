/*
 * Shows a full-screen dialog that lists the phone's contacts and hands the one the user taps to
 * the caller's OnDialogConfirmObject. The constructor binds the views and starts LoadContacts.
 * That task builds the list on a background thread, either from a JSON copy kept in SharedPref
 * under "contacts" with a timestamp under "contacts_ext", or by reading the contacts provider
 * through readContacts. On the UI thread it then sorts the list, normalises and de-duplicates the
 * numbers in formatPhoneNumber, and installs the inner Adapter. The shared arrayList is both the
 * Adapter's unfiltered data and the list the search timer checks. Typing in the search bar
 * restarts a 700 ms timer, and only when it fires does the Adapter's filter run.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.interfaces.OnDialogConfirmObject;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.CropCircleTransformation;
import com.sellania.vietteldiscovery.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Fields are filled by bindViewsByRBKPlugin in the constructor. The contact fields arrayList,
 * contactAdapter and contactModelMap stay null until LoadContacts finishes.
 */
public class ContactViettelDialog extends Dialog implements View.OnClickListener, TextWatcher {
    /**
     * Maps each normalised number to the first contact kept with it. formatPhoneNumber uses it to
     * drop later duplicates.
     */
    HashMap<String, ContactSync2> contactModelMap;
    private Adapter contactAdapter;
    /**
     * Written in doInBackground and read on the UI thread afterwards. The Adapter shares this same
     * list instance as its originalData.
     */
    private List<ContactSync2> arrayList;
    /**
     * Created lazily on the first text change and reused after that, so only one debounce timer
     * exists per dialog.
     */
    CountDownTimer contactCountDownTimer;
    /**
     * The constructor casts the Context to BaseActivity, so the dialog can only be built from such
     * an activity.
     */
    BaseActivity mActivity;
    ImageView btSearch;
    View layoutContactHeader;
    View layoutContactSearch;
    EditText edtSearch;
    RecyclerView recyclerView;
    View tvCancel;
    View progressBar;
    View btBack;
    OnDialogConfirmObject onDialogConfirmObject;

    private SharedPref sharedPref;

    /**
     * The order matters: views must be bound before the layout manager is set and before initData,
     * because LoadContacts touches progressBar and recyclerView.
     */
    public ContactViettelDialog(Context context, OnDialogConfirmObject callback) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        mActivity = (BaseActivity) context;
        onDialogConfirmObject = callback;
        setContentView(com.sellania.myviettel.R.layout.n_dialog_listcontact);
        bindViewsByRBKPlugin(this);
        sharedPref = new SharedPref(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initData();
        implementListener();
    }

    /**
     * Reverses gotoSearch. The search bar slides out and is hidden when its animation ends, while
     * the header slides back in.
     */
    private void gotoHeader() {
        Animation slide = AnimationUtils.loadAnimation(mActivity, com.sellania.myviettel.R.anim.push_left_out);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutContactSearch.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Clearing the text fires afterTextChanged, so the debounced filter later runs with an
        // empty string, which matches every contact and restores the full list.
        edtSearch.setText("");
        layoutContactSearch.startAnimation(slide);

        layoutContactHeader.setVisibility(View.VISIBLE);
        Animation slide2 = AnimationUtils.loadAnimation(mActivity, com.sellania.myviettel.R.anim.push_right_in);
        layoutContactHeader.startAnimation(slide2);
        Utils.hideSoftKeyboard(mActivity, edtSearch);
    }

    /**
     * Only btBack gets its own listener. The search and cancel views route through onClick, and
     * text changes route through afterTextChanged.
     */
    private void implementListener() {
        btSearch.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        edtSearch.addTextChangedListener(this);
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initData() {
        LoadContacts loadContacts = new LoadContacts();
        loadContacts.execute();
    }

    /**
     * Looks up every view by id under the given root. The Dialog overload resolves to this one
     * through the window's decor view.
     */
    public void bindViewsByRBKPlugin(View rootView) {

        btSearch = rootView.findViewById(com.sellania.myviettel.R.id.btSearch);
        layoutContactHeader = rootView.findViewById(com.sellania.myviettel.R.id.layout_header);
        layoutContactSearch = rootView.findViewById(com.sellania.myviettel.R.id.layout_search);
        edtSearch = rootView.findViewById(com.sellania.myviettel.R.id.edt_search);
        tvCancel = rootView.findViewById(com.sellania.myviettel.R.id.tv_cancel);
        recyclerView = rootView.findViewById(com.sellania.myviettel.R.id.recycler_view);
        progressBar = rootView.findViewById(com.sellania.myviettel.R.id.progress_bar);
        btBack = rootView.findViewById(com.sellania.myviettel.R.id.btBack);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * The private constructor means only this dialog can start the task, through initData.
     */
    public class LoadContacts extends AsyncTask<Void, Void, Void> {
        private LoadContacts() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }

        }


        @Override
        public Void doInBackground(Void... voids) {
            String strContactsOfViettel = sharedPref.getString("contacts", "");
            if (!StringUtils.isNullOrEmpty(strContactsOfViettel)) {
                String strContactsOfViettel_Ext = sharedPref.getString("contacts_ext", "");
                if (!StringUtils.isNullOrEmpty(strContactsOfViettel_Ext)) {
                    Date current = DateTimeUtils.getCurrentDate("dd/MM/yyyy HH:mm:ss");
                    Date ext = DateTimeUtils.convertStringToDate(strContactsOfViettel_Ext, "dd/MM/yyyy HH:mm:ss");
                    // cached contacts older than 10 minutes are read again from the phone
                    if ((current.getTime() - ext.getTime()) / 60000 > 10) {
                        arrayList = readContacts();
                    } else {
                        Type listType = new TypeToken<List<ContactSync2>>() {
                        }.getType();
                        arrayList = (List<ContactSync2>) GsonUtils.getFromJson(strContactsOfViettel, listType);
                    }
                } else {
                    arrayList = readContacts();
                    Type listType = new TypeToken<List<ContactSync2>>() {
                    }.getType();
                    sharedPref.putString("contacts", GsonUtils.getToJson(arrayList, listType));
                    sharedPref.putString("contacts_ext", DateTimeUtils.convertDateToString(DateTimeUtils.getCurrentDate("dd/MM/yyyy HH:mm:ss"), "dd/MM/yyyy HH:mm:ss"));
                }
            } else {
                arrayList = readContacts();
                Type listType = new TypeToken<List<ContactSync2>>() {
                }.getType();
                sharedPref.putString("contacts", GsonUtils.getToJson(arrayList, listType));
                sharedPref.putString("contacts_ext", DateTimeUtils.convertDateToString(DateTimeUtils.getCurrentDate("dd/MM/yyyy HH:mm:ss"), "dd/MM/yyyy HH:mm:ss"));
            }


            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (arrayList != null && arrayList.size() > 0) {
                // The order comes from ESimWithoutLoginCallbacks.compareWithContactName, which is
                // given the second argument's contact and the first argument's name after
                // Utils.convertStringUTF8.
                Collections.sort(arrayList, new Comparator<ContactSync2>() {
                    @Override
                    public int compare(ContactSync2 t2, ContactSync2 t1) {
                        return ESimWithoutLoginCallbacks.compareWithContactName(t1, Utils.convertStringUTF8(t2.getName()));
                    }
                });
                // Must run after the sort, so that among contacts sharing a number the one kept is
                // the first in sorted order.
                formatPhoneNumber();
                contactAdapter = new Adapter(arrayList);
                recyclerView.setAdapter(contactAdapter);
            } else {
                ResponseValidator.showToast(mActivity, com.sellania.myviettel.R.string.msg_empty_data, mActivity, 1);
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dispatches by view id between entering search mode and leaving it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btSearch:
                gotoSearch();
                break;
            case com.sellania.myviettel.R.id.tv_cancel:
                gotoHeader();
                break;
        }
    }

    /**
     * Builds one entry per stored phone type of each contact. It runs one query for the contact
     * ids, then one Data query per contact. Any exception is logged and the entries gathered so
     * far are returned.
     */
    private ArrayList<ContactSync2> readContacts() {
        ArrayList<ContactSync2> contacts = new ArrayList<>();
        try {
            String[] projections =
                    {ContactsContract.Contacts._ID,
                            ContactsContract.Contacts.HAS_PHONE_NUMBER};

            Uri UriContact = ContactsContract.Contacts.CONTENT_URI;

            ContentResolver cr = mActivity.getContentResolver();
            // Only the id is used from this cursor. Sorting by display name sets the order in
            // which contacts are read, before onPostExecute sorts the list again.
            Cursor mContactCursor = cr.query(UriContact, projections, null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC ");

            File cacheDir = mActivity.getBaseContext().getCacheDir();

            if (mContactCursor.moveToFirst()) {
                do {
                    long id = mContactCursor.getLong(mContactCursor.getColumnIndex("_ID"));
                    //get name phone
                    Uri uri = ContactsContract.Data.CONTENT_URI;

                    ContentResolver cr2 = mActivity.getContentResolver();
                    String sqlCondition = ContactsContract.Data.CONTACT_ID + " = " + id;
                    // Returns every Data row of the contact, such as name, phones and photo. The
                    // display name is taken from the first row.
                    Cursor pCur = cr2.query(uri, null, sqlCondition, null, null);
                    if (pCur != null && pCur.moveToFirst()) {
                        String name = pCur.getString(pCur.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
                        String homePhone = "";
                        String mobilePhone = "";
                        String workPhone = "";
                        String workMobile = "";
                        String otherPhone = "";
                        String mainPhone = "";
                        // Each entry keeps this value when the contact has no Photo row.
                        String avatarPath = "2131234082";
                        do {
                            String typeCategory = pCur.getString(pCur.getColumnIndex(ContactsContract.Data.MIMETYPE));
                            if (typeCategory.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)) {
                                int type = pCur.getInt(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                                // Phone types not listed here are ignored. If a contact has two
                                // numbers of the same type, the later row overwrites the earlier
                                // one.
                                switch (type) {
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                                        homePhone = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                                        mobilePhone = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE:
                                        workMobile = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_OTHER:
                                        otherPhone = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                                        workPhone = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_MAIN:
                                        mainPhone = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        break;
                                }
                            }
                            if (pCur.getString(pCur.getColumnIndex(ContactsContract.Data.MIMETYPE)).equals(ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)) {
                                // Photos are cached per contact id in the app's cache directory,
                                // so a later read reuses the file instead of decoding the blob
                                // again.
                                File file = new File(cacheDir.getPath() + "/_myviettel" + id + ".png");
                                if (file.exists()) {
                                    avatarPath = file.getPath();
                                } else {
                                    byte[] blob = pCur.getBlob(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Photo.PHOTO));
                                    if (blob != null) {
                                        Bitmap bitmap = BitmapFactory.decodeByteArray(blob, 0, blob.length);
                                        try {
                                            FileOutputStream out = new FileOutputStream(file);
                                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                            out.flush();
                                            out.close();
                                        } catch (Exception e) {
                                            MyLogger.log(e);
                                        }

                                        // The path is recorded even if writing the PNG failed,
                                        // because the catch only logs.
                                        avatarPath = file.getPath();

                                    }
                                }

                            }
                        } while (pCur.moveToNext());

                        // A contact with, for example, a mobile and a work number yields two
                        // entries with the same name and avatar. Both mobile and main numbers are
                        // labelled "main".
                        if (!StringUtils.isNullOrEmpty(mobilePhone)) {
                            ContactSync2 contact = new ContactSync2(name, mobilePhone, "main", avatarPath);
                            contacts.add(contact);
                        }
                        if (!StringUtils.isNullOrEmpty(homePhone)) {
                            ContactSync2 contact = new ContactSync2(name, homePhone, "home", avatarPath);
                            contacts.add(contact);
                        }
                        if (!StringUtils.isNullOrEmpty(workPhone)) {
                            ContactSync2 contact = new ContactSync2(name, workPhone, "work", avatarPath);
                            contacts.add(contact);
                        }
                        if (!StringUtils.isNullOrEmpty(workMobile)) {
                            ContactSync2 contact = new ContactSync2(name, workMobile, "workMobile", avatarPath);
                            contacts.add(contact);
                        }
                        if (!StringUtils.isNullOrEmpty(otherPhone)) {
                            ContactSync2 contact = new ContactSync2(name, otherPhone, "other", avatarPath);
                            contacts.add(contact);
                        }
                        if (!StringUtils.isNullOrEmpty(mainPhone)) {
                            ContactSync2 contact = new ContactSync2(name, mainPhone, "main", avatarPath);
                            contacts.add(contact);
                        }

                    }
                    if (pCur != null) {
                        pCur.close();
                    }
                }
                while (mContactCursor.moveToNext());
            }
        } catch (Exception exception) {
            MyLogger.log(exception);
        }

        return contacts;
    }

    /**
     * Walks arrayList in place. It removes entries whose formatted number is not all digits, or
     * whose number is already in contactModelMap, and it rewrites the numbers it keeps.
     */
    public void formatPhoneNumber() {
        contactModelMap = new HashMap<>();
        int i = 0;
        while (i < arrayList.size()) {
            ContactSync2 contactModel = this.arrayList.get(i);
            String formatedNumber = Utilities.fomarPhoneNumber84(contactModel.getNumber());
            // remove contact when phone is not a number
            if (!Pattern.matches("[0-9]+", formatedNumber)) {
                // No increment after a removal, because the next element shifts into index i.
                arrayList.remove(i);
                continue;
            } else {
                // Only the first "84" is replaced. If Utilities.fomarPhoneNumber84 returns
                // "84912345678", the stored number becomes "0912345678".
                contactModel.setNumber(formatedNumber.replaceFirst("84", "0"));
                if (contactModelMap.containsKey(contactModel.getNumber())) {
                    arrayList.remove(i);
                } else {
                    contactModelMap.put(contactModel.getNumber(), contactModel);
                    i++;
                }
            }

        }
    }


    /**
     * Shows filteredData, which starts as the same list as originalData and is replaced wholesale
     * by each filter result. Row clicks go to this adapter's onClick.
     */
    public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> implements View.OnClickListener, Filterable {

        private List<ContactSync2> originalData = null;
        private List<ContactSync2> filteredData = null;
        private CustomFilter mFilter;

        public Adapter(List<ContactSync2> data) {
            mFilter = new CustomFilter();
            this.originalData = data;
            this.filteredData = data;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_contact, parent, false);
            // One listener serves all rows. The row's contact is found through the view tag set in
            // onBindViewHolder.
            view.setOnClickListener(this);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ContactSync2 obj = this.filteredData.get(position);
            if (!StringUtils.isNullOrEmpty(obj.getName())) {
                holder.contactName.setText(obj.getName());
            } else {
                holder.contactName.setText("No Name");
            }

            if (!StringUtils.isNullOrEmpty(obj.getNumber())) {
                holder.contactNumber.setText(obj.getNumber());
            } else {
                holder.contactNumber.setText("No Contact Number");
            }
            // Every row shows the default avatar cropped to a circle. The contact's avatarPath is
            // not used here.
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(mActivity).load(com.sellania.myviettel.R.drawable.default_avatar_theme1);
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(com.sellania.myviettel.R.drawable.default_avatar_theme1);
            thumbnailRequest.apply(RequestOptions
                            .bitmapTransform(new CropCircleTransformation(mActivity)))
                    .into((holder).imvAvatar);
            holder.imvSelect.setVisibility(View.GONE);

            holder.imvType.setVisibility(View.GONE);
            // onClick reads the contact back from this tag.
            holder.itemView.setTag(obj);
        }

        @Override
        public int getItemCount() {
            return this.filteredData.size();
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        @Override
        public void onClick(View view) {
            if (view != null && view.getTag() != null) {
                dismiss();
                onDialogConfirmObject.onConfirmObject(view.getTag());
            }
        }

        public class CustomFilter extends Filter {
            private CustomFilter() {
            }

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                String strSearch = constraint.toString().toLowerCase();
                FilterResults results = new FilterResults();
                List<ContactSync2> original = originalData;
                int count = original.size();
                ArrayList<ContactSync2> filteredLinkReport = new ArrayList<>();

                ContactSync2 ProductSync2;
                for (int i = 0; i < count; i++) {
                    ProductSync2 = original.get(i);
                    if ((ProductSync2.getName() != null && ProductSync2.getName().toLowerCase().contains(strSearch)) ||
                            ProductSync2.getNumber().toLowerCase().contains(strSearch)
                    ) {
                        filteredLinkReport.add(ProductSync2);
                    }
                }

                results.values = filteredLinkReport;
                results.count = filteredLinkReport.size();

                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread and swaps in a new list, so originalData is never changed
                // by filtering.
                filteredData = (ArrayList<ContactSync2>) results.values;
                notifyDataSetChanged();
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final View mView;
            ImageView imvAvatar;
            ImageView imvSelect;
            ImageView imvType;
            TextView contactName;
            TextView contactNumber;

            public ViewHolder(View view) {
                super(view);
                mView = view;
                imvAvatar = view.findViewById(com.sellania.myviettel.R.id.imvAvatar);
                imvSelect = view.findViewById(com.sellania.myviettel.R.id.imvSelect);
                imvType = view.findViewById(com.sellania.myviettel.R.id.imvType);
                contactName = view.findViewById(com.sellania.myviettel.R.id.tvName);
                contactNumber = view.findViewById(R.id.tvNumber);
            }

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
        if (contactCountDownTimer == null) {
            contactCountDownTimer = new CountDownTimer(700, 700) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (edtSearch != null) {
                        String textSearch = edtSearch.getText().toString();
                        // Skips filtering until LoadContacts has installed an adapter. The adapter
                        // check comes first, so a null arrayList is not reached.
                        if (contactAdapter != null && arrayList.size() > 0) {
                            contactAdapter.getFilter().filter(textSearch);
                        }
                    }
                }
            }.start();
        } else {
            contactCountDownTimer.cancel();
            contactCountDownTimer.start();
        }
    }

    /**
     * The header slides out while the search bar slides in. Focus and keyboard wait until the
     * header animation ends and it is hidden.
     */
    public void gotoSearch() {
        Animation slide = AnimationUtils.loadAnimation(mActivity, com.sellania.myviettel.R.anim.push_right_out);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutContactHeader.setVisibility(View.GONE);
                edtSearch.requestFocus();
                Utils.showKeyboard(mActivity, edtSearch);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    Utils.hideSoftKeyboard(mActivity, edtSearch);
                }
                // Returning false lets the editor still apply its default handling of the action.
                return false;
            }
        });
        layoutContactHeader.startAnimation(slide);

        layoutContactSearch.setVisibility(View.VISIBLE);
        Animation slide2 = AnimationUtils.loadAnimation(mActivity, com.sellania.myviettel.R.anim.push_left_in);
        layoutContactSearch.startAnimation(slide2);
    }
}
