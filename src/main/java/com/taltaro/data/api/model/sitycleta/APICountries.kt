/*
 * Holds one country-level record that Gson parses from JSON: map position and zoom, contact and
 * legal text, display flags, bike counts, and a nested list of cities that Gson fills with
 * APICities objects. Each property is bound to its JSON key by a field-level SerializedName, so a
 * Kotlin property can be renamed without breaking parsing as long as its annotation string stays
 * the same.
 */
package com.taltaro.data.api.model.sitycleta

import com.google.gson.annotations.SerializedName

data class APICountries(
        @field:SerializedName("lat")
        val lat: Double,
          @field:SerializedName("lng")
        val lng: Double,
         @field:SerializedName("zoom")
        val zoom: Int,
         @field:SerializedName("name")
        val name: String,
         @field:SerializedName("hotline")
        val hotline: String,
        @field:SerializedName("domain")
        val domain: String,
        @field:SerializedName("language")
        val language: String,
       @field:SerializedName("email")
        val email: String,
        @field:SerializedName("timezone")
        val timezone: String,
        @field:SerializedName("currency")
        val currency: String,
        @field:SerializedName("country_calling_code")
        val country_calling_code: String,
          @field:SerializedName("system_operator_address")
        val system_operator_address: String,
           @field:SerializedName("country")
        val country: String,
      @field:SerializedName("country_name")
           val country_name: String,
          @field:SerializedName("terms")
            val terms: String,
           @field:SerializedName("policy")
          val policy: String,
          @field:SerializedName("website")
        val website: String,
          @field:SerializedName("show_bike_types")
           val show_bike_types: Boolean,
   @field:SerializedName("show_bike_type_groups")
            val show_bike_type_groups: Boolean,
       @field:SerializedName("show_free_racks")
            val show_free_racks: Boolean,
         @field:SerializedName("booked_bikes")
           val booked_bikes: Int,
            @field:SerializedName("set_point_bikes")
            val set_point_bikes: Int,
        @field:SerializedName("available_bikes")
            val available_bikes: Int,
         @field:SerializedName("capped_available_bikes")
            val capped_available_bikes: Boolean,
        @field:SerializedName("no_registration")
          val no_registration: Boolean,
         @field:SerializedName("pricing")
          val pricing: String,
     @field:SerializedName("vat")
        val vat: String,
        @field:SerializedName("faq_url")
        val faq_url: String,
        @field:SerializedName("store_uri_android")
           val store_uri_android: String,
        @field:SerializedName("store_uri_ios")
         val store_uri_ios: String,
       @field:SerializedName("cities")
        val cities: List<APICities>

    )
