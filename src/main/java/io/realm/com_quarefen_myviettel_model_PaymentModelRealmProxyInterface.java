/*
 * Declares realmGet$/realmSet$ pairs for PaymentModel: String fields, two int fields, a single
 * BankModel reference and a RealmList of CardItem, so it links to other model types as well as
 * holding plain values.
 */
package io.realm;

import com.quarefen.myviettel.model.BankModel;
import com.quarefen.myviettel.model.CardItem;

public interface com_quarefen_myviettel_model_PaymentModelRealmProxyInterface {
    BankModel realmGet$mBankModel();

    String realmGet$mBankPlusNumber();

    RealmList<CardItem> realmGet$mListCard();

    int realmGet$mPaymentStatus();

    int realmGet$mPaymentType();

    String realmGet$mPaymentVNPAY();

    void realmSet$mBankModel(BankModel bankModel);

    void realmSet$mBankPlusNumber(String str);

    void realmSet$mListCard(RealmList<CardItem> realmList);

    void realmSet$mPaymentStatus(int i);

    void realmSet$mPaymentType(int i);

    void realmSet$mPaymentVNPAY(String str);
}
