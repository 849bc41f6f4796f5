/*
 * A single shared flag, false until some caller sets it.
 */
package tipsconfig

/**
 * Whether the device language is one the quick tips are not written for.
 */
object TipsLanguage {
    @JvmField
    var isUnsupported = false
}
