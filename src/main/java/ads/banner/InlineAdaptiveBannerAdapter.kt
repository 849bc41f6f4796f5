/*
 * Reuses the collapsible banner's behaviour and overrides only the tag, which is set to this
 * class's simple name.
 */
package ads.banner

/**
 * The inline banner (BANNER_INLINE): the collapsible banner's keys, sizes and request.
 */
class InlineAdaptiveBannerAdapter : CollapsibleBannerAdapter() {

    private val adapterTag: String = InlineAdaptiveBannerAdapter::class.java.simpleName

    override fun getTag(): String = adapterTag
}
