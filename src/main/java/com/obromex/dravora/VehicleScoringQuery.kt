/*
 * Describes one GraphQL query for the Apollo Kotlin runtime, with a single vehicleId variable. The
 * runtime takes the operation text, id and name from the companion constants and writes the
 * variable through serializeVariables. It parses the response through adapter() into the nested
 * Data, CurrentUser, Driver, FirstTrip, Vehicle, Scoring and TripStat classes. Nullable properties
 * mirror fields the response may omit or send as null, while every TripStat field is non-null.
 */
package com.obromex.dravora

import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.VehicleScoringDataAdapter
import app.graphql.adapter.VehicleScoringQueryAdapter
import app.graphql.schema.RootQueryType
import app.graphql2.VehicleScoringFragments
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import java.util.Date

data class VehicleScoringQuery(val vehicleId: String) : Query<VehicleScoringQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Builds the root selection tree from the fragment selections, typed as the schema's root query
   * type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQueryType.getType())
      .selections(VehicleScoringFragments.INSTANCE.root)
      .build()

  /**
   * obj(false) wraps the data adapter as an object adapter that reads the JSON without buffering
   * it first.
   */
  override fun adapter(): Adapter<Data> = VehicleScoringDataAdapter.INSTANCE.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The query adapter receives this instance, so vehicleId is the only value it can write.
    VehicleScoringQueryAdapter.INSTANCE.toJson(writer, customScalarAdapters, this)
  }
  
  data class Data(
    // Currently authenticated user
    val currentUser: CurrentUser?,
    val vehicle: Vehicle?
  ) : Query.Data

  data class Vehicle(
    // Program start time for the vehicle
    val programStartAt: Date?,
    // Scoring update time
    val scoringUpdatedAt: Date?,
    val currentDiscountEstimate: Int?,
    val scoring: List<Scoring?>?,
    val tripStats: List<TripStat?>?
  )

  data class CurrentUser(
    val id: String?,
    val name: String?,
    val driver: Driver?
  )

  data class Scoring(
    // Number of days
    val days: Int?,
    // Discount estimate
    val discountEstimate: Int?
  )

  data class TripStat(
    // Trip statistics date
    val date: Date,
    // Harsh braking events count
    val harshBrakingCount: Int,
    // Distance for selected trips
    val distance: Double,
    // Speeding distance for selected trips
    val speedingDistance: Double,
    // Low-risk trips number
    val lowRiskTripsCount: Int,
    // Medium-risk trips number
    val mediumRiskTripsCount: Int,
    // High-risk trips number
    val highRiskTripsCount: Int,
    // Call usage count
    val callUsageCount: Int,
    // Phone usage events count
    val phoneUsageCount: Int
  )

  data class Driver(
    // Is driver suspended?
    val suspended: Boolean,
    val firstTrip: FirstTrip?
  )

  data class FirstTrip(
    // Trip ID
    val id: String?,
    // Trip start time
    val startTime: Date?
  )

  companion object {
    /**
     * The text is rebuilt on each access. ${'$'} emits a literal dollar sign, so $vehicleId stays
     * a GraphQL variable rather than Kotlin interpolation. tripStats returns at most 6 entries,
     * and both it and firstTrip are filtered by the four listed statuses.
     */
    val OPERATION_DOCUMENT: String
      get() = "query VehicleScoringQuery(${'$'}vehicleId: ID!) { currentUser { id name driver { suspended firstTrip(status: [IMPOSSIBLE,NORMAL,SHORT,UNUSUAL]) { id startTime } } } vehicle(id: ${'$'}vehicleId) { programStartAt scoringUpdatedAt currentDiscountEstimate scoring { days discountEstimate } tripStats(status: [IMPOSSIBLE,NORMAL,SHORT,UNUSUAL], limit: 6) { date harshBrakingCount distance speedingDistance lowRiskTripsCount mediumRiskTripsCount highRiskTripsCount callUsageCount phoneUsageCount } } }"

    /**
     * Identifier the runtime can send in place of the document text, so it should change whenever
     * the document changes.
     */
    const val OPERATION_ID: String =
        "2330ec5c6df2533fba1aa24b6cebe084cbaba63f962aa68cf84d70b1146094d0"

    const val OPERATION_NAME: String = "VehicleScoringQuery"
  }
}
