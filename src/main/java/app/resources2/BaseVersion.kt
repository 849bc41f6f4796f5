package app.resources2

/**
 * A version made of numbers such as 1, 0, 7 (see versioning.MetadataVersion).
 */
abstract class BaseVersion(vararg numbers: Int)
