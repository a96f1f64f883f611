/*
 * Wraps an upstream source as a ChannelFlow: collect hands upstream a collector built from this
 * flow, a previousValue holder and downstream.
 */
package app.flow

import data.PlaylistNameItemBinding
import functions.Invokable1
import functions.Invokable2
import kotlin.jvm.internal.Ref
import symbols.NO_VALUE

class ChannelFlowCollector(val upstream: PlaylistNameItemBinding, val transform: Invokable1<Any?, Any?>, val collector: Invokable2<Any?, Any?, Any?>) :ChannelFlow{
    override suspend fun collect(downstream: FlowCollector<Any?>){
        // Starts with a marker meaning nothing has been collected yet
        val previousValue = Ref.ObjectRef<Any?>()
        previousValue.element = NO_VALUE
        // A new Ref is made on each call, so repeated collections never share previousValue.
        upstream.collect(kotlinx.coroutines.flow.c_2(this, previousValue, downstream))
    }
}
