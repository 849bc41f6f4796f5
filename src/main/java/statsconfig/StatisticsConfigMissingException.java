/*
 * An IllegalArgumentException whose constructor always supplies the same fixed message.
 */
package statsconfig;

public final class StatisticsConfigMissingException extends IllegalArgumentException {

    public StatisticsConfigMissingException() {
        super("请在Application中实现IStatisticsConfig接口并返回应用内部名称");
    }
}
