package app.graphql.adapter;

import app.graphql.CurrentUserQuery;
import app.graphql.schema.DatetimeScalarType;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Driver account details. id, suspended and trial are required, while invitedAt, reenrollRequest,
 * primaryVehicle and vehicles may be null.
 */
public final class AccountDetailsAdapter implements x0.b_2<CurrentUserQuery.Driver2> {
    public static final AccountDetailsAdapter INSTANCE = new AccountDetailsAdapter();

    /**
     * The seven names map to cases 0 to 6 in this order. This list, the switch and the write order
     * must change together.
     */
    private static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "suspended", "trial", "invitedAt", "reenrollRequest", "primaryVehicle", "vehicles"});

    private AccountDetailsAdapter() {
    }

    @Override
    public CurrentUserQuery.Driver2 b(B0.f_2 reader, x0.t_2 customScalarAdapters) throws IOException {
        String id = null;
        Boolean suspended = null;
        Boolean trial = null;
        Date invitedAt = null;
        CurrentUserQuery.ReenrollRequest reenrollRequest = null;
        CurrentUserQuery.PrimaryVehicle primaryVehicle = null;
        List vehicles = null;

        while(true) {
            switch(reader.S0(FIELD_NAMES)) {
                case 0:
                    id = x0.d_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    suspended = x0.d_2.f.b(reader, customScalarAdapters);
                    break;
                case 2:
                    trial = x0.d_2.f.b(reader, customScalarAdapters);
                    break;
                case 3:
                    // invitedAt is decoded by whatever adapter customScalarAdapters supplies for
                    // DatetimeScalarType. The writer uses the same lookup, so both directions go
                    // through the same mapping.
                    invitedAt = (Date) x0.d_2.b(customScalarAdapters.h(DatetimeScalarType.Companion.getType())).b(reader, customScalarAdapters);
                    break;
                case 4:
                    reenrollRequest = (CurrentUserQuery.ReenrollRequest) x0.d_2.b(x0.d_2.d(IdStatusAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                    break;
                case 5:
                    primaryVehicle = (CurrentUserQuery.PrimaryVehicle) x0.d_2.b(x0.d_2.d(VehicleAdapter2.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
                    break;
                case 6:
                    // vehicles is a list whose elements are each decoded by EntityIdAdapter. The
                    // list itself stays raw-typed here.
                    vehicles = (List) x0.d_2.b(x0.d_2.a(x0.d_2.b(x0.d_2.d(EntityIdAdapter.INSTANCE, false, 1, null)))).b(reader, customScalarAdapters);
                    break;
                default:
                    // Only the three required fields are checked. The two flags are unboxed after
                    // their checks, so a missing flag fails with NullPointerException rather than
                    // turning into false.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(suspended);
                    boolean suspendedValue = suspended;
                    Intrinsics.checkNotNull(trial);
                    boolean trialValue = trial;
                    return new CurrentUserQuery.Driver2(id, suspendedValue, trialValue, invitedAt, reenrollRequest, primaryVehicle, vehicles);
            }
        }
    }

    @Override
    public void a(B0.g_2 writer, x0.t_2 customScalarAdapters, CurrentUserQuery.Driver2 value) throws IOException {
        writer.f1("id");
        x0.d_2.a.a(writer, customScalarAdapters, value.getId());
        writer.f1("suspended");
        x0.d_2.f.a(writer, customScalarAdapters, value.isSuspended());
        writer.f1("trial");
        x0.d_2.f.a(writer, customScalarAdapters, value.isTrial());
        writer.f1("invitedAt");
        x0.d_2.b(customScalarAdapters.h(DatetimeScalarType.Companion.getType())).a(writer, customScalarAdapters, value.getInvitedAt());
        writer.f1("reenrollRequest");
        x0.d_2.b(x0.d_2.d(IdStatusAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getReenrollRequest());
        writer.f1("primaryVehicle");
        x0.d_2.b(x0.d_2.d(VehicleAdapter2.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getPrimaryVehicle());
        writer.f1("vehicles");
        x0.d_2.b(x0.d_2.a(x0.d_2.b(x0.d_2.d(EntityIdAdapter.INSTANCE, false, 1, null)))).a(writer, customScalarAdapters, value.getVehicles());
    }
}
