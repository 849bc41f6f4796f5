package base;

/**
 * Base type of helpers.Configurator.
 */
public interface BaseElement {
}
