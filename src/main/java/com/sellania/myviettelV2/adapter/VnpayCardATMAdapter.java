/*
 * Shows a customer's saved bank cards as RecyclerView rows, each with a bank-code-and-number line,
 * an expiry notice, a check mark and a delete button. The row index in currentClickPosition is the
 * single selection shared by all rows. A tap changes that index, reports the change through
 * OnClickItemCard and rebinds every row, so only one check mark shows. Deleting asks for
 * confirmation, then sends a token-removal request with the stored user token and the checksum.
 * When the error code is zero, it asks the owner to reload the list at positionGroup and
 * positionMethod, so setInfoPosition should run before a delete can succeed.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.CircleRippleImageView;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dialog.ConfirmDeleteVNPayCardDialog;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.VnpayCardModel;

import app.strings.ngun;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class VnpayCardATMAdapter extends RecyclerView.Adapter<VnpayCardATMAdapter.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list reference, so later changes to that
     * list show after the next rebind; the list must not be null or getItemCount throws.
     */
    private List<VnpayCardModel> data = new ArrayList<>();
    private Activity context;
    /**
     * Index of the selected row, or -1 for none; each row compares it with the position it was
     * bound at.
     */
    private int currentClickPosition;
    /**
     * When true, tapping the row that is already selected clears the selection instead of
     * selecting it again.
     */
    private boolean isSelectedPayment;
    private String paymentCode;
    private OnClickItemCard onClickItemCard;
    /**
     * When false, bindData never touches the check mark, so it keeps whatever visibility the
     * layout or a recycled view gave it.
     */
    private boolean mParentChecked;
    /**
     * While true, row taps are ignored in onCardItemClick; the delete button still gets its
     * listener.
     */
    private boolean setupDefaultMethod = false;
    /**
     * Group and method indexes handed back through refreshListCard after a successful delete; both
     * stay 0 until setInfoPosition is called.
     */
    public int positionGroup = 0;
    public int positionMethod = 0;
    /**
     * Sent with every token-removal request; it holds the value passed to the constructor as
     * paymentCode.
     */
    private String checksum;


    /**
     * currentVnpayCard sets the initially checked row; a value matching no position, such as -1,
     * leaves every row unchecked.
     */
    public VnpayCardATMAdapter(@NonNull Activity context, List<VnpayCardModel> removeDuple, int currentVnpayCard, boolean mParentChecked, boolean selectedPayment, String paymentCode, OnClickItemCard onClickItemCard) {
        this.context = context;
        this.data = removeDuple;
        this.currentClickPosition = currentVnpayCard;
        this.onClickItemCard = onClickItemCard;
        this.mParentChecked = mParentChecked;
        this.isSelectedPayment = selectedPayment;
        this.checksum = paymentCode;
    }


    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public boolean isSetupDefaultMethod() {
        return setupDefaultMethod;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent,R.layout.item_vnpay_card,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Owner callbacks: getCardPosition reports a new selection, unSelectCardToken reports a
     * cleared one, and refreshListCard asks for a reload after a delete.
     */
    public interface OnClickItemCard {
        void getCardPosition(VnpayCardModel model,int position);
        void unSelectCardToken(int cardPosition);
        void refreshListCard(int groupPosition,int groupChildPosition);
        void setCardDefault(int groupChildPosition);
    }

    /**
     * Clears the selection and rebinds every row, so with mParentChecked set all check marks hide.
     */
    public void setAllDataNoCheck() {
        currentClickPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Only stores the new index; the check marks change after the next rebind, which the caller
     * has to trigger.
     */
    public void setData(int currentVnpayCard) {
        currentClickPosition = currentVnpayCard;
    }

    public void setInfoPosition(int groupPosition,int groupChild) {
        this.positionGroup = groupPosition;
        this.positionMethod = groupChild;
    }

    public void setSetupDefaultMethod(boolean setupDefaultMethod) {
        this.setupDefaultMethod = setupDefaultMethod;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is captured at bind time and kept by the row's listeners; onCardSelected
        // rebinds all rows, so the captured positions are renewed after each selection change.
        holder.bindData(data.get(position), position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView icCheckChooseCard;
        CircleRippleImageView icDeleteCard;

        TextView tv_bank_code;
        TextView tvExpired;

        public ViewHolder(View itemView) {
            super(itemView);
            this.bindViewsByRBKPlugin(itemView);
        }

        public void bindData(VnpayCardModel cardModel, int adapterPosition) {

            // Example: with currentClickPosition 2, row 2 shows the check mark and rows 0, 1 and 3
            // hide it.
            if (mParentChecked) {
                if (currentClickPosition == adapterPosition) {
                    icCheckChooseCard.setVisibility(View.VISIBLE);
                } else {
                    icCheckChooseCard.setVisibility(View.GONE);
                }
            }

            // A fresh listener on each bind carries the current position and card, so a recycled
            // view never keeps an old row's data.
            itemView.setOnClickListener(new MultiTypeClickListener(this, adapterPosition, cardModel, 0));
            if (cardModel != null) {
                if (!TextUtils.isEmpty(cardModel.getBank_code())) {
                    // The separator between bank code and card number comes from ngun.fwxn;
                    // TextUtils.isEmpty also treats a null bank code as empty and hides the line.
                    tv_bank_code.setText(cardModel.getBank_code() + ngun.fwxn(13518) + cardModel.getCardNumber());
                    tv_bank_code.setVisibility(View.VISIBLE);
                } else {
                    tv_bank_code.setVisibility(View.GONE);
                }
                // Only a status equal to the fixed code from ngun.fwxn shows the notice, with the
                // card's own message as text; any other status hides it.
                if (cardModel.getStatusCard().equals(ngun.fwxn(13519))) {
                    tvExpired.setVisibility(View.VISIBLE);
                    tvExpired.setText(cardModel.getMessageCard());
                } else {
                    tvExpired.setVisibility(View.GONE);
                }
            } else {
                // With no card both texts are cleared, but their visibility stays as the recycled
                // view left it.
                tvExpired.setText("");
                tv_bank_code.setText("");
            }
            icDeleteCard.setOnClickListener(new SwitchOnClickListener(6, this, cardModel));
        }

        /**
         * Nothing is sent until the user confirms; the request runs in the listener's onSuccess.
         */
        void onDeleteCard(VnpayCardModel cardModel, View view) {
            ConfirmDeleteVNPayCardDialog dialog = new ConfirmDeleteVNPayCardDialog(context, cardModel, new ConfirmDeleteVNPayCardDialog.EnterDeleteCardListener() {
                @Override
                public void onSuccess(VnpayCardModel model) {
                    // The progress dialog covers the request; it is dismissed in the failure
                    // callback and after a non-null response is handled.
                    DialogUtils.showProgressDialog(context);
                    // The session token is read from stored user data at confirm time, not when
                    // the row was bound.
                    UserModel userModel = UserModel.loadData(context);
                    String token = userModel.getToken();
                    // Removal is keyed by the confirmed card's createTokenId, not by its row
                    // position.
                    NetWorkController.tokenRemove(model.getCreateTokenId(), token, checksum, new CommonCallback<BaseResponse>(context) {
                        @Override
                        public void onViettelFailure(Call<BaseResponse> call) {
                            super.onViettelFailure(call);
                            DialogUtils.dismissProgressDialog();
                            Toast.makeText(context, "Hệ thống bận. Quý khách vui lòng thử lại sau.", Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onViettelSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                            super.onViettelSuccess(call, response);
                            SimpleResult responseBase = response.body();
                            if (responseBase != null) {
                                // Error code 0 means the removal succeeded: the server message
                                // shows for longer and the owner reloads the list; any other code
                                // only shows the message.
                                if (responseBase.getErrorCode() == 0) {
                                    Toast.makeText(context, responseBase.getMessage(), Toast.LENGTH_LONG).show();
                                    onClickItemCard.refreshListCard(positionGroup,positionMethod);
                                } else {
                                    Toast.makeText(context, responseBase.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                                DialogUtils.dismissProgressDialog();
                            }
                        }
                    });
                }

                @Override
                public void onFail() {
                    HashMap<String, String> hashMap = new HashMap<>();
                    // A failed confirmation pushes the cong_offer_fail event with no parameters;
                    // the user sees nothing.
                    InsiderUtils.pushEventWithMultipleParam("cong_offer_fail", hashMap);
                }
            });
            // The dialog goes to DeleteCardDialogRunnable, posted 200 ms later on a Handler bound
            // to the calling thread's looper.
            new Handler().postDelayed(new DeleteCardDialogRunnable(dialog, 0), 200);
        }

        void onCardItemClick(int adapterPosition, VnpayCardModel cardModel, View view) {
            // During default-method setup, taps stop here and the selection stays as it is.
            if (isSetupDefaultMethod()) return;
            // selects or unselects the card after a short delay
            new Handler().postDelayed(() -> onCardSelected(adapterPosition, cardModel), 200);
        }

        /**
         * Example with isSelectedPayment true and row 2 selected: tapping row 2 sets -1 and calls
         * unSelectCardToken(2), while tapping row 4 sets 4 and calls getCardPosition(card, 4).
         * With isSelectedPayment false, a repeat tap on row 2 reports it as selected again.
         */
        private void onCardSelected(int adapterPosition, VnpayCardModel cardModel) {
            if (isSelectedPayment && currentClickPosition == adapterPosition) {
                currentClickPosition = -1;
                onClickItemCard.unSelectCardToken(adapterPosition);
            } else {
                currentClickPosition = adapterPosition;
                onClickItemCard.getCardPosition(cardModel,adapterPosition);
            }
            // A full rebind is needed because both the old row and the new row change their check
            // mark.
            notifyDataSetChanged();
        }

        /**
         * Finds the four row views once, when the holder is created; bindData then reuses them on
         * every bind.
         */
        public void bindViewsByRBKPlugin(View view) {
            icCheckChooseCard = (AppCompatImageView) view.findViewById(R.id.ic_check_choose_card);
            icDeleteCard = (CircleRippleImageView) view.findViewById(R.id.ic_delete_card);
            tv_bank_code = (TextView) view.findViewById(R.id.tv_bank_code);
            tvExpired = (TextView) view.findViewById(com.alnenor.flight.R.id.tvExpired);
        }

        /**
         * Same lookup, starting from the activity window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Same lookup, starting from the dialog window's decor view.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
