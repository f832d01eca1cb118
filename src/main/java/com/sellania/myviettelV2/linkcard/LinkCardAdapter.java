/*
 * Shows one row per payment method in a RecyclerView, and sends each row's taps either to
 * listeners set by the caller or to network calls made here. bindData picks a layout from the
 * method's code. VNPAY_ATM_V2 and VNPAY_VISA_V2 rows flagged showListCard get a nested
 * LinkCardVNPAYAdapter and an add-card row. VTPAY rows follow the isLinkVTPay flag and a masked
 * phone number. ZALO_V2 and MOMO_V2 rows switch between link and unlink depending on whether a
 * card is on record. Linking asks NetWorkController for a token URL and opens it with ACTION_VIEW,
 * while unlinking confirms in a dialog, sends a remove-token call and, on success, asks
 * OnRefreshTokenPayment to reload.
 */
package com.sellania.myviettelV2.linkcard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.jalrolix.vtbirthday.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.linkcard.callback.AddCardVNPay;
import com.sellania.myviettelV2.linkcard.callback.LinkHistoryVTPay;
import com.sellania.myviettelV2.linkcard.callback.LinkVTPay;
import com.sellania.myviettelV2.linkcard.callback.RemoveCardVNPay;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LinkCardAdapter extends RecyclerView.Adapter<LinkCardAdapter.LinkCarHolder> {
    /**
     * Optional listeners set through the setters below; the click handlers for addCardVNPay,
     * linkVTPay and linkHistoryVTPay skip the call when the listener is null.
     */
    private AddCardVNPay addCardVNPay;
    private RemoveCardVNPay removeCardVNPay;
    private OnRefreshTokenPayment onRefreshTokenPayment;
    private LinkHistoryVTPay linkHistoryVTPay;
    /**
     * Kept as passed in, not copied, so a caller that changes this list must call updateLinkCard
     * or another notify method before the rows match it.
     */
    private List<PayMethod> listCard;
    private LinkVTPay linkVTPay;
    /**
     * Empty by default, which leaves VTPAY rows without the masked suffix; setLinkVTPay and
     * setPhoneNumber replace it, but only setLinkVTPay redraws.
     */
    private String phoneNumber = "";
    private Activity activity;
    /**
     * Read once from UserModel in the constructor; when it is null the create-token and
     * remove-token calls send empty strings for phone and token.
     */
    private UserModel mToken;
    /**
     * Read when a link call is made, so setServiceCode must run before the user taps a link button
     * to take effect.
     */
    private String serviceCode = "";
    /**
     * Copied into ApplicationController.SCREEN_TO_MOMO after a successful create-token response,
     * but only when the session token is non-empty.
     */
    private String deeplink = "";

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }



    public LinkCardAdapter(List<PayMethod> listCard, Activity activity) {
        this.listCard = listCard;
        this.activity = activity;
        mToken = UserModel.loadData(activity);
    }

    /**
     * Chooses the VTPAY row's text: true shows the name plus the masked phone, the cancel-link
     * text and the arrow; false shows only the name and the link text.
     */
    private boolean isLinkVTPay = false;

    /**
     * Redraws every row because each VTPAY row reads both isLinkVTPay and phoneNumber during
     * bindData.
     */
    public void setLinkVTPay(boolean isLinkVTPay, String phoneNumber) {
        this.isLinkVTPay = isLinkVTPay;
        this.phoneNumber = phoneNumber;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listCard.size();
    }

    /**
     * Rebinds every row, so changes made to listCard or to a PayMethod's card list after
     * construction show up.
     */
    public void updateLinkCard() {
        notifyDataSetChanged();
    }

    public class LinkCarHolder extends RecyclerView.ViewHolder {
        RecyclerView rcvCardVnpay;
        AppCompatImageView imgLogo;
        AppCompatImageView imgArrow;
        TextView nameCard;
        View viewTop, line;
        LinearLayout llAddCard;
        TextView textLink;
        /**
         * Replaced by a new LinkCardVNPAYAdapter each time a VNPAY row with showListCard is bound;
         * other rows leave the previous one attached.
         */
        LinkCardVNPAYAdapter adapter;

        public LinkCarHolder(View itemView) {
            super(itemView);
            // Views must be looked up first, because the next lines configure rcvCardVnpay.
            bindViewsByRBKPlugin(itemView);
            rcvCardVnpay.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
            // Nested scrolling is turned off so the inner card list scrolls with the outer list
            // instead of on its own.
            rcvCardVnpay.setNestedScrollingEnabled(false);
        }

        /**
         * Holders are recycled across rows with different codes, so each branch sets the
         * visibility of line, llAddCard, textLink, imgArrow and rcvCardVnpay itself. Leaving one
         * out would carry the previous row's state over.
         */
        public void bindData(int position, PayMethod object) {
            nameCard.setSelected(true);
            Glide.with(itemView.getContext()).load(object.getImage()).into(imgLogo);
            line.setAlpha(0.4f);
            // Only the two VNPAY codes with showListCard get the nested card list and the add-card
            // row; every other row falls to the else branch, which shows textLink instead.
            if (object.isShowListCard() && ("VNPAY_ATM_V2".equals(object.getCode()) || "VNPAY_VISA_V2".equals(object.getCode()))) {
                adapter = new LinkCardVNPAYAdapter(object.getListCard());
                // The remove listener and the parent position go to the child adapter so a removal
                // from the inner list can report which outer row it belongs to.
                adapter.setRemoveCardVNPay(LinkCardAdapter.this.removeCardVNPay);
                adapter.setPositionParent(position);
                rcvCardVnpay.setAdapter(adapter);
                llAddCard.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                textLink.setVisibility(View.GONE);
                // An empty card list hides only the inner list; the add-card row stays visible so
                // the first card can still be added.
                if (object.getListCard().isEmpty()) {
                    rcvCardVnpay.setVisibility(View.GONE);
                } else {
                    rcvCardVnpay.setVisibility(View.VISIBLE);
                }
                // The lambda captures the position and object at bind time, so addCardVNPayClick
                // reports the row as it was when last bound.
                llAddCard.setOnClickListener(view -> addCardVNPayClick(position, object, view));
            } else {
                rcvCardVnpay.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                llAddCard.setVisibility(View.GONE);
                textLink.setVisibility(View.VISIBLE);
            }
            // Runs after the VNPAY check and overrides line and llAddCard for these codes, so
            // VTPAY, ZALO_V2 and MOMO_V2 rows never show the add-card row.
            if (object.getCode().equals("VTPAY")) {
                line.setVisibility(View.GONE);
                llAddCard.setVisibility(View.GONE);
                String linkedPhone = "";
                if (!StringUtils.isNullOrEmpty(phoneNumber)) {
                    // Keeps the last four characters, so a ten-digit number like 0912345678
                    // becomes 5678, placed after the format_phone_number prefix.
                    String endPhoneNumber = phoneNumber.substring(phoneNumber.length() - 4);
                    linkedPhone = itemView.getContext().getString(com.sellania.myviettel.R.string.format_phone_number) + endPhoneNumber;
                }
                if (isLinkVTPay) {
                    nameCard.setText(object.getName() + linkedPhone);
                    textLink.setText(Html.fromHtml(itemView.getContext().getString(com.sellania.myviettel.R.string.text_link_cancel)));
                    imgArrow.setVisibility(View.VISIBLE);
                } else {
                    imgArrow.setVisibility(View.INVISIBLE);
                    nameCard.setText(object.getName());
                    textLink.setText(Html.fromHtml(itemView.getContext().getString(com.sellania.vietteldiscovery.R.string.text_link)));
                }
                // Tapping the whole VTPAY row opens the history through linkHistoryVTPay; tapping
                // textLink instead goes to linkVTPay.
                itemView.setOnClickListener(view -> openHistoryAction(object, position, view));
                textLink.setOnClickListener(view -> linkVTPayAction(object, position));


            } else if (object.getCode().equals("ZALO_V2") || object.getCode().equals("MOMO_V2")) {
                line.setVisibility(View.GONE);
                llAddCard.setVisibility(View.GONE);
                imgArrow.setVisibility(View.INVISIBLE);
                // A non-empty card list counts as linked: the name gets the first card's number
                // appended and textLink shows the cancel-link text.
                if ((object.getCode().equals("ZALO_V2") || object.getCode().equals("MOMO_V2")) && object.getListCard() != null && !object.getListCard().isEmpty() && object.getListCard().size() > 0) {
                    textLink.setVisibility(View.VISIBLE);
                    nameCard.setText(object.getName() + object.getListCard().get(0).getCardNumber());
                    textLink.setText(Html.fromHtml(itemView.getContext().getString(com.sellania.myviettel.R.string.text_link_cancel)));
                } else {
                    textLink.setVisibility(View.VISIBLE);
                    nameCard.setText(object.getName());
                    textLink.setText(Html.fromHtml(itemView.getContext().getString(com.sellania.vietteldiscovery.R.string.text_link)));
                }
                // linkPaymentAction reads the same card-list condition again when tapped, so the
                // action chosen (unlink dialog or create token) always matches the text shown.
                textLink.setOnClickListener(v -> linkPaymentAction(object, position, v));
            } else {
                // Any other code gets only its name, with no link control and no arrow.
                imgArrow.setVisibility(View.INVISIBLE);
                nameCard.setText(object.getName());
                textLink.setVisibility(View.GONE);
            }
            // Only the first row shows the top spacer view.
            viewTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }

        /**
         * A linked ZALO_V2 or MOMO_V2 method opens the confirm-unlink dialog; an unlinked one
         * starts the create-token request. Any other code does nothing.
         */
        void linkPaymentAction(PayMethod object, int position, View v) {
            if (object.getCode().equals("ZALO_V2")) {
                if (object.getListCard() != null && !object.getListCard().isEmpty() && object.getListCard().size() > 0) {
                    showDialogRemoveLinkedZalopay(object);
                } else {
                    zaloPayCreateToken();
                }
            } else if (object.getCode().equals("MOMO_V2")) {
                if (object.getListCard() != null && !object.getListCard().isEmpty() && object.getListCard().size() > 0) {
                    showDialogRemoveLinkedMomoV2(object);
                } else {
                    momoCreateToken();
                }
            }
        }

        private void linkVTPayAction(PayMethod object, int position) {
            if (linkVTPay != null) {
                linkVTPay.OnLink(position, object);
            }
        }

        /**
         * Fires only for VTPAY rows and only when a history listener is set.
         */
        void openHistoryAction(PayMethod object, int position, View v) {
            if (linkHistoryVTPay != null) {
                if (object.getCode().equals("VTPAY")) {
                    linkHistoryVTPay.OpenHistory(position, object);
                }
            }

        }

        void addCardVNPayClick(int positionParent, PayMethod object, View v) {
            if (addCardVNPay != null) {
                addCardVNPay.OnAddCardVNPay(positionParent, object);
            }
        }

        /**
         * Both overloads find views under the window's decor view, using the same lookup as the
         * View overload.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Finds every view the holder uses. imgLogo and viewTop come from a different R class than
         * the rest, so their ids must exist in the layout inflated below.
         */
        public void bindViewsByRBKPlugin(View rootView) {
            rcvCardVnpay = rootView.findViewById(com.sellania.myviettel.R.id.rcv_card_vnpay);
            imgLogo = (AppCompatImageView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.imgLogo);
            imgArrow = (AppCompatImageView) rootView.findViewById(com.sellania.myviettel.R.id.imgArrow);
            nameCard = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.nameCard);
            textLink = (TextView) rootView.findViewById(com.sellania.myviettel.R.id.textLink);
            line = rootView.findViewById(com.sellania.myviettel.R.id.line);
            llAddCard = rootView.findViewById(com.sellania.myviettel.R.id.llAddCard);
            viewTop = rootView.findViewById(com.sellania.vietteldiscovery.R.id.view_top);
        }
    }

    @NonNull
    @Override
    public LinkCarHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.myviettel.R.layout.item_link_card, parent, false);
        return new LinkCarHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LinkCarHolder holder, int position) {
        // The row's data comes straight from listCard by position, so a list changed without a
        // notify can make this index go out of step.
        holder.bindData(position, listCard.get(position));
    }

    public void setLinkVTPay(LinkVTPay linkVTPay) {
        this.linkVTPay = linkVTPay;
    }

    public void setLinkHistoryVTPay(LinkHistoryVTPay linkHistoryVTPay) {
        this.linkHistoryVTPay = linkHistoryVTPay;
    }

    public void setAddCardVNPay(AddCardVNPay addCardVNPay) {
        this.addCardVNPay = addCardVNPay;
    }

    public void setRemoveCardVNPay(RemoveCardVNPay removeCardVNPay) {
        this.removeCardVNPay = removeCardVNPay;
    }

    public void setOnRefreshTokenPayment(OnRefreshTokenPayment onRefreshTokenPayment) {
        this.onRefreshTokenPayment = onRefreshTokenPayment;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    /**
     * Built on the activity returned by ApplicationController rather than the adapter's own
     * activity; the submit button calls removeZaloPayCard with this method and the dialog, and the
     * close button gets ActivityCallbackHub(7).
     */
    private void showDialogRemoveLinkedZalopay(PayMethod payMethod) {
        new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setImgDialog(com.sellania.myviettel.R.drawable.icon_notifi_date_expired_v6)
                .setMessageTitle("Huỷ liên kết")
                .setFontTitleMessage(TypefaceNew.getTypefaceSFProTextMedidum(ApplicationController.get().getmActivity()))
                .setMessage("Bạn chắc chắn muốn hủy liên kết tài khoản?")
                .setTextColorMessage(ContextCompat.getColor(activity, R.color.color_44494D))
                .setContentButtonSubmit("Huỷ")
                .setButtonSubmisListerner(dialog -> removeZaloPayCard(payMethod, dialog))
                .setButtonCloseListerner(new ActivityCallbackHub(7))
                .setCancelDialog(true).setCanceledOnTouchOutside(true)
                .build();
    }

    /**
     * Same dialog as the ZALO_V2 one except for the message, with submit routed to removeMomoCard.
     */
    private void showDialogRemoveLinkedMomoV2(PayMethod payMethod) {
        new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setImgDialog(com.sellania.myviettel.R.drawable.icon_notifi_date_expired_v6)
                .setMessageTitle("Huỷ liên kết")
                .setFontTitleMessage(TypefaceNew.getTypefaceSFProTextMedidum(ApplicationController.get().getmActivity()))
                .setMessage("Bạn chắc chắn muốn hủy liên kết ví MoMo?")
                .setTextColorMessage(ContextCompat.getColor(activity, R.color.color_44494D))
                .setContentButtonSubmit("Huỷ")
                .setButtonSubmisListerner(dialog -> removeMomoCard(payMethod, dialog))
                .setButtonCloseListerner(new ActivityCallbackHub(7))
                .setCancelDialog(true).setCanceledOnTouchOutside(true)
                .build();
    }


    /**
     * Shows a progress dialog, then requests a ZALO_V2 token URL with the user's phone, session
     * token and serviceCode; each response path dismisses the progress dialog first.
     */
    public void zaloPayCreateToken() {
        String phoneNumber = "";
        String token = "";
        if (mToken != null) {
            phoneNumber = mToken.getPhoneNumber();
            token = mToken.getToken();
        }
        DialogUtils.showProgressDialog(activity);
        String finalToken = token;
        NetWorkController.zaloPayCreateToken(phoneNumber, token, serviceCode, new Callback<CreateTokenResult>() {
            @Override
            public void onResponse(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode() == 0) {
                            // The return flags in ApplicationController are set only when there
                            // was a session token, so a logged-out user does not get the deeplink
                            // stored.
                            if (finalToken != null && !finalToken.isEmpty()) {
                                ApplicationController.FROM_MOMO_TO_SPLASH = true;
                                ApplicationController.SCREEN_TO_MOMO = deeplink;
                            }
                            try {
                                Uri uri = Uri.parse(response.body().getData().getCreateTokenUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(uri);
                                // The result comes back to the activity's onActivityResult under
                                // request code 10002.
                                activity.startActivityForResult(intent, 10002);
                            } catch (Exception ex) {
                                // Open the store listing when the link cannot be opened
                                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent2.setData(Uri.parse("market://details?id=com.zalopay.android"));
                                activity.startActivity(intent2);
                            }

                        } else {
                            // A non-zero errorCode shows the server's message as a toast and opens
                            // nothing.
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        // Catches failures while reading the body, such as missing data, and shows
                        // the fixed busy message instead.
                        Toast.makeText(activity, "Hệ thống bận. Quý khách vui lòng thử lại sau.", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<CreateTokenResult> call, Throwable t) {
                // A transport failure shows the same fixed message as a body read error.
                DialogUtils.dismissProgressDialog();
                Toast.makeText(activity, "Hệ thống bận. Quý khách vui lòng thử lại sau.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as zaloPayCreateToken, with the MOMO_V2 endpoint and a different store listing on
     * fallback.
     */
    public void momoCreateToken() {
        String phoneNumber = "";
        String token = "";
        if (mToken != null) {
            phoneNumber = mToken.getPhoneNumber();
            token = mToken.getToken();
        }
        DialogUtils.showProgressDialog(activity);
        String finalToken = token;
        NetWorkController.momoCreateToken(phoneNumber, token, serviceCode, new Callback<CreateTokenResult>() {
            @Override
            public void onResponse(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode() == 0) {
                            if (finalToken != null && !finalToken.isEmpty()) {
                                ApplicationController.FROM_MOMO_TO_SPLASH = true;
                                ApplicationController.SCREEN_TO_MOMO = deeplink;
                            }
                            try {
                                Uri uri = Uri.parse(response.body().getData().getCreateTokenUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(uri);
                                activity.startActivityForResult(intent, 10002);
                            } catch (Exception ex) {
                                // Open the store listing when the link cannot be opened
                                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent2.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
                                activity.startActivity(intent2);
                            }

                        } else {
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        Toast.makeText(activity, "Hệ thống bận. Quý khách vui lòng thử lại sau.", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<CreateTokenResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(activity, "Hệ thống bận. Quý khách vui lòng thử lại sau.", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Called from removeZaloPayCard after the confirm dialog. On errorCode 0 it asks the listener
     * to reload the payment methods, and any non-null body is passed to showResultToast.
     */
    public void zaloPayRemoveToken(String token, String paymentId) {
        DialogUtils.dismissProgressDialog();
        NetWorkController.zaloPayRemoveToken(token, paymentId, new Callback<SimpleResult>() {
            @Override
            public void onResponse(Call<SimpleResult> call, Response<SimpleResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        onRefreshTokenPayment.onRefresh();
                    }
                    ESimWithoutLoginCallbacks.showResultToast(response.body(), activity, 0);
                }
            }

            // A failed request only clears the progress dialog and leaves the row as it is.
            @Override
            public void onFailure(Call<SimpleResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Same flow as zaloPayRemoveToken, against the MOMO_V2 remove endpoint.
     */
    public void momoV2RemoveToken(String token, String paymentId) {
        DialogUtils.dismissProgressDialog();
        NetWorkController.momoRemoveToken(token, paymentId, new Callback<SimpleResult>() {
            @Override
            public void onResponse(Call<SimpleResult> call, Response<SimpleResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        onRefreshTokenPayment.onRefresh();
                    }
                    ESimWithoutLoginCallbacks.showResultToast(response.body(), activity, 0);
                }
            }

            @Override
            public void onFailure(Call<SimpleResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Only the first card's createTokenId is sent; with no card on record an empty id is sent.
     */
    void removeZaloPayCard(PayMethod object, Dialog dialog) {
        String tokenZaloPay = "";
        if (object.getListCard() != null && !object.getListCard().isEmpty() && object.getListCard().size() > 0) {
            tokenZaloPay = object.getListCard().get(0).getCreateTokenId();
        }
        String token = "";
        if (mToken != null) {
            token = mToken.getToken();
        }
        zaloPayRemoveToken(token, tokenZaloPay);
        // The dialog closes as soon as the request is sent, without waiting for the response.
        dialog.dismiss();
    }

    /**
     * Same steps as removeZaloPayCard, for the MOMO_V2 method.
     */
    void removeMomoCard(PayMethod object, Dialog dialog) {
        String momoCardToken = "";
        if (object.getListCard() != null && !object.getListCard().isEmpty() && object.getListCard().size() > 0) {
            momoCardToken = object.getListCard().get(0).getCreateTokenId();
        }
        String token = "";
        if (mToken != null) {
            token = mToken.getToken();
        }
        momoV2RemoveToken(token, momoCardToken);
        dialog.dismiss();
    }

    /**
     * Implemented by the host, which reloads the payment methods after a token is removed; the
     * adapter then needs a notify to show the new state.
     */
    public interface OnRefreshTokenPayment {
        void onRefresh();
    }
}
