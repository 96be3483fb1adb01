/*
 * Shows media in an inflated layout that holds a progress indicator, a video player, a zoomable
 * image and a watermark overlay. Once a watermark configuration is set, its image loads
 * asynchronously. Each later layout pass uses the configuration to place the overlay inside the
 * area the media fills. Tapping the overlay forwards to an optional callback.
 */
package app.core.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.content.withStyledAttributes
import androidx.media3.ui.PlayerView
import app.domain.entities.WatermarkConfiguration
import app.valbeza.R
import app.valbeza.ui.kit.component.ProgressView
import app.valbeza.ui.kit.component.ZoomableImageView
import imageloading.ImageLoaders
import imagerequests.ImageRequestBuilder
import app.ui.image.AnimatableImageTarget
import app.ui.composables.BasePlayerLayout
import styleables.Styleables

class MediaView : BasePlayerLayout {

  var doOnRemoveWatermark: (() -> Unit)? = null
  private var watermarkConfiguration: WatermarkConfiguration? = null
  /**
   * Media width over height, fixed at 1, so the media is always fitted as a square.
   */
  private val aspectRatio = 1f
  private val watermarkView: View
  private val watermarkImageView: ImageView

  constructor(ctx: Context, attr: AttributeSet?) : super(ctx, attr) {
    if (attr != null) {
      ctx.withStyledAttributes(attr, Styleables.mediaView) {
        val showRetry = getBoolean(0, false)
      }
    }
    // The layout must be inflated before the lookups below, or they would find no children.
    inflate(ctx, R.layout.view_media, this)
    val progressView: ProgressView = findViewById(R.id.progress)
    val playerView: PlayerView = findViewById(R.id.video)
    val imageView: ZoomableImageView = findViewById(R.id.image)
    watermarkView = findViewById(R.id.watermark)
    watermarkImageView = findViewById(R.id.watermark_image)
    watermarkView.setOnClickListener {
      doOnRemoveWatermark?.invoke()
    }
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // Without a configuration the overlay keeps whatever translation it already has.
    val config = watermarkConfiguration ?: return

    val parentWidth = this.width.toFloat()
    val parentHeight = this.height.toFloat()
    val mediaAspectRatio = aspectRatio

    // Fit the media into the view while keeping its aspect ratio
    val mediaWidth: Float
    val mediaHeight: Float
    // Example: a 1080x1920 view has a ratio of 0.5625, which is below 1, so the media is 1080x1080
    // with a vertical offset of 420.
    if (mediaAspectRatio > parentWidth / parentHeight) {
      mediaWidth = parentWidth
      mediaHeight = parentWidth / mediaAspectRatio
    } else {
      mediaWidth = mediaAspectRatio * parentHeight
      mediaHeight = parentHeight
    }

    // Offset from parent top to media top
    val offsetX = (parentWidth - mediaWidth) / 2f
    val offsetY = (parentHeight - mediaHeight) / 2f

    watermarkView.apply {
      // Positions scale the free space, so 0 aligns the overlay with the media's left or top edge
      // and 1 with its right or bottom edge. With positionY 1 and a 100 px overlay, translationY
      // is 420 + 980 = 1400.
      translationX = offsetX + config.positionX * (mediaWidth - width)
      translationY = offsetY + config.positionY * (mediaHeight - height)
    }
  }

  /**
   * Stores the configuration for the next layout pass and enqueues a load of its watermark image
   * into the overlay's image view.
   */
  fun setWatermarkConfiguration(watermarkConfiguration: WatermarkConfiguration) {
    this.watermarkConfiguration = watermarkConfiguration
    val watermarkUri = watermarkConfiguration.watermarkUri
    with(watermarkImageView) {
      val imageLoader = ImageLoaders.imageLoader(context)
      val request = ImageRequestBuilder(context)
      request.data = watermarkUri
      request.target = AnimatableImageTarget(this)
      request.placeholder = null
      request.error = null
      request.fallback = null
      imageLoader.enqueue(request.build())
    }
  }
}
