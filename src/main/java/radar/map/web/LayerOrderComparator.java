/*
 * Orders map layers by ascending index, as the layer dialog listener does before listing them.
 */
package radar.map.web;

import java.util.Comparator;

import weather.radar.ui.MapLayer;

public final class LayerOrderComparator implements Comparator<MapLayer> {
    @Override
    public int compare(MapLayer o1, MapLayer o2) {
        return o1.index - o2.index;
    }
}
