/*
 * handler stays null until it is set, and the private constructor keeps the class from being
 * instantiated.
 */
package config;

/**
 * The configuration handler the application hands in at start.
 */
public final class ConfigHolder {
    public static Object handler;

    private ConfigHolder() {
    }
}
