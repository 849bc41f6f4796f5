package elements;

/**
 * One part handed to a helpers.Configurator.
 */
public interface Element {
}
