/*
 * Maps error-type keys to a projection and all other keys to null.
 */
package types.substitution

import types.error.ErrorType
import types.model.TypeKey
import types.model.TypeProjection
import types.model.TypeProjectionImpl
import types.model.TypeSubstitutor

class ErrorTypeSubstitution : TypeSubstitutor() {
    override operator fun invoke(key: TypeKey): TypeProjection? {
        // Parses as `if … else (null ?: return null)`, so a key that is not an `ErrorType` returns
        // null.
        val unwrappedType = if (key is ErrorType) key else null ?: return null
        // A star projection is replaced by a new projection over its type; other projections are
        // returned as they are.
        if (unwrappedType.typeProjection.isStarProjection) {
            return TypeProjectionImpl(3, unwrappedType.typeProjection.type)
        } else {
            return unwrappedType.typeProjection
        }
    }
}
