/*
 * RecyclerView adapter that shows one card per GroupPaymentMethod, each holding a nested vertical
 * list driven by that group's own payment-method adapter. Shared state set on this adapter
 * (selected method, balanceVTPResult, vnPayCurrentClickPosition, checkSum and edit mode) is pushed
 * into a group's child adapter only when that group is bound. Setters therefore need a rebind
 * before children see new values. Picking a method in one group resets every other group's child
 * adapter, so one selection holds across the list. Edit mode hides the default group.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.GroupPaymentMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.util.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;

import java.util.ArrayList;

public class GroupPaymentAdapterAdapter extends RecyclerView.Adapter<GroupPaymentAdapterAdapter.GroupPaymentHolder> {
    private ArrayList<GroupPaymentMethod> listGroup;
    private boolean setupDefaultMethod = false; //Mặc định không ở trạng thái thay đổi default method
    /**
     * Null until set. getPayMethodSelected then returns an empty PayMethod instead, so bindData
     * never hands null to a child adapter.
     */
    private PayMethod payMethodSelected;
    private String phoneNumber;
    private CheckBalanceVTPResult balanceVTPResult;
    /**
     * -1 until set; forwarded unchanged to each child adapter on bind.
     */
    private int vnPayCurrentClickPosition = -1;
    /**
     * Starts empty rather than null and is forwarded to each child adapter on bind.
     */
    private String checkSum = "";
    private boolean isLinkVTPay;

    public GroupPaymentAdapterAdapter(ArrayList<GroupPaymentMethod> listGroup) {
        this.listGroup = listGroup;
    }

    public ArrayList<GroupPaymentMethod> getListGroup() {
        return listGroup;
    }

    public PayMethod getPayMethodSelected() {
        // A new PayMethod is built on each call while nothing is selected, so two such calls
        // return different objects.
        return payMethodSelected == null ? new PayMethod() : payMethodSelected;
    }

    public boolean isSetupDefaultMethod() {
        return setupDefaultMethod;
    }

    @NonNull
    @Override
    public GroupPaymentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_payment_method, parent, false);
        return new GroupPaymentHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull GroupPaymentHolder holder, int position) {
        // bindData runs before the visibility choice below, so even hidden groups get their child
        // adapter configured.
        holder.bindData(position, listGroup.get(position), isSetupDefaultMethod());
        // The edit button toggles edit mode for the whole list, not just this group; position is
        // captured at bind time.
        holder.btnEdit.setOnClickListener(v -> toggleSetupDefault(position, v));
        // In edit mode the default group's card is hidden and given 0x0 layout params, so it takes
        // no space in the list.
        if (isSetupDefaultMethod() && listGroup.get(position).isDefaultMethod()) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        } else {
            boolean isDefaultBank = false;

            // A group counts as a default bank when its only method has methodDefault 1. For
            // example, a group with exactly one method flagged 1 is hidden unless the group itself
            // is the default group.
            if (listGroup.get(position).getListPayMethods().size() == 1 && listGroup.get(position).getListPayMethods().get(0).getMethodDefault() == 1) {
                isDefaultBank = true;
            }
            // Shown when it is the default group, or when it has methods and is not the
            // single-default case; empty non-default groups are hidden. Shown cards get full
            // width, wrapped height and a 20 dp bottom margin.
            if (listGroup.get(position).isDefaultMethod() || (!listGroup.get(position).getListPayMethods().isEmpty() && !isDefaultBank)) {
                holder.itemView.setVisibility(View.VISIBLE);
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, Utils.convertDpToPixel(20, holder.itemView.getContext()));
                holder.itemView.setLayoutParams(layoutParams);
            } else {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items; resetOtherPaymentStates also loops to this count.
        return listGroup == null ? 0 : listGroup.size();
    }

    /**
     * Non-static inner class so the holder can read the adapter's list and shared fields.
     */
    public class GroupPaymentHolder extends RecyclerView.ViewHolder {
        RecyclerView rcvGroup;
        TextView tvNameGroup;
        AppCompatTextView btnEdit;


        public GroupPaymentHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);

            // The layout manager is set once per holder, while the nested adapter is replaced on
            // every bind.
            rcvGroup.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
            // Nested scrolling is off so the inner list scrolls with the outer list instead of on
            // its own.
            rcvGroup.setNestedScrollingEnabled(false);


        }

        /**
         * Pushes the group's position, default flag, edit mode and the adapter's shared state into
         * the group's child adapter, then attaches that adapter to rcvGroup so it renders with
         * these values.
         */
        public void bindData(int position, GroupPaymentMethod item, boolean setEditMode) {
            item.getPaymentMethodAdapter().setPositionGroup(position);
            item.getPaymentMethodAdapter().setGroupDefaultMethod(item.isDefaultMethod());
            item.getPaymentMethodAdapter().setSetupDefaultMethod(setEditMode);

            item.getPaymentMethodAdapter().setBalanceVTPResult(balanceVTPResult);
            item.getPaymentMethodAdapter().setPayMethodSelected(getPayMethodSelected());
            item.getPaymentMethodAdapter().setVnPaycurrentClickPosition(vnPayCurrentClickPosition);
            item.getPaymentMethodAdapter().setCheckSum(checkSum);

            // The listener captures this bind's position; when a method in this group is picked,
            // every other group's child adapter is reset.
            item.getPaymentMethodAdapter().setOnItemSelectedListener(() -> {
                GroupPaymentAdapterAdapter.GroupPaymentHolder.this.resetOtherPaymentStates(position);

            });
            tvNameGroup.setText(item.getGroupName());
            rcvGroup.setAdapter(item.getPaymentMethodAdapter());
            // Only the default group's card shows the edit button, so a user tap can reach
            // toggleSetupDefault only from that card.
            btnEdit.setVisibility(item.isDefaultMethod() ? View.VISIBLE : View.GONE);

        }

        /** Lets the shared selection listener reach resetOtherPaymentStates. */
        public static void resetOtherStates(GroupPaymentHolder holder, int groupPosition) {
            holder.resetOtherPaymentStates(groupPosition);
        }

        private void resetOtherPaymentStates(int groupPosition) {
            // Visits every group, hidden ones included, skipping only groupPosition; each group
            // must have a non-null child adapter.
            for (int i = 0; i < getItemCount(); i++) {
                if (i == groupPosition) {
                    continue;
                }
                listGroup.get(i).getPaymentMethodAdapter().resetState();
            }
        }

        /**
         * Looks up the three views by id. The constructor uses rcvGroup right after this call, so
         * the item layout must contain R.id.rcvGroup.
         */
        public void bindViewsByRBKPlugin(View view) {
            rcvGroup = (RecyclerView) view.findViewById(R.id.rcvGroup);
            tvNameGroup = (TextView) view.findViewById(R.id.tvNameGroup);
            btnEdit = (AppCompatTextView) view.findViewById(R.id.btn_edit);
        }

        /**
         * Resolves through the window's decor view; the holder's constructor uses only the View
         * form.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }


    public void setPayMethodSelected(PayMethod payMethodSelected) {
        this.payMethodSelected = payMethodSelected;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSetupDefaultMethod(boolean setupDefaultMethod) {
        this.setupDefaultMethod = setupDefaultMethod;
    }

    public void setBalanceVTPResult(CheckBalanceVTPResult balanceVTPResult) {
        this.balanceVTPResult = balanceVTPResult;
    }

    public void setVnPayCurrentClickPosition(int vnPayCurrentClickPosition) {
        this.vnPayCurrentClickPosition = vnPayCurrentClickPosition;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }

    public void toggleSetupDefault(int position, View viewID) {
        // Edit mode flips even when the group has no listener. The list is refreshed only when a
        // listener exists; otherwise the new mode shows only at the next rebind.
        setSetupDefaultMethod(!isSetupDefaultMethod());
        if (listGroup.get(position).getListener() != null) {
            listGroup.get(position).getListener().onClick();
            // A full refresh is needed because edit mode changes the visibility of every group,
            // not only the tapped one.
            notifyDataSetChanged();
        }
    }


}
