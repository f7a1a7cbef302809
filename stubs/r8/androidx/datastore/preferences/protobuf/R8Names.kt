// Maps the R8 names of the compiled-form code in package androidx.datastore.preferences.protobuf
// (where R8 placed them) to Compose UI members: j1_2 is ui-android's ResourceResolutionException
// (Android only; this class stands in for it).
package androidx.datastore.preferences.protobuf

/** ResourceResolutionException: a resource could not be loaded for painterResource/imageResource. */
class j1_2(message: String, cause: Throwable) : RuntimeException(message, cause)
