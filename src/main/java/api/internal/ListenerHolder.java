/*
 * Empty generic abstract type parameterised by A and L.
 */
package api.internal;

public abstract class ListenerHolder<A, L> {
}
