package app.graphql2;

import java.util.List;

import app.graphql.schema.FloatType;
import app.graphql.schema.IdType;
import app.graphql.schema.PlaceType;
import app.graphql.schema.StringType;
import k5.o_2;
import x0.i_2;
import x0.k_2;
import x0.m_2;
import x0.q_2;
import x0.s_2;

/**
 * Mutation updatePlace. It reads back id, address, name, latitude, longitude and radius of the
 * returned place.
 */
public final class UpdatePlaceSelections {
    public static final UpdatePlaceSelections INSTANCE = new UpdatePlaceSelections();
    
    private static final List<q_2> updatePlaceInputSelections;
    
    private static final List<q_2> updatePlaceSelections;
    
    static {
        final k_2 placeIdField = new k_2.a_2("id", m_2.b(IdType.companion.getType())).c();
        final k_2 addressField = new k_2.a_2("address", m_2.b(StringType.companion.getType())).c();
        final k_2 nameField = new k_2.a_2("name", m_2.b(StringType.companion.getType())).c();
        final k_2 latitudeField = new k_2.a_2("latitude", m_2.b(FloatType.companion.getType())).c();
        final k_2 longitudeField = new k_2.a_2("longitude", m_2.b(FloatType.companion.getType())).c();
        final k_2 radiusField = new k_2.a_2("radius", m_2.b(FloatType.companion.getType())).c();
        updatePlaceInputSelections = o_2.l(new k_2[] { placeIdField, addressField, nameField, latitudeField, longitudeField, radiusField });
        // Argument and variable names differ for the coordinates: "latitude" takes the variable
        // "lat", and "longitude" takes "lon". The operation must declare lat and lon, not latitude
        // and longitude.
        final k_2 updatePlaceField = new k_2.a_2("updatePlace", PlaceType.Companion.getType()).b(o_2.l(new i_2[] { new i_2.a_2("address", new s_2("address")).a(), new i_2.a_2("id", new s_2("id")).a(), new i_2.a_2("latitude", new s_2("lat")).a(), new i_2.a_2("longitude", new s_2("lon")).a(), new i_2.a_2("name", new s_2("name")).a(), new i_2.a_2("radius", new s_2("radius")).a() })).e(UpdatePlaceSelections.updatePlaceInputSelections).c();
        updatePlaceSelections = o_2.d(updatePlaceField);
    }
    
    private UpdatePlaceSelections() {
    }
    
    public final List<q_2> getRootSelections() {
        return UpdatePlaceSelections.updatePlaceSelections;
    }
}
