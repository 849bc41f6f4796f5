/*
 * Loads a list on demand by looking up a holder under the dependency key and, if one exists,
 * reading from the store with the given source and resolver.
 */
package app.cache2

import kotlin.jvm.internal.Lambda
import messages.ProtoMessages.ProtoSource
import lists.CollectInitializerList
import lists.CollectionUtils2

class ListLoaderLambda(val context: RetryFetcher, val source: ProtoSource, val resolver: ChartStyles) :
  Lambda<Any>(0), Function0<Any> {
  override fun invoke(): Any {
    var list: List<*>? = null
    val holder = context.get(context.dependencies.key)
    if (holder != null) {
      list =
        CollectionUtils2.toList(
          context.dependencies.holder.store.read(holder, source, resolver)
        )
    }
    // A missing holder or a null read result yields the shared empty list, so callers never get
    // null.
    return list ?: CollectInitializerList.EMPTY
  }
}
