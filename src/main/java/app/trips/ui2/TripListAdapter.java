/*
 * Turns trips into one flat list of day headers and trip rows for a RecyclerView. addTrips walks
 * the trips in the given order and starts a header whenever a trip ends on a different calendar
 * day from the one before it. The header records its index so getItemViewType can tell the two
 * kinds apart. currentGroup and its date carry over between calls, so a later batch that continues
 * the same day adds to the existing header. replaceTrips clears everything first. Row clicks are
 * published through an RxJava subject that the fragment subscribes to.
 */
package app.trips.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.dravora.R;
import com.obromex.dravora.content.Trip;
import com.obromex.dravora.customviews.CircleInfoView;
import com.obromex.dravora.utils.DateFormats;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import app.binding.ConstraintInfoBinding;
import app.binding.ThreeTextRowBinding;
import app.binding.CircleInfoGridBinding;

import app.ui.Prefs;
import app.ui.FormatUtils;

public class TripListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Holds TripDayGroup and Trip objects in display order, and each header comes before the trips
     * of its day.
     */
    private final ArrayList<Object> items;
    /**
     * This is the last header created. It is kept between addTrips calls so the next batch can be
     * compared with, and added to, the day already shown.
     */
    private TripDayGroup currentGroup;

    /**
     * These are the indexes in items that hold headers. They must change together with items, or
     * rows are bound with the wrong type and the casts in onBindViewHolder fail.
     */
    private final HashSet<Integer> headerPositions = new HashSet<>();


    /**
     * Emits the trip whose row was tapped. A PublishSubject only reaches observers that are
     * subscribed when the tap happens.
     */
    private final io.reactivex.rxjava3.subjects.PublishSubject<Trip> tripClickSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    private final io.reactivex.rxjava3.subjects.PublishSubject<Trip> tripSelectSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();



    TripListAdapter(ArrayList<Trip> items) {
        this.items = new ArrayList<>();
        addTrips(items);
    }


    private void onTripClicked(Trip trip, View view) {
        tripClickSubject.onNext(trip);
    }


    /**
     * Trips of one day must be next to each other, because only neighbouring trips are compared.
     * For example, A and B end the same day and C ends the next day: items become [header(A+B), A,
     * B, header(C), C] and headerPositions {0, 3}. If A is 10 km over 20 min and B is 5 km over 15
     * min, the first header shows 15 km and 35 min.
     */
    void addTrips(List<Trip> trips) {


        // An empty list changes nothing and skips the redraw.
        if (trips.size() > 0) {
            Calendar prevTime = Calendar.getInstance();
            Calendar newTime = Calendar.getInstance();

            // Seeds the comparison with the last trip of the previous batch. When there is no
            // group yet, the currentGroup == null test forces a new header anyway.
            if (currentGroup != null) {
                prevTime.setTime(currentGroup.getDate());
            }

            for (Trip trip : trips) {


                // Days are compared by day of year and year in the Calendar's default time zone.
                // Year is needed because the same day of year recurs every year.
                newTime.setTime(trip.getEndTime());


                // a trip ending on another day than the previous one starts a new day header
                if (currentGroup == null
                        || prevTime.get(Calendar.DAY_OF_YEAR) != newTime.get(Calendar.DAY_OF_YEAR)
                        || prevTime.get(Calendar.YEAR) != newTime.get(Calendar.YEAR)
                ) {
                    // The header title is the first trip's end time text, and its totals start
                    // from that trip.
                    currentGroup = new TripDayGroup(
                            trip.getEndTimeText(),
                            trip.getDurationMinutes(),
                            trip.getDistance()
                    );
                    items.add(currentGroup);
                    headerPositions.add(items.size() - 1);

                } else {
                    currentGroup.setDuration(currentGroup.getDuration() + trip.getDurationMinutes());
                    currentGroup.setDistance(currentGroup.getDistance() + trip.getDistance());
                }
                // The group's date follows the latest trip added. The next addTrips call reads it
                // to decide whether to continue this group.
                currentGroup.setDate(trip.getEndTime());
                prevTime.setTime(trip.getEndTime());
                items.add(trip);
            }
            // The whole list is redrawn, not only the appended range.
            notifyDataSetChanged();
        }

    }

    public io.reactivex.rxjava3.core.Observable<Trip> getTripClicks() {
        return tripClickSubject;
    }


    /**
     * currentGroup must be reset with the lists. Otherwise the first new trip could be added to a
     * header that is no longer in items.
     */
    void replaceTrips(List<Trip> trips) {
        items.clear();
        headerPositions.clear();
        currentGroup = null;
        addTrips(trips);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a header and 0 a trip. onCreateViewHolder uses the same values to choose the
        // layout.
        return headerPositions.contains(position)
                ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder.getItemViewType() == 0) {
            Trip trip = (Trip) items.get(i);

            TripViewHolder holder1 = (TripViewHolder) holder;

            Date tripEndTime = trip.getEndTime();

            holder1.dateView.setText(FormatUtils.formatTimeText(DateFormats.timeFormat.format(tripEndTime)));
            holder1.titleView.setText(trip.getStopLocationName());
            holder1.harshBrakeView.setText(FormatUtils.formatDistance(trip.getSpeedingDistance()));
            holder1.harshAccelView.setText(String.valueOf(trip.getHarshBrakingCount()));
            holder1.corneringView.setText(String.valueOf(trip.getCallUsageCount()));
            holder1.phoneUseView.setText(String.valueOf(trip.getPhoneUsageCount()));


            holder1.speedView.setText(FormatUtils.formatDistance(trip.getDistance()));
            holder1.distanceView.setText(FormatUtils.formatTimeText(FormatUtils.formatDuration(holder1.distanceView.getResources(), trip.getDurationMinutes())));

            Context context = holder1.itemView.getContext();
            // The circle turns red when the value is above zero and gray otherwise.
            holder1.harshBrakeView.setColor(trip.getSpeedingDistance() > 0 ? ContextCompat.getColor(context, R.color.red_2_24) : ContextCompat.getColor(context, R.color.blue_text_gray));
            holder1.harshAccelView.setColor(trip.getHarshBrakingCount() > 0 ? ContextCompat.getColor(context, R.color.red_2_24) : ContextCompat.getColor(context, R.color.blue_text_gray));



            // Holders are recycled, so the listener is set again on every bind to capture the trip
            // now shown.
            holder1.itemView.setOnClickListener(v -> onTripClicked(trip, v));
            holder1.flagView.setVisibility(trip.isDriverDeclined() ? View.VISIBLE : View.GONE);
            // The warning shows only outside trial mode and only when getFlagged is exactly
            // Boolean.FALSE. A null or TRUE value hides it.
            holder1.warningView.setVisibility(!Prefs.isTrial() && Boolean.FALSE.equals(trip.getFlagged())
                    ? View.VISIBLE : View.GONE);


        } else {// header
            TripDayGroup group = (TripDayGroup) items.get(i);

            DayViewHolder holder1 = (DayViewHolder) holder;
            holder1.dateView.setText(group.getTitle().toUpperCase());
            // The header's duration is the sum of its trips' minutes, and the distance uses the
            // group's one-decimal format with the km label.
            holder1.durationView.setText(FormatUtils.formatDuration(holder1.durationView.getResources(), group.getDuration()));
            holder1.distanceView.setText(group.formatDistance(holder1.durationView.getResources().getString(R.string.label_main_km)));

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        RecyclerView.ViewHolder vh;

        // i is the view type from getItemViewType, not a position.
        if (i == 0) {
            ConstraintInfoBinding itemView = ConstraintInfoBinding.inflate(
                    LayoutInflater.from(viewGroup.getContext()), viewGroup, false
            );
            vh = new TripViewHolder(itemView);
        } else {
            ThreeTextRowBinding itemView = ThreeTextRowBinding.inflate(
                    LayoutInflater.from(viewGroup.getContext()), viewGroup, false
            );
            vh = new DayViewHolder(itemView);
        }

        return vh;
    }

    static class TripViewHolder extends RecyclerView.ViewHolder {
        TextView dateView;
        TextView titleView;

        TextView flagView;
        TextView warningView;

        CircleInfoView distanceView;
        CircleInfoView harshAccelView;
        CircleInfoView harshBrakeView;

        CircleInfoView speedView;
        CircleInfoView corneringView;
        CircleInfoView phoneUseView;

        /**
         * The circle grid is bound from the same root view. The holder's field names differ from
         * the binding's names, so this mapping alone decides which circle shows which value.
         */
        TripViewHolder(ConstraintInfoBinding itemView) {
            super(itemView.getRoot());
            dateView = itemView.labelFour;
            titleView = itemView.labelThree;
            flagView = itemView.labelTwo;
            warningView = itemView.labelOne;

            CircleInfoGridBinding circleInfoGridView = CircleInfoGridBinding.bind(itemView.getRoot());
            speedView = circleInfoGridView.accelInfo;
            distanceView = circleInfoGridView.brakeInfo;
            harshBrakeView = circleInfoGridView.fuelInfo;
            harshAccelView = circleInfoGridView.speedInfo;
            corneringView = circleInfoGridView.turnInfo;
            phoneUseView = circleInfoGridView.tripInfo;
        }
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder {
        TextView dateView;
        TextView durationView;
        TextView distanceView;

        /**
         * secondText shows the distance and thirdText the duration, as onBindViewHolder fills
         * them.
         */
        DayViewHolder(ThreeTextRowBinding itemView) {
            super(itemView.getRoot());
            dateView = itemView.firstText;
            durationView = itemView.thirdText;
            distanceView = itemView.secondText;
        }
    }
}
