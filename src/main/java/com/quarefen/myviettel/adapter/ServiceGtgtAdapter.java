/*
 * Lists PackCD service packages in a RecyclerView, with behaviour set by an integer type and an
 * isHome flag. Type 2 caps the list at three rows and shows only registration status; type 1 adds
 * a select image that toggles one shared selection index, mSelected. isHome picks a different row
 * layout and shortens long descriptions. Row taps and image taps go to a ServiceItemListener, and
 * owners read the choice through getListSelected.
 */
package com.quarefen.myviettel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.listener.ServiceItemListener;
import com.quarefen.myviettel.model.PackCD;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class ServiceGtgtAdapter extends RecyclerView.Adapter<ServiceGtgtAdapter.ServiceViewHolder> {
    /**
     * Held by reference; null gives zero rows.
     */
    private ArrayList<PackCD> listPackCD;
    private Context context;
    /**
     * Display mode: 1 gives selectable rows and 2 a capped preview; other values show all rows and
     * skip both type branches in bindView.
     */
    private int type;
    /**
     * Index of the chosen row in listPackCD, or -1 for none; only one index is held, so at most
     * one row is selected.
     */
    private int mSelected = -1;
    private ServiceItemListener serviceItemListener;
    /**
     * Set only by the four-argument constructor; picks the row layout and turns on description
     * truncation.
     */
    private boolean isHome = false;

    public ServiceGtgtAdapter(Context context, ArrayList<PackCD> listPackCD, int type) {
        this.context = context;
        this.listPackCD = listPackCD;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // Type 2 shows at most the first three packages, e.g. a list of 5 gives 3 and a list of 2
        // gives 2.
        if (type == 2) {
            if (listPackCD != null && listPackCD.size() > 3) {
                return 3;
            } else if (listPackCD != null) {
                return listPackCD.size();
            } else {
                return 0;
            }
        } else {
            return listPackCD != null ? listPackCD.size(): 0;
        }
    }

    /**
     * For each other position whose typeIndex equals packCD's, clears that package's selected
     * flag; the package at position is left unchanged.
     */
    private void updateSelect(PackCD packCD, int position) {
        for (int i = 0; i < listPackCD.size(); i++) {
            if (i != position) {
                if (listPackCD.get(i).getTypeIndex().equals(packCD.getTypeIndex())) {
                    listPackCD.get(i).setSelected(false);
                }
            }
        }
    }

    /**
     * Returns the package at mSelected, or null when nothing is chosen; mSelected must still be a
     * valid index into the current list.
     */
    public PackCD getListSelected() {
        if (mSelected >= 0) {
            return listPackCD.get(mSelected);
        }
        return null;
    }

    /**
     * Only stores the index; the owner must notify the adapter for the icons to change.
     */
    public void setSelected(int position) {
        mSelected = position;
    }

    public void setServiceItemListener(ServiceItemListener serviceItemListener) {
        this.serviceItemListener = serviceItemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder viewHolder, int i) {
        viewHolder.bindView(i);
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        // isHome is read when rows are created, so it must be set before the first layout.
        if (isHome) {
            view = LayoutInflater.from(context).inflate(R.layout.item_service_gtgt_new, viewGroup, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_service_gtgt, viewGroup, false);
        }
        return new ServiceViewHolder(view);
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvDes;
        private TextView tvPrice;
        private ImageView imgSelect;
        private TextView tvStatus;
        private TextView tvNotice;
        private TextView tvRegister;
        private ImageView imgRandomVas;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvDes = itemView.findViewById(R.id.tv_describe);
            tvPrice = itemView.findViewById(R.id.tv_price);
            imgSelect = itemView.findViewById(R.id.iv_select);
            tvNotice = itemView.findViewById(R.id.tvNotice);
            // tv_status is looked up with the com.sellania.vietteldiscovery R class, unlike the
            // other ids.
            tvStatus = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tv_status);
            tvRegister = itemView.findViewById(R.id.tvRegister);
            imgRandomVas = itemView.findViewById(R.id.imgRandomVas);
        }

        public void bindView(int i) {
            PackCD packCD = listPackCD.get(i);
            tvName.setText(packCD.getName());
            tvPrice.setText(packCD.getPrice());
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setText(packCD.getDescription());
            // On the home layout a description over 30 characters is cut to its first 30 plus
            // "...", e.g. 45 characters become 33.
            if (isHome && packCD.getDescription() != null &&  packCD.getDescription().length() > 30) {
                tvDes.setText(packCD.getDescription().substring(0, 30) + "...");
            }

            // Attaches a new listener for position i on each bind.
            itemView.setOnClickListener(v -> handleItemSelect(i, v));

            if (type == 1) {
                tvRegister.setVisibility(View.GONE);
                imgSelect.setVisibility(View.VISIBLE);
                // The select-icon branch below overwrites this image, so the final icon depends
                // only on mSelected.
                imgSelect.setImageResource(packCD.getSelectIcon());
                // A registered package (isReg 1) shows its status, and its select image is made
                // INVISIBLE, keeping its space, and disabled.
                if (packCD.getIsReg() == 1) {
                    tvStatus.setVisibility(View.VISIBLE);
                    imgSelect.setVisibility(View.INVISIBLE);
                    imgSelect.setEnabled(false);
                } else {
                    tvStatus.setVisibility(View.GONE);
                    imgSelect.setVisibility(View.VISIBLE);
                    imgSelect.setEnabled(true);
                }
                // The check icon follows mSelected, not the package's own selected flag.
                if (mSelected == i) {
                    imgSelect.setImageResource(R.drawable.donev4);
                } else {
                    imgSelect.setImageResource(R.drawable.ic_un_check_vas);
                }
                imgSelect.setOnClickListener(v -> handleImageSelect(i, v));
            } else if (type == 2) {
                // Type 2 rows show the status only for registered packages; the register text and
                // the select image stay hidden in both cases.
                if (packCD.getIsReg() == 1) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvRegister.setVisibility(View.GONE);
                } else {
                    tvStatus.setVisibility(View.GONE);
                    tvRegister.setVisibility(View.GONE);
                }
                imgSelect.setVisibility(View.GONE);
            }
        }

        /**
         * customer press on item
         * @param position position of the pressed item
         */
        public void handleItemSelect(int position, View view) {
            // Does nothing when no listener is set.
            if (serviceItemListener != null) {
                serviceItemListener.onItemSelect(position);
            }
        }

        public void handleImageSelect(int position, View view) {
            // Tapping the selected row clears the choice and tapping another moves it, e.g. with
            // mSelected 2 a tap on 2 gives -1 and a tap on 4 gives 4; the full refresh redraws
            // both icons before the listener is told.
            if (mSelected == position) {
                mSelected = -1;
            } else {
                mSelected = position;
            }
            notifyDataSetChanged();

            serviceItemListener.onImgSelected(position);
        }
    }

    /**
     * Same as the three-argument constructor, but also sets isHome.
     */
    public ServiceGtgtAdapter(Context context, ArrayList<PackCD> listPackCD, int type, boolean isHome) {
        this.context = context;
        this.listPackCD = listPackCD;
        this.type = type;
        this.isHome = isHome;
    }
}
