/*
 * Decides which report files a directory listing keeps by handing each name to one of two static
 * checks on CrashlyticsReportPersistence, chosen by the kind given at construction.
 */
package app.crashreport;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {

    public final int filterKind;

    public ReportFileFilter(int filterKind){
        this.filterKind = filterKind;
    }

    @Override
    public boolean accept(File dir, String name) {
        switch (filterKind){
            // Every kind other than 0 lands here, negative values included.
            default:
                return CrashlyticsReportPersistence.b(dir, name);
            case 0:
                return CrashlyticsReportPersistence.a(dir, name);
        }
    }
}
