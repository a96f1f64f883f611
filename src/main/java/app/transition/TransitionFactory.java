/*
 * Picks a Transition from the data source and whether this is the first resource.
 */
package app.transition;

import com.bumptech.glide.load.DataSource;

public interface TransitionFactory {
    Transition build(DataSource dataSource, boolean isFirstResource);
}
