package app.update

import com.google.gson.annotations.SerializedName

/** A published app version (a row of app_versions); forced blocks the app until it is installed. */
data class UpdateInfo(
    @SerializedName("version_code") val versionCode: Long = 0,
    @SerializedName("version_name") val versionName: String = "",
    val forced: Boolean = false,
    @SerializedName("notes") val info: String = "",
    @SerializedName("download_url") val downloadUrl: String? = null,
)
