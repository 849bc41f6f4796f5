/*
 * Holds a user record whose equality and hash combine id and uploadTime; the mutable tag and note
 * never affect either.
 */
package app.analytics

class User(val id:String, var uploadTime:Long) {
    var tag:String = ""
    var note:String = ""

    override fun equals(other: Any?) = other is User &&
            other.id == id &&
            other.uploadTime == uploadTime

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + uploadTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "User(id=$id, uploadTime=$uploadTime)"
    }
}
