package com.quarefen.myviettel.lixi.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnoren.adapters.MultiActionClickListener;
import com.pelnoren.adapters.PackageMultiClickListener;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.TranferMoneyHisData;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.UtilsPermissions;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.TimeUtils;

import java.util.ArrayList;

/**
 * The lucky-money history list: gifts sent (isSender, the receiver is shown) or received (the
 * sender is shown), or the points sent when isHisSendPoint. A row's card link opens the card with
 * its gift through showFullImage.
 */
public class ListTranferMoneyHisAdapter extends RecyclerView.Adapter<ListTranferMoneyHisAdapter.TranferMoneyHisHolder> {
    private final Activity mContext;
    private final ArrayList<TranferMoneyHisData> data;
    private final TranferMoneyHisClickListener listener;
    private final int type;
    private final String color;
    private final boolean isSender;
    private final boolean isHisSendPoint;

    public ListTranferMoneyHisAdapter(Activity context, ArrayList<TranferMoneyHisData> data, TranferMoneyHisClickListener listener,
                                      int type, String color, boolean isSender, boolean isHisSendPoint) {
        this.mContext = context;
        this.data = data;
        this.listener = listener;
        this.type = type;
        this.color = color;
        this.isSender = isSender;
        this.isHisSendPoint = isHisSendPoint;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public TranferMoneyHisHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TranferMoneyHisHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tranfer_lixi_home_his, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TranferMoneyHisHolder holder, int position) {
        TranferMoneyHisData model = data.get(position);
        String phone = isSender ? model.getReceiver() : model.getSender();
        if (!TextUtils.isEmpty(phone)) {
            if (phone.startsWith("84")) {
                phone = "0" + phone.substring(2);
            }
            String name = UtilsPermissions.getNameContact(mContext, phone);
            holder.mPhoneTv.setText(phone);
            holder.mNameTv.setText(phone.equals(name) ? "" : "(" + name + ")");
        }
        if (isHisSendPoint) {
            holder.mMoneyTitle.setVisibility(View.VISIBLE);
            holder.mMoneyTv.setVisibility(View.VISIBLE);
            holder.mMoneyTv.setText(model.getViettel_plus_point());
            holder.mMoneyFeeTv.setVisibility(View.GONE);
        } else {
            showMoney(holder.mMoneyTitle, holder.mMoneyTv, holder.mMoneyFeeTv, model.getAmount(), model.getFee());
        }
        showMoney(holder.tvDataTitle, holder.tvData, holder.tvDataFee, model.getDataFee(), model.getDataFee());
        if (!TextUtils.isEmpty(model.getDataCode())) {
            holder.tvData.setText(model.getDataCode());
        }
        if (!TextUtils.isEmpty(model.getDate())) {
            holder.mTimeTv.setText(TimeUtils.convertDateToDate(model.getDate(), "dd-MM-yyyy HH:mm:ss", "dd/MM/yyyy HH:mm:ss"));
        } else {
            holder.mTimeTv.setText("");
        }
        if (model.getCard() == null) {
            holder.llInfoCard.setVisibility(View.GONE);
            holder.tvTitleCardName.setVisibility(View.GONE);
        } else {
            holder.llInfoCard.setVisibility(View.VISIBLE);
            holder.tvTitleCardName.setVisibility(View.VISIBLE);
            holder.tvCardName.setText(model.getCard().getCard_name());
            holder.tvCardView.setText(Html.fromHtml("<u>" + model.getCard().getCard_name() + "</u>"));
            holder.tvCardView.setTextColor(Color.parseColor(color));
            // The card can be opened only when it has an id and a full image link.
            boolean canOpen = !TextUtils.isEmpty(model.getCard().getCard_id()) && !TextUtils.isEmpty(model.getCard().getCard_full_link());
            holder.tvCardView.setVisibility(canOpen ? View.VISIBLE : View.GONE);
            holder.tvCardView.setOnClickListener(new PackageMultiClickListener(this, 1, model, phone));
        }
        holder.itemView.setOnClickListener(new MultiActionClickListener(this, position, 5));
    }

    /** A value row with its fee in brackets, hidden when the value is empty. */
    private void showMoney(TextView title, TextView value, TextView fee, String amount, String feeAmount) {
        if (TextUtils.isEmpty(amount)) {
            title.setVisibility(View.GONE);
            value.setVisibility(View.GONE);
            fee.setVisibility(View.GONE);
            return;
        }
        title.setVisibility(View.VISIBLE);
        value.setVisibility(View.VISIBLE);
        fee.setVisibility(View.VISIBLE);
        try {
            value.setText(NumberUtils.formatViettel(Integer.valueOf(amount)) + "\u0111");
            fee.setText(TextUtils.isEmpty(feeAmount) ? "" : "(Ph\u00ed: " + NumberUtils.formatViettel(Integer.valueOf(feeAmount)) + "\u0111)");
        } catch (NumberFormatException ex) {
            value.setText(amount);
            fee.setText("");
        }
    }

    public static void handlePositionClick(int position, View view, ListTranferMoneyHisAdapter adapter) {
        if (adapter.listener != null) {
            adapter.listener.onClick(view, position);
        }
    }

    /** Opens the card of a row with what was given with it; phone is the other party's number. */
    public static void handleHistoryClick(ListTranferMoneyHisAdapter adapter, TranferMoneyHisData model, String phone, View view) {
        if (adapter.listener != null) {
            adapter.listener.showFullImage(model.getCard().getCard_full_link(), phone, model.getAmount(), model.getHighSpeed(),
                    model.getDataCode(), model.getCycle(), model.getViettel_plus_point(), adapter.type);
        }
    }

    public class TranferMoneyHisHolder extends RecyclerView.ViewHolder {
        TextView mPhoneTv;
        TextView mNameTv;
        TextView mMoneyTv;
        TextView mMoneyFeeTv;
        TextView mMoneyTitle;
        TextView mTimeTv;
        TextView tvCardName;
        TextView tvCardView;
        TextView tvTitleCardName;
        TextView tvData;
        TextView tvDataFee;
        TextView tvDataTitle;
        RelativeLayout llInfoCard;

        TranferMoneyHisHolder(@NonNull View view) {
            super(view);
            mPhoneTv = view.findViewById(R.id.phone_receive_tv);
            mNameTv = view.findViewById(R.id.name_receive_tv);
            mMoneyTv = view.findViewById(R.id.money_tv);
            mMoneyFeeTv = view.findViewById(R.id.money_fee_tv);
            mMoneyTitle = view.findViewById(R.id.tv_money_title);
            mTimeTv = view.findViewById(R.id.time_tv);
            tvCardName = view.findViewById(R.id.tv_card_name);
            tvCardView = view.findViewById(R.id.tv_card_view_more);
            tvTitleCardName = view.findViewById(R.id.tv_title_card_name);
            tvData = view.findViewById(R.id.tv_data_value);
            tvDataFee = view.findViewById(R.id.tv_fee_data);
            tvDataTitle = view.findViewById(R.id.tv_data_title);
            llInfoCard = view.findViewById(R.id.ll_info_card);
        }
    }

    public interface TranferMoneyHisClickListener {
        void onClick(View v, int position);

        void showFullImage(String link, String number, String money, String highSpeed, String dataCode, String cycle, String viettelPoint, int type);
    }
}
