/*
 * Callback that receives the GMMovement of a clicked ticket.
 */
package com.taltaro.milinea.interfaces

import com.taltaro.data.gm.model.GMMovement

interface ITicketDetailListener {
    fun onTicketClicked(ticket: GMMovement)
}
