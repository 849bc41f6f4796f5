package base;

/**
 * Base type of helpers.Token.
 */
public interface BaseToken {
}
