package hot;

/**
 * Stand-in for the maker's "hot games" cross-promotion counter (part of the gift-with-game ad
 * service that can't be had): there are never new offers, so the settings badge stays hidden.
 */
public final class HourlyReadTask {
    public static int getHotCount() {
        return 0;
    }
}
