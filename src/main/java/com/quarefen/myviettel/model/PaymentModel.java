/*
 * Realm-persisted record of a chosen payment method: two strings, a linked BankModel, a CardItem
 * list, and int type and status. Each public getter and setter goes through the matching
 * realmGet$/realmSet$ method rather than the field. When Realm hands out a managed proxy subclass
 * that overrides those methods, reads and writes reach the database; on an unmanaged instance they
 * only touch the fields. Implements Serializable so the object can also be passed around as a
 * plain Java object.
 */
package com.quarefen.myviettel.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.com_quarefen_myviettel_model_PaymentModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.List;

@RealmClass
public class PaymentModel extends RealmObject implements Serializable,
        com_quarefen_myviettel_model_PaymentModelRealmProxyInterface {
    private String mPaymentVNPAY;
    private String mBankPlusNumber;
    private BankModel mBankModel;
    /**
     * The constructor sets this to an empty unmanaged RealmList, so a fresh object never returns
     * null here unless setmListCard is later passed null.
     */
    private RealmList<CardItem> mListCard;
    private int mPaymentType;

    public BankModel getmBankModel() {
        return realmGet$mBankModel();
    }

    public String getmBankPlusNumber() {
        return realmGet$mBankPlusNumber();
    }

    /**
     * Returns the RealmList itself typed as List, so cards a caller adds land in this object's
     * list.
     */
    public List<CardItem> getmListCard() {
        return realmGet$mListCard();
    }

    public int getmPaymentType() {
        return realmGet$mPaymentType();
    }

    public String getmPaymentVNPAY() {
        return realmGet$mPaymentVNPAY();
    }

    public void setmBankModel(BankModel mBankModel) {
        realmSet$mBankModel(mBankModel);
    }

    public void setmBankPlusNumber(String mBankPlusNumber) {
        realmSet$mBankPlusNumber(mBankPlusNumber);
    }

    public void setmListCard(RealmList<CardItem> mListCard) {
        realmSet$mListCard(mListCard);
    }

    public void setmPaymentType(int mPaymentType) {
        realmSet$mPaymentType(mPaymentType);
    }

    public void setmPaymentVNPAY(String mPaymentVNPAY) {
        realmSet$mPaymentVNPAY(mPaymentVNPAY);
    }

    public PaymentModel() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after the context injection above, because on a proxy this setter is overridden and
        // relies on that context.
        realmSet$mListCard(new RealmList<>());
    }

    /**
     * Declared after the constructor but still initialised to 0 before the constructor body runs,
     * like the other int field.
     */
    private int mPaymentStatus;

    public int getmPaymentStatus() {
        return realmGet$mPaymentStatus();
    }

    public void setmPaymentStatus(int mPaymentStatus) {
        realmSet$mPaymentStatus(mPaymentStatus);
    }

    /**
     * These overrides read and write the plain fields. A managed proxy replaces them, which is why
     * the public accessors above call these methods instead of the fields.
     */
    @Override
    public BankModel realmGet$mBankModel() {
        return mBankModel;
    }

    @Override
    public String realmGet$mBankPlusNumber() {
        return mBankPlusNumber;
    }

    @Override
    public RealmList realmGet$mListCard() {
        return mListCard;
    }

    @Override
    public int realmGet$mPaymentStatus() {
        return mPaymentStatus;
    }

    @Override
    public int realmGet$mPaymentType() {
        return mPaymentType;
    }

    @Override
    public String realmGet$mPaymentVNPAY() {
        return mPaymentVNPAY;
    }

    @Override
    public void realmSet$mBankModel(BankModel mBankModel) {
        this.mBankModel = mBankModel;
    }

    @Override
    public void realmSet$mBankPlusNumber(String mBankPlusNumber) {
        this.mBankPlusNumber = mBankPlusNumber;
    }

    @Override
    public void realmSet$mListCard(RealmList mListCard) {
        this.mListCard = mListCard;
    }

    @Override
    public void realmSet$mPaymentStatus(int mPaymentStatus) {
        this.mPaymentStatus = mPaymentStatus;
    }

    @Override
    public void realmSet$mPaymentType(int mPaymentType) {
        this.mPaymentType = mPaymentType;
    }

    @Override
    public void realmSet$mPaymentVNPAY(String mPaymentVNPAY) {
        this.mPaymentVNPAY = mPaymentVNPAY;
    }

}
