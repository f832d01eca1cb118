/*
 * Shows charge or package items in a RecyclerView, in either a full row layout or a compact one
 * chosen by setTypeCompact. onBindViewHolder reads one MbPosTotalFeeV2Item per position and sets
 * name, price, percentage, tint and lock state on a KindChargeHolder whose views are found once at
 * creation. In full mode a row click goes through MultiActionClickListener, and onPackageItemClick
 * passes the position to the PackageDataListener given to the constructor; compact mode removes
 * the click. The item list and the mode flag are read on every bind, so changing either needs a
 * redraw to take effect.
 */
package com.sellania.myviettelV2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnoren.adapters.MultiActionClickListener;
import com.quarefen.myviettel.omnichanel.model.chargepost.MbPosTotalFeeV2Item;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

public class AdapterPackageData extends RecyclerView.Adapter<AdapterPackageData.KindChargeHolder> {
    private Context context;
    /**
     * Selects the compact layout when true; it is read on every bind, so set it before the rows
     * are bound.
     */
    private boolean isTypeCompact = false;
    private ArrayList<MbPosTotalFeeV2Item> items;
    /**
     * May be null; clicks are then ignored.
     */
    private PackageDataListener kindChargeListener;

    public interface PackageDataListener {
        void onClickPackageData(int i);
    }

    public AdapterPackageData(Context context, ArrayList<MbPosTotalFeeV2Item> items, PackageDataListener packageDataListener) {
        this.context = context;
        this.items = items;
        this.kindChargeListener = packageDataListener;
    }

    /**
     * Forwards only the position; the clicked view is not used.
     */
    private void onPackageItemClick(int i, View view) {
        PackageDataListener packageDataListener = this.kindChargeListener;
        if (packageDataListener != null) {
            packageDataListener.onClickPackageData(i);
        }
    }

    /**
     * Static entry point that runs the same click handling for a given adapter and position.
     */
    public static void handleItemClick(AdapterPackageData adapterPackageData, int i, View view) {
        adapterPackageData.onPackageItemClick(i, view);
    }

    @Override
    public int getItemCount() {
        ArrayList<MbPosTotalFeeV2Item> list = this.items;
        // A null list counts as empty, so the view shows no rows instead of failing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Only swaps the reference; the adapter must be notified separately for the rows to redraw.
     */
    public void setItems(ArrayList<MbPosTotalFeeV2Item> items) {
        this.items = items;
    }

    public void setTypeCompact(boolean isTypeCompact) {
        this.isTypeCompact = isTypeCompact;
    }

    @Override
    @SuppressLint({"RecyclerView","WrongConstant","DefaultLocale","RestrictedApi"})
    public void onBindViewHolder(KindChargeHolder kindChargeHolder, @SuppressLint({"RecyclerView","RestrictedApi"}) int i) {
        KindChargeHolder holder = kindChargeHolder;
        int position = i;
        // The position is expected to be in range of items, which holds while getItemCount reports
        // this same list.
        MbPosTotalFeeV2Item mbPosTotalFeeV2Item = this.items.get(position);
        // Starts as GONE so the divider stays hidden unless the full-mode check below shows it.
        int lineEndVisibility = View.GONE;
        if (!this.isTypeCompact) {
            holder.tvPercent.setVisibility(View.VISIBLE);
            holder.ivLocked.setVisibility(View.VISIBLE);
            holder.ivNextArrow.setVisibility(View.VISIBLE);
            holder.tvPrice.setVisibility(View.VISIBLE);
            ConstraintLayout mainLayout = holder.clMain;
            Context ctx = this.context;
            mainLayout.setBackground(ResourcesCompat.getDrawable(ctx.getResources(), R.drawable.bg_white_click_2, null));
            // In full mode the whole main layout is clickable and reports its position through
            // this listener.
            holder.clMain.setOnClickListener(new MultiActionClickListener(this, position, 28));
            holder.clMain.setVisibility(View.VISIBLE);
            holder.llShorten.setVisibility(View.GONE);
            View view = holder.lineEnd;
            // The divider shows under every row but the last: with 3 items, positions 0 and 1 show
            // it and position 2 hides it.
            if (position < getItemCount() - 1) {
                lineEndVisibility = View.VISIBLE;
            }
            view.setVisibility(lineEndVisibility);
        } else {
            ConstraintLayout mainLayout = holder.clMain;
            Context ctx = this.context;
            mainLayout.setBackgroundColor(ContextCompat.getColor(ctx, com.melmeno.hybrid.R.color.white));
            // Compact rows drop the click listener, so a recycled full-mode row stops reacting to
            // taps.
            holder.clMain.setOnClickListener(null);
        }
        // Full mode keeps the name on one line and selected; compact mode lets it wrap.
        holder.tvName.setSelected(!this.isTypeCompact);
        holder.tvName.setSingleLine(!this.isTypeCompact);
        holder.ivNextArrow.setVisibility(View.VISIBLE);
        // The lock shows only when both has_detail_charge and require_otp equal 1; a null or any
        // other value in either hides it with INVISIBLE, which keeps its space.
        if (mbPosTotalFeeV2Item.getHas_detail_charge() == null || 1 != mbPosTotalFeeV2Item.getHas_detail_charge().intValue()) {
            holder.ivLocked.setVisibility(View.INVISIBLE);
        } else if (mbPosTotalFeeV2Item.getRequire_otp() == null || 1 != mbPosTotalFeeV2Item.getRequire_otp().intValue()) {
            holder.ivLocked.setVisibility(View.INVISIBLE);
        } else {
            holder.ivLocked.setVisibility(View.VISIBLE);
        }
        // An item without a type gets the fallback tint on both the icon and the dot.
        if (TextUtils.isEmpty(mbPosTotalFeeV2Item.getType())) {
            View iconView = holder.ivIcon;
            Context iconContext = this.context;
            iconView.setBackgroundColor(ContextCompat.getColor(iconContext, R.color.color_data_gtgt_orther));
            View dotIndicator = holder.dotView;
            Context dotContext = this.context;
            dotIndicator.setBackgroundColor(ContextCompat.getColor(dotContext, R.color.color_data_gtgt_orther));
        } else {
            String type = mbPosTotalFeeV2Item.getType();
            switch (type) {
                // Calendar items also hide the lock and the arrow, overriding the choices made
                // above.
                case "CALENDAR":
                    View calendarIcon = holder.ivIcon;
                    Context calendarIconContext = this.context;
                    calendarIcon.setBackgroundColor(ContextCompat.getColor(calendarIconContext, R.color.color_8B8B8B));
                    View calendarDot = holder.dotView;
                    Context calendarDotContext = this.context;
                    calendarDot.setBackgroundColor(ContextCompat.getColor(calendarDotContext, R.color.color_8B8B8B));
                    holder.ivLocked.setVisibility(View.INVISIBLE);
                    holder.ivNextArrow.setVisibility(View.INVISIBLE);
                    break;
                case "TYPE_DATA":
                case "DATA":
                    View dataIcon = holder.ivIcon;
                    Context dataIconContext = this.context;
                    dataIcon.setBackgroundColor(ContextCompat.getColor(dataIconContext, R.color.color_8B8B8B));
                    View dataDot = holder.dotView;
                    Context dataDotContext = this.context;
                    dataDot.setBackgroundColor(ContextCompat.getColor(dataDotContext, R.color.color_8B8B8B));
                    break;
                case "SMS":
                case "TYPE_SMS":
                case "VAS":
                case "TYPE_VAS":
                case "TYPE_OTHER":
                    View serviceIcon = holder.ivIcon;
                    Context serviceIconContext = this.context;
                    serviceIcon.setBackgroundColor(ContextCompat.getColor(serviceIconContext, R.color.color_8B8B8B));
                    View serviceDot = holder.dotView;
                    Context serviceDotContext = this.context;
                    serviceDot.setBackgroundColor(ContextCompat.getColor(serviceDotContext, R.color.color_8B8B8B));
                    break;
                default:
                    View defaultIcon = holder.ivIcon;
                    Context defaultIconContext = this.context;
                    defaultIcon.setBackgroundColor(ContextCompat.getColor(defaultIconContext, R.color.color_data_gtgt_orther));
                    View defaultDot = holder.dotView;
                    Context defaultDotContext = this.context;
                    defaultDot.setBackgroundColor(ContextCompat.getColor(defaultDotContext, R.color.color_data_gtgt_orther));
                    break;
            }
            // A non-null item color tints the icon and dot directly as a color int; without one
            // both fall back to the shared fallback color.
            if (mbPosTotalFeeV2Item.getColor() == null) {
                View iconView = holder.ivIcon;
                Context iconContext = this.context;
                iconView.setBackgroundColor(ContextCompat.getColor(iconContext, R.color.color_data_gtgt_orther));
                View dotIndicator = holder.dotView;
                Context dotContext = this.context;
                dotIndicator.setBackgroundColor(ContextCompat.getColor(dotContext, R.color.color_data_gtgt_orther));
            } else {
                holder.ivIcon.setBackgroundColor(mbPosTotalFeeV2Item.getColor());
                holder.dotView.setBackgroundColor(mbPosTotalFeeV2Item.getColor());
            }
        }
        // An empty name leaves both name views unchanged.
        boolean isEmpty = TextUtils.isEmpty(mbPosTotalFeeV2Item.getItemName());
        TextView nameTextView = holder.tvName;
        if (!isEmpty) {
            nameTextView.setText(mbPosTotalFeeV2Item.getItemName());
            holder.tvNameShorten.setText(mbPosTotalFeeV2Item.getItemName());
        }
        if (!TextUtils.isEmpty(mbPosTotalFeeV2Item.getAmount())) {
            // The old unit text in the amount is replaced with the new one, and the new unit is
            // appended after a space when it is still missing; an amount already carrying the new
            // unit is shown as it is.
            String replace = mbPosTotalFeeV2Item.getAmount().replace(this.context.getString(R.string.vnd_unit_base), this.context.getString(R.string.vnd_unit_new));
            if (!replace.contains(this.context.getString(R.string.vnd_unit_new))) {
                replace = replace.concat(" " + this.context.getString(R.string.vnd_unit_new));
            }
            holder.tvPrice.setText(replace);
        } else {
            // With no amount, the price view gets a placeholder together with the new unit through
            // ScreenHelpers.setAppendedText.
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(holder.tvPrice, "-- ", this.context.getString(R.string.vnd_unit_new));
        }
        // parseFloat throws on a null or non-numeric percentage; the catch then shows only the
        // percent sign.
        try {
            TextView textView = holder.tvPercent;
            textView.setText(Utils.formatFloatNumber(Float.parseFloat(mbPosTotalFeeV2Item.getPercentRoot())) + "%");
        } catch (Exception e) {
            holder.tvPercent.setText("%");
        }
        // Compact mode swaps the main layout for the shortened one and hides the divider.
        if (this.isTypeCompact) {
            holder.clMain.setVisibility(View.GONE);
            holder.llShorten.setVisibility(View.VISIBLE);
            holder.lineEnd.setVisibility(View.GONE);
        }
        androidx.cardview.widget.CardView cardView = holder.dotShorten;
        // The small dot appears only in compact mode, while the icon stays in place but invisible
        // so the layout does not shift.
        cardView.setVisibility(this.isTypeCompact ? View.VISIBLE : View.GONE);
        View iconView = holder.ivIcon;
        iconView.setVisibility(this.isTypeCompact ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public KindChargeHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        return new KindChargeHolder(LayoutInflater.from(this.context).inflate(com.sellania.vietteldiscovery.R.layout.item_package_data, viewGroup, false));
    }

    /**
     * Holds the views of one item_package_data row, found once so that binding does no lookups.
     */
    public static class KindChargeHolder extends RecyclerView.ViewHolder {
        ConstraintLayout clMain;
        CardView dotShorten;
        View dotView;
        View ivIcon;
        ImageView ivLocked;
        ImageView ivNextArrow;
        View lineEnd;
        ConstraintLayout llShorten;
        TextView tvName;
        TextView tvNameShorten;
        TextView tvPercent;
        TextView tvPrice;

        @SuppressLint("WrongConstant")
        private KindChargeHolder(View view) {
            super(view);
            // Views are looked up once here and reused on every later bind.
            KindChargeHolder.this.bindViewsByRBKPlugin(view);
        }

        /**
         * Finds each row view by id; a field stays null when its id is absent from the given view.
         */
        public void bindViewsByRBKPlugin(View view) {
            this.clMain = (ConstraintLayout) view.findViewById(R.id.cl_main);
            this.ivIcon = view.findViewById(R.id.iv_icon);
            this.tvName = (TextView) view.findViewById(R.id.tv_name);
            this.tvPrice = (TextView) view.findViewById(R.id.tv_price);
            this.ivLocked = (ImageView) view.findViewById(R.id.iv_locked);
            this.ivNextArrow = (ImageView) view.findViewById(R.id.iv_next_arrow);
            this.tvPercent = (TextView) view.findViewById(R.id.tvPercent);
            this.dotShorten = (CardView) view.findViewById(com.sellania.vietteldiscovery.R.id.card_dot_shorten);
            this.dotView = view.findViewById(R.id.view_icon);
            this.llShorten = (ConstraintLayout) view.findViewById(R.id.ll_shorten);
            this.tvNameShorten = (TextView) view.findViewById(R.id.tv_name_shorten);
            this.lineEnd = view.findViewById(R.id.line_end);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            // Binds from the activity's window decor view, using the same ids as the row layout.
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            // Same lookup, starting from a dialog's window decor view.
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
