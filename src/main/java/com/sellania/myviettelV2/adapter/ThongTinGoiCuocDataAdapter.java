/*
 * Shows the data packages from a data-remaining result, one card each, with the remaining amount,
 * expiry, package title and an optional description arrow. Bind picks the expiry by priority:
 * preformatted expiry text first, then the raw expiry date. The expiry views are hidden when that
 * date is at or after a fixed far-future cutoff. Only the first card shows the package-change
 * button, and only the last card may drop its divider, depending on the user's service type. Taps
 * go to the OnClickView given at construction.
 */
package com.sellania.myviettelV2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.GetDataRemainResult;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ThongTinGoiCuocDataAdapter extends RecyclerView.Adapter<ThongTinGoiCuocDataAdapter.DataViewHolder> {
    /**
     * Hour and minute, then day/month/year; it parses both the cutoff literal and the model's raw
     * expiry. A raw expiry in any other form fails to parse and is shown unchanged.
     */
    private final String DATETIME_FOMAT_1 = "HH:mm dd/MM/yyyy";
    private Context mContext;
    private List<GetDataRemainResult.Data> data;
    private OnClickView onclick;

    public ThongTinGoiCuocDataAdapter(Context mContext, List<GetDataRemainResult.Data> data, OnClickView onclick) {
        this.mContext = mContext;
        this.data = data;
        this.onclick = onclick;
    }

    /**
     * onClickDoiGoi serves the first card's button. onClickTitle receives the package name, the
     * description and the row position.
     */
    public interface OnClickView{
        void onClickDoiGoi();
        void onClickTitle(String name, String content, int position);
    }
    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_thong_tin_goi_cuoc_data, parent, false);
        DataViewHolder viewHolder = new DataViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final DataViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final GetDataRemainResult.Data model = data.get(position);
        // A null remaining value clears the text, so a recycled row does not show the previous
        // package's value.
        if (model.getUnlimitedData() != null) {
            holder.mLeftText.setText(model.getUnlimitedData());
        } else {
            holder.mLeftText.setText("");
        }
        // Preformatted expiry text wins and is shown as it is. In this branch the expiry title's
        // visibility is left as the row had it.
        if (!TextUtils.isEmpty(model.getExpireDate_text())) {
            holder.mRightText.setVisibility(View.VISIBLE);
            holder.mRightText.setText(model.getExpireDate_text());
        } else {
            if (model.getExpireDate() != null) {
                // A new SimpleDateFormat is built on each bind, using the default locale.
                DateFormat formatFullDate = new SimpleDateFormat(DATETIME_FOMAT_1);
                Date myDate = null;
                Date myDate1 = null;
                try {
                    // The cutoff literal matches the pattern. If the model's date fails to parse,
                    // myDate stays null and the raw string is shown in the else branch below.
                    myDate1 = formatFullDate.parse("0:00 01/01/2100");
                    myDate = formatFullDate.parse(model.getExpireDate());
                } catch (ParseException e) {
                    // an unparsable expiry date is shown as it is below
                }
                if (myDate != null) {

                    // A date at or after the cutoff is treated as having no expiry, so both the
                    // label and the value are hidden. A date one minute before the cutoff is still
                    // shown.
                    if (myDate.after(myDate1) || myDate.equals(myDate1)) {
                        holder.mRightText.setVisibility(View.GONE);
                        holder.mTitleRightText.setVisibility(View.GONE);
                    } else {
                        holder.mRightText.setVisibility(View.VISIBLE);
                        holder.mTitleRightText.setVisibility(View.VISIBLE);
                        holder.mRightText.setText(model.getExpireDate());
                    }
                } else {
                    holder.mRightText.setVisibility(View.VISIBLE);
                    holder.mTitleRightText.setVisibility(View.VISIBLE);
                    holder.mRightText.setText(model.getExpireDate());
                }
            } else {
                // With no expiry at all only the text is cleared; both views keep the visibility
                // the row had.
                holder.mRightText.setText("");
            }
        }

        // name is preferred over pack_name. When both are null, the title keeps whatever a
        // recycled row showed.
        if (model.getName() != null) {
            holder.mTitle.setText(model.getName());
        } else if (model.getPack_name() != null) {
            holder.mTitle.setText(model.getPack_name());
        }

        // Only an exactly empty description disables the tap. A null description also passes this
        // check, so the arrow shows and the tap forwards null.
        if (!"".equals(model.getDescription())) {
            holder.view_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap reports pack_name even when the card's title came from name.
                    onclick.onClickTitle(model.getPack_name(), model.getDescription(), position);
                }
            });
            holder.ivArrow.setVisibility(View.VISIBLE);
        } else {
            holder.view_title.setOnClickListener(null);
            holder.ivArrow.setVisibility(View.GONE);
        }

        // With three packages, only row 0 shows the change button.
        if (position == 0) {
            holder.btnDoiGoi.setVisibility(View.VISIBLE);
        } else {
            holder.btnDoiGoi.setVisibility(View.GONE);
        }

        // With three packages, rows 0 and 1 always show the divider. Row 2 shows it only when the
        // saved user's service type is POST_PAID; otherwise INVISIBLE hides it but keeps its
        // space. The user model is loaded again on every bind of the last row.
        if (position == data.size() - 1) {
            if (UserModel.loadData(mContext).getServiceType().equals("POST_PAID")) {
                holder.line.setVisibility(View.VISIBLE);
            } else {
                holder.line.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        // Colour, label and handler are set on every row, including rows where the button is
        // hidden.
        holder.btnDoiGoi.setTextColor(Color.WHITE);
        holder.btnDoiGoi.setText(mContext.getResources().getString(R.string.exchange_pack));
        holder.btnDoiGoi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onClickDoiGoi();
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        TextView mLeftText;
        TextView mTitleRightText;
        TextView mRightText;
        TextView mTitle;
        TextView btnDoiGoi;
        View ivArrow;
        View view_title;
        View line;
        public DataViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * The ids come from two resource classes; any id missing from item_thong_tin_goi_cuoc_data
         * leaves its field null.
         */
        public void bindViewsByRBKPlugin(View itemView) {

            mLeftText = (TextView) itemView.findViewById(R.id.dialog_account_bottom_left_txt);
            mRightText = (TextView) itemView.findViewById(R.id.dialog_account_bottom_right_txt);
            mTitleRightText = (TextView) itemView.findViewById(com.sellania.vietteldiscovery.R.id.dialog_account_title_bottom_right_txt);
            mTitle = (TextView) itemView.findViewById(R.id.dialog_account_title);
            view_title = (View) itemView.findViewById(com.sellania.vietteldiscovery.R.id.ll_title);
            btnDoiGoi = (TextView) itemView.findViewById(R.id.dialog_account_bottom_btn);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
            line = itemView.findViewById(R.id.line);
        }

        /**
         * Binds from an activity's window decor view instead of a row view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Binds from a dialog's window decor view instead of a row view.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
