package com.jalrolix.vtecommerce.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The shop's search box: a one-line field that reports each change (onTextChange) and the
 * keyboard's search action (onSubmitSearch) to its SearchViewCallback, and a clear button.
 */
public class SearchActionBarView extends LinearLayout {

    public interface SearchViewCallback {
        void onSubmitSearch(String textSearch);

        void onTextChange(String text);
    }

    private final EditText edtSearch;
    private final ImageView imgClear;
    private SearchViewCallback searchViewCallback;

    public SearchActionBarView(Context context) {
        this(context, null);
    }

    public SearchActionBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchActionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        edtSearch = new EditText(context);
        edtSearch.setSingleLine(true);
        edtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(edtSearch, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        imgClear = new ImageView(context);
        imgClear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        imgClear.setVisibility(GONE);
        imgClear.setOnClickListener(v -> handleClick(this, v));
        addView(imgClear, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                imgClear.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (searchViewCallback != null) {
                    searchViewCallback.onTextChange(s.toString());
                }
            }
        });
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                if (searchViewCallback != null) {
                    searchViewCallback.onSubmitSearch(getText());
                }
                return true;
            }
            return false;
        });
    }

    /**
     * The clear button empties the field.
     */
    public static void handleClick(SearchActionBarView searchActionBarView, View view) {
        searchActionBarView.edtSearch.setText("");
    }

    public void setSearchViewCallBack(SearchViewCallback callback) {
        this.searchViewCallback = callback;
    }

    public String getText() {
        return edtSearch.getText().toString();
    }

    public void setTextSearch(String text) {
        edtSearch.setText(text);
        edtSearch.setSelection(edtSearch.getText().length());
    }

    public void setSearchHint(String hint) {
        edtSearch.setHint(hint);
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        return edtSearch.requestFocus(direction, previouslyFocusedRect);
    }
}
