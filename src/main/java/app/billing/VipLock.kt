package app.billing

/** Guards the read and advance of the stored old-user offer start time. */
object VipLock
