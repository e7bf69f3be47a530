/*
 * Resolves data-binding layouts to their binding classes for the data-binding runtime. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small internal index.
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string
 * before it builds the matching binding. getLayoutId goes the other way, from a tag string to a
 * layout id, using InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its name
 * using InnerBrLookup. Each lookup table is filled in a static initializer, so it is complete
 * before it is first read. collectDependencies adds the base-adapters mapper alongside this one.
 */
package com.meltenia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltenia.databinding.ActivityKYCStepsBindingImpl;
import com.meltenia.databinding.ActivityNFCScanBindingImpl;
import com.meltenia.databinding.ActivityNoInternetBindingImpl;
import com.meltenia.databinding.ActivityNoNfcBindingImpl;
import com.meltenia.databinding.AddressDocumentCaptureBindingImpl;
import com.meltenia.databinding.DigitalSignatureFragBindingImpl;
import com.meltenia.databinding.FragKycStepsBindingImpl;
import com.meltenia.databinding.FragSlefieCaptureBindingImpl;
import com.meltenia.databinding.FragmentAddressDocumentMainBindingImpl;
import com.meltenia.databinding.FragmentAddressDocumentPreviewBindingImpl;
import com.meltenia.databinding.FragmentCheckIdBindingImpl;
import com.meltenia.databinding.FragmentConfirmDCBindingImpl;
import com.meltenia.databinding.FragmentCongratulationBindingImpl;
import com.meltenia.databinding.FragmentDigitalContractBindingImpl;
import com.meltenia.databinding.FragmentDocumentCropperBindingImpl;
import com.meltenia.databinding.FragmentEnableNFCBindingImpl;
import com.meltenia.databinding.FragmentPhysicalContractCameraBindingImpl;
import com.meltenia.databinding.FragmentPhysicalVerificationBindingImpl;
import com.meltenia.databinding.FragmentSelectDocumentTypeBindingImpl;
import com.meltenia.databinding.FragmentSelectOCPBindingImpl;
import com.meltenia.databinding.ImageCaptureBindingImpl;
import com.meltenia.databinding.ItemDContractorBindingImpl;
import com.meltenia.databinding.ItemDocumentBindingImpl;
import com.meltenia.databinding.ItemKycBindingImpl;
import com.meltenia.databinding.ToolBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once at class initialization, so a
 * single instance or many behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal indices start at 1 on purpose. SparseIntArray.get returns 0 for a key it does not
     * hold, so 0 is reserved to mean "layout not handled here", and the id > 0 test in
     * getDataBinder depends on it.
     */
    private static final int LAYOUT_ACTIVITYKYCSTEPS = 1;
    private static final int LAYOUT_ACTIVITYNFCSCAN = 2;
    private static final int LAYOUT_ACTIVITYNOINTERNET = 3;
    private static final int LAYOUT_ACTIVITYNONFC = 4;
    private static final int LAYOUT_ADDRESSDOCUMENTCAPTURE = 5;
    private static final int LAYOUT_DIGITALSIGNATUREFRAG = 6;
    private static final int LAYOUT_FRAGKYCSTEPS = 7;
    private static final int LAYOUT_FRAGMENTADDRESSDOCUMENTMAIN = 9;
    private static final int LAYOUT_FRAGMENTADDRESSDOCUMENTPREVIEW = 10;
    private static final int LAYOUT_FRAGMENTCHECKID = 11;
    private static final int LAYOUT_FRAGMENTCONFIRMDC = 12;
    private static final int LAYOUT_FRAGMENTCONGRATULATION = 13;
    private static final int LAYOUT_FRAGMENTDIGITALCONTRACT = 14;
    private static final int LAYOUT_FRAGMENTDOCUMENTCROPPER = 15;
    private static final int LAYOUT_FRAGMENTENABLENFC = 16;
    private static final int LAYOUT_FRAGMENTPHYSICALCONTRACTCAMERA = 17;
    private static final int LAYOUT_FRAGMENTPHYSICALVERIFICATION = 18;
    private static final int LAYOUT_FRAGMENTSELECTDOCUMENTTYPE = 19;
    private static final int LAYOUT_FRAGMENTSELECTOCP = 20;
    /**
     * The value 8 is declared out of numeric order but is still unique within 1 to 26. Each index
     * must differ from every other and must match exactly one switch case, or a layout would build
     * the wrong binding.
     */
    private static final int LAYOUT_FRAGSLEFIECAPTURE = 8;
    private static final int LAYOUT_IMAGECAPTURE = 21;
    private static final int LAYOUT_ITEMDCONTRACTOR = 22;
    private static final int LAYOUT_ITEMDOCUMENT = 23;
    private static final int LAYOUT_ITEMKYC = 24;
    private static final int LAYOUT_TOOLBAR = 25;
    private static final int LAYOUT_VIEWTEXTLOADER = 26;
    /**
     * Keyed by R.layout resource id, with the internal index as the value. The capacity of 26
     * equals the number of entries put in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

    static {
        // Runs once, when the class is initialized. Every resource id registered here needs a
        // matching tag in InnerLayoutIdLookup and a case in getDataBinder for the two directions
        // to agree.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_k_y_c_steps, LAYOUT_ACTIVITYKYCSTEPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_n_f_c_scan, LAYOUT_ACTIVITYNFCSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_internet, LAYOUT_ACTIVITYNOINTERNET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_nfc, LAYOUT_ACTIVITYNONFC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_document_capture, LAYOUT_ADDRESSDOCUMENTCAPTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.digital_signature_frag, LAYOUT_DIGITALSIGNATUREFRAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_kyc_steps, LAYOUT_FRAGKYCSTEPS);
        // The layout name is used exactly as spelled in the resources. It must stay identical to
        // the tag string and binding class in the switch below.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_slefie_capture, LAYOUT_FRAGSLEFIECAPTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_document_main, LAYOUT_FRAGMENTADDRESSDOCUMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_document_preview, LAYOUT_FRAGMENTADDRESSDOCUMENTPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_id, LAYOUT_FRAGMENTCHECKID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_d_c, LAYOUT_FRAGMENTCONFIRMDC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congratulation, LAYOUT_FRAGMENTCONGRATULATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_contract, LAYOUT_FRAGMENTDIGITALCONTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_cropper, LAYOUT_FRAGMENTDOCUMENTCROPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enable_n_f_c, LAYOUT_FRAGMENTENABLENFC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_physical_contract_camera, LAYOUT_FRAGMENTPHYSICALCONTRACTCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_physical_verification, LAYOUT_FRAGMENTPHYSICALVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_document_type, LAYOUT_FRAGMENTSELECTDOCUMENTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_o_c_p, LAYOUT_FRAGMENTSELECTOCP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_capture, LAYOUT_IMAGECAPTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_d_contractor, LAYOUT_ITEMDCONTRACTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document, LAYOUT_ITEMDOCUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kyc, LAYOUT_ITEMKYC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar, LAYOUT_TOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_loader, LAYOUT_VIEWTEXTLOADER);
    }

    /**
     * Single-root variant. It maps the layout id to an internal index, requires the root view to
     * carry a tag, and builds the binding only when that tag names the same layout. It returns
     * null for layouts this mapper does not register.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that was never put in the table comes back as 0. That skips the whole block
        // and returns null, so a layout from elsewhere is passed over rather than rejected.
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (id > 0) {
            // The tag is read only after the layout is known to be registered, so untagged views
            // from unregistered layouts reach the null return without an exception.
            Object tag = view.getTag();
            if (tag == null) {
                // A registered layout with no tag is treated as an error rather than as "not
                // handled". The view cannot be matched to a binding without the tag.
                throw new RuntimeException("view must have a tag");
            }
            // The switch covers all 26 indices in the table, so a registered id always either
            // returns a binding or throws. Within a case, equals is called on the string literal,
            // so a tag of any other type simply fails the comparison.
            switch (id) {
                case LAYOUT_ACTIVITYKYCSTEPS:
                    // Only the exact "_0" tag string is accepted. For example, a view tagged
                    // "layout/activity_no_nfc_0" reaching this case fails the comparison and gets
                    // the IllegalArgumentException below, even though that tag belongs to another
                    // registered layout.
                    if ("layout/activity_k_y_c_steps_0".equals(tag)) {
                        return new ActivityKYCStepsBindingImpl(component, view);
                    }
                    // The message includes the tag that was received, which shows which layout the
                    // view was really inflated from.
                    throw new IllegalArgumentException("The tag for activity_k_y_c_steps is invalid. Received: "+tag);
                case LAYOUT_ACTIVITYNFCSCAN:
                    if ("layout/activity_n_f_c_scan_0".equals(tag)) {
                        return new ActivityNFCScanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_n_f_c_scan is invalid. Received: "+tag);
                case LAYOUT_ACTIVITYNOINTERNET:
                    if ("layout/activity_no_internet_0".equals(tag)) {
                        return new ActivityNoInternetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_no_internet is invalid. Received: "+tag);
                case LAYOUT_ACTIVITYNONFC:
                    if ("layout/activity_no_nfc_0".equals(tag)) {
                        return new ActivityNoNfcBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_no_nfc is invalid. Received: "+tag);
                case LAYOUT_ADDRESSDOCUMENTCAPTURE:
                    if ("layout/address_document_capture_0".equals(tag)) {
                        return new AddressDocumentCaptureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for address_document_capture is invalid. Received: "+tag);
                case LAYOUT_DIGITALSIGNATUREFRAG:
                    if ("layout/digital_signature_frag_0".equals(tag)) {
                        return new DigitalSignatureFragBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for digital_signature_frag is invalid. Received: "+tag);
                case LAYOUT_FRAGKYCSTEPS:
                    if ("layout/frag_kyc_steps_0".equals(tag)) {
                        return new FragKycStepsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_kyc_steps is invalid. Received: "+tag);
                case LAYOUT_FRAGSLEFIECAPTURE:
                    if ("layout/frag_slefie_capture_0".equals(tag)) {
                        return new FragSlefieCaptureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_slefie_capture is invalid. Received: "+tag);
                case LAYOUT_FRAGMENTADDRESSDOCUMENTMAIN:
                    if ("layout/fragment_address_document_main_0".equals(tag)) {
                        return new FragmentAddressDocumentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_address_document_main is invalid. Received: "+tag);
                case LAYOUT_FRAGMENTADDRESSDOCUMENTPREVIEW:
                    if ("layout/fragment_address_document_preview_0".equals(tag)) {
                        return new FragmentAddressDocumentPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_address_document_preview is invalid. Received: "+tag);
                case LAYOUT_FRAGMENTCHECKID:
                    if ("layout/fragment_check_id_0".equals(tag)) {
                        return new FragmentCheckIdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_check_id is invalid. Received: "+tag);
                case LAYOUT_FRAGMENTCONFIRMDC:
                    if ("layout/fragment_confirm_d_c_0".equals(tag)) {
                        return new FragmentConfirmDCBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm_d_c is invalid. Received: "+tag);
                case LAYOUT_FRAGMENTCONGRATULATION:
                    if ("layout/fragment_congratulation_0".equals(tag)) {
                        return new FragmentCongratulationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_congratulation is invalid. Received: "+tag);
                case LAYOUT_FRAGMENTDIGITALCONTRACT:
                    if ("layout/fragment_digital_contract_0".equals(tag)) {
                        return new FragmentDigitalContractBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_digital_contract is invalid. Received: "+tag);
                case LAYOUT_FRAGMENTDOCUMENTCROPPER:
                    if ("layout/fragment_document_cropper_0".equals(tag)) {
                        return new FragmentDocumentCropperBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_document_cropper is invalid. Received: "+tag);
                case LAYOUT_FRAGMENTENABLENFC:
                    if ("layout/fragment_enable_n_f_c_0".equals(tag)) {
                        return new FragmentEnableNFCBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_enable_n_f_c is invalid. Received: "+tag);
                case LAYOUT_FRAGMENTPHYSICALCONTRACTCAMERA:
                    if ("layout/fragment_physical_contract_camera_0".equals(tag)) {
                        return new FragmentPhysicalContractCameraBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_physical_contract_camera is invalid. Received: "+tag);
                case LAYOUT_FRAGMENTPHYSICALVERIFICATION:
                    if ("layout/fragment_physical_verification_0".equals(tag)) {
                        return new FragmentPhysicalVerificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_physical_verification is invalid. Received: "+tag);
                case LAYOUT_FRAGMENTSELECTDOCUMENTTYPE:
                    if ("layout/fragment_select_document_type_0".equals(tag)) {
                        return new FragmentSelectDocumentTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_document_type is invalid. Received: "+tag);
                case LAYOUT_FRAGMENTSELECTOCP:
                    if ("layout/fragment_select_o_c_p_0".equals(tag)) {
                        return new FragmentSelectOCPBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_o_c_p is invalid. Received: "+tag);
                case LAYOUT_IMAGECAPTURE:
                    if ("layout/image_capture_0".equals(tag)) {
                        return new ImageCaptureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_capture is invalid. Received: "+tag);
                case LAYOUT_ITEMDCONTRACTOR:
                    if ("layout/item_d_contractor_0".equals(tag)) {
                        return new ItemDContractorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_d_contractor is invalid. Received: "+tag);
                case LAYOUT_ITEMDOCUMENT:
                    if ("layout/item_document_0".equals(tag)) {
                        return new ItemDocumentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_document is invalid. Received: "+tag);
                case LAYOUT_ITEMKYC:
                    if ("layout/item_kyc_0".equals(tag)) {
                        return new ItemKycBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_kyc is invalid. Received: "+tag);
                case LAYOUT_TOOLBAR:
                    if ("layout/tool_bar_0".equals(tag)) {
                        return new ToolBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: "+tag);
                // Same pattern as every other case: the tag is compared against the layout name,
                // and the built binding is given the component and view unchanged.
                case LAYOUT_VIEWTEXTLOADER:
                    if ("layout/view_text_loader_0".equals(tag)) {
                        return new TextLoaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_text_loader is invalid. Received: "+tag);
            }
        }
        // Reached only when the lookup gave 0, because every registered index above returns or
        // throws.
        return null;
    }

    /**
     * Multi-root variant. It builds no binding for any input. It throws only when the array is
     * non-empty, the layout is registered, and the first view has no tag; in every other case it
     * returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Evaluated left to right, so a null or empty array short-circuits before views[0] is
        // read. For example, an empty array with a registered layout returns null with no check,
        // and only views[0] is ever inspected for a tag.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Reverse lookup from a view tag to a layout resource id. For example, "layout/item_kyc_0"
     * gives R.layout.item_kyc; both a null tag and an unknown tag give 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // 0 is the "not found" result for unknown tags, matching the null case just below.
        int layoutId = 0;
        if (tag == null) {
            // Returning early here keeps the null tag away from HashMap.get. The result is 0, the
            // same as for an unknown tag.
            return 0;
        }
        // This is the first reference to InnerLayoutIdLookup, so its table is built on the first
        // getLayoutId call. A missing key yields null, which the next line turns into 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal != null ? tmpVal.intValue() : layoutId;
    }

    /**
     * Looks up a variable id in InnerBrLookup. For example, 2 gives "vm" and 0 gives "_all";
     * SparseArray.get returns null for any id with no entry in that table.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Returns a fresh list on every call. It holds exactly one mapper, the base-adapters one, so
     * bindings it knows are resolved together with this module's.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single element added.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Lazy holder: the table is built only when convertBrIdToString first touches sKeys. The keys
     * here are BR ids and the values are their names.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 2 matches the two entries put in the static block.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(2, "vm");
        }
    }


    /**
     * Lazy holder for tag-to-layout lookups, loaded on the first getLayoutId call. Each key must
     * be character-for-character the same as the tag compared in getDataBinder, or getLayoutId and
     * getDataBinder would disagree about which layout a view belongs to.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Capacity 26 matches the entries below and the size of INTERNAL_LAYOUT_ID_LOOKUP, one tag
         * per registered layout.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(26);

        static {
            // Every key follows the "layout/<name>_0" pattern, and its value is the same R.layout
            // id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/activity_k_y_c_steps_0", R.layout.activity_k_y_c_steps);
            sKeys.put("layout/activity_n_f_c_scan_0", R.layout.activity_n_f_c_scan);
            sKeys.put("layout/activity_no_internet_0", R.layout.activity_no_internet);
            sKeys.put("layout/activity_no_nfc_0", R.layout.activity_no_nfc);
            sKeys.put("layout/address_document_capture_0", R.layout.address_document_capture);
            sKeys.put("layout/digital_signature_frag_0", R.layout.digital_signature_frag);
            sKeys.put("layout/frag_kyc_steps_0", R.layout.frag_kyc_steps);
            sKeys.put("layout/frag_slefie_capture_0", R.layout.frag_slefie_capture);
            sKeys.put("layout/fragment_address_document_main_0", R.layout.fragment_address_document_main);
            sKeys.put("layout/fragment_address_document_preview_0", R.layout.fragment_address_document_preview);
            sKeys.put("layout/fragment_check_id_0", R.layout.fragment_check_id);
            sKeys.put("layout/fragment_confirm_d_c_0", R.layout.fragment_confirm_d_c);
            sKeys.put("layout/fragment_congratulation_0", R.layout.fragment_congratulation);
            sKeys.put("layout/fragment_digital_contract_0", R.layout.fragment_digital_contract);
            sKeys.put("layout/fragment_document_cropper_0", R.layout.fragment_document_cropper);
            sKeys.put("layout/fragment_enable_n_f_c_0", R.layout.fragment_enable_n_f_c);
            sKeys.put("layout/fragment_physical_contract_camera_0", R.layout.fragment_physical_contract_camera);
            sKeys.put("layout/fragment_physical_verification_0", R.layout.fragment_physical_verification);
            sKeys.put("layout/fragment_select_document_type_0", R.layout.fragment_select_document_type);
            sKeys.put("layout/fragment_select_o_c_p_0", R.layout.fragment_select_o_c_p);
            sKeys.put("layout/image_capture_0", R.layout.image_capture);
            sKeys.put("layout/item_d_contractor_0", R.layout.item_d_contractor);
            sKeys.put("layout/item_document_0", R.layout.item_document);
            sKeys.put("layout/item_kyc_0", R.layout.item_kyc);
            sKeys.put("layout/tool_bar_0", R.layout.tool_bar);
            sKeys.put("layout/view_text_loader_0", R.layout.view_text_loader);
        }
    }
}
