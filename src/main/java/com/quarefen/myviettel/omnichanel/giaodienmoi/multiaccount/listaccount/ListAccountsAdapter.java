/*
 * Binds a list of AccDataModel accounts into RecyclerView rows, each showing the number, address,
 * a type label and three action buttons. onBindViewHolder fills each holder and attaches the
 * listeners. The row itself gets a ClickRouter built with this adapter, the position, the model
 * and the number 13. Each button gets an AccountItemClickListener whose index selects a static
 * dispatch method. That method calls a private handler, which forwards the view and the holder's
 * current position to the AccountClickListener. The list and its key_check flags are shared with
 * the caller, and each bind reads key_check to decide whether a row is expanded.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.listaccount;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.cloud_ca.register.send_order.ClickRouter;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

public class ListAccountsAdapter extends RecyclerView.Adapter<ListAccountsAdapter.ListAccountsHolder> {

    private Context context;
    /**
     * The caller's list is stored by reference, so key_check changes made here and changes made by
     * the caller act on the same objects.
     */
    private ArrayList<AccDataModel> data;
    private AccountClickListener accountClickListener;

    public ListAccountsAdapter(Context context, ArrayList<AccDataModel> data, AccountClickListener accountClickListener) {
        this.context = context;
        this.data = data;
        this.accountClickListener = accountClickListener;
    }

    @Override
    public ListAccountsAdapter.ListAccountsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListAccountsAdapter.ListAccountsHolder holder = new ListAccountsAdapter.ListAccountsHolder(LayoutInflater.from(context).inflate(R.layout.multiaccount_account_item, parent, false));
        return holder;
    }

    /**
     * A collapsed row is not expanded here: the listener gets the whole list and the tapped model
     * through onCheckPositionVisibility and decides what to change. An expanded row is collapsed
     * directly by clearing key_check and redrawing every row.
     */
    private void checkToggle(int position, AccDataModel data1, View view) {
        if (!data.get(position).isKey_check()) {
            accountClickListener.onCheckPositionVisibility(data, data1);
        } else {
            data.get(position).setKey_check(false);
            notifyDataSetChanged();
        }
    }

    /**
     * Each handler reads getAdapterPosition() at click time rather than the position captured at
     * bind time, so the position follows moves; RecyclerView returns NO_POSITION (-1) when the
     * item is no longer in the adapter.
     */
    private void informationSerialClick(ListAccountsAdapter.ListAccountsHolder holder, View view) {
        accountClickListener.onClickInformationSerial(view, holder.getAdapterPosition());
    }

    private void informationCustomClick(ListAccountsAdapter.ListAccountsHolder holder, View view) {
        accountClickListener.onClickInformationCustom(view, holder.getAdapterPosition());
    }

    private void moreAccuracyClick(ListAccountsAdapter.ListAccountsHolder holder, View view) {
        accountClickListener.onClickMoreAccuracy(view, holder.getAdapterPosition());
    }

    /**
     * Maps a one-character account type code to its label. A null or empty code, "K", and any code
     * not listed all fall through to the R.string.khac label. For example, "I" and "U" both give
     * truyenhinhso, and "F" and "A" both give internet.
     */
    public static String textType(String accType, Context context) {
        if(!StringUtils.isNullOrEmpty(accType)) {
            switch (accType) {
                case "3":
                    return  context.getResources().getString(R.string.dcom);
                case "P":
                    return context.getResources().getString(R.string.tab_co_dinh_old);
                case "I":
                case "U":
                    return context.getResources().getString(R.string.truyenhinhso);
                case "F":
                case "A":
                    return  context.getResources().getString(R.string.internet);
                case "1":
                    return context.getResources().getString(R.string.di_dong);
                case "2":
                    return context.getResources().getString(R.string.homephone);
                // "K" has no body of its own, so it falls into the default and then to the khac
                // label.
                case "K":

                default:
                    break;
            }

        }
        return context.getString(R.string.khac);
    }
    /**
     * Returns "" when context is null. For "I", "F", "A", "P" or "U" the result is the
     * accountTypeHome label plus a space plus that type's label, so "P" gives accountTypeHome + "
     * " + pTypeHome. accType must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    public static String textTypeHome(String accType, Context context){
        if(context == null){
            return "";
        }
        StringBuffer item = new StringBuffer(context.getString(R.string.accountTypeHome));
        item.append(" ");
        switch (accType) {
            case "I":
                return item.append(context.getString(R.string.iTypeHome)).toString();
            case "F":
                return item.append(context.getString(R.string.fTypeHome)).toString();
            case "A":
                return item.append(context.getString(R.string.aTypeHome)).toString();
            case "P":
                return item.append(context.getString(R.string.pTypeHome)).toString();
            case "U":
                return item.append(context.getString(R.string.uTypeHome)).toString();
            case "K":
            default:
                // "K" and unknown codes get only the khac label, without the accountTypeHome
                // prefix.
                return new StringBuffer(context.getString(R.string.khac)).toString();

        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(ListAccountsAdapter.ListAccountsHolder holder, int position) {

        AccDataModel accountDTO = data.get(position);

        // Account type "F" hides the serial button, the other known types show it
        if (!TextUtils.isEmpty(accountDTO.getAccType())) {
            // An empty or unlisted type sets neither the label nor the serial button here, so both
            // keep whatever the holder already showed.
            switch (accountDTO.getAccType()) {
                case "1"://di động
                case "2"://homephone
                case "3"://Dcom
                case "A":
                case "I":
                case "U":
                case "K":
                case "P":
                    holder.serial_code_tv.setVisibility(View.VISIBLE);
                    holder.mKindAccountTv.setText(textType(accountDTO.getAccType(), context));
                    break;
                case "F":
                    holder.mKindAccountTv.setText(textType(accountDTO.getAccType(), context));
                    holder.serial_code_tv.setVisibility(View.GONE);
                    break;
            }
            // Only "U" changes the serial button text. The other types leave the text as it
            // currently stands.
            if(accountDTO.getAccType().equals("U")){
                holder.serial_code_tv.setText(context.getString(R.string.serial_cua_thiet_bi));
            }
        }
        // The account is normalised with convertVietNamPhoneNumber before being compared with the
        // saved user's number, so the user's own row hides both lines and layoutAll. Both branches
        // set visibility, so a recycled holder is always reset.
        if(NumberUtils.convertVietNamPhoneNumber(accountDTO.getAccount()).equals(UserModel.loadData(context).getPhoneNumber())){
            holder.line1.setVisibility(View.GONE);
            holder.line2.setVisibility(View.GONE);
            holder.layoutAll.setVisibility(View.GONE);
        }else{
            holder.line1.setVisibility(View.VISIBLE);
            holder.line2.setVisibility(View.VISIBLE);
            holder.layoutAll.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(accountDTO.getAccount())) {
            holder.mAccountTv.setText(NumberUtils.convertVietNamPhoneNumber(accountDTO.getAccount()));
        }

        // The address text also passes through convertVietNamPhoneNumber before display; an empty
        // address hides the view instead.
        if (!TextUtils.isEmpty(accountDTO.getCusAdd())) {
            holder.account_addread.setVisibility(View.VISIBLE);
            holder.account_addread.setText(NumberUtils.convertVietNamPhoneNumber(accountDTO.getCusAdd()));
        } else {
            holder.account_addread.setVisibility(View.GONE);
        }

        holder.iconShow.setImageResource(R.drawable.ic_arrow_right_black_fmc);

        holder.ll.setVisibility(View.GONE);

        // This listener captures the bind-time position and model, unlike the buttons, which read
        // the holder's position when clicked.
        holder.itemView.setOnClickListener(new ClickRouter(this, position, accountDTO, 13));

        // key_check alone decides the expanded state and overrides the defaults set just above:
        // true shows the ll panel with a down arrow, and false hides it with a right arrow.
        if (data.get(position).isKey_check()) {
            holder.ll.setVisibility(View.VISIBLE);
            holder.iconShow.setImageResource(R.drawable.ic_arrow_down_red);
        } else {
            holder.ll.setVisibility(View.GONE);
            holder.iconShow.setImageResource(R.drawable.ic_arrow_right_black_fmc);
        }


        // New listeners are attached on every bind, replacing those of the row previously shown in
        // this holder; indexes 0, 1 and 2 route to serial, customer information and accuracy.
        holder.serial_code_tv.setOnClickListener(new AccountItemClickListener(this, holder, 0));
        holder.infor_customer_tv.setOnClickListener(new AccountItemClickListener(this, holder, 1));
        holder.accuracy_code_tv.setOnClickListener(new AccountItemClickListener(this, holder, 2));

    }

    /**
     * Implemented by the hosting screen. The three button callbacks receive the clicked view and
     * the row's adapter position at click time.
     */
    public interface AccountClickListener {
        void onClick(View item, int position);

        void onCheckPositionVisibility(ArrayList<AccDataModel> data, AccDataModel data1);

        void onClickInformationCustom(View view, int position);

        void onClickMoreAccuracy(View view, int position);

        void onClickInformationSerial(View view, int position);
    }


    /**
     * Holds the row's child views, looked up once when the row is inflated so that binding does
     * not search the view tree again.
     */
    public class ListAccountsHolder extends RecyclerView.ViewHolder {
        TextView mAccountTv, account_addread;
        TextView mKindAccountTv;
        UIButtonCustom accuracy_code_tv;
        UIButtonCustom serial_code_tv;
        UIButtonCustom infor_customer_tv;
        LinearLayout ll;
        AppCompatImageView iconShow;
        View line1;
        View line2;
        View layoutAll;


        public ListAccountsHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {

            mAccountTv = (TextView) view.findViewById(R.id.account_tv);
            account_addread = (TextView) view.findViewById(R.id.account_addread);
            mKindAccountTv = (TextView) view.findViewById(R.id.kind_account_tv);
            line1 = view.findViewById(R.id.line1);
            ll = view.findViewById(R.id.ll);
            accuracy_code_tv = (UIButtonCustom) view.findViewById(R.id.accuracy_code_tv);
            serial_code_tv = (UIButtonCustom) view.findViewById(R.id.serial_code_tv);
            infor_customer_tv = (UIButtonCustom) view.findViewById(R.id.infor_customer_tv);
            iconShow = (AppCompatImageView) view.findViewById(R.id.iconShow);
            line2 = view.findViewById(R.id.line2);
            layoutAll =  view.findViewById(R.id.layoutAll);
        }

        /**
         * Binds from an activity's or dialog's window decor view, using the same id lookups as the
         * View overload.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * These static dispatchers give AccountItemClickListener and other code access to the
     * adapter's private handlers.
     */
    public static void dispatchMoreAccuracyClick(ListAccountsAdapter adapter, ListAccountsAdapter.ListAccountsHolder holder, View view) {
        adapter.moreAccuracyClick(holder, view);
    }

    public static void dispatchInformationSerialClick(ListAccountsAdapter adapter, ListAccountsAdapter.ListAccountsHolder holder, View view) {
        adapter.informationSerialClick(holder, view);
    }

    /**
     * Exposes checkToggle, which nothing in this class calls directly.
     */
    public static void dispatchCheckToggle(ListAccountsAdapter adapter, int position, AccDataModel data, View view) {
        adapter.checkToggle(position, data, view);
    }

    public static void dispatchInformationCustomClick(ListAccountsAdapter adapter, ListAccountsAdapter.ListAccountsHolder holder, View view) {
        adapter.informationCustomClick(holder, view);
    }
}
