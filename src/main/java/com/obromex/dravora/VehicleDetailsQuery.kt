/*
 * Defines a GraphQL query that fetches the current user, that user's driver record with the first
 * and last trip, and the driver's primary vehicle, using one language id variable. The Apollo
 * client calls serializeVariables to write that variable and document or id to send the operation.
 * It then parses the response through adapter() into the nested data classes below, rooted at
 * Data. The nested classes mirror the selection tree in OPERATION_DOCUMENT, so a field added to
 * the document also needs a matching property and adapter change.
 */
package com.obromex.dravora

import com.apollographql.apollo3.api.json.JsonWriter
import com.obromex.dravora.fragment.AddressFragment
import com.obromex.dravora.fragment.LocationFragment
import com.obromex.dravora.type.VehicleDrivingStatus
import app.graphql.adapter.VehicleDetailsDataAdapter
import app.graphql.adapter.VehicleDetailsQueryAdapter
import app.graphql2.DirectiveProvider
import app.graphql.schema.RootQueryType
import app.graphql.schema.TrialStatusEnum
import com.obromex.dravora.fragment.PlaceFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import java.io.IOException
import java.util.Date

/**
 * languageId fills the required $languageId variable, which the document uses only for the aliased
 * translationLanguage field of declineTripReason.
 */
data class VehicleDetailsQuery(
  val languageId: String,
) : Query<VehicleDetailsQuery.Data> {
  /**
   * obj() wraps the shared data adapter so that it reads the response's data object into a Data
   * instance.
   */
  override fun adapter(): Adapter<Data> = VehicleDetailsDataAdapter.INSTANCE.obj()

  /**
   * Passes this query to the variables adapter, which writes languageId; any IOException from the
   * writer reaches the caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      VehicleDetailsQueryAdapter.INSTANCE.toJson(writer, customScalarAdapters, this)

  /**
   * Builds the root compiled field named "data"; its type comes from RootQueryType and its
   * selections from DirectiveProvider.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.getType()
  ).selections(
    DirectiveProvider.getType()
  ).build()

  /**
   * Returns the full query text, fragment definitions included, so the server receives every
   * fragment the selections spread.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the fixed operation id constant, which Apollo can send in place of the full document.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * StartPoint and StopPoint have the same shape but use separate Location, Location1 and Address,
   * Address1 classes, one set per selection path in the document.
   */
  data class StartPoint(
    val id: String?,
    val timestamp: Date?,
    val location: Location?,
  )

  /**
   * Holds the response __typename, the LocationFragment fields latitude and longitude, and an
   * optional address.
   */
  data class Location(
    val __typename: String,
    val address: Address?,
    val locationFragment: LocationFragment,
  )

  data class Address(
    val __typename: String,
    val addressFragment: AddressFragment,
  )

  data class StopPoint(
    val id: String?,
    val timestamp: Date?,
    val location: Location1?,
  )

  data class Location1(
    val __typename: String,
    val address: Address1?,
    val locationFragment: LocationFragment,
  )

  data class Address1(
    val __typename: String,
    val addressFragment: AddressFragment,
  )

  data class StartPlace(
    val __typename: String,
    val placeFragment: PlaceFragment,
  )

  data class StopPlace(
    val __typename: String,
    val placeFragment: PlaceFragment,
  )

  /**
   * Every field is nullable, and Route.speedLimitIndex is a nullable list that may also hold null
   * entries.
   */
  data class SpeedLimitIndex(
    val startIndex: Int?,
    val stopIndex: Int?,
    val style: String?,
  )

  data class Route(
    val id: String?,
    val main: String?,
    val speedLimitIndex: List<SpeedLimitIndex?>?,
  )

  data class FirstTrip(
    val id: String?,
    val startTime: Date?,
  )

  /**
   * Translation holds the unaliased translation field, and TranslationLanguage holds
   * translation(languageId: $languageId). Both come from the same schema field, queried twice
   * under different response keys.
   */
  data class Translation(
    val text: String,
  )

  data class TranslationLanguage(
    val text: String,
  )

  data class DeclineTripReason(
    val id: String,
    val translation: Translation?,
    val translationLanguage: TranslationLanguage?,
  )

  /**
   * default is written in backticks because it is a Kotlin keyword; it is the only non-null
   * Boolean in TripCategory.
   */
  data class TripCategory(
    val `default`: Boolean,
    val id: String?,
    val name: String,
  )

  /**
   * The document limits lastTrip, like firstTrip, to the statuses IMPOSSIBLE, NORMAL, SHORT and
   * UNUSUAL.
   */
  data class LastTrip(
    val id: String?,
    val distance: Double?,
    val duration: Double?,
    val harshAccelerationCount: Int?,
    val harshBrakingCount: Int?,
    val harshTurnCount: Int?,
    val monitorSpeedingCount: Int?,
    val callUsageCount: Int?,
    val phoneUsageCount: Int?,
    val speedingCount: Int?,
    val speedingDistance: Double?,
    val driverDeclined: Boolean?,
    val declineTripReason: DeclineTripReason?,
    val startTime: Date?,
    val endTime: Date?,
    val tripCategory: TripCategory?,
    val route: Route?,
    val startPoint: StartPoint?,
    val stopPoint: StopPoint?,
    val startPlace: StartPlace?,
    val stopPlace: StopPlace?,
  )

  data class Address2(
    val __typename: String,
    val addressFragment: AddressFragment,
  )

  data class DrivingStatusLocation(
    val __typename: String,
    val address: Address2?,
    val locationFragment: LocationFragment,
  )

  data class DrivingStatusPlace(
    val __typename: String,
    val placeFragment: PlaceFragment,
  )

  data class Address3(
    val __typename: String,
    val addressFragment: AddressFragment,
  )

  data class Location2(
    val __typename: String,
    val address: Address3?,
    val locationFragment: LocationFragment,
  )

  /**
   * drivingStatusTimestamp is the only non-null Date in this class, so the response must include
   * it whenever primaryVehicle is present.
   */
  data class PrimaryVehicle(
    val id: String,
    val uuid: String,
    val nickname: String?,
    val model: String?,
    val drivingStatus: VehicleDrivingStatus?,
    val drivingStatusTimestamp: Date,
    val drivingStatusLocation: DrivingStatusLocation?,
    val drivingStatusPlace: DrivingStatusPlace?,
    val locationTimestamp: Date?,
    val location: Location2?,
    val mileageMonitoring: Boolean?,
    val mileageMonitoringDistance: Double?,
    val scoringUpdatedAt: Date?,
    val programStartAt: Date?,
    val currentDiscountEstimate: Int?,
    val programEnded: Boolean?,
  )

  data class Driver(
    val id: String,
    val suspended: Boolean,
    val trialDaysCount: Int?,
    val firstTrip: FirstTrip?,
    val lastTrip: LastTrip?,
    val primaryVehicle: PrimaryVehicle?,
  )

  data class CurrentUser(
    val id: String?,
    val name: String?,
    val trialStatus: TrialStatusEnum?,
    val driver: Driver?,
  )

  /**
   * A null currentUser means the response carried no user, and every nested object below it is
   * then absent.
   */
  data class Data(
    val currentUser: CurrentUser?,
  ) : Query.Data

  companion object {
    /**
     * The id must stay paired with OPERATION_DOCUMENT, because a server that resolves ids looks up
     * the document by this value.
     */
    const val OPERATION_ID: String = "1e83f87efc6dcb8dd1e712b87e59a12e4843cfa1c20880df0e59dd342b4c6fa2"

    const val OPERATION_NAME: String = "VehicleDetailsQuery"

    /**
     * The $ signs are escaped for the Kotlin template. The spreads ...placeFragment must match the
     * lowercase fragment name defined at the end of the text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query VehicleDetailsQuery(\$languageId: String!) { currentUser { id name trialStatus driver { id suspended trialDaysCount firstTrip(status: [IMPOSSIBLE,NORMAL,SHORT,UNUSUAL]) { id startTime } lastTrip(status: [IMPOSSIBLE,NORMAL,SHORT,UNUSUAL]) { id distance duration harshAccelerationCount harshBrakingCount harshTurnCount monitorSpeedingCount callUsageCount phoneUsageCount speedingCount speedingDistance driverDeclined declineTripReason { id translation: translation { text } translationLanguage: translation(languageId: \$languageId) { text } } startTime endTime tripCategory { default id name } route { id main speedLimitIndex { startIndex stopIndex style } } startPoint { id timestamp location { __typename ...LocationFragment address { __typename ...AddressFragment } } } stopPoint { id timestamp location { __typename ...LocationFragment address { __typename ...AddressFragment } } } startPlace { __typename ...placeFragment } stopPlace { __typename ...placeFragment } } primaryVehicle { id uuid nickname model drivingStatus drivingStatusTimestamp drivingStatusLocation { __typename ...LocationFragment address { __typename ...AddressFragment } } drivingStatusPlace { __typename ...placeFragment } locationTimestamp location { __typename ...LocationFragment address { __typename ...AddressFragment } } mileageMonitoring mileageMonitoringDistance scoringUpdatedAt programStartAt currentDiscountEstimate programEnded } } } }  fragment LocationFragment on Location { latitude longitude }  fragment AddressFragment on Address { city country countryCode fullAddress houseNumber postalCode state stateCode street }  fragment placeFragment on Place { id name latitude longitude radius address }"
  }
}
