/*
 * Lists DIY packages in a RecyclerView, inflating one row per package and filling in its cycle,
 * price, data size and call-in value. The holder reads the adapter's list by position, so the
 * adapter holds that list by reference, and a null list simply shows no rows. A tap on a row's
 * register text is passed to an optional listener, which can be set at any time; taps made while
 * no listener is set are ignored.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.diy.PackageDIY;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.DIYUtils;

import java.text.DecimalFormat;
import java.util.List;

public class PersonPackAdapter extends RecyclerView.Adapter<PersonPackAdapter.PersonPackHolder> {
    private Context mContext;
    private List<PackageDIY> listPack;
    private PersonalPackListenr personalPackListenr;

    public PersonPackAdapter(Context mContext, List<PackageDIY> listPack) {
        this.mContext = mContext;
        this.listPack = listPack;
    }

    public void setPersonalPackListenr(PersonalPackListenr personalPackListenr) {
        this.personalPackListenr = personalPackListenr;
    }

    public interface PersonalPackListenr {
        void onPersonalPack(PackageDIY packageDIY);
    }

    @NonNull
    @Override
    public PersonPackHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_personal_pack_used, parent, false);
        return new PersonPackHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonPackHolder holder, int position) {
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so bindView is never called against a null list.
        return listPack != null ? listPack.size() : 0;
    }

    public class PersonPackHolder extends RecyclerView.ViewHolder {

        private TextView tvRegister, tvPrice, tvExpire, tvData, tvTime;

        public PersonPackHolder(View itemView) {
            super(itemView);
            tvRegister = itemView.findViewById(R.id.tvRegister);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvExpire = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tvExpire);
            tvData = itemView.findViewById(R.id.tvData);
            tvTime = itemView.findViewById(R.id.tvTime);
        }

        public void bindView(int position) {
            final PackageDIY packageDIY = (PackageDIY) listPack.get(position);
            tvExpire.setText("/" + packageDIY.getCycle());
            DecimalFormat formatter = new DecimalFormat("#,###,###,###");
            // The pattern groups digits in threes, then commas become dots and the đ sign is
            // appended, so a total of 1200000 becomes "1,200,000" and then "1.200.000đ".
            String priceText = formatter.format(packageDIY.getTotal()).replace(",", ".") + "đ";
            tvPrice.setText(priceText);

            // A zero size gets a fixed "0 MB" text instead of going through DIYUtils.getSize.
            if (packageDIY.getData() == 0) {
                tvData.setText("0 MB");
            } else {
                tvData.setText(DIYUtils.getSize(packageDIY.getData(), true));
            }
            // String concatenation turns the value into text, so a numeric value is not passed to
            // setText(int), which would treat it as a string resource id.
            tvTime.setText("" + packageDIY.getCallIn());
            // A new listener is set on every bind, replacing the old one, so a recycled row always
            // registers the package it currently shows.
            tvRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    registerPackage(packageDIY, v);
                }
            });
        }

        /**
         * The listener is read at tap time, so one set after binding still receives taps.
         */
        public void registerPackage(PackageDIY packageDIY, View v) {
            if (personalPackListenr != null) {
                personalPackListenr.onPersonalPack(packageDIY);
            }
        }
    }
}
