package app.work2

import androidx.work.Logger

object DatabasePaths {
    /**
     * The prefixed tag groups these logs with the work library's other log tags.
     */
    val TAG = Logger.tagWithPrefix("WrkDbPathHelper")

    /** Suffixes of the extra files SQLite keeps next to a database file. */
    val SUFFIXES = arrayOf(
        "-journal", "-shm", "-wal"
    )
}
