/*
 * Screen that lists contacts for gift sending, filters them as the user types and hands a tapped
 * contact to the presenter. initLayout builds the adapter, loads the presenter's list into it,
 * sets the search hint from that list's size, and wires the back button and the search box. Each
 * text change restarts one shared 50 ms timer: its tick filters the adapter, and its finish shows
 * or hides the list by the filtered count. Taps arrive in onItemClick, which passes the contact to
 * the presenter's chooseContactSendGift.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.sendData.chooseContact;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.adapter.MVChooseContactSendGiftAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.sellania.myviettel.listeners.OnItemRecycleviewClickLisntener;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettelV2.customview.ClearEditText;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class MVChooseContactSendGiftFragment extends ViewFragment<MVChooseContactSendGiftContract.Presenter> implements MVChooseContactSendGiftContract.View, OnPickContact, OnItemRecycleviewClickLisntener, AdapterView.OnItemSelectedListener {

    private MVChooseContactSendGiftAdapter adapter;
    private List<ContactSync2> mListAllContact;

    ClearEditText edtNhapSoLienLac;

    ImageView imgSearch;

    RecyclerView recyclerViewContact;

    LinearLayout srlPullToRefreshLayout;

    AppCompatImageView toolbarBack;


    /**
     * Shared debounce timer. It is null until the first text change creates it, and later changes
     * cancel and restart this same instance.
     */
    CountDownTimer  synCountDownTimer;

    public static MVChooseContactSendGiftFragment getInstance() {
        MVChooseContactSendGiftFragment fragment = new MVChooseContactSendGiftFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_choose_contact_send_gift;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);


        toolbarBack = view.findViewById(R.id.toolbar_back);
        imgSearch = view.findViewById(R.id.img_search_so_lien_lac);
        edtNhapSoLienLac = view.findViewById(com.sellania.myviettel.R.id.edt_nhap_so_lien_lac);
        recyclerViewContact = view.findViewById(com.sellania.myviettel.R.id.rv_contact_list);
        srlPullToRefreshLayout = view.findViewById(com.sellania.myviettel.R.id.srl_pull_to_refresh_layout);

    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Keeps the soft keyboard hidden when this screen's window takes focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mListAllContact = new ArrayList<>();
        // The adapter starts out on an empty list. The real contacts reach it only through
        // setmAllContact below, after the field is reassigned to the presenter's list.
        adapter = new MVChooseContactSendGiftAdapter(getContext(), mListAllContact);
        adapter.setOnItemRecycleviewClickLisntener(this);
        recyclerViewContact.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewContact.setAdapter(adapter);


        mListAllContact = mPresenter.getListAllContact();
        // The hint counts the presenter's list: 12 contacts put "12" into the
        // tim_kiem_trong_x_lien_he format string. size() cannot hit null here, because
        // getListAllContact returns an empty list instead of null.
        String text = String.format(getString(com.sellania.myviettel.R.string.tim_kiem_trong_x_lien_he),String.valueOf(mListAllContact.size()));
        edtNhapSoLienLac.setHint(text);

        // The failure callback is empty, so a failed item click does nothing on this screen.
        adapter.setClickListener(new MVChooseContactSendGiftAdapter.ClickListener() {
            @Override
            public void onClickItemContactFailed() {

            }
        });

        adapter.setmAllContact(mListAllContact);

        // This must run after bindViewsByRBKPlugin has set toolbarBack, or setting the click
        // listener would act on a null view.
        implementListener();

        edtNhapSoLienLac.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: restart the short timer on every change before filtering
                if(synCountDownTimer == null){
                    synCountDownTimer = new CountDownTimer(50, 50) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            String searchString = edtNhapSoLienLac.getText().toString().trim();

                                // Filtering is skipped when there are no contacts at all. The
                                // check reads the fragment's own full list through the static
                                // accessor, not the adapter's filtered data.
                                if ( adapter != null && getContactList(MVChooseContactSendGiftFragment.this).size() > 0) {
                                    adapter.getFilter().filter(searchString);
                                }

                        }

                        @Override
                        public void onFinish() {
                            // Size stays 0 when there is no adapter, and that hides the list.
                            int size = 0;
                            if ( adapter != null) {
                                size = adapter.getFilteredData().size();
                            }
                            // An empty filter result, such as a typed number that no contact has,
                            // hides the RecyclerView instead of showing an empty list.
                            if (size > 0) {
                                recyclerViewContact.setVisibility(View.VISIBLE);
                            } else {
                                recyclerViewContact.setVisibility(View.GONE);
                            }
                        }
                    };
                    synCountDownTimer.start();
                } else {
                    synCountDownTimer.cancel();
                    synCountDownTimer.start();
                }
            }
        });
    }

    @Override
    public void onPickContact(final String name, final String number) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemClick(Object obj, int position, boolean longClick) {
        // Only ContactSync2 items are forwarded, and null or other objects are ignored. The
        // longClick flag is not checked, so a long press also chooses the contact.
        if (obj != null && obj instanceof ContactSync2) {
            ContactSync2 contactV2 = (ContactSync2) obj;
            mPresenter.chooseContactSendGift(contactV2);
        }
    }

    /**
     * Static accessor for the given fragment's adapter. It is null until initLayout has run.
     */
    public static MVChooseContactSendGiftAdapter getAdapter(MVChooseContactSendGiftFragment fragment) {
        return fragment.adapter;
    }

    private void implementListener() {

        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation is left to the presenter's inherited back().
                mPresenter.back();
            }
        });
    }

    /**
     * Returns the fragment's list as a raw List. It is null before initLayout runs, and the
     * presenter's list afterwards.
     */
    public static List getContactList(MVChooseContactSendGiftFragment fragment) {
        return fragment.mListAllContact;
    }
}
