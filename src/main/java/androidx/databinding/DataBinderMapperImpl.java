/*
 * Data-binding entry mapper whose package-private constructor registers the app's own generated
 * mapper, so every layout lookup is delegated to it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up, as the data-binding compiler generates it: it hands
 * every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.QUASATEC.WeCards.DataBinderMapperImpl());
    }
}
