/*
 * Binds one product review to a list row: avatar, name, star rating, date, variant label, review
 * text, up to three media thumbnails with video play markers, and a media count badge. The three
 * setters store the review, the view-media listener and the item position, set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock, derives every shown value from one read of the review, and writes the views only when the
 * review changed or a full refresh is pending. A tap on any of the three media cards reaches
 * _internalCallbackOnClick, which reads the current listener and position at that moment and
 * reports the tapped media index as 0, 1 or 2.
 */
package com.jalrolix.vtecommerce.databinding;

import android.support.v4.media.CommonHelpers;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtecommerce.BR;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.common.utils.BindingAdapterUtils;

/**
 * Implements OnClickListener.Listener so that the three click wrappers built in the constructor
 * call back into _internalCallbackOnClick, each with its own source id.
 */
public class VtecomItemCommentBindingImpl extends VtecomItemCommentBinding implements com.jalrolix.vtecommerce.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Prefix passed to CommonHelpers.withPrefix together with the media count to build the badge
     * text.
     */
    public static final String PLUS_SIGN = "+";
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression but must still be reachable are registered by id.
        // Here that is only the guideline, placed in slot 18, the last of the 19 slots mapBindings
        // fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.jalrolix.vtecommerce.views.CircleImageView avatarImage;
    @NonNull
    private final com.jalrolix.vtecommerce.views.SquareCardView firstMediaCard;
    @NonNull
    private final android.widget.ImageView firstMediaImage;
    @NonNull
    private final android.widget.ImageView firstMediaPlay;
    @NonNull
    private final com.jalrolix.vtecommerce.views.SquareCardView secondMediaCard;
    @NonNull
    private final android.widget.ImageView secondMediaImage;
    @NonNull
    private final android.widget.ImageView secondMediaPlay;
    @NonNull
    private final android.widget.TextView mediaCountText;
    @NonNull
    private final android.widget.TextView productTypeView;
    @NonNull
    private final android.widget.TextView contentView;
    @NonNull
    private final android.widget.LinearLayout mediaRow;
    @NonNull
    private final com.jalrolix.vtecommerce.views.SquareCardView thirdMediaCard;
    @NonNull
    private final android.widget.ImageView thumbnailImage;
    @NonNull
    private final android.widget.ImageView videoPlayIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener thirdMediaClickCallback;
    /**
     * Each wrapper carries a fixed source id: the third card uses 1, the first card 2 and the
     * second card 3. _internalCallbackOnClick maps these ids to media indexes 0, 1 and 2.
     */
    @Nullable
    private final android.view.View.OnClickListener firstMediaClickCallback;
    @Nullable
    private final android.view.View.OnClickListener secondMediaClickCallback;
    // DirtyFlags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 19-slot array, with slot 0 as the root
     * LinearLayout. The slot numbers cast below must match the layout.
     */
    public VtecomItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private VtecomItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 18, 3, 17 and 2 become the public views held by VtecomItemCommentBinding. The 0
        // means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured in a field.
        this.rootLayout.setTag(null);
        this.avatarImage = (com.jalrolix.vtecommerce.views.CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.firstMediaCard = (com.jalrolix.vtecommerce.views.SquareCardView) bindings[10];
        this.firstMediaCard.setTag(null);
        this.firstMediaImage = (android.widget.ImageView) bindings[11];
        this.firstMediaImage.setTag(null);
        this.firstMediaPlay = (android.widget.ImageView) bindings[12];
        this.firstMediaPlay.setTag(null);
        this.secondMediaCard = (com.jalrolix.vtecommerce.views.SquareCardView) bindings[13];
        this.secondMediaCard.setTag(null);
        this.secondMediaImage = (android.widget.ImageView) bindings[14];
        this.secondMediaImage.setTag(null);
        this.secondMediaPlay = (android.widget.ImageView) bindings[15];
        this.secondMediaPlay.setTag(null);
        this.mediaCountText = (android.widget.TextView) bindings[16];
        this.mediaCountText.setTag(null);
        this.productTypeView = (android.widget.TextView) bindings[4];
        this.productTypeView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[5];
        this.contentView.setTag(null);
        this.mediaRow = (android.widget.LinearLayout) bindings[6];
        this.mediaRow.setTag(null);
        this.thirdMediaCard = (com.jalrolix.vtecommerce.views.SquareCardView) bindings[7];
        this.thirdMediaCard.setTag(null);
        this.thumbnailImage = (android.widget.ImageView) bindings[8];
        this.thumbnailImage.setTag(null);
        this.videoPlayIcon = (android.widget.ImageView) bindings[9];
        this.videoPlayIcon.setTag(null);
        this.ratingBar.setTag(null);
        this.tvDayRating.setTag(null);
        this.tvNameRating.setTag(null);
        // Links this binding to its root view so the root can later be resolved back to this
        // binding.
        setRootTag(root);
        // listeners
        thirdMediaClickCallback = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 1);
        firstMediaClickCallback = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 2);
        secondMediaClickCallback = new com.jalrolix.vtecommerce.generated.callback.OnClickListener(this, 3);
        // Must run after the click wrappers exist, because the first executeBindings attaches them
        // under the full-refresh bit 0x8.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags are 0x1 listener, 0x2 item position, 0x4 review and 0x8 full refresh.
     * Plain assignment replaces any pending bits, since a full refresh covers them all; it also
     * replaces the -1 start value when the constructor calls this.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it right away.
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the listener and position bits that change no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter. A known id given an object of the wrong type
     * fails the cast with ClassCastException. An unknown id leaves all state unchanged and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickViewMediaListener == variableId) {
            setOnClickViewMediaListener((com.jalrolix.vtecommerce.ui.review.listener.ViewAllMediaListener) variable);
        }
        else if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (BR.reviewItem == variableId) {
            setReviewItem((com.jalrolix.vtecommerce.ui.review.models.ProductReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener drives no view in executeBindings. Its bit only marks a pending rebind, and
     * taps read the field when they happen, so a new listener is used from the next tap.
     */
    @Override
    public void setOnClickViewMediaListener(@Nullable com.jalrolix.vtecommerce.ui.review.listener.ViewAllMediaListener OnClickViewMediaListener) {
        this.mOnClickViewMediaListener = OnClickViewMediaListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickViewMediaListener);
        super.requestRebind();
    }
    /**
     * Read only when a media card is tapped and passed on to the listener. A null value is stored
     * as given.
     */
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    /**
     * Bit 0x4, together with 0x8, is what makes executeBindings refresh every view. A null review
     * binds the empty defaults.
     */
    @Override
    public void setReviewItem(@Nullable com.jalrolix.vtecommerce.ui.review.models.ProductReview ReviewItem) {
        this.mReviewItem = ReviewItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reviewItem);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so only the setters ever trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the pending bits under the lock, so a setter called during this pass
     * queues a new one. It then derives every displayed value from a single snapshot and applies
     * them all in one batch.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setReviewItem cannot swap the review between
        // the reads below.
        com.jalrolix.vtecommerce.ui.review.models.ProductReview reviewItem = mReviewItem;
        // Mask 0xc selects a new review (0x4) or a full refresh (0x8). A change to the listener or
        // position alone (0x1, 0x2) skips all view updates.
        long reviewItemDirtyFlags = dirtyFlags & 0xcL;
        java.lang.String reviewItemTimeFormat = null;
        int numberMedia = 0;
        int secondMediaPlayVisibility;
        float reviewItemStars;
        int mediaRowVisibility;
        boolean reviewItemContentNull;
        boolean reviewItemTimeFormatNull;
        int mediaCountTextVisibility;
        int productTypeViewVisibility;
        java.lang.String reviewItemCustomerAvatar;
        java.lang.String mediaCountTextString;
        java.lang.String productReviewThumbnailMediaInt0;
        int firstMediaPlayVisibility;
        java.lang.String productReviewThumbnailMediaInt2;
        java.lang.String productReviewThumbnailMediaInt1;
        java.lang.String reviewItemContent;
        int firstMediaCardVisibility;
        java.lang.String reviewItemCustomerName;
        int secondMediaCardVisibility;
        java.lang.String productTypeVariantResourcesString;
        int videoPlayIconVisibility;

        if (reviewItemDirtyFlags != 0) {
            boolean productReviewIsVideoType2;
            boolean productReviewIsVideoType1;
            boolean productReviewIsNullMedia0;
            boolean productReviewIsNullMedia1;
            boolean productReviewIsNullMedia2;
            boolean productReviewIsVideoType0;
            java.lang.String productReviewVariant;
            double productReviewStars;

                // Each value is pulled from the review once. Index 0 feeds the large thumbnail and
                // its play icon; indexes 1 and 2 feed the two small cards.
                if (reviewItem != null) {
                    // read mReviewItem.videoType(2)
                    productReviewIsVideoType2 = reviewItem.isVideoType(2);
                    // read mReviewItem.thumbnailMedia(0)
                    productReviewThumbnailMediaInt0 = reviewItem.getThumbnailMedia(0);
                    // read mReviewItem.numberMedia
                    numberMedia = reviewItem.getNumberMedia();
                    // read mReviewItem.videoType(1)
                    productReviewIsVideoType1 = reviewItem.isVideoType(1);
                    // read mReviewItem.stars
                    productReviewStars = reviewItem.getStars();
                    // read mReviewItem.thumbnailMedia(2)
                    productReviewThumbnailMediaInt2 = reviewItem.getThumbnailMedia(2);
                    // read mReviewItem.thumbnailMedia(1)
                    productReviewThumbnailMediaInt1 = reviewItem.getThumbnailMedia(1);
                    // read mReviewItem.isNullMedia(0)
                    productReviewIsNullMedia0 = reviewItem.isNullMedia(0);
                    // read mReviewItem.content
                    reviewItemContent = reviewItem.getContent();
                    // read mReviewItem.isNullMedia(1)
                    productReviewIsNullMedia1 = reviewItem.isNullMedia(1);
                    // read mReviewItem.customerName
                    reviewItemCustomerName = reviewItem.getCustomerName();
                    // read mReviewItem.isNullMedia(2)
                    productReviewIsNullMedia2 = reviewItem.isNullMedia(2);
                    // read mReviewItem.videoType(0)
                    productReviewIsVideoType0 = reviewItem.isVideoType(0);
                    // read mReviewItem.variant
                    productReviewVariant = reviewItem.getVariant();
                    // read mReviewItem.timeFormat
                    reviewItemTimeFormat = reviewItem.getTimeFormat();
                    // read mReviewItem.customerAvatar
                    reviewItemCustomerAvatar = reviewItem.getCustomerAvatar();
                }
                else {
                    // With no review, stars are 0 and the badge and play icons are GONE. Content,
                    // variant and date are null, so those views end up GONE too. The media row and
                    // cards stay VISIBLE because the null-media flags are false.
                    productReviewIsVideoType2 = false;
                    productReviewIsVideoType1 = false;
                    productReviewIsNullMedia0 = false;
                    productReviewIsNullMedia1 = false;
                    productReviewIsVideoType0 = false;
                    reviewItemCustomerAvatar = null;
                    productReviewThumbnailMediaInt0 = null;
                    productReviewThumbnailMediaInt2 = null;
                    productReviewThumbnailMediaInt1 = null;
                    reviewItemContent = null;
                    reviewItemCustomerName = null;
                    productReviewVariant = null;
                    reviewItemTimeFormat = null;
                    productReviewStars = 0.0;
                    productReviewIsNullMedia2 = false;
                }

                // Each condition records its outcome as a bit in the local dirtyFlags. The
                // empty-text checks further down depend on 0x10 (date text present) and 0x4000
                // (content present).
                if (reviewItemDirtyFlags != 0) {
                    if (productReviewIsVideoType2) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (productReviewIsVideoType1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (productReviewIsNullMedia0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (productReviewIsNullMedia1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (productReviewIsNullMedia2) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (productReviewIsVideoType0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // Play markers use GONE, so a card that is not a video shows no icon.
                secondMediaPlayVisibility = productReviewIsVideoType2 ? android.view.View.VISIBLE : android.view.View.GONE;
                // Built even when the count is 0; in that case the badge is hidden through
                // hasMedia.
                mediaCountTextString = CommonHelpers.withPrefix(numberMedia, PLUS_SIGN);
                boolean hasMedia = numberMedia > 0;
                firstMediaPlayVisibility = productReviewIsVideoType1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // RatingBar takes a float, so the double rating is narrowed; for example, 4.5
                // stays 4.5.
                reviewItemStars = (float) productReviewStars;
                // A null media 0 hides the whole row with GONE and frees its space. Cards 1 and 2
                // below use INVISIBLE instead, so a missing item keeps its slot and the other
                // cards do not shift.
                mediaRowVisibility = productReviewIsNullMedia0 ? android.view.View.GONE : android.view.View.VISIBLE;
                reviewItemContentNull = reviewItemContent == null;
                firstMediaCardVisibility = productReviewIsNullMedia1 ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                secondMediaCardVisibility = productReviewIsNullMedia2 ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                videoPlayIconVisibility = productReviewIsVideoType0 ? android.view.View.VISIBLE : android.view.View.GONE;
                boolean productReviewVariantNull = productReviewVariant == null;
                // Formatted even when the variant is null, in which case null is the format
                // argument. The view is then hidden through productTypeViewVisibility.
                productTypeVariantResourcesString = productTypeView.getResources().getString(R.string.vtecom_product_type, productReviewVariant);
                reviewItemTimeFormatNull = reviewItemTimeFormat == null;

                if ((dirtyFlags & 0xcL) != 0) {
                    if (hasMedia) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (reviewItemContentNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (productReviewVariantNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (reviewItemTimeFormatNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // The badge shows only for a count above 0, so a count of 0 or below hides it.
                mediaCountTextVisibility = hasMedia ? android.view.View.VISIBLE : android.view.View.GONE;
                productTypeViewVisibility = productReviewVariantNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            // These placeholders are never shown, because the block that applies values tests the
            // same 0xc mask.
            reviewItemStars = 0.0F;
            reviewItemContent = null;
            productReviewThumbnailMediaInt0 = null;
            productTypeVariantResourcesString = null;
            reviewItemCustomerAvatar = null;
            productReviewThumbnailMediaInt2 = null;
            mediaCountTextString = null;
            productReviewThumbnailMediaInt1 = null;
            reviewItemCustomerName = null;
            videoPlayIconVisibility = 0;
            reviewItemTimeFormatNull = false;
            secondMediaPlayVisibility = 0;
            mediaRowVisibility = 0;
            mediaCountTextVisibility = 0;
            productTypeViewVisibility = 0;
            reviewItemContentNull = false;
            firstMediaPlayVisibility = 0;
            firstMediaCardVisibility = 0;
            secondMediaCardVisibility = 0;
        }

        // empty checks only run for values that are not null
        boolean reviewItemTimeFormatEmpty;
        // The empty check runs only when bit 0x10 marks the date text as non-null. A null date is
        // handled further down instead.
        if ((dirtyFlags & 0x10L) != 0 && reviewItemTimeFormat != null) {
            reviewItemTimeFormatEmpty = reviewItemTimeFormat.equals("");
        }
        else {
            reviewItemTimeFormatEmpty = false;
        }
        // Same rule for the content: the empty check runs only when bit 0x4000 marks it as
        // non-null.
        boolean reviewItemContentEmpty = (dirtyFlags & 0x4000L) != 0 && reviewItemContent != null ? reviewItemContent.equals("") : false;
        long reviewItemTextDirtyFlags = dirtyFlags & 0xcL;
        int dayRatingVisibility;
        int contentViewVisibility;
        if (reviewItemTextDirtyFlags != 0) {
            // Null is folded into empty here, so either a null or an empty value hides tvDayRating
            // and contentView.
            if (reviewItemTimeFormatNull) {
                reviewItemTimeFormatEmpty = true;
            }
            if (reviewItemContentNull) {
                reviewItemContentEmpty = true;
            }
            if (reviewItemTextDirtyFlags != 0) {
                if (reviewItemTimeFormatEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (reviewItemContentEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Uses GONE rather than INVISIBLE, so a missing date or text frees its space.
            dayRatingVisibility = reviewItemTimeFormatEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            contentViewVisibility = reviewItemContentEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            // Placeholders only; nothing below applies them without the 0xc mask.
            contentViewVisibility = 0;
            dayRatingVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Every view that depends on the review is set together, so each rebind overwrites
            // everything the row showed before.
            BindingAdapterUtils.glideLoadImageUrl(this.avatarImage, reviewItemCustomerAvatar);
            this.firstMediaCard.setVisibility(firstMediaCardVisibility);
            // firstMediaImage shows media index 1 and secondMediaImage index 2. Index 0 goes to
            // thumbnailImage, inside thirdMediaCard.
            BindingAdapterUtils.glideLoadImageUrl(this.firstMediaImage, productReviewThumbnailMediaInt1);
            this.firstMediaPlay.setVisibility(firstMediaPlayVisibility);
            this.secondMediaCard.setVisibility(secondMediaCardVisibility);
            BindingAdapterUtils.glideLoadImageUrl(this.secondMediaImage, productReviewThumbnailMediaInt2);
            this.secondMediaPlay.setVisibility(secondMediaPlayVisibility);
            TextViewBindingAdapter.setText(this.mediaCountText, mediaCountTextString);
            this.mediaCountText.setVisibility(mediaCountTextVisibility);
            TextViewBindingAdapter.setText(this.productTypeView, productTypeVariantResourcesString);
            this.productTypeView.setVisibility(productTypeViewVisibility);
            TextViewBindingAdapter.setText(this.contentView, reviewItemContent);
            this.contentView.setVisibility(contentViewVisibility);
            this.mediaRow.setVisibility(mediaRowVisibility);
            BindingAdapterUtils.glideLoadImageUrl(this.thumbnailImage, productReviewThumbnailMediaInt0);
            this.videoPlayIcon.setVisibility(videoPlayIconVisibility);
            RatingBarBindingAdapter.setRating(this.ratingBar, reviewItemStars);
            TextViewBindingAdapter.setText(this.tvDayRating, reviewItemTimeFormat);
            this.tvDayRating.setVisibility(dayRatingVisibility);
            TextViewBindingAdapter.setText(this.tvNameRating, reviewItemCustomerName);
        }
        // Click wrappers are attached only on a full refresh: once from the constructor and again
        // after any later invalidateAll. They need no replacing, because they read the listener at
        // tap time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstMediaCard.setOnClickListener(firstMediaClickCallback);
            this.secondMediaCard.setOnClickListener(secondMediaClickCallback);
            this.thirdMediaCard.setOnClickListener(thirdMediaClickCallback);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapper in the constructor: 1 is thirdMediaCard, 2
        // firstMediaCard and 3 secondMediaCard. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onClickViewMediaListener
                com.jalrolix.vtecommerce.ui.review.listener.ViewAllMediaListener onClickViewMediaListener = mOnClickViewMediaListener;
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;
                // onClickViewMediaListener != null
                boolean onClickViewMediaListenerJavaLangObjectNull = false;

                // With no listener set, the tap is ignored.
                onClickViewMediaListenerJavaLangObjectNull = (onClickViewMediaListener) != (null);
                if (onClickViewMediaListenerJavaLangObjectNull) {

                    // Reports media index 0, the item shown in thumbnailImage. itemPosition is
                    // passed exactly as last set, which may be null.
                    onClickViewMediaListener.onClickViewMedia(itemPosition, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onClickViewMediaListener
                com.jalrolix.vtecommerce.ui.review.listener.ViewAllMediaListener onClickViewMediaListener = mOnClickViewMediaListener;
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;
                // onClickViewMediaListener != null
                boolean onClickViewMediaListenerJavaLangObjectNull = false;

                onClickViewMediaListenerJavaLangObjectNull = (onClickViewMediaListener) != (null);
                if (onClickViewMediaListenerJavaLangObjectNull) {

                    // Index 1 matches firstMediaImage, which shows thumbnailMedia(1).
                    onClickViewMediaListener.onClickViewMedia(itemPosition, 1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onClickViewMediaListener
                com.jalrolix.vtecommerce.ui.review.listener.ViewAllMediaListener onClickViewMediaListener = mOnClickViewMediaListener;
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;
                // onClickViewMediaListener != null
                boolean onClickViewMediaListenerJavaLangObjectNull = false;

                onClickViewMediaListenerJavaLangObjectNull = (onClickViewMediaListener) != (null);
                if (onClickViewMediaListenerJavaLangObjectNull) {

                    // Index 2 matches secondMediaImage, which shows thumbnailMedia(2).
                    onClickViewMediaListener.onClickViewMedia(itemPosition, 2);
                }
                break;
            }
        }
    }
}
