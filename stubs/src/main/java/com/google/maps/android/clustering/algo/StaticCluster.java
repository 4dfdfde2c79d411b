// Stand-in for android-maps-utils: a cluster with a fixed centre.
package com.google.maps.android.clustering.algo;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Has no remove method, unlike the library's class, whose algorithm uses it to move items between
 * clusters.
 */
public class StaticCluster<T extends ClusterItem> implements Cluster<T> {
    private final LatLng center;
    private final Set<T> items = new LinkedHashSet<>();

    public StaticCluster(LatLng center) {
        this.center = center;
    }

    public boolean add(T item) {
        return items.add(item);
    }

    @Override
    public LatLng getPosition() {
        return center;
    }

    @Override
    public Collection<T> getItems() {
        return items;
    }

    @Override
    public int getSize() {
        return items.size();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StaticCluster && center.equals(((StaticCluster<?>) o).center) && items.equals(((StaticCluster<?>) o).items);
    }

    @Override
    public int hashCode() {
        return center.hashCode() + items.hashCode();
    }
}
