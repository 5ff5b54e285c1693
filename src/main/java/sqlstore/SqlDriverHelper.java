/*
 * verifySchema only requires driver and schema to be non-null and throws when either is null; it
 * does no other work.
 */
package sqlstore;

import com.squareup.sqldelight.db.SqlDriver;
import kotlin.jvm.internal.Intrinsics;

public final class SqlDriverHelper {
    public static final void verifySchema(SqlDriver driver, SqlDriver.Schema schema) {
        Intrinsics.checkNotNullParameter(driver, "driver");
        Intrinsics.checkNotNullParameter(schema, "schema");
    }
}
