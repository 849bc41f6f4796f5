/*
 * A version made of numbers, with a reader for a stream that holds a count followed by that many
 * Ints.
 */
package versioning

import app.resources2.BaseVersion
import java.io.DataInputStream
import java.io.InputStream

class MetadataVersion(vararg numbers: Int): BaseVersion(*numbers) {
    object Deserializer
    {
        fun read(stream: InputStream): MetadataVersion {
            val dataStream = DataInputStream(stream)
            // When the count is zero or negative, the range is empty and the result is an empty
            // version. For example, the stream 3, 1, 0, 7 gives 1.0.7.
            val indexes: IntRange = 1..dataStream.readInt()
            val numbers: List<Int> = mutableListOf<Int>().also { list ->
                for (index in indexes) {
                    list.add(dataStream.readInt())
                }
            }
            return MetadataVersion(*numbers.toIntArray())
        }
    }

    companion object {
        val LATEST: MetadataVersion = MetadataVersion(1, 0, 7)

        init {
            // An empty version is built here but not kept.
            MetadataVersion()
        }
    }
}
