/*
 * Presenter actions of the FAQ list: paging, search and section toggling.
 */
package faq

import app.graphql.TripActions
import com.obromex.dravora.screens.faq.FaqSection

interface FaqContract : TripActions {
    fun loadNextPage()

    fun onSearchChanged(search: String)

    fun toggleSection(section: FaqSection)
}
