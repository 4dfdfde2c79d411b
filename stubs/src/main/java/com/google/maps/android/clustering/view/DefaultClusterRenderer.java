// Stand-in for android-maps-utils: renders at once, no animation. Clusters of 4 or more items get one
// marker in the manager's cluster collection, other items one marker each in its marker collection.
// Markers are kept per item / cluster between renders; each render calls the same hooks as the real
// renderer (onBefore...Rendered for a new marker, on...Updated for a kept one, then on...Rendered),
// and removes the markers no longer needed.
package com.google.maps.android.clustering.view;

import android.content.Context;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.collections.MarkerManager;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private final GoogleMap map;
    private final ClusterManager<T> clusterManager;
    private Map<T, Marker> itemMarkers = new HashMap<>();
    private Map<Cluster<T>, Marker> clusterMarkers = new HashMap<>();
    private ClusterManager.OnClusterItemClickListener<T> itemClickListener;

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
        this.clusterManager = clusterManager;
    }

    /**
     * Only item marker clicks are wired; the library's renderer also wires cluster marker clicks
     * and info-window clicks.
     */
    @Override
    public void onAdd() {
        clusterManager.getMarkerCollection().setOnMarkerClickListener(marker -> {
            for (Map.Entry<T, Marker> entry : itemMarkers.entrySet()) {
                if (entry.getValue() == marker) return itemClickListener != null && itemClickListener.onClusterItemClick(entry.getKey());
            }
            return false;
        });
    }

    @Override
    public void onRemove() {
        clusterManager.getMarkerCollection().setOnMarkerClickListener(null);
    }

    @Override
    public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        Map<T, Marker> newItemMarkers = new HashMap<>();
        Map<Cluster<T>, Marker> newClusterMarkers = new HashMap<>();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                Marker marker = kept(clusterMarkers.remove(cluster), clusterManager.getClusterMarkerCollection());
                if (marker == null) {
                    MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                    onBeforeClusterRendered(cluster, options);
                    marker = clusterManager.getClusterMarkerCollection().addMarker(options);
                } else {
                    onClusterUpdated(cluster, marker);
                }
                newClusterMarkers.put(cluster, marker);
                onClusterRendered(cluster, marker);
                continue;
            }
            for (T item : cluster.getItems()) {
                Marker marker = kept(itemMarkers.remove(item), clusterManager.getMarkerCollection());
                if (marker == null) {
                    // Title and snippet are set before the hook here, so an override that skips
                    // super still gets them; in the library the default hook sets them.
                    MarkerOptions options = new MarkerOptions().position(item.getPosition()).title(item.getTitle()).snippet(item.getSnippet());
                    onBeforeClusterItemRendered(item, options);
                    marker = clusterManager.getMarkerCollection().addMarker(options);
                } else {
                    onClusterItemUpdated(item, marker);
                }
                newItemMarkers.put(item, marker);
                onClusterItemRendered(item, marker);
            }
        }
        for (Marker old : itemMarkers.values()) clusterManager.getMarkerCollection().remove(old);
        for (Marker old : clusterMarkers.values()) clusterManager.getClusterMarkerCollection().remove(old);
        itemMarkers = newItemMarkers;
        clusterMarkers = newClusterMarkers;
    }

    /** The marker, unless the map has dropped it meanwhile (GoogleMap.clear). */
    private Marker kept(Marker marker, MarkerManager.Collection collection) {
        if (marker == null || map.getMarkers().contains(marker)) return marker;
        collection.remove(marker);
        return null;
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= 4;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onClusterItemRendered(T clusterItem, Marker marker) {
    }

    /**
     * Never updates the snippet; the library's version also updates it and reshows an open info
     * window.
     */
    protected void onClusterItemUpdated(T item, Marker marker) {
        marker.setTitle(item.getTitle());
        marker.setPosition(item.getPosition());
    }

    /**
     * Leaves the default marker icon; the library's version gives each cluster a bucketed count
     * icon.
     */
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
    }

    protected void onClusterRendered(Cluster<T> cluster, Marker marker) {
    }

    protected void onClusterUpdated(Cluster<T> cluster, Marker marker) {
    }
}
