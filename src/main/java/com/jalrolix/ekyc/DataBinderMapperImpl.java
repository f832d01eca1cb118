/*
 * Turns inflated views into generated binding objects for thirteen kyc layouts, and maps between
 * layout tags, resource ids and binding property names. Each layout's R.layout resource id maps to
 * a small local id in layoutIds, and getDataBinder switches on that local id. It then checks the
 * root view's tag against the expected "layout/<name>_0" string before it constructs the matching
 * *BindingImpl. getLayoutId runs the reverse lookup from a tag string through InnerLayoutIdLookup.
 * convertBrIdToString reads InnerBrLookup, and collectDependencies adds the base adapters mapper
 * as the one extra mapper.
 */
package com.jalrolix.ekyc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.camera.view.InvalidTagMessage;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.databinding.KycActivityMainBindingImpl;
import com.jalrolix.ekyc.databinding.KycBottomSheetCardGuideBindingImpl;
import com.jalrolix.ekyc.databinding.KycBottomSheetCardMoveToBackBindingImpl;
import com.jalrolix.ekyc.databinding.KycBottomSheetFaceGuideBindingImpl;
import com.jalrolix.ekyc.databinding.KycBottomSheetImageErrorBindingImpl;
import com.jalrolix.ekyc.databinding.KycBottomSheetImageValidBindingImpl;
import com.jalrolix.ekyc.databinding.KycFragmentAdvancedFaceGuideBindingImpl;
import com.jalrolix.ekyc.databinding.KycFragmentCardCaptureBindingImpl;
import com.jalrolix.ekyc.databinding.KycFragmentCardPreviewBindingImpl;
import com.jalrolix.ekyc.databinding.KycFragmentFaceCaptureBindingImpl;
import com.jalrolix.ekyc.databinding.KycFragmentFacePreviewBindingImpl;
import com.jalrolix.ekyc.databinding.KycFragmentScanQrcodeBindingImpl;
import com.jalrolix.ekyc.databinding.KycLayoutLoadingIndicatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The static tables are filled in class initializers, so they are complete before any instance
 * method can run. The instance itself holds no state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. That leaves 0
   * meaning "not one of this module's layouts" in both getDataBinder overloads.
   */
  private static final int LAYOUT_KYCACTIVITYMAIN = 1;

  private static final int LAYOUT_KYCBOTTOMSHEETCARDGUIDE = 2;

  private static final int LAYOUT_KYCBOTTOMSHEETCARDMOVETOBACK = 3;

  private static final int LAYOUT_KYCBOTTOMSHEETFACEGUIDE = 4;

  private static final int LAYOUT_KYCBOTTOMSHEETIMAGEERROR = 5;

  private static final int LAYOUT_KYCBOTTOMSHEETIMAGEVALID = 6;

  private static final int LAYOUT_KYCFRAGMENTADVANCEDFACEGUIDE = 7;

  private static final int LAYOUT_KYCFRAGMENTCARDCAPTURE = 8;

  private static final int LAYOUT_KYCFRAGMENTCARDPREVIEW = 9;

  private static final int LAYOUT_KYCFRAGMENTFACECAPTURE = 10;

  private static final int LAYOUT_KYCFRAGMENTFACEPREVIEW = 11;

  private static final int LAYOUT_KYCFRAGMENTSCANQRCODE = 12;

  private static final int LAYOUT_KYCLAYOUTLOADINGINDICATOR = 13;

  /**
   * Keyed by the R.layout resource id, with the LAYOUT_* local id as the value. The initial
   * capacity 13 matches the number of puts below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    // Each resource id needs exactly one entry here and a matching case in the switch in
    // getDataBinder. A layout added to only one of the two makes getDataBinder return null for it.
    layoutIds.put(R.layout.kyc_activity_main, LAYOUT_KYCACTIVITYMAIN);
    layoutIds.put(R.layout.kyc_bottom_sheet_card_guide, LAYOUT_KYCBOTTOMSHEETCARDGUIDE);
    layoutIds.put(R.layout.kyc_bottom_sheet_card_move_to_back, LAYOUT_KYCBOTTOMSHEETCARDMOVETOBACK);
    layoutIds.put(R.layout.kyc_bottom_sheet_face_guide, LAYOUT_KYCBOTTOMSHEETFACEGUIDE);
    layoutIds.put(R.layout.kyc_bottom_sheet_image_error, LAYOUT_KYCBOTTOMSHEETIMAGEERROR);
    layoutIds.put(R.layout.kyc_bottom_sheet_image_valid, LAYOUT_KYCBOTTOMSHEETIMAGEVALID);
    layoutIds.put(R.layout.kyc_fragment_advanced_face_guide, LAYOUT_KYCFRAGMENTADVANCEDFACEGUIDE);
    layoutIds.put(R.layout.kyc_fragment_card_capture, LAYOUT_KYCFRAGMENTCARDCAPTURE);
    layoutIds.put(R.layout.kyc_fragment_card_preview, LAYOUT_KYCFRAGMENTCARDPREVIEW);
    layoutIds.put(R.layout.kyc_fragment_face_capture, LAYOUT_KYCFRAGMENTFACECAPTURE);
    layoutIds.put(R.layout.kyc_fragment_face_preview, LAYOUT_KYCFRAGMENTFACEPREVIEW);
    layoutIds.put(R.layout.kyc_fragment_scan_qrcode, LAYOUT_KYCFRAGMENTSCANQRCODE);
    layoutIds.put(R.layout.kyc_layout_loading_indicator, LAYOUT_KYCLAYOUTLOADINGINDICATOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.kyc_fragment_card_capture yields 8 (LAYOUT_KYCFRAGMENTCARDCAPTURE),
    // while a resource id from another module yields the default 0 and skips to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other layouts may be untagged
      // without error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every LAYOUT_* constant from 1 to 13 has a case, and each case either returns a binding or
      // throws. Falling out of the switch therefore needs a local id outside 1..13, which
      // layoutIds never stores.
      switch(localizedLayoutId) {
        case  LAYOUT_KYCACTIVITYMAIN: {
          // Exact string equality: the tag must be the layout name wrapped as "layout/" + name +
          // "_0". Any other tag, including one for a different layout, fails this test.
          if ("layout/kyc_activity_main_0".equals(tag)) {
            return new KycActivityMainBindingImpl(bindingComponent, view);
          }
          // The message is built by InvalidTagMessage.of from the tag and the text given here. The
          // exception is raised only after the null-tag case has already been handled above.
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for kyc_activity_main is invalid. Received: "));
        }
        case  LAYOUT_KYCBOTTOMSHEETCARDGUIDE: {
          if ("layout/kyc_bottom_sheet_card_guide_0".equals(tag)) {
            return new KycBottomSheetCardGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for kyc_bottom_sheet_card_guide is invalid. Received: "));
        }
        case  LAYOUT_KYCBOTTOMSHEETCARDMOVETOBACK: {
          if ("layout/kyc_bottom_sheet_card_move_to_back_0".equals(tag)) {
            return new KycBottomSheetCardMoveToBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for kyc_bottom_sheet_card_move_to_back is invalid. Received: "));
        }
        case  LAYOUT_KYCBOTTOMSHEETFACEGUIDE: {
          if ("layout/kyc_bottom_sheet_face_guide_0".equals(tag)) {
            return new KycBottomSheetFaceGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for kyc_bottom_sheet_face_guide is invalid. Received: "));
        }
        case  LAYOUT_KYCBOTTOMSHEETIMAGEERROR: {
          if ("layout/kyc_bottom_sheet_image_error_0".equals(tag)) {
            return new KycBottomSheetImageErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for kyc_bottom_sheet_image_error is invalid. Received: "));
        }
        case  LAYOUT_KYCBOTTOMSHEETIMAGEVALID: {
          if ("layout/kyc_bottom_sheet_image_valid_0".equals(tag)) {
            return new KycBottomSheetImageValidBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for kyc_bottom_sheet_image_valid is invalid. Received: "));
        }
        case  LAYOUT_KYCFRAGMENTADVANCEDFACEGUIDE: {
          if ("layout/kyc_fragment_advanced_face_guide_0".equals(tag)) {
            return new KycFragmentAdvancedFaceGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for kyc_fragment_advanced_face_guide is invalid. Received: "));
        }
        case  LAYOUT_KYCFRAGMENTCARDCAPTURE: {
          if ("layout/kyc_fragment_card_capture_0".equals(tag)) {
            return new KycFragmentCardCaptureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for kyc_fragment_card_capture is invalid. Received: "));
        }
        case  LAYOUT_KYCFRAGMENTCARDPREVIEW: {
          if ("layout/kyc_fragment_card_preview_0".equals(tag)) {
            return new KycFragmentCardPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for kyc_fragment_card_preview is invalid. Received: "));
        }
        case  LAYOUT_KYCFRAGMENTFACECAPTURE: {
          if ("layout/kyc_fragment_face_capture_0".equals(tag)) {
            return new KycFragmentFaceCaptureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for kyc_fragment_face_capture is invalid. Received: "));
        }
        case  LAYOUT_KYCFRAGMENTFACEPREVIEW: {
          if ("layout/kyc_fragment_face_preview_0".equals(tag)) {
            return new KycFragmentFacePreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for kyc_fragment_face_preview is invalid. Received: "));
        }
        case  LAYOUT_KYCFRAGMENTSCANQRCODE: {
          if ("layout/kyc_fragment_scan_qrcode_0".equals(tag)) {
            return new KycFragmentScanQrcodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for kyc_fragment_scan_qrcode is invalid. Received: "));
        }
        case  LAYOUT_KYCLAYOUTLOADINGINDICATOR: {
          if ("layout/kyc_layout_loading_indicator_0".equals(tag)) {
            return new KycLayoutLoadingIndicatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(InvalidTagMessage.of(tag, "The tag for kyc_layout_loading_indicator is invalid. Received: "));
        }
      }
    }
    // Reached only for layout ids not in layoutIds. The caller then gets null instead of an
    // exception.
    return null;
  }

  /**
   * Multi-root variant: it applies the same lookup and the same missing-tag check to the first
   * view, but no branch constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked. The other views in the array are not inspected.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here, so this overload returns null for all thirteen
    // layouts as well as for unknown ids.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0, the same "not found" value that layoutIds uses. That
    // keeps 0 as the shared sentinel across both lookup directions.
    if (tag == null) {
      return 0;
    }
    // HashMap lookup, so the tag must match a key character for character. For example,
    // "layout/kyc_fragment_scan_qrcode_0" returns R.layout.kyc_fragment_scan_qrcode.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for 0, "viewModel" for 1 and null for any other id, including 144, the value
    // BR.viewModel holds.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single dependency. The androidx base adapters mapper is returned as a new
    // instance on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table consulted only by convertBrIdToString. It has exactly two entries.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Inverse of the tag strings that getDataBinder tests. It maps each "layout/<name>_0" tag to its
   * R.layout resource id, and getLayoutId reads it.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each key here must match the string compared in getDataBinder's corresponding case, so
      // renaming a layout means changing both places.
      sKeys.put("layout/kyc_activity_main_0", com.jalrolix.ekyc.R.layout.kyc_activity_main);
      sKeys.put("layout/kyc_bottom_sheet_card_guide_0", com.jalrolix.ekyc.R.layout.kyc_bottom_sheet_card_guide);
      sKeys.put("layout/kyc_bottom_sheet_card_move_to_back_0", com.jalrolix.ekyc.R.layout.kyc_bottom_sheet_card_move_to_back);
      sKeys.put("layout/kyc_bottom_sheet_face_guide_0", com.jalrolix.ekyc.R.layout.kyc_bottom_sheet_face_guide);
      sKeys.put("layout/kyc_bottom_sheet_image_error_0", com.jalrolix.ekyc.R.layout.kyc_bottom_sheet_image_error);
      sKeys.put("layout/kyc_bottom_sheet_image_valid_0", com.jalrolix.ekyc.R.layout.kyc_bottom_sheet_image_valid);
      sKeys.put("layout/kyc_fragment_advanced_face_guide_0", com.jalrolix.ekyc.R.layout.kyc_fragment_advanced_face_guide);
      sKeys.put("layout/kyc_fragment_card_capture_0", com.jalrolix.ekyc.R.layout.kyc_fragment_card_capture);
      sKeys.put("layout/kyc_fragment_card_preview_0", com.jalrolix.ekyc.R.layout.kyc_fragment_card_preview);
      sKeys.put("layout/kyc_fragment_face_capture_0", com.jalrolix.ekyc.R.layout.kyc_fragment_face_capture);
      sKeys.put("layout/kyc_fragment_face_preview_0", com.jalrolix.ekyc.R.layout.kyc_fragment_face_preview);
      sKeys.put("layout/kyc_fragment_scan_qrcode_0", com.jalrolix.ekyc.R.layout.kyc_fragment_scan_qrcode);
      sKeys.put("layout/kyc_layout_loading_indicator_0", com.jalrolix.ekyc.R.layout.kyc_layout_loading_indicator);
    }
  }
}
