/*
 * Fills one pager page's spinner with the names of a line's trip variants and records the user's
 * choice. bind copies the variant names into a list in their original order. It builds spinner
 * adapters over that list and installs a selection listener that writes the chosen index to
 * Preferences. It enables the spinner only when there is a real choice to make.
 */
package com.taltaro.milinea.views.lines.viewpagerpopup

import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.view.View
import com.taltaro.data.gm.model.GMBusLineN
import com.taltaro.data.gm.model.GMVariant
import com.taltaro.milinea.databinding.ViewholderPickLineVariantSpinnerBinding
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.utils.CustomSpinnerAdapter
import com.taltaro.milinea.views.base.recyclerview.BaseViewHolder

class ViewPagerPopUpViewHolder(binding: ViewholderPickLineVariantSpinnerBinding) :
    BaseViewHolder<ViewholderPickLineVariantSpinnerBinding>(binding) {

    /**
     * Here position is the pager page, 0 for outgoing and anything else for return; gmVariants
     * supplies the option names.
     */
    fun bind(line: GMBusLineN, gmVariants: List<GMVariant>?, position: Int) {
        val firstVariant = if (position == 0) {
            line.variantsGo?.get(0)
        } else {
            line.variantsBack?.get(0)
        }

        val tripOptionsList: MutableList<String> = ArrayList()
        // A null variant list leaves the options empty, which also disables the spinner below.
        if (gmVariants != null) {
            for (tripOption in gmVariants) {
                tripOptionsList.add(tripOption.name)
            }
        }

        val mAdapterNormal =
            ArrayAdapter(context, android.R.layout.simple_spinner_item, tripOptionsList)
        val mAdapter =
            CustomSpinnerAdapter(context, android.R.layout.simple_spinner_item, tripOptionsList)
        binding.tripTypeSpinner.adapter = mAdapter
        binding.tripTypeSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // This position is the spinner index, not the page. One shared preference holds
                // it, so the last selection on either page wins.
                Preferences.variantPositionTracked = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Two or more variants enable the spinner; one or zero disable it. For example, 1 option
        // gives false.
        val isMWSpinnerEnabled = tripOptionsList.size > 1
        binding.tripTypeSpinner.isEnabled = isMWSpinnerEnabled
        // This plain adapter is assigned last, so it is the one the spinner keeps.
        binding.tripTypeSpinner.adapter = mAdapterNormal
    }


}
