/*
 * Lets the user search for phone numbers to buy and shows the results as a paged list. The user
 * picks a SIM type in the spinner, types a number pattern and an optional price range, then taps
 * search. loadData sends a paged request and appends each page to listItem, which the inner
 * adapter reads directly. When the last row is bound and another page may exist, the next page is
 * fetched. Tapping a row opens an order dialog for that number. The call field holds the pending
 * request, and isSearching blocks new searches while a request is pending.
 */
package com.sellania.myviettel.fragment.number;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.adapter.SpinnerStringAdapter;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.NumberModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dialog.NOrderSimDialog;
import com.sellania.myviettelV2.model.SearchSimResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class SearchNumberFragment extends BaseFragment {


    /**
     * These views are set by bindViewsByRBKPlugin and stay null until onCreateView has run.
     */
    View btnSearch;
    Spinner spTypeSim;
    RecyclerView recyclerView;
    EditText edtSearch;
    View progressBar;
    TextView tvNoData;
    EditText edtFromMoney;
    EditText edtToMoney;
    private SpinnerStringAdapter mSpinnerTypeSimAdapter;
    /**
     * Labels from R.array.list_type; the selected position, not the label, is what gets sent as
     * simType.
     */
    private String[] mListTypeSim;

    /**
     * Static accessor that the adapter and the request callback use to reach listItem, so both
     * work on the same list and adapter positions match list indices.
     */
    private static ArrayList<NumberModel> getListItem(SearchNumberFragment fragment) {
        return fragment.listItem;
    }

    ListSimAdapter adapter;
    /**
     * Rows in page order; cleared on refresh and in onDestroyView.
     */
    private ArrayList<NumberModel> listItem = new ArrayList<>();
    /**
     * Kept so that a newer load or onDestroyView can cancel the request that is still pending.
     */
    Call<SearchSimResult> call;
    /**
     * Zero-based page index sent to the server; with limit 30, after two full pages page is 2 and
     * 60 rows are shown.
     */
    int page = 0;
    int limit = 30;

    /**
     * Set only when the last page came back exactly full; onBindViewHolder clears it before asking
     * for the next page.
     */
    boolean canLoadMore;

    /**
     * Raw spinner position passed to searchSim; 0 is the first entry of the type list.
     */
    int simType = 0;
    /**
     * Price bounds are copied from the fields only when search is tapped, so a load-more reuses
     * them even if the fields were edited since.
     */
    String fromMoney;
    String toMoney;
    /**
     * Set at the start of loadData and cleared by either callback, so search taps are ignored
     * while a request is pending.
     */
    boolean isSearching = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable final Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        // mActivityBase and mToken must be set before initUI and loadData use them.
        mActivityBase = (BaseActivity) getActivity();
        mToken = UserModel.loadData(mActivityBase);
        View view = inflater.inflate(R.layout.fragment_search_number, container, false);
        // Views must be bound before initUI, which dereferences them.
        bindViewsByRBKPlugin(view);

        initUI();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setmTitleScreen(getString(R.string.menu_buy_number).toUpperCase());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the rows and cancels any pending search so it does not go on after the view is
        // gone.
        if (listItem != null) {
            listItem.clear();
        }
        if (call != null) {
            call.cancel();
        }
    }


    public void initUI() {

        recyclerView.setLayoutManager(new LinearLayoutManager((mActivityBase)));

        adapter = new ListSimAdapter();
        recyclerView.setAdapter(adapter);
        progressBar.setVisibility(View.GONE);

        mListTypeSim = getResources().getStringArray(R.array.list_type);
        mSpinnerTypeSimAdapter = new SpinnerStringAdapter((mActivityBase), 0, mListTypeSim);
        spTypeSim.setAdapter(mSpinnerTypeSimAdapter);

        spTypeSim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // arg2 is the selected position.
                simType = arg2;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores the tap while a request is pending.
                if (isSearching) {
                    return;
                }
                fromMoney = edtFromMoney.getText().toString();
                toMoney = edtToMoney.getText().toString();
                // Hides the keyboard from whichever of the three fields has focus.
                if (edtSearch.isFocused())
                    Utils.hideSoftKeyboard(mActivityBase, edtSearch);
                if (edtFromMoney.isFocused())
                    Utils.hideSoftKeyboard(mActivityBase, edtFromMoney);
                if (edtToMoney.isFocused())
                    Utils.hideSoftKeyboard(mActivityBase, edtToMoney);

                // true starts again from page 0 with an empty list.
                loadData(true);
            }
        });
    }

    /**
     * Looks up each view by id; two of the ids come from the R class of another package.
     */
    public void bindViewsByRBKPlugin(View parent) {
        edtSearch = (EditText) parent.findViewById(R.id.edt_search);
        spTypeSim = (Spinner) parent.findViewById(R.id.sp_type_sim);
        recyclerView = (RecyclerView) parent.findViewById(R.id.recycler_view);
        btnSearch = (View) parent.findViewById(com.sellania.vietteldiscovery.R.id.btn_search);
        progressBar = (View) parent.findViewById(R.id.progress_bar);
        tvNoData = (TextView) parent.findViewById(R.id.tv_nodata);
        edtFromMoney = (EditText) parent.findViewById(R.id.edt_from_money);
        edtToMoney = (EditText) parent.findViewById(com.sellania.vietteldiscovery.R.id.edt_to_money);
    }
    /**
     * Overloads that bind from the whole window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity parent) {
        bindViewsByRBKPlugin(parent.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog parent) {
        bindViewsByRBKPlugin(parent.getWindow().getDecorView());
    }

    /**
     * With refresh the paging state and list are reset first; otherwise the page at the current
     * index is fetched and appended.
     */
    public void loadData(final boolean refresh) {
        isSearching = true;

        if (refresh) {
            canLoadMore = false;
            page = 0;
            listItem.clear();
            // Notifies at once so the old rows vanish before the new results arrive.
            adapter.notifyDataSetChanged();
        }
        // Cancels any earlier request so only the latest one's results are appended.
        if (call != null) {
            call.cancel();
        }

        // Falls back to an empty pattern if the field is missing.
        String isdn = "";
        if (edtSearch != null) isdn = edtSearch.getText().toString();

        progressBar.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
        call = Utils.getViettelAPI().searchSim(mToken.getToken(), isdn, simType, page, limit, fromMoney, toMoney);
        call.enqueue(new ViettelCallback<SearchSimResult>() {
            @Override
            public void onViettelSuccess(Call<SearchSimResult> call, Response<SearchSimResult> response) {
                // Stops if the activity is gone, so no views are touched.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                isSearching = false;
                if (response.body() != null) {
                    // Progress is already hidden and isSearching cleared before this early return.
                    if (!mActivityBase.checkToken(response.body().getErrorCode())) {
                        return;
                    }
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null && response.body().getData().size() > 0) {

                            // The old size is the first new position, so only the added rows are
                            // notified; with 30 rows and 30 new ones, rows 30 to 59 are inserted.
                            int startIndex = getListItem(SearchNumberFragment.this).size();
                            getListItem(SearchNumberFragment.this).addAll(response.body().getData());
                            adapter.notifyItemRangeInserted(startIndex, response.body().getData().size());

                            // A full page means more may follow; with limit 30, a page of 30
                            // advances page and sets canLoadMore, while a page of 12 leaves paging
                            // ended.
                            if (response.body().getData().size() == limit) {
                                canLoadMore = true;
                                page++;
                            }
                        } else if (refresh) {
                            tvNoData.setVisibility(View.VISIBLE);
                            tvNoData.setText("Kh\u00f4ng c\u00f3 d\u1eef li\u1ec7u");
                        }
                    } else {
                        // A nonzero error code shows the server message only on a refresh, and
                        // only if the message is not empty.
                        if (refresh) {
                            tvNoData.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(response.body().getMessage()))
                                tvNoData.setText(response.body().getMessage());
                        }
                    }
                } else {
                    if (refresh)
                        tvNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onViettelFailure(Call<SearchSimResult> call) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) {
                    return;
                }
                isSearching = false;
                progressBar.setVisibility(View.GONE);
                if (refresh)
                    tvNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Reads the fragment's shared list directly, so every change to it needs a matching notify
     * call.
     */
    public class ListSimAdapter extends RecyclerView.Adapter<ListSimAdapter.ViewHolder> {
        @Override
        public int getItemCount() {
            return getListItem(SearchNumberFragment.this).size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = ViewHelpers.inflate(parent, R.layout.n_item_service_layout, parent, false);
            ViewHolder viewHolder = new ViewHolder(itemView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final NumberModel data = getListItem(SearchNumberFragment.this).get(position);
            // The position is stored in the tag so that the shared clickListener can find the row.
            holder.itemView.setTag(new Integer(position));
            holder.itemView.setOnClickListener(clickListener);
            holder.tvTitle.setText(data.getIsdn());
            // Formatted price followed by a fixed suffix string.
            holder.tvDescription.setText(Utils.convertNumberToString(data.getPrice()) + ngun.fwxn(3439));

            // Reaching the last row triggers loading of the next page
            if (position == getItemCount() - 1 && canLoadMore) {
                // Clearing the flag first means binding the last row again does not start a second
                // request.
                canLoadMore = false;
                loadData(false);
            }
        }

        /**
         * Forces the buy label and the bottom line visible in every row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            TextView tvDescription;
            TextView tvBuy;
            View lineBottom;

            public ViewHolder(View itemView) {
                super(itemView);
                tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                tvDescription = (TextView) itemView.findViewById(R.id.tvDescription);
                tvBuy = (TextView) itemView.findViewById(R.id.tv_register);
                tvBuy.setVisibility(View.VISIBLE);
                tvBuy.setText("MUA SỐ");
                lineBottom = (View) itemView.findViewById(R.id.lineBottom);
                lineBottom.setVisibility(View.VISIBLE);
            }
        }

        /**
         * A single listener shared by all rows; the row index comes from the view's tag.
         */
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                NumberModel data = getListItem(SearchNumberFragment.this).get((Integer) v.getTag());
                sendOtpSim(data);
                // Temporarily disable clicks to avoid opening the dialog twice
                v.setOnClickListener(null);
                // A no-argument Handler posts to the current thread's looper, here the main
                // thread, so the listener is restored after 500 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setOnClickListener(clickListener);
                    }
                }, 500);
            }
        };
    }

    /**
     * Only builds the order dialog for the chosen number and shows it.
     */
    public void sendOtpSim(NumberModel data) {
        NOrderSimDialog sim = new NOrderSimDialog(mActivityBase, data);
        sim.show();
    }

}
