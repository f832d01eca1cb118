/*
 * Gives the adapters one callback object that forwards answer-type picks, GPT-version picks and
 * submit scrolling to the owning MessagesFragment.
 */
package com.pelnoren.fragments;

import com.pelnoren.adapters.AnswerTypeChatAdapter;
import com.pelnoren.adapters.ChatGptVersionAdapter;
import com.pelnoren.adapters.MessageRecyclerViewAdapter;

public final class MessagesFragmentCallbacks implements MessageRecyclerViewAdapter.OnSubmitListener,
        AnswerTypeChatAdapter.ICallbackClickType,
        ChatGptVersionAdapter.ICallbackClickType {

    public final MessagesFragment fragment;

    public MessagesFragmentCallbacks(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemClick(String activeVersion) {
        fragment.selectAnswerType(activeVersion);
    }

    @Override
    public void onSubmitListener(int position) {
        // mRecyclerView is read at call time rather than captured here.
        fragment.mRecyclerView.scrollToPosition(position);
    }

    @Override
    public void itemClick(String version1, String version2) {
        fragment.onGptVersionSelected(version1, version2);
    }
}
