/*
 * Shows a comparison of two packs as rows, one PackParse per row, with a title column and one
 * column for each pack. Each ViewHolder reads its layout's original fonts and sizes once, and
 * initData restores them before restyling the row by its position: row 0 as a bold header, row 8
 * as a title-only row, and the last row with fixed switches. The bestChoice value set at
 * construction picks the pack columns' backgrounds. Tapping a pack's switch reports PACK_ONE or
 * PACK_TWO to the OnClickListener.
 */
package com.sellania.myviettelV2.fragment.mainpackage.compare.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.fragment.mainpackage.compare.detail.CompareDetailFragment;
import com.sellania.myviettelV2.fragment.mainpackage.compare.model.PackParse;

import java.util.List;

import app.strings.ngun;

public class DetailCompareAdapter extends RecyclerView.Adapter<DetailCompareAdapter.ViewHolder> {
    private Context mContext;
    private float weightOne = 0;
    private OnClickListener mListener;
    private float weightTwo = 0;
    private List<PackParse> packParseList;
    /**
     * 0 paints both pack columns white and 1 tints the first pack column; any other value styles
     * the second pack column, giving the first and last rows their own drawables.
     */
    private int bestChoice;

    public DetailCompareAdapter(Context mContext, OnClickListener mListener, List<PackParse> packParseList, int bestChoice) {
        this.mContext = mContext;
        this.mListener = mListener;
        this.packParseList = packParseList;
        this.bestChoice = bestChoice;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder and initData are never called while
        // the list is null.
        return packParseList == null ? 0 : packParseList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.initData(packParseList.get(i), i);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_detail_package_compare, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View line_bottom;
        private TextView txt_start, txt_two, txt_end;
        private Switch switch_one, switch_two;
        private FrameLayout fl_two, fl_end;
        private Typeface typeface_start, typeface_two, typeface_end;
        /**
         * Captured in the constructor from the freshly inflated layout, before any binding changes
         * them, so a recycled holder can return to the layout's own style.
         */
        private float size_start, size_two, size_end;

        public ViewHolder(View itemView) {
            super(itemView);
            line_bottom = itemView.findViewById(R.id.line_bottom);
            txt_start = itemView.findViewById(R.id.txt_start);
            txt_two = itemView.findViewById(R.id.txt_two);
            txt_end = itemView.findViewById(R.id.txt_end);
            switch_one = itemView.findViewById(R.id.switch_one);
            switch_two = itemView.findViewById(R.id.switch_two);
            fl_two = (FrameLayout) itemView.findViewById(R.id.fl_two);
            fl_end = (FrameLayout) itemView.findViewById(R.id.fl_end);
            typeface_start = txt_start.getTypeface();
            typeface_two = txt_two.getTypeface();
            typeface_end = txt_end.getTypeface();
            size_start = txt_start.getTextSize();
            size_two = txt_two.getTextSize();
            size_end = txt_end.getTextSize();
        }


        private void initData(final PackParse packParse, final int i) {
            // Restores the captured defaults first, so a holder last used for row 0 does not carry
            // bold 16sp text into an ordinary row.
            txt_start.setTypeface(typeface_start);
            txt_two.setTypeface(typeface_two);
            txt_end.setTypeface(typeface_end);
            txt_start.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_start);
            txt_two.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_two);
            txt_end.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_end);
            // Row 8 hides the divider and both pack columns, leaving only the title. The default
            // branch hides the switches, but the title check at the end sets their final
            // visibility anyway.
            switch (i) {
                case 0:
                    line_bottom.setVisibility(View.VISIBLE);
                    txt_two.setVisibility(View.VISIBLE);
                    txt_end.setVisibility(View.VISIBLE);
                    txt_start.setTypeface(Typeface.DEFAULT_BOLD);
                    txt_two.setTypeface(Typeface.DEFAULT_BOLD);
                    txt_end.setTypeface(Typeface.DEFAULT_BOLD);
                    txt_start.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_16sp));
                    txt_two.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_16sp));
                    txt_end.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_16sp));
                    break;
                case 8:
                    line_bottom.setVisibility(View.GONE);
                    txt_two.setVisibility(View.GONE);
                    txt_end.setVisibility(View.GONE);
                    break;
                default:
                    line_bottom.setVisibility(View.VISIBLE);
                    txt_two.setVisibility(View.VISIBLE);
                    txt_end.setVisibility(View.VISIBLE);
                    switch_one.setVisibility(View.GONE);
                    switch_two.setVisibility(View.GONE);
                    break;
            }

            // Only bestChoice 0 sets both backgrounds. With 1 only fl_two is set; otherwise only
            // fl_end is set, chosen by position: row 0 gets the first-row drawable, the last row
            // gets the end drawable, and rows in between get a plain color.
            if (bestChoice == 0) {
                fl_two.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                fl_end.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            } else if (bestChoice == 1) {
                fl_two.setBackgroundColor(Color.parseColor(ngun.fwxn(9575)));
            } else if (i == 0) {
                fl_end.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_first_color));
            } else if (i == (packParseList.size() - 1)) {
                fl_end.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_end_color));
            } else {
                fl_end.setBackgroundColor(Color.parseColor(ngun.fwxn(9575)));
            }

            txt_start.setText(packParse.getTitleCompare());
            // getDataPackOne and getDataPackTwo must return non-null values. An empty value is
            // shown as a fixed placeholder string instead of blank text.
            if (!packParse.getDataPackOne().isEmpty())
                txt_two.setText(packParse.getDataPackOne());
            else
                txt_two.setText(ngun.fwxn(9576));
            if (!packParse.getDataPackTwo().isEmpty())
                txt_end.setText(packParse.getDataPackTwo());
            else
                txt_end.setText(ngun.fwxn(9576));

            // On the last row, a pack value that trims to anything other than the fixed marker
            // string leaves the switch checked and disabled with no listener. Every other case
            // unchecks it and attaches a click handler.
            if (i == packParseList.size() - 1 && !(packParse.getDataPackOne().trim().equals(ngun.fwxn(9577)))) {
                switch_one.setChecked(true);
                switch_one.setClickable(false);
                switch_one.setEnabled(false);
                switch_one.setOnClickListener(null);
            } else {
                switch_one.setChecked(false);
                // The handler reports which pack was chosen rather than the row index, then
                // unchecks the switch, so the switch acts as a button and never stays on.
                switch_one.setOnClickListener(v -> {
                    mListener.onItemClick(CompareDetailFragment.PACK_ONE);
                    switch_one.setChecked(false);
                });
            }

            // Applies the same rule as above to the second pack.
            if (i == packParseList.size() - 1 && !(packParse.getDataPackTwo().trim().equals(ngun.fwxn(9577)))) {
                switch_two.setChecked(true);
                switch_two.setClickable(false);
                switch_two.setEnabled(false);
                switch_two.setOnClickListener(null);
            } else {
                switch_two.setChecked(false);
                switch_two.setOnClickListener(v -> {
                    mListener.onItemClick(CompareDetailFragment.PACK_TWO);
                    switch_two.setChecked(false);
                });
            }

            // Runs last, so it overrides the visibility set in the position switch. Both switches
            // show only on a row whose title matches the fixed string, ignoring case.
            if (packParse.getTitleCompare().equalsIgnoreCase(ngun.fwxn(9578))) {
                switch_one.setVisibility(View.VISIBLE);
                switch_two.setVisibility(View.VISIBLE);
            } else {
                switch_one.setVisibility(View.GONE);
                switch_two.setVisibility(View.GONE);
            }
        }
    }
}
