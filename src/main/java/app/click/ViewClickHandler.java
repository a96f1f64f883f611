/*
 * Redeclares onClick as abstract, so every concrete handler must supply it; it holds no state.
 */
package app.click;

import android.view.View;

/** Base of the app's click handlers: a View.OnClickListener whose subclasses decide what a click does. */
public abstract class ViewClickHandler implements View.OnClickListener {
    @Override
    public abstract void onClick(View view);
}
