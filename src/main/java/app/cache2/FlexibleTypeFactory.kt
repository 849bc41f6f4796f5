/*
 * Defines a factory that builds a CoroutineScope from a proto, a flexible id and lower and upper
 * bounds. The nested default object rejects every call with IllegalArgumentException.
 */
package app.cache2

import types.CoroutineScope
import types.KotlinTypeBound
import proto.HourlyReadTask

interface FlexibleTypeFactory {
  fun createFlexibleType(
    proto: HourlyReadTask,
    flexibleId: String,
    lowerBound: KotlinTypeBound,
    upperBound: KotlinTypeBound
  ): CoroutineScope

  object UnsupportedFlexibleTypeFactory : FlexibleTypeFactory {
    override fun createFlexibleType(
      proto: HourlyReadTask,
      flexibleId: String,
      lowerBound: KotlinTypeBound,
      upperBound: KotlinTypeBound
    ): CoroutineScope {
      throw IllegalArgumentException("This method should not be used.")
    }
  }
}
