/*
 * Base for local TypedDelegate objects, attached as binder stubs with a null descriptor.
 */
package maps.model.internal;

public abstract class AbstractTypedDelegate extends BinderStub implements TypedDelegate {
    public static final int DEFAULT_VALUE = 0;

    protected AbstractTypedDelegate() {
        super(null);
    }
}
