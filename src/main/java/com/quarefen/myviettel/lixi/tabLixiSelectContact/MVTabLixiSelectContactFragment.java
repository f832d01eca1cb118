/*
 * Shows a searchable, selectable contact list for choosing recipients and reports the list back
 * through the presenter's listener. initLayout reads the selection limit from stored settings,
 * builds the adapter over the presenter's contacts, chooses the notification text, wires the
 * buttons and installs a debounced search filter. Each item click refreshes the choose button and
 * the "count/max" label, where the count includes contacts already chosen outside this screen. The
 * back arrow and the choose button both deliver the whole contact list, selected or not, and then
 * leave the screen.
 */
package com.quarefen.myviettel.lixi.tabLixiSelectContact;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.lixi.adapter.MVLixiDanhBaAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.sellania.myviettel.listeners.OnItemRecycleviewClickLisntener;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.customview.ClearEditText;
import com.sellania.myviettelV2.model.SendGift;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class MVTabLixiSelectContactFragment extends ViewFragment<MVTabLixiSelectContactContract.Presenter> implements MVTabLixiSelectContactContract.View, OnPickContact, OnItemRecycleviewClickLisntener, AdapterView.OnItemSelectedListener {

    AppCompatImageView toolbarBack;
    ImageView imgSearch;
    ClearEditText edtNhapSoLienLac;

    TextView tvCountItemPick;

    RecyclerView recyclerViewContact;
    UIButtonCustom btnChoose;
    LinearLayout srlPullToRefreshLayout;
    LinearLayout layout_nodata;
    LinearLayout layoutSearch;
    TextView tvNotification;

    private MVLixiDanhBaAdapter adapter;
    private List<ContactSync2> mListAllContact;
    /**
     * Upper bound on selectable contacts, given to the adapter and shown after the slash in the
     * count label; it is 10 unless the settings supply another number.
     */
    private int maxSelect = 10;
    /**
     * Shared debounce timer for the search box, created on the first edit and restarted on each
     * later one.
     */
    CountDownTimer synCountDownTimer;

    public static MVTabLixiSelectContactFragment getInstance() {
        MVTabLixiSelectContactFragment frm = new MVTabLixiSelectContactFragment();
        return frm;
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.activity_lixi_danhba;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Keeps the soft keyboard hidden when the screen opens, until the user taps the search
        // box.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        SendGift sendGift = null;
        // Any failure here falls back to 10, for example a missing setting, unparsable JSON or a
        // non-numeric getNumAddress; a value of "5" gives maxSelect 5. sendGift can still be
        // non-null when only the number parse fails, so its note is used below.
        try {
            sendGift = GsonUtils.getFromJson(new SharedPref(getContext()).getSettingV3().getSendGift(), SendGift.class);
            maxSelect = Integer.parseInt(sendGift.getNumAddress());
        } catch (Exception e) {
            maxSelect = 10;
        }

        mListAllContact = new ArrayList<>();
        edtNhapSoLienLac.customIconClear(com.sellania.myviettel.R.drawable.ic_close_new_esim_v6);
        // The adapter starts with an empty list. The real contacts from the presenter are handed
        // over through setmAllContact a few lines below.
        adapter = new MVLixiDanhBaAdapter(getContext(), mListAllContact, mPresenter.isSingleSelect());
        adapter.setMaxSelect(maxSelect);
        adapter.setOnItemRecycleviewClickLisntener(this);

        recyclerViewContact.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewContact.setAdapter(adapter);

        mListAllContact = mPresenter.getAllContacts();
        // Invoked by the adapter through setClickListener; the toast text is filled with the
        // current maxSelect.
        adapter.setClickListener(() -> {
            Toast.showToast(getContext(), getString(R.string.quy_khach_chi_duoc_chon_toi_da_10_thue_bao_2, "" + maxSelect));
        });
        adapter.setmAllContact(mListAllContact);
        // Text from the presenter takes priority. Otherwise the settings note is shown only in
        // multi-select mode when it is non-empty, and the view is hidden in every other case.
        if (TextUtils.isEmpty(mPresenter.getTxtNotification())) {
            if (sendGift == null || TextUtils.isEmpty(sendGift.getTxtNote()) || mPresenter.isSingleSelect()) {
                tvNotification.setVisibility(View.GONE);
            } else {
                tvNotification.setText(sendGift.getTxtNote());
                tvNotification.setVisibility(View.VISIBLE);
            }
        } else {
            tvNotification.setText(mPresenter.getTxtNotification());
        }
        // Single-select mode shows no count label.
        if (mPresenter.isSingleSelect()) {
            tvCountItemPick.setVisibility(View.GONE);
        }
        // Sets the button's initial state from any contacts already marked selected in the
        // presenter's list.
        updateButtonChoose();


        implementListener();

        edtNhapSoLienLac.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Debounce: every edit restarts the 50 ms timer, so typing "09" quickly runs one
                // filter for "09" rather than one per character.
                if (synCountDownTimer == null) {
                    synCountDownTimer = new CountDownTimer(50, 50) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            // The text is read when the timer ends, not when the edit happened,
                            // and it is trimmed, so " 09 " filters as "09".
                            String filterPattern = edtNhapSoLienLac.getText().toString().trim();
                            if (adapter != null) {
                                if (mListAllContact != null && !mListAllContact.isEmpty()) {
                                    // The no-data layout is refreshed in the filter's completion
                                    // callback, after the filtered data has changed. With no
                                    // contacts at all, filtering is skipped and updateNoDataLayout
                                    // runs directly.
                                    adapter.getFilter().filter(filterPattern, count -> updateNoDataLayout());
                                    return;
                                }
                            }
                            updateNoDataLayout();
                        }
                    }.start();
                } else {
                    synCountDownTimer.cancel();
                    synCountDownTimer.start();
                }
            }
        });
        edtNhapSoLienLac.setOnFocusChangeListener((view, hasFocus) -> onSearchFocusChanged(view, hasFocus));

        // Sets the initial count label and the adapter's count before any click.
        getCountItemContact();
    }

    /**
     * Recounts from scratch rather than incrementally, as the presenter's numContactAdd plus each
     * selected contact. For example, 2 added earlier and 3 selected here with maxSelect 10 gives 5
     * and the label "5/10"; the same total goes to the adapter.
     */
    private void getCountItemContact() {
        int count = mPresenter.getNumContactAdd();
        for (ContactSync2 contact : mListAllContact) {
            if (contact.isSelected()) {
                count++;
            }
        }
        adapter.setCountContactChoosed(count);
        tvCountItemPick.setText(new StringBuilder().append(count).append("/").append(maxSelect));
    }

    /**
     * Uses the adapter's filtered data, not the full list. Zero matches swaps the list for the
     * no-data layout, and any match shows the list again.
     */
    private void updateNoDataLayout() {
        int sizeFilter = 0;
        if (adapter != null) {
            sizeFilter = adapter.getFilteredData().size();
        }
        if (sizeFilter > 0) {
            layout_nodata.setVisibility(View.GONE);
            recyclerViewContact.setVisibility(View.VISIBLE);
        } else {
            layout_nodata.setVisibility(View.VISIBLE);
            recyclerViewContact.setVisibility(View.GONE);
        }
    }

    private void implementListener() {
        // Back and choose act the same way. The listener, if set, receives mListAllContact with
        // its selection flags and then the screen is popped, so leaving by the arrow also delivers
        // the current selection.
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPresenter.getOnChoosedContactListener() != null) {
                    mPresenter.getOnChoosedContactListener().onChoosedContact(mListAllContact);
                }
                mPresenter.back();
            }
        });

        btnChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPresenter.getOnChoosedContactListener() != null) {
                    mPresenter.getOnChoosedContactListener().onChoosedContact(mListAllContact);
                }
                mPresenter.back();
            }
        });
    }

    /**
     * Returns false for a null list or when nothing is selected; the loop stops at the first
     * selected contact.
     */
    private boolean isSelectedContact() {
        boolean isHasContactSelect = false;
        if (mListAllContact != null) {
            for (ContactSync2 contactSync : mListAllContact) {
                if (contactSync.isSelected()) {
                    isHasContactSelect = true;
                    break;
                }
            }
        }
        return isHasContactSelect;
    }

    /**
     * The choose button is active only while at least one contact is selected.
     */
    private void updateButtonChoose() {
        boolean isHasContactSelect = isSelectedContact();
        if (isHasContactSelect) {
            btnChoose.statusActive();
        } else {
            btnChoose.statusDisable();
        }
    }

    /**
     * Green border while the search box has focus, grey otherwise; onItemClick also sets the grey
     * one directly.
     */
    public void onSearchFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            layoutSearch.setBackgroundResource(R.drawable.bg_corner_8_green_solid_white_2);
        } else {
            layoutSearch.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_d1d1d1_2);
        }
    }

    @Override
    public void onPickContact(String name, String number) {

    }


    @Override
    public void onItemClick(Object obj, int position, boolean isRemove) {
        if (obj != null && obj instanceof ContactSync2) {
            updateButtonChoose();
            getCountItemContact();
        }
        edtNhapSoLienLac.postDelayed(() -> {
            clearSearchFocus();
        }, 200);
        layoutSearch.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_d1d1d1_2);
        Utils.hideSoftKeyboard(getActivity());
    }

    private void clearSearchFocus() {
        edtNhapSoLienLac.clearFocus();
    }

    private void resetCountContact(boolean isItemClicked) {
        int countContactChoosed = 0;
        if (!mPresenter.isSingleSelect()) {
            countContactChoosed = adapter.getCountContactChoosed();
            if (isItemClicked) {
                countContactChoosed++;
            } else {
                countContactChoosed--;
            }
        } else {
            countContactChoosed = 1;
        }

        adapter.setCountContactChoosed(countContactChoosed);
        tvCountItemPick.setText(new StringBuilder().append(countContactChoosed).append("/").append(maxSelect));
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        toolbarBack = view.findViewById(R.id.toolbar_back);
        imgSearch = view.findViewById(R.id.img_search_so_lien_lac);
        edtNhapSoLienLac = view.findViewById(com.sellania.myviettel.R.id.edt_nhap_so_lien_lac);
        tvCountItemPick = view.findViewById(com.sellania.myviettel.R.id.tv_count_item_pick);

        recyclerViewContact = view.findViewById(com.sellania.myviettel.R.id.rv_contact_list);
        btnChoose = view.findViewById(com.sellania.myviettel.R.id.btn_choose);
        srlPullToRefreshLayout = view.findViewById(com.sellania.myviettel.R.id.srl_pull_to_refresh_layout);
        layout_nodata = view.findViewById(com.sellania.myviettel.R.id.layout_nodata);
        layoutSearch = view.findViewById(com.sellania.myviettel.R.id.layout_search);
        tvNotification = view.findViewById(com.sellania.myviettel.R.id.tv_notification);
    }

}
