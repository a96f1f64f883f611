package androidx.work;

/** Worker result asking WorkManager to retry the work later (like ListenableWorker.Result.retry()). */
public final class j_2 extends ListenableWorker.Result {

    @Override
    public Data getOutputData() {
        return Data.EMPTY;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j_2;
    }

    @Override
    public int hashCode() {
        return j_2.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "Retry";
    }
}
