package guide

/**
 * One page of the launch guide: its picture, its title (-1 for none) and whether it carries an ad.
 */
class GuidePic(@JvmField val imageRes: Int, @JvmField val titleRes: Int, @JvmField val hasAD: Boolean)
