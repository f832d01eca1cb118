/*
 * Shows the options of a check-box chat message, each as a CheckBox with a title, and keeps each
 * option's checked flag in its ChooseList object in step with taps. The enableCheck flag, set
 * through setEnableheck, gates all input: when it is false every box is drawn disabled and taps
 * change nothing. A tap on the row or on the box flips the model flag and then calls
 * clickCheckBox. That call carries no data, so the listener reads the ChooseList objects to get
 * the new state.
 */
package com.pelnoren.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnoren.objects.MVChatTypeCheckBox;
import com.obtevo.UITextViewTextCustomNew;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class MVCheckBoxAdapter extends RecyclerView.Adapter<MVCheckBoxAdapter.ViewHodel> {
    private List<MVChatTypeCheckBox.ChooseList> chooseLists;
    /**
     * Defaults to false, so boxes are disabled and taps are ignored until setEnableheck(true) is
     * called.
     */
    private boolean enableCheck;
    private LayoutInflater inflater;
    private OnClickListenerCheckBox onClickListenerCheckBox;

    public MVCheckBoxAdapter( Context context, List<MVChatTypeCheckBox.ChooseList> chooseLists, OnClickListenerCheckBox onClickListenerCheckBox) {
       this.chooseLists = chooseLists ;
       this.inflater =LayoutInflater.from(context) ;
        this.onClickListenerCheckBox = onClickListenerCheckBox;

    }


    @Override
    public int getItemCount() {
        return chooseLists.size();
    }
    public  void setEnableheck(boolean enableCheck ){
        this.enableCheck = enableCheck ;
        // Redraws all rows so every box picks up the new enabled state.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodel holder, int position) {
        MVChatTypeCheckBox.ChooseList chooseList = chooseLists.get(position);
        // The box is set from the model on each bind, so a recycled holder never keeps another
        // option's checked state.
        holder.chatbotCheckBox.setChecked(chooseList.isCheckBox());
        holder.chatBotTextView.setText(chooseList.getTitle());
        if (enableCheck){
            holder.chatbotCheckBox.setEnabled(true);
        }else{
            holder.chatbotCheckBox.setEnabled(false);
        }
        // Listeners are replaced on each bind and capture this row's ChooseList and holder.
        holder.itemView.setOnClickListener(view -> tapRow(chooseList, holder, view));
        holder.chatbotCheckBox.setOnClickListener(view -> tapCheckBox(chooseList, view));
    }

    @NonNull
    @Override
    public ViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View view = inflater.inflate(R.layout.item_check_box_chat_bot,parent,false);
        return new ViewHodel(view );
    }
    public class ViewHodel extends  RecyclerView.ViewHolder{
        CheckBox chatbotCheckBox ;
        UITextViewTextCustomNew chatBotTextView ;
        public ViewHodel(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            chatbotCheckBox = view.findViewById(com.sellania.myviettel.R.id.cb_chatbot);
            chatBotTextView = view.findViewById(com.sellania.myviettel.R.id.txt_check_box_chat_bot);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }
    /**
     * A row tap has to flip the box by hand, since only the box toggles itself when clicked. The
     * listener is called without a null check, so it must be supplied.
     */
    public void tapRow(MVChatTypeCheckBox.ChooseList chooseList,ViewHodel holder, View view){
        if (enableCheck){
            if (chooseList.isCheckBox()){
                chooseList.setCheckBox(false);
            }else {
                chooseList.setCheckBox(true);
            }
            holder.chatbotCheckBox.setChecked(!holder.chatbotCheckBox.isChecked());
            onClickListenerCheckBox.clickCheckBox();
        }
    }
    /**
     * The CheckBox has already toggled its own checked state before this click listener runs, so
     * only the model is flipped here. Example: tapping the box of an unchecked option leaves both
     * the view and the model checked.
     */
    public  void  tapCheckBox(MVChatTypeCheckBox.ChooseList chooseList , View view){
        if (enableCheck){
            if (chooseList.isCheckBox()){
                chooseList.setCheckBox(false);
            }else {
                chooseList.setCheckBox(true);
            }
            onClickListenerCheckBox.clickCheckBox();
        }
    }

    public interface  OnClickListenerCheckBox{
        void clickCheckBox();
    }
}
