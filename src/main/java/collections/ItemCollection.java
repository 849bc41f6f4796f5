/*
 * Base for iterable item collections whose emptiness check and iteration both delegate to the
 * ItemList returned by getItems; Node pairs a key with an integer index.
 */
package collections;

import markers.Tagged;

import keys.Key;

import java.util.Iterator;

public abstract class ItemCollection<K, V> implements Iterable<V>, Tagged {
    public final boolean isEmpty() {
        return this.getItems().size() == 0;
    }

    public abstract ItemList<V> getItems();

    @Override
    public final Iterator<V> iterator() {
        return this.getItems().iterator();
    }

    public abstract static class Node<K, V, T extends V> {
        public final Key<? extends K> key;
        public final int index;

        public Node(Key<? extends K> key, int index) {
            this.key = key;
            this.index = index;
        }
    }
}
