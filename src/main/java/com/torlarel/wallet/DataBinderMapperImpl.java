/*
 * The mapper turns a layout resource id and an inflated root view into the binding class for two
 * map layouts. getDataBinder uses INTERNAL_LAYOUT_ID_LOOKUP to choose a case, then requires the
 * root's tag to match exactly. getLayoutId answers the opposite question, from tag to resource id,
 * through InnerLayoutIdLookup. collectDependencies adds the base adapters' mapper alongside this
 * one.
 */
package com.torlarel.wallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlarel.wallet.databinding.CGoogleMapLayoutBindingImpl;
import com.torlarel.wallet.databinding.CHuaweiMapLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the wallet's data-bound layouts (the two map layouts) to their binding classes. The lookup
 * has two steps: the R.layout id is first turned into a small internal id, then the root view's tag
 * is checked before the binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal ids start at 1 because 0 is what the lookup returns for an unknown layout.
     */
    private static final int LAYOUT_CGOOGLEMAPLAYOUT = 1;
    private static final int LAYOUT_CHUAWEIMAPLAYOUT = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_google_map_layout, LAYOUT_CGOOGLEMAPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_huawei_map_layout, LAYOUT_CHUAWEIMAPLAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get gives 0 for a missing key, so any other layout skips the block and
        // gets null.
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            // A root without a tag cannot be matched and fails at once rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (id) {
                case LAYOUT_CGOOGLEMAPLAYOUT:
                    // Only this exact tag builds the binding; any other tag on a known layout
                    // throws, with the received tag in the message.
                    if ("layout/c_google_map_layout_0".equals(tag)) {
                        return new CGoogleMapLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for c_google_map_layout is invalid. Received: "+tag);
                case LAYOUT_CHUAWEIMAPLAYOUT:
                    if ("layout/c_huawei_map_layout_0".equals(tag)) {
                        return new CHuaweiMapLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for c_huawei_map_layout is invalid. Received: "+tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is bound from several root views, so this form never builds a binding: it
        // only checks that the first view of a known layout has a tag, then returns null.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, the same "not mine" value the other lookup uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal != null ? tmpVal.intValue() : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is known ("_all"); SparseArray.get gives null for any other id.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /** The map layouts declare no variables: only the catch-all id. */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(2);

        static {
            // The tags and resource ids here must match those in the switch of getDataBinder, or a
            // tag would map to a layout that cannot be bound.
            sKeys.put("layout/c_google_map_layout_0", R.layout.c_google_map_layout);
            sKeys.put("layout/c_huawei_map_layout_0", R.layout.c_huawei_map_layout);
        }
    }
}
