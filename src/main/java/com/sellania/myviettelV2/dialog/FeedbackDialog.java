/*
 * Shows a full-screen feedback dialog that fetches service questions, lists them with a free-text
 * choice at the end, and sends the picked code plus any typed text. setData stores the caller's
 * callback and request identifiers and then starts loadListChoices, so the list stays empty until
 * it is called. The send click reuses those same fields. The inner FeedbackAdapter keeps the
 * selected position and the latest typed text, and the send handler reads both from it. The server
 * error codes -2 and -1 go through checkToken, which redirects to login unless the login screen is
 * already the current activity.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.GetServiceQuestionModel;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class FeedbackDialog extends Dialog implements View.OnClickListener {
    Activity mActivity;

    TextView btnSend;
    FeedbackAdapter adapter;
    ListView listChoice;
    View progressBar;
    
    private SharedPref mPref;
    ViettelCallback<SimpleResultModel> callback;
    String token;
    String objectId;
    String objectType;
    
    ArrayList<GetServiceQuestionModel.QuestionContent> listContentChoice = new ArrayList<>();

    private ApplicationController mApplicationController;

    public FeedbackDialog(Activity activity) {
        super(activity, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        mActivity = activity;

        mPref = SharedPref.getInstance(activity);

        setContentView(com.sellania.myviettel.R.layout.dialog_feedback);

        btnSend = findViewById(com.sellania.myviettel.R.id.btn_send);
        listChoice = findViewById(com.sellania.myviettel.R.id.list_choice);
        progressBar = findViewById(com.sellania.myviettel.R.id.progress_bar);
        mApplicationController = ApplicationController.getInstance();

        findViewById(R.id.imgClose).setOnClickListener(this);
        btnSend.setOnClickListener(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The free-text choice is added here so it exists even if loading fails. Fetched questions
        // are later inserted before it, which keeps it last.
        listContentChoice.add(new GetServiceQuestionModel.QuestionContent("-1","Ý kiến khác"));
        
    }

    /**
     * Shows the progress bar and requests questions with the stored token, objectId and
     * objectType. Both the success and failure paths then build a new adapter over
     * listContentChoice. The list is never cleared, so each successful call inserts the fetched
     * questions again.
     */
    private void loadListChoices() {
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        NetWorkController.getServiceQuestion(new ViettelCallback<GetServiceQuestionModel>() {
            @Override
            public void onViettelSuccess(Call<GetServiceQuestionModel> call, Response<GetServiceQuestionModel> response) {
                // Returns early, with the progress bar still showing, when Utils.isNullContext
                // reports the dialog's context unusable.
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                GetServiceQuestionModel responseData = response.body();
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                if (responseData != null && mActivity != null && checkToken(responseData.getErrorCode())) {
                    Map<String, GetServiceQuestionModel.QuestionContent> map = responseData.getData();
                    if (responseData.getErrorCode() == 0 && map != null) {
                        // The question order is whatever iteration order the map returned by
                        // getData has.
                        List<GetServiceQuestionModel.QuestionContent> listData = new ArrayList<>(map.values());
                        // Inserting at index 0 keeps the "-1" entry at the end. For example, with
                        // three fetched questions the list becomes those three at indexes 0 to 2
                        // and the free-text choice at index 3.
                        listContentChoice.addAll(0, listData);

                    }
                }

                // The adapter is rebuilt even when checkToken rejected the response or the error
                // code was non-zero, so the free-text choice is still shown.
                adapter = new FeedbackAdapter(listContentChoice);
                if (listChoice != null) listChoice.setAdapter(adapter);
            }

            @Override
            public void onViettelFailure(Call<GetServiceQuestionModel> call) {
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                // listContentChoice is created at construction, so this always builds an adapter
                // holding at least the free-text choice.
                if (listContentChoice != null)
                    adapter = new FeedbackAdapter(listContentChoice);
                if (adapter != null && listChoice != null)
                    listChoice.setAdapter(adapter);
            }
        }, token, objectId, objectType);
    }

    /**
     * Returns false for -2 and -1 and true for every other code. -2 clears the stored user and
     * shows login_response. -1 shows time_out without clearing the user. In both cases goToLogin
     * runs only when the app's current activity is not LoginV3Activity.
     */
    public boolean checkToken(int errCode) {
        if (errCode == -2) {
            Activity activity = ((ApplicationController) mActivity.getApplication()).getmActivity();
            if (!(activity instanceof LoginV3Activity)) {
                UserModel.clear(mActivity);
                Toast.showToast(mActivity, com.sellania.myviettel.R.string.login_response);
                Utils.goToLogin(mActivity, "", mPref);
            }
            return false;
        } else if (errCode == -1) {
            Activity activity = ((ApplicationController) mActivity.getApplication()).getmActivity();
            if (!(activity instanceof LoginV3Activity)) {
                Toast.showToast(mActivity, com.sellania.myviettel.R.string.time_out);
                Utils.goToLogin(mActivity, "", mPref);
            }
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == com.sellania.myviettel.R.id.btn_send) {
            // Nothing is sent before loading finishes, because adapter is only assigned in the
            // loadListChoices callbacks. The result goes to the callback given in setData, and the
            // dialog does not dismiss itself here.
            if (adapter != null) {
                String feedBackContent = adapter.getFeedBackContent();
                // This is null when no row is selected, so sending without a choice passes a null
                // code.
                String feedbackCode = adapter.getFeedbackCode();
                NetWorkController.sendFeedBack(callback, token, objectId,objectType, feedBackContent,feedbackCode);
            }
        } else if (viewId == R.id.imgClose) {
            dismiss();
        }
    }

    /**
     * Must be called after construction to fill the request fields. It also starts loading the
     * choices.
     */
    public void setData(ViettelCallback<SimpleResultModel> callback, String token, String objectId, String objectType) {
        this.callback = callback;
        this.token = token;
        this.objectId = objectId;
        this.objectType = objectType;
        loadListChoices();
    }

    /**
     * Uses the dialog's list by reference, tracks a single selected row, and keeps the latest text
     * typed in a feedback field for the send handler.
     */
    public class FeedbackAdapter extends BaseAdapter {
        ArrayList<GetServiceQuestionModel.QuestionContent> listContent;
        /**
         * -1 means nothing is selected yet.
         */
        int selectedPosition = -1;
        String feedBackContent;

        public FeedbackAdapter(ArrayList<GetServiceQuestionModel.QuestionContent> listContent) {
            this.listContent = listContent;
        }

        @Override
        public int getCount() {
            return listContent != null ? listContent.size() : 0;
        }

        public String getFeedBackContent() {
            return feedBackContent;
        }

        public String getFeedbackCode(){
            // Maps the selected row to its code. For example, selecting index 3 after three
            // fetched questions yields "-1".
            return listContent != null && selectedPosition != -1 ? listContent.get(selectedPosition).getCode() : null;
        }

        @Override
        public GetServiceQuestionModel.QuestionContent getItem(int position) {
            return listContent.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity)
                        .inflate(com.sellania.myviettel.R.layout.item_feedback_choice, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            GetServiceQuestionModel.QuestionContent choiceData = getItem(position);
            holder.tvContent.setText(choiceData.getTitle());
            // Each watcher writes into the adapter-wide feedBackContent, so the latest edit in any
            // row's field becomes the text that is sent.
            holder.edtFeedback.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    feedBackContent = s.toString();
                }
            });

            if (selectedPosition == position) {
                holder.tvContent.setTextColor(ContextCompat.getColor(mActivity, com.melmeno.hybrid.R.color.black));
                holder.imgTick.setVisibility(View.VISIBLE);
                // "-1" is the free-text "other opinion" choice
                if ("-1".equals(choiceData.getCode())) {
                    holder.edtFeedback.setVisibility(View.VISIBLE);
                    // Rebinding the selected free-text row copies the field's current text into
                    // feedBackContent, so typed text is picked up again after a redraw.
                    feedBackContent = holder.edtFeedback.getText().toString();
                } else {
                    holder.edtFeedback.setVisibility(View.GONE);
                }

            } else {
                holder.tvContent.setTextColor(ContextCompat.getColor(mActivity, R.color.black_listen));
                holder.imgTick.setVisibility(View.GONE);
                holder.edtFeedback.setVisibility(View.GONE);
            }

            holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the row that is already selected does nothing. Tapping another row
                    // moves the tick, requests a redraw, and resets feedBackContent to empty.
                    if (selectedPosition != position) {
                        selectedPosition = position;
                        notifyDataSetChanged();
                        feedBackContent = "";
                    }

                }
            });
            return convertView;
        }

        /**
         * Caches the four row views so that recycled rows skip findViewById.
         */
        public class ViewHolder {
            TextView tvContent;
            ImageView imgTick;
            EditText edtFeedback;
            View layoutContent;

            public ViewHolder(View convertView) {
                tvContent = convertView.findViewById(R.id.tv_choice_content);
                imgTick = convertView.findViewById(com.sellania.myviettel.R.id.imgTick);
                edtFeedback = convertView.findViewById(com.sellania.myviettel.R.id.edt_feedback);
                layoutContent = convertView.findViewById(com.sellania.myviettel.R.id.layoutContent);
            }
        }
    }

}
