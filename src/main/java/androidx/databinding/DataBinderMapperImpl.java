package androidx.databinding;

/**
 * What the data binding compiler generates as the entry mapper that DataBindingUtil loads: it
 * hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Every layout and binding lookup is passed on to the app's own mapper added here.
    addMapper(new com.is.azkarlite.DataBinderMapperImpl());
  }
}
