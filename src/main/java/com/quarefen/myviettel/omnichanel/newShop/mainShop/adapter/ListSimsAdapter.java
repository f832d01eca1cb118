/*
 * Splits a SIM list into groups of three and shows at most four groups, which is twelve SIMs, as
 * sim_item rows with three slots each. The constructor builds the groups once, and later changes
 * to the caller's list are not regrouped. Each slot shows the number split into digit groups and a
 * price. orderType decides whether the price comes from the PRE price or the POS price. Tapping a
 * slot passes that slot's SimModel to the SimClickListener.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.model.newShop.SimModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class ListSimsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds groups of one to three SIMs, in input order. Only the last group can be shorter than
     * three.
     */
    private final List<List<SimModel>> listListSimModel = new ArrayList<>();
    private Activity context;
    private Constant.OrderType orderType;
    private SimClickListener simClickListener;

    public ListSimsAdapter(Activity context, ArrayList<SimModel> simModels, Constant.OrderType orderType, SimClickListener simClickListener) {
        this.context = context;
        // simModels must be non-null, because its size is read directly. Grouping does not use
        // orderType, so setting that field afterwards is harmless.
        initListListSimModel(simModels);
        this.orderType = orderType;
        this.simClickListener = simClickListener;
    }

    @Override
    public int getItemCount() {
        // For example, 14 SIMs make 5 groups, of which 4 rows are shown, so the last two SIMs
        // never appear.
        return Math.min(listListSimModel.size(), 4);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SimMainShopHolder.
        SimMainShopHolder simMainShopHolder = (SimMainShopHolder) holder;
        List<SimModel> listSimModel = listListSimModel.get(position);

        // The group size picks how many slots are filled. The setters hide the unused slots, since
        // a recycled row may have shown them.
        if (listSimModel.size() == 1) {
            setForOneItem(simMainShopHolder, listSimModel.get(0));
        } else if (listSimModel.size() == 2) {
            setForTwoItem(simMainShopHolder, listSimModel.get(0), listSimModel.get(1));
        } else if (listSimModel.size() == 3) {
            setForThreeItem(simMainShopHolder, listSimModel.get(0), listSimModel.get(1), listSimModel.get(2));
        }
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sim_item, parent, false);
        return new SimMainShopHolder(view);
    }

    /**
     * Slots 2 and 3 are hidden explicitly, because a recycled holder may have shown them for a
     * full group.
     */
    private void setForOneItem(SimMainShopHolder simMainShopHolder, SimModel simModel) {
        bindOneSim(simMainShopHolder.ll1, simMainShopHolder.mPhoneNumberMainShopTv1, simMainShopHolder.mPriceMainShopTv1, simModel);
        simMainShopHolder.ll2.setVisibility(View.GONE);
        simMainShopHolder.ll3.setVisibility(View.GONE);
    }

    private void setForTwoItem(SimMainShopHolder simMainShopHolder, SimModel simModel1, SimModel simModel2) {
        bindOneSim(simMainShopHolder.ll1, simMainShopHolder.mPhoneNumberMainShopTv1, simMainShopHolder.mPriceMainShopTv1, simModel1);
        bindOneSim(simMainShopHolder.ll2, simMainShopHolder.mPhoneNumberMainShopTv2, simMainShopHolder.mPriceMainShopTv2, simModel2);
        simMainShopHolder.ll3.setVisibility(View.GONE);
    }

    private void setForThreeItem(SimMainShopHolder simMainShopHolder, SimModel simModel1, SimModel simModel2, SimModel simModel3) {
        bindOneSim(simMainShopHolder.ll1, simMainShopHolder.mPhoneNumberMainShopTv1, simMainShopHolder.mPriceMainShopTv1, simModel1);
        bindOneSim(simMainShopHolder.ll2, simMainShopHolder.mPhoneNumberMainShopTv2, simMainShopHolder.mPriceMainShopTv2, simModel2);
        bindOneSim(simMainShopHolder.ll3, simMainShopHolder.mPhoneNumberMainShopTv3, simMainShopHolder.mPriceMainShopTv3, simModel3);
    }

    /**
     * Fills one slot and makes it visible. An empty number or price leaves that view's existing
     * text unchanged.
     */
    private void bindOneSim(LinearLayout linearLayout, TextView phoneNumberTv, TextView priceTv, SimModel simModel) {
        if (!TextUtils.isEmpty(simModel.getIsdn())) {
            // A space goes after the 4th and 7th characters of the converted number. For example,
            // "0123456789" becomes "0123 456 789".
            String convertPhoneNumber = NumberUtils.convertVietNamPhoneNumber(simModel.getIsdn());
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < convertPhoneNumber.length(); i++) {
                sb.append(convertPhoneNumber.charAt(i));

                if (i == 3) {
                    sb.append(" ");
                }

                if (i == 6) {
                    sb.append(" ");
                }
            }

            phoneNumberTv.setText(sb.toString());
        }

        // PRE orders show the PRE price, and every other order type shows the POS price.
        if (orderType == Constant.OrderType.PRE) {
            if (!TextUtils.isEmpty(simModel.getPrePrice())) {
                // A price that is not an int shows "0đ". This covers text such as "abc" and values
                // above 2147483647, which make parseInt throw.
                try {
                    priceTv.setText(NumberUtils.formatPriceNumber(Integer.parseInt(simModel.getPrePrice())) + "đ");
                } catch (Exception e) {
                    priceTv.setText("0đ");
                }
            }
        } else {
            if (!TextUtils.isEmpty(simModel.getPosPrice())) {
                try {
                    priceTv.setText(NumberUtils.formatPriceNumber(Integer.parseInt(simModel.getPosPrice())) + "đ");
                } catch (Exception e) {
                    priceTv.setText("0đ");
                }
            }
        }

        // The listener is replaced on every bind and captures this slot's current model, so a
        // recycled slot reports the SIM it now shows.
        linearLayout.setOnClickListener(v -> notifyBuyClick(simModel, v));
        // Made visible again because an earlier bind of this holder may have hidden the slot.
        linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only full groups of three come from tempList. The leftover comes from subList, a view backed
     * by the caller's list. For example, with 7 SIMs the loop adds items 0–2 and 3–5, item 6 stays
     * in tempList and is dropped, and 7 % 3 = 1 adds subList(6, 7).
     */
    private void initListListSimModel(ArrayList<SimModel> simModels) {
        ArrayList<SimModel> tempList = new ArrayList<>();
        for (int i = 0; i < simModels.size(); i++) {
            tempList.add(simModels.get(i));

            if (tempList.size() == 3) {
                listListSimModel.add(tempList);
                tempList = new ArrayList<>();
            }
        }

        int numOfTempListItem = simModels.size() % 3;
        if (numOfTempListItem != 0) {// co du item chua add
            listListSimModel.add(simModels.subList(simModels.size() - numOfTempListItem, simModels.size()));
        }
    }

    private void notifyBuyClick(SimModel simModel, View v) {
        // simClickListener is called without a null check, so it must be set whenever a slot can
        // be tapped.
        simClickListener.onBuyClick(simModel);
    }

    /**
     * Lets code outside the adapter raise the same buy callback that a slot tap raises.
     */
    public static void onSimClick(ListSimsAdapter adapter, SimModel simModel, View v) {
        adapter.notifyBuyClick(simModel, v);
    }

    public interface SimClickListener {
        void onBuyClick(SimModel simModel);
    }

    public class SimMainShopHolder extends RecyclerView.ViewHolder {

        LinearLayout ll1;

        TextView mPhoneNumberMainShopTv1;

        TextView mPriceMainShopTv1;

        LinearLayout ll2;

        TextView mPhoneNumberMainShopTv2;

        TextView mPriceMainShopTv2;

        LinearLayout ll3;

        TextView mPhoneNumberMainShopTv3;

        TextView mPriceMainShopTv3;

        public SimMainShopHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);

            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            ll1 = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.ll_1);
            mPhoneNumberMainShopTv1 = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.phone_number_tv_1);
            mPriceMainShopTv1 = (TextView) view.findViewById(R.id.price_tv_1);
            ll2 = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.ll_2);
            mPhoneNumberMainShopTv2 = (TextView) view.findViewById(R.id.phone_number_tv_2);
            mPriceMainShopTv2 = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.price_tv_2);
            ll3 = (LinearLayout) view.findViewById(R.id.ll_3);
            mPhoneNumberMainShopTv3 = (TextView) view.findViewById(R.id.phone_number_tv_3);
            mPriceMainShopTv3 = (TextView) view.findViewById(R.id.price_tv_3);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
