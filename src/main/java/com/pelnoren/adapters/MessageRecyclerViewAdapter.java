/*
 * Binds a chat conversation held in mValues to RecyclerView rows, choosing a layout and view
 * holder from each message's integer type: received text, sent text, image, auto-link text,
 * carousel, grid, waiting notice, star rating, checkbox form, text area, select box and survey.
 * onBindViewHolder first sets the supporter icon and the two stop buttons, then works out showBot
 * and group flags from neighbouring items, and finally hands off to one prepare method per type.
 * Action buttons inside messages store an action kind and its data as view tags and share the
 * actionClick listener, which forwards them to OnChatClickListener.onActionItemClick. Survey
 * callbacks write answers back into the item's ModelSurvey, or rebuild the list and ask the
 * listener to refresh. Icon URLs and stop-button switches are read once, in the constructor, from
 * stored settings JSON.
 */
package com.pelnoren.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelnoren.models.IChatbotSurvey;
import com.pelnoren.models.MessageItem;
import com.pelnoren.models.ModelSurvey;
import com.pelnoren.objects.ActionItem;
import com.pelnoren.objects.MVChatTypeCheckBox;
import com.pelnoren.objects.MVSelectAddress;
import com.pelnoren.utils.ChatUtils;
import com.pelnoren.utils.CustomCarouselDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.utils.PatternEditableBuilder;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragmentV4;
import com.gemvietnam.utils.RecyclerUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.raldania.surveysdk.Utils.UtilsChatbotSurvey;
import com.raldania.surveysdk.model.ChooseWhy;
import com.raldania.surveysdk.model.SurveyFormForOther.Answerdto;
import com.raldania.surveysdk.model.SurveyFormForOther.Questiondtos;
import com.raldania.surveysdk.model.SurveyFormForOther.Sectiondto;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import app.strings.ClassInitializer;

/**
 * Implements IChatbotSurvey so the survey holder wired in prepareChatSurvey can report input
 * through the callbacks below. Each callback indexes mValues by the adapter position the holder
 * passes in, so that position must still point at the same survey item when the callback fires.
 */
public class MessageRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IChatbotSurvey {

    static {
        ClassInitializer.init(MessageRecyclerViewAdapter.class, 31411, 31411);
    }

    /**
     * Saves the free-text answer into the item's ModelSurvey, so prepareInput can put it back into
     * inputWhy when a recycled row is bound again. The isRemove flag is not read here.
     */
    @Override
    public void onTextInput(String text, int posstion, boolean isRemove) {
        mValues.get(posstion).getModelSurvey().setTextInput(text);
    }

    /**
     * Saves the chosen score. prepareChoose treats it as 1-based: when it is not -1 it replays a
     * click on views.get(number - 1), so a stored 3 re-selects the third option on rebind.
     */
    @Override
    public void onClickView(int number, int position) {
        mValues.get(position).getModelSurvey().setNumberView(number);
    }

    /**
     * Saves the selected reasons. prepareChooseOne and prepareChooseMutiple restore them, and
     * re-enable the continue button, whenever this list is non-null.
     */
    @Override
    public void onItemSelectedChooseWhy(ArrayList<ChooseWhy> sectionnextidSelect, int position) {
        mValues.get(position).getModelSurvey().setSectionnextidSelects(sectionnextidSelect);
    }

    /**
     * Appends the next survey question as a new item of type 102. Its ModelSurvey is tagged with
     * groupSurvey so onReSumit and onSuccess can find every question of the same survey later. The
     * listener is then asked to refresh without scrolling.
     */
    @Override
    public void onSumit(ArrayList<Sectiondto> listSectiondto, Sectiondto sectiondto, Questiondtos questiondtos, int groupSurvey, UtilsChatbotSurvey utilsChatbotSurvey) {
        MessageItem item = new MessageItem();
        item.setType(102);
        ModelSurvey modelSurvey = new ModelSurvey(listSectiondto, sectiondto, questiondtos, utilsChatbotSurvey);
        modelSurvey.setGroupSurvey(groupSurvey);
        item.setModelSurvey(modelSurvey);

        item.setTime(ChatUtils.getFormatTime());
        mValues.add(item);
        mListener.onNotifyDataSetChanged(false);
    }

    /**
     * Re-answers an earlier question. Every item up to and including position is kept, and so is
     * any later item that is not type 102 or that belongs to another survey group; the new
     * question is then appended. Example: [A(1), S1(102,g1), S2(102,g1), T(1), S3(102,g2)] with
     * position 1 and group g1 keeps A, S1, T and S3, then adds the new g1 question. S2 is dropped
     * because it followed the re-answered question in the same group.
     */
    @Override
    public void onReSumit(ArrayList<Sectiondto> listSectiondto, Sectiondto sectiondto, Questiondtos questiondtos, int position, int groupSurvey, UtilsChatbotSurvey utilsChatbotSurvey) {
        ArrayList<MessageItem> arrMessageItemSave = new ArrayList<>();
        for (int i = 0; i < mValues.size(); i++) {
            if (i <= position) {
                arrMessageItemSave.add(mValues.get(i));
            } else {
                if (mValues.get(i).getType() != 102) {
                    arrMessageItemSave.add(mValues.get(i));
                } else {
                    if (mValues.get(i).getModelSurvey().getGroupSurvey() != groupSurvey) {
                        arrMessageItemSave.add(mValues.get(i));
                    }
                }
            }
        }
        // The list is cleared and refilled rather than replaced, so the object returned by getList
        // and getmValues stays the one the adapter reads.
        mValues.clear();
        mValues.addAll(arrMessageItemSave);

        MessageItem item = new MessageItem();
        item.setType(102);
        ModelSurvey modelSurvey = new ModelSurvey(listSectiondto, sectiondto, questiondtos, utilsChatbotSurvey);
        modelSurvey.setGroupSurvey(groupSurvey);
        item.setModelSurvey(modelSurvey);
        item.setTime(ChatUtils.getFormatTime());
        mValues.add(item);
        mListener.onNotifyDataSetChanged(false);
    }

    /**
     * Completes a survey. Every type-102 item of this group is removed, wherever it sits in the
     * list, and one type-103 item stamped with the current time is appended. The refresh asks the
     * listener to scroll (true), unlike the submit paths.
     */
    @Override
    public void onSuccess(int groupSurvey) {
        ArrayList<MessageItem> arrMessageItemSave = new ArrayList<>();
        for (int i = 0; i < mValues.size(); i++) {
            if (mValues.get(i).getType() != 102) {
                arrMessageItemSave.add(mValues.get(i));
            } else {
                if (mValues.get(i).getModelSurvey().getGroupSurvey() != groupSurvey)
                    arrMessageItemSave.add(mValues.get(i));
            }
        }
        mValues.clear();
        mValues.addAll(arrMessageItemSave);

        MessageItem item = new MessageItem();
        item.setType(103);
        item.setTime(ChatUtils.getFormatTime());
        mValues.add(item);
        mListener.onNotifyDataSetChanged(true);
    }

    /**
     * Holds the size last returned by getItemCount. onBindViewHolder compares position with
     * currentSize - 1 to detect the final row, so it is only as fresh as the latest getItemCount
     * call.
     */
    private int currentSize = 0;
    private static final String TAG = null;

    /**
     * An inner class rather than a static one, so each chip can use the outer adapter's context
     * for typefaces and the shared actionClick listener. prepareChatTypeTextView creates a fresh
     * instance for every bind of a text message that has actions.
     */
    public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder> {

        ArrayList<ActionItem> actionItems;

        /**
         * Must be called before the adapter is attached, because getItemCount dereferences
         * actionItems without a null check.
         */
        public void setData(ArrayList<ActionItem> actionItems) {
            this.actionItems = actionItems;
        }

        @Override
        public int getItemCount() {
            return actionItems.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
            ActionItem item = actionItems.get(position);
            holder.tv_action.setText(item.getTitle());
            // Tag priority is phone, then url, then payload. Only the first non-empty one is
            // written; with none, both tags are cleared. actionClick reads back exactly these two
            // tag keys.
            if (item.getPhoneNumber() != null && !item.getPhoneNumber().isEmpty()) {
                holder.tv_action.setTag(com.sellania.myviettel.R.id.TAG_VIEW_ACTION_KEY, "phone");
                holder.tv_action.setTag(com.sellania.myviettel.R.id.TAG_VIEW_DATA_KEY, item.getPhoneNumber());
            } else {
                if (item.getUrl() != null && !item.getUrl().isEmpty()) {
                    holder.tv_action.setTag(com.sellania.myviettel.R.id.TAG_VIEW_ACTION_KEY, "url");
                    holder.tv_action.setTag(com.sellania.myviettel.R.id.TAG_VIEW_DATA_KEY, item.getUrl());
                } else {
                    if (item.getPayload() != null && !item.getPayload().isEmpty()) {
                        holder.tv_action.setTag(com.sellania.myviettel.R.id.TAG_VIEW_ACTION_KEY, "payload");
                        holder.tv_action.setTag(com.sellania.myviettel.R.id.TAG_VIEW_DATA_KEY, item.getPayload());
                    } else {
                        holder.tv_action.setTag(com.sellania.myviettel.R.id.TAG_VIEW_ACTION_KEY, null);
                        holder.tv_action.setTag(com.sellania.myviettel.R.id.TAG_VIEW_DATA_KEY, null);
                    }
                }
            }
            holder.tv_action.setOnClickListener(actionClick);
            // A lone action is drawn as a filled button with bold 14sp text. Two or more actions
            // become outlined chips with regular 12sp text so they fit side by side in the flex
            // row.
            if (actionItems.size() == 1 ){
                holder.tv_action.setBackgroundResource(com.sellania.myviettel.R.drawable.custom_ripple_border_active_44494d);
                holder.tv_action.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                holder.tv_action.setTypeface(TypefaceNew.getTypefaceFSPFBeauSansProBold(context));
            }else {
                holder.tv_action.setBackgroundResource(com.sellania.myviettel.R.drawable.custom_ripple_border_active_nobackgroud_chatbot);
                holder.tv_action.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                holder.tv_action.setTypeface(TypefaceNew.getTypefaceFSPFBeauSansProRegular(context));
            }
        }

        @NonNull
        @Override
        public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so the root's layout_* attributes in the XML are dropped
            // and RecyclerView falls back to the layout manager's default params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.action_item, null);
            return new ServiceViewHolder(view);
        }

        public class ServiceViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_action;

            public ServiceViewHolder(View view) {
                super(view);
                tv_action = view.findViewById(R.id.tv_action);
            }
        }

    }

    /**
     * Compared case-insensitively with "CHATGPT" in prepareChatTypeGridView to collapse grid rows.
     * setModeChat changes it and rebinds every row.
     */
    private String modeChat = "";
    /**
     * The single backing list for every row. setDataList may swap in the caller's list, and
     * getList and getmValues hand out this same object, so changes made from outside need a notify
     * call before they appear.
     */
    private List<MessageItem> mValues = new ArrayList<>();
    /**
     * Needs to be a FragmentActivity for getSupportFragmentManager, used by the address bottom
     * sheet and the carousel dialog, and for runOnUiThread in prepareChatTypeTextView.
     */
    private FragmentActivity context;
    private OnChatClickListener mListener;
    private OnSubmitListener mSubmitListener;
    /**
     * The carousel dialog opened most recently. actionClick dismisses it before forwarding any
     * action, so tapping a button inside the dialog also closes it.
     */
    private CustomCarouselDialog customCarouselDialog;
    private final String chatbotIconUrl;
    private final String tvvIconUrl;
    private final String chatBotIConChatGptUrl;
    /**
     * Stop-button switches from settings. Only the value 1 lets onBindViewHolder show the button,
     * and 0 is used when no settings were stored.
     */
    private final int showStopChatTvv;
    private final int showStopStream;
    /**
     * Static, so it is shared by every adapter instance. After onStopStreamTouch sets it false,
     * the stop-stream button stays hidden on bot and CHATGPT rows until other code sets it back to
     * true.
     */
    public static boolean isShowButtonStopStream = true;

    /**
     * Reads the settings JSON saved under "GetSettingV3Result". When getFromJson gives null, all
     * three icon URLs become empty strings and both stop buttons are switched off (0). Every final
     * field is assigned in both branches, which the compiler requires.
     */
    public MessageRecyclerViewAdapter(OnChatClickListener listener, FragmentActivity context, OnSubmitListener submitListener) {
        this.context = context;
        this.mListener = listener;
        this.mSubmitListener = submitListener;
        SharedPref pref = new SharedPref(context);
        GetSettingV3Result item = GsonUtils.getFromJson(pref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        if (item != null) {
            chatbotIconUrl = item.getChatbotIconUrl();
            tvvIconUrl = item.getTvvIconUrl();
            chatBotIConChatGptUrl = item.getChatBotIConChatGptUrl();
            showStopChatTvv = item.getButton_stop_chat_with_tvv();
            showStopStream = item.getButton_stop_response();
        } else {
            chatbotIconUrl = "";
            tvvIconUrl = "";
            showStopChatTvv = 0;
            showStopStream = 0;
            chatBotIConChatGptUrl = "";
        }
    }

    /**
     * Types 1 and 3 share the received-text layout but get different holders. Type 16 uses the
     * send layout with the same holder class as type 1. Types 5 and 96 share the grid holder, and
     * 98 and 99 share the checkbox holder, where 99 hides the option list and acts as a text area.
     * Any type not listed here returns null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 1:
                v = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.chat_type_text_item, parent, false);
                viewHolder = new ChatTypeTextViewHolder(v);
                break;
            case 16:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_type_send_text_item, parent, false);
                viewHolder = new ChatTypeTextViewHolder(v);
                break;
            case 2:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_type_image_item, parent, false);
                viewHolder = new ChatTypeImageViewHolder(v);
                break;
            case 3:
                v = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.chat_type_text_item, parent, false);
                viewHolder = new ChatTypeAutoLinkScreenViewHolder(v);
                break;
            case 4:
                v = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.chat_type_view_pager_item, parent, false);
                viewHolder = new ChatTypeCarouselViewHolder(v);
                break;
            case 5:
            case 96:
                v = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.chat_type_grid_item, parent, false);
                viewHolder = new ChatTypeGridViewHolder(v);
                break;
            case 64:
                v = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.chat_type_waiting_item, parent, false);
                viewHolder = new MVChatTypeWaitingViewHolder(v);
                break;
            case 97:
                v = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.chat_type_button_list_item, parent, false);
                viewHolder = new MVChatTypeButtonListViewHolder(v);
                break;
            case 98:
            case 99:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_type_check_box_item, parent, false);
                viewHolder = new MVChatTypeCheckBoxViewHolder(v);
                break;
            case 80:
                v = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.chat_type_combobox_item, parent, false);
                viewHolder = new MVChatTypeSelectViewHolder(v);
                break;
            case 101:
                v = LayoutInflater.from(parent.getContext()).inflate(com.sellania.myviettel.R.layout.item_chatbot_survey_parent, parent, false);
                viewHolder = new ChatTypeSurveyParentHolder(v);
                break;
            default:
                return null;
        }
        return viewHolder;
    }

    /**
     * The message text is shown only when getText is non-empty. The address card shows the chosen
     * option's name once one has been picked; before that it shows the HTML title as a prompt.
     * Tapping the address text opens the picker.
     */
    private void prepareSelectAddress(MVChatTypeSelectViewHolder holder, MessageItem item, boolean showBot) {
        if (item.getChatTypeSelect().getText() != null && !item.getChatTypeSelect().getText().isEmpty()) {
            holder.mMessageLinearLayout.setVisibility(View.VISIBLE);
            Spanned spans = Html.fromHtml(item.getChatTypeSelect().getText(), Html.FROM_HTML_MODE_COMPACT);
            // Html.fromHtml can end a paragraph with a trailing newline, which would leave a blank
            // line inside the bubble. Exactly one final '\n' is cut, so "Hi\n" shows as "Hi" and
            // "Hi\n\n" as "Hi\n". The same trim appears in every other text-binding method here.
            if (spans != null && spans.length() >= 1 && spans.charAt(spans.length() - 1) == '\n') {
                SpannableStringBuilder sb = new SpannableStringBuilder(spans, 0, spans.length() - 1);
                holder.mTitleTextView.setText(sb);
            } else {
                holder.mTitleTextView.setText(spans);
            }
        } else {
            holder.mMessageLinearLayout.setVisibility(View.GONE);
        }
        if (item.getChatTypeSelect().getTitle() != null && !item.getChatTypeSelect().getTitle().isEmpty()) {
            holder.mAddressCardView.setVisibility(View.VISIBLE);
            if (!StringUtils.isNullOrEmpty(item.getChatTypeSelect().getItemSelectedName()))
                holder.mAddressTextView.setText(item.getChatTypeSelect().getItemSelectedName());
            else {
                Spanned spans = Html.fromHtml(item.getChatTypeSelect().getTitle(), Html.FROM_HTML_MODE_COMPACT);
                if (spans != null && spans.length() >= 1 && spans.charAt(spans.length() - 1) == '\n') {
                    SpannableStringBuilder sb = new SpannableStringBuilder(spans, 0, spans.length() - 1);
                    holder.mAddressTextView.setText(sb);
                } else {
                    holder.mAddressTextView.setText(spans);
                }
            }
            ArrayList<MVSelectAddress> actionItems = item.getChatTypeSelect().getSelectItemList();
            // addressList is built in the same order as actionItems, so the index the picker
            // returns maps back to the same MVSelectAddress in onVillageChosen. With a null or
            // empty option list the picker opens with no entries.
            ArrayList<String> addressList = new ArrayList<>();
            if (actionItems != null && !actionItems.isEmpty()) {
                int len = actionItems.size();
                for (int i = 0; i < len; i++) {
                    MVSelectAddress actionItem = actionItems.get(i);
                    addressList.add(actionItem.getName());
                }
            }
            holder.mAddressTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showUiVillagesView(addressList, actionItems, item);
                }
            });
        } else {
            holder.mAddressCardView.setVisibility(View.GONE);
        }
        holder.tvTime.setText(item.getTime());

        // Long press on a select row is reported with isSend set to true.
        holder.setLongPressListener(new BaseChatItemHolder.IChatItemLongPress() {
            @Override
            public void onLongPressListener(String text) {
                if (mListener != null) {
                    mListener.onLongPressListener(text, true);
                }
            }
        });
    }

    /**
     * Shared by every action button in the adapter, including those in ServiceAdapter, carousel
     * cards, grid items and the carousel dialog. It first dismisses any open carousel dialog. It
     * then looks for tv_action inside the clicked view, falling back to the view itself when that
     * is a TextView, and forwards the tag pair. Either tag may be null when an action had no
     * phone, url or payload, and the nulls are passed through unchanged.
     */
    private View.OnClickListener actionClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (customCarouselDialog != null) customCarouselDialog.dismissAllowingStateLoss();
            if (view == null) return;
            TextView textView = view.findViewById(R.id.tv_action);
            if (textView == null && view instanceof TextView) {
                textView = (TextView) view;
            }
            if (textView == null) {
                return;
            }
            String action = (String) textView.getTag(com.sellania.myviettel.R.id.TAG_VIEW_ACTION_KEY);
            String data = (String) textView.getTag(com.sellania.myviettel.R.id.TAG_VIEW_DATA_KEY);
            if (mListener != null) {
                // Reported as a user action (true), with the button's visible text as the title.
                mListener.onActionItemClick(action, textView.getText().toString(), data, true);
            }
        }
    };

    /**
     * Opens a bottom-sheet picker listing the option names under the item's title. The chosen
     * index is routed to onVillageChosen together with the same option list, so the index matches.
     */
    private void showUiVillagesView(ArrayList<String> addressList, ArrayList<MVSelectAddress> villagesModelList, MessageItem item) {
        if (addressList != null) {

            BottomSheetPickerUIFragmentV4 bottomSheetDialogFragment = new BottomSheetPickerUIFragmentV4(addressList, item.getChatTypeSelect().getTitle(), (name, position) -> onVillageChosen(villagesModelList, item, name, position), 0);
            bottomSheetDialogFragment.show(context.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
        }
    }

    /**
     * Records the chosen name on the item so the next bind shows it in place of the prompt. All
     * rows are then refreshed, and the option's payload is sent with the picked name as title,
     * flagged as a user action. position must be a valid index into villagesModelList.
     */
    public void onVillageChosen(ArrayList<MVSelectAddress> villagesModelList, MessageItem item, String name, int position) {
        String payload = villagesModelList.get(position).getPayload();
        item.getChatTypeSelect().setItemSelectedName(villagesModelList.get(position).getName());
        notifyDataSetChanged();
        if (mListener != null) {
            mListener.onActionItemClick("payload", name, payload, true);
        }
    }

    /**
     * When the first action's payload contains "CHANGE MODE", the message is drawn as a
     * mode-switch card instead of a normal bubble: bubble, time and chip list are hidden, and only
     * actions whose payload contains "CHANGE MODE" or "KEEP MODE" become buttons. Otherwise the
     * normal bubble is drawn, with an optional note, through prepareChatTypeTextView.
     */
    private void prepareChatTypeReceiveTextView(ChatTypeTextViewHolder holder, MessageItem item, boolean showBot) {
        if (item.getChatTypeText().getActionList() != null && !item.getChatTypeText().getActionList().isEmpty() && item.getChatTypeText().getActionList().get(0).getPayload().contains("CHANGE MODE")) {
            holder.tv_content_change_mode.setText(item.getChatTypeText().getContent());
            holder.tv_content_change_mode.setTypeface(TypefaceNew.getTypefaceSFProTextRegular(context));
            holder.llMsg.setVisibility(View.GONE);
            holder.tvTime.setVisibility(View.GONE);
            // Cleared because the holder may be recycled from a normal text row that still has its
            // chip list attached.
            holder.llListAction.removeAllViews();
            holder.ll_change_mode.setVisibility(View.VISIBLE);
            if (showBot) {
                holder.imgBot.setVisibility(View.VISIBLE);
            } else {
                holder.imgBot.setVisibility(View.INVISIBLE);
            }
            // GTGT messages of type 1 never show a time, on the mode card or in the normal bubble.
            if (item.isGTGT() && item.getType() == 1) {

                holder.tv_time_change_mode.setVisibility(View.GONE);
            } else {

                holder.tv_time_change_mode.setVisibility(View.VISIBLE);
                holder.tv_time_change_mode.setText(item.getTime());
            }
            // Emptied before the loop so that rebinding a recycled holder does not stack duplicate
            // mode buttons.
            holder.fl_change_mode.removeAllViews();
            for (ActionItem actionItem : item.getChatTypeText().getActionList()) {
                if (actionItem.getPayload().contains("CHANGE MODE") || actionItem.getPayload().contains("KEEP MODE")) {
                    holder.tv_content_change_mode.setTypeface(TypefaceNew.getTypefaceSFProTextRegular(context));
                    View v = LayoutInflater.from(holder.itemView.getContext()).inflate(com.sellania.myviettel.R.layout.action_item_change_mode, null);
                    TextView textView = v.findViewById(R.id.tv_action);
                    textView.setText(actionItem.getTitle());
                    // Same phone, then url, then payload priority as ServiceAdapter, but without a
                    // branch that clears the tags. Each button here is freshly inflated, so no old
                    // tag can remain on it.
                    if (actionItem.getPhoneNumber() != null && !actionItem.getPhoneNumber().isEmpty()) {
                        textView.setTag(com.sellania.myviettel.R.id.TAG_VIEW_ACTION_KEY, "phone");
                        textView.setTag(com.sellania.myviettel.R.id.TAG_VIEW_DATA_KEY, actionItem.getPhoneNumber());
                    } else {
                        if (actionItem.getUrl() != null && !actionItem.getUrl().isEmpty()) {
                            textView.setTag(com.sellania.myviettel.R.id.TAG_VIEW_ACTION_KEY, "url");
                            textView.setTag(com.sellania.myviettel.R.id.TAG_VIEW_DATA_KEY, actionItem.getUrl());
                        } else {
                            if (actionItem.getPayload() != null && !actionItem.getPayload().isEmpty()) {
                                textView.setTag(com.sellania.myviettel.R.id.TAG_VIEW_ACTION_KEY, "payload");
                                textView.setTag(com.sellania.myviettel.R.id.TAG_VIEW_DATA_KEY, actionItem.getPayload());
                            }
                        }
                    }
                    textView.setOnClickListener(actionClick);
                    holder.fl_change_mode.addView(v);
                }
            }
            // Both branches report long press with isSend false; this one goes through
            // dispatchReceiveTextLongPressAlt.
            holder.setLongPressListener(new BaseChatItemHolder.IChatItemLongPress() {
                @Override
                public void onLongPressListener(String text) {
                    dispatchReceiveTextLongPressAlt(text);
                }
            });
        } else {
            holder.llMsg.setVisibility(View.VISIBLE);
            holder.ll_change_mode.setVisibility(View.GONE);
            holder.tv_time_change_mode.setVisibility(View.GONE);
            if (StringUtils.isNullOrEmpty(item.getChatTypeText().getNote())) {
                holder.tv_note.setVisibility(View.GONE);
            } else {
                holder.tv_note.setVisibility(View.VISIBLE);
                holder.tv_note.setText(item.getChatTypeText().getNote());
            }
            prepareChatTypeTextView(holder, item, showBot);
            holder.setLongPressListener(new BaseChatItemHolder.IChatItemLongPress() {
                @Override
                public void onLongPressListener(String text) {
                    if (mListener != null) {
                        mListener.onLongPressListener(text, false);
                    }
                }
            });
        }
    }

    void dispatchReceiveTextLongPressAlt(String text) {
        if (mListener != null) {
            mListener.onLongPressListener(text, false);
        }
    }

    /**
     * Styles a sent bubble with a 6dp top margin, no bottom margin and the send background, then
     * reuses prepareChatTypeTextView for text, chips and time. The feedback row appears for any
     * feedback value other than "". The time is then set from whether the time string is empty,
     * which overrides the isShowTime decision made inside prepareChatTypeTextView.
     */
    private void prepareChatTypeSendTextView(ChatTypeTextViewHolder holder, MessageItem item, boolean showBot, boolean isGroupStart, boolean isGroupEnd) {
        ViewGroup.LayoutParams layoutParams = holder.llMsg.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) layoutParams;
            // Converts 6 dp to pixels for the current screen density.
            mp.topMargin = ChatUtils.convertDipToPixels(holder.llMsg.getContext(), 6);
            mp.bottomMargin = 0;
            holder.llMsg.setBackgroundResource(R.drawable.icon_chat_bot_send_bg_start_new);
        }
        // Params are set again so that the changed margins are applied at the next layout.
        holder.llMsg.setLayoutParams(layoutParams);
        prepareChatTypeTextView(holder, item, showBot);
        if (!"".equals(item.getChatTypeText().getFeedback())) {
            holder.tvFeedback.setText(item.getChatTypeText().getFeedback());
            holder.llFeedback.setVisibility(View.VISIBLE);
        } else {
            holder.llFeedback.setVisibility(View.GONE);
        }
        holder.tvTime.setVisibility(item.getTime().isEmpty() ? View.GONE : View.VISIBLE);
        holder.tvTime.setText(item.getTime());
        // The user avatar is loaded only when the stored user model has a non-empty token.
        if (holder.mIvAvatar.getContext() == null || !UserModel.loadData(holder.mIvAvatar.getContext()).getToken().isEmpty()) {
            ImageLoader.getInstance().displayImage(UserModel.loadData(holder.mIvAvatar.getContext()).getAvatar(), holder.mIvAvatar, Constants.optionAvatar);
        }
        holder.setLongPressListener(new BaseChatItemHolder.IChatItemLongPress() {
            @Override
            public void onLongPressListener(String text) {
                if (mListener != null) {
                    mListener.onLongPressListener(text, true);
                }
            }
        });
    }

    /**
     * Shared body for received and sent text. Links in the content are made clickable and routed
     * to ChatUtils.checkAndGoToAction. Actions appear as chips in a nested flexbox RecyclerView,
     * and the stop-stream and stop-chat buttons get their listeners at the end.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void prepareChatTypeTextView(ChatTypeTextViewHolder holder, MessageItem item, boolean showBot) {
        if (item.getChatTypeText().getContent() != null && !item.getChatTypeText().getContent().isEmpty()) {
            holder.llMsg.setVisibility(View.VISIBLE);
            // Double breaks are collapsed before parsing. "a\n\nb" becomes "a<br/>b".
            // String.replace works left to right without overlap, so "<br/><br/><br/>" becomes
            // "<br/><br/>", not a single break.
            Spanned spanned = Html.fromHtml(item.getChatTypeText().getContent().replace("<br/><br/>", "<br/>").replace("\n\n", "<br/>"), Html.FROM_HTML_MODE_COMPACT);
            if (spanned != null && spanned.length() >= 1 && spanned.charAt(spanned.length() - 1) == '\n') {
                SpannableStringBuilder sb = new SpannableStringBuilder(spanned, 0, spanned.length() - 1);
                holder.tvTitle.setText(sb);
            } else {
                holder.tvTitle.setText(spanned);
            }

            holder.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
            new PatternEditableBuilder().addPattern(Pattern.compile("\\b(https?|http|ftp|file|myviettel)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"), ContextCompat.getColor(holder.tvTitle.getContext(), R.color.live_tv_active_color), new PatternEditableBuilder.SpannableClickedListener() {
                @Override
                public void onSpanClicked(String text) {
                    ChatUtils.checkAndGoToAction(holder.tvTitle.getContext(), text);
                }

            }).into(holder.tvTitle);

            if (item.isGTGT() && item.getType() == 1) {
                holder.tvTime.setVisibility(View.GONE);
            } else {
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvTime.setText(item.getTime());
            }

        } else {
            holder.llMsg.setVisibility(View.GONE);
        }

        if (showBot) {
            holder.imgBot.setVisibility(View.VISIBLE);
        } else {
            holder.imgBot.setVisibility(View.INVISIBLE);
        }
        // Cleared first because a recycled holder may still contain the nested list from an
        // earlier message.
        holder.llListAction.removeAllViews();
        ArrayList<ActionItem> actionItems = item.getChatTypeText().getActionList();
        if (actionItems != null && !actionItems.isEmpty()) {

            // A new RecyclerView, layout manager and ServiceAdapter are built on every bind.
            // Nothing is reused between binds, which is why the container is emptied above.
            RecyclerView mRecyclerView = new RecyclerView(context);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            ServiceAdapter mAdapterList = new ServiceAdapter();

            mRecyclerView.setLayoutManager(layoutManager);
            mAdapterList.setData(actionItems);
            mRecyclerView.setAdapter(mAdapterList);
            // ItemDecoration takes dimension resource IDs and treats 0 as no offset. A lone action
            // therefore gets no top offset, while two or more get it on all four sides.
            int margin = 0;
            if(actionItems.size()!=1){
                margin = com.sellania.myviettel.R.dimen.dayOfMonthImageSize;
            }
            ItemDecoration dividerItemDecoration = new ItemDecoration(context, margin, com.sellania.myviettel.R.dimen.dayOfMonthImageSize, com.sellania.myviettel.R.dimen.dayOfMonthImageSize, com.sellania.myviettel.R.dimen.dayOfMonthImageSize);

            mRecyclerView.addItemDecoration(dividerItemDecoration);
            holder.llListAction.addView(mRecyclerView);
        }
        // This runs after the content branch, so isShowTime has the final say on time visibility
        // for received text. Example: a GTGT type-1 item with isShowTime true ends with its time
        // visible.
        if (item.isShowTime()) {
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvTime.setText(item.getTime());
        } else {
            holder.tvTime.setVisibility(View.GONE);
        }

        // Activity.runOnUiThread runs the task at once when called on the main thread and queues
        // it otherwise, so the listeners are in place by the time the row is shown.
        context.runOnUiThread(() -> bindStopStreamButton(holder, item));
        context.runOnUiThread(() -> bindStopChatTvvButton(holder));
    }

    /**
     * Attaches only the click listener. Whether the button is visible is decided in
     * onBindViewHolder from the supporter, the row position and showStopChatTvv.
     */
    private void bindStopChatTvvButton(ChatTypeTextViewHolder holder) {
        if (holder.btnStopChatTvv != null) {
            holder.btnStopChatTvv.setOnClickListener(this::onStopChatTvvClick);
        }
    }

    void onStopChatTvvClick(View v) {
        if (mListener != null) {
            mListener.onSendStopChatTvv();
        }
    }

    /**
     * Uses a touch listener, not a click listener, so the stop request fires on ACTION_DOWN. The
     * item is captured so its supporter is sent with the request.
     */
    public void bindStopStreamButton(ChatTypeTextViewHolder holder, MessageItem item) {
        if (holder.btnStopStream != null) {
            holder.btnStopStream.setOnTouchListener((v, event) -> onStopStreamTouch(item, holder, v, event));
        }
    }

    /**
     * The stop request goes out only on ACTION_DOWN, with the item's supporter. Every touch event,
     * including move and up, posts a hide 3000 ms later that also clears the static
     * isShowButtonStopStream. Returning true consumes the touch, so no click listener on the
     * button would fire. Nothing happens at all when mListener is null.
     */
    boolean onStopStreamTouch(MessageItem item, ChatTypeTextViewHolder holder, View v, MotionEvent event) {
        if (mListener != null) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mListener.onSendStopStream(item.getSupporter());
            }
            new Handler().postDelayed(() -> {
                holder.btnStopStream.setVisibility(View.GONE);
                isShowButtonStopStream = false;
            }, 3000);
        }
        return true;
    }

    /**
     * Receives the adapter position of a parent survey row when its nested ChatbotSurveyAdapter
     * reports a submit.
     */
    public interface OnSubmitListener {
        void onSubmitListener(int position);
    }

    /**
     * The confirm block is shown only when the waiting content has text. The status line uses the
     * item's label, or the "replying" string resource when the label is null or empty. Long press
     * is reported with isSend true.
     */
    private void prepareMessageWaiting(MVChatTypeWaitingViewHolder holder, MessageItem item, boolean showBot) {
        if (item.getChatWaiting().getContent().getText() != null && !item.getChatWaiting().getContent().getText().isEmpty()) {
            holder.llConfirm.setVisibility(View.VISIBLE);
            Spanned spans = Html.fromHtml(item.getChatWaiting().getContent().getText(), Html.FROM_HTML_MODE_COMPACT);
            if (spans != null && spans.length() >= 1 && spans.charAt(spans.length() - 1) == '\n') {
                SpannableStringBuilder sb = new SpannableStringBuilder(spans, 0, spans.length() - 1);
                holder.mConfirmTextView.setText(sb);
            } else {
                holder.mConfirmTextView.setText(spans);
            }
        } else {
            holder.llConfirm.setVisibility(View.GONE);
        }
        if (item.getLabel() != null && !item.getLabel().isEmpty()) {
            Spanned spans = Html.fromHtml(item.getLabel(), Html.FROM_HTML_MODE_COMPACT);
            if (spans != null && spans.length() >= 1 && spans.charAt(spans.length() - 1) == '\n') {
                SpannableStringBuilder sb = new SpannableStringBuilder(spans, 0, spans.length() - 1);
                holder.mWaitingTextView.setText(sb);
            } else {
                holder.mWaitingTextView.setText(spans);
            }
        } else {
            holder.mWaitingTextView.setText(context.getResources().getString(R.string.replying));
        }

        holder.setLongPressListener(new BaseChatItemHolder.IChatItemLongPress() {
            @Override
            public void onLongPressListener(String text) {
                if (mListener != null) {
                    mListener.onLongPressListener(text, true);
                }
            }
        });
    }

    /**
     * Maps subtitle1 to the title view, subtitle2 to the description and title to the detail view.
     * The comment box is shown only while some option is checked; MVCheckBoxAdapter's callback
     * re-runs that check as options change. After submit, the button, the comment box and every
     * checkbox are disabled, and rebinding keeps them that way because the state lives on the
     * item.
     */
    private void prepareChatTypeCheckBox(MVChatTypeCheckBoxViewHolder holder, MessageItem item, boolean showBot) {
        setTextView(holder.titleTextView, item.getChatTypeCheckBox().getSubtitle1());
        setTextView(holder.descriptionTextView, item.getChatTypeCheckBox().getSubtitle2());
        setTextView(holder.detailTextView, item.getChatTypeCheckBox().getTitle());
        setShowBot(holder.botImageView, showBot);
        checkVisibleEdittext(holder, item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.checkboxRecycle.setLayoutManager(layoutManager);

        MVCheckBoxAdapter mMVCheckBoxAdapter = new MVCheckBoxAdapter(context, item.getChatTypeCheckBox().getChooselist(), () -> updateCheckBoxVisibility(holder, item));
        holder.checkboxRecycle.setAdapter(mMVCheckBoxAdapter);
        holder.commentEdittext.setHint(item.getChatTypeCheckBox().getTextarea().getMessage());
        // The clear button is hidden while no comment is stored, and shown once stored content
        // exists.
        if (item.getChatTypeCheckBox().getContent().isEmpty()) {
            holder.commentEdittext.goneCloseButton(true);
        } else {
            holder.commentEdittext.goneCloseButton(false);
        }
        holder.setOnTextChangeListener(text -> setCheckBoxContent(holder, item, text));
        if (!item.getChatTypeCheckBox().getContent().isEmpty()) {
            holder.commentEdittext.setText(item.getChatTypeCheckBox().getContent());
        } else {
            holder.commentEdittext.setText("");
        }
        if (item.getChatTypeCheckBox().isSubmited()) {
            holder.submitButton.statusDisable();
            holder.commentEdittext.setEnabled(false);
            holder.commentEdittext.goneCloseButton(true);
            mMVCheckBoxAdapter.setEnableheck(false);
        } else {
            holder.submitButton.statusActive();
            holder.commentEdittext.setEnabled(true);
            mMVCheckBoxAdapter.setEnableheck(true);
        }
        holder.tvTime.setText(item.getTime());

        holder.submitButton.setOnClickListener(view -> submitCheckBox(holder, item, view));
    }

    /**
     * Stops at the first checked option. Any single checked box is enough to show the comment box,
     * and with none checked, or an empty list, it is hidden.
     */
    private void checkVisibleEdittext(MVChatTypeCheckBoxViewHolder holder, MessageItem item) {
        boolean isVisibleEdittext = false;
        for (MVChatTypeCheckBox.ChooseList items : item.getChatTypeCheckBox().getChooselist()) {
            if (items.isCheckBox()) {
                isVisibleEdittext = true;
                break;
            }
        }
        if (isVisibleEdittext) {
            holder.commentEdittext.setVisibility(View.VISIBLE);
        } else {
            holder.commentEdittext.setVisibility(View.GONE);
        }
    }

    public void updateCheckBoxVisibility(MVChatTypeCheckBoxViewHolder holder, MessageItem item) {
        checkVisibleEdittext(holder, item);
    }

    /**
     * Static, because it touches only its arguments. It keeps the item's content in step with
     * typing so a rebind restores the text. Empty input stores "" and leaves the clear button as
     * it was.
     */
    static void setCheckBoxContent(MVChatTypeCheckBoxViewHolder holder, MessageItem item, String content) {
        if (!content.isEmpty()) {
            holder.commentEdittext.goneCloseButton(false);
            item.getChatTypeCheckBox().setContent(content);
        } else {
            item.getChatTypeCheckBox().setContent("");
        }
    }

    /**
     * Fills the first button's payload template. "checkbox_*" becomes "checkbox_[v1,v2]" from the
     * checked values, or "checkbox_null" when none are checked. "textArea_*" becomes
     * "textArea_<questionid>_<title>_<comment>", or "textArea_null" when nothing is checked or the
     * comment is empty. The submitted flag and stored comment change only on the first call, but
     * the payload is built and sent on every call, as a non-user action with an empty title.
     */
    void submitCheckBox(MVChatTypeCheckBoxViewHolder holder, MessageItem item, View view) {
        Utils.hideSoftKeyboard(context);
        Editable comment = holder.commentEdittext.getText();
        if (!item.getChatTypeCheckBox().isSubmited()) {
            item.getChatTypeCheckBox().setSubmited(true);
            item.getChatTypeCheckBox().setContent(comment == null ? "" : comment.toString());
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (MVChatTypeCheckBox.ChooseList items : item.getChatTypeCheckBox().getChooselist()) {
            if (items.isCheckBox()) {
                // Each checked value is prefixed with a comma and the leading one is removed
                // below. Example: checked values "a" and "b" give ",a,b", then "a,b", then
                // "checkbox_[a,b]". With question id 7, title "Q" and comment "ok", the text part
                // becomes "textArea_7_Q_ok".
                stringBuilder.append("," + items.getValue());
            }
        }
        if (!stringBuilder.toString().isEmpty() && stringBuilder.charAt(0) == ',') stringBuilder.deleteCharAt(0);
        String textAreaTemp = stringBuilder.toString().isEmpty() ? "textArea_null" : (comment == null || comment.toString().isEmpty()) ? "textArea_null" : "textArea_" + item.getChatTypeCheckBox().getQuestionid() + "_" + item.getChatTypeCheckBox().getTitle() + "_" + comment.toString();
        String payload = item.getChatTypeCheckBox().getButtons().get(0).getPayload();
        payload = payload.replace("checkbox_*", stringBuilder.toString().isEmpty() ? "checkbox_null" : "checkbox_[" + stringBuilder.toString() + "]");
        payload = payload.replace("textArea_*", textAreaTemp);
        if (mListener != null) {
            mListener.onActionItemClick("payload", "", payload, false);
        }
    }

    /**
     * Draws a star bar with one star per button and restores the rating stored on the item. A user
     * rating is rounded and mapped 1-based onto the button list, so 3 stars sends the third
     * button's payload as a non-user action.
     */
    private void prepareChatTypeButtonList(MVChatTypeButtonListViewHolder holder, MessageItem item, boolean showBot, int adapterPosition) {
        setTextView(holder.titleTextView, item.getChatTypeButtonList().getTitle());
        setTextView(holder.descriptionTextView, item.getChatTypeButtonList().getSubtitle1());
        setShowBot(holder.botImageView, showBot);

        holder.ratingStarBar.setNumStars(item.getChatTypeButtonList().getButtons().size());
        holder.ratingStarBar.setRating(item.getChatTypeButtonList().getRating());
        holder.ratingStarBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Checking fromUser keeps the setRating calls made during binding, and the one
                // just below, from sending a payload again.
                if (fromUser) {
                    // Math.round rounds halves up, so a 2.5-star touch becomes 3 and sends
                    // buttons.get(2).
                    int ratingTemp = Math.round(rating);
                    item.getChatTypeButtonList().setRating(ratingTemp);
                    item.getChatTypeButtonList().setRated(true);
                    holder.ratingStarBar.setRating(ratingTemp);
                    if (mListener != null) {
                        mListener.onActionItemClick("payload", "", item.getChatTypeButtonList().getButtons().get(ratingTemp - 1).getPayload(), false);
                    }
                }
            }
        });
        holder.tvTime.setText(item.getTime());
    }

    /**
     * Lays the carousel cards in a single row with a non-wrapping flexbox manager. Card buttons
     * use actionClick, long press is reported with isSend false, and a card can open the full-size
     * dialog through showCarouselDialog. The time follows isShowTime.
     */
    private void prepareChatTypeCarouselView(ChatTypeCarouselViewHolder holder, MessageItem item, int position) {
        ChatPagerAdapter chatPagerAdapter = new ChatPagerAdapter(item.getChatTypeCarousel().getCarouselCards(), actionClick, text -> {
            if (mListener != null) {
                mListener.onLongPressListener(text, false);
            }
        }, this::showCarouselDialog, context);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(holder.mRecyclerView.getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.NOWRAP);

        holder.mRecyclerView.setLayoutManager(layoutManager);
        holder.mRecyclerView.setAdapter(chatPagerAdapter);
        // Clears any fling listener the recycled RecyclerView may still carry from an earlier
        // bind.
        holder.mRecyclerView.setOnFlingListener(null);
        if (item.isShowTime()) {
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvTime.setText(item.getTime());
        } else {
            holder.tvTime.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the dialog in customCarouselDialog so actionClick can dismiss it when one of its
     * buttons is tapped. Each call replaces the reference with the newest dialog.
     */
    void showCarouselDialog(CharSequence title, CharSequence subtitle, ArrayList<ActionItem> cards) {
        customCarouselDialog = new CustomCarouselDialog(title, subtitle, cards, actionClick);
        customCarouselDialog.show(context.getSupportFragmentManager(), customCarouselDialog.getTag());
    }

    /**
     * Text-area version of setCheckBoxContent. It writes to getChatTypeTextArea, so a rebind of
     * the type-99 row restores the typed text.
     */
    static void setTextAreaContent(MVChatTypeCheckBoxViewHolder holder, MessageItem item, String content) {
        if (!content.isEmpty()) {
            holder.commentEdittext.goneCloseButton(false);
            item.getChatTypeTextArea().setContent(content);
        } else {
            item.getChatTypeTextArea().setContent("");
        }
    }

    /**
     * Every '*' in the first button's payload is replaced with "<questionid>_<title>_<text>",
     * where the text is "textArea_null" when the box is empty. Example: id 7, title "Q", empty box
     * gives "7_Q_textArea_null". The submitted flag and stored text are set only on the first
     * call.
     */
    void submitTextArea(MVChatTypeCheckBoxViewHolder holder, MessageItem item, View view) {
        Utils.hideSoftKeyboard(context);
        Editable comment = holder.commentEdittext.getText();
        if (!item.getChatTypeTextArea().isSubmited()) {
            item.getChatTypeTextArea().setSubmited(true);
            item.getChatTypeTextArea().setContent(comment == null ? "" : comment.toString());
        }
        if (mListener != null) {
            String textAreaTemp = (comment == null || comment.toString().isEmpty()) ? "textArea_null" : comment.toString();
            String textArea = item.getChatTypeTextArea().getQuestionid() + "_" + item.getChatTypeTextArea().getTitle() + "_" + textAreaTemp;
            String payload = item.getChatTypeTextArea().getButtons().get(0).getPayload();
            payload = payload.replace("*", textArea);
            mListener.onActionItemClick("payload", "", payload, false);
        }
    }

    /**
     * Reuses the checkbox holder for a free-text question. The option list is hidden and the same
     * subtitle, title and lock-after-submit rules as the checkbox form apply.
     */
    private void prepareChatTypeTextArea(MVChatTypeCheckBoxViewHolder holder, MessageItem item, boolean showBot) {
        setTextView(holder.titleTextView, item.getChatTypeTextArea().getSubtitle1());
        setTextView(holder.descriptionTextView, item.getChatTypeTextArea().getSubtitle2());
        setTextView(holder.detailTextView, item.getChatTypeTextArea().getTitle());
        setShowBot(holder.botImageView, showBot);
        holder.commentEdittext.setHint(item.getChatTypeTextArea().getMessage());

        holder.checkboxRecycle.setVisibility(View.GONE);

        holder.descriptionTextView.setTextColor(context.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
        holder.setOnTextChangeListener(text -> setTextAreaContent(holder, item, text));
        if (!item.getChatTypeTextArea().getContent().isEmpty()) {
            holder.commentEdittext.setText(item.getChatTypeTextArea().getContent());
        } else {
            holder.commentEdittext.setText("");
        }
        if (item.getChatTypeTextArea().isSubmited()) {
            holder.submitButton.statusDisable();
            holder.commentEdittext.setEnabled(false);
            holder.commentEdittext.goneCloseButton(true);
        } else {
            holder.submitButton.statusActive();
            holder.commentEdittext.setEnabled(true);
        }
        holder.tvTime.setText(item.getTime());

        holder.submitButton.setOnClickListener(view -> submitTextArea(holder, item, view));
    }

    /**
     * In CHATGPT mode the row is shrunk to 0x0 while staying VISIBLE, which hides grid messages
     * without removing them from mValues. In every other mode, full-width, wrap-content params are
     * set again, so a holder collapsed earlier is restored. When btnSendView is true (type 96) the
     * grid has one column and the whole bubble is hidden if there is no text; otherwise it has two
     * columns and only title and time are hidden.
     */
    private void prepareChatTypeGridView(ChatTypeGridViewHolder holder, MessageItem item, boolean showBot, boolean btnSendView) {
        if ("CHATGPT".equalsIgnoreCase(modeChat)) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(layoutParams);
            if (item.getChatTypeText().getContent() != null && !item.getChatTypeText().getContent().isEmpty()) {
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.tvTime.setVisibility(View.VISIBLE);
                Spanned spanned = Html.fromHtml(item.getChatTypeText().getContent(), Html.FROM_HTML_MODE_COMPACT);
                if (spanned != null && spanned.length() >= 1 && spanned.charAt(spanned.length() - 1) == '\n') {
                    SpannableStringBuilder sb = new SpannableStringBuilder(spanned, 0, spanned.length() - 1);
                    holder.tvTitle.setText(sb);
                } else {
                    holder.tvTitle.setText(spanned);
                }

                holder.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());

                holder.tvTime.setText(item.getTime());
            } else if (btnSendView) {
                holder.llMsg.setVisibility(View.GONE);
            } else {
                holder.tvTitle.setVisibility(View.GONE);
                holder.tvTime.setVisibility(View.GONE);
            }
            if (showBot) {
                holder.imgBot.setVisibility(View.VISIBLE);
                if (btnSendView) {
                    // Aligning both the top and the bottom to rv_list_actions makes the bot icon
                    // span the height of the button list. The 5 given as leftMargin is in pixels.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.imgBot.getLayoutParams();
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, com.sellania.myviettel.R.id.rv_list_actions);
                    params.addRule(RelativeLayout.ALIGN_TOP, com.sellania.myviettel.R.id.rv_list_actions);
                    params.leftMargin = 5;
                    holder.imgBot.setLayoutParams(params);
                }
            } else {
                holder.imgBot.setVisibility(View.INVISIBLE);
            }
            ArrayList<ActionItem> actionItems = item.getChatTypeText().getActionList();
            // The bubble goes full width when there are actions so the grid can span the row.
            // Without actions it wraps its text.
            if (actionItems != null && !actionItems.isEmpty()) {
                ViewGroup.LayoutParams llMsgLayoutParams = holder.llMsg.getLayoutParams();
                llMsgLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.llMsg.setLayoutParams(llMsgLayoutParams);
                RecyclerUtils.setupGridRecyclerView(holder.mRvListActions.getContext(), holder.mRvListActions, btnSendView ? 1 : 2);
                RecycleViewTypeGridViewAdapter recycleViewTypeGridViewAdapter = new RecycleViewTypeGridViewAdapter(holder.mRvListActions.getContext(), actionItems, btnSendView, actionClick);
                holder.mRvListActions.setAdapter(recycleViewTypeGridViewAdapter);
            } else {
                ViewGroup.LayoutParams llMsgLayoutParams = holder.llMsg.getLayoutParams();
                llMsgLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.llMsg.setLayoutParams(llMsgLayoutParams);
            }
            holder.setLongPressListener(new BaseChatItemHolder.IChatItemLongPress() {
                @Override
                public void onLongPressListener(String text) {
                    if (mListener != null) {
                        mListener.onLongPressListener(text, false);
                    }
                }
            });
        }
    }

    /**
     * Title and time are shown or hidden together, according to whether the title is non-empty.
     * The image is loaded by Glide at the chat_bot_image dimensions with the default image as
     * placeholder and on error; if starting the load throws, the default image is set directly.
     * With no URL the image view is hidden.
     */
    private void prepareChatTypeImageView(ChatTypeImageViewHolder holder, MessageItem item, boolean showBot) {
        if (item.getChatTypeImage().getTitle() != null && !item.getChatTypeImage().getTitle().isEmpty()) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTime.setVisibility(View.VISIBLE);
            Spanned spanned = Html.fromHtml(item.getChatTypeImage().getTitle(), Html.FROM_HTML_MODE_COMPACT);
            if (spanned != null && spanned.length() >= 1 && spanned.charAt(spanned.length() - 1) == '\n') {
                SpannableStringBuilder sb = new SpannableStringBuilder(spanned, 0, spanned.length() - 1);
                holder.tvTitle.setText(sb);
            } else {
                holder.tvTitle.setText(spanned);
            }
            holder.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
            holder.tvTime.setText(item.getTime());
        } else {
            holder.tvTitle.setVisibility(View.GONE);
            holder.tvTime.setVisibility(View.GONE);
        }
        if (showBot) {
            holder.imgBot.setVisibility(View.VISIBLE);
        } else {
            holder.imgBot.setVisibility(View.INVISIBLE);
        }
        if (item.getChatTypeImage().getUrl() != null && !item.getChatTypeImage().getUrl().isEmpty()) {
            holder.imgView.setVisibility(View.VISIBLE);
            try {
                int width = holder.tvTitle.getContext().getResources().getDimensionPixelSize(com.sellania.myviettel.R.dimen.chat_bot_image_width);
                int height = holder.tvTitle.getContext().getResources().getDimensionPixelSize(com.sellania.myviettel.R.dimen.chat_bot_image_height);
                Glide.with(holder.tvTitle.getContext())
                        .load(item.getChatTypeImage().getUrl())
                        .placeholder(com.sellania.myviettel.R.drawable.default_image)
                        .error(com.sellania.myviettel.R.drawable.default_image)
                        .override(width, height)
                        .fitCenter()
                        .into(holder.imgView);
            } catch (Exception e) {
                holder.imgView.setImageResource(com.sellania.myviettel.R.drawable.default_image);
            }
        } else {
            holder.imgView.setImageResource(com.sellania.myviettel.R.drawable.default_image);
            holder.imgView.setVisibility(View.GONE);
        }
        // Action buttons are inflated one by one into a plain layout here, not a nested
        // RecyclerView, after removing those left from the previous bind.
        holder.llListAction.removeAllViews();
        ArrayList<ActionItem> actionItems = item.getChatTypeImage().getActionList();
        if (actionItems != null && !actionItems.isEmpty()) {
            int len = actionItems.size();
            for (int i = 0; i < len; i++) {
                LayoutInflater layoutInflater = LayoutInflater.from(holder.llListAction.getContext());
                View view = layoutInflater.inflate(R.layout.action_item, null);
                TextView rb = view.findViewById(R.id.tv_action);
                ActionItem actionItem = actionItems.get(i);
                rb.setText(actionItem.getTitle());
                if (actionItem.getPhoneNumber() != null && !actionItem.getPhoneNumber().isEmpty()) {
                    rb.setTag(com.sellania.myviettel.R.id.TAG_VIEW_ACTION_KEY, "phone");
                    rb.setTag(com.sellania.myviettel.R.id.TAG_VIEW_DATA_KEY, actionItem.getPhoneNumber());
                } else {
                    if (actionItem.getUrl() != null && !actionItem.getUrl().isEmpty()) {
                        rb.setTag(com.sellania.myviettel.R.id.TAG_VIEW_ACTION_KEY, "url");
                        rb.setTag(com.sellania.myviettel.R.id.TAG_VIEW_DATA_KEY, actionItem.getUrl());
                    } else {
                        if (actionItem.getPayload() != null && !actionItem.getPayload().isEmpty()) {
                            rb.setTag(com.sellania.myviettel.R.id.TAG_VIEW_ACTION_KEY, "payload");
                            rb.setTag(com.sellania.myviettel.R.id.TAG_VIEW_DATA_KEY, actionItem.getPayload());
                        }
                    }
                }
                rb.setOnClickListener(actionClick);
                holder.llListAction.addView(view);
            }
        }

        // Long press on an image row is reported with isSend false through dispatchImageLongPress.
        holder.setLongPressListener(new BaseChatItemHolder.IChatItemLongPress() {
            @Override
            public void onLongPressListener(String text) {
                dispatchImageLongPress(text);
            }
        });
    }

    void dispatchImageLongPress(String text) {
        if (mListener != null) {
            mListener.onLongPressListener(text, false);
        }
    }

    /**
     * Binds like a received text bubble with stacked action buttons. A message with exactly one
     * action fires that action automatically the first time the row is bound and hides the
     * keyboard. Long press is reported with isSend true.
     */
    private void prepareChatTypeAutoLinkScreen(ChatTypeAutoLinkScreenViewHolder holder, MessageItem item, boolean showBot) {
        if (item.getChatTypeText().getContent() != null && !item.getChatTypeText().getContent().isEmpty()) {
            holder.llMsg.setVisibility(View.VISIBLE);
            holder.tvTime.setVisibility(View.VISIBLE);
            Spanned spannedText = Html.fromHtml(item.getChatTypeText().getContent(), Html.FROM_HTML_MODE_COMPACT);
            if (spannedText != null && spannedText.length() >= 1 && spannedText.charAt(spannedText.length() - 1) == '\n') {
                SpannableStringBuilder sb = new SpannableStringBuilder(spannedText, 0, spannedText.length() - 1);
                holder.tvTitle.setText(sb);
            } else {
                holder.tvTitle.setText(spannedText);
            }
            holder.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
            holder.tvTime.setText(item.getTime());


        } else {
            holder.llMsg.setVisibility(View.GONE);
            holder.tvTime.setVisibility(View.GONE);
        }

        if (showBot) {
            holder.imgBot.setVisibility(View.VISIBLE);
        } else {
            holder.imgBot.setVisibility(View.INVISIBLE);
        }

        holder.llListAction.removeAllViews();
        ArrayList<ActionItem> actionItems = item.getChatTypeText().getActionList();
        if (actionItems != null && !actionItems.isEmpty()) {
            ViewGroup.LayoutParams layoutParams = holder.llMsg.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.llMsg.setLayoutParams(layoutParams);
            int len = actionItems.size();
            for (int i = 0; i < len; i++) {
                LayoutInflater layoutInflater = LayoutInflater.from(holder.llListAction.getContext());
                View view = layoutInflater.inflate(R.layout.action_item, null);
                TextView rb = view.findViewById(R.id.tv_action);
                ActionItem actionItem = actionItems.get(i);
                rb.setText(actionItem.getTitle());
                if (actionItem.getPhoneNumber() != null && !actionItem.getPhoneNumber().isEmpty()) {
                    rb.setTag(com.sellania.myviettel.R.id.TAG_VIEW_ACTION_KEY, "phone");
                    rb.setTag(com.sellania.myviettel.R.id.TAG_VIEW_DATA_KEY, actionItem.getPhoneNumber());
                } else {
                    if (actionItem.getUrl() != null && !actionItem.getUrl().isEmpty()) {
                        rb.setTag(com.sellania.myviettel.R.id.TAG_VIEW_ACTION_KEY, "url");
                        rb.setTag(com.sellania.myviettel.R.id.TAG_VIEW_DATA_KEY, actionItem.getUrl());
                    } else {
                        if (actionItem.getPayload() != null && !actionItem.getPayload().isEmpty()) {
                            rb.setTag(com.sellania.myviettel.R.id.TAG_VIEW_ACTION_KEY, "payload");
                            rb.setTag(com.sellania.myviettel.R.id.TAG_VIEW_DATA_KEY, actionItem.getPayload());
                        }
                    }
                }
                rb.setOnClickListener(actionClick);
                // The flag is set before performClick, so any later bind of the row, including one
                // caused by the click's own effects, finds it set and does not fire again.
                // Example: one action fires once; two or more actions never fire automatically.
                if (!actionItem.isLinkedFirstTime() && actionItems.size() == 1) {
                    actionItem.setLinkedFirstTime();
                    rb.performClick();
                    Utils.hideSoftKeyboard(context);
                }
                holder.llListAction.addView(view);
            }
        } else {
            ViewGroup.LayoutParams layoutParams = holder.llMsg.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.llMsg.setLayoutParams(layoutParams);
        }

        holder.setLongPressListener(new BaseChatItemHolder.IChatItemLongPress() {
            @Override
            public void onLongPressListener(String text) {
                if (mListener != null) {
                    mListener.onLongPressListener(text, true);
                }
            }
        });
    }

    /**
     * Wires a survey question holder to this adapter and to the question data in the item's
     * ModelSurvey, then switches on the question type string: "1" single choice, "2" multiple
     * choice, "3" free text, "4" score scale. An empty or unknown type leaves only the shared
     * fields (time, description, button check) set.
     */
    private void prepareChatSurvey(ChatTypeSurveyHolder chatTypeSurveyHolder, MessageItem messageItem, int position, boolean showBot) {
        ModelSurvey modelSurvey = messageItem.getModelSurvey();

        // Passing this adapter means the holder's answers come back through onTextInput,
        // onClickView, onItemSelectedChooseWhy, onSumit, onReSumit and onSuccess above.
        chatTypeSurveyHolder.setIChatbotSurvey(this);
        chatTypeSurveyHolder.setContext(context);
        chatTypeSurveyHolder.setGroupSurvey(modelSurvey.getGroupSurvey());
        chatTypeSurveyHolder.setSectiondtos(modelSurvey.getSectiondtos());
        chatTypeSurveyHolder.setSectiondto(modelSurvey.getSectiondto());
        chatTypeSurveyHolder.setQuestiondtos(modelSurvey.getQuestiondtos());
        chatTypeSurveyHolder.setUtilsChatbotSurvey(modelSurvey.getUtilsChatbotSurvey());
        chatTypeSurveyHolder.txtTime.setText(messageItem.getTime());
        chatTypeSurveyHolder.txtDescription.setText(modelSurvey.getQuestiondtos().getContent());
        chatTypeSurveyHolder.valiBtn(modelSurvey.getQuestiondtos());

        if (modelSurvey.getQuestiondtos().getType() != null && !modelSurvey.getQuestiondtos().getType().isEmpty()) {
            switch (modelSurvey.getQuestiondtos().getType()) {
                case "1":
                    prepareChooseOne(chatTypeSurveyHolder, messageItem, position);
                    break;
                case "2":
                    prepareChooseMutiple(chatTypeSurveyHolder, messageItem, position);
                    break;
                case "3":
                    prepareInput(chatTypeSurveyHolder, messageItem, position);
                    break;
                case "4":
                    prepareChoose(chatTypeSurveyHolder, messageItem, position);
                    break;
            }
        }
    }

    /**
     * Score-scale question. The range runs from the first answer's first integer to the last
     * answer's second integer. Either a number row or a star row is built, and a score saved in
     * ModelSurvey is replayed through the holder's onClick so it reappears after rebinding.
     */
    private void prepareChoose(ChatTypeSurveyHolder chatTypeSurveyHolder, MessageItem item, int position) {
        ModelSurvey modelSurvey = item.getModelSurvey();
        chatTypeSurveyHolder.rlChooseWhy.setVisibility(View.GONE);
        chatTypeSurveyHolder.rlEdt.setVisibility(View.GONE);
        chatTypeSurveyHolder.inputWhy.setVisibility(View.GONE);
        chatTypeSurveyHolder.rvChooseNumber.setVisibility(View.GONE);
        chatTypeSurveyHolder.rlChooseNumber.setVisibility(View.VISIBLE);
        chatTypeSurveyHolder.txtSurvey.setVisibility(View.VISIBLE);
        chatTypeSurveyHolder.txtDescription.setGravity(Gravity.CENTER);
        chatTypeSurveyHolder.btnContinue.setText(context.getText(com.sellania.myviettel.R.string.sv_text_continue));

        ArrayList<Answerdto> answerdtos = UtilsChatbotSurvey.checkColorPoint(modelSurvey.getQuestiondtos().getAnswerdtos());
        chatTypeSurveyHolder.setAnswerdtos(answerdtos);
        int min;
        int max;
        ArrayList<View> views = null;
        ArrayList<ImageView> imageViews = null;

        min = answerdtos.get(0).getIntegers().get(0);
        max = answerdtos.get(answerdtos.size() - 1).getIntegers().get(1);
        views = new ArrayList<>();
        imageViews = new ArrayList<>();
        // Resets the static mNumber of UtilsChatbotSurvey before getNumber() picks the branch
        // below. Being static, it is shared by every survey row.
        UtilsChatbotSurvey.mNumber = 0;

        if (UtilsChatbotSurvey.getNumber() == 0) {
            // A scale that starts at 0 has one more option than its top value, so max is raised by
            // one. Example: 0..4 gives max 5 and the star layout; 0..10 gives max 11 and the
            // number row.
            if (min == 0) {
                max++;
            }

            //use star
            if (!answerdtos.isEmpty() && max == 5) {
                chatTypeSurveyHolder.llStar.setVisibility(View.VISIBLE);
                chatTypeSurveyHolder.llChooseRow.setVisibility(View.GONE);
            } else {
                chatTypeSurveyHolder.llChooseRow.setVisibility(View.VISIBLE);
                chatTypeSurveyHolder.llStar.setVisibility(View.GONE);
            }

            views = chatTypeSurveyHolder.setDataChooseNumber(context, answerdtos, min, max);
        } else {
            //use star
            if (!answerdtos.isEmpty() && max <= 7) {
                chatTypeSurveyHolder.llStar.setVisibility(View.VISIBLE);
                chatTypeSurveyHolder.llChooseRow.setVisibility(View.GONE);
            } else {
                chatTypeSurveyHolder.llChooseRow.setVisibility(View.VISIBLE);
                chatTypeSurveyHolder.llStar.setVisibility(View.GONE);
            }
            imageViews = chatTypeSurveyHolder.setDataStarNumber(context, answerdtos, max, min);
        }

        //tv number
        chatTypeSurveyHolder.txtContentNumber.setText("");
        // Receives max after the possible increment, so the holder sees the option count rather
        // than the top score.
        chatTypeSurveyHolder.setNumMax(max);
        // -1 means no score saved. Otherwise the saved 1-based number selects the matching view
        // from whichever list the branch above built.
        if (modelSurvey.getNumberView() != -1) {
            if (UtilsChatbotSurvey.getNumber() == 0) {
                chatTypeSurveyHolder.onClick(views.get(modelSurvey.getNumberView() - 1), modelSurvey.getSectiondto());
            } else {
                chatTypeSurveyHolder.onClick(imageViews.get(modelSurvey.getNumberView() - 1), modelSurvey.getSectiondto());
            }

        }
    }

    /**
     * Free-text question. Reason chips and the score area are hidden and the input box is shown.
     * The box is cleared and then refilled from ModelSurvey.getTextInput, so a recycled holder
     * never shows another row's text.
     */
    private void prepareInput(ChatTypeSurveyHolder holder, MessageItem item, int position) {
        ModelSurvey modelSurvey = item.getModelSurvey();
        holder.rlChooseNumber.setVisibility(View.GONE);
        holder.rvChooseWhy.setVisibility(View.GONE);
        holder.txtSurvey.setVisibility(View.GONE);
        holder.txtDescriptionInput.setVisibility(View.GONE);

        holder.rlChooseWhy.setVisibility(View.VISIBLE);
        holder.rlEdt.setVisibility(View.VISIBLE);
        holder.inputWhy.setVisibility(View.VISIBLE);
        holder.txtDescription.setGravity(Gravity.LEFT);

        holder.inputWhy.setText("");
        // Clearing focus keeps a freshly bound input from taking focus on its own.
        holder.inputWhy.clearFocus();
        holder.btnContinue.setText(context.getText(com.sellania.myviettel.R.string.sv_text_advice));

        if (!StringUtils.isNullOrEmpty(modelSurvey.getTextInput())) {
            holder.inputWhy.setText(modelSurvey.getTextInput());
            holder.inputWhy.clearFocus();
        }
    }

    /**
     * Single-choice question. It differs from prepareChooseMutiple only in the false passed to
     * setDataChooseWhy. Saved selections are pushed back into the holder, and the button is
     * enabled when a selection list exists.
     */
    private void prepareChooseOne(ChatTypeSurveyHolder holder, MessageItem item, int position) {
        ModelSurvey modelSurvey = item.getModelSurvey();
        holder.rlEdt.setVisibility(View.GONE);
        holder.inputWhy.setVisibility(View.GONE);
        holder.rlChooseNumber.setVisibility(View.GONE);
        holder.txtSurvey.setVisibility(View.GONE);
        holder.txtDescriptionInput.setVisibility(View.GONE);

        holder.rlChooseWhy.setVisibility(View.VISIBLE);
        holder.rvChooseWhy.setVisibility(View.VISIBLE);
        holder.btnContinue.setText(context.getText(com.sellania.myviettel.R.string.sv_text_rate));
        holder.txtDescription.setGravity(Gravity.LEFT);

        holder.setDataChooseWhy(modelSurvey.getSectiondto(), false);

        if (modelSurvey.getSectionnextidSelects() != null) {
            holder.setSectionnextidSelects(modelSurvey.getSectionnextidSelects());
            holder.onSaveItemSelectedChooseWhy(modelSurvey.getSectionnextidSelects());
            holder.enableBtn();
        }
    }

    /**
     * Multiple-choice question. It is identical to prepareChooseOne except for the true passed to
     * setDataChooseWhy.
     */
    private void prepareChooseMutiple(ChatTypeSurveyHolder holder, MessageItem item, int position) {
        ModelSurvey modelSurvey = item.getModelSurvey();
        holder.rlEdt.setVisibility(View.GONE);
        holder.inputWhy.setVisibility(View.GONE);
        holder.rlChooseNumber.setVisibility(View.GONE);
        holder.txtSurvey.setVisibility(View.GONE);
        holder.txtDescriptionInput.setVisibility(View.GONE);

        holder.rlChooseWhy.setVisibility(View.VISIBLE);
        holder.rvChooseWhy.setVisibility(View.VISIBLE);
        holder.btnContinue.setText(context.getText(com.sellania.myviettel.R.string.sv_text_rate));
        holder.txtDescription.setGravity(Gravity.LEFT);

        holder.setDataChooseWhy(modelSurvey.getSectiondto(), true);

        if (modelSurvey.getSectionnextidSelects() != null) {
            holder.setSectionnextidSelects(modelSurvey.getSectionnextidSelects());
            holder.onSaveItemSelectedChooseWhy(modelSurvey.getSectionnextidSelects());
            holder.enableBtn();
        }
    }

    /**
     * The nested list uses the ChatbotSurveyAdapter stored on the item's ModelSurvey, so survey
     * progress belongs to the item and survives holder recycling. A submit reports the position
     * captured when this row was bound.
     */
    private void prepareChatParentSurvey(ChatTypeSurveyParentHolder parentSurveyHolder, MessageItem item, int position, boolean showbot) {
        parentSurveyHolder.rvSurvey.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        parentSurveyHolder.rvSurvey.setAdapter(item.getModelSurvey().getChatbotSurveyAdapter());

        item.getModelSurvey().getChatbotSurveyAdapter().setSubmitListener(new ChatbotSurveyAdapter.OnSubmitListener() {
            @Override
            public void onSubmit() {
                mSubmitListener.onSubmitListener(position);
            }
        });
    }

    /**
     * The whole bind is wrapped in try/catch, so a failure in any prepare method is printed and
     * leaves the row partly bound instead of crashing the list. Supporter-specific icons and stop
     * buttons are set first, then showBot and the group flags, and then the method for the item's
     * type runs.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            final MessageItem item = mValues.get(position);
            View imgIconChatBot = holder.itemView.findViewById(R.id.img_icon_bot);
            Button btnStopChatTvv = holder.itemView.findViewById(com.sellania.myviettel.R.id.btn_stop_tvv);
            Button btnStopStream = holder.itemView.findViewById(com.sellania.myviettel.R.id.btn_stop_stream);
            // For "BOT" and "CHATGPT" replies the stop-chat button is hidden. Stop-stream is shown
            // only on the final message, when showStopStream is 1 and the shared
            // isShowButtonStopStream flag is still true. Each supporter loads its own icon URL
            // when that URL is non-empty.
            if (Objects.equals(item.getSupporter(), "BOT")) {
                if (btnStopChatTvv != null) btnStopChatTvv.setVisibility(View.GONE);
                // indexOf compares with equals and returns the first match, so this is true when
                // the first item equal to this one is also the last in mValues.
                if (btnStopStream != null && mValues.indexOf(item) == mValues.size() - 1 && showStopStream == 1 && isShowButtonStopStream) {
                    btnStopStream.setVisibility(View.VISIBLE);
                } else {
                    if (btnStopStream != null) btnStopStream.setVisibility(View.GONE);
                }
                if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(chatbotIconUrl) && imgIconChatBot != null) {
                    ImageView iconBot = (ImageView) imgIconChatBot;
                    Glide.with(iconBot).load(chatbotIconUrl).into(iconBot);
                }
            } else if (Objects.equals(item.getSupporter(), "CHATGPT")) {
                if (btnStopChatTvv != null) btnStopChatTvv.setVisibility(View.GONE);
                if (btnStopStream != null && mValues.indexOf(item) == mValues.size() - 1 && showStopStream == 1 && isShowButtonStopStream) {
                    btnStopStream.setVisibility(View.VISIBLE);
                } else {
                    if (btnStopStream != null) btnStopStream.setVisibility(View.GONE);
                }
                if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(chatBotIConChatGptUrl) && imgIconChatBot != null) {
                    ImageView iconBot = (ImageView) imgIconChatBot;
                    Glide.with(iconBot).load(chatBotIConChatGptUrl).into(iconBot);
                }
            } else {
                // Any other supporter is treated as a human agent. This block runs only when
                // tvvIconUrl is non-empty: the stop-chat button is shown on the final message when
                // showStopChatTvv is 1, and stop-stream is hidden.
                if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmptyString(tvvIconUrl)) {
                    if (btnStopChatTvv != null && mValues.indexOf(item) == mValues.size() - 1 && showStopChatTvv == 1) {
                        btnStopChatTvv.setVisibility(View.VISIBLE);
                    } else {
                        if (btnStopChatTvv != null) btnStopChatTvv.setVisibility(View.GONE);
                    }
                    if (btnStopStream != null) btnStopStream.setVisibility(View.GONE);
                    if (imgIconChatBot != null) {
                        ImageView iconBot = (ImageView) imgIconChatBot;
                        Glide.with(iconBot).load(tvvIconUrl).into(iconBot);
                    }
                }

            }
            // INVISIBLE, not GONE, so a "BOTGPT" row keeps the icon's space and its text stays
            // aligned with other rows.
            if (imgIconChatBot != null)
                imgIconChatBot.setVisibility(Objects.equals(item.getSupporter(), "BOTGPT") ? View.INVISIBLE : View.VISIBLE);

            // The bot icon is hidden for sent messages (type 16); group flags track runs of sent messages
            boolean showBot = true;
            boolean isGroupStart = false;
            boolean isGroupEnd = false;
            // Example for types [1, 16, 16] with currentSize 3. At position 2, the last row,
            // showBot is false, isGroupEnd is true, and isGroupStart stays false because the
            // previous item is also 16.
            if (position == currentSize - 1) {
                if (item.getType() == 16) {
                    showBot = false;
                    if (position > 0 && mValues.get(position - 1).getType() != 16) {
                        isGroupStart = true;
                    }
                    isGroupEnd = true;
                }
            } else {
                // Continuing that example at position 1: position + 1 < size - 1 is 2 < 2, false,
                // so isGroupEnd stays false; the previous item is type 1, so isGroupStart is true.
                showBot = mValues.get(position).getType() != 16;
                if (item.getType() == 16) {
                    if (position + 1 < (mValues.size() - 1) && mValues.get(position + 1).getType() != 16) {
                        isGroupEnd = true;
                    }
                    if (position - 1 >= 0 && mValues.get(position - 1).getType() != 16) {
                        isGroupStart = true;
                    }
                }
            }
            // Type 96 always passes showBot true, and type 64 shows the bot unless the supporter
            // is "BOTGPT". Any type without a case here only gets the icon and stop-button
            // handling above.
            switch (item.getType()) {
                case 1:
                    ChatTypeTextViewHolder textViewHolder = (ChatTypeTextViewHolder) holder;
                    prepareChatTypeReceiveTextView(textViewHolder, item, showBot);
                    break;
                case 16:
                    ChatTypeTextViewHolder sendTextViewHolder = (ChatTypeTextViewHolder) holder;
                    prepareChatTypeSendTextView(sendTextViewHolder, item, showBot, isGroupStart, isGroupEnd);
                    break;
                case 2:
                    ChatTypeImageViewHolder imageViewHolder = (ChatTypeImageViewHolder) holder;
                    prepareChatTypeImageView(imageViewHolder, item, showBot);
                    break;
                case 3:
                    ChatTypeAutoLinkScreenViewHolder autoLinkScreenViewHolder = (ChatTypeAutoLinkScreenViewHolder) holder;
                    prepareChatTypeAutoLinkScreen(autoLinkScreenViewHolder, item, showBot);
                    break;
                case 4:
                    ChatTypeCarouselViewHolder carouselViewHolder = (ChatTypeCarouselViewHolder) holder;
                    prepareChatTypeCarouselView(carouselViewHolder, item, position);
                    break;
                case 5:
                    ChatTypeGridViewHolder gridViewHolder = (ChatTypeGridViewHolder) holder;
                    prepareChatTypeGridView(gridViewHolder, item, showBot, false);
                    break;
                case 96:
                    ChatTypeGridViewHolder sendGridViewHolder = (ChatTypeGridViewHolder) holder;
                    prepareChatTypeGridView(sendGridViewHolder, item, true, true);
                    break;
                case 64:
                    MVChatTypeWaitingViewHolder waitingViewHolder = (MVChatTypeWaitingViewHolder) holder;
                    prepareMessageWaiting(waitingViewHolder, item, !Objects.equals(item.getSupporter(), "BOTGPT"));
                    break;
                case 97:
                    MVChatTypeButtonListViewHolder buttonListViewHolder = (MVChatTypeButtonListViewHolder) holder;
                    prepareChatTypeButtonList(buttonListViewHolder, item, showBot, position);
                    break;
                case 98:
                    MVChatTypeCheckBoxViewHolder checkBoxViewHolder = (MVChatTypeCheckBoxViewHolder) holder;
                    prepareChatTypeCheckBox(checkBoxViewHolder, item, showBot);
                    break;
                case 99:
                    MVChatTypeCheckBoxViewHolder textAreaViewHolder = (MVChatTypeCheckBoxViewHolder) holder;
                    prepareChatTypeTextArea(textAreaViewHolder, item, showBot);
                    break;

                case 80:
                    MVChatTypeSelectViewHolder textComboboxHolder = (MVChatTypeSelectViewHolder) holder;
                    prepareSelectAddress(textComboboxHolder, item, showBot);
                    break;
                case 101:
                    ChatTypeSurveyParentHolder parentSurveyHolder = (ChatTypeSurveyParentHolder) holder;
                    prepareChatParentSurvey(parentSurveyHolder, item, position, showBot);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The item's own type is the view type, so the same integers drive onCreateViewHolder and
     * onBindViewHolder, and a holder is only reused for items of the same type.
     */
    @Override
    public int getItemViewType(int position) {
        return mValues.get(position).getType();
    }

    /**
     * Keeps a reference to the caller's list instead of a copy, ignores null and does not notify;
     * the caller must refresh afterwards.
     */
    public void setDataList(ArrayList<MessageItem> list) {
        if (list != null) {
            mValues = list;
        }
    }

    /**
     * Records the count in currentSize as a side effect. onBindViewHolder depends on it to
     * recognise the last row.
     */
    @Override
    public int getItemCount() {
        this.currentSize = mValues.size();
        return currentSize;
    }

    /**
     * Parses HTML, trims one trailing newline and makes links clickable. It is used for the header
     * texts of the checkbox, text-area and rating rows.
     */
    private void setTextView(TextView textView, String text) {
        Spanned spannedText = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        if (spannedText != null && spannedText.length() >= 1 && spannedText.charAt(spannedText.length() - 1) == '\n') {
            SpannableStringBuilder sb = new SpannableStringBuilder(spannedText, 0, spannedText.length() - 1);
            textView.setText(sb);
        } else {
            textView.setText(spannedText);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * INVISIBLE rather than GONE, so the icon's space is kept and bubbles line up whether or not
     * the icon shows.
     */
    private void setShowBot(ImageView imageView, boolean showBot) {
        if (showBot) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * isUserAction is true for taps on action buttons and for picker choices, and false for
     * checkbox, text-area and rating submits. isSend in onLongPressListener is true for sent text,
     * select, waiting and auto-link rows, and false for received text, image, grid and carousel
     * rows.
     */
    public interface OnChatClickListener {
        void onActionItemClick(String type, String titleText, String dataText, boolean isUserAction);

        void onNotifyDataSetChanged(boolean isScroll);

        void onLongPressListener(String text, boolean isSend);

        void onSendStopChatTvv();

        void onSendStopStream(String supporter);
    }

    /**
     * getList and getmValues return the same live list that backs the adapter.
     */
    public List<MessageItem> getList() {
        return mValues;
    }

    /**
     * Every row is rebound, because grid rows collapse or expand depending on this value.
     */
    public void setModeChat(String modeChat) {
        this.modeChat = modeChat;
        notifyDataSetChanged();
    }

    public List<MessageItem> getmValues() {
        return mValues;
    }

    /**
     * Gives every child of the nested action list the same fixed offsets. The constructor takes
     * dimension resource IDs, not pixels; any value of 0 or below means no offset on that side.
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration {
        private final int top;
        private final int left;
        private final int bottom;
        private final int right;

        public ItemDecoration(Context context, int top, int left, int bottom, int right) {
            // Resolved to pixels once, here, so getItemOffsets does no resource lookups while
            // laying out.
            this.top = top > 0 ? context.getResources().getDimensionPixelSize(top) : 0;
            this.left = left > 0 ? context.getResources().getDimensionPixelSize(left) : 0;
            this.bottom = bottom > 0 ? context.getResources().getDimensionPixelSize(bottom) : 0;
            this.right = right > 0 ? context.getResources().getDimensionPixelSize(right) : 0;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            outRect.bottom = this.bottom;
            outRect.left = this.left;
            outRect.right = this.right;
            outRect.top = this.top;
        }
    }
}
