/*
 * Collects everything one customer-telecom screen block needs in a single mutable holder: user,
 * settings, status, charges, current package, linked accounts, bill debt and a search hint. Linked
 * accounts arrive as separate mobile and fixed-line lists. Replacing either list carries over the
 * debt already known for each account, then refills the existing list object in place, so
 * references to it stay valid. setDebtInItemMobile and setDebtInItemFixLine update one account's
 * debt inside those lists. Some getters create defaults lazily: some store them, some hand back a
 * throwaway instance.
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.model.GetStatusSubcriberResult;
import com.quarefen.myviettel.model.InfoCD;
import com.quarefen.myviettel.model.ServiceCurrentPackageCD;
import com.quarefen.myviettel.omnichanel.model.AccountLinkedResult;
import com.quarefen.myviettel.omnichanel.model.chargepost.MbPosTotalFeeV2Item;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.sellania.myviettel.model.BlockAccountInfoResult;
import com.sellania.myviettel.model.UserModel;

import java.util.ArrayList;
import java.util.List;

public class DataBlockCustomerTelecom {

    private UserModel userModel;
    private GetSettingV3Result getSettingV3Result;
    private InfoCD infoCD;
    private GetStatusSubcriberResult dataStatus;
    private ViewPhoneChargeItem viewPhoneChargeItem;
    private ServiceCurrentPackageCD serviceCurrentPackageCD;
    private BlockAccountInfoResult blockAccountInfoResult;
    private ArrayList<AccDataModel> accDataModelsLicked;
    private int accCanLink;
    private List<AccountLinkedResult.AccountLinked> lstLinkedMobile;
    private List<AccountLinkedResult.AccountLinked> lstLinkedFixLine;
    private String billDebt;
    private String hintSearch;
    private PreChargeAccountResult.PreChargeAccount preChargeAccount;

    /**
     * Both linked-account lists start as empty ArrayLists rather than null. A non-empty set call
     * clears and refills the current list, which requires an existing list object. hintSearch
     * starts as "" and accCanLink as 0.
     */
    public DataBlockCustomerTelecom() {
        userModel = null;
        getSettingV3Result = null;
        infoCD = null;
        dataStatus = null;
        serviceCurrentPackageCD = null;
        blockAccountInfoResult = null;
        accDataModelsLicked = null;
        accCanLink = 0;
        lstLinkedMobile = new ArrayList<>();
        lstLinkedFixLine = new ArrayList<>();
        billDebt = null;
        hintSearch = "";
        preChargeAccount = null;
    }


    /**
     * Linear scan returning the debt of the first entry whose account equals accountNew, or ""
     * when none matches. For example, existing [{A,"100"},{B,"5"}]: account B gives "5", account C
     * gives "".
     */
    private String filterDebt(List<AccountLinkedResult.AccountLinked> listLinkedExists,
                              String accountNew) {
        for (int i = 0; i < listLinkedExists.size(); i++) {
            if (accountNew.equals(listLinkedExists.get(i).getAccount()))
                return listLinkedExists.get(i).getDebt();
        }
        return "";
    }

    public int getAccCanLink() {
        return accCanLink;
    }

    /**
     * Creates and stores an empty list on first use, so items a caller adds to the returned list
     * persist.
     */
    public ArrayList<AccDataModel> getAccDataModelsLicked() {
        if (accDataModelsLicked == null)
            accDataModelsLicked = new ArrayList<>();

        return accDataModelsLicked;
    }

    public String getBillDebt() {
        return billDebt;
    }

    /**
     * When nothing is set, each call returns a new result built on an empty list. That result is
     * not stored, so changes to it are discarded.
     */
    public BlockAccountInfoResult getBlockAccountInfoResult() {
        if (blockAccountInfoResult == null) {
            return new BlockAccountInfoResult(new ArrayList<>());
        }
        return blockAccountInfoResult;
    }

    public GetStatusSubcriberResult getDataStatus() {
        return dataStatus;
    }

    /**
     * Also creates a default UserModel when none is set, so getUserModel is non-null after this
     * call. The settings result itself is returned as is and may be null.
     */
    public GetSettingV3Result getGetSettingV3Result() {
        if (userModel == null)
            userModel = new UserModel();

        return getSettingV3Result;
    }

    public String getHintSearch() {
        return hintSearch;
    }

    /**
     * Lazily creates and stores a default InfoCD, so this never returns null and later calls
     * return the same object.
     */
    public InfoCD getInfoCD() {
        if (infoCD == null)
            infoCD = new InfoCD();

        return infoCD;
    }

    /**
     * Returns the live list, not a copy. Changes made through it alter this holder's state, and it
     * is null after setLstLinkedFixLine(null).
     */
    public List<AccountLinkedResult.AccountLinked> getLstLinkedFixLine() {
        return lstLinkedFixLine;
    }

    public List<AccountLinkedResult.AccountLinked> getLstLinkedMobile() {
        return lstLinkedMobile;
    }

    public PreChargeAccountResult.PreChargeAccount getPreChargeAccount() {
        return preChargeAccount;
    }

    public ServiceCurrentPackageCD getServiceCurrentPackageCD() {
        return serviceCurrentPackageCD;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public ViewPhoneChargeItem getViewPhoneChargeItem() {
        return viewPhoneChargeItem;
    }

    public void setAccCanLink(int accCanLink) {
        this.accCanLink = accCanLink;
    }

    public void setAccDataModelsLicked(ArrayList<AccDataModel> accDataModelsLicked) {
        this.accDataModelsLicked = accDataModelsLicked;
    }

    public void setBillDebt(String billDebt) {
        this.billDebt = billDebt;
    }

    public void setBlockAccountInfoResult(BlockAccountInfoResult blockAccountInfoResult) {
        this.blockAccountInfoResult = blockAccountInfoResult;
    }

    public void setDataStatus(GetStatusSubcriberResult dataStatus) {
        this.dataStatus = dataStatus;
    }

    /**
     * No-op when the list is null or empty, or when accountNew is null. Otherwise it sets the debt
     * on the first entry with the same account and leaves the list unchanged if none matches.
     */
    public void setDebtInItemFixLine(AccountLinkedResult.AccountLinked accountNew, String debt) {
        if (lstLinkedFixLine == null || lstLinkedFixLine.isEmpty() || accountNew == null)
            return;

        for (int i = 0; i < lstLinkedFixLine.size(); i++) {
            if (accountNew.getAccount().equals(lstLinkedFixLine.get(i).getAccount())) {
                lstLinkedFixLine.get(i).setDebt(debt);
                break;
            }
        }
    }

    /**
     * Same matching as setDebtInItemFixLine, applied to the mobile list: only the first entry with
     * the same account is updated.
     */
    public void setDebtInItemMobile(AccountLinkedResult.AccountLinked accountNew, String debt) {
        if (lstLinkedMobile == null || lstLinkedMobile.isEmpty() || accountNew == null)
            return;

        for (int i = 0; i < lstLinkedMobile.size(); i++) {
            if (accountNew.getAccount().equals(lstLinkedMobile.get(i).getAccount())) {
                lstLinkedMobile.get(i).setDebt(debt);
                break;
            }
        }
    }

    public void setGetSettingV3Result(GetSettingV3Result getSettingV3Result) {
        this.getSettingV3Result = getSettingV3Result;
    }

    public void setHintSearch(String hintSearch) {
        this.hintSearch = hintSearch;
    }

    public void setInfoCD(InfoCD infoCD) {
        this.infoCD = infoCD;
    }

    /**
     * Replaces any earlier charge item with a new one marked as loaded, so state held on the
     * previous item is dropped.
     */
    public void setListItemCharge(List<MbPosTotalFeeV2Item> listItemCharge) {
        viewPhoneChargeItem = new ViewPhoneChargeItem();
        viewPhoneChargeItem.setListItemCharge(listItemCharge);
        viewPhoneChargeItem.setLoadCharge(true);
    }

    /**
     * Null or empty input is stored by reference, replacing the current list object. Otherwise
     * each incoming entry is mutated to take the debt of the matching existing account, or "" if
     * that account was not linked before. Debts must be read before the clear below, or filterDebt
     * would search an empty list. Example: old [{A,"100"}], new [{A,?},{B,?}] becomes
     * [{A,"100"},{B,""}].
     */
    public void setLstLinkedFixLine(List<AccountLinkedResult.AccountLinked> lstLinkedFixLine) {
        if (lstLinkedFixLine == null || lstLinkedFixLine.isEmpty()) {
            this.lstLinkedFixLine = lstLinkedFixLine;
            return;
        }

        // Carry over the known debt of each account into the new list
        for (int i = 0; i < lstLinkedFixLine.size(); i++) {
            lstLinkedFixLine.get(i).setDebt(filterDebt(this.lstLinkedFixLine, lstLinkedFixLine.get(i).getAccount()));
        }

        // Refills the existing list instead of adopting the caller's, so anyone holding the list
        // from getLstLinkedFixLine sees the new entries.
        this.lstLinkedFixLine.clear();
        this.lstLinkedFixLine.addAll(lstLinkedFixLine);
    }

    /**
     * Same merge as setLstLinkedFixLine, applied to the mobile list: debts come from the current
     * mobile list, then the same list object is cleared and refilled.
     */
    public void setLstLinkedMobile(List<AccountLinkedResult.AccountLinked> lstLinkedMobile) {
        if (lstLinkedMobile == null || lstLinkedMobile.isEmpty()) {
            this.lstLinkedMobile = lstLinkedMobile;
            return;
        }

        // Carry over the known debt of each account into the new list
        for (int i = 0; i < lstLinkedMobile.size(); i++) {
            lstLinkedMobile.get(i).setDebt(filterDebt(this.lstLinkedMobile, lstLinkedMobile.get(i).getAccount()));
        }

        this.lstLinkedMobile.clear();
        this.lstLinkedMobile.addAll(lstLinkedMobile);
    }

    public void setPreChargeAccount(PreChargeAccountResult.PreChargeAccount preChargeAccount) {
        this.preChargeAccount = preChargeAccount;
    }

    public void setServiceCurrentPackageCD(ServiceCurrentPackageCD serviceCurrentPackageCD) {
        this.serviceCurrentPackageCD = serviceCurrentPackageCD;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }


    /**
     * Display data for one card entry. The string getters other than code, icon, title and
     * accountType return "" in place of null, so callers can bind them to views directly.
     */
    public static class ItemCard {

        private String code;
        private String icon;
        private String title;
        private String value;
        private String unit;
        private String titleCard;
        private String actionValue;
        private ArrayList<String> listIcon;
        /**
         * Starts at -1 rather than 0, so a card whose type was never set can be told apart from
         * type 0.
         */
        private int type = -1;
        private int countMethod;
        private String accountType;
        private String linkedType;

        public String getAccountType() {
            return accountType;
        }

        public String getActionValue() {
            return actionValue == null ? "" : actionValue;
        }

        public String getCode() {
            return code;
        }

        public int getCountMethod() {
            return countMethod;
        }

        public String getIcon() {
            return icon;
        }

        public String getLinkedType() {
            return linkedType == null ? "" : linkedType;
        }

        /**
         * When unset, returns a new empty list that is not stored, so icons added to it are lost;
         * use setListIcon instead.
         */
        public ArrayList<String> getListIcon() {
            if (listIcon == null) {
                return new ArrayList<>();
            }
            return listIcon;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleCard() {
            return titleCard == null ? "" : titleCard;
        }

        public int getType() {
            return type;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setActionValue(String actionValue) {
            this.actionValue = actionValue;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCountMethod(int countMethod) {
            this.countMethod = countMethod;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLinkedType(String linkedType) {
            this.linkedType = linkedType;
        }

        public void setListIcon(ArrayList<String> listIcon) {
            this.listIcon = listIcon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleCard(String titleCard) {
            this.titleCard = titleCard;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
