package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates, written into each app by data binding's build step:
 * it hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenridor.minecraftsupermods.DataBinderMapperImpl());
  }
}
