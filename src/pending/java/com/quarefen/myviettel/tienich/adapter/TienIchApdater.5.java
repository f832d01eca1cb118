package com.quarefen.myviettel.tienich.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.camera.video.internal.audio.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.dialog.DialogPermission;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.home.dialog.DialogConfirm;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.gemvietnam.utils.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.activity.NDetailAccountActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.fragment.vtpay.ICloseBottomSheet;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.util.LogClickUtil;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that shows the utility items.
 */
public class TienIchApdater extends RecyclerView.Adapter<TienIchApdater.ViewHolder> implements InterfaceContract.Button {
    private List<GetKeywordHotResult.Feature> arrayList_util = new ArrayList<>();
    Context context;
    private ICloseBottomSheet iCloseBottomSheet;
    int iskey = 0;

    private LogClickUtil.ILogClick iLogClick;
    IOnclickUntil iOnclickUntil;
    private String idBlock;
    BaseActivity mActivityBase;
    private CallApiOpenWebView mCallApiOpenWebView;
    private int mDisplayItem = -1;
    private IMcaCallback mcaCallback;
    private SharedPref mPref;
    OnClickAddFavouriteAdapterListener onClickAddFavouriteAdapterListener;
    private OnClickExtensionsListener clickExtensionsListener;
    private OnClickPreToPosListener onClickPreToPosListener;

    private OnPositionOfItemOnViewListener onPositionOfItemOnViewListener;
    /**
     * -1 means the list width is not known yet.
     */
    private int recyclerViewWidth = -1;
    private int spanCount = 5;
    /**
     * -1 until a header item has been bound.
     */
    private int positionLastGroup = -1;
    private int newBrowser = 0;
    private String deepLink = "";
    private EcommerceHomeActivity.callBackToLogInsider callBackToLogInsider;
    private String screen;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // each layout is inflated into the parent without being attached to it
        if (viewType == 999) {
            view = com.alibaba.module.android.mini.app.windvane.util.b.d(parent, R.layout.item_header_tienich_v4, parent, false);
        } else if (viewType == 996) {
            view = com.alibaba.module.android.mini.app.windvane.util.b.d(parent, R.layout.item_tienich_v4_discovery, parent, false);
            // Span-based resizing applies only after setRecyclerViewWidth; until then the inflated
            // layout's own size is kept. The header type (999) is never resized.
            if (recyclerViewWidth != -1) {
                view.setLayoutParams(reCalcLayoutParams(view, spanCount));
            }
        } else if (viewType == 994) {
            view = com.alibaba.module.android.mini.app.windvane.util.b.d(parent, R.layout.item_tienich_v4_full_title, parent, false);
            if (recyclerViewWidth != -1) {
                view.setLayoutParams(reCalcLayoutParams(view, spanCount));
            }
        } else if (screen.equals("screen_home")) {
            view = com.alibaba.module.android.mini.app.windvane.util.b.d(parent, com.sellania.vietteldiscovery.R.layout.item_tien_ich_home, parent, false);
            if (recyclerViewWidth != -1) {
                view.setLayoutParams(reCalcLayoutParams(view, spanCount));
            }
        } else {
            view = com.alibaba.module.android.mini.app.windvane.util.b.d(parent, R.layout.item_tienich_v4, parent, false);
            if (recyclerViewWidth != -1) {
                view.setLayoutParams(reCalcLayoutParams(view, spanCount));
            }
        }
        return new ViewHolder(view);
    }

    public void onFamilyBtnClick() {
        // RxPermissions emits a single result for both contacts permissions, and it is true only
        // when every requested permission is granted.
        RxPermissions rxPermissions = new RxPermissions(this.mActivityBase);
        rxPermissions.request("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS").subscribe(new ContactsPermissionConsumer(), new ContactsPermissionErrorConsumer());
    }

    /**
     * Returns true when the item was handled: a web view was opened, the merchant API was called,
     * or a deep link was tried. Returns false for a null item, a web-view item with an empty URL,
     * or an item with neither a web view nor a merchant code.
     */
    public boolean openWebView(@NonNull String usInternal, MVInfoTienIchModel item) {
        if (item != null) {
            if (item.isOpenWebview()) {
                if (!StringUtils.isNullOrEmpty(item.getUrlWebview())) {
                    // This reads the item's own newBrowser value. 0 opens the in-app web view, and
                    // any other value hands the URL to an external browser.
                    if (item.getNewBrowser() == 0) {
                        // The speed-test tracking fires only when the title matches the localized
                        // string resource exactly.
                        if (this.mActivityBase.getString(com.sellania.vietteldiscovery.R.string.kiem_tra_toc_do_mang).equals(item.getTitle())) {
                            try {
                                TrackingData trackingData = new TrackingData();
                                trackingData.c = "KIEM_TRA_TOC_DO_MANG";
                                trackingData.b = "KIEM_TRA_TOC_DO_MANG";
                                trackingData.a = "TRACK_EVENT_BUTTON_CLICK";
                                EventData eventData = new EventData();
                                eventData.c = "KIEM_TRA_TOC_DO_MANG";
                                trackingData.e = eventData;
                                ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                InsiderUtils.pushEventNoParameter("cd_speedtest");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            TrackLogGami.getInstance(mActivityBase).addTrackData("KT_TOC_DO_MANG", 1L);
                        }

                        Intent intent = new Intent(this.context, FlashSaleWebviewActivity.class);
                        intent.putExtra("LINK", item.getUrlWebview());
                        intent.putExtra("TITLE", item.getTitle());
                        intent.putExtra("AUTH", "");
                        intent.putExtra("TYPE_CHECK", 1);
                        intent.putExtra("AUTO_TITLE", true);
                        intent.putExtra("CANCEL_WEBVIEW", true);
                        this.mActivityBase.startActivity(intent);
                    } else {
                        ESimWithoutLoginCallbacks.createUtilitiesWebView("tien_ich").openWebBrowser(item.getUrlWebview(), this.mActivityBase);
                    }
                    return true;
                }
            } else if (!StringUtils.isNullOrEmpty(item.getMerchantCode())) {
                // A merchant API call needs both a stored login token and a callback. Otherwise
                // the app falls back to the internal deep link.
                if (!StringUtils.isNullOrEmpty(UserModel.loadData(this.mActivityBase).getToken()) && this.mCallApiOpenWebView != null) {
                    this.mCallApiOpenWebView.callApiMerchant(item);
                    return true;
                }
                // If no main activity instance exists, nothing opens, but the item is still
                // reported as handled.
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().deepLinkToScreenInternal(usInternal, "");
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The list is stored by reference and no notify call is made here, so the caller must trigger
     * a refresh.
     */
    public void setArrayList_util(List<GetKeywordHotResult.Feature> arrayList_util) {
        this.arrayList_util = arrayList_util;
    }

    public void setCallBackClose(ICloseBottomSheet iCloseBottomSheet) {
        this.iCloseBottomSheet = iCloseBottomSheet;
    }

    public void setCallBackToLogInsider(EcommerceHomeActivity.callBackToLogInsider callBackToLogInsider) {
        this.callBackToLogInsider = callBackToLogInsider;
    }

    public void setClickExtensionsListener(OnClickExtensionsListener clickExtensionsListener) {
        this.clickExtensionsListener = clickExtensionsListener;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setDisplayItem(int displayItem) {
        this.mDisplayItem = displayItem;
    }

    public void setIdBlock(String idBlock) {
        this.idBlock = idBlock;
    }

    public void setLogClick(LogClickUtil.ILogClick iLogClick) {
        this.iLogClick = iLogClick;
    }

    public void setOnClickAddFavouriteAdapterListener(OnClickAddFavouriteAdapterListener onClickAddFavouriteAdapterListener) {
        this.onClickAddFavouriteAdapterListener = onClickAddFavouriteAdapterListener;
    }

    public void setOnClickPreToPosListener(OnClickPreToPosListener onClickPreToPosListener) {
        this.onClickPreToPosListener = onClickPreToPosListener;
    }

    public void setOnPositionOfItemOnViewListener(OnPositionOfItemOnViewListener onPositionOfItemOnViewListener) {
        this.onPositionOfItemOnViewListener = onPositionOfItemOnViewListener;
    }

    /**
     * This only affects holders created or bound afterwards. Views already on screen keep their
     * old layout params.
     */
    public void setRecyclerViewWidth(int recyclerViewWidth) {
        this.recyclerViewWidth = recyclerViewWidth;
    }

    /**
     * This is used together with the list width when sizing new holders; existing holders are not
     * resized.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setiOnclickUntil(IOnclickUntil iOnclickUntil) {
        this.iOnclickUntil = iOnclickUntil;
    }

    public void setnewBrowser(int nBrowser) {
        this.newBrowser = nBrowser;
    }

    /**
     * This opens the account detail screen as an activity, and pos travels in the "pos" extra.
     */
    public void showAccountInfoDialog(int pos) {
        Intent intent = new Intent(this.mActivityBase, NDetailAccountActivity.class);
        intent.putExtra("pos", pos);
        this.mActivityBase.startActivity(intent);
    }

    public void trackOpenWebView(String deepLink) {
        // deepLink must be non-null, because a switch on a String dereferences it. Links not
        // listed here are ignored without any event.
        switch (deepLink) {
            case "website_bamboo":
                InsiderUtils.pushEventNoParameter("click_datvebambooairways");
                trackLog("TRACK_EVENT_WINDOW_OPEN", "MAN_HINH_DAT_VE_BAMBOO", "DAT_VE_BAMBOO");
                break;
            case "vexere":
                InsiderUtils.pushEventNoParameter("tientich_muavexe");
                trackLog("TRACK_EVENT_WINDOW_OPEN", "MAN_HINH_DAT_VE_XE_RE", "DAT_VE_XE_RE");
                break;
            case "mua_them_bang_thong_co_dinh":
                InsiderUtils.pushEventNoParameter("visit_muathembt");
                break;
            case "history_prepay":
                InsiderUtils.pushEventNoParameter("visit_goicuoc_lichsudongcuoc");
                break;
            case "mic":
                InsiderUtils.pushEventNoParameter("click_muabaohiem");
                trackLog("TRACK_EVENT_WINDOW_OPEN", "MAN_HINH_BAO_HIEM_MIC", "BAO_HIEM_MIC");
                break;
            case "open_flash_game":
                // This case logs the same window-open event as website_bamboo, but pushes a
                // different Insider event.
                InsiderUtils.pushEventNoParameter("tienich_bamboo");
                trackLog("TRACK_EVENT_WINDOW_OPEN", "MAN_HINH_DAT_VE_BAMBOO", "DAT_VE_BAMBOO");
                break;
            case "web_gic":
                InsiderUtils.pushEventNoParameter("tienich_gic");
                break;
            case "tra_cuoc":
                InsiderUtils.pushEventNoParameter("cd_tracuoc");
                break;
            case "tra_cuu_tai_khoan_cdt":
                InsiderUtils.pushEventNoParameter("visit_goicuoc_tracuucuoc");
                break;
            case "modem_wifi_2":
                InsiderUtils.pushEventNoParameter("visit_quanlymodem");
                break;
            default:
                break;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Items are read by position from arrayList_util on every bind, so the list must not
        // change size without a matching notify call, or get(position) can go out of range.
        if (this.arrayList_util.get(position).isEditUtilities()) {
            holder.imConfigAdapter.setVisibility(View.VISIBLE);
            int typeEdit = this.arrayList_util.get(position).getTypeEdit();
            // typeEdit 1 shows a tick, 2 an add icon and 3 a cancel icon. Any other value leaves
            // the badge visible with whatever image the recycled holder last had.
            if (typeEdit == 1) {
                holder.imConfigAdapter.setImageResource(R.drawable.ic_tick_adapter);
            } else if (typeEdit == 2) {
                holder.imConfigAdapter.setImageResource(R.drawable.ic_add_adapter);
            } else if (typeEdit == 3) {
                holder.imConfigAdapter.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_cancel_adapter_new);
            }
        } else {
            holder.imConfigAdapter.setVisibility(View.GONE);
        }
        holder.txt_title_tien_ich.setText(this.arrayList_util.get(position).getName());
        // Software rendering is set on every bind, whichever branch follows.
        holder.utilityCustom.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if ("TIEN_ICH_KHAC".equals(this.arrayList_util.get(position).getIcon())) {
            holder.utilityCustom.setVisibility(View.VISIBLE);
            holder.img_icon_tienich.setImageResource(R.drawable.icon_other_new);
        } else {
            // getIcon() must be non-null here. An empty string loads the plain white circle
            // drawable instead of a URL.
            if (!this.arrayList_util.get(position).getIcon().isEmpty()) {
                Glide.with(this.context).load(this.arrayList_util.get(position).getIcon()).into(holder.img_icon_tienich);
            } else {
                Glide.with(this.context).load(R.drawable.brg_circle_white).into(holder.img_icon_tienich);
            }
            if (getItemViewType(position) == 999) {
                // Records the position of the most recently bound header. Items whose icon is
                // TIEN_ICH_KHAC never reach this check.
                this.positionLastGroup = position;
            }
            if (position == this.arrayList_util.size() - 1) {
                // The runnable is posted so it runs on a later main-thread pass, after this bind
                // returns, and only for the final position in the list.
                holder.img_icon_tienich.post(new e_2(this, position, 8));
            }
        }
        if (this.screen.equals("screen_home")) {
            // Here only a width above zero counts as known, while onCreateViewHolder treats
            // anything but -1 as known. With a width of 0, creation still resizes through
            // reCalcLayoutParams but binding falls back to the screen-based width.
            if (this.recyclerViewWidth > 0) {
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                // The item takes 23% of the list width, truncated to whole pixels. For example,
                // 1080 * 0.23 = 248.4, which becomes 248.
                layoutParams.width = (int) (this.recyclerViewWidth * 0.23);
                holder.itemView.setLayoutParams(layoutParams);
            } else {
                // When no list width has been set, the item width comes from a fixed fraction
                // (0.173) through Utilities.setWidthLayout.
                holder.itemView.setLayoutParams(Utilities.setWidthLayout(this.mActivityBase, 0.173F));
            }
        }
    }

    @Override // com.obtevo.ttc.viewbox.InterfaceContract.Button
    public void onClick(int position) {
    }

    /**
     * This constructor starts with an empty list and no click listeners. Those must come through
     * the setters before use.
     */
    public TienIchApdater(Context context, BaseActivity mActivityBase, CallApiOpenWebView callApiOpenWebView) {
        this.screen = "";
        this.context = context;
        this.mActivityBase = mActivityBase;
        this.mCallApiOpenWebView = callApiOpenWebView;
        this.mPref = SharedPref.getInstance(this.context);
    }

    public TienIchApdater(List<GetKeywordHotResult.Feature> list, Context context, int flagIskey, IOnclickUntil mNotify, BaseActivity mActivity, IMcaCallback mcaCallback, CallApiOpenWebView callApiOpenWebView) {
        this.screen = "";
        this.arrayList_util = list;
        this.context = context;
        this.iskey = flagIskey;
        this.iOnclickUntil = mNotify;
        this.mActivityBase = mActivity;
        this.mcaCallback = mcaCallback;
        this.mCallApiOpenWebView = callApiOpenWebView;
        this.mPref = SharedPref.getInstance(this.context);
    }

    public TienIchApdater(List<GetKeywordHotResult.Feature> list, Context context, int flagIskey, IOnclickUntil mNotify, BaseActivity mActivity, IMcaCallback mcaCallback, CallApiOpenWebView callApiOpenWebView, EcommerceHomeActivity.callBackToLogInsider callBackToLogInsider) {
        this.screen = "";
        this.arrayList_util = list;
        this.context = context;
        this.iskey = flagIskey;
        this.iOnclickUntil = mNotify;
        this.mActivityBase = mActivity;
        this.mcaCallback = mcaCallback;
        this.mCallApiOpenWebView = callApiOpenWebView;
        this.callBackToLogInsider = callBackToLogInsider;
        this.mPref = SharedPref.getInstance(this.context);
    }

    public TienIchApdater(List<GetKeywordHotResult.Feature> list, Context context, int flagIskey, IOnclickUntil mNotify, BaseActivity mActivity, IMcaCallback mcaCallback, CallApiOpenWebView callApiOpenWebView, OnClickPreToPosListener onClickPreToPosListener) {
        this.screen = "";
        this.arrayList_util = list;
        this.context = context;
        this.iskey = flagIskey;
        this.iOnclickUntil = mNotify;
        this.mActivityBase = mActivity;
        this.mcaCallback = mcaCallback;
        this.mCallApiOpenWebView = callApiOpenWebView;
        this.onClickPreToPosListener = onClickPreToPosListener;
        this.mPref = SharedPref.getInstance(this.context);
    }

    /**
     * This is the only constructor that takes the screen value. "screen_home" switches both the
     * item layout and the width rule.
     */
    public TienIchApdater(List<GetKeywordHotResult.Feature> list, Context context, int flagIskey, IOnclickUntil mNotify, BaseActivity mActivity, IMcaCallback mcaCallback, CallApiOpenWebView callApiOpenWebView, String Screen, OnClickPreToPosListener onClickPreToPosListener) {
        this.arrayList_util = list;
        this.context = context;
        this.iskey = flagIskey;
        this.iOnclickUntil = mNotify;
        this.mActivityBase = mActivity;
        this.mcaCallback = mcaCallback;
        this.mCallApiOpenWebView = callApiOpenWebView;
        this.screen = Screen;
        this.onClickPreToPosListener = onClickPreToPosListener;
        this.mPref = SharedPref.getInstance(this.context);
    }

    public interface IMcaCallback {
        void goToMca();

        void goToPackage();
    }

    public interface IOnclickUntil {
        void onClickShowTienIch();

        void onclickUntil(String deepLink, MVInfoTienIchModel item);

        /**
         * This has a no-op default, so implementers that do not show other utilities can leave it
         * out.
         */
        default void onClickShowOtherUtilities(MVInfoTienIchModel item) {
        }
    }

    public interface CallApiOpenWebView {
        void callApiMerchant(MVInfoTienIchModel item);
    }

    public interface OnClickAddFavouriteAdapterListener {
        void onClickAddFavouriteAdapter(GetKeywordHotResult.Feature feature);
        void onClickCancelFavouriteAdapter(GetKeywordHotResult.Feature feature);
    }

    @FunctionalInterface
    public interface OnClickExtensionsListener {
        void onClickExtensions(GetKeywordHotResult.Feature feature);
    }

    public interface OnPositionOfItemOnViewListener {
        void onPositionOnItem(int positionOnView, int lastPositionOnView);
    }

    /** Handles the result of the contacts permission request. */
    class ContactsPermissionConsumer implements Consumer<Boolean> {
        ContactsPermissionConsumer() {
        }

        @Override
        public void accept(Boolean granted) {
            // On denial the user is offered the app's settings page, because the system may no
            // longer show the request prompt again.
            if (!granted) {
                DialogConfirm dialogConfirm = new DialogConfirm(TienIchApdater.this.mActivityBase, true);
                dialogConfirm.setDialogTitle(TienIchApdater.this.context.getString(R.string.app_name));
                dialogConfirm.setMessage(TienIchApdater.this.context.getString(R.string.allow_read_contact_in_setting));
                dialogConfirm.setPositiveLabel(TienIchApdater.this.context.getString(R.string.setting));
                dialogConfirm.setNegativeLabel(TienIchApdater.this.context.getString(R.string.cancel));
                dialogConfirm.setPositiveListener(new DialogConfirm.IDialogConfirm() {

                    @Override // com.quarefen.myviettel.home.dialog.DialogConfirm.IDialogConfirm
                    public void onDialogComplete(boolean isOk) {
                        if (isOk) {
                            // opens the app's details page in the system settings
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            // The package-scheme URI targets this app's own details page.
                            intent.setData(Uri.fromParts("package", TienIchApdater.this.context.getPackageName(), null));
                            TienIchApdater.this.context.startActivity(intent);
                        }
                    }
                });
                dialogConfirm.show();
            } else {
                InsiderUtils.pushEventNoParameter("identification_tienich_gdgdk");
            }
        }
    }

    /** Handles an error of the contacts permission request. */
    class ContactsPermissionErrorConsumer implements Consumer<Throwable> {
        ContactsPermissionErrorConsumer() {
        }

        @Override
        public void accept(Throwable throwable) {
            // The request can fail without a grant result. In that case the settings shortcut is
            // offered as well.
            DialogPermission dialogPermission = new DialogPermission(TienIchApdater.this.mActivityBase, false, DialogPermission.SMS_PERMISSION, new DialogPermission.IGotoSettings() {

                @Override // com.quarefen.myviettel.dialog.DialogPermission.IGotoSettings
                public void onGotoSettings() {
                    // opens the app's details page in the system settings
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", TienIchApdater.this.context.getPackageName(), null));
                    TienIchApdater.this.context.startActivity(intent);
                }
            });
            dialogPermission.show();
        }
    }
}
