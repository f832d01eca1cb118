/*
 * Shows a full-screen dialog listing provinces with their old and new codes, with a description
 * filled from the campaign's start and end-support dates; the dialog closes through the back
 * button or by sliding from the left edge. When built with an activity and with support on, it
 * reads phone contacts and SIM contacts in an AsyncTask on the thread pool. It then drops phone
 * entries that a SIM entry matches by digits and name, sorts the lists and reveals two buttons.
 * Each button sends a tracking event and opens NLienHeChuyenDoiDialog with either the phone list
 * or the SIM list, and this dialog dismisses itself when that one reports dismissal. Every
 * constructor sets the content view before binding views and calling initUI, because both read the
 * inflated layout.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.BaseColumns;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The contact lists, the province data and the bound views are fields shared by the constructors,
 * the adapter and the LoadContacts task, so the task's callbacks can read and replace them
 * directly.
 */
public class NDanhSachChuyenDoiDialog extends Dialog {

    /**
     * Phone contacts, filled on the background thread and then replaced on the main thread by the
     * merged list. It stays an ArrayList because getAllContacts returns one and the merge clears
     * and refills that same object, which keeps the cast in the button listener valid.
     */
    private List<ContactSync2> arrayList;
    /**
     * SIM contacts from getContactsFromSim. Entries matched to a phone contact during the merge
     * receive that contact's ID here and stay in this list.
     */
    private List<ContactSync2> arrayListInSim;

    /**
     * Source of the province rows and the two dates in the description; the adapter dereferences
     * its province list on every count and bind, so it must not be null.
     */
    ChangeProvinceCodeCampaignResult.ListProvinceModel data;
    Context context;
    SlidrInterface slidrInterface;
    ImageView btnBack;
    UIButtonCustom tvChuyenDoi, tvChuyenDoiTrenSim;
    RecyclerView recyclerView;
    TextView tvDescription, tvProcessNotApply;
    /**
     * Stays null with the first constructor; that constructor never starts LoadContacts, whose
     * onPreExecute shows its toast on this activity.
     */
    private Activity activty;
    View mProgressBar;
    /**
     * IN_SIM and IN_PHONE tell NLienHeChuyenDoiDialog which list it receives, and CALL_FROM_LOGIN
     * is passed along as its call-origin argument.
     */
    public static final int IN_SIM = 1;
    public static final int IN_PHONE = 2;
    public static final int CALL_FROM_LOGIN = 5;
    /**
     * Picks between showing the two convert buttons and showing tvProcessNotApply; the first two
     * constructors fix it to true.
     */
    boolean isSupport;

    /**
     * Used without an activity: no contacts are loaded, and both buttons are hidden right after
     * initUI, leaving tvProcessNotApply as the layout defines it.
     */
    public NDanhSachChuyenDoiDialog(@NonNull Context context, ChangeProvinceCodeCampaignResult.ListProvinceModel data) {
        super(context, R.style.FullScreenDialogWithStatusBar);
        this.data = data;
        this.context = context;
        this.isSupport = true;
        setContentView(com.sellania.myviettel.R.layout.n_dialog_danh_sach_chuyen_doi);
        // Binding must follow setContentView, since it looks views up in the dialog's decor view,
        // and must precede initUI, which uses recyclerView, tvDescription and btnBack.
        bindViewsByRBKPlugin(this);
        initUI();
        tvChuyenDoi.setVisibility(View.GONE);
        tvChuyenDoiTrenSim.setVisibility(View.GONE);
    }

    /**
     * Always loads contacts, because isSupport is fixed to true; the buttons stay as the layout
     * defines them until the task finishes and makes them visible.
     */
    public NDanhSachChuyenDoiDialog(@NonNull Context context, ChangeProvinceCodeCampaignResult.ListProvinceModel data, Activity activty) {
        super(context, R.style.FullScreenDialogWithStatusBar);
        this.data = data;
        this.context = context;
        this.activty = activty;
        this.isSupport = true;
        setContentView(com.sellania.myviettel.R.layout.n_dialog_danh_sach_chuyen_doi);
        bindViewsByRBKPlugin(this);
        initUI();
        // executeOnExecutor with THREAD_POOL_EXECUTOR lets this task run alongside other
        // AsyncTasks instead of waiting in the default serial queue.
        new LoadContacts().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Lets the caller turn contact loading off; with isSupport false no task starts and the
     * not-apply text replaces both buttons at once.
     */
    public NDanhSachChuyenDoiDialog(@NonNull Context context, ChangeProvinceCodeCampaignResult.ListProvinceModel data, Activity activty, boolean isSupport) {
        super(context, R.style.FullScreenDialogWithStatusBar);
        this.data = data;
        this.context = context;
        this.activty = activty;
        this.isSupport = isSupport;
        setContentView(com.sellania.myviettel.R.layout.n_dialog_danh_sach_chuyen_doi);
        bindViewsByRBKPlugin(this);
        initUI();
        if (isSupport) {
            new LoadContacts().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            tvProcessNotApply.setVisibility(View.VISIBLE);
            tvChuyenDoi.setVisibility(View.GONE);
            tvChuyenDoiTrenSim.setVisibility(View.GONE);
        }

    }


    /**
     * Builds the slide-to-dismiss wrapper only while slidrInterface is null, so a second call does
     * not wrap the container again, then wires the province list, the date text and the back
     * button.
     */
    public void initUI() {
        if (slidrInterface == null) {
            // Slidr.replace wraps the container_dialog view so dragging from the left edge slides
            // it away. Only onSlideClosed acts: it dismisses the dialog and returns true.
            slidrInterface = Slidr.replace(findViewById(com.sellania.myviettel.R.id.container_dialog), new SlidrConfig.Builder().position(SlidrPosition.LEFT).listener(new SlidrListener() {
                @Override
                public void onSlideStateChanged(int state) {

                }

                @Override
                public void onSlideChange(float percent) {

                }

                @Override
                public boolean onSlideClosed() {
                    dismiss();
                    return true;
                }

                @Override
                public void onSlideOpened() {

                }

            }).build());
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new DSChuyenDoiAdapter());

        // The format string takes two arguments, filled in order with the start date and then the
        // end-support date from data.
        tvDescription.setText(String.format(context.getResources().getString(R.string.time_service_update_number), data.getStartDate(), data.getEndSupportdate()));
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Reads rows straight from data.getListProvince() on every call, so the list shown is whatever
     * that list holds when the RecyclerView binds.
     */
    public class DSChuyenDoiAdapter extends RecyclerView.Adapter<DSChuyenDoiAdapter.DSChuyenDoiViewHolder> {

        @Override
        public DSChuyenDoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates the row layout against the parent without attaching it, as RecyclerView
            // requires for holders it attaches itself.
            View v = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.myviettel.R.layout.n_item_recycler_danh_sach_chuyen_doi, parent, false);
            return new DSChuyenDoiViewHolder(v);
        }

        @Override
        public void onBindViewHolder(DSChuyenDoiViewHolder holder, int position) {
            // Each position maps one-to-one to a province entry, and the row shows its name, old
            // code and new code.
            ChangeProvinceCodeCampaignResult.ProvinceModel object = data.getListProvince().get(position);
            holder.tvName.setText(object.getProvinceName());
            holder.tvOldCode.setText(object.getOldProvinceCode());
            holder.tvNewCode.setText(object.getNewProvinceCode());

        }

        @Override
        public int getItemCount() {
            return data.getListProvince().size();
        }

        /**
         * Looks up the three row TextViews once per holder so binding only sets text.
         */
        public class DSChuyenDoiViewHolder extends RecyclerView.ViewHolder {
            TextView tvName, tvOldCode, tvNewCode;

            public DSChuyenDoiViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(com.sellania.myviettel.R.id.tv_name);
                tvOldCode = itemView.findViewById(com.sellania.myviettel.R.id.tv_old_code);
                tvNewCode = itemView.findViewById(com.sellania.myviettel.R.id.tv_new_code);
            }
        }
    }


    /**
     * Shows the progress view and a toast before loading, reads both contact sources off the main
     * thread, then merges and sorts them and wires the two buttons on the main thread.
     */
    public class LoadContacts extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
            // Needs activty to be set; only the constructors that take an activity start this
            // task.
            Toast.showToast(activty, "Nếu máy lắp 2 sim thì sim chính là sim ở khe số 1.");
        }

        @Override
        public Void doInBackground(Void... params) {
            // Both reads run on the worker thread; AsyncTask makes the assigned fields visible to
            // onPostExecute on the main thread.
            arrayList = getAllContacts();

            arrayListInSim = getContactsFromSim();

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // With no phone contacts, the merge and both sorts are skipped and the lists are
            // passed on as read.
            if (arrayList != null && !arrayList.isEmpty()) {
                // Runs before sorting because the merge refills the phone list in HashMap order,
                // which the sort then replaces.
                arrayList = removeDuplicationInTwoList(arrayList, arrayListInSim);


                // When the two names differ, order comes from compareWithContactName on the second
                // contact and the UTF-8-converted name of the first; equal names fall back to
                // compareWithContactNumber on the converted number.
                Collections.sort(arrayList, new Comparator<ContactSync2>() {
                    @Override
                    public int compare(ContactSync2 contactSync, ContactSync2 t1) {
                        if (!contactSync.getName().equals(t1.getName())) {
                            return ESimWithoutLoginCallbacks.compareWithContactName(t1, Utils.convertStringUTF8(contactSync.getName()));
                        }
                        return ESimWithoutLoginCallbacks.compareWithContactNumber(t1, Utils.convertStringUTF8(contactSync.getNumber()));

                    }
                });
                // Same ordering as the phone list, applied to the SIM entries, including those
                // that just received a phone contact ID.
                Collections.sort(arrayListInSim, new Comparator<ContactSync2>() {
                    @Override
                    public int compare(ContactSync2 contactSync, ContactSync2 t1) {
                        if (!contactSync.getName().equals(t1.getName())) {
                            return ESimWithoutLoginCallbacks.compareWithContactName(t1, Utils.convertStringUTF8(contactSync.getName()));
                        }
                        return ESimWithoutLoginCallbacks.compareWithContactNumber(t1, Utils.convertStringUTF8(contactSync.getNumber()));

                    }
                });
            }
            // With the constructors shown, the task runs only when isSupport is true, so this step
            // reveals both buttons and hides the not-apply text.
            if (isSupport) {
                tvChuyenDoi.setVisibility(View.VISIBLE);
                tvChuyenDoiTrenSim.setVisibility(View.VISIBLE);
                tvProcessNotApply.setVisibility(View.GONE);
            } else {
                tvProcessNotApply.setVisibility(View.VISIBLE);
                tvChuyenDoi.setVisibility(View.GONE);
                tvChuyenDoiTrenSim.setVisibility(View.GONE);
            }
            // Listeners are installed only after loading, so a click always passes the lists as
            // merged and sorted here.
            tvChuyenDoi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The two buttons send the same event except for packCode, which separates the
                    // phone choice from the SIM choice.
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "CHUYEN_DOI";
                    trackingData.objectType = "CHUYEN_DOI_DANH_BA_10_SO_VE_11_SO";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "OPEN";
                    eventData.packCode = "CHUYEN_DOI_TREN_MAY";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);

                    // Opens the contact dialog on the phone list; its dismiss callback closes this
                    // dialog too, so the user returns past both.
                    new NLienHeChuyenDoiDialog(context, (ArrayList<ContactSync2>) arrayList, data, NDanhSachChuyenDoiDialog.CALL_FROM_LOGIN, NDanhSachChuyenDoiDialog.IN_PHONE, new NLienHeChuyenDoiDialog.OnClickDismiss() {
                        @Override
                        public void onDismiss() {
                            dismiss();
                        }
                    }).show();
                }
            });

            tvChuyenDoiTrenSim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "CHUYEN_DOI";
                    trackingData.objectType = "CHUYEN_DOI_DANH_BA_10_SO_VE_11_SO";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "OPEN";
                    eventData.packCode = "CHUYEN_DOI_SIM_CHINH";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);

                    // Same flow as the phone button, but with the SIM list and IN_SIM.
                    new NLienHeChuyenDoiDialog(context, (ArrayList<ContactSync2>) arrayListInSim, data, NDanhSachChuyenDoiDialog.CALL_FROM_LOGIN, NDanhSachChuyenDoiDialog.IN_SIM, new NLienHeChuyenDoiDialog.OnClickDismiss() {
                        @Override
                        public void onDismiss() {
                            dismiss();
                        }
                    }).show();


                }
            });
            // Hidden only after the lists and listeners are ready.
            mProgressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Queries every contact with at least one phone number, then queries that contact's phone data
     * rows. For each row it stores the number and row ID in one slot per phone type, then builds
     * an entry for every slot filled so far. A contact with a mobile row and then a home row gets
     * a mobile entry on the first row, then mobile again plus home on the second. The sets decide
     * which repeats survive, and any exception is logged and whatever is in contactsList2 is
     * returned.
     */
    private ArrayList<ContactSync2> readContacts() {
        Set<ContactSync> contactsList = new HashSet<>();
        Set<ContactSync2> contactsList2 = new HashSet<>();
        ArrayList<ContactSync2> resultContactTemp = new ArrayList<>();
        String name;
        try {
            String[] projection = new String[]{ContactsContract.Contacts._ID};
            Uri contacts = ContactsContract.Contacts.CONTENT_URI;
            // Selection keeps only contacts whose HAS_PHONE_NUMBER is above zero; only the _ID
            // column is needed to drive the per-contact query.
            Cursor cursor = context.getContentResolver().query(contacts, projection, ContactsContract.Contacts.HAS_PHONE_NUMBER + " > 0", null, null);
            activty.getBaseContext().getCacheDir();

            if (cursor.moveToFirst()) {
                do {
                    long contactId2 = cursor.getLong(cursor.getColumnIndex("_ID"));
                    String[] projection1 = new String[]{
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.CommonDataKinds.Phone._ID
                    };
                    Uri Dataphone = ContactsContract.Data.CONTENT_URI;
                    // Selection is built from the numeric contact ID and the phone MIME type, so
                    // only that contact's phone rows come back.
                    Cursor pCur = context.getContentResolver().query(Dataphone, projection1,
                            ContactsContract.Data.CONTACT_ID + " = " + contactId2 + " AND " + ContactsContract.Data.MIMETYPE +
                                    " = '" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'", null, null);
                    if (pCur != null && pCur.moveToFirst()) {


                        // Slots reset for each contact, so numbers never carry over from one
                        // contact to the next.
                        String number_mobile = "";
                        String number_home = "";
                        String number_work = "";
                        String number_main = "";
                        String number_other = "";
                        String number_work_mobile = "";

                        int id_mobile = 0;
                        int id_home = 0;
                        int id_work = 0;
                        int id_main = 0;
                        int id_other = 0;
                        int id_work_mobile = 0;


                        // The name is read once from the first row and used for every number of
                        // this contact.
                        name = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        do {
                            int type = pCur.getInt(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                            // A later row of the same type overwrites that slot; TYPE_OTHER and
                            // any type not listed fall into the default "other" slot.
                            switch (type) {
                                case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                                    number_mobile = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    id_mobile = pCur.getInt(pCur.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID));
                                    break;
                                case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                                    number_home = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    id_home = pCur.getInt(pCur.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID));
                                    break;
                                case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                                    number_work = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    id_work = pCur.getInt(pCur.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID));
                                    break;
                                case ContactsContract.CommonDataKinds.Phone.TYPE_MAIN:
                                    number_main = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    id_main = pCur.getInt(pCur.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID));
                                    break;
                                case ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE:
                                    number_work_mobile = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    id_work_mobile = pCur.getInt(pCur.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID));
                                    break;

                                default:
                                    number_other = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    id_other = pCur.getInt(pCur.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID));
                                    break;
                            }


                            if (!StringUtils.isNullOrEmpty(number_mobile)) {
                                // Mobile numbers get the label "main", the same label TYPE_MAIN
                                // numbers get below.
                                ContactSync contactsListItem = new ContactSync(name, number_mobile, "main", id_mobile);
                                contactsListItem.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
                                contactsList.add(contactsListItem);
                                ContactSync2 contactSync2 = new ContactSync2(name, number_mobile, "main", "");
                                contactSync2.updateData(contactsListItem);
                                contactsList2.add(contactSync2);
                            }
                            if (!StringUtils.isNullOrEmpty(number_home)) {
                                ContactSync contactsListItem2 = new ContactSync(name, number_home, "home", id_home);
                                contactsListItem2.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_HOME);
                                contactsList.add(contactsListItem2);
                                ContactSync2 contactSync2 = new ContactSync2(name, number_home, "home", "");
                                contactSync2.updateData(contactsListItem2);
                                contactsList2.add(contactSync2);
                            }

                            if (!StringUtils.isNullOrEmpty(number_work)) {
                                ContactSync contactsListItem3 = new ContactSync(name, number_work, "work", id_work);
                                contactsListItem3.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
                                contactsList.add(contactsListItem3);

                                ContactSync2 contactSync2 = new ContactSync2(name, number_work, "work", "");
                                contactSync2.updateData(contactsListItem3);
                                contactsList2.add(contactSync2);
                            }
                            if (!StringUtils.isNullOrEmpty(number_main)) {
                                ContactSync contactsListItem4 = new ContactSync(name, number_main, "main", id_main);
                                contactsListItem4.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_MAIN);
                                contactsList.add(contactsListItem4);

                                ContactSync2 contactSync2 = new ContactSync2(name, number_main, "main", "");
                                contactSync2.updateData(contactsListItem4);
                                contactsList2.add(contactSync2);
                            }
                            if (!StringUtils.isNullOrEmpty(number_other)) {
                                ContactSync contactsListItem7 = new ContactSync(name, number_other, "other", id_other);
                                // Every number in the default slot is tagged TYPE_OTHER, whatever
                                // its original type was.
                                contactsListItem7.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_OTHER);
                                contactsList.add(contactsListItem7);

                                ContactSync2 contactSync2 = new ContactSync2(name, number_other, "other", "");
                                contactSync2.updateData(contactsListItem7);
                                contactsList2.add(contactSync2);
                            }

                            if (!StringUtils.isNullOrEmpty(number_work_mobile)) {
                                ContactSync contactsListItem8 = new ContactSync(name, number_work_mobile, "workmobile", id_work_mobile);
                                contactsListItem8.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE);
                                contactsList.add(contactsListItem8);

                                ContactSync2 contactSync2 = new ContactSync2(name, number_work_mobile, "workmobile", "");
                                contactSync2.updateData(contactsListItem8);
                                contactsList2.add(contactSync2);
                            }


                        } while (pCur.moveToNext());
                    }
                    if (pCur != null) {
                        pCur.close();
                    }


                } while (cursor.moveToNext());

            }
            cursor.close();

        } catch (Exception ex) {
            MyLogger.log(ex);
        }
        // Only the ContactSync2 entries are returned.
        resultContactTemp.addAll(contactsList2);
        return resultContactTemp;
    }

    /**
     * Reads every phone row in one query sorted by display name, making one entry per row with a
     * text label derived from the phone type. An exception stops the loop, and the rows read
     * before it are still returned.
     */
    private ArrayList<ContactSync2> getAllContacts() {
        Set<ContactSync> contactsList = new HashSet<>();
        Set<ContactSync2> contactsList2 = new HashSet<>();
        ArrayList<ContactSync2> resultContactTemp = new ArrayList<>();


        Uri CONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String DISPLAY_NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
        String HAS_PHONE_NUMBER = ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER;
        String NUMBER = ContactsContract.CommonDataKinds.Phone.NUMBER;
        String TYPE = ContactsContract.CommonDataKinds.Phone.TYPE;
        String PHONE_ID = ContactsContract.CommonDataKinds.Phone._ID;

        Cursor phones = null;
        try {
            // The selection is just the HAS_PHONE_NUMBER column name, which matches rows where
            // that column is non-zero.
            phones = context.getContentResolver().query(CONTENT_URI, new String[]{NUMBER, DISPLAY_NAME, PHONE_ID, PHONE_ID, TYPE},
                    HAS_PHONE_NUMBER, null, "display_name ASC");
            // On an empty cursor moveToFirst fails and isAfterLast reports true, so the loop body
            // never runs and an empty list comes back.
            phones.moveToFirst();
            while (!phones.isAfterLast()) {
                int id_column = phones.getInt(phones.getColumnIndex(PHONE_ID));
                // This ID is the phone data row's _ID, read from the same column as id_column, and
                // it is what ContactSync receives.
                int contactId1 = phones.getInt(phones.getColumnIndex(PHONE_ID));
                String typePhone = "";
                int type = phones.getInt(phones.getColumnIndex(TYPE));
                // Maps the numeric type to a label: TYPE_MOBILE and TYPE_MAIN both become "main",
                // TYPE_HOME "home", TYPE_WORK "work", TYPE_WORK_MOBILE "workmobile", anything else
                // "other". A mobile row therefore gets label "main" while keeping its own type
                // code.
                switch (type) {
                    case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                        typePhone = "main";
                        break;

                    case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                        typePhone = "home";
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                        typePhone = "work";
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_MAIN:
                        typePhone = "main";
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE:
                        typePhone = "workmobile";
                        break;

                    default:
                        typePhone = "other";
                        break;
                }

                String number = phones.getString(phones.getColumnIndex(NUMBER));
                String name1 = phones.getString(phones.getColumnIndex(DISPLAY_NAME));
                ContactSync contactsListItem = new ContactSync(name1, number, typePhone, contactId1);
                // Unlike readContacts, the raw type code is kept, so an unlisted type is not
                // turned into TYPE_OTHER.
                contactsListItem.setTypePhone(type);
                contactsList.add(contactsListItem);
                ContactSync2 contactSync2 = new ContactSync2(name1, number, typePhone, "");
                contactSync2.updateData(contactsListItem);
                contactsList2.add(contactSync2);
                phones.moveToNext();
            }

        } catch (Exception e) {
            // ignored: the contacts read so far are returned
        } finally {
            // Closing in finally releases the cursor whether the loop ends normally or by
            // exception.
            if (phones != null) {
                phones.close();
            }
        }

        resultContactTemp.addAll(contactsList2);
        return resultContactTemp;
    }

    /**
     * Reads the SIM's contact provider with all columns and turns each row into a SIM-flagged
     * entry labeled "main". A null cursor, a missing _id column or any other exception is logged,
     * and because the results are copied only after the loop finishes, an empty list comes back in
     * those cases.
     */
    private ArrayList<ContactSync2> getContactsFromSim() {
        Set<ContactSync> contactsList = new HashSet<>();
        Set<ContactSync2> contactsList2 = new HashSet<>();
        ArrayList<ContactSync2> resultContactTemp = new ArrayList<>();
        try {


            Uri contact = Uri.parse("content://icc/adn");
            Cursor cursor = context.getContentResolver().query(contact, null, null,
                    null, null);
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String number = cursor.getString(cursor.getColumnIndex("number"));
                int column_id = cursor.getColumnIndexOrThrow(BaseColumns._ID);
                int contactId1 = cursor.getInt(column_id);
                // Null names and numbers become empty strings, which keeps the name comparisons in
                // the sort and the merge from meeting null here.
                ContactSync contactsListItem = new ContactSync(name == null ? "" : name, number == null ? "" : number, "main", contactId1);
                contactsListItem.setNumberSim(true);
                contactsList.add(contactsListItem);
                //pass type phone = main - 2 because type 1 = home
                contactsListItem.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);

                ContactSync2 contactSync2 = new ContactSync2(name == null ? "" : name, number == null ? "" : number, "main", "2131234082");
                contactSync2.updateData(contactsListItem);
                contactSync2.setNumberSim(true);
                // -1 means no matching phone contact yet; the merge replaces it with the phone
                // entry's ID when digits and name match.
                contactSync2.setContactIdInPHone(-1);
                contactsList2.add(contactSync2);
            }

            resultContactTemp.addAll(contactsList2);


        } catch (Exception ex) {
            MyLogger.log(ex);
        }
        return resultContactTemp;
    }

    /**
     * Looks views up through the window's decor view, so it only finds them after setContentView
     * has run.
     */
    public void bindViewsByRBKPlugin(@NonNull Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Same lookup for an activity's window, sharing the view-based binder below.
     */
    public void bindViewsByRBKPlugin(@NonNull Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Assigns every view field used by initUI and LoadContacts; a missing ID leaves its field
     * null.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);

        tvDescription = view.findViewById(com.sellania.myviettel.R.id.tv_description);
        recyclerView = view.findViewById(com.sellania.myviettel.R.id.recycler_view);
        tvChuyenDoi = view.findViewById(com.sellania.myviettel.R.id.tv_chuyen_doi);
        mProgressBar = view.findViewById(com.sellania.myviettel.R.id.loading);
        tvChuyenDoiTrenSim = view.findViewById(com.sellania.myviettel.R.id.tv_chuyen_doi_tren_sim);
        tvProcessNotApply = view.findViewById(com.sellania.myviettel.R.id.tvProcessNotApply);
    }

    /**
     * Keys each phone entry by digits plus name, then removes every key a SIM entry also produces
     * and copies the phone ID into that SIM entry. The phone list is then refilled in place, in
     * HashMap order, with what is left, and the same list is returned.
     */
    private List<ContactSync2> removeDuplicationInTwoList(List<ContactSync2> listInPhone, List<ContactSync2> listInSim) {
        HashMap<String, ContactSync2> hashMap = new HashMap<>();
        for (ContactSync2 contactSync : listInPhone) {

            // String.valueOf turns a null number into "null", which has no digits, so such an
            // entry keys only on a dash and its name.
            String key = String.valueOf(contactSync.getNumber()).replaceAll("[^0-9]", "");
            // Only the number's digits are kept, followed by a dash and the full name. For
            // example, number "098-765 4321" with name "An" gives key "0987654321-An". Two phone
            // entries collapse to one key only when both the number digits and the name match,
            // and the later one wins the map slot.
            key = key + "-" + contactSync.getName();
            hashMap.put(key, contactSync);
        }


        // SIM entries themselves are never removed; a match only updates the entry's phone contact
        // ID and drops the phone copy.
        for (ContactSync2 contactSync2 : listInSim) {
            String key = String.valueOf(contactSync2.getNumber()).replaceAll("[^0-9]", "");
            key = key + "-" + contactSync2.getName();
            if (hashMap.containsKey(key)) {
                // On a match, the SIM entry's -1 phone ID is replaced and the phone copy is
                // removed.
                if (hashMap.get(key).getName().equals(contactSync2.getName())) {
                    // Example: phone "0987 654 321" named "An" and SIM "0987654321" named "An"
                    // share key "0987654321-An", so the SIM entry takes the phone entry's ID and
                    // the phone entry leaves the map.
                    contactSync2.setContactIdInPHone(hashMap.get(key).getContactID());
                    hashMap.remove(key);
                }

            }
        }
        // Clearing and refilling the same list object keeps the caller's reference and its
        // ArrayList type.
        listInPhone.clear();
        listInPhone.addAll(hashMap.values());
        return listInPhone;
    }
}
