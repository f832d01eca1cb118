/*
 * Shows a full-width dialog anchored at the bottom of the screen: a four-column grid of utility
 * features driven by TienIchApdater, plus an optional title and an optional tappable banner. The
 * four constructors differ in which extras they take. The first two do not close on an outside
 * touch; the last two do. Each one sets the layout and fields first and calls initView last,
 * because initView reads the title, list, callbacks and banner model. Tapping a grid item forwards
 * the event to the utilities-block callback and closes the dialog; MCA and LogInsider events are
 * passed on to the caller's callbacks.
 */
package com.quarefen.myviettel.tienich.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter.ListShopHomeAdapter;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

import java.util.ArrayList;

public class NDialogTienIch extends Dialog {

    private RecyclerView dialog_account_recyclerView;
    private ImageView btnCancel,ivBanner;
    private Context mContext;
    private TextView tvTitle;
    /**
     * Starts empty so that initView keeps the layout's own title text unless a constructor
     * supplies a title.
     */
    private String title = "";
    private ArrayList<GetKeywordHotResult.Feature> arrayList_util;
    BaseActivity baseActivity;
    private TienIchApdater.IMcaCallback mMcaCallback;
    private TienIchApdater.CallApiOpenWebView mCallApiOpenWebView;
    private ListShopHomeAdapter.IOnClickUtilitiesBlock mCallApiUtilitiesBlock;
    MVInfoTienIchModel infoUtilityModel;
    private EcommerceHomeActivity.callBackToLogInsider callBackToLogInsider;
    /**
     * Item-click listener given to the grid adapter. After forwarding the click, it always
     * dismisses the dialog, even when no utilities-block callback was supplied. onClickShowTienIch
     * is ignored here.
     */
    TienIchApdater.IOnclickUntil onclickUntil = new TienIchApdater.IOnclickUntil() {
        @Override
        public void onclickUntil(String msisdn, MVInfoTienIchModel categoryFeatureModel) {
            if (mCallApiUtilitiesBlock!=null){
                mCallApiUtilitiesBlock.onItemClicked(msisdn,categoryFeatureModel);
            }

            dismiss();
        }

        @Override
        public void onClickShowTienIch() {

        }
    };

    /**
     * Minimal form: no title, no utilities-block callback (so an item tap only dismisses the
     * dialog), no banner, and an outside touch does not cancel.
     */
    public NDialogTienIch(@NonNull Context context, ArrayList<GetKeywordHotResult.Feature> arrayList_util, BaseActivity activity, TienIchApdater.IMcaCallback mcaCallback, TienIchApdater.CallApiOpenWebView callApiOpenWebView) {
        super(context, R.style.DialogTTC2);
        baseActivity = activity;
        getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        setContentView(R.layout.fragment_dialog_tien_ich_all_v4);
        mContext = context;
        this.arrayList_util = arrayList_util;
        mCallApiOpenWebView = callApiOpenWebView;
        // Full width and content height, together with bottom gravity, make the dialog sit like a
        // sheet at the bottom of the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(false);
        mMcaCallback = mcaCallback;
        initView();
    }

    /**
     * Adds a title and a utilities-block callback. An outside touch still does not cancel.
     */
    public NDialogTienIch(@NonNull Context context,String titleFragment, ArrayList<GetKeywordHotResult.Feature> arrayList_util, BaseActivity activity, TienIchApdater.IMcaCallback mcaCallback, TienIchApdater.CallApiOpenWebView callApiOpenWebView, ListShopHomeAdapter.IOnClickUtilitiesBlock callApi) {
        super(context, R.style.DialogTTC2);
        baseActivity = activity;
        if (getWindow() != null)
            getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        setContentView(R.layout.fragment_dialog_tien_ich_all_v4);
        mContext = context;
        this.arrayList_util = arrayList_util;
        title = titleFragment;
        mCallApiOpenWebView = callApiOpenWebView;
        mCallApiUtilitiesBlock = callApi;
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(false);
        mMcaCallback = mcaCallback;
        initView();
    }
    /**
     * Adds a banner model, which initView may show. From this form on, touching outside the dialog
     * cancels it.
     */
    public NDialogTienIch(@NonNull Context context,String titleFragment, ArrayList<GetKeywordHotResult.Feature> arrayList_util, BaseActivity activity, TienIchApdater.IMcaCallback mcaCallback, TienIchApdater.CallApiOpenWebView callApiOpenWebView, ListShopHomeAdapter.IOnClickUtilitiesBlock callApi,MVInfoTienIchModel infoUtilityModel) {
        super(context, R.style.DialogTTC2);
        baseActivity = activity;
        if (getWindow() != null)
            getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        setContentView(R.layout.fragment_dialog_tien_ich_all_v4);
        mContext = context;
        this.infoUtilityModel = infoUtilityModel;
        title = titleFragment;
        this.arrayList_util = arrayList_util;
        mCallApiOpenWebView = callApiOpenWebView;
        mCallApiUtilitiesBlock = callApi;
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        mMcaCallback = mcaCallback;
        initView();
    }

    /**
     * Same as the previous form, plus a LogInsider callback that the grid's wrapper forwards to.
     */
    public NDialogTienIch(@NonNull Context context,String titleFragment, ArrayList<GetKeywordHotResult.Feature> arrayList_util, BaseActivity activity, TienIchApdater.IMcaCallback mcaCallback, TienIchApdater.CallApiOpenWebView callApiOpenWebView, ListShopHomeAdapter.IOnClickUtilitiesBlock callApi,MVInfoTienIchModel infoUtilityModel, EcommerceHomeActivity.callBackToLogInsider callBackToLogInsider) {
        super(context, R.style.DialogTTC2);
        baseActivity = activity;
        if (getWindow() != null)
            getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        setContentView(R.layout.fragment_dialog_tien_ich_all_v4);
        mContext = context;
        this.infoUtilityModel = infoUtilityModel;
        title = titleFragment;
        this.arrayList_util = arrayList_util;
        mCallApiOpenWebView = callApiOpenWebView;
        mCallApiUtilitiesBlock = callApi;
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        mMcaCallback = mcaCallback;
        this.callBackToLogInsider = callBackToLogInsider;
        initView();
    }

    private void initView() {
        dialog_account_recyclerView = findViewById(R.id.dialog_account_recyclerView);
        btnCancel = findViewById(com.sellania.vietteldiscovery.R.id.btnCancel);
        ivBanner = findViewById(R.id.iv_banner);
        tvTitle = findViewById(com.sellania.vietteldiscovery.R.id.title_fragment_tt);

        // Overwrites the layout's title only when a non-empty title was given.
        if (!title.isEmpty())
            tvTitle.setText(title);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        dialog_account_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The MCA callback is wrapped, and goToMca is relayed only when a callback was supplied.
        // The LogInsider wrapper reads the dialog's field when clicked and skips the call if it is
        // null.
        TienIchApdater      adapter = new TienIchApdater(arrayList_util, mContext, 1, onclickUntil, baseActivity, new TienIchApdater.IMcaCallback() {
            @Override
            public void goToMca() {
                if (mMcaCallback != null){
                    mMcaCallback.goToMca();
                }
            }

            @Override
            public void goToPackage() {
                mMcaCallback.goToPackage();
            }
        },mCallApiOpenWebView, new EcommerceHomeActivity.callBackToLogInsider() {
            @Override
            public void onClick(String MSISDN) {
                if (NDialogTienIch.this.callBackToLogInsider != null){
                    NDialogTienIch.this.callBackToLogInsider.onClick(MSISDN);
                }
            }
        });
        dialog_account_recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The banner is shown only when the model, its image and its link are all non-null;
        // otherwise it keeps its layout visibility. A tap passes the whole model to
        // callApiMerchant.
        if (infoUtilityModel!= null && infoUtilityModel.getImgBanner()!= null && infoUtilityModel.getLinkBanner()!=null){
            ivBanner.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(infoUtilityModel.getImgBanner()).into(ivBanner);
            ivBanner.setOnClickListener(v -> mCallApiOpenWebView.callApiMerchant(infoUtilityModel));
        }
    }

}
