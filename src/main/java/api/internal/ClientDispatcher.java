/*
 * Runnable that defers a state code to ClientConnection.handleStateCode, so the call happens on
 * whichever thread later runs it.
 */
package api.internal;

public final class ClientDispatcher implements Runnable {
    public final ClientConnection client;
    public final int stateCode;

    public ClientDispatcher(ClientConnection clientConnection, int i) {
        this.client = clientConnection;
        this.stateCode = i;
    }

    @Override
    public final void run() {
        this.client.handleStateCode(this.stateCode);
    }
}
