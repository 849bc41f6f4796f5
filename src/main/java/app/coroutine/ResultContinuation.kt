/*
 * Holds one suspended ResultLoader.load call's saved locals and resume label between suspensions.
 * On resume it stores the incoming result, flags the label and re-enters load with itself, so load
 * can continue from the saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import alertsummary.AlertSummary
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResultContinuation(
  private val owner: ResultLoader,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var requestState: AlertRequest.RequestState? = null

  var summary: AlertSummary? = null

  var results: MutableMap<Any?, Any?>? = null

  var iterator: MutableIterator<Any?>? = null

  var entries: MutableMap<Any?, Any?>? = null

  var key: Any? = null

  var result: Any? = null

  var state: Int = 0

  override fun invokeSuspend(`$result`: Any?): Any? {
    this.result = `$result`
    // Setting the sign bit marks the state as a resume, so a saved label of 1 is read back as
    // Int.MIN_VALUE + 1.
    this.state = this.state or Int.MIN_VALUE
    return owner.load(this)
  }
}
