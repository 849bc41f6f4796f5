/*
 * Abstract supplier of a java.util.Random; each subclass chooses which instance getRandom returns.
 */
package app.random

import java.util.Random

/**
 * Hands out the Random to use on the calling thread (see RandomSource2).
 */
abstract class RandomSource {
    abstract fun getRandom(): Random
}
