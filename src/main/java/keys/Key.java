package keys;

/**
 * Key of a node in an ItemCollection; K is the type of the value it stands for.
 */
public interface Key<K> {
}
