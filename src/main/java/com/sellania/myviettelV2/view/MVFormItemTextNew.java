/*
 * Serves as the base for form items backed by one text view. bindViewsByRBKPlugin finds the view,
 * and initAttribute fills text, hint and line count from attribute indices 12, 7 and 0.
 * initTouchListener turns focus, edits and touches on that view into FormEvent calls on the
 * inherited mListener, and forwards touches to an optional OnTouchEditText.
 */
package com.sellania.myviettelV2.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sellania.myviettel.R;

public abstract class MVFormItemTextNew extends MVFormItemNew {
	private OnTouchEditText onTouchEditText;
	protected TextView mTextView;
	/**
	 * Kept so that removeTextChangedListener and addTextChangedListener can detach and reattach
	 * it. It holds only the watcher made by the latest initTouchListener call.
	 */
	private TextWatcher textWatcher;

	public MVFormItemTextNew(Context context) {
		super(context);
	}

	public MVFormItemTextNew(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void bindViewsByRBKPlugin(View view) {
		super.bindViewsByRBKPlugin(view);
		mTextView = (TextView) view.findViewById(R.id.form_item_value_text);
	}
	
	/**
	 * Rewires the listeners with no extra focus callback. This replaces the focus listener but
	 * adds one more text watcher.
	 */
	public void chageText() {
		initTouchListener(null);
	}
	
	@Override
	public void initAttribute(TypedArray ta) {
		String text = ta.getString(12);
		mTextView.setText(text);
		String hint = ta.getString(7);
		mTextView.setHint(hint);
		// Without index 0 the field is fixed to exactly one line.
		if (ta.hasValue(0)) {
			int maxLines = ta.getInt(0, 1);
			mTextView.setMaxLines(maxLines);
		} else {
			mTextView.setLines(1);
		}
		mTextView.clearFocus();
	}

	/**
	 * A view holds a single focus listener, so each call replaces the previous one. The given
	 * listener, which may be null, runs before TEXT_FOCUS or TEXT_LOST_FOCUS is reported.
	 */
	public final void initTouchListener(final View.OnFocusChangeListener listener) {
		mTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (listener != null) {
					listener.onFocusChange(v, hasFocus);
				}
				if (!hasFocus) {
					if (mListener != null) {
						mListener.handleEvent(FormEvent.TEXT_LOST_FOCUS);
					}
				}
				if (hasFocus) {
					if (mListener != null) {
						mListener.handleEvent(FormEvent.TEXT_FOCUS);
					}
				}
			}
		});
		textWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (mListener != null) {
					mListener.handleEvent(FormEvent.TEXT_CHANGGING);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (mListener != null) {
					mListener.handleEvent(FormEvent.TEXT_CHANGE);
				}
			}
		};
		mTextView.addTextChangedListener(textWatcher);

		mTextView.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (onTouchEditText != null) {
					onTouchEditText.onTouchEditText();
				}

				// Keep the parent from stealing the gesture until the finger is lifted
				v.getParent().requestDisallowInterceptTouchEvent(true);

				// Masking out the pointer bits lets ACTION_UP match no matter which pointer index
				// the event carries.
				switch (event.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_UP:
					v.getParent().requestDisallowInterceptTouchEvent(false);
					break;
				}
				// Returning false lets the text view still handle the touch itself, placing the
				// cursor and taking focus.
				return false;
			}
		});
	}

	public interface OnTouchEditText {
		void onTouchEditText();
	}

	public void setOnTouchEditText(OnTouchEditText onTouchEditText) {
		this.onTouchEditText = onTouchEditText;
	}

	public String getText() {
		return com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(mTextView);
	}

	public void setInputType(int inputType) {
		mTextView.setInputType(inputType);
	}

	public static OnTouchEditText getOnTouchEditText(
			MVFormItemTextNew mVFormItemTextNew) {
		return mVFormItemTextNew.onTouchEditText;
	}

	public void setText(String text) {
		mTextView.setText(text);
	}

	public void removeTextChangedListener() {
		mTextView.removeTextChangedListener(textWatcher);
	}

	public void addTextChangedListener() {
		mTextView.addTextChangedListener(textWatcher);
	}

}
