/*
 * Holds a single log tag built by Logger.tagWithPrefix from a fixed string.
 */
package app.work

import androidx.work.Logger

object ConstraintTrackingTag {
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
