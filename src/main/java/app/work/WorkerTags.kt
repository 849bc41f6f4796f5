/*
 * Holds one shared log tag, built with WorkManager's Logger.tagWithPrefix helper.
 */
package app.work

import androidx.work.Logger

internal object WorkerTags {
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
