package supply;

/**
 * Stand-in (an internal interface of a library of the minified build; no registry serves it):
 * something that creates a factory. app.common.CommonUtils implements it.
 */
public interface FactoryCreator {
    Object createFactory();
}
