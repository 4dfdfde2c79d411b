/*
 * Adapter base that builds a LayoutInflater from the parent's context in RecyclerView's
 * onCreateViewHolder and passes it to the subclass's inflater-taking overload, so subclasses never
 * create the inflater themselves.
 */
package com.taltaro.milinea.views.base.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): T

    abstract override fun onBindViewHolder(holder: T, position: Int)

    abstract override fun getItemCount(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T {
        val inflater = LayoutInflater.from(parent.context)
        return onCreateViewHolder(inflater, parent, viewType)
    }
}
