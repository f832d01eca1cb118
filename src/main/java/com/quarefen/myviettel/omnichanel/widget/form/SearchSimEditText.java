/*
 * A search box built from edit_text_search_sim. The two-argument constructor inflates the layout
 * into itself, binds the outer layout, clear icon and input by id, and wires them up. Focus swaps
 * the border drawable, the icon shows only while text is present, and tapping the icon empties the
 * field. A SearchSimListener can be set at any time and still hears about edits and clears, since
 * it is looked up when each event fires.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sellania.vietteldiscovery.R;

public class SearchSimEditText extends LinearLayout {
    /**
     * Optional; when it is null, edits and clears are not reported.
     */
    private SearchSimListener listener;
    View mLayout;
    ImageView mAction;
    EditText form_item_value_text;

    public interface SearchSimListener {
        void onTextCleared();

        void afterTextChanged();
    }

    public static SearchSimListener getListener(SearchSimEditText temp) {
        return temp.listener;
    }

    public void setSearchSimListener(SearchSimListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates and binds nothing, so the view fields stay null until a bindViewsByRBKPlugin
     * overload is called.
     */
    public SearchSimEditText(Context context) {
        super(context);
    }

    public SearchSimEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If the inflater service is unavailable, nothing is inflated or wired and the fields stay
        // null.
        if (inflater != null) {
            inflater.inflate(R.layout.edit_text_search_sim, this);
            bindViewsByRBKPlugin(this);
            form_item_value_text.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        mLayout.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
                    } else {
                        mLayout.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_and_transparent);
                    }
                }
            });

            form_item_value_text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Empty text hides the clear icon with INVISIBLE, so the icon keeps its layout
                    // space and the row does not shift.
                    if (s.toString().isEmpty())
                        mAction.setVisibility(View.INVISIBLE);
                    else
                        mAction.setVisibility(View.VISIBLE);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(getListener(SearchSimEditText.this) != null){
                        getListener(SearchSimEditText.this).afterTextChanged();
                    }
                }
            });

            mAction.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting empty text fires the watcher first, which hides the icon and calls
                    // afterTextChanged; only then is onTextCleared called.
                    form_item_value_text.setText("");
                    if(getListener(SearchSimEditText.this) != null){
                        getListener(SearchSimEditText.this).onTextCleared();
                    }
                }
            });
        }
    }

    /**
     * Searches the whole window's decor view, so the first views there with matching ids are the
     * ones bound.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void setText(String text) {
        form_item_value_text.setText(text);
    }

    public void bindViewsByRBKPlugin(View view) {
        mLayout = view.findViewById(R.id.form_item_layout);
        mAction = view.findViewById(com.sellania.myviettel.R.id.form_item_action);
        form_item_value_text = view.findViewById(com.sellania.myviettel.R.id.form_item_value_text);
    }

    public void clearFocusEditText() {
        form_item_value_text.clearFocus();
    }

    /**
     * Returns the raw text without trimming.
     */
    public String getText() {
        return form_item_value_text.getText().toString();
    }
}
