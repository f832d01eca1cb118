/*
 * Routes editor actions from a text field to one of two fragment handlers. A kind of 0 goes to
 * handleEditorAction and any other kind goes to handlePhoneEditorAction. The handler's boolean is
 * returned as whether the action was consumed.
 */
package com.quarefen.myviettel.doi_esim.inputinformation;

public final class FragmentEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final int kind;
    public final MVInputInformationFragment fragment;

    public FragmentEditorActionListener(MVInputInformationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(android.widget.TextView v, int actionId, android.view.KeyEvent event) {
        switch (kind) {
            case 0: return fragment.handleEditorAction(v, actionId, event);
            default: return fragment.handlePhoneEditorAction(v, actionId, event);
        }
    }
}
