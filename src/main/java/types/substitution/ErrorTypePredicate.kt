/*
 * Tests whether a type is an `ErrorType` after unwrapping it.
 */
package types.substitution

import types.error.ErrorType
import types.model.UnwrappedType

object ErrorTypePredicate : (UnwrappedType) -> Boolean {
    override operator fun invoke(unwrappedType: UnwrappedType): Boolean {
        return unwrappedType.unwrap() is ErrorType
    }
}
