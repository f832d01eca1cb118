/*
 * Shows point amounts as toggle buttons with the selection held as a single value, currentPoint,
 * rather than as a flag on each model. Every bind checks the amount, or amount times numberContact
 * when that is nonzero, against maxPoint and either shows the disabled style or the selected or
 * unselected style. A tap sets currentPoint to the row's amount, or back to 0 when it already
 * matched, reports the model or null to PointGiftCallback and redraws all rows. Rows whose amount
 * equals currentPoint all show as selected, since rows are matched by value.
 */
package com.quarefen.myviettel.lixi.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.lixi.listener.PointGiftCallback;
import com.quarefen.myviettel.model.PointLixiModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;

import java.util.List;

public class PointGiftAdapter2 extends RecyclerView.Adapter<PointGiftAdapter2.PointGiftViewHolder> {

    private List<PointLixiModel> pointGifts;
    private PointGiftCallback giftCallback;
    private Context context;
    private int numberContact, maxPoint;
    /**
     * 0 means nothing selected; a row is shown selected when its parsed amount equals this value.
     */
    private long currentPoint;

    public PointGiftAdapter2(Context mContext, List<PointLixiModel> pointGifts, int numberContact, PointGiftCallback giftCallback) {
        this.context = mContext;
        this.pointGifts = pointGifts;
        this.giftCallback = giftCallback;
        this.numberContact = numberContact;
    }

    /**
     * Neither this setter nor setMaxPoint refreshes the list; the caller must notify for the
     * change to show.
     */
    public void setCurrentPoint(long currentPoint) {
        this.currentPoint = currentPoint;
    }

    public void setMaxPoint(int maxPoint) {
        this.maxPoint = maxPoint;
    }

    @Override
    public int getItemCount() {
        return pointGifts != null ? pointGifts.size() : 0;
    }

    public void setNumberContact(int numberContact) {
        this.numberContact = numberContact;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PointGiftViewHolder holder, int position) {
        holder.binData(context, pointGifts.get(position));
    }

    @NonNull
    @Override
    public PointGiftViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PointGiftViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_choose_point_lixi_new_2, viewGroup, false));
    }


    public class PointGiftViewHolder extends RecyclerView.ViewHolder {

        UIButtonCustom tvPoint;

        public PointGiftViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        private void setColorSelect(boolean isSelect) {
            // Enabling first means a holder reused from any earlier row starts enabled before its
            // selected or unselected style is applied.
            tvPoint.setEnabled(true);
            if (isSelect) {
                tvPoint.statusSelected();
            } else {
                tvPoint.statusUnselected();
            }
        }

        @SuppressLint("CheckResult")
        public void binData(Context context, PointLixiModel pointLixiModel) {
            long pointInt = UtilsTTC.parseStringToLong(pointLixiModel.getPoint());
            // The label is the formatted amount followed by the unit word.
            tvPoint.setText(NumberUtils.formatViettel(pointInt) + " điểm");
            // With no contacts only the single amount is limited, and a selection that exceeds it
            // is not cleared here.
            if (numberContact == 0) {
                if (NumberUtils.parseLong(pointLixiModel.getPoint()) > maxPoint) {
                    tvPoint.statusDisableNew();
                } else {
                    setColorSelect(currentPoint == pointInt);
                }
            } else {
                // Example: numberContact 2, amount 100, maxPoint 150 gives 200 > 150, so the
                // button shows disabled; if 100 was the current selection it is reset to 0 and the
                // callback gets null.
                if (numberContact * pointInt > maxPoint) {
                    tvPoint.statusDisableNew();
                    if (currentPoint == pointInt) {
                        if (giftCallback != null) {
                            currentPoint = 0;
                            giftCallback.choosePoint(null);
                        }
                    }
                } else {
                    setColorSelect(currentPoint == pointInt);
                }
            }

            // The click handler captures pointInt and pointLixiModel from this bind, so it always
            // acts on the row shown at bind time.
            tvPoint.setOnClickListener(view -> {
                if (currentPoint != pointInt) {
                    currentPoint = pointInt;
                    giftCallback.choosePoint(pointLixiModel);
                } else {
                    currentPoint = 0;
                    giftCallback.choosePoint(null);
                }
                // Full refresh so the row that lost the selection redraws unselected alongside the
                // newly chosen one.
                notifyDataSetChanged();
            });

        }

        public void bindViewsByRBKPlugin(View view) {
            // The only view in this item; it is looked up from a different R class than the
            // layout.
            tvPoint = (UIButtonCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_point);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }
}
