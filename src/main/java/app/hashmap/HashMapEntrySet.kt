package app.hashmap

abstract class HashMapEntrySet<E : Map.Entry<K, V>, K, V>
    : AbstractMutableSet<E>() {

    final override fun contains(element: E): Boolean {
        // Assumes every subclass is also a HashMapEntryView; otherwise the cast throws
        // ClassCastException.
        return with(this as HashMapEntryView<K, V>) { backing.containsEntry(element) }
    }

    // Removes the entry only when its key is present and mapped to the same value
    final override fun remove(element: E): Boolean {
        with(this as HashMapEntryView<K, V>) {
            backing.checkMutable()
            val index = backing.findIndex(element.key)
            // A present key mapped to a different value leaves the map unchanged and returns
            // false.
            if (index < 0 || backing.table!![index] != element.value) return false

            backing.removeAt(index)
            return true
        }
    }
}
