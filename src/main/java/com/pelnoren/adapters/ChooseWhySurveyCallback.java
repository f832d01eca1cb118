/*
 * Adapts two unrelated callbacks to one class. As an RxJava BiConsumer it passes a list result and
 * a Throwable to PresenterCallgetAllTienIch.notifyListResult. As OnSelectItem it passes a picked
 * ChooseWhy to ChatTypeSurveyHolder.handleChooseWhyClick. Each instance must be built with the
 * constructor that matches the method later called, because both methods cast owner and section.
 */
package com.pelnoren.adapters;

import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.raldania.surveysdk.model.ChooseWhy;
import com.raldania.surveysdk.model.SurveyFormForOther.Sectiondto;

import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.List;

public final class ChooseWhySurveyCallback implements ChooseWhyChatbotAdapter.OnSelectItem, BiConsumer {
    public final Object owner;
    public final ArrayList items;
    public final boolean flag;
    public final Object section;

    /**
     * Pairs with accept; here section is an ArrayList.
     */
    public ChooseWhySurveyCallback(PresenterCallgetAllTienIch owner, boolean flag, ArrayList items, ArrayList section) {
        this.owner = owner;
        this.flag = flag;
        this.items = items;
        this.section = section;
    }

    /**
     * Pairs with onSelect; here section is a Sectiondto.
     */
    public ChooseWhySurveyCallback(ChatTypeSurveyHolder owner, ArrayList items, boolean flag, Sectiondto section) {
        this.owner = owner;
        this.items = items;
        this.flag = flag;
        this.section = section;
    }

    @Override
    public void accept(Object o, Object o1) throws Exception {
        ((PresenterCallgetAllTienIch) owner).notifyListResult(flag, items, (ArrayList) section, (List) o, (Throwable) o1);
    }

    @Override
    public void onSelect(int position, ChooseWhy obj) {
        ChatTypeSurveyHolder.handleChooseWhyClick((ChatTypeSurveyHolder) owner, items, flag, (Sectiondto) section, position, obj);
    }
}
