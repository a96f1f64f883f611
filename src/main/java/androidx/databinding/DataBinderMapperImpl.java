/*
 * Merged data-binding mapper created through its package-private constructor. Its only registered
 * mapper is the app package's DataBinderMapperImpl, so every layout lookup is answered there.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (the data-binding compiler's output): it hands every layout on to
 * the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.music.audioplayer.playmp3music.DataBinderMapperImpl());
    }
}
