package com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding.FragmentConfirmBinding;
import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.protocol.UIResultCallBack;

/**
 * The mini app's alert, confirm and prompt dialog. The type picks the buttons and what each
 * reports through ConfirmClickListener: 4 is an alert whose single button reports its own title;
 * 3 is a prompt whose input is reported with ",1" on confirm and ",0" on cancel; 2 asks to open the
 * app's settings (when openSettingsFlag is "1"); any other type is a confirm whose buttons report
 * their titles.
 */
public class ConfirmFragment extends DialogFragment {

    public static final int TYPE_PERMISSION = 2;
    public static final int TYPE_PROMPT = 3;
    public static final int TYPE_ALERT = 4;

    public FragmentConfirmBinding binding;
    public UIResultCallBack resultCallBack;
    public String openSettingsFlag;
    private String title;
    private String message;
    private String confirmText;
    private String cancelText;
    private int type;

    /**
     * Null button titles take the platform's OK and Cancel.
     */
    public static ConfirmFragment newInstance(String title, String message, String confirmText, String cancelText,
                                              UIResultCallBack resultCallBack, int type, String openSettingsFlag) {
        ConfirmFragment fragment = new ConfirmFragment();
        fragment.title = title;
        fragment.message = message;
        fragment.confirmText = confirmText;
        fragment.cancelText = cancelText;
        fragment.resultCallBack = resultCallBack;
        fragment.type = type;
        fragment.openSettingsFlag = openSettingsFlag;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView titleText = new TextView(requireContext());
        titleText.setGravity(Gravity.CENTER);
        TextView messageText = new TextView(requireContext());
        LinearLayout inputContainer = new LinearLayout(requireContext());
        EditText inputField = new EditText(requireContext());
        inputContainer.addView(inputField, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.setGravity(Gravity.END);
        Button firstButton = new Button(requireContext());
        Button cancelButton = new Button(requireContext());
        Button confirmButton = new Button(requireContext());
        buttons.addView(firstButton);
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        root.addView(titleText);
        root.addView(messageText);
        root.addView(inputContainer);
        root.addView(buttons);
        binding = new FragmentConfirmBinding(root, firstButton, inputContainer, inputField, messageText, cancelButton, confirmButton, titleText);
        bind();
        return root;
    }

    private void bind() {
        binding.titleText.setText(title);
        binding.titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.messageText.setText(message);
        String ok = TextUtils.isEmpty(confirmText) ? getString(android.R.string.ok) : confirmText;
        String cancel = TextUtils.isEmpty(cancelText) ? getString(android.R.string.cancel) : cancelText;
        binding.inputContainer.setVisibility(type == TYPE_PROMPT ? View.VISIBLE : View.GONE);
        if (type == TYPE_ALERT) {
            binding.firstButton.setText(ok);
            binding.firstButton.setOnClickListener(new ConfirmClickListener(this, 4));
            binding.cancelButton.setVisibility(View.GONE);
            binding.confirmButton.setVisibility(View.GONE);
            return;
        }
        binding.firstButton.setVisibility(View.GONE);
        binding.confirmButton.setText(ok);
        binding.cancelButton.setText(cancel);
        if (type == TYPE_PROMPT) {
            binding.confirmButton.setOnClickListener(new ConfirmClickListener(this, 8));
            binding.cancelButton.setOnClickListener(new ConfirmClickListener(this, 7));
        } else if (type == TYPE_PERMISSION) {
            binding.confirmButton.setOnClickListener(new ConfirmClickListener(this, 5));
            binding.cancelButton.setOnClickListener(new ConfirmClickListener(this, 6));
        } else {
            binding.confirmButton.setOnClickListener(new ConfirmClickListener(this, 0));
            binding.cancelButton.setOnClickListener(new ConfirmClickListener(this, 1));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
