/*
 * Holds one selectable map layer: its display name, position index, id and icon address. Equality
 * and hashing use index, name and id but not the icon, so two layers that differ only in icon are
 * equal.
 */
package weather.radar.ui;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class MapLayer {
    public final String iconUrl;
    public final String name;
    public final String id;
    public final int index;

    public MapLayer(String name, int index, String id, String iconUrl) {
        this.index = index;
        this.name = name;
        this.id = id;
        this.iconUrl = iconUrl;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MapLayer layer = (MapLayer) obj;
        return index == layer.index && name.equals(layer.name) && id.equals(layer.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, name, id);
    }
}
