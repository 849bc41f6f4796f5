/*
 * Read-only list holding a single Item tagged with a fixed index. size is always 1, set always
 * throws, and get returns the value only for the stored index; iteration yields the value exactly
 * once, whatever that index is.
 */
package collections;

import items.Item;

import markers.Tagged;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingletonList<T> extends ItemList<T> {
    public final Item value;
    public final int index;

    @Override
    public final int size() {
        return 1;
    }
    
    @Override
    public final void set(int index, Item item) {
        throw new IllegalStateException();
    }
    
    @Override
    public final T get(int index) {
        // Example: with index 3, get(3) returns the value, while get(0) or get(4) return null
        // rather than throwing.
        return (T) (index == this.index ? this.value : null);
    }
    
    @Override
    public final Iterator<T> iterator() {
        
        final class SingletonIterator implements Iterator<T>, Tagged {
            /**
             * Each iterator() call creates a new iterator with its own flag, so separate
             * iterations do not affect one another.
             */
            public boolean remaining = true;
        
            @Override
            public final boolean hasNext() {
                return this.remaining;
            }
        
            @Override
            public final T next() {
                if (!this.remaining) {
                    throw new NoSuchElementException();
                } else {
                    this.remaining = false;
                    return (T) SingletonList.this.value;
                }
            }
        
            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        
        return new SingletonIterator();
    }
    
    public SingletonList(int index, Item value) {
        super();
        this.value = value;
        this.index = index;
    }
}
