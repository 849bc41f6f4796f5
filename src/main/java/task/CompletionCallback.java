/*
 * A single no-argument callback method that carries no result or error.
 */
package task;

/**
 * Told once when a step (here the consent flow) is done.
 */
public interface CompletionCallback {
    void onComplete();
}
