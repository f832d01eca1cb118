/*
 * Shows an advisory screen for one subscriber number as a full-screen dialog. The constructor
 * binds views, sets up five lists and then starts five API requests for that number. Each callback
 * fills shared fields and lists, updates counter text views and pushes the new data into the
 * adapters. Four of the requests also report to a shared countAPI/error tally, which initCount
 * checks to remove the loading layer. Tapping rows or links opens detail screens that carry the
 * number, and click handlers pause themselves for 500 ms after each tap.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NKhuyenMaiDetail;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.model.Get3gInfoResult;
import com.sellania.myviettelV2.model.GetAllServicev3Result;
import com.sellania.myviettelV2.model.GetCusPromotionResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetPromotionResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import strings.StringTable;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fields are shared by the request callbacks and the inner adapters. The adapters are non-static
 * inner classes, so they read msisdn, mActivity and the lists straight from the dialog.
 */
public class NTuVanPhoneDialog extends Dialog implements View.OnClickListener {
    View btnBack, layoutLoading, tvNodata;
    TextView tvPhone, tvPackage, tvDataPackage, tvConfirm;
    TextView tvNumber1, tvNumber2,tvNumber5, tvNumber3, tvNumber4, tvSeeMore1, tvSeeMore2, tvSeeMore5;
    RecyclerView recyclerView1, recyclerView2, recyclerView3, recyclerView4,recyclerView5;
    View progressBar,layoutArpu;
    String msisdn;
    BaseActivity mActivity;
    UserModel mToken;
    DataUssdAdapter adapterAll, adapterUsed;
    AdapterService adapterServiceAll, adapterServiceUsed;
    Get3gInfoResult get3gInfoResult;
    /**
     * getPromotionDataUssdResult holds the full USSD package response. dataUssdResultUsed is
     * rebuilt from it and keeps only groups that have packages with isReg 1 or 2. Both stay null
     * until that request succeeds, and the adapters accept null.
     */
    GetPromotionDataUssdResult getPromotionDataUssdResult, dataUssdResultUsed;
    GetAllServicev3Result getAllServicev3Result;
    /**
     * countAPI and error form the tally read by initCount. Each of the four tracked requests adds
     * to countAPI when its response is accepted, and adds to error when it fails or returns a
     * non-zero error code. The micro-promotion request is not part of this tally.
     */
    int countAPI = 0;
    int error = 0;

    /**
     * listPromotion and listPromotionSpecial are replaced by the promotion response.
     * listPromotionUsed only grows, holding promotions with used state "1" or "2", one per code.
     * listMicro20K feeds Micro20kAdapter.
     */
    ArrayList<PromotionModel> listPromotion = new ArrayList<>(), listPromotionSpecial = new ArrayList<>(), listPromotionUsed = new ArrayList<>(), listMicro20K = new ArrayList<>();
    /**
     * listAllService is replaced by the service response. listAllServicUsed collects the services
     * with used state 1, one per service id.
     */
    ArrayList<ServiceModel> listAllService = new ArrayList<>(), listAllServicUsed = new ArrayList<>();

    public NTuVanPhoneDialog(Context context, String msisdn) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        this.getWindow().setWindowAnimations(R.style.DialogAnimation);
        this.msisdn = msisdn;
        // The context must be a BaseActivity, otherwise this cast throws ClassCastException. The
        // token loaded next is sent with every request.
        mActivity = (BaseActivity) context;
        mToken = UserModel.loadData(mActivity);
        // Order matters here. The layout must be set before the views are looked up, and the views
        // must be bound before tvPhone and initUI touch them.
        setContentView(com.sellania.myviettel.R.layout.n_dialog_tuvan_phone_number);
        bindViewsByRBKPlugin(this);
        tvPhone.setText(msisdn);
        initUI();
        // Requests start last because their callbacks call updateData on adapters that initUI
        // creates.
        loadData();
    }

    /**
     * The anonymous callbacks use this static entry point to re-check the tally on the given
     * dialog. It only forwards to initCount.
     */
    public static void refreshCount(NTuVanPhoneDialog mDialog) {
        mDialog.initCount();
    }

    // Hides the loading state once all four counted requests have finished
    private void initCount() {
        // Calls made before the tally reaches four do nothing. When error is also 4, every tracked
        // request failed, so the spinner gives way to the no-data text. If any request succeeded,
        // the whole loading layer is removed instead.
        if (countAPI == 4) {
            if (error == 4) {
                progressBar.setVisibility(View.GONE);
                tvNodata.setVisibility(View.VISIBLE);
            } else {
                layoutLoading.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Each list gets its own LinearLayoutManager, because one layout manager can serve only one
     * RecyclerView. Auto-measure and a non-fixed size let each list grow as data arrives. Nested
     * scrolling is off so the lists move with their scrolling parent.
     */
    private void initUI() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView1.setLayoutManager(layoutManager);
        recyclerView1.setHasFixedSize(false);
        recyclerView1.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView2.setLayoutManager(layoutManager);
        recyclerView2.setHasFixedSize(false);
        recyclerView2.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView3.setLayoutManager(layoutManager);
        recyclerView3.setHasFixedSize(false);
        recyclerView3.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView4.setLayoutManager(layoutManager);
        recyclerView4.setHasFixedSize(false);
        recyclerView4.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(mActivity);
        recyclerView5.setLayoutManager(layoutManager);
        recyclerView5.setNestedScrollingEnabled(false);
        // Both data adapters start with null USSD data and empty promotion lists and are filled
        // later through updateData. adapterUsed is built with isShowAll true and shows every row.
        // adapterAll has isShowAll false, so it is capped at three rows.
        adapterAll = new DataUssdAdapter(getPromotionDataUssdResult, listPromotion, false);
        adapterUsed = new DataUssdAdapter(dataUssdResultUsed, listPromotionUsed, true);
        recyclerView3.setAdapter(adapterAll);
        recyclerView1.setAdapter(adapterUsed);

        // The used-services list shows every row. The all-services list shows at most two rows
        // until changeDisplay is called. Each title is passed on to the detail dialog that a row
        // opens.
        adapterServiceUsed = new AdapterService(listAllServicUsed);
        adapterServiceUsed.isShowAll = true;
        adapterServiceUsed.title = "Dịch vụ đang sử dụng";
        recyclerView2.setAdapter(adapterServiceUsed);
        adapterServiceAll = new AdapterService(listAllService);
        adapterServiceAll.title = "Dịch vụ cho khách hàng";
        recyclerView4.setAdapter(adapterServiceAll);

        // Each of these views routes to onClick, which switches on the view id.
        tvSeeMore1.setOnClickListener(this);
        tvSeeMore2.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        layoutArpu.setOnClickListener(this);

    }
    /**
     * Starts five independent requests for msisdn. Responses may arrive in any order, so each
     * callback writes its own fields and only adds to the shared counters tvNumber1 and tvNumber3
     * instead of overwriting them.
     */
    private void loadData() {
        Utils.getViettelAPI().getCus3gInfo(mToken.getToken(), msisdn).enqueue(new ViettelCallback<Get3gInfoResult>() {
            @Override
            public void onViettelFailure(Call<Get3gInfoResult> call) {
                // A transport failure counts as both finished and failed.
                countAPI += 1;
                error += 1;
                refreshCount(NTuVanPhoneDialog.this);
            }

            @Override
            public void onViettelSuccess(Call<Get3gInfoResult> call, Response<Get3gInfoResult> response) {
                // checkToken receives the server error code before anything else is read, and the
                // response is counted as finished only when it returns true. Code 0 means success;
                // any other code adds to error.
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                    countAPI += 1;
                    if (response.body().getErrorCode() == 0) {
                        get3gInfoResult = response.body();
                        // Reads the package name from the data object, which must be non-null
                        // whenever the code is 0.
                        tvDataPackage.setText(get3gInfoResult.getData().getPackageName());
                    } else {
                        error += 1;
                    }
                    refreshCount(NTuVanPhoneDialog.this);
                } else if (response.body() == null) {
                    error += 1;
                    refreshCount(NTuVanPhoneDialog.this);
                }
            }
        });
        Utils.getViettelAPI().getCusPromotionV2(mToken.getToken(), msisdn).enqueue(new ViettelCallback<GetCusPromotionResult>() {
            @Override
            public void onViettelFailure(Call<GetCusPromotionResult> call) {
                countAPI += 1;
                error += 1;
                refreshCount(NTuVanPhoneDialog.this);
            }

            @Override
            public void onViettelSuccess(Call<GetCusPromotionResult> call, final Response<GetCusPromotionResult> response) {
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                    countAPI += 1;
                    if (response.body().getErrorCode() == 0) {
                        listPromotion = response.body().getData();
                        listPromotionSpecial = response.body().getSpecial();
                        // tvNumber3 is shared with the USSD callback, and each callback adds its
                        // own count to the number currently shown. The total is therefore the same
                        // whichever arrives first: 5 promotions here plus 12 packages there end at
                        // 17 either way. The text must parse as an integer, or parseInt throws.
                        tvNumber3.setText(Integer.parseInt(tvNumber3.getText().toString()) + listPromotion.size() + "");
                        for (int i = 0; i < listPromotion.size(); i++) {
                            // Only used states "1" and "2" qualify. Comparing from the literal
                            // side means a null state simply does not match.
                            if ("1".equals(listPromotion.get(i).getUsedState()) || "2".equals(listPromotion.get(i).getUsedState())) {
                                // j counts the entries scanned before a matching code, so j equal
                                // to the size means there was no match. With used codes A and B, a
                                // new code C ends at j = 2, equal to the size, and is added. Code
                                // B breaks at j = 1 and is skipped.
                                int j = 0;
                                for (PromotionModel model : listPromotionUsed) {
                                    if (listPromotion.get(i).getCode().equals(model.getCode())) {
                                        break;
                                    }
                                    j++;
                                }
                                if (j == listPromotionUsed.size()) {
                                    listPromotionUsed.add(listPromotion.get(i));
                                }
                            }
                        }
                        // tvNumber1 is also shared with the USSD callback, which adds its own
                        // count of distinct registered packages.
                        tvNumber1.setText(Integer.parseInt(tvNumber1.getText().toString()) + listPromotionUsed.size() + "");
                        // adapterAll receives the special promotions rather than the full list,
                        // and adapterUsed receives the used ones. Each is paired with whatever
                        // USSD result has arrived so far, which may still be null.
                        adapterAll.updateData(getPromotionDataUssdResult, listPromotionSpecial);
                        adapterUsed.updateData(dataUssdResultUsed, listPromotionUsed);
                    } else {
                        error += 1;
                    }
                    refreshCount(NTuVanPhoneDialog.this);
                } else if (response.body() == null) {
                    error += 1;
                    refreshCount(NTuVanPhoneDialog.this);
                }
            }
        });

        Utils.getViettelAPI().getAllCusServices(mToken.getToken(), msisdn).enqueue(new ViettelCallback<GetAllServicev3Result>() {
            @Override
            public void onViettelFailure(Call<GetAllServicev3Result> call) {
                countAPI += 1;
                error += 1;
                refreshCount(NTuVanPhoneDialog.this);
            }

            @Override
            public void onViettelSuccess(Call<GetAllServicev3Result> call, Response<GetAllServicev3Result> response) {
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                    countAPI += 1;
                    if (response.body().getErrorCode() == 0) {
                        getAllServicev3Result = response.body();
                        // The total service count is written directly rather than added, because
                        // only this request reports services.
                        listAllService = getAllServicev3Result.getData();
                        tvNumber4.setText(listAllService.size() + "");
                        for (ServiceModel model : listAllService) {
                            if (model.getUsedState() == 1) {
                                // This is a linear search by service id. If index equals the list
                                // size after the loop, the id is new. The id is compared with
                                // equals, so it must be non-null.
                                int index = 0;
                                for (; index < listAllServicUsed.size(); index++) {
                                    if (model.getServiceId().equals(listAllServicUsed.get(index).getServiceId())) {
                                        break;
                                    }
                                }
                                if (index == listAllServicUsed.size()) {
                                    listAllServicUsed.add(model);
                                }
                            }
                        }
                        tvNumber2.setText(listAllServicUsed.size() + "");
                        adapterServiceAll.updateData(listAllService);
                        adapterServiceUsed.updateData(listAllServicUsed);
                        // The main package name comes from the top level of the response, not from
                        // the data list.
                        tvPackage.setText(response.body().getMain_package());
                    } else {
                        error += 1;
                    }
                    refreshCount(NTuVanPhoneDialog.this);
                } else if (response.body() == null) {
                    error += 1;
                    refreshCount(NTuVanPhoneDialog.this);
                }
            }
        });

        Utils.getViettelAPI().getPromotionDataUssdVsa(mToken.getToken(), "data_all", 1, msisdn).enqueue(new ViettelCallback<GetPromotionDataUssdResult>() {

            @Override
            public void onViettelFailure(Call<GetPromotionDataUssdResult> call) {
                countAPI += 1;
                error += 1;
                refreshCount(NTuVanPhoneDialog.this);
            }

            @Override
            public void onViettelSuccess(Call<GetPromotionDataUssdResult> call, Response<GetPromotionDataUssdResult> response) {
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                    countAPI += 1;
                    if (response.body().getErrorCode() == 0) {
                        getPromotionDataUssdResult = response.body();
                        // Starts an empty used result, which is then filled from the groups of the
                        // full response.
                        dataUssdResultUsed = new GetPromotionDataUssdResult();
                        ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listData = new ArrayList<>();

                        // number totals the packages in every non-empty group, registered or not,
                        // and is later added to tvNumber3.
                        int number = 0;
                        for (int i = 0; i < getPromotionDataUssdResult.getData().size(); i++) {
                            GetPromotionDataUssdResult.ListPromotionUssdModel item = getPromotionDataUssdResult.getData().get(i);
                            ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> list = new ArrayList<>();
                            if (item.getList() != null && item.getList().size() > 0) {
                                number += item.getList().size();
                                for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel : item.getList()) {
                                    // A package is kept for the used view when isReg is 1 or 2.
                                    if (promotionUssdModel.getIsReg() == 1 || promotionUssdModel.getIsReg() == 2) {
                                        list.add(promotionUssdModel);
                                    }
                                }
                                // A group is copied, with its name and type, only when at least
                                // one of its packages qualified. Groups with no qualifying package
                                // are dropped.
                                if (list.size() > 0) {
                                    GetPromotionDataUssdResult.ListPromotionUssdModel data = new GetPromotionDataUssdResult.ListPromotionUssdModel();
                                    data.setName(item.getName());
                                    data.setType(item.getType());
                                    data.setList(list);
                                    listData.add(data);
                                }
                            }
                        }
                        dataUssdResultUsed.setData(listData);
                        // Flattens the used groups into one list only to count distinct pack codes
                        // for tvNumber1. The adapters still receive the grouped result.
                        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> list = new ArrayList<>();
                        if (dataUssdResultUsed != null && dataUssdResultUsed.getData() != null) {
                            for (int i = 0; i < dataUssdResultUsed.getData().size(); i++) {
                                if (dataUssdResultUsed.getData().get(i).getList() != null && dataUssdResultUsed.getData().get(i).getList().size() > 0) {
                                    list.addAll(dataUssdResultUsed.getData().get(i).getList());
                                }
                            }
                        }
                        // Drop entries with a pack code already seen, so each package is counted once
                        for (int i = 0; i < list.size() - 1; i++) {
                            // j advances only when nothing was removed, because a removal shifts
                            // the next entry into index j. Tracing codes A, B, A, A: at i = 0 both
                            // later A entries are removed, leaving A, B. Pack codes must be
                            // non-null for equals.
                            for (int j = i + 1; j < list.size(); ) {
                                if (list.get(i).getPackCode().equals(list.get(j).getPackCode())) {
                                    list.remove(j);
                                } else {
                                    j++;
                                }
                            }
                        }

                        // Both adapters are refreshed again so they combine the USSD data with any
                        // promotions already loaded.
                        adapterAll.updateData(getPromotionDataUssdResult, listPromotionSpecial);
                        adapterUsed.updateData(dataUssdResultUsed, listPromotionUsed);
                        // Adds this request's totals to whatever the promotion callback has
                        // already written.
                        tvNumber3.setText(Integer.parseInt(tvNumber3.getText().toString()) + number + "");
                        tvNumber1.setText(Integer.parseInt(tvNumber1.getText().toString()) + list.size() + "");

                    } else {
                        error += 1;
                    }
                    refreshCount(NTuVanPhoneDialog.this);
                } else if (response.body() == null) {
                    error += 1;
                    refreshCount(NTuVanPhoneDialog.this);
                }
            }
        });

        Utils.getViettelAPI().getMicroPromotion(mToken.getToken(), msisdn).enqueue(new ViettelCallback<GetPromotionResult>() {
            @Override
            public void onViettelSuccess(Call<GetPromotionResult> call, Response<GetPromotionResult> response) {
                // Micro promotions are shown only when the call is accepted with code 0 and a
                // non-empty list. Failures and empty results leave tvNumber5 and recyclerView5
                // untouched.
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode()) && response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().size() > 0) {
                    listMicro20K = response.body().getData();
                    tvNumber5.setText(listMicro20K.size()+"");
                    // The adapter is created only here and reads listMicro20K directly, so the
                    // list must be assigned before this line.
                    recyclerView5.setAdapter(new Micro20kAdapter());
                }
            }

            @Override
            public void onViettelFailure(Call<GetPromotionResult> call) {
            }
        });

    }

    /**
     * Shows promotion models first, then USSD packages, as one list. isShowAll decides which
     * packages go into listItem and whether the row count is capped at three.
     */
    public class DataUssdAdapter extends RecyclerView.Adapter<DataUssdAdapter.ViewHolder> {
        GetPromotionDataUssdResult dataUssdResult;
        ArrayList<PromotionModel> listPromotion;
        /**
         * Starts as an empty list so that counting and sizing work before any USSD data arrives.
         */
        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listItem = new ArrayList<>();
        boolean isShowAll;

        public DataUssdAdapter(GetPromotionDataUssdResult dataUssdResult, ArrayList<PromotionModel> listPromotionNo098, boolean isShowAll) {
            this.dataUssdResult = dataUssdResult;
            this.listPromotion = listPromotionNo098;
            this.isShowAll = isShowAll;
            initResult(dataUssdResult, listPromotionNo098);
        }

        /**
         * With isShowAll false, or with no USSD groups, listItem becomes the result's special
         * packages. With isShowAll true and groups present, listItem holds every package of every
         * group, flattened in order. When the result is null, listItem keeps its previous value.
         */
        private void initResult(GetPromotionDataUssdResult dataUssdResult, ArrayList<PromotionModel> listPromotionNo098) {
            if (!isShowAll || dataUssdResult == null || dataUssdResult.getData() == null) {
                if (dataUssdResult != null) {
                    listItem = dataUssdResult.getSpecial();
                }
                // The cut applies when more than three rows would exist, at least one package is
                // present and there are over two promotions. The promotion list is then replaced
                // by a copy of its first two entries, so a package still fits under the cap.
                // Example: 5 promotions and 2 packages make 7, promotions drop to 2, and
                // getItemCount returns 3.
                if (listItem.size() + (listPromotionNo098 != null ? listPromotionNo098.size() : 0) > 3) {
                    if (listPromotionNo098 != null && listPromotionNo098.size() > 2 && listItem.size() > 0) {
                        listPromotion = new ArrayList<>(listPromotionNo098.subList(0, 2));
                    }
                }
            } else {
                listItem = new ArrayList<>();
                for (GetPromotionDataUssdResult.ListPromotionUssdModel item : dataUssdResult.getData()) {
                    if (item.getList() != null) {
                        listItem.addAll(item.getList());
                    }
                }

            }
        }

        @Override
        public int getItemCount() {
            // In show-all mode the count is promotions plus packages, or zero when the promotion
            // list is null. In capped mode the sum is limited to three.
            if (isShowAll) {
                return listPromotion == null ? 0 : listPromotion.size() + listItem.size();
            } else {
                int count = listPromotion != null && listPromotion.size() > 0 ? listItem.size() + listPromotion.size() : listItem.size();
                if (count > 3) return 3;
                else return count;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.myviettel.R.layout.n_item_service_layout, parent, false);
            return new ViewHolder(convertView);
        }

        /**
         * Replaces both sources, recomputes listItem and the possible two-entry cut, then redraws
         * every row.
         */
        public void updateData(GetPromotionDataUssdResult dataUssdResult, ArrayList<PromotionModel> listPromotionNo098) {
            this.dataUssdResult = dataUssdResult;
            this.listPromotion = listPromotionNo098;
            initResult(dataUssdResult, listPromotionNo098);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Rows are recycled, so visibility and listeners are reset on every bind. The header
            // part of the shared row layout stays hidden in this adapter.
            holder.lineBottom.setVisibility(View.VISIBLE);
            holder.layoutContent.setVisibility(View.VISIBLE);
            holder.layoutHeader.setVisibility(View.GONE);

            // Positions below the promotion count are promotion rows. Later positions map into
            // listItem, shifted by that count: with 2 promotions, position 2 reads listItem[0].
            if (listPromotion != null && listPromotion.size() > 0 && position < listPromotion.size()) {
                final PromotionModel model = listPromotion.get(position);
                holder.tvTitle.setText(model.getShortName());
                holder.tvDescription.setText(model.getName());
                // An is098 value of "1" uses a bundled icon. Other promotions load their image URL
                // through the image loader.
                if ("1".equals(model.getIs098())) {
                    holder.imgIcon.setImageResource(com.sellania.myviettel.R.drawable.n_icon_khuyenmai_098);
                } else {
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(model.getImage(), holder.imgIcon, Constants.optionIconService);
                }
                // The highlight badge shows for any non-zero value.
                if (model.getIsBangMa098() == 0) {
                    holder.iconHighLight.setVisibility(View.GONE);
                } else {
                    holder.iconHighLight.setVisibility(View.VISIBLE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen opens only while a main activity instance exists, and
                        // its canReload flag is cleared first. The extras pass the model, the
                        // advisory flag and the number.
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().canReload = false;
                            Intent intentKM = new Intent(mActivity, NKhuyenMaiDetail.class);
                            intentKM.putExtra("content", model);
                            intentKM.putExtra("istuvan", true);
                            intentKM.putExtra("isdn", msisdn);
                            mActivity.startActivity(intentKM);
                        }
                    }
                });
            } else {
                GetPromotionDataUssdResult.PromotionUssdModel item;
                if (listPromotion != null && listPromotion.size() > 0) {
                    item = listItem.get(position - listPromotion.size());
                } else {
                    item = listItem.get(position);
                }
                if (item.getIsBangMa098() == 0) {
                    holder.iconHighLight.setVisibility(View.GONE);
                } else {
                    holder.iconHighLight.setVisibility(View.VISIBLE);
                }
                holder.tvTitle.setText(item.getPackCode());
                holder.tvDescription.setText(item.getDisplay());
                if ("1".equals(item.getIs098())) {
                    holder.imgIcon.setImageResource(com.sellania.myviettel.R.drawable.n_icon_khuyenmai_098);
                } else {
                    holder.imgIcon.setImageResource(com.sellania.myviettel.R.drawable.n_icon_service_default);
                }
                final GetPromotionDataUssdResult.PromotionUssdModel model = item;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().canReload = false;
                            Intent intentKM = new Intent(mActivity, NKhuyenMaiDetail.class);
                            intentKM.putExtra("content", model);
                            // Unlike promotion rows, package rows also send type 1 together with
                            // the content.
                            intentKM.putExtra("type", 1);
                            intentKM.putExtra("istuvan", true);
                            intentKM.putExtra("isdn", msisdn);
                            mActivity.startActivity(intentKM);
                        }
                    }
                });
            }

        }

        /**
         * Holds the row's views, looked up once per holder so that binding needs no lookups.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imgIcon, iconHighLight;
            TextView tvTitle, tvDescription, tvHeader, tvNumber;
            View lineBottom, layoutHeader, layoutContent;

            public ViewHolder(View convertView) {
                super(convertView);
                imgIcon = convertView.findViewById(com.alnenor.flight.R.id.imgIcon);
                iconHighLight = convertView.findViewById(com.sellania.myviettel.R.id.icon_high_light);
                tvTitle = convertView.findViewById(com.sellania.myviettel.R.id.tv_title);
                tvDescription = convertView.findViewById(com.sellania.myviettel.R.id.tvDescription);
                lineBottom = convertView.findViewById(com.sellania.myviettel.R.id.lineBottom);
                tvHeader = convertView.findViewById(com.sellania.myviettel.R.id.tv_header);
                tvNumber = convertView.findViewById(com.sellania.myviettel.R.id.tv_number);
                layoutContent = convertView.findViewById(com.obritec.sdk.R.id.layout_content);
                layoutHeader = convertView.findViewById(com.sellania.myviettel.R.id.layout_header);
            }
        }
    }

    /**
     * Lists services, showing at most two rows unless isShowAll is set. Clicking a row opens a
     * detail dialog over the whole list at that row's position.
     */
    public class AdapterService extends RecyclerView.Adapter<AdapterService.ViewHolder> {
        ArrayList<ServiceModel> listItem;
        boolean isShowAll = false;
        String title;

        public AdapterService(ArrayList<ServiceModel> listItem) {
            this.listItem = listItem;
        }

        /**
         * Switches between the two-row preview and the full list, redraws, and returns the new
         * state.
         */
        public boolean changeDisplay() {
            isShowAll = !isShowAll;
            notifyDataSetChanged();
            return isShowAll;
        }

        @Override
        public int getItemCount() {
            if (isShowAll) {
                return listItem.size();
            } else {
                // The preview shows min(size, 2) rows, so 5 services show 2 and 1 service shows 1.
                return listItem.size() > 2 ? 2 : listItem.size();
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.myviettel.R.layout.n_item_service_layout, parent, false);
            return new ViewHolder(convertView);
        }

        /**
         * Swaps in the new list reference. The preview cap still applies afterwards.
         */
        public void updateData(ArrayList<ServiceModel> list) {
            this.listItem = list;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.lineBottom.setVisibility(View.VISIBLE);
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(listItem.get(position).getIcon(), holder.imgIcon, Constants.optionIconService);
            holder.tvTitle.setText(listItem.get(position).getName());
            holder.tvDescription.setText(listItem.get(position).getShortName());
            // Each row stores its position in the tag, because one shared listener serves every
            // row and reads the position back on click.
            holder.itemView.setTag(new Integer(position));
            holder.itemView.setOnClickListener(clickListener);
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                int position = (int) v.getTag();
                NDetailCusServiceListDialog mDialog = new NDetailCusServiceListDialog();
                // The detail dialog receives the whole current list, the title and the tapped
                // index, plus the number.
                mDialog.setData(listItem, title, position, msisdn);
                mDialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_NoActionBar);
                mDialog.show(mActivity.getSupportFragmentManager(), "DETAILSERVICE");
                // Removes the listener from this row view and restores the same shared listener
                // after 500 ms, so a quick second tap cannot open a second dialog.
                v.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setOnClickListener(clickListener);
                    }
                }, 500);
            }
        };

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imgIcon;
            TextView tvTitle, tvDescription, tvHeader, tvNumber;
            View lineBottom, layoutHeader, layoutContent;

            public ViewHolder(View convertView) {
                super(convertView);
                imgIcon = convertView.findViewById(com.alnenor.flight.R.id.imgIcon);
                tvTitle = convertView.findViewById(com.sellania.myviettel.R.id.tv_title);
                tvDescription = convertView.findViewById(com.sellania.myviettel.R.id.tvDescription);
                lineBottom = convertView.findViewById(com.sellania.myviettel.R.id.lineBottom);
                tvHeader = convertView.findViewById(com.sellania.myviettel.R.id.tv_header);
                tvNumber = convertView.findViewById(com.sellania.myviettel.R.id.tv_number);
                layoutContent = convertView.findViewById(com.obritec.sdk.R.id.layout_content);
                layoutHeader = convertView.findViewById(com.sellania.myviettel.R.id.layout_header);
            }
        }
    }
    /**
     * Lists listMicro20K straight from the outer field, with no copy of its own. It has no
     * updateData, so it relies on being created only after the list is assigned.
     */
    public class Micro20kAdapter extends RecyclerView.Adapter<Micro20kAdapter.ViewHolder> {

        @Override
        public int getItemCount() {
            return listMicro20K.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.myviettel.R.layout.n_item_service_layout, parent, false);
            return new ViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final PromotionModel model = listMicro20K.get(position);
            holder.tvTitle.setText(model.getName());
            // Descriptions are HTML and are shown as styled text.
            holder.tvDescription.setText(Html.fromHtml(model.getDescription()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().canReload = false;
                        Intent intentKM = new Intent(mActivity, NKhuyenMaiDetail.class);
                        // The extra keys come from the string table. The value 4 and the model are
                        // sent with them.
                        intentKM.putExtra(StringTable.get(7222), 4);
                        intentKM.putExtra(StringTable.get(7223), model);
                        mActivity.startActivity(intentKM);
                    }
                }
            });
        }

        /**
         * Holds the row views; this adapter sets only the title, the description and the row
         * click.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imgIcon;
            TextView tvTitle, tvDescription, tvHeader, tvNumber;
            View lineBottom, layoutHeader, layoutContent;

            public ViewHolder(View convertView) {
                super(convertView);
                tvDescription = convertView.findViewById(com.sellania.myviettel.R.id.tvDescription);
                tvTitle = convertView.findViewById(com.sellania.myviettel.R.id.tv_title);
                lineBottom = convertView.findViewById(com.sellania.myviettel.R.id.lineBottom);
                layoutContent = convertView.findViewById(com.obritec.sdk.R.id.layout_content);
                tvHeader = convertView.findViewById(com.sellania.myviettel.R.id.tv_header);
                tvNumber = convertView.findViewById(com.sellania.myviettel.R.id.tv_number);
                imgIcon = convertView.findViewById(com.alnenor.flight.R.id.imgIcon);
                layoutHeader = convertView.findViewById(com.sellania.myviettel.R.id.layout_header);
            }
        }

    }
    /**
     * The Activity and Dialog overloads both resolve to the View variant through the window's
     * decor view, so they work only after the content view is set.
     */
    public void bindViewsByRBKPlugin(Activity parent) {
        bindViewsByRBKPlugin(parent.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog parent) {
        bindViewsByRBKPlugin(parent.getWindow().getDecorView());
    }

    /**
     * Looks up every view field by id. findViewById returns null for an id that is not in the
     * layout, and any later call on that field would then throw.
     */
    public void bindViewsByRBKPlugin(View parent) {
        btnBack = parent.findViewById(com.sellania.myviettel.R.id.btn_back);
        tvPhone = (TextView) parent.findViewById(com.sellania.myviettel.R.id.tv_phone);
        tvPackage = (TextView) parent.findViewById(com.sellania.myviettel.R.id.tv_package);
        tvDataPackage = (TextView) parent.findViewById(com.sellania.myviettel.R.id.tv_data_package);
        tvConfirm = (TextView) parent.findViewById(com.sellania.myviettel.R.id.tv_confirm);
        tvNumber1 = (TextView) parent.findViewById(com.sellania.myviettel.R.id.tv_number1);
        tvNumber2 = (TextView) parent.findViewById(com.sellania.myviettel.R.id.tv_number2);
        tvNumber3 = (TextView) parent.findViewById(com.sellania.myviettel.R.id.tv_number3);
        tvNumber4 = (TextView) parent.findViewById(com.sellania.myviettel.R.id.tv_number4);
        tvSeeMore1 = (TextView) parent.findViewById(com.sellania.myviettel.R.id.tv_see_more1);

        tvSeeMore2 = (TextView) parent.findViewById(com.sellania.myviettel.R.id.tv_see_more2);

        recyclerView1 = (RecyclerView) parent.findViewById(com.sellania.myviettel.R.id.recycler_view1);
        recyclerView2 = (RecyclerView) parent.findViewById(com.sellania.myviettel.R.id.recycler_view2);
        recyclerView3 = (RecyclerView) parent.findViewById(com.sellania.myviettel.R.id.recycler_view3);
        recyclerView4 = (RecyclerView) parent.findViewById(com.sellania.myviettel.R.id.recycler_view4);
        layoutLoading = parent.findViewById(com.sellania.myviettel.R.id.layout_loading);
        tvNodata = parent.findViewById(com.sellania.myviettel.R.id.tv_nodata);
        progressBar = parent.findViewById(com.sellania.myviettel.R.id.progress_bar);
        layoutArpu = parent.findViewById(com.sellania.myviettel.R.id.layout_arpu);
        tvNumber5 = parent.findViewById(com.sellania.myviettel.R.id.tv_number5);
        recyclerView5 = parent.findViewById(com.sellania.myviettel.R.id.recycler_view5);
        tvSeeMore5 = parent.findViewById(com.sellania.myviettel.R.id.tv_see_more5);
    }

    @Override
    public void onClick(final View v) {
        // Dispatches by view id, so one listener serves the back button, the ARPU layout and both
        // see-more links.
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btn_back:
                dismiss();
                break;
            case com.sellania.myviettel.R.id.layout_arpu:
                // The ARPU detail dialog is built from the activity and the number alone.
                NArpuDetailDialog arpuDetailDialog = new NArpuDetailDialog(mActivity,msisdn);
                arpuDetailDialog.show();
                break;
            case com.sellania.myviettel.R.id.tv_see_more1:
                // Passes the current fields, which may still be null or empty if the USSD and
                // promotion requests have not returned yet.
                NCusPromotionUssdDialog mDialog = new NCusPromotionUssdDialog(mActivity, getPromotionDataUssdResult, listPromotion, msisdn);
                mDialog.show();
                break;
            case com.sellania.myviettel.R.id.tv_see_more2:
                NCusServiceDialog mDialogService = new NCusServiceDialog();
                // The service dialog receives the full service list, not only the used ones.
                mDialogService.setData(listAllService, msisdn);
                mDialogService.setStyle(DialogFragment.STYLE_NO_TITLE, com.obritec.sdk.R.style.AppTheme);
                mDialogService.show(mActivity.getSupportFragmentManager(), "CusServiceDialog");
                break;

        }
        // Blocks repeated taps for a short while
        v.setOnClickListener(null);
        // The same pause applies to every id in the switch. After 500 ms this dialog is set back
        // as the tapped view's listener, using a Handler bound to the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setOnClickListener(NTuVanPhoneDialog.this);
            }
        }, 500);
    }
}
