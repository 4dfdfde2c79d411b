/*
 * Shows a list of news items and opens a details screen when one is tapped. On initView the
 * loading state is switched on, the header title is set, and the view model's news LiveData is
 * observed. Each emission fills the shared adapter and attaches it to the recycler view, then
 * clears loading. A tapped item's fields are copied into a Bundle on a new NewsDetailsFragment,
 * and the view model performs the fragment transaction.
 */
package com.taltaro.milinea.views.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltaro.data.gm.model.GMNews
import com.taltaro.milinea.R
import com.taltaro.milinea.databinding.FragmentNewsBinding
import com.taltaro.milinea.interfaces.INewList
import com.taltaro.milinea.views.news.recyclerview.NewsAdapter
import com.taltaro.milinea.views.newsdetails.NewsDetailsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment<FragmentNewsBinding>() {

    private val newsViewModel : NewsViewModel by viewModels()

    /**
     * Built once with the fragment, so the same adapter instance is reused every time data
     * arrives; its click callback forwards the item to navigatesToDetails.
     */
    private val adapterNews : NewsAdapter = NewsAdapter(object :INewList{
        override fun onNewsItemClick(gmNews: GMNews) {
            navigatesToDetails(gmNews)
        }
    })

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewsBinding {
        return FragmentNewsBinding.inflate(layoutInflater)
    }

    private fun navigatesToDetails(item: GMNews) {
        val newsDetailsFragment = NewsDetailsFragment()
        val bundle = Bundle()
        // Each field goes in under its own string key; a null field is stored as null rather than
        // skipped.
        bundle.putString("title", item.title)
        bundle.putString("description", item.description)
        bundle.putString("link", item.link)
        bundle.putString("pubDate", item.pubDate)
        newsDetailsFragment.arguments = bundle
        // Both non-null assertions throw a NullPointerException if the fragment has no activity or
        // no container at the time of the click.
        newsViewModel.loadFragment(newsDetailsFragment,activity?.supportFragmentManager!!,getFragmentContainer()!!)
    }

    override fun initView() {
        super.initView()
        setLoading(true)
        setTitleHeader()
        getNews()

    }

    private fun getNews(){
        // Observes with the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        newsViewModel.newsData.observe(this, Observer {newsList ->
            newsList?.let {
                setRecyclerView(it)
            }
            // Runs even when the list is null, so loading is cleared whether or not items were
            // received.
            setLoading(false)
        })

    }

    private fun setRecyclerView(newsList: MutableList<GMNews>) {
        adapterNews.setItems(newsList)
        val recyclerView = binding.faqRecyclerView
        // The layout manager and adapter are set again on every emission rather than once.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapterNews
    }

    private fun setTitleHeader() {
        setTitleActivity = getString(R.string.home_title_NEWS).uppercase()

    }
}
