/*
 * Carries one analytics event; equality and hashing use eventId alone, ignoring eventName and
 * userId.
 */
package app.analytics

class Event(
    val eventName:String,
    val eventId:Long,
    val userId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance never equals an Event, because the exact runtime classes must match.
        if (javaClass != other?.javaClass) return false

        other as Event

        return eventId == other.eventId
    }

    override fun hashCode(): Int {
        return eventId.hashCode()
    }

    override fun toString(): String {
        return "Event(eventId=$eventId, eventName=$eventName, userId=$userId)"
    }
}
