/*
 * Shows a tourist card's activation and expiration dates with its QR code, and forces the screen
 * to full brightness while the view is up. initView fills the binding from the card, has
 * generateQR build a QRGen bitmap, turn white pixels transparent, crop to the drawn area and show
 * it. setMaxScreenBrightness stores the window's brightness in previousBrightness before raising
 * it. onDestroy writes that value back. The pause flags are updated only by lifecycle callbacks
 * and initView.
 */
package com.taltaro.milinea.views.touristcardQR

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltaro.data.gm.model.GMTouristCard
import com.taltaro.milinea.databinding.FragmentTouristCardQrBinding
import com.taltaro.milinea.interfaces.IVirtualCardQR
import com.taltaro.milinea.views.home.HomeActivity
import com.taltaro.milinea.views.virtualcardQR.base.BaseVirtualCardQRFragment
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import net.glxn.qrgen.android.QRCode

/**
 * With the default all-null card there is no qrCode, so no QR is generated and the date fields get
 * null text.
 */
class TouristCardQRFragment(val touristCard: GMTouristCard = GMTouristCard(null, null, null, null, null, null)): BaseVirtualCardQRFragment<FragmentTouristCardQrBinding>(), IVirtualCardQR {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTouristCardQrBinding {
        return FragmentTouristCardQrBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Once the base class has handled back, the listener is told to close.
        listener.close()
    }

    private var isPaused = false
    private var isResumedFromPause = false
    /**
     * Window brightness read just before it is forced to 1.0f; a saved -1 means the system setting
     * applies again when it is restored.
     */
    var previousBrightness: Float = 0f



    override fun onIsLoadingRequest(): Boolean {
        return false
    }

    override fun onLoadingRequest(isLoading: Boolean) {
    }

    /**
     * Brightness is put back before super.onDestroy, while activity may still be reachable; with
     * no activity the restore does nothing.
     */
    override fun onDestroy() {
        val window = this.activity?.window
        val layoutParams = window?.attributes
        layoutParams?.screenBrightness = previousBrightness
        activity?.getWindow()?.setAttributes(layoutParams)
        isPaused = true
        super.onDestroy()
    }


    override fun onStop() {
        isPaused = true
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        // This flag is cleared only by initView, so onResume clears isPaused only after a pause
        // has happened.
        isResumedFromPause = true
    }

    override fun onResume() {
        super.onResume()
        if(isResumedFromPause) {
            isPaused = false
        }
    }

    override fun initView() {
        isResumedFromPause = false
        (activity as HomeActivity).setLoading(true)
        binding.expeditionDate.text = touristCard.activationDate
        binding.expirationDate.text = touristCard.expirationDate
        touristCard.qrCode?.let { generateQR(it) }
        setMaxScreenBrightness()
    }

    private fun generateQR(qrString: String) {
        val metrics = resources.displayMetrics
        val dpi = metrics.densityDpi
        val convert = 1.4f

        // Pixels for 1.4 cm: dpi / 2.54 gives pixels per centimetre, e.g. 420 dpi * 1.4 / 2.54 =
        // 231.49, truncated to 231.
        val size: Int = (dpi * convert / 2.54f).toInt()

        // Generated 5 px smaller than the target, e.g. 226 for 231, at level H, the highest QR
        // error correction.
        val qrBitmap: Bitmap =  QRCode.from(qrString).withSize(size - 5, size - 5).withErrorCorrection(
            ErrorCorrectionLevel.H).bitmap()
        val imageView = binding.qrImage
        val qrImage: Bitmap = Bitmap.createScaledBitmap(qrBitmap, size, size, false)
        imageView.setImageBitmap(qrImage)
        val layoutParams = imageView.layoutParams

        // Fixing the view to size x size keeps the later, trimmed bitmap within the same box as
        // the scaled one.
        layoutParams.width = size;
        layoutParams.height = size;
        imageView.layoutParams = layoutParams

        // Replaces the scaled image with the unscaled QR after transparency and trimming.
        imageView.setImageBitmap(trimQRCode(removeWhiteBackground(qrBitmap)))
        (activity as HomeActivity).setLoading(true)
        setLoading(false)
    }


    /**
     * Finds the smallest box around non-transparent pixels and adds 3 px to width and height, e.g.
     * x 10..215 gives width 208. An all-transparent bitmap leaves left above right, a width
     * createBitmap rejects.
     */
    private fun trimQRCode(qrBitmap: Bitmap): Bitmap {
        var left = qrBitmap.width
        var right = 0
        var top = qrBitmap.height
        var bottom = 0

        // Escanear el bitmap para encontrar los límites del contenido del QR
        for (x in 0 until qrBitmap.width) {
            for (y in 0 until qrBitmap.height) {
                val pixelColor = qrBitmap.getPixel(x, y)
                if (pixelColor != Color.TRANSPARENT) {
                    if (x < left) left = x
                    if (x > right) right = x
                    if (y < top) top = y
                    if (y > bottom) bottom = y
                }
            }
        }

        // Crear un nuevo bitmap recortado
        return Bitmap.createBitmap(qrBitmap, left, top, right - left + 3, bottom - top + 3)
    }

    /**
     * Only exact opaque white is cleared; any other colour, near-white included, is copied
     * unchanged into a new ARGB_8888 bitmap.
     */
    private fun removeWhiteBackground(originalBitmap: Bitmap): Bitmap {
        val width = originalBitmap.width
        val height = originalBitmap.height

        // Create a mutable bitmap
        val updatedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // Loop through every pixel
        for (x in 0 until width) {
            for (y in 0 until height) {
                // Get the current pixel color
                val pixelColor = originalBitmap.getPixel(x, y)

                // If the pixel is white (255, 255, 255), change it to transparent
                if (pixelColor == Color.WHITE) {
                    updatedBitmap.setPixel(x, y, Color.TRANSPARENT)
                } else {
                    // Otherwise, keep the pixel as it is
                    updatedBitmap.setPixel(x, y, pixelColor)
                }
            }
        }
        return updatedBitmap

    }

    /**
     * Saves the current brightness before overriding it, so onDestroy can restore it; without an
     * activity nothing changes.
     */
    fun setMaxScreenBrightness() {
        val layoutParams = activity?.getWindow()?.getAttributes()
        layoutParams?.screenBrightness?.let { previousBrightness = it } // get current brightness
        layoutParams?.screenBrightness = 1.0f // set max brightness
        activity?.getWindow()?.setAttributes(layoutParams)
    }
}
