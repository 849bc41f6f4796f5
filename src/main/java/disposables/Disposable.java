/*
 * Single-method contract for cancelling work or releasing a resource.
 */
package disposables;

public interface Disposable {
    void dispose();
}
