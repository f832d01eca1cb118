/*
 * Shows a promotion package block made of a title, a list of promotions from an adapter supplied
 * by the caller, and a see-all link that opens a deep link. setData stores the activity that
 * onBind uses for its layout manager and for choosing the login or non-login link. onBind hides
 * the row when the adapter is missing or empty, when the display config asks for no items, or when
 * the user model's isCoDinhAccountReal check is true. Otherwise it shows the row and attaches the
 * adapter with a vertical list and spacing.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.ListRowSizer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.VerticalItemDecorationV2;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;

//Promotion Package cua Home New
public class MVPromoPackageViewHolder extends RecyclerView.ViewHolder {

    private BaseActivity mActivityBase;
    private RecyclerView recyclerViewPromotion;
    private UITextViewTextCustomNew tvTitle;
    private UITextViewTextCustomNew tvAllKm;
    private ConstraintLayout viewPackageOffers;

    public MVPromoPackageViewHolder(@NonNull View itemView) {
        super(itemView);
        initLayout();
    }

    private void initLayout() {
        viewPackageOffers = itemView.findViewById(R.id.block_promo);
        tvTitle = itemView.findViewById(R.id.home_new_promotion_title);
        tvAllKm = itemView.findViewById(R.id.tv_allkm);
        recyclerViewPromotion = itemView.findViewById(R.id.home_new_promotion_recyclerView);
        // A horizontal manager is set here; onBind replaces it with a vertical one.
        LinearLayoutManager lnm = new LinearLayoutManager(mActivityBase, RecyclerView.HORIZONTAL, false);
        recyclerViewPromotion.setLayoutManager(lnm);
        recyclerViewPromotion.setNestedScrollingEnabled(false);
        recyclerViewPromotion.setHasFixedSize(false);

    }

    /**
     * Takes the link's host as the target screen and its code query parameter as the promo
     * reference, then passes both to the main activity. For example, host pkg with code=X gives
     * screen pkg and reference X. Does nothing when the main activity has no instance or the link
     * is empty.
     */
    public static void handleDeepLink(@NonNull View view, @NonNull String link) {

        if (NMainActivity.getInstance() != null && !link.isEmpty()) {
            Uri data = Uri.parse(link);
            String screen = data.getHost();
            String refPromo = data.getQueryParameter("code");
            NMainActivity.getInstance().deepLinkToScreen(screen, refPromo);
        }
    }

    public void setData(BaseActivity activity) {
        mActivityBase = activity;
    }

    public void onBind(TabConfigModel.DisplayConfig displayConfig, TabConfigModel.DataConfig dataConfig,
                       FragmentHomeNew.AdapterPromotion adapterPromotion, BaseActivity activity) {
        // A null adapter hides the row without resizing it.
        if (adapterPromotion == null) {
            itemView.setVisibility(View.GONE);
            return;
        }
        // The display limit is set on the adapter before its item count is read below.
        if (displayConfig != null) {
            adapterPromotion.setDisplayItem(displayConfig.getDisplay_item());
            if (!StringUtils.isNullOrEmpty(displayConfig.getTitle())) {
                tvTitle.setText(displayConfig.getTitle());
            }
        }

        if (adapterPromotion.getItemCount() <= 0 || (displayConfig != null && displayConfig.getDisplay_item() <= 0)) {
            itemView.setVisibility(View.GONE);
            ListRowSizer.setSize(0, itemView, 0);
            return;
        }

        // Rows for users whose isCoDinhAccountReal check is true are hidden and sized to zero.
        UserModel userModel = UserModel.loadData(itemView.getContext());
        if (userModel.isCoDinhAccountReal()) {
            itemView.setVisibility(View.GONE);
            ListRowSizer.setSize(0, itemView, 0);
            return;
        }

        itemView.setVisibility(View.VISIBLE);
        // Restores full width and wrap height, since a recycled holder may still carry the zero
        // size set by an earlier bind.
        ListRowSizer.setSize(ViewGroup.LayoutParams.MATCH_PARENT, itemView, ViewGroup.LayoutParams.WRAP_CONTENT);

        viewPackageOffers.setVisibility(adapterPromotion.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        LinearLayoutManager lnm1 = new LinearLayoutManager(mActivityBase, RecyclerView.VERTICAL, false);
        recyclerViewPromotion.setAdapter(adapterPromotion);
        recyclerViewPromotion.setLayoutManager(lnm1);
        // The decoration is added only on the first bind, because the holder is rebound; it uses
        // 16 dp and 12 dp spacing.
        if (recyclerViewPromotion.getItemDecorationCount() == 0) {
            recyclerViewPromotion.addItemDecoration(new VerticalItemDecorationV2(Converter.dpToPx(activity, 16),
                    Converter.dpToPx(activity, 12)));
        }

        // The link text is chosen at bind time from the login state, so a later login does not
        // change it until the next bind.
        final String textLink = UserModel.isLogin(mActivityBase) ? dataConfig.getTextLinkLogin() : dataConfig.getTextLinkNoLogin();
        tvAllKm.setOnClickListener(v -> handleDeepLink(v, textLink));
    }
}
