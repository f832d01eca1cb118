/*
 * Builds an invite list from the phone's contacts. A background task reads every contact number
 * and drops numbers already stored in the Realm cache. It then sends the rest to the server in
 * comma-separated batches of at most 50, and shows only numbers the server marks with status "1".
 * Scrolling to the bottom of the scroll view asks for the next batch, and setupAdapter keeps
 * asking while batches add nothing new. Selected rows drive the submit button, which opens a
 * captcha dialog and then an invite dialog, and the invite result is written back to the cache and
 * Realm. The flags isLoadMore, isSearch and isShowProcess, and the counters lastIndex and
 * sizeLoadMore, are shared by every step. checkCount must be set through newInstance before
 * onCreateView runs.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_gioithieu;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.tomato30m.TomatoActivity;
import com.quarefen.myviettel.omnichanel.tomato30m.model.ContactResultModel;
import com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel;
import com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_gioithieu.tomato_lichsu.TomatoLichSuFragment;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sellania.myviettel.listeners.OnItemRecycleviewClickLisntener;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import io.reactivex.functions.Consumer;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.strings.Decoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own adapter click listener, invite-limit checker and click handler for the lanToa
 * toggle and remove-all views. The host activity must be a TomatoActivity, because several methods
 * cast getActivity() to it.
 */
public class TomatoGioiThieuFragment extends Fragment implements OnItemRecycleviewClickLisntener , FormItem.FormItemListener, ContactTomatoRecycleViewAdapter.CheckNumberInvite, View.OnClickListener {
    private static final int MAX_LOAD = 0;
    private static final int VISIBLE_THRESHOLD = 1;
    // Map lưu toàn bộ Danh sách SĐT lấy từ danh bạ DEV; phục vụ việc so sánh kết quả trả về
    Map<String, ContactTomatoModel> mapContactFromPhone;

    RecyclerView recyclerView;
    NestedScrollView scrollView;
    SwipeRefreshLayout swipeRefreshLayout;
    View layout_nodata;
    private LinearLayoutManager layoutManagerList;
    TextView btnSubmit;


    RelativeLayout rlContactNotExist;
    ImageView imSelect;
    TextView tvNumber;
    TextView tvNumberInviteSuccess;
    RelativeLayout rlSuccess;
    View mProgressBar;


    RelativeLayout rlLanToa, llLanToaNhanQua;
    TextView tvShowLanToa;
    /**
     * Tracks whether the llLanToaNhanQua section is shown. It starts true and is flipped by each
     * click on rlLanToa.
     */
    private boolean isShow = true;
    TextView scrollingText;
    TextView tvGoiYTuDanhBa,tvRemoveAll;


    /**
     * Rebuilt by updateListSelect from the isSelected flags of listContactCompareServer, and
     * handed to the captcha and invite dialogs.
     */
    private List<ContactTomatoModel> listSelected;
    /**
     * Phone contacts minus cached numbers. The adapter holds this same instance, so it is filtered
     * in place instead of being replaced.
     */
    private List<ContactTomatoModel> listContactFromPhone;
    /**
     * Numbers the server accepted, which is what the list shows. The adapter reads this instance
     * directly, so code only clears, adds to or reorders it.
     */
    private List<ContactTomatoModel> listContactCompareServer;
    /**
     * Snapshot of every phone number before cache filtering. It feeds the lookup map and the
     * history dialog.
     */
    private List<ContactTomatoModel> listContactFromPhoneDoNotEdit;
    /**
     * Numbers already invited, loaded from Realm and extended by refreshData.
     */
    private List<ContactTomatoModel> listContactCache;
    /**
     * Every phone contact sorted by name, handed to the search dialog.
     */
    private List<ContactTomatoModel> listSearch;
    /**
     * Source list for batching. preForCallAPI takes slices of it from lastIndex onward.
     */
    private List<ContactTomatoModel> listLoadmore;

    private ContactTomatoRecycleViewAdapter adapter;
    /**
     * True when a batch was started by scrolling. It switches setupAdapter to load-more rules and
     * makes convertListContactServer record sizeLoadMore.
     */
    private boolean isLoadMore;
    private boolean isSearch;
    /**
     * Guards mProgressBar so show and hide happen once per request cycle.
     */
    private boolean isShowProcess = false;
    /**
     * Exclusive end index, in listLoadmore, of the last batch sent. Once it equals
     * listLoadmore.size(), no more batches are requested.
     */
    int lastIndex;
    private int totalItemCount;
    private int lastVisibleItem;
    private int lastIndexBeforeLoadmore;
    /**
     * Size of listContactCompareServer before a load-more batch was merged. If the size is
     * unchanged afterwards, that batch added nothing.
     */
    private int sizeLoadMore;
    /**
     * Start value comes from TomatoActivity.getMaxCount(). setDataMaxCount can only lower it.
     */
    private int MAX_INVITE;

    /**
     * Set by newInstance. When it is non-zero, onCreateView skips initView and initData, and
     * updateUI does nothing.
     */
    private int checkCount;

    static {
        // Runs once when the class is loaded, before any Decoder.decode call made by this class.
        Decoder.register(TomatoGioiThieuFragment.class, 45745, 45745);
    }


    /**
     * With no network it only shows a toast and returns. Otherwise the callback sends the reply to
     * convertListContactServer, or ends in an empty updateUI call when the reply is an error, has
     * a non-zero code or carries no list.
     */
    private void callAPICheckContactAvailable(String token, String numbers) {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToastShort(getActivity(), R.string.msg_network_not_available);
            return;
        }

        NetWorkController.checkContactAvailable(token, numbers, new CommonCallback<ContactResultModel>(getActivity()) {
            @Override
            public void onError(Call<ContactResultModel> call) {
                super.onError(call);
                // Marking the whole of listLoadmore as consumed stops both the scroll listener and
                // setupAdapter from requesting more batches after a failed call.
                lastIndex = listLoadmore.size();
                updateUI(new ArrayList<ContactTomatoModel>());
                Toast.showToastShort(getActivity(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<ContactResultModel> call, Response<ContactResultModel> response) {
                super.onSuccess(call, response);

                int error_code = response.body().getErrorCode();

                if (error_code == 0) {
                    // A zero error code with no list is reported as a message and handled like an
                    // empty result.
                    if (response.body().getListData() != null) {
                        convertListContactServer(response.body().getListData());
                    } else {
                        Toast.showToastShort(getActivity(), Decoder.decode(7043));
                        updateUI(new ArrayList<ContactTomatoModel>());
                    }
                } else {
                    Toast.showToastShort(getActivity(), response.body().getMessage());
                    updateUI(new ArrayList<ContactTomatoModel>());
                }
            }
        });
    }

    /**
     * Maps each returned number back to its phone model. Numbers found in the map are kept when
     * their status is "1". Numbers not in the map go to updateUIWithNumberNotExist. Example: the
     * list holds 12 rows and a load-more batch of 50 returns no status "1". sizeLoadMore and the
     * final size are then both 12, so setupAdapter requests the next batch.
     */
    private void convertListContactServer(List<ContactResultModel.ContactResult> listTemp) {
        if (isSearch) {
            // After a search, earlier results are replaced rather than added to.
            listContactCompareServer.clear();
        }
        isSearch = false;
        if (isLoadMore) {
            // Must be recorded before this batch's rows are appended, because setupAdapter
            // compares against it.
            sizeLoadMore = listContactCompareServer.size();
        }
        for (ContactResultModel.ContactResult result : listTemp) {
            if (mapContactFromPhone.containsKey(result.getNumberContact())) {
                ContactTomatoModel contactModel = mapContactFromPhone.get(result.getNumberContact());
                if (result.getStatus().equals("1")) {
                    listContactCompareServer.add(contactModel);
                }
            } else {
                updateUIWithNumberNotExist(result);
            }
        }

        setupAdapter(listContactCompareServer, listContactFromPhone);
    }

    /**
     * A number the server returns that is not in the phone map gets a nameless model, so the
     * adapter can still show it. It joins the shown list only with status "1"; otherwise a toast
     * says it is not eligible.
     */
    private void updateUIWithNumberNotExist(ContactResultModel.ContactResult resultModel) {
        ContactTomatoModel contactModel = new ContactTomatoModel();
        contactModel.setNumber(resultModel.getNumberContact());
        contactModel.setName("");
        listContactFromPhone.add(contactModel);
        if (resultModel.getStatus().equals("1")) {
            listContactCompareServer.add(contactModel);
        } else {
            Toast.showToastShort(getActivity(), "Số bạn vừa tìm không đủ điều kiện");
        }
    }

    /**
     * Decides whether to chain another batch or render. In load-more mode, a batch that added
     * nothing triggers the next batch if numbers remain. In initial mode, the next batch is
     * requested while nothing is shown yet, phone contacts exist and numbers remain. Example: 120
     * filtered contacts and no eligible ones. Batches 0-50, 50-100 and 100-120 run in turn.
     * lastIndex then reaches 120, and updateUI receives the empty list and shows the no-data
     * layout.
     */
    private void setupAdapter(List<ContactTomatoModel> listCompare, List<ContactTomatoModel> listConverted) {
        if (isLoadMore) {
            if (sizeLoadMore == listCompare.size()) {
                if (lastIndex < listLoadmore.size()) {
                    preForCallAPI(listLoadmore, lastIndex);
                } else {
                    updateUI(listCompare);
                }
            } else {
                updateUI(listCompare);
            }
        } else {
            if (listCompare.size() == 0) {
                if (listConverted.size() > 0) {
                    if (lastIndex < listLoadmore.size()) {
                        preForCallAPI(listLoadmore, lastIndex);
                    } else {
                        updateUI(listCompare);
                    }
                } else {
                    updateUI(listCompare);
                }
            } else {
                updateUI(listCompare);
            }
        }
    }



    /**
     * Replaces the stored cache rather than appending: every saved row is deleted, then the
     * deduplicated list is written. removeDuplicateInList changes the argument list itself, so the
     * caller's list ends up deduplicated and reordered.
     */
    private void saveListNumberCacheToRealm(List<ContactTomatoModel> listNumberCache) {
        List<ContactTomatoModel> listNumberCacheUnique = removeDuplicateInList(listNumberCache);
        RealmController.with(getActivity()).deleteContactSyn2All();
        RealmController.with(getActivity()).saveListContactSyn2(listNumberCacheUnique);

    }

    /**
     * Clears listContactCache first, so repeated calls do not pile up entries.
     */
    private void getContactFromRealm() {
        listContactCache.clear();

        Realm realm = RealmController.with(getActivity()).getRealm();
        List<ContactTomatoModel> list = RealmController.with(getActivity()).getAllContactSync2();
        for (ContactTomatoModel mail : list) {
            // copyFromRealm returns unmanaged copies. These can be changed and kept without a
            // Realm transaction, unlike the managed results.
            ContactTomatoModel unmanagedMail = realm.copyFromRealm(mail);
            listContactCache.add(unmanagedMail);
        }
    }


    /**
     * Recreates every list and a new adapter bound to them, which is how pull-to-refresh restarts
     * from nothing. recyclerView must already be bound and configured, so initView runs first.
     */
    private void initData() {
        listSearch = new ArrayList<>();
        listLoadmore = new ArrayList<>();
        listContactFromPhone = new ArrayList<>();
        listSelected = new ArrayList<>();
        listContactCache = new ArrayList<>();
        listContactCompareServer = new ArrayList<>();
        lastIndex = 0;
        listContactFromPhoneDoNotEdit = new ArrayList<>();


        adapter = new ContactTomatoRecycleViewAdapter(getContext(), listContactCompareServer, listContactFromPhone);
        adapter.setOnItemRecycleviewClickLisntener(this);
        adapter.setCheckNumberInvite(this);
        recyclerView.setAdapter(adapter);


        // The cache is loaded synchronously here, before contacts are read, because
        // LoadContacts.onPostExecute filters the phone list against it.
        getContactFromRealm();

        // RxPermissions emits one Boolean that is true only when both permissions are granted. On
        // denial nothing else runs and the list stays empty.
        new RxPermissions(TomatoGioiThieuFragment.this)
                .request(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            readContactFromPhone();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        Log.e("ErrorPermission", t.toString());
                    }
                });

    }



    private void initView() {
        // Seeds the success counter from the host activity. The invite dialog callback updates it
        // later.
        tvNumberInviteSuccess.setText(String.valueOf(((TomatoActivity) getActivity()).getTotalSucess()));

        Resources r = getResources();
        final float marginSide = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, r.getDisplayMetrics());

        final float itemWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, r.getDisplayMetrics());
        btnSubmit.setOnClickListener(this);
        rlLanToa.setOnClickListener(this);
        mProgressBar.setOnClickListener(this);

        layoutManagerList = new LinearLayoutManager(getActivity());
        layoutManagerList.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManagerList.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManagerList);
        // Nested scrolling is turned off so the outer NestedScrollView does the scrolling. That is
        // why load-more listens to the scroll view and not to the RecyclerView.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        tvRemoveAll.setOnClickListener(this);

        // A view keeps one click listener, so this replaces the fragment-level listener set on
        // btnSubmit above.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("ListContact", String.valueOf(listSelected.size()));

                // The captcha dialog comes first, and its callback ignores isLoad. The invite
                // dialog opens only when checkCount is 0. A non-null result list refreshes the
                // cache, lowers MAX_INVITE to the remaining count and shows the new success total.
                TomatoCaptraDialog tomatoCaptraDialog = TomatoCaptraDialog.newInstance().setData(listSelected, new TomatoCaptraDialog.OnLoadCaptcha() {
                    @Override
                    public void onClickCaptcha(boolean isLoad) {
                        if (checkCount == 0) {
                            TomatoGioiThieuDialog tomatoGioiThieuDialog = TomatoGioiThieuDialog.newInstance().setData(listSelected, new TomatoGioiThieuDialog.GioiThieuListener() {
                                @Override
                                public void sendList(List<ContactTomatoModel> list, int totalRemain, int totalSucess) {

                                    if (list != null) {
                                        refreshData(list);
                                        setDataMaxCount(totalRemain);
                                        tvNumberInviteSuccess.setText(String.valueOf(totalSucess));
                                    }
                                }
                            });
                            tomatoGioiThieuDialog.show(getFragmentManager(), "TomatoGioiThieu");
                        }
                    }
                });
                tomatoCaptraDialog.show(getFragmentManager(), "TomatoCaptra");
            }
        });

        // A TextView marquee only scrolls while the view is selected.
        scrollingText.setSelected(true);
        final float marginTopButton = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, r.getDisplayMetrics());
        final float paddingSide = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, r.getDisplayMetrics());

        setupLoadMore();
        setupPullToRefesh();
    }

    /**
     * The spinner is stopped at once because the reload is shown through mProgressBar instead.
     * updateListSelect then runs on the fresh empty lists and hides submit and remove-all.
     */
    private void setupPullToRefesh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                initData();
                updateListSelect();

            }
        });
    }

    /**
     * diff is the child's bottom minus the visible bottom edge. Example: child bottom 2000, height
     * 800 and scrollY 1200 give 0, so the end is reached. The listener fires on every scroll
     * change, so the lastIndex check is what stops requests once all numbers are sent.
     */
    private void setupLoadMore() {
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                View view = scrollView.getChildAt(0);
                int diff = (view.getBottom() - (scrollView.getHeight() + scrollView
                        .getScrollY()));
                if (diff <= 0) {
                    if (lastIndex < listLoadmore.size()) {
                        isSearch = false;
                        isLoadMore = true;
                        preForCallAPI(listLoadmore, lastIndex);
                    }
                }
            }
        });
    }

    /**
     * The batch end is min(indexLoadmore + 50, size), and 0 for an empty list. Example: size 120
     * and index 100 give lastIndex 120, so numbers 100 to 119 are sent. When no numbers are left,
     * the progress bar is hidden, a toast says nothing eligible remains, and updateUI runs with
     * the given list.
     */
    private void preForCallAPI(List<ContactTomatoModel> listNumber, int indexLoadmore) {

        if (!isShowProcess) {
            mProgressBar.setVisibility(View.VISIBLE);
            isShowProcess = true;
        }


        if (listNumber.size() == 0) {
            lastIndex = 0;
        } else if (listNumber.size() < indexLoadmore + 50) {
            lastIndex = listNumber.size();
        } else {
            lastIndex = indexLoadmore + 50;
        }
        // lastIndex is advanced before the request is sent, so the next call starts where this
        // batch ends even while the reply is pending.
        if (indexLoadmore < lastIndex) {
            String tempContacts = convertObjNumberToString(listNumber.subList(indexLoadmore, lastIndex));
            // The token is read from the stored UserModel on each call.
            String token = UserModel.loadData(getActivity()).getToken();
            callAPICheckContactAvailable(token, tempContacts);
        } else {
            if (isShowProcess) {
                mProgressBar.setVisibility(View.GONE);
                isShowProcess = false;
            }
            Toast.showToastShort(getActivity(), "Không còn số nào đủ điều kiện");
            updateUI(listNumber);
        }
    }

    /**
     * The list argument only decides between the no-data layout and the RecyclerView. The adapter
     * renders its own bound lists, which is why notifyDataSetChanged runs in both cases.
     */
    private void updateUI(List<ContactTomatoModel> list) {
        if (checkCount == 0) {
            if (isShowProcess) {
                mProgressBar.setVisibility(View.GONE);
                isShowProcess = false;
            }
            if (list.size() > 0) {
                layout_nodata.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                tvGoiYTuDanhBa.setVisibility(View.VISIBLE);
            } else {
                layout_nodata.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                tvGoiYTuDanhBa.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds one extra number to the end of the comma list, for example "a,b" plus "c" gives
     * "a,b,c". If the reply contains that number and it is not in the phone map, it goes through
     * updateUIWithNumberNotExist.
     */
    private void preForCallAPINumberNotExist(String newName, List<ContactTomatoModel> listNumber) {
        if (!isShowProcess) {
            mProgressBar.setVisibility(View.VISIBLE);
            isShowProcess = true;
        }
        String tempContacts = convertObjNumberToString(listNumber);
        String tempPhoneNumber = tempContacts + "," + newName;
        String token = UserModel.loadData(getActivity()).getToken();
        callAPICheckContactAvailable(token, tempPhoneNumber);
    }


    /**
     * Blocks further selection when the selected count equals MAX_INVITE. The message depends on
     * whether any quota is left. Example: with MAX_INVITE 0 and no selection, 0 == 0 returns false
     * and shows the daily-limit message.
     */
    @Override
    public boolean checkNumberInvite() {
        if (listSelected != null && listSelected.size() == MAX_INVITE) {
            if (MAX_INVITE > 0) {
                Toast.showToastShort(getActivity(), "Chỉ được giới thiệu " + MAX_INVITE + " người 1 lần");
            } else {
                Toast.showToastShort(getActivity(), "Bạn đã hết số lượt giới thiệu trong ngày");
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Joins numbers with commas and removes the trailing comma, so three models give "a,b,c". An
     * empty list gives "" and skips the trim, which would otherwise set a negative length.
     */
    public String convertObjNumberToString(List<ContactTomatoModel> listNumber) {
        StringBuilder stringBuilder = new StringBuilder();
        if (listNumber.size() > 0) {
            for (ContactTomatoModel modelNumber : listNumber) {
                stringBuilder.append(modelNumber.getNumber());
                stringBuilder.append(",");
            }
            stringBuilder.setLength(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }



    /**
     * Selection state lives on each model's isSelected flag, so a row click only recounts
     * listSelected from those flags.
     */
    @Override
    public void onItemClick(Object data, int index, boolean isOption) {
        if (data != null) {
            if (data instanceof ContactTomatoModel) {
                updateListSelect();

            }
        }
    }

    /**
     * Only rows in listContactCompareServer count. Example: 3 selected with MAX_INVITE 5 gives the
     * label "Giới thiệu (3/5)".
     */
    private void updateListSelect() {
        if (listContactCompareServer != null) {
            listSelected.clear();
            for (ContactTomatoModel s : listContactCompareServer) {
                if (s.isSelected()) {
                    listSelected.add(s);
                }
            }
            if (listSelected.size() > 0) {
                tvRemoveAll.setVisibility(View.VISIBLE);
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit.setText("Giới thiệu (" + listSelected.size() + "/" + MAX_INVITE + ")");
            } else {
                btnSubmit.setVisibility(View.GONE);
                tvRemoveAll.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onFilterDataChange(List<ContactTomatoModel> data) {
        // do nothing here.
    }

    @Override
    public void handleEvent(FormItem.FormEvent formEvent) {
        switch (formEvent) {
            case TEXT_FOCUS:
                break;
            case TEXT_CHANGE:
                break;
        }
    }

    /**
     * This is an instance method, not a factory. It sets checkCount on this object and returns it,
     * so it must run before onCreateView. checkCount is a plain field and is not saved in the
     * arguments Bundle.
     */
    public TomatoGioiThieuFragment newInstance(int checkCount) {

        this.checkCount = checkCount;
        return this;
    }

    /**
     * initView runs before initData, so the layout manager and listeners exist before data
     * binding. rlSuccess is shown when the activity flag is 1, and the flag is reset to 0 here so
     * the banner appears once.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.myviettel.R.layout.fragment_tomato_gioithieu, container, false);
        bindViewsByRBKPlugin(view);

        if (checkCount == 0) {
            initView();
            initData();
            if (((TomatoActivity) getActivity()).getCheckKetQua() == 1) {
                rlSuccess.setVisibility(View.VISIBLE);
                ((TomatoActivity) getActivity()).setCheckKetQua(0);
            } else {
                rlSuccess.setVisibility(View.GONE);

            }
        }
        // Runs whatever checkCount is. Example: max 5 with 2 remaining leaves MAX_INVITE at 2.
        MAX_INVITE = ((TomatoActivity) getActivity()).getMaxCount();
        setDataMaxCount(((TomatoActivity) getActivity()).getTotalRemain());
        return view;
    }

    /**
     * Responds only to request code 123, and reads contacts when the first grant result is
     * granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 123) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                readContactFromPhone();
            }
        }
    }

    /**
     * Reading runs on a worker thread. Filtering, sorting and the first server batch run in
     * onPostExecute on the main thread, where touching the views and adapter is allowed.
     */
    public class LoadContacts extends AsyncTask<Void, Void, Void> {
        private LoadContacts() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (mProgressBar != null && !isShowProcess) {
                mProgressBar.setVisibility(View.VISIBLE);
                isShowProcess = true;
            }
        }

        @Override
        public Void doInBackground(Void... voids) {
            // readContacts calls getActivity(), so the fragment must still be attached while this
            // runs.
            listContactFromPhone.addAll(readContacts());
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (listContactFromPhone != null && !listContactFromPhone.isEmpty()) {
                // The snapshot is taken before cache filtering, so the map, search and history
                // keep numbers that were already invited.
                listContactFromPhoneDoNotEdit.addAll(listContactFromPhone);
                listSearch.addAll(listContactFromPhone);
                mapContactFromPhone = new HashMap<>();
                for (ContactTomatoModel mapModel : listContactFromPhoneDoNotEdit) {
                    mapContactFromPhone.put(mapModel.getNumber(), mapModel);
                }
                // The returned list is the same instance that was passed in, so the adapter's
                // reference to listContactFromPhone stays valid.
                listContactFromPhone = removeDuplicateBetweenTwoList(listContactFromPhone, listContactCache);
                // The map holds the same objects as listSearch and listContactFromPhoneDoNotEdit,
                // so marking statusInvite 1 here is also seen by search and history.
                for (ContactTomatoModel modelCache : listContactCache) {
                    if (mapContactFromPhone.containsKey(modelCache.getNumber())) {
                        mapContactFromPhone.get(modelCache.getNumber()).setStatusInvite(1);
                    }
                }

                // Orders by converted name and breaks ties by number. This sort decides the final
                // order, replacing the order removeDuplicateBetweenTwoList produced.
                Collections.sort(listContactFromPhone, new Comparator<ContactTomatoModel>() {
                    @Override
                    public int compare(ContactTomatoModel contactModelTo1, ContactTomatoModel contactModelTo2) {

                        if (!contactModelTo1.getName().equals(contactModelTo2.getName())) {
                            return Utils.convertStringUTF8(contactModelTo1.getName()).compareTo(Utils.convertStringUTF8(contactModelTo2.getName()));

                        } else {
                            return Utils.convertStringUTF8(contactModelTo1.getNumber()).compareTo(Utils.convertStringUTF8(contactModelTo2.getNumber()));
                        }

                    }
                });
                Collections.sort(listSearch, new Comparator<ContactTomatoModel>() {
                    @Override
                    public int compare(ContactTomatoModel contactModel1, ContactTomatoModel contactModel2) {

                        if (!contactModel1.getName().equals(contactModel2.getName())) {
                            return Utils.convertStringUTF8(contactModel1.getName()).compareTo(Utils.convertStringUTF8(contactModel2.getName()));

                        } else {
                            return Utils.convertStringUTF8(contactModel1.getNumber()).compareTo(Utils.convertStringUTF8(contactModel2.getNumber()));
                        }

                    }
                });

                // The first batch starts at index 0 with isLoadMore false, so setupAdapter follows
                // its initial-mode rules.
                listLoadmore.addAll(listContactFromPhone);
                isLoadMore = false;
                preForCallAPI(listLoadmore, 0);
                adapter.notifyDataSetChanged();
            } else {
                // No contacts with numbers, or none readable, leads straight to the empty state.
                updateUI(new ArrayList<ContactTomatoModel>());
            }

        }
    }

    /**
     * THREAD_POOL_EXECUTOR runs the task on the shared pool instead of the default serial
     * executor. Each run adds to listContactFromPhone, which is why refresh recreates the lists
     * first.
     */
    private void readContactFromPhone() {
        new LoadContacts().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Queries the IDs of contacts that have a phone number, then that contact's phone Data rows.
     * Inside a contact it keeps the latest number per type and re-adds every non-empty type after
     * each row. Repeats collapse according to ContactTomatoModel's equals and hashCode. If an
     * exception is thrown, it is logged and whatever was collected is returned. Range is
     * suppressed because getColumnIndex may return -1.
     */
    @SuppressLint("Range")
    private ArrayList<ContactTomatoModel> readContacts() {
        Set<ContactTomatoModel> hsContact = new HashSet<>();


        ArrayList<ContactTomatoModel> list = new ArrayList<>();
        try {
            String[] projection = new String[]{ContactsContract.Contacts._ID};
            String selection = ContactsContract.Contacts.HAS_PHONE_NUMBER + " > 0";


            Cursor ContactIdCur = getActivity().getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, projection, selection, null, null);
            getActivity().getBaseContext().getCacheDir();

            // ContactIdCur.moveToFirst() will return false if no contacts were found
            if (ContactIdCur.moveToFirst()) {
                do {

                    long contactId = ContactIdCur.getLong(ContactIdCur.getColumnIndex("_ID"));

                    // Get all phone numbers of the contact
                    String projection2[] = new String[]{ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone._ID};
                    // contactId is a long from the cursor, so building the selection string here
                    // only inserts digits.
                    String selection2 = ContactsContract.Data.CONTACT_ID + " = " + contactId + " AND " + ContactsContract.Data.MIMETYPE + " = '"
                            + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'";
                    Cursor phones = getActivity().getContentResolver().query(
                            ContactsContract.Data.CONTENT_URI, projection2, selection2, null, null);
                    if (phones != null && phones.moveToFirst()) {
                        String name = phones.getString(phones.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        //init các loại số
                        String workNumber = "";
                        int idWorkNumber = 0;
                        String mobileNumber = "";
                        int idMobileNumber = 0;
                        String homeNumber = "";
                        int idHomeNumber = 0;
                        String mainNumber = "";
                        int idMainNumber = 0;
                        String workMobileNumber = "";
                        int idWorkMobileNumber = 0;
                        String otherNumber = "";
                        int idOtherNumber = 0;


                        // The per-type variables persist across rows, so a contact with mobile and
                        // home numbers ends with both models once its cursor is done.
                        do {
                            int type = phones.getInt(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                            switch (type) {
                                case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                                    homeNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    idHomeNumber = phones.getInt(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID));
                                    break;
                                case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                                    workNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    idWorkNumber = phones.getInt(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID));
                                    break;
                                case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                                    mobileNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    idMobileNumber = phones.getInt(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID));
                                    break;
                                case ContactsContract.CommonDataKinds.Phone.TYPE_MAIN:
                                    mainNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    idMainNumber = phones.getInt(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID));
                                    break;
                                case ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE:
                                    workMobileNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    idWorkMobileNumber = phones.getInt(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID));
                                    break;
                                // Every unlisted type, such as fax or pager, becomes the single
                                // "other" slot and is tagged TYPE_OTHER.
                                default:
                                    otherNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    idOtherNumber = phones.getInt(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID));
                            }

                            if (!StringUtils.isNullOrEmpty(mobileNumber)) {
                                // Whitespace is removed so numbers match server keys, for example
                                // "12 34 56" becomes "123456".
                                mobileNumber = mobileNumber.replaceAll("\\s+","");
                                ContactTomatoModel contactModel = new ContactTomatoModel(name, mobileNumber, "main", idMobileNumber);
                                contactModel.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
                                hsContact.add(contactModel);
                            }
                            if (!StringUtils.isNullOrEmpty(homeNumber)) {
                                homeNumber = homeNumber.replaceAll("\\s+","");
                                ContactTomatoModel contactModel = new ContactTomatoModel(name, homeNumber, "home", idHomeNumber);
                                contactModel.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_HOME);
                                hsContact.add(contactModel);
                            }
                            if (!StringUtils.isNullOrEmpty(workNumber)) {
                                workNumber = workNumber.replaceAll("\\s+","");
                                ContactTomatoModel contactModel = new ContactTomatoModel(name, workNumber, "work", idWorkNumber);
                                contactModel.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
                                hsContact.add(contactModel);
                            }
                            if (!StringUtils.isNullOrEmpty(mainNumber)) {
                                mainNumber = mainNumber.replaceAll("\\s+","");
                                ContactTomatoModel contactModel = new ContactTomatoModel(name, mainNumber, "main", idMainNumber);
                                contactModel.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_MAIN);
                                hsContact.add(contactModel);
                            }
                            if (!StringUtils.isNullOrEmpty(otherNumber)) {
                                otherNumber = otherNumber.replaceAll("\\s+","");
                                ContactTomatoModel contactModel = new ContactTomatoModel(name, otherNumber, "other", idOtherNumber);
                                contactModel.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_OTHER);
                                hsContact.add(contactModel);
                            }
                            if (!StringUtils.isNullOrEmpty(workMobileNumber)) {
                                workMobileNumber = workMobileNumber.replaceAll("\\s+","");
                                ContactTomatoModel contactModel = new ContactTomatoModel(name, workMobileNumber, "workmobile", idWorkMobileNumber);
                                contactModel.setTypePhone(ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE);
                                hsContact.add(contactModel);
                            }

                        } while (phones.moveToNext());
                    }

                    if (phones != null) {
                        phones.close();
                    }

                } while (ContactIdCur.moveToNext());
            }
            ContactIdCur.close();
        } catch (Exception e) {
            MyLogger.log(e);
        }
        list.addAll(hsContact);
        return list;
    }


    /**
     * Keys listA by number, so a later model with the same number wins, then drops every number
     * found in listB. listA is refilled with selected, statusInvite 1 and statusInvite 2 models
     * first, then the rest. HashMap order is not fixed. Example: A = x, y, z and B = y leaves x
     * and z. listA itself is returned.
     */
    private List<ContactTomatoModel> removeDuplicateBetweenTwoList(List<ContactTomatoModel> listA, List<ContactTomatoModel> listB) {
        Map<String, ContactTomatoModel> hashMap = new HashMap<>();
        for (ContactTomatoModel model : listA) {
            hashMap.put(model.getNumber(), model);
        }
        for (ContactTomatoModel model : listB) {
            if (hashMap.containsKey(model.getNumber())) {
                hashMap.remove(model.getNumber());
            }
        }
        listA.clear();

        for (ContactTomatoModel model : hashMap.values()) {
            if (model.isSelected()) {
                listA.add(model);
            } else {
                if (model.getStatusInvite() == 1) {
                    listA.add(model);
                } else if (model.getStatusInvite() == 2) {
                    listA.add(model);
                }
            }

        }
        for (ContactTomatoModel model : hashMap.values()) {
            // contains uses equals, so models already added in the first pass are skipped.
            if (!listA.contains(model)) {
                listA.add(model);
            }
        }

        return listA;
    }

    /**
     * Deduplicates in place through a HashSet. The list's order is lost and the same instance is
     * returned.
     */
    private List<ContactTomatoModel> removeDuplicateInList(List<ContactTomatoModel> listA) {
        Set<ContactTomatoModel> hashSet = new HashSet<>();
        hashSet.addAll(listA);
        listA.clear();
        listA.addAll(hashSet);
        return listA;
    }

    /**
     * Binds every view field and wires the history and search buttons. It must run before
     * initView, which dereferences these fields.
     */
    public void bindViewsByRBKPlugin(View root) {
        recyclerView = root.findViewById(com.sellania.myviettel.R.id.recyclerView);
        mProgressBar = root.findViewById(com.sellania.myviettel.R.id.loading);
        rlSuccess = root.findViewById(com.sellania.myviettel.R.id.rl_success);
        tvNumberInviteSuccess = root.findViewById(com.sellania.myviettel.R.id.tv_number_invite_success);
        tvRemoveAll = root.findViewById(R.id.tv_remove_all);
        btnSubmit = root.findViewById(com.sellania.myviettel.R.id.btn_submit);
        layout_nodata = root.findViewById(com.sellania.myviettel.R.id.layout_nodata);
        rlContactNotExist = root.findViewById(com.sellania.myviettel.R.id.rl_contact_not_exist);
        imSelect = root.findViewById(com.sellania.myviettel.R.id.imvSelect);
        tvNumber = root.findViewById(R.id.tvNumber);
        rlLanToa = root.findViewById(com.sellania.myviettel.R.id.rl_lan_toa);
        tvShowLanToa = root.findViewById(com.sellania.myviettel.R.id.iv_show_lan_toa);
        llLanToaNhanQua = root.findViewById(R.id.ll_lan_toa_nhan_qua);
        scrollingText = root.findViewById(com.sellania.myviettel.R.id.scrollingText);

        swipeRefreshLayout = root.findViewById(com.sellania.myviettel.R.id.swipe_container);

        scrollView = root.findViewById(R.id.scrollview);

        tvGoiYTuDanhBa = root.findViewById(com.sellania.myviettel.R.id.tv_goi_y_tu_danh_ba);

        View block_history_tomato = root.findViewById(com.sellania.myviettel.R.id.block_history_tomato);
        block_history_tomato.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onHistoryClicked();
            }
        });

        View btn_search = root.findViewById(R.id.btn_search);
        btn_search.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onSearchClicked();
            }
        });
    }

    /**
     * Binds against the activity window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity root) {
        bindViewsByRBKPlugin(root.getWindow().getDecorView());
    }

    /**
     * Binds against the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog root) {
        bindViewsByRBKPlugin(root.getWindow().getDecorView());
    }


    /**
     * Sends the unfiltered contact snapshot, so already invited numbers appear in history too.
     */
    public void onHistoryClicked() {
        TomatoLichSuFragment dialogFragment = new TomatoLichSuFragment();
        dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, com.obritec.sdk.R.style.AppTheme);
        dialogFragment.setData(listContactFromPhoneDoNotEdit);
        dialogFragment.show(getFragmentManager(), "TomatoDialogFragment");
    }

    /**
     * Searches listSearch, and the chosen contact comes back through setContactChose.
     */
    public void onSearchClicked() {
        TomatoSearchDialog tomatoSearchDialog = new TomatoSearchDialog();
        tomatoSearchDialog.setStyle(DialogFragment.STYLE_NO_TITLE, com.obritec.sdk.R.style.AppTheme);
        tomatoSearchDialog.setData(listSearch, new TomatoSearchDialog.SearchListener() {
            @Override
            public void sendList(ContactTomatoModel contactModel) {
                setContactChose(contactModel);
            }
        });
        tomatoSearchDialog.show(getFragmentManager(), "TomatoSearch");
    }

    // Moves the contact picked in search to the top of the list
    private void setContactChose(ContactTomatoModel contactModel) {
        // statusInvite is reset before the quota check, so it changes even when the check fails.
        // Removing the contact from listLoadmore keeps a later batch from adding it again.
        contactModel.setStatusInvite(0);
        if (checkNumberInvite()) {
            if (!listContactCompareServer.contains(contactModel)) {
                listContactCompareServer.add(0, contactModel);
                listLoadmore.remove(contactModel);
            } else {
                listContactCompareServer.remove(contactModel);
                listContactCompareServer.add(0, contactModel);
            }
            updateListSelect();
            updateUI(listContactCompareServer);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Records newly invited numbers. They go into the cache, the cache is deduplicated and
     * persisted, and setupAdapter may fetch the next batch. Nothing happens when the list is null.
     */
    public void refreshData(List<ContactTomatoModel> listNumberCache) {

        if (listNumberCache != null) {
            listContactCache.addAll(listNumberCache);
            // Reassigning is harmless because removeDuplicateInList returns the same list
            // instance.
            listContactCache = removeDuplicateInList(listContactCache);
            updateListSelect();
            // The cache changed, so this may chain the next server batch under setupAdapter's
            // rules.
            setupAdapter(listContactCompareServer, listContactFromPhone);
            saveListNumberCacheToRealm(listContactCache);
        } else {
            return;
        }


    }

    /**
     * Only ever lowers the limit. Example: MAX_INVITE 5 and remaining 2 give 2, while remaining 7
     * leaves 5.
     */
    public void setDataMaxCount(int remainCountInvite) {
        if (remainCountInvite < MAX_INVITE) {
            MAX_INVITE = remainCountInvite;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Flips isShow and the section's visibility together, and the label names the action the
        // next click performs.
        if (id == com.sellania.myviettel.R.id.rl_lan_toa) {
            if (isShow) {
                tvShowLanToa.setText("Hiện");
                isShow = false;
                llLanToaNhanQua.setVisibility(View.GONE);
            } else {
                tvShowLanToa.setText("Ẩn");
                isShow = true;
                llLanToaNhanQua.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.tv_remove_all) {
            // The adapter clears the selection flags, and updateListSelect then hides submit and
            // remove-all.
            adapter.setSelectAll(false);
            updateListSelect();
        }
    }

}
