/*
 * Lets the user pick a default auto-SMS text, either one of the server-provided samples or free
 * text typed into the edit box, and saves it to the server. onCreateDialog inflates the layout and
 * binds the view fields. onCreateView runs after it and uses those fields to set up either sample
 * mode or plain input mode. Tapping a row calls onSampleSelected, which records the choice in
 * currentContent and currentPosition; the last row of sampleMessages is the free-text entry.
 * confirm reads that state, starts the network save and closes the dialog at once, and the result
 * reaches the caller only through ClickListener.clickConfirm.
 */
package com.sellania.myviettelV2.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.ChangeContentAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.Utils;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@SuppressLint("ValidFragment")
public class NhapBaoBanDialog extends DialogFragment {
    ClickListener onClickListener;
    TextView txtTitle;
    ImageView ivTemp;
    RelativeLayout rlEdtContent;
    RecyclerView rvSampleMessages;
    private ChangeContentAdapter autoMessageAdapter;
    /**
     * Set by the two-argument constructor; true shows the sample list and keeps the edit box
     * locked until the last row is picked.
     */
    boolean isShowSample = false;
    /**
     * Loaded in onCreateView; its token goes with the save request in setContentDefault.
     */
    protected UserModel mToken;
    private String currentContent = "";
    /**
     * Index of the selected row; it starts at 0, the first row, matching the currentContent value
     * set in onCreateView.
     */
    private int currentPosition = 0;
    /**
     * After onCreateView in sample mode, this holds the server samples followed by one extra
     * prompt row, so size() - 1 is always the free-text position; with no server samples it holds
     * only that row.
     */
    private List<String> sampleMessages = new ArrayList<>();

    /**
     * Called by the adapter when a row is tapped. Picking the last row unlocks the edit box,
     * disables confirm until text is typed and opens the keyboard; any other row clears and locks
     * the box and enables confirm, because the sample itself is the content.
     */
    void onSampleSelected(String sample, int position) {
        currentContent = sample;
        // The position is stored before the box is cleared below, so the text watcher's last-row
        // check already sees the new row and does not disable confirm.
        currentPosition = position;
        if (position == sampleMessages.size() - 1) {
            edtContent.setEnabled(true);
            btnConfirm.statusDisableNew();
            edtContent.requestFocus();
            edtContent.setFocusable(true);
            Utilities.showKeyboard(edtContent, requireContext());
        } else {
            edtContent.setText("");
            btnConfirm.statusActive();
            edtContent.setEnabled(false);
        }
    }

    /**
     * Sends content as the new default using the saved token, with a progress dialog shown
     * meanwhile. Error code 0 passes the content and the server message to the listener; a
     * non-zero code passes null content with the message; transport or service failures show a
     * generic toast and do not call the listener.
     */
    private void setContentDefault(String content) {
        DialogUtils.showProgressDialog(getActivity());
        // The application context is taken before the request because confirm dismisses this
        // dialog right after starting it, so the callbacks may run after the fragment is detached.
        final Context appContext = requireContext().getApplicationContext();
        NetWorkController.setContentDefault(mToken.getToken(), content, new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onFailure(Call<SimpleResult> call, Throwable t) {
                super.onFailure(call, t);
                Toast.makeText(appContext, appContext.getResources().getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelFailure(call, response);
                Toast.makeText(appContext, appContext.getResources().getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    onClickListener.clickConfirm(content, response.body().getMessage());
                } else {
                    onClickListener.clickConfirm(null, response.body().getMessage());
                }
            }

        });
    }

    public NhapBaoBanDialog() {
    }

    /**
     * Sample mode and the listener are given here; the no-argument constructor keeps sample mode
     * off and sets no listener.
     */
    public NhapBaoBanDialog(boolean isShowSample, ClickListener listener) {
        this.isShowSample = isShowSample;
        this.onClickListener = listener;
    }

    //1.id   R.id.edt_content
    EditText edtContent;

    //6.id R.id.iv_close
    public void Back() {
        // Close-icon handler; it dismisses without sending anything.
        dismiss();
    }

    public interface ClickListener {
        void clickConfirm(String content, String message);
    }

    //2.id  R.id.btnReload
    public void ClearOTP() {
        // Reload-button handler; it only empties the edit box, and the text watcher then resets
        // the counter to 0/150.
        edtContent.setText("");
    }

    //3.id  R.id.btnConfirm
    UIButtonCustom btnConfirm;
    /**
     * Shows the typed length out of 150; the text watcher added in onCreateView updates it.
     */
    TextView tvLimitCharacter;

    //0.Khai bao layout id in here
    public void bindViewsByRBKPlugin(View view) {
        // Binds each view field and its click handler from the inflated layout; onCreateDialog
        // calls this before onCreateView uses the fields.
        rlEdtContent = view.findViewById(R.id.rl_edt_content);
        edtContent = view.findViewById(R.id.edt_content);
        tvLimitCharacter = view.findViewById(R.id.tvLimitCharacter);
        //1.khai bao in here
        txtTitle = view.findViewById(R.id.txt_title);
        ivTemp = view.findViewById(R.id.iv_temp);
        rvSampleMessages = view.findViewById(R.id.rv_sample_messages);
        btnConfirm = view.findViewById(R.id.btnConfirm);
        //3.OnClick in here
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Back();
            }
        });
        view.findViewById(R.id.btnReload).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ClearOTP();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

    }

    /**
     * In sample mode, a row before the last sends the chosen sample; otherwise, in plain mode or
     * on the free-text row, the edit box text is sent. Example: three server samples give four
     * rows, so positions 0 to 2 send a sample and position 3 sends the typed text.
     */
    public void confirm() {
        if (isShowSample && currentPosition < sampleMessages.size() - 1) {
            setContentDefault(currentContent);
        } else {
            setContentDefault(edtContent.getText().toString());
        }
        // The dialog closes at once; the outcome arrives later through the listener.
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        //2.set layout here
        View view = inflater.inflate(R.layout.dialog_input_auto_sms_messages, null);
        bindViewsByRBKPlugin(view);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogFragment);
        builder.setView(view);
        // Not cancelable, so back presses and outside taps do not close it; only the close icon or
        // confirm does.
        setCancelable(false);
        return builder.create();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Sample mode shows the title and the list, fills sampleMessages and starts with the edit
        // box locked.
        if (isShowSample) {
            ivTemp.setVisibility(View.INVISIBLE);

            txtTitle.setVisibility(View.VISIBLE);
            rvSampleMessages.setVisibility(View.VISIBLE);

            //get resource
            GetSettingV3Result getSettingV3Result = null;
            // Settings come from NMainActivity when it has them, otherwise from MainActivity; with
            // neither, only the prompt row is listed.
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                getSettingV3Result = NMainActivity.getInstance().getGetSettingV3Result();
            } else if (MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null) {
                getSettingV3Result = MainActivity.getInstance().getGetSettingV3Result();
            }

            if (getSettingV3Result != null && getSettingV3Result.getContentDefaultAutoSmsList() != null) {
                // Copied into a new list so that appending the prompt row below leaves the
                // settings list unchanged.
                sampleMessages = new ArrayList<>(getSettingV3Result.getContentDefaultAutoSmsList());
            }

            edtContent.setEnabled(false);

            sampleMessages.add(requireContext().getString(R.string.nhap_noi_dung_bao_ban_not_dot));

            // Sets the content to the first row to match currentPosition 0. With no server samples
            // this is the prompt row, and confirm then sends the edit box text instead.
            currentContent = sampleMessages.get(0);

            autoMessageAdapter = new ChangeContentAdapter(getContext(), sampleMessages,
                    (sample, position) -> onSampleSelected(sample, position));
            rvSampleMessages.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            rvSampleMessages.setAdapter(autoMessageAdapter);

            // The box area is fixed at 79dp tall in sample mode, converted to pixels for this
            // screen.
            rlEdtContent.getLayoutParams().height = (int) Utils.convertDpToPixel(79, requireContext());
        } else {
            // In plain mode confirm starts disabled until text is typed, and the sample widgets
            // are hidden.
            btnConfirm.statusDisableNew();

            ivTemp.setVisibility(View.GONE);

            txtTitle.setVisibility(View.GONE);
            rvSampleMessages.setVisibility(View.GONE);
        }
        mToken = UserModel.loadData(getActivity());
        // Tapping the box area focuses it and opens the keyboard only while the box is enabled.
        rlEdtContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edtContent.isEnabled()) {
                    edtContent.requestFocus();
                    edtContent.setFocusable(true);
                    Utilities.showKeyboard(edtContent, NhapBaoBanDialog.this.requireContext());
                }
            }
        });

        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box disables confirm only when typed text is what would be sent; with a
                // sample row selected, confirm stays active. Non-empty text activates confirm and
                // shows its length, so 12 characters display as 12/150.
                if (s.toString().isEmpty()) {
                    tvLimitCharacter.setText("0/" + "150");
                    if (!isShowSample || currentPosition == sampleMessages.size() - 1) {
                        btnConfirm.statusDisableNew();
                    }
                } else {
                    tvLimitCharacter.setText(s.toString().length() + "/" + "150");
                    btnConfirm.statusActive();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Widens the dialog window to the full screen width each time the dialog resumes.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowParams);
    }

    /**
     * bindviews
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        // Binds against the activity's decor view, for callers that hold an activity instead of
        // the inflated view.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }


    /**
     * Binds against the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
