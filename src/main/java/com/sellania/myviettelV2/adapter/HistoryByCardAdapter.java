/*
 * Lists the user's scratch-card purchase history and lets each unused card be topped up or have
 * its PIN resent. Rows come from the constructor list, and addListHistories can append later
 * pages. Each holder's bind fills the price, serial, transaction id, date and time, then uses the
 * card status to choose between a "charged" label and the action buttons. The top-up button hands
 * the row back through HistoryCardCallback. The share button calls the resendPinCode API with the
 * saved user token and the row's transaction id and reports the result in a toast. The holder
 * reaches the adapter's context and callback through the static getContext and getCallback
 * accessors.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.model.BaseResponse;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.HistoryPincodeResult;
import com.sellania.myviettelV2.model.HistoryPincodeV2Result;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HistoryByCardAdapter extends RecyclerView.Adapter<HistoryByCardAdapter.CardHistoryViewHolder> {

    /**
     * Backing list, held as passed in; addListHistories appends to it, so it must be a mutable
     * list.
     */
    private List<HistoryPincodeV2Result.HistoryPincodeDataV2> mHistories;
    /**
     * mContext is read from this weak reference once, in the constructor, and bind returns early
     * whenever that context is null.
     */
    private WeakReference<Context> weakReference;
    private Context mContext;
    private HistoryCardCallback callback;

    public interface HistoryCardCallback {

        void onClickPutMoney(HistoryPincodeV2Result.HistoryPincodeDataV2 data);

        void onClickShare(HistoryPincodeResult.HistoryPincodeData data);

    }


    public HistoryByCardAdapter(List<HistoryPincodeV2Result.HistoryPincodeDataV2> mHistories, Context mContext, HistoryCardCallback callback) {
        this.mHistories = mHistories;
        this.weakReference = new WeakReference<Context>(mContext);
        this.mContext = weakReference.get();
        this.callback = callback;
    }

    /**
     * Appends a page of results and redraws the whole list with notifyDataSetChanged.
     */
    public void addListHistories(List<HistoryPincodeV2Result.HistoryPincodeDataV2> listHistories){
        mHistories.addAll(listHistories);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mHistories.size();
    }

    @NonNull
    @Override
    public CardHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the adapter's context rather than the parent's.
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.item_history_buy_card, viewGroup, false);
        return new CardHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardHistoryViewHolder cardHistoryViewHolder, int i) {
        cardHistoryViewHolder.bind(mHistories.get(i));
    }

    public class CardHistoryViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView tvCardPrice;
        TextView tvCardNumber;
        TextView tvBarcode;
        TextView tvTransId;
        TextView tvDate;
        TextView tvTime;
        TextView tvCardCharged;
        UIButtonCustom btnPutMoney;
        UIButtonCustom btnShare;
        View layoutButton;

        public CardHistoryViewHolder(View itemView) {
            super(itemView);

            bindViewsByRBKPlugin(itemView);
        }

        public void bind(HistoryPincodeV2Result.HistoryPincodeDataV2 data) {

            // With no context the method returns before touching any view, so a recycled row keeps
            // its previous contents.
            if (getContext(HistoryByCardAdapter.this) == null) {
                return;
            }

            // The value must be an integer string, since Integer.parseInt throws
            // NumberFormatException on anything else; an empty or null value falls back to the
            // plain "Thẻ cào" label.
            if (data.getValue() != null && !data.getValue().isEmpty()) {
                tvCardPrice.setText(getContext(HistoryByCardAdapter.this).getResources().getString(R.string.tv_card_price, StringUtils.format(Integer.parseInt(data.getValue()))));
            } else {
                tvCardPrice.setText("Thẻ cào");
            }

            // Null or empty serial and transaction id values still show their label with nothing
            // after it.
            if (data.getSerial() != null && !data.getSerial().isEmpty()) {
                tvBarcode.setText(getContext(HistoryByCardAdapter.this).getString(R.string.tv_barcode, data.getSerial()));
            }else{
                tvBarcode.setText("Serial: ");
            }

            if (data.getTransId()!= null && !data.getTransId().isEmpty()) {
                tvTransId.setText(getContext(HistoryByCardAdapter.this).getString(R.string.tv_trans_id, data.getTransId()));
            }else{
                tvTransId.setText("Mã giao dịch: ");
            }

            if (data.getTime() != null && !data.getTime().isEmpty()) {
                // The time must match "HH:mm:ss dd/MM/yyyy". If convertStringToCalendar returns
                // null, the date and time views keep whatever text they had.
                Calendar calendar = TimeUtils.convertStringToCalendar(data.getTime(), "HH:mm:ss dd/MM/yyyy");

                if (calendar != null) {
                    tvDate.setText(getContext(HistoryByCardAdapter.this).getString(R.string.history_day) + " " + TimeUtils.convertDateToString(calendar.getTime(), "dd/MM/yyyy"));
                    // The clock part is shown with "h" in place of the colon, so "14:05" becomes
                    // "14h05".
                    String time = TimeUtils.convertDateToString(calendar.getTime(), "HH:mm").replace(":", "h");
                    tvTime.setText(getContext(HistoryByCardAdapter.this).getString(R.string.history_time) + " " + time);
                }
            }else{
                tvDate.setText("Ngày:");
                tvTime.setText("Giờ:");
            }

            // Status 1 means the card is already charged: the label shows and the button row
            // hides. Any other status shows the buttons instead.
            tvCardCharged.setVisibility(data.getStatus() == 1? View.VISIBLE : View.GONE);
            layoutButton.setVisibility(data.getStatus() != 1? View.VISIBLE : View.GONE);

            btnPutMoney.setOnClickListener(v -> {
                // Only status 0 triggers the top-up callback; any other non-1 status shows the
                // button but ignores taps.
                if (getCallback(HistoryByCardAdapter.this) != null && data.getStatus() == 0) {
                    getCallback(HistoryByCardAdapter.this).onClickPutMoney(data);
                }
            });

            btnShare.setOnClickListener(v -> {
                //send lai ma the cao
                String token = UserModel.loadData(getContext(HistoryByCardAdapter.this)).getToken();
                String transID = data.getTransId();

                // The request runs asynchronously through ViettelCallback, which splits the
                // outcome into onViettelSuccess and onViettelFailure.
                Utils.getViettelAPI().resendPinCode(token, transID).enqueue(new ViettelCallback<BaseResponse>() {
                    @Override
                    public void onViettelSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {

                        if(response != null){

                            // Error code 0 means the PIN was resent. Otherwise the server's
                            // message is shown, or a generic busy message if the server sent none.
                            if( response.body().getErrorCode() == 0 ){
                                Toast.showToast(getContext(HistoryByCardAdapter.this),"Gửi lại mã thẻ cào thành công, Quý khách vui lòng kiểm tra tin nhắn");
                            }else{
                                if(response.body().getMessage() != null ){
                                    String message = response.body().getMessage();
                                    Toast.showToast(getContext(HistoryByCardAdapter.this), message);
                                }else{
                                    Toast.showToast(getContext(HistoryByCardAdapter.this), "Hệ thống đang bận, Quý khách vui lòng thử lại sau");
                                }
                            }
                        }

                    }

                    @Override
                    public void onViettelFailure(Call<BaseResponse> call) {
                        // Network or call failure always shows the generic busy message.
                        Toast.showToast(getContext(HistoryByCardAdapter.this), "Hệ thống bận, Quý khách vui lòng thử lại sau" );
                    }
                });

            });
        }

        /**
         * Some ids come from com.sellania.vietteldiscovery.R and the rest from the app's R. All of
         * them must exist in item_history_buy_card.
         */
        public void bindViewsByRBKPlugin(View view) {
            tvCardPrice = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_card_price);
            tvCardNumber = (TextView) view.findViewById(R.id.tv_pin_code);
            tvBarcode = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_barcode);
            tvTransId = (TextView) view.findViewById(R.id.tv_trans_id);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvCardCharged = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_card_charged);
            btnPutMoney = (UIButtonCustom) view.findViewById(R.id.btn_put_money);
            btnShare = (UIButtonCustom) view.findViewById(R.id.btn_share);
            layoutButton = view.findViewById(com.sellania.vietteldiscovery.R.id.layout_button);
        }

        /**
         * The Activity and Dialog overloads bind the same ids against the window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }

    /**
     * Static accessors the holder uses to reach the adapter's context and callback through
     * HistoryByCardAdapter.this.
     */
    public static Context getContext(HistoryByCardAdapter adapter) {
        return adapter.mContext;
    }

    public static HistoryCardCallback getCallback(HistoryByCardAdapter adapter) {
        return adapter.callback;
    }

}
