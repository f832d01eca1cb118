/*
 * Shows a full-screen dialog for trading exchange points for gifts, filtered by a chosen province
 * or city. On creation it binds views, attaches a left-edge slide that closes the dialog, shows
 * the point balance, and requests the city list into a spinner. Picking a city requests the first
 * page of gifts. Scrolling to the last row requests the next page, and swipe-to-refresh reloads
 * from the first page. The spinner and the gift list both read the dialog's lists directly, so
 * those lists must change before each notifyDataSetChanged call.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.GiftModel;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.model.GetListGiftResult;
import com.sellania.myviettelV2.model.GetPrivilegeCityResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GlobleUtil;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class NMarkToGiftDialog extends Dialog implements AdapterView.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Spinner labels: index 0 is a fixed prompt, and city names follow in the same order as
     * listCityModel.
     */
    ArrayList<String> listCity = new ArrayList<>();
    ArrayList<GetPrivilegeCityResult.CityModel> listCityModel = new ArrayList<>();
    ArrayList<GiftModel> listGift = new ArrayList<>();
    GetPrivilegeCityResult.CityModel cityModel = null;
    boolean canLoadMore = false;
    /**
     * Start index of the next gift page. It is 1 for the first page and grows by limit after each
     * full page, so it goes 1, 21, 41.
     */
    int offset = 1;
    int limit = 20;
    AdapterGift adapterGift;

    PrivilegeModel privilegeModel;
    int height;
    TextView tvPoint;
    Spinner spinner;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    View btnBack;

    BaseActivity mActivity;
    MarkToGiftAdapterSpiner stringAdapter;
    UserModel mToken;

    public NMarkToGiftDialog(@NonNull Context context, PrivilegeModel privilegeModel) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        this.privilegeModel = privilegeModel;
        height = GlobleUtil.convertDpToPixel(35, context);
        // The context must be a BaseActivity, because progress dialogs, toasts and token checks
        // all go through it.
        mActivity = (BaseActivity) context;
        mToken = UserModel.loadData(context);
        // The layout must be set before binding, or the findViewById lookups in
        // bindViewsByRBKPlugin would find nothing.
        setContentView(R.layout.n_dialog_mark_to_gift);
        this.bindViewsByRBKPlugin(this);
        // On first construction the slide field has not been assigned, so the slide listener is
        // attached here.
        if (slidrInterface == null) {
            slidrInterface = Slidr.replace(findViewById(R.id.container_dialog), new SlidrConfig.Builder()
                    .position(SlidrPosition.LEFT)
                    .listener(new SlidrListener() {
                        @Override
                        public void onSlideStateChanged(int state) {
                        }

                        @Override
                        public void onSlideChange(float percent) {

                        }

                        @Override
                        public void onSlideOpened() {

                        }

                        @Override
                        public boolean onSlideClosed() {
                            dismiss();
                            return true;
                        }
                    }).build());
        }
        initUI();
        loadDataCity();
    }

    private void initUI() {
        // Shows the balance from the privilege when one was passed in, otherwise from the saved
        // user data.
        if (privilegeModel != null)
            tvPoint.setText(Utils.convertNumberToString(privilegeModel.getPointExchange()));
        else
            tvPoint.setText(Utils.convertNumberToString(mToken.getPointExchange()));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        // The prompt takes spinner position 0, so a spinner position p maps to listCityModel index
        // p - 1.
        listCity.add("Chọn tỉnh/thành phố");
        // The adapter gets no items of its own, because its getCount and views read listCity
        // directly.
        stringAdapter = new MarkToGiftAdapterSpiner(mActivity, R.layout.n_item_spiner_white);
        spinner.setAdapter(stringAdapter);
        spinner.setOnItemSelectedListener(this);
        adapterGift = new AdapterGift();
        recyclerView.setAdapter(adapterGift);
        btnBack.setOnClickListener(view -> dismiss());
        refreshLayout.setOnRefreshListener(this);
    }

    private void loadDataCity() {
        NetWorkController.getPrivilegeCity(new ViettelCallback<GetPrivilegeCityResult>() {
            @Override
            public void onViettelFailure(Call<GetPrivilegeCityResult> call) {
                // The response can arrive after the dialog's context is gone, so the callback
                // returns early rather than touching views.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) {
                    return;
                }
                if (mActivity != null && !mActivity.isFinishing()) {
                    mActivity.dismissProgressDialog();
                    mActivity.showToastShort(com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            }

            @Override
            public void onViettelSuccess(Call<GetPrivilegeCityResult> call,
                                         Response<GetPrivilegeCityResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) {
                    return;
                }
                // Only a body that passes the activity's token check is used, and error code 0
                // means success. A missing body shows the default error toast.
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                    if (response.body().getErrorCode() == 0) {
                        listCityModel = response.body().getData();
                        if (listCityModel != null)
                            for (GetPrivilegeCityResult.CityModel model : listCityModel) {
                                // Names are added after the prompt, keeping the p - 1 mapping
                                // between spinner positions and city models.
                                listCity.add(model.getName());
                                stringAdapter.notifyDataSetChanged();
                            }
                    }
                } else if (response.body() == null) {
                    mActivity.showToastShort(mActivity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                }
            }
        }, mToken.getToken());
    }

    /**
     * With isRefresh true, the list is replaced from offset 1. With isRefresh false, the next page
     * is appended at the current offset. A city must already be selected, because the request uses
     * its parent code.
     */
    private void loadDataGift(boolean isRefresh) {
        mActivity.showProgressDialog(mActivity);
        if (isRefresh)
            offset = 1;
        NetWorkController.getListGift(new ViettelCallback<GetListGiftResult>() {
            @Override
            public void onViettelFailure(Call<GetListGiftResult> call) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) {
                    return;
                }
                if (mActivity != null)
                    mActivity.dismissProgressDialog();
                // The refresh indicator is stopped on failure too, so the swipe spinner does not
                // keep running.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onViettelSuccess(Call<GetListGiftResult> call,
                                         Response<GetListGiftResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                mActivity.dismissProgressDialog();
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                    if (response.body().getErrorCode() == 0) {
                        // A refresh replaces the list reference with the response list. The
                        // adapter reads the field on every call, so it sees the new list.
                        if (isRefresh) {
                            listGift.clear();
                            listGift = response.body().getData();
                        }
                        else listGift.addAll(response.body().getData());
                        // Only a full page of 20 items enables another load and advances the
                        // offset. A shorter page does not set canLoadMore, so paging stops there.
                        if (response.body().getData().size() == limit) {
                            canLoadMore = true;
                            offset+=limit;
                        }
                        adapterGift.notifyDataSetChanged();
                    }
                } else if (response.body() == null) {
                    mActivity.showToastShort(mActivity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                }
            }
        }, mToken.getToken(), cityModel.getParentCode(), "", offset, limit);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Choosing the prompt clears the gifts and loads nothing.
        if (position == 0) {
            cityModel = null;
            listGift.clear();
            adapterGift.notifyDataSetChanged();
        } else {
            listGift.clear();
            adapterGift.notifyDataSetChanged();
            // Paging state is reset before the first-page request for the new city, so a previous
            // city's offset or pending load-more does not carry over.
            offset = 1;
            canLoadMore = false;
            // Spinner position 3, for example, selects the city at listCityModel index 2.
            cityModel = listCityModel.get(position - 1);
            loadDataGift(true);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onRefresh() {
        if (cityModel != null) {
            loadDataGift(true);
        } else refreshLayout.setRefreshing(false);
    }

    public class MarkToGiftAdapterSpiner extends ArrayAdapter<String> {

        public MarkToGiftAdapterSpiner(Context context, int resource) {
            super(context, resource);
        }

        @Override
        public int getCount() {
            // The count comes from listCity, not from the ArrayAdapter's own empty storage. New
            // names appear after notifyDataSetChanged.
            return listCity.size();
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ViewHolder mViewHolder;
            if (convertView == null) {
                mViewHolder = new ViewHolder();
                // The open drop-down list uses a plain row layout that has no drop-down icon.
                convertView = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.vietteldiscovery.R.layout.n_item_spiner_default, parent, false);
                mViewHolder.title = convertView.findViewById(R.id.tv_title);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }
            mViewHolder.title.setText(listCity.get(position));
            return convertView;
        }

        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ViewHolder mViewHolder;
            if (convertView == null) {
                mViewHolder = new ViewHolder();
                convertView = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.n_item_spiner_white, parent, false);
                mViewHolder.title = convertView.findViewById(R.id.tv_title);
                mViewHolder.iconDropDown = convertView.findViewById(R.id.icon_drop_down);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }
            mViewHolder.title.setText(listCity.get(position));
            // The closed spinner shows the selected name with a drop-down arrow.
            mViewHolder.iconDropDown.setVisibility(View.VISIBLE);
            return convertView;
        }

        public class ViewHolder {
            TextView title;
            View iconDropDown;
        }
    }

    /**
     * Appends the next gift page for the given dialog, using its current offset and city.
     */
    public static void loadMoreGifts(NMarkToGiftDialog instance) {
        instance.loadDataGift(false);
    }

    public class AdapterGift extends RecyclerView.Adapter<AdapterGift.MarkToGiftViewHolder> {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's tag holds its adapter position, which is used to pick the tapped gift
                // from listGift.
                new NRecieverGiftDialog(mActivity, privilegeModel, listGift.get((Integer) v.getTag()), cityModel,NRecieverGiftDialog.TYPE.MARK_TO_GIFT).show();
                // Removing the listener and restoring it after 500 ms blocks a quick second tap.
                // The handler is created on the tapping thread's looper.
                v.setOnClickListener(null);
                // Re-enable the click after a short delay to avoid opening the dialog twice
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setOnClickListener(clickListener);
                    }
                }, 500);
            }
        };

        @Override
        public int getItemCount() {
            return listGift.size();
        }

        @NonNull
        @Override
        public MarkToGiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.n_item_recycler_choose_gift, parent, false);
            return new MarkToGiftViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MarkToGiftViewHolder holder, int position) {
            GiftModel gift = listGift.get(position);
            holder.tvTitle.setText(gift.getGiftName());
            ImageLoader.getInstance().displayImage(gift.getFileName(), holder.imgCover, Constants.optionCoverService);
            // The tag stores the position so the shared click listener can tell which row was
            // tapped.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(clickListener);
            // A remaining count of exactly "0" shows the out-of-gifts label, and any other value
            // shows the in-stock label.
            holder.tvNumber.setText("0".equals(gift.getGiftRemain()) ? " Hết quà" : "Còn quà");
            holder.tvExchangePoint.setText("Điểm quy đổi: " + gift.getGiftPoint());
            // Binding the last row triggers the next page. The flag is cleared first, so rebinding
            // that row cannot fire a second request before the response resets it.
            if (canLoadMore && position == listGift.size()-1){
                canLoadMore = false;
                loadMoreGifts(NMarkToGiftDialog.this);
            }
        }


        public class MarkToGiftViewHolder extends RecyclerView.ViewHolder {
            ImageView imgCover;
            TextView tvTitle;
            TextView tvNumber;
            TextView tvExchangePoint;

            public MarkToGiftViewHolder(View view) {
                super(view);
                imgCover = view.findViewById(R.id.img_cover);
                tvTitle = view.findViewById(R.id.tv_title);
                tvNumber = view.findViewById(R.id.tv_number);
                tvExchangePoint = view.findViewById(R.id.tv_exchange_point);
            }
        }
    }

    SlidrInterface slidrInterface;

    /**
     * Bind Views to Members Plugin
     */
    public void bindViewsByRBKPlugin(View rootView) {
        // The ids come from the view tree set by setContentView, and each field stays null if its
        // id is absent.
        btnBack = rootView.findViewById(R.id.btn_back);
        tvPoint = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_point);
        spinner = rootView.findViewById(R.id.spiner);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        refreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
    }

    /**
     * Bind Views to Members Plugin
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Bind Views to Members Plugin
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        // The constructor calls this with the dialog itself, so views are looked up under the
        // dialog window's decor view.
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
