package androidx.databinding;

/** The app's mapper, as the data binding compiler generates it: joins the app module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.config.editor.DataBinderMapperImpl());
    }
}
