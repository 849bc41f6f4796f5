/*
 * Holds one immutable string; Logger.toAppId returns one so it can be passed as a log value.
 */
package app.dispatch2;

public final class AppId {
    public final String value;

    public AppId(String value) {
        this.value = value;
    }
}
