/*
 * Shows complaint reasons in a RecyclerView, where String entries become selectable option rows
 * and any other entry becomes a free-text row holding an EditText. Tapping an option stores its
 * position in mSelectedPosition, rebinds every row so only that one shows the checked icon, and
 * reports the choice through IReasonCallback.backReason. The option whose text equals the orther
 * string resource also reveals the EditText and calls IDisplayEnterReasonCallback. The EditText is
 * created by ReasonEnterViewHolder and kept in the shared field mEdtEnterReason, which the click
 * handler reads. Later typing is reported against whatever position is currently selected.
 */
package com.sellania.myviettelV2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.dialog.DialogListReasonComplain;

import java.util.List;

import app.strings.StringTable;

public class ReasonOptionAdapter extends RecyclerView.Adapter {
    static {
        StringTable.register(ReasonOptionAdapter.class, 17773, 17773);
    }

    private static final int TYPE_ENTER_REASON = 0;
    private static final int TYPE_OPTION_REASON = 1;
    /**
     * -1 means nothing is selected yet, so every option row shows the unchecked icon until the
     * first tap.
     */
    private int mSelectedPosition = -1;
    /**
     * Mixed list: String entries are options, and any other object is rendered as the free-text
     * row.
     */
    private List<Object> mListObject;
    private DialogListReasonComplain.IReasonCallback mReasonCallback;
    private Context mContext;
    /**
     * Assigned when ReasonEnterViewHolder is constructed; the option click handler and
     * hideKeyboard reach the EditText through this field rather than through a holder.
     */
    private EditText mEdtEnterReason;
    private IDisplayEnterReasonCallback mDisplayEnterReasonCallback;

    public ReasonOptionAdapter(List<Object> listReason, DialogListReasonComplain.IReasonCallback reasonCallback, Context context) {
        this.mListObject = listReason;
        this.mReasonCallback = reasonCallback;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mListObject.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is not a String either, so it also yields the enter-reason type.
        if (mListObject.get(position) instanceof String) // option reason
            return TYPE_OPTION_REASON;
        return 2; // enter reason
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Enter-reason rows need no binding here: their holder wires its listeners once in its
        // constructor, and the text lives in the EditText itself.
        if (getItemViewType(position) == TYPE_OPTION_REASON) {
            final ReasonViewHolder reasonViewHolder = (ReasonViewHolder) holder;
            reasonViewHolder.mTvReason.setText(mListObject.get(position).toString());
            if (mSelectedPosition == position) {
                reasonViewHolder.imgRadio.setImageResource(R.drawable.ic_checkbox_rectangle_red_checked);
            } else {
                reasonViewHolder.imgRadio.setImageResource(R.drawable.ic_checkbox_rectangle_red_uncheck);
            }
            reasonViewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures the position it was bound with; notifyDataSetChanged
                    // then rebinds every row, unchecking the previous choice and attaching fresh
                    // listeners.
                    mSelectedPosition = position;

                    notifyDataSetChanged();

                    // Matching is by displayed text against the orther string resource, so only an
                    // option whose text equals that resource opens the free-text field.
                    if (mListObject.get(position).toString().equals(mContext.getResources().getString(com.sellania.vietteldiscovery.R.string.orther))) {
                        // The current EditText contents, possibly empty, are reported as the
                        // description for this position.
                        mEdtEnterReason.setVisibility(View.VISIBLE);
                        //call back position and moTa
                        mReasonCallback.backReason(position, mEdtEnterReason.getText().toString());
                        //display
                        mDisplayEnterReasonCallback.displayEnterReason();
                    } else {
                        // For a normal option the option's own text is the description.
                        mEdtEnterReason.setVisibility(View.GONE);
                        //call back position and moTa
                        mReasonCallback.backReason(position, mListObject.get(position).toString());
                    }
                }
            });
        }
    }

    private void hideKeyboard() {
        // Looks up a system service by a name from StringTable and casts it to InputMethodManager;
        // flag 0 hides the keyboard with no extra conditions.
        InputMethodManager manager = (InputMethodManager) mContext.getSystemService(StringTable.get(945));
        manager.hideSoftInputFromWindow(mEdtEnterReason.getWindowToken(), 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // viewType 2 matches the enter-reason value returned by getItemViewType.
        if (viewType == TYPE_OPTION_REASON) {
            //reason
            View view = ViewHelpers.inflate(parent, R.layout.item_reason_cancel_order, parent, false);
            return new ReasonViewHolder(view);
        } else if (viewType == 2) {
            //enter
            View view = ViewHelpers.inflate(parent, com.sellania.vietteldiscovery.R.layout.item_enter_reason, parent, false);
            return new ReasonEnterViewHolder(view);
        }

        return null;
    }

    public void setDisplayEnterReasonCallback(IDisplayEnterReasonCallback item) {
        mDisplayEnterReasonCallback = item;
    }

    public interface IDisplayEnterReasonCallback {
        void displayEnterReason();
    }

    public class ReasonViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvReason;
        private ImageView imgRadio;
        private RelativeLayout rlItem;

        public ReasonViewHolder(View itemView) {
            super(itemView);
            imgRadio = itemView.findViewById(com.sellania.vietteldiscovery.R.id.iv_radio_button);
            mTvReason = itemView.findViewById(R.id.tv_reason_cancel_order);
            rlItem = itemView.findViewById(R.id.rl_item_block);
        }
    }

    public class ReasonEnterViewHolder extends RecyclerView.ViewHolder {

        public ReasonEnterViewHolder(View itemView) {
            super(itemView);
            mEdtEnterReason = (EditText) itemView.findViewById(R.id.edt_enter_reason_cancel);
            mEdtEnterReason.setImeOptions(EditorInfo.IME_ACTION_DONE);
            mEdtEnterReason.setRawInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mEdtEnterReason.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Returning true consumes Done so only the keyboard closes; any other action
                    // falls through to default handling.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        hideKeyboard();
                        return true;
                    }
                    return false;
                }
            });
            mEdtEnterReason.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable arg0) {
                    // Each edit reports the whole text against mSelectedPosition, which is still
                    // -1 if the user types before picking any option.
                    mReasonCallback.backReason(mSelectedPosition, arg0.toString());
                }

            });

            mEdtEnterReason.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Check if the view is the one that we want to scroll within
                    if (v.getId() == R.id.edt_enter_reason_cancel) {
                        // Set the parent to not listen to touch events from its children
                        v.getParent().requestDisallowInterceptTouchEvent(true);

                        // Once the gesture ends (ACTION_UP)
                        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                            // Set the parent to once again listen to touch events from its children
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    // Returning false lets the EditText still handle the touch itself for cursor
                    // placement and scrolling.
                    return false;
                }
            });
        }
    }
}
