/*
 * Searches contacts through the messenger API as a SingleUseCase, using whatever query was set
 * before execute.
 */
package com.brinorel.contacts.usecase

import com.brinorel.core.domain.DomainService
import com.brinorel.core.domain.SchedulerProvider
import com.brinorel.core.domain.usecase.SingleUseCase
import io.reactivex.Single
import org.openapitools.client.api.MessengerServiceApi
import org.openapitools.client.models.MessengerContactSearchResponseDTO

/**
 * The contacts whose name contains the query set last; an empty query gives them all.
 */
class GetContactListUseCase(
    errorMapper: DomainService,
    executor: SchedulerProvider,
    private val messengerServiceApi: MessengerServiceApi
) : SingleUseCase<MessengerContactSearchResponseDTO>(executor, errorMapper) {

    private var query = ""

    fun setQuery(query: String) {
        this.query = query
    }

    override fun buildUseCase(): Single<MessengerContactSearchResponseDTO> {
        // The query is captured now, so a later setQuery cannot change a search already built.
        // Defer holds back the API call until subscription, which SingleUseCase places on the io
        // scheduler.
        val query = query
        return Single.defer { messengerServiceApi.searchContacts(query) }
    }
}
