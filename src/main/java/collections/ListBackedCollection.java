/*
 * ItemCollection backed by the public items field; until that field is assigned, isEmpty and
 * iterator throw NullPointerException.
 */
package collections;

public abstract class ListBackedCollection<K, T> extends ItemCollection<K, T> {
    public ItemList<T> items;

    @Override
    public final ItemList<T> getItems() {
        return this.items;
    }
}
