package app.vip.status

/** The store has no VIP product. */
object VipStatusNone : VipOffer()
