/*
 * Shows a horizontal list of bandwidth packages and a view-all link, and turns a tap into an
 * authenticated link request. onBind must run first, because it stores the BaseActivity that the
 * network call, the toasts and the item sizing all read. onBind trims the list to the tab's
 * display count and builds the inner adapter. Its rows report taps to a CallBackListener, while
 * the view-all link calls viewPackage directly. viewPackage shows a progress dialog and asks
 * authAppDataV2 for a link using the saved user token. It adds a vascode query parameter when a
 * package was chosen, then passes the link and return URL to a ViewPackageListener.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.BandwidthPackage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.activity.BandwidthWebviewActivity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.AuthAppDataV2Result;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockBandWidthPackageResult;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class BandWidthPackageHolder extends RecyclerView.ViewHolder {
    private BaseActivity baseActivity;
    RecyclerView rcvBandWidthPkg;
    TextView tvViewAll;
    TextView tvBandWidthPkgTitle;

    public BandWidthPackageHolder(@NonNull View itemView) {
        super(itemView);
        // Looks up the list and the two header texts inside this item view; onBind uses all three,
        // so this must run before binding.
        bindViewsByRBKPlugin(itemView);
    }

    /**
     * Static entry point that forwards a package tap to the private handler, so callers holding
     * only the holder can trigger it.
     */
    public static void viewBlockPackage(BandWidthPackageHolder band, BlockBandWidthPackageResult.BlockBandWidthPackage value) {
        band.handleBlockClick(value);
    }

    private void handleBlockClick(BlockBandWidthPackageResult.BlockBandWidthPackage value) {
        // Passes the package's vasCode so viewPackage appends it to the link; the listener
        // receives the finished URL.
        viewPackage(value.getVasCode(), new PackageListenerAdapter(this));
    }

    public void handleViewAllClick(View view) {
        // Passes a null vasCode, so viewPackage hands back the plain link with no vascode
        // parameter, and on failure reports empty strings instead of a toast.
        viewPackage(null, new PackageListenerAdapter(this));
    }


    public static void viewAllPackages(BandWidthPackageHolder band, View view) {
        band.handleViewAllClick(view);
    }

    /**
     * Lets the anonymous callback and the inner adapter's holders reach the activity stored by
     * onBind; it is null until onBind has run.
     */
    public static BaseActivity getBaseActivity(BandWidthPackageHolder holder) {
        return holder.baseActivity;
    }

    public void bindViewsByRBKPlugin(View view) {
        rcvBandWidthPkg = view.findViewById(R.id.rcv_band_width_pkg);
        tvViewAll = view.findViewById(com.sellania.myviettel.R.id.tv_band_width_pkg_all);
        tvBandWidthPkgTitle = view.findViewById(com.sellania.myviettel.R.id.tv_band_width_pkg_title);
    }

    /**
     * Stores the activity, shows at most display_item packages, sets the title and view-all click,
     * and enlarges the header text on wide screens.
     */
    public void onBind(BaseActivity baseActivity, List<BlockBandWidthPackageResult.BlockBandWidthPackage> strings, TabConfigModel tabs) {
        this.baseActivity = baseActivity;

        TabConfigModel.DisplayConfig displayConfig = tabs.getDisplayConfig();
        // Stays 0 when the tab has no display config, so the adapter then gets an empty list and
        // no rows show.
        int listEndIndex = 0;
        if(displayConfig != null) {
            // For example, display_item 3 with 10 packages shows 3 rows, and display_item 20 with
            // 5 packages shows all 5, since subList's end may not exceed the size.
            listEndIndex = Math.min(displayConfig.getDisplay_item(), strings.size());
        }
        // subList is a view backed by the caller's list, so the adapter shares that list rather
        // than owning a copy; the adapter is built after baseActivity is set because its holders
        // read it.
        ItemBandViewAdapter adapter = new ItemBandViewAdapter(strings.subList(0, listEndIndex), new PackageListenerAdapter(this));
        rcvBandWidthPkg.setAdapter(adapter);

        // The layout's default title stays when the config has no title text.
        if(displayConfig != null && !TextUtils.isEmpty(displayConfig.getTitle())) {
            tvBandWidthPkgTitle.setText(displayConfig.getTitle());
        }

        tvViewAll.setOnClickListener(v -> handleViewAllClick(v));

        // 600dp smallest width is Android's usual tablet threshold; the same test sizes each
        // package card in the inner holder.
        if (baseActivity.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            tvBandWidthPkgTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            tvViewAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
    }


    /**
     * Opens the bandwidth web view screen with the origin and a data string as two extras whose
     * keys come from ngun.fwxn.
     */
    public void openScreenDetail(String from, String dataBundle) {
        Intent intent = new Intent(baseActivity, BandwidthWebviewActivity.class);
        intent.putExtra(ngun.fwxn(11842), from);
        intent.putExtra(ngun.fwxn(11843), dataBundle);
        baseActivity.startActivity(intent);
    }

    /**
     * Result rules: on success with data, the listener gets the link and return URL. When a
     * vasCode is given, vascode is appended to the link. On a failed or errored call, a view-all
     * request gets ("", "") and a package request shows a toast.
     */
    public void viewPackage(String vasCode, ViewPackageListener result) {
        // Each of the three callbacks below dismisses this dialog first, so it closes whichever
        // way the request ends.
        DialogUtils.showProgressDialog(baseActivity);
        NetWorkController.authAppDataV2(UserModel.loadData(baseActivity).getToken(), new CommonCallback<AuthAppDataV2Result>(baseActivity) {
            @Override
            public void onSuccess(Call<AuthAppDataV2Result> call, Response<AuthAppDataV2Result> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // An errorCode of 0 marks success; any other code, or a missing body, takes the
                // failure branch below.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    // Success without data has no link to open, so it shows the default error and
                    // stops without calling the listener.
                    if(response.body().getData() == null) {
                        Toast.showToastShort(BandWidthPackageHolder.getBaseActivity(BandWidthPackageHolder.this), R.string.error_fail_default);
                        return;
                    }
                    String baseUrl = response.body().getData().getLink();
                    String returnUrl = response.body().getData().getReturnUrl();
                    if (result != null) {
                        if (TextUtils.isEmpty(vasCode)) {
                            result.onViewPackageListener(baseUrl, returnUrl);
                        } else {
                            // A link that already has a query string gets "&vascode=CODE",
                            // otherwise "?vascode=CODE", so the parameter is always well formed.
                            if (baseUrl.contains("?")) {
                                result.onViewPackageListener(android.support.v4.media.CommonHelpers.concatBuilder(baseUrl, "&vascode=").append(vasCode).toString(), returnUrl);
                            } else {
                                result.onViewPackageListener(android.support.v4.media.CommonHelpers.concatBuilder(baseUrl, "?vascode=").append(vasCode).toString(), returnUrl);
                            }
                        }
                    }
                } else {
                    // View-all callers learn of the failure through empty strings, while a package
                    // tap shows the server's message.
                    if (TextUtils.isEmpty(vasCode)) {
                        if (result != null) {
                            result.onViewPackageListener("", "");
                        }
                    } else {
                        Toast.showToastShort(BandWidthPackageHolder.getBaseActivity(BandWidthPackageHolder.this), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onError(Call<AuthAppDataV2Result> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                if (TextUtils.isEmpty(vasCode)) {
                    if (result != null) {
                        result.onViewPackageListener("", "");
                    }
                } else {
                    Toast.showToastShort(BandWidthPackageHolder.getBaseActivity(BandWidthPackageHolder.this), R.string.error_fail_default);
                }
            }

            @Override
            public void onViettelFailure(Call<AuthAppDataV2Result> call, Response<AuthAppDataV2Result> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                if (TextUtils.isEmpty(vasCode)) {
                    if (result != null) {
                        result.onViewPackageListener("", "");
                    }
                } else {
                    Toast.showToastShort(BandWidthPackageHolder.getBaseActivity(BandWidthPackageHolder.this), R.string.error_fail_default);
                }
            }
        });
    }


    /**
     * Binds from the activity's window decor view, so the IDs are searched across the whole window
     * rather than one item view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Receives the final link and return URL; both are empty strings when a view-all request
     * fails.
     */
    public interface ViewPackageListener {
        void onViewPackageListener(String link, String returnUrl);
    }

    /**
     * Inner, non-static adapter so its holders can read the outer holder's activity for sizing;
     * taps go to clickDetailListener with the tapped item.
     */
    public class ItemBandViewAdapter extends RecyclerView.Adapter<ItemBandViewAdapter.ViewHolder> {
        public CallBackListener<BlockBandWidthPackageResult.BlockBandWidthPackage> clickDetailListener;
        private List<BlockBandWidthPackageResult.BlockBandWidthPackage> lstData;

        public ItemBandViewAdapter(List<BlockBandWidthPackageResult.BlockBandWidthPackage> lstData, CallBackListener<BlockBandWidthPackageResult.BlockBandWidthPackage> clickDetailListener) {
            this.lstData = lstData;
            this.clickDetailListener = clickDetailListener;
        }

        @Override
        public int getItemCount() {
            return lstData.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_band_width_package, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            BlockBandWidthPackageResult.BlockBandWidthPackage item = lstData.get(position);
            holder.bindData(item);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            View layoutItemPackageNew;
            View spacer, spacer1;
            TextView tvPackageTitle;
            TextView tvPackagePrice;
            TextView tvPackageDes;
            AppCompatTextView btnDetail;
            AppCompatImageView imgTitle, packagePrice, packageDes;

            public ViewHolder(View view) {
                super(view);
                bindViewsByRBKPlugin(itemView);
                // On wide screens the card, title image, icons and texts are enlarged once at
                // creation, so rebinding does not repeat this work.
                if (getBaseActivity(BandWidthPackageHolder.this).getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                    final int height = (int) ViewUtils.convertDpToPixel(getBaseActivity(BandWidthPackageHolder.this), 80f);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imgTitle.getLayoutParams();
                    layoutParams.height = height;
                    imgTitle.setLayoutParams(layoutParams);
                    final int widthScreen = ViewUtils.getScreenWidth(getBaseActivity(BandWidthPackageHolder.this));
                    ViewGroup.LayoutParams params = layoutItemPackageNew.getLayoutParams();
                    // The card is 29% of screen width and 1.21 times as tall, e.g. 1200px gives
                    // width 348 and height (int)(421.08) = 421.
                    params.width = (int) (widthScreen * 0.29);
                    params.height = (int) (params.width * 1.21);
                    layoutItemPackageNew.setLayoutParams(params);

                    // 52dp is converted to pixels and scaled by 0.75; if the conversion gives
                    // 104px, each icon is 78px square.
                    int size = (int) ((ViewUtils.convertDpToPixel(getBaseActivity(BandWidthPackageHolder.this), 52f)) * 0.75);
                    // New LinearLayout params replace the icons' layout params, so any margins
                    // they had from the layout are dropped.
                    packagePrice.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                    packageDes.setLayoutParams(new LinearLayout.LayoutParams(size, size));

                    tvPackageTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                    tvPackagePrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    tvPackageDes.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    btnDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    spacer1.setVisibility(View.VISIBLE);
                    spacer.setVisibility(View.VISIBLE);
                }
            }

            /**
             * Static entry points forward taps on the detail button or the whole card to the same
             * listener call with the row's item.
             */
            public static void onDetailClick(ViewHolder holder, BlockBandWidthPackageResult.BlockBandWidthPackage item, View view) {
                holder.handleDetailClick(item, view);
            }

            private void handleDetailClick(BlockBandWidthPackageResult.BlockBandWidthPackage item, View view) {
                if (clickDetailListener != null) {
                    clickDetailListener.onResultListener(item);
                }
            }

            private void handleItemClick(BlockBandWidthPackageResult.BlockBandWidthPackage item, View view) {
                if (clickDetailListener != null) {
                    clickDetailListener.onResultListener(item);
                }
            }

            public static void onItemClick(ViewHolder holder, BlockBandWidthPackageResult.BlockBandWidthPackage item, View view) {
                holder.handleItemClick(item, view);
            }

            public void bindData(BlockBandWidthPackageResult.BlockBandWidthPackage item) {
                // Each text is cleared first because holders are recycled; without this a row with
                // a missing field would show the previous package's text.
                tvPackageTitle.setText("");
                // The title falls back to vasCode when vasName is empty, and stays blank if both
                // are empty.
                if (!TextUtils.isEmpty(item.getVasName())) {
                    tvPackageTitle.setText(item.getVasName());
                } else if (!TextUtils.isEmpty(item.getVasCode())) {
                    tvPackageTitle.setText(item.getVasCode());
                }

                tvPackageDes.setText("");
                if (!TextUtils.isEmpty(item.getDescription())) {
                    tvPackageDes.setText(item.getDescription());
                }

                tvPackagePrice.setText("");
                if (!TextUtils.isEmpty(item.getVasPrice())) {
                    // The price must parse as an int; text such as "50000" is formatted and given
                    // the ngun.fwxn(15123) suffix. Non-numeric or out-of-range text is caught and
                    // leaves the price blank.
                    try {
                        tvPackagePrice.setText(NumberUtils.formatPriceNumber(Integer.parseInt(item.getVasPrice())) + ngun.fwxn(15123));
                    } catch (Exception e) {
                        tvPackagePrice.setText("");
                    }
                }

                // The button and the whole card get their own PackageClickListener with the same
                // item; the last argument is 0 for the button and 1 for the card.
                btnDetail.setOnClickListener(new PackageClickListener(this, item, 0));

                layoutItemPackageNew.setOnClickListener(new PackageClickListener(this, item, 1));
            }

            public void bindViewsByRBKPlugin(View view) {
                tvPackageTitle = view.findViewById(com.sellania.myviettel.R.id.tv_package_title);
                imgTitle = view.findViewById(R.id.img_title);
                tvPackagePrice = view.findViewById(com.sellania.myviettel.R.id.tv_package_price);
                tvPackageDes = view.findViewById(com.sellania.myviettel.R.id.tv_package_des);
                btnDetail = view.findViewById(R.id.btn_detail);
                layoutItemPackageNew = view.findViewById(R.id.layout_item_package_new);
                packagePrice = view.findViewById(com.sellania.myviettel.R.id.package_price);
                packageDes = view.findViewById(R.id.package_des);
                spacer = view.findViewById(com.obritec.sdk.R.id.spacer);
                spacer1 = view.findViewById(com.sellania.myviettel.R.id.spacer1);
            }

            public void bindViewsByRBKPlugin(Activity activity) {
                bindViewsByRBKPlugin(activity.getWindow().getDecorView());
            }

            public void bindViewsByRBKPlugin(Dialog dialog) {
                bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
            }
        }
    }
}
