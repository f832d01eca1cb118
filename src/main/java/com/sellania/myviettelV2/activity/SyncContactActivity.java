/*
 * Screen that lists the device's and SIM's contacts, compares them with a contact backup fetched
 * from the server, lets the user tick contacts to upload, and writes server-only contacts back to
 * the device. onCreate binds the views and calls initData, which fetches the server copy; loadData
 * then starts LoadContacts on a worker thread to read both sources and sort each server contact
 * into existing, new or conflicting sets, while a parallel campaign request supplies the data that
 * convertToNewNumber uses to work out new numbers. The checkLoadData flag lets whichever of those
 * two finishes second build the renumbering lists. The spinner picks which list backs the
 * RecyclerView, isSelected flags on the ContactSync2 rows feed the selection lists, and
 * syncContact uploads them, while RecoverTask inserts new or conflicting server contacts. Both end
 * by calling initData again, which recreates the lists and reloads from the server and the device.
 */
package com.sellania.myviettelV2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.telephony.SubscriptionManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.utils.UtilsPermissions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.adapter.ContactRecycleViewAdapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.listeners.OnItemRecycleviewClickLisntener;
import com.sellania.myviettel.model.ContactObject;
import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.GroupContact;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.adapter.AdapterSpinnerContactItem;
import com.sellania.myviettelV2.adapter.DialogContactAdapter;
import com.sellania.myviettelV2.delegate.OnContactdialogListener;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.delegate.OnDialogConflictListener;
import com.sellania.myviettelV2.dialog.ListContactDialogFragment;
import com.sellania.myviettelV2.dialog.NDialogThongBaoCanReboot;
import com.sellania.myviettelV2.dialog.NDialogThongBaoDoiDauSoThanhCong;
import com.sellania.myviettelV2.dialog.NSyncDialogFalse;
import com.sellania.myviettelV2.dialog.NSyncDialogSuccess;
import com.sellania.myviettelV2.dialog.RestoreContactDialog;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.myviettelV2.model.GetContactResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.view.TooltipWindow;
import com.sellania.vietteldiscovery.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity is itself the click handler, search text watcher, spinner listener, list-item
 * listener and restore-dialog listener, so every callback below runs on the main thread against
 * the fields declared here.
 */
public class SyncContactActivity extends NBaseActivity
        implements View.OnClickListener, OnItemRecycleviewClickLisntener, TextWatcher, OnContactdialogListener,
        OnDialogConflictListener, AdapterView.OnItemSelectedListener {
    private static final String HAS_PHONE_NUMBER = null;
    /**
     * Device contacts after rows also on the SIM are dropped; backs the phone tab, is sorted by
     * LoadContacts and gets restored rows appended by RecoverTask.
     */
    private List<ContactSync2> arrayList;
    /**
     * listSelectedFromPhone and listSelectedFromSim are rebuilt from row isSelected flags by
     * updateListSelect; listSelected is the SIM-then-phone list built just before an upload.
     * listSync gathers every ContactSync read from the device and SIM, and listSyncServer holds
     * the server backup, whose numbers LoadContacts rewrites to digits only.
     */
    private List<ContactSync> listSelected, listSelectedFromSim, listSelectedFromPhone, listSync, listSyncServer;
    /**
     * LoadContacts puts each server contact into one of these sets: same number and name on the
     * phone or SIM, same number with another name, or number not found.
     */
    private Set<ContactSync> listExist, listNew, listConflict;
    public List<GroupContact> groupContacts;
    private ContactRecycleViewAdapter adapter;
    private DialogContactAdapter dialogContactAdapter;
    private NSyncDialogFalse dialogFalse;
    /**
     * Raw name of the Phone NUMBER column, read from CommonDataKinds.Phone rows in getAllContacts.
     */
    public static final String numberColumn = "data1";
    public static final String contactIdColumn = "_ID";
    /**
     * Selection for the Contacts table used by readContacts to skip contacts that have no phone
     * number.
     */
    public static final String hasPhoneSelection = "has_phone_number > 0";
    public static final String displayNameColumn = "display_name";
    private BottomSheetBehavior bottomSheetBehavior;
    private UserModel userModel;
    private ContactObject contactObject;
    private ListContactDialogFragment contactDialogFragment;
    private LinearLayoutManager layoutManagerList;
    /**
     * Only written, by onResume and onPause, in this class.
     */
    private boolean isPause = false;
    private SharedPref sharedPref;
    /**
     * Set true in onCreate and cleared before uploads started from the number-change dialog, or
     * through clearNotCallFromContactChange.
     */
    private boolean notCallFromNLienHeChuyenDoi;

    TextView tvTitle;
    TextView tvTotalSelected;

    TextView tvRecentDate;
    UIButtonCustom llUpload;
    ImageView btBack;
    ImageView btSearch;
    ImageView imvSelectAll;
    LinearLayout layoutSync;
    LinearLayout layoutSelectAll;
    View mProgressBar;
    RecyclerView recyclerView;
    View layoutHeader;
    View layoutSearch;
    View layout_nodata;
    EditText edtSearch;
    View tvCancel;
    LinearLayout layoutDate;
    Spinner spinnerChoseGetContactFrom;
    private String[] mArrayStringChoseContactFrom;
    /**
     * True while the SIM tab is shown; decides which list the adapter, filter, select-all and
     * updateCheckAll work on.
     */
    private boolean isSelectSim;
    /**
     * Whether a restore should also write conflicting contacts; set by onDialogConflict and handed
     * to RecoverTask.
     */
    private boolean isSelected;
    ImageView btnNotifications;

    /**
     * SIM contacts read by getContactsFromSim; backs the SIM tab.
     */
    private List<ContactSync2> listContactFromSim;

    LinearLayout llUpdate;
    TextView tvContactNumber;
    TextView tvLastDateUpdate;
    TextView tvLastTimeUpdate;
    LinearLayout ll_last_update_info;

    FrameLayout flUpdate;
    TextView tvSyncDescription;

    CountDownTimer synCountDownTimer;
    /**
     * One select-all flag per tab; isSelectAll itself is only ever reset.
     */
    private boolean isSelectAll = false, isSelectAllSim = false, isSelectAllPhone = false;
    /**
     * Device rows followed by SIM rows, rebuilt on each LoadContacts run so numbers can be looked
     * up across both sources.
     */
    private List<ContactSync2> arrayListAllContact = new ArrayList<>();
    /**
     * Every ContactSync read from the device or SIM, keyed by itself. initData does not clear it,
     * and onRequestPermissionsResult uses its emptiness to tell a first load from a restore.
     */
    public HashMap<ContactSync, ContactSync> hashMapDevice = new HashMap<>();
    /**
     * Rows whose number convertToNewNumber would change; filled by LoadContacts or the campaign
     * callback, whichever runs second.
     */
    private List<ContactSync2> dataFromPhone;
    private List<ContactSync2> dataFromSim;

    /**
     * True only after the third spinner option has been picked.
     */
    private boolean checksim2 = false;

    public void showIconNotifications() {
    }

    boolean isShowToolTip = true;

    /**
     * Shows two tooltips, over the select-all row and the last-update block, at most once per
     * activity instance and only while the decoded preference flag reads false. They appear after
     * 2 s on the main looper and are skipped if the activity is finishing by then; this method
     * does not write the preference.
     */
    public void showTooltip() {
        boolean isShowTooltip = PreferenceManager.getDefaultSharedPreferences(mActivity)
                .getBoolean(decoder.decodeString(12642), false);
        if (isShowToolTip && !isShowTooltip) {
            isShowToolTip = false;
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mActivity != null && !mActivity.isFinishing()) {
                        TooltipWindow tooltipWindow = new TooltipWindow(mActivity);
                        tooltipWindow.setMessage(getString(com.sellania.myviettel.R.string.list_all_contact_exsits));
                        tooltipWindow.showToolTip(layoutSelectAll, Gravity.CENTER);
                        TooltipWindow tooltipWindow1 = new TooltipWindow(mActivity);
                        tooltipWindow1.setMessage(getString(com.sellania.myviettel.R.string.click_to_show_storage));
                        tooltipWindow1.showToolTip(ll_last_update_info, Gravity.CENTER);
                    }
                }
            }, 2000L);
        }
    }

    /**
     * Spinner labels; resetSpinerInfo refills this same list in place so the adapter, which was
     * built over it, sees new counts after notifyDataSetChanged.
     */
    private ArrayList<String> listDisplay = new ArrayList<>();
    /**
     * Active campaign chosen by the campaign callback; stays null until one is found, and
     * LoadContacts skips renumbering while it is null.
     */
    ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel;

    /**
     * Reads and classifies contacts off the main thread in doInBackground; only onPreExecute and
     * onPostExecute touch views.
     */
    public class LoadContacts extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The progress view may not be bound yet, so it is null-checked.
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Keeps only the ASCII digits 0-9 (char codes 48 to 57), so differently formatted numbers
         * compare equal: "+84 90-123.4567" becomes "84901234567", and a number with no digits
         * becomes an empty string.
         */
        private String replaceTextToNumber(String s) {
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                char ch = s.charAt(i);
                if (ch >= 48 && ch <= 57) {
                    result.append(ch);
                }
            }
            return result.toString();
        }

        @Override
        public Void doInBackground(Void... params) {
            // getAllContacts runs first; it fills listSync and hashMapDevice as a side effect
            // before the SIM read appends to listSync.
            arrayList = getAllContacts();
            listContactFromSim = getContactsFromSim();
            // With no device contacts, sorting and matching are skipped and every server contact
            // is treated as new, even if the SIM holds it.
            if (arrayList != null && !arrayList.isEmpty()) {
                // Removes device rows whose number and name also occur on the SIM and links those
                // SIM rows to the device contact id.
                arrayList = removeDuplicationInTwoList(arrayList, listContactFromSim);
                // Both reads collect rows through hash sets and maps, so their order is arbitrary;
                // this sorts by name and, only when two names are equal, by number.
                Collections.sort(arrayList, new Comparator<ContactSync2>() {
                    @Override
                    public int compare(ContactSync2 o1, ContactSync2 o2) {
                        if (!o1.getName().equals(o2.getName())) {
                            return ESimWithoutLoginCallbacks.compareWithContactName(o2,
                                    com.sellania.myviettelV2.util.Utils.convertStringUTF8(o1.getName()));
                        }
                        return ESimWithoutLoginCallbacks.compareWithContactNumber(o2,
                                com.sellania.myviettelV2.util.Utils.convertStringUTF8(o1.getNumber()));
                    }
                });
                Collections.sort(listContactFromSim, new Comparator<ContactSync2>() {
                    @Override
                    public int compare(ContactSync2 o1, ContactSync2 o2) {
                        if (!o1.getName().equals(o2.getName())) {
                            return ESimWithoutLoginCallbacks.compareWithContactName(o2,
                                    com.sellania.myviettelV2.util.Utils.convertStringUTF8(o1.getName()));
                        }
                        return ESimWithoutLoginCallbacks.compareWithContactNumber(o2,
                                com.sellania.myviettelV2.util.Utils.convertStringUTF8(o1.getNumber()));
                    }
                });
                // getAllContacts normally filled the map already; this refills it from listSync
                // only when it is still empty.
                if (hashMapDevice.size() == 0) {
                    for (ContactSync contactSync : listSync) {
                        hashMapDevice.put(contactSync, contactSync);
                    }
                }
                // Clears every isServer flag so that only the matching below sets it.
                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.get(i).setServer(false);
                }
                for (int i = 0; i < listContactFromSim.size(); i++) {
                    listContactFromSim.get(i).setServer(false);
                }
                // Rebuilt from scratch each run: device rows first, then SIM rows.
                if (arrayListAllContact != null) {
                    arrayListAllContact.clear();
                }
                arrayListAllContact.addAll(arrayList);
                arrayListAllContact.addAll(listContactFromSim);

                // Groups every device and SIM row by digits-only number, e.g. "0901-234-567" and
                // "0901234567" both land under "0901234567". Device numbers only had spaces and
                // dots stripped, so this normalisation is still needed.
                HashMap<String, List<ContactSync2>> mapData = new HashMap<>();
                for (ContactSync2 item : arrayListAllContact) {
                    String numberTmp = replaceTextToNumber(item.getNumber());
                    if (mapData.containsKey(numberTmp)) {
                        List<ContactSync2> list = mapData.get(numberTmp);
                        list.add(item);
                        mapData.put(numberTmp, list);
                    } else {
                        List<ContactSync2> list = new ArrayList<>();
                        list.add(item);
                        mapData.put(numberTmp, list);
                    }
                }
                // Same grouping for SIM rows alone, used after classification to tick matching SIM
                // rows.
                HashMap<String, List<ContactSync2>> mapDataSim = new HashMap<>();
                for (ContactSync2 item1 : listContactFromSim) {
                    String numberTmp = replaceTextToNumber(item1.getNumber());
                    if (mapDataSim.containsKey(numberTmp)) {
                        List<ContactSync2> list = mapDataSim.get(numberTmp);
                        list.add(item1);
                        mapDataSim.put(numberTmp, list);
                    } else {
                        List<ContactSync2> list = new ArrayList<>();
                        list.add(item1);
                        mapDataSim.put(numberTmp, list);
                    }
                }
                // Classifies each server contact. Example: server "An" 0901234567 against device
                // rows "Anh" and "An" with that number gives isConflict on "Anh", then the exact
                // match on "An" sets isExist and breaks, so it goes to listExist.
                for (ContactSync contactSync : listSyncServer) {
                    boolean isExist = false;
                    boolean isConflict = false;
                    String number = replaceTextToNumber(contactSync.getNumber());
                    // The server object's number is replaced by its digits-only form, which later
                    // code keys on.
                    contactSync.setNumber(number);
                    if (mapData.containsKey(number)) {
                        List<ContactSync2> list = mapData.get(number);
                        for (ContactSync2 contatData : list) {
                            String numberInDevice = replaceTextToNumber(contatData.getNumber());
                            if (numberInDevice.equals(number)) {
                                // Names are compared after trimming and are case-sensitive; the
                                // matched row is marked as on the server and pre-selected.
                                if (contatData.getName().trim().equals(contactSync.getName().trim())) {
                                    listExist.add(contactSync);
                                    isExist = true;
                                    contatData.setServer(true);
                                    contatData.setSelected(true);
                                    break;
                                } else {
                                    isConflict = true;
                                }
                            }
                        }
                    }
                    // A contact is conflicting only when its number was found and no row had the
                    // same name.
                    if (!isExist) {
                        if (isConflict) {
                            listConflict.add(contactSync);
                        } else {
                            listNew.add(contactSync);
                        }
                    }
                    // The first loop stops at its first match, which may be a device row, so this
                    // also ticks the first same-name SIM row and the contact appears selected in
                    // both tabs.
                    if (mapDataSim.containsKey(number)) {
                        List<ContactSync2> list = mapDataSim.get(number);
                        for (ContactSync2 contatData : list) {
                            String numberInDevice = replaceTextToNumber(contatData.getNumber());
                            if (numberInDevice.equals(number)) {
                                if (contatData.getName().trim().equals(contactSync.getName().trim())) {
                                    contatData.setServer(true);
                                    contatData.setSelected(true);
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {
                listNew.addAll(listSyncServer);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Header states: server contacts plus a stored last-sync time and count show date and
            // count; server contacts alone show only the count; no server contacts hide the date
            // block.
            if (listSyncServer != null && lastUpdate != null && listSyncServer.size() > 0
                    && !StringUtils
                    .isNullOrEmpty(getUserModel(SyncContactActivity.this).getContactNo())
                    && !StringUtils
                    .isNullOrEmpty(getUserModel(SyncContactActivity.this).getLastSynContact())) {
                layoutDate.setEnabled(true);
                visibleTopView(true);
                setInfoSync(lastUpdate, listSyncServer.size() + "");
            } else if (listSyncServer != null && listSyncServer.size() > 0) {
                layoutDate.setEnabled(true);
                visibleTopView(true);
                setInfoSync("", listSyncServer.size() + "");
            } else {
                layoutDate.setEnabled(false);
                visibleTopView(false);
                // setInfoSyncIfNotSyncYet ignores its argument and blanks both labels.
                setInfoSyncIfNotSyncYet(decoder.decodeString(12618));
            }
            // With no device contacts the selection lists and the select-all icon keep their
            // previous state.
            if (arrayList != null && !arrayList.isEmpty()) {
                updateListSelect();
                updateCheckAll();
            }
            setAdapterForRecyclerView(isSelectSim);
            // LoadContacts and the campaign request run in parallel. The first of the two to
            // finish sets checkLoadData, the second sees it true and builds dataFromPhone and
            // dataFromSim; here that also needs listProvinceModel.
            if (checkLoadData) {
                if (listProvinceModel != null) {
                    dataFromPhone.clear();
                    dataFromSim.clear();
                    for (ContactSync2 contactSync : listContactFromSim) {
                        String newNumber = com.sellania.myviettelV2.util.Utils.convertToNewNumber(contactSync.getNumber(),
                                listProvinceModel);
                        // A row qualifies only if conversion changes the number and the stored
                        // number has at least 9 characters, so an 8-character number is skipped
                        // even when conversion alters it.
                        if (!newNumber.equals(contactSync.getNumber()) && contactSync.getNumber().length() >= 9) {
                            contactSync.setNewNumber(newNumber);
                            dataFromSim.add(contactSync);
                        }
                    }
                    for (ContactSync2 contactSync : arrayList) {
                        String newNumber = com.sellania.myviettelV2.util.Utils.convertToNewNumber(contactSync.getNumber(),
                                listProvinceModel);
                        if (!newNumber.equals(contactSync.getNumber()) && contactSync.getNumber().length() >= 9) {
                            contactSync.setNewNumber(newNumber);
                            dataFromPhone.add(contactSync);
                        }
                    }
                    // Opens the phone tab if any phone row qualifies, otherwise the SIM tab if a
                    // SIM row does; with neither, the tab stays as it was.
                    if (dataFromPhone.size() > 0) {
                        isSelectSim = false;
                        spinnerChoseGetContactFrom.setSelection(0);
                    } else if (dataFromSim.size() > 0) {
                        isSelectSim = true;
                        spinnerChoseGetContactFrom.setSelection(1);
                    }
                    setAdapterForRecyclerView(isSelectSim);
                }
            } else {
                checkLoadData = true;
            }
            // The spinner is rebuilt last so its labels carry the selected and total counts of the
            // lists just loaded.
            mProgressBar.setVisibility(View.GONE);
            initSpinner();
        }
    }

    /**
     * Picks the label set from the active SIM count: 0 gives a device-only label, 1 gives device
     * and SIM, 2 or more loads the dual-SIM resource array. In every branch the adapter shows
     * listDisplay, which initItemSpiner fills with one or two labels; getBothSim may run twice and
     * may ask for permission each time.
     */
    private void initSpinner() {
        if (getBothSim() == 0) {
            mArrayStringChoseContactFrom = getResources()
                    .getStringArray(com.sellania.myviettel.R.array.array_chose_get_contact_non_sim);
            onlyDevice = true;
            if (listDisplay != null) {
                listDisplay.clear();
            }
            listDisplay.addAll(initItemSpiner(onlyDevice));
            adapterSpinner = new AdapterSpinnerContactItem(SyncContactActivity.this,
                    com.sellania.myviettel.R.layout.simple_spinner_item_dark_v5,
                    listDisplay, 1);
        } else if (getBothSim() < 2) {
            onlyDevice = false;
            if (listDisplay != null) {
                listDisplay.clear();
            }
            listDisplay.addAll(initItemSpiner(onlyDevice));
            mArrayStringChoseContactFrom = getResources()
                    .getStringArray(com.sellania.myviettel.R.array.array_chose_get_contact);
            adapterSpinner = new AdapterSpinnerContactItem(SyncContactActivity.this,
                    com.sellania.myviettel.R.layout.simple_spinner_item_dark_v5,
                    listDisplay, 1);
        } else {
            onlyDevice = false;
            if (listDisplay != null) {
                listDisplay.clear();
            }
            listDisplay.addAll(initItemSpiner(onlyDevice));
            mArrayStringChoseContactFrom = getResources().getStringArray(R.array.array_chose_get_contact_dual_sim);
            adapterSpinner = new AdapterSpinnerContactItem(SyncContactActivity.this,
                    com.sellania.myviettel.R.layout.simple_spinner_item_dark_v5,
                    listDisplay, 1);
        }
        // Setting the adapter and registering the activity makes onItemSelected switch the list
        // shown.
        adapterSpinner.setDropDownViewResource(com.sellania.myviettel.R.layout.simple_spinner_item_multiline);
        spinnerChoseGetContactFrom.setAdapter(adapterSpinner);
        spinnerChoseGetContactFrom.setOnItemSelectedListener(this);
    }

    /**
     * Builds the device-plus-SIM spinner without querying SIM subscriptions, so no phone-state
     * permission is involved.
     */
    private void initSpinnerForSDKLow() {
        mArrayStringChoseContactFrom = getResources()
                .getStringArray(com.sellania.myviettel.R.array.array_chose_get_contact);
        onlyDevice = false;
        if (listDisplay != null) {
            listDisplay.clear();
        }
        listDisplay.addAll(initItemSpiner(onlyDevice));
        adapterSpinner = new AdapterSpinnerContactItem(SyncContactActivity.this,
                com.sellania.myviettel.R.layout.simple_spinner_item_dark_v5,
                listDisplay, 1);
        adapterSpinner.setDropDownViewResource(com.sellania.myviettel.R.layout.simple_spinner_item_multiline);
        spinnerChoseGetContactFrom.setAdapter(adapterSpinner);
        spinnerChoseGetContactFrom.setOnItemSelectedListener(this);

    }

    /**
     * Stays false until LoadContacts.onPostExecute or a campaign response with an active campaign
     * sets it. Nothing here sets it back, so after the first handshake later reloads build the
     * renumbering lists as soon as either side runs.
     */
    boolean checkLoadData = false;

    /**
     * Called after initData in onCreate; the text watcher added here also fires when gotoHeader
     * clears the search box.
     */
    private void implementListener() {
        layoutSelectAll.setOnClickListener(this);
        btBack.setOnClickListener(this);
        layoutSync.setOnClickListener(this);
        llUpload.setOnClickListener(this);
        btSearch.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        layoutDate.setOnClickListener(this);
        edtSearch.clearFocus();
        edtSearch.addTextChangedListener(this);
    }

    // Request code for reading contacts.
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 100;

    /**
     * Runs from onCreate, after a successful upload and after a restore, so it recreates the
     * working lists. hashMapDevice, arrayListAllContact and checkLoadData keep their values across
     * calls.
     */
    private void initData() {
        tvTitle.setText(getString(com.sellania.myviettel.R.string.menu_contact));
        listSelected = new ArrayList<>();
        listSelectedFromSim = new ArrayList<>();
        listSelectedFromPhone = new ArrayList<>();
        listSync = new ArrayList<>();
        listExist = new HashSet<>();
        listNew = new HashSet<>();
        listConflict = new HashSet<>();
        // Fill with data
        arrayList = new ArrayList<>();
        listSyncServer = new ArrayList<>();
        groupContacts = new ArrayList<>();
        listContactFromSim = new ArrayList<>();
        dataFromPhone = new ArrayList<>();
        dataFromSim = new ArrayList<>();

        // The user model is reloaded from storage each time; its phone number and last sync time
        // seed contactObject.
        userModel = UserModel.loadData(this);

        contactObject = new ContactObject();
        // contactObject carries the OS tag, user name and last update; its contact list is set
        // just before each upload.
        contactObject.setOs(decoder.decodeString(12628));
        contactObject.setUsername(userModel.getPhoneNumber());
        contactObject.setLast_update(userModel.getLastSynContact());

        // With the three decoded permissions granted, the server fetch starts and the spinner is
        // built at once with plain labels, since the lists are still empty. Otherwise permission
        // is requested and loading continues in onRequestPermissionsResult.
        if (UtilsPermissions.hasPermissions(this, decoder.decodeString(12631),
                decoder.decodeString(12629),
                decoder.decodeString(12630))) {
            /*
             * check with permission;
             */
            getContactFromServer();
            initSpinner();
        } else {
            /*
             * check without permission;
             */
            loadWithPermissionContact();

        }
    }

    /**
     * Device label first, then the SIM label unless onlyDevice is set. A filled list uses the
     * "selected of total" format, e.g. 120 device rows with 30 ticked passes "30" and "120"; an
     * empty list uses the plain label.
     */
    private ArrayList<String> initItemSpiner(boolean onlyDevice) {
        ArrayList<String> list = new ArrayList<>();
        if (arrayList != null && arrayList.size() > 0) {
            list.add(getString(R.string.list_contact_in_device_have_sync,
                    String.valueOf(getLstContactSync(arrayList)), String.valueOf(arrayList.size())));
        } else {
            list.add(getString(com.sellania.myviettel.R.string.list_contact_in_device));
        }
        if (!onlyDevice) {
            if (listContactFromSim != null && listContactFromSim.size() > 0) {
                list.add(getString(com.sellania.myviettel.R.string.list_contact_in_sim_have_sync,
                        String.valueOf(getLstContactSync(listContactFromSim)),
                        String.valueOf(listContactFromSim.size())));
            } else {
                list.add(getString(com.sellania.myviettel.R.string.list_contact_in_sim));
            }
        }
        return list;
    }

    /**
     * Set by the spinner builders and reused by resetSpinerInfo so refreshed labels keep the same
     * entries.
     */
    private boolean onlyDevice;

    /**
     * Requests permissions only when one is missing; the result arrives asynchronously in
     * onRequestPermissionsResult.
     */
    private void loadWithPermissionContact() {
        String[] permissions = {decoder.decodeString(12634), decoder.decodeString(12632),
                decoder.decodeString(12633)};
        if (!UtilsPermissions.hasPermissions(this, permissions)) {
            UtilsPermissions.requestPermissionContact(this);
        }
    }

    public static final String andSeparator = null;
    /**
     * Used as the entire selection in getAllContacts.
     */
    public static final String hasPhoneNumberColumn = "has_phone_number";
    /**
     * Strips whitespace and dots from device numbers: "090 123.45" becomes "09012345".
     */
    public static final String whitespaceDotRegex = "[\\s\\.]";
    public static final String otherLabel = "other";
    public static final String otherTypeName = "other";
    public static final String workMobileLabel = "workmobile";
    public static final String idKey = "_id";
    public static final String mimetypeColumn = "mimetype";
    /**
     * MIME type of phone rows in the Data table, used in readContacts' selection.
     */
    public static final String phoneMimeType = "vnd.android.cursor.item/phone_v2";
    public static final String quote = "'";
    public static final String workMobileTypeName = "workmobile";

    public static final String mobileLabel = null;
    public static final String homePhoneLabel = null;

    public static final String workTypeName = "work";
    public static final String homeTypeName = "home";
    /**
     * Both names refer to "data2", the TYPE column of phone rows.
     */
    public static final String typeColumn = "data2";
    public static final String phoneTypeColumn = "data2";
    public static final String contactIdSelection = "contact_id = ";
    public static final String workLabel = null;
    public static final String defaultLabel = null;
    public static final String sortByDisplayName = "display_name ASC";
    public static final String displayNameKey = "display_name";
    public static final String idColumn = "_id";
    public static final String phoneDataColumn = null;

    /**
     * Every outcome, including failure and an error code, ends in runLoadData, so device contacts
     * load even when the server copy cannot be fetched; null data means no server contacts.
     */
    private void getContactFromServer() {
        showProgressDialog(this);
        Call<GetContactResult> getContactCall =
                com.sellania.myviettelV2.util.Utils.getViettelAPI().getContact(mToken.getToken());
        getContactCall.enqueue(new ViettelCallback<GetContactResult>(false) {
            @Override
            public void onViettelFailure(Call<GetContactResult> call) {
                dismissProgressDialog();
                runLoadData(SyncContactActivity.this, null);
            }

            @Override
            public void onViettelSuccess(Call<GetContactResult> call,
                    Response<GetContactResult> response) {
                // Stops when the application context is gone.
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                // Error code 0 means success; the data string is parsed as ContactObject JSON
                // inside loadData.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    try {
                        dismissProgressDialog();
                        runLoadData(SyncContactActivity.this, response.body().getData());
                    } catch (Exception e) {
                        MyLogger.log(e);
                        dismissProgressDialog();
                        runLoadData(SyncContactActivity.this, null);
                    }
                } else {
                    dismissProgressDialog();
                    runLoadData(SyncContactActivity.this, null);
                }
            }
        });
    }

    @SuppressLint("Range")
    private ArrayList<ContactSync2> getAllContacts() {
        Cursor cursor = null;
        Set<ContactSync> listTmp = new HashSet<>();
        Set<ContactSync2> listTmp2 = new HashSet<>();
        ArrayList<ContactSync2> list = new ArrayList<>();
        try {
            // The projection lists "_id" twice; rows are requested sorted by display name, but
            // that order is lost when they pass through the hash sets.
            cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{numberColumn, displayNameColumn, idColumn, idColumn, phoneTypeColumn},
                    hasPhoneNumberColumn,
                    null, sortByDisplayName);
            if (cursor != null) {
                // moveToFirst plus the isAfterLast test handle an empty cursor: the loop body
                // never runs.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // Home, work and work-mobile types get named labels, mobile and main keep
                    // defaultLabel, and any other type is labelled "other".
                    String label = defaultLabel;
                    // On Phone CONTENT_URI, _id is the id of the phone data row, not of the
                    // aggregate contact.
                    int contactId = cursor.getInt(cursor.getColumnIndex(idColumn));
                    final int type = cursor.getInt(cursor.getColumnIndex(phoneTypeColumn));
                    switch (type) {
                        case CommonDataKinds.Phone.TYPE_HOME:
                            label = homeTypeName;
                            break;
                        case CommonDataKinds.Phone.TYPE_MOBILE:
                        case CommonDataKinds.Phone.TYPE_MAIN:
                            break;
                        case CommonDataKinds.Phone.TYPE_WORK:
                            label = workTypeName;
                            break;
                        case CommonDataKinds.Phone.TYPE_WORK_MOBILE:
                            label = workMobileTypeName;
                            break;
                        default:
                            label = otherTypeName;
                            break;
                    }
                    // A row with a null number throws here and ends the loop; the rows already
                    // read are still returned.
                    String contactNumber = (cursor.getString(cursor.getColumnIndex(numberColumn))
                            .replaceAll(whitespaceDotRegex, ""));
                    String contactName = cursor.getString(cursor.getColumnIndex(displayNameColumn));
                    // A ContactSync goes to listSync and hashMapDevice, and a ContactSync2 copied
                    // from it via updateData goes to the UI list.
                    ContactSync contactSync =
                            new ContactSync(contactName, contactNumber, label,
                                    contactId);
                    contactSync.setTypePhone(type);
                    listTmp.add(contactSync);
                    ContactSync2 contactSyncNew
                            = new ContactSync2(contactName, contactNumber, label, "");
                    contactSyncNew.updateData(contactSync);
                    listTmp2.add(contactSyncNew);
                    hashMapDevice.put(contactSync, contactSync);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            // Ignored: the contacts read so far are returned.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The returned list follows hash-set order; listSync is appended to, not replaced.
        list.addAll(listTmp2);
        listSync.addAll(listTmp);
        return list;
    }

    @SuppressLint("Range")
    private ArrayList<ContactSync2> readContacts() {
        Set<ContactSync> listTmp = new HashSet<>();
        Set<ContactSync2> listTmp2 = new HashSet<>();
        ArrayList<ContactSync2> list = new ArrayList<>();
        try {
            Cursor cur = getContentResolver()
                    .query(ContactsContract.Contacts.CONTENT_URI, new String[]{idKey},
                            hasPhoneSelection, null, null);
            getBaseContext().getCacheDir();
            if (cur.moveToFirst()) {
                do {
                    // Aggregate contact id, concatenated into the per-contact Data query below.
                    long contactId = cur.getLong(cur.getColumnIndex(contactIdColumn));
                    Cursor dataCursor = getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                            new String[]{displayNameKey, mimetypeColumn, typeColumn,
                                    phoneDataColumn, idKey},
                            contactIdSelection + contactId + andSeparator + phoneMimeType + quote, null, null);
                    if (null != dataCursor) {
                        if (dataCursor.moveToFirst()) {
                            String displayName = dataCursor.getString(dataCursor
                                    .getColumnIndex(displayNameKey));
                            String mobileNumber = "";
                            String homeNumber = "";
                            String workNumber = "";
                            String mainNumber = "";
                            String otherNumber = "";
                            String workMobileNumber = "";

                            int mobileId = 0;
                            int homeId = 0;
                            int workId = 0;
                            int mainId = 0;
                            int otherId = 0;
                            int workMobileId = 0;
                            // The switch stores the current row's number and row id in the
                            // variable for its phone type; unknown types go to "other".
                            do {
                                int type =
                                        dataCursor.getInt(dataCursor.getColumnIndex(typeColumn));
                                switch (type) {
                                    case CommonDataKinds.Phone.TYPE_HOME:
                                        homeNumber = dataCursor
                                                .getString(dataCursor.getColumnIndex(phoneDataColumn));
                                        homeId = dataCursor.getInt(dataCursor
                                                .getColumnIndexOrThrow(idKey));
                                        break;
                                    case CommonDataKinds.Phone.TYPE_MOBILE:
                                        mobileNumber = dataCursor
                                                .getString(dataCursor.getColumnIndex(phoneDataColumn));
                                        mobileId = dataCursor
                                                .getInt(dataCursor.getColumnIndexOrThrow(idKey));

                                        break;
                                    case CommonDataKinds.Phone.TYPE_WORK:
                                        workNumber = dataCursor
                                                .getString(dataCursor.getColumnIndex(phoneDataColumn));
                                        workId = dataCursor.getInt(dataCursor
                                                .getColumnIndexOrThrow(idKey));
                                        break;
                                    case CommonDataKinds.Phone.TYPE_WORK_MOBILE:
                                        workMobileNumber = dataCursor
                                                .getString(dataCursor.getColumnIndex(phoneDataColumn));
                                        workMobileId = dataCursor.getInt(dataCursor
                                                .getColumnIndexOrThrow(idKey));
                                        break;
                                    case CommonDataKinds.Phone.TYPE_MAIN:
                                        mainNumber = dataCursor
                                                .getString(dataCursor.getColumnIndex(phoneDataColumn));
                                        mainId = dataCursor.getInt(dataCursor
                                                .getColumnIndexOrThrow(idKey));
                                        break;
                                    default:
                                        otherNumber = dataCursor
                                                .getString(dataCursor.getColumnIndex(phoneDataColumn));
                                        otherId = dataCursor.getInt(dataCursor
                                                .getColumnIndexOrThrow(idKey));
                                        break;
                                }
                                if (!StringUtils.isNullOrEmpty(mobileNumber)) {
                                    ContactSync contactSync =
                                            new ContactSync(displayName, mobileNumber,
                                                    mobileLabel, mobileId);
                                    contactSync.setTypePhone(CommonDataKinds.Phone.TYPE_MOBILE);
                                    listTmp.add(contactSync);
                                    ContactSync2 contactSyncNew =
                                            new ContactSync2(displayName, mobileNumber, mobileLabel, "");
                                    contactSyncNew.updateData(contactSync);
                                    listTmp2.add(contactSyncNew);
                                    hashMapDevice.put(contactSync, contactSync);
                                }
                                if (!StringUtils.isNullOrEmpty(homeNumber)) {
                                    ContactSync contactSync =
                                            new ContactSync(displayName, homeNumber,
                                                    homePhoneLabel, homeId);
                                    contactSync.setTypePhone(CommonDataKinds.Phone.TYPE_HOME);
                                    listTmp.add(contactSync);
                                    ContactSync2 contactSyncNew =
                                            new ContactSync2(displayName, homeNumber, homePhoneLabel, "");
                                    contactSyncNew.updateData(contactSync);
                                    listTmp2.add(contactSyncNew);
                                    hashMapDevice.put(contactSync, contactSync);
                                }
                                if (!StringUtils.isNullOrEmpty(workNumber)) {
                                    ContactSync contactSync =
                                            new ContactSync(displayName, workNumber, workLabel, workId);
                                    contactSync.setTypePhone(CommonDataKinds.Phone.TYPE_WORK);
                                    listTmp.add(contactSync);
                                    ContactSync2 contactSyncNew =
                                            new ContactSync2(displayName, workNumber, workLabel, "");
                                    contactSyncNew.updateData(contactSync);
                                    listTmp2.add(contactSyncNew);
                                    hashMapDevice.put(contactSync, contactSync);
                                }
                                if (!StringUtils.isNullOrEmpty(mainNumber)) {
                                    ContactSync contactSync =
                                            new ContactSync(displayName, mainNumber, mobileLabel,
                                                    mainId);
                                    contactSync.setTypePhone(CommonDataKinds.Phone.TYPE_MAIN);
                                    listTmp.add(contactSync);
                                    ContactSync2 contactSyncNew =
                                            new ContactSync2(displayName, mainNumber, mobileLabel, "");
                                    contactSyncNew.updateData(contactSync);
                                    listTmp2.add(contactSyncNew);
                                    hashMapDevice.put(contactSync, contactSync);
                                }
                                if (!StringUtils.isNullOrEmpty(otherNumber)) {
                                    ContactSync contactSync =
                                            new ContactSync(displayName, otherNumber, otherLabel,
                                                    otherId);
                                    contactSync.setTypePhone(CommonDataKinds.Phone.TYPE_OTHER);
                                    listTmp.add(contactSync);
                                    ContactSync2 contactSyncNew
                                            = new ContactSync2(displayName, otherNumber, otherLabel, "");
                                    contactSyncNew.updateData(contactSync);
                                    listTmp2.add(contactSyncNew);
                                    hashMapDevice.put(contactSync, contactSync);
                                }

                                if (!StringUtils.isNullOrEmpty(workMobileNumber)) {
                                    ContactSync contactSync =
                                            new ContactSync(displayName, workMobileNumber,
                                                    workMobileLabel, workMobileId);
                                    contactSync.setTypePhone(CommonDataKinds.Phone.TYPE_WORK_MOBILE);
                                    listTmp.add(contactSync);
                                    ContactSync2 contactSyncNew = new ContactSync2(displayName, workMobileNumber,
                                            workMobileLabel, "");
                                    contactSyncNew.updateData(contactSync);
                                    listTmp2.add(contactSyncNew);
                                    hashMapDevice.put(contactSync, contactSync);
                                }
                            } while (dataCursor.moveToNext());
                        }
                    }
                    // The per-contact cursor is closed after each contact.
                    if (null != dataCursor) {
                        dataCursor.close();
                    }
                } while (cur.moveToNext());
            }

            cur.close();
        } catch (Exception e) {
            // Any exception, including one from a null cursor, ends the read; the rows gathered so
            // far are still returned below.
            MyLogger.log(e);
        }
        list.addAll(listTmp2);
        listSync.addAll(listTmp);
        return list;
    }

    @SuppressLint("Range")
    private ArrayList<ContactSync2> getContactsFromSim() {
        String cardName = decoder.decodeString(12621);
        Set<ContactSync> listTmp = new HashSet<>();
        Set<ContactSync2> listTmp2 = new HashSet<>();
        ArrayList<ContactSync2> list = new ArrayList<>();
        try {
            Uri simUri = Uri.parse(decoder.decodeString(12622));
            Cursor c1 = this.getContentResolver().query(simUri, null, null, null, null);
            String cardNameSim = decoder.decodeString(12623);
            while (c1.moveToNext()) {
                String name = c1.getString(c1.getColumnIndex(decoder.decodeString(12624)));
                // The number has every match of a decoded pattern removed before use.
                String phNumber = c1.getString(c1.getColumnIndex(decoder.decodeString(12625)))
                        .replaceAll(decoder.decodeString(12626), "");
                int contactID = c1.getInt(c1.getColumnIndexOrThrow(decoder.decodeString(12627)));
                // Missing names become empty strings.
                if (name == null) {
                    name = "";
                }
                if (phNumber == null) {
                    phNumber = "";
                }
                ContactSync contactSync =
                        new ContactSync(name, phNumber, cardName, contactID);
                contactSync.setNumberSim(true);
                listTmp.add(contactSync);
                contactSync.setTypePhone(CommonDataKinds.Phone.TYPE_MOBILE);
                ContactSync2 contactSyncNew =
                        new ContactSync2(name, phNumber, cardName, cardNameSim);
                contactSyncNew.updateData(contactSync);
                contactSyncNew.setNumberSim(true);
                // -1 means no linked device contact; removeDuplicationInTwoList sets the device id
                // when the device holds the same name and number.
                contactSyncNew.setContactIdInPHone(-1);
                listTmp2.add(contactSyncNew);
                hashMapDevice.put(contactSync, contactSync);
            }
            list.addAll(listTmp2);
            listSync.addAll(listTmp);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        return list;
    }

    /**
     * Returns the number of active SIM subscriptions, or 0 on failure.
     */
    @RequiresApi
    private int getBothSim() {
        int count = 1;
        String per = decoder.decodeString(12619);
        try {
            SubscriptionManager sm =
                    (SubscriptionManager) getSystemService(decoder.decodeString(12620));
            if (ContextCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{per}, 128);
            }
            return sm.getActiveSubscriptionInfoList().size();
        } catch (Exception e) {
            MyLogger.log(e);
        }
        // Reached only after an exception: count is 1, so this returns 0 and the spinner offers
        // the device only.
        return count - 1;
    }

    /**
     * Parses the server JSON into listSyncServer, then starts the local load and the campaign
     * request side by side.
     */
    private void loadData(String data) {
        if (!StringUtils.isNullOrEmpty(data)) {
            ContactObject contactObject = GsonUtils.getFromJson(data, ContactObject.class);
            if (null != contactObject && contactObject.getContacts() != null) {
                for (int i = 0; i < contactObject.getContacts().size(); i++) {
                    // Entries with both name and number empty are removed in place; i-- rechecks
                    // the index the next entry moved into. Example: [("",""),("An","0901")]
                    // removes index 0, then index 0 is checked again and "An" is kept.
                    if (contactObject.getContacts().get(i).getName().isEmpty()
                            && contactObject.getContacts().get(i).getNumber().isEmpty()) {
                        contactObject.getContacts().remove(i);
                        i--;
                    }
                }
                // Appended to the list initData just recreated.
                if (contactObject.getContacts().size() > 0) {
                    listSyncServer.addAll(contactObject.getContacts());
                }
                // The last sync time comes from mToken, loaded in onCreate, not from the response.
                lastUpdate = mToken.getLastSynContact();
                userModel.setLastSynContact(lastUpdate);
                userModel.setContactNo(listSyncServer.size() + "");
            }
        }
        // The thread-pool executor lets this task run alongside other AsyncTasks instead of
        // queueing behind them on the default serial executor.
        new LoadContacts().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        // A failed campaign request is ignored, leaving listProvinceModel unchanged.
        com.sellania.myviettelV2.util.Utils.getViettelAPI().changeProvinceCodeCampaign("")
                .enqueue(new ViettelCallback<ChangeProvinceCodeCampaignResult>() {
                    @Override
                    public void onViettelSuccess(Call<ChangeProvinceCodeCampaignResult> call,
                            Response<ChangeProvinceCodeCampaignResult> response) {
                        if (Utils.isNullContext(getApplicationContext())) {
                            return;
                        }
                        int index = -1;
                        boolean isCanCheck = false;
                        int maxTimeInsertForOneItem = 0;
                        int maxSizeListProvince = 0;
                        if (response.body() != null && response.body().getErrorCode() == 0
                                && response.body().getData() != null
                                && response.body().getData().size() > 0) {

                            Calendar cal = Calendar.getInstance();
                            for (ChangeProvinceCodeCampaignResult.ListProvinceModel changeProvinceCodeCampaignModel : response
                                    .body().getData()) {
                                index++;
                                // Comparing formatted dd/MM/yyyy strings keeps a campaign active
                                // for the rest of its end date even after the end time has passed.
                                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                String currentData = dateFormat.format(cal.getTime());
                                String dateEnd = dateFormat.format(changeProvinceCodeCampaignModel
                                        .getcEndNotificationDate().getTime());
                                // Active means started strictly before now and either ending after
                                // now or ending today.
                                if (changeProvinceCodeCampaignModel.getcStartDate().before(cal)
                                        && (changeProvinceCodeCampaignModel.getcEndNotificationDate()
                                        .after(cal) || dateEnd.equals(currentData))) {
                                    // The <= makes ties go to the later campaign: active campaigns
                                    // with 3 and then 3 provinces select the second.
                                    if (maxTimeInsertForOneItem <= changeProvinceCodeCampaignModel
                                            .getListProvince().size()) {
                                        listProvinceModel = changeProvinceCodeCampaignModel;
                                        maxTimeInsertForOneItem = changeProvinceCodeCampaignModel
                                                .getListProvince().size();
                                    }
                                    isCanCheck = true;
                                }
                                if (maxSizeListProvince < changeProvinceCodeCampaignModel
                                        .getListProvince().size()) {
                                    maxSizeListProvince = changeProvinceCodeCampaignModel
                                            .getListProvince().size();
                                }
                            }
                            // Renumbering runs only when at least one campaign is active.
                            if (isCanCheck && index >= 0) {
                                // Same handshake as in LoadContacts.onPostExecute: the second of
                                // the two to finish builds the lists.
                                if (checkLoadData) {
                                    dataFromPhone.clear();
                                    dataFromSim.clear();
                                    // The SIM list can be replaced through setListContactFromSim,
                                    // so null is turned into an empty list here.
                                    if (listContactFromSim == null) {
                                        listContactFromSim = new ArrayList<>();
                                    }
                                    for (ContactSync2 contactSync : listContactFromSim) {
                                        String newNumber = com.sellania.myviettelV2.util.Utils
                                                .convertToNewNumber(contactSync.getNumber(), listProvinceModel);
                                        if (!newNumber.equals(contactSync.getNumber())
                                                && contactSync.getNumber().length() >= 9) {
                                            contactSync.setNewNumber(newNumber);
                                            dataFromSim.add(contactSync);
                                        }
                                    }
                                    // Same rule as LoadContacts: conversion must change the number
                                    // and the stored number must have at least 9 characters.
                                    for (int i = 0; i < arrayList.size(); i++) {
                                        ContactSync2 contactSync = arrayList.get(i);
                                        String newNumber = com.sellania.myviettelV2.util.Utils
                                                .convertToNewNumber(contactSync.getNumber(), listProvinceModel);
                                        if (!newNumber.equals(contactSync.getNumber())
                                                && contactSync.getNumber().length() >= 9) {
                                            contactSync.setNewNumber(newNumber);
                                            dataFromPhone.add(contactSync);
                                        }
                                    }
                                    // Phone tab first, SIM tab second, unchanged if neither list
                                    // qualifies.
                                    if (dataFromPhone.size() > 0) {
                                        isSelectSim = false;
                                        spinnerChoseGetContactFrom.setSelection(0);
                                    } else if (dataFromSim.size() > 0) {
                                        isSelectSim = true;
                                        spinnerChoseGetContactFrom.setSelection(1);
                                    }
                                    setAdapterForRecyclerView(isSelectSim);
                                } else {
                                    checkLoadData = true;
                                }
                            }
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<ChangeProvinceCodeCampaignResult> call) {
                    }
                });
    }

    /**
     * Compares the selected count with the total for the current tab and sets that tab's
     * select-all flag and icon; an empty tab gives 0 == 0 and shows as all selected. The counts
     * come from the selection lists, so updateListSelect must run first for a current result.
     */
    private void updateCheckAll() {
        if (isSelectSim) {
            if (listSelectedFromSim.size() != listContactFromSim.size()) {
                imvSelectAll.setImageResource(com.sellania.myviettel.R.drawable.ic_oval_uncheck_contact_v5);
                isSelectAllSim = false;
            } else {
                imvSelectAll.setImageResource(com.sellania.myviettel.R.drawable.ic_oval_check_contact_v5);
                isSelectAllSim = true;
            }
        } else {
            if (listSelectedFromPhone.size() != arrayList.size()) {
                imvSelectAll.setImageResource(com.sellania.myviettel.R.drawable.ic_oval_uncheck_contact_v5);
                isSelectAllPhone = false;
            } else {
                imvSelectAll.setImageResource(com.sellania.myviettel.R.drawable.ic_oval_check_contact_v5);
                isSelectAllPhone = true;
            }
        }
    }

    /**
     * Rebuilds the phone and SIM selections from each row's isSelected flag; listSelected is only
     * cleared here and is refilled by the upload click.
     */
    private void updateListSelect() {
        listSelected.clear();
        listSelectedFromPhone.clear();
        listSelectedFromSim.clear();
        if (arrayList != null) {
            for (ContactSync2 contactSync : arrayList) {
                if (contactSync.isSelected()) {
                    listSelectedFromPhone.add(contactSync);
                }
            }
        }
        if (listContactFromSim != null) {
            for (ContactSync2 contactSync : listContactFromSim) {
                if (contactSync.isSelected()) {
                    listSelectedFromSim.add(contactSync);
                }
            }
        }
    }

    /**
     * Counts ticked rows; used as the first number in the spinner labels.
     */
    private int getLstContactSync(List<ContactSync2> listReturn) {
        int count = 0;
        for (ContactSync2 contactSync : listReturn) {
            if (contactSync.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * isSelected decides whether conflicting server contacts are restored too.
     */
    private void recoverContact() {
        new RecoverTask(isSelected).execute();
    }

    // Drops device contacts that also exist on the SIM (same number and name).
    private List<ContactSync2> removeDuplicationInTwoList(List<ContactSync2> listDevice, List<ContactSync2> listSim) {
        // Keys are number, a decoded separator, then name; a later device row with the same key
        // overwrites an earlier one, so device duplicates collapse to one row.
        HashMap<String, ContactSync2> hashMap = new HashMap<>();
        String separator = decoder.decodeString(12635);
        for (ContactSync2 contactSync : listDevice) {
            hashMap.put(contactSync.getNumber() + separator + contactSync.getName(), contactSync);
        }
        for (ContactSync2 contactSync : listSim) {
            String key = contactSync.getNumber() + separator + contactSync.getName();
            // On a match the SIM row takes the device contact id and the device row is dropped.
            // Example: device "An" 0901 and "Binh" 0902 with SIM "An" 0901 leaves only "Binh" on
            // the device list.
            if (hashMap.containsKey(key) && hashMap.get(key).getName().equals(contactSync.getName())) {
                contactSync.setContactIdInPHone(hashMap.get(key).getContactID());
                hashMap.remove(key);
            }
        }
        // listDevice is changed in place and returned; its new order follows the HashMap, which is
        // why LoadContacts sorts afterwards.
        listDevice.clear();
        listDevice.addAll(hashMap.values());
        return listDevice;
    }

    /**
     * Merges contacts whose numbers were changed into the server list, counts replacements and
     * additions, and shows a dialog that uploads either the changed contacts alone or the merged
     * list.
     */
    public class AddListChangeSuccToListSyncTask
            extends AsyncTask<List<ContactSync>, Void, List<ContactSync>> {
        String description;
        int numberListSync;
        int numberReplace;
        int numberAddNew;
        int numberChangeSucc;
        List<ContactSync> listChangeNumberSucc;

        public AddListChangeSuccToListSyncTask(String description) {
            this.description = description;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(mActivity);
            listChangeNumberSucc = new ArrayList<>();
            // Server list size before merging, shown in the dialog.
            numberListSync = listSyncServer.size();
            numberReplace = 0;
            numberAddNew = 0;
            numberChangeSucc = 0;
        }

        @Override
        public List<ContactSync> doInBackground(List<ContactSync>... params) {
            List<ContactSync> contactSyncList = new ArrayList<>();
            listChangeNumberSucc = params[0];
            numberChangeSucc = listChangeNumberSucc.size();
            contactSyncList.addAll(listSyncServer);
            HashMap<String, ContactSync> hashMap = new HashMap<>();
            // Server contacts keyed by number, the last one winning on duplicates. After
            // LoadContacts these numbers are digits only, so old numbers must use the same form to
            // match.
            for (ContactSync contactSync : listSyncServer) {
                hashMap.put(contactSync.getNumber(), contactSync);
            }
            for (ContactSync contactSync : listChangeNumberSucc) {
                // Example: server holds 0901 and 0902, the changed list holds 0901 renumbered and
                // a contact with old number 0999; this gives one replacement, one addition and
                // three contacts in the result.
                if (hashMap.containsKey(contactSync.getOldNumber())) {
                    ContactSync contactSync1 = hashMap.get(contactSync.getOldNumber());
                    // The server object itself is updated, so the change also shows in
                    // listSyncServer and in contactSyncList, which holds the same objects.
                    contactSync1.setNumber(contactSync.getNumber());
                    numberReplace++;
                } else {
                    numberAddNew++;
                    contactSyncList.add(contactSync);
                }
            }
            return contactSyncList;
        }

        @Override
        public void onPostExecute(List<ContactSync> s) {
            super.onPostExecute(s);
            dismissProgressDialog();
            NDialogThongBaoDoiDauSoThanhCong dialogThongBaoDoiDauSoThanhCong =
                    new NDialogThongBaoDoiDauSoThanhCong();
            dialogThongBaoDoiDauSoThanhCong.setData(numberListSync, numberReplace, numberAddNew,
                    numberChangeSucc,
                    description);
            dialogThongBaoDoiDauSoThanhCong.setOnClickButton(
                    new NDialogThongBaoDoiDauSoThanhCong.OnClickButton() {
                        @Override
                        public void onClickBtnNo() {

                        }

                        @Override
                        public void onClickBtnYes(boolean isDoi) {
                            // isDoi true uploads only the changed contacts; false uploads the
                            // merged server list.
                            if (isDoi) {
                                contactObject
                                        .setContacts(listChangeNumberSucc);
                                notCallFromNLienHeChuyenDoi = false;
                                syncContact();
                            } else {
                                contactObject.setContacts(s);
                                notCallFromNLienHeChuyenDoi = false;
                                syncContact();
                            }
                        }
                    });
            // Shown full-theme without a title through the activity's fragment manager.
            dialogThongBaoDoiDauSoThanhCong.setStyle(DialogFragment.STYLE_NO_TITLE,
                    com.obritec.sdk.R.style.AppTheme);
            dialogThongBaoDoiDauSoThanhCong.show(mActivity.getSupportFragmentManager(), "MyViettelDialog");
        }
    }

    /**
     * Inserts listNew, and with the conflict flag also listConflict, into the device contacts,
     * then shows them in the phone list and reloads the screen.
     */
    public class RecoverTask extends AsyncTask<Void, Void, Void> {
        private boolean isConflict;

        public RecoverTask(boolean isSelected) {
            // The constructor argument is the isSelected flag from onDialogConflict.
            this.isConflict = isSelected;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(mActivity);
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                // Groups contacts by name so that one insert call carries all numbers of a name.
                HashMap<String, Set<ContactSync>> hashMapNew = new HashMap<>();
                List<ContactSync> listData = new ArrayList<>();
                if (listNew != null && !listNew.isEmpty()) {
                    listData.addAll(listNew);
                }
                if (isConflict && listConflict != null && !listConflict.isEmpty()) {
                    listData.addAll(listConflict);
                }

                for (ContactSync contactSync : listData) {
                    Set<ContactSync> set = hashMapNew.get(contactSync.getName());
                    if (set == null) {
                        set = new HashSet<>();
                    }
                    set.add(contactSync);
                    hashMapNew.put(contactSync.getName(), set);
                }
                for (String name : hashMapNew.keySet()) {
                    String number = "";
                    List<ContactSync> dataMap =
                            new ArrayList<>(hashMapNew.get(name));
                    // Every contact in a group has the group's name, so this ends with the number
                    // of the last contact in set order.
                    for (ContactSync contactSync : dataMap) {
                        if (contactSync.getName().equals(name)) {
                            number = contactSync.getNumber();
                        }
                    }
                    String nameResult;
                    // A non-empty number uses insertContactFullContact, an empty one
                    // insertContact; both get every contact in the group and the conflict flag.
                    if (!StringUtils.isNullOrEmpty(number)) {
                        nameResult = com.sellania.myviettelV2.util.Utils
                                .insertContactFullContact(getBaseContext(), name.trim(), number,
                                        new ArrayList<>(hashMapNew.get(name)), isConflict);
                    } else {
                        nameResult = com.sellania.myviettelV2.util.Utils
                                .insertContact(getBaseContext(), name.trim(),
                                        new ArrayList<>(hashMapNew.get(name)), isConflict);
                    }
                    // A non-null returned name replaces the original name on the matching entries
                    // of both sets.
                    if (nameResult != null) {
                        for (ContactSync contactSync : listNew) {
                            if (name.equals(contactSync.getName())) {
                                contactSync.setName(nameResult);
                            }
                        }
                        for (ContactSync contactSync : listConflict) {
                            if (name.equals(contactSync.getName())) {
                                contactSync.setName(nameResult);
                            }
                        }
                    }
                }
                // Restored contacts are appended to the phone list; conflicting ones only when the
                // flag is set.
                for (ContactSync contactSync : listNew) {
                    arrayList.add(new ContactSync2(contactSync.getName(), contactSync.getNumber(),
                            contactSync.getType(), "", false, true));
                }
                if (isConflict) {
                    for (ContactSync contactSync : listConflict) {
                        arrayList.add(new ContactSync2(contactSync.getName(), contactSync.getNumber(),
                                contactSync.getType(), "", true, true));
                    }
                }
                // The restored rows are sorted by name only.
                Collections.sort(arrayList, new Comparator<ContactSync2>() {
                    @Override
                    public int compare(ContactSync2 o1, ContactSync2 o2) {
                        return ESimWithoutLoginCallbacks.compareWithContactName(o2,
                                com.sellania.myviettelV2.util.Utils.convertStringUTF8(o1.getName()));
                    }
                });
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dismissProgressDialog();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Re-ticks every server-backed row before refreshing the list.
                    if (adapter != null) {
                        for (ContactSync2 item : arrayList) {
                            if (item.isServer()) {
                                item.setSelected(true);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            });
            // listNew is emptied; with the conflict flag, conflicts are moved into listExist
            // before listConflict is cleared.
            listNew.clear();
            if (isConflict) {
                listExist.addAll(listConflict);
                listConflict.clear();
            }
            listExist.clear();
            listExist.addAll(listNew);
            resetSpinerInfo();
            android.widget.Toast.makeText(mContext,
                    getString(R.string.msg_recorver_success), android.widget.Toast.LENGTH_SHORT)
                    .show();
            // initData reloads from the server and the device, replacing the lists built above.
            initData();
        }
    }

    /**
     * Public entry point: refreshes the current list, then runs the merge task with the changed
     * contacts.
     */
    public void refreshData(List<ContactSync> listChangeNumberSucc, String description) {
        adapter.notifyDataSetChanged();
        showDialogThongBaoDoiDauSoThanhCong(listChangeNumberSucc, description);
    }

    public void showDialogThongBaoDoiDauSoThanhCong(List<ContactSync> listChangeNumberSucc,
            String description) {
        new AddListChangeSuccToListSyncTask(description)
                .execute(listChangeNumberSucc);
    }

    /**
     * Applies one batch update to the Data table: rows matching the decoded selection with
     * arguments name and delNumber get a decoded column set to oldNumber. Provider errors surface
     * as RemoteException or OperationApplicationException to the caller.
     */
    public void updateContact(String name, String oldNumber, String delNumber)
            throws RemoteException, OperationApplicationException {
        ArrayList<ContentProviderOperation> ops =
                new ArrayList<>();
        String where = decoder.decodeString(12643);
        String[] condition = {name, delNumber};
        ops.add(ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                .withSelection(where, condition)
                .withValue(decoder.decodeString(12644), oldNumber)
                .build());
        ContentResolver cr = getContentResolver();
        cr.applyBatch(decoder.decodeString(12645), ops);
    }

    /**
     * Writes false to a decoded preference key.
     */
    public void updateIgnore() {
        sharedPref.putBoolean(decoder.decodeString(12646), false);
    }

    /**
     * 2 lists new contacts, 3 conflicting ones, and any other value existing ones. Each set is
     * copied into a new list, so the dialog keeps a snapshot.
     */
    @Override
    public void onContactShowDialog(int typDialog) {
        switch (typDialog) {
            case 2:
                contactDialogFragment =
                        ListContactDialogFragment.newInstance(getString(com.sellania.myviettel.R.string.new_contact_v5),
                                new ArrayList<>(listNew));
                break;
            case 3:
                contactDialogFragment = ListContactDialogFragment
                        .newInstance(getString(R.string.contact_existed_with_different_name_v5),
                                new ArrayList<>(listConflict));
                break;
            default:
                contactDialogFragment =
                        ListContactDialogFragment.newInstance(getString(com.sellania.myviettel.R.string.contact_existed_v5),
                                new ArrayList<>(listExist));
                break;
        }
        contactDialogFragment.show(getSupportFragmentManager(), contactDialogFragment.getTag());
    }

    /**
     * Looks up every view from the given root; must run before any method touching these fields,
     * which is why onCreate calls it right after setContentView.
     */
    public void bindViewsByRBKPlugin(View view) {
        layoutHeader = view.findViewById(com.sellania.myviettel.R.id.layout_header);
        layoutSearch = view.findViewById(com.sellania.myviettel.R.id.layout_search);
        edtSearch = (EditText) view.findViewById(com.sellania.myviettel.R.id.edt_search);
        tvCancel = view.findViewById(com.sellania.myviettel.R.id.tv_cancel);
        layout_nodata = view.findViewById(com.sellania.myviettel.R.id.layout_nodata);
        tvTitle = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvTitle);
        tvTotalSelected = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvTotalSelected);
        tvRecentDate = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvRecentDate);
        btBack = (ImageView) view.findViewById(com.sellania.myviettel.R.id.btBack);
        btSearch = (ImageView) view.findViewById(com.sellania.myviettel.R.id.btSearch);
        imvSelectAll = (ImageView) view.findViewById(com.sellania.myviettel.R.id.imvSelectAll);
        layoutSync = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.layoutSync);
        layoutSelectAll = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.layoutSelectAll);
        mProgressBar = view.findViewById(com.sellania.myviettel.R.id.loading);
        recyclerView = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.recyclerView);
        btnNotifications = (ImageView) view.findViewById(R.id.btn_notifications);
        layoutDate = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.layoutDate);
        spinnerChoseGetContactFrom = (Spinner) view.findViewById(R.id.spinner_chose);
        tvContactNumber = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_contact_number);
        tvLastDateUpdate = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_last_date_update);
        tvLastTimeUpdate = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_last_time_update);
        ll_last_update_info = (LinearLayout) view.findViewById(R.id.ll_last_update_info);
        llUpdate = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_update);
        llUpload = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.ll_upload);
        flUpdate = (FrameLayout) view.findViewById(com.sellania.myviettel.R.id.fl_update);
        tvSyncDescription = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvSyncDescription);
    }

    /**
     * Uses the activity's decor view as the root.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Uses the dialog window's decor view as the root.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Only request code 123 is acted on, and only grantResults[0] is checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // An empty device map means nothing has loaded yet, so loading starts;
                    // otherwise the request came from a restore and the restore runs.
                    if (hashMapDevice.size() == 0) {
                        getContactFromServer();
                    } else {
                        recoverContact();
                    }
                    initSpinner();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void initTheme() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    /**
     * Order matters: the layout must exist before views are bound, mToken must load before
     * initData uses its token, and listeners are attached last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.myviettel.R.layout.activity_contact);
        mActivity = this;
        sharedPref = new SharedPref(this);
        mToken = UserModel.loadData(mActivity);
        bindViewsByRBKPlugin(this);
        notCallFromNLienHeChuyenDoi = true;
        recyclerView.setHasFixedSize(true);
        layoutManagerList = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManagerList);
        initData();
        implementListener();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the screen slides out to the right.
        super.onBackPressed();
        overridePendingTransition(com.sellania.myviettel.R.anim.slide_in_from_left,
                com.sellania.myviettel.R.anim.slide_out_to_right);
    }

    @Override
    public void onClick(View v) {
        TrackingData data;
        // Dispatches on the clicked view's id for all views registered in implementListener.
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btBack:
                finish();
                overridePendingTransition(com.sellania.myviettel.R.anim.slide_in_from_left,
                        com.sellania.myviettel.R.anim.slide_out_to_right);
                break;
            case com.sellania.myviettel.R.id.layoutSelectAll:
                // Select-all toggles only the current tab. Deselecting hides the upload button
                // only when neither tab keeps a selection, while selecting always shows it.
                if (isSelectSim) {
                    if (isSelectAllSim) {
                        if (adapter != null) {
                            listSelectedFromSim.clear();
                        }
                        isSelectAllSim = false;
                        imvSelectAll.setImageResource(com.sellania.myviettel.R.drawable.ic_oval_uncheck_contact_v5);
                        if (listSelectedFromSim.size() == 0 && listSelectedFromPhone.size() == 0) {
                            llUpload.setVisibility(View.GONE);
                        }
                    } else {
                        if (adapter != null) {
                            // getFilteredData holds only the rows passing the current search, so
                            // select-all with a search active covers only those rows.
                            listSelectedFromSim.addAll(adapter.getFilteredData());
                        }
                        isSelectAllSim = true;
                        imvSelectAll.setImageResource(com.sellania.myviettel.R.drawable.ic_oval_check_contact_v5);
                        llUpload.setVisibility(View.VISIBLE);
                    }
                    if (adapter != null) {
                        // The adapter applies the flag to its rows, which is what updateListSelect
                        // reads at upload time.
                        adapter.setSelectAll(isSelectAllSim);
                    }
                    // Refreshes the spinner counts after a select-all change.
                    resetSpinerInfo();
                } else {
                    if (isSelectAllPhone) {
                        if (adapter != null) {
                            listSelectedFromPhone.clear();
                        }
                        isSelectAllPhone = false;
                        imvSelectAll.setImageResource(com.sellania.myviettel.R.drawable.ic_oval_uncheck_contact_v5);
                        if (listSelectedFromSim.size() == 0 && listSelectedFromPhone.size() == 0) {
                            llUpload.setVisibility(View.GONE);
                        }
                    } else {
                        if (adapter != null) {
                            listSelectedFromPhone.clear();
                            listSelectedFromPhone.addAll(adapter.getFilteredData());
                        }
                        isSelectAllPhone = true;
                        imvSelectAll.setImageResource(com.sellania.myviettel.R.drawable.ic_oval_check_contact_v5);
                        llUpload.setVisibility(View.VISIBLE);
                    }
                    if (adapter != null) {
                        adapter.setSelectAll(isSelectAllPhone);
                    }
                    resetSpinerInfo();
                }
                break;

            case com.sellania.myviettel.R.id.ll_upload:
                // A tracking event with decoded fields is sent before the upload.
                data = new TrackingData();
                data.eventType = decoder.decodeString(12636);
                data.objectName = decoder.decodeString(12637);
                data.objectType = decoder.decodeString(12638);
                data.eventData = new EventData();
                ApplicationController.getInstance().sendTrackingEvent(data);
                // Selections are rebuilt from row flags so the upload reflects what is ticked now.
                updateListSelect();
                if ((listSelectedFromSim.size() == 0 && listSelectedFromPhone.size() == 0)) {
                    Toast.showToast(this, getString(com.sellania.myviettel.R.string.msg_error_sync));
                } else {
                    listSelected.clear();
                    // SIM rows go first, then phone rows.
                    listSelected.addAll(listSelectedFromSim);
                    listSelected.addAll(listSelectedFromPhone);
                    contactObject.setContacts(listSelected);
                    syncContact();
                }
                break;
            case com.sellania.myviettel.R.id.btSearch:
                gotoSearch();
                break;
            case com.sellania.myviettel.R.id.tv_cancel:
                gotoHeader();
                break;

            case com.sellania.myviettel.R.id.bottom_sheet_close:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;

            // Before opening the restore dialog, each new contact is checked against the device
            // and moved to listExist if it is now present.
            case com.sellania.myviettel.R.id.layoutDate:
                Set<ContactSync> setNumberClone = new HashSet<>();
                setNumberClone.addAll(listNew);
                int exits = 0;
                for (ContactSync s : setNumberClone) {
                    if (!com.sellania.myviettelV2.util.Utils.contactExistsFullContact(this, s.getName(), s.getNumber())) {
                        exits += 1;
                    } else {
                        listNew.remove(s);
                        listExist.add(s);
                    }
                }
                // Example: listNew 5 with 2 now present and listExist 3 gives new 3 and exist 5,
                // so exits is 8 and the total is 8 plus 1 conflict, 9; the dialog gets "9", 5, 3
                // and 1.
                exits = exits + listExist.size();
                int conflict = exits + listConflict.size();
                RestoreContactDialog dialog = new RestoreContactDialog(mActivity, lastUpdate,
                        androidx.compose.ui.input.key.StringListHelpers.concat(conflict, ""),
                        listExist.size(), exits - listExist.size(), listConflict.size());
                dialog.setContactdialogListener(this);
                dialog.setOnDialogConflictListener(this);
                dialog.getWindow().setWindowAnimations(R.style.DialogTheme);
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Leaves search mode: clears the query so the watcher shows the full list, swaps the bars,
     * hides the keyboard and recomputes the select-all icon.
     */
    private void gotoHeader() {
        Animation animation = AnimationUtils.loadAnimation(mActivity, com.sellania.myviettel.R.anim.push_left_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutSearch.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        edtSearch.setText("");
        layoutSearch.startAnimation(animation);
        layoutHeader.startAnimation(AnimationUtils.loadAnimation(mActivity, com.sellania.myviettel.R.anim.push_right_in));
        layoutHeader.setVisibility(View.VISIBLE);
        com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(mActivity, edtSearch);
        // The unchecked icon is set first and updateCheckAll then sets the real state.
        imvSelectAll.setImageResource(com.sellania.myviettel.R.drawable.ic_oval_uncheck_contact_v5);
        updateCheckAll();
    }

    /**
     * Enters search mode; focus and keyboard move to the search box only after the header
     * animation ends and the header is hidden.
     */
    public void gotoSearch() {

        Animation animation = AnimationUtils.loadAnimation(mActivity, com.sellania.myviettel.R.anim.push_right_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutHeader.setVisibility(View.GONE);
                edtSearch.requestFocus();
                com.sellania.myviettelV2.util.Utils.showKeyboard(mActivity, edtSearch);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done or Next hides the keyboard; returning false leaves the default IME handling
                // in place.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(SyncContactActivity.this, edtSearch);
                }
                return false;
            }
        });
        layoutSearch.startAnimation(AnimationUtils.loadAnimation(mActivity, com.sellania.myviettel.R.anim.push_left_in));
        layoutHeader.startAnimation(animation);
        layoutSearch.setVisibility(View.VISIBLE);
    }


    // recyclerview contact item click interface
    @Override
    public void onItemClick(Object item, int position, boolean isSuggetion) {
        // Called after a row is toggled; both selection lists are rebuilt first so the select-all
        // icon and counts stay current.
        if (item != null && item instanceof ContactSync2) {
            updateListSelect();
            updateCheckAll();
            // A change means some row's ticked state differs from whether it is on the server, in
            // either tab.
            boolean hasChange = false;
            for (ContactSync2 contactSync : arrayList) {
                if (contactSync.isSelected() && !contactSync.isServer()
                        || (contactSync.isServer() && !contactSync.isSelected())) {
                    hasChange = true;
                    break;
                }
            }
            for (ContactSync2 contactSync : listContactFromSim) {
                if (contactSync.isSelected() && !contactSync.isServer()
                        || (contactSync.isServer() && !contactSync.isSelected())) {
                    hasChange = true;
                    break;
                }
            }

            boolean hasSelect = false;
            for (ContactSync2 contactSync : arrayList) {
                if (contactSync.isSelected()) {
                    hasSelect = true;
                    break;
                }
            }
            if (!hasSelect) {
                for (ContactSync2 contactSync : listContactFromSim) {
                    if (contactSync.isSelected()) {
                        hasSelect = true;
                        break;
                    }
                }
            }
            resetSpinerInfo();
            // The upload button shows only when something changed and at least one row is ticked;
            // unticking a server row when nothing else is ticked hides it.
            if (hasChange) {
                if (hasSelect) {
                    llUpload.setVisibility(View.VISIBLE);
                } else {
                    llUpload.setVisibility(View.GONE);
                }
            } else {
                llUpload.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Filters the current tab as the text changes, skipping empty lists, and swaps in the no-data
     * view when nothing matches.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String textSearch = edtSearch.getText().toString();
        if (adapter != null) {
            if (isSelectSim) {
                if (listContactFromSim.size() > 0) {
                    adapter.getFilter().filter(s);
                }
            } else {
                if (arrayList.size() > 0) {
                    adapter.getFilter().filter(s);
                }
            }
        }
        // Filter.filter works asynchronously, so this size can still reflect the previous query;
        // the timer in afterTextChanged filters again and reads it again.
        int size = adapter != null ? adapter.getFilteredData().size() : 0;

        if (size <= 0) {
            layout_nodata.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            layout_nodata.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Debounces the search: one 50 ms timer is created once and then cancelled and restarted on
     * every edit, so the last run uses the final text.
     */
    @Override
    public void afterTextChanged(Editable s) {

        if (synCountDownTimer == null) {
            synCountDownTimer = new CountDownTimer(50L, 50L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (edtSearch == null) {
                        return;
                    }
                    // Uses the trimmed text, so " an " filters as "an", unlike the raw text in
                    // onTextChanged.
                    String textSearch = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedText(edtSearch);
                    if (adapter != null) {
                        if (isSelectSim) {
                            if (listContactFromSim.size() > 0) {
                                adapter.getFilter().filter(textSearch);
                            }
                        } else {
                            if (arrayList.size() > 0) {
                                adapter.getFilter().filter(textSearch);
                            }
                        }
                    }
                    int size = adapter != null ? adapter.getFilteredData().size() : 0;

                    if (size <= 0) {
                        layout_nodata.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        layout_nodata.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFinish() {
                    String textSearch = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedText(edtSearch);
                    if (adapter != null) {
                        if (isSelectSim) {
                            if (listContactFromSim.size() > 0) {
                                adapter.getFilter().filter(textSearch);
                            }
                        } else {
                            if (arrayList.size() > 0) {
                                adapter.getFilter().filter(textSearch);
                            }
                        }
                    }
                    int size = adapter != null ? adapter.getFilteredData().size() : 0;

                    if (size <= 0) {
                        layout_nodata.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        layout_nodata.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            };
            synCountDownTimer.start();
        } else {
            synCountDownTimer.cancel();
            synCountDownTimer.start();
        }
    }

    /**
     * Builds a new adapter over the SIM list when the flag is true, over the phone list otherwise,
     * and reattaches the row listener.
     */
    private void setAdapterForRecyclerView(boolean stt) {
        if (stt) {
            adapter = new ContactRecycleViewAdapter(mActivity, listContactFromSim);
            adapter.setOnItemRecycleviewClickLisntener(this);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = new ContactRecycleViewAdapter(mActivity, arrayList);
            adapter.setOnItemRecycleviewClickLisntener(this);
            recyclerView.setAdapter(adapter);
        }
    }

    // show trang thai scyn lan cuoi cung view
    private void visibleTopView(boolean isVisible) {
        // Shows either the last-sync block or the sync description, never both.
        if (isVisible) {
            layoutDate.setVisibility(View.VISIBLE);
            tvSyncDescription.setVisibility(View.GONE);
        } else {
            layoutDate.setVisibility(View.GONE);
            tvSyncDescription.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Retry handler for every failure dialog; without a network it only closes the dialog and
     * shows a message.
     */
    NSyncDialogFalse.OnClickSync onClickSync = new NSyncDialogFalse.OnClickSync() {
        @Override
        public void syncAgain() {
            if (NetworkUtils.isConnect(SyncContactActivity.this)) {
                dialogFalse.dismiss();
                // A retry resends the list that the failed upload carried, which contactObject
                // still holds.
                syncContact();
            } else {
                Toast.showToast(SyncContactActivity.this, R.string.msg_network_not_available);
                dialogFalse.dismiss();
            }
        }
    };

    private String descriptionSettingV3;

    /**
     * Last sync time from mToken; shown in the header and passed to the restore dialog.
     */
    private String lastUpdate;

    /**
     * Uploads contactObject's list as JSON with its size. Callers must set the contact list first;
     * the upload click, the number-change dialog and the retry handler do so.
     */
    private void syncContact() {
        // The size is captured before the call and shown in the success dialog.
        String sizeLstContact = String.valueOf(contactObject.getContacts().size());
        showProgressDialog(this);

        Call<SimpleResult> simpleResultCall =
                com.sellania.myviettelV2.util.Utils.getViettelAPI().synContact(mToken.getToken(),
                        GsonUtils.getToJson(contactObject, ContactObject.class),
                        contactObject.getContacts().size());
        simpleResultCall.enqueue(new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getApplicationContext())) {
                    return;
                }
                dismissProgressDialog();
                // Error code 0 is success: the current time becomes the last sync, the user model
                // is cleared and saved again, and the uploaded JSON is cached under
                // "contact_server".
                if (response.body().getErrorCode() == 0) {
                    String dateStr =
                            DateTimeUtils.convertDateToString(
                                    DateTimeUtils.getCurrentDate("dd/MM/yyyy HH:mm:ss"),
                                    "dd/MM/yyyy HH:mm:ss");
                    // The count shown is listSelected's size.
                    setInfoSync(dateStr, listSelected.size() + "");
                    getUserModel(SyncContactActivity.this).setLastSynContact(dateStr);
                    getUserModel(SyncContactActivity.this).setContactNo(listSelected.size() + "");
                    UserModel.clear(mActivity);
                    getUserModel(SyncContactActivity.this).saveData(mActivity);
                    layoutDate.setEnabled(true);
                    visibleTopView(true);
                    mPref.putString("contact_server",
                            GsonUtils.getToJson(contactObject, ContactObject.class));

                    // Selections and select-all flags reset, the upload button hides, and initData
                    // reloads so the comparison reflects the new backup.
                    listSelected.clear();
                    listSelectedFromPhone.clear();
                    listSelectedFromSim.clear();
                    llUpload.setVisibility(View.GONE);
                    isSelectAll = false;
                    isSelectAllPhone = false;
                    isSelectAllSim = false;
                    NSyncDialogSuccess dialog = new NSyncDialogSuccess(SyncContactActivity.this, sizeLstContact, 1);
                    dialog.show();
                    initData();
                } else {
                    // Any other code shows the failure dialog, whose retry resends the same
                    // contactObject.
                    dialogFalse =
                            new NSyncDialogFalse(SyncContactActivity.this, onClickSync, 1);
                    dialogFalse.show();
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                dismissProgressDialog();
                dialogFalse = new NSyncDialogFalse(SyncContactActivity.this, onClickSync, 1);
                dialogFalse.show();
            }
        });
    }

    /**
     * A time over 10 characters, such as "dd/MM/yyyy HH:mm:ss", is split into its first 10
     * characters for the date label and the trimmed rest for the time label. A shorter time fills
     * only the date label; an empty one changes neither.
     */
    private void setInfoSync(String time, String size) {
        if (!StringUtils.isNullOrEmpty(time) && time.length() > 10) {
            tvLastDateUpdate.setText(time.substring(0, 10));
            tvLastTimeUpdate.setText(time.substring(10).trim());
        } else if (!StringUtils.isNullOrEmpty(time) && time.length() <= 10) {
            tvLastDateUpdate.setText(time);
        }
        if (!StringUtils.isNullOrEmpty(size)) {
            tvContactNumber
                    .setText(mActivity.getResources().getString(
                            com.sellania.myviettel.R.string.recent_contact_number_sync_last_update, size));
        }
    }

    /**
     * Clears the date and count labels; the argument is not used.
     */
    private void setInfoSyncIfNotSyncYet(String time) {
        tvLastDateUpdate.setText("");
        tvContactNumber.setText("");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Position 0 shows the phone list and 1 the SIM list; any later position shows an empty list
     * and a notice dialog.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            isSelectSim = false;
            // The adapter is swapped only once one exists, so early selections do not create it.
            if (adapter != null) {
                setAdapterForRecyclerView(isSelectSim);
            }
            checksim2 = false;
        } else if (position == 1) {
            isSelectSim = true;
            if (adapter != null) {
                setAdapterForRecyclerView(isSelectSim);
            }
            checksim2 = false;
            Toast.showToast(SyncContactActivity.this, decoder.decodeString(12641));
        } else {
            adapter = new ContactRecycleViewAdapter(mActivity, new ArrayList<>());
            adapter.setOnItemRecycleviewClickLisntener(this);
            recyclerView.setAdapter(adapter);
            Dialog dialog = new NDialogThongBaoCanReboot(mActivity,
                    getString(com.sellania.myviettel.R.string.device_not_service),
                    getString(R.string.notify),
                    new OnDialogConfirm() {
                        @Override
                        public void onButonYesClick() {

                        }
                    });
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            checksim2 = true;
        }
        // The list view is always shown and the no-data view hidden after a switch.
        layout_nodata.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        updateCheckAll();
    }

    /**
     * Rebuilds the spinner labels with fresh counts into the same list the adapter holds.
     */
    private void resetSpinerInfo() {
        if (listDisplay != null) {
            listDisplay.clear();
        }
        listDisplay.addAll(initItemSpiner(onlyDevice));
        if (adapterSpinner != null) {
            adapterSpinner.notifyDataSetChanged();
        }
    }

    private ArrayAdapter<String> adapterSpinner;

    /**
     * Restore request from RestoreContactDialog: clears the search, stores whether conflicts
     * should be restored and requests missing permissions. If the two decoded permissions are
     * already held the restore runs now; otherwise onRequestPermissionsResult starts it once
     * hashMapDevice holds entries.
     */
    @Override
    public void onDialogConflict(boolean isSelected) {
        edtSearch.setText("");
        this.isSelected = isSelected;
        loadWithPermissionContact();
        if (UtilsPermissions.hasPermissions(this, decoder.decodeString(12639),
                decoder.decodeString(12640))) {
            recoverContact();
        }
    }

    /**
     * Static accessors that expose private state and helpers to code holding an instance; the
     * getters return the live collections, so changes through them affect this screen.
     */
    public static List getListSync(SyncContactActivity obj) {
        return obj.listSync;
    }

    public static List getListSyncServer(SyncContactActivity obj) {
        return obj.listSyncServer;
    }

    public static UserModel getUserModel(SyncContactActivity obj) {
        return obj.userModel;
    }

    public static List getArrayList(SyncContactActivity obj) {
        return obj.arrayList;
    }

    public static void setArrayList(SyncContactActivity obj, List arrayList) {
        obj.arrayList = arrayList;
    }

    public static NSyncDialogFalse getDialogFalse(SyncContactActivity obj) {
        return obj.dialogFalse;
    }

    public static void setDialogFalse(SyncContactActivity obj, NSyncDialogFalse dialogFalse) {
        obj.dialogFalse = dialogFalse;
    }

    public static void clearSelectAll(SyncContactActivity obj) {
        obj.isSelectAll = false;
    }

    public static void clearSelectAllPhone(SyncContactActivity obj) {
        obj.isSelectAllPhone = false;
    }

    public static void clearSelectAllSim(SyncContactActivity obj) {
        obj.isSelectAllSim = false;
    }

    public static boolean isSelectSim(SyncContactActivity obj) {
        return obj.isSelectSim;
    }

    public static void setSelectSim(SyncContactActivity obj, boolean selectSim) {
        obj.isSelectSim = selectSim;
    }

    public static void setListContactFromSim(SyncContactActivity obj,
            ArrayList listContactFromSim) {
        obj.listContactFromSim = listContactFromSim;
    }

    public static void clearNotCallFromContactChange(SyncContactActivity obj) {
        obj.notCallFromNLienHeChuyenDoi = false;
    }

    public static List getListContactFromSim(SyncContactActivity obj) {
        return obj.listContactFromSim;
    }

    /**
     * Runs the device query on the caller's thread, with the same listSync and hashMapDevice side
     * effects.
     */
    public static ArrayList getAllContactsOf(SyncContactActivity obj) {
        return obj.getAllContacts();
    }

    public static ArrayList getContactsFromSimOf(SyncContactActivity obj) {
        return obj.getContactsFromSim();
    }

    public static String getLastUpdate(SyncContactActivity obj) {
        return obj.lastUpdate;
    }

    public static List runRemoveDuplication(SyncContactActivity obj, List listDevice, List listSim) {
        return obj.removeDuplicationInTwoList(listDevice, listSim);
    }

    public static void runInitSpinner(SyncContactActivity obj) {
        obj.initSpinner();
    }

    public static void runUpdateCheckAll(SyncContactActivity obj) {
        obj.updateCheckAll();
    }

    public static void runUpdateListSelect(SyncContactActivity obj) {
        obj.updateListSelect();
    }

    public static void runInitData(SyncContactActivity obj) {
        obj.initData();
    }

    public static void runSetInfoSyncIfNotSyncYet(SyncContactActivity obj) {
        // The decoded argument is ignored by the method it is passed to.
        obj.setInfoSyncIfNotSyncYet(decoder.decodeString(12618));
    }

    public static void runSetInfoSync(SyncContactActivity obj, String time, String size) {
        obj.setInfoSync(time, size);
    }

    public static void runSetAdapterForRecyclerView(SyncContactActivity obj, boolean isSim) {
        obj.setAdapterForRecyclerView(isSim);
    }

    public static void runVisibleTopView(SyncContactActivity obj, boolean isVisible) {
        obj.visibleTopView(isVisible);
    }

    public static void runResetSpinnerInfo(SyncContactActivity obj) {
        obj.resetSpinerInfo();
    }

    public static void runSyncContact(SyncContactActivity obj) {
        obj.syncContact();
    }

    public static ContactRecycleViewAdapter getAdapter(SyncContactActivity obj) {
        return obj.adapter;
    }

    public static Set getListExist(SyncContactActivity obj) {
        return obj.listExist;
    }

    public static List getArrayListAllContact(SyncContactActivity obj) {
        return obj.arrayListAllContact;
    }

    public static ContactObject getContactObject(SyncContactActivity obj) {
        return obj.contactObject;
    }

    public static List getDataFromPhone(SyncContactActivity obj) {
        return obj.dataFromPhone;
    }

    public static List getDataFromSim(SyncContactActivity obj) {
        return obj.dataFromSim;
    }

    /**
     * Used by the server-fetch callbacks; null data loads device contacts only.
     */
    public static void runLoadData(SyncContactActivity obj, String data) {
        obj.loadData(data);
    }

    public static Set getListConflict(SyncContactActivity obj) {
        return obj.listConflict;
    }

    public static Set getListNew(SyncContactActivity obj) {
        return obj.listNew;
    }

    public static List getListSelected(SyncContactActivity obj) {
        return obj.listSelected;
    }

    public static List getListSelectedFromPhone(SyncContactActivity obj) {
        return obj.listSelectedFromPhone;
    }

    public static List getListSelectedFromSim(SyncContactActivity obj) {
        return obj.listSelectedFromSim;
    }

    static {
        // Runs once when the class is initialized, before any instance method can call
        // decoder.decodeString.
        decoder.init(SyncContactActivity.class, 41655, 41661);
    }

}
