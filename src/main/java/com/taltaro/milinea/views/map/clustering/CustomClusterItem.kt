/*
 * Holds one map point for Google Maps clustering: the ClusterItem getters return the fixed
 * position, title and snippet, while the tag, optional icon and visibility flag stay open for a
 * renderer to read.
 */
package com.taltaro.milinea.views.map.clustering

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class CustomClusterItem(
    private val position: LatLng,
    private val title: String,
    private val snippet: String,
    val tag: Any,
    private var pictureResource: BitmapDescriptor?,
    var isVisible: Boolean = true
) : ClusterItem {
    public override fun getPosition(): LatLng {
        return position
    }

    public override fun getTitle(): String {
        return title
    }

    public override fun getSnippet(): String {
        return snippet
    }

    public val tagObject: Any
        get() = tag

    fun getPictureResource(): BitmapDescriptor? {
        return pictureResource
    }

    fun setPictureResource(picture: BitmapDescriptor) {
        pictureResource = picture
    }

    /**
     * isVisibility and setVisibility read and write the public isVisible property, so both routes
     * share one flag.
     */
    fun isVisibility(): Boolean {
        return isVisible
    }

    fun setVisibility(visibility: Boolean) {
        isVisible = visibility
    }
}
