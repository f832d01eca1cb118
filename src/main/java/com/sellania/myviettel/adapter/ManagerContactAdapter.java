/*
 * Shows groups of contacts, where each RecyclerView row is one GroupContact and its contacts are
 * stacked as child views inside that row. On every bind the row's container is emptied, and a
 * child layout is inflated and filled for each contact in the group. Only the first contact in a
 * group shows a selection toggle and is tagged with the server icon; the rest get a different type
 * icon. Toggling a contact flips its selected flag and reports the contact and its new state to
 * the optional OnContactSelected listener. The select-all switch only changes which tick icon the
 * toggles start with.
 */
package com.sellania.myviettel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.GroupContact;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.interfaces.OnContactSelected;
import com.sellania.myviettelV2.view.CropCircleTransformation;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class ManagerContactAdapter extends RecyclerView.Adapter<ManagerContactAdapter.ViewHolder>{
    private Context context;
    /**
     * One entry per row; each entry holds the contacts shown together in that row.
     */
    private List<GroupContact> groupContacts;
    private OnContactSelected onContactSelected;
    /**
     * Drives only the starting tick icon drawn at bind time; the contacts' selected flags are not
     * changed by it.
     */
    private boolean isSelectAll = false;

    public ManagerContactAdapter(Context context, List<GroupContact> groupContacts) {
        this.context = context;
        this.groupContacts = groupContacts;
    }

    @Override
    public int getItemCount() {
        return groupContacts.size();
    }

    @Override
    public ManagerContactAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_conflic_contact, parent, false);
        return new ViewHolder(view);
    }

    public void setOnContactSelected(OnContactSelected onContactSelected) {
        this.onContactSelected = onContactSelected;
    }

    /**
     * Redraws every row so that each visible toggle picks up the new icon.
     */
    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ManagerContactAdapter.ViewHolder holder, int position) {
        GroupContact model = groupContacts.get(position);
        // Rows for empty groups skip the rebuild entirely.
        if (model.getItems().size() > 0 ) {
            // Recycled holders still carry the previous group's children, so they are cleared
            // before this group's contacts are added; without this, rows would keep growing on
            // each rebind.
            holder.rootView.removeAllViews();
            for (int i = 0 ; i < model.getItems().size() ; i++) {
                // Items are expected to be ContactSync2 objects; any other type fails on this
                // cast.
                ContactSync2 model1 = (ContactSync2) model.getItems().get(i);
                // Inflated with no parent and added to the row container below, so a fresh child
                // view is built for every contact on every bind.
                View mView = LayoutInflater.from(context).inflate(R.layout.item_contact, null);
                // Used only to look up the child's views; it is never registered with the
                // RecyclerView.
                ViewHodlerChild hodlerChild = new ViewHodlerChild(mView);

                if (!StringUtils.isNullOrEmpty(model1.getName())) {
                    hodlerChild.contactName.setText(model1.getName());
                } else {
                    // Missing names and numbers get placeholder text, so the child never shows
                    // empty lines.
                    hodlerChild.contactName.setText("No Name");
                }
                if (!StringUtils.isNullOrEmpty(model1.getNumber())) {
                    hodlerChild.contactNumber.setText(model1.getNumber());
                } else {
                    hodlerChild.contactNumber.setText("No Contact Number");
                }


                new RequestOptions();
                Glide.with(context)
                        .load(com.sellania.myviettel.R.drawable.default_avatar_theme1)
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation(context))).into(hodlerChild.imvAvatar);

                // The first contact in the group is the one offered for selection and is marked
                // with the server icon. For example, a group of three shows one toggle and two
                // contacts marked with the other icon.
                if (i == 0) {
                    hodlerChild.imvSelect.setVisibility(View.VISIBLE);
                    hodlerChild.imvType.setImageResource(com.sellania.myviettel.R.drawable.ic_server);
                } else {
                    hodlerChild.imvSelect.setVisibility(View.GONE);
                    hodlerChild.imvType.setImageResource(com.sellania.myviettel.R.drawable.ic_dt);
                }


                if (isSelectAll) {
                    hodlerChild.imvSelect.setImageResource(com.sellania.myviettel.R.drawable.ic_tick_focus);
                } else {
                    hodlerChild.imvSelect.setImageResource(com.sellania.myviettel.R.drawable.ic_tick);
                }
                holder.rootView.addView(mView);

                // Only the first child's toggle is visible, and GONE views take no taps, so in
                // practice only that toggle is clicked. The click flips the contact's own flag,
                // swaps the icon to match, then notifies the listener if one is set.
                hodlerChild.imvSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (model1.isSelected()) {
                            hodlerChild.imvSelect.setImageResource(com.sellania.myviettel.R.drawable.deal_tick);
                            model1.setSelected(false);
                            if (onContactSelected != null) {
                                onContactSelected.selectContact(model1, false);
                            }
                        } else {
                            hodlerChild.imvSelect.setImageResource(com.sellania.myviettel.R.drawable.deal_tick_focus);
                            model1.setSelected(true);
                            if (onContactSelected != null) {
                                onContactSelected.selectContact(model1, true);
                            }
                        }

                    }
                });
            }
        }
    }

    /**
     * Holds the row container into which each group's contact views are added.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;

        public ViewHolder(View view) {
            super(view);
            rootView = view.findViewById(com.sellania.myviettel.R.id.root_view);
        }
    }

    public class ViewHodlerChild extends RecyclerView.ViewHolder {
        ImageView imvAvatar, imvType, imvSelect;
        TextView contactName, contactNumber;

        public ViewHodlerChild(View view) {
            super(view);
            this.imvAvatar = (ImageView) view.findViewById(com.sellania.myviettel.R.id.imvAvatar);
            this.imvType = (ImageView) view.findViewById(com.sellania.myviettel.R.id.imvType);
            this.imvSelect = (ImageView) view.findViewById(com.sellania.myviettel.R.id.imvSelect);
            this.contactName = (TextView) view.findViewById(com.sellania.myviettel.R.id.tvName);
            this.contactNumber = (TextView) view.findViewById(R.id.tvNumber);
        }
    }
}
