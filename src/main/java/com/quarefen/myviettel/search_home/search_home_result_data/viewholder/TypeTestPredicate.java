/*
 * Predicate whose caseId picks one of four tests. Cases 0 and 1 check suggestion blocks through
 * SuggestPackageViewHolder, case 2 is true only for a null voucher, and any other caseId defers to
 * FlutterView.a with a SpellCheckerInfo.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.viewholder;

import android.view.textservice.SpellCheckerInfo;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.search_home.model.SuggestSearchBlockData;

import io.flutter.embedding.android.FlutterView;

import java.util.function.Predicate;

public final class TypeTestPredicate implements Predicate {

    /**
     * Fixed at construction. Testing an object of a type the chosen case does not expect throws
     * ClassCastException.
     */
    public final int caseId;

    public TypeTestPredicate(int i) {
        this.caseId = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.caseId) {
            case 0:
                return SuggestPackageViewHolder.isNullBlock((SuggestSearchBlockData) obj);
            case 1:
                return SuggestPackageViewHolder.isNullBlockForRemoval((SuggestSearchBlockData) obj);
            case 2:
                return ViettelPlusViewHolder.isNullVoucher((VtIdHomeResult.Voucher) obj);
            default:
                return FlutterView.a((SpellCheckerInfo) obj);
        }
    }
}
