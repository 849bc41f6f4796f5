package markers;

/**
 * Marks the read-only collection classes of package collections.
 */
public interface Tagged {
}
