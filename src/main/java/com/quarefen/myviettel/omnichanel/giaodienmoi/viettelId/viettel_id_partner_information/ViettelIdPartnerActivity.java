/*
 * Shows a two-column grid of partners fetched from the network in pages of 15, with
 * pull-to-refresh and endless scrolling. onCreate binds the views, loads the user, attaches a
 * PartnerActivityListener to the refresh layout and the scroll view, and requests page 0.
 * getListPartner sends the request with a PartnerCallback, which fills the grid and updates page,
 * canLoadMore and isLoading through this class's static accessors. isLoading blocks overlapping
 * requests. canLoadMore is cleared before each scroll-triggered request and set again by the
 * callback only after a full page arrives.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_partner_information;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.SupplierInformationAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetPartner;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.prisator.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.network.NetWorkController;

import java.util.ArrayList;
import java.util.List;

import loader.ClassRegistry;

public class ViettelIdPartnerActivity extends AppCompatActivity {
    private SupplierInformationAdapter supplierInformationAdapter;
    private List<VtIdGetPartner.Data> listDataPartner;
    /**
     * Used as the starting page index, so the first request and every refresh use page 0 and
     * offset 0.
     */
    private final static int VTID_PAGE_SIZE = 0;
    /**
     * Zero-based index of the next page to request; PartnerCallback advances it after each full
     * page.
     */
    private int page = VTID_PAGE_SIZE;
    private UserModel user;
    /**
     * True only after a full page arrives; scroll handling clears it before fetching, so each
     * bottom hit requests one page.
     */
    private boolean canLoadMore = false;
    /**
     * Set while a request is outstanding; PartnerCallback clears it on both success and error.
     */
    private boolean isLoading;
    /**
     * Records that the grid spacing decoration has already been added to rcvSupplier.
     */
    private boolean isAddItemViettel = false;
    NestedScrollView sv_main;
    SwipeRefreshLayout pullRefresh;
    RecyclerView rcvSupplier;
    /**
     * Filtered copy of the latest page, rebuilt by PartnerCallback, which also reads these
     * package-private views directly.
     */
    List<VtIdGetPartner.Data> listDataPartnerNew;
    ImageView btnBack;

    static {
        ClassRegistry.register(ViettelIdPartnerActivity.class, 23964, 23964);
    }

    private void getListPartner() {
        // The offset is page times 15: for example, page 2 gives offset 30 with limit 15.
        String offset = String.valueOf(page * 15);
        String limit = String.valueOf(15);
        // While a request is in flight, later calls return at once, so refreshes and scroll loads
        // cannot overlap.
        if (isLoading) {
            return;
        }
        isLoading = true;
        DialogUtils.showProgressDialog(this);
        // The callback receives this activity twice, once as the state it updates and once as the
        // context for its base class; a token that StringUtils.isNullOrEmpty flags is sent as an
        // empty string.
        NetWorkController.getListPartner(new PartnerCallback(this, this),
                StringUtils.isNullOrEmpty(user.getToken()) ? "" : user.getToken(),
                offset, limit);
    }

    private void handleRefresh() {
        refresh();
        // The swipe spinner is hidden right away, and the progress dialog from getListPartner
        // shows the load instead.
        pullRefresh.setRefreshing(false);
    }

    private void handleScroll(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (v.getChildAt(v.getChildCount() - 1) != null) {
            // Fires when a downward scroll reaches the bottom: with content 2000 px tall and an
            // 800 px viewport, any downward scroll at scrollY 1200 or more counts.
            if (scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight() && scrollY > oldScrollY) {
                //code to fetch more data for endless scrolling
                if (!isLoading && canLoadMore) {
                    // Clearing canLoadMore first stops further scroll events from requesting the
                    // same page again before the response arrives.
                    canLoadMore = false;
                    getListPartner();
                }
            }
        }
    }

    private void handleBottomReached() {
        View call = sv_main.getChildAt(sv_main.getChildCount() - 1);
        int diff = (call.getBottom() - (sv_main.getHeight() + sv_main
                .getScrollY()));
        if (diff == 0) {
            if (!isLoading && canLoadMore) {
                canLoadMore = false;
                getListPartner();
            }
        }
    }

    /**
     * These static helpers let PartnerActivityListener and PartnerCallback reach this activity's
     * private handlers and state.
     */
    public static void dispatchRefresh(ViettelIdPartnerActivity activity) {
        activity.handleRefresh();
    }

    public static void dispatchScroll(ViettelIdPartnerActivity activity, NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        activity.handleScroll(view, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    public static boolean isAddItemViettel(ViettelIdPartnerActivity activity) {
        return activity.isAddItemViettel;
    }

    public static List<VtIdGetPartner.Data> getListDataPartner(ViettelIdPartnerActivity activity) {
        return activity.listDataPartner;
    }

    public static int getPage(ViettelIdPartnerActivity activity) {
        return activity.page;
    }

    public static SupplierInformationAdapter getSupplierInformationAdapter(ViettelIdPartnerActivity activity) {
        return activity.supplierInformationAdapter;
    }

    public static void setCanLoadMore(ViettelIdPartnerActivity activity, boolean canLoadMore) {
        activity.canLoadMore = canLoadMore;
    }

    public static void setAddItemViettel(ViettelIdPartnerActivity activity) {
        activity.isAddItemViettel = true;
    }

    public static void finishLoading(ViettelIdPartnerActivity activity) {
        activity.isLoading = false;
    }

    public static void setListDataPartner(ViettelIdPartnerActivity activity, List<VtIdGetPartner.Data> listDataPartner) {
        activity.listDataPartner = listDataPartner;
    }

    public static void setPage(ViettelIdPartnerActivity activity, int page) {
        activity.page = page;
    }

    public static void setSupplierInformationAdapter(ViettelIdPartnerActivity activity, SupplierInformationAdapter supplierInformationAdapter) {
        activity.supplierInformationAdapter = supplierInformationAdapter;
    }

    private void refresh() {
        // Resetting page to 0 makes PartnerCallback replace the adapter instead of appending; if a
        // request is still in flight, getListPartner returns without fetching.
        listDataPartner = new ArrayList<>();
        page = VTID_PAGE_SIZE;
        getListPartner();
    }

    /**
     * Must run after setContentView, because it looks up the views inside the given view tree; the
     * back button finishes the activity.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = (ImageView) view.findViewById(com.sellania.myviettel.R.id.btn_back);
        rcvSupplier = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.rcvSupplier);
        pullRefresh = (SwipeRefreshLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.pullRefresh);
        sv_main = (NestedScrollView) view.findViewById(com.sellania.myviettel.R.id.sv_main);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViettelIdPartnerActivity.this.onFinishActivity();
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        // Uses the window's decor view as the root for the lookups.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        setContentView(com.sellania.vietteldiscovery.R.layout.activity_supplier_infor);
        bindViewsByRBKPlugin(this);
        // The user must be loaded before getListPartner, which reads its token.
        user = UserModel.loadData(getBaseContext());
        // Views must be bound before this line, or pullRefresh and sv_main would still be null.
        pullRefresh.setOnRefreshListener(new PartnerActivityListener(this));
        getListPartner();
        sv_main.setOnScrollChangeListener(new PartnerActivityListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isAddItemViettel = false;
    }

    private void setTransparentStatusBar() {
        // Lets content draw behind the status bar while keeping the layout stable.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // FLAG_TRANSLUCENT_STATUS is cleared because setStatusBarColor has no effect while that
        // flag is set.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
    }

    public void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Sets or clears only the given bits: with flags 0b0110 and bits 0b0100, on gives 0b0110
        // and off gives 0b0010.
        if (on)
            winParams.flags |= bits;
        else
            winParams.flags &= ~bits;
        win.setAttributes(winParams);
    }

    public void onFinishActivity() {
        finish();
    }

}
