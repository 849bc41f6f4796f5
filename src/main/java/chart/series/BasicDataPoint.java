/*
 * Concrete DataPoint adding no members, so it can be instantiated directly.
 */
package chart.series;

public final class BasicDataPoint extends DataPoint {
}
