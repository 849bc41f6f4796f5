/*
 * Concrete Node accepting a raw Key, passing key and index through unchanged.
 */
package collections;

import keys.Key;

@SuppressWarnings("rawtypes")
public final class KeyedNode<K, V, T extends V> extends ItemCollection.Node<K, V, T> {

	public KeyedNode(Key key, int index) {
		super(key, index);
	}
	
}
