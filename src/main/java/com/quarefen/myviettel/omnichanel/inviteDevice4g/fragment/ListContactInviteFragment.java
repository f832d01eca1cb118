/*
 * Shows the device's contacts as a searchable, paged list from which the user picks one to invite.
 * Search text typed into edtPhone is held back by a two-second timer, then loadData filters the
 * shared view model's listAllContacts and hands one slice of 30 to the view model. Results come
 * back through the lstContactInvite LiveData, whose observer appends them to the adapter.
 * Scrolling to the end requests the next slice, and tapping a contact asks the activity to confirm
 * the invite and then refreshes that contact's status in place.
 */
package com.quarefen.myviettel.omnichanel.inviteDevice4g.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIEditTextCustomNew;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.InviteDevice4gActivity;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.adapter.ListContactInvite4gDeviceAdapter;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.utils.PhoneConverter;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.viewmodel.InviteDevice4gViewModel;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class ListContactInviteFragment extends BaseFragment<InviteDevice4gViewModel> {

    UIEditTextCustomNew edtPhone;
    RecyclerView rcvContact;
    LinearLayout lnEmpty;

    private CountDownTimer countDownTimer;
    private ListContactInvite4gDeviceAdapter listContactInvite4gDeviceAdapter;
    /**
     * Page size: page N covers indices countItemLoad*N up to, but not including,
     * countItemLoad*(N+1).
     */
    private int countItemLoad = 30;
    private int page = 30;
    /**
     * Starts true, so scrolling requests no page until onLoadingFinished has run once.
     */
    private boolean hasLoadMore = true;
    private boolean isLoading = true;

    public static ListContactInviteFragment getInstance() {
        return new ListContactInviteFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invite_device_4g_contact;
    }

    @Override
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bindViewsByRBKPlugin(view);
        Utils.setupUI(view, requireActivity());

        listContactInvite4gDeviceAdapter = new ListContactInvite4gDeviceAdapter(requireActivity(), new ArrayList<>());

        rcvContact.setAdapter(listContactInvite4gDeviceAdapter);

        edtPhone.setImgCloseButton(getResources().getDrawable(R.drawable.clear));

        initListener();

    }

    private void initListener() {
        edtPhone.setOnTextChangedListener(() -> resetContactList());

        rcvContact.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Only downward scrolls can load more. For example, 5 visible rows from position
                // 25 with 30 items gives 5+25 >= 30, so the next page is requested.
                if (dy > 0) {
                    final int visibleItemCount = mLayoutManager.getChildCount();
                    final int totalItemCount = mLayoutManager.getItemCount();
                    int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();

                    if (hasLoadMore && !isLoading
                            && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)) {
                        page++;
                        loadData(page);
                    }
                }
            }
        });

        listContactInvite4gDeviceAdapter.setItemOnClick(new CallBackListener<ContactSync2>() {
            @Override
            public void onResultListener(ContactSync2 item) {
                ((InviteDevice4gActivity) requireActivity()).requestConfirmInvite(item.getNumber(), status -> onConfirmResult(item, status));

            }
        });

    }

    public void onConfirmResult(ContactSync2 item, Boolean status) {
        // A failed or cancelled confirmation leaves the list untouched.
        if (status) {// thành công
            getViewModel().checkListContactInvited2(requireActivity(), item, status1 -> onStatusResult(item, status1));
        }
    }

    public void onStatusResult(ContactSync2 item, Integer status1) {
        // Numbers are compared after convertPhoneStart0, so differently prefixed forms of the same
        // number still match.
        String mobileInv = PhoneConverter.convertPhoneStart0(item.getNumber());
        ArrayList<ContactSync2> newList = new ArrayList<>();
        newList.addAll(listContactInvite4gDeviceAdapter.getData());
        for (int i = 0; i < newList.size(); i++) {
            String mobileDevice = PhoneConverter.convertPhoneStart0(newList.get(i).getNumber());
            if (mobileDevice.equals(mobileInv)) {
                newList.get(i).setStatus(status1);
                // Only the first match is updated.
                break;
            }
        }
        // The adapter is emptied before posting because showContacts appends; without this, every
        // row would appear twice.
        listContactInvite4gDeviceAdapter.clear();
        getViewModel().lstContactInvite.postValue(newList);
    }

    // Filters the contacts by the search text and requests one page of countItemLoad items
    private void loadData(int page) {
        isLoading = true;
        String txtSearch = ScreenHelpers.trimmedText(edtPhone);

        // Page 0 starts a fresh search, so earlier rows are dropped and paging is enabled again.
        if (page == 0) {
            listContactInvite4gDeviceAdapter.clear();
            hasLoadMore = true;
        }

        List<ContactSync> searchData = new ArrayList<>();

        if (TextUtils.isEmpty(txtSearch)) {
            searchData.addAll(getViewModel().listAllContacts);
        } else {
            for (int i = 0; i < getViewModel().listAllContacts.size(); i++) {
                // Matching is a case-insensitive substring test on either the name or the number.
                if (getViewModel().listAllContacts.get(i).getName().toLowerCase().contains(txtSearch.toLowerCase()) ||
                        getViewModel().listAllContacts.get(i).getNumber().toLowerCase().contains(txtSearch.toLowerCase())) {
                    searchData.add(getViewModel().listAllContacts.get(i));
                }
            }
        }

        List<ContactSync2> tempList = new ArrayList<>();

        // No item lies at or beyond the start index. For example, page 2 with 60 matches gives 60
        // >= 60, so paging stops and the view model is not called.
        if (countItemLoad * page >= searchData.size()) {
            hasLoadMore = false;
            return;
        }

        // With 70 matches, page 2 copies indices 60 to 69, which is 10 items.
        for (int j = countItemLoad * page; j < Math.min(searchData.size(), (page + 1) * countItemLoad); j++) {
            // The cast requires listAllContacts to hold ContactSync2 instances.
            tempList.add((ContactSync2) searchData.get(j));
        }

        KeyboardUtil.hideKeyboard(requireActivity());

        getViewModel().checkListContactInvited(requireActivity(), tempList,
                this::onLoadingFinished);

    }

    /**
     * Clears the flag that blocks scroll-triggered loads, whatever the result value.
     */
    public void onLoadingFinished(Boolean result) {
        isLoading = false;
    }

    /**
     * Debounces the search. Each call cancels the pending timer, so page 0 loads only after two
     * seconds with no new call. The one-second ticks do nothing.
     */
    private void startCountDownSearch() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                page = 0;
                loadData(page);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void observeViewModel() {
        getViewModel().lstContactInvite.observe(this, list -> showContacts(list));
    }

    @Override
    public InviteDevice4gViewModel getViewModel() {
        // Scoped to the activity, so every call returns the same instance that the activity and
        // its other fragments share.
        return new ViewModelProvider(requireActivity()).get(InviteDevice4gViewModel.class);
    }

    /**
     * A null list adds nothing, but the empty view is still updated from the adapter's total
     * count.
     */
    private void showContacts(List<ContactSync2> contactSync2List) {
        if (contactSync2List != null) {
            listContactInvite4gDeviceAdapter.addAll(contactSync2List);
        }
        if (listContactInvite4gDeviceAdapter.getItemCount() == 0) {
            lnEmpty.setVisibility(View.VISIBLE);
        } else {
            lnEmpty.setVisibility(View.GONE);
        }
    }

    public void resetContactList() {
        listContactInvite4gDeviceAdapter.clear();
        listContactInvite4gDeviceAdapter.notifyDataSetChanged();
        // The empty view stays visible until the debounced reload posts results.
        lnEmpty.setVisibility(View.VISIBLE);
        startCountDownSearch();
    }

    public void clearData() {
        page = 0;
        listContactInvite4gDeviceAdapter.clear();
        listContactInvite4gDeviceAdapter.notifyDataSetChanged();
        // Clearing the text may fire the text-changed listener, which starts a new timer.
        edtPhone.setText("");
        loadData(0);
        // Cancelling last stops any pending debounced search from loading page 0 a second time.
        countDownTimer.cancel();
    }

    public void bindViewsByRBKPlugin(@NonNull View view) {
        edtPhone = view.findViewById(R.id.edt_phone);
        rcvContact = view.findViewById(R.id.rcv_contact);
        lnEmpty = view.findViewById(R.id.ln_empty);
    }

    /**
     * Looks up the views in the window's decor view rather than in a fragment view.
     */
    public void bindViewsByRBKPlugin(@NonNull Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(@NonNull Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
