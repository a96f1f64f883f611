/*
 * Handler built with the u8.s_2.c key whose m logs the throwable and reports false to the
 * callback, so a failed data-source setup reads as an unsuccessful preparation.
 */
package app.listeners;

import logging.Logger;
import kotlin.jvm.functions.Function1;

public final class SetDataSourceErrorHandler extends T6.a_2 implements u8.t_2 {
    public final Function1 callback;

    public SetDataSourceErrorHandler(Function1 callback) {
        super(u8.s_2.c);
        this.callback = callback;
    }

    @Override // u8.t_2
    public final void m(Throwable th) {
        Logger.logError("Error in setDataSourceImpl", th);
        this.callback.invoke(Boolean.FALSE);
    }
}
