/*
 * Shows the details of one PackageChange and returns whether the user wants it selected. start()
 * passes the package through the static data field and the current selection state through an
 * Intent extra. initView fills prices, cycle, promotion tag, detail rows and description from
 * data, and the button returns the opposite of the incoming state as RESULT_OK. The launcher
 * callback hands that Boolean to the listener and clears data after any result.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.ItemDetailPackageAdapter;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.List;

public class PackDataDetailActivity extends SimSoBaseActivity {

    AppCompatImageView imgBg;
    AppCompatImageView imgChiTiet;
    LinearLayout llData;
    AppCompatTextView tvItemCycle;
    AppCompatTextView tvTagPromotion;
    AppCompatTextView tvPrice;
    AppCompatTextView tvBasePrice;
    RecyclerView listPackageDetail;
    AppCompatTextView tvDescription;
    UIButtonCustom mButton;

    TextView titleSimSo;

    /**
     * Selection state received from start(); the button's result is its negation.
     */
    private boolean isSelected;

    /**
     * Key for both the incoming extra and the result extra.
     */
    private final static String DATA_IS_SELECTED = "data is selected";

    /**
     * Static because the package is not put into the Intent, so start() must set it before launch;
     * it is cleared when the result comes back.
     */
    private static PackageChange data;

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.activity_pack_data_detail;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        titleSimSo = rootView.findViewById(R.id.titleTv);
        listPackageDetail = rootView.findViewById(R.id.list_package_detail);
        imgBg = rootView.findViewById(R.id.img_bg_chi_tiet);
        imgChiTiet = rootView.findViewById(R.id.img_chi_tiet);
        llData = rootView.findViewById(com.sellania.vietteldiscovery.R.id.ll_data);
        tvItemCycle = rootView.findViewById(R.id.tv_item_cycle);
        tvTagPromotion = rootView.findViewById(R.id.tv_tag_promotion);
        tvPrice = rootView.findViewById(R.id.tv_item_price);
        tvBasePrice = rootView.findViewById(R.id.tv_item_base_price);
        tvDescription = rootView.findViewById(R.id.tv_description);
        mButton = rootView.findViewById(R.id.package_detail_button);
        rootView.findViewById(R.id.iv_back).setOnClickListener(v -> {
            clickBack();
        });
    }

    public void clickBack() {
        finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A missing extra defaults to false, which gives the not-selected label and a result of
        // true.
        if (getIntent() != null)
            isSelected = getIntent().getBooleanExtra(DATA_IS_SELECTED, false);

        if (isSelected) mButton.setText(getString(R.string.huy_dang_ky));
        else mButton.setText(getString(R.string.dang_ky_ngay));

        // Without a package only the button label is set, and the button gets no click listener.
        if (data == null) return;

        List<GetPromotionDataUssdResult.PromotionUssdModel.FieldValue> listPackageDetailFild = data.getFieldValues();
        // The detail rows and their two images appear only if the package has field values and its
        // show-detail flag is set; otherwise all three views are hidden.
        if (!listPackageDetailFild.isEmpty() && data.isShowDetail()) {
            llData.setVisibility(View.VISIBLE);
            imgBg.setVisibility(View.VISIBLE);
            imgChiTiet.setVisibility(View.VISIBLE);
            ItemDetailPackageAdapter adapterDetailPackage = new ItemDetailPackageAdapter(listPackageDetailFild);
            LinearLayoutManager linearLayoutManager
                    = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            listPackageDetail.setLayoutManager(linearLayoutManager);
            listPackageDetail.setAdapter(adapterDetailPackage);
        } else {
            llData.setVisibility(View.GONE);
            imgBg.setVisibility(View.GONE);
            imgChiTiet.setVisibility(View.GONE);
        }

        // An empty cycle shows "--".
        if (!data.getBundleCycle().isEmpty()) {
            tvItemCycle.setText(data.getBundleCycle());
        } else {
            tvItemCycle.setText("--");
        }
        // A base price above the sale price marks a discount. For price 50000 and base 70000, both
        // are shown with "đ" and the base price is struck through; otherwise only the price is
        // shown.
        if (data.getBasePrice() > data.getPrice()) {
            tvBasePrice.setVisibility(View.VISIBLE);
            BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(data.getPrice()), "đ", tvPrice);
            tvBasePrice.setPaintFlags(tvBasePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(data.getBasePrice()), "đ", tvBasePrice);
        } else {
            tvBasePrice.setVisibility(View.GONE);
            // Replaces all paint flags of tvPrice with anti-aliasing, which also clears any
            // strike-through.
            tvPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
            BuyCardNoLoginDialogCallback.setTextConcatenated(NumberUtils.formatPriceNumber(data.getPrice()), "đ", tvPrice);
        }
        if (data.getTagPromotion().isEmpty()) {
            tvTagPromotion.setVisibility(View.GONE);
        } else {
            tvTagPromotion.setVisibility(View.VISIBLE);
            tvTagPromotion.setText(data.getTagPromotion() + " ");
        }


        if (data.getServiceName() != null) {
            titleSimSo.setText(data.getServiceName());
        }


        // The HTML detail description takes precedence over the plain service message; if both are
        // empty the text view keeps its layout text.
        if (!TextUtils.isEmpty(data.getDetailDescription())) {
            tvDescription.setText(StringUtils.toHtml(data.getDetailDescription()));
        } else if (!TextUtils.isEmpty(data.getServiceMessage())) {
            tvDescription.setText(data.getServiceMessage());
        }

        mButton.setOnClickListener(v -> {
            // A package tagged exactly "HSSV" that is not yet selected shows an information dialog
            // and returns no result, so it cannot be selected from this screen. Deselecting such a
            // package still goes through.
            if (!TextUtils.isEmpty(data.getTags()) && data.getTags().equals("HSSV") && !isSelected) {
                new UIDialogImageCustomEdit.Builder(PackDataDetailActivity.this)
                        .setTitle(getString(R.string.thong_bao))
                        .setMessage(getString(com.sellania.vietteldiscovery.R.string.message_sv_omni))
                        .setContentButtonSubmit(getString(R.string.dong_y))
                        .setButtonSubmisListerner(PackDataDetailActivity::dismissDialog)
                        .build();

                return;
            }

            Intent intent = new Intent();
            // Returns the toggled state: true means the caller should add the package, false that
            // it should remove it.
            intent.putExtra(DATA_IS_SELECTED, !isSelected);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();

    }


    /**
     * Submit handler of the dialog; it only closes the dialog and leaves this screen open.
     */
    private static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }



    public static void start(SimSoBaseActivity activity, boolean isSelected, PackageChange data, CallBackListener<Boolean> listener) {
        Intent intent = new Intent(activity, PackDataDetailActivity.class);
        intent.putExtra(DATA_IS_SELECTED, isSelected);
        PackDataDetailActivity.data = data;
        // result.getData() is read only on RESULT_OK, which this activity's button sets together
        // with an Intent carrying the extra.
        activity.activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                boolean status = result.getData().getBooleanExtra(DATA_IS_SELECTED, false);
                if (listener != null) listener.onResultListener(status);
            }
            // Cleared whether or not the result was OK, so a later start() must pass the package
            // again.
            PackDataDetailActivity.data = null;
        });
    }

    /**
     * The result start() waits for, as its launcher callback handles it.
     */
    public static void deliverStartResult(CallBackListener<Boolean> listener, androidx.activity.result.ActivityResult result) {
        // Handles the result the same way as the launcher callback in start(), including clearing
        // data on any result code.
        if (result.getResultCode() == RESULT_OK) {
            boolean status = result.getData().getBooleanExtra(DATA_IS_SELECTED, false);
            if (listener != null) listener.onResultListener(status);
        }
        PackDataDetailActivity.data = null;
    }
}
