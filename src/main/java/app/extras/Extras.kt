/*
 * Holds extras whose map starts as a copy of another BaseExtras' entries.
 */
package app.extras

internal class Extras : BaseExtras {
    /**
     * With no argument, the map is seeded from BaseExtras.Empty.
     */
    constructor() : this(BaseExtras.Empty)
    internal constructor(initialExtras: BaseExtras) : super() {
        map.putAll(initialExtras.map)
    }
}
