/*
 * Abstract indexed, iterable list; set takes an Item while get returns the type parameter T.
 */
package collections;

import items.Item;

import markers.Tagged;

import java.util.Iterator;

public abstract class ItemList<T> implements Iterable<T>, Tagged {
    public abstract int size();

    public abstract void set(int index, Item item);

    public abstract T get(int index);

    @Override
    public abstract Iterator<T> iterator();
}
