/*
 * Groups unrelated helpers: a bounded thread pool factory, fragment-provider queries, a Room call
 * dispatcher, range-checked system property readers and Parcel field writers, while an instance
 * also acts as an object constructor, an elapsed-time clock and a consent load-failure logger. The
 * Parcel writers share one layout, in which each non-null field begins with an int whose low 16
 * bits hold the field index. Variable-length fields must pair writeHeader before the payload with
 * finishHeader after it, so the length placeholder gets filled in. Fixed-size values use a single
 * writeSmallHeader int, and a null value writes nothing at all, leaving the field absent.
 */
package app.util3

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import com.google.android.gms.internal.play_billing.z_2
import com.google.gson.internal.ObjectConstructor
import com.quavitia.lib_moon_data.astrology.db.AppDataBase_Impl
import clock.Clock
import consent.ConsentFormError
import consent.ConsentForms
import fragments.FragmentProvider
import fragments.OptimizedFragmentProvider
import names.FqName
import room.CallableBlock
import room.TransactionContextElement
import threading.PoolThreadFactory
import timing.TimeProvider
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min

class SharedHelpers : ObjectConstructor<Any>, ConsentForms.OnLoadFailureListener, Clock, TimeProvider {

    /**
     * For the pool size, 8 processors give min(7, 4) = 4 threads and 2 processors give min(1, 4) =
     * 1, raised to 2, so a pool always has 2 to 4 threads.
     */
    companion object {
        /**
         * Creates a fixed thread pool that can be used for executing tasks in parallel.
         *
         * The pool size is the number of available processors minus one, kept within 2..4.
         *
         * @param isDaemon passed on to the thread factory of the pool
         */
        @JvmStatic
        fun createThreadPool(isDaemon: Boolean): ExecutorService = Executors.newFixedThreadPool(max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4))
                , PoolThreadFactory(isDaemon))

        @JvmStatic
        fun addPackageFragments(provider: FragmentProvider, fqName: FqName, packageFragments: ArrayList<Any>) {
            // An optimized provider appends straight into the caller's list; any other provider
            // returns its fragments, which are then copied in with addAll.
            if (provider is OptimizedFragmentProvider) {
                provider.collectFragments(fqName, packageFragments)
            } else {
                packageFragments.addAll(provider.getFragments(fqName))
            }
        }

        @JvmStatic
        suspend fun <V> AppDataBase_Impl.performRoomCall(callable: Callable<V>): V {
            // The callable runs directly on the calling coroutine only when l() returns true and
            // the g().X().q0() chain also returns true; otherwise it is wrapped in a CallableBlock
            // and passed to z_2.
            return if (!l() || !g().X().q0()) {
                val transaction = coroutineContext[TransactionContextElement.KEY]
                z_2.B(z_2.r(this), CallableBlock(callable, null))
            } else {
                callable.call()
            }
        }

        /**
         * An optimized provider answers without building a list; any other provider collects every
         * fragment of the package first, only to test the list for emptiness.
         */
        @JvmStatic
        fun FragmentProvider.isPackageEmpty(fqName: FqName) =
            if (this is OptimizedFragmentProvider) isEmpty(fqName) else getPackageFragments(fqName).isEmpty()

        @JvmStatic
        fun FragmentProvider.getPackageFragments(fqName: FqName): ArrayList<Any> {
            val list = ArrayList<Any>()
            addPackageFragments(this, fqName, list)
            return list
        }

        @JvmStatic
        fun getSystemLongProperty(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            // A property that is missing, or unreadable because of a SecurityException, yields
            // defaultValue, which is returned without the range check.
            val property = try {
                System.getProperty(name)
            } catch (e: SecurityException) {
                null
            } ?: return defaultValue
            // Set values must parse as a Long, so "abc" or "1.5" throws instead of falling back to
            // the default.
            val value = property.toLongOrNull()
                ?: throw IllegalStateException("System property '$name' has unrecognized value '$property'")

            // Bounds are inclusive; with a range of 1..4, a value of 0 or 5 throws, while 4 is
            // returned.
            if (value !in minValue..maxValue) {
                throw IllegalStateException("System property '$name' should be in range $minValue..$maxValue, but is '$value'")
            }
            return value
        }

        /**
         * By default the range is 1..Int.MAX_VALUE, so a set value of 0 or a negative value
         * throws. Since the bounds are Ints, toInt cannot overflow.
         */
        @JvmStatic
        fun getSystemIntProperty(name: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int =
            getSystemLongProperty(name, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()

        @JvmStatic
        fun writeBundle(parcel: Parcel, index: Int, value: Bundle?) {
            if (value == null) {
                return
            }
            val pos = writeHeader(parcel, index)
            parcel.writeBundle(value)
            finishHeader(parcel, pos)
        }

        @JvmStatic
        fun writeByteArray(parcel: Parcel, index: Int, value: ByteArray?) {
            if (value == null) {
                return
            }
            val pos = writeHeader(parcel, index)
            parcel.writeByteArray(value)
            finishHeader(parcel, pos)
        }

        /**
         * A float has a fixed size, so its 4-byte length sits in the small header and no
         * placeholder needs filling in.
         */
        @JvmStatic
        fun writeFloatObject(parcel: Parcel, index: Int, value: Float?) {
            if (value == null) {
                return
            }
            writeSmallHeader(parcel, index, 4)
            parcel.writeFloat(value)
        }

        @JvmStatic
        fun writeStrongBinder(parcel: Parcel, index: Int, value: IBinder?) {
            if (value == null) {
                return
            }
            val pos = writeHeader(parcel, index)
            parcel.writeStrongBinder(value)
            finishHeader(parcel, pos)
        }

        /**
         * Same as the float writer, with a size of 8 in the small header.
         */
        @JvmStatic
        fun writeLongObject(parcel: Parcel, index: Int, value: Long?) {
            if (value == null) {
                return
            }
            writeSmallHeader(parcel, index, 8)
            parcel.writeLong(value)
        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel, index: Int, value: Parcelable?, flags: Int) {
            if (value == null) {
                return
            }
            val pos = writeHeader(parcel, index)
            value.writeToParcel(parcel, flags)
            finishHeader(parcel, pos)
        }

        @JvmStatic
        fun writeString(parcel: Parcel, index: Int, value: String?) {
            if (value == null) {
                return
            }
            val pos = writeHeader(parcel, index)
            parcel.writeString(value)
            finishHeader(parcel, pos)
        }

        @JvmStatic
        fun writeStringArray(parcel: Parcel, index: Int, value: Array<String?>?) {
            if (value == null) {
                return
            }
            val pos = writeHeader(parcel, index)
            parcel.writeStringArray(value)
            finishHeader(parcel, pos)
        }

        @JvmStatic
        fun writeStringList(parcel: Parcel, index: Int, value: List<String?>?) {
            if (value == null) {
                return
            }
            val pos = writeHeader(parcel, index)
            parcel.writeStringList(value)
            finishHeader(parcel, pos)
        }

        /**
         * Writes the element count first, then one slot per element: 0 for null, or the element's
         * byte size followed by its payload.
         */
        @JvmStatic
        fun writeParcelableArray(parcel: Parcel, index: Int, value: Array<Parcelable?>?, flags: Int) {
            if (value == null) {
                return
            }
            val pos = writeHeader(parcel, index)
            val length = value.size
            parcel.writeInt(length)
            for (i in 0 until length) {
                val element = value[i]
                if (element == null) {
                    parcel.writeInt(0)
                } else {
                    // An int of 1 reserves the slot while the element writes itself. The writer
                    // then seeks back and overwrites that slot with the measured size. If an
                    // element writes 16 bytes, the slot ends up holding 16, and the position
                    // returns to just after those 16 bytes.
                    val curPos = parcel.dataPosition()
                    parcel.writeInt(1)
                    val elementPos = parcel.dataPosition()
                    element.writeToParcel(parcel, flags)
                    val elementSize = parcel.dataPosition() - elementPos
                    parcel.setDataPosition(curPos)
                    parcel.writeInt(elementSize)
                    parcel.setDataPosition(elementPos + elementSize)
                }
            }
            finishHeader(parcel, pos)
        }

        /**
         * The layout matches the array writer, except that every element is written with flags 0
         * whatever the caller needs.
         */
        @JvmStatic
        fun writeParcelableList(parcel: Parcel, index: Int, value: List<Parcelable?>?) {
            if (value == null) {
                return
            }
            val pos = writeHeader(parcel, index)
            val length = value.size
            parcel.writeInt(length)
            for (i in 0 until length) {
                val element = value[i]
                if (element == null) {
                    parcel.writeInt(0)
                } else {
                    val curPos = parcel.dataPosition()
                    parcel.writeInt(1)
                    val elementPos = parcel.dataPosition()
                    element.writeToParcel(parcel, 0)
                    val elementSize = parcel.dataPosition() - elementPos
                    parcel.setDataPosition(curPos)
                    parcel.writeInt(elementSize)
                    parcel.setDataPosition(elementPos + elementSize)
                }
            }
            finishHeader(parcel, pos)
        }

        /**
         * Writes a field header with a placeholder length and returns the position where the payload starts.
         */
        @JvmStatic
        fun writeHeader(parcel: Parcel, index: Int): Int {
            // -0x10000 sets the upper 16 bits to all ones, marking that an explicit length int
            // follows. For index 3 this writes 0xFFFF0003, then a 0 placeholder.
            parcel.writeInt(index or -0x10000)
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        /**
         * Fills in the payload length of a header written by [writeHeader].
         */
        @JvmStatic
        fun finishHeader(parcel: Parcel, pos: Int) {
            // With a header at 100, the payload starts at 108. A 12-byte payload ends at 120, so
            // 12 is written over the placeholder at 104, and the position goes back to 120 so
            // later writes append.
            val curPos = parcel.dataPosition()
            parcel.setDataPosition(pos - 4)
            parcel.writeInt(curPos - pos)
            parcel.setDataPosition(curPos)
        }

        @JvmStatic
        fun writeSmallHeader(parcel: Parcel, index: Int, value: Int) {
            // The payload size is packed into the upper 16 bits, so index 3 with size 4 writes
            // 0x00040003. This works only for sizes that fit in 16 bits.
            parcel.writeInt(index or (value shl 16))
        }
    }

    /**
     * Each call returns a new empty map that keeps insertion order.
     */
    override fun construct(): Any {
        return LinkedHashMap<Any, Any>()
    }

    /**
     * 返回自开机以来经过的毫秒数
     */
    override fun currentElapsedTime(): Long {
        // The elapsed-realtime clock includes time spent in deep sleep and does not change when
        // the wall clock is set.
        return SystemClock.elapsedRealtime()
    }

    /**
     * The failure is only logged at error level; nothing is retried or rethrown.
     */
    override fun onLoadFailure(error: ConsentFormError) {
        val message = "Failed to load and cache a form, error=${error.message}"
        Log.e("UserMessagingPlatform", message)
    }
}
