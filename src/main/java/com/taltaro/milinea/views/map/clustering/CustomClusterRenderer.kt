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

class CustomClusterRenderer(
    private var context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<CustomClusterItem>
) :
    DefaultClusterRenderer<CustomClusterItem>(context, map, clusterManager) {
    // Providing your own MarkerOptions
    override fun onBeforeClusterItemRendered(
        clusterItem: CustomClusterItem, markerOptions: MarkerOptions
    ) {
        // A null picture passes a null icon, which gives the default map marker. Hidden items
        // still get a marker, just an invisible one.
        markerOptions
            .position(clusterItem.getPosition())
            .title(clusterItem.getTitle())
            .icon(getItemIcon(clusterItem))
            .visible(clusterItem.isVisibility())
    }

    override fun onClusterItemRendered(clusterItem: CustomClusterItem, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
        // The item's tag is put on the marker so it can be read from the Marker alone.
        marker.tag = clusterItem.tag
        marker.isVisible = clusterItem.isVisibility()
    }

    override fun onClusterRendered(cluster: Cluster<CustomClusterItem>, marker: Marker) {
        super.onClusterRendered(cluster, marker)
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
            // Hidden markers keep their old icon until an update finds them visible again.
            if (clusterItem.isVisibility() && marker.tag != null) {
                marker.setIcon(getItemIcon(clusterItem))
            }
        } catch (e: Exception) {
            // A failing icon swap is logged and ignored. The title, position, tag and visibility
            // set above stay applied.
            Log.i("Error", e.message.toString())
        }
    }

    private fun getItemIcon(clusterItem: CustomClusterItem): BitmapDescriptor? {
        var bitmap: BitmapDescriptor? = null

        if (clusterItem.getPictureResource() != null)
            bitmap = clusterItem.getPictureResource()!!

        return bitmap
    }


    /*
     * Sets the icon of a Cluster before it is rendered
     */
    override fun onBeforeClusterRendered(
        cluster: Cluster<CustomClusterItem>,
        markerOptions: MarkerOptions
    ) {
            // Used as-is at creation. onClusterUpdated re-applies the same icon only for visible
            // tagged markers.
            markerOptions.icon(getClusterIcon(cluster))


    }

    // Refreshes the icon of a visible, tagged cluster marker
    override fun onClusterUpdated(cluster: Cluster<CustomClusterItem>, marker: Marker) {
        try {
            // The cluster icon is rebuilt from scratch on every update. Any failure is swallowed
            // and the previous icon stays.
            if (marker.isVisible && marker.tag != null) {
                marker.setIcon(getClusterIcon(cluster))
            }
        } catch (e: Exception) {
        }
    }

    /*
     * Create an icon for a Cluster
     *
     * The inflated layout shows the cluster size and is drawn into a Bitmap
     */
    private fun getClusterIcon(cluster: Cluster<CustomClusterItem>): BitmapDescriptor {
        // Only clusters of 4 or more items get this icon (see shouldRenderAsCluster), so the label
        // reads 4 or more.
        val inflator = LayoutInflater.from(context)

        @SuppressLint("InflateParams") val mCustomMarkerView: View
        // Inflated without a parent, so no parent layout params apply. The size comes from
        // measuring below.
        mCustomMarkerView = inflator.inflate(R.layout.marker_info_clusters, null)

        (mCustomMarkerView.findViewById<View>(R.id.text_view_title) as TextView).text = cluster.size.toString()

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
     * based on the elements of the cluster
     */
    override fun shouldRenderAsCluster(cluster: Cluster<CustomClusterItem>): Boolean {
        // Only clusters with more than 3 items are shown as a cluster
        return cluster.size > 3
    }

}
