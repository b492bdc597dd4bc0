/*
 * Declares what the presenter can ask the screen to do: set a user agent and load a URL.
 */
package com.brinorel.feature.championshipinfo

import com.brinorel.common.mvp.ActiveView

interface ChampionshipInfoView : ActiveView {

	fun setUserAgent(userAgent: String)

	fun load(url: String)
	
}
