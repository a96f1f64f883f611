/*
 * Bundles several unrelated callback roles into one class, with target and source holding whatever
 * objects the chosen role needs and kind naming that role. The secondary constructors fix kind and
 * the pair for the Retrofit callback relay, the Room connection opener, the work database case,
 * the billing connection callback and the annotation loader case; other roles, such as purchase
 * results and span copying, come through the primary constructor. Each override casts target and
 * source to the types its role expects, so calling it on an instance built for another role fails
 * with a ClassCastException. Only onValueChanged branches on kind.
 */
package app.work

import android.text.Spannable
import android.text.SpannableString
import androidx.room.RoomDatabase
import androidx.room.y_2
import androidx.work.impl.WorkDatabase_Impl
import app.callbacks4.BillingListener
import app.context.AppContextHolder
import app.preferences.AppPreferences
import app.review.ReviewConnectionManager
import app.billing.BillingManager
import client.ClientConnector
import client.ContextClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.belberen.billing.enums.ResultState
import com.belberen.billing.repository.c_2
import com.music.audioplayer.playmp3music.ui.fragments.audios.songs.SongsFragment
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.FragmentDiscovery
import di.ContextModule
import extensions.execSql
import retrofit2.Call
import retrofit2.Callback
import http.ExecutorHolder
import retrofit2.Response
import locks.DatabaseLock
import kotlin.reflect.jvm.internal.impl.name.Name
import providers.ProviderSource
import signatures.MemberSignature
import spans.SpanFactory
import sqlite.SqliteConnection
import sqlite.SqliteConnectionFactory
import text.SpanBuilder
import text.SpanFlags
import text.SpanListener
import text.SpanWrapper
import java.nio.channels.FileChannel
import java.util.HashMap

class PlanPurchaseListener : BillingClientStateListener, BillingListener, Callback<Any>, SpanListener,
    SqliteConnectionFactory, ProviderSource, OnCompleteListener<Any> {

    // Selects which of the merged behaviours this instance serves
    @JvmField
    val kind: Int
    /**
     * Mutable so that applySpan can create its SpanBuilder on first use; the other roles set it
     * once in the constructor.
     */
    @JvmField
    var target: Any?
    @JvmField
    val source: Any?

    constructor(
        kind: Int,
        target: Any?,
        source: Any?
    ) {
        this.kind = kind
        this.target = target
        this.source = source
    }

    /**
     * Kind 4: target is the wrapped Callback and source is the ExecutorHolder whose executor
     * onResponse and onFailure post to.
     */
    constructor(call: ExecutorHolder, callback: Callback<Any>) : this(4, callback, call)

    /**
     * Kind 7: target is the factory that openConnection delegates to, and source is the y_2 whose
     * fields a, b, c and d that method reads.
     */
    constructor(connectionManager: y_2, actual: SqliteConnectionFactory) : this(7, actual, connectionManager)

    /**
     * Kind 0: target is the database and source is a WorkDatabaseAdapter built from that same
     * database with 3.
     */
    constructor(database: WorkDatabase_Impl) : this(0, database, WorkDatabaseAdapter(database, 3))

    /**
     * Kind 1: source is the callback that both billing connection methods pass to c_2.g.
     */
    constructor(repository: c_2, callback: (Boolean, String) -> Unit) : this(1, repository, callback)

    /**
     * Kind 3: target is the loader and source is the annotations map.
     */
    constructor(
        loader: kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationAndConstantLoader<*, *>,
        annotations: HashMap<*, *>,
        values: HashMap<*, *>
    ) : this(3, loader, annotations)

    /**
     * Kind 2 treats target as a FragmentDiscovery and every other kind as a SongsFragment, and
     * source must be the String plan id; nothing is written unless the fragment is added.
     */
    override fun onValueChanged(message: String, isPurchased: Boolean) {
        when (kind) {
            2 -> {
                val fragment = target as FragmentDiscovery
                if (fragment.isAdded) {
                    AppPreferences.setBillingPurchased(isPurchased)
                    fragment.binding?.javaClass
                    // Only the advance-plan-weekly plan changes the advance flag; the plan type
                    // label is written only on a purchase, so a false result leaves the previous
                    // label in place.
                    if (source as String == "advance-plan-weekly") AppPreferences.apply {
                        setPremiumAdvance(isPurchased)
                        if (isPurchased) setBillingPlanType("Advance Weekly")
                    }
                    if (isPurchased) {
                        fragment.subscriptionDialog?.dismiss()
                        fragment.showToast("Congratulation! Enjoy premium access")
                    }
                }
            }
            else -> {
                val fragment = target as SongsFragment
                if (fragment.isAdded) {
                    AppPreferences.setBillingPurchased(isPurchased)
                    fragment.binding?.javaClass
                    if (source as String == "advance-plan-weekly") AppPreferences.apply {
                        setPremiumAdvance(isPurchased)
                        if (isPurchased) setBillingPlanType("Advance Weekly")
                    }
                    if (isPurchased) {
                        fragment.premiumDialog?.dismiss()
                        // The SongsFragment path passes the message to d_2.x with the hosting
                        // activity and skips it when the activity is null.
                        val activity = fragment.activity
                        if (activity != null) {
                            com.bumptech.glide.d_2.x(activity, 0, "Congratulation! Enjoy premium access")
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies each accepted span onto one SpanBuilder kept in target, which is created around the
     * first sequence seen; getResult returns that builder.
     */
    override fun applySpan(
        sequence: CharSequence,
        start: Int,
        end: Int,
        span: SpanFlags
    ): Boolean {
        // Spans whose flags include bit value 4 are skipped but still report true, so no builder
        // is created for them.
        if ((span.flags and 4) > 0)
            return true
        // A Spannable is reused as is; any other sequence is copied into a SpannableString first.
        if (target == null) target =
            SpanBuilder(if (sequence is Spannable) sequence else SpannableString(sequence))
        (source as SpanFactory).javaClass
        (target as SpanBuilder).setSpan(SpanWrapper(span), start, end, 33)
        return true
    }

    /**
     * Resolves the name, holds a thread lock and possibly a process lock, opens through target,
     * then either runs first-time setup through y_2.a or configures synchronous mode and calls
     * onOpen.
     */
    override fun openConnection(fileName: String): SqliteConnection {
        val connectionManager = source as y_2
        // The in-memory name passes through unchanged; any other name becomes an absolute path
        // from getDatabasePath on connectionManager.c.a.
        val name = if (fileName == ":memory:") fileName else {
            connectionManager.c.a.getDatabasePath(fileName).absolutePath
        }
        // The second argument is true only for a file database while neither a nor b is set.
        val lock = DatabaseLock(name, !connectionManager.a && !connectionManager.b && name != ":memory:")
        val threadLock = lock.threadLock
        // The thread lock spans the whole open and is released in the outer finally, even when
        // opening throws.
        threadLock.lock()
        val processLock = lock.processLock
        try {
            try {
                // A failure to take the process lock is rethrown as an IllegalStateException that
                // names the resolved path.
                processLock?.lock()
            } catch (e: Throwable) {
                throw IllegalStateException(
                    "Unable to open database '" + name +
                            "'. Was a proper path / name used in Room's database builder?",
                    e
                )
            }
            try {
                when {
                    // In this code b is raised only around y_2.a below, so finding it set means an
                    // open was attempted from inside that setup call.
                    connectionManager.b -> throw IllegalStateException(
                        "Recursive database initialization detected. Did " +
                                "you try to use the database instance during initialization? Maybe in " +
                                "one of the callbacks?"
                    )
                    else -> {
                        val connection = (target as SqliteConnectionFactory).openConnection(name)
                        // While a is false, setup runs through y_2.a with b raised; the finally
                        // lowers b even if setup throws, so later opens are not rejected as
                        // recursive.
                        if (!connectionManager.a) try {
                            connectionManager.b = true
                            y_2.a(connectionManager, connection)
                        } finally {
                            connectionManager.b = false
                        } else {
                            // Once a is set, each open uses synchronous NORMAL under write-ahead
                            // logging and FULL for any other journal mode, then calls y_2.b and
                            // onOpen on d.
                            val journalMode = connectionManager.c.g
                            if (journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                                execSql("PRAGMA synchronous = NORMAL", connection)
                            else execSql("PRAGMA synchronous = FULL", connection)
                            y_2.b(connection)
                            connectionManager.d.onOpen(connection)
                        }
                        return connection
                    }
                }
            } finally {
                // The process lock's channel is closed and cleared after every attempt, so no file
                // lock outlives this call whether it returns or throws.
                if (processLock != null) {
                    val channel = processLock.channel as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            processLock.channel = null
                        }
                    }
                }
            }
        } finally { threadLock.unlock() }
    }

    /**
     * Builds a member signature from the name text followed by the descriptor and hands it, with
     * this instance, to a new MethodVisitor.
     */
    fun visitMethod(name: Name, desc: String): MethodVisitor {
        val signature = MemberSignature(name.asString() + desc)
        return MethodVisitor(this, signature)
    }

    /**
     * Null until applySpan has accepted at least one span on this instance.
     */
    override fun getResult(): Any? {
        return target as SpanBuilder?
    }

    /**
     * Records CONNECTION_DISCONNECTED, then reports false with that state's message to the source
     * callback through c_2.g.
     */
    override fun onBillingServiceDisconnected() {
        val state = ResultState.CONNECTION_DISCONNECTED
        BillingManager.setResultState(state)
        val message = state.message
        c_2.g(source as (Boolean, String) -> Unit, false, message)
    }

    /**
     * Response code 0 counts as connected: success reports the CONNECTION_ESTABLISHED message, and
     * failure reports the billing result's debug message.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val isConnected = billingResult.responseCode == 0
        if (isConnected) {
            BillingManager.setResultState(ResultState.CONNECTION_ESTABLISHED)
        } else {
            BillingManager.setResultState(ResultState.CONNECTION_FAILED)
        }
        val message = when (isConnected) {
            true -> ResultState.CONNECTION_ESTABLISHED.message
            false -> billingResult.debugMessage
        }
        c_2.g(source as (Boolean, String) -> Unit, billingResult.responseCode == 0, message)
    }

    /**
     * When the task finishes, its completion source is removed from the manager's pending tasks
     * under the manager's lock; the task's result is not inspected.
     */
    override fun onComplete(task: Task<Any>) {
        val manager = target as ReviewConnectionManager
        val completionSource = source as TaskCompletionSource<*>
        synchronized(manager.lock) {
            manager.pendingTasks.remove(
                completionSource
            )
        }
    }

    /**
     * Builds a new ContextClient from the module holder's context and a connector fetched from the
     * source provider on every call.
     */
    override fun get(): Any {
        val context = ((target as ContextModule).contextHolder as AppContextHolder).context
        val connector = (source as ProviderSource).get()
        return ContextClient(context, connector as ClientConnector)
    }

    /**
     * Relays the response to the wrapped callback on executor c of the holder rather than on the
     * calling thread.
     */
    override fun onResponse(
        call: Call<Any>,
        response: Response<Any>
    ) {
        (source as ExecutorHolder).c.execute {
            (target as Callback<Any>).onResponse(
                call,
                response
            )
        }
    }

    /**
     * Failures take the same executor hop as responses before reaching the wrapped callback.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        (source as ExecutorHolder).c.execute {
            (target as Callback<Any>).onFailure(
                call,
                t
            )
        }
    }
}
