/*
 * Marker interface with two type parameters and no methods.
 */
package ads;

public interface Mapper<P, Q> {}
