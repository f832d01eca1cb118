/*
 * Renders one editable share row per ItemShare and reports the chosen amount for that row's type
 * through UpdateValueListener. Each row has a title, a max label, a horizontal strip of preset
 * buttons (ButtonDataAdapter), a seek bar and a number field. The seek bar and the field mirror
 * each other. A reported null means the row was cleared, and -1 means the input was over the max
 * or not a number. Picking a preset dims and locks the manual controls, and deselecting it unlocks
 * them. setUpdateValueListener must be called before any interaction, because every callback calls
 * mUpdateValueListener directly.
 */
package com.quarefen.myviettel.family_new_account.data_share_fmc.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIEditTextCustomNew;
import com.quarefen.myviettel.family_new_account.callback.UpdateValueListener;
import com.quarefen.myviettel.family_new_account.data_share_fmc.model.ItemShare;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class ItemTypeLimitAdapter extends RecyclerView.Adapter<ItemTypeLimitAdapter.ItemTypeHolder> {

    private List<ItemShare> list;
    private Context mContext;
    private UpdateValueListener mUpdateValueListener;

    /**
     * Opacity for dimmed sections: the whole content block when the max is 0, or the manual
     * controls while a preset is selected.
     */
    private float alphaView = 0.5f;

    public ItemTypeLimitAdapter(Context mContext, List<ItemShare> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ItemTypeHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fmc_share_v2_edit, viewGroup, false);
        return new ItemTypeHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemTypeHolder extends RecyclerView.ViewHolder {
        LinearLayout llControl;
        TextView titleTypeShare, txtValue;
        LinearLayout llContent;
        RecyclerView rvButton;
        SeekBar sbShare;
        UIEditTextCustomNew edtShare;

        public ItemTypeHolder(@NonNull View itemView) {
            super(itemView);

            llControl = itemView.findViewById(com.sellania.myviettel.R.id.llControl);
            titleTypeShare = itemView.findViewById(com.sellania.myviettel.R.id.titleTypeShare);
            rvButton = itemView.findViewById(com.sellania.myviettel.R.id.rvButton);
            // The layout manager is set once per holder, but bind gives rvButton a new adapter
            // each time.
            rvButton.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            llContent = itemView.findViewById(com.sellania.myviettel.R.id.llContent);
            sbShare = itemView.findViewById(com.sellania.myviettel.R.id.sbShare);
            txtValue = itemView.findViewById(com.sellania.myviettel.R.id.txtValue);
            edtShare = itemView.findViewById(com.sellania.myviettel.R.id.edtShare);
        }
    }

    /**
     * Does nothing when context is null and swallows any failure. It hides the keyboard for the
     * window that holds mEditText.
     */
    public void hideSoftKeyboard(Context context, EditText mEditText) {
        if (context == null) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
            }
        } catch (Exception ignored) {

        }
    }

    public void setUpdateValueListener(UpdateValueListener updateValueListener) {
        mUpdateValueListener = updateValueListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemTypeHolder itemTypeHolder, int i) {
        ItemShare itemShare = list.get(i);
        itemTypeHolder.titleTypeShare.setText(itemShare.getTitle());
        // Type 3 is labelled in MB and every other type in minutes. Either way the label shows the
        // max, not the current amount.
        if (itemShare.getType() == 3)
            itemTypeHolder.txtValue.setText(String.valueOf(itemShare.getMaxValue()) + " MB");
        else
            itemTypeHolder.txtValue.setText(String.valueOf(itemShare.getMaxValue()) + " phút");

        // A new preset adapter is built on every bind from this row's buttons, max and type.
        ButtonDataAdapter buttonDataAdapter = new ButtonDataAdapter(itemShare.getShareButton(), itemShare.getMaxValue(), itemShare.getType());
        // A max of 0 dims the row and blocks input, including this row's preset buttons.
        if (itemShare.getMaxValue() == 0) {
            itemTypeHolder.llContent.setAlpha(alphaView);
            itemTypeHolder.edtShare.setEnabled(false);
            itemTypeHolder.sbShare.setEnabled(false);
            buttonDataAdapter.isClicked = false;
        } else {
            itemTypeHolder.llContent.setAlpha(1f);
            itemTypeHolder.sbShare.setEnabled(true);
            buttonDataAdapter.isClicked = true;
        }

        // Progress can range from 0 to maxValue, which matches the clamp in the text watcher
        // below.
        itemTypeHolder.sbShare.setMax(itemShare.getMaxValue());
        // fromUser keeps the seek bar and field from looping. Dragging to 250 writes "250" into
        // the field. The watcher then calls setProgress(250), which arrives here with fromUser
        // false and does nothing more. A single drag therefore reports 250 twice, once here and
        // once from the watcher.
        itemTypeHolder.sbShare.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (progress <= 0) {
                        itemTypeHolder.edtShare.setText("");
                        mUpdateValueListener.onUpdateValue(itemShare.getType(), null);
                    } else {
                        itemTypeHolder.edtShare.setText(String.valueOf(progress));
                        mUpdateValueListener.onUpdateValue(itemShare.getType(), progress);
                    }
                } else if (progress <= 0) {
                    itemTypeHolder.edtShare.setText("");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        itemTypeHolder.edtShare.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With a max of 500, typing 700 moves the bar to 500 and reports -1, while typing
                // 300 moves the bar to 300 and reports 300.
                if (com.facebook.stetho.dumpapp.plugins.ScreenHelpers.textLength(itemTypeHolder.edtShare) > 0) {
                    try {
                        int value = Integer.parseInt(String.valueOf(s));
                        if (value > itemShare.getMaxValue()) {
                            itemTypeHolder.sbShare.setProgress(itemShare.getMaxValue());
                            mUpdateValueListener.onUpdateValue(itemShare.getType(), -1);
                        } else {
                            itemTypeHolder.sbShare.setProgress(value);
                            mUpdateValueListener.onUpdateValue(itemShare.getType(), value);
                        }
                    } catch (NumberFormatException e) {
                        mUpdateValueListener.onUpdateValue(itemShare.getType(), -1);
                        e.printStackTrace();
                    }
                } else {
                    // An empty field resets the bar and reports null, the same as dragging to
                    // zero.
                    itemTypeHolder.sbShare.setProgress(0);
                    mUpdateValueListener.onUpdateValue(itemShare.getType(), null);
                }
            }
        });
        // Returning true consumes every editor action, not just Done.
        itemTypeHolder.edtShare.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideSoftKeyboard(mContext, itemTypeHolder.edtShare);
            }
            return true;
        });
        itemTypeHolder.rvButton.setAdapter(buttonDataAdapter);
        // A null value means the preset was deselected, so manual input is allowed again.
        buttonDataAdapter.setUpdateValueListener((type, value) -> {
            if (value == null) {
                itemTypeHolder.llControl.setAlpha(1f);
                itemTypeHolder.sbShare.setEnabled(true);
                itemTypeHolder.edtShare.setEnabled(true);
            } else {
                itemTypeHolder.llControl.setAlpha(alphaView);
                // setProgress(0) blanks the field through the seek bar listener. That fires the
                // watcher, which reports null, so the length check that follows usually finds the
                // field already empty.
                itemTypeHolder.sbShare.setProgress(0);
                if (itemTypeHolder.edtShare.length() > 0) {
                    itemTypeHolder.edtShare.getText().clear();
                }
                itemTypeHolder.edtShare.setEnabled(false);
                itemTypeHolder.sbShare.setEnabled(false);
            }
            // This is forwarded last, so the preset value arrives after any null reports caused by
            // clearing the manual controls.
            mUpdateValueListener.onUpdateValue(type, value);
        });
        // The hint comes from the model and is shown while the field is empty.
        itemTypeHolder.edtShare.setHint(itemShare.getHintEdt());
    }
}
