// Stand-in for the Places SDK: what to search for.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.RectangularBounds;
import java.util.Arrays;
import java.util.List;

public final class FindAutocompletePredictionsRequest {
    private final String query;
    private final List<String> countries;
    private final RectangularBounds locationRestriction;

    private FindAutocompletePredictionsRequest(String query, List<String> countries, RectangularBounds locationRestriction) {
        this.query = query;
        this.countries = countries;
        this.locationRestriction = locationRestriction;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    public List<String> getCountries() {
        return countries;
    }

    public RectangularBounds getLocationRestriction() {
        return locationRestriction;
    }

    public static final class Builder {
        private String query;
        private List<String> countries = List.of();
        private RectangularBounds locationRestriction;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setCountries(String... countries) {
            this.countries = Arrays.asList(countries);
            return this;
        }

        public Builder setLocationRestriction(RectangularBounds locationRestriction) {
            this.locationRestriction = locationRestriction;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(query, countries, locationRestriction);
        }
    }
}
