/*
 * Runs a voucher search screen: it shows saved search history, "hot" keyword chips and recommended
 * vouchers, then swaps to a two-column result grid once a search runs. Every text, chip, history
 * or keyword search goes through mPresenter.getListVoucher, and the presenter calls back into
 * noDataVouchers or getVouchersSuccess, which toggle the suggestion, result and empty panels. The
 * history is a list in SharedPref under VIETTEL_ID_PREFIX plus the user's phone number, and
 * several methods rewrite it before calling notifyDataSetChanged. initLayout must build the
 * adapters and load mPref before suggestions or results arrive. It also registers with EventBus,
 * and onDestroy unregisters.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_search.vtid_search_all;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.customview.TextWatcherGlobalCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.adapter.ChildPreferentialV5Adapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.adapter.HistoryKeySearch;
import com.quarefen.myviettel.search_home.event_bus.EventBusSearchSuggest;
import com.quarefen.myviettel.search_home.model.SettingNoneTokenResult;
import com.quarefen.myviettel.search_home.search_home_result_data.tab_viettel_plus.ViettelPlusAdapter;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.RecyclerUtils;
import com.google.gson.Gson;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.GridItemDecorationNew;
import com.jalrolix.vtecommerce.utils.RightPaddingItemDecoration;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.service.GPSService;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.KeyboardUtil;
import com.sellania.myviettelV2.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class VtIdSearchFragment extends ViewFragment<VtIdSearchContract.Presenter> implements VtIdSearchContract.View, VtIdKeyWordAdapter.EventKeyWord {

    /**
     * Created only when findGPS runs; onDestroy stops it if it exists.
     */
    private GPSService gpsService;
    private Location currentLocation;
    /**
     * One-shot flag: onStart focuses the search box and asks for the soft keyboard only on the
     * first start, then clears this flag.
     */
    private boolean startSearch = true;
    /**
     * group is set through setData and passed as the filter argument to every getListVoucher call.
     * tag is the current search term that setTagIntoEditText writes back into the search box when
     * results arrive.
     */
    private String group = "", tag = "";

    RecyclerView rcv_history_word;
    FlowLayout mFlSuggestKeywordHot;
    ImageView imvBack, btnClear, icSearch;
    EditText edtSearch;
    RelativeLayout lnSearchAroundHere, mHeaderLayoutSearchAll;
    LinearLayout llDataSearch;
    TextView tvClose, txtNoData;
    LinearLayout lnEmpty, lnSuggestSearch, lnResultSearch, lnSuggestion;
    RecyclerView rcvResultSearch;
    ChildPreferentialV5Adapter voucherAdapter;
    /**
     * Filled by getKeyWordSuccess. clickKeyWord reads it by position, and the text watcher merges
     * it with the history when matching suggestions.
     */
    List<String> keywords = new ArrayList<>();
    VtIdKeyWordAdapter adapter;
    SharedPref mPref;
    /**
     * Search history, newest entry last, stored lowercase and capped at 100 by saveKeyword. It is
     * reloaded from SharedPref by initSuggestion and written back after every change.
     */
    ArrayList<String> listSuggestion = new ArrayList<>();
    ArrayList<String> listAllSuggestion = new ArrayList<>();
    //suggestion recommend vtplus
    private ViettelPlusAdapter.OnItemClickListener onItemClickListener;
    ViettelPlusAdapter suggestVoucherAdapter;
    ArrayList<Fragment> mListFragments = new ArrayList<>();
    /**
     * initLayout hands this list to voucherAdapter. getVouchersSuccess then clears and refills
     * this same list before notifying the adapter.
     */
    private List<VtIdHomeResult.Voucher> lstVoucher = new ArrayList<>();
    RecyclerView rcvSuggestVTPlus;
    LinearLayout layoutSuggestVTPlus;
    /**
     * Given to suggestVoucherAdapter in initSuggestPackageAdapter.
     * getVouchersCustomerInterestedSuccess appends to it, so that method must run after the
     * adapter is set up.
     */
    private List<VtIdHomeResult.Voucher> lstVoucherSuggest;
    /**
     * Builds a full-width label with layout weight 1. Its click searches with the fragment's
     * current tag, not with the label's own text.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private TextView buildLabel(String vocher) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,1);

        TextView textView = new TextView(getContext());
        textView.setBackground(getResources().getDrawable(R.drawable.bg_ripple_white));
        textView.setText(vocher);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setPadding(DeviceUtils.dpToPx(getContext(), 0), DeviceUtils.dpToPx(getContext(), 0), DeviceUtils.dpToPx(getContext(), 0), DeviceUtils.dpToPx(getContext(), 8));
        textView.setTextColor(getContext().getResources().getColor(R.color.color_727272));
        textView.setLayoutParams(layoutParams);
        textView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                mPresenter.getListener().onKeyWorkSearch(getSearchTag(VtIdSearchFragment.this));
            }
        });
        return textView;
    }
    /**
     * Builds one rounded "hot keyword" chip with 16dp horizontal and 6dp vertical padding. It
     * returns null when the fragment has no context, and the caller skips null chips.
     */
    private TextView buildLabelSuggesetKeywordHot(String item) {

        if(getContext() == null){
            return null;
        }
        TextView textView = new TextView(getContext());
        textView.setText(item.trim());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setPadding(DeviceUtils.dpToPx(getContext(), 16), DeviceUtils.dpToPx(getContext(), 6), DeviceUtils.dpToPx(getContext(), 16), DeviceUtils.dpToPx(getContext(), 6));
        textView.setBackgroundResource(R.drawable.bg_keyword_hot);
        textView.setTextColor(Color.parseColor("#282828"));
        textView.setTypeface(TypefaceNew.getTypefaceSFProTextMedidum(getContext()));

        textView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View view) {
                // A failing listener is swallowed so that a tap on a chip cannot crash the screen.
                try {
                    mPresenter.getListener().onKeyWorkSearch(item);
                } catch (Exception e) {
                }
            }
        });

        return textView;
    }
    /**
     * Removes the old chips first, so each call replaces the whole set instead of adding to it.
     */
    private void fillListToFlowLayoutSuggesetKeywordHot(List<String> lstVouchers) {
        mFlSuggestKeywordHot.removeAllViews();
        for (String vocher : lstVouchers) {
            TextView textView = buildLabelSuggesetKeywordHot(vocher);
            if(textView != null){
                mFlSuggestKeywordHot.addView(textView);
            }
        }
    }

    public static VtIdSearchFragment getInstance() {
        return new VtIdSearchFragment();
    }

    /**
     * Static accessor for the private group field.
     */
    public static String getGroup(VtIdSearchFragment vtIdSearchFragment) {
        return vtIdSearchFragment.group;
    }


    /**
     * Sets up the horizontal single-row list of recommended vouchers. It must run before
     * getVouchersCustomerInterested delivers data, because it creates lstVoucherSuggest.
     */
    private void initSuggestPackageAdapter() {
        lstVoucherSuggest = new ArrayList<>();

        rcvSuggestVTPlus.setClipToPadding(false);
        rcvSuggestVTPlus.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 1, GridLayoutManager.HORIZONTAL, false);
        rcvSuggestVTPlus.setLayoutManager(layoutManager);

        // A tap on a recommended voucher goes through openVoucherDetail to goToDetail. That path
        // fetches the voucher's info directly and does not use the presenter.
        onItemClickListener = new ViettelPlusAdapter.OnItemClickListener() {

            @Override
            public void onClick(VtIdHomeResult.Voucher item, int positon) {
                openVoucherDetail(VtIdSearchFragment.this, item, getActivity());
            }
        };
        suggestVoucherAdapter = new ViettelPlusAdapter(getActivity(), lstVoucherSuggest);
        suggestVoucherAdapter.setListener(onItemClickListener);
        rcvSuggestVTPlus.setAdapter(suggestVoucherAdapter);


        DisplayMetrics displaymetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int widthScreen = displaymetrics.widthPixels;

        // Each card is half the screen minus a twentieth of it. For example, on a 1080px screen:
        // 540 - 54 = 486px.
        int width = widthScreen / 2 - widthScreen / 20;
        suggestVoucherAdapter.setItemWidth(width);

        rcvSuggestVTPlus.addItemDecoration(new RightPaddingItemDecoration(Converter.dpToPx(rcvSuggestVTPlus.getContext(), 12)));
        // Removes any fling listener, so the horizontal list scrolls freely.
        rcvSuggestVTPlus.setOnFlingListener(null);
    }

    /**
     * Reloads the history from SharedPref under the prefix plus the phone number, and builds a new
     * HistoryKeySearch adapter over it. The history panel shows only when there is at least one
     * entry. It runs from initLayout, from the clear button, and whenever the search text becomes
     * empty. Any failure is only logged.
     */
    private void initSuggestion() {
        try {
            listSuggestion = mPref.getListString(GEMConstants.VIETTEL_ID_PREFIX + UserModel.loadData(getContext()).getPhoneNumber(), new ArrayList<>());

            if (listSuggestion.size() > 0) {
                lnSuggestion.setVisibility(View.VISIBLE);
            } else {
                lnSuggestion.setVisibility(View.GONE);
            }
            historyKeySearch = new HistoryKeySearch(getContext(), listSuggestion, new HistoryKeySearch.HistoryKeySearchListener() {
                @Override
                public void onClick(String item) {
                    try {
                        // A tapped history entry is searched through the presenter's listener,
                        // with failures swallowed.
                        mPresenter.getListener().onKeyWorkSearch(item);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onRemove(String item) {
                    removeSearchKey(VtIdSearchFragment.this, item);
                }
            });

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            rcv_history_word.setLayoutManager(linearLayoutManager);
            rcv_history_word.setAdapter(historyKeySearch);
            historyKeySearch.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Static accessors for the private tag field; setSearchTag is the matching setter.
     */
    public static String getSearchTag(VtIdSearchFragment vtIdSearchFragment) {
        return vtIdSearchFragment.tag;
    }

    /**
     * Appends to the recommended list instead of replacing it. A null or empty response hides the
     * whole recommendation section.
     */
    @Override
    public void getVouchersCustomerInterestedSuccess(List<VtIdHomeResult.Voucher> lstVoucherResp) {
        if (lstVoucherResp != null && lstVoucherResp.size() > 0) {
            lstVoucherSuggest.addAll(lstVoucherResp);
            suggestVoucherAdapter.notifyDataSetChanged();
            layoutSuggestVTPlus.setVisibility(View.VISIBLE);
        } else {
            layoutSuggestVTPlus.setVisibility(View.GONE);
        }

    }

    public static void setSearchTag(VtIdSearchFragment vtIdSearchFragment, String tag) {
        vtIdSearchFragment.tag = tag;
    }

    /**
     * Looks up the views, some from another module's R class. tvClose, btnClear, imvBack, the
     * nearby-search row and the delete-history button all send their clicks to onClickView.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        edtSearch = view.findViewById(com.sellania.vietteldiscovery.R.id.search_edt);
        btnClear = view.findViewById(R.id.clear_btn);
        tvClose = view.findViewById(R.id.close_tv);
        mHeaderLayoutSearchAll = view.findViewById(R.id.layout_header);
        lnSuggestSearch = view.findViewById(com.sellania.vietteldiscovery.R.id.ln_suggest_search);
        lnSearchAroundHere = view.findViewById(R.id.ln_search_around_here);
        lnResultSearch = view.findViewById(R.id.ln_result_search);
        rcvResultSearch = view.findViewById(R.id.rcv_result_search);
        lnEmpty = view.findViewById(R.id.ln_empty);
        lnSuggestion = view.findViewById(R.id.ln_suggestion);
        imvBack  = view.findViewById(R.id.back_iv);
        llDataSearch = view.findViewById(R.id.layout_data_search);
        icSearch = view.findViewById(R.id.search_iv);
        txtNoData = view.findViewById(R.id.txt_no_data);
        rcv_history_word = view.findViewById(com.sellania.vietteldiscovery.R.id.rcv_history_word);
        mFlSuggestKeywordHot = view.findViewById(com.sellania.vietteldiscovery.R.id.fl_suggest_keyword_hot);
        rcvSuggestVTPlus = view.findViewById(R.id.rcv_suggest_vt_plus);
        layoutSuggestVTPlus = view.findViewById(R.id.layout_suggest_vt_plus);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VtIdSearchFragment.this.onClickView(v);
            }
        });

        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VtIdSearchFragment.this.onClickView(v);
            }
        });

        imvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VtIdSearchFragment.this.onClickView(v);
            }
        });

        lnSearchAroundHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VtIdSearchFragment.this.onClickView(v);
            }
        });

        view.findViewById(R.id.tv_delete_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VtIdSearchFragment.this.onClickView(v);
            }
        });

    }

    /**
     * Searches the tapped keyword with page size 50 and offset 0. tag gets the trimmed keyword,
     * while the request gets it as stored. The trailing true is the flag that text searches pass;
     * the location search in loadVoucher passes false.
     */
    @Override
    public void clickKeyWord(int position) {
        tag = keywords.get(position).trim();
        mPresenter.getListVoucher(UserModel.loadData(getActivity()).getToken(),
                String.valueOf(50), String.valueOf(0), "", "", "", "", "",
                keywords.get(position), group, true);
    }


    /**
     * Replaces the keyword list only when the response is non-empty, so an empty or null reply
     * keeps the old keywords. The progress indicator is hidden either way.
     */
    @Override
    public void getKeyWordSuccess(List<String> lstKeyWork) {
        if (lstKeyWork != null && lstKeyWork.size() > 0) {
            keywords.clear();
            keywords.addAll(lstKeyWork);
            adapter.notifyDataSetChanged();
        }
        hideProgress();
    }

    /**
     * Static bridge that lets the recommended-voucher click listener reach the private goToDetail.
     */
    public static void openVoucherDetail(VtIdSearchFragment vtIdSearchFragment, VtIdHomeResult.Voucher item, FragmentActivity activity) {
        vtIdSearchFragment.goToDetail(item,activity);
    }

    /**
     * Shows a progress dialog and requests the voucher's info with the user's token. When
     * errorCode is 0 and data is present, it caches the whole response as JSON in SharedPref under
     * a key that ends in the voucher id. It then opens ChiTietUuDaiActivity with status 1 for a
     * user without a token or 2 otherwise, plus the id and category. A non-zero errorCode shows
     * the server's message, and a network failure shows a generic error.
     */
    private void goToDetail(VtIdHomeResult.Voucher item, Activity activity) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getVoucherInfo(UserModel.loadData(getActivity()).getToken(), String.valueOf(item.getId()), new CommonCallback<GetVoucherInfoResult>(activity) {
            @Override
            public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                super.onViettelFailure(call);
                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    // Stops here if the activity is gone, which avoids building an Intent from a
                    // null activity.
                    if (response.body().getData() == null || getActivity() == null) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                    Gson gson = new Gson();
                    String jsonString = gson.toJson(response.body());
                    SharedPref.getInstance(getActivity()).putString(StringDecoder.decode(3226) + item.getId(), jsonString);
                    boolean anonymous = TextUtils.isEmpty(UserModel.loadData(getActivity()).getToken());
                    String statusKey = StringDecoder.decode(3227);
                    if (anonymous) {
                        intent.putExtra(statusKey, 1);
                    } else {
                        intent.putExtra(statusKey, 2);
                    }
                    intent.putExtra(StringDecoder.decode(3228), "");
                    intent.putExtra(StringDecoder.decode(3229), "");
                    intent.putExtra(StringDecoder.decode(3230), String.valueOf(item.getId()));
                    intent.putExtra(StringDecoder.decode(3231), String.valueOf(item.getCategory()));
                    activity.startActivity(intent);
                } else {
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        });

    }

    /**
     * Search by location: the keyword is empty, "5" and the coordinates go in the filter slots,
     * and false is passed instead of true. As a result, getVouchersSuccess does not save anything
     * to history for this search.
     */
    private void loadVoucher(String lat, String lng) {
        mPresenter.getListVoucher(UserModel.loadData(getActivity()).getToken(),
                String.valueOf(50), String.valueOf(0), "", "", "5", lat, lng,
                "", group, false);
    }

    /**
     * Asks for fine location when it is not granted, using request code 123.
     * onRequestPermissionsResult matches that code and calls back here, which then reaches
     * findGPS.
     */
    private void findGPSWithcheckPermission() {
        if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PermissionChecker.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 123);

        } else {
            findGPS();
        }
    }

    /**
     * Loads nearby vouchers from the current fix. If the service gives no location, nothing is
     * requested and no message is shown. If location cannot be obtained at all, the service's
     * settings alert is shown with code 123.
     */
    private void findGPS() {
        gpsService = new GPSService(getActivity());
        if (gpsService.canGetLocation()) {
            currentLocation = gpsService.getLocation();
            if (currentLocation != null) {
                loadVoucher(String.valueOf(currentLocation.getLatitude()), String.valueOf(currentLocation.getLongitude()));
            }

        } else {
            gpsService.showSettingsAlert(123);
        }
    }

    private HistoryKeySearch historyKeySearch;

    /**
     * Static bridge that the history adapter's remove callback uses to reach removeKeySearch.
     */
    public static void removeSearchKey(VtIdSearchFragment vtIdSearchFragment, String item) {
        vtIdSearchFragment.removeKeySearch(item);
    }

    /**
     * Does nothing for an entry that is not in the history. Otherwise it removes the entry, hides
     * the panel if the list is now empty, persists the list and refreshes the adapter.
     */
    private void removeKeySearch(String item) {
        if (listSuggestion.contains(item)) {
            listSuggestion.remove(item);
            if (listSuggestion.size() == 0) {
                lnSuggestion.setVisibility(View.GONE);
            }
        } else {
            return;
        }
        mPref.put(GEMConstants.VIETTEL_ID_PREFIX + UserModel.loadData(getContext()).getPhoneNumber(), listSuggestion);
        historyKeySearch.notifyDataSetChanged();
    }

    /**
     * Moves a keyword to the newest position. A case-insensitive match is removed first, then the
     * lowercased key is appended. Example: with 100 entries and "Pizza" stored as "pizza" at index
     * 10, that entry is removed (99) and "pizza" is added last (100). With 100 entries and no
     * match, index 0, the oldest, is dropped first. Failures are only logged.
     */
    private void saveKeyword(String key) {
        try {
            for (int i = 0; i < listSuggestion.size(); i++) {
                if (listSuggestion.get(i).toLowerCase().equals(key.toLowerCase())) {
                    listSuggestion.remove(i);
                    break;
                }
            }
            if (listSuggestion.size() == 100) {
                listSuggestion.remove(0);
                listSuggestion.add(key.toLowerCase());
            } else {
                listSuggestion.add(key.toLowerCase());
            }
            mPref.put(GEMConstants.VIETTEL_ID_PREFIX + UserModel.loadData(getContext()).getPhoneNumber(), listSuggestion);
            if (listSuggestion.size() > 0) {
                lnSuggestion.setVisibility(View.VISIBLE);
            } else {
                lnSuggestion.setVisibility(View.GONE);
            }
            historyKeySearch.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the searched term back in the box without focus, with the clear button hidden. Callers
     * set the panel visibility after this call, so their settings take precedence over whatever
     * the text watcher does when setText changes the text.
     */
    private void setTagIntoEditText() {
        edtSearch.clearFocus();
        mHeaderLayoutSearchAll.requestFocus();
        if (tag != null) {
            edtSearch.setText(tag);
        } else {
            edtSearch.setText("");
        }
        btnClear.setVisibility(View.GONE);
    }

    /**
     * Single click handler for the header buttons, the nearby-search row and the delete-history
     * button.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                // With an empty box, back hides the keyboard and finishes the activity after
                // 400ms, and only if the activity still exists. With text in the box, it refocuses
                // the box and shows the keyboard instead.
                if (edtSearch.getText().toString().equals("")) {
                    InputMethodManager imm = (InputMethodManager) getViewContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    }, 400);
                } else {
                    edtSearch.requestFocus();
                    KeyboardUtil.show(edtSearch);
                }
                // falls through: back also clears the search text
            case R.id.clear_btn:
                // Clearing empties the text and rebuilds the history list from storage.
                edtSearch.setText("");
                btnClear.setVisibility(View.GONE);
                initSuggestion();
                break;
            case R.id.ln_search_around_here:
                // Sets tag to a fixed label, so the nearby-search results show that label in the
                // search box instead of a typed term.
                tag = "\u01afu \u0111\u00e3i quanh \u0111\u00e2y";
                findGPSWithcheckPermission();
                break;
            case R.id.tv_delete_history:
                // Asks for confirmation; the history is cleared only when the user taps yes.
                NDialogConfirm confirmDialog = new NDialogConfirm(getContext(), "B\u1ea1n ch\u1eafc ch\u1eafn mu\u1ed1n x\u00f3a l\u1ecbch s\u1eed t\u00ecm ki\u1ebfm?", new OnDialogConfirm() {
                    @Override
                    public void onButonYesClick() {
                        VtIdSearchFragment.clearHistory(VtIdSearchFragment.this);
                    }
                });
                confirmDialog.setTitle("X\u00c1C NH\u1eacN");
                confirmDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Static bridge that the confirm dialog's yes callback uses to reach clearHistorySearch.
     */
    public static void clearHistory(VtIdSearchFragment vtIdSearchFragment) {
        vtIdSearchFragment.clearHistorySearch();
    }

    /**
     * Empties the history in memory, hides its panel and persists the empty list under the user's
     * key.
     */
    private void clearHistorySearch() {
        listSuggestion.clear();
        lnSuggestion.setVisibility(View.GONE);
        mPref.put(GEMConstants.VIETTEL_ID_PREFIX + UserModel.loadData(getContext()).getPhoneNumber(), listSuggestion);
    }

    /**
     * Order matters here. The keyword adapter exists before getKeyWord can answer, mPref is loaded
     * before initSuggestion reads it, and the recommendation adapter is built before
     * getVouchersCustomerInterested fills it. A tracking failure is only logged, so setup still
     * continues.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TIM_KIEM_UU_DAI_VIETTEL++";
            trackingData.objectType = "TIM_KIEM_UU_DAI_VIETTEL++";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        // Registration is paired with the unregister call in onDestroy; onSearchSuggest receives
        // events only while registered.
        EventBus.getDefault().register(this);

        adapter = new VtIdKeyWordAdapter(keywords, this);
        keywords.size();
        if (mPresenter != null) {
            mPresenter.getKeyWord();
        }
        mPref = SharedPref.getInstance(getContext());
        lstVoucher = new ArrayList<>();
        RecyclerUtils.setupGridRecyclerView(getActivity(), rcvResultSearch, 2);
        voucherAdapter = new ChildPreferentialV5Adapter(getActivity(), lstVoucher);

        // A tap on a result voucher is handed to the presenter together with the voucher and its
        // URL template.
        voucherAdapter.setListener(new ChildPreferentialV5Adapter.OnItemClickListener() {
            @Override
            public void onClick(VtIdHomeResult.Voucher item, int positon) {
                mPresenter.getVoucherInfo(UserModel.loadData(getActivity()).getToken(), item, item.getUrlTemplate());
            }
        });

        // A two-column vertical grid with 16dp spacing is installed after RecyclerUtils sets up
        // the list.
        GridLayoutManager layoutManager = new GridLayoutManager(this.rcvResultSearch.getContext(), 2, GridLayoutManager.VERTICAL, false);
        rcvResultSearch.setLayoutManager(layoutManager);
        rcvResultSearch.addItemDecoration(new GridItemDecorationNew(Converter.dpToPx(rcvResultSearch.getContext(), 16), Converter.dpToPx(rcvResultSearch.getContext(), 16), 2));
        rcvResultSearch.setAdapter(voucherAdapter);
        editSearch();
        initSuggestPackageAdapter();
        initSuggestion();
        getSettingNoneToken();
        if (mPresenter != null) {
            mPresenter.getVouchersCustomerInterested();
        }
    }

    /**
     * Loads the setting that holds the hot keywords through a time-based cache keyed
     * "GET_SETTING_NONE_TOKEN_". The cache lifetime comes from CacheTimeFactory, and the API is
     * called only when the cache cannot serve the request.
     */
    public void getSettingNoneToken() {
        new CachedResponseCallback<SettingNoneTokenResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime("GET_SETTING_NONE_TOKEN_");
            }

            @Override
            public String key() {
                return "GET_SETTING_NONE_TOKEN_";
            }

            @Override
            public Call<SettingNoneTokenResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getSettingNoneToken("");
            }

            // On error, only any open progress dialog is dismissed; the keyword chips stay as they
            // were.
            @Override
            public void onGetError() {
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onGetResult(SettingNoneTokenResult mSettingNoneTokenResult) {
                // Fills the chips only for a non-null response with data, errorCode 0 and a
                // non-empty button list. Otherwise the layout keeps its current content.
                if (mSettingNoneTokenResult != null&&mSettingNoneTokenResult.getData() != null && mSettingNoneTokenResult.getErrorCode() == 0 && !mSettingNoneTokenResult.getData().getButtons_suggest_viettel_plus().isEmpty()) {
                    fillSuggestKeywordHot(VtIdSearchFragment.this,mSettingNoneTokenResult.getData().getButtons_suggest_viettel_plus());
                }
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Static bridge from the cache callback to the private chip builder.
     */
    public static void fillSuggestKeywordHot(VtIdSearchFragment vtIdSearchFragment, ArrayList<String> buttons_suggest_viettel_plus) {
        vtIdSearchFragment.fillListToFlowLayoutSuggesetKeywordHot(buttons_suggest_viettel_plus);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sends a single parameterless analytics event each time the fragment is created.
        InsiderUtils.pushEventNoParameter("cong_search");
    }

    /**
     * Shows the result panel in its empty state. The message is formatted with the trimmed text
     * now in the search box.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void noDataVouchers() {
        setTagIntoEditText();
        lnSuggestSearch.setVisibility(View.GONE);
        lnResultSearch.setVisibility(View.VISIBLE);
        lnEmpty.setVisibility(View.VISIBLE);
        llDataSearch.setVisibility(View.GONE);
        txtNoData.setText(String.format(getString(R.string.not_have_any_result_search), ViewHelpers.trimmedText(edtSearch)));
    }

    /**
     * Shows the result grid and replaces its contents with the response. The history is saved only
     * when the flag is true and at least one voucher came back. What is saved is the box text,
     * which setTagIntoEditText has just set to tag.
     */
    @Override
    public void getVouchersSuccess(List<VtIdHomeResult.Voucher> lstVoucherResp, boolean isShowHistory) {
        setTagIntoEditText();
        lnSuggestSearch.setVisibility(View.GONE);
        lnResultSearch.setVisibility(View.VISIBLE);
        llDataSearch.setVisibility(View.VISIBLE);
        lnEmpty.setVisibility(View.GONE);
        lstVoucher.clear();
        lstVoucher.addAll(lstVoucherResp);
        voucherAdapter.notifyDataSetChanged();
        if (lstVoucherResp != null && isShowHistory && lstVoucherResp.size() > 0) {
            saveKeyword(ViewHelpers.trimmedText(edtSearch));
        }
    }

    /**
     * Opens ChiTietUuDaiActivity the same way goToDetail does, but with fixed extra keys. It adds
     * the "Search" category name and adds IS_FROM_SAN_DIEM only when that value is non-empty.
     */
    @Override
    public void getVoucherInfoSuccess(GetVoucherInfoResult data, String voucherId, String category, String isSanDiem) {
        Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
        Gson gson = new Gson();
        String jsonString = gson.toJson(data);
        SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + voucherId, jsonString);
        if (TextUtils.isEmpty(UserModel.loadData(getActivity()).getToken())) {
            intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 1);
        } else {
            intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
        }
        intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
        intent.putExtra("CATEGORY_NAME", "Search");
        intent.putExtra("VOUCHER", String.valueOf(voucherId));
        intent.putExtra("CATEGORY", String.valueOf(category));
        if (!StringUtils.isNullOrEmpty(isSanDiem)) {
            intent.putExtra("IS_FROM_SAN_DIEM", isSanDiem);
        }
        startActivity(intent);
    }

    /**
     * Wires the search box. Focus changes switch the hint color and show the clear button only
     * while focused with text. Text changes swap panels, and the search key on the keyboard runs a
     * search.
     */
    private void editSearch() {
        edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    edtSearch.setHintTextColor(getResources().getColor(com.sellania.vietteldiscovery.R.color.color_ECC0C5));
                    // Shows the clear button on focus only if the box already holds non-blank
                    // text.
                    if (!"".equals(edtSearch.getText().toString().trim())) {
                        btnClear.setVisibility(View.VISIBLE);
                    } else {
                        btnClear.setVisibility(View.GONE);
                    }
                } else {
                    edtSearch.setHintTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });

        edtSearch.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String inputText) {
                // Blank text returns to the suggestion panel and reloads the history. Non-blank
                // text hides both panels, shows the clear button and reports the typed keyword to
                // analytics.
                if ("".equals(inputText.trim())) {
                    btnClear.setVisibility(View.GONE);
                    lnResultSearch.setVisibility(View.GONE);
                    lnSuggestSearch.setVisibility(View.VISIBLE);
                    reloadSuggestion(VtIdSearchFragment.this);
                } else {
                    InsiderUtils.pushEventWithIndividualParam("cong_search_use", "keyword",edtSearch.getText().toString());
                    lnResultSearch.setVisibility(View.GONE);
                    lnSuggestSearch.setVisibility(View.GONE);
                    btnClear.setVisibility(View.VISIBLE);
                }
                // Candidate suggestions are the history followed by the server keywords. The
                // presenter matches them against the trimmed, lowercased text.
                ArrayList<String> listSearch = new ArrayList<>();
                listSearch.addAll(listSuggestion);
                listSearch.addAll(keywords);
                String keyword = edtSearch.getText().toString().trim().toLowerCase();
                if (mPresenter != null) {
                    List<String> resultSearch = mPresenter.searchSuggestions(keyword, listSearch);
                    new VtIdSuggestionAdapter(getContext(), keyword, resultSearch, new VtIdSuggestionAdapter.SuggestionClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            // Picking a suggestion makes it the tag and searches it with the same
                            // paging and flag as a typed search.
                            tag = resultSearch.get(position);
                            mPresenter.getListVoucher(UserModel.loadData(getActivity()).getToken(),
                                    String.valueOf(50), String.valueOf(0), "", "", "", "", "",
                                    resultSearch.get(position), group, true);
                        }
                    });
                }
            }
        });

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the keyboard's search action. A blank box shows a prompt toast.
                // Otherwise it stores the trimmed text as tag, drops focus and searches. True
                // tells the framework the action was consumed, and any other action falls through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if ("".equals(edtSearch.getText().toString().trim())) {
                        Toast.showToast(getViewContext(), "H\u00e3y nh\u1eadp t\u1eeb kh\u00f3a t\u00ecm ki\u1ebfm");

                    } else {
                        tag = edtSearch.getText().toString().trim();
                        btnClear.setVisibility(View.VISIBLE);
                        edtSearch.clearFocus();
                        mHeaderLayoutSearchAll.requestFocus();
                        mPresenter.getListVoucher(UserModel.loadData(getActivity()).getToken(),
                                String.valueOf(50), String.valueOf(0), "", "", "", "", "",
                                ViewHelpers.trimmedText(edtSearch), group, true);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Static bridge that the text watcher uses to rebuild the history list.
     */
    public static void reloadSuggestion(VtIdSearchFragment vtIdSearchFragment) {
        vtIdSearchFragment.initSuggestion();
    }


    /**
     * Sets the group filter; it affects only searches started after this call.
     */
    @Override
    public void setData(String data) {
        group = data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vt_id_search;
    }

    /**
     * For code 123, a grant goes back through findGPSWithcheckPermission, which now passes the
     * check and calls findGPS. A denial or empty result shows a long toast. Other request codes go
     * to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 123) {
            if (grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                findGPSWithcheckPermission();
            } else {
                android.widget.Toast.makeText(getActivity(), "Kho\u0302ng xa\u0301c \u0111i\u0323nh \u0111u\u031b\u01a1\u0323c vi\u0323 tri\u0301. Ba\u0323n c\u00e2\u0300n b\u1ea1\u0302t \u0111i\u0323nh vi\u0323 \u0111\u00ea\u0309 s\u01b0\u0309 du\u0323ng ch\u01b0\u0301c na\u0306ng na\u0300y", android.widget.Toast.LENGTH_LONG).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * On the first start only, focuses the search box and asks the window to show the soft
     * keyboard.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (startSearch) {
            edtSearch.requestFocus();
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            startSearch = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Unregisters from EventBus to match initLayout, and stops GPS updates if a search by location
     * created the service.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (gpsService != null) {
            gpsService.stopUsingGPS();
        }
    }


    /**
     * Delivered on the main thread. Only events whose source screen is "SEARCH_FROM_VIETTEL_PLUS"
     * are added to this screen's history, and events from other screens are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchSuggest(EventBusSearchSuggest eventBusSearchSuggest) {
        if (eventBusSearchSuggest != null && eventBusSearchSuggest.getFromScreen().equals("SEARCH_FROM_VIETTEL_PLUS")) {
            saveKeyword(eventBusSearchSuggest.getKeyword());
        }
    }


}
