/*
 * A BaseElement whose configure takes two elements, an item list and a pair, returning a
 * Configurator.
 */
package helpers;

import base.BaseElement;

import elements.Element;

import java.util.ArrayList;

import core.DataPair;

public interface Configurator extends BaseElement {
    Configurator configure(Element first, ArrayList items,
                           Element second, DataPair pair);
}
