/*
 * Lists promotional vouchers passed in through the intent, under an optional title. onCreate sets
 * the layout, binds views, reads the title and list extras and creates the presenter, then
 * initData fills the list. Each voucher action from the adapter is handed to
 * HomeMobileDcomPresenter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints.adapter.PromotionalVoucherAdapter;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallBackPromotionVoucher;
import com.sellania.myviettelV2.presenter.HomeMobileDcomPresenter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NonConstantResourceId"})
public class PromotionalVoucherActivity extends NBaseActivity {
    public static final String KEY_TITLE = "title";
    public static final String KEY_VOUCHER_LIST = "voucher_list";
    // Created in onCreate before initData; the adapter callbacks read this field each time they
    // fire.
    private HomeMobileDcomPresenter mPresenter;
    RecyclerView rcvVoucher;
    AppCompatTextView tvTitle;
    private String title = "";
    // Starts empty, so the list shows no rows when the intent carries no voucher list.
    private List<VtIdHomeResult.Voucher> voucherList = new ArrayList();

    // Needs the views bound and the title and list read first, which the order in onCreate
    // ensures.
    private void initData() {
        // An empty title leaves the layout's own text in place.
        if (!this.title.isEmpty()) {
            this.tvTitle.setText(this.title);
        }
        // Every adapter event is passed straight to the presenter: change-now, deep link, tracking
        // and collect.
        PromotionalVoucherAdapter promotionalVoucherAdapter = new PromotionalVoucherAdapter(this, this.voucherList, new ICallBackPromotionVoucher() {
            @Override // com.sellania.myviettelV2.fragment.mainpackage.callback.ICallBackPromotionVoucher
            public void onChangeNow(VtIdHomeResult.Voucher voucher) {
                PromotionalVoucherActivity.this.mPresenter.callApiGetAccountInfo(voucher);
            }

            @Override // com.sellania.myviettelV2.fragment.mainpackage.callback.ICallBackPromotionVoucher
            public void onOpenDeeplink(String str) {
                PromotionalVoucherActivity.this.mPresenter.openDeeplink(str);
            }

            @Override // com.sellania.myviettelV2.fragment.mainpackage.callback.ICallBackPromotionVoucher
            public void onSendTracking(boolean z) {
                PromotionalVoucherActivity.this.mPresenter.sendTrackingCollectVoucher(z);
            }

            @Override // com.sellania.myviettelV2.fragment.mainpackage.callback.ICallBackPromotionVoucher
            public void onTapCollect(VtIdHomeResult.Voucher voucher) {
                PromotionalVoucherActivity.this.mPresenter.getVoucherFree(voucher);
            }
        });
        this.rcvVoucher.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.rcvVoucher.setAdapter(promotionalVoucherAdapter);
    }

    // Looks up the title, list and back button under the given root; the back arrow goes through
    // onClick and then onBackPressed.
    public void bindViewsByRBKPlugin(View view) {
        this.tvTitle = (AppCompatTextView) view.findViewById(R.id.tv_title);
        this.rcvVoucher = (RecyclerView) view.findViewById(R.id.rcv_voucher);
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view2) {
                PromotionalVoucherActivity.this.onClick();
            }
        });
    }

    // Binds from the window's decor view, so setContentView must have run first.
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    // Same lookup rooted at a dialog's decor view.
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void initTheme() {
    }

    @Override
    public void initView() {
    }

    public void onClick() {
        onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The content view is set before binding, because the bindings search the decor view.
        setContentView(com.sellania.vietteldiscovery.R.layout.activity_promotional_voucher);
        setTransparentStatusBar();
        overridePendingTransition(R.anim.push_left_in, R.anim.push_out_left);
        bindViewsByRBKPlugin((Activity) this);
        // Reads the same key as KEY_TITLE; a missing extra keeps the empty default.
        if (getIntent().getStringExtra("title") != null) {
            this.title = getIntent().getStringExtra("title");
        }
        // Reads the same key as KEY_VOUCHER_LIST. The cast assumes the extra is an ArrayList, and
        // a missing extra keeps the empty list.
        if (getIntent().getSerializableExtra("voucher_list") != null) {
            this.voucherList = (ArrayList) getIntent().getSerializableExtra("voucher_list");
        }
        this.mPresenter = new HomeMobileDcomPresenter(this);
        initData();
    }
}
