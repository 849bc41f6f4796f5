/*
 * Its only constant marks events as logged for the production environment.
 */
package app.metadata

/**
 * The environment that session events are logged for.
 */
enum class LogEnvironment {
    LOG_ENVIRONMENT_PROD
}
