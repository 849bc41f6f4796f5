/*
 * Gives each calling thread its own java.util.Random, created on that thread's first getRandom
 * call.
 */
package app.random

import java.util.Random

class RandomSource2 : RandomSource() {
    private val randomHolder: RandomHolder = RandomHolder()
    override fun getRandom(): Random {
        return randomHolder.get()
    }

    class RandomHolder() : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }

    }
}
