/*
 * Supplies the initial value for a lazy property selected by n: a coroutine dispatcher, empty
 * lists, adapters, providers, navigation options, reflective SQLite methods or onboarding pages.
 * Each invoke builds a new object, so lazies sharing an n still get separate instances, and
 * several n values produce the same kind of object. Cases 10 and 16 yield Unit instead of an
 * object, and case 16 may refresh the playback service as a side effect.
 */
package app.lazy.factories;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import app.ui.list.PolicyAdapter;
import app.ui.list.SelectionAdapter;
import app.modules.ModuleInitializer;
import app.onboarding.OnboardingPage;
import app.playback.AppCallbacks;
import app.languages.LanguageProvider;
import app.providers.PolicyTextProvider;
import app.ui.grid.GridItemAdapter;
import app.ui.grid.RowItemAdapter;
import app.ui.items.SimpleItemAdapter;
import app.ui.listeners.SheetSlideCallback;
import app.ui.pages.PageAdapter;
import app.ui.presets.BoundItemAdapter;

import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.ExecutorsKt;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavOptionsBuilderKt;

public final class IndexedLazyInitializer implements Function0 {
   /**
    * Selects the case; any value outside 0 to 27, negatives included, yields a new PageAdapter.
    */
   public final int n;

   public IndexedLazyInitializer(int n) {
      this.n = n;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.n) {
         case 0:
            // Four fixed pool threads wrapped as a coroutine dispatcher; SharedExecutors holds the
            // lazy built from this case.
            result = ExecutorsKt.from(Executors.newFixedThreadPool(4));
            break;
         case 1:
            // Cases 1, 2, 3 and 23 each give a fresh empty ArrayList.
            result = new ArrayList();
            break;
         case 2:
            result = new ArrayList();
            break;
         case 3:
            result = new ArrayList();
            break;
         case 4:
            result = new SimpleItemAdapter();
            break;
         case 5:
            result = new LanguageProvider();
            break;
         case 6:
            // The adapter takes its item callback from a static on PolicyAdapter, as
            // SelectionAdapter and BoundItemAdapter do with their own.
            result = new PolicyAdapter(PolicyAdapter.TEXT_CALLBACK);
            break;
         case 7:
            result = new PolicyTextProvider();
            break;
         case 8:
            result = new RowItemAdapter();
            break;
         case 9:
            result = new RowItemAdapter();
            break;
         case 10:
            int serviceCompanion = MusicService.Companion;
            result = Unit.INSTANCE;
            break;
         case 11:
            try {
               // getThreadSession is looked up as a declared method and made accessible; any
               // Throwable, including its absence on the running platform, yields null, so users
               // of this lazy must handle null.
               Method threadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
               threadSession.setAccessible(true);
               result = threadSession;
            } catch (Throwable e) {
               result = null;
            }
            break;
         case 12:
            try {
               // Starts from the Method in O0.b_2.g's lazy value and looks up
               // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on that
               // method's return type.
               Method threadSession = (Method) O0.b_2.g.getValue();
               if (threadSession != null) {
                  Class<?> sessionClass = threadSession.getReturnType();
                  if (sessionClass != null) {
                     result = sessionClass.getDeclaredMethod(
                        "beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class
                     );
                  } else {
                     result = null;
                  }
               } else {
                  result = null;
               }
            } catch (Throwable e) {
               // A missing method, access restriction or any other Throwable gives null rather
               // than failing the lazy.
               result = null;
            }
            break;
         case 13:
            // Three onboarding pages in the order listed, each with two resource ids, a title and
            // a description.
            result = CollectionsKt.listOf(
               new OnboardingPage[]{
                  new OnboardingPage(2131231761, 2131951628, "Recognize Music Instantly", "Tap to identify songs and explore your favorite tracks in seconds!"),
                  new OnboardingPage(2131231764, 2131951630, "Play Your Favorite Music", "Enjoy seamless access to your favorite tracks anytime, anywhere"),
                  new OnboardingPage(2131231763, 2131951629, "Drive Mood", "Match your music to your mood as you hit the road")
               }
            );
            break;
         case 14:
            result = new SheetSlideCallback();
            break;
         case 15:
            result = new SelectionAdapter(SelectionAdapter.SELECTION_CALLBACK);
            break;
         case 16:
            // The service refresh only happens while playback is active.
            if (AppCallbacks.isPlaying()) {
               AppCallbacks.refreshService();
            }

            result = Unit.INSTANCE;
            break;
         case 17:
            result = Boolean.TRUE;
            break;
         case 18:
            result = new PageAdapter();
            break;
         case 19:
            result = new BoundItemAdapter(BoundItemAdapter.diffCallback);
            break;
         case 20:
            // Navigation options built by the ModuleInitializer(15) builder block; case 21 does
            // the same with 17.
            result = NavOptionsBuilderKt.navOptions(new ModuleInitializer(15));
            break;
         case 21:
            result = NavOptionsBuilderKt.navOptions(new ModuleInitializer(17));
            break;
         case 22:
            result = new SimpleItemAdapter();
            break;
         case 23:
            result = new ArrayList();
            break;
         case 24:
            result = new GridItemAdapter();
            break;
         case 25:
            result = new SimpleItemAdapter();
            break;
         case 26:
            result = new PageAdapter();
            break;
         case 27:
            result = new LanguageProvider();
            break;
         default:
            result = new PageAdapter();
      }

      return result;
   }
}
