/*
 * Concrete subclass of GmsClientBase that adds no members of its own.
 */
package api.internal;

import api.GmsClientBase;

public class ClientImpl extends GmsClientBase {
}
