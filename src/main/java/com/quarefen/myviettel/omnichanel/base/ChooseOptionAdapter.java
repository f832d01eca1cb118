/*
 * Abstract RecyclerView adapter that holds one OnOptionChoosedListener through a getter and
 * setter. ChooseOptionDialog registers itself here, so a chosen row reaches the dialog as a plain
 * Object.
 */
package com.quarefen.myviettel.omnichanel.base;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

public abstract class ChooseOptionAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements Serializable {
    OnOptionChoosedListener mListener;

    public ChooseOptionAdapter() {
    }

    public OnOptionChoosedListener getmListener() {
        return mListener;
    }

    public void setmListener(OnOptionChoosedListener mListener) {
        this.mListener = mListener;
    }

    public interface OnOptionChoosedListener {
        void onOptionChoosed(Object object);
    }
}
