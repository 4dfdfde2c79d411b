/*
 * Callback that receives the clicked GMNews item, under the parameter name gmFaq.
 */
package com.taltaro.milinea.interfaces

import com.taltaro.data.gm.model.GMNews

interface INewList {
    fun onNewsItemClick(gmFaq: GMNews)
}
