package app.tips

/**
 * The side of the main header that its smart tips report to (HolderData: the header holder and
 * its city), handed to every tip's view holder for its tap.
 */
abstract class TipsInterface
