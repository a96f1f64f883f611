/*
 * Reads elements from a segmented channel as a suspending iterator. hasNext2 takes the next
 * receive position with getAndIncrement on the channel's field f, splits it into a segment id and
 * a slot, and passes that cell to channel.B. An element is parked in state, and next() hands it
 * out once and resets state to EMPTY, so every next() needs a successful hasNext2 first. When B
 * returns SUSPEND_NO_WAITER, the iterator suspends with a cancellable continuation and passes
 * itself to B as the Waiter. resumeSegment forwards slot hand-offs to that continuation, which is
 * the only state shared between the two paths.
 */
package app.channels.impl

import concurrent.Segment
import coroutines.Continuation
import coroutines.Waiter
import coroutines.getOrCreateCancellableContinuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Implements Waiter so that this iterator can be passed as the waiter argument to channel.B; the
 * actual suspension happens through the continuation field below.
 */
class ChannelIterator(
    val channel: kotlinx.coroutines.channels.a_2
) : Waiter {
    /**
     * Holds EMPTY, RECEIVE_THROWS_ON_CLOSE or the last element result from B; hasNext2 writes it
     * and next() clears it back to EMPTY.
     */
    var state: Any? = EMPTY
    var continuation: Continuation<Boolean>? = null

    /**
     * Does nothing when no continuation is stored.
     */
    override fun resumeSegment(segment: Segment, index: Int) {
        continuation?.resumeSegment(segment, index)
    }

    /**
     * Each pass of the loop uses up one receive position, so a FAILED cell is skipped rather than
     * tried again.
     */
    suspend fun hasNext2(): Boolean {

        // The segment cached in the channel's field o serves as a starting hint; the outer loop
        // replaces it only after a FAILED slot.
        var receiveSegment =
            kotlinx.coroutines.channels.a_2.o.get(this@ChannelIterator.channel) as ChannelSegment

        while (true) {
            // When s returns true for field d, the iterator records RECEIVE_THROWS_ON_CLOSE and
            // stops, throwing n()'s throwable if there is one and otherwise returning false.
            if (this@ChannelIterator.channel.s(
                    kotlinx.coroutines.channels.a_2.d.get(this@ChannelIterator.channel),
                    true
                )
            ) {
                this@ChannelIterator.state = RECEIVE_THROWS_ON_CLOSE
                val throwable = this@ChannelIterator.channel.n()
                if (throwable != null) throw throwable else return false
            }

            val receivesIncrement =
                kotlinx.coroutines.channels.a_2.f.getAndIncrement(this@ChannelIterator.channel)
            // For example, if SEGMENT_SIZE were 32, position 70 would map to segment 2 and slot 6.
            val segmentId = receivesIncrement / SEGMENT_SIZE

            val indexInSegment = (receivesIncrement % SEGMENT_SIZE).toInt()

            // A null result from m throws away this position, and the loop takes a fresh one.
            val segment =
                if (receiveSegment.id == segmentId) receiveSegment
                else this@ChannelIterator.channel.m(segmentId, receiveSegment)
                    ?: continue

            val result =
                this@ChannelIterator.channel.B(segment, indexInSegment, receivesIncrement, null)
            when {
                // A SUSPEND result while the waiter argument is null raises IllegalStateException.
                result === SUSPEND -> error("unreachable")
                result === FAILED -> {
                    // cleanPrev runs only when the position is below q(); the segment then becomes
                    // the cached hint.
                    if (receivesIncrement < this@ChannelIterator.channel.q()) segment.cleanPrev()
                    receiveSegment = segment
                }

                // No element yet: suspend and retry with this iterator registered as the waiter
                result === SUSPEND_NO_WAITER -> return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val cont = getOrCreateCancellableContinuation(uCont.intercepted())
                    // The labelled block lets each outcome leave early with return@resume and
                    // still reach cont.getResult().
                    run resume@{
                        try {
                            // Stored before B is called with this iterator, because B may hand the
                            // slot on through resumeSegment, which forwards to this continuation.
                            this@ChannelIterator.continuation = cont
                            val r = this@ChannelIterator.channel.B(
                                segment,
                                indexInSegment,
                                receivesIncrement,
                                this@ChannelIterator
                            )
                            // The caller stays suspended, and resumeSegment passes the slot on to
                            // the stored continuation.
                            if (r === SUSPEND) {
                                this@ChannelIterator.resumeSegment(segment, indexInSegment)
                                return@resume
                            }
                            // Starts a fresh scan from the segment cached in o, repeating the
                            // outer loop's steps but reporting each outcome through the
                            // continuation instead of returning it.
                            if (r === FAILED) {
                                if (receivesIncrement < this@ChannelIterator.channel.q()) segment.cleanPrev()

                                var retrySegment =
                                    kotlinx.coroutines.channels.a_2.o.get(this@ChannelIterator.channel) as ChannelSegment
                                while (true) {
                                    if (this@ChannelIterator.channel.s(
                                            kotlinx.coroutines.channels.a_2.d.get(this@ChannelIterator.channel),
                                            true
                                        )
                                    ) {
                                        // The continuation is taken and cleared before it is
                                        // resumed with false or with n()'s throwable.
                                        val waiting = this@ChannelIterator.continuation!!
                                        this@ChannelIterator.continuation = null
                                        this@ChannelIterator.state = RECEIVE_THROWS_ON_CLOSE
                                        val throwable = this@ChannelIterator.channel.n()
                                        if (throwable == null) {
                                            waiting.resumeWith(Result.success(false))
                                            return@resume
                                        }
                                        waiting.resumeWith(Result.failure(throwable))
                                        return@resume
                                    }

                                    val retryIncrement =
                                        kotlinx.coroutines.channels.a_2.f.getAndIncrement(this@ChannelIterator.channel)
                                    val retrySegmentId = retryIncrement / SEGMENT_SIZE

                                    val retryIndex = (retryIncrement % SEGMENT_SIZE).toInt()

                                    // Unlike the outer loop, this replaces the hint whenever the
                                    // ids differ, not only after a FAILED slot.
                                    if (retrySegment.id != retrySegmentId) {
                                        retrySegment =
                                            this@ChannelIterator.channel.m(retrySegmentId, retrySegment)
                                                ?: continue
                                    }

                                    val retryResult = this@ChannelIterator.channel.B(
                                        retrySegment,
                                        retryIndex,
                                        retryIncrement,
                                        this@ChannelIterator
                                    )
                                    if (retryResult === SUSPEND) {
                                        this@ChannelIterator.resumeSegment(retrySegment, retryIndex)
                                        return@resume
                                    }
                                    // This position is dropped and the next one is taken.
                                    if (retryResult === FAILED) {
                                        if (retryIncrement < this@ChannelIterator.channel.q()) retrySegment.cleanPrev()
                                        continue
                                    }
                                    // With this iterator passed as the waiter, this result raises
                                    // IllegalStateException.
                                    if (retryResult === SUSPEND_NO_WAITER) error("unexpected")
                                    // Any other result is the element: it is stored, continuation
                                    // is cleared, and break falls through to cont.resume(true,
                                    // null).
                                    retrySegment.cleanPrev()
                                    this@ChannelIterator.state = retryResult
                                    this@ChannelIterator.continuation = null
                                    break
                                }
                            } else {
                                // An element found on the first retry is stored the same way.
                                segment.cleanPrev()
                                this@ChannelIterator.state = r
                                this@ChannelIterator.continuation = null
                            }
                            // Reached only after an element has been stored; all other outcomes
                            // left earlier through return@resume.
                            cont.resume(true, null)
                        } catch (e: Throwable) {
                            // Called before the exception propagates, so the claimed continuation
                            // is not left held.
                            cont.releaseClaimedReusableContinuation()
                            throw e
                        }
                    }
                    cont.getResult()
                }

                else -> {
                    // The element was there without suspending, so true is returned directly.
                    segment.cleanPrev()
                    this@ChannelIterator.state = result
                    return true
                }
            }
        }
    }

    /**
     * state is reset to EMPTY before the marker check, so a second call without hasNext2 fails the
     * check, and RECEIVE_THROWS_ON_CLOSE throws channel.o() instead of returning.
     */
    operator fun next(): Any? {
        check(this@ChannelIterator.state !== EMPTY) { "`hasNext()` has not been invoked" }
        return this@ChannelIterator.state
            .also { this@ChannelIterator.state = EMPTY }
            .let { if (it === RECEIVE_THROWS_ON_CLOSE) throw this@ChannelIterator.channel.o() else it }
    }
}
