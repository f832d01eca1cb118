/*
 * Shows at most 20 suggested phone numbers in a RecyclerView, each with a contact name looked up
 * in a caller-supplied map. A tap on a row passes the raw list string to OnClickIsdn. Each
 * ViewHolder finds its three views once, when it is created. onBindViewHolder then fills them for
 * each position, reading the shared contacts map on every bind.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;

import java.util.HashMap;
import java.util.List;

public class NumberSuggestSocialSaleAdaper extends RecyclerView.Adapter<NumberSuggestSocialSaleAdaper.ViewHolder> {

    private Context mContext;
    private List<String> listIsdn;
    private HashMap<String, String> contacts;
    private OnClickIsdn mInter;

    public NumberSuggestSocialSaleAdaper(Context context, List<String> isdnes, HashMap<String, String> lstContact, OnClickIsdn inter) {
        listIsdn = isdnes;
        mContext = context;
        contacts = lstContact;
        mInter = inter;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, and longer lists are cut to their first 20 entries. For
        // example, 25 numbers show 20 rows.
        return listIsdn == null ? 0 : Math.min(listIsdn.size(), 20);
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewHelpers.inflate(parent, R.layout.number_suggest_social_sale_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String model = listIsdn.get(position);
        if (model != null) {
            // The name lookups and the displayed number both use the fixPhoneNumbTo0 form, not the
            // raw string.
            String isdn = Utilities.fixPhoneNumbTo0(model);
            String name;
            // For a number starting with "0", three keys are tried in turn: the fixPhoneNumbTo84
            // form, the number itself, then the number with its leading "0" removed. For "0981…"
            // the last key is "981…". contacts must be non-null here.
            if (!"".equals(isdn) && isdn.startsWith("0")) {
                if (!StringUtils.isNullOrEmpty(contacts.get(Utilities.fixPhoneNumbTo84(isdn))))
                    name = contacts.get(Utilities.fixPhoneNumbTo84(isdn));
                else if (!StringUtils.isNullOrEmpty(contacts.get(isdn)))
                    name = contacts.get(isdn);
                else
                    name = contacts.get(isdn.replaceFirst("0", ""));

            } else {
                // An empty or non-"0" number is looked up only under its exact key.
                name = contacts.get(isdn);
            }
            // A null or empty name sets GONE, so the name view takes no space in the row.
            if (!StringUtils.isNullOrEmpty(name)) {
                holder.tvName.setVisibility(View.VISIBLE);
                holder.tvName.setText(name);
            } else {
                holder.tvName.setVisibility(View.GONE);
            }
            // The row shows the normalized number, but the click callback receives the unmodified
            // model string.
            holder.tvNumber.setText(Utilities.fixPhoneNumbTo0(model));
            // A fresh listener is set on every bind, replacing the one left by the holder's
            // previous position.
            holder.lnPackage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mInter.onClickIsdn(model);
                }
            });
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lnPackage;
        TextView tvNumber, tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * The layout must contain ln_package, tv_number and tv_name, or the fields stay null.
         */
        public void bindViewsByRBKPlugin(View view) {
            lnPackage = (LinearLayout) view.findViewById(R.id.ln_package);
            tvNumber = (TextView) view.findViewById(R.id.tv_number);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }

        /**
         * Activity and Dialog overloads bind against the window's decor view instead of a row
         * view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface OnClickIsdn {
        void onClickIsdn(String isdn);
    }
}
