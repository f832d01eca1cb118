/*
 * Shows a full-screen dialog that lists voucher cards in a two-column grid, and typeSuggest
 * decides where the data comes from. A caller builds it with newInstance, may pass a ready list
 * and mode through one of the setData overloads, then shows it. onCreateView either renders the
 * given list or starts the network call for the mode. Every response path ends in setView or
 * setDataBuyVoucher, which install a ChildPreferentialV5Adapter or switch to the empty layout, and
 * the pull-to-refresh and retry handlers re-run the same per-mode calls. Mode 5 pages through
 * results using the shared listVourcherResult, SKIP and canLoadMore fields, and a card tap either
 * opens DetailExclusiveActivity or fetches voucher details before opening ChiTietUuDaiActivity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obritec.sdk.R;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.MVListVouchersComing;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.adapter.ChildPreferentialV5Adapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVourcherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.DetailExclusiveActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.utils.RecyclerUtils;
import com.google.gson.Gson;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.GridItemDecorationNew;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentMyRecommend extends DialogFragment {
    TextView tvHeader;
    RecyclerView rcv;
    SwipeRefreshLayout sfl_container;
    View layoutNoData;
    TextView tvDesNoData;
    LinearLayout llReloadData;
    UserModel user;
    /**
     * Voucher list shared by the caller's setData, the mode-5 paging path and card clicks in
     * setDataBuyVoucher. Mode 5 appends each new page to it, and retry and mode-5 refresh clear
     * it, so a list object handed in by the caller is changed in place.
     */
    private List<VtIdHomeResult.Voucher> listVourcherResult;
    private ChildPreferentialV5Adapter adapter;

    /**
     * Page size, sent as a string to both list endpoints and the gift-point endpoint. It is
     * decoded once when the instance is created.
     */
    private String LIMIT = StringDecoder.decode(12291);
    /**
     * Offset of the next mode-5 page. It grows by the size of each page received, and refresh or
     * retry set it back to 0 so the next response replaces the list rather than extending it.
     */
    private int SKIP = 0;
    /**
     * Mode that picks the title, the initial load, the refresh and retry calls and the click
     * behaviour. 1 calls callApiVoucherComing, 2 to 4 go through loadInfoRank or
     * callApiListVoucherNew, 5 pages with callApiVoucherGiftPoint, 8 starts no request, and any
     * other value uses callApi.
     */
    private int typeSuggest = 0;
    public static final int TYPE_EXCLUSIVE_OFFERS = 0;
    public int TYPE_CHECK_BUY_VOUCHER = 3;
    private String group = "";
    private String point = "";
    /**
     * Gate for the paging scroll listener. It is set false while a page request is in flight and
     * set true again on error so the next scroll retries; after a success it stays true only when
     * the page was non-empty.
     */
    private boolean canLoadMore = false;
    /**
     * Makes sure the grid layout manager and item decoration are installed once per view.
     * addItemDecoration stacks decorations, so a second call would add the spacing again;
     * onDestroyView resets the flag because a recreated view has a fresh RecyclerView.
     */
    private boolean isFirstLoadData = true;
    public boolean isClick;
    /**
     * Rank data kept from the last successful loadInfoRank response.
     */
    private VtIdAccountInfoResult.Data accountInfo;

    static {
        // Runs once when the class loads, before any instance exists, so it precedes the LIMIT
        // initializer and every decode call in this class.
        StringDecoder.initClass(FragmentMyRecommend.class, 40503, 40503);
    }

    /**
     * Fetches the list for the default mode; the caller shows the progress dialog first and both
     * callbacks dismiss it. An error code other than 0, or a missing body, shows the empty layout
     * with its description and hides the reload row. A transport failure does the opposite: it
     * hides the description and shows the reload row.
     */
    private void callApi() {
        NetWorkController.getRecommenForU(new CommonCallback<GetListVourcherResult>(getActivity()) {
            @Override
            public void onViettelSuccess(Call<GetListVourcherResult> call, Response<GetListVourcherResult> response) {
                DialogUtils.dismissProgressDialog();
                if(response.body()!=null && response.body().getErrorCode()==0) {
                    setView(response.body().getData());

                } else {
                    rcv.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                    tvDesNoData.setVisibility(View.VISIBLE);
                    llReloadData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onViettelFailure(Call<GetListVourcherResult> call) {
                DialogUtils.dismissProgressDialog();
                rcv.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
                tvDesNoData.setVisibility(View.GONE);
                llReloadData.setVisibility(View.VISIBLE);
            }
        },user.getToken());
    }

    /**
     * Reloads the list for modes 2 to 4 using the group and point fields from the four-argument
     * setData, starting at the current SKIP. It overrides CommonCallback's onSuccess and onError
     * and calls super first. Outcomes map to the same empty and reload layouts as callApi.
     */
    private void callApiListVoucherNew(){
        NetWorkController.getListVourcher(new CommonCallback<GetListVourcherResult>(getActivity()) {
            @Override
            public void onError(Call<GetListVourcherResult> call) {
                super.onError(call);
                rcv.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
                tvDesNoData.setVisibility(View.GONE);
                llReloadData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Call<GetListVourcherResult> call, Response<GetListVourcherResult> response) {
                super.onSuccess(call, response);
                if(response.body().getErrorCode() == 0){
                    setView(response.body().getData());
                }else {
                    rcv.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                    tvDesNoData.setVisibility(View.VISIBLE);
                    llReloadData.setVisibility(View.GONE);
                }
            }
        },user.getToken(),LIMIT, String.valueOf(SKIP),group,point,String.valueOf(typeSuggest));
    }

    /**
     * Uses the same endpoint as callApiListVoucherNew, but the group and point arguments come from
     * the rank type and usable points that loadInfoRank fetched, not from the fields. Failures, a
     * null body, null data or a non-zero error code all leave the screen as it is.
     */
    private void callApiListVoucherNewFeatureId(String rankType,String pointCanUsed){
        NetWorkController.getListVourcher(new CommonCallback<GetListVourcherResult>(getActivity()) {
            @Override
            public void onError(Call<GetListVourcherResult> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<GetListVourcherResult> call, Response<GetListVourcherResult> response) {
                super.onSuccess(call, response);
                if(response.body()==null||response.body().getData()==null) return;
                if(response.body().getErrorCode() == 0){
                    setView(response.body().getData());
                }
            }
        },user.getToken(),LIMIT, String.valueOf(SKIP),rankType,pointCanUsed,String.valueOf(typeSuggest));
    }

    /**
     * Requests MVListVouchersComing data with a count of 50 and a decoded extra argument. It shows
     * the result in a separate FragmentMyRecommendHot dialog instead of filling this grid. A
     * non-zero error code opens that dialog with null data, the error path opens it through the
     * two-argument setData with true, and a null body or null data opens nothing.
     */
    private void callApiVoucherComing() {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getListVourcherComing(new CommonCallback<MVListVouchersComing>(getActivity()) {
            @Override
            public void onError(Call<MVListVouchersComing> call) {
                super.onError(call);
                FragmentMyRecommendHot.newInstance().setData(null, true).show(getFragmentManager(), "FragmentMyRecommendHot");
            }

            @Override
            public void onSuccess(Call<MVListVouchersComing> call, Response<MVListVouchersComing> response) {
                super.onSuccess(call, response);
                if (response.body() != null && response.body().getData() != null) {
                    if (response.body().getErrorCode()==0) {
                        FragmentMyRecommendHot.newInstance().setData(response.body().getData()).show(getFragmentManager(), "FragmentMyRecommendHot");
                    }else {
                        FragmentMyRecommendHot.newInstance().setData(null).show(getFragmentManager(), "FragmentMyRecommendHot");
                    }
                }
            }
        }, user.getToken(), String.valueOf(50), StringDecoder.decode(12292));
    }

    /**
     * Loads one mode-5 page at offset SKIP. The first page (SKIP 0) goes through
     * setDataBuyVoucher, which builds the adapter; later pages are appended to listVourcherResult
     * and pushed with adapter.setVouchers. Example: a first page of 10 items moves SKIP from 0 to
     * 10 and keeps canLoadMore true. If the request at offset 10 returns an empty list, SKIP stays
     * 10 and canLoadMore turns false, which ends paging.
     */
    private void callApiVoucherGiftPoint() {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getListVouchersGiftPoint(new CommonCallback<GetListVourcherResult>(getActivity()) {
            @Override
            public void onError(Call<GetListVourcherResult> call) {
                super.onError(call);
                // Re-enables paging so the next scroll to the bottom retries the same offset; SKIP
                // was not advanced on this path.
                canLoadMore = true;
            }

            @Override
            public void onSuccess(Call<GetListVourcherResult> call, Response<GetListVourcherResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null && response.body().getData() != null && response.body().getErrorCode() == 0) {
                    if (SKIP == 0) {
                        setDataBuyVoucher(response.body().getData());
                    } else {
                        listVourcherResult.addAll(response.body().getData());
                        adapter.setVouchers(listVourcherResult);
                    }
                    SKIP = SKIP + response.body().getData().size();
                    canLoadMore = !response.body().getData().isEmpty();
                   // Within this callback, the progress dialog is dismissed only on this branch, a
                   // successful response with data.
                   DialogUtils.dismissProgressDialog();
                }
            }
        }, user.getToken(), LIMIT, String.valueOf(SKIP));
    }

    /**
     * Attaches the listener that requests the next mode-5 page when the last item becomes fully
     * visible. Example: with 10 items loaded, reaching position 9 while canLoadMore is true clears
     * the flag and requests offset SKIP. The cleared flag blocks repeated requests while scrolling
     * continues. onCreateView attaches this listener once, and only when canLoadMore is already
     * true at that point.
     */
    private void loadMoreBuyVoucher() {
        rcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (rcv.getLayoutManager() != null) {
                    // setDataBuyVoucher installs a GridLayoutManager on the first load, and this
                    // cast relies on it.
                    int lastCompletionPosition = ((GridLayoutManager) rcv.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                    if (canLoadMore && lastCompletionPosition == (listVourcherResult.size() - 1)) {
                        // Handles the empty case. With 0 items, size - 1 is -1, which equals the
                        // position RecyclerView reports when no item is fully visible; without
                        // this check an empty list would fire requests.
                        if (listVourcherResult.size() > 0) {
                            canLoadMore = false;
                            callApiVoucherGiftPoint();
                            DialogUtils.showProgressDialog(getActivity());
                        }
                    }
                }
            }
        });
    }

    /**
     * Uses the app's full theme with STYLE_NORMAL. The arguments bundle stays empty, and the list
     * and mode arrive later through setData, so they live only in fields.
     */
    public static FragmentMyRecommend newInstance() {
        Bundle args = new Bundle();
        FragmentMyRecommend fragment = new FragmentMyRecommend();
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Supplies a ready list and keeps the default mode 0, so onCreateView renders it through
     * setView without a request. A null or empty list makes onCreateView fall back to callApi.
     */
    public FragmentMyRecommend setData(List<VtIdHomeResult.Voucher> listVourcherResult) {
        this.listVourcherResult = listVourcherResult;
        return this;
    }

    /**
     * Sets the list, the mode, and the group and point filters that callApiListVoucherNew sends on
     * refresh or retry for modes 2 to 4. For mode 5, a non-empty list is treated as the first page
     * and SKIP starts at its size.
     */
    public FragmentMyRecommend setData(List<VtIdHomeResult.Voucher> listVourcherResult, int typeSuggest, String group, String point) {
        this.listVourcherResult = listVourcherResult;
        this.typeSuggest = typeSuggest;
        this.group = group;
        this.point = point;
        return this;
    }

    /**
     * Sets only the mode, so onCreateView always starts from a request.
     */
    public FragmentMyRecommend setData(int typeSuggest) {
        this.typeSuggest = typeSuggest;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        RelativeLayout rootView = new RelativeLayout(getActivity());
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final Dialog dialog = new Dialog(getActivity(), com.sellania.vietteldiscovery.R.style.DialogTransparentTheme);
        dialog.setContentView(rootView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Window window = dialog.getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(Color.TRANSPARENT);

        // LAYOUT_FULLSCREEN lets content extend behind the transparent status bar; LAYOUT_STABLE
        // keeps the insets steady when system bars change.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(com.sellania.myviettel.R.layout.fragment_my_recommend, container, false);
        bindViewsByRBKPlugin(root);
        // Must happen before any call below, since each request reads user.getToken().
        user = UserModel.loadData(getContext());
        setTitle();
        RecyclerUtils.setupGridRecyclerView(getContext(), rcv, 2);
        if (listVourcherResult != null && listVourcherResult.size() > 0) {
            // Mode 5 treats the preset list as page one: it becomes the adapter's backing list and
            // SKIP moves past it. For example, 20 preset items make the first scroll request
            // offset 20.
            if (typeSuggest != 5) {
                setView(listVourcherResult);
            } else {
                canLoadMore = true;
                setDataBuyVoucher(listVourcherResult);
                SKIP = SKIP  + listVourcherResult.size();
            }
        } else {
            switch (typeSuggest) {
                case 1:
                    // Mode 1 opens the separate dialog and also loads the rank-filtered list into
                    // this grid.
                    callApiVoucherComing();
                    loadInfoRank(user);
                    break;
                case 2:
                case 3:
                case 4:
                    loadInfoRank(user);
                    break;
                case 5:
                    // setDataBuyVoucher and the paging code add to this list, so it must exist
                    // before the first page arrives.
                    if (listVourcherResult == null) listVourcherResult = new ArrayList<>();
                    canLoadMore = true;
                    SKIP = 0;
                    callApiVoucherGiftPoint();
                    break;
                // Mode 8 starts no request here, so without a preset list the grid receives no
                // data.
                case 8:
                    break;
                default:
                    DialogUtils.showProgressDialog(getActivity());
                    callApi();
                    break;
            }
        }

        // The spinner stops at once, because each call shows its own progress dialog or updates
        // the layout when it returns. Refresh for modes 2 to 4 uses the stored group and point
        // fields, not the account rank used by the initial load.
        sfl_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sfl_container.setRefreshing(false);

                switch (typeSuggest) {
                    case 1:
                        callApiVoucherComing();
                        break;
                    case 2:
                    case 3:
                    case 4:
                        callApiListVoucherNew();
                        break;
                    case 5:
                        // Clearing the list and resetting SKIP makes setDataBuyVoucher refill it
                        // from the first page. It copies data in only when the list is empty, so
                        // stale items would otherwise remain.
                        if (listVourcherResult != null) listVourcherResult.clear();
                        canLoadMore = true;
                        SKIP = 0;
                        callApiVoucherGiftPoint();
                        break;
                    case 8:
                        break;
                    default:
                        DialogUtils.showProgressDialog(getActivity());
                        callApi();
                        break;
                }
            }
        });
        // canLoadMore can only be true here through the mode-5 branches above, so no other mode
        // attaches the paging listener.
        if (canLoadMore) {
            loadMoreBuyVoucher();
        }
        return root;
    }

    /**
     * Chooses header text by mode: modes 2, 3 and 4 each use their own decoded string, mode 8 a
     * string resource, and every other mode a shared decoded default. For mode 5,
     * setDataBuyVoucher later overwrites this with its own resource string.
     */
    private void setTitle() {
        switch (typeSuggest) {
            case 2:
                tvHeader.setText(StringDecoder.decode(12296));
                break;
            case 3:
                tvHeader.setText(StringDecoder.decode(12295));
                break;
            case 4:
                tvHeader.setText(StringDecoder.decode(12294));
                break;
            case 8:
                tvHeader.setText(com.sellania.myviettel.R.string.exclusive_offers);
                break;
            default:
                tvHeader.setText(StringDecoder.decode(12293));
                break;
        }
    }

    /**
     * Renders mode-5 data into a grid backed by listVourcherResult itself, so later pages can be
     * appended to that list and pushed through adapter.setVouchers. The incoming list is copied in
     * only when listVourcherResult is empty. This avoids duplicating items when onCreateView
     * passes listVourcherResult itself as the argument.
     */
    private void setDataBuyVoucher(List<VtIdHomeResult.Voucher> listVoucherApplyRank) {
        // An empty or null page, including a first page with zero items, shows the empty layout
        // with its description.
        if (listVoucherApplyRank == null || listVoucherApplyRank.isEmpty()) {
            rcv.setVisibility(View.GONE);
            layoutNoData.setVisibility(View.VISIBLE);
            tvDesNoData.setVisibility(View.VISIBLE);
            llReloadData.setVisibility(View.GONE);
        } else {
            if (listVourcherResult.size() == 0) {
                listVourcherResult.addAll(listVoucherApplyRank);
            }
            tvHeader.setText(getContext().getResources().getString(com.sellania.myviettel.R.string.san_diem_viettel_new));
            // A new adapter is created on each call, so adapter always refers to the one currently
            // attached and setVouchers reaches the visible grid.
            adapter = new ChildPreferentialV5Adapter(getActivity(), true, listVourcherResult, new ChildPreferentialV5Adapter.OnItemClickListener() {
                @Override
                public void onClick(VtIdHomeResult.Voucher code, int position) {
                    String typeEvent = StringDecoder.decode(3244);
                    if (8 == typeSuggest) {
                        // Tracking failures are swallowed so they cannot stop the detail screen
                        // from opening.
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = StringDecoder.decode(3245);
                            trackingData.objectType = typeEvent;
                            trackingData.objectName = typeEvent;
                            EventData eventData = new EventData();
                            eventData.eventCommand = StringDecoder.decode(3246);
                            trackingData.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        } catch (Exception e) {
                        }
                        Intent intent = new Intent(requireActivity(), DetailExclusiveActivity.class);
                        // The tapped voucher is passed to the detail activity as JSON in the
                        // intent.
                        String info = new Gson().toJson(code);
                        intent.putExtra(StringDecoder.decode(3247), info);
                        intent.putExtra(StringDecoder.decode(3248), StringDecoder.decode(3249));
                        requireActivity().startActivity(intent);
                    } else {
                        DialogUtils.showProgressDialog(getActivity());
                        // The id is read from listVourcherResult at the tapped position; this
                        // matches code because the adapter is built on that same list.
                        com.quarefen.myviettel.network.NetWorkController.getVoucherInfo(user.getToken(), String.valueOf(listVourcherResult.get(position).getId()), new CommonCallback<GetVoucherInfoResult>(getActivity()) {
                            @Override
                            public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                                super.onViettelSuccess(call, response);
                                DialogUtils.dismissProgressDialog();
                                if (response.body().getErrorCode() == 0) {
                                    if (response.body().getData() != null) {
                                        Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                                        String strResponse = new Gson().toJson(response.body());
                                        // The full response is cached in SharedPref under a key
                                        // built from the voucher id, and the intent carries that
                                        // id alongside.
                                        SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + code.getId(), strResponse);
                                        // Status is always 2 here, whereas setView chooses 1 or 2
                                        // depending on whether a token is stored.
                                        intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                                        intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                                        intent.putExtra("VOUCHER", String.valueOf(listVourcherResult.get(position).getId()));
                                        intent.putExtra("IS_FROM_SAN_DIEM", code.getUrlTemplate());
                                        intent.putExtra("CATEGORY", String.valueOf(code.getCategory()));
                                        startActivity(intent);
                                    }

                                } else {
                                    Toast.showToast(getActivity(), response.body().getMessage());
                                }
                            }

                            @Override
                            public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                                super.onViettelFailure(call);
                                DialogUtils.dismissProgressDialog();
                                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }
                        });
                    }
                }
            });
            // Same once-per-view guard as in setView, so switching between the two render paths
            // never adds a second decoration.
            if (isFirstLoadData) {
                isFirstLoadData = false;
                GridLayoutManager linearLayoutManager = new GridLayoutManager(rcv.getContext(), 2, GridLayoutManager.VERTICAL, false);
                rcv.setLayoutManager(linearLayoutManager);
                rcv.addItemDecoration(new GridItemDecorationNew(Converter.dpToPx(rcv.getContext(), 16), Converter.dpToPx(rcv.getContext(), 18), 2));
            }
            // Each first-page load rebinds the grid to the new adapter and its click listener.
            rcv.setAdapter(adapter);
        }
    }

    /**
     * Renders a list that is not paged by building a new adapter over the list it receives; every
     * mode except 5 uses it. An empty or null list shows the empty layout with its description.
     */
    private void setView(List<VtIdHomeResult.Voucher> listVoucherApplyRank) {
        if (listVoucherApplyRank == null || listVoucherApplyRank.isEmpty()) {
            rcv.setVisibility(View.GONE);
            layoutNoData.setVisibility(View.VISIBLE);
            tvDesNoData.setVisibility(View.VISIBLE);
            llReloadData.setVisibility(View.GONE);
        } else {
            // Both views are switched back, so a successful reload after an empty or failed result
            // shows the grid again.
            rcv.setVisibility(View.VISIBLE);
            layoutNoData.setVisibility(View.GONE);
            if (isFirstLoadData) {
                GridLayoutManager linearLayoutManager = new GridLayoutManager(rcv.getContext(), 2, GridLayoutManager.VERTICAL, false);
                rcv.setLayoutManager(linearLayoutManager);
                rcv.addItemDecoration(new GridItemDecorationNew(Converter.dpToPx(rcv.getContext(), 16), Converter.dpToPx(rcv.getContext(), 18), 2));
                isFirstLoadData = false;
            }
            rcv.setAdapter(new ChildPreferentialV5Adapter(getActivity(), true, listVoucherApplyRank, new ChildPreferentialV5Adapter.OnItemClickListener() {
                @Override
                public void onClick(VtIdHomeResult.Voucher code, int position) {
                    // Mode 8 logs a click event and opens DetailExclusiveActivity directly with
                    // the voucher JSON, without a network call.
                    if (8==typeSuggest){
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                            trackingData.objectType = "UU_DAI_DOC_QUYEN";
                            trackingData.objectName = "UU_DAI_DOC_QUYEN";
                            EventData eventData =new EventData();
                            eventData.eventCommand="BANNER_DS_VOUCHER";
                            trackingData.eventData=eventData;
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        }catch (Exception e){
                        }
                        Intent intent = new Intent(requireActivity(), DetailExclusiveActivity.class);
                        intent.putExtra("key_info_voucher", new Gson().toJson(code));
                        intent.putExtra("entry_point","detailVoucherScreen");
                        requireActivity().startActivity(intent);
                    } else {
                        DialogUtils.showProgressDialog(getActivity());
                        // The id comes from code.getId(), so this lookup does not depend on the
                        // list position.
                        com.quarefen.myviettel.network.NetWorkController.getVoucherInfo(user.getToken(), String.valueOf(code.getId()), new CommonCallback<GetVoucherInfoResult>(getActivity()) {
                            @Override
                            public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                                super.onViettelSuccess(call, response);
                                if (response.body().getErrorCode() == 0) {
                                    if (response.body().getData() != null) {
                                        Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                                        String strResponse = new Gson().toJson(response.body());
                                        SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + code.getId(), strResponse);
                                        // The token is read from storage again at click time
                                        // rather than taken from user, so a token saved after the
                                        // dialog opened changes the status from 1 to 2.
                                        if (TextUtils.isEmpty(UserModel.loadData(getContext()).getToken())) {
                                            intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 1);
                                        } else {
                                            intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                                        }
                                        intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                                        intent.putExtra("VOUCHER", String.valueOf(code.getId()));
                                        intent.putExtra("CATEGORY", String.valueOf(code.getCategory()));
                                        startActivity(intent);
                                    }
                                } else {
                                    Toast.showToast(getActivity(), response.body().getMessage());
                                }
                                // The progress dialog is dismissed after both branches, including
                                // a non-zero error code.
                                DialogUtils.dismissProgressDialog();
                            }

                            @Override
                            public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                                super.onViettelFailure(call);
                                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                DialogUtils.dismissProgressDialog();
                            }
                        });
                    }
                }
            }));
        }
    }


    /**
     * Looks up the views from two resource packages and routes back and retry taps to onClicked.
     * It must run before setTitle or any request, since they all touch these fields.
     */
    public void bindViewsByRBKPlugin(View v) {
        tvHeader = v.findViewById(com.sellania.myviettel.R.id.tv_header);
        rcv = v.findViewById(com.sellania.vietteldiscovery.R.id.rcv_my_favour);
        sfl_container = v.findViewById(com.sellania.myviettel.R.id.sfl_container);
        layoutNoData = v.findViewById(com.sellania.myviettel.R.id.layout_nodata);
        tvDesNoData = v.findViewById(com.sellania.myviettel.R.id.txt_des_no_data);
        llReloadData = v.findViewById(com.sellania.myviettel.R.id.ll_reload_data);
        v.findViewById(com.sellania.myviettel.R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentMyRecommend.this.onClicked(v);
            }
        });
        v.findViewById(com.sellania.vietteldiscovery.R.id.tvRetry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentMyRecommend.this.onClicked(v);
            }
        });
    }

    /**
     * Binds from the window's decor view, for callers that hold an Activity instead of a root
     * view.
     */
    public void bindViewsByRBKPlugin(Activity root) {
        bindViewsByRBKPlugin(root.getWindow().getDecorView());
    }

    /**
     * Binds from the dialog window's decor view, for callers that hold a Dialog instead of a root
     * view.
     */
    public void bindViewsByRBKPlugin(Dialog root) {
        bindViewsByRBKPlugin(root.getWindow().getDecorView());
    }

    /**
     * Back dismisses the dialog. Retry clears the shared list and re-runs the load for the mode.
     * Mode 1 reopens the separate dialog and also starts callApi, and modes 2 to 4 use the stored
     * group and point rather than the account rank.
     */
    public void onClicked(View v) {
        int id = v.getId();
        if (id == com.sellania.myviettel.R.id.btn_back) {
            dismiss();
        } else if (id == com.sellania.vietteldiscovery.R.id.tvRetry) {
            if(listVourcherResult!=null) listVourcherResult.clear();
            switch (typeSuggest) {
                case 1:
                    callApiVoucherComing();
                    DialogUtils.showProgressDialog(getActivity());
                    callApi();
                    break;
                case 2:
                case 3:
                case 4:
                    callApiListVoucherNew();
                    break;
                case 5:
                    // Together with the clear above, SKIP 0 makes the next success rebuild the
                    // grid from the first page.
                    canLoadMore = true;
                    SKIP = 0;
                    callApiVoucherGiftPoint();
                    break;
                case 8:
                    break;
                default:
                    DialogUtils.showProgressDialog(getActivity());
                    callApi();
                    break;
            }
        }
    }

    /**
     * Returns at once when there is no user or the token is null or empty; in that case modes 2 to
     * 4 start no request and fill no list. Otherwise it gives CachedResponseCallback an InSession
     * cache type, a key and a call factory, then runs loadCacheOrCallApi. Results arrive in
     * onGetResult and errors in onGetError.
     */
    public void loadInfoRank(UserModel user) {
        if(user==null || user.getToken()==null||user.getToken().isEmpty()) return;
        new CachedResponseCallback<VtIdAccountInfoResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public void onGetError() {
                // A failure shows the reload row, the same as the failure branch of the list
                // calls.
                rcv.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
                tvDesNoData.setVisibility(View.GONE);
                llReloadData.setVisibility(View.VISIBLE);
            }

            @Override
            public String key() {
                // The key combines a decoded prefix with whatever appendPhoneNumber adds for this
                // user.
                StringBuilder sb = new StringBuilder(StringDecoder.decode(3252));
                return ActivityCallbackHub.appendPhoneNumber(user, sb);
            }

            @Override
            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getInfoViettelId(user.getToken());
            }

            @Override
            public void onGetResult(VtIdAccountInfoResult body) {
                // A non-zero error code leaves the screen unchanged. On success, the rank type and
                // usable points become the filters for the list request.
                if (body.getErrorCode() == 0) {
                    VtIdAccountInfoResult.Data data = body.getData();
                    accountInfo = data;
                    callApiListVoucherNewFeatureId(data.getRankType(),data.getPoint_can_used());
                }
            }
        }.loadCacheOrCallApi();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstLoadData = true;
    }

    /**
     * Opens FlashSaleWebviewActivity with the path, title and voucher type under decoded extra
     * keys. It also passes TYPE_CHECK_BUY_VOUCHER (3) and the fixed values true and false under
     * further decoded keys.
     */
    public void openWebView(Context context, String webPath, String title, String voucherType) {
        Intent intent = new Intent(context, FlashSaleWebviewActivity.class);
        intent.putExtra(StringDecoder.decode(12297), webPath);
        intent.putExtra(StringDecoder.decode(12298), title);
        intent.putExtra(StringDecoder.decode(12299), voucherType);
        intent.putExtra(StringDecoder.decode(12300), TYPE_CHECK_BUY_VOUCHER);
        intent.putExtra(StringDecoder.decode(12301), true);
        intent.putExtra(StringDecoder.decode(12302), false);
        context.startActivity(intent);
    }
}
