/*
 * True when the text parses above 92; unparsable text throws.
 */
package app.weather.alert

object HumidityAbove92:Function1<String, Boolean> {
    override fun invoke(s:String): Boolean {
        return s.toFloat() > 92.0
    }
}
