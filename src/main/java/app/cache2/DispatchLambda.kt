/*
 * Runs a one-argument callback chosen by kind. Kind 0 type-checks its inputs and returns the empty
 * SourceDefaults, and kind 1 resolves a Name through the receiver's TypeResolver. Every other kind
 * settles the receiver's future from a completion throwable.
 */
package app.cache2

import completion.CompletionHolder
import declarations.SourceDefaults
import kotlin.jvm.internal.Lambda
import names.ClassId
import names.Name
import resolution.TypeResolver
import java.util.concurrent.CancellationException

class DispatchLambda(
    val kind: Int,
    val receiver: Any
) :
Lambda<Any>(1), Function1<Any?, Any> {
  override fun invoke(varargs: Any?): Any {
    when (kind) {
      0 -> {
        varargs as ClassId
        receiver as DispatchTarget
        return SourceDefaults.EMPTY
      }
      1 -> {
        val obj = TypeResolver.resolve(receiver as TypeResolver?, varargs as Name)
        return obj
      }
      else -> {
        val error = varargs as Throwable?
        val holder = receiver as CompletionHolder
        // A null error means the future must already be done, else require throws. Cancellation
        // cancels with interruption, and other errors are set as their cause when one exists.
        if (error == null) {
          require(holder.future.isDone)
        } else if (error is CancellationException) {
          holder.future.cancel(true)
        } else {
          holder.future.setException(error.cause ?: error)
        }
        return Unit
      }
    }
  }
}
