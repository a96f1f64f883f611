/*
 * Implements LanguageContext on top of the OneSignal properties model. Reads return the stored
 * language, or the device language from DeviceLanguageProvider when none is stored. Writes replace
 * the stored value.
 */
package app.language;

import app.language.api.LanguageContext;

import com.onesignal.user.internal.properties.PropertiesModel;
import com.onesignal.user.internal.properties.PropertiesModelStore;

import kotlin.jvm.internal.Intrinsics;

public final class PropertiesLanguageStore implements LanguageContext {
    private final PropertiesModelStore _propertiesModelStore;
    private DeviceLanguageProvider deviceLanguageProvider;

    public PropertiesLanguageStore(PropertiesModelStore _propertiesModelStore) {
        Intrinsics.checkNotNullParameter(_propertiesModelStore, "_propertiesModelStore");
        this._propertiesModelStore = _propertiesModelStore;
        this.deviceLanguageProvider = new DeviceLanguageProvider();
    }

    @Override
    public String getLanguage() {
        String language = ((PropertiesModel)this._propertiesModelStore.getModel()).getLanguage();
        // A null stored language falls back to the device provider's value, so reads work even
        // before any setLanguage call.
        return language != null ? language : this.deviceLanguageProvider.getLanguage();
    }

    @Override
    public void setLanguage(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ((PropertiesModel)this._propertiesModelStore.getModel()).setLanguage(value);
    }
}
