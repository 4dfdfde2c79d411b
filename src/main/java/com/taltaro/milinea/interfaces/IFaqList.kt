/*
 * Callback that receives the GMFaq item clicked in a list.
 */
package com.taltaro.milinea.interfaces

import com.taltaro.data.gm.model.GMFaq

interface IFaqList {
    fun onFaqItemClick(gmFaq: GMFaq)
}
