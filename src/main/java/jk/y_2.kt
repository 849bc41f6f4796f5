/*
 * Builds one setter object per instance lazily in o. Setting through e, or through that setter's
 * invoke, ends in o.value.call(receiver, value).
 */
package jk

internal class y_2<T, V> : g0_2<T, V>, gk.j_2<T, V> {
    constructor(
        container: q_2,
        name: String,
        signature: String,
        boundReceiver: Any?
    ) : super(container, name, signature, boundReceiver)

    constructor(container: q_2, descriptor: sk.h0_2) : super(container, descriptor)

    /**
     * PUBLICATION lets concurrent first accesses each build an a_2, but every caller then sees the
     * first one published.
     */
    @JvmField
    val o = lazy(
        LazyThreadSafetyMode.PUBLICATION) { a_2(this) }

    override fun getSetter(): gk.j_2.a_2<T, V> = o.value

    override fun e(receiver: T, value: V) {
        o.value.call(receiver, value)
    }

    class a_2<T, V>(property: y_2<T, V>) : i0_2.c_2<V>(),
        gk.j_2.a_2<T, V> {
        @JvmField
        val i: y_2<T, V> = property

        override fun a(): gk.l_2 = i

        /**
         * Goes back to the owning property's e, which calls call on this same cached setter.
         */
        override fun invoke(p1: T, p2: V) = i.e(p1, p2)

        override fun y(): i0_2 = i
    }
}
