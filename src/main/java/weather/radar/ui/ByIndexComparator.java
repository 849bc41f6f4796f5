/*
 * Orders map layers ascending by index, returning the index difference; the mode passed to the
 * constructor does not change the order.
 */
package weather.radar.ui;

import java.util.Comparator;

public final class ByIndexComparator implements Comparator<MapLayer> {
    // every mode orders layers by their index
    public final int mode;

    public ByIndexComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(MapLayer x, MapLayer y) {
        switch (mode) {
            case 0:
                // Example: indexes 2 and 5 give -3, so x sorts before y.
                return x.index - y.index;
            default:
                return x.index - y.index;
        }
    }
}
