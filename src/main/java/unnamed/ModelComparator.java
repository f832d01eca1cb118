/*
 * Comparator whose ordering is fixed by kind at construction; compare switches on it and casts
 * both arguments to the type that branch expects. Some branches hold their own logic for
 * conversations, camera config options, byte arrays, cache spans and messages, while the others
 * delegate to a static method or a shared comparator of the element class. Arguments of any other
 * type throw ClassCastException. Kind 29, and any value outside 0 to 28, reaches the default
 * branch.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.pelnoren.adapters.ChatTypeSurveyHolder;
import com.pelnoren.fragments.MessagesFragment;
import com.pelnoren.models.ModelAnswerType;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoicuoc.ListPackageFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoivas.ListVasPackageFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.ListPackDataActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.ListServiceActivity;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.quarefen.myviettel.omnichanel.newShop.ShopCardSimActivity;
import com.quarefen.myviettel.omnichanel.newShop.searchAll.mobilePackage.MobilePackageFragment;
import com.milatro.messaging.Conversation;
import com.milatro.messaging.Message;
import com.raldania.surveysdk.model.ChooseWhy;
import com.alnenor.flight.data.model.api.customer.CustomerInfo;
import com.alnenor.flight.ui.main.bookInfo.customer.data.ContactSearchInteractorImpl;

import java.util.Comparator;
import java.util.Date;

public final class ModelComparator implements Comparator {
    public final int kind;

    public ModelComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Conversation conversation = (Conversation) obj;
                Conversation conversation2 = (Conversation) obj2;
                final int i = -1;
                // Newest first by getUpdateAt: a greater value returns -1 and sorts earlier, and
                // equal values return 1, not 0. Example: 200 against 100 gives -1, and 100 against
                // 200 gives 1.
                return conversation.getUpdateAt() <= conversation2.getUpdateAt() ? 1 : i;
            case 1:
                Config.Option option = (Config.Option) obj;
                Config.Option option2 = (Config.Option) obj2;
                // Ids are compared with String.compareTo, which gives lexicographic order.
                return option.getId().compareTo(option2.getId());
            case 2:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Shorter arrays sort first whatever their content, and equal lengths compare byte
                // by byte. Example: {1,2,3} against {9} gives 2.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                for (int i2 = 0; i2 < bArr.length; i2++) {
                    byte b = bArr[i2];
                    byte b2 = bArr2[i2];
                    if (b != b2) {
                        // Bytes are signed, so values from 0x80 up count as negative and sort
                        // before 0x00 to 0x7F. Example: {1,2} against {1,5} gives -3.
                        return b - b2;
                    }
                }
                return 0;
            case 3:
                CacheSpan cacheSpan = (CacheSpan) obj;
                CacheSpan cacheSpan2 = (CacheSpan) obj2;
                long j = cacheSpan.lastTouchTimestamp;
                long j2 = cacheSpan2.lastTouchTimestamp;
                // Least recently touched first, with equal lastTouchTimestamp values falling back
                // to CacheSpan.compareTo; the sign comes from j >= j2, so large timestamps never
                // overflow an int result.
                return j - j2 == 0 ? cacheSpan.compareTo(cacheSpan2) : j >= j2 ? 1 : -1;
            case 4:
                // Reuses the Segment comparator that orders by start, then end, then divisor.
                return SlowMotionData.Segment.BY_START_THEN_END_THEN_DIVISOR.compare((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            case 5:
                Conversation conversation3 = (Conversation) obj;
                Conversation conversation4 = (Conversation) obj2;
                // Same newest-first order by getUpdateAt as kind 0, and equal values also give 1.
                return conversation3.getUpdateAt() <= conversation4.getUpdateAt() ? 1 : -1;
            case 6:
                return ContactSearchInteractorImpl.compareFullName((CustomerInfo) obj, (CustomerInfo) obj2);
            case 7:
                Message message = (Message) obj;
                Message message2 = (Message) obj2;
                long createdAt = message.getCreatedAt();
                // Ascending by creation time. A zero getCreatedAt is replaced by localTime before
                // comparing.
                if (createdAt == 0) {
                    createdAt = message.localTime;
                }
                long createdAt2 = message2.getCreatedAt();
                if (createdAt2 == 0) {
                    createdAt2 = message2.localTime;
                }
                // Equal times return -1. Example: createdAt 0 with localTime 50 against createdAt
                // 40 compares 50 with 40 and returns 1.
                return createdAt > createdAt2 ? 1 : -1;
            case 8:
                // Kinds 8 to 28, like kind 6, delegate to static comparison methods of the named
                // classes, which define the order.
                return ChatTypeSurveyHolder.compareChooseWhy((ChooseWhy) obj, (ChooseWhy) obj2);
            case 9:
                return MessagesFragment.compareAnswerTypes((ModelAnswerType) obj, (ModelAnswerType) obj2);
            case 10:
                return ListPackageFragment.compareByFirstSortOption((PackageChange) obj, (PackageChange) obj2);
            case 11:
                return ListPackageFragment.compareBySecondSortOption((PackageChange) obj, (PackageChange) obj2);
            case 12:
                return ListPackageFragment.compareByThirdSortOption((PackageChange) obj, (PackageChange) obj2);
            case 13:
                return ListPackageFragment.compareByFourthSortOption((PackageChange) obj, (PackageChange) obj2);
            case 14:
                return ListVasPackageFragment.sortByNameAscending((ServicePackage) obj, (ServicePackage) obj2);
            case 15:
                return ListVasPackageFragment.sortByNameDescending((ServicePackage) obj, (ServicePackage) obj2);
            case 16:
                return ListVasPackageFragment.sortByPriceAscending((ServicePackage) obj, (ServicePackage) obj2);
            case 17:
                return ListVasPackageFragment.sortByPriceDescending((ServicePackage) obj, (ServicePackage) obj2);
            case 18:
                return ListPackDataActivity.compareByFirstSortOption((PackageChange) obj, (PackageChange) obj2);
            case 19:
                return ListPackDataActivity.compareBySecondSortOption((PackageChange) obj, (PackageChange) obj2);
            case 20:
                return ListPackDataActivity.compareByThirdSortOption((PackageChange) obj, (PackageChange) obj2);
            case 21:
                return ListPackDataActivity.compareByFourthSortOption((PackageChange) obj, (PackageChange) obj2);
            case 22:
                return ListServiceActivity.comparePriceAscendingForSort((ServicePackage) obj, (ServicePackage) obj2);
            case 23:
                return ListServiceActivity.comparePriceDescending((ServicePackage) obj, (ServicePackage) obj2);
            case 24:
                return ListServiceActivity.compareNameAscending((ServicePackage) obj, (ServicePackage) obj2);
            case 25:
                return ListServiceActivity.compareNameDescending((ServicePackage) obj, (ServicePackage) obj2);
            case 26:
                return ListServiceActivity.comparePriceAscending((ServicePackage) obj, (ServicePackage) obj2);
            case 27:
                return ShopCardSimActivity.compareDatesDesc((Date) obj, (Date) obj2);
            case 28:
                return MobilePackageFragment.comparePriceAsc((MobileModel) obj, (MobileModel) obj2);
            default:
                // The default covers kind 29 and any other unmatched value, and compares
                // MobileModel items with compareServiceCodeAsc.
                return MobilePackageFragment.compareServiceCodeAsc((MobileModel) obj, (MobileModel) obj2);
        }
    }
}
