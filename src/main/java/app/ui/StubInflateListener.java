/*
 * ViewStub inflate listener that inflates further stubs from the owner's binding once a stub
 * finishes. Mode 0 inflates the toolbar stub. Other modes inflate the list stub, whose own
 * listener then inflates the toolbar.
 */
package app.ui;

import android.view.View;
import android.view.ViewStub;

public final class StubInflateListener implements ViewStub.OnInflateListener {
    public final int mode;
    public final BaseMainActivity holder;

    public StubInflateListener(BaseMainActivity baseMainActivity, int i) {
        this.mode = i;
        this.holder = baseMainActivity;
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        switch (mode) {
            case 0:
                ((ViewStub) this.holder.getBinding().toolbar).inflate();
                return;
            default:
                // Inflate the list stub first, then chain the toolbar stub once it is in place
                BaseMainActivity activity = this.holder;
                ViewStub viewStub = (ViewStub) activity.getBinding().listView;
                // The listener must be set before inflate because ViewStub calls it from inside
                // inflate. If it were set afterwards, this chain would not inflate the toolbar
                // stub.
                viewStub.setOnInflateListener(new StubInflateListener(activity, 0));
                viewStub.inflate();
                return;
        }
    }
}
