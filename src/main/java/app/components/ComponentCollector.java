/*
 * Copies the registrar's components into a new list in the same order. Each component with a
 * non-null name is rebuilt with the same fields, but its factory becomes a NamedComponentFactory
 * that wraps the original component. Unnamed components are added as the same object.
 */
package app.components;

import app.factories.NamedComponentFactory;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ComponentCollector {
    public ComponentCollector() {
    }

    public List<Component<?>> collectComponents(ComponentRegistrar componentRegistrar) {
        Component processed;
        ArrayList components = new ArrayList();
        for (Component component : componentRegistrar.getComponents()) {
            String name = component.a;
            // A null name means nothing needs wrapping, so the original instance goes into the
            // list unchanged.
            if (name != null) {
                processed = new Component(name, component.b, component.c, component.d, component.e,
                        new NamedComponentFactory(name, component), component.g);
            } else {
                processed = component;
            }
            components.add(processed);
        }
        return components;
    }
}
