package com.obromex.dravora.screens.faq

import app.insights.LocalizedStringMap

/** A row of the FAQ list: a section header or one of its questions. */
sealed class FaqItem

/** A section; its questions are shown under it while it is expanded. */
data class FaqSection(val id: String, val name: LocalizedStringMap, val items: List<FaqQuestion>, val expanded: Boolean) : FaqItem()

data class FaqQuestion(val id: String, val question: LocalizedStringMap) : FaqItem()

/** The list row of a question loaded from the server. */
fun app.insights.FaqItem.map() = FaqQuestion(id, question)
