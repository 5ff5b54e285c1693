/*
 * Loads FAQ content page by page and keeps the flat list of sections and questions that the view
 * shows. With an empty search query, pages of sections arrive collapsed; with a query, pages of
 * matching questions arrive without sections. Every page goes through appendItems, which updates
 * the paging state and pushes a copy of the list to the view, while isLoading and reachedEnd gate
 * loadNextPage. Search changes are debounced and restart paging from page 1, and toggleSection
 * expands or collapses a section in place.
 */
package faq

import app.graphql.BasePresenter
import app.schedulers.SchedulerProvider
import com.obromex.dravora.screens.faq.FaqItem
import com.obromex.dravora.screens.faq.FaqQuestion
import com.obromex.dravora.screens.faq.FaqSection
import com.obromex.dravora.screens.faq.map
import data.repository.FaqRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class FaqPresenter(view: FaqView, schedulerProvider: SchedulerProvider, private val repository: FaqRepository) :
    BasePresenter<FaqView>(view, schedulerProvider), FaqContract {

    private var isLoading = false
    private var reachedEnd = false
    private var currentPage = 1
    private var searchQuery = ""
    private var searchDisposable: Disposable? = null
    private var pageDisposable: Disposable? = null
    private val items = mutableListOf<FaqItem>()

    override fun onLoaded() {
        // Loads only when nothing is held, so a repeated call keeps the current list.
        if (items.isEmpty()) {
            loadPage(1)
        }
    }

    override fun loadNextPage() {
        if (!isLoading && !reachedEnd) {
            loadPage(currentPage + 1)
        }
    }

    override fun onSearchChanged(search: String) {
        searchDisposable?.dispose()
        // Each change disposes the pending timer, so a query is applied only after 500 ms pass
        // without a newer one.
        searchDisposable = Single.timer(500, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { _ -> applySearch(search) }
    }

    override fun toggleSection(section: FaqSection) {
        var position = items.indexOf(section)
        val expanded = section.expanded
        // The stored section is swapped for a copy with the flag flipped. On expanding, its
        // questions go right after its index; on collapsing, every element equal to one of its
        // questions is removed.
        items[position] = (items[position] as FaqSection).copy(expanded = !expanded)
        if (!expanded) {
            items.addAll(++position, section.items)
        } else {
            items.removeAll(section.items)
        }
        view.showItems(items.toList())
    }

    /**
     * Clearing isLoading lets loadNextPage retry the same page; reachedEnd is left unchanged.
     */
    private fun onPageError() {
        isLoading = false
        view.hideLoading()
    }

    private fun applySearch(query: String) {
        // Disposing the page in flight keeps results of the old query from being appended to the
        // new one.
        pageDisposable?.dispose()
        searchQuery = query
        reachedEnd = false
        view.showItems(emptyList())
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        isLoading = true
        view.showLoading()
        if (searchQuery.isEmpty()) {
            addDisposable(repository.getFaqs(page)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    val sections = mutableListOf<FaqSection>()
                    response.forEach { section ->
                        val id = section.id
                        val title = section.name
                        val questions = mutableListOf<FaqQuestion>()
                        section.items.forEach { question ->
                            questions.add(question.map())
                        }
                        sections.add(FaqSection(id, title, questions, false))
                    }
                    appendItems(response.start, response.end, sections)
                }, { onPageError() }).also { pageDisposable = it })
        } else {
            addDisposable(repository.getFaqQuestions(page, searchQuery)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    val items = response.map { question -> question.map() }
                    // This local list shadows the field, which appendItems reaches through
                    // this.items.
                    appendItems(response.start, response.end, items)
                }, { onPageError() }).also { pageDisposable = it })
        }
    }

    private fun appendItems(start: Int, end: Int, items: List<FaqItem>) {
        // The next page requested is start + 1; a response with start 3 and end 3 marks the last
        // page.
        currentPage = start
        if (start == end) {
            reachedEnd = true
        }
        if (start == 1) {
            this.items.clear()
        }
        this.items.addAll(items)
        isLoading = false
        if (start == 1 && this.items.isEmpty()) {
            view.showNoItems()
        } else {
            view.showItems(this.items.toList())
        }
        view.hideLoading()
    }
}
