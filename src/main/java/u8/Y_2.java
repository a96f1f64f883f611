package u8;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/** A completable job (kotlinx.coroutines.JobImpl), the result of Job(parent). */
public class Y_2 extends JobImpl {
    public Y_2(Job parent) {
        super(parent);
    }
}
