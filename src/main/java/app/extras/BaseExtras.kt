/*
 * The constructor is internal, so subclasses live in this module. Empty is one shared instance.
 */
package app.extras

/**
 * Keyed values handed to a factory together with its request (see Extras).
 */
abstract class BaseExtras internal constructor() {
    internal val map: MutableMap<Any, Any?> = mutableMapOf()

    object Empty : BaseExtras()
}
