/*
 * Immutable pair of the generated WorkManager database and an int kind, both fixed at construction
 * and public.
 */
package app.work;

import androidx.work.impl.WorkDatabase_Impl;

/** Pairs the WorkManager database with the kind of adapter work it serves. */
public final class WorkDatabaseAdapter {
    public final WorkDatabase_Impl database;
    public final int kind;

    public WorkDatabaseAdapter(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
