package options;

/**
 * A setting that can be checked (see helpers.Checkable).
 */
public interface Option {
}
