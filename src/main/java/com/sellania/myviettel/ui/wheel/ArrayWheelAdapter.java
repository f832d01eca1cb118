package com.sellania.myviettel.ui.wheel;

import android.content.Context;

/**
 * Wheel items for the elements of an array, shown with toString.
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    protected CharSequence getItemText(int index) {
        T item = items[index];
        return item == null ? "" : item.toString();
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }
}
