/*
 * Adapts one stored target object to many library callback interfaces. The constructor fixes a
 * target and an integer mode. Each interface method casts the target to the type it expects and
 * then either does the work inline or forwards it to a method on that target. Methods shared by
 * several callers (construct, execute, onActivityResult, run and both then overloads) switch on
 * mode to pick the cast and the action. An instance therefore works only when the interface method
 * the library calls matches the mode and target it was built with. Both fields are final, so an
 * instance holds no changing state of its own.
 */
package app.callbacks2;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.t1;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;
import androidx.core.view.d_2;
import androidx.core.view.e_2;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import app.databinding.CheckableFormBinding;
import app.databinding.DiscoveryBinding;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;
import com.music.audioplayer.playmp3music.ui.fragments.audios.drivemood.DrivingModeFragment;
import com.music.audioplayer.playmp3music.ui.fragments.audios.search.SearchFragment;
import com.music.audioplayer.playmp3music.ui.fragments.home.HomeForceUpdateAction;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.FragmentDailyMotion;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.FragmentDiscovery;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist.FragmentPlaylistHistory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.jcodec.containers.mp4.IBoxFactory;
import org.jcodec.containers.mp4.boxes.Box;
import org.jcodec.containers.mp4.boxes.Header;
import org.jcodec.containers.mp4.boxes.UdtaMetaBox;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import app.activityresult.ActivityResultListener;
import binding.BindingRef;
import metadata.MetadataBundleBuilder;
import app.navigation.NavHostView;
import app.youtube.LibraryLambdas;
import app.playback.AppCallbacks;
import app.ui.BaseMainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

// One instance wraps a single callback; "mode" selects which behaviour the shared interfaces dispatch to.
public final class DispatchingCallback implements OnSuccessListener, AcknowledgePurchaseResponseListener, ActivityResultListener, TabLayoutMediator.TabConfigurationStrategy, SupportSQLiteOpenHelper.Factory, ListenerSet.IterationFinishedEvent, OnCompleteListener, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, CanvasCompat.CanvasOperation, Deferred.DeferredHandler, Continuation, SuccessContinuation, ObjectConstructor, IBoxFactory, NavigationBarView.OnItemSelectedListener {
    /**
     * Picks the branch inside the switch-based methods. Any value without an explicit case falls
     * to that switch's default branch, so a mismatched mode does not fail at the switch but at the
     * cast in the branch it reaches.
     */
    public final int mode;
    /**
     * The single object every method casts and acts on. Its runtime type must match the method and
     * mode being used, or the cast throws ClassCastException.
     */
    public final Object target;

    /**
     * Always sets mode 26 and keeps only the view as target; the handle argument is not stored.
     * commitContent casts this view to AppCompatEditText, so that is the type it must have there.
     */
    public DispatchingCallback(View receiver, Object handle) {
        this.mode = 26;
        this.target = receiver;
    }

    /**
     * General form used by every other caller: the mode chooses the branch and obj becomes the
     * target those branches cast.
     */
    public DispatchingCallback(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    /**
     * Turns content committed by an input method into a ClipData payload and passes it to the edit
     * text's receive-content pipeline. It returns true only when performReceiveContent returns
     * null, that is, when the receiver consumed the whole payload; any remainder yields false.
     */
    public boolean commitContent(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        Bundle bundle2;
        // On API 25 and up with flag bit 0x1 set, read permission on the content is requested
        // first. If that request throws, the content is refused with false before any payload is
        // built.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) contentInfo.unwrap();
            // A caller's bundle is copied instead of written into, and a missing one starts empty.
            // The wrapped content info then travels in the payload extras without altering the
            // caller's bundle.
            if (bundle == null) {
                bundle2 = new Bundle();
            } else {
                bundle2 = new Bundle(bundle);
            }
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
            bundle = bundle2;
        }
        // The clip carries exactly one item, the content URI, labelled with the content info's
        // description.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        d_2 builder;
        // API 31 and up build through MetadataBundleBuilder, while older versions fill an e_2 by
        // assigning its fields directly. Both receive the same clip and the same value 2, so the
        // payload is built the same way on either side of the version check.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new MetadataBundleBuilder(clipData, 2);
        } else {
            e_2 compatBuilder = new e_2();
            builder = compatBuilder;
            compatBuilder.d = clipData;
            compatBuilder.f = 2;
        }
        // The link URI and the possibly extended extras are set on whichever builder was chosen,
        // and only then is the payload built.
        builder.e(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        return ViewCompat.performReceiveContent((AppCompatEditText) this.target, builder.build()) == null;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Builds the framework SQLite helper for the configured database, using the target as its
        // Context and passing the configuration's callback through unchanged.
        Context context = (Context) this.target;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String str = configuration.name;
        // A null or empty database name is rejected with IllegalArgumentException before any
        // helper exists, so a misconfigured database fails here and not on first open.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // The two true flags are passed to FrameworkSQLiteOpenHelper unchanged.
        return new FrameworkSQLiteOpenHelper(context, str, callback, true, true);
    }

    @Override
    public Object construct() {
        // Mode 22 treats the target as a no-args Constructor, and every other mode treats it as a
        // Class to allocate. Both paths convert failures into unchecked exceptions, so callers of
        // construct never handle checked ones.
        switch (mode) {
            case 22:
                // Gson's no-args constructor step: constructor failures are rethrown as RuntimeException.
                Constructor constructor = (Constructor) this.target;
                try {
                    return constructor.newInstance();
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // For InvocationTargetException the exception thrown inside the constructor is
                    // attached instead of the reflection wrapper, so the trace points at the
                    // constructor's own failure.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    // Access failures are not wrapped with the message above; ReflectionHelper
                    // builds their exception instead.
                    throw ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e);
                }
            default:
                // Gson's unsafe-allocation step, used when the class has no usable constructor.
                try {
                    return UnsafeAllocator.INSTANCE.newInstance((Class) this.target);
                } catch (Exception e) {
                    // Any allocation failure becomes a RuntimeException that names the target
                    // class and lists the ways to register a creator for it.
                    throw new RuntimeException("Unable to create instance of " + this.target + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
        }
    }

    @Override
    public Object execute() {
        // Runs as a SynchronizationGuard critical section and returns its result to the guard
        // unchanged. Modes 9 and 10 call the event store and metrics store directly. Mode 11 and
        // every other mode forward through LibraryLambdas.invokeInstance with a method name and no
        // arguments.
        switch (this.mode) {
            case 9:
                return ((EventStore) this.target).cleanUp();
            case 10:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 11:
                // The method names are plain strings, so the compiler does not check them against
                // the target class; renaming the target's member is not caught at build time.
                return LibraryLambdas.invokeInstance((Uploader) this.target, "lambda$logAndUpdateState$6", new Class[0]);
            default:
                return LibraryLambdas.invokeInstance((WorkInitializer) this.target, "lambda$ensureContextsScheduled$0", new Class[0]);
        }
    }

    @Override
    public void handle(Provider provider) {
        // Receives the Provider once the deferred component is available and forwards it, as the
        // only argument, to the Crashlytics proxy's named lambda.
        LibraryLambdas.invokeInstance((CrashlyticsNativeComponentDeferredProxy) this.target, "lambda$new$0", new Class[] {Provider.class}, provider);
    }

    @Override
    public void invoke(Object listener, FlagSet flags) {
        // SimpleBasePlayer's listener event: every listener gets onEvents with the player and the flags.
        ((Player.Listener) listener).onEvents((SimpleBasePlayer) this.target, new Player.Events(flags));
    }

    @Override
    public Box newBox(Header fourcc) {
        // UdtaBox's child factory: a "meta" child is read as a UdtaMetaBox, every other box by the wrapped factory.
        if (fourcc.getFourcc().equals(UdtaMetaBox.fourcc())) {
            UdtaMetaBox box = new UdtaMetaBox(fourcc);
            // The meta box is given the wrapped factory, not this one, so its own children are
            // built by the wrapped factory without passing through this meta check again.
            box.setFactory((IBoxFactory) this.target);
            return box;
        }
        // Any header other than meta goes to the wrapped factory unchanged.
        return ((IBoxFactory) this.target).newBox(fourcc);
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Only logs the outcome and leaves the purchase untouched. Response code 0 (the billing OK
        // code) logs the purchase's products at debug level, and any other code logs them as an
        // error.
        Purchase purchase = (Purchase) this.target;
        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        boolean acknowledge;
        if (billingResult.getResponseCode() == 0) {
            acknowledge = true;
        } else {
            acknowledge = false;
        }
        if (acknowledge) {
            Log.d("BillingManager", "checkForAcknowledgements: Payment has been successfully acknowledged for these products: " + purchase.getProducts());
        } else if (!acknowledge) {
            Log.e("BillingManager", "checkForAcknowledgements: Payment has been failed to acknowledge for these products: " + purchase.getProducts());
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Handles speech-recognition results. Each branch acts only when the result code is -1
        // (RESULT_OK). Each takes the first entry of the recognizer's results list and leaves
        // spokenText null when the intent or the list is missing; an empty list would throw
        // IndexOutOfBoundsException from get(0).
        Object target = this.target;
        String spokenText = null;
        int i = this.mode;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            // Mode 2 writes the spoken text into the FragmentDailyMotion input field and then
            // moves the cursor to the end. A null spokenText is still written to the field.
            case 2:
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (stringArrayListExtra != null) {
                            spokenText = stringArrayListExtra.get(0);
                        }
                    }
                    FragmentDailyMotion fragmentDailyMotion = (FragmentDailyMotion) target;
                    BindingRef bindingRef = fragmentDailyMotion.binding;
                    // checkNotNull throws NullPointerException when the fragment's binding is null
                    // at the moment the result arrives, and it repeats before every access.
                    Intrinsics.checkNotNull(bindingRef);
                    ((CheckableFormBinding) bindingRef).inputField.setText(spokenText);
                    BindingRef bindingRef1 = fragmentDailyMotion.binding;
                    Intrinsics.checkNotNull(bindingRef1);
                    // The text is read back after setText so the cursor uses the field's real
                    // length. For example, "play jazz" places the cursor at 9; if getText returns
                    // null, the cursor is left where it is.
                    CharSequence text = ((CheckableFormBinding) bindingRef1).inputField.getText();
                    if (text != null) {
                        BindingRef bindingRef2 = fragmentDailyMotion.binding;
                        Intrinsics.checkNotNull(bindingRef2);
                        ((CheckableFormBinding) bindingRef2).inputField.setSelection(text.length());
                    }
                }
                return;
            // Mode 3 does the same for the FragmentDiscovery search bar: it sets the text and then
            // moves the cursor to its end.
            case 3:
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (stringArrayListExtra != null) {
                            spokenText = stringArrayListExtra.get(0);
                        }
                    }
                    FragmentDiscovery fragmentDiscovery = (FragmentDiscovery) target;
                    BindingRef bindingRef = fragmentDiscovery.binding;
                    Intrinsics.checkNotNull(bindingRef);
                    ((DiscoveryBinding) bindingRef).searchBar.setText(spokenText);
                    BindingRef bindingRef1 = fragmentDiscovery.binding;
                    Intrinsics.checkNotNull(bindingRef1);
                    CharSequence text = ((DiscoveryBinding) bindingRef1).searchBar.getText();
                    if (text != null) {
                        BindingRef bindingRef2 = fragmentDiscovery.binding;
                        Intrinsics.checkNotNull(bindingRef2);
                        ((DiscoveryBinding) bindingRef2).searchBar.setSelection(text.length());
                    }
                }
                return;
            // Mode 24 treats the spoken text as a voice command for playback.
            case 24:
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (stringArrayListExtra != null) {
                            spokenText = stringArrayListExtra.get(0);
                        }
                    }

                    // Commands run only while the fragment is added and some text was recognised;
                    // a result that arrives after the fragment is removed does nothing beyond
                    // parsing.
                    if (((DrivingModeFragment) target).isAdded() && spokenText != null) {
                        Log.d("SPOKENTEXT", "Text is " + spokenText);
                        // Keywords are matched as case-insensitive substrings in a fixed order,
                        // and the first match wins. For example, "stop and play next" plays the
                        // next track because "next" is tested before "play" and "stop"; text with
                        // no keyword does nothing.
                        if (StringsKt.contains(spokenText, "next", true)) {
                            AppCallbacks appCallbacks = AppCallbacks.INSTANCE;
                            AppCallbacks.playNext();
                        } else if (StringsKt.contains(spokenText, "previous", true)) {
                            AppCallbacks appCallbacks2 = AppCallbacks.INSTANCE;
                            MusicService musicService = AppCallbacks.service;
                            // The previous and play commands call AppCallbacks.service directly
                            // and do nothing when it is null. The next and pause commands go
                            // through the static AppCallbacks helpers instead.
                            if (musicService != null) {
                                musicService.playPrevious();
                            }
                        } else if ((StringsKt.contains(spokenText, "play", true) || StringsKt.contains(spokenText, "resume", true))) {
                            AppCallbacks appCallbacks4 = AppCallbacks.INSTANCE;
                            MusicService musicService = AppCallbacks.service;
                            if (musicService != null) {
                                musicService.play();
                            }
                        } else if ((StringsKt.contains(spokenText, "pause", true) || StringsKt.contains(spokenText, "stop", true))) {
                            Log.d("SPOKENTEXT", "inside");
                            AppCallbacks appCallbacks3 = AppCallbacks.INSTANCE;
                            AppCallbacks.pause();
                        }
                    }
                }
                return;
            // Any other mode fills the SearchFragment's text field with the spoken text and,
            // unlike modes 2 and 3, does not move the cursor.
            default:
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (stringArrayListExtra != null) {
                            spokenText = stringArrayListExtra.get(0);
                        }
                    }

                    t1 binding2 = ((SearchFragment) target).binding;
                    Intrinsics.checkNotNull(binding2);
                    TextInputEditText textInputEditText = (TextInputEditText) binding2.e;
                    textInputEditText.setText(spokenText);
                }
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Log.d("MainActivity", "initInAppReview: addOnCompleteListener: Success");
            ((BaseMainActivity) this.target).reviewInfo = (ReviewInfo) task.getResult();
            return;
        }

        Log.e("MainActivity", "initInAppReview: exception: ", task.getException());
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(((String[]) ((FragmentPlaylistHistory) this.target).getPageTitles())[position]);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        androidx.navigation.NavController navHostView = (NavHostView) this.target;
        Intrinsics.checkNotNullParameter(navHostView, "$navController");
        Intrinsics.checkNotNullParameter(item, "item");
        NavDestination currentDestination = navHostView.getCurrentDestination();
        Intrinsics.checkNotNull(currentDestination);
        NavGraph parentGraph = currentDestination.getParent();
        Intrinsics.checkNotNull(parentGraph);
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        // Activity destinations get one set of four animation resources (enter, exit, pop-enter,
        // pop-exit) and every other destination kind gets another.
        if (parentGraph.findNode(item.getItemId()) instanceof ActivityNavigator.Destination) {
            enterAnim = 2130772034;
            exitAnim = 2130772035;
            popEnterAnim = 2130772036;
            popExitAnim = 2130772037;
        } else {
            enterAnim = 2130837538;
            exitAnim = 2130837539;
            popEnterAnim = 2130837540;
            popExitAnim = 2130837541;
        }
        int popUpToId;
        boolean isTopLevelDest;
        // Items outside the secondary menu category pop back to the graph's start destination.
        if ((item.getOrder() & 196608) == 0) {
            // The start destination's id becomes the pop-up-to target, so the back stack is
            // unwound to it before navigating. The else branch uses -1, meaning no pop target.
            popUpToId = NavGraph.findStartDestination(navHostView.getGraph()).getId();
            isTopLevelDest = true;
        } else {
            popUpToId = -1;
            isTopLevelDest = false;
        }
        NavOptions build = new NavOptions(true, true, popUpToId, false, isTopLevelDest, enterAnim, exitAnim, popEnterAnim, popExitAnim);

        boolean singleTopDest = false;
        try {
            // An IllegalArgumentException from navigate, for example when the id is not a
            // destination in the graph, is caught and reported as false. Returning false tells the
            // navigation bar not to select the item.
            navHostView.navigate(item.getItemId(), null, build, null);
            NavDestination destination = navHostView.getCurrentDestination();
            // The item matches when it is the destination or one of its parent graphs.
            if (destination != null && SequencesKt.any(NavDestination.Companion.getHierarchy(destination), d -> d.getId() == item.getItemId())) {
                singleTopDest = true;
            }
            return singleTopDest;
        } catch (IllegalArgumentException unused) {
        }

        return false;
    }

    @Override
    public void onSuccess(Object obj) {
        ((HomeForceUpdateAction) this.target).invoke(obj);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Delegates the accessibility action to the drag handle's lambda with the view and
        // arguments, then unboxes its Boolean result. A null result would throw
        // NullPointerException at the unboxing.
        return (Boolean) LibraryLambdas.invokeInstance((BottomSheetDragHandleView) this.target, "lambda$onBottomSheetStateChanged$0", new Class[] {View.class, AccessibilityViewCommand.CommandArguments.class}, view, arguments);
    }

    @Override
    public void run(Canvas canvas) {
        // Mode 14 draws through MaskableFrameLayout's lambda, and every other mode through
        // NavigationView's, each with the canvas as the only argument.
        switch (this.mode) {
            case 14:
                LibraryLambdas.invokeInstance((MaskableFrameLayout) this.target, "lambda$dispatchDraw$1", new Class[] {Canvas.class}, canvas);
                return;
            default:
                LibraryLambdas.invokeInstance((NavigationView) this.target, "lambda$dispatchDraw$0", new Class[] {Canvas.class}, canvas);
                return;
        }
    }

    @Override
    public Task then(Object obj) {
        // Mode 20 passes the stored fetch response and the activated ConfigContainer to
        // ConfigFetchHandler.b. Every other mode passes the stored HTTP connection and the token
        // result to ConfigRealtimeHttpClient.a. The returned Task becomes the next step of the
        // caller's chain.
        switch (this.mode) {
            case 20:
                return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
            default:
                return ConfigRealtimeHttpClient.a((HttpURLConnection) this.target, (InstallationTokenResult) obj);
        }
    }

    @Override
    public Object then(Task task) {
        // Mode 17 hands the finished task to the coordinator's onReportSendComplete, and mode 18
        // releases a latch. Every other mode passes the stored task and the finished one to
        // FirebaseRemoteConfig.d.
        switch (this.mode) {
            case 17:
                return LibraryLambdas.invokeInstance((SessionReportingCoordinator) this.target, "onReportSendComplete", new Class[] {Task.class}, task);
            case 18:
                // Crashlytics' await step: releases the waiting thread once the task is done.
                ((CountDownLatch) this.target).countDown();
                // Null is returned because only the countdown matters to the waiting thread.
                return null;
            default:
                return FirebaseRemoteConfig.d((Task) this.target, task);
        }
    }
}
