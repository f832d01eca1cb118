/*
 * Shows remaining-data packages as RecyclerView rows, one GetDataRemainResult.Data per row, and
 * opens a ShowDetailDataPackageDialog for the tapped item. The adapter holds the list and two
 * SimpleDateFormat instances. Every ViewHolder of the adapter reuses those formatters, because
 * ViewHolder is an inner class. ViewHolder.setView fills the icon, the package name, a formatted
 * value and an end-date line. The end-date text comes from one of three cases: an active hold
 * date, an expire date with no preset text, or a preset text shown as is.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.GetDataRemainResult;
import com.quarefen.myviettel.util.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.dialog.ShowDetailDataPackageDialog;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.strings.ngun;

public class MVDataAccountInfoAdapter extends RecyclerView.Adapter<MVDataAccountInfoAdapter.ViewHolder> {

    private Context context;
    private List<GetDataRemainResult.Data> listDataRemain;
    private static final String DATETIME_FOMAT_1 = "HH:mm dd/MM/yyyy";
    private static final String DATETIME_FOMAT_2 = "dd/MM/yyyy hh:mm:ss a";
    /**
     * Parses expire dates that contain none of the four marker strings checked in setView, and
     * parses the fixed cut-off date in the second end-date case. Both formatters use Locale.US, so
     * parsing does not depend on the device language.
     */
    SimpleDateFormat dateFormat1 = new SimpleDateFormat(DATETIME_FOMAT_1, Locale.US);
    /**
     * Parses expire dates that contain any of those markers. This pattern uses a 12-hour clock
     * field followed by an AM/PM marker.
     */
    SimpleDateFormat dateFormat2 = new SimpleDateFormat(DATETIME_FOMAT_2, Locale.US);
    private static final String DATETIME_FOMAT_3 = "HH:mm | dd/MM/yyyy";


    public MVDataAccountInfoAdapter(Context context, List<GetDataRemainResult.Data> listDataRemain) {
        this.context = context;
        this.listDataRemain = listDataRemain;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built or reset with null and then
        // shows no rows.
        return listDataRemain == null ? 0 : listDataRemain.size();
    }

    /**
     * Replaces the list reference and asks for a full rebind of every row. Null is accepted and
     * gives zero rows.
     */
    public void setListDataRemain(List<GetDataRemainResult.Data> listDataRemain) {
        this.listDataRemain = listDataRemain;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetDataRemainResult.Data getDataRemainResult = listDataRemain.get(position);
        holder.setView(getDataRemainResult);
        // The listener is set again on each bind and captures this row's item, so a recycled view
        // always opens the dialog for the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDetailDataPackageDialog showDetailDataPackageDialog = new ShowDetailDataPackageDialog(context ,getDataRemainResult);
                showDetailDataPackageDialog.show();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_account_info, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView imvIconAccountInfo, img_show_detail;
        private TextView tvTitle, tvValue, tvDateEnd;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            imvIconAccountInfo = itemView.findViewById(com.sellania.vietteldiscovery.R.id.ic_acc_info);
            tvTitle = itemView.findViewById(R.id.tv_title_acc_info);
            tvValue = itemView.findViewById(R.id.tv_value_acc_info);
            tvDateEnd = itemView.findViewById(R.id.tv_end_date_acc_info);
            img_show_detail = itemView.findViewById(R.id.img_show_detail);
        }
        /**
         * Returns true only when the text parses with the pattern from ngun.fwxn(3421) and that
         * instant is still in the future. A null parse result, or any exception such as null or
         * badly formatted input, gives false. setView passes the hold date here.
         */
        private boolean checkEffDateHoldActive(String expDate) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(ngun.fwxn(3421));
                Date effDate = format.parse(expDate);
                if (effDate == null) return false;

                long time = System.currentTimeMillis();

                boolean checkHoldBonus = time < effDate.getTime();
                return checkHoldBonus;
            } catch (Exception ignored) {
            }
            return false;
        }
        /**
         * Removes three substrings, formats the rest with Utils.convertNumberToDecimal and appends
         * a suffix. If any step throws, for example on null input or text that is not a number,
         * the input is returned unchanged.
         */
        private String convertUnLimitedData(String unLimitedData){
            try {
                String value = unLimitedData.replace(ngun.fwxn(3422),"")
                        .replace(ngun.fwxn(3423),"")
                        .replace(ngun.fwxn(3424),"");
                unLimitedData = Utils.convertNumberToDecimal(value) + ngun.fwxn(3425);
            }catch (Exception ignored){ }
            return unLimitedData;
        }

        public void setView(GetDataRemainResult.Data dataRemain) {
            imvIconAccountInfo.setImageResource(R.drawable.ic_cuoc_data);

            tvTitle.setSelected(true);
            tvTitle.setText(dataRemain.getPack_name());

            // A TextView only scrolls a marquee ellipsize while it is selected. A repeat limit of
            // -1 keeps the value scrolling without end.
            tvValue.setSelected(true);
            tvValue.setSingleLine(true);
            tvValue.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvValue.setMarqueeRepeatLimit(-1);
            String showValue = convertUnLimitedData(dataRemain.getUnlimitedData());
            tvValue.setText(showValue);

            // Reset to VISIBLE first, because a recycled holder may have been hidden by an earlier
            // bind in the second case below.
            tvDateEnd.setVisibility(View.VISIBLE);
            tvDateEnd.setSelected(true);

            // First case: a hold date exists and is still in the future. The expire date is then
            // shown after the prefix from ngun.fwxn(3427).
            if (!StringUtils.isNullOrEmpty(dataRemain.getEffDateHoldPlace()) &&
                    checkEffDateHoldActive(dataRemain.getEffDateHoldPlace())) {
                String expireDate = dataRemain.getExpireDate();
                try {
                    Date date;
                    // Any of the four markers selects the 12-hour formatter; otherwise the 24-hour
                    // one is used. The parsed date is then rewritten with the pattern from
                    // ngun.fwxn(3428).
                    if (expireDate.contains(ngun.fwxn(3432)) || expireDate.contains(ngun.fwxn(3431)) || expireDate.contains(ngun.fwxn(3430)) || expireDate.contains(ngun.fwxn(3429))) {
                        date = dateFormat2.parse(expireDate);
                    } else {
                        date = dateFormat1.parse(expireDate);
                    }
                    String exp = ngun.fwxn(3427) + DateTimeUtils.convertDateToString(date, ngun.fwxn(3428));
                    tvDateEnd.setText(exp);
                } catch (Exception e) {
                    String exp = ngun.fwxn(3427) + dataRemain.getExpireDate();
                    tvDateEnd.setText(exp);
                }
            }
            else if (StringUtils.isNullOrEmpty(dataRemain.getExpireDate_text())) {
                String expireDate = dataRemain.getExpireDate();
                if (StringUtils.isNullOrEmpty(expireDate)) {
                    tvDateEnd.setVisibility(View.INVISIBLE);
                } else {
                    try {
                        // Parses a fixed cut-off date with the 24-hour formatter. A null parse, or
                        // an expire date at or after the cut-off, hides the label instead of
                        // showing a date.
                        Date dateComp = dateFormat1.parse(ngun.fwxn(3433));
                        Date date;
                        if (expireDate.contains(ngun.fwxn(3432)) || expireDate.contains(ngun.fwxn(3431)) || expireDate.contains(ngun.fwxn(3430)) || expireDate.contains(ngun.fwxn(3429))) {
                            date = dateFormat2.parse(expireDate);
                        } else {
                            date = dateFormat1.parse(expireDate);
                        }
                        // For example, an expire date exactly equal to the cut-off makes equals()
                        // true, so the label is hidden rather than shown.
                        if (date == null || date.after(dateComp) || date.equals(dateComp)) {
                            tvDateEnd.setVisibility(View.INVISIBLE);
                        } else {
                            String exp = ngun.fwxn(3426) + DateTimeUtils.convertDateToString(date, ngun.fwxn(3428));
                            tvDateEnd.setText(exp);
                        }
                    } catch (Exception e) {
                        String exp = ngun.fwxn(3426) + dataRemain.getExpireDate();
                        tvDateEnd.setText(exp);
                    }
                }
            } else {
                // Third case: the preset text from getExpireDate_text is shown unchanged and the
                // label stays visible.
                tvDateEnd.setText(dataRemain.getExpireDate_text());
            }
            img_show_detail.setVisibility(View.VISIBLE);
        }
    }
}
