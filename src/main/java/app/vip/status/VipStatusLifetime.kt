package app.vip.status

import app.vip.product.SubscriptionProduct

/** The user owns lifetime VIP; [subscription] is a subscription still running beside it, if any. */
class VipStatusLifetime(val subscription: SubscriptionProduct?) : VipOffer()
