/*
 * Transforms Glide bitmaps by center-cropping each image to the requested size, then redrawing it
 * into a pooled bitmap with corners rounded by radius pixels and left transparent. The disk cache
 * key combines a fixed id string with the radius. Equality and hashing depend only on the radius,
 * so instances with the same radius are treated as the same transformation.
 */
package app.home

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

class RoundTransform(@JvmField val radius: Int) : BitmapTransformation() {
    @JvmField
    val id: String = "com.valvivex.florist.utils.GlideRoundTransform"

    @JvmField
    val keyBytes: ByteArray = id.toByteArray(Key.CHARSET)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(keyBytes)
        // The radius is written as 4 big-endian bytes, so radius 8 adds 00 00 00 08 after the id
        // bytes.
        val radiusData = ByteBuffer.allocate(4).putInt(radius).array()
        messageDigest.update(radiusData)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source: Bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return roundCrop(pool, source)
    }

    private fun roundCrop(pool: BitmapPool, source: Bitmap): Bitmap {
        val radius = radius
        com.bumptech.glide.util.Preconditions.checkArgument(radius > 0, "roundingRadius must be greater than 0.")
        val result: Bitmap
        val config = source.config ?: Bitmap.Config.ARGB_8888
        // A null config falls back to ARGB_8888, which also forces a copy because the two configs
        // differ.
        val safeSource: Bitmap = if (source.config == config) source else source.copy(config, false)
        result = pool.get(safeSource.width, safeSource.height, config)
        // Alpha must be enabled, or the cleared corners would not stay transparent.
        result.setHasAlpha(true)
        val shader = BitmapShader(
            safeSource,
            Shader.TileMode.CLAMP, Shader.TileMode.CLAMP
        )
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = shader
        val rectF = RectF(0F, 0F, result.width.toFloat(), result.height.toFloat())
        TransformationUtils.getBitmapDrawableLock().lock()
        try {
            val canvas = Canvas(result)
            // Clears any pixels already in the pooled bitmap so only the rounded shape remains.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)
            canvas.setBitmap(null)
        } finally {
            TransformationUtils.getBitmapDrawableLock().unlock()
        }
        // Only a temporary copy is handed back to the pool; the caller's source is left alone.
        if (safeSource != source) pool.put(safeSource)
        return result
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as RoundTransform
        return radius == that.radius
    }

    override fun hashCode(): Int {
        // Consistent with equals, since id is the same for every instance.
        return id.hashCode() + radius * 31
    }

    init {
        // Construction fails with an exception for a radius of 0 or less.
        com.bumptech.glide.util.Preconditions.checkArgument(radius > 0, "roundingRadius must be greater than 0.")
    }
}
