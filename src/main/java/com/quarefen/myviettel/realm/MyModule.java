/*
 * Names the set of Realm model classes that a Realm configuration built with this module may
 * store. The class body is empty, and only the RealmModule annotation carries meaning. Adding or
 * removing a persisted model therefore means editing the classes list.
 */
package com.quarefen.myviettel.realm;

import com.quarefen.myviettel.model.BankModel;
import com.quarefen.myviettel.model.CardItem;
import com.quarefen.myviettel.model.ChagePrepaid;
import com.quarefen.myviettel.model.ChargePrepaid;
import com.quarefen.myviettel.model.NetWorkWifiInfo;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.PaymentModel;
import com.quarefen.myviettel.model.PstnInfo;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.model.CalendarShop;
import com.quarefen.myviettel.omnichanel.model.CustomerBank;
import com.quarefen.myviettel.omnichanel.model.CustomerCard;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.sellania.myviettel.model.StoreModel;

import io.realm.annotations.RealmModule;

/**
 * A configuration using this module includes only these classes in its schema, so a model left out
 * here cannot be stored through it. The list draws on the model, omnichanel model and newShop
 * packages as well as StoreModel.
 */
@RealmModule(classes = {OrderRequestModel.class, NumberModel.class, PackageChange.class,
        ServicePackage.class, CustomerInfoModel.class,
        ShippingModel.class, PaymentModel.class,
        StationInfo.class, CardItem.class,
        BankModel.class, StoreModel.class,
        CalendarShop.class, CustomerCard.class,
        CustomerBank.class,
        FtthComboMuntiScreenModel.class,
        ChagePrepaid.class, ChargePrepaid.class,
        PstnInfo.class, NetWorkWifiInfo.class})

public class MyModule {

}
