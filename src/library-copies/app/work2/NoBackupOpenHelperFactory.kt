/*
 * Builds SQLite open helpers that keep the database in the app's no-backup directory. Each helper
 * uses the factory's context and ignores the directory and recovery flags that the caller set.
 */
package app.work2

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

/** Open helper factory whose helpers keep the database in the no-backup directory. */
class NoBackupOpenHelperFactory(
    private val mContext: Context
) : SupportSQLiteOpenHelper.Factory {
    override fun create(
        configuration: SupportSQLiteOpenHelper.Configuration
    ): SupportSQLiteOpenHelper {
        val context = mContext
        val name = configuration.name
        val callback = configuration.callback
        // A null or empty name throws IllegalArgumentException before any helper is built.
        require(!(name == null || name.isEmpty())) { "Must set a non-null database name to a configuration that uses the no backup directory." }
        // The rebuilt configuration forces useNoBackupDirectory and allowDataLossOnRecovery to
        // true, whatever the incoming configuration held.
        val config = SupportSQLiteOpenHelper.Configuration(
            context,
            name, callback, useNoBackupDirectory = true, allowDataLossOnRecovery = true
        )
        return FrameworkSQLiteOpenHelper(
            config.context, config.name,
            config.callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery
        )
    }
}
