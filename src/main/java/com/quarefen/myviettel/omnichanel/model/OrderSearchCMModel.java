/*
 * Turns a parsed OmiOrderHoaMangCoDinh order, with optional internet, television and customer
 * parts, into an OrderOmiSearchCM ready for display. setData is the entry point: it creates a
 * fresh OrderOmiSearchCM and runs the private helpers in a fixed order, each reading omiOrder and
 * writing fields of that object, then stores the result as data. getComboPackageAndHeadTitle sets
 * the combo flag before calling getHeaderTitle, which reads that flag back, so those two must keep
 * that order. getData can also return a "data" object that Gson filled directly.
 */
package com.quarefen.myviettel.omnichanel.model;

import android.content.Context;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVTaskHistory;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmiOrderHoaMangCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderOmiSearchCM;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class OrderSearchCMModel extends SimpleResult {
    @SerializedName("data")
    private OrderOmiSearchCM data;

    public OrderOmiSearchCM getData() {
        return data;
    }

    /**
     * A null omiOrder still replaces data with an empty OrderOmiSearchCM, so getData() is non-null
     * after this call. Each helper writes only the fields it can derive and leaves the others
     * untouched.
     */
    public void setData(Context context, OmiOrderHoaMangCoDinh omiOrder) {

        OrderOmiSearchCM orderCm = new OrderOmiSearchCM();
        if (omiOrder != null) {
            getMonth(orderCm, omiOrder);
            getComboPackageAndHeadTitle(context, orderCm, omiOrder);
            getPackageName(orderCm, omiOrder);
            getPrice(orderCm, omiOrder);
            getShipFee(orderCm, omiOrder);
            getPriceBefore(orderCm, omiOrder);

            getInfor(orderCm, omiOrder);
            getShipAdress(orderCm, omiOrder);
            orderCm.setShipStationFull(omiOrder.getShip_station_full());
            getListStepsStatusOrder(orderCm, omiOrder);
            orderCm.setShipType(omiOrder.getShip_type());
        }
        this.data = orderCm;
    }

    /**
     * The internet commitment month is applied after the television one, so it wins when both
     * exist: television 12 and internet 24 give "24". If neither part has a month, the field is
     * left unset.
     */
    private void getMonth(OrderOmiSearchCM orderCm, OmiOrderHoaMangCoDinh omiOrder) {

        if (omiOrder.getTelevision() != null && omiOrder.getTelevision().getCdt() != null && omiOrder.getTelevision().getCdt().getMonth() != null) {
            orderCm.setMonth(String.valueOf(omiOrder.getTelevision().getCdt().getMonth()));
        }

        if (omiOrder.getInternet() != null && omiOrder.getInternet().getCdt() != null
                && omiOrder.getInternet().getCdt().getMonth() != null) {
            orderCm.setMonth(String.valueOf(omiOrder.getInternet().getCdt().getMonth()));
        }
    }

    /**
     * Combo is true only when both parts exist and both comboable flags are Boolean.TRUE; a null
     * flag counts as false. This flag is separate from omiOrder.isCombo(), which getPrice and
     * getShipFee use instead.
     */
    private void getComboPackageAndHeadTitle(Context context, OrderOmiSearchCM orderCm, OmiOrderHoaMangCoDinh omiOrder) {
        if (omiOrder.getInternet() == null || omiOrder.getTelevision() == null) {
            orderCm.setCombo(false);
        } else {
            if (omiOrder.getTelevision().getComboable() != null && omiOrder.getTelevision().getComboable() &&
                    omiOrder.getInternet().getComboable() != null && omiOrder.getInternet().getComboable()) {
                orderCm.setCombo(true);
            } else {
                orderCm.setCombo(false);
            }
        }
        getHeaderTitle(context, orderCm, omiOrder);
    }

    /**
     * Picks the block title. Internet only and television only each get their own string. With
     * both parts present, the combo or the separate title is chosen from the flag just set. With
     * neither part present, no title is set.
     */
    private void getHeaderTitle(Context context, OrderOmiSearchCM orderCm, OmiOrderHoaMangCoDinh omiOrder) {
        if (omiOrder.getInternet() == null || omiOrder.getTelevision() == null) {

            if (omiOrder.getInternet() != null && omiOrder.getTelevision() == null) {
                orderCm.setBlockHeaderTitle(context.getString(com.sellania.vietteldiscovery.R.string.internet));
            }

            if (omiOrder.getInternet() == null && omiOrder.getTelevision() != null) {
                orderCm.setBlockHeaderTitle(context.getString(R.string.truyenhinhso));
            }
        } else {
            if (orderCm.isCombo()) {
                orderCm.setBlockHeaderTitle(context.getString(R.string.request_combo_internet_tivi_V2));

            } else {
                orderCm.setBlockHeaderTitle(context.getString(R.string.internet_truyenhinhv2));
            }
        }
    }

    /**
     * Joins the package names with " + ", internet first: "A" and "B" give "A + B". A single name
     * is used alone, and with no names the result is "".
     */
    private void getPackageName(OrderOmiSearchCM orderCm, OmiOrderHoaMangCoDinh omiOrder) {
        String packegeName = "";
        if (omiOrder.getInternet() != null && omiOrder.getInternet().getPackage_name() != null) {
            packegeName = omiOrder.getInternet().getPackage_name();
        }

        if (omiOrder.getTelevision() != null && omiOrder.getTelevision().getPackage_name() != null) {
            if (packegeName.isEmpty()) {
                packegeName = omiOrder.getTelevision().getPackage_name();
            } else {
                // This branch is reached only after the internet name has filled packegeName, so
                // that name is non-null here.
                packegeName = omiOrder.getInternet().getPackage_name() + " + " + omiOrder.getTelevision().getPackage_name();
            }
        }
        orderCm.setPackageName(packegeName);
    }

    /**
     * Price strings are parsed with Integer.parseInt and summed in a long. Any exception, such as
     * a non-numeric string or a missing part in the combo branch, is caught and logged, and the
     * amount summed before it is written. Example: combo prices "150000" and "50000" give
     * "200000"; finding nothing gives "0".
     */
    private void getPrice(OrderOmiSearchCM orderCm, OmiOrderHoaMangCoDinh omiOrder) {
        long price = 0;
        try {
            if (omiOrder.isCombo()) {
                if (omiOrder.getInternet().getPromotion_price_combo() != null) {
                    price = Integer.parseInt(omiOrder.getInternet().getPromotion_price_combo());
                }
                if (omiOrder.getTelevision().getPromotion_price_combo() != null) {
                    price += Integer.parseInt(omiOrder.getTelevision().getPromotion_price_combo());
                }
            } else {
                // Both parts present without combo: each part's promotion price is added only when
                // it is present.
                if (omiOrder.getInternet() != null && omiOrder.getTelevision() != null && !omiOrder.isCombo()) {
                    // dang ky rieng le internet va tivi
                    if (omiOrder.getInternet() != null && omiOrder.getInternet().getPromotion_price() != null) {
                        price = Integer.parseInt(omiOrder.getInternet().getPromotion_price());
                    }
                    if (omiOrder.getTelevision() != null && omiOrder.getTelevision().getPromotion_price() != null) {
                        price += Integer.parseInt(omiOrder.getTelevision().getPromotion_price());
                    }
                } else {
                    // dang ky rieng le chi 1 loai
                    if (omiOrder.getInternet() != null) {
                        // For a single part, the combo promotion price applies when both the
                        // customer's old line and this part are comboable and that price is present.
                        // Otherwise the first non-null of promotion_price, promotionPrice and
                        // basePrice is used.
                        if (omiOrder.getCustomer() != null && omiOrder.getCustomer().getLineOldModel() != null &&
                                Boolean.TRUE.equals(omiOrder.getCustomer().getLineOldModel().getComboable()) && Boolean.TRUE.equals(omiOrder.getInternet().getComboable())
                                && omiOrder.getInternet().getPromotion_price_combo() != null) {
                            price = Integer.parseInt(omiOrder.getInternet().getPromotion_price_combo());
                        } else if (omiOrder.getInternet().getPromotion_price() != null) {
                            price = Integer.parseInt(omiOrder.getInternet().getPromotion_price());
                        } else if (omiOrder.getInternet().getPromotionPrice() != null) {
                            price = Integer.parseInt(omiOrder.getInternet().getPromotionPrice());
                        } else if (omiOrder.getInternet().getBasePrice() != null) {
                            price = omiOrder.getInternet().getBasePrice();
                        }
                    } else {
                        // Television-only orders use the same order of fallbacks as the internet
                        // branch above.
                        if (omiOrder.getTelevision() != null) {
                            if (omiOrder.getCustomer() != null && omiOrder.getCustomer().getLineOldModel() != null &&
                                    Boolean.TRUE.equals(omiOrder.getCustomer().getLineOldModel().getComboable()) && Boolean.TRUE.equals(omiOrder.getTelevision().getComboable())
                                    && omiOrder.getTelevision().getPromotion_price_combo() != null) {
                                price = Integer.parseInt(omiOrder.getTelevision().getPromotion_price_combo());
                            } else if (omiOrder.getTelevision().getPromotion_price() != null) {
                                price = Integer.parseInt(omiOrder.getTelevision().getPromotion_price());
                            } else if (omiOrder.getTelevision().getPromotionPrice() != null) {
                                price = Integer.parseInt(omiOrder.getTelevision().getPromotionPrice());
                            } else if (omiOrder.getTelevision().getBasePrice() != null) {
                                price = omiOrder.getTelevision().getBasePrice();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        orderCm.setPrice(String.valueOf(price));
    }

    /**
     * Reads only the internet part's selected CDT and converts its sumPrepaidMoney with
     * intValue(). The result is written through setPriceAfter. With no internet part or no prepaid
     * sum, the value is "0".
     */
    private void getPriceBefore(OrderOmiSearchCM orderCm, OmiOrderHoaMangCoDinh omiOrder) {
        long before = 0;

        if (omiOrder.getInternet() != null && omiOrder.getInternet().getSelectedCDT() != null && omiOrder.getInternet().getSelectedCDT().getSumPrepaidMoney() != null) {
            before = omiOrder.getInternet().getSelectedCDT().getSumPrepaidMoney().intValue();
        }

        orderCm.setPriceAfter(String.valueOf(before));
    }

    /**
     * Device fees of the current CDT take precedence over connection fees. With combo, the
     * connection_fee_combo values are summed only when neither part has a current CDT; otherwise
     * the device fees of the parts that have one are summed. Without combo, the same choice is
     * made with plain connection_fee. Example: television has a current CDT with device fee 100000
     * and internet has none, so the result is 100000 and internet's connection fee is not added.
     */
    private void getShipFee(OrderOmiSearchCM orderCm, OmiOrderHoaMangCoDinh omiOrder) {
        int shipFee = 0;

        // The combo branch calls convertToTele() on both parts with no null checks, so it needs
        // isCombo() to be true only when both parts exist.
        if (omiOrder.isCombo()) {
            if (omiOrder.getTelevision().convertToTele().getCurrentCdt() == null && omiOrder.getInternet().convertToTele().getCurrentCdt() == null) {
                if (omiOrder.getInternet().getConnection_fee_combo() != null) {
                    shipFee = omiOrder.getInternet().getConnection_fee_combo();
                }
                if (omiOrder.getTelevision().getConnection_fee_combo() != null) {
                    shipFee += omiOrder.getTelevision().getConnection_fee_combo();
                }
            } else {
                if (omiOrder.getTelevision().convertToTele().getCurrentCdt() != null && omiOrder.getTelevision().convertToTele().getCurrentCdt().getDeviceFee() != null) {
                    shipFee = omiOrder.getTelevision().convertToTele().getCurrentCdt().getDeviceFee();
                }
                if (omiOrder.getInternet().convertToTele().getCurrentCdt() != null && omiOrder.getInternet().convertToTele().getCurrentCdt().getDeviceFee() != null) {
                    shipFee += omiOrder.getInternet().convertToTele().getCurrentCdt().getDeviceFee();
                }
            }
        } else {
            // Không combo
            if ((omiOrder.getInternet() != null || omiOrder.getTelevision() != null)) {
                // If either part has a current CDT, only device fees count, even for the part that
                // lacks one.
                if ((omiOrder.getTelevision() != null && omiOrder.getTelevision().convertToTele() != null && omiOrder.getTelevision().convertToTele().getCurrentCdt() != null)
                        || (omiOrder.getInternet() != null && omiOrder.getInternet().convertToTele() != null && omiOrder.getInternet().convertToTele().getCurrentCdt() != null)) {
                    if (omiOrder.getTelevision() != null && omiOrder.getTelevision().convertToTele() != null && omiOrder.getTelevision().convertToTele().getCurrentCdt() != null && omiOrder.getTelevision().convertToTele().getCurrentCdt().getDeviceFee() != null) {
                        shipFee = omiOrder.getTelevision().convertToTele().getCurrentCdt().getDeviceFee();
                    }
                    if (omiOrder.getInternet() != null && omiOrder.getInternet().convertToTele() != null && omiOrder.getInternet().convertToTele().getCurrentCdt() != null && omiOrder.getInternet().convertToTele().getCurrentCdt().getDeviceFee() != null) {
                        shipFee += omiOrder.getInternet().convertToTele().getCurrentCdt().getDeviceFee();
                    }
                } else {
                    if (omiOrder.getTelevision() != null && omiOrder.getTelevision().getConnection_fee() != null) {
                        shipFee = omiOrder.getTelevision().getConnection_fee();
                    }
                    if (omiOrder.getInternet() != null && omiOrder.getInternet().getConnection_fee() != null) {
                        shipFee += omiOrder.getInternet().getConnection_fee();
                    }
                }
            }
        }
        orderCm.setShipFee(String.valueOf(shipFee));
    }

    /**
     * Contact phone is always cleared to "" and is not copied from the order. Id number and ship
     * name come from the customer and are left unset when there is no customer.
     */
    private void getInfor(OrderOmiSearchCM orderCm, OmiOrderHoaMangCoDinh omiOrder) {
        orderCm.setContactPhone("");
        orderCm.setOrderCode(omiOrder.getOrderCode());
        orderCm.setTotalFee(omiOrder.getTotal_fee());
        orderCm.setShipPhone(omiOrder.getShip_phone());
        orderCm.setBpStateName(omiOrder.getBpStateName());
        orderCm.setStaffNameDeploy(omiOrder.getStaffNameDeploy());
        orderCm.setTelFaxDeploy(omiOrder.getTelFaxDeploy());
        orderCm.setAllowCancel(omiOrder.isAllowCancel());

        orderCm.setStatusCode(omiOrder.getStatus_code());
        orderCm.setBpState(omiOrder.getBpState());
        if (omiOrder.getCustomer() != null) {
            orderCm.setIdNo(omiOrder.getCustomer().getId_no());
            orderCm.setShipName(omiOrder.getCustomer().getName());
        }

    }

    /**
     * Builds the address from street, precinct, district and province, skipping null or empty
     * parts and prefixing each with ", ". Example: "12 Street", null, "D1", "HN" gives ", 12
     * Street, D1, HN" and then "12 Street, D1, HN". All parts empty gives "". Without a customer,
     * the ship address is left unset.
     */
    private void getShipAdress(OrderOmiSearchCM orderCm, OmiOrderHoaMangCoDinh omiOrder) {
        if (omiOrder.getCustomer() != null) {
            String ship = "";
            if (!StringUtils.isNullOrEmpty(omiOrder.getCustomer().getAdd())) {
                ship += ", " + omiOrder.getCustomer().getAdd();
            }
            if (!StringUtils.isNullOrEmpty(omiOrder.getCustomer().getPrecinctName())) {
                ship += ", " + omiOrder.getCustomer().getPrecinctName();
            }
            if (!StringUtils.isNullOrEmpty(omiOrder.getCustomer().getDistrictName())) {
                ship += ", " + omiOrder.getCustomer().getDistrictName();
            }
            if (!StringUtils.isNullOrEmpty(omiOrder.getCustomer().getProvinceName())) {
                ship += ", " + omiOrder.getCustomer().getProvinceName();
            }
            // drop the leading ", "
            ship = (ship.length() > 2) ? ship.substring(2, ship.length()) : ship;
            orderCm.setShipAddress(ship);
        }
    }

    /**
     * Copies the history into a new list so the summary always gets a non-null list, empty when
     * the order has none, and adding or removing items in one list does not change the other.
     */
    private void getListStepsStatusOrder(OrderOmiSearchCM orderCm, OmiOrderHoaMangCoDinh omiOrder) {
        ArrayList<MVTaskHistory> mvTaskHistories = new ArrayList<>();
        if (omiOrder.getLstTaskHistory() != null && omiOrder.getLstTaskHistory().size() > 0) {
            mvTaskHistories.addAll(omiOrder.getLstTaskHistory());
        }

        orderCm.setLstTaskHistory(mvTaskHistories);
    }
}
