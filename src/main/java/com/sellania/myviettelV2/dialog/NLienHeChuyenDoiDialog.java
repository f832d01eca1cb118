/*
 * Shows a full-screen dialog that lists contacts whose numbers change under a province code
 * conversion, lets the user pick them, and rewrites the picked numbers in SIM and phone contacts
 * through Utils. It runs in one of two modes, fixed at construction. The first is a single list
 * tracked by listSelect and LienHeChuyenDoiAdapter. The second comes from the constructor that
 * takes numberShowDialog and splits the list into SIM and phone selections, tracked by
 * listSelectInSim, listSelectInPhone and LienHeChuyenDoiBothThemAdapter. onCreate calls initUI,
 * which starts LoadData to fill or reuse data and attach an adapter; after that the adapters and
 * onClick keep the selection lists, ticks and counters in step through setupUI. The Done button
 * opens a confirmation whose callback performs the writes and opens result dialogs, and dismiss
 * stores a show counter in shared preferences in the combined mode.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.ui.CustomBoldTextView;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettelV2.activity.SyncContactActivity;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.NCustomProgressBar;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that is also the click listener for its own header and footer controls; one onClick
 * dispatches by view id for the select-all, back, close, Done and per-source tick views wired in
 * initUI.
 */
public class NLienHeChuyenDoiDialog extends Dialog implements View.OnClickListener {

    /**
     * Context used for strings, preferences and child dialogs; updateNumber calls refreshData on
     * it only when it is a SyncContactActivity.
     */
    Context mActivity;
    ImageView btnBack;
    TextView tvNumber;
    ImageView imgTick;
    RecyclerView recyclerView;
    UIButtonCustom tvDone;
    LinearLayout tvNodata;
    NCustomProgressBar viewLoading;
    View rlTitle;
    View textDes;
    View rlTitleBackground;
    TextView tvDescription;
    ImageView ivClose;
    View viewTotalBoth;
    ImageView imgTickOnSim;
    TextView tvTotalOnSim;
    ImageView imgTickOnPhone;
    TextView tvTotalOnPhone;
    TextView tvNumberContact;
    UITextViewTextCustomNew tvTitle;
    LinearLayout layoutSelectAll;
    /**
     * Full contact list handed in by the caller; LoadData reads it only when key is 5, to build
     * data.
     */
    ArrayList<ContactSync2> listContacts;
    TextView tvTotalNumberContact;
    LinearLayout ll_choose_all_contact;
    /**
     * Adapter for the single-list mode; it is created in LoadData.onPostExecute, so it is null
     * until that task finishes and stays null in the combined mode.
     */
    LienHeChuyenDoiAdapter lienHeChuyenDoiAdapter;
    /**
     * Adapter for the combined SIM and phone mode; onPostExecute creates it only when
     * isBothSimAndPhone is true.
     */
    LienHeChuyenDoiBothThemAdapter lienHeChuyenDoiBothThemAdapter;
    /**
     * Confirmation opened by updateNumberFromLogin; its own callbacks close it through
     * getDialogConfirmTranformContact once the writes are done.
     */
    private NDialogConfirmTranformContact dialogConfirmTranformContact;
    /**
     * Province mapping passed to Utils.convertToNewNumber when LoadData computes new numbers.
     */
    ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel;
    boolean isSelectedSim;
    /**
     * Becomes true when the user confirms a conversion; dismiss then writes 0 instead of
     * decrementing the show counter.
     */
    boolean isClickChuyenDoi;
    /**
     * Selects the loading and Done paths: the value 5 makes LoadData compute data from
     * listContacts and routes Done to updateNumberFromLogin; any other value keeps data as
     * supplied and routes Done to updateNumber.
     */
    int key;
    OnClickDismiss onClickDismiss;
    int countSuccessOnSim;
    SharedPreferences mPrefs;
    SlidrInterface slidrInterface;
    /**
     * Source selector: 2 picks the phone title and texts and, in updateNumberFromLogin, the phone
     * write path; 1 picks the SIM write path there; any other value uses the SIM texts, and that
     * method then writes nothing.
     */
    int fromWhere;
    /**
     * Items written successfully by the last updateNumber run; they are passed to
     * SyncContactActivity.refreshData.
     */
    List<ContactSync> listContactChangeSucc;
    /**
     * Result text handed to refreshData; updateNumber reads it later, inside the SIM notice's
     * button callback, so it is kept as a field.
     */
    String description;
    /**
     * True only for the constructor that takes numberShowDialog; it enables the preference write
     * in dismiss.
     */
    boolean isDecrease;
    private boolean isBothSimAndPhone;//true . dau so trong sim va dau so trong phone
    /**
     * Counts of SIM and phone items in data, fixed in the combined-mode constructor. setupUI
     * compares each selection list to its count to decide whether that source's tick shows as all
     * selected.
     */
    int sizeContactInSim, sizeContactInPhone;
    /**
     * Remaining show count supplied by the caller; dismiss stores it minus one, or stores 0 after
     * a confirmed conversion.
     */
    private int numberShowDialog;

    /**
     * Binds from the activity window's decor view, so the layout must already be set on that
     * window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Looks up every header, list and footer view by id under the given root. Each constructor
     * calls it after setContentView: before that the dialog window holds none of these views,
     * findViewById returns null and every field would stay null.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = (ImageView) view.findViewById(com.sellania.myviettel.R.id.btn_back);
        tvNumber = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_number);
        imgTick = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_tick);
        recyclerView = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.recycler_view);
        tvDone = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.tv_done);
        tvNodata = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.tv_nodata);
        viewLoading = (NCustomProgressBar) view.findViewById(com.sellania.myviettel.R.id.loading);
        rlTitle = (View) view.findViewById(com.sellania.myviettel.R.id.rl_title);
        textDes = (View) view.findViewById(com.sellania.myviettel.R.id.textDes);
        rlTitleBackground = (View) view.findViewById(com.sellania.myviettel.R.id.rl_title_background);
        tvDescription = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvDescription);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        viewTotalBoth = (View) view.findViewById(com.sellania.myviettel.R.id.view_total_both);
        imgTickOnSim = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_tick_on_sim);
        tvTotalOnSim = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_total_on_sim);
        imgTickOnPhone = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_tick_on_phone);
        tvTotalOnPhone = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_total_on_phone);
        tvNumberContact = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_number_contact);
        tvTotalNumberContact = (TextView) view.findViewById(R.id.tv_total_number_contact);
        tvTitle = (UITextViewTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.tvTitle);
        layoutSelectAll = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.layoutSelectAll);
        ll_choose_all_contact = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_choose_all_contact);
    }

    /**
     * Contacts shown in the list. LoadData appends to it when key is 5, and the constructors that
     * take a list replace it. updateNumber and updateNumberFromLogin remove items as they succeed,
     * so it shrinks to the ones still pending.
     */
    ArrayList<ContactSync2> data = new ArrayList<>();
    /**
     * Selection for the single-list mode. LienHeChuyenDoiAdapter draws its ticks from membership
     * in this list, and the write methods consume it from index 0.
     */
    ArrayList<ContactSync2> listSelect = new ArrayList<>();
    /**
     * Selections for the combined mode, split by ContactSync2.isNumberSim; the Done branch merges
     * them, phone first, into one list for updateBothOfPhoneAndSim.
     */
    ArrayList<ContactSync2> listSelectInSim = new ArrayList<>();
    ArrayList<ContactSync2> listSelectInPhone = new ArrayList<>();
    /**
     * Whether the matching tick currently means all selected; onClick flips them, and setupUI
     * recomputes them from the list sizes.
     */
    boolean checkAll = false;
    boolean checkAllOnSim = false;
    boolean checkAllOnPhone = false;

    /**
     * Constructor for the single-list mode with key left at 0, so LoadData keeps data empty and
     * the list shows the no-data view.
     */
    public NLienHeChuyenDoiDialog(@NonNull Context context, ArrayList<ContactSync2> listContacts,
                                  ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel, boolean isSelectedSim) {
        super(context, R.style.FullScreenDialogWithStatusBar);
        this.mActivity = context;
        this.listContacts = listContacts;
        this.listProvinceModel = listProvinceModel;
        this.isSelectedSim = isSelectedSim;
        setContentView(com.sellania.myviettel.R.layout.n_dialog_chuyen_doi_danh_ba);
        bindViewsByRBKPlugin(NLienHeChuyenDoiDialog.this);
        isDecrease = false;
    }

    /**
     * Single-list constructor used when data must be computed: with key 5, LoadData fills data
     * from listContacts, and onClickDismiss runs after a successful conversion is acknowledged.
     */
    public NLienHeChuyenDoiDialog(@NonNull Context context, ArrayList<ContactSync2> listContacts,
                                  ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel, int key, int fromWhere,
                                  OnClickDismiss onClickDismiss) {
        super(context, R.style.FullScreenDialogWithStatusBar);
        this.mActivity = context;
        this.listContacts = listContacts;
        this.listProvinceModel = listProvinceModel;
        this.isSelectedSim = isSelectedSim;
        setContentView(com.sellania.myviettel.R.layout.n_dialog_chuyen_doi_danh_ba);
        bindViewsByRBKPlugin(NLienHeChuyenDoiDialog.this);
        this.key = key;
        this.onClickDismiss = onClickDismiss;
        this.fromWhere = fromWhere;
        isDecrease = false;
        isBothSimAndPhone = false;
    }

    /**
     * Single-list constructor with a ready list; key stays 0, so LoadData uses data as given and
     * Done goes to updateNumber.
     */
    public NLienHeChuyenDoiDialog(@NonNull Context context, ArrayList<ContactSync2> listContacts,
                                  ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel, ArrayList<ContactSync2> data) {
        super(context, R.style.FullScreenDialogWithStatusBar);
        this.mActivity = context;
        this.listContacts = listContacts;
        this.listProvinceModel = listProvinceModel;
        setContentView(com.sellania.myviettel.R.layout.n_dialog_chuyen_doi_danh_ba);
        bindViewsByRBKPlugin(NLienHeChuyenDoiDialog.this);
        this.data = data;
        isDecrease = false;
        isBothSimAndPhone = false;
    }

    /**
     * Combined-mode constructor: it sizes the window, preselects every item, counts SIM and phone
     * items and builds the header, all before the dialog is first shown.
     */
    public NLienHeChuyenDoiDialog(@NonNull Context context, ArrayList<ContactSync2> listContacts,
                                  ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel,
                                  ArrayList<ContactSync2> data, int numberShowDialog) {
        super(context, R.style.FullScreenDialogWithStatusBar);
        // bottom-anchored dialog that leaves 80dp free at the top of the screen
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // densityDpi / 160 gives pixels per dp. So 80dp is 80 px at 160 dpi and 240 px at 480 dpi,
        // and on a 2000 px tall screen at 480 dpi the window is 1760 px high.
        float px = 80 * (dm.densityDpi / 160f);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_chuyen_doi_danh_ba);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, dm.heightPixels - (int) px);
        getWindow().setGravity(Gravity.BOTTOM);
        this.mActivity = context;
        this.listContacts = listContacts;
        this.listProvinceModel = listProvinceModel;

        // Views must be bound here, before the loop, because tvDone is used right after it and
        // setupUI uses the tick and total views.
        bindViewsByRBKPlugin(NLienHeChuyenDoiDialog.this);
        this.data = data;
        checkAll = true;
        checkAllOnPhone = true;
        checkAllOnSim = true;
        sizeContactInSim = 0;
        sizeContactInPhone = 0;
        // Every item is marked selected and sorted into the SIM or phone selection, so the
        // starting selection equals data. For example, 3 SIM and 2 phone items give
        // sizeContactInSim 3 and sizeContactInPhone 2, and both ticks start focused.
        for (ContactSync2 i : data) {
            i.setSelected(true);
            if (i.isNumberSim()) {
                listSelectInSim.add(i);
                sizeContactInSim++;
            } else {
                listSelectInPhone.add(i);
                sizeContactInPhone++;
            }
        }
        // Done is shown only when there is at least one item to convert.
        if (listSelectInSim.size() > 0 || listSelectInPhone.size() > 0) {
            tvDone.setVisibility(View.VISIBLE);
        } else {
            tvDone.setVisibility(View.GONE);
        }
        // The mode flag must be set before setupUI so that it takes the combined branch.
        isBothSimAndPhone = true;
        setupUI();
        setupUIRunBackground();
        // Starts with no confirmed conversion, so a plain close decrements the stored counter.
        isClickChuyenDoi = false;
        isDecrease = true;
        this.numberShowDialog = numberShowDialog;
    }

    /**
     * Before closing, stores the show counter when isDecrease is set: the counter minus one if no
     * conversion was confirmed, or 0 once one was. commit writes synchronously, so the value is
     * stored before the dialog goes away. Back, close, the swipe and the result dialogs all call
     * this method.
     */
    @Override
    public void dismiss() {
        if (isDecrease) {
            if (!isClickChuyenDoi) {
                numberShowDialog--;
                SharedPreferences.Editor editor = mActivity.getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE).edit();
                editor.putInt("key_number_show_dialog", numberShowDialog);
                editor.commit();
            } else {
                SharedPreferences.Editor editor = mActivity.getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE).edit();
                editor.putInt("key_number_show_dialog", 0);
                editor.commit();
            }
        }
        super.dismiss();
    }

    /**
     * Runs from onCreate: sets the title from fromWhere, starts LoadData and registers this dialog
     * as the click listener. LoadData finishes later, so the adapters are still null when this
     * returns.
     */
    public void initUI() {
        if (fromWhere == 2) {
            tvTitle.setText(mActivity.getString(com.sellania.myviettel.R.string.Tranform_from_phone));
        } else {
            tvTitle.setText(mActivity.getString(com.sellania.myviettel.R.string.Tranform_from_sim));
        }
        new LoadData().execute();
        btnBack.setOnClickListener(NLienHeChuyenDoiDialog.this);
        imgTick.setOnClickListener(NLienHeChuyenDoiDialog.this);
        tvDone.setOnClickListener(NLienHeChuyenDoiDialog.this);
        ivClose.setOnClickListener(NLienHeChuyenDoiDialog.this);
        imgTickOnSim.setOnClickListener(NLienHeChuyenDoiDialog.this);
        imgTickOnPhone.setOnClickListener(NLienHeChuyenDoiDialog.this);
        layoutSelectAll.setOnClickListener(NLienHeChuyenDoiDialog.this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.img_tick:
            case com.sellania.myviettel.R.id.layoutSelectAll:
                // Nothing happens on an empty list. The branch toggles checkAll: listSelect is
                // cleared, or refilled with all of data, before setSelectAll, because the adapter
                // draws each tick from membership in listSelect when notifyDataSetChanged rebinds.
                if (data.size() > 0) {
                    if (checkAll) {
                        viewLoading.setVisibility(View.VISIBLE);
                        imgTick.setImageResource(com.sellania.myviettel.R.drawable.ic_oval_uncheck_contact_v5);
                        checkAll = false;
                        listSelect.clear();
                        lienHeChuyenDoiAdapter.setSelectAll(false);
                        tvDone.setVisibility(View.GONE);
                        tvNumber.setText(String.valueOf(listSelect.size()));
                        viewLoading.setVisibility(View.GONE);
                    } else {
                        viewLoading.setVisibility(View.VISIBLE);
                        imgTick.setImageResource(com.sellania.myviettel.R.drawable.ic_oval_check_contact_v5);
                        checkAll = true;
                        listSelect.clear();
                        listSelect.addAll(data);
                        lienHeChuyenDoiAdapter.setSelectAll(true);
                        tvDone.setVisibility(View.VISIBLE);
                        tvNumber.setText(String.valueOf(listSelect.size()));
                        viewLoading.setVisibility(View.GONE);
                    }
                    // Formats the selected count and the total into the phone string when
                    // fromWhere is 2, otherwise into the SIM string.
                    if (fromWhere == 2) {
                        tvNumberContact.setText(mActivity.getString(com.sellania.myviettel.R.string.total_contact_have_choose, String.valueOf(listSelect.size()), String.valueOf(data.size())));
                    } else {
                        tvNumberContact.setText(mActivity.getString(R.string.total_contact_have_choose_in_sim, String.valueOf(listSelect.size()), String.valueOf(data.size())));
                    }
                }
                break;
            case com.sellania.myviettel.R.id.btn_back:
                dismiss();
                break;

            case R.id.iv_close:
                dismiss();
                break;

            case com.sellania.myviettel.R.id.tv_done:
                // Phone selections go first, then SIM ones; updateBothOfPhoneAndSim handles each
                // item by its own isNumberSim flag.
                if (isBothSimAndPhone) {
                    ArrayList<ContactSync2> allTicket = new ArrayList<>();
                    allTicket.addAll(listSelectInPhone);
                    allTicket.addAll(listSelectInSim);
                    updateBothOfPhoneAndSim(allTicket);
                } else {
                    // An empty selection only shows a toast. Key 5 takes the per-source
                    // confirmation flow; other keys take the generic confirmation flow.
                    if (listSelect.size() > 0) {
                        if (key == 5) {
                            updateNumberFromLogin();
                        } else {
                            updateNumber();
                        }
                    } else {
                        Toast.makeText(mActivity, mActivity.getString(com.sellania.myviettel.R.string.no_value_to_change), Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case com.sellania.myviettel.R.id.img_tick_on_sim:
                // Toggles only the SIM items by clearing listSelectInSim or rebuilding it from the
                // SIM items in data. The second argument false makes setSelectAll change the SIM
                // items, and setupUI then recomputes the ticks and counters.
                if (checkAllOnSim) {
                    checkAllOnSim = false;
                    listSelectInSim.clear();
                    lienHeChuyenDoiBothThemAdapter.setSelectAll(false, false);
                    setupUI();
                } else {
                    checkAllOnSim = true;
                    listSelectInSim.clear();
                    for (ContactSync2 i : data) {
                        if (i.isNumberSim()) {
                            listSelectInSim.add(i);
                        }
                    }
                    lienHeChuyenDoiBothThemAdapter.setSelectAll(true, false);
                    setupUI();
                }
                break;
            case com.sellania.myviettel.R.id.img_tick_on_phone:
                // Same toggle for phone items; here setSelectAll gets true, which changes the
                // items whose isNumberSim is false.
                if (checkAllOnPhone) {
                    checkAllOnPhone = false;
                    listSelectInPhone.clear();
                    lienHeChuyenDoiBothThemAdapter.setSelectAll(false, true);
                    setupUI();
                } else {
                    checkAllOnPhone = true;
                    listSelectInPhone.clear();
                    for (ContactSync2 i : data) {
                        if (!i.isNumberSim()) {
                            listSelectInPhone.add(i);
                        }
                    }
                    lienHeChuyenDoiBothThemAdapter.setSelectAll(true, true);
                    setupUI();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the list off the UI thread, then the adapter on it: onPreExecute shows the loading
     * view, doInBackground computes data, and onPostExecute hides loading and attaches the adapter
     * for the current mode.
     */
    public class LoadData extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            viewLoading.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Only key 5 computes data. A contact is kept when its converted number differs from
            // its current one and the current number has at least 9 characters; it then gets the
            // new number stored and is appended. For example, an 8 character number is skipped
            // even if conversion changes it.
            if (key == 5) {
                for (ContactSync2 i : listContacts) {
                    String newNumber = Utils.convertToNewNumber(i.getNumber(), listProvinceModel);
                    if (!newNumber.equals(i.getNumber()) && i.getNumber().length() >= 9) {
                        i.setNewNumber(newNumber);
                        data.add(i);
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            viewLoading.setVisibility(View.GONE);
            // An empty list shows the no-data view and hides the select-all row; a non-empty list
            // shows that row.
            if (data.size() == 0) {
                tvNodata.setVisibility(View.VISIBLE);
                ll_choose_all_contact.setVisibility(View.GONE);
            } else {
                ll_choose_all_contact.setVisibility(View.VISIBLE);
            }
            // Stops the list from dispatching nested scroll events to a scrolling parent.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            // Each adapter receives the dialog's own data list, so removals made by the write
            // methods show up after notifyDataSetChanged.
            if (isBothSimAndPhone) {
                lienHeChuyenDoiBothThemAdapter = new LienHeChuyenDoiBothThemAdapter(data);
                recyclerView.setAdapter(lienHeChuyenDoiBothThemAdapter);
            } else {
                lienHeChuyenDoiAdapter = new LienHeChuyenDoiAdapter(data);
                recyclerView.setAdapter(lienHeChuyenDoiAdapter);
                // listSelect is still empty here, so the counters read 0 selected out of
                // data.size().
                tvNumber.setText(String.valueOf(listSelect.size()));
                tvTotalNumberContact.setText(String.valueOf(data.size()));
                if (fromWhere == 2) {
                    tvNumberContact.setText(mActivity.getString(com.sellania.myviettel.R.string.total_contact_have_choose, String.valueOf(listSelect.size()), String.valueOf(data.size())));
                } else {
                    tvNumberContact.setText(mActivity.getString(R.string.total_contact_have_choose_in_sim, String.valueOf(listSelect.size()), String.valueOf(data.size())));
                }
            }

        }
    }

    /**
     * Adapter for the single-list mode. It holds the same list object as the dialog's data, so the
     * dialog's removals change it directly, while the selection lives in the outer listSelect.
     */
    public class LienHeChuyenDoiAdapter extends RecyclerView.Adapter<LienHeChuyenDoiAdapter.LienHeChuyenDoiViewHolder> {

        private List<ContactSync2> data;
        private boolean isSelectAll;

        public LienHeChuyenDoiAdapter(ArrayList<ContactSync2> data) {
            this.data = data;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public LienHeChuyenDoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflates a row without attaching it; the RecyclerView attaches it itself.
            View layout = inflater.inflate(com.sellania.myviettel.R.layout.n_item_recycler_lien_he_chuyen_doi, parent, false);
            return new LienHeChuyenDoiViewHolder(layout);
        }

        /**
         * Sets every item's selected flag and redraws. Rows in this adapter are drawn from
         * listSelect, so callers update listSelect to match before calling.
         */
        public void setSelectAll(boolean selectAll) {
            isSelectAll = selectAll;
            for (ContactSync2 i : data) {
                i.setSelected(selectAll);
            }
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(LienHeChuyenDoiViewHolder holder, int position) {
            ContactSync2 contactSync = data.get(position);
            holder.tvName.setText(contactSync.getName());
            holder.tvOldNumber.setText(contactSync.getNumber());
            // On every rebind each row is drawn from its membership in listSelect, which is the
            // selection state in this adapter, not from the item's own selected flag.
            if (listSelect.contains(contactSync)) {
                holder.imgTick.setImageResource(com.sellania.myviettel.R.drawable.ic_check_contact_v5);
            } else {
                holder.imgTick.setImageResource(com.sellania.myviettel.R.drawable.ic_uncheck_contact_v5);
            }

            // Tapping a row toggles its membership in listSelect and updates its tick directly.
            // Done is hidden when the selection becomes empty and shown when it gains an item, and
            // refreshUI updates the select-all tick and counters.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listSelect.contains(contactSync)) {
                        holder.imgTick.setImageResource(com.sellania.myviettel.R.drawable.ic_uncheck_contact_v5);
                        listSelect.remove(contactSync);
                        if (listSelect.size() == 0) {
                            tvDone.setVisibility(View.GONE);
                        }
                        tvNumber.setText(String.valueOf(listSelect.size()));
                        refreshUI(NLienHeChuyenDoiDialog.this);
                    } else {
                        holder.imgTick.setImageResource(com.sellania.myviettel.R.drawable.ic_check_contact_v5);
                        listSelect.add(contactSync);
                        tvDone.setVisibility(View.VISIBLE);
                        tvNumber.setText(String.valueOf(listSelect.size()));
                        refreshUI(NLienHeChuyenDoiDialog.this);
                    }
                }
            });
        }

        /**
         * Caches the name, old-number and tick views of one row so that binding skips repeated
         * lookups.
         */
        public class LienHeChuyenDoiViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            TextView tvOldNumber;
            TextView tvNewNumber;
            ImageView imgTick;

            public LienHeChuyenDoiViewHolder(View view) {
                super(view);
                tvName = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_name);
                tvOldNumber = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_old_number);
                imgTick = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_tick);

            }
        }
    }

    /**
     * Adapter for the combined mode. Unlike the single adapter, its ticks follow each item's own
     * selected flag, and an icon shows whether the item comes from the SIM or the phone.
     */
    public class LienHeChuyenDoiBothThemAdapter extends RecyclerView.Adapter<LienHeChuyenDoiBothThemAdapter.LienHeChuyenDoiViewHolder> {

        private List<ContactSync2> data;
        private boolean isSelectAll;

        public LienHeChuyenDoiBothThemAdapter(ArrayList<ContactSync2> data) {
            this.data = data;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public LienHeChuyenDoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View layout = inflater.inflate(com.sellania.myviettel.R.layout.n_item_recycler_lien_he_chuyen_doi_both_sim_phone, parent, false);
            return new LienHeChuyenDoiViewHolder(layout);
        }

        /**
         * Changes the selected flag for one source and redraws. With isSIm true it changes the
         * items whose isNumberSim is false, and with false it changes the SIM items. onClick
         * passes false from the SIM tick and true from the phone tick, so each tick reaches its
         * own items.
         */
        public void setSelectAll(boolean selectAll, boolean isSIm) {
            if (isSIm) {
                for (ContactSync2 i : data) {
                    if (!i.isNumberSim())
                        i.setSelected(selectAll);
                }
            } else {
                for (ContactSync2 i : data) {
                    if (i.isNumberSim())
                        i.setSelected(selectAll);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(LienHeChuyenDoiViewHolder holder, int position) {
            ContactSync2 contactSync = data.get(position);
            holder.tvName.setText(contactSync.getName());
            holder.tvOldNumber.setText(contactSync.getNumber());
            if (contactSync.isSelected()) {
                holder.imgTick.setImageResource(com.sellania.myviettel.R.drawable.ic_check_contact_v5);
            } else {
                holder.imgTick.setImageResource(com.sellania.myviettel.R.drawable.ic_uncheck_contact_v5);
            }

            // The source icon comes from isNumberSim, the same flag that decides which selection
            // list a tap updates.
            if (contactSync.isNumberSim()) {
                holder.ivSimOrPhone.setImageResource(com.sellania.myviettel.R.drawable.ic_contact_sim);
            } else {
                holder.ivSimOrPhone.setImageResource(com.sellania.myviettel.R.drawable.ic_contact_phone);
            }

            // A tap flips the item's flag and adds it to, or removes it from, the selection list
            // of its own source. refreshUI then recomputes the per-source ticks, counts and Done,
            // and notifyDataSetChanged redraws the rows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (contactSync.isNumberSim()) {
                        if (contactSync.isSelected()) {
                            contactSync.setSelected(false);
                            listSelectInSim.remove(contactSync);
                            refreshUI(NLienHeChuyenDoiDialog.this);
                            notifyDataSetChanged();
                        } else {
                            contactSync.setSelected(true);
                            listSelectInSim.add(contactSync);
                            refreshUI(NLienHeChuyenDoiDialog.this);
                            notifyDataSetChanged();
                        }
                    } else {
                        if (contactSync.isSelected()) {
                            contactSync.setSelected(false);
                            listSelectInPhone.remove(contactSync);
                            refreshUI(NLienHeChuyenDoiDialog.this);
                            notifyDataSetChanged();
                        } else {
                            contactSync.setSelected(true);
                            listSelectInPhone.add(contactSync);
                            refreshUI(NLienHeChuyenDoiDialog.this);
                            notifyDataSetChanged();
                        }
                    }
                }
            });
        }

        /**
         * Caches one row's views, including the SIM or phone icon that onBindViewHolder sets.
         */
        public class LienHeChuyenDoiViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            TextView tvOldNumber;
            TextView tvNewNumber;
            ImageView imgTick;
            ImageView ivSimOrPhone;

            public LienHeChuyenDoiViewHolder(View view) {
                super(view);
                tvName = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_name);
                tvOldNumber = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_old_number);
                imgTick = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_tick);
                ivSimOrPhone = (ImageView) view.findViewById(com.sellania.myviettel.R.id.iv_sim_or_phone);

            }
        }
    }

    /**
     * Dialog.onCreate runs on the first show, after the constructor, so LoadData starts only once
     * the dialog is shown. Slidr then wraps the container so that a swipe from the left edge
     * closes the dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
        // Checked so that the swipe wrapper is installed only once for this dialog.
        if (slidrInterface == null) {
            SlidrConfig config = new SlidrConfig.Builder()
                    .position(SlidrPosition.LEFT)
                    .listener(new SlidrListener() {
                        @Override
                        public void onSlideStateChanged(int i) {

                        }

                        @Override
                        public void onSlideChange(float v) {

                        }

                        @Override
                        public void onSlideOpened() {

                        }

                        @Override
                        public boolean onSlideClosed() {
                            // Closing by swipe goes through dismiss, so the show counter is stored
                            // as on any other close.
                            dismiss();
                            return true;
                        }
                    })
                    .build();
            slidrInterface = Slidr.replace(findViewById(com.sellania.myviettel.R.id.container_dialog), config);
        }
    }

    /**
     * Combined-mode write. After the user confirms, each item is written where it lives and
     * counted per source, and the two counts pick one of three follow-ups. Items are not removed
     * from data or from the selection lists here; the result dialogs close this dialog instead.
     */
    public void updateBothOfPhoneAndSim(ArrayList<ContactSync2> listSelect) {
        NDialogConfirm confirm = new NDialogConfirm(mActivity,
                mActivity.getString(R.string.description_confirm_change_number),
                new OnDialogConfirm() {
                    @Override
                    public void onButonYesClick() {
                        // Set before any write, so any later dismiss stores 0 as the show counter.
                        isClickChuyenDoi = true;
                        int countSuccOnPhone = 0;
                        int countSuccOnSim = 0;
                        for (int i = 0; i < listSelect.size(); i++) {
                            ContactSync item = listSelect.get(i);
                            // The old number is passed to the SIM update together with the new
                            // one, and it is restored on the item if that write fails.
                            String oldNumber = item.getNumber();
                            item.setNumber(item.getNewNumber());
                            item.setOldNumber(item.getNumber());

                            // SIM items first try the SIM entry by getContactID. On success, the
                            // linked phone contact also gets the new number when
                            // getContactIdInPHone is not -1, and continue skips the rest of the
                            // loop body.
                            if (item.isNumberSim()) {
                                if (Utils.updateContactInSim(mActivity, String.valueOf(item.getContactID()),
                                        item.getName(), oldNumber, item.getNewNumber())) {
                                    countSuccOnSim++;
                                    if (item.getContactIdInPHone() != -1) {
                                        Utils.updateContact(mActivity, item.getContactIdInPHone(),
                                                item.getNewNumber(), item.getTypePhone());
                                    }
                                    continue;
                                } else {
                                    // If the first SIM write fails, the item's phone contact id,
                                    // when it has one, is tried as the SIM id. A second failure
                                    // restores the old number, and the item is not counted.
                                    item.setNumber(oldNumber);
                                    if (item.getContactIdInPHone() != -1) {
                                        if (Utils.updateContactInSim(mActivity, String.valueOf(item.getContactIdInPHone()),
                                                item.getName(), oldNumber, item.getNewNumber())) {
                                            countSuccOnSim++;
                                            Utils.updateContact(mActivity, item.getContactIdInPHone(),
                                                    item.getNewNumber(), item.getTypePhone());
                                            continue;
                                        } else {
                                            item.setNumber(oldNumber);
                                        }
                                    }
                                }
                            } else {
                                // Phone items are written with updateContact and counted once that
                                // call returns.
                                Utils.updateContact(mActivity, item.getContactID(),
                                        item.getNewNumber(), item.getTypePhone());
                                countSuccOnPhone++;
                            }
                        }

                        // No success at all shows a reboot notice whose button closes this dialog.
                        // Any SIM success shows a reboot notice first and the success screen after
                        // it. A phone-only success goes straight to the success screen. For
                        // example, 2 phone and 0 SIM successes take the last branch.
                        if (countSuccOnPhone <= 0 && countSuccOnSim <= 0) {
                            Dialog dialog = new NDialogThongBaoCanReboot(mActivity, mActivity.getResources().getString(com.sellania.myviettel.R.string.description_no_service_change_in_sim), mActivity.getString(com.sellania.myviettel.R.string.description_title_thong_bao_can_reboot), new OnDialogConfirm() {
                                @Override
                                public void onButonYesClick() {
                                    dismiss();
                                }
                            });
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                        } else if (countSuccOnSim > 0) {
                            // Copied into effectively final locals because the anonymous callback
                            // below reads them, and the counters themselves were modified in the
                            // loop.
                            int finalCountSuccOnPhone = countSuccOnPhone;
                            int finalCountSuccOnSim = countSuccOnSim;
                            Dialog dialog = new NDialogThongBaoCanReboot(mActivity, new OnDialogConfirm() {
                                @Override
                                public void onButonYesClick() {
                                    // The success screen is a plain full-screen Dialog built from
                                    // its own layout; its count text is set before it is shown.
                                    Dialog dialogIsdn = new Dialog(mActivity, com.obritec.sdk.R.style.AppTheme);
                                    dialogIsdn.setContentView(com.sellania.myviettel.R.layout.dialog_doi_dau_so_thanh_cong_tu_login);
                                    TextView tvNumberSuccess = (CustomBoldTextView) dialogIsdn.findViewById(com.sellania.myviettel.R.id.tv_number_success);
                                    // Picks the wording: the phone count alone when no SIM item
                                    // succeeded, the SIM count alone when no phone item did, and
                                    // both counts otherwise. For example, 3 phone and 2 SIM
                                    // successes give the text that names both 3 and 2.
                                    tvNumberSuccess.setText(finalCountSuccOnPhone > 0 && finalCountSuccOnSim < 1 ?
                                            ("Tổng " + finalCountSuccOnPhone + " liên hệ trên máy được cập nhật") : finalCountSuccOnPhone < 1 && finalCountSuccOnSim > 0 ?
                                            ("Tổng " + finalCountSuccOnSim + " liên hệ trên sim được cập nhật") : ("Tổng " + finalCountSuccOnPhone + " liên hệ trên máy và " + finalCountSuccOnSim + " liên hệ trên sim được cập nhật")
                                    );
                                    CustomTextView tvDismiss = (CustomTextView) dialogIsdn.findViewById(R.id.tv_dismiss);
                                    tvDismiss.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Closes this dialog, which stores the counter, then
                                            // tells the caller, then closes the success screen.
                                            dismiss();
                                            if (onClickDismiss != null)
                                                onClickDismiss.onDismiss();
                                            dialogIsdn.dismiss();
                                        }
                                    });
                                    // Fills the screen, and an outside touch does not close it, so
                                    // tv_dismiss is its way out.
                                    dialogIsdn.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    dialogIsdn.setCanceledOnTouchOutside(false);
                                    dialogIsdn.show();


                                }
                            });
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                        } else {
                            // Reached only with zero SIM successes and at least one phone success,
                            // so the expression below always picks the phone-only wording.
                            Dialog dialogIsdn = new Dialog(mActivity, com.obritec.sdk.R.style.AppTheme);
                            dialogIsdn.setContentView(com.sellania.myviettel.R.layout.dialog_doi_dau_so_thanh_cong_tu_login);
                            TextView tvNumberSuccess = (CustomBoldTextView) dialogIsdn.findViewById(com.sellania.myviettel.R.id.tv_number_success);
                            tvNumberSuccess.setText(countSuccOnPhone > 0 && countSuccOnSim < 1 ?
                                    ("Tổng " + countSuccOnPhone + " liên hệ trên máy được cập nhật") : countSuccOnPhone < 1 && countSuccOnSim > 0 ?
                                    ("Tổng " + countSuccOnSim + " liên hệ trên sim được cập nhật") : ("Tổng " + countSuccOnPhone + " liên hệ trên máy và " + countSuccOnSim + " liên hệ trên sim được cập nhật")
                            );
                            CustomTextView tvDismiss = (CustomTextView) dialogIsdn.findViewById(R.id.tv_dismiss);
                            tvDismiss.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dismiss();
                                    if (onClickDismiss != null)
                                        onClickDismiss.onDismiss();
                                    dialogIsdn.dismiss();
                                }
                            });
                            dialogIsdn.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            dialogIsdn.setCanceledOnTouchOutside(false);
                            dialogIsdn.show();
                        }
                    }
                });
        confirm.setTitle(mActivity.getString(com.sellania.myviettel.R.string.text_confirm));
        confirm.setTvConfirmRegister(mActivity.getString(com.sellania.myviettel.R.string.text_yes));
        confirm.setCanceledOnTouchOutside(true);
        confirm.show();
    }


    /**
     * Single-list write for key 5, split by fromWhere: 2 writes phone contacts, and 1 writes SIM
     * contacts with a fallback through the phone id. Both open a count confirmation first and
     * close it from inside its own callback after the work.
     */
    private void updateNumberFromLogin() {
        if (fromWhere == 2) {
            dialogConfirmTranformContact = new NDialogConfirmTranformContact(mActivity, String.valueOf(listSelect.size()), new NDialogConfirmTranformContact.OnClickTranform() {
                @Override
                public void tranformListContact() {
                    isClickChuyenDoi = true;
                    int count = 0;
                    // Consumes listSelect from the front: each item is written, removed from
                    // listSelect and data, and counted, so the loop ends when the selection is
                    // empty. Four selected items give count 4.
                    while (listSelect.size() > 0) {
                        ContactSync item = listSelect.get(0);
                        item.setNumber(item.getNewNumber());
                        Utils.updateContact(mActivity, item.getContactID(), item.getNewNumber(), item.getTypePhone());
                        listSelect.remove(item);
                        data.remove(item);
                        count++;
                    }
                    // onAccept closes everything and notifies the caller; onClose keeps this
                    // dialog open and redraws what is left of data.
                    NDialogTranformSuccessContact dialogRegisterSuccess = new NDialogTranformSuccessContact(mActivity, String.valueOf(count), new NDialogTranformSuccessContact.OnClickAccept() {
                        @Override
                        public void onAccept() {
                            dismiss();
                            if (onClickDismiss != null)
                                onClickDismiss.onDismiss();
                        }

                        @Override
                        public void onClose() {
                            // Runs only if the single adapter exists. An empty data shows the
                            // no-data view; otherwise the flags are cleared and the select-all
                            // tick is unchecked. listSelect is empty after the loop, so the
                            // counter text reads 0 selected of the remaining count.
                            if (lienHeChuyenDoiAdapter != null) {
                                if (data.size() == 0) {
                                    tvNodata.setVisibility(View.VISIBLE);
                                    ll_choose_all_contact.setVisibility(View.GONE);
                                } else {
                                    if (lienHeChuyenDoiAdapter != null) {
                                        lienHeChuyenDoiAdapter.setSelectAll(false);
                                        imgTick.setImageResource(com.sellania.myviettel.R.drawable.ic_oval_uncheck_contact_v5);
                                        lienHeChuyenDoiAdapter.notifyDataSetChanged();
                                    }
                                    ll_choose_all_contact.setVisibility(View.VISIBLE);
                                    tvTotalNumberContact.setText(String.valueOf(data.size()));
                                    if (fromWhere == 2) {
                                        tvNumberContact.setText(mActivity.getString(com.sellania.myviettel.R.string.total_contact_have_choose, String.valueOf(listSelect.size()), String.valueOf(data.size())));
                                    } else {
                                        tvNumberContact.setText(mActivity.getString(R.string.total_contact_have_choose_in_sim, String.valueOf(listSelect.size()), String.valueOf(data.size())));
                                    }
                                }
                            }
                        }
                    });
                    dialogRegisterSuccess.show();
                    // The confirmation is closed after the success dialog is shown, through the
                    // field it was stored in.
                    getDialogConfirmTranformContact(NLienHeChuyenDoiDialog.this).dismiss();

                }
            });
            dialogConfirmTranformContact.show();
        } else if (fromWhere == 1) {
            dialogConfirmTranformContact = new NDialogConfirmTranformContact(mActivity, String.valueOf(listSelect.size()), new NDialogConfirmTranformContact.OnClickTranform() {
                @Override
                public void tranformListContact() {
                    isClickChuyenDoi = true;
                    // Reset at the start of each run, because the field keeps its value between
                    // confirmations.
                    countSuccessOnSim = 0;
                    // Each success removes the front item from listSelect and data, which advances
                    // the loop. A failed item is not removed, so each failure path must return;
                    // otherwise the loop would pick the same item again forever.
                    while (listSelect.size() > 0) {
                        ContactSync item = listSelect.get(0);
                        String oldNumber = item.getNumber();
                        item.setNumber(item.getNewNumber());
                        item.setOldNumber(item.getNumber());
                        // Tries the SIM entry by getContactID first; a success also updates the
                        // linked phone contact when its id is not -1.
                        if (Utils.updateContactInSim(mActivity, String.valueOf(item.getContactID()), item.getName(), oldNumber, item.getNewNumber())) {
                            if (item.getContactIdInPHone() != -1) {
                                Utils.updateContact(mActivity, item.getContactIdInPHone(), item.getNewNumber(), item.getTypePhone());
                            }
                            countSuccessOnSim++;
                            listSelect.remove(item);
                            data.remove(item);

                        } else {
                            item.setNumber(oldNumber);
                            // Fallback: the phone contact id is tried as the SIM id. If that also
                            // fails, or there is no linked id, a reboot notice is shown, the list
                            // and counters are refreshed with the items converted so far, and the
                            // confirmation is closed. The method then returns, leaving the failed
                            // item and the rest still selected.
                            if (item.getContactIdInPHone() != -1) {
                                if (Utils.updateContactInSim(mActivity, String.valueOf(item.getContactIdInPHone()), item.getName(), oldNumber, item.getNewNumber())) {
                                    countSuccessOnSim++;
                                    Utils.updateContact(mActivity, item.getContactIdInPHone(), item.getNewNumber(), item.getTypePhone());
                                    listSelect.remove(item);
                                    data.remove(item);
                                } else {
                                    item.setNumber(oldNumber);
                                    Dialog dialog = new NDialogThongBaoCanReboot(mActivity, mActivity.getResources().getString(com.sellania.myviettel.R.string.description_no_service_change_in_sim), mActivity.getString(com.sellania.myviettel.R.string.description_title_thong_bao_can_reboot), new OnDialogConfirm() {
                                        @Override
                                        public void onButonYesClick() {

                                        }
                                    });
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.show();
                                    lienHeChuyenDoiAdapter.notifyDataSetChanged();
                                    tvTotalNumberContact.setText(String.valueOf(data.size()));
                                    refreshUI(NLienHeChuyenDoiDialog.this);
                                    getDialogConfirmTranformContact(NLienHeChuyenDoiDialog.this).dismiss();
                                    return;
                                }
                            } else {
                                Dialog dialog = new NDialogThongBaoCanReboot(mActivity, mActivity.getResources().getString(com.sellania.myviettel.R.string.description_no_service_change_in_sim), mActivity.getString(com.sellania.myviettel.R.string.description_title_thong_bao_can_reboot), new OnDialogConfirm() {
                                    @Override
                                    public void onButonYesClick() {

                                    }
                                });
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();
                                lienHeChuyenDoiAdapter.notifyDataSetChanged();
                                tvTotalNumberContact.setText(String.valueOf(data.size()));
                                refreshUI(NLienHeChuyenDoiDialog.this);
                                getDialogConfirmTranformContact(NLienHeChuyenDoiDialog.this).dismiss();
                                return;
                            }
                        }

                    }
                    // Reaching this point means the loop emptied listSelect, each item having been
                    // counted on the way.
                    if (countSuccessOnSim > 0) {
                        description = String.format(mActivity.getResources().getString(com.sellania.myviettel.R.string.description_doi_dau_so_trong_sim_thanh_cong), String.valueOf(countSuccessOnSim));
                        NDialogTranformSuccessContact dialogRegisterSuccess = new NDialogTranformSuccessContact(mActivity, String.valueOf(countSuccessOnSim), new NDialogTranformSuccessContact.OnClickAccept() {
                            @Override
                            public void onAccept() {
                                dismiss();
                                if (onClickDismiss != null)
                                    onClickDismiss.onDismiss();
                            }

                            @Override
                            public void onClose() {
                                if (data.size() == 0) {
                                    tvNodata.setVisibility(View.VISIBLE);
                                    ll_choose_all_contact.setVisibility(View.GONE);
                                } else {
                                    if (lienHeChuyenDoiAdapter != null) {
                                        lienHeChuyenDoiAdapter.setSelectAll(false);
                                        imgTick.setImageResource(com.sellania.myviettel.R.drawable.ic_oval_uncheck_contact_v5);
                                        lienHeChuyenDoiAdapter.notifyDataSetChanged();
                                    }
                                    ll_choose_all_contact.setVisibility(View.VISIBLE);
                                    tvTotalNumberContact.setText(String.valueOf(data.size()));
                                    if (fromWhere == 2) {
                                        tvNumberContact.setText(mActivity.getString(com.sellania.myviettel.R.string.total_contact_have_choose, String.valueOf(listSelect.size()), String.valueOf(data.size())));
                                    } else {
                                        tvNumberContact.setText(mActivity.getString(R.string.total_contact_have_choose_in_sim, String.valueOf(listSelect.size()), String.valueOf(data.size())));
                                    }
                                }
                            }
                        });
                        dialogRegisterSuccess.show();
                        getDialogConfirmTranformContact(NLienHeChuyenDoiDialog.this).dismiss();
                    }
                }
            });
            dialogConfirmTranformContact.show();
        }
    }

    /**
     * Static accessor the callbacks use to close the confirmation stored by updateNumberFromLogin.
     */
    public static NDialogConfirmTranformContact getDialogConfirmTranformContact(NLienHeChuyenDoiDialog nLienHeChuyenDoiDialog) {
        return nLienHeChuyenDoiDialog.dialogConfirmTranformContact;
    }

    /**
     * Single-list write for keys other than 5, handling SIM and phone items in one pass. On
     * confirm it consumes listSelect from the front, removes each written item from listSelect and
     * data, and collects the written items in listContactChangeSucc. The first SIM item that fails
     * both attempts stops the pass.
     */
    public void updateNumber() {
        NDialogConfirm confirm = new NDialogConfirm(mActivity,
                mActivity.getString(R.string.description_confirm_change_number),
                new OnDialogConfirm() {
                    @Override
                    public void onButonYesClick() {
                        viewLoading.setVisibility(View.VISIBLE);
                        listContactChangeSucc = new ArrayList<>();
                        int countSuccOnPhone = 0;
                        int countSuccOnSim = 0;
                        // Cleared when a SIM item fails both attempts. The break then leaves that
                        // item, and every later one, in listSelect and data.
                        boolean needRemove = true;
                        while (listSelect.size() > 0) {
                            ContactSync item = listSelect.get(0);
                            String oldNumber = item.getNumber();
                            item.setNumber(item.getNewNumber());
                            item.setOldNumber(item.getNumber());

                            if (item.isNumberSim()) {
                                if (Utils.updateContactInSim(mActivity, String.valueOf(item.getContactID()), item.getName(), oldNumber, item.getNewNumber())) {
                                    countSuccOnSim++;
                                    if (item.getContactIdInPHone() != -1) {
                                        Utils.updateContact(mActivity, item.getContactIdInPHone(), item.getNewNumber(), item.getTypePhone());
                                    }
                                    // After a SIM success the item's number ends as the new one;
                                    // the failure paths restore the old number instead.
                                    item.setNumber(item.getNewNumber());
                                    listContactChangeSucc.add(item);
                                } else {
                                    item.setNumber(oldNumber);
                                    if (item.getContactIdInPHone() != -1) {
                                        if (Utils.updateContactInSim(mActivity, String.valueOf(item.getContactIdInPHone()), item.getName(), oldNumber, item.getNewNumber())) {
                                            countSuccOnSim++;
                                            item.setNumber(item.getNewNumber());
                                            Utils.updateContact(mActivity, item.getContactIdInPHone(), item.getNewNumber(), item.getTypePhone());
                                            listContactChangeSucc.add(item);
                                        } else {
                                            item.setNumber(oldNumber);
                                            needRemove = false;
                                            break;
                                        }
                                    } else {
                                        needRemove = false;
                                        break;
                                    }

                                }
                            } else {
                                Utils.updateContact(mActivity, item.getContactID(), item.getNewNumber(), item.getTypePhone());
                                countSuccOnPhone++;
                                listContactChangeSucc.add(item);
                            }
                            // Reached for every written item and skipped by both failure breaks,
                            // so only successful items are removed.
                            listSelect.remove(item);
                            data.remove(item);
                        }
                        viewLoading.setVisibility(View.GONE);
                        // A failure shows only the reboot notice. Otherwise a SIM success shows a
                        // reboot notice whose button refreshes the list and hands
                        // listContactChangeSucc to SyncContactActivity.refreshData. The phone
                        // check below is separate, so phone successes refresh right away even
                        // after a failure.
                        if (!needRemove) {
                            Dialog dialog = new NDialogThongBaoCanReboot(mActivity, mActivity.getResources().getString(com.sellania.myviettel.R.string.description_no_service_change_in_sim), mActivity.getString(com.sellania.myviettel.R.string.description_title_thong_bao_can_reboot), new OnDialogConfirm() {
                                @Override
                                public void onButonYesClick() {

                                }
                            });
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                        } else if (countSuccOnSim > 0) {
                            description = String.format(mActivity.getResources().getString(com.sellania.myviettel.R.string.description_doi_dau_so_trong_sim_thanh_cong), String.valueOf(countSuccOnSim));
                            Dialog dialog = new NDialogThongBaoCanReboot(mActivity, new OnDialogConfirm() {
                                @Override
                                public void onButonYesClick() {
                                    lienHeChuyenDoiAdapter.notifyDataSetChanged();
                                    if (mActivity instanceof SyncContactActivity)
                                        ((SyncContactActivity) mActivity).refreshData(listContactChangeSucc, description);

                                    tvNumber.setText(String.valueOf(listSelect.size()));

                                }
                            });
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                        }
                        if (countSuccOnPhone > 0) {
                            // The description carries the phone count, and for a
                            // SyncContactActivity the changed items and this text go to
                            // refreshData at once.
                            description = String.format(mActivity.getResources().getString(R.string.description_doi_dau_so_trong_may_thanh_cong), String.valueOf(countSuccOnPhone));
                            lienHeChuyenDoiAdapter.notifyDataSetChanged();
                            if (mActivity instanceof SyncContactActivity)
                                ((SyncContactActivity) mActivity).refreshData(listContactChangeSucc, description);

                            tvNumber.setText(String.valueOf(listSelect.size()));
                        }
                        // Recomputes the select-all tick and counters from what is left of
                        // listSelect and data.
                        refreshUI(NLienHeChuyenDoiDialog.this);
                        tvNumber.setText(String.valueOf(listSelect.size()));
                    }
                });
        confirm.setTitle(mActivity.getString(com.sellania.myviettel.R.string.text_confirm));
        confirm.setTvConfirmRegister(mActivity.getString(com.sellania.myviettel.R.string.text_yes));
        confirm.setCanceledOnTouchOutside(true);
        confirm.show();
    }

    /**
     * Static entry point the adapters use to rerun setupUI on this dialog.
     */
    public static void refreshUI(NLienHeChuyenDoiDialog nLienHeChuyenDoiDialog) {
        nLienHeChuyenDoiDialog.setupUI();
    }

    /**
     * Counts the items in listSelect whose own selected flag is set and returns the count as text;
     * for example, 3 items in the list with 2 flagged give "2".
     */
    private String getListSelect(int index) {
        int count = 0;
        for (ContactSync2 i : listSelect) {
            if (i.isSelected())
                count++;
        }
        return String.valueOf(count);
    }

    /**
     * Recomputes the header from the selection lists. In the combined mode, a source's tick is
     * focused, and its checkAll flag true, only when its list holds every item of that source. For
     * example, 2 of 3 SIM items selected give the plain tick and checkAllOnSim false, so the next
     * tap selects all. Done shows when either list is non-empty.
     */
    private void setupUI() {
        if (isBothSimAndPhone) {
            if (listSelectInPhone.size() == sizeContactInPhone) {
                imgTickOnPhone.setImageResource(com.sellania.myviettel.R.drawable.ic_tick_focus);
                checkAllOnPhone = true;
            } else {
                imgTickOnPhone.setImageResource(com.sellania.myviettel.R.drawable.ic_tick);
                checkAllOnPhone = false;
            }
            if (listSelectInSim.size() == sizeContactInSim) {
                imgTickOnSim.setImageResource(com.sellania.myviettel.R.drawable.ic_tick_focus);
                checkAllOnSim = true;
            } else {
                imgTickOnSim.setImageResource(com.sellania.myviettel.R.drawable.ic_tick);
                checkAllOnSim = false;
            }

            int totalTicket = listSelectInPhone.size() + listSelectInSim.size();
            tvNumber.setText(String.valueOf(listSelect.size()));
            // The counts are put into string resources and rendered with Html.fromHtml, so those
            // resources may carry markup.
            String totalOneSim = String.format(mActivity.getResources().getString(com.sellania.myviettel.R.string.textview_total_on_phone), "" + listSelectInPhone.size());
            tvTotalOnPhone.setText(Html.fromHtml(totalOneSim));
            String totalCashOut = String.format(mActivity.getResources().getString(com.sellania.myviettel.R.string.textview_total_on_sim), "" + listSelectInSim.size());
            tvTotalOnSim.setText(Html.fromHtml(totalCashOut));

            if (totalTicket > 0) {
                tvDone.setVisibility(View.VISIBLE);
            } else {
                tvDone.setVisibility(View.GONE);
            }
        } else {
            // Single mode: the tick is checked when listSelect is as large as data, which also
            // holds when both are empty.
            if (listSelect.size() == data.size()) {
                imgTick.setImageResource(com.sellania.myviettel.R.drawable.ic_oval_check_contact_v5);
                checkAll = true;
            } else {
                imgTick.setImageResource(com.sellania.myviettel.R.drawable.ic_oval_uncheck_contact_v5);
                checkAll = false;
            }
            tvNumber.setText(String.valueOf(listSelect.size()));
            if (fromWhere == 2) {
                tvNumberContact.setText(mActivity.getString(com.sellania.myviettel.R.string.total_contact_have_choose, String.valueOf(listSelect.size()), String.valueOf(data.size())));
            } else {
                tvNumberContact.setText(mActivity.getString(R.string.total_contact_have_choose_in_sim, String.valueOf(listSelect.size()), String.valueOf(data.size())));
            }
        }
    }

    /**
     * Switches the header to the combined-mode layout. The standard title, description and single
     * tick are hidden; the alternate title and a description carrying data.size() are shown; each
     * source's tick and total appear only when that source has at least one item.
     */
    private void setupUIRunBackground() {
        rlTitle.setVisibility(View.GONE);
        textDes.setVisibility(View.GONE);
        rlTitleBackground.setVisibility(View.VISIBLE);
        tvDescription.setVisibility(View.VISIBLE);
        tvDescription.setText(String.format(mActivity.getResources().getString(com.sellania.myviettel.R.string.text_description_background), "" + data.size()));
        imgTick.setVisibility(View.GONE);
        viewTotalBoth.setVisibility(View.VISIBLE);
        if (sizeContactInSim > 0) {
            imgTickOnSim.setVisibility(View.VISIBLE);
            tvTotalOnSim.setVisibility(View.VISIBLE);
        } else {
            imgTickOnSim.setVisibility(View.GONE);
            tvTotalOnSim.setVisibility(View.GONE);
        }
        if (sizeContactInPhone > 0) {
            imgTickOnPhone.setVisibility(View.VISIBLE);
            tvTotalOnPhone.setVisibility(View.VISIBLE);
        } else {
            imgTickOnPhone.setVisibility(View.GONE);
            tvTotalOnPhone.setVisibility(View.GONE);
        }

    }

    /**
     * Static read of the mode flag for code that holds a reference to the dialog.
     */
    public static boolean isBothSimAndPhone(NLienHeChuyenDoiDialog dialog) {
        return dialog.isBothSimAndPhone;
    }

    /**
     * Callback raised after a successful conversion when the user leaves through the success
     * screen; it runs after this dialog's dismiss.
     */
    public interface OnClickDismiss {
        void onDismiss();
    }
}
