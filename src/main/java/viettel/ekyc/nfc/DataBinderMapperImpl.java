/*
 * Resolves data bindings for a single layout, R.layout.nfc_bottom_sheet. The static block maps
 * that layout's id to internal index 1. getDataBinder looks the id up, then checks the root view's
 * tag against an expected decoded string before it builds NfcBottomSheetBindingImpl. Two nested
 * holder classes keep the name-to-layout and id-to-name lookups, and collectDependencies adds the
 * base adapters mapper.
 */
package viettel.ekyc.nfc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.camera.view.InvalidTagMessage;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.strings.decoder;

import viettel.ekyc.nfc.databinding.NfcBottomSheetBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_NFCBOTTOMSHEET = 0;
    /**
     * Keys are layout resource ids, and values are internal indexes starting at 1.
     * SparseIntArray.get returns 0 for a missing key, which is why index 0 is never assigned.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        decoder.initFields(DataBinderMapperImpl.class, 32589, 32589);
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nfc_bottom_sheet, 1);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout missing from the table reads as 0 here and returns null rather than an error.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // For a known layout, a root view without a tag throws instead of returning null.
        if (tag == null) {
            throw new RuntimeException(decoder.getString(7905));
        }
        if (localizedLayoutId != 1) {
            return null;
        } else {
            // The expected string is the receiver of equals, so a tag of any other type fails the
            // match and reaches the exception below.
            if (decoder.getString(7903).equals(tag)) {
                return new NfcBottomSheetBindingImpl(dataBindingComponent, view);
            }
            throw new IllegalArgumentException(InvalidTagMessage.of(tag, decoder.getString(7904)));
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // Returns null for a null or empty array, an unknown layout, or a first view that already
        // has a tag. Only a known layout whose first view is untagged throws.
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(decoder.getString(7906));
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // The lookup is assigned inside the condition, so a null name and an unknown name both
        // return 0.
        if (str == null || (num = InnerLayoutIdLookup.sKeys.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, so any other id gets null from SparseArray.get.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The list is sized for exactly one entry, a new base adapters mapper built on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * The holder's map is filled in its own static block the first time the class is used, and the
     * private constructor keeps it from being instantiated.
     */
    public static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys;

        private InnerLayoutIdLookup() {
        }

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(1);
            sKeys = hashMap;
            hashMap.put(decoder.getString(14126), Integer.valueOf((int) R.layout.nfc_bottom_sheet));
        }
    }

    public static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        private InnerBrLookup() {
        }

        static {
            SparseArray<String> sparseArray = new SparseArray<>(1);
            sKeys = sparseArray;
            sparseArray.put(0, decoder.getString(6564));
        }
    }
}
