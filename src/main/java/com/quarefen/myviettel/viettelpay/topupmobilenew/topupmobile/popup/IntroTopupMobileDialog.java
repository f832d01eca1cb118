/*
 * Shows a popup with a header image, a title, a list of text lines and a submit button, as a
 * DialogFragment. getInstance stores the popup data directly on a new instance. onCreateView
 * inflates the layout and binds its views, which also attaches the click listeners. onViewCreated
 * then runs initUI, which fills those views, so binding must come first. A submit click goes to
 * the OnSubmit callback; a tap on the close icon or the background container dismisses the popup,
 * and every dismissal is then reported through OnDismissListener.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.viettelpay.model.ConfigTopupPostPaidResult;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfContentAdapter;
import com.google.gson.reflect.TypeToken;
import com.prisator.R;
import com.sellania.myviettelV2.util.GsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IntroTopupMobileDialog extends DialogFragment {

    private ConfigTopupPostPaidResult.Data contentPopup;
    private int gravity = Gravity.CENTER;
    private OnDismissListener onDismissListener;
    private OnSubmit onSubmit;
    LinearLayout layoutContainer;
    AppCompatImageView imv_header;
    View img_view_close;
    View ln_containter;
    TextView tv_title;
    RecyclerView rcv_content;
    UIButtonCustom btn_submit;
    private String btnText = "";
    private int marginTop = 0;
    private List<String> contents;
    private ListOfContentAdapter adapter;



    public IntroTopupMobileDialog() {
    }

    /**
     * contentPopup may be null; initUI then sets only the margin, the background tint and the
     * button text.
     */
    public static IntroTopupMobileDialog getInstance(ConfigTopupPostPaidResult.Data contentPopup, String btnText, int gravity, int marginTop){
        IntroTopupMobileDialog dialog = new IntroTopupMobileDialog();
        dialog.contentPopup = contentPopup;
        dialog.marginTop = marginTop;
        dialog.gravity = gravity;
        dialog.btnText = btnText;

        return dialog;
    }

    /**
     * Relies on the views bound in onCreateView. The cast assumes layoutContainer sits in a
     * LinearLayout. Only the top margin is replaced, in pixels: for example, marginTop 24 keeps
     * the left, right and bottom margins and sets the top margin to 24 px. A marginTop of 0 or
     * less leaves the layout unchanged.
     */
    private void initUI(){
        if(marginTop > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutContainer.getLayoutParams();
            params.setMargins(params.leftMargin, marginTop, params.rightMargin, params.bottomMargin);
            layoutContainer.setLayoutParams(params);
        }
        // The check is strictly greater than TIRAMISU (API 33), so only API 34 and above get the
        // translucent black container background.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU){
            ln_containter.setBackgroundColor(getResources().getColor(R.color.black_alpha40) );
        }
        btn_submit.setText(btnText);
        // With no popup data, the image, title and list are skipped, and the RecyclerView gets no
        // adapter.
        if(contentPopup == null)
            return;

        Glide.with(getActivity()).load(contentPopup.getImage()).into(imv_header);
        tv_title.setText(contentPopup.getTitle());
        contents = new ArrayList<>();
        // The content is parsed as a JSON array of strings. Any failure is swallowed and leaves
        // contents empty, so the adapter still gets a non-null, possibly empty list. This includes
        // a null parse result, since addAll(null) throws a NullPointerException that the catch
        // also absorbs.
        try {
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            List<String> list = (List<String>) GsonUtils.getFromJson(contentPopup.getContent(), type);

            // Thêm dữ liệu vào danh sách hiện có
            contents.addAll(list);
        }
        catch (Exception e){

        }
        adapter = new ListOfContentAdapter(contents);
        rcv_content.setAdapter(adapter);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * View ids come from two different R classes and must match the inflated dialog_intro layout.
     * All three listeners route to onClick, which decides by view id.
     */
    public void bindViewsByRBKPlugin(View view) {
        layoutContainer = view.findViewById(com.sellania.myviettel.R.id.layout_container);
        img_view_close =  view.findViewById(com.sellania.vietteldiscovery.R.id.img_view_close);
        ln_containter = view.findViewById(com.sellania.myviettel.R.id.ln_containter);
        tv_title = view.findViewById(com.sellania.myviettel.R.id.tv_title);
        imv_header = view.findViewById(com.sellania.myviettel.R.id.imv_header);
        rcv_content = view.findViewById(com.sellania.vietteldiscovery.R.id.rcv_content);
        btn_submit = view.findViewById(com.sellania.myviettel.R.id.btn_submit);

        img_view_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                IntroTopupMobileDialog.this.onClick(v);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                IntroTopupMobileDialog.this.onClick(v);
            }
        });
        ln_containter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                IntroTopupMobileDialog.this.onClick(v);
            }
        });

    }

    /**
     * Submit does not dismiss the popup; it only calls onSubmit when a callback is set. The close
     * icon and the container dismiss the popup, and any other id is ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id != com.sellania.myviettel.R.id.btn_submit) {
            if (id == com.sellania.vietteldiscovery.R.id.img_view_close || id == com.sellania.myviettel.R.id.ln_containter) {
                dismiss();
            }
        } else if (this.onSubmit != null) {
            this.onSubmit.onSubmit();
        }
    }

    /**
     * The placeholder RelativeLayout gives the bare dialog a content view; the DialogFragment then
     * shows the view from onCreateView instead. The transparent, full-screen window lets the
     * inflated layout draw its own backdrop. Touches outside the window or the back button cancel
     * the dialog.
     */
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        RelativeLayout layoutRoot = new RelativeLayout(getActivity());
        layoutRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutRoot);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.dialog_intro, container, false);
        bindViewsByRBKPlugin(view);
        return view;
    }

    /**
     * super.onDismiss runs first, then the listener. The listener is called for every dismissal
     * path, including cancel, back and outside touch.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    /**
     * Needs to be set before the popup is dismissed, or that dismissal goes unreported.
     */
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
    public interface OnSubmit {
        void onSubmit();
    }

    /**
     * When unset, submit clicks do nothing.
     */
    public void setOnSubmit(OnSubmit onSubmit) {
        this.onSubmit = onSubmit;
    }

}
