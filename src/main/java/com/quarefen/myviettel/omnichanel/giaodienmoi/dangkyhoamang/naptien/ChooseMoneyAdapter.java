/*
 * Renders the top-up amounts as cards and decides which cards are selectable and which one is
 * highlighted. mCurrentMoney is the minimum: cheaper options are greyed and ignore taps, except
 * the last option, which is always enabled. mCurrentChoosed is the selection. If it is null or
 * below the minimum, binding highlights the first option at or above the minimum and reports it to
 * the listener as chosen. If it matches no option, the last card is highlighted and shows that
 * amount. Taps on enabled cards go to the listener with a request to refresh.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.naptien;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melmeno.hybrid.R;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.model.ChoosingMoney;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.utils.StringUtils;

import java.util.List;

public class ChooseMoneyAdapter extends RecyclerView.Adapter<ChooseMoneyAdapter.OptionViewHolder> {
    private Context mContext;
    private List<ChoosingMoney> options;
    /**
     * Minimum amount; options below it are disabled during binding.
     */
    private long mCurrentMoney;
    /**
     * Selected amount, or null when nothing is selected; it may be a custom value that equals no
     * option.
     */
    private Long mCurrentChoosed;
    private OnOptionClickedListener mListener;

    public ChooseMoneyAdapter(Context mContext, List<ChoosingMoney> options, long mCurrentMoney,
                              Long mCurrentChoosed, OnOptionClickedListener mListener) {
        this.mContext = mContext;
        this.options = options;
        this.mCurrentMoney = mCurrentMoney;
        this.mCurrentChoosed = mCurrentChoosed;
        this.mListener = mListener;
    }

    public static OnOptionClickedListener getOptionListener(ChooseMoneyAdapter adapter) {
        return adapter.mListener;
    }

    /**
     * Returns the first option whose amount is at least the minimum, so it depends on the options
     * being in ascending order; with the fragment's list and a minimum of 60,000 it returns the
     * 100,000 entry. It returns null only if every amount is below the minimum, which a
     * Long.MAX_VALUE entry rules out.
     */
    private ChoosingMoney getNearestValue() {

        for (ChoosingMoney money : options) {
            if (money.getmMoney() >= mCurrentMoney) {
                return money;
            }
        }
        return null;
    }

    /**
     * True when the selection equals none of the options. Callers check mCurrentChoosed for null
     * first, because this comparison unboxes it.
     */
    private boolean noMatchedValue() {
        for (ChoosingMoney money : options) {
            if (money.getmMoney() == mCurrentChoosed) {
                return false;
            }
        }
        return true;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(com.sellania.vietteldiscovery.R.layout.custom_choose_money_layout, parent, false);
        return new OptionViewHolder(view);
    }


    /**
     * Applies one background color to the card and one text color to both text views.
     */
    private void setColor(OptionViewHolder holder, int bgResId, int txtResId) {
        holder.mCardView.setCardBackgroundColor(ContextCompat.getColor(mContext, bgResId));
        holder.mText.setTextColor(ContextCompat.getColor(mContext, txtResId));
        holder.mTitleTv.setTextColor(ContextCompat.getColor(mContext, txtResId));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public void setCurrentChoosed(Long currentChoosed) {
        mCurrentChoosed = currentChoosed;
    }

    public void setCurrentMoney(long currentMoney) {
        mCurrentMoney = currentMoney;
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        final ChoosingMoney o = options.get(position);
        // Clickability is recomputed on every bind and stored on the option itself, so the tap
        // listener below reads the state from the latest bind.
        if (o.getmMoney() >= mCurrentMoney) {
            o.setClickAble(true);
        } else {
            o.setClickAble(false);
        }
        // The last option is enabled even if its amount is below the minimum.
        if (position == options.size() - 1)
            o.setClickAble(true);

        if (o.isClickAble()) {
            setColor(holder, R.color.white, com.sellania.vietteldiscovery.R.color.text_black);
        } else {
            setColor(holder, R.color.white, com.sellania.myviettel.R.color.text_light_gray);
        }

        if (mCurrentChoosed != null) {
            // A selection below the minimum is replaced: the nearest allowed option is highlighted
            // and reported with false, so the payment is raised without a full refresh. Example: a
            // selection of 20,000 with a minimum of 60,000 becomes 100,000.
            if (mCurrentChoosed < mCurrentMoney) {
                if (o.getmMoney() == getNearestValue().getmMoney()) {
                    setColor(holder, com.sellania.myviettel.R.color.bg_text_orange, R.color.white);
                    mListener.onOptionClicked(o, false);
                }
            } else {
                // Otherwise only the card whose amount equals the selection is highlighted.
                if (mCurrentChoosed == o.getmMoney()) {
                    setColor(holder, com.sellania.myviettel.R.color.bg_text_orange, R.color.white);
                }
            }
            // A selection that matches no option, such as a custom amount, highlights the last
            // card.
            if (noMatchedValue() && position == options.size() - 1) {
                setColor(holder, com.sellania.myviettel.R.color.bg_text_orange, R.color.white);
            }
        } else {
            // With nothing selected yet, the nearest allowed option is highlighted and reported as
            // the default choice.
            if (o.getmMoney() == getNearestValue().getmMoney()) {
                setColor(holder, com.sellania.myviettel.R.color.bg_text_orange, R.color.white);
                mListener.onOptionClicked(o, false);
            }
        }


        // The last card switches to a titled form, with the option's text as title and the custom
        // amount below it, only while a custom amount is selected; every other card shows either
        // its text or its formatted amount.
        if (position == options.size() - 1 && mCurrentChoosed != null && noMatchedValue()) {
            holder.mTopLayout.setVisibility(View.VISIBLE);
            holder.mTitleTv.setText(o.getmText());
            holder.mText.setText(NumberUtils.formatViettel(mCurrentChoosed) + " đ");
        } else {
            holder.mTopLayout.setVisibility(View.GONE);
            if (StringUtils.isEmpty(o.getmText())) {
                ScreenHelpers.setFormattedNumberText(o.getmMoney(), new StringBuilder(), " đ", holder.mText);
            } else {
                holder.mText.setText(o.getmText());
            }
        }

        // Disabled cards ignore taps, and enabled ones reach the listener through the static
        // accessor.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (o.isClickAble()) {
                    ChooseMoneyAdapter.getOptionListener(ChooseMoneyAdapter.this).onOptionClicked(o, true);
                }
            }
        });
    }

    /**
     * Holds the card's widgets, which are looked up once when the holder is created; the Activity
     * and Dialog overloads search the same IDs under a window's decor view.
     */
    public class OptionViewHolder extends RecyclerView.ViewHolder {
        CardView mCardView;
        TextView mText;
        LinearLayout mTopLayout;
        ImageView mPen;
        TextView mTitleTv;

        public OptionViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(View v) {
            mCardView = v.findViewById(com.sellania.myviettel.R.id.custom_choose_money_layout_cardview);
            mText = v.findViewById(com.sellania.myviettel.R.id.custom_choose_money_layout_text);
            mTopLayout = v.findViewById(com.sellania.myviettel.R.id.custom_choose_money_layout_top_layout);
            mPen = v.findViewById(com.sellania.myviettel.R.id.custom_choose_money_layout_pen);
            mTitleTv = v.findViewById(com.sellania.myviettel.R.id.custom_choose_money_layout_title_tv);
        }
    }

    /**
     * Implemented by ChargeMoneyFragment, which treats the flag as whether to refresh the whole
     * grid after recording the choice.
     */
    public interface OnOptionClickedListener {
        void onOptionClicked(ChoosingMoney money, boolean changeCurrentChoosed);
    }
}
