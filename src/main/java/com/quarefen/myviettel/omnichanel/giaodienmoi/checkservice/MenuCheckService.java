/*
 * Shows a small popup menu anchored to a view, offering up to three actions whose taps reach a
 * callback as numeric menu codes. getInfoDialog configures the EasyDialog and asks getTemplate for
 * the inflated content. After the first layout pass, it resizes that content to fit the screen.
 * getTemplate wires the buttons and hides rows by page type, and ViewHolder looks up the rows and
 * buttons in the inflated layout.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarefen.myviettel.callback.MenuCheckServiceCallback;
import com.gemvietnam.utils.DeviceUtils;
import com.michael.easydialog.EasyDialog;
import com.sellania.myviettel.R;

public class MenuCheckService {

    public static void getInfoDialog(final Activity context, View anchorView, final MenuCheckServiceCallback menuCheckServiceCallback, final int pageType) {
        EasyDialog easyDialog = new EasyDialog(context);

        // anchor the dialog to the given view, white background, 5dp side margins
        easyDialog.setLocationByAttachedView(anchorView);
        easyDialog.setGravity(0);
        easyDialog.setBackgroundColor(-1);
        easyDialog.setTouchOutsideDismiss();
        easyDialog.setMatchParent(false);
        easyDialog.setMarginLeftAndRight(DeviceUtils.dpToPx(context, 5), DeviceUtils.dpToPx(context, 5));

        int colorId = ContextCompat.getColor(context, R.color.out_side_dialog_tem_color);
        // The area outside the popup is colored from a resource.
        easyDialog.outsideBackground.setBackgroundColor(colorId);

        // The template is built with this dialog instance so that its click handlers can dismiss
        // the same popup.
        final View template = getTemplate(context, menuCheckServiceCallback, pageType, easyDialog);

        template.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.brg_white_radius);

        // Sizing waits for the first layout pass because template.getHeight() is zero until the
        // view has been measured.
        template.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        // Removed first so the listener runs once; setting new layout params
                        // triggers another layout pass that would otherwise call it again.
                        template.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                        int screenHeight = context.getWindowManager().getDefaultDisplay().getHeight();
                        int rightSpace = 10;
                        int padding = 150;
                        // Width always fills the screen minus 10dp, whatever width the template
                        // measured.
                        int widthTein = metrics.widthPixels - DeviceUtils.dpToPx(context, rightSpace);
                        // Height is the measured height capped at screen height minus 150dp: on a
                        // 1920px screen at density 3 the cap is 1470px, so an 800px menu keeps 800
                        // and a 1600px one is cut to 1470.
                        int heightTein = template.getHeight() < (screenHeight - DeviceUtils.dpToPx(context, padding)) ? template.getHeight() : screenHeight - DeviceUtils.dpToPx(context, padding);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthTein, heightTein);
                        template.setLayoutParams(layoutParams);
                    }
                }
        );

        // Content is assigned directly to the dialog's field before show.
        easyDialog.contentView = template;
        easyDialog.show();
    }

    private static View getTemplate(Activity activity, final MenuCheckServiceCallback listener, int pageType, final EasyDialog easyDialog) {
        View rootView = LayoutInflater.from(activity).inflate(com.sellania.vietteldiscovery.R.layout.dialog_menu_check_service, null, false);
        ViewHolder holder = new ViewHolder(rootView);

        // Menu codes are 0 for check service, 1 for search and 2 for create ticket; these differ
        // from the page-type values tested below. With a null listener a tap does nothing and the
        // dialog stays open.
        holder.btnCheckService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChooseMenu(0);
                    easyDialog.dismiss();
                }
            }
        });

        holder.btnCreateTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChooseMenu(2);
                    easyDialog.dismiss();
                }
            }
        });

        holder.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChooseMenu(1);
                    easyDialog.dismiss();
                }
            }
        });

        // 3 shows every entry, 0 only ticket creation, anything else hides search
        if (pageType == 3) {
            holder.llCheckService.setVisibility(View.VISIBLE);
            holder.llSearch.setVisibility(View.VISIBLE);
            holder.llCreateTicket.setVisibility(View.VISIBLE);
        } else if (pageType == 0) {
            holder.llCheckService.setVisibility(View.GONE);
            holder.llSearch.setVisibility(View.GONE);
            holder.llCreateTicket.setVisibility(View.VISIBLE);
        } else {
            holder.llCheckService.setVisibility(View.VISIBLE);
            holder.llSearch.setVisibility(View.GONE);
            holder.llCreateTicket.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

    /**
     * Holds the three rows and their buttons: rows are toggled for visibility while buttons
     * receive the click handlers.
     */
    public static class ViewHolder {
        LinearLayout llCheckService, llSearch, llCreateTicket;
        TextView btnCheckService, btnSearch, btnCreateTicket;

        public ViewHolder(View view) {
            bindViewsByRBKPlugin(view);
        }

        /**
         * The Activity and Dialog overloads bind against the window's decor view, so the ids are
         * searched across the whole window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(View view) {
            // Ids come from two resource classes, com.sellania.myviettel.R and
            // com.sellania.vietteldiscovery.R; findViewById returns null for any id absent from
            // the searched view.
            btnCheckService = (TextView) view.findViewById(R.id.btn_check_service);
            llCheckService = (LinearLayout) view.findViewById(R.id.ll_check_service);

            btnSearch = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.btn_search);
            llSearch = (LinearLayout) view.findViewById(R.id.ll_search);

            btnCreateTicket = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.btn_create_ticket);
            llCreateTicket = (LinearLayout) view.findViewById(R.id.ll_create_ticket);

        }
    }
}
