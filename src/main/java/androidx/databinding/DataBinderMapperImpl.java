/*
 * Registers the app's own layout mapper with the merged mapper that data binding consults.
 */
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.applink.DataBinderMapperImpl());
  }
}
