/*
 * With a plain Application in place of the manifest's, checks three things: that an
 * AppCompatActivity picks up the app theme, and that a layout other code refers to by its number
 * keeps that number and inflates. It also checks that a fixed string id still maps to the app_name
 * entry.
 */
package com.music.audioplayer.playmp3music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.TypedValue;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resource pipeline: the app's theme, its pinned ids and one of its layouts, read through the build's R. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void activityTakesTheAppThemeAndInflatesAnAppLayout() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TypedValue value = new TypedValue();
        // With resolveRefs true, value.data holds the final colour rather than a reference to it,
        // so it can be compared with R.color.primary.
        assertTrue(activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true));
        assertEquals(activity.getColor(R.color.primary), value.data);

        // AbsArtistDetailsFragment names this layout by its number, which public.xml pins.
        assertEquals(0x7f0d006e, R.layout.layout_7f0d006e);
        // setContentView places the layout's root as the first child of android.R.id.content,
        // which is why child 0 is the one checked.
        activity.setContentView(R.layout.layout_7f0d006e);
        View root = activity.<View>findViewById(android.R.id.content);
        assertTrue(((android.view.ViewGroup) root).getChildAt(0) instanceof CoordinatorLayout);
        assertEquals("app_name", activity.getResources().getResourceEntryName(0x7f140075));
    }
}
