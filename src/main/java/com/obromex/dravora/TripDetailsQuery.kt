/*
 * Defines a GraphQL query that fetches one trip of the current user's driver by trip id, with its
 * route, endpoints, places, driving statistics and recorded points. The query text, the response
 * data classes and the delegated adapters must agree field by field. When the query is executed,
 * serializeVariables writes the variables, the operation document is sent, and adapter() parses
 * the JSON response into the nested Data tree. Each nested class mirrors one selection set in the
 * document, so renaming or removing a field requires matching edits in all three places.
 */
package com.obromex.dravora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.obromex.dravora.fragment.AddressFragment
import com.obromex.dravora.fragment.LocationFragment
import app.graphql.adapter.TripDetailsDataAdapter
import app.graphql.adapter.TripDetailsQueryAdapter
import app.graphql2.TripDetailSelections
import app.graphql.schema.RootQueryType
import com.obromex.dravora.fragment.PlaceFragment
import java.util.Date

/**
 * The two constructor values are the query variables. id selects the trip, and languageId selects
 * the second, language-specific translation of the decline reason.
 */
data class TripDetailsQuery(
  val id: String,
  val languageId: String
) : Query<TripDetailsQuery.Data> {
  /**
   * A fixed operation identifier that Apollo sends alongside or instead of the document text. It
   * must change whenever OPERATION_DOCUMENT changes.
   */
  override fun id(): String = "777d6dea04507ba173a5058ae1979d920aca27dcabd85f261a1208e00df29b22"

  override fun name(): String = "TripDetailsQuery"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() wraps the data adapter so that it reads and writes the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = TripDetailsDataAdapter.INSTANCE.obj()

  /**
   * Describes the selection tree under the response root named "data". The selections in
   * TripDetailSelections must match the fields in the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.getType())
      .selections(TripDetailSelections.INSTANCE.rootSelections)
      .build()

  /**
   * Delegates to the variables adapter, passing this instance as the source of the variable
   * values.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TripDetailsQueryAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  data class Data(
    val currentUser: CurrentUser?
  ) : Query.Data

  data class CurrentUser(
    val id: String?,
    val driver: Driver?
  )

  data class Driver(
    val id: String,
    val suspended: Boolean,
    val trip: Trip?
  )

  /**
   * Every statistic is nullable, so a trip may arrive with any subset of metrics missing.
   */
  data class Trip(
    val id: String?,
    val tripCategory: TripCategory?,
    val route: Route?,
    val startTime: Date?,
    val startPoint: StartPoint?,
    val endTime: Date?,
    val stopPoint: StopPoint?,
    val startPlace: StartPlace?,
    val stopPlace: StopPlace?,
    val distance: Double?,
    val duration: Double?,
    val idleTime: Int?,
    val maxSpeed: Double?,
    val declineTripReason: DeclineTripReason?,
    val driverDeclined: Boolean?,
    val monitorSpeedingDistance: Double?,
    val harshAccelerationCount: Int?,
    val harshBrakingCount: Int?,
    val harshTurnCount: Int?,
    val monitorSpeedingCount: Int?,
    val speedingCount: Int?,
    val speedingDistance: Double?,
    val callUsageCount: Int?,
    val phoneUsageCount: Int?,
    val points: Points?
  )

  data class TripCategory(
    val default: Boolean,
    val id: String?,
    val name: String
  )

  data class Route(
    val id: String?,
    val main: String?,
    val speedLimitIndex: List<SpeedLimitIndex?>?
  )

  data class SpeedLimitIndex(
    val startIndex: Int?,
    val stopIndex: Int?,
    val style: String?
  )

  data class StartPoint(
    val id: String?,
    val location: Location?
  )

  /**
   * Each spread fragment is parsed into its own object alongside __typename. The address is
   * selected only for start and stop points.
   */
  data class Location(
    val __typename: String,
    val address: Address?,
    val locationFragment: LocationFragment
  )

  data class Address(
    val __typename: String,
    val addressFragment: AddressFragment
  )

  data class StopPoint(
    val id: String?,
    val location: Location1?
  )

  /**
   * Same shape as Location, but a separate type because it comes from the stopPoint selection
   * path.
   */
  data class Location1(
    val __typename: String,
    val address: Address1?,
    val locationFragment: LocationFragment
  )

  data class Address1(
    val __typename: String,
    val addressFragment: AddressFragment
  )

  data class StartPlace(
    val __typename: String,
    val placeFragment: PlaceFragment
  )

  data class StopPlace(
    val __typename: String,
    val placeFragment: PlaceFragment
  )

  /**
   * translation and translationLanguage come from the same schema field under two aliases. The
   * first is requested without an argument and the second with languageId.
   */
  data class DeclineTripReason(
    val id: String,
    val translation: Translation?,
    val translationLanguage: TranslationLanguage?
  )

  data class Translation(
    val text: String
  )

  data class TranslationLanguage(
    val text: String
  )

  /**
   * The document requests a single page with perPage 1000, so at most one page of entities is
   * returned.
   */
  data class Points(
    val entities: List<Entity>?
  )

  data class Entity(
    val id: String?,
    val events: List<String?>?,
    val location: Location2?
  )

  /**
   * Unlike the start and stop locations, point locations carry no address selection.
   */
  data class Location2(
    val __typename: String,
    val locationFragment: LocationFragment
  )

  companion object {
    // A getter, so the string is built on each access. The ${'$'} sequences produce the literal
    // dollar signs GraphQL requires for variables.
    val OPERATION_DOCUMENT: String
      get() =
        "query TripDetailsQuery(${'$'}id: ID!, ${'$'}languageId: String!) { currentUser { id driver { id suspended trip(id: ${'$'}id) { id tripCategory { default id name } route { id main speedLimitIndex { startIndex stopIndex style } } startTime startPoint { id location { __typename ...LocationFragment address { __typename ...AddressFragment } } } endTime stopPoint { id location { __typename ...LocationFragment address { __typename ...AddressFragment } } } startPlace { __typename ...placeFragment } stopPlace { __typename ...placeFragment } distance duration idleTime maxSpeed declineTripReason { id translation: translation { text } translationLanguage: translation(languageId: ${'$'}languageId) { text } } driverDeclined monitorSpeedingDistance harshAccelerationCount harshBrakingCount harshTurnCount monitorSpeedingCount speedingCount speedingDistance callUsageCount phoneUsageCount points(pagination: { perPage: 1000 } ) { entities { id events location { __typename ...LocationFragment } } } } } } }  fragment LocationFragment on Location { latitude longitude }  fragment AddressFragment on Address { city country countryCode fullAddress houseNumber postalCode state stateCode street }  fragment placeFragment on Place { id name latitude longitude radius address }"
  }
}
