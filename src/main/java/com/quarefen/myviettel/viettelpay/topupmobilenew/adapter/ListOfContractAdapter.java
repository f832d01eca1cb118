/*
 * Lists contract accounts. Each row shows an account name, an account label, and either a message
 * or a horizontal package list that a checkbox shows or hides. Each Holder keeps two package lists
 * built from its row, a ListOfContractDetailAdapter over one of them, and a checkbox listener.
 * Package taps come back through SummaryBuySimCallbackListener to onPackageClicked and then
 * clickPackage. Both the checkbox and package taps update the row's hideDetail flag and package
 * selection, then report (row, package index, selected) to IClickItemAdapterListOfContract.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.SummaryBuySimCallbackListener;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterListOfContract;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationV5;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ListOfContractAdapter extends RecyclerView.Adapter<ListOfContractAdapter.Holder> {
    private List<AccListOfContractModel.Data> dataList;
    private IClickItemAdapterListOfContract itemAdapterListOfContract;

    public ListOfContractAdapter(List<AccListOfContractModel.Data> dataList, IClickItemAdapterListOfContract itemAdapterListOfContract) {
        this.dataList = dataList;
        this.itemAdapterListOfContract = itemAdapterListOfContract;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_list_of_contract, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView tvAccount;
        private TextView tv_message;
        ListOfContractDetailAdapter listOfContractDetailAdapter;
        /**
         * Backs the child adapter. packagesListRaw holds the same Packages objects, and
         * clickPackage sets their flags before refilling this list from it.
         */
        private List<AccListOfContractModel.Packages> packagesList = new ArrayList<>();
        private List<AccListOfContractModel.Packages> packagesListRaw = new ArrayList<>();
        private RecyclerView rv_package_detail;
        private TextView tvAccType;
        private LinearLayout ll_info;
        private CheckBox cb_show_package_prepay;

        public Holder(View view) {
            super(view);
            // Most ids come from the myviettel R class, but rv_package_detail uses the imported
            // vietteldiscovery R.
            tvAccType = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvAccType);
            tvAccount = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvAccount);
            tv_message = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_message);
            rv_package_detail = (RecyclerView) view.findViewById(R.id.rv_package_detail);
            ll_info = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_info);
            cb_show_package_prepay = (CheckBox) view.findViewById(com.sellania.myviettel.R.id.cb_show_package_prepay);
        }

        public void onBind(int position) {
            bindView(position);
        }

        private void bindView(int position) {
            tvAccount.setText(dataList.get(position).getAccount());
            tvAccType.setText(dataList.get(position).getAccName());
            // Removing the old listener before setChecked keeps the restored state from firing the
            // previous row's listener on a recycled holder.
            cb_show_package_prepay.setOnCheckedChangeListener(null);
            // The box is checked when isHideDetail is true, and in that case the package list is
            // shown. So a true flag means the row is expanded.
            cb_show_package_prepay.setChecked(dataList.get(position).isHideDetail());

            // A non-empty message replaces the package list. In this branch the checkbox gets no
            // listener, so toggling it does nothing.
            if (!StringUtils.isNullOrEmpty(dataList.get(position).getMessage())) {
                tv_message.setVisibility(View.VISIBLE);
                rv_package_detail.setVisibility(View.GONE);
                tv_message.setText(dataList.get(position).getMessage());
            } else {
                tv_message.setVisibility(View.GONE);
                rv_package_detail.setVisibility(dataList.get(position).isHideDetail() ? View.VISIBLE : View.GONE);
                packagesListRaw.clear();
                packagesList.clear();
                packagesListRaw.addAll(dataList.get(position).getPackages());
                packagesList.addAll(dataList.get(position).getPackages());
                // An empty package list disables the checkbox.
                if (packagesList.isEmpty()) {
                    cb_show_package_prepay.setEnabled(false);
                } else {
                    cb_show_package_prepay.setEnabled(true);
                }
                // A new child adapter is built on every bind. Its listener carries this holder and
                // the position, so package taps reach onPackageClicked.
                listOfContractDetailAdapter = new ListOfContractDetailAdapter(packagesList, new SummaryBuySimCallbackListener(this, position, 7));
                rv_package_detail.setAdapter(listOfContractDetailAdapter);
                rv_package_detail.setHasFixedSize(true);
                rv_package_detail.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));

                // Holders are reused, so the spacing decoration is added only when none exists;
                // otherwise every bind would stack another 12dp gap.
                if (rv_package_detail.getItemDecorationCount() == 0) {
                    int horizontalSpacing = Converter.dpToPx(itemView.getContext(), 12);
                    rv_package_detail.addItemDecoration(new HorizontalItemDecorationV5(horizontalSpacing));
                }

                AtomicBoolean isShow = new AtomicBoolean(true);

                cb_show_package_prepay.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // Flips the stored flag instead of writing isChecked. The two stay in step
                    // only while the box changes through this listener after being set from the
                    // flag.
                    dataList.get(position).setHideDetail(!dataList.get(position).isHideDetail());
                    // Collapsing hides the list and reports the first selected package with the
                    // inverse of its flag, without changing the flag. For example, packages [A, B
                    // selected] give clickItemDetail(position, 1, false).
                    if (!isChecked) {
                        rv_package_detail.setVisibility(View.GONE);
                        for (int i = 0; i < packagesList.size(); i++) {
                            if (packagesList.get(i).isSelected()) {
                                itemAdapterListOfContract.clickItemDetail(position, i, !packagesList.get(i).isSelected());
                                break;
                            }
                        }
                    } else {
                        // Expanding selects the first package and reports (position, 0, true); the
                        // other packages' flags are left unchanged.
                        if (!packagesList.isEmpty()) {
                            packagesList.get(0).setSelected(true);
                            itemAdapterListOfContract.clickItemDetail(position, 0, packagesList.get(0).isSelected());
                        }
                        rv_package_detail.setVisibility(View.VISIBLE);
                    }
                    listOfContractDetailAdapter.notifyDataSetChanged();
                });
            }
        }

        // Entry point used by the package click callback
        public static void onPackageClicked(Holder holder, int position, int positionPackage) {
            holder.clickPackage(position, positionPackage);
        }

        /**
         * When the row is collapsed, every package is deselected and the flag is set false again.
         * When expanded, only the tapped package toggles and the others are cleared, which keeps
         * at most one selected. For example, with package 1 selected, tapping 1 reports false and
         * tapping 2 leaves only 2 selected and reports true.
         */
        private void clickPackage(int position, int positionPackage) {
            if (!dataList.get(position).isHideDetail()) {
                for (int i = 0; i < packagesListRaw.size(); i++) {
                    packagesListRaw.get(i).setSelected(false);
                }
                dataList.get(position).setHideDetail(false);
            } else {
                for (int i = 0; i < packagesListRaw.size(); i++) {
                    if (positionPackage == i) {
                        packagesListRaw.get(i).setSelected(!packagesListRaw.get(positionPackage).isSelected());
                    } else {
                        packagesListRaw.get(i).setSelected(false);
                    }
                }
            }
            // Refilled from the raw list so the child adapter sees the same objects in the same
            // order.
            packagesList.clear();
            packagesList.addAll(packagesListRaw);
            listOfContractDetailAdapter.notifyDataSetChanged();
            // positionPackage must be a valid index into packagesListRaw, or this call throws.
            itemAdapterListOfContract.clickItemDetail(position, positionPackage, packagesListRaw.get(positionPackage).isSelected());
        }
    }
}
