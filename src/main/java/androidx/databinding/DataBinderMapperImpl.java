package androidx.databinding;

/**
 * The app's binder mapper, which DataBindingUtil creates. It merges the app module's mapper, which
 * brings in the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sellania.myviettel.DataBinderMapperImpl());
  }
}
