/*
 * Tree node that holds child nodes and a list of CityInfo2 entries, with a level one greater than
 * its parent's. getOrAddChild returns the child whose name matches exactly, or appends a new one,
 * so sibling names stay unique when children are added this way.
 */
package fenvaro.lib.weather.weather_data;

import app.model2.CityInfo2;

import java.util.ArrayList;

public final class PathNode {
    public final String name;
    public final int level;
    public final ArrayList<PathNode> children = new ArrayList<>();
    public final ArrayList<CityInfo2> listeners = new ArrayList<>();

    public PathNode(String name, int level) {
        this.name = name;
        this.level = level;
    }

    public final PathNode getOrAddChild(String name) {
        for (PathNode child : children) {
            if (child.name.equals(name))
                return child;
        }
        PathNode child = new PathNode(name, level + 1);
        children.add(child);
        return child;
    }
}
