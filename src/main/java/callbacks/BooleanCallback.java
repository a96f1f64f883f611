package callbacks;

import kotlin.jvm.functions.Function1;

/** Completion callback of the players' setDataSource: told true when the source was prepared, false when it failed. */
public interface BooleanCallback extends Function1<Boolean, Object> {
}
