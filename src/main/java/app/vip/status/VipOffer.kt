package app.vip.status

/** What the purchase screen shows: no offer, the owned lifetime VIP, or the offers to buy. */
sealed class VipOffer
