// Stand-in for the Places SDK (an outside server): autocomplete asks the back-end stand-in,
// GET {stub.backend.url, default http://127.0.0.1:8089}/places/autocomplete?query=TEXT -> JSON array of
// {placeId, primaryText, secondaryText, lat, lon}, keeps those inside the
// location restriction, and answers through a Task completed on a background thread.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.RectangularBounds;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class PlacesClient {
    public PlacesClient() {
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        TaskCompletionSource<FindAutocompletePredictionsResponse> source = new TaskCompletionSource<>();
        Thread thread = new Thread(() -> {
            try {
                source.setResult(new FindAutocompletePredictionsResponse(search(request)));
            } catch (Exception e) {
                source.setException(e);
            }
        }, "places-autocomplete");
        thread.setDaemon(true);
        thread.start();
        return source.getTask();
    }

    private static List<AutocompletePrediction> search(FindAutocompletePredictionsRequest request) throws Exception {
        String base = System.getProperty("stub.backend.url", "http://127.0.0.1:8089").replaceAll("/+$", "");
        // Only the query is sent and getCountries is never read, so unlike the Places SDK no
        // country filter applies to the results.
        URL url = new URL(base + "/places/autocomplete?query=" + URLEncoder.encode(request.getQuery(), "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        JSONArray places;
        try (InputStream in = connection.getInputStream()) {
            if (connection.getResponseCode() != 200) throw new IOException("places: HTTP " + connection.getResponseCode());
            places = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
        RectangularBounds bounds = request.getLocationRestriction();
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.getJSONObject(i);
            if (bounds != null && !inside(bounds, new LatLng(place.getDouble("lat"), place.getDouble("lon")))) continue;
            predictions.add(new AutocompletePrediction(place.getString("placeId"), place.getString("primaryText"), place.optString("secondaryText")));
        }
        return predictions;
    }

    private static boolean inside(RectangularBounds bounds, LatLng point) {
        return point.latitude >= bounds.getSouthwest().latitude && point.latitude <= bounds.getNortheast().latitude
                && point.longitude >= bounds.getSouthwest().longitude && point.longitude <= bounds.getNortheast().longitude;
    }
}
