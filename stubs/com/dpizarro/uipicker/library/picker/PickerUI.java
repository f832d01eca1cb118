// Stand-in for com.dpizarro.uipicker.library.picker.PickerUI (uipicker, not served; members named as in uipicker): a
// panel (field hiddenPanelPickerUI) with a scrolling list of items (field items) in which the chosen row is centred and
// shown bold; slide(int) shows the panel on that row; a tap on a row chooses it, tells the listener and, when set so,
// hides the panel.
package com.dpizarro.uipicker.library.picker;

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

import java.util.ArrayList;
import java.util.List;

public class PickerUI extends LinearLayout {

    public interface PickerUIItemClickListener {
        void onItemClickPickerUI(int which, int position, String valueResult);
    }

    private static final int VISIBLE_ROWS = 5;

    public final LinearLayout hiddenPanelPickerUI;
    public List<String> items;
    private final ListView list;
    private final int rowHeight;
    private PickerUISettings settings;
    private PickerUIItemClickListener listener;
    private int selected = -1;

    public PickerUI(Context context) {
        this(context, null);
    }

    public PickerUI(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerUI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        rowHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
        hiddenPanelPickerUI = new LinearLayout(context);
        hiddenPanelPickerUI.setOrientation(VERTICAL);
        list = new ListView(context);
        list.setDividerHeight(0);
        list.setVerticalScrollBarEnabled(false);
        hiddenPanelPickerUI.addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight * VISIBLE_ROWS));
        addView(hiddenPanelPickerUI, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (settings != null && !settings.itemsClickable) {
                return;
            }
            select(position);
            if (listener != null) {
                listener.onItemClickPickerUI(getId(), position, items.get(position));
            }
            if (settings != null && settings.autoDismiss) {
                hiddenPanelPickerUI.setVisibility(GONE);
            }
        });
    }

    public void setSettings(PickerUISettings settings) {
        this.settings = settings;
        items = new ArrayList<>(settings.items);
        if (settings.backgroundColor != 0) {
            hiddenPanelPickerUI.setBackgroundColor(settings.backgroundColor);
        }
        selected = -1;
        list.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setGravity(Gravity.CENTER);
                row.setMinHeight(rowHeight);
                row.setTypeface(null, position == selected ? Typeface.BOLD : Typeface.NORMAL);
                row.setTextColor(position == selected ? Color.BLACK : Color.GRAY);
                return row;
            }
        });
    }

    public void setOnClickItemPickerUIListener(PickerUIItemClickListener listener) {
        this.listener = listener;
    }

    public void slide(int position) {
        hiddenPanelPickerUI.setVisibility(VISIBLE);
        select(position);
    }

    private void select(int position) {
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }
        selected = position;
        if (list.getAdapter() instanceof ArrayAdapter) {
            ((ArrayAdapter<?>) list.getAdapter()).notifyDataSetChanged();
        }
        list.setSelectionFromTop(position, rowHeight * (VISIBLE_ROWS / 2));
    }
}
