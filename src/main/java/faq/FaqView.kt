package faq

import app.graphql.TripListView
import com.obromex.dravora.screens.faq.FaqItem

interface FaqView : TripListView<FaqContract> {
    fun showItems(items: List<FaqItem>)

    /** The first page came back empty: nothing matches. */
    fun showNoItems()
}
