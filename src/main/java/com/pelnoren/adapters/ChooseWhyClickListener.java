/*
 * Routes a view click to ChooseWhyChatbotAdapter.onCick with the position and ChooseWhy item
 * stored when the listener was built; both switch branches make the same call, so type does not
 * change the outcome.
 */
package com.pelnoren.adapters;

import android.view.View;

import com.raldania.surveysdk.model.ChooseWhy;

public final class ChooseWhyClickListener implements View.OnClickListener {
    // Selects which handler the click is forwarded to
    public final int type;
    public final ChooseWhyChatbotAdapter adapter;
    public final int position;
    public final ChooseWhy chooseWhy;

    /**
     * The position is fixed here, not read at click time.
     */
    public ChooseWhyClickListener(ChooseWhyChatbotAdapter adapter, int position, ChooseWhy chooseWhy, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.chooseWhy = chooseWhy;
    }

    @Override
    final public void onClick(View view) {
        switch (type) {
            case 0:
                adapter.onCick(position, chooseWhy);
                break;
            default:
                adapter.onCick(position, chooseWhy);
                break;
        }
    }
}
