/*
 * Shows a field for a referral code or phone number, with a line for the matched staff name and an
 * optional note. The end icon and the keyboard Done action both send the text to
 * NetWorkController.checkInviteCode. A progress dialog stays up until the callback answers, and
 * the reply then goes to showInviteResult. Any edit hides the name until a new check succeeds.
 * sourceTypeIntroduce is set by the two setters and decides which getter returns the field text.
 */
package com.quarefen.myviettel.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtevo.CustomEditTextWithEndIcon;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.model.CheckInviteCodeResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;

import retrofit2.Call;
import retrofit2.Response;

public class InviteInfoView extends ConstraintLayout {
    // loại nguồn giới thiệu
    public interface SourceType {
        int STAFF  = 0;
        int PHONE  = 0;
    }

    private CustomEditTextWithEndIcon edtInputName;
    private AppCompatTextView tvStaffName;
    private AppCompatTextView tvNote;

    /**
     * Starts at 0, so the staff-code getter answers by default. setPhoneIntroduce sets it to 1 and
     * setStaffCodeIntroduce sets it back to 0.
     */
    private int sourceTypeIntroduce = SourceType.STAFF;
    public InviteInfoView(@NonNull Context context) {
        this(context, null);
    }

    public InviteInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InviteInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * When false, checkInviteCode returns before showing a dialog or sending a request.
     */
    private boolean enableCheckInviteCode = true;
    private void initView(Context context) {
        // The layout is attached to this view so that the findViewById calls below resolve.
        // initListener must come after them because it uses edtInputName.
        LayoutInflater.from(context).inflate(R.layout.view_invite_info, this, true);

        edtInputName = (CustomEditTextWithEndIcon) findViewById(R.id.edt_input_name);
        tvStaffName = (AppCompatTextView) findViewById(R.id.tv_staff_name);
        tvNote = (AppCompatTextView) findViewById(R.id.tv_note);

        initListener();
    }

    private void initListener() {
        // call api check invite code
        edtInputName.setOnIconEndClickListener(this::checkInviteCode);
        // change edittext
        edtInputName.setOnTextChangeListener(this::handleTextChanged);
        edtInputName.setOnActionDoneListener(this::checkInviteCodeOnDone);
    }

    /**
     * Editing makes any earlier result stale, so the error state is dropped and the staff name is
     * hidden.
     */
    private void handleTextChanged(String s) {
        edtInputName.hintError();
        tvStaffName.setVisibility(View.GONE);
    }

    private void checkInviteCodeOnDone() {
        checkInviteCode();
    }

    private void checkInviteCode() {
        Activity activity = null;
        // The progress dialog and the callback need an Activity. If the view was built with a
        // context that is not an Activity, the check does nothing.
        if (getContext() instanceof Activity)
            activity = (Activity) getContext();

        // An empty field, an unset activity or a disabled flag ends the call with no request and
        // no dialog.
        if (!enableCheckInviteCode ||
                activity == null ||
                edtInputName.getText().isEmpty())
            return;

        DialogUtils.showProgressDialog(activity);
        NetWorkController.checkInviteCode(edtInputName.getText(), new CommonCallback<CheckInviteCodeResponse>(activity) {
            @Override
            public void onError(Call<CheckInviteCodeResponse> call) {
                // The base callback handling runs before the dialog is dismissed.
                super.onError(call);

                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<CheckInviteCodeResponse> call, Response<CheckInviteCodeResponse> response) {
                super.onSuccess(call, response);

                DialogUtils.dismissProgressDialog();
                // An empty body only dismisses the dialog and leaves the display as it was.
                if (response.body() == null)
                    return;

                showInviteResult(response.body());
            }
        });
    }

    // public interface
    // nguồn 1: số điện thoại
    public String getPhoneIntroduce() {
        // The text is returned only after setPhoneIntroduce has set the type to 1. Otherwise,
        // including the initial state, the result is null.
        if (sourceTypeIntroduce == 1 && edtInputName != null)
            return edtInputName.getText();
        else
            return null;
    }
    public String getStaffCodeIntroduce() {
        // The type is 0 from the start or after setStaffCodeIntroduce, so this returns the field
        // text. After setPhoneIntroduce it returns null.
        if (sourceTypeIntroduce == SourceType.STAFF && edtInputName != null)
            return edtInputName.getText();
        else
            return null;
    }

    // khởi tạo phonenumber
    public void setPhoneIntroduce(String phone) {
        sourceTypeIntroduce = 1;

        if (phone == null || phone.isEmpty())
            edtInputName.setText("");
        else
            edtInputName.setText(phone);
    }

    // khởi tạo mã nv
    public void setStaffCodeIntroduce(String code) {
        sourceTypeIntroduce = SourceType.STAFF;

        // A non-empty staff code is checked at once. A null or empty code only clears the field.
        // Phone numbers are never checked from the setter.
        if (code == null || code.isEmpty()) {
            edtInputName.setText("");
        } else {
            edtInputName.setText(code);
            checkInviteCode();
        }
    }

    public void setTextNote(String textNote) {
        if (textNote == null || textNote.isEmpty())
            tvNote.setVisibility(GONE);
        else {
            tvNote.setVisibility(VISIBLE);
            tvNote.setText(textNote);
        }
    }

    // hiển thị kenh gioi thieu
    public void setVisibleConfig(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        if (visible)
            setVisibility(View.VISIBLE);
        else
            setVisibility(View.GONE);
    }

    // bật/tắt việc kiểm tra mã giới thiệu
    public void setEnableCheckInviteCode(boolean enableCheckInviteCode) {
        this.enableCheckInviteCode = enableCheckInviteCode;
    }

    // enable/disable edittext
    public void setEnableInputInviteCode(boolean enable) {
        // The null guard lets this run safely even if initView has not set the field.
        if (edtInputName != null)
            edtInputName.enableEditText(enable);
    }

    // hiển thị kết quả
    public void showInviteResult(CheckInviteCodeResponse result) {
        // These count as failure: a null result, a nonzero error code, or null data. The server
        // message is shown as the field error only when the result itself is not null. For
        // example, errorCode 3 with message "x" hides the name and shows "x". errorCode 0 with
        // data shows the name from data.
        if (result == null ||
                result.getErrorCode() != 0 ||
                result.getData() == null) {
            tvStaffName.setVisibility(View.GONE);
            if (result != null)
                edtInputName.setTextError(result.getMessage());
        } else {
            tvStaffName.setVisibility(View.VISIBLE);
            tvStaffName.setText(result.getData().getName());

            edtInputName.hintError();
        }
    }
}
