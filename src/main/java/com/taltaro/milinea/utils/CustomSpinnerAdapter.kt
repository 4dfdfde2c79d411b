/*
 * Builds each open drop-down row by inflating SpinnerItemBinding and setting its text from items.
 * The closed spinner keeps ArrayAdapter's own view made from resource.
 */
package com.taltaro.milinea.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.taltaro.milinea.databinding.SpinnerItemBinding

/**
 * Shows each option of the drop-down list in the app's spinner_item row.
 */
class CustomSpinnerAdapter(context: Context, resource: Int, private val items: List<String>) :
    ArrayAdapter<String>(context, resource, items) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is ignored, so every call inflates a new row. false leaves attaching the row
        // to the spinner.
        val binding = SpinnerItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.spinnerText.text = items[position]
        return binding.root
    }
}
