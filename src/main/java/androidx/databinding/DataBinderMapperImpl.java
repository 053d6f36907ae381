package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates: it hands every layout to the app's own
 * mapper, which collects the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.raltalor.carrier.DataBinderMapperImpl());
  }
}
