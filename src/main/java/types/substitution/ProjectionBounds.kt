/*
 * Groups a type parameter with its in and out projection types.
 */
package types.substitution

import descriptors.TypeParameterDescriptor
import types.model.KotlinType

class ProjectionBounds(
    val typeParameter: TypeParameterDescriptor,
    val inProjection: KotlinType,
    val outProjection: KotlinType
)
