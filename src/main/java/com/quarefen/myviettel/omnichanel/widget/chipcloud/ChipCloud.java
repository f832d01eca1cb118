package com.quarefen.myviettel.omnichanel.widget.chipcloud;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds tappable chips, one per label, to the given layout. In multi mode each chip toggles on its
 * own; in single mode checking one unchecks the others. The listener hears every change with the
 * chip's index in the order the labels were added.
 */
public class ChipCloud {

    public enum SelectMode {
        single, multi
    }

    private final Context context;
    private final ViewGroup layout;
    private final ChipCloudConfig config;
    private final List<TextView> chips = new ArrayList<>();
    private final List<Boolean> checkedStates = new ArrayList<>();
    private ChipListener listener;

    public ChipCloud(Context context, ViewGroup layout, ChipCloudConfig config) {
        this.context = context;
        this.layout = layout;
        this.config = config;
    }

    public void setListener(ChipListener listener) {
        this.listener = listener;
    }

    public void addChips(String[] labels) {
        for (String label : labels) {
            addChip(label);
        }
    }

    private void addChip(String label) {
        final int index = chips.size();
        float density = context.getResources().getDisplayMetrics().density;
        TextView chip = new TextView(context);
        chip.setText(label);
        chip.setGravity(Gravity.CENTER);
        int horizontal = (int) (12 * density);
        int vertical = (int) (6 * density);
        chip.setPadding(horizontal, vertical, horizontal, vertical);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = (int) (4 * density);
        params.setMargins(margin, margin, margin, margin);
        chip.setLayoutParams(params);
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(index, !checkedStates.get(index), true);
            }
        });
        chips.add(chip);
        checkedStates.add(false);
        applyState(index);
        layout.addView(chip);
    }

    private void setChecked(int index, boolean checked, boolean userClick) {
        if (index < 0 || index >= chips.size() || checkedStates.get(index) == checked) {
            return;
        }
        if (checked && config.selectMode == SelectMode.single) {
            for (int i = 0; i < chips.size(); i++) {
                if (i != index && checkedStates.get(i)) {
                    checkedStates.set(i, false);
                    applyState(i);
                    if (listener != null) listener.chipCheckedChange(i, false, userClick);
                }
            }
        }
        checkedStates.set(index, checked);
        applyState(index);
        if (listener != null) listener.chipCheckedChange(index, checked, userClick);
    }

    private void applyState(int index) {
        boolean checked = checkedStates.get(index);
        TextView chip = chips.get(index);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(16 * context.getResources().getDisplayMetrics().density);
        background.setStroke((int) context.getResources().getDisplayMetrics().density, config.uncheckedTextColor);
        background.setColor(checked ? config.uncheckedTextColor : 0x00000000);
        chip.setBackground(background);
        chip.setTextColor(checked ? config.checkedTextColor : config.uncheckedTextColor);
    }
}
