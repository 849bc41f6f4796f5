/*
 * Abstract task contract: execute performs the work and getResult exposes a result as an untyped
 * Object.
 */
package app.task;

public abstract class BannerAdHolder {

    public abstract void execute();

    public abstract Object getResult();
}
