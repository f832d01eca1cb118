package com.quarefen.myviettel.widget.comboseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.quarefen.myviettel.omnichanel.widget.comboseekbar.ItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Seek bar with one step per item of its adapter list. Each item's id is its position, and the
 * item under the thumb is the selected one. The listener set by the caller is told after the
 * selection has moved.
 */
public class GemComboSeekBar extends AppCompatSeekBar {
    private List<ItemModel> mData = new ArrayList<>();
    private OnSeekBarChangeListener mListener;

    public GemComboSeekBar(Context context) {
        super(context);
        init();
    }

    public GemComboSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GemComboSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).selected = i == progress;
                }
                if (mListener != null) {
                    mListener.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    /**
     * Shows the given items, one step each, with the first one selected.
     */
    public void setAdapter(List<ItemModel> data) {
        mData = data == null ? new ArrayList<ItemModel>() : data;
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).id = i;
            mData.get(i).selected = i == 0;
        }
        setMax(Math.max(mData.size() - 1, 0));
        setProgress(0);
    }

    /**
     * The item under the thumb, or null when the list is empty.
     */
    public ItemModel getSelection() {
        int position = getProgress();
        if (position < 0 || position >= mData.size()) {
            return null;
        }
        return mData.get(position);
    }
}
