/*
 * Click listener for a ChooseWhyChatbotAdapter row. It holds the row's position and item and
 * forwards a tap to one of the adapter's static dispatch methods, chosen by kind.
 */
package com.raldania.surveysdk.adapter;

import android.view.View;

import com.raldania.surveysdk.model.ChooseWhy;

public final class ChooseWhyChatbotClickListener implements View.OnClickListener {
  public final int kind;

  public final ChooseWhyChatbotAdapter adapter;

  public final int position;

  public final ChooseWhy why;

  public ChooseWhyChatbotClickListener(ChooseWhyChatbotAdapter adapter, int position,
      ChooseWhy why, int kind) {
    this.kind = kind;
    this.adapter = adapter;
    this.position = position;
    this.why = why;
  }

  @Override
  public final void onClick(View v) {
    // Kind 0 goes to dispatchFirstClick. Any other value, including 1, goes to
    // dispatchSecondClick.
    switch (kind) {
      case 0: {
        ChooseWhyChatbotAdapter.dispatchFirstClick(adapter, position, why, v);
        break;
      }
      default: {
        ChooseWhyChatbotAdapter.dispatchSecondClick(adapter, position, why, v);
      }
    }
  }
}
