/*
 * Marker interface with one type parameter and no methods.
 */
package ads;

public interface Query2<Q> {}
