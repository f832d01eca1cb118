/*
 * Maps Android layout resource ids to generated data binding classes, and maps tags and variable
 * ids back to names and ids. A static SparseIntArray turns each layout resource id into an
 * internal number from 1 to 39. getDataBinder switches on that number, checks the root view's tag
 * against the exact string for that layout, and constructs the matching binding class. getLayoutId
 * goes the other way, turning such a tag string into the resource id through InnerLayoutIdLookup,
 * and convertBrIdToString turns a numeric binding-variable id into its name through InnerBrLookup.
 * All three tables are filled in static initializers, so they are complete before any method here
 * reads them.
 */
package com.jalrolix.vtecommerce;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.camera.view.InvalidTagMessage;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtecommerce.databinding.VtecomActivityAllReviewBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomChooseRatingLayoutBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomChooseStarRatingLayoutBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomFragmentImageBannerHomeBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomFragmentSearchFilterBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomFragmentSuggestionNotSearchedBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomFragmentSuggestionSearchingBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemChildrenCategoryHomeBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemCommentBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemFilterBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemFilterBlockBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemHomeTypeBannerBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemHomeTypeContentBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemHomeTypeNoneBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemListCategoryBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemListFeaturedCategoryBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemListHasFavoriteProductBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemListHomeServiceBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemListHomepageProductBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemListPopularSearchBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemListProductCategoryHomeBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemListProductDetailHintBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemListProductDetailRelevantBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemListProductShopInfoBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemListSampleBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemReviewMediaBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemSearchHistoryBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemShopCategoryBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemShopRecommendBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemShopSearhBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemShopTypeBannerBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomItemStickyHeaderRecommendBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomListItemProductBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomProductDetailDescriptionTypeBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomProductDetailInfoShopTypeBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomProductDetailInfoTypeBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomProductDetailNotFoundBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomProductDetailRelevAndRecommendTypeBindingImpl;
import com.jalrolix.vtecommerce.databinding.VtecomProductDetailTopReviewTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.strings.ClassRegistry;

/**
 * Instances hold no state of their own; every method reads the shared static tables, so any
 * instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Value 1 is what INTERNAL_LAYOUT_ID_LOOKUP stores for vtecom_activity_all_review and also the
   * case label that builds its binding. Both uses read this constant, so a new value must not
   * collide with another case label, or the switch will not compile.
   */
  private static final int LAYOUT_VTECOMACTIVITYALLREVIEW = 1;

  private static final int LAYOUT_VTECOMCHOOSERATINGLAYOUT = 0;

  private static final int LAYOUT_VTECOMCHOOSESTARRATINGLAYOUT = 3;

  private static final int LAYOUT_VTECOMFRAGMENTIMAGEBANNERHOME = 4;

  private static final int LAYOUT_VTECOMFRAGMENTSEARCHFILTER = 5;

  private static final int LAYOUT_VTECOMFRAGMENTSUGGESTIONNOTSEARCHED = 6;

  private static final int LAYOUT_VTECOMFRAGMENTSUGGESTIONSEARCHING = 7;

  private static final int LAYOUT_VTECOMITEMCHILDRENCATEGORYHOME = 0;

  private static final int LAYOUT_VTECOMITEMCOMMENT = 9;

  private static final int LAYOUT_VTECOMITEMFILTER = 10;

  private static final int LAYOUT_VTECOMITEMFILTERBLOCK = 11;

  private static final int LAYOUT_VTECOMITEMHOMETYPEBANNER = 12;

  private static final int LAYOUT_VTECOMITEMHOMETYPECONTENT = 13;

  private static final int LAYOUT_VTECOMITEMHOMETYPENONE = 14;

  private static final int LAYOUT_VTECOMITEMLISTCATEGORY = 15;

  private static final int LAYOUT_VTECOMITEMLISTFEATUREDCATEGORY = 0;

  private static final int LAYOUT_VTECOMITEMLISTHASFAVORITEPRODUCT = 17;

  private static final int LAYOUT_VTECOMITEMLISTHOMESERVICE = 18;

  private static final int LAYOUT_VTECOMITEMLISTHOMEPAGEPRODUCT = 19;

  private static final int LAYOUT_VTECOMITEMLISTPOPULARSEARCH = 0;

  private static final int LAYOUT_VTECOMITEMLISTPRODUCTCATEGORYHOME = 0;

  private static final int LAYOUT_VTECOMITEMLISTPRODUCTDETAILHINT = 22;

  private static final int LAYOUT_VTECOMITEMLISTPRODUCTDETAILRELEVANT = 23;

  private static final int LAYOUT_VTECOMITEMLISTPRODUCTSHOPINFO = 24;

  private static final int LAYOUT_VTECOMITEMLISTSAMPLE = 0;

  private static final int LAYOUT_VTECOMITEMREVIEWMEDIA = 26;

  private static final int LAYOUT_VTECOMITEMSEARCHHISTORY = 27;

  private static final int LAYOUT_VTECOMITEMSHOPCATEGORY = 0;

  private static final int LAYOUT_VTECOMITEMSHOPRECOMMEND = 29;

  private static final int LAYOUT_VTECOMITEMSHOPSEARH = 30;

  private static final int LAYOUT_VTECOMITEMSHOPTYPEBANNER = 31;

  private static final int LAYOUT_VTECOMITEMSTICKYHEADERRECOMMEND = 32;

  private static final int LAYOUT_VTECOMLISTITEMPRODUCT = 0;

  private static final int LAYOUT_VTECOMPRODUCTDETAILDESCRIPTIONTYPE = 34;

  private static final int LAYOUT_VTECOMPRODUCTDETAILINFOSHOPTYPE = 0;

  private static final int LAYOUT_VTECOMPRODUCTDETAILINFOTYPE = 36;

  private static final int LAYOUT_VTECOMPRODUCTDETAILNOTFOUND = 0;

  private static final int LAYOUT_VTECOMPRODUCTDETAILRELEVANDRECOMMENDTYPE = 38;

  /**
   * Value 39 is the highest internal number; it is stored for
   * vtecom_product_detail_top_review_type and used as the last switch case.
   */
  private static final int LAYOUT_VTECOMPRODUCTDETAILTOPREVIEWTYPE = 39;

  /**
   * Maps resource id to internal number 1..39. SparseIntArray.get answers 0 for an id that was
   * never put, and getDataBinder reads that 0 as a layout this table does not know.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    // Class-level runtime initialization
    ClassRegistry.register(DataBinderMapperImpl.class,27481,27490);
    // Initial capacity 39 matches the 39 puts below, so the array does not need to grow while it
    // is filled.
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);
    // Resource ids on the left come from the generated R.layout class and are only known at build
    // time; the internal numbers on the right are fixed here and must match the switch cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_activity_all_review, LAYOUT_VTECOMACTIVITYALLREVIEW);
    // This entry stores a literal number instead of a constant; the literal must equal the case
    // label in getDataBinder, here 2 for vtecom_choose_rating_layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_choose_rating_layout, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_choose_star_rating_layout, LAYOUT_VTECOMCHOOSESTARRATINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_fragment_image_banner_home, LAYOUT_VTECOMFRAGMENTIMAGEBANNERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_fragment_search_filter, LAYOUT_VTECOMFRAGMENTSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_fragment_suggestion_not_searched, LAYOUT_VTECOMFRAGMENTSUGGESTIONNOTSEARCHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_fragment_suggestion_searching, LAYOUT_VTECOMFRAGMENTSUGGESTIONSEARCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_children_category_home, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_comment, LAYOUT_VTECOMITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_filter, LAYOUT_VTECOMITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_filter_block, LAYOUT_VTECOMITEMFILTERBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_home_type_banner, LAYOUT_VTECOMITEMHOMETYPEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_home_type_content, LAYOUT_VTECOMITEMHOMETYPECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_home_type_none, LAYOUT_VTECOMITEMHOMETYPENONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_list_category, LAYOUT_VTECOMITEMLISTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_list_featured_category, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_list_has_favorite_product, LAYOUT_VTECOMITEMLISTHASFAVORITEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_list_home_service, LAYOUT_VTECOMITEMLISTHOMESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_list_homepage_product, LAYOUT_VTECOMITEMLISTHOMEPAGEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_list_popular_search, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_list_product_category_home, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_list_product_detail_hint, LAYOUT_VTECOMITEMLISTPRODUCTDETAILHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_list_product_detail_relevant, LAYOUT_VTECOMITEMLISTPRODUCTDETAILRELEVANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_list_product_shop_info, LAYOUT_VTECOMITEMLISTPRODUCTSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_list_sample, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_review_media, LAYOUT_VTECOMITEMREVIEWMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_search_history, LAYOUT_VTECOMITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_shop_category, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_shop_recommend, LAYOUT_VTECOMITEMSHOPRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_shop_searh, LAYOUT_VTECOMITEMSHOPSEARH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_shop_type_banner, LAYOUT_VTECOMITEMSHOPTYPEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_item_sticky_header_recommend, LAYOUT_VTECOMITEMSTICKYHEADERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_list_item_product, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_product_detail_description_type, LAYOUT_VTECOMPRODUCTDETAILDESCRIPTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_product_detail_info_shop_type, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_product_detail_info_type, LAYOUT_VTECOMPRODUCTDETAILINFOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_product_detail_not_found, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_product_detail_relev_and_recommend_type, LAYOUT_VTECOMPRODUCTDETAILRELEVANDRECOMMENDTYPE);
    // Last entry; across all these puts each number from 1 through 39 appears exactly once, so no
    // two layouts share a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtecom_product_detail_top_review_type, LAYOUT_VTECOMPRODUCTDETAILTOPREVIEWTYPE);
  }

  /**
   * Returns a fresh one-element list on each call, naming the base adapters module's mapper as a
   * dependency of this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name, DataBinderMapperImpl, as this
    // one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for a key that was never put, so ids 0..75 give names and
    // anything else gives null; e.g. 24 gives "item" and 76 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. layoutId is a resource id. It is translated to the
   * internal number, the view's tag is required, and the tag is then compared with the exact
   * string for that layout. A mismatch throws rather than returning a binding for the wrong
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // E.g. R.layout.vtecom_item_comment gives 9; any id not put in the static block gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        final Object tag;
    // Every stored value is at least 1, so a result of 0 can only mean the id was not found.
    if(localizedLayoutId > 0) {
          // The tag is read once into a final local, so every case compares against the same
          // object.
          tag = view.getTag();
          // A known layout whose root view carries no tag fails here with a RuntimeException
          // before any case is tried.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
    } else {
          // Null here means the resource id is not one of this table's 39 layouts; in that case
          // the view is never inspected.
          return null;
    }
    // Each case calls equals on a string literal with the tag as argument, so a tag that is not a
    // String simply compares false and leads to the throw.
    switch(localizedLayoutId) {
      case  LAYOUT_VTECOMACTIVITYALLREVIEW: {
        // The expected string is the same key that InnerLayoutIdLookup maps back to
        // R.layout.vtecom_activity_all_review, so getLayoutId and this check agree. Any other tag,
        // e.g. "layout/vtecom_item_comment_0", falls through to the throw below.
        if ("layout/vtecom_activity_all_review_0".equals(tag)) {
          return new VtecomActivityAllReviewBindingImpl(component, view);
        }
        // InvalidTagMessage.of is passed the received tag and this prefix naming the layout, and
        // its result becomes the exception message.
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_activity_all_review is invalid. Received: "));
      }
      // Literal case label; it must stay equal to the 2 stored for vtecom_choose_rating_layout in
      // the static block. Otherwise this layout would reach a different case or the final return
      // null.
      case  2: {
        if ("layout/vtecom_choose_rating_layout_0".equals(tag)) {
          return new VtecomChooseRatingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_choose_rating_layout is invalid. Received: "));
      }
      case  LAYOUT_VTECOMCHOOSESTARRATINGLAYOUT: {
        if ("layout/vtecom_choose_star_rating_layout_0".equals(tag)) {
          return new VtecomChooseStarRatingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_choose_star_rating_layout is invalid. Received: "));
      }
      case  LAYOUT_VTECOMFRAGMENTIMAGEBANNERHOME: {
        if ("layout/vtecom_fragment_image_banner_home_0".equals(tag)) {
          return new VtecomFragmentImageBannerHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_fragment_image_banner_home is invalid. Received: "));
      }
      case  LAYOUT_VTECOMFRAGMENTSEARCHFILTER: {
        if ("layout/vtecom_fragment_search_filter_0".equals(tag)) {
          return new VtecomFragmentSearchFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_fragment_search_filter is invalid. Received: "));
      }
      case  LAYOUT_VTECOMFRAGMENTSUGGESTIONNOTSEARCHED: {
        if ("layout/vtecom_fragment_suggestion_not_searched_0".equals(tag)) {
          return new VtecomFragmentSuggestionNotSearchedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_fragment_suggestion_not_searched is invalid. Received: "));
      }
      case  LAYOUT_VTECOMFRAGMENTSUGGESTIONSEARCHING: {
        if ("layout/vtecom_fragment_suggestion_searching_0".equals(tag)) {
          return new VtecomFragmentSuggestionSearchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_fragment_suggestion_searching is invalid. Received: "));
      }
      case  8: {
        if ("layout/vtecom_item_children_category_home_0".equals(tag)) {
          return new VtecomItemChildrenCategoryHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_children_category_home is invalid. Received: "));
      }
      case  LAYOUT_VTECOMITEMCOMMENT: {
        if ("layout/vtecom_item_comment_0".equals(tag)) {
          return new VtecomItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_comment is invalid. Received: "));
      }
      case  LAYOUT_VTECOMITEMFILTER: {
        if ("layout/vtecom_item_filter_0".equals(tag)) {
          return new VtecomItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_filter is invalid. Received: "));
      }
      case  LAYOUT_VTECOMITEMFILTERBLOCK: {
        if ("layout/vtecom_item_filter_block_0".equals(tag)) {
          return new VtecomItemFilterBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_filter_block is invalid. Received: "));
      }
      case  LAYOUT_VTECOMITEMHOMETYPEBANNER: {
        if ("layout/vtecom_item_home_type_banner_0".equals(tag)) {
          return new VtecomItemHomeTypeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_home_type_banner is invalid. Received: "));
      }
      case  LAYOUT_VTECOMITEMHOMETYPECONTENT: {
        if ("layout/vtecom_item_home_type_content_0".equals(tag)) {
          return new VtecomItemHomeTypeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_home_type_content is invalid. Received: "));
      }
      case  LAYOUT_VTECOMITEMHOMETYPENONE: {
        if ("layout/vtecom_item_home_type_none_0".equals(tag)) {
          return new VtecomItemHomeTypeNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_home_type_none is invalid. Received: "));
      }
      case  LAYOUT_VTECOMITEMLISTCATEGORY: {
        if ("layout/vtecom_item_list_category_0".equals(tag)) {
          return new VtecomItemListCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_list_category is invalid. Received: "));
      }
      // Literal 16 pairs with the put for vtecom_item_list_featured_category. The other literal
      // labels 2, 8, 20, 21, 25, 28, 33, 35 and 37 follow the same pairing with their puts.
      case  16: {
        if ("layout/vtecom_item_list_featured_category_0".equals(tag)) {
          return new VtecomItemListFeaturedCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_list_featured_category is invalid. Received: "));
      }
      case  LAYOUT_VTECOMITEMLISTHASFAVORITEPRODUCT: {
        if ("layout/vtecom_item_list_has_favorite_product_0".equals(tag)) {
          return new VtecomItemListHasFavoriteProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_list_has_favorite_product is invalid. Received: "));
      }
      case  LAYOUT_VTECOMITEMLISTHOMESERVICE: {
        if ("layout/vtecom_item_list_home_service_0".equals(tag)) {
          return new VtecomItemListHomeServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_list_home_service is invalid. Received: "));
      }
      case  LAYOUT_VTECOMITEMLISTHOMEPAGEPRODUCT: {
        if ("layout/vtecom_item_list_homepage_product_0".equals(tag)) {
          return new VtecomItemListHomepageProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_list_homepage_product is invalid. Received: "));
      }
      case  20: {
        if ("layout/vtecom_item_list_popular_search_0".equals(tag)) {
          return new VtecomItemListPopularSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_list_popular_search is invalid. Received: "));
      }
      case  21: {
        if ("layout/vtecom_item_list_product_category_home_0".equals(tag)) {
          return new VtecomItemListProductCategoryHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_list_product_category_home is invalid. Received: "));
      }
      case  LAYOUT_VTECOMITEMLISTPRODUCTDETAILHINT: {
        if ("layout/vtecom_item_list_product_detail_hint_0".equals(tag)) {
          return new VtecomItemListProductDetailHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_list_product_detail_hint is invalid. Received: "));
      }
      case  LAYOUT_VTECOMITEMLISTPRODUCTDETAILRELEVANT: {
        if ("layout/vtecom_item_list_product_detail_relevant_0".equals(tag)) {
          return new VtecomItemListProductDetailRelevantBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_list_product_detail_relevant is invalid. Received: "));
      }
      case  LAYOUT_VTECOMITEMLISTPRODUCTSHOPINFO: {
        if ("layout/vtecom_item_list_product_shop_info_0".equals(tag)) {
          return new VtecomItemListProductShopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_list_product_shop_info is invalid. Received: "));
      }
      case  25: {
        if ("layout/vtecom_item_list_sample_0".equals(tag)) {
          return new VtecomItemListSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_list_sample is invalid. Received: "));
      }
      case  LAYOUT_VTECOMITEMREVIEWMEDIA: {
        if ("layout/vtecom_item_review_media_0".equals(tag)) {
          return new VtecomItemReviewMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_review_media is invalid. Received: "));
      }
      case  LAYOUT_VTECOMITEMSEARCHHISTORY: {
        if ("layout/vtecom_item_search_history_0".equals(tag)) {
          return new VtecomItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_search_history is invalid. Received: "));
      }
      case  28: {
        if ("layout/vtecom_item_shop_category_0".equals(tag)) {
          return new VtecomItemShopCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_shop_category is invalid. Received: "));
      }
      case  LAYOUT_VTECOMITEMSHOPRECOMMEND: {
        if ("layout/vtecom_item_shop_recommend_0".equals(tag)) {
          return new VtecomItemShopRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_shop_recommend is invalid. Received: "));
      }
      case  LAYOUT_VTECOMITEMSHOPSEARH: {
        if ("layout/vtecom_item_shop_searh_0".equals(tag)) {
          return new VtecomItemShopSearhBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_shop_searh is invalid. Received: "));
      }
      case  LAYOUT_VTECOMITEMSHOPTYPEBANNER: {
        if ("layout/vtecom_item_shop_type_banner_0".equals(tag)) {
          return new VtecomItemShopTypeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_shop_type_banner is invalid. Received: "));
      }
      case  LAYOUT_VTECOMITEMSTICKYHEADERRECOMMEND: {
        if ("layout/vtecom_item_sticky_header_recommend_0".equals(tag)) {
          return new VtecomItemStickyHeaderRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_item_sticky_header_recommend is invalid. Received: "));
      }
      // Literal 33 matches the put for vtecom_list_item_product. A tag that belongs to another
      // layout still throws here, naming this layout, because only this one string is accepted.
      case  33: {
        if ("layout/vtecom_list_item_product_0".equals(tag)) {
          return new VtecomListItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_list_item_product is invalid. Received: "));
      }
      case  LAYOUT_VTECOMPRODUCTDETAILDESCRIPTIONTYPE: {
        if ("layout/vtecom_product_detail_description_type_0".equals(tag)) {
          return new VtecomProductDetailDescriptionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_product_detail_description_type is invalid. Received: "));
      }
      case  35: {
        if ("layout/vtecom_product_detail_info_shop_type_0".equals(tag)) {
          return new VtecomProductDetailInfoShopTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_product_detail_info_shop_type is invalid. Received: "));
      }
      case  LAYOUT_VTECOMPRODUCTDETAILINFOTYPE: {
        if ("layout/vtecom_product_detail_info_type_0".equals(tag)) {
          return new VtecomProductDetailInfoTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_product_detail_info_type is invalid. Received: "));
      }
      case  37: {
        if ("layout/vtecom_product_detail_not_found_0".equals(tag)) {
          return new VtecomProductDetailNotFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_product_detail_not_found is invalid. Received: "));
      }
      case  LAYOUT_VTECOMPRODUCTDETAILRELEVANDRECOMMENDTYPE: {
        if ("layout/vtecom_product_detail_relev_and_recommend_type_0".equals(tag)) {
          return new VtecomProductDetailRelevAndRecommendTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_product_detail_relev_and_recommend_type is invalid. Received: "));
      }
      // Highest case, 39; the switch has a case for every number from 1 to 39 that the lookup
      // table can return.
      case  LAYOUT_VTECOMPRODUCTDETAILTOPREVIEWTYPE: {
        if ("layout/vtecom_product_detail_top_review_type_0".equals(tag)) {
          return new VtecomProductDetailTopReviewTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for vtecom_product_detail_top_review_type is invalid. Received: "));
      }
    }
    // Reached only if a positive number has no case. With the current table every stored number
    // has one, so any number added to the table must also get a case to keep this line unreached.
    return null;
  }

  /**
   * Turns a view tag string back into a layout resource id. It returns 0 both for a null tag and
   * for a tag missing from InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, giving the same answer as a tag that is not found without
    // doing a map lookup.
    if (tag == null) {
      return 0;
    }
    // The value is kept boxed so a miss can be told apart from a stored id; e.g.
    // "layout/vtecom_item_filter_0" gives R.layout.vtecom_item_filter, and an unknown string gives
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only when tmpVal is non-null, so a miss returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view overload. It answers null for a null or empty array, looks up the internal number
   * the same way as the single-view version, and requires the first view to carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length before reading views[0] avoids an ArrayIndexOutOfBoundsException on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id-to-number lookup as the single-view overload; a missing id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; no other element of the array is read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      // Resource ids outside this table return null here, as in the single-view overload.
      return null;
    }
    return null;
  }

  /**
   * Static table from binding-variable ids to their names, read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 76 covers keys 0 through 75, one per put below, so no growth is needed while it is
     * filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(76);

    static {
      // Id 0 is "_all", placed first; the names from id 1 onward are numbered consecutively in
      // alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "allReviewListener");
      sKeys.put(2, "availableStock");
      sKeys.put(3, "bannerClickListener");
      sKeys.put(4, "bannerItem");
      sKeys.put(5, "block");
      sKeys.put(6, "categoryItem");
      sKeys.put(7, "childrenCategoryItem");
      sKeys.put(8, "collectionID");
      sKeys.put(9, "currentPrice");
      sKeys.put(10, "darkModeViewModel");
      sKeys.put(11, "dataDetailProductItem");
      sKeys.put(12, "dataItem");
      sKeys.put(13, "description");
      sKeys.put(14, "discount");
      sKeys.put(15, "favoriteProductListener");
      sKeys.put(16, "filterSearcheViewModel");
      sKeys.put(17, "hintItemListener");
      sKeys.put(18, "historySearchItem");
      sKeys.put(19, "historySearchListener");
      sKeys.put(20, "homePageItem");
      sKeys.put(21, "initialPrice");
      sKeys.put(22, "isExpand");
      sKeys.put(23, "isLastItem");
      // E.g. convertBrIdToString(24) returns "item". Ids run without gaps from 0 to 75, so only
      // keys outside that range have no entry.
      sKeys.put(24, "item");
      sKeys.put(25, "itemBannerPosition");
      sKeys.put(26, "itemCategoryPosition");
      sKeys.put(27, "itemChildrenCategoryPosition");
      sKeys.put(28, "itemHistorySearchPosition");
      sKeys.put(29, "itemPosition");
      sKeys.put(30, "itemProductPosition");
      sKeys.put(31, "itemSearchPosition");
      sKeys.put(32, "itemServicePosition");
      sKeys.put(33, "itemShopSearchPosition");
      sKeys.put(34, "itemTypeData");
      sKeys.put(35, "listener");
      sKeys.put(36, "mediaItem");
      sKeys.put(37, "moreClickListener");
      sKeys.put(38, "onClickCategoryListener");
      sKeys.put(39, "onClickChildrenCategoryListener");
      sKeys.put(40, "onClickProductListener");
      sKeys.put(41, "onClickRecommendListener");
      sKeys.put(42, "onClickSearchListener");
      sKeys.put(43, "onClickServiceListener");
      sKeys.put(44, "onClickViewMediaListener");
      sKeys.put(45, "onSampleClickListener");
      sKeys.put(46, "onTopicListener");
      sKeys.put(47, "preHomePageItem");
      sKeys.put(48, "preProductDetail");
      sKeys.put(49, "productDetailItem");
      sKeys.put(50, "productItem");
      sKeys.put(51, "productName");
      sKeys.put(52, "productThumbnail");
      sKeys.put(53, "qualitySold");
      sKeys.put(54, "ratingValue");
      sKeys.put(55, "reviewCount");
      sKeys.put(56, "reviewItem");
      sKeys.put(57, "reviewViewModel");
      sKeys.put(58, "sampleItem");
      sKeys.put(59, "searchItem");
      sKeys.put(60, "seeMoreViewModel");
      sKeys.put(61, "serviceItem");
      sKeys.put(62, "shopDataItem");
      sKeys.put(63, "shopProductListener");
      sKeys.put(64, "shopSearchItem");
      sKeys.put(65, "shopSearchListener");
      sKeys.put(66, "size");
      sKeys.put(67, "suggestionNotSearchedViewModel");
      sKeys.put(68, "suggestionSearchingViewModel");
      sKeys.put(69, "titleType");
      sKeys.put(70, "topicCategoryItem");
      sKeys.put(71, "totalReview");
      sKeys.put(72, "tradeMark");
      sKeys.put(73, "typeChoose");
      sKeys.put(74, "viewAllText");
      // Highest id, 75. SparseArray keeps its keys sorted, and because these puts come in
      // ascending order, each one lands at the end.
      sKeys.put(75, "viewShopListener");
    }

    /**
     * Private constructor, so only code in this file could create an instance; the table is
     * reached through the static field.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse table from the tag string a layout's root view carries to that layout's resource id,
   * read by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds initial capacity 39 up to a 64-slot table with a threshold of 48 at the
     * default load factor, so the 39 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Keys are the same strings getDataBinder compares against, and each value is a resource id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into an internal number. E.g. this key gives
      // R.layout.vtecom_activity_all_review, which maps to 1.
      sKeys.put("layout/vtecom_activity_all_review_0", R.layout.vtecom_activity_all_review);
      sKeys.put("layout/vtecom_choose_rating_layout_0", R.layout.vtecom_choose_rating_layout);
      sKeys.put("layout/vtecom_choose_star_rating_layout_0", R.layout.vtecom_choose_star_rating_layout);
      sKeys.put("layout/vtecom_fragment_image_banner_home_0", R.layout.vtecom_fragment_image_banner_home);
      sKeys.put("layout/vtecom_fragment_search_filter_0", R.layout.vtecom_fragment_search_filter);
      sKeys.put("layout/vtecom_fragment_suggestion_not_searched_0", R.layout.vtecom_fragment_suggestion_not_searched);
      sKeys.put("layout/vtecom_fragment_suggestion_searching_0", R.layout.vtecom_fragment_suggestion_searching);
      sKeys.put("layout/vtecom_item_children_category_home_0", R.layout.vtecom_item_children_category_home);
      sKeys.put("layout/vtecom_item_comment_0", R.layout.vtecom_item_comment);
      sKeys.put("layout/vtecom_item_filter_0", R.layout.vtecom_item_filter);
      sKeys.put("layout/vtecom_item_filter_block_0", R.layout.vtecom_item_filter_block);
      sKeys.put("layout/vtecom_item_home_type_banner_0", R.layout.vtecom_item_home_type_banner);
      sKeys.put("layout/vtecom_item_home_type_content_0", R.layout.vtecom_item_home_type_content);
      sKeys.put("layout/vtecom_item_home_type_none_0", R.layout.vtecom_item_home_type_none);
      sKeys.put("layout/vtecom_item_list_category_0", R.layout.vtecom_item_list_category);
      sKeys.put("layout/vtecom_item_list_featured_category_0", R.layout.vtecom_item_list_featured_category);
      sKeys.put("layout/vtecom_item_list_has_favorite_product_0", R.layout.vtecom_item_list_has_favorite_product);
      sKeys.put("layout/vtecom_item_list_home_service_0", R.layout.vtecom_item_list_home_service);
      sKeys.put("layout/vtecom_item_list_homepage_product_0", R.layout.vtecom_item_list_homepage_product);
      sKeys.put("layout/vtecom_item_list_popular_search_0", R.layout.vtecom_item_list_popular_search);
      sKeys.put("layout/vtecom_item_list_product_category_home_0", R.layout.vtecom_item_list_product_category_home);
      sKeys.put("layout/vtecom_item_list_product_detail_hint_0", R.layout.vtecom_item_list_product_detail_hint);
      sKeys.put("layout/vtecom_item_list_product_detail_relevant_0", R.layout.vtecom_item_list_product_detail_relevant);
      sKeys.put("layout/vtecom_item_list_product_shop_info_0", R.layout.vtecom_item_list_product_shop_info);
      sKeys.put("layout/vtecom_item_list_sample_0", R.layout.vtecom_item_list_sample);
      sKeys.put("layout/vtecom_item_review_media_0", R.layout.vtecom_item_review_media);
      sKeys.put("layout/vtecom_item_search_history_0", R.layout.vtecom_item_search_history);
      sKeys.put("layout/vtecom_item_shop_category_0", R.layout.vtecom_item_shop_category);
      sKeys.put("layout/vtecom_item_shop_recommend_0", R.layout.vtecom_item_shop_recommend);
      sKeys.put("layout/vtecom_item_shop_searh_0", R.layout.vtecom_item_shop_searh);
      sKeys.put("layout/vtecom_item_shop_type_banner_0", R.layout.vtecom_item_shop_type_banner);
      sKeys.put("layout/vtecom_item_sticky_header_recommend_0", R.layout.vtecom_item_sticky_header_recommend);
      sKeys.put("layout/vtecom_list_item_product_0", R.layout.vtecom_list_item_product);
      sKeys.put("layout/vtecom_product_detail_description_type_0", R.layout.vtecom_product_detail_description_type);
      sKeys.put("layout/vtecom_product_detail_info_shop_type_0", R.layout.vtecom_product_detail_info_shop_type);
      sKeys.put("layout/vtecom_product_detail_info_type_0", R.layout.vtecom_product_detail_info_type);
      sKeys.put("layout/vtecom_product_detail_not_found_0", R.layout.vtecom_product_detail_not_found);
      sKeys.put("layout/vtecom_product_detail_relev_and_recommend_type_0", R.layout.vtecom_product_detail_relev_and_recommend_type);
      // Last of 39 entries. A new layout needs an entry here, a put in INTERNAL_LAYOUT_ID_LOOKUP
      // and a switch case, or getLayoutId and getDataBinder will disagree about it.
      sKeys.put("layout/vtecom_product_detail_top_review_type_0", R.layout.vtecom_product_detail_top_review_type);
    }

    /**
     * Private constructor, as in InnerBrLookup; the map is reached only through the static field.
     */
    private InnerLayoutIdLookup() {}
  }
}
