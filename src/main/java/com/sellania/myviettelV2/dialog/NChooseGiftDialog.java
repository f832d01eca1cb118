/*
 * Lets the user pick a province or city, then a birthday gift available there. The constructor
 * binds views, enables swipe-from-left to close, prepares the spinner and gift list, and requests
 * the city list. Each city name is appended after a fixed placeholder entry. Selecting a real city
 * stores its model and requests that city's gifts, which replace mListGifts; pull-to-refresh
 * repeats the request. Both adapters read the dialog's lists directly, so they are refreshed with
 * notifyDataSetChanged rather than handed data. Tapping a gift opens NRecieverGiftDialog for it.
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

import strings.StringResources;

import retrofit2.Call;
import retrofit2.Response;

public class NChooseGiftDialog extends Dialog implements AdapterView.OnItemSelectedListener,SwipeRefreshLayout.OnRefreshListener{

    /**
     * The context passed to the constructor must be a BaseActivity, or the cast there throws. It
     * is used for token checks, toasts and string lookups.
     */
    BaseActivity mActivity;

    UserModel mToken;

    /**
     * Spinner labels: index 0 is the placeholder, and index n for n of 1 or more mirrors
     * listCityModel at n - 1.
     */
    ArrayList<String> listCity = new ArrayList<>();

    ArrayList<GetPrivilegeCityResult.CityModel> listCityModel = new ArrayList<>();
    /**
     * AdapterGift reads this field on every call, and each successful gift response replaces it as
     * a whole.
     */
    ArrayList<GiftModel> mListGifts = new ArrayList<>();

    View btnBack;

    Spinner spinner;

    RecyclerView recyclerView;

    TextView tvHeader;

    TextView tvPoint,tvPointTopic;

    AdapterGift adapterGift;

    SwipeRefreshLayout refreshLayout;

    AdapterSpiner stringAdapter;

    /**
     * The selected city, null while the placeholder is selected. loadDataGift must not run while
     * it is null, because it reads the city's parent code.
     */
    GetPrivilegeCityResult.CityModel cityModel = null;

    SlidrInterface slidrInterface;

    /**
     * Page size and page number sent with each gift request; offset goes back to 1 whenever a new
     * city is chosen.
     */
    int limit = 20 , offset = 1;

    /**
     * 35 dp converted to pixels for the current screen density.
     */
    int height;

    PrivilegeModel privilegeModel;

    public NChooseGiftDialog(Context context, PrivilegeModel privilegeModel) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        this.privilegeModel = privilegeModel;

        height = GlobleUtil.convertDpToPixel(35, context);
        mActivity = (BaseActivity) context;
        // Loaded once; its token is sent with both requests.
        mToken = UserModel.loadData(context);

        setContentView(R.layout.n_dialog_mark_to_gift);

        // Views are bound before initUI, which dereferences all of them.
        bindViewsByRBKPlugin(NChooseGiftDialog.this);

        if (slidrInterface == null) {

            slidrInterface = Slidr.replace(findViewById(R.id.container_dialog), new SlidrConfig.Builder().position(SlidrPosition.LEFT).listener(new SlidrListener() {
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

    private void initUI(){

        if (privilegeModel != null){
            // The points value is formatted here, but both points views are hidden just below.
            tvPoint.setText(Utils.convertNumberToString(privilegeModel.getPointExchange()));
        }

        tvPoint.setVisibility(View.GONE);
        tvPointTopic.setVisibility(View.GONE);

        tvHeader.setText("Chọn quà sinh nhật");


        // Auto-measure together with setHasFixedSize(false) lets the list change height as the
        // number of gifts changes.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        ((LinearLayoutManager) mLayoutManager).setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);

        // The placeholder is added before any network data arrives, so it always stays at index 0,
        // which onItemSelected treats as no city.
        listCity.add("Chọn tỉnh/thành phố");
        // The layout id given here is not used for drawing, because getView and getDropDownView
        // inflate their own rows.
        stringAdapter = new AdapterSpiner(mActivity,R.layout.n_item_spiner_white);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        spinner.setAdapter(stringAdapter);
        spinner.setOnItemSelectedListener(this);

        adapterGift = new AdapterGift();
        recyclerView.setAdapter(adapterGift);

        refreshLayout.setOnRefreshListener(this);
    }

    private void loadDataCity(){
        NetWorkController.getPrivilegeCity(new ViettelCallback<GetPrivilegeCityResult>() {
            @Override
            public void onViettelSuccess(Call<GetPrivilegeCityResult> call, Response<GetPrivilegeCityResult> response) {
                // Skips all UI work when isNullContext reports that the dialog's context is no
                // longer usable by the time the response arrives.
                if(com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())){
                    return;
                }
                // Each city name is appended after the placeholder and the spinner is notified,
                // and a null data list leaves only the placeholder. A toast is shown only when the
                // body is null; a non-null body rejected by checkToken shows nothing here.
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                    listCityModel = response.body().getData();

                    if (listCityModel != null){
                        for (GetPrivilegeCityResult.CityModel city : listCityModel) {
                            listCity.add(city.getName());
                            stringAdapter.notifyDataSetChanged();
                        }
                    }

                }else {
                    // co loi xay ra
                    if (response.body() == null && mActivity != null && !mActivity.isFinishing())
                    {
                        mActivity.showToastShort(mActivity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetPrivilegeCityResult> call) {
                // Show Error Neywork
                if(com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())){
                    return;
                }
                // A network failure shows the generic error toast, but only while the activity is
                // not finishing.
                if (mActivity != null && !mActivity.isFinishing())
                {
                    mActivity.showToastShort(mActivity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                }
            }
        },mToken.getToken());
    }

    private void loadDataGift(){
        // Needs cityModel to be set, because its parent code is read when the request is built.
        // The class id comes from privilegeModel when present, otherwise from the subscriber.
        NetWorkController.getListGift(new ViettelCallback<GetListGiftResult>() {
            @Override
            public void onViettelSuccess(Call<GetListGiftResult> call, Response<GetListGiftResult> response) {
                if(com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())){
                    return;
                }
                // The refresh indicator is stopped on both success and failure, once the context
                // check passes.
                refreshLayout.setRefreshing(false);
                if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                    // Swapping the list reference is enough for the adapter, which reads
                    // mListGifts on each call. A null data field becomes an empty list so
                    // getItemCount cannot throw.
                    mListGifts = response.body().getData();
                    if (mListGifts == null) mListGifts = new ArrayList<>();
                    adapterGift.notifyDataSetChanged();
                    // A response that passed checkToken can still carry a non-zero error code. Its
                    // message is then shown as a toast, while any gifts returned stay listed.
                    if (response.body().getErrorCode() != 0){
                        mActivity.showToastShort(response.body().getMessage());
                    }
                }else {
                    // co loi xay ra
                    if (response.body() == null && mActivity != null && !mActivity.isFinishing())
                    {
                        mActivity.showToastShort(mActivity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetListGiftResult> call) {
                if(com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())){
                    return;
                }
                refreshLayout.setRefreshing(false);
            }
        },mToken.getToken(),cityModel.getParentCode(),privilegeModel != null ? privilegeModel.getClassId() : mToken.getSubscriberClassId(),offset,limit);
    }

    /**
     * Created with no backing items: getCount and both view methods go straight to listCity, so
     * the superclass's own storage is never filled.
     */
    public class AdapterSpiner extends ArrayAdapter<String> {
        public AdapterSpiner(Context con, int textViewId) {
            super(con, textViewId);
        }

        @Override
        public int getCount() {
            return listCity.size();
        }

        /**
         * Drop-down rows use the default item layout, while the closed spinner uses the white
         * layout with its arrow icon.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null){
                holder = new ViewHolder();
                convertView = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.vietteldiscovery.R.layout.n_item_spiner_default, parent,false);
                holder.title = (TextView)convertView.findViewById(R.id.tv_title);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }

            holder.title.setText(listCity.get(position));

            return convertView;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // The closed-spinner holder also caches the arrow icon, so it can be made visible on
            // every bind.
            if (convertView == null){
                holder = new ViewHolder();
                convertView = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.n_item_spiner_white, parent,false);
                holder.title = (TextView)convertView.findViewById(R.id.tv_title);
                holder.iconDropDown = convertView.findViewById(R.id.icon_drop_down);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }

            holder.title.setText(listCity.get(position));
            holder.iconDropDown.setVisibility(View.VISIBLE);

            return convertView;
        }

        public class ViewHolder{
            TextView title;
            View iconDropDown;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Example: with cities A and B loaded, listCity is [placeholder, A, B], and selecting
        // position 2 picks listCityModel.get(1), which is B. Position 0 clears the gifts and
        // cityModel without sending a request.
        if (position == 0){
            cityModel = null;
            mListGifts.clear();
            adapterGift.notifyDataSetChanged();
        }else {
            // The old gifts are cleared before the request, so the previous city's items are not
            // shown while the new ones load.
            mListGifts.clear();
            adapterGift.notifyDataSetChanged();
            offset = 1;
            cityModel = listCityModel.get(position - 1);
            loadDataGift();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onRefresh() {

        // Refreshing needs both a chosen city and a privilegeModel. Otherwise the indicator is
        // stopped at once so it does not keep spinning.
        if (cityModel != null && privilegeModel != null){
            loadDataGift();
        }else{
            refreshLayout.setRefreshing(false);
        }
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Fills every view field that initUI uses; findViewById gives null for any id the layout does
     * not contain.
     */
    public void bindViewsByRBKPlugin(View container) {
        tvPoint = container.findViewById(com.sellania.vietteldiscovery.R.id.tv_point);

        btnBack = container.findViewById(R.id.btn_back);

        spinner = container.findViewById(R.id.spiner);

        recyclerView = container.findViewById(R.id.recycler_view);

        tvHeader = container.findViewById(R.id.tv_header);

        tvPointTopic = container.findViewById(R.id.tv_point_topic);

        refreshLayout = container.findViewById(R.id.swipe_refresh_layout);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Rows are driven by mListGifts, and a single shared click listener reads each row's index
     * from its view tag.
     */
    public class AdapterGift extends RecyclerView.Adapter<AdapterGift.ViewHolder> {

        @Override
        public int getItemCount() {
            return mListGifts.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent,R.layout.n_item_recycler_choose_gift,parent,false);

            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.tvTitle.setText(mListGifts.get(position).getGiftName());

            // Images load asynchronously through the shared ImageLoader, using the cover display
            // options.
            ImageLoader.getInstance().displayImage(mListGifts.get(position).getFileName(), holder.imgCover, Constants.optionCoverService);

            // The tag holds the position at bind time; the click handler uses it to index
            // mListGifts.
            holder.itemView.setTag(new Integer(position));
            holder.itemView.setOnClickListener(clickListener);

            // The availability label is picked by comparing getGiftRemain with one resource
            // string, then showing one of two other strings.
            holder.tvNumber.setText(StringResources.getString(6852).equals(mListGifts.get(position).getGiftRemain()) ? StringResources.getString(6853) : StringResources.getString(6854));
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The tag is unboxed to find the gift, and the new dialog also receives the
                // selected city and the privilege.
                new NRecieverGiftDialog(mActivity,privilegeModel,mListGifts.get((int) v.getTag()),cityModel,NRecieverGiftDialog.TYPE.CHOOSE_GIFT).show();

                // Block repeated taps briefly so the gift dialog opens only once
                v.setOnClickListener(null);

                // The no-argument Handler binds to the looper of the thread running onClick, the
                // UI thread, so the listener is restored there after 500 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setOnClickListener(clickListener);
                    }
                }, 500);
            }
        };



        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView imgCover;

            TextView tvTitle,tvNumber;

            /**
             * Looks up the three row views once per holder, so binding does not repeat
             * findViewById.
             */
            public ViewHolder(View v) {
                super(v);
                imgCover = (ImageView) v.findViewById(R.id.img_cover);
                tvTitle = (TextView) v.findViewById(R.id.tv_title);
                tvNumber = (TextView) v.findViewById(R.id.tv_number);
            }
        }
    }
}
