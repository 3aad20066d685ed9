package androidx.databinding;

/**
 * The mapper the data-binding runtime builds by this name (DataBindingUtil): the app's layouts,
 * then through their collectDependencies the libraries' ones.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.LayoutDataBinderMapper());
    }
}
