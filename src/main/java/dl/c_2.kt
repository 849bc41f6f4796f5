/*
 * On invoke, copies attributes c with defaultType taken from d.o()?.s() and isRaw taken from
 * e.u(). It then returns a.d.b called with b and that copy.
 */
package dl

import fl.j_2

import fm.z0_2

import pk.x0_2

class c_2(
    val a: d_2,
    val b: x0_2,
    val c: JavaTypeAttributes,
    val d: z0_2,
    val e: j_2
)
    : Function0<Any?>
{

    override fun invoke(): Any? {
        val d1 = a.d
        val _default = d?.let {
            it.o()?.s()
        }

        val isRaw = e.u()
        val a_ = c.copy(
            defaultType = _default,
            isRaw = isRaw
        )
        return d1.b(
            b,
            a_
        )
    }
}
