// Stand-in for android-maps-utils: in item order, each free item gathers the free items within a
// 100 dp square around it (at the zoom) into one cluster.
package com.google.maps.android.clustering.algo;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    private static final int MAX_DISTANCE_AT_ZOOM = 100;
    private final Set<T> items = new LinkedHashSet<>();

    @Override
    public boolean addItem(T item) {
        return items.add(item);
    }

    @Override
    public boolean removeItem(T item) {
        return items.remove(item);
    }

    @Override
    public boolean updateItem(T item) {
        return removeItem(item) && addItem(item);
    }

    @Override
    public void clearItems() {
        items.clear();
    }

    /** A copy, in the order the items were added. */
    @Override
    public Collection<T> getItems() {
        return new LinkedHashSet<>(items);
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(float zoom) {
        double half = MAX_DISTANCE_AT_ZOOM / Math.pow(2, (int) zoom) / 256 / 2;
        List<T> free = new ArrayList<>(items);
        Set<StaticCluster<T>> clusters = new LinkedHashSet<>();
        while (!free.isEmpty()) {
            T candidate = free.get(0);
            StaticCluster<T> cluster = new StaticCluster<>(candidate.getPosition());
            // Only still-free items can join; the library's version also moves an already
            // clustered item into a later cluster whose centre is nearer to it.
            for (T item : free) {
                if (Math.abs(x(item.getPosition()) - x(candidate.getPosition())) <= half
                        && Math.abs(y(item.getPosition()) - y(candidate.getPosition())) <= half) {
                    cluster.add(item);
                }
            }
            free.removeAll(cluster.getItems());
            clusters.add(cluster);
        }
        return clusters;
    }

    private static double x(LatLng point) {
        return point.longitude / 360 + 0.5;
    }

    private static double y(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
