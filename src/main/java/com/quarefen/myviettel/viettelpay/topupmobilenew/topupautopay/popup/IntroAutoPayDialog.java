/*
 * Introductory popup driven by an AdsBanner. It shows a title, an optional header image from the
 * banner and a list of text lines taken from the banner's app content. Factory methods store the
 * banner, title, gravity, top margin and image flag in fields. onCreateDialog reads the gravity,
 * and initUI, run from onViewCreated after the views are bound, applies the rest. The content is
 * read as a JSON array of strings, falling back to a single line of raw text, and the close icon,
 * the submit button and the ln_containter view all just dismiss it.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.model.AdsBanner;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfContentAdapter;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.util.GsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IntroAutoPayDialog extends DialogFragment {
    LinearLayout layoutContainer;
    AppCompatImageView imv_header;
    TextView tv_title;
    RecyclerView rcv_content;
    View img_view_close;
    /**
     * When null, initUI stops after the margin and background steps, leaving the title text and
     * the list unset.
     */
    private AdsBanner banner;
    private String titlePopup = ApplicationController.getInstance().getString(R.string.gioi_thieu_dich_vu);
    private List<String> contents;
    private ListOfContentAdapter adapter;
    View ln_containter;
    private int gravity = Gravity.CENTER;
    /**
     * Only values above 0 are applied, so the default keeps the layout's own top margin.
     */
    private int marginTop = 0;
    /**
     * When false, the header image is never loaded from the banner.
     */
    private boolean isSetImageUrl = false;

    public static IntroAutoPayDialog getInstance(AdsBanner banner) {
        IntroAutoPayDialog introAutoPayDialog = new IntroAutoPayDialog();
        introAutoPayDialog.banner = banner;
        return introAutoPayDialog;
    }

    /**
     * Runs from onViewCreated, so all views are bound. The steps before the banner check always
     * apply; the rest need a banner.
     */
    private void initUI() {

        if (marginTop > 0) {
            // The cast assumes layoutContainer sits inside a LinearLayout. Only the top margin is
            // replaced, in pixels: a marginTop of 48 keeps the side and bottom margins and sets
            // the top to 48.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutContainer.getLayoutParams();
            params.setMargins(params.leftMargin, marginTop, params.rightMargin, params.bottomMargin);
            layoutContainer.setLayoutParams(params);
        }

        // The check is strictly above API 33, so only API 34 and later get the tinted backdrop;
        // older versions keep the layout's background.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            ln_containter.setBackgroundColor(getResources().getColor(com.prisator.R.color.black_alpha40));
        }

        if (banner == null) return;
        AdsBanner.Data data = banner.getData();
        if (isSetImageUrl)
            Glide.with(getActivity()).load(data.getImage()).into(imv_header);
        tv_title.setText(titlePopup);
        // set contents
        contents = new ArrayList<>();
        // A JSON array of two strings becomes two lines. If parsing throws, or yields null so that
        // addAll throws, the whole raw text becomes one line instead.
        try {
            // The anonymous TypeToken subclass keeps the generic element type that Gson needs at
            // runtime.
            Type listType1 = new TypeToken<ArrayList<String>>() {
            }.getType();
            List<String> contents2 = GsonUtils.getFromJson(data.getContent_app(), listType1);
            contents.addAll(contents2);
        } catch (Exception e) {
            contents.add(data.getContent_app());
        }
        // A new adapter is built on each pass, replacing any earlier one.
        adapter = new ListOfContentAdapter(contents);
        rcv_content.setAdapter(adapter);
    }

    /**
     * A tap on the ln_containter view also closes the dialog, the same as the close icon and the
     * submit button.
     */
    public void bindViewsByRBKPlugin(View view) {
        layoutContainer = view.findViewById(R.id.layout_container);
        img_view_close = view.findViewById(com.sellania.vietteldiscovery.R.id.img_view_close);
        ln_containter = view.findViewById(R.id.ln_containter);
        tv_title = view.findViewById(R.id.tv_title);
        imv_header = view.findViewById(R.id.imv_header);
        rcv_content = view.findViewById(com.sellania.vietteldiscovery.R.id.rcv_content);
        img_view_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClose(v);
            }
        });

        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClose(v);
            }
        });

        ln_containter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClose(v);
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Ignores which view was tapped and has no listener; every route only dismisses.
     */
    public void onClose(View view) {
        dismiss();
    }

    /**
     * Reads the gravity field, so a factory must set it before the dialog is shown; changing it
     * afterwards has no effect on a dialog already created.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Unlike the confirm dialogs, this one is cancelable and closes on an outside touch. The
        // window fills the screen, uses the requested gravity, and has a fully
        // transparent background.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(gravity);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.dialog_intro, container, false);
        bindViewsByRBKPlugin(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    /**
     * Only takes effect if called before the view is created, since initUI reads the banner once
     * in onViewCreated.
     */
    public void setBanner(AdsBanner banner) {
        this.banner = banner;
    }

    /**
     * Keeps the default title and leaves the header image unloaded.
     */
    public static IntroAutoPayDialog getInstance(AdsBanner banner, int gravity) {
        IntroAutoPayDialog introAutoPayDialog = new IntroAutoPayDialog();
        introAutoPayDialog.banner = banner;
        introAutoPayDialog.gravity = gravity;
        return introAutoPayDialog;
    }

    /**
     * Leaves marginTop at 0, so the layout's top margin stays.
     */
    public static IntroAutoPayDialog getInstance(String titlePopup, AdsBanner banner, int gravity, boolean isSetImageUrl) {
        IntroAutoPayDialog introAutoPayDialog = new IntroAutoPayDialog();
        introAutoPayDialog.isSetImageUrl = isSetImageUrl;
        introAutoPayDialog.banner = banner;
        introAutoPayDialog.titlePopup = titlePopup;
        introAutoPayDialog.gravity = gravity;
        return introAutoPayDialog;
    }

    /**
     * The only factory that sets a top margin.
     */
    public static IntroAutoPayDialog getInstance(String titlePopup, AdsBanner banner, int gravity, int marginTop, boolean isSetImageUrl) {
        IntroAutoPayDialog introAutoPayDialog = new IntroAutoPayDialog();
        introAutoPayDialog.isSetImageUrl = isSetImageUrl;
        introAutoPayDialog.banner = banner;
        introAutoPayDialog.marginTop = marginTop;
        introAutoPayDialog.titlePopup = titlePopup;
        introAutoPayDialog.gravity = gravity;
        return introAutoPayDialog;
    }
}
