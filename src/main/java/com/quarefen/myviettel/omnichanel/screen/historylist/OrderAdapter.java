/*
 * Feeds a RecyclerView with OrderModel rows in two layouts. Rows whose type is in
 * ListOrderActivity.listTypeBandWidthAndDevice use the band width / device holder, and all others
 * use the default holder. getItemViewType picks the type for each position, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills the views and attaches a click handler.
 * Clicks are routed by order type, the new-follow flag and the source to one of the
 * OnItemOrderClick callbacks, so the listener passed in decides what opens.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.model.OrderModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and tested again in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ORDER_DEFAULT = 0;
    private static final int ORDER_BAND_WIDTH_AND_DEVICE = 1;
    /**
     * The caller's list reference is kept as is and read by index on every bind and click.
     */
    private List<OrderModel> mOrders;
    private Context mContext;
    private String msisdn;
    private OnItemOrderClick mListener;
    private int isDeploymentMyOrder = 0;

    public OrderAdapter(Context mContext, List<OrderModel> mOrders, OnItemOrderClick mListener) {
        this.mContext = mContext;
        this.mOrders = mOrders;
        this.mListener = mListener;
    }

    /**
     * Same as the three-argument constructor, but it also stores msisdn.
     */
    public OrderAdapter(Context mContext, List<OrderModel> mOrders, String msisdn,
                        OnItemOrderClick mListener) {
        this.mContext = mContext;
        this.mOrders = mOrders;
        this.mListener = mListener;
        this.msisdn = msisdn;
    }

    // Only order types 232 and 254 open a detail screen from the band width / device layout
    public void handleItemClick(int position, View view) {
        if (mOrders.get(position).getType() == 232
                || mOrders.get(position).getType() == 254) {
            // Passes only the order code and type through the two-argument callback; the
            // getOrder_Code fallback used when binding is not applied here.
            mListener.onItemOrderClickListener(mOrders.get(position).getOrderCode(), mOrders.get(position).getType());
        }
    }

    @Override
    public int getItemCount() {
        return mOrders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Membership of the order type in ListOrderActivity's shared list decides the layout, so
        // changing that list changes which rows get the band width / device holder.
        if (ListOrderActivity.listTypeBandWidthAndDevice.contains(mOrders.get(position).getType())) {
            return ORDER_BAND_WIDTH_AND_DEVICE;
        }
        return ORDER_DEFAULT;
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, @SuppressLint("RecyclerView") int position) {
        // The cast is sound because onCreateViewHolder built this holder for the same view type.
        if (ORDER_BAND_WIDTH_AND_DEVICE == holder1.getItemViewType()) {
            OrderBandWidthAndDeviceHolder holder = (OrderBandWidthAndDeviceHolder) holder1;
            OrderModel order = mOrders.get(position);
            holder.bindData(order);
            // The handler keeps the position captured at bind time and reads mOrders at that index
            // when the row is tapped.
            holder.itemView.setOnClickListener(view -> handleItemClick(position, view));
        } else {
            OrderViewholder holder = (OrderViewholder) holder1;
            final OrderModel orderModel = mOrders.get(position);
            {
                // Prefers getOrderCode, then getOrder_Code, and shows an empty code when both are
                // null.
                String orderCode = orderModel.getOrderCode() != null ? orderModel.getOrderCode() : orderModel.getOrder_Code() != null ? orderModel.getOrder_Code() : "";
                holder.mTvMaDonHang.setText("Mã đơn hàng: " + orderCode);
            }
            // Register-information orders never show a parsed fee: a SHOP ship type shows
            // text_description4 filled with "0", and any other ship type shows the free__ text.
            if (orderModel.getType() == Constant.OrderType.REGISTER_INFORMATION.getValue()) {
                if (Constant.ShipType.SHOP.getValue() == orderModel.getShipType()) {
                    holder.orderMoneyTextView.setText(String.format(mContext.getString(R.string.text_description4),
                            ("0")));
                } else {
                    holder.orderMoneyTextView.setText(mContext.getString(R.string.free__));
                }

            } else if (orderModel.getTotalFee().isEmpty()) {
                // An empty total fee hides the amount view.
                holder.orderMoneyTextView.setVisibility(View.GONE);
            } else {
                // Visibility is set back to VISIBLE because a recycled holder may come from a row
                // whose fee was empty and hidden.
                holder.orderMoneyTextView.setVisibility(View.VISIBLE);
                // A numeric fee such as "150000" is parsed to 150000L, formatted by
                // NumberUtils.formatViettel and placed in text_description4. A non-numeric value
                // makes parseLong throw, and the raw fee string is shown instead.
                try {
                    holder.orderMoneyTextView.setText(String.format(mContext.getString(R.string.text_description4),
                            NumberUtils.formatViettel(Long.parseLong(orderModel.getTotalFee()))));
                } catch (Exception e) {
                    holder.orderMoneyTextView.setText(orderModel.getTotalFee());
                }
            }
            // A null date leaves whatever text the view already holds.
            if (orderModel.getDate() != null)
                holder.mDateTv.setText(orderModel.getDate());

            // An eSIM-change order waiting on checkOrderInfo or ReceivePayInfo shows its
            // bpStateName with the in-progress style and icon, and the statusName branch below is
            // skipped.
            if (orderModel.getType() == Constant.OrderType.CHANGE_ESIM.getValue() && (orderModel.getBpState().equals("waitCheckOrderInfo")
                        || orderModel.getBpState().equals("waitReceivePayInfo"))) {
                holder.mStatusTv.setText(orderModel.getBpStateName());
                holder.mStatusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe7d05));
                holder.trangthaidon.setImageResource(R.drawable.ic_process_loadding_tls);
            } else
            if (orderModel.getStatusName() != null) {
                holder.mStatusTv.setText(orderModel.getStatusName());
                if (orderModel.getStatusCode() == 1) {
                    // Status code 1 is split by an exact text match: only the name "Đang thực
                    // hiện" gets the in-progress style, and other code-1 names get the "new" icon.
                    if("Đang thực hiện".equals(orderModel.getStatusName())) {
                        holder.mStatusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe7d05));
                        holder.trangthaidon.setImageResource(R.drawable.ic_process_loadding_tls);
                    } else {
                        holder.mStatusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_00bec5));
                        holder.trangthaidon.setImageResource(R.drawable.ic_process_new_tls);
                    }
                }
                else if (orderModel.getStatusCode() == 0) {
                    // Status code 0 gets the finish icon, code 2 the cancel icon; other codes keep
                    // the color and icon already on the view.
                    holder.mStatusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_58b84f));
                    holder.trangthaidon.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_process_finish_tls);
                }
                else if (orderModel.getStatusCode() == 2) {
                    holder.mStatusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_d11313));
                    holder.trangthaidon.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_prcess_cancel_tls);
                }
            }
            if (!StringUtils.isNullOrEmpty(orderModel.getTypeName())) {
                holder.tv_type_name.setText(orderModel.getTypeName());
            } else {
                // Cleared explicitly so a recycled row does not keep another order's type name.
                holder.tv_type_name.setText("");
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The checks run in order, so the first match wins. Types 242, 255 and 256
                    // open the order, and type 254 uses the two-argument callback even when
                    // isNewFollow is true. Other new-follow orders go to
                    // onFindDetailTaskSingleListener.
                    if (orderModel.getType() == 242
                            || orderModel.getType() == 255
                            || orderModel.getType() == 256) {
                        mListener.onOpenOrder(orderModel);
                    } else if (orderModel.getType() == 254) {
                        mListener.onItemOrderClickListener(mOrders.get(position).getOrderCode(), mOrders.get(position).getType());
                    } else if (orderModel.isNewFollow()) {
                        mListener.onFindDetailTaskSingleListener(orderModel);
                    } else {
                        // Source "3" or an UNDEFINED type both send the row to the deployment
                        // detail callback. The remaining orders split between the
                        // register-information callback and the full five-argument callback.
                        if (!"3".equals(orderModel.getSource()) && Constant.OrderType.UNDEFINED.getValue() != orderModel.getType()) {
                            if (Constant.OrderType.REGISTER_INFORMATION.getValue() == orderModel.getType()) {
                                mListener.onItemOrderRegisterInformationListener(orderModel);
                            } else {
                                // Falls back to getOrder_Code without the empty-string default
                                // used for display, so the code passed here can be null.
                                mListener.onItemOrderClickListener(orderModel.getOrderCode() != null ? orderModel.getOrderCode() : orderModel.getOrder_Code(), orderModel.getType(), orderModel.getSource(), orderModel.getSimType(), orderModel);
                            }
                        } else {
                            mListener.onItemOrderDetailDeploymentListener(orderModel);
                        }
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only ORDER_DEFAULT inflates item_order; every other view type inflates the band width /
        // device layout.
        if (viewType == ORDER_DEFAULT) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false);
            return new OrderAdapter.OrderViewholder(v);
        } else {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_order_band_width_and_device, parent, false);
            return new OrderAdapter.OrderBandWidthAndDeviceHolder(v);
        }

    }

    public void setIsDeploymentMyOrder(int isDeploymentMyOrder) {
        this.isDeploymentMyOrder = isDeploymentMyOrder;
    }

    /**
     * Callbacks the adapter calls on row clicks. The overload taking only code and type is used
     * for type 254 and by handleItemClick.
     */
    public interface OnItemOrderClick {
        void onItemOrderClickListener(String code, int type, String source, String simType, OrderModel orderModel);

        void onItemOrderClickListener(String code, int type);

        void onItemOrderDetailDeploymentListener(OrderModel orderModel);

        /**
         * Empty by default, so a listener that does not override it does nothing when a
         * register-information row is tapped.
         */
        default void onItemOrderRegisterInformationListener(OrderModel orderModel) {

        }

        void onFindDetailTaskSingleListener(OrderModel orderModel);

        void onOpenOrder(OrderModel orderModel);
    }

    @SuppressLint("NonConstantResourceId")
    public class OrderViewholder extends RecyclerView.ViewHolder {
        TextView mStatusTv, mDateTv, mTvMaDonHang, orderMoneyTextView, tv_type_name;
        AppCompatImageView trangthaidon;
        LinearLayout lnl_show_detail;

        public OrderViewholder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        /**
         * Looks up each child view once per holder. Some ids come from the
         * com.sellania.vietteldiscovery R class and others from the app's own R class, so both
         * layouts must define them.
         */
        public void bindViewsByRBKPlugin(View view) {
            tv_type_name = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_type_name);
            mDateTv = view.findViewById(R.id.item_order_date_tv);
            mStatusTv = view.findViewById(R.id.item_order_status_tv);
            mTvMaDonHang = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_order_code);
            orderMoneyTextView = view.findViewById(R.id.tv_total_fee);
            trangthaidon = view.findViewById(com.sellania.vietteldiscovery.R.id.trang_thai_don);
            lnl_show_detail = view.findViewById(R.id.lnl_show_detail);
        }

        /**
         * Delegates to the View overload with the window's decor view; the window must not be
         * null.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Same delegation for a dialog's window decor view.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public class OrderBandWidthAndDeviceHolder extends RecyclerView.ViewHolder {
        TextView item_order_date_tv, tv_order_code, tv_status, tv_account, tv_band_width_number, tv_order_name, tv_expire_date;
        RelativeLayout rl_band_width, rl_expire_date;

        public OrderBandWidthAndDeviceHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        /**
         * Fills every band width / device row view from one OrderModel. The optional expire-date
         * and bandwidth sections are shown or hidden on each bind, so a recycled holder is not
         * left in its old state.
         */
        public void bindData(OrderModel orderModel) {
            String orderCode = orderModel.getOrderCode() != null ? orderModel.getOrderCode() : orderModel.getOrder_Code() != null ? orderModel.getOrder_Code() : "";
            // Uses the same order-code fallback as the default holder, placed into the
            // bsim_order_code format string.
            tv_order_code.setText(String.format(itemView.getContext().getString(R.string.bsim_order_code), orderCode));
            tv_order_name.setText(orderModel.getTitle());
            tv_status.setText(orderModel.getStatusName());
            tv_account.setText(orderModel.getIsdn());
            // The expire row appears only when both times are non-empty, showing "from - to"; if
            // either is missing, the whole row is hidden.
            if (!StringUtils.isNullOrEmpty(orderModel.getRegFromTime()) && !StringUtils.isNullOrEmpty(orderModel.getRegToTime())) {
                rl_expire_date.setVisibility(View.VISIBLE);
                tv_expire_date.setText(orderModel.getRegFromTime() + " - " + orderModel.getRegToTime());
            } else {
                rl_expire_date.setVisibility(View.GONE);
            }
            // An empty or null date leaves the view's existing text in place.
            if (!StringUtils.isNullOrEmpty(orderModel.getDate())) {
                item_order_date_tv.setText(orderModel.getDate());
            }
            // All three parts must be non-empty. For example, extra "10", unit "Mbps" and duration
            // "30" are concatenated into "10Mbps/30"; otherwise the bandwidth row is hidden.
            if (!StringUtils.isNullOrEmpty(orderModel.getRegBandwidthUploadExtra())
                    && !StringUtils.isNullOrEmpty(orderModel.getUnit())
                    && !StringUtils.isNullOrEmpty(orderModel.getDurationActive())) {
                rl_band_width.setVisibility(View.VISIBLE);
                tv_band_width_number.setText(orderModel.getRegBandwidthUploadExtra() + orderModel.getUnit() + "/" + orderModel.getDurationActive());
            } else {
                rl_band_width.setVisibility(View.GONE);
            }
        }

        /**
         * Child lookups for the band width / device layout, mixing ids from the
         * com.sellania.vietteldiscovery R class and the app's own R class.
         */
        public void bindViewsByRBKPlugin(View view) {
            tv_order_code = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_order_code);
            tv_order_name = view.findViewById(R.id.tv_order_name);
            tv_status = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_status);
            tv_band_width_number = view.findViewById(R.id.tv_band_width_number);
            tv_expire_date = view.findViewById(R.id.tv_expire_date);
            item_order_date_tv = view.findViewById(R.id.item_order_date_tv);
            tv_account = view.findViewById(R.id.tv_account);
            rl_band_width = view.findViewById(R.id.rl_band_width);
            rl_expire_date = view.findViewById(R.id.rl_expire_date);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

}
