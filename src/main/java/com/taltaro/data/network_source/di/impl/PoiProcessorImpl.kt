/*
 * Maps API points of interest into domain POIs, converting nested coordinates and contact objects
 * through their own converters. processPoi keeps null input as null and drops any POI whose
 * conversion throws. Missing text fields are replaced with empty strings instead of failing.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.poi.APIPoi
import com.taltaro.data.api.model.poi.APIPoiContact
import com.taltaro.data.api.model.poi.APIPoiCoordinates
import com.taltaro.data.gm.model.GMPOI
import com.taltaro.data.gm.model.GMPOIContact
import com.taltaro.data.gm.model.GMPOICoordinates
import javax.inject.Inject

class PoiProcessorImpl @Inject constructor() : PoiProcessor {

    /**
     * mapNotNull removes POIs for which toGMPOI returned null.
     */
    override fun processPoi(pois: List<APIPoi>?): List<GMPOI>? = pois?.mapNotNull { it.toGMPOI }

    private val APIPoi.toGMPOI: GMPOI?
        get() = try {
            // A null coordinates object throws at !! and drops the whole POI, whereas a null
            // contact only leaves the contact field null.
            GMPOI(
                name.orEmpty(),
                description.orEmpty(),
                web.orEmpty(),
                address.orEmpty(),
                coordinates!!.toGMPOICoordinates,
                contact?.toGMPOIContact,
                price.orEmpty(),
                imageUrl.orEmpty(),
                schedule.orEmpty(),
                lines.orEmpty(),
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    /**
     * Null phone or email becomes an empty string; an exception yields a null contact instead of
     * dropping the POI.
     */
    private val APIPoiContact.toGMPOIContact: GMPOIContact?
        get() = try {
            GMPOIContact(
                phone = phone.orEmpty(),
                email = email.orEmpty()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    /**
     * Null lat or lon become empty strings; an exception here yields null coordinates passed into
     * the POI.
     */
    private val APIPoiCoordinates.toGMPOICoordinates: GMPOICoordinates?
        get() = try {
            GMPOICoordinates(
                lat = lat.orEmpty(),
                lon = lon.orEmpty()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}
