/*
 * Pairs a key with an optional transformer, which each constructor fills differently. getMap casts
 * transformer to HashMap, so it works only on holders built with the HashMap constructor.
 */
package app.dispatch2

import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Matcher

class Holder {
    val key: Any?
    var transformer: Any? = null

    constructor(key: String) {
        this.key = key
    }

    constructor(transformer: HashMap<*, *>, key: String) {
        this.key = key
        this.transformer = transformer
    }

    constructor(compute: Function1<*, *>) {
        this.key = compute
        this.transformer = ConcurrentHashMap<Any, Any>()
    }

    constructor(matcher: Matcher, input: CharSequence) {
        this.key = matcher
    }

    fun getMap(): Map<*, *> = transformer as HashMap<*, *>
}
