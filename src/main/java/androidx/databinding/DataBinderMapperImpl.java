package androidx.databinding;

/** The mapper DataBindingUtil asks: the app's, which brings in its libraries' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixlemex.ixlemex.DataBinderMapperImpl());
  }
}
