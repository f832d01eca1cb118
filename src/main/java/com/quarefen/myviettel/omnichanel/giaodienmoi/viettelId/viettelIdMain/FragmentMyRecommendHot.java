/*
 * Shows a full-screen dialog with upcoming vouchers in a two-column grid. The caller supplies the
 * first page through setData before the dialog is shown. More pages, LIMIT_ITEM at a time, are
 * fetched by getListVouchersComing when the list settles at its last item. The flags isLoading and
 * canLoadMore, shared by the scroll listener, the refresh listener and the success and fail paths,
 * decide whether another request may start. Tapping a voucher fetches its details, stores them as
 * JSON in SharedPref under a key built from the voucher id, and opens ChiTietUuDaiActivity with
 * that id.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obritec.sdk.R;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.MVListVouchersComing;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.adapter.ChildPreferentialVoucherHotAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.adapter.GridLayoutManagerVoucherHot;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.google.gson.Gson;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.GridItemDecorationNew;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;

import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentMyRecommendHot extends DialogFragment {
    /**
     * Page size for every request. A page shorter than this ends paging: a page of 30 is under 50,
     * so canLoadMore becomes false.
     */
    public static final int LIMIT_ITEM = 50;
    LinearLayout llNodata, llReloadData;
    TextView tvRetry;
    /**
     * Set only by the two-argument setData. Together with a null list it makes setView show the
     * reload panel.
     */
    private boolean isError;
    RecyclerView rcv;
    /**
     * Blocks overlapping page requests. It is set before a request starts and cleared on both the
     * success path and the fail path.
     */
    private boolean isLoading = false;
    /**
     * Cleared once a page shorter than LIMIT_ITEM arrives. Pull-to-refresh sets it true again.
     */
    private boolean canLoadMore = true;
    private List<MVListVouchersComing.VoucherComing> listVoucherResult;
    private UserModel userModel;
    private ChildPreferentialVoucherHotAdapter adapter;
    /**
     * Makes setView install the grid layout manager and the item decoration only once per view.
     * onDestroyView resets it so a recreated view gets them again.
     */
    private boolean isFirstCome = true;
    /**
     * A one-element array handed to the adapter. Because an array is passed by reference, the
     * adapter sees each new time written here without being rebuilt.
     */
    private long[] startTime = new long[1];
    SwipeRefreshLayout sfl_container;
    TextView tvDesNoData, tvHeader;

    /**
     * Clears isLoading so a later scroll can try again, and dismisses the progress dialog.
     * canLoadMore and the shown list stay unchanged.
     */
    private void getListVoucherComingFail() {
        isLoading = false;
        DialogUtils.dismissProgressDialog();
    }

    /**
     * Reveals the grid, appends the page and restarts the shared start time. A page of 12 items is
     * below LIMIT_ITEM, so paging stops.
     */
    private void getListVoucherComingSuccess(List<MVListVouchersComing.VoucherComing> data) {
        llNodata.setVisibility(View.GONE);
        rcv.setVisibility(View.VISIBLE);
        startTime[0] = System.currentTimeMillis();
        adapter.addData(data);
        if (data.size() < LIMIT_ITEM) {
            canLoadMore = false;
        }
        isLoading = false;
    }

    private void loadMore() {
        // Called once from onCreateView, so each created view gets exactly one listener.
        rcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks only when scrolling stops, so each settle can start at most one request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // GridLayoutManager extends LinearLayoutManager, so this cast holds for the
                    // grid manager that setView installs.
                    LinearLayoutManager linearLayoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    int size = linearLayoutManager.getItemCount();
                    if (!isLoading) {
                        // Example: with 50 items and the last visible position at 49, the next
                        // page is requested with limit 50 and an offset equal to the adapter's
                        // current voucher count.
                        if (size - 1 == lastVisibleItemPosition && canLoadMore) {
                            isLoading = true;
                            DialogUtils.showProgressDialog(getActivity());
                            getListVouchersComing(userModel.getToken(), String.valueOf(LIMIT_ITEM), String.valueOf(adapter.getSizeListVoucher()));
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * The dialog is themed full screen and gets empty arguments. The list arrives later through
     * setData, not through the Bundle.
     */
    public static FragmentMyRecommendHot newInstance() {
        Bundle args = new Bundle();
        FragmentMyRecommendHot fragment = new FragmentMyRecommendHot();
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a new adapter over the given list on each call. It shares startTime with the adapter
     * and wires item taps to the voucher-detail request.
     */
    private void setView(List<MVListVouchersComing.VoucherComing> listVoucherResult) {
        adapter = new ChildPreferentialVoucherHotAdapter(getActivity(), listVoucherResult, startTime, new ChildPreferentialVoucherHotAdapter.OnItemClickListener() {
            @Override
            public void onClick(MVListVouchersComing.VoucherComing obj, int position) {
                // The progress dialog is dismissed in the failure callback and at the end of the
                // success callback.
                DialogUtils.showProgressDialog(getActivity());
                NetWorkController.getVoucherInfo(userModel.getToken(), String.valueOf(obj.getId()), new CommonCallback<GetVoucherInfoResult>(getActivity()) {

                    @Override
                    public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                        super.onViettelFailure(call);
                        Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                        super.onViettelSuccess(call, response);
                        // Error code 0 means success. Any other code shows the server's message
                        // instead of opening the detail screen.
                        if (response.body().getErrorCode() == 0) {
                            if (response.body().getData() != null) {
                                Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                                Gson gson = new Gson();
                                String myPackageJson = gson.toJson(response.body());
                                // The full response is stored under "TYPE_FLAG_FAVOUR_DETAIL_"
                                // plus the voucher id. The same id is also sent as the VOUCHER
                                // extra.
                                SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + obj.getId(), myPackageJson);
                                // Reloads the saved user rather than using the userModel field.
                                // The status is 1 when no token is saved and 2 when one is.
                                if (TextUtils.isEmpty(UserModel.loadData(getContext()).getToken())) {
                                    intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 1);
                                } else {
                                    intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                                }
                                intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                                // ItemBannerFragment does not set this extra on the same detail
                                // screen; it sends CATEGORY_NAME instead.
                                intent.putExtra("COMING_VOUCHER", true);
                                intent.putExtra("VOUCHER", String.valueOf(obj.getId()));
                                intent.putExtra("CATEGORY", String.valueOf(obj.getCategory()));
                                startActivity(intent);
                            }
                        } else {
                            Toast.showToast(getActivity(), response.body().getMessage());
                        }
                        DialogUtils.dismissProgressDialog();
                    }
                });
            }
        });
        // The grid manager replaces the one set in onCreateView. The decoration takes two dp
        // values converted to pixels and a span count of 2.
        if (isFirstCome) {
            isFirstCome = false;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(rcv.getContext(), 2, GridLayoutManager.VERTICAL, false);
            rcv.setLayoutManager(gridLayoutManager);
            rcv.addItemDecoration(new GridItemDecorationNew(Converter.dpToPx(rcv.getContext(), 16), Converter.dpToPx(rcv.getContext(), 18), 2));
        }


        rcv.setAdapter(adapter);
        // Three outcomes: an error with no list shows the reload panel; a non-empty list shows the
        // grid; a null or empty list without an error shows the same reload panel with the
        // description hidden.
        if (isError && listVoucherResult == null) {
            rcv.setVisibility(View.GONE);
            llNodata.setVisibility(View.VISIBLE);
            llReloadData.setVisibility(View.VISIBLE);
            tvDesNoData.setVisibility(View.GONE);
        } else if (listVoucherResult != null && !listVoucherResult.isEmpty()) {
            rcv.setVisibility(View.VISIBLE);
            llNodata.setVisibility(View.GONE);
        } else {
            rcv.setVisibility(View.GONE);
            llNodata.setVisibility(View.VISIBLE);
            llReloadData.setVisibility(View.VISIBLE);
            tvDesNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the views by id and makes the back button dismiss the dialog. Must run before any code
     * that reads these fields.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvHeader = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_header);
        rcv = (RecyclerView) view.findViewById(com.sellania.vietteldiscovery.R.id.rcv_my_favour);
        sfl_container = (SwipeRefreshLayout) view.findViewById(com.sellania.myviettel.R.id.sfl_container);
        tvRetry = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvRetry);
        llNodata = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.layout_nodata);
        tvDesNoData = (TextView) view.findViewById(com.sellania.myviettel.R.id.txt_des_no_data);
        llReloadData = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_reload_data);
        view.findViewById(com.sellania.myviettel.R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicked();
            }
        });

    }

    /*
     * Call API to load a page of upcoming vouchers
     */
    public void getListVouchersComing(String token, String limit, String offset) {
        // The progress dialog is shown before the token check. A null or empty token goes straight
        // to the fail path, which dismisses it again.
        DialogUtils.showProgressDialog(getActivity());
        if (token == null || token.isEmpty()) {
            getListVoucherComingFail();
            return;
        }
        com.sellania.myviettelV2.network.NetWorkController.getListVourcherComing(new CommonCallback<MVListVouchersComing>(getActivity()) {

            @Override
            public void onError(Call<MVListVouchersComing> call) {
                super.onError(call);
                getListVoucherComingFail();
            }

            @Override
            public void onSuccess(Call<MVListVouchersComing> call, Response<MVListVouchersComing> response) {
                super.onSuccess(call, response);
                // Only error code 0 with a non-empty list counts as success. An empty page takes
                // the fail path, so it does not clear canLoadMore.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        getListVoucherComingSuccess(response.body().getData());
                    } else {
                        getListVoucherComingFail();
                    }
                } else {
                    getListVoucherComingFail();
                }
            }
        }, token, limit, offset);
    }

    public void onClicked() {
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // An empty placeholder content view. DialogFragment puts the view returned by onCreateView
        // into the dialog.
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity(), com.sellania.vietteldiscovery.R.style.DialogTransparentTheme);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setLayout(layoutParams.width, layoutParams.height);
        Window window = dialog.getWindow();
        // Lets the window draw under a transparent status bar, so the layout extends edge to edge.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound first because rcv and the other fields are used below. The user is
        // loaded before setView because item taps read its token.
        View rootView = inflater.inflate(com.sellania.myviettel.R.layout.fragment_my_favour_hot, container, false);
        bindViewsByRBKPlugin(rootView);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        userModel = UserModel.loadData(getContext());
        // setView replaces this manager while isFirstCome is true, which it is on every fresh
        // view.
        GridLayoutManagerVoucherHot gridLayoutManager = new GridLayoutManagerVoucherHot(getContext(), 2);
        rcv.setLayoutManager(gridLayoutManager);
        rcv.setClipToPadding(false);
        rcv.setHasFixedSize(true);
        startTime[0] = System.currentTimeMillis();
        setView(listVoucherResult);
        loadMore();
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries with the same page size, LIMIT_ITEM.
                getListVouchersComing(userModel.getToken(), String.valueOf(LIMIT_ITEM), ngun.fwxn(12226));
            }
        });
        sfl_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging and sets isLoading so scroll loads stay blocked during the refresh
                // request. The swipe spinner is hidden at once, because the progress dialog shows
                // progress instead.
                canLoadMore = true;
                isLoading = true;
                sfl_container.setRefreshing(false);
                // The adapter is given null before the first page is requested again from offset
                // 0.
                adapter.addData(null);
                getListVouchersComing(userModel.getToken(), String.valueOf(LIMIT_ITEM), "0");
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the next created view install its grid layout manager and decoration again.
        isFirstCome = true;
    }

    /**
     * Must be called before the view is created. data must be non-null because its size is read.
     * Exactly 50 items keeps canLoadMore true.
     */
    public FragmentMyRecommendHot setData(List<MVListVouchersComing.VoucherComing> data) {
        listVoucherResult = data;
        if (data.size() < LIMIT_ITEM) {
            canLoadMore = false;
        }
        return this;
    }

    /**
     * Same as the one-argument setData, and also records whether loading the list failed, which
     * setView uses.
     */
    public FragmentMyRecommendHot setData(List<MVListVouchersComing.VoucherComing> data, boolean isError) {
        listVoucherResult = data;
        if (data.size() < LIMIT_ITEM) {
            canLoadMore = false;
        }
        this.isError = isError;
        return this;
    }

    /**
     * Binds the views from an activity's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds the views from a dialog's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
