/*
 * Base activity for the music screens that owns the link to MusicService, the storage and audio
 * permission state, and the app locale. attachBaseContext applies the saved language first, then
 * onCreate runs initialize (which wraps super.onCreate and builds the permission lists), starts
 * and binds the service, and keeps the binding for onDestroy. Service and playback events arrive
 * through LifecycleListener and are forwarded in list order to each listener in the list.
 * Permission answers and the check in onResume keep hasPermissions current and announce changes
 * with a local media-store-changed broadcast.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.snackbar.Snackbar;
import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.helpers.audios.extensions.AudioExtensions;
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;
import com.music.audioplayer.playmp3music.ui.activities.base.EventBroadcastReceiver;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import listeners.LifecycleListener;
import locale.LocaleContextWrapper;
import logging.Logger;
import app.playback.AppCallbacks;
import app.playback.MusicServiceConnection;
import playback.ServiceBinding;
import app.preferences.AppPreferences;
import settings.PreferencesProvider;
import theme.ThemeColors;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class MusicBaseActivity
        extends AppCompatActivity
        implements LifecycleListener {

    /**
     * Permissions that hasAllPermissions checks, fixed in the constructor by API level. Below API
     * 33 this is READ_EXTERNAL_STORAGE, plus WRITE_EXTERNAL_STORAGE up to API 29. From API 33 it
     * is READ_MEDIA_AUDIO alone.
     */
    public final String[] permissionsToCheck;
    public final PreferencesProvider preferencesProvider;
    /**
     * A raw list that every service callback below casts element by element to LifecycleListener.
     * Anything else stored here fails with ClassCastException when the next event arrives.
     */
    public final ArrayList listeners;

    /**
     * True while mediaStoreReceiver is registered with LocalBroadcastManager. Both
     * onServiceDisconnected and onDestroy clear it after unregistering, so whichever runs second
     * does not unregister again.
     */
    public boolean receiverRegistered;
    /**
     * Set in onCreate only when bindService succeeds, and null otherwise. onDestroy needs its
     * context to find and unbind the matching MusicServiceConnection.
     */
    public ServiceBinding serviceConnection;
    /**
     * Permissions a request asks for, built in initialize separately from permissionsToCheck:
     * READ_EXTERNAL_STORAGE, plus WRITE_EXTERNAL_STORAGE below API 30.
     */
    public String[] requiredPermissions;
    public EventBroadcastReceiver mediaStoreReceiver;
    /**
     * Text for the denied-permission snackbar. initialize clears it to null and onCreate then sets
     * it, so it is non-null only once onCreate has finished.
     */
    public String rationaleMessage;

    /**
     * Last known result of hasAllPermissions. onResume compares against it so that a broadcast
     * goes out only when the state flips.
     */
    public boolean hasPermissions;

    public MusicBaseActivity() {
        String[] permissions;
        // Example: on API 29 both conditions hold, giving READ_EXTERNAL_STORAGE and
        // WRITE_EXTERNAL_STORAGE. On API 31 only READ_EXTERNAL_STORAGE remains.
        if (Build.VERSION.SDK_INT < 33) {
            ArrayList list = CollectionsKt.arrayListOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
            if (Build.VERSION.SDK_INT <= 29) {
                list.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            permissions = (String[]) list.toArray(new String[0]);
        } else {
            permissions = CollectionsKt.arrayListOf(new String[]{"android.permission.READ_MEDIA_AUDIO"}).toArray(new String[0]);
        }
        this.permissionsToCheck = permissions;
        this.preferencesProvider = new PreferencesProvider();
        this.listeners = new ArrayList<>();
    }

    @Override
    public final void onServiceConnected() {
        // Listeners are told first, so they already see the service as connected when
        // registerReceivers runs.
        Iterator iterator = this.listeners.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            ((LifecycleListener) next).onServiceConnected();
        }
        // The launch intent (another app's search, audio URI or list) is handled once the service can play it.
        registerReceivers();
    }

    @Override
    public final void attachBaseContext(
            Context base
    ) {
        // This runs before onCreate and works only because preferencesProvider is assigned in the
        // constructor. A missing or null language_name falls back to "en", and the value is parsed
        // as a language tag, so "pt-BR", for example, gives Portuguese (Brazil).
        String string = this.preferencesProvider.lazyPreferences.getValue().preferences.getString("language_name", "en");
        Locale locale = Locale.forLanguageTag(string != null ? string : "en");
        super.attachBaseContext(LocaleContextWrapper.Companion.wrap(base, locale));
    }

    @Override
    public final void onServiceDisconnected() {
        // The flag check keeps a disconnect that follows onDestroy, or a second disconnect, from
        // unregistering the receiver twice.
        if (this.receiverRegistered) {
            EventBroadcastReceiver listener = this.mediaStoreReceiver;
            if (listener != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(listener);
            }
            this.receiverRegistered = false;
        }
        Iterator<LifecycleListener> iterator = this.listeners.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            ((LifecycleListener) next).onServiceDisconnected();
        }
    }

    @Override
    public final void onQueueChanged() {
        Iterator iterator = this.listeners.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            ((LifecycleListener) next).onQueueChanged();
        }
    }

    @Override
    public final void onPlayingMetaChanged() {
        Iterator iterator = this.listeners.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            ((LifecycleListener) next).onPlayingMetaChanged();
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Consume the release of the menu key
        if (event.getKeyCode() == 82 && event.getAction() == 1) {
            return true;
        }
        // Menu key presses going down, and every other key, take the normal dispatch path.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onPlayStateChanged() {
        Iterator iterator = this.listeners.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            ((LifecycleListener) next).onPlayStateChanged();
        }
    }

    @Override
    public final void onRepeatModeChanged() {
        Iterator iterator = this.listeners.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            ((LifecycleListener) next).onRepeatModeChanged();
        }
    }

    @Override
    public final void onShuffleModeChanged() {
        Iterator iterator = this.listeners.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            ((LifecycleListener) next).onShuffleModeChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initialize must come first because it is what calls super.onCreate. The service binding
        // below therefore happens on an already created activity.
        initialize(savedInstanceState);

        AppCallbacks appCallbacks = AppCallbacks.INSTANCE;
        androidx.room.n_2 callback = new androidx.room.n_2(this, 1);

        ServiceBinding binding;
        try {
            Activity activity = getParent();
            // When this activity is embedded in a parent, the parent's context is used, so the
            // service is started and bound against the outer activity.
            if (activity == null) activity = this;
            Context context = new ContextWrapper(activity);
            Intent intent = new Intent(context, MusicService.class);
            try {
                // A started service keeps running apart from its bindings. A failed start, such as
                // an IllegalStateException under background start limits, is only logged, and
                // binding is still attempted.
                context.startService(intent);
            } catch (IllegalStateException e) {
                Logger.logError("Music Player Remote start service catch block.", e);
            } catch (Exception e) {
                Logger.logError("bindToService", e);
            }

            MusicServiceConnection conn = new MusicServiceConnection(callback);
            // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if needed. The
            // connection is recorded only when bindService reports success.
            boolean bound = context.bindService(
                    new Intent().setClass(context, MusicService.class),
                    conn,
                    1);
            if (bound) {
                // The same wrapper is both the map key and the context saved in the
                // ServiceBinding, so onDestroy can look up exactly this connection.
                AppCallbacks.connectionMap.put(context, conn);
                binding = new ServiceBinding(0);
                binding.context = context;
            } else {
                binding = null;
            }
        } catch (Exception e) {
            Logger.logError("bindToServiceTag", e);
            // Any failure leaves serviceConnection null, and onDestroy then skips unbinding.
            binding = null;
        }
        this.serviceConnection = binding;

        // Set last, after initialize cleared it, so the permission snackbars find a message once
        // onCreate returns.
        String denied = getString(R.string.permissions_denied);
        Intrinsics.checkNotNullExpressionValue(denied, "getString(...)");
        this.rationaleMessage = denied;
    }

    @Override
    public void onDestroy() {
        // applyWindowInsets calls super.onDestroy and then shows the system bars, so the framework
        // teardown runs before the service is unbound.
        applyWindowInsets();

        AppCallbacks appCallbacks = AppCallbacks.INSTANCE;
        ServiceBinding binding = this.serviceConnection;
        if (binding != null) {
            try {
                ContextWrapper ctx = (ContextWrapper) binding.context;
                WeakHashMap map = AppCallbacks.connectionMap;
                // remove both fetches and drops the entry, so a repeated call for the same binding
                // finds null and does not unbind again.
                MusicServiceConnection conn = (MusicServiceConnection) map.remove(ctx);
                if (conn != null) {
                    ctx.unbindService(conn);
                    if (map.isEmpty()) {
                        android.util.Log.d("SleepTimerReceiver", "D2");
                    }
                }
            } catch (Exception e) {
                // Unbinding errors are logged and swallowed, so the receiver cleanup below still
                // runs.
                Logger.logError("", e);
            }
        }

        if (this.receiverRegistered) {
            EventBroadcastReceiver listener = this.mediaStoreReceiver;
            if (listener != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(listener);
            }
            this.receiverRegistered = false;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only answers to request code 100 are handled, the code that ActionClickListener mode 0
        // uses.
        if (requestCode == 100) {
            for (int result : grantResults) {
                // The first entry that is not PERMISSION_GRANTED (0) shows a snackbar and returns,
                // leaving hasPermissions unchanged and sending no broadcast.
                if (result != 0) {
                    // If the system says a rationale should be shown for either storage
                    // permission, a short snackbar (-1) offers an action that requests the
                    // permissions again. Otherwise an indefinite snackbar (-2) offers an action
                    // that opens the app's settings page.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE") || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        // The first child of the content frame is the activity's own root view,
                        // which anchors the snackbar.
                        View decorView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                        Intrinsics.checkNotNullExpressionValue(decorView, "getChildAt(...)");
                        String str = this.rationaleMessage;
                        Intrinsics.checkNotNull(str);
                        Snackbar.make(decorView, str, -1).setAction(R.string.action_settings, new ActionClickListener(this, 0)).setActionTextColor(ThemeColors.accentColor(this)).show();
                        return;
                    } else {
                        View decorView2 = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                        Intrinsics.checkNotNullExpressionValue(decorView2, "getChildAt(...)");
                        String str2 = this.rationaleMessage;
                        Intrinsics.checkNotNull(str2);
                        Snackbar.make(decorView2, str2, -2).setAction(R.string.grant, new ActionClickListener(this, 1)).setActionTextColor(ThemeColors.accentColor(this)).show();
                        return;
                    }
                } else {
                    // A granted result moves on to the next result.
                    continue;
                }
            }
            // Reached only when no entry was denied; an empty grantResults array skips the loop
            // and also lands here. Unlike onResume, this broadcasts even when hasPermissions was
            // already true.
            this.hasPermissions = true;
            broadcastPermissionChange(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permissions can change outside the app, for example in system settings. If the stored
        // value was false and the check now reads true, hasPermissions becomes true and one
        // broadcast of true is sent. An unchanged value sends nothing.
        boolean z = hasAllPermissions();
        if (z != this.hasPermissions) {
            this.hasPermissions = z;
            broadcastPermissionChange(z);
        }
    }

    public final boolean hasAllPermissions() {
        for (String str : this.permissionsToCheck) {
            // The check stops at the first permission not granted and logs its name. It returns
            // true only when every entry in permissionsToCheck is granted.
            if (ContextCompat.checkSelfPermission(this, str) != 0) {
                Log.d("GeneralTAG", str);
                return false;
            }
        }
        return true;
    }

    public final void initialize(Bundle savedInstanceState) {
        AudioExtensions.setUpBeforeCreate(this);
        // super.onCreate is called from here rather than from onCreate, so this method must run
        // exactly once, at the start of onCreate.
        super.onCreate(savedInstanceState);
        AudioExtensions.setUpAfterCreate(this, this);
        if (Build.VERSION.SDK_INT >= 29) {
            getWindow().getDecorView().setForceDarkAllowed(false);
        }
        // 3 is AudioManager.STREAM_MUSIC, so the hardware volume keys adjust media volume while
        // this activity is in front.
        setVolumeControlStream(3);

        ArrayList permissions = CollectionsKt.arrayListOf(
                new String[]{
                        "android.permission.READ_EXTERNAL_STORAGE", });
        if (Build.VERSION.SDK_INT < 30) {
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        this.requiredPermissions = (String[]) permissions.toArray(new String[0]);
        // hasPermissions starts from the live check, so onResume broadcasts only on a later
        // change.
        this.hasPermissions = hasAllPermissions();
        this.rationaleMessage = null;

        SharedPreferences prefs = AppPreferences.sharedPreferences;
        Intrinsics.checkNotNullExpressionValue(prefs, "sharedPreferences");
        SharedPreferences.Editor editor = prefs.edit();
        // Every creation resets the stored current_page_number to 0. apply writes it to disk
        // asynchronously.
        editor.putInt("current_page_number", 0);
        editor.apply();
    }

    public final void applyWindowInsets() {
        // This is the activity's super.onDestroy, so this method belongs only in onDestroy.
        super.onDestroy();

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        new WindowInsetsControllerCompat(window, decorView).show(519);
    }

    public final void broadcastPermissionChange(boolean z) {
        com.bumptech.glide.f_2.v(this, String.valueOf(Boolean.valueOf(z)));

        // The intent carries only the from_permissions_changed flag and not z itself.
        // LocalBroadcastManager delivers it only to receivers in this process.
        Intent intent = new Intent("com.music.audioplayer.playmp3music.mediastorechanged");
        intent.putExtra("from_permissions_changed", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        com.bumptech.glide.f_2.v(this, "sendBroadcast " + z);
    }
}
