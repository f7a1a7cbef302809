/*
 * Uploads raw bytes to an object-storage HTTP endpoint built from TokenStore's base URL, and
 * returns the URL for reading the stored object back. upload chooses a file extension, generates a
 * random file name, sends a blocking POST with TokenStore's shared client, and wraps the read URL
 * or any exception in a Result. The two wrappers only fix the bucket and whether the object is
 * public.
 */
package upload

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.auth.TokenStore

class StorageUploader {

    suspend fun upload(
        contentType: String,
        bucket: String,
        isPublic: Boolean,
        bytes: ByteArray
    ): Result<String> = withContext(Dispatchers.IO) {
        return@withContext try {
            // The checks are substring matches, with png tested before webp, and any other type
            // becomes jpg; for example "image/webp" gives "webp".
            val ext = when {
                contentType.contains("png") -> "png"
                contentType.contains("webp") -> "webp"
                else -> "jpg"
            }
            // The UUID without dashes has 32 hex characters, and the first 16 are kept, giving a
            // name like "img_<16 hex>.png".
            val filename = "img_${UUID.randomUUID().toString().replace("-", "").take(16)}.$ext"
            val baseUrl = TokenStore.baseUrl
            // 有登录 token 时使用 token，否则退回匿名 key
            val token = TokenStore.token.get() ?: TokenStore.anonKey
            val url = "$baseUrl/storage/v1/object/$bucket/$filename"

            val body = bytes.toRequestBody(contentType.toMediaType())
            val request = Request.Builder()
                .url(url)
                .method("POST", body)
                .addHeader("apikey", TokenStore.anonKey)
                .addHeader("Authorization", "Bearer $token")
                .addHeader("Content-Type", contentType)
                .addHeader("x-upsert", "false")
                .build()
            // A blocking execute is why the body runs on Dispatchers.IO; use closes the response.
            TokenStore.http.newCall(request).execute().use { resp ->
                if (!resp.isSuccessful) throw Exception("上传失败（${resp.code}）")
            }

            // 构造返回 URL（公开桶返回 public URL，否则返回凭登录 token 读取的 authenticated URL）
            Result.success(
                if (isPublic) {
                    "$baseUrl/storage/v1/object/public/$bucket/$filename"
                } else {
                    "$baseUrl/storage/v1/object/authenticated/$bucket/$filename"
                }
            )
        } catch (e: Exception) {
            // The non-2xx exception thrown above and any network error both end here as a failure
            // instead of propagating.
            Result.failure(e)
        }
    }

    /** 上传 KYC 文档 */
    suspend fun uploadKycDocument(bytes: ByteArray, contentType: String): Result<String> {
        // The bucket is not public, so the result is the authenticated URL.
        return upload(contentType, "kyc-docs", false, bytes)
    }

    /** 上传图片 */
    suspend fun uploadImage(bytes: ByteArray, contentType: String): Result<String> {
        // The bucket is public, so the result is the public URL.
        return upload(contentType, "images", true, bytes)
    }
}
