/*
 * Wraps GetFaqUseCase in a LiveData that runs the suspend call and emits its result, or null, as a
 * mutable list.
 */
package com.taltaro.milinea.views.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.taltaro.data.gm.model.GMFaq
import com.taltaro.domain.faq.GetFaqUseCase
import javax.inject.Inject

class FaqViewModel @Inject constructor(
    private val getFaqUseCase: GetFaqUseCase
): ViewModel() {

    /**
     * Each call builds a new liveData block, which runs its use case once an observer is active.
     */
    fun getFaqData(): LiveData<MutableList<GMFaq>?> =
        liveData {
            emit(getFaq())
        }

    private suspend fun getFaq(): MutableList<GMFaq>? {
        return getFaqUseCase()?.toMutableList()
    }

}
