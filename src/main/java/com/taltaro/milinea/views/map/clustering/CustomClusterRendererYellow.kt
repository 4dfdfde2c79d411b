package com.taltaro.milinea.views.map.clustering

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.taltaro.milinea.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class CustomClusterRendererYellow(
    private var context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<CustomClusterItem>
) :
    DefaultClusterRenderer<CustomClusterItem>(context, map, clusterManager) {
    // Providing your own MarkerOptions
    override fun onBeforeClusterItemRendered(
        clusterItem: CustomClusterItem, markerOptions: MarkerOptions
    ) {
        // A null picture gives the default map marker. Hidden items still get an invisible marker.
        markerOptions
            .position(clusterItem.getPosition())
            .title(clusterItem.getTitle())
            .icon(getItemIcon(clusterItem))
            .visible(clusterItem.isVisibility())
    }

    override fun onClusterItemRendered(clusterItem: CustomClusterItem, marker: Marker) {
        // The item's tag is put on the marker so it can be read from the Marker alone.
        super.onClusterItemRendered(clusterItem, marker)
        marker.tag = clusterItem.tag
        marker.isVisible = clusterItem.isVisibility()
    }

    override fun onClusterRendered(cluster: Cluster<CustomClusterItem>, marker: Marker) {
        super.onClusterRendered(cluster, marker)
        // The item whose tag matches the marker decides the marker's visibility
        var item: CustomClusterItem? = cluster.items.firstOrNull {customClusterItem ->
            customClusterItem.tag == marker.tag
        }

        // When no item's tag equals the marker's tag, the marker's visibility is left as it was.
        if (item != null) {
            marker.isVisible = item.isVisible
        }
    }

    override fun setOnClusterItemClickListener(listener: ClusterManager.OnClusterItemClickListener<CustomClusterItem>?) {
        super.setOnClusterItemClickListener(listener)
    }

    // Keeps an already rendered marker in sync with its item
    override fun onClusterItemUpdated(clusterItem: CustomClusterItem, marker: Marker) {
        marker.title = clusterItem.getTitle()
        marker.position = clusterItem.getPosition()
        marker.tag = clusterItem.tag
        marker.isVisible = clusterItem.isVisibility()
        // The icon is refreshed on every update, only for visible tagged markers
        try {
            // Hidden markers keep their old icon. An icon failure is only logged, and the fields
            // set above stay applied.
            if (clusterItem.isVisibility() && marker.isVisible && marker.tag != null) {
                marker.setIcon(getItemIcon(clusterItem))
            }
        } catch (e: Exception) {
            Log.i("Erro", e.message.toString())
        }
    }

    private fun getItemIcon(clusterItem: CustomClusterItem): BitmapDescriptor? {
        return if (clusterItem.getPictureResource() != null) clusterItem.getPictureResource()
        else null
    }


    /*
     * Sets visibility and icon of a Cluster before it is rendered,
     * based on its first visible item
     */
    override fun onBeforeClusterRendered(
        cluster: Cluster<CustomClusterItem>,
        markerOptions: MarkerOptions
    ) {
        // The first visible item decides the cluster's visibility. The cluster marker is hidden
        // only when no item is visible. An empty cluster leaves the options
        // untouched.
        var custom = cluster.items.firstOrNull { it.isVisibility() } ?: cluster.items.firstOrNull()

        if(custom != null) {

            markerOptions.visible(custom.isVisibility())
            // No bitmap is built for a hidden cluster, so it gets no custom icon.
            if (custom.isVisibility()) {
                markerOptions.icon(getClusterIcon(cluster))
            }

        }


    }

    // Syncs visibility with the first visible item and refreshes the icon of a visible cluster marker
    override fun onClusterUpdated(cluster: Cluster<CustomClusterItem>, marker: Marker) {
        // Visibility is synced before the icon check, so a cluster that just became hidden skips
        // the icon rebuild.
        var custom = cluster.items.firstOrNull { it.isVisibility() } ?: cluster.items.firstOrNull()

        if(custom != null) {
            marker.isVisible = custom.isVisible
        }
        try {
            if (marker.isVisible) {
                marker.setIcon(getClusterIcon(cluster))
            }
        } catch (e: Exception) {
            // Any error during the rebuild is logged, and the marker keeps its previous icon.
            Log.i("Error", e.message.toString())
        }
    }

    /*
     * Create an icon for a Cluster
     *
     * The inflated layout shows the number of visible items and is drawn into a Bitmap
     */
    private fun getClusterIcon(cluster: Cluster<CustomClusterItem>): BitmapDescriptor {
        // Counts only visible items. For example, 6 items with 2 hidden show "4". 5 items with 2
        // hidden have 3 visible, so shouldRenderAsCluster renders them as single markers instead.
        val inflator = LayoutInflater.from(context)

        // Inflated without a parent, so no parent layout params apply. The size comes from
        // measuring below.
        @SuppressLint("InflateParams") val mCustomMarkerView = inflator.inflate(R.layout.marker_info_clusters_yellow, null)
        (mCustomMarkerView.findViewById<View>(R.id.text_view_title) as TextView).text = cluster.items.filter {  item ->
            item.isVisibility()
        }.size.toString()

        // Measures the view without size constraints
        // Nulls are acceptable since the View is not yet attached to parent
        mCustomMarkerView.measure(0, 0)

        // Assigns all of the width, height, etc
        mCustomMarkerView.layout(0, 0, mCustomMarkerView.measuredWidth, mCustomMarkerView.measuredHeight)

        // Create a Bitmap that matches the size of your View
        val bitmap = Bitmap.createBitmap(
            mCustomMarkerView.measuredWidth,
            mCustomMarkerView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        // Draws the image from your view onto the Canvas
        val canvas = Canvas(bitmap)
        // clear the canvas by filling background color
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
        val drawable = mCustomMarkerView.background
        drawable?.draw(canvas)
        mCustomMarkerView.draw(canvas)

        // Turn the canvas output bitmap into a descriptor so the Marker can render it
        return BitmapDescriptorFactory.fromBitmap(bitmap)


    }

    /*
     * Decides whether the cluster really should be a cluster
     * based on the visible elements of the cluster
     */
    override fun shouldRenderAsCluster(cluster: Cluster<CustomClusterItem>): Boolean {
        // Only clusters with more than 3 visible items are shown as a cluster
        return cluster.items.filter { item  ->
            item.isVisibility()
        }.size > 3
    }

}
