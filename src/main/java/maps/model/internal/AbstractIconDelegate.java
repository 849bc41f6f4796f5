/*
 * Base for local IconDelegate objects, attached as binder stubs with a null descriptor.
 */
package maps.model.internal;

public abstract class AbstractIconDelegate extends BinderStub implements IconDelegate {
    public static final int DEFAULT_VALUE = 0;

    protected AbstractIconDelegate() {
        super(null);
    }
}
