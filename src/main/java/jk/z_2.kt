/*
 * Works like y_2 with three type parameters: o lazily builds one a_2 per instance, and its invoke
 * passes all three arguments to call on that cached o.value.
 */
package jk

internal class z_2<D, E, V>(
    container: q_2,
    descriptor: sk.h0_2
) : h0_2<D, E, V>(container, descriptor), gk.h_2<D, E, V> {

    /**
     * Under PUBLICATION, the first published instance wins.
     */
    @JvmField
    val o = lazy(
        LazyThreadSafetyMode.PUBLICATION) { a_2(this) }

    override fun getSetter(): gk.h_2.a_2<D, E, V> = o.value

    class a_2<D, E, V>(property: z_2<D, E, V>) : i0_2.c_2<V>(),
        Function3<D, E, V, Unit> {
        @JvmField
        val i: z_2<D, E, V> = property

        override fun a(): gk.l_2 = i

        override fun invoke(p1: D, p2: E, p3: V) {
            i.o.value.call(p1, p2, p3)
        }

        override fun y(): i0_2 = i
    }
}
