/*
 * Drives one block of a package list shown in a RecyclerView, and rebinds the same views to one of
 * several modes: a strip of package-type tabs, a donation form with a phone field and package
 * list, a do-it-yourself (DIY) package card, a vertical list for users without login, a horizontal
 * list of USSD promotion packages, or a fixed-line package list. Most bind methods build a fresh
 * adapter for rv_package and switch the visibility of rv_package, rl_package_donate and llDiy so
 * that one mode shows. Clicks go to callbacks passed in by the caller. The DIY paths choose
 * between two custom-package activities on getDiyOver6Months() == 1.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.model.diy.PackageDIY;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.listdata.ListDatasAdapter;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.gemvietnam.utils.RecyclerUtils;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationPackage;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationV3;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.activity.CustomPackagePersonalActivity;
import com.sellania.myviettelV2.activity.CustomPackagePersonalO6MActivity;
import com.sellania.myviettelV2.customview.ClearEditTextToprate;
import com.sellania.myviettelV2.fragment.mainpackage.BlockTelecomAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVTypePackageAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDonateAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.TypePackageAdapterNew;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackPackageDIY;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackPackageDonate;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.dialog.DialogDIYPackageInfo;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.util.DIYUtils;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * View references are found once, in the constructor, so they must be filled before any bind
 * method runs; every bind method reuses them when the holder is recycled.
 */
public class BlockPackageForUVh extends RecyclerView.ViewHolder {
    /**
     * Horizontal strip of package-type tabs, filled only by bindData and hidden by
     * binPackageCodinh.
     */
    RecyclerView rcv_type_pack;

    /**
     * Shared by every list mode: each bind method replaces its adapter, and the donation, USSD and
     * fixed-line modes also reconfigure its layout.
     */
    RecyclerView rv_package;

    RelativeLayout rl_package_donate;

    ClearEditTextToprate phone_number_edt;

    UIButtonCustom donate_btn;

    AppCompatImageView contacts_iv;

    TextView tv_all_package;

    TextView tv_title_tang_goi;
    TextView tv_name_block;
    /**
     * Container for the DIY card; addDIYCreated empties and refills it on each call.
     */
    LinearLayout llDiy;

    /**
     * May be null; the phone text watcher checks this before reporting edits.
     */
    private BlockPackageForUVHListener listener;
    private String oldNumber      = "";
    /**
     * When true, bindData hides tv_title_tang_goi.
     */
    private boolean isFrPackage = false;

    /**
     * Views are looked up before the flags are stored, so every field is set before the holder is
     * handed out for binding.
     */
    public BlockPackageForUVh(@NonNull View itemView, boolean isFrPackage, BlockPackageForUVHListener listener) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
        this.isFrPackage = isFrPackage;
        this.listener    = listener;
    }

    /**
     * Builds a new TypePackageAdapterNew with pos as the chosen tab and shows the block name. It
     * also fills the phone field and wires the contact, donate and "all packages" taps to the
     * given callbacks. rcv_type_pack must already have a layout manager, because the scroll below
     * calls it without a null check.
     */
    public void bindData(Activity activity, List<ItemMenu> listItemType, MVTypePackageAdapter.OnClickTypePack mListener, int pos, ICallbackPackageDonate callback, String phone, String blockName, BlockTelecomAdapter.OnClickAllPackageForYouListener listenAll) {
        TypePackageAdapterNew adapter = new TypePackageAdapterNew(activity, listItemType, mListener, pos);
        tv_name_block.setText(blockName);
        rcv_type_pack.setAdapter(adapter);
        // A recycled holder keeps its decorations, so the 8dp spacing is added only once; adding
        // it on every bind would widen the gaps each time.
        if (rcv_type_pack.getItemDecorationCount() == 0) {
            rcv_type_pack.addItemDecoration(new HorizontalItemDecorationV3(Converter.dpToPx(rv_package.getContext(), 8)));
        }
        if (isFrPackage) {
            tv_title_tang_goi.setVisibility(View.GONE);
        }
        // Tab mode hides the donation form; bindListPackageDonate shows it again.
        rl_package_donate.setVisibility(View.GONE);
        if (listItemType != null && listItemType.size() > 0) {
            // Scrolls toward whichever end the chosen tab is nearer to, so it comes into view.
            // Example: with 6 tabs and pos 3, 3 >= 3 scrolls to index 5; with pos 2 it scrolls to
            // 0. A null or empty list skips scrolling.
            if (pos >= listItemType.size() / 2) {
                rcv_type_pack.getLayoutManager().smoothScrollToPosition(rcv_type_pack, null, listItemType.size() - 1);
            } else {
                rcv_type_pack.getLayoutManager().smoothScrollToPosition(rcv_type_pack, null, 0);
            }
        }

        // A null or empty phone clears the field, so a recycled holder does not keep the previous
        // number.
        if (StringUtils.isNullOrEmpty(phone)) {
            phone_number_edt.setText("");

        } else {
            phone_number_edt.setText(phone);
        }

        // Each handler reads the field when tapped and passes its trimmed text, not the phone
        // value given to this bind.
        contacts_iv.setOnClickListener(v -> onShowContactClick(callback, v));
        donate_btn.setOnClickListener(v -> onGetPackageDonateClick(callback, v));

        tv_all_package.setOnClickListener(v -> onAllPackageClick(listenAll, v));
    }

    /**
     * Shows the donation form and a horizontal list of donatable packages, then wires the phone
     * field's edit, focus and keyboard-action behavior. The donate button is enabled only when the
     * field holds more than 9 characters.
     */
    public void bindListPackageDonate(Activity fragmentActivity, ArrayList<DataModel> listDatas, ListDatasAdapter.DataClickListener mDataClickListener, MVPackageNewAdapter.IShowAllListener mIShowAllListener, ICallbackPackageDonate callback) {
        PackageDonateAdapter mAdapter = new PackageDonateAdapter(fragmentActivity, listDatas, mDataClickListener, mIShowAllListener);
        // RecyclerUtils reconfigures the list each time, because an earlier bind may have set a
        // different layout on the shared rv_package.
        RecyclerUtils.setupGridHorizontalRecyclerView(fragmentActivity, rv_package, 1);
        this.rv_package.setAdapter(mAdapter);
        // Removes any fling listener still on the recycled list, so fling handling set by other
        // code does not carry over to this mode.
        rv_package.setOnFlingListener(null);
        // The 4dp spacing is added only when no decoration exists yet; the USSD and fixed-line
        // modes use the same guard on the same list.
        if (rv_package.getItemDecorationCount() == 0) {
            rv_package.addItemDecoration(new HorizontalItemDecorationPackage(Converter.dpToPx(rv_package.getContext(), 4)));
        }
        this.rl_package_donate.setVisibility(View.VISIBLE);
        this.contacts_iv.setOnClickListener(v -> onShowContactDonateClick(callback, v));
        llDiy.setVisibility(View.VISIBLE);
        // On each edit the watcher reports the raw, untrimmed text to the listener, then updates
        // the donate button and the list visibility from its length.
        phone_number_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                rv_package.setVisibility(View.GONE);
                if (listener != null)
                listener.updatePhoneNumberDonate(editable.toString());
                // Example: "0912345678" has 10 characters, so the button turns active; with 9
                // characters it goes gray.
                if (editable.length() > 9) {
                    donate_btn.statusActive();
                } else {
                    donate_btn.statusBackgroundGray();
                }
                // Clearing the field hides the package list, and any non-empty text shows it.
                if (editable.length() <= 0) {
                    rv_package.setVisibility(View.GONE);
                } else {
                    rv_package.setVisibility(View.VISIBLE);
                }
            }
        });

        // Focus only swaps the field's border drawable; see handlePhoneFocusChange.
        this.phone_number_edt.setOnFocusChangedListener((v, hasFocus) -> handlePhoneFocusChange(v, hasFocus));

        this.phone_number_edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Done action hides the keyboard and drops focus, and returning true consumes
                // it. Other actions return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    Utils.hideSoftKeyboard(fragmentActivity);
                    phone_number_edt.clearFocus();
                    return true;
                }
                return false;
            }
        });
        // Sets the starting button state with the same 9-character rule, because the watcher fires
        // only on later edits, not for text already in the field.
        if (phone_number_edt.getText().length() <= 9) {
            donate_btn.statusBackgroundGray();
        } else {
            donate_btn.statusActive();
        }
        // A non-null list is shown even if the field is empty; the next edit to empty text hides
        // it again.
        if (listDatas != null) {
            this.rv_package.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the activity from the DIY data. Only the over-6-months branch sends the
     * "TU_TAO_GOI_CUOC" button-click tracking event, and any exception from tracking is ignored so
     * the tap cannot crash.
     */
    static void onDiyPackageClick(DIYData diyData, Activity fragmentActivity, View v) {
        // The null checks must come before == 1, which unboxes the value and would throw on null.
        if (diyData != null && diyData.getDiyOver6Months() != null && diyData.getDiyOver6Months() == 1) {
            Intent intent = new Intent(fragmentActivity, CustomPackagePersonalO6MActivity.class);
            try {
                TrackingData data = new TrackingData();
                data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                data.objectName = "GOI_CUOC_DIY";
                data.objectType = "GOI_CUOC_DIY";
                EventData eventData = new EventData();
                eventData.eventCommand = "TU_TAO_GOI_CUOC";
                data.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(data);
            } catch (Exception ignored) {

            }
        } else {
            Intent intent = new Intent(fragmentActivity, CustomPackagePersonalActivity.class);

        }
    }

    /**
     * Opens the matching custom-package screen. Both branches first send the same button-click
     * tracking event, with tracking errors ignored. The result comes back through the activity's
     * onActivityResult with request code 200, not through this holder.
     */
    static void openCustomPackageScreen(DIYData diyData, Activity fragmentActivity, View v) {
        Intent intent;
        if (diyData != null && diyData.getDiyOver6Months() != null && diyData.getDiyOver6Months() == 1) {
            intent = new Intent(fragmentActivity, CustomPackagePersonalO6MActivity.class);
            try {
                TrackingData data = new TrackingData();
                data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                data.objectName = "GOI_CUOC_DIY";
                data.objectType = "GOI_CUOC_DIY";
                EventData eventData = new EventData();
                eventData.eventCommand = "TU_TAO_GOI_CUOC";
                data.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(data);
            } catch (Exception ignored) {

            }
        } else {
            intent = new Intent(fragmentActivity, CustomPackagePersonalActivity.class);
            try {
                TrackingData data = new TrackingData();
                data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                data.objectName = "GOI_CUOC_DIY";
                data.objectType = "GOI_CUOC_DIY";
                EventData eventData = new EventData();
                eventData.eventCommand = "TU_TAO_GOI_CUOC";
                data.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(data);
            } catch (Exception ignored) {

            }
        }
        // Runs after tracking in both branches, so a tracking failure never stops the screen from
        // opening.
        fragmentActivity.startActivityForResult(intent, 200);
    }

    /**
     * Shows the DIY info dialog. Its confirm action goes through confirmDestroyDiyDialog with
     * cancelPackage as the message. Then, for over-6-months data, it sends the same button-click
     * tracking event as the other DIY handlers.
     */
    public static void onDiyInfoClick(Activity activity, DIYData diyData, ICallbackPackageDIY callbackDiy, String cancelPackage, View v) {
        // The lambda runs only when the dialog invokes it, so callbackDiy is not touched unless
        // the user confirms.
        new DialogDIYPackageInfo(activity, diyData, () -> confirmDestroyDiyDialog(callbackDiy, cancelPackage, diyData)).show();
        if (diyData != null && diyData.getDiyOver6Months() != null && diyData.getDiyOver6Months() == 1) {
            Intent intent = new Intent(activity, CustomPackagePersonalO6MActivity.class);
            try {
                TrackingData data = new TrackingData();
                data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                data.objectName = "GOI_CUOC_DIY";
                data.objectType = "GOI_CUOC_DIY";
                EventData eventData = new EventData();
                eventData.eventCommand = "TU_TAO_GOI_CUOC";
                data.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(data);
            } catch (Exception ignored) {

            }
        } else {
            Intent intent = new Intent(activity, CustomPackagePersonalActivity.class);

        }
    }

    /**
     * Switches the block to DIY mode by hiding the list and donation form and rebuilding llDiy.
     * When a current package exists it shows a card with its details and an on/off switch.
     * Otherwise it shows a create prompt, and if isCanLoadData is true it opens the custom-package
     * screen right away during binding, without a tap.
     */
    public void addDIYCreated(Activity fragmentActivity, DIYData diyData, boolean isCanLoadData, ICallbackPackageDIY callbackDiy) {
        rv_package.setVisibility(View.GONE);
        rl_package_donate.setVisibility(View.GONE);

        llDiy.setVisibility(View.VISIBLE);
        boolean isCreateAlreadyPackageDIY = false;
        PackageDIY packageDIY = null;
        if (diyData != null) {
            packageDIY = diyData.getCurrentPackage();
            // True only when diyData is non-null and it has a current package; null diyData always
            // leads to the create prompt.
            isCreateAlreadyPackageDIY = diyData.getCurrentPackage() != null;
        }
        LayoutInflater mLayoutInflater = LayoutInflater.from(fragmentActivity);
        // Removes the earlier card first, so repeated binds on a recycled holder do not stack
        // cards.
        llDiy.removeAllViews();
        if (isCreateAlreadyPackageDIY) {
            if (packageDIY == null) {
                return;
            }
            View view = mLayoutInflater.inflate(R.layout.diy_package_created, null);
            llDiy.addView(view);
            LinearLayout llMakePackDIY = view.findViewById(R.id.llMakePackDIY);
            TextView tvName = view.findViewById(R.id.tvName);
            TextView tvCycle = view.findViewById(R.id.tvCycle);
            TextView tvData = view.findViewById(R.id.tvData);
            final TextView tvMinuteIn = view.findViewById(R.id.tvMinuteIn);
            // These ids, and the create layout below, come from the com.sellania.vietteldiscovery
            // R class, so they must exist in that resource package.
            final TextView tvMinuteEx = view.findViewById(com.sellania.vietteldiscovery.R.id.tvMinuteEx);
            final Switch swOnOff = view.findViewById(com.sellania.vietteldiscovery.R.id.swOnOff);
            // Set before the change listener is attached below, so starting in the on state does
            // not open the destroy dialog.
            swOnOff.setChecked(true);
            tvName.setText(packageDIY.getPromotionName());
            // Each amount is shown only when positive. A zero or negative value hides its row
            // instead of showing "0".
            if (packageDIY.getData() > 0) {
                tvData.setVisibility(View.VISIBLE);
                ESimWithoutLoginCallbacks.setTextAsString(tvData, DIYUtils.getSizeData(packageDIY.getData(), false));
            } else {
                tvData.setVisibility(View.GONE);
            }
            if (packageDIY.getCallEx() > 0) {
                tvMinuteEx.setVisibility(View.VISIBLE);
                // The string resource is a format pattern, and the external-call minutes are
                // filled into it.
                tvMinuteEx.setText(String.format(fragmentActivity.getResources().getString(R.string.diy_phut_thoai_ngoai_mang), packageDIY.getCallEx()));
            } else {
                tvMinuteEx.setVisibility(View.GONE);
            }
            if (packageDIY.getCallIn() > 0) {
                tvMinuteIn.setVisibility(View.VISIBLE);
                tvMinuteIn.setText(String.format(fragmentActivity.getResources().getString(com.sellania.vietteldiscovery.R.string.diy_phut_thoai_noi_mang), packageDIY.getCallIn()));
            } else {
                tvMinuteIn.setVisibility(View.GONE);
            }
            // A null or empty expiry leaves the cycle text blank instead of showing empty
            // parentheses.
            if (packageDIY.getExpireTime() != null && !packageDIY.getExpireTime().isEmpty()) {
                tvCycle.setText("(" + fragmentActivity.getResources().getString(R.string.den_ngay_diy) + " " + packageDIY.getExpireTime() + ")");
            } else {
                tvCycle.setText("");
            }
            // The confirmation text is the resource message, a space, the package name and "?".
            // diyData is non-null here because a current package was found.
            final String packageDIYName = fragmentActivity.getResources().getString(R.string.content_destroy_diy_mess_1) + " " + diyData.getCurrentPackage().getPromotionName() + "?";
            swOnOff.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Only switching off calls back; switching back on does nothing here.
                if (!isChecked) {
                    callbackDiy.showDialogDestroyDIY(packageDIYName, diyData);
                }
            });
            // Tapping the card opens the info dialog, which can also lead to the destroy
            // confirmation.
            llDiy.setOnClickListener(v -> onDiyInfoClick(fragmentActivity, diyData, callbackDiy, packageDIYName, v));
        } else {
            View view = mLayoutInflater.inflate(com.sellania.vietteldiscovery.R.layout.diy_create_package, null);
            llDiy.addView(view);
            // Each bind with isCanLoadData true opens the screen again, with request code 200, and
            // sends the tracking event first.
            if (isCanLoadData) {
                if (diyData != null && diyData.getDiyOver6Months() != null && diyData.getDiyOver6Months() == 1) {
                    Intent intent = new Intent(fragmentActivity, CustomPackagePersonalO6MActivity.class);
                    try {
                        TrackingData data = new TrackingData();
                        data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data.objectName = "GOI_CUOC_DIY";
                        data.objectType = "GOI_CUOC_DIY";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "TU_TAO_GOI_CUOC";
                        data.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data);
                    } catch (Exception ignored) {

                    }
                    fragmentActivity.startActivityForResult(intent, 200);
                } else {
                    Intent intent = new Intent(fragmentActivity, CustomPackagePersonalActivity.class);
                    try {
                        TrackingData data = new TrackingData();
                        data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data.objectName = "GOI_CUOC_DIY";
                        data.objectType = "GOI_CUOC_DIY";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "TU_TAO_GOI_CUOC";
                        data.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data);
                    } catch (Exception ignored) {

                    }
                    fragmentActivity.startActivityForResult(intent, 200);
                }
            }

            // Handles taps on llDiy outside the inflated prompt. Taps inside the prompt go to its
            // own listener below, which opens the screen.
            llDiy.setOnClickListener(v -> onDiyPackageClick(diyData, fragmentActivity, v));

            view.setOnClickListener(v -> openCustomPackageScreen(diyData, fragmentActivity, v));

        }
    }

    /**
     * Switches to a vertical list for users without login. The same list is passed as both list
     * arguments, and lastPositionItem restores the chosen row. The donation form and DIY card are
     * hidden.
     */
    public void bindListPackageNotLogin(Activity fragmentActivity, List<GetPromotionDataUssdResult.ListPromotionUssdModel> listData, PackageDataWithoutLoginAdapter.OnClickAll mListener, PromotionDataUssdViewHolder.MySwitchListener mRegisterListener, PromotionDataUssdViewHolder.PromotionDataUssdListener mUnregisterListener, int lastPositionItem) {
        PackageDataWithoutLoginAdapter adapter = new PackageDataWithoutLoginAdapter(fragmentActivity, listData, listData, mListener, mRegisterListener,
                mUnregisterListener);
        adapter.setCheckDesign(true);
        adapter.setPositionChoose(lastPositionItem);
        RecyclerUtils.setupVerticalRecyclerView(fragmentActivity, rv_package);
        this.rv_package.setAdapter(adapter);
        this.rv_package.setVisibility(View.VISIBLE);
        this.rl_package_donate.setVisibility(View.GONE);
        this.llDiy.setVisibility(View.GONE);
    }

    public void bindListPackageUssd(Activity fragmentActivity, ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listData, PromotionDataUssdViewHolder.MySwitchListener mRegisterListener, PromotionDataUssdViewHolder.PromotionDataUssdListener mUnregisterListener, String categoryDesc, MVPackageNewAdapter.IShowAllListener mIShowAllListener) {
        // listData is already an ArrayList, so the cast does not change it.
        MVPackageNewAdapter adapter = new MVPackageNewAdapter(fragmentActivity, (ArrayList<GetPromotionDataUssdResult.PromotionUssdModel>) listData,
                mRegisterListener, mUnregisterListener, categoryDesc, mIShowAllListener);
        // Shows USSD promotion packages in a horizontal list with the shared one-time 4dp spacing,
        // and hides the donation form and DIY card.
        RecyclerUtils.setupGridHorizontalRecyclerView(fragmentActivity, rv_package, 1);
        if (rv_package.getItemDecorationCount() == 0) {
            rv_package.addItemDecoration(new HorizontalItemDecorationPackage(Converter.dpToPx(rv_package.getContext(), 4)));
        }
        this.rv_package.setAdapter(adapter);
        this.rv_package.setVisibility(View.VISIBLE);
        this.rl_package_donate.setVisibility(View.GONE);
        this.llDiy.setVisibility(View.GONE);
    }

    /**
     * A null listener makes the tap do nothing.
     */
    public static void onAllPackageClick(BlockTelecomAdapter.OnClickAllPackageForYouListener mListenAll, View view) {
        if (mListenAll != null) {
            mListenAll.OnclickAll();
        }
    }

    /**
     * Same null-safe forward as onAllPackageClick, for the fixed-line listener.
     */
    public static void onAllPackageCoDinhClick(MVPackageNewCoDinhAdapter.OnClickPackageCoDinh mListener, View v) {
        if (mListener != null) {
            mListener.ClickTvAllPack();
        }
    }

    /**
     * Switches to fixed-line packages: hides the type tabs and the donation form, and rewires the
     * "all packages" link to the fixed-line listener. This replaces the handler set by bindData.
     */
    public void binPackageCodinh(Activity fragmentActivity, List<PackCD> lisPackCD, MVPackageNewCoDinhAdapter.OnClickPackageCoDinh mListener, String blockName) {
        MVPackageNewCoDinhAdapter adapter = new MVPackageNewCoDinhAdapter(fragmentActivity, lisPackCD, mListener);
        RecyclerUtils.setupGridHorizontalRecyclerView(fragmentActivity, rv_package, 1);
        tv_name_block.setText(blockName);
        this.rv_package.setAdapter(adapter);
        this.rv_package.setVisibility(View.VISIBLE);
        if (rv_package.getItemDecorationCount() == 0) {
            rv_package.addItemDecoration(new HorizontalItemDecorationPackage(Converter.dpToPx(rv_package.getContext(), 4)));
        }
        this.rl_package_donate.setVisibility(View.GONE);
        this.rcv_type_pack.setVisibility(View.GONE);
        this.llDiy.setVisibility(View.VISIBLE);
        tv_all_package.setOnClickListener(v -> onAllPackageCoDinhClick(mListener, v));

    }

    /**
     * callbackDiy must be non-null; it is called without a check.
     */
    public static void confirmDestroyDiyDialog(ICallbackPackageDIY callbackDiy, String packageDIYName, DIYData diyData) {
        callbackDiy.showDialogDestroyDIY(packageDIYName, diyData);
    }

    /**
     * The callback must be non-null. It gets the trimmed field text, so leading and trailing
     * spaces never reach it.
     */
    void onShowContactClick(ICallbackPackageDonate mCallback, View view) {
        mCallback.clickShowContact(phone_number_edt.getText().toString().trim());
    }

    void onGetPackageDonateClick(ICallbackPackageDonate mCallback, View view) {
        mCallback.clickGetPackageDonate(phone_number_edt.getText().toString().trim());
    }

    /**
     * Same behavior as onShowContactClick; bindListPackageDonate uses this one for the contact
     * icon.
     */
    void onShowContactDonateClick(ICallbackPackageDonate mCallback, View view) {
        mCallback.clickShowContact(phone_number_edt.getText().toString().trim());
    }

    /**
     * A focused field gets the bg_boder_defaut border, and an unfocused one gets
     * bg_boder_defaut_edittext.
     */
    public void handlePhoneFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.phone_number_edt.setBackgroundResource(R.drawable.bg_boder_defaut);
        } else {
            this.phone_number_edt.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
        }
    }

    /**
     * Receives each edit of the donation phone field, untrimmed, including empty text after
     * clearing.
     */
    public interface BlockPackageForUVHListener {
        void updatePhoneNumberDonate(String phoneNumber);
    }

    /**
     * Must run before any bind method. An id missing from the layout leaves its field null, and
     * the first bind that uses it throws.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        rcv_type_pack = rootView.findViewById(R.id.rcv_type_pack);
        rv_package = rootView.findViewById(R.id.rv_package);
        phone_number_edt = rootView.findViewById(R.id.phone_number_edt);
        contacts_iv = rootView.findViewById(com.sellania.vietteldiscovery.R.id.contacts_iv);
        donate_btn = rootView.findViewById(R.id.donate_btn);
        rl_package_donate = rootView.findViewById(R.id.rl_package_donate);
        llDiy = rootView.findViewById(R.id.llDiy);
        tv_all_package = rootView.findViewById(R.id.tv_all_package);
        tv_name_block = rootView.findViewById(R.id.tv_name_block);
        tv_title_tang_goi = rootView.findViewById(R.id.tv_title_tang_goi);
    }

    /**
     * Looks up the ids across the activity window's whole decor view instead of a single item
     * view.
     */
    public void bindViewsByRBKPlugin(Activity window) {
        bindViewsByRBKPlugin(window.getWindow().getDecorView());
    }

    /**
     * Same lookup as the activity overload, using the dialog's window.
     */
    public void bindViewsByRBKPlugin(Dialog rootDialog) {
        bindViewsByRBKPlugin(rootDialog.getWindow().getDecorView());
    }
}
