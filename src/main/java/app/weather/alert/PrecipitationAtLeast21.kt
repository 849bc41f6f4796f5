/*
 * True when text parses to 21 or more; unparsable text throws.
 */
package app.weather.alert

object PrecipitationAtLeast21:Function1<String, Boolean> {
    override fun invoke(s:String): Boolean {
        return s.toFloat() >= 21.0
    }
}
