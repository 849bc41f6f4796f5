package helpers;

/**
 * A function as the rules of package collections check it: a member function has a dispatch
 * receiver, an extension function an extension receiver.
 */
public class FunctionDescriptor {
    public Object dispatchReceiver;
    public Object extensionReceiver;
}
