/*
 * Token input over plain strings: each token is drawn as a TextView inflated from the
 * contact_token layout showing the token's text, and the object made for typed text is always a
 * new empty string, whatever was typed.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tokenautocomplete.TokenCompleteTextView;
import com.sellania.myviettel.R;

import strings.decoder;

public class AddressCompletionView extends TokenCompleteTextView<String> {

    public AddressCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getViewForObject(String object) {

        LayoutInflater l = (LayoutInflater) getContext().getSystemService(decoder.decode(7934));
        // Passing the parent with attachToRoot false gives the view layout parameters without
        // adding it to that parent.
        TextView view = (TextView) l.inflate(R.layout.contact_token, (ViewGroup) getParent(), false);
        view.setText((object));

        return view;
    }

    @Override
    public String defaultObject(String completionText) {
        return new String();
    }
}
