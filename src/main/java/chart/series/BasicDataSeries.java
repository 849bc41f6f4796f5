/*
 * Concrete DataSeries adding no members, so a plain series can be created.
 */
package chart.series;

public final class BasicDataSeries extends DataSeries {
}
