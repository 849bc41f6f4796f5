/*
 * True when the text parses above 72; unparsable text throws.
 */
package app.weather.alert

object WindAbove72:Function1<String, Boolean> {
    override fun invoke(s:String): Boolean {
        return s.toFloat() > 72.0
    }
}
