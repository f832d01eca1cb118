package kotlinx.coroutines.selects

import kotlin.PublishedApi
import kotlin.coroutines.CoroutineContext

/**
 * A [SelectImplementation] that registers its clauses in a random order.
 */
@PublishedApi
internal open class UnbiasedSelectImplementation<R>(context: CoroutineContext) : SelectImplementation<R>(context) {
    /**
     * This list stores all registered clauses;
     * it is shuffled before performing `doSelect(..)`.
     */
    @JvmField
    val clauses = ArrayList<ClauseData>()

    final override fun <Q> SelectClause1<Q>.invoke(block: suspend (Q) -> R) {
        throw NullPointerException()
    }

    @PublishedApi
    internal final override suspend fun doSelect(): R {
        try {
            // Shuffle clauses in a random order
            clauses.shuffle()
            // Clauses reach k in a freshly shuffled order on every call, not in declaration order.
            for (clause in clauses) {
                k(clause, false)
            }
        } finally {
            // Cleared in finally so no clause carries over, even when k throws.
            clauses.clear()
        }
        // Perform the standard `doSelect(..)` procedure.
        return super.doSelect()
    }
}
