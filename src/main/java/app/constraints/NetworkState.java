/*
 * Immutable value holding four network flags: connected, validated, metered and not roaming.
 * equals compares all four flags, and hashCode folds them in the same order, so equal states
 * always produce equal hashes.
 */
package app.constraints;

public final class NetworkState {

    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkState)) return false;
        NetworkState that = (NetworkState) other;

        if (this.isConnected != that.isConnected) return false;
        if (this.isValidated != that.isValidated) return false;
        if (this.isMetered != that.isMetered) return false;
        return this.isNotRoaming == that.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        final int prime = 31;
        // Each flag adds 0 or 1 in base 31. With only connected and validated set, the hash goes
        // 1, 32, 992, 30752. With all four set it reaches 30784, so the hash never overflows.
        int hash = this.isConnected ? 1 : 0;
        hash = hash * prime + (this.isValidated ? 1 : 0);
        hash = hash * prime + (this.isMetered ? 1 : 0);
        hash = hash * prime + (this.isNotRoaming ? 1 : 0);
        return hash;
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ')';
    }
}
