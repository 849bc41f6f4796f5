package items;

/**
 * An entry held by an ItemList.
 */
public interface Item {
}
