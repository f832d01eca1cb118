/*
 * Feeds a RecyclerView from a list that mixes account entries with other objects. Each account
 * entry gets an account row and each other object gets an "add" row. getItemViewType picks the
 * type from each element's runtime class, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder either fills an account row or wires the add row's click to the
 * AddAccountInforInterface passed in. The adapter keeps the caller's own list instance, so
 * removeItemAdd changes it for the caller too and reports the removal through notifyItemRemoved.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class LstAccountInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private VtIdAccountInfoResult.Data accountInfo;
    /**
     * Holds VtIdAccountInfoResult.Data.ListAccountInGroupData entries plus any other objects, and
     * each non-account object shows as an add row.
     */
    private ArrayList<Object> lstAccount;
    public static final int LAST = 0;
    /**
     * getItemViewType returns NORMAL or the literal 2, and both onCreateViewHolder and
     * onBindViewHolder switch on those same two values.
     */
    public static final int NORMAL = 1;
    /**
     * Receives clicks on the add row through handleImageAddClick.
     */
    private AddAccountInforInterface mInter;

    public LstAccountInfoAdapter(Context context,
                                 VtIdAccountInfoResult.Data accountInfo,
                                 ArrayList<Object> lstAccount,
                                 @NonNull AddAccountInforInterface inter) {
        this.context = context;
        this.accountInfo = accountInfo;
        this.lstAccount = lstAccount;
        mInter = inter;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so the RecyclerView never asks for a position in it.
        if (lstAccount == null) {
            return 0;
        } else {
            return lstAccount.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // instanceof is false for null, so a null element also gets type 2 and an add row.
        if (lstAccount.get(position) instanceof VtIdAccountInfoResult.Data.ListAccountInGroupData) {
            return NORMAL;
        } else {
            return 2;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case NORMAL: {
                VtIdAccountInfoResult.Data.ListAccountInGroupData objectAccount =
                        (VtIdAccountInfoResult.Data.ListAccountInGroupData) lstAccount.get(position);
                // Only the account row at the final position hides its connecting line; with three
                // items that is position 2, and this call sets no visibility for rows at other
                // positions.
                if (position == lstAccount.size() - 1) {
                    ((LstAccountInfoViewHolder) holder).lnVertical.setVisibility(View.GONE);
                }
                ((LstAccountInfoViewHolder) holder).tv_device_type.setText(objectAccount.getTitle());
                // Type 1 shows the phone icon and passes the account through
                // StringUtils.maskLastThreeDigits. Types 2 and 3 show their own icons with the
                // account unchanged, and any other type sets only the account text.
                switch (objectAccount.getType()) {
                    case 1:
                        ((LstAccountInfoViewHolder) holder).img_view_account_type.setImageResource(R.drawable.ic_phone_new_v6);
                        ((LstAccountInfoViewHolder) holder).tv_account.setText(StringUtils.maskLastThreeDigits(objectAccount.getAccount()));
                        break;
                    case 2:
                        ((LstAccountInfoViewHolder) holder).img_view_account_type.setImageResource(R.drawable.ic_internet_new_v6);
                        ((LstAccountInfoViewHolder) holder).tv_account.setText(objectAccount.getAccount());
                        break;
                    case 3:
                        ((LstAccountInfoViewHolder) holder).img_view_account_type.setImageResource(R.drawable.ic_vt_id_new_hphone_v6);
                        ((LstAccountInfoViewHolder) holder).tv_account.setText(objectAccount.getAccount());
                        break;
                    default:
                        ((LstAccountInfoViewHolder) holder).tv_account.setText(objectAccount.getAccount());
                        break;
                }
                break;
            }
            case 2: {
                ((AddItemViewHolder) holder).ln_addition.setOnClickListener(v -> handleImageAddClick(v));
                break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Any viewType other than NORMAL or 2 falls through to return null, but getItemViewType
        // yields only those two.
        switch (viewType) {
            case NORMAL: {
                view = layoutInflater.inflate(R.layout.account_info_vtid_item, viewGroup, false);
                return new LstAccountInfoViewHolder(view);
            }
            case 2: {
                // This layout and several view ids come from the com.sellania.vietteldiscovery R
                // class, not this module's R.
                view = layoutInflater.inflate(com.sellania.vietteldiscovery.R.layout.add_account_info_vtid_item, viewGroup, false);
                return new AddItemViewHolder(view);
            }
        }
        return null;
    }

    /**
     * Removes only the first element that is not an account entry and then stops, so the index
     * shift after remove never matters; for [account, account, add] it removes index 2 and
     * notifies position 2.
     */
    public void removeItemAdd() {
        if (lstAccount != null && !lstAccount.isEmpty()) {
            for (int i = 0; i < lstAccount.size(); i++) {
                if (!(lstAccount.get(i) instanceof VtIdAccountInfoResult.Data.ListAccountInGroupData)) {
                    lstAccount.remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    /**
     * Holds the icon, title and account text views, plus the line view that onBindViewHolder hides
     * on the last row.
     */
    public class LstAccountInfoViewHolder extends RecyclerView.ViewHolder {
        ImageView img_view_account_type;
        TextView tv_account, tv_device_type;
        View lnVertical;

        public LstAccountInfoViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View container) {
            img_view_account_type = container.findViewById(R.id.img_view_account_type);
            tv_device_type = container.findViewById(R.id.tv_device_type);
            tv_account = container.findViewById(R.id.tv_account);
            lnVertical = container.findViewById(com.sellania.vietteldiscovery.R.id.line_vertical);
        }

        /**
         * Looks up the same ids in the activity's window decor view instead of in an item view.
         */
        public void bindViewsByRBKPlugin(Activity parent) {
            bindViewsByRBKPlugin(parent.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog parent) {
            bindViewsByRBKPlugin(parent.getWindow().getDecorView());
        }
    }

    /**
     * Holds the add row's views, of which onBindViewHolder uses only ln_addition.
     */
    public class AddItemViewHolder extends RecyclerView.ViewHolder {
        ImageView img_add_account;
        TextView tv_add_accout;
        LinearLayout ln_addition;

        public AddItemViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View container) {
            img_add_account = container.findViewById(com.sellania.vietteldiscovery.R.id.img_add_account);
            tv_add_accout = container.findViewById(com.sellania.vietteldiscovery.R.id.tv_add_accout);
            ln_addition = container.findViewById(R.id.ln_addition);
        }

        public void bindViewsByRBKPlugin(Activity parent) {
            bindViewsByRBKPlugin(parent.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog parent) {
            bindViewsByRBKPlugin(parent.getWindow().getDecorView());
        }
    }

    /**
     * Implemented by the host to react when the add row is tapped.
     */
    public interface AddAccountInforInterface {
        void clickImageAdd();
    }

    private void handleImageAddClick(View v) {
        mInter.clickImageAdd();
    }

    /**
     * Static entry that runs the given adapter's click handler, which calls that adapter's
     * callback.
     */
    public static void onImageAddClick(LstAccountInfoAdapter target, View v) {
        target.handleImageAddClick(v);
    }
}
