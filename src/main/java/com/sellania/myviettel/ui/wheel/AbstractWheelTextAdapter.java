package com.sellania.myviettel.ui.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the wheel adapters whose items are text: each item is a centred TextView that
 * configureTextView styles.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    public static final int DEFAULT_TEXT_SIZE = 24;
    private static final int DEFAULT_TEXT_COLOR = 0xFF101010;

    protected final Context context;
    private int textSize = DEFAULT_TEXT_SIZE;
    private final List<DataSetObserver> observers = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    /**
     * The text of the item at the index.
     */
    protected abstract CharSequence getItemText(int index);

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Styles an item's text view; subclasses change colour and weight after calling super.
     */
    public void configureTextView(TextView view) {
        view.setTextColor(DEFAULT_TEXT_COLOR);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setLines(1);
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(getItemText(index));
        configureTextView(view);
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText("");
        configureTextView(view);
        view.setTextColor(Color.TRANSPARENT);
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }
}
