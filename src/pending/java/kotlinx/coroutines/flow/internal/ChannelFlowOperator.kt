package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.JvmField
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

/**
 * Base class for [ChannelFlow] operators that collect an upstream [flow].
 */
public abstract class ChannelFlowOperator<S, T>(
    @JvmField public val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Skips the channel only when capacity is OPTIONAL_CHANNEL and the merged context keeps the
     * collector's dispatcher. In every other case it falls through to ChannelFlow.collect.
     */
    final override suspend fun collect(collector: FlowCollector<T>) {
        // Any other capacity always goes through the channel and producer coroutine below.
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            val newContext = collectContext.newCoroutineContext(context) // compute resulting collect context
            if (newContext == collectContext) // fast-path when nothing changes (e.g. flowOn is absent)
                return flowCollect(collector)
            // Same dispatcher: run flowCollect undispatched in the new context instead of going through a channel
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                val undispatchedCollector = when (collector) {
                    // these collectors are used as they are
                    is SendingCollector, is NopCollector -> collector
                    // otherwise emit values back in the collector's own context
                    else -> UndispatchedContextCollector(collector, coroutineContext)
                }
                return withContextUndispatched(newContext, undispatchedCollector, threadContextElements(newContext)) {
                    flowCollect(it)
                }
            }
        }
        // Slow-path: create the actual channel and start collector coroutine
        super.collect(collector)
    }

    /**
     * Collects the upstream into collector. The fast paths call it directly, and produceImpl calls
     * it with a SendingCollector.
     */
    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    /**
     * Each value emitted upstream is handed to the producer scope through SendingCollector.
     */
    final override suspend fun produceImpl(scope: ProducerScope<T>) = flowCollect(SendingCollector(scope))

    /**
     * Prints the upstream flow, then " -> ", then ChannelFlow's own description.
     */
    final override fun toString(): String = "$flow -> ${super.toString()}"
}
