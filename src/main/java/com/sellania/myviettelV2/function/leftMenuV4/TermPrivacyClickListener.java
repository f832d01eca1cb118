package com.sellania.myviettelV2.function.leftMenuV4;

import android.view.View;

import com.sellania.myviettelV2.model.termPrivacy.TermPrivacyModel;

// Routes a click on a term/privacy entry to the left menu handler selected by type.
public final class TermPrivacyClickListener implements View.OnClickListener {
    public final int type;
    public final FragmentLeftMenuV4 fragment;
    /**
     * The entry is fixed when the listener is built and handed to whichever handler the type
     * picks.
     */
    public final TermPrivacyModel termPrivacy;

    public TermPrivacyClickListener(FragmentLeftMenuV4 fragmentLeftMenuV4, TermPrivacyModel termPrivacyModel, int i) {
        this.type = i;
        this.fragment = fragmentLeftMenuV4;
        this.termPrivacy = termPrivacyModel;
    }

    @Override
    public final void onClick(View view) {
        // Only type 0 goes to the terms of use handler; any other value goes to the privacy policy handler.
        switch (this.type) {
            case 0:
                this.fragment.onTermOfUseClick(this.termPrivacy, view);
                return;
            default:
                this.fragment.onPrivacyPolicyClick(this.termPrivacy, view);
                return;
        }
    }
}
