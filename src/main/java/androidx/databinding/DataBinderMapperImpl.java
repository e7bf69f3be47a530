package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil loads by this name: it collects the
 * mapper of each module with data-binding layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The identity-verification SDK's layouts.
    addMapper(new com.meltenia.DataBinderMapperImpl());
    // The wallet's own layouts (its two map layouts).
    addMapper(new com.torlarel.wallet.DataBinderMapperImpl());
  }
}
