/*
 * Base for local TypedMarkerDelegate objects, attached as binder stubs with a null descriptor.
 */
package maps.model.internal;

public abstract class AbstractTypedMarkerDelegate extends BinderStub implements TypedMarkerDelegate {
    public static final int DEFAULT_VALUE = 0;

    protected AbstractTypedMarkerDelegate() {
        super(null);
    }
}
