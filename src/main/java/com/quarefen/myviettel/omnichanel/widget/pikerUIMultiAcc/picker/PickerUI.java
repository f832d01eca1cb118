package com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The pickers of the bottom sheets: a header (close, title, choose) over a panel with a scrolling
 * list of items. slide(position) shows the panel with that item chosen and centred; a tap on an
 * item chooses it; the choose button reports the chosen item, the close button asks to close.
 */
public class PickerUI extends LinearLayout {

    public interface PickerUIItemClickListener {
        void onItemClickPickerUI(int which, int position, String valueResult);

        void onCloseClick(View view);

        void onChooseClick(int which, int position);
    }

    private static final int VISIBLE_ROWS = 5;

    /** The panel holding the list; hidden while there is nothing to pick. */
    public final LinearLayout mHiddenPanelPickerUI;
    /** The choose button of the header. */
    public final TextView mChosseTv;
    private final TextView mCloseTv;
    private final TextView mTitleTv;
    private final View mLine;
    private final ListView mList;
    private final int mRowHeight;
    private final List<String> mItems = new ArrayList<>();
    private PickerUISettings mSettings;
    private PickerUIItemClickListener mListener;
    private int mSelected = -1;

    public PickerUI(Context context) {
        this(context, null);
    }

    public PickerUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRowHeight = dp(40);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(dp(16), 0, dp(16), 0);
        mCloseTv = headerText(context, "Đóng");
        mTitleTv = headerText(context, "");
        mTitleTv.setGravity(Gravity.CENTER);
        mTitleTv.setTypeface(Typeface.DEFAULT_BOLD);
        mChosseTv = headerText(context, "Chọn");
        header.addView(mCloseTv, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        header.addView(mTitleTv, new LayoutParams(0, dp(48), 1f));
        header.addView(mChosseTv, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mLine = new View(context);
        mLine.setBackgroundColor(Color.LTGRAY);
        addView(mLine, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        mHiddenPanelPickerUI = new LinearLayout(context);
        mHiddenPanelPickerUI.setOrientation(VERTICAL);
        mList = new ListView(context);
        mList.setDividerHeight(0);
        mList.setVerticalScrollBarEnabled(false);
        mHiddenPanelPickerUI.addView(mList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mRowHeight * VISIBLE_ROWS));
        addView(mHiddenPanelPickerUI, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mCloseTv.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCloseClick(v);
            }
        });
        mChosseTv.setOnClickListener(v -> {
            if (mListener != null && mSelected >= 0) {
                mListener.onChooseClick(getId(), mSelected);
            }
        });
        mList.setOnItemClickListener((parent, view, position, id) -> {
            select(position);
            if (mSettings != null && !mSettings.itemsClickable) {
                return;
            }
            if (mListener != null) {
                mListener.onItemClickPickerUI(getId(), position, mItems.get(position));
            }
            if (mSettings != null && mSettings.autoDismiss) {
                mHiddenPanelPickerUI.setVisibility(GONE);
            }
        });
    }

    private TextView headerText(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return textView;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public void setSettings(PickerUISettings settings) {
        mSettings = settings;
        mItems.clear();
        mItems.addAll(settings.items);
        if (settings.backgroundColor != 0) {
            mHiddenPanelPickerUI.setBackgroundColor(ContextCompat.getColor(getContext(), settings.backgroundColor));
        }
        mSelected = -1;
        mList.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, mItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setGravity(Gravity.CENTER);
                row.setMinHeight(mRowHeight);
                row.setTypeface(null, position == mSelected ? Typeface.BOLD : Typeface.NORMAL);
                row.setTextColor(position == mSelected ? Color.BLACK : Color.GRAY);
                return row;
            }
        });
    }

    public void setOnClickItemPickerUIListener(PickerUIItemClickListener listener) {
        mListener = listener;
    }

    /** Shows the panel with the item at position chosen. */
    public void slide(int position) {
        mHiddenPanelPickerUI.setVisibility(VISIBLE);
        select(position);
    }

    private void select(int position) {
        if (position < 0 || position >= mItems.size()) {
            return;
        }
        mSelected = position;
        if (mList.getAdapter() instanceof ArrayAdapter) {
            ((ArrayAdapter<?>) mList.getAdapter()).notifyDataSetChanged();
        }
        mList.setSelectionFromTop(position, mRowHeight * (VISIBLE_ROWS / 2));
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    public void setCloseTv(String text) {
        mCloseTv.setText(text);
    }

    public void setTextCloseColor(int color) {
        mCloseTv.setTextColor(color);
    }

    public void setTextChoiceColor(int color) {
        mChosseTv.setTextColor(color);
    }

    /** Hides the line under the header. */
    public void hideLine() {
        mLine.setVisibility(GONE);
    }
}
