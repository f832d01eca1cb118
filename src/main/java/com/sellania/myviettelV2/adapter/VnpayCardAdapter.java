/*
 * Lists saved bank cards in RecyclerView rows that show a bank code with card number, an expiry
 * notice, a check mark and a delete button. A single selected index, currentClickPosition, is
 * shared by all rows. Each tap updates that index, tells the owner through OnClickItemCard and
 * redraws all rows. A confirmed delete sends a token-removal request with the user's stored token
 * and the checksum. A zero error code triggers refreshListCard with the indexes set by
 * setInfoPosition, which therefore needs to be called first.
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

public class VnpayCardAdapter extends RecyclerView.Adapter<VnpayCardAdapter.ViewHolder> {

    /**
     * Replaced by the list given to the constructor, which is read by reference and must be
     * non-null for getItemCount.
     */
    private List<VnpayCardModel> data = new ArrayList<>();
    private Activity context;
    /**
     * Selected row index; -1, or any value outside the list, means no row is checked.
     */
    private int currentClickPosition;
    /**
     * Enables tap-again-to-deselect in onCardSelected.
     */
    private boolean isSelectedPayment;
    private String paymentCode;
    private OnClickItemCard onClickItemCard;
    /**
     * If false, the check mark's visibility is never set by bindData.
     */
    private boolean mParentChecked;
    /**
     * True blocks row selection taps; deletes still work.
     */
    private boolean setupDefaultMethod = false;
    /**
     * Passed to refreshListCard after a delete succeeds; each defaults to 0 until setInfoPosition
     * runs.
     */
    public int positionGroup = 0;
    public int positionMethod = 0;
    /**
     * Sent with each token-removal request; filled from the constructor's paymentCode argument.
     */
    private String checksum;


    public VnpayCardAdapter(@NonNull Activity context, List<VnpayCardModel> removeDuple, int currentVnpayCard, boolean mParentChecked, boolean selectedPayment, String paymentCode, OnClickItemCard onClickItemCard) {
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
     * getCardPosition and unSelectCardToken follow row taps; refreshListCard follows a successful
     * delete.
     */
    public interface OnClickItemCard {
        void getCardPosition(VnpayCardModel model,int position);
        void unSelectCardToken(int cardPosition);
        void refreshListCard(int groupPosition,int groupChildPosition);
        void setCardDefault(int groupChildPosition);
    }

    /**
     * Unchecks every row by setting -1 and rebinding all of them.
     */
    public void setAllDataNoCheck() {
        currentClickPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Stores the index without rebinding, so the caller must refresh the list for the check mark
     * to move.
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
        // The bound position is kept inside the row's listeners; the full rebind after each
        // selection keeps it current.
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

            // Example: currentClickPosition 0 shows the mark on row 0 only.
            if (mParentChecked) {
                if (currentClickPosition == adapterPosition) {
                    icCheckChooseCard.setVisibility(View.VISIBLE);
                } else {
                    icCheckChooseCard.setVisibility(View.GONE);
                }
            }

            // Re-set on each bind so a recycled view carries the current position and card.
            itemView.setOnClickListener(new MultiTypeClickListener(this, adapterPosition, cardModel, 1));
            if (cardModel != null) {
                if (!TextUtils.isEmpty(cardModel.getBank_code())) {
                    // The text is bank code, a separator from ngun.fwxn, then card number; an
                    // empty or null bank code hides the line.
                    tv_bank_code.setText(cardModel.getBank_code() + ngun.fwxn(15390) + cardModel.getCardNumber());
                    tv_bank_code.setVisibility(View.VISIBLE);
                } else {
                    tv_bank_code.setVisibility(View.GONE);
                }
                // The expiry notice shows the card's message only when the status equals the fixed
                // code from ngun.fwxn.
                if (cardModel.getStatusCard().equals(ngun.fwxn(15391))) {
                    tvExpired.setVisibility(View.VISIBLE);
                    tvExpired.setText(cardModel.getMessageCard());
                } else {
                    tvExpired.setVisibility(View.GONE);
                }
            } else {
                // A null card clears both texts without changing their visibility.
                tvExpired.setText("");
                tv_bank_code.setText("");
            }
            icDeleteCard.setOnClickListener(new SwitchOnClickListener(7, this, cardModel));
        }

        /**
         * The request starts only after the user confirms in the dialog.
         */
        void onDeleteCard(VnpayCardModel cardModel, View view) {
            ConfirmDeleteVNPayCardDialog dialog = new ConfirmDeleteVNPayCardDialog(context, cardModel, new ConfirmDeleteVNPayCardDialog.EnterDeleteCardListener() {
                @Override
                public void onSuccess(VnpayCardModel model) {
                    // Shown before the call; hidden on failure or once a non-null body is
                    // processed.
                    DialogUtils.showProgressDialog(context);
                    // The token is loaded from saved user data when the user confirms.
                    UserModel userModel = UserModel.loadData(context);
                    String token = userModel.getToken();
                    // The card is identified to the server by createTokenId.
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
                                // Zero is success: a long toast and a list reload. Other codes
                                // give a short toast with the server message.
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
                    // Records an event whose name comes from ngun.fwxn, with an empty parameter
                    // map; no message is shown.
                    InsiderUtils.pushEventWithMultipleParam(ngun.fwxn(12395), hashMap);
                }
            });
            // DeleteCardDialogRunnable receives the dialog and runs 200 ms later on the current
            // thread's looper.
            new Handler().postDelayed(new DeleteCardDialogRunnable(dialog, 0), 200);
        }

        void onCardItemClick(int adapterPosition, VnpayCardModel cardModel, View view) {
            // Selection is disabled while the default method is being set up.
            if (isSetupDefaultMethod()) return;
            // selects or unselects the card after a short delay
            new Handler().postDelayed(() -> onCardSelected(adapterPosition, cardModel), 200);
        }

        /**
         * Example: with isSelectedPayment true and row 1 selected, tapping row 1 gives -1 and
         * unSelectCardToken(1); tapping row 3 gives 3 and getCardPosition(card, 3).
         */
        private void onCardSelected(int adapterPosition, VnpayCardModel cardModel) {
            if (isSelectedPayment && currentClickPosition == adapterPosition) {
                currentClickPosition = -1;
                onClickItemCard.unSelectCardToken(adapterPosition);
            } else {
                currentClickPosition = adapterPosition;
                onClickItemCard.getCardPosition(cardModel,adapterPosition);
            }
            // Both the previously and newly selected rows must redraw their check marks.
            notifyDataSetChanged();
        }

        /**
         * Resolves the row views once per holder for reuse in bindData.
         */
        public void bindViewsByRBKPlugin(View view) {
            icCheckChooseCard = (AppCompatImageView) view.findViewById(R.id.ic_check_choose_card);
            icDeleteCard = (CircleRippleImageView) view.findViewById(R.id.ic_delete_card);
            tv_bank_code = (TextView) view.findViewById(R.id.tv_bank_code);
            tvExpired = (TextView) view.findViewById(com.alnenor.flight.R.id.tvExpired);
        }

        /**
         * Resolves the views from the activity's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }
}
