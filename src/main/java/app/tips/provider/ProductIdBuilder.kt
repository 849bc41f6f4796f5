/*
 * Linear search returns the first provider with a matching productId, or null; later providers
 * with the same id are never found.
 */
package app.tips.provider

/**
 * The providers of a smart tips strip, found by the view type of their tips.
 */
class ProductIdBuilder {
    val providers = ArrayList<TipsProvider>()

    fun getProviderByProductId(productId: Int): TipsProvider? = providers.firstOrNull { it.productId == productId }
}
