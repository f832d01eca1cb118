/*
 * Shows a full-screen privilege introduction: an optional HTML block in a WebView above a list of
 * rate entries, each of which expands to show its long description when tapped. The constructor
 * stores the intro data, inflates the layout, binds views, installs a left-edge swipe that
 * dismisses the dialog, and then builds the list. The inner adapter has no list of its own. Every
 * count and bind reads the dialog's data through the static getData accessor, so the rows always
 * reflect the current rate list on that data object.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.privilege.PrivilegeIntroData;
import com.quarefen.myviettel.omnichanel.model.privilege.RateInfor;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.PrivilegeModel;

import java.util.ArrayList;

import strings.decoder;

public class NPrivilegeRecommendDialog extends Dialog {

    SlidrInterface slidrInterface;

    /**
     * Data is assigned before initUI runs because setData and the adapter read it. View binding
     * comes after setContentView because findViewById needs the inflated layout.
     */
    public NPrivilegeRecommendDialog(@NonNull Context context, PrivilegeIntroData data) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        this.data = data;
        setContentView(R.layout.n_dialog_recommend_privilege);
        bindViewsByRBKPlugin(this);
        // Slidr.replace wraps the container view so a swipe starting from the left edge can slide
        // the page away. Only onSlideClosed does anything: it dismisses the dialog, which gives
        // the same result as the back button.
        if (slidrInterface == null)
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
                    })
                    .build());
        initUI();
    }

    View btnBack;
    RecyclerView recyclerView;
    WebView webIntro;

    private void initUI() {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
        // Auto-measure lets the list size itself to its rows. Nested scrolling is turned off so
        // the RecyclerView does not take part in nested scroll handling.
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        setData();
    }

    PrivilegeRecommendAdapter privilegeRecommendAdapter;
    ArrayList<PrivilegeModel> listItem = new ArrayList<>();
    private PrivilegeIntroData data;

    private void setData() {

        // The WebView is loaded only when common info is present; otherwise it stays blank.
        if (!TextUtils.isEmpty(data.getmCommonInfor())) {
            // The charset is passed explicitly so non-ASCII text in the HTML renders correctly.
            webIntro.loadDataWithBaseURL(null, data.getmCommonInfor(), "text/html", "UTF-8", null);
        }

        // The adapter is created without arguments because it reads rows through getData. A change
        // to the rate list needs a notify call before it appears on screen.
        privilegeRecommendAdapter = new PrivilegeRecommendAdapter();
        recyclerView.setAdapter(privilegeRecommendAdapter);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public class PrivilegeRecommendAdapter extends RecyclerView.Adapter<PrivilegeRecommendAdapter.PrivilegeRecommendViewHolder> {
        @NonNull
        @Override
        public PrivilegeRecommendAdapter.PrivilegeRecommendViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(viewGroup, R.layout.n_item_recycler_privilege_recommend, viewGroup, false);
            return new PrivilegeRecommendViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PrivilegeRecommendAdapter.PrivilegeRecommendViewHolder holder, final int position) {
            // getItemCount returns 0 when data or its rate list is null, so binding only happens
            // once the list exists and position is within its size.
            final RateInfor model = getData(NPrivilegeRecommendDialog.this).getmRateInfor().get(position);
            // The type is compared in turn against five decoded keys, each mapped to one drawable.
            // An empty or unmatched type sets no icon, so the row keeps whatever icon the layout
            // or a previously recycled row left in the view.
            if (!TextUtils.isEmpty(model.getType())) {
                String type = model.getType();
                if (type.equals(decoder.decode(9655))) {
                    holder.imgIcon.setImageResource(R.drawable.n_icon_privilege_recommend_b);
                } else if (type.equals(decoder.decode(9654))) {
                    holder.imgIcon.setImageResource(R.drawable.n_icon_privilege_recommend_kc);
                } else if (type.equals(decoder.decode(9653))) {
                    holder.imgIcon.setImageResource(R.drawable.n_icon_privilege_recommend_v);
                } else if (type.equals(decoder.decode(9652))) {
                    holder.imgIcon.setImageResource(R.drawable.n_icon_privilege_recommend_welcome);
                } else if (type.equals(decoder.decode(9651))) {
                    holder.imgIcon.setImageResource(R.drawable.n_icon_privilege_recommend_tt);
                }
            }
            // Each text is written only when non-empty. An empty value leaves the view's existing
            // text in place.
            if (!TextUtils.isEmpty(model.getTitle())) {
                holder.tvTitle.setText(model.getTitle());
            }
            if (!TextUtils.isEmpty(model.getShort_description())) {
                holder.tvDescription.setText(model.getShort_description());
            }
            if (!TextUtils.isEmpty(model.getDescription())) {
                // The long description is parsed as HTML, so tags in the server text become styled
                // spans.
                holder.tvMore.setText(Html.fromHtml(model.getDescription()));
            }
            // The expanded flag lives on the RateInfor model, not on the holder, so a row keeps
            // its state after its view is recycled. The arrow points at -90 degrees when expanded
            // and 90 when collapsed.
            if (model.isShowAll()) {
                holder.tvMore.setVisibility(View.VISIBLE);
                holder.imgMore.setRotation(-90);
            } else {
                holder.tvMore.setVisibility(View.GONE);
                holder.imgMore.setRotation(90);
            }

            // A tap flips the model's flag and rebinds only this row, which reapplies the
            // visibility and rotation set above.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (model.isShowAll()) {
                        model.setShowAll(false);
                    } else {
                        model.setShowAll(true);
                    }
                    // This uses the position captured when the row was bound, not a position
                    // looked up at click time.
                    notifyItemChanged(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null data object or a null rate list gives zero rows instead of throwing.
            return getData(NPrivilegeRecommendDialog.this) != null && getData(NPrivilegeRecommendDialog.this).getmRateInfor() != null ? getData(NPrivilegeRecommendDialog.this).getmRateInfor().size() : 0;
        }

        public class PrivilegeRecommendViewHolder extends RecyclerView.ViewHolder {
            ImageView imgIcon;
            ImageView imgMore;
            TextView tvTitle;
            TextView tvDescription;
            TextView tvMore;

            public PrivilegeRecommendViewHolder(@NonNull View itemView) {
                super(itemView);
                imgIcon = itemView.findViewById(R.id.img_icon);
                imgMore = itemView.findViewById(com.sellania.vietteldiscovery.R.id.btn_more);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvDescription = itemView.findViewById(R.id.tv_description);
                tvMore = itemView.findViewById(R.id.tv_more);
            }
        }
    }

    /**
     * This overload does the lookups. The Activity and Dialog overloads take the window's decor
     * view and delegate here. The constructor passes this, which resolves to the Dialog overload.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(R.id.btn_back);
        recyclerView = view.findViewById(R.id.recycler_view);
        webIntro = view.findViewById(R.id.web_intro);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Static accessor the inner adapter uses to reach the outer dialog's private data.
     */
    public static PrivilegeIntroData getData(NPrivilegeRecommendDialog context) {
        return context.data;
    }
}
